/*
 * Carries one configured parameter of an asset control flow between the entity layer and JSON
 * callers. The one-argument constructor copies the stored columns from the entity. The
 * three-argument constructor copies the same columns, then also attaches the macro, derives the
 * grid and grid-column flags and converts the access-detail entities. Grid parameters collect
 * their columns afterwards through addGridColumn, so the caller links child rows, not either
 * constructor. The id exposed to BaseDTO comes from the nested id DTO, which the no-argument
 * constructor leaves null.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pririnia.itsm.mailrouting.dto.MacromasterDTO;
import com.mivivik.cmdb.model.AssetconfigaccessDetails;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparams;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.enummodel.FieldType;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class AssetcontrolflowconfigAdditionalparamsDTO extends BaseDTO {
	
	private static final long serialVersionUID = 3962518103869245997L;

	/**
	 * Composite key of site and asset details id; getId reads from it, so it must be set before
	 * getId is called.
	 */
	private AssetcontrolflowconfigAdditionalparamsIdDTO assetcontrolflowconfigAdditionalparamsIdDTO;
	private int controlFlowId;
	private String parameterName;
	private String description;
	private int macroId;
	private int position;
	private int fieldType;
	private String clientSideValidationScript;
	private String customValidationScript;
	private String scriptProperties;
	/**
	 * A non-zero value marks this parameter as a column inside another grid parameter; the
	 * three-argument constructor turns it into gridColumn.
	 */
	private int gridControlFieldId;
	private byte status;
	
  /**
   * Set only by the three-argument constructor or setMacro; the one-argument constructor leaves it
   * null and grid false.
   */
  private MacromasterDTO macro;
  private boolean grid;
  private boolean gridColumn;
  private String fieldName;
  
  /**
   * Stays null until addGridColumn or setGridColumns is called; neither constructor fills it.
   */
  private List<AssetcontrolflowconfigAdditionalparamsDTO> gridColumns;
  
  private String dependentFieldPopulaterQuery;
  
  /**
   * Null when the one-argument constructor is used, or when the three-argument constructor gets no
   * access details.
   */
  @JsonProperty("lifecycleFieldAccessDetails")
  private List<AssetconfigaccessDetailsDTO> lifecycleFieldAccessDetails;

  
	public AssetcontrolflowconfigAdditionalparamsDTO() {
	
	}

	/**
	 * Copies only the stored columns: macro, grid, gridColumn, gridColumns and
	 * lifecycleFieldAccessDetails keep their defaults of null or false.
	 */
	public AssetcontrolflowconfigAdditionalparamsDTO(AssetcontrolflowconfigAdditionalparams assetcontrolflowconfigAdditionalparams) {
		// Reads the entity's embedded key, so the entity must carry a non-null id.
		this.assetcontrolflowconfigAdditionalparamsIdDTO = new AssetcontrolflowconfigAdditionalparamsIdDTO(assetcontrolflowconfigAdditionalparams);
		this.controlFlowId = assetcontrolflowconfigAdditionalparams.getControlFlowId();
		this.parameterName = assetcontrolflowconfigAdditionalparams.getParameterName();
		this.description = assetcontrolflowconfigAdditionalparams.getDescription();
		this.macroId = assetcontrolflowconfigAdditionalparams.getMacroId();
		this.position = assetcontrolflowconfigAdditionalparams.getPosition();
		this.fieldType = assetcontrolflowconfigAdditionalparams.getFieldType();
		this.clientSideValidationScript = assetcontrolflowconfigAdditionalparams.getClientSideValidationScript();
		this.customValidationScript = assetcontrolflowconfigAdditionalparams.getCustomValidationScript();
		this.scriptProperties = assetcontrolflowconfigAdditionalparams.getScriptProperties();
		this.gridControlFieldId = assetcontrolflowconfigAdditionalparams.getGridControlFieldId();
		this.status = assetcontrolflowconfigAdditionalparams.getStatus();        
		this.fieldName = assetcontrolflowconfigAdditionalparams.getFieldName();
		this.dependentFieldPopulaterQuery = assetcontrolflowconfigAdditionalparams.getDependentFieldPopulaterQuery();
	}

	/**
	 * Repeats the column copy of the one-argument constructor, so a new column has to be added in
	 * both places. macromasterDTO must not be null, because its field type is read to set grid.
	 */
	public AssetcontrolflowconfigAdditionalparamsDTO(AssetcontrolflowconfigAdditionalparams assetcontrolflowconfigAdditionalparams, MacromasterDTO macromasterDTO, List<AssetconfigaccessDetails> assetconfigaccessDetails) {
	  
	  this.assetcontrolflowconfigAdditionalparamsIdDTO = new AssetcontrolflowconfigAdditionalparamsIdDTO(assetcontrolflowconfigAdditionalparams);
	  this.controlFlowId = assetcontrolflowconfigAdditionalparams.getControlFlowId();
	  this.parameterName = assetcontrolflowconfigAdditionalparams.getParameterName();
	  this.description = assetcontrolflowconfigAdditionalparams.getDescription();
	  this.macroId = assetcontrolflowconfigAdditionalparams.getMacroId();
	  this.position = assetcontrolflowconfigAdditionalparams.getPosition();
	  this.fieldType = assetcontrolflowconfigAdditionalparams.getFieldType();
	  this.clientSideValidationScript = assetcontrolflowconfigAdditionalparams.getClientSideValidationScript();
	  this.customValidationScript = assetcontrolflowconfigAdditionalparams.getCustomValidationScript();
	  this.scriptProperties = assetcontrolflowconfigAdditionalparams.getScriptProperties();
	  this.gridControlFieldId = assetcontrolflowconfigAdditionalparams.getGridControlFieldId();
	  this.status = assetcontrolflowconfigAdditionalparams.getStatus();        
	  this.fieldName = assetcontrolflowconfigAdditionalparams.getFieldName();
	  this.dependentFieldPopulaterQuery = assetcontrolflowconfigAdditionalparams.getDependentFieldPopulaterQuery();
	  this.macro = macromasterDTO;
	  // True for the grid-control and calendar-event field types only; any other macro type gives
	  // false.
	  this.grid = (macromasterDTO.getFieldType() == FieldType.GridControl || macromasterDTO.getFieldType() == FieldType.CalenderEvent);
	  // For example, gridControlFieldId 0 gives false and 15 gives true; only zero means the
	  // parameter is not inside a grid.
	  this.gridColumn = assetcontrolflowconfigAdditionalparams.getGridControlFieldId() != 0;
	  
	  // An empty list leaves lifecycleFieldAccessDetails null rather than empty, so readers must
	  // check for null.
	  if(CollectionUtil.isNotEmpty(assetconfigaccessDetails)){
      // Sized to the input, and each entity becomes one DTO in the same order.
      lifecycleFieldAccessDetails = new ArrayList<>(assetconfigaccessDetails.size());
      for(AssetconfigaccessDetails assetconfigAccessDetail : assetconfigaccessDetails) {
        lifecycleFieldAccessDetails.add(new AssetconfigaccessDetailsDTO(assetconfigAccessDetail));
      }
    }
	}

  public AssetcontrolflowconfigAdditionalparamsIdDTO getAssetcontrolflowconfigAdditionalparamsIdDTO() {
  	return assetcontrolflowconfigAdditionalparamsIdDTO;
  }

  public void setAssetcontrolflowconfigAdditionalparamsIdDTO(AssetcontrolflowconfigAdditionalparamsIdDTO assetcontrolflowconfigAdditionalparamsIdDTO) {
  	this.assetcontrolflowconfigAdditionalparamsIdDTO = assetcontrolflowconfigAdditionalparamsIdDTO;
  }

  public int getControlFlowId() {
  	return controlFlowId;
  }

  public void setControlFlowId(int controlFlowId) {
  	this.controlFlowId = controlFlowId;
  }

  public String getParameterName() {
  	return parameterName;
  }

  public void setParameterName(String parameterName) {
  	this.parameterName = parameterName;
  }

  public String getDescription() {
  	return description;
  }

  public void setDescription(String description) {
  	this.description = description;
  }

  public int getMacroId() {
  	return macroId;
  }

  public void setMacroId(int macroId) {
  	this.macroId = macroId;
  }

  public int getPosition() {
  	return position;
  }

  public void setPosition(int position) {
  	this.position = position;
  }

  public int getFieldType() {
  	return fieldType;
  }

  public void setFieldType(int fieldType) {
  	this.fieldType = fieldType;
  }

  public String getClientSideValidationScript() {
  	return clientSideValidationScript;
  }

  public void setClientSideValidationScript(String clientSideValidationScript) {
  	this.clientSideValidationScript = clientSideValidationScript;
  }

  public String getCustomValidationScript() {
  	return customValidationScript;
  }

  public void setCustomValidationScript(String customValidationScript) {
  	this.customValidationScript = customValidationScript;
  }

  public String getScriptProperties() {
  	return scriptProperties;
  }

  public void setScriptProperties(String scriptProperties) {
  	this.scriptProperties = scriptProperties;
  }

  public int getGridControlFieldId() {
  	return gridControlFieldId;
  }

  public void setGridControlFieldId(int gridControlFieldId) {
  	this.gridControlFieldId = gridControlFieldId;
  }

  public byte getStatus() {
  	return status;
  }

  public void setStatus(byte status) {
  	this.status = status;
  }

  public MacromasterDTO getMacro() {
    return macro;
  }

  public void setMacro(MacromasterDTO macro) {
    this.macro = macro;
  }

  public boolean isGrid() {
    return grid;
  }

  public void setGrid(boolean grid) {
    this.grid = grid;
  }

  public boolean isGridColumn() {
    return gridColumn;
  }

  public void setGridColumn(boolean gridColumn) {
    this.gridColumn = gridColumn;
  }

  /**
   * Creates the list on first use, so the first call turns a null gridColumns into a one-element
   * list. Later calls append in call order, with no check for duplicates.
   */
  public void addGridColumn(AssetcontrolflowconfigAdditionalparamsDTO dto) {
    if(gridColumns == null) {
      gridColumns = new ArrayList<>();
    }
    gridColumns.add(dto);
  }

  public String getFieldName() {
    return fieldName;
  }


  public void setFieldName(String fieldName) {
    this.fieldName = fieldName;
  }

  public List<AssetcontrolflowconfigAdditionalparamsDTO> getGridColumns() {
    return gridColumns;
  }

  public void setGridColumns(List<AssetcontrolflowconfigAdditionalparamsDTO> gridColumns) {
    this.gridColumns = gridColumns;
  }

  public String getDependentFieldPopulaterQuery() {
		return dependentFieldPopulaterQuery;
	}

	public void setDependentFieldPopulaterQuery(String dependentFieldPopulaterQuery) {
		this.dependentFieldPopulaterQuery = dependentFieldPopulaterQuery;
	}

  public List<AssetconfigaccessDetailsDTO> getLifecycleFieldAccessDetails() {
    return lifecycleFieldAccessDetails;
  }

  public void setLifecycleFieldAccessDetails(List<AssetconfigaccessDetailsDTO> lifecycleFieldAccessDetails) {
    this.lifecycleFieldAccessDetails = lifecycleFieldAccessDetails;
  }
  
  /**
   * Hidden from JSON; returns the asset details id of the nested key, not the site id, and needs
   * that key to be set.
   */
  @JsonIgnore
  @Override
  public Integer getId() {
    return assetcontrolflowconfigAdditionalparamsIdDTO.getAssetDetailsId();
  }

  /**
   * Ignores its argument and is hidden from JSON; the key changes only through
   * setAssetcontrolflowconfigAdditionalparamsIdDTO.
   */
  @JsonIgnore
  @Override
  public void setId(Integer id) {
    
  }

  /**
   * Prints the id DTO and the copied columns only; macro, the grid flags, fieldName, gridColumns,
   * the populater query and the access details are left out.
   */
  @Override
  public String toString() {
    return "AssetcontrolflowconfigAdditionalparamsDTO [assetcontrolflowconfigAdditionalparamsIdDTO="
        + assetcontrolflowconfigAdditionalparamsIdDTO + ", controlFlowId=" + controlFlowId + ", parameterName=" + parameterName + ", description=" + description + ", macroId=" + macroId + ", position=" + position + ", fieldType=" + fieldType + ", clientSideValidationScript=" + clientSideValidationScript + ", customValidationScript=" + customValidationScript + ", scriptProperties=" + scriptProperties + ", gridControlFieldId=" + gridControlFieldId + ", status=" + status + "]";
  }

}
