package com.mivivik.itsm.event.model;

/**
 * Kinds of ticket events; the names are the event names RPA event bindings are stored under.
 */
public enum EventType {
	/**
	 * NotifyEvent logs these names as they stand. UpdateTicketEvent reports UPDATE_TICKECT.
	 */
	CREATE_TICKECT, UPDATE_TICKECT, STATE_CHANGE
}
