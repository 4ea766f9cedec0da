/*
 * Asset update event whose builder starts from a fresh UpdateAssetEvent handed to the shared
 * AssetEvent.Builder.
 */
package com.mivivik.cmdb.model;

/**
 * An asset was updated.
 */
public class UpdateAssetEvent extends AssetEvent {

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder extends AssetEvent.Builder<UpdateAssetEvent, Builder> {
		private Builder() {
			super(new UpdateAssetEvent());
		}
	}
}
