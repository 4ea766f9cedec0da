/*
 * Holds the id of the integration configuration an event should run. It can only be set through
 * its builder.
 */
package com.mivivik.itsm.event.model;

/**
 * Outbound integration part of an event: the integration configuration to run.
 */
public class OutboundIntegrationContext {

	private Integer integrationConfigId;

	public Integer getIntegrationConfigId() {
		return integrationConfigId;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private final OutboundIntegrationContext c = new OutboundIntegrationContext();

		public Builder withIntegrationConfigId(Integer integrationConfigId) {
			c.integrationConfigId = integrationConfigId;
			return this;
		}

		/**
		 * Hands out the builder's own instance, so further withIntegrationConfigId calls change
		 * the object already returned.
		 */
		public OutboundIntegrationContext build() {
			return c;
		}
	}
}
