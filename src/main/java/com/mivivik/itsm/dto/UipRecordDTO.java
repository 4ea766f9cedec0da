/*
 * Holds one record's id, name, description and service names, with a getter and setter for each
 * field.
 */
package com.mivivik.itsm.dto;

public class UipRecordDTO {

    private Integer uipId;
    private String uipName;
    private String description;
    private String serviceNames;

    /**
     * There is no no-argument constructor, so every instance is built with all four values
     * supplied here; any of them may be null.
     */
    public UipRecordDTO(Integer uipId, String uipName, String description, String serviceNames) {
        this.uipId = uipId;
        this.uipName = uipName;
        this.description = description;
        this.serviceNames = serviceNames;
    }

    // Getters and setters
    public Integer getUipId() { return uipId; }
    public void setUipId(Integer uipId) { this.uipId = uipId; }
    public String getUipName() { return uipName; }
    public void setUipName(String uipName) { this.uipName = uipName; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getServiceNames() { return serviceNames; }
    public void setServiceNames(String serviceNames) { this.serviceNames = serviceNames; }
}
