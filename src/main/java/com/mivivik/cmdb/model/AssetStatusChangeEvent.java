/*
 * Status-change asset event with no fields of its own; each builder() call wraps a new instance.
 */
package com.mivivik.cmdb.model;

/**
 * An asset changed status.
 */
public class AssetStatusChangeEvent extends AssetEvent {

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder extends AssetEvent.Builder<AssetStatusChangeEvent, Builder> {
		private Builder() {
			super(new AssetStatusChangeEvent());
		}
	}
}
