/*
 * Maps one page of a user-list response through Jackson. The user array may arrive under value,
 * data or users. The next-page reference may arrive as @odata.nextLink or nextPageToken, or inside
 * a pagination object.
 */
package com.mivivik.user.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

public class AdUserList {


    @JsonProperty("@odata.nextLink")
    @JsonAlias(value = "nextPageToken")
    private String nextLink;
    @JsonProperty("value")
    @JsonAlias(value = {"data","users"})
    private List<Map<String,Object>> users;
    @JsonProperty("pagination")
    private Map oneLoginNextPageLink;

    /**
     * For protocolType 4 the link is read from the next_link key of the pagination map, giving
     * null if the map or key is missing; any other type returns nextLink.
     */
    public String getNextLink(int protocolType) {
        if(protocolType == 4)
        {
            return oneLoginNextPageLink != null && oneLoginNextPageLink.containsKey("next_link")? (String)oneLoginNextPageLink.get("next_link"):null;
        } else {
            return nextLink;
        }
    }

    public void setNextLink(String nextLink) {
        this.nextLink = nextLink;
    }

    public List<Map<String,Object>> getUsers() {
        return users;
    }

    public void setUsers(List<Map<String,Object>> users) {
        this.users = users;
    }


}
