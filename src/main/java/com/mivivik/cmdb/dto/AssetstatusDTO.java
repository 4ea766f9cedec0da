/*
 * Carries one asset status record between the Assetstatus entity and callers, with its key held as
 * a composite AssetstatusIdDTO rather than in the id inherited from BaseDTO. Instances come from
 * the no-argument or id constructors, from the entity-copying constructor, or from the fluent
 * Builder. Builder.build() passes the builder to a private constructor that copies every builder
 * field, including the inherited id, updated, tenanatId and history. getId() prefers the key's
 * assetStatusId over the inherited id. Both getId and setId are excluded from JSON, so serialized
 * output carries the key only inside assetstatusId.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.cmdb.model.Assetstatus;
import com.mivivik.dto.BaseDTO;

import java.util.Date;

public class AssetstatusDTO extends BaseDTO {


	private static final long serialVersionUID = 8909264266716888904L;
	
	/**
	 * Composite key of site and status ids; while it is non-null it decides what getId() returns,
	 * whatever the inherited id holds.
	 */
	private AssetstatusIdDTO assetstatusId;
    private int assetId;
    private int itemTypeId;
    private int filterId;
    private int userId;
   
    private int project;
    /**
     * A mutable java.util.Date that the getter and setter pass by reference, so a caller who
     * changes the returned Date changes this DTO too.
     */
    private Date timePeriod;
    private int actionPerformedBy;
	public AssetstatusDTO() {
		super();
	}
	
	
	/**
	 * Stores id through BaseDTO. getId() returns it because this constructor leaves assetstatusId
	 * null, and it stops doing so once a key is set.
	 */
	public AssetstatusDTO(Integer id) {
		super(id);
	}
	
	/**
	 * Reached only through Builder.build(); anything not set on the builder arrives as the
	 * builder's default of 0, false or null.
	 */
	private AssetstatusDTO(final Builder builder) {
        this.id = builder.id;
        this.updated = builder.updated;
        this.tenanatId = builder.tenanatId;
        this.history = builder.history;
        // A builder with no withAssetstatusId call yields a null key, and getId() then returns the inherited id.
        this.assetstatusId = builder.assetstatusId;
        this.assetId = builder.assetId;
        this.itemTypeId = builder.itemTypeId;
        this.filterId = builder.filterId;
        this.userId = builder.userId;
        this.project = builder.project;
        this.timePeriod = builder.timePeriod;
        this.actionPerformedBy = builder.actionPerformedBy;
    }
	
	/**
	 * Both assetstatus and its getId() must be non-null, because AssetstatusIdDTO reads siteId and
	 * assetStatusId from that key. The inherited id, updated, tenanatId and history are not set
	 * here, so getId() reports the key's assetStatusId.
	 */
	public AssetstatusDTO(Assetstatus assetstatus) {
		this.assetstatusId = new AssetstatusIdDTO(assetstatus);
		this.assetId = assetstatus.getAssetId();
		this.itemTypeId = assetstatus.getItemTypeId();
		this.filterId = assetstatus.getFilterId();
		this.userId = assetstatus.getUserId();
		this.project = assetstatus.getProject();
		this.timePeriod = assetstatus.getTimePeriod();
		this.actionPerformedBy = assetstatus.getActionPerformedBy();
		
	}


	public AssetstatusIdDTO getAssetstatusId() {
		return assetstatusId;
	}


	/**
	 * Replacing the key changes what getId() returns; passing null makes getId() fall back to the
	 * inherited id.
	 */
	public void setAssetstatusId(AssetstatusIdDTO assetstatusId) {
		this.assetstatusId = assetstatusId;
	}


	public int getAssetId() {
		return assetId;
	}


	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}


	public int getItemTypeId() {
		return itemTypeId;
	}


	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}


	public int getFilterId() {
		return filterId;
	}


	public void setFilterId(int filterId) {
		this.filterId = filterId;
	}


	public int getUserId() {
		return userId;
	}


	public void setUserId(int userId) {
		this.userId = userId;
	}


	

	public int getProject() {
		return project;
	}


	public void setProject(int project) {
		this.project = project;
	}


	public Date getTimePeriod() {
		return timePeriod;
	}


	public void setTimePeriod(Date timePeriod) {
		this.timePeriod = timePeriod;
	}


	public int getActionPerformedBy() {
		return actionPerformedBy;
	}


	public void setActionPerformedBy(int actionPerformedBy) {
		this.actionPerformedBy = actionPerformedBy;
	}




	/**
     * Creates builder to build {@link AssetstatusDTO}.
     * @return created builder
     */
    public static Builder builder() {
        // Each call returns a fresh Builder, so values set by one caller never leak into another's
        // DTO.
        return new Builder();
    }

    /**
     * Builder to build {@link AssetstatusDTO}.
     */
    public static final class Builder {
        /**
         * Mirrors the BaseDTO fields so build() can fill them; a builder used without withId
         * leaves id null.
         */
        private Integer id;
        private boolean updated;
        private String tenanatId;
        private Object history;
        private AssetstatusIdDTO assetstatusId;

        private int assetId;
        private int itemTypeId;
        private int filterId;
        private int userId;
        private int project;
        private Date timePeriod;
        private int actionPerformedBy;
        private Builder() {
        }

        public Builder withId(Integer id) {
            this.id = id;
            return this;
        }

        public Builder withUpdated(boolean updated) {
            this.updated = updated;
            return this;
        }

		public Builder withTenanatId(String tenanatId) {
			this.tenanatId = tenanatId;
			return this;
		}

		public Builder withHistory(Object history) {
			this.history = history;
			return this;
		}

		public Builder withAssetstatusId(AssetstatusIdDTO assetstatusId) {
			this.assetstatusId = assetstatusId;
			return this;
		}

		public Builder withAssetId(int assetId) {
			this.assetId = assetId;
			return this;
		}

		public Builder withItemTypeId(int itemTypeId) {
			this.itemTypeId = itemTypeId;
			return this;
		}

		public Builder withFilterId(int filterId) {
			this.filterId = filterId;
			return this;
		}

		public Builder withUserId(int userId) {
			this.userId = userId;
			return this;
		}

		public Builder withProject(int project) {
			this.project = project;
			return this;
		}

		public Builder withTimePeriod(Date timePeriod) {
			this.timePeriod = timePeriod;
			return this;
		}

		public Builder withActionPerformedBy(int actionPerformedBy) {
			this.actionPerformedBy = actionPerformedBy;
			return this;
		}

        /**
         * Can be called repeatedly, and each call yields a new DTO, but all of them share the
         * builder's assetstatusId and timePeriod references.
         */
        public AssetstatusDTO build() {
            return new AssetstatusDTO(this);
        }
    }
    
    /**
     * Example: with a key whose assetStatusId is 7 and an inherited id of 3 this returns 7; with
     * no key it returns 3.
     */
    @JsonIgnore
	public Integer getId() {
		// Reads the id from the composite key, or the inherited id while assetstatusId is unset.
		// Hidden from JSON so the key is serialized only once, inside
		// assetstatusId.
		return assetstatusId != null ? assetstatusId.getAssetStatusId() : id;
	}
	
    // The id lives in assetstatusId; setting it directly is ignored.
    @JsonIgnore
	public void setId(Integer id) {
	}


	/**
	 * Prints the DTO's own fields, with the key through its own toString; the inherited id,
	 * updated, tenanatId and history are left out.
	 */
	@Override
	public String toString() {
		return "AssetstatusDTO [assetstatusId=" + assetstatusId + ", assetId=" + assetId + ", itemTypeId="
				+ itemTypeId + ", filterId=" + filterId + ", userId=" + userId + ", project=" + project
				+ ", timePeriod=" + timePeriod + ", actionPerformedBy=" + actionPerformedBy + "]";
	}


	
}
