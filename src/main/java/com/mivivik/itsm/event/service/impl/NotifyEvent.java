/*
 * Acts as the Spring implementation of INotifyEvent. The three asset methods publish their event
 * unchanged. The three ticket methods funnel into notifyTicketEvent. That method logs the event,
 * writes the form PDF when the context asks for it, and then publishes the event on the
 * application event bus. The integration context is not read here and only travels with the
 * published event.
 */
package com.mivivik.itsm.event.service.impl;

import com.mivivik.cmdb.model.AssetStatusChangeEvent;
import com.mivivik.cmdb.model.CreateAssetEvent;
import com.mivivik.cmdb.model.UpdateAssetEvent;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.event.model.CreateTickectEvent;
import com.mivivik.itsm.event.model.EventContext;
import com.mivivik.itsm.event.model.FormContext;
import com.mivivik.itsm.event.model.StateChangeEvent;
import com.mivivik.itsm.event.model.TicketEvent;
import com.mivivik.itsm.event.model.UpdateTicketEvent;
import com.mivivik.itsm.event.service.INotifyEvent;
import com.mivivik.itsm.service.forms.FormPdfGeneratorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * Publishes ticket and asset events as Spring application events. A ticket event whose context has the form
 * bit (0) set also gets its form: the PDF of the form template, written to the form context's folder.
 */
@Service
public class NotifyEvent implements INotifyEvent {

	private static final Logger logger = LoggerFactory.getLogger(NotifyEvent.class);

	/**
	 * Bit index in EventContext's bit set that requests form generation.
	 */
	private static final int EVENT_BUS_BIT_FORM = 0;

	@Autowired
	private ApplicationEventPublisher publisher;

	/**
	 * Lazy injection gives a proxy, and the real generator bean is fetched on the first
	 * generatePDF call.
	 */
	@Lazy
	@Autowired
	private FormPdfGeneratorService formPdfGeneratorService;

	@Override
	public void notifyCreateTickect(CreateTickectEvent event) {
		notifyTicketEvent(event);
	}

	@Override
	public void notifyUpdateTickect(UpdateTicketEvent event) {
		notifyTicketEvent(event);
	}

	@Override
	public void notifyStateChange(StateChangeEvent event) {
		notifyTicketEvent(event);
	}

	@Override
	public void notifyCreateAsset(CreateAssetEvent event) {
		publisher.publishEvent(event);
	}

	@Override
	public void notifyUpdateAsset(UpdateAssetEvent event) {
		publisher.publishEvent(event);
	}

	@Override
	public void notifyAssetStatusChange(AssetStatusChangeEvent event) {
		publisher.publishEvent(event);
	}

	/**
	 * The PDF is generated before publishing. A ValidationException or DomainException from it is
	 * logged and the event is still published. Any other exception leaves the method, and the
	 * event is then not published.
	 */
	private void notifyTicketEvent(TicketEvent event) {
		// The ticket may be null, in which case null is logged in place of its problem id.
		logger.info("NotifyEvent {} for ticket {}", event.getEventType(),
				event.getTicket() != null ? event.getTicket().getProblemId() : null);
		EventContext context = event.getEventContext();
		FormContext form = context != null ? context.getFormContext() : null;
		// Both conditions must hold: a form context without bit 0, or bit 0 without a form
		// context, skips generation; the null check on context comes first so the bit set is never
		// read on a null context.
		if (form != null && context.getEventBitSet().get(EVENT_BUS_BIT_FORM)) {
			try {
				formPdfGeneratorService.generatePDF(event.getTicket(), form.getTemplateId(), form.getAttachmentURL());
			} catch (ValidationException | DomainException e) {
				logger.error("NotifyEvent form for ticket {} failed {}", event.getTicket().getProblemId(), e);
			}
		}
		publisher.publishEvent(event);
	}
}
