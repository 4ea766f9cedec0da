/*
 * Mirrors AssetAttribute, with a control-flow additional-parameter configuration DTO in place of
 * the item-type configuration and an AssetStatusGridData in place of AssetGridData. addGridData,
 * addFirstColumnFieldId and addRow create the grid on first use and then delegate to it, so
 * callers need not create one first. The Builder also fills the inherited id, updated, tenanatId
 * and history fields. No equals, hashCode or toString is defined here, so those come from BaseDTO.
 */
package com.mivivik.cmdb.dto.asset;

import com.mivivik.cmdb.dto.AssetcontrolflowconfigAdditionalparamsDTO;
import com.mivivik.dto.BaseDTO;

public class AssetStatusAttribute extends BaseDTO{

	private static final long serialVersionUID = 8667575927902003367L;
	private Integer itemDetailsId;
    private AssetcontrolflowconfigAdditionalparamsDTO assetcontrolflowconfigAdditionalparamsDTO;
    private String data;
    private AssetStatusGridData assetGrid;
    private String fieldDisplayName;

    /**
     * Builder path; fieldDisplayName is copied as given, so unlike the four-argument constructor
     * it stays null unless withFieldDisplayName was called.
     */
    private AssetStatusAttribute(Builder builder) {
    	this.id=builder.id;
        this.updated=builder.updated;
        this.tenanatId=builder.tenanatId;
        this.history=builder.history;
        itemDetailsId = builder.itemDetailsId;
        assetcontrolflowconfigAdditionalparamsDTO = builder.assetcontrolflowconfigAdditionalparamsDTO;
        data = builder.data;
        assetGrid = builder.assetGrid;
        fieldDisplayName = builder.fieldDisplayName;
    }

    public AssetStatusAttribute() {
		super();
	}
    
    /**
     * fieldDisplayName takes the configuration's parameter name; a null configuration gives the
     * empty string rather than null.
     */
    public AssetStatusAttribute(Integer itemDetailsId, AssetcontrolflowconfigAdditionalparamsDTO assetcontrolflowconfigAdditionalparamsDTO, String data,
    		AssetStatusGridData assetGrid) {
		super();
		this.itemDetailsId = itemDetailsId;
		this.assetcontrolflowconfigAdditionalparamsDTO = assetcontrolflowconfigAdditionalparamsDTO;
		this.data = data;
		this.assetGrid = assetGrid;
		this.fieldDisplayName = assetcontrolflowconfigAdditionalparamsDTO!=null?assetcontrolflowconfigAdditionalparamsDTO.getParameterName():"";
	}

	public Integer getItemDetailsId() {
		return itemDetailsId;
	}

	public void setItemDetailsId(Integer itemDetailsId) {
		this.itemDetailsId = itemDetailsId;
	}

	public AssetcontrolflowconfigAdditionalparamsDTO getAssetcontrolflowconfigAdditionalparamsDTO() {
		return assetcontrolflowconfigAdditionalparamsDTO;
	}

	public void setAssetcontrolflowconfigAdditionalparamsDTO(
			AssetcontrolflowconfigAdditionalparamsDTO assetcontrolflowconfigAdditionalparamsDTO) {
		this.assetcontrolflowconfigAdditionalparamsDTO = assetcontrolflowconfigAdditionalparamsDTO;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public AssetStatusGridData getAssetGrid() {
		return assetGrid;
	}
	
	 /**
	  * Creates the status grid on first use, then hands the cell to it; where the cell is placed
	  * is decided by AssetStatusGridData.
	  */
	 public void addGridData(Integer fieldId, AssetStatusAttribute data) {
	        if (this.assetGrid == null) {
	            this.assetGrid = new AssetStatusGridData();
	        }
	        this.assetGrid.addGridData(fieldId, data);
	 }

	 /**
	  * Creates the grid when absent, so the first-column field id can be recorded before any cell
	  * is added.
	  */
	 public void addFirstColumnFieldId(int firstColumnFieldId) {
	        if (this.assetGrid == null) {
	            this.assetGrid = new AssetStatusGridData();
	        }
	        this.assetGrid.setFirstColumnFieldId(firstColumnFieldId);
	 }
	 
	 /**
	  * Same lazy creation as the other grid methods, then passes the row step to the grid.
	  */
	 public void addRow() {
	        if (this.assetGrid == null) {
	            this.assetGrid = new AssetStatusGridData();
	        }
	        this.assetGrid.addRow();
	 }

	public void setAssetGrid(AssetStatusGridData assetGrid) {
		this.assetGrid = assetGrid;
	}

	public AssetStatusAttribute(Integer id) {
        super(id);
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
	public static Builder builder() {
        return new Builder();
    }


    /**
     * Keeps inherited and own fields until build; each build creates a new instance that shares
     * the configuration and grid objects by reference.
     */
    public static final class Builder {
        private Integer id;
        private boolean updated;
        private String tenanatId;
        private Object history;
        private Integer itemDetailsId;
        private AssetcontrolflowconfigAdditionalparamsDTO assetcontrolflowconfigAdditionalparamsDTO;
        private String data;
        private AssetStatusGridData assetGrid;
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

        public Builder withAssetcontrolflowconfigAdditionalparamsDTO(AssetcontrolflowconfigAdditionalparamsDTO assetcontrolflowconfigAdditionalparamsDTO) {
            this.assetcontrolflowconfigAdditionalparamsDTO = assetcontrolflowconfigAdditionalparamsDTO;
            return this;
        }

        public Builder withData(String data) {
            this.data = data;
            return this;
        }

        public Builder withAssetGrid(AssetStatusGridData assetGrid) {
            this.assetGrid = assetGrid;
            return this;
        }
        public Builder withFieldDisplayName(String fieldDisplayName) {
            this.fieldDisplayName = fieldDisplayName;
            return this;
        }

        public AssetStatusAttribute build() {
            return new AssetStatusAttribute(this);
        }
    }
}
