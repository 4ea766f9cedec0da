/*
 * Asset creation event whose builder starts from a fresh CreateAssetEvent handed to the shared
 * AssetEvent.Builder.
 */
package com.mivivik.cmdb.model;

/**
 * An asset was created.
 */
public class CreateAssetEvent extends AssetEvent {

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder extends AssetEvent.Builder<CreateAssetEvent, Builder> {
		private Builder() {
			super(new CreateAssetEvent());
		}
	}
}
