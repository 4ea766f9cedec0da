package com.mivivik.user.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One directory group as returned by the Azure ("displayName"), OneLogin and Google Workspace
 * ("name") group APIs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdGroupDetails {
	private String id;
	/**
	 * Azure sends displayName while OneLogin and Google Workspace send name; the alias lets this
	 * one field read either key.
	 */
	@JsonAlias("name")
	private String displayName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	@Override
	public String toString() {
		return "AdGroupDetails{id=" + id + ", displayName=" + displayName + "}";
	}
}
