/*
 * Turns ticket lifecycle calls (create, update, state change) into events and hands them to
 * NotifyEvent. Each method loads the ticket by id and builds its event type. It can attach an
 * EventContext holding a form context, an outbound integration context or both, and it flags in
 * the context's event bit set which ones are present. A DomainException or ValidationException
 * from loading or notifying is logged and not rethrown, so callers see no failure.
 */
package com.mivivik.itsm.service.impl.ticket;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.event.model.CreateTickectEvent;
import com.mivivik.itsm.event.model.EventContext;
import com.mivivik.itsm.event.model.FormContext;
import com.mivivik.itsm.event.model.OutboundIntegrationContext;
import com.mivivik.itsm.event.model.StateChangeEvent;
import com.mivivik.itsm.event.model.UpdateTicketEvent;
import com.mivivik.itsm.event.service.impl.NotifyEvent;
import com.mivivik.itsm.service.ticket.PostActionEventService;
import com.mivivik.itsm.service.ticket.TickectService;

import org.springframework.transaction.annotation.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("postActionEventService")
public class PostActionEventServiceImpl implements PostActionEventService{
	private Logger logger = LoggerFactory.getLogger(PostActionEventServiceImpl.class);

	/**
	 * Bit positions in the EventContext bit set: bit 0 marks a form context and bit 1 an
	 * integration context. With both a templateId and an integration id given, bits 0 and 1 are
	 * both set.
	 */
	private static final int EVENT_BUS_BIT_FORM=0;
	private static final int EVENT_BUS_BIT_INTEGRATION=1;
	@Autowired
	private TickectService tickectService;
	@Autowired
	private NotifyEvent notifyEvent;

	@Override
	@Transactional
	public void tickectCreated(Integer serviceReqId, Integer templateId, String url,Integer intigrationconfigId) {
		logger.info("FormEventServiceImpl:tickectCreated For Id {} ", serviceReqId);
		try {
			TicketDTO ticket=tickectService.geTicketById(serviceReqId);
			CreateTickectEvent ce=CreateTickectEvent.builder()
					.withTicket(ticket)
					.build();
			// As with update and state change, creation attaches a form context with the attachment
			// url.
			if(templateId != null){
					EventContext e=EventContext.builder().withFormContext(FormContext.builder().withAttachmentURL(url).withTemplateId(templateId).build())
							.build();
					ce.setEventContext(e);
					// The bit is set on the context just stored, so this call must come after
					// setEventContext.
					ce.getEventContext().getEventBitSet().set(EVENT_BUS_BIT_FORM, true);
			}
			if(intigrationconfigId != null){
				// With no templateId the event has no context yet, so one is built here that
				// already carries the integration context.
				if(ce.getEventContext()==null){
				EventContext e=EventContext.builder().withIntegrationContext(OutboundIntegrationContext.builder().withIntegrationConfigId(intigrationconfigId).build()).build();
				ce.setEventContext(e);
				}
				// This runs for both branches, so a context built for the form keeps its form part
				// and gains the integration context.
				ce.getEventContext().setIntegrationContext(OutboundIntegrationContext.builder().withIntegrationConfigId(intigrationconfigId).build());
				ce.getEventContext().getEventBitSet().set(EVENT_BUS_BIT_INTEGRATION, true);
			}
			// The event goes out once both optional parts are settled; with templateId and the
			// integration id both null, it is sent with no context attached.
			notifyEvent.notifyCreateTickect(ce);
		}catch (DomainException | ValidationException e) {
			logger.error("FormEventServiceImpl:tickectCreated For Id"+ serviceReqId + e);
		}
	}


	/**
	 * Same flow as creation, except that an empty context is built first when only an integration
	 * id is given.
	 */
	@Override
	@Transactional
	public void tickectUpdted(Integer serviceReqId, Integer templateId, String url,Integer intigrationconfigId) {
		logger.info("FormEventServiceImpl:tickectUpdted For Id {} ", serviceReqId);
		try {
			TicketDTO ticket=tickectService.geTicketById(serviceReqId);
			UpdateTicketEvent ce=UpdateTicketEvent.builder().withTicket(ticket)
					.build();
			if(templateId != null){
				// url is stored as given, even if null; only templateId decides whether a form
				// context exists.
				EventContext e = EventContext.builder().withFormContext(FormContext.builder().withAttachmentURL(url).withTemplateId(templateId).build()).build();
				ce.setEventContext(e);
				ce.getEventContext().getEventBitSet().set(EVENT_BUS_BIT_FORM, true);
			}
			if(intigrationconfigId != null){
				if(ce.getEventContext()==null){
					EventContext e=EventContext.builder().build();
					ce.setEventContext(e);
				}
				ce.getEventContext().setIntegrationContext(OutboundIntegrationContext.builder().withIntegrationConfigId(intigrationconfigId).build());
				ce.getEventContext().getEventBitSet().set(EVENT_BUS_BIT_INTEGRATION, true);
			}
						notifyEvent.notifyUpdateTickect(ce);

		}catch (DomainException | ValidationException e) {
			logger.error("FormEventServiceImpl:tickectUpdted For Id"+ serviceReqId + e);
		}

	}

	/**
	 * Mirrors tickectUpdted, but builds a StateChangeEvent and sends it through notifyStateChange.
	 */
	@Override
	@Transactional
	public void stateChanged(Integer serviceReqId, Integer templateId, String url,Integer intigrationconfigId) {
		logger.info("FormEventServiceImpl:stateChanged For Id {} ", serviceReqId);
		try {
			TicketDTO ticket=tickectService.geTicketById(serviceReqId);
			StateChangeEvent ce=StateChangeEvent.builder().withTicket(ticket).build();
			if(templateId != null){
				EventContext e = EventContext.builder().withFormContext(FormContext.builder().withAttachmentURL(url).withTemplateId(templateId).build()).build();
				ce.setEventContext(e);
				ce.getEventContext().getEventBitSet().set(EVENT_BUS_BIT_FORM, true);
			}
			if(intigrationconfigId != null){
				if(ce.getEventContext()==null){
					EventContext e=EventContext.builder().build();
					ce.setEventContext(e);
				}
				ce.getEventContext().setIntegrationContext(OutboundIntegrationContext.builder().withIntegrationConfigId(intigrationconfigId).build());
				ce.getEventContext().getEventBitSet().set(EVENT_BUS_BIT_INTEGRATION, true);
			}
		
			notifyEvent.notifyStateChange(ce);
			

		}catch (DomainException | ValidationException e) {
			logger.error("FormEventServiceImpl:tickectCreated For Id"+ serviceReqId + e);
		}

	}
	
}
