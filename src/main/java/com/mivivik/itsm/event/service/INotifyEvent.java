/*
 * Takes three ticket events and three asset events, one method per event type. Callers build the
 * event first and pass it in; what each method does with it is left to the implementation.
 */
package com.mivivik.itsm.event.service;

import com.mivivik.cmdb.model.AssetStatusChangeEvent;
import com.mivivik.cmdb.model.CreateAssetEvent;
import com.mivivik.cmdb.model.UpdateAssetEvent;
import com.mivivik.itsm.event.model.CreateTickectEvent;
import com.mivivik.itsm.event.model.StateChangeEvent;
import com.mivivik.itsm.event.model.UpdateTicketEvent;

/**
 * Hands ticket and asset events to whoever listens for them.
 */
public interface INotifyEvent {

	void notifyCreateTickect(CreateTickectEvent event);

	void notifyUpdateTickect(UpdateTicketEvent event);

	void notifyStateChange(StateChangeEvent event);

	void notifyCreateAsset(CreateAssetEvent event);

	void notifyUpdateAsset(UpdateAssetEvent event);

	void notifyAssetStatusChange(AssetStatusChangeEvent event);
}
