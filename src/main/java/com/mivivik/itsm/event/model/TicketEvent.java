/*
 * Shared base of the ticket events: each subclass fixes getEventType, and all of them hold the
 * ticket, context and action type. The self-typed builder lets the inherited with methods return
 * the subclass builder, which keeps chains like withTicket(...).withCurrentState(...) compiling.
 */
package com.mivivik.itsm.event.model;

import com.mivivik.itsm.dto.ticket.TicketDTO;

/**
 * Common part of the ticket events: the ticket, the event context and the action type (e.g. POST_ACTION).
 */
public abstract class TicketEvent {

	private TicketDTO ticket;
	private EventContext eventContext;
	private String actiontype;

	public abstract EventType getEventType();

	public TicketDTO getTicket() {
		return ticket;
	}

	public void setTicket(TicketDTO ticket) {
		this.ticket = ticket;
	}

	public EventContext getEventContext() {
		return eventContext;
	}

	public void setEventContext(EventContext eventContext) {
		this.eventContext = eventContext;
	}

	public String getActiontype() {
		return actiontype;
	}

	public void setActiontype(String actiontype) {
		this.actiontype = actiontype;
	}

	/**
	 * Builder shared by the ticket events.
	 */
	@SuppressWarnings("unchecked")
	public abstract static class Builder<E extends TicketEvent, B extends Builder<E, B>> {
		/**
		 * Created by the subclass builder's constructor and filled in place, so each builder makes
		 * exactly one event.
		 */
		protected final E event;

		protected Builder(E event) {
			this.event = event;
		}

		public B withTicket(TicketDTO ticket) {
			event.setTicket(ticket);
			// The unchecked cast holds because each subclass binds B to its own builder class, as
			// StateChangeEvent.Builder does.
			return (B) this;
		}

		public B withEventContext(EventContext eventContext) {
			event.setEventContext(eventContext);
			return (B) this;
		}

		public B withActiontype(String actiontype) {
			event.setActiontype(actiontype);
			return (B) this;
		}

		/**
		 * Returns the same event each time; calling a with method after build changes the event
		 * already handed out.
		 */
		public E build() {
			return event;
		}
	}
}
