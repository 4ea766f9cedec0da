/*
 * Abstract base for serializable request objects that carry a request type, a request time, an
 * integration log id and an iteration counter. Null fields are left out of the JSON. A second pair
 * of accessors under a different spelling maps onto the same integration log id.
 */
package com.mivivik.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class Request implements Serializable {

    /**
     * Fixed so Java serialization of subclasses stays compatible; changing it stops earlier
     * serialized data from being read back.
     */
    private static final long serialVersionUID = -6338949644798801280L;

    protected String requestType;
    protected Date requestTime;
    protected String integrationLogId;
    /**
     * Starts at 0, and as an int it is always written to JSON, even when never set.
     */
    protected int iteration = 0;

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public Date getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(Date requestTime) {
        this.requestTime = requestTime;
    }

    public String getIntegrationLogId() {
        return integrationLogId;
    }

    public void setIntegrationLogId(String integrationLogId) {
        this.integrationLogId = integrationLogId;
    }

    @JsonIgnore
    public String getIntigrationLogId() {
        return getIntegrationLogId();
    }

    /**
     * Writes the same field as setIntegrationLogId and, like its getter, is ignored by Jackson.
     */
    @JsonIgnore
    public void setIntigrationlogid(String intigrationlogid) {
        setIntegrationLogId(intigrationlogid);
    }

    public int getIteration() {
        return iteration;
    }

    public void setIteration(int iteration) {
        this.iteration = iteration;
    }

}
