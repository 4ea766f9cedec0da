/*
 * Tells the notifier what extra work an event needs. The bit set selects the work and the form and
 * integration contexts supply its parameters. Instances come from the builder or the default
 * constructor, and the contexts stay mutable through setters.
 */
package com.mivivik.itsm.event.model;

import java.util.BitSet;

/**
 * What an event asks for: bit 0 of the event bit set marks the form, bit 1 the outbound integration; each
 * with its context.
 */
public class EventContext {

	/**
	 * Starts empty, so every bit reads false and getEventBitSet never returns null unless the
	 * builder is given null.
	 */
	private BitSet eventBitSet = new BitSet();
	private FormContext formContext;
	private OutboundIntegrationContext integrationContext;

	public BitSet getEventBitSet() {
		return eventBitSet;
	}

	public FormContext getFormContext() {
		return formContext;
	}

	public void setFormContext(FormContext formContext) {
		this.formContext = formContext;
	}

	public OutboundIntegrationContext getIntegrationContext() {
		return integrationContext;
	}

	public void setIntegrationContext(OutboundIntegrationContext integrationContext) {
		this.integrationContext = integrationContext;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private final EventContext c = new EventContext();

		/**
		 * Replaces the default set rather than merging into it, so any bit not set in the given
		 * set is off.
		 */
		public Builder withEventBitSet(BitSet eventBitSet) {
			c.eventBitSet = eventBitSet;
			return this;
		}

		public Builder withFormContext(FormContext formContext) {
			c.formContext = formContext;
			return this;
		}

		public Builder withIntegrationContext(OutboundIntegrationContext integrationContext) {
			c.integrationContext = integrationContext;
			return this;
		}

		/**
		 * Returns the builder's own instance, not a copy, so later with calls on the same builder
		 * still change the built context.
		 */
		public EventContext build() {
			return c;
		}
	}
}
