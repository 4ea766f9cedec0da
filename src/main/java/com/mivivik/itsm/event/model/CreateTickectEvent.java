/*
 * Ticket-creation event whose type is fixed to CREATE_TICKECT; it is built only through the shared
 * TicketEvent builder.
 */
package com.mivivik.itsm.event.model;

/**
 * A ticket was created.
 */
public class CreateTickectEvent extends TicketEvent {

	@Override
	public EventType getEventType() {
		return EventType.CREATE_TICKECT;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The private constructor hands the shared builder a fresh event, so builder() is the only way
	 * to obtain one.
	 */
	public static final class Builder extends TicketEvent.Builder<CreateTickectEvent, Builder> {
		private Builder() {
			super(new CreateTickectEvent());
		}
	}
}
