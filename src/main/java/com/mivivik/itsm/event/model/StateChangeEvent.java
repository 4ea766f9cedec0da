/*
 * Ticket event for a state transition, typed STATE_CHANGE, which adds the state the ticket has
 * moved into.
 */
package com.mivivik.itsm.event.model;

import com.mivivik.itsm.dto.SdStatesMasterDTO;

/**
 * A ticket changed state; carries the state it is now in.
 */
public class StateChangeEvent extends TicketEvent {

	/**
	 * State after the transition; it stays null unless withCurrentState or setCurrentState is
	 * called.
	 */
	private SdStatesMasterDTO currentState;

	@Override
	public EventType getEventType() {
		return EventType.STATE_CHANGE;
	}

	public SdStatesMasterDTO getCurrentState() {
		return currentState;
	}

	public void setCurrentState(SdStatesMasterDTO currentState) {
		this.currentState = currentState;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder extends TicketEvent.Builder<StateChangeEvent, Builder> {
		private Builder() {
			super(new StateChangeEvent());
		}

		/**
		 * Goes through the event's setter, so it returns this subclass builder type and can be
		 * chained with the inherited with methods.
		 */
		public Builder withCurrentState(SdStatesMasterDTO currentState) {
			event.setCurrentState(currentState);
			return this;
		}
	}
}
