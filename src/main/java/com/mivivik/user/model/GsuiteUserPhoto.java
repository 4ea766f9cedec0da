package com.mivivik.user.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Google Workspace user photo; photoData is URL-safe Base64.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GsuiteUserPhoto {
	/**
	 * Decode with Base64.getUrlDecoder(); the standard decoder rejects the '-' and '_' characters.
	 */
	private String photoData;

	public String getPhotoData() {
		return photoData;
	}

	public void setPhotoData(String photoData) {
		this.photoData = photoData;
	}
}
