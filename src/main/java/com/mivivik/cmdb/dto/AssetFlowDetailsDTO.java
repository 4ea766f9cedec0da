/*
 * Carries one asset flow detail, identified by a composite key of flow details id and site id,
 * together with its value, module id and a list of control flow config detail DTOs. It can be made
 * with the Builder, from an Assetflowdetails model plus its config rows, or from the key alone.
 * getId always derives the id from the composite key, so the inherited id set through the Builder
 * is not what getId reports. The config list depends on how the object was made: the Builder
 * defaults it to an immutable empty list, the model constructor leaves it null when there are no
 * details, and the other constructors never set it.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.cmdb.model.AssetControlFlowConfigDetails;
import com.mivivik.cmdb.model.Assetflowdetails;
import com.mivivik.dto.BaseDTO;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AssetFlowDetailsDTO extends BaseDTO {

    private static final long serialVersionUID = 3453112814797092800L;

    private AssetFlowDetailsIdDTO assetFlowDetailsId;
    private String value;
    private int moduleId;

    /**
     * May be null or an immutable empty list depending on the constructor used; check for null and
     * copy the list before adding entries.
     */
    private List<AssetControlFlowConfigDetailsDTO> assetControlFlowConfigDetails;

    /**
     * Reachable only through Builder.build(). It copies the inherited fields as well as this
     * class's own, and it keeps the Builder's list reference rather than copying the list.
     */
    private AssetFlowDetailsDTO(Builder builder) {
        this.id = builder.id;
        this.updated = builder.updated;
        this.tenanatId = builder.tenanatId;
        this.history = builder.history;
        this.assetFlowDetailsId = builder.assetFlowDetailsId;
        this.value = builder.value;
        this.moduleId = builder.moduleId;
        this.assetControlFlowConfigDetails = builder.assetControlFlowConfigDetails;
    }

    public AssetFlowDetailsDTO() {
    }

    public AssetFlowDetailsDTO(AssetFlowDetailsIdDTO assetFlowDetailsId, String value, int moduleId) {
        this.assetFlowDetailsId = assetFlowDetailsId;
        this.value = value;
        this.moduleId = moduleId;
    }

    /**
     * Copies the model's composite key into a fresh AssetFlowDetailsIdDTO instead of holding the
     * model's key object. The model and its getId() result must be non-null.
     */
    public AssetFlowDetailsDTO(Assetflowdetails assetFlowDetailsModel, List<AssetControlFlowConfigDetails> details) {
        AssetFlowDetailsIdDTO assetFlowDetailsIdDTO = new AssetFlowDetailsIdDTO();

        assetFlowDetailsIdDTO.setFlowDetailsId(assetFlowDetailsModel.getId().getFlowDetailsId());
        assetFlowDetailsIdDTO.setSiteId(assetFlowDetailsModel.getId().getSiteId());

        this.assetFlowDetailsId = assetFlowDetailsIdDTO;
        this.value = assetFlowDetailsModel.getValue();
        this.moduleId = assetFlowDetailsModel.getModuleId();
        // When CollectionUtil.isNotEmpty(details) is false, the list stays null. Otherwise the
        // list is presized to details.size() and filled in the same order, so two config rows give
        // a list of two DTOs.
        if (CollectionUtil.isNotEmpty(details)) {
            assetControlFlowConfigDetails = new ArrayList<>(details.size());
            for (AssetControlFlowConfigDetails configDetails : details) {
                assetControlFlowConfigDetails.add(new AssetControlFlowConfigDetailsDTO(configDetails));
            }
        }


    }

    /**
     * Sets only the key: value stays null, moduleId stays 0 and the config list stays null.
     */
    public AssetFlowDetailsDTO(int flowDetailsId, int siteId) {
        this.assetFlowDetailsId = new AssetFlowDetailsIdDTO(flowDetailsId, siteId);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public List<AssetControlFlowConfigDetailsDTO> getAssetControlFlowConfigDetails() {
        return assetControlFlowConfigDetails;
    }

    public void setAssetControlFlowConfigDetails(List<AssetControlFlowConfigDetailsDTO> assetControlFlowConfigDetails) {
        this.assetControlFlowConfigDetails = assetControlFlowConfigDetails;
    }

    /**
     * Writes the same field as setAssetFlowDetailsId under another property name;
     * getAssetFlowDetailsIdDTO reads it back.
     */
    public void setAssetFlowDetailsIdDTO(AssetFlowDetailsIdDTO assetFlowDetailsId) {
        this.assetFlowDetailsId = assetFlowDetailsId;
    }

    public AssetFlowDetailsIdDTO getAssetFlowDetailsId() {
        return assetFlowDetailsId;
    }

    public void setAssetFlowDetailsId(AssetFlowDetailsIdDTO assetFlowDetailsId) {
        this.assetFlowDetailsId = assetFlowDetailsId;
    }


    /**
     * Hidden from JSON. Returns the key's flowDetailsId, so the key (7, 3) gives 7, and returns 0
     * when no key is set.
     */
    @JsonIgnore
    @Override
    public Integer getId() {
        return assetFlowDetailsId != null ? assetFlowDetailsId.getFlowDetailsId() : 0;
    }

    // The id is derived from the composite key and cannot be set directly
    @JsonIgnore
    @Override
    public void setId(Integer id) {

    }

    /**
     * Prints the inherited id field, which getId does not read, and leaves out the config details
     * list.
     */
    @Override
    public String toString() {
        return "AssetFlowDetailsDTO [assetFlowDetailsIdDTO=" + id + ", value=" + value + ", moduleId=" + moduleId
                + "]";
    }

    public AssetFlowDetailsIdDTO getAssetFlowDetailsIdDTO() {
        return assetFlowDetailsId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each with method stores its argument and returns the same Builder, so calls chain in any
     * order before build(). Fields that are never set keep their defaults.
     */
    public static final class Builder {
        private Integer id;
        private boolean updated;
        private String tenanatId;
        private Object history;
        private AssetFlowDetailsIdDTO assetFlowDetailsId;
        private String value;
        private int moduleId;
        /**
         * Collections.emptyList() rejects add calls with an UnsupportedOperationException, so a
         * DTO built without withAssetControlFlowConfigDetails gets a read-only empty list.
         */
        private List<AssetControlFlowConfigDetailsDTO> assetControlFlowConfigDetails = Collections.emptyList();

        private Builder() {
        }

        /**
         * Stores into the inherited id field; getId on the built DTO still reports the composite
         * key's flowDetailsId.
         */
        public Builder withId(Integer val) {
            id = val;
            return this;
        }

        public Builder withUpdated(boolean val) {
            updated = val;
            return this;
        }

        public Builder withTenanatId(String val) {
            tenanatId = val;
            return this;
        }

        public Builder withHistory(Object val) {
            history = val;
            return this;
        }

        public Builder withAssetFlowDetailsId(AssetFlowDetailsIdDTO val) {
            assetFlowDetailsId = val;
            return this;
        }

        public Builder withValue(String val) {
            value = val;
            return this;
        }

        public Builder withModuleId(int val) {
            moduleId = val;
            return this;
        }

        public Builder withAssetControlFlowConfigDetails(List<AssetControlFlowConfigDetailsDTO> val) {
            assetControlFlowConfigDetails = val;
            return this;
        }

        /**
         * Each call creates a new DTO but hands over the same list reference, so DTOs built from
         * one Builder share that list.
         */
        public AssetFlowDetailsDTO build() {
            return new AssetFlowDetailsDTO(this);
        }
    }
}
