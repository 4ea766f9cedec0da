/*
 * Ticket-update event; its type is fixed to UPDATE_TICKECT and it is created only through
 * builder().
 */
package com.mivivik.itsm.event.model;

/**
 * A ticket was updated.
 */
public class UpdateTicketEvent extends TicketEvent {

	@Override
	public EventType getEventType() {
		// The enum constant is spelled UPDATE_TICKECT, matching CREATE_TICKECT.
		return EventType.UPDATE_TICKECT;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder extends TicketEvent.Builder<UpdateTicketEvent, Builder> {
		private Builder() {
			super(new UpdateTicketEvent());
		}
	}
}
