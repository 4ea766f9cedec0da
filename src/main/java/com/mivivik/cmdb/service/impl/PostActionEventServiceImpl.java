/*
 * Turns asset create, update and status-change callbacks into notification events. Each method
 * loads the asset through the asset service and wraps it in the matching event type. It attaches a
 * freshly built EventContext with bit 1 of its bit set switched on, then hands the event to
 * NotifyEvent. All three run in a read-only transaction and never read siteId. A DomainException
 * or ValidationException from loading or notifying is logged and swallowed, so the caller gets a
 * normal return and no event is sent.
 */
package com.mivivik.cmdb.service.impl;

import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.cmdb.model.AssetStatusChangeEvent;
import com.mivivik.cmdb.model.CreateAssetEvent;
import com.mivivik.cmdb.model.UpdateAssetEvent;
import com.mivivik.cmdb.service.IAssetService;
import com.mivivik.cmdb.service.PostActionEventService;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.event.model.EventContext;
import com.mivivik.itsm.event.service.impl.NotifyEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PostActionEventServiceImpl implements PostActionEventService {

	@Autowired
	private IAssetService assetService;
	
	@Autowired
	private NotifyEvent notifyEvent;
	
	private Logger logger = LoggerFactory.getLogger(PostActionEventServiceImpl.class);

	@Override
	@Transactional(readOnly=true)
	public void assetCreated(Integer assetId,Integer siteId){
		logger.info("PostActionEventServiceImpl:assetCreated For Id {} ", assetId);
		try {
			AssetDTO asset = assetService.getAssetById(assetId,true);
			CreateAssetEvent ce = CreateAssetEvent.builder()
			.withAsset(asset)
			.build();
			EventContext e =EventContext.builder().build();
			ce.setEventContext(e);
			// The bit is set through the event's getter, so the context must already be attached
			// on the line above; e and the event's context are the same object here.
			ce.getEventContext().getEventBitSet().set(1, true);
			notifyEvent.notifyCreateAsset(ce);
		} catch (DomainException|ValidationException e) {
			// Returning normally after logging means a missing or invalid asset is invisible to
			// the caller beyond this error log line.
			logger.error("PostActionEventServiceImpl:assetCreated For Id {} , {} ", assetId,e);
		}
	}
	
	@Override
	@Transactional(readOnly=true)
	public void assetUpdted(Integer assetId,Integer siteId){
		logger.info("PostActionEventServiceImpl:assetUpdted For Id {} ", assetId);
		try {
			AssetDTO asset = assetService.getAssetById(assetId,true);
			UpdateAssetEvent ce = UpdateAssetEvent.builder()
			.withAsset(asset)
			.build();
		EventContext e =EventContext.builder().build();
		ce.setEventContext(e);
		ce.getEventContext().getEventBitSet().set(1, true);
		// Reached only when loading the asset succeeded; any failure before this point skips
		// notification entirely.
		notifyEvent.notifyUpdateAsset(ce);
		} catch (DomainException|ValidationException e ) {
			logger.error("PostActionEventServiceImpl:assetUpdted For Id {} , {} ", assetId,e);
		}
	}
	
	@Override
	@Transactional(readOnly=true)
	public void assetStatusChanged(Integer assetId,Integer siteId){
		logger.info("PostActionEventServiceImpl:assetStatusChangedFor Id {} ", assetId);
		try {
			AssetDTO asset = assetService.getAssetById(assetId,true);
			AssetStatusChangeEvent ce = AssetStatusChangeEvent.builder()
					.withAsset(asset)
				.build();
		EventContext e =EventContext.builder().build();
		ce.setEventContext(e);
		ce.getEventContext().getEventBitSet().set(1, true);
		// Same flow as creation and update, differing only in event class and NotifyEvent method.
		notifyEvent.notifyAssetStatusChange(ce);
		} catch (DomainException|ValidationException e) {
			logger.error("PostActionEventServiceImpl:assetStatusChanged For Id {} , {} ", assetId,e);
		}
		
	}
	
}
