/*
 * Jackson fills this from one page of a group members listing and ignores unknown fields.
 */
package com.mivivik.user.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One page of the Google Workspace group members listing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GsuiteMemberList {
	/**
	 * Stays null rather than empty when the response has no members key, so check it before
	 * iterating. nextPageToken is likewise null when the response omits it.
	 */
	private List<GsuiteMember> members;
	private String nextPageToken;

	public List<GsuiteMember> getMembers() {
		return members;
	}

	public void setMembers(List<GsuiteMember> members) {
		this.members = members;
	}

	public String getNextPageToken() {
		return nextPageToken;
	}

	public void setNextPageToken(String nextPageToken) {
		this.nextPageToken = nextPageToken;
	}
}
