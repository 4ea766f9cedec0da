package com.mivivik.cmdb.model;

import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.itsm.event.model.EventContext;

/**
 * Common part of the asset events published after an asset is created, updated or changes status:
 * the asset as read back and the event context.
 */
public abstract class AssetEvent {
	private AssetDTO asset;
	private EventContext eventContext;

	public AssetDTO getAsset() {
		return asset;
	}

	public void setAsset(AssetDTO asset) {
		this.asset = asset;
	}

	public EventContext getEventContext() {
		return eventContext;
	}

	public void setEventContext(EventContext eventContext) {
		this.eventContext = eventContext;
	}

	/**
	 * Builder shared by the asset events.
	 */
	@SuppressWarnings("unchecked")
	public abstract static class Builder<E extends AssetEvent, B extends Builder<E, B>> {
		/**
		 * Every builder call fills this single instance, and build returns it each time. Calls
		 * made after build therefore change an event already handed out.
		 */
		protected final E event;

		protected Builder(E event) {
			this.event = event;
		}

		public B withAsset(AssetDTO asset) {
			event.setAsset(asset);
			// This cast is unchecked. It holds only if each subclass passes its own type as B.
			return (B) this;
		}

		public E build() {
			return event;
		}
	}
}
