/*
 * One page of a group listing as bound by Jackson; each field accepts several JSON key names, and
 * a missing key leaves it null.
 */
package com.mivivik.user.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class AdGroupList {
	@JsonProperty("@odata.nextLink")
	@JsonAlias({"pagination.next_link", "nextPageToken"})
	private String nextLink;
	@JsonProperty("value")
	@JsonAlias({"data","groups"})
	private List<AdGroupDetails> groups;

	public String getNextLink() {
		return nextLink;
	}

	public void setNextLink(String nextLink) {
		this.nextLink = nextLink;
	}

	public List<AdGroupDetails> getGroups() {
		return groups;
	}

	public void setGroups(List<AdGroupDetails> groups) {
		this.groups = groups;
	}
}
