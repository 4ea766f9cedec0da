/*
 * Carries one asset attribute value together with its item-type configuration, and can also act as
 * a grid that holds further AssetAttribute cells through an AssetGridData. addRow, addGridData and
 * addFirstColumnFieldId create that grid on first use and then delegate to it, so callers can
 * build up a grid without creating one first. Instances come from the constructors or from the
 * Builder, which also fills the inherited id, updated, tenanatId and history fields. Equality,
 * hashing and toString cover the inherited state plus itemDetailsId, configuration, data and grid,
 * but not fieldDisplayName.
 */
package com.mivivik.cmdb.dto.asset;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.base.MoreObjects;
import com.mivivik.cmdb.dto.AssetItemtypeConfigurationDTO;
import com.mivivik.dto.BaseDTO;

import java.util.Objects;

/**
 * Null fields, such as an absent grid on a plain value, are left out of the JSON output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetAttribute extends BaseDTO {


	private static final long serialVersionUID = 8667575927902003367L;
	private Integer itemDetailsId;
    private AssetItemtypeConfigurationDTO assetItemtypeConfiguration;
    private String data;
    private AssetGridData assetGrid;
    private String fieldDisplayName;

    /**
     * Used by Builder.build; it writes the inherited fields directly and copies fieldDisplayName
     * exactly as given, without deriving it from the configuration.
     */
    private AssetAttribute(Builder builder) {
        this.id=builder.id;
        this.updated=builder.updated;
        this.tenanatId=builder.tenanatId;
        this.history=builder.history;
        itemDetailsId = builder.itemDetailsId;
        assetItemtypeConfiguration = builder.assetItemtypeConfiguration;
        data = builder.data;
        assetGrid = builder.assetGrid;
        fieldDisplayName = builder.fieldDisplayName;
    }

    public AssetAttribute() {
		super();
	}
    
    public AssetAttribute(Integer id) {
        super(id);
      
    }

    /**
     * fieldDisplayName is taken from the configuration's parameter name; a null configuration
     * gives the empty string rather than null, so the property still appears in NON_NULL JSON.
     */
    public AssetAttribute(Integer itemDetailsId, AssetItemtypeConfigurationDTO assetItemtypeConfiguration,
        String data, AssetGridData assetGrid) {
        this.itemDetailsId = itemDetailsId;
        this.assetItemtypeConfiguration = assetItemtypeConfiguration;
        this.data = data;
        this.assetGrid = assetGrid;
        this.fieldDisplayName = assetItemtypeConfiguration!=null?assetItemtypeConfiguration.getParameterName():"";
    }

    /**
     * Creates the grid on first use, then advances its row counter, so cells added afterwards with
     * addGridData land in the new row.
     */
    public void addRow() {
        if (this.assetGrid == null) {
            this.assetGrid = new AssetGridData();
        }
        this.assetGrid.addRow();
    }

    /**
     * Stores data as the cell at the grid's current row and the given fieldId, creating the grid
     * first if needed; a second call with the same fieldId before the next addRow replaces the
     * earlier cell.
     */
    public void addGridData(Integer fieldId, AssetAttribute data) {
        if (this.assetGrid == null) {
            this.assetGrid = new AssetGridData();
        }
        this.assetGrid.addGridData(fieldId, data);
    }

    public Integer getItemDetailsId() {
		return itemDetailsId;
	}

	public void setItemDetailsId(Integer itemDetailsId) {
		this.itemDetailsId = itemDetailsId;
	}

	/**
	 * The configuration is not written to JSON; clients see its parameter name only through
	 * fieldDisplayName when that was set.
	 */
	@JsonIgnore
	public AssetItemtypeConfigurationDTO getAssetItemtypeConfiguration() {
		return assetItemtypeConfiguration;
	}

	public void setAssetItemtypeConfiguration(AssetItemtypeConfigurationDTO assetItemtypeConfiguration) {
		this.assetItemtypeConfiguration = assetItemtypeConfiguration;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public AssetGridData getAssetGrid() {
		return assetGrid;
	}

	public void setAssetGrid(AssetGridData assetGrid) {
		this.assetGrid = assetGrid;
	}

	/**
	 * Creates the grid when absent, so the first-column field id can be recorded before any row or
	 * cell exists.
	 */
	public void addFirstColumnFieldId(int firstColumnFieldId) {
        if (this.assetGrid == null) {
            this.assetGrid = new AssetGridData();
        }
        this.assetGrid.setFirstColumnFieldId(firstColumnFieldId);
    }

	public String getFieldDisplayName() {
		return fieldDisplayName;
	}

	public void setFieldDisplayName(String fieldDisplayName) {
		this.fieldDisplayName = fieldDisplayName;
	}
	
	public Integer getId() {
		return null;
	}

	public void setId(Integer id) {
		
	}
	
	@Override
	public String toString() {
		// Includes the serialVersionUID constant and leaves fieldDisplayName out.
		return MoreObjects.toStringHelper(this).add("super", super.toString())
				.add("serialVersionUID", serialVersionUID).add("itemDetailsId", itemDetailsId)
				.add("assetItemtypeConfiguration", assetItemtypeConfiguration).add("data", data)
				.add("assetGrid", assetGrid).toString();
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, which keeps the two consistent;
		// fieldDisplayName is excluded from both.
		return Objects.hash(super.hashCode(), itemDetailsId, assetItemtypeConfiguration, data, assetGrid);
	}

	@Override
	public boolean equals(Object obj) {
		// Null and other types give false; an AssetAttribute must first match on inherited state
		// through super.equals before itemDetailsId, configuration, data and grid are compared.
		if (obj instanceof AssetAttribute) {
			if (!super.equals(obj))
				return false;

			AssetAttribute that = (AssetAttribute) obj;
			return Objects.equals(this.itemDetailsId, that.itemDetailsId)
					&& Objects.equals(this.assetItemtypeConfiguration, that.assetItemtypeConfiguration)
					&& Objects.equals(this.data, that.data) && Objects.equals(this.assetGrid, that.assetGrid);
		}
		return false;
	}

	public static Builder builder() {
        return new Builder();
    }


    /**
     * Each build call creates a new AssetAttribute from the current values, so one builder can
     * produce several instances; the grid and configuration objects are shared by reference
     * between them.
     */
    public static final class Builder {
        private Integer id;
        private boolean updated;
        private String tenanatId;
        private Object history;
        private Integer itemDetailsId;
        private AssetItemtypeConfigurationDTO assetItemtypeConfiguration;
        private String data;
        private AssetGridData assetGrid;
        private String fieldDisplayName;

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
        

        public Builder withItemDetailsId(Integer itemDetailsId) {
            this.itemDetailsId = itemDetailsId;
            return this;
        }

        public Builder withAssetItemtypeConfiguration(AssetItemtypeConfigurationDTO assetItemtypeConfiguration) {
            this.assetItemtypeConfiguration = assetItemtypeConfiguration;
            return this;
        }

        public Builder withData(String data) {
            this.data = data;
            return this;
        }

        public Builder withAssetGrid(AssetGridData assetGrid) {
            this.assetGrid = assetGrid;
            return this;
        }

        public Builder withFieldDisplayName(String fieldDisplayName) {
            this.fieldDisplayName = fieldDisplayName;
            return this;
        }

        /**
         * Unlike the four-argument constructor, fieldDisplayName stays null unless
         * withFieldDisplayName was called.
         */
        public AssetAttribute build() {
            return new AssetAttribute(this);
        }
    }
}
