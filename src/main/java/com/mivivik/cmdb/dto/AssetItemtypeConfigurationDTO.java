/*
 * Carries one configured field of an asset item type between the persistence model and JSON
 * clients, copying the model's columns and its composite key into flat fields. The constructors
 * build in widening steps: the model-only form copies columns and key, the macro form also stores
 * the field definition and derives the grid and grid-column flags, and the third form also
 * converts access-detail rows into DTOs. Grid column entries are attached to their parent grid
 * field through addGridColumn. They are read back ordered by item details id from getGridColumns,
 * which sorts the stored list in place on every read.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.pririnia.itsm.mailrouting.dto.MacromasterDTO;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfiguration;
import com.mivivik.cmdb.model.AssetconfigaccessDetails;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.enummodel.FieldType;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Null properties are dropped from JSON, so an unset macro, gridColumns or
 * assetconfigaccessDetails disappears from the output instead of being written as null; the int
 * and boolean fields can never be null and are always written.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class AssetItemtypeConfigurationDTO extends BaseDTO {

	private static final long serialVersionUID = 8045470746027843396L;
	/**
	 * Composite key of item details id, site id and item type id; getId reads from it, so it must
	 * be set before getId is called.
	 */
	private AssetItemtypeConfigurationIdDTO  assetitemtypeConfigurationIdDTO;
	private String parameterName;
	private String description;
	private int macroId;
	private int position;
	private String clientSideValidationScript;
	private String customValidationScript;
	private String scriptProperties;
	private int gridControlFieldId;
	private String dependentFieldPopulaterQuery;
	private int componentId;
	private int displayAfter;
	private int isMyAssetVisible;
	private byte status;
	/**
	 * Field definition, set only by the macro constructors or setMacro; grid is derived from it
	 * once at construction and setMacro does not update grid.
	 */
	private MacromasterDTO macro;
	
	/**
	 * True when the macro's field type is GridControl or CalenderEvent; the first two constructors
	 * leave it false.
	 */
	private boolean grid;
	/**
	 * True when this field sits inside a parent grid, i.e. gridControlFieldId is non-zero; only
	 * the macro constructors derive it.
	 */
	private boolean gridColumn;
	private String fieldName;
	/**
	 * Created lazily by addGridColumn, so it stays null until the first column is added or a list
	 * is set.
	 */
	private List<AssetItemtypeConfigurationDTO> gridColumns;
	
	/**
	 * Stays null when the third constructor gets no access rows, and is never populated by the
	 * other constructors.
	 */
	private List<AssetconfigaccessDetailsDTO> assetconfigaccessDetails;
	
	public AssetItemtypeConfigurationDTO() {
		super();
	}
	
	
	/**
	 * Takes every column value directly but leaves macro, grid, gridColumn and access details
	 * unset, so grid and gridColumn stay false even when gridControlFieldId is non-zero.
	 */
	public AssetItemtypeConfigurationDTO(AssetItemtypeConfigurationIdDTO assetitemtypeConfigurationIdDTO, String parameterName, String description, int macroId, int position, String clientSideValidationScript, String customValidationScript, String scriptProperties, int gridControlFieldId, String dependentFieldPopulaterQuery, int componentId, int displayAfter, int isMyAssetVisible, byte status, String fieldName) {
		super();
		this.assetitemtypeConfigurationIdDTO=assetitemtypeConfigurationIdDTO;
		this.parameterName=parameterName;
		this.description=description;
		this.macroId=macroId;
		this.position=position;
		this.clientSideValidationScript=clientSideValidationScript;
		this.customValidationScript=customValidationScript;
		this.scriptProperties=scriptProperties;
		this.gridControlFieldId=gridControlFieldId;
		this.dependentFieldPopulaterQuery=dependentFieldPopulaterQuery;
		this.componentId=componentId;
		this.displayAfter=displayAfter;
		this.isMyAssetVisible=isMyAssetVisible;
		this.status = status;
		this.fieldName = fieldName;
	}
	
	
	/**
	 * Copies the model's columns only; the grid flags stay false, so callers that rely on isGrid
	 * or isGridColumn need a macro constructor or the setters.
	 */
	public AssetItemtypeConfigurationDTO(AssetitemtypeConfiguration master) {
		super();
		this.parameterName=master.getParameterName();
		this.description=master.getDescription();
		this.macroId=master.getMacroId();
		this.position=master.getPosition();
		this.clientSideValidationScript=master.getClientSideValidationScript();
		this.customValidationScript=master.getCustomValidationScript();
		this.scriptProperties=master.getScriptProperties();
		this.gridControlFieldId=master.getGridControlFieldId();
		this.dependentFieldPopulaterQuery=master.getDependentFieldPopulaterQuery();
		this.componentId=master.getComponentId();
		this.displayAfter=master.getDisplayAfter();
		this.isMyAssetVisible=master.getIsMyAssetVisible();
		this.status = master.getStatus();
		this.fieldName = master.getFieldName();
		// The id DTO constructor reads master.getId(), so a model without an id fails here with
		// NullPointerException.
		this.assetitemtypeConfigurationIdDTO = new AssetItemtypeConfigurationIdDTO(master);
	}

	/**
	 * Both arguments must be non-null, since master's getters and macromaster.getFieldType() are
	 * called unconditionally.
	 */
	public AssetItemtypeConfigurationDTO(AssetitemtypeConfiguration master, MacromasterDTO macromaster) {
		super();
		this.parameterName=master.getParameterName();
		this.description=master.getDescription();
		this.macroId=master.getMacroId();
		this.position=master.getPosition();
		this.clientSideValidationScript=master.getClientSideValidationScript();
		this.customValidationScript=master.getCustomValidationScript();
		this.scriptProperties=master.getScriptProperties();
		this.gridControlFieldId=master.getGridControlFieldId();
		this.dependentFieldPopulaterQuery=master.getDependentFieldPopulaterQuery();
		this.componentId=master.getComponentId();
		this.displayAfter=master.getDisplayAfter();
		this.isMyAssetVisible=master.getIsMyAssetVisible();
		this.status = master.getStatus();
		this.assetitemtypeConfigurationIdDTO = new AssetItemtypeConfigurationIdDTO(master);
		this.fieldName = master.getFieldName();
		this.macro = macromaster;
		// Example: a macro whose field type is GridControl or CalenderEvent gives grid true; any
		// other field type gives false.
		this.grid = macromaster.getFieldType() == FieldType.GridControl || macromaster.getFieldType() == FieldType.CalenderEvent;
		// Example: gridControlFieldId 12 gives gridColumn true, while 0 marks a field that is not
		// a column of any grid.
		this.gridColumn= master.getGridControlFieldId()!=0;
	}
	
	/**
	 * Same as the macro constructor, plus one AssetconfigaccessDetailsDTO per access row, kept in
	 * the input order.
	 */
	public AssetItemtypeConfigurationDTO(AssetitemtypeConfiguration master, MacromasterDTO macromaster, List<AssetconfigaccessDetails> acad) {
		super();
		this.parameterName=master.getParameterName();
		this.description=master.getDescription();
		this.macroId=master.getMacroId();
		this.position=master.getPosition();
		this.clientSideValidationScript=master.getClientSideValidationScript();
		this.customValidationScript=master.getCustomValidationScript();
		this.scriptProperties=master.getScriptProperties();
		this.gridControlFieldId=master.getGridControlFieldId();
		this.dependentFieldPopulaterQuery=master.getDependentFieldPopulaterQuery();
		this.componentId=master.getComponentId();
		this.displayAfter=master.getDisplayAfter();
		this.isMyAssetVisible=master.getIsMyAssetVisible();
		this.status = master.getStatus();
		this.assetitemtypeConfigurationIdDTO = new AssetItemtypeConfigurationIdDTO(master);
		this.fieldName = master.getFieldName();
		this.macro = macromaster;
		this.grid = macromaster.getFieldType() == FieldType.GridControl || macromaster.getFieldType() == FieldType.CalenderEvent;
		this.gridColumn= master.getGridControlFieldId()!=0;
		
		// With no entries the field is left null rather than an empty list, which with NON_NULL
		// keeps the key out of the JSON.
		if(CollectionUtil.isNotEmpty(acad)) {
			// Sized to the input, because exactly one DTO is added per row.
			assetconfigaccessDetails = new ArrayList<AssetconfigaccessDetailsDTO>(acad.size());
			for(AssetconfigaccessDetails acd : acad ) {
				assetconfigaccessDetails.add(new AssetconfigaccessDetailsDTO(acd));
			}
		}
		
	}

	/**
	 * Reads the same field as getAssetitemtypeConfigurationIdDTO; having two public getter pairs
	 * means the key is exposed under two property names.
	 */
	public AssetItemtypeConfigurationIdDTO getAssetitemtypeConfigurationId() {
		return assetitemtypeConfigurationIdDTO;
	}

	public void setAssetitemtypeConfigurationId(
			AssetItemtypeConfigurationIdDTO assetitemtypeConfigurationIdDTO) {
		this.assetitemtypeConfigurationIdDTO=assetitemtypeConfigurationIdDTO;
	}

	public String getClientSideValidationScript() {
		return clientSideValidationScript;
	}

	public void setClientSideValidationScript(String clientSideValidationScript) {
		this.clientSideValidationScript=clientSideValidationScript;
	}

	public  String getCustomValidationScript() {
		return customValidationScript;
	}

	public void setCustomValidationScript(String customValidationScript) {
		this.customValidationScript=customValidationScript;
	}

	public String getDependentFieldPopulaterQuery() {
		return dependentFieldPopulaterQuery;
	}

	public void setDependentFieldPopulaterQuery(
			String dependentFieldPopulaterQuery) {
		this.dependentFieldPopulaterQuery=dependentFieldPopulaterQuery;
	}

	public int getComponentId() {
		return componentId;
	}

	public void setComponentId(int componentId) {
		this.componentId=componentId;
	}

	public String getParameterName() {
		return parameterName;
	}

	public void setParameterName(String parameterName) {
		this.parameterName=parameterName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description=description;
	}

	public int getMacroId() {
		return macroId;
	}

	public void setMacroId(int macroId) {
		this.macroId=macroId;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position=position;
	}

	public String getScriptProperties() {
		return scriptProperties;
	}

	public void setScriptProperties(String scriptProperties) {
		this.scriptProperties=scriptProperties;
	}

	public int getGridControlFieldId() {
		return gridControlFieldId;
	}

	public void setGridControlFieldId(int gridControlFieldId) {
		this.gridControlFieldId=gridControlFieldId;
	}

	public int getDisplayAfter() {
		return displayAfter;
	}

	public void setDisplayAfter(int displayAfter) {
		this.displayAfter=displayAfter;
	}

	public int getIsMyAssetVisible() {
		return isMyAssetVisible;
	}

	public void setIsMyAssetVisible(int isMyAssetVisible) {
		this.isMyAssetVisible=isMyAssetVisible;
	}

	public byte getStatus() {
		return status;
	}

	public void setStatus(byte status) {
		this.status=status;
	}


	/**
	 * Derived from the key, not from any stored id; an instance built with the no-arg constructor
	 * and no key set throws NullPointerException here.
	 */
	public Integer getId() {
		return assetitemtypeConfigurationIdDTO.getItemDetailsId();
	}


	/**
	 * Deliberately ignores its argument, so the id can only change through the key object.
	 */
	public void setId(Integer id) {}


	/**
	 * @return the assetitemtypeConfigurationIdDTO
	 */
	public AssetItemtypeConfigurationIdDTO getAssetitemtypeConfigurationIdDTO() {
		return assetitemtypeConfigurationIdDTO;
	}


	/**
	 * @param assetitemtypeConfigurationIdDTO the assetitemtypeConfigurationIdDTO to set
	 */
	public void setAssetitemtypeConfigurationIdDTO(
			AssetItemtypeConfigurationIdDTO assetitemtypeConfigurationIdDTO) {
		this.assetitemtypeConfigurationIdDTO = assetitemtypeConfigurationIdDTO;
	}


	/**
	 * @return the macro
	 */
	public MacromasterDTO getMacro() {
		return macro;
	}


	/**
	 * @param macro the macro to set
	 */
	public void setMacro(MacromasterDTO macro) {
		this.macro = macro;
	}


	/**
	 * @return the grid
	 */
	public boolean isGrid() {
		return grid;
	}


	/**
	 * @param grid the grid to set
	 */
	public void setGrid(boolean grid) {
		this.grid = grid;
	}


	/**
	 * @return the gridColumn
	 */
	public boolean isGridColumn() {
		return gridColumn;
	}


	/**
	 * @param gridColumn the gridColumn to set
	 */
	public void setGridColumn(boolean gridColumn) {
		this.gridColumn = gridColumn;
	}
	
	/**
	 * Appends without checking for duplicates, so adding the same column twice lists it twice.
	 */
	public void addGridColumn(AssetItemtypeConfigurationDTO gridColumn) {
		if (gridColumns == null) {
			this.gridColumns = new ArrayList<AssetItemtypeConfigurationDTO>();
			
		}
		gridColumns.add(gridColumn);
	}

	/**
	 * @return the fieldName
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * @param fieldName the fieldName to set
	 */
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}


	/**
	 * @return the gridColumns, sorted by item details id
	 */
	public List<AssetItemtypeConfigurationDTO> getGridColumns() {
		// Sorts the stored list itself on every call, so the list must be mutable; a list passed
		// to setGridColumns that cannot be modified makes Collections.sort throw
		// UnsupportedOperationException.
		if(gridColumns != null) {
			Collections.sort(gridColumns, new Comparator<AssetItemtypeConfigurationDTO>(){
			     @Override
			     public int compare(AssetItemtypeConfigurationDTO o1, AssetItemtypeConfigurationDTO o2) {
			        	// Every column must have its key set, or this throws NullPointerException.
			        	// Example: item details ids 7, 3, 5 come back as 3, 5, 7.
			        	Integer obj1 = o1.getAssetitemtypeConfigurationIdDTO().getItemDetailsId();
			        	Integer obj2 = o2.getAssetitemtypeConfigurationIdDTO().getItemDetailsId();
			        	// Integer.compareTo avoids the overflow that subtracting the two ids could
			        	// cause.
			        	return obj1.compareTo(obj2);
			         }
			     });
		}
		// Null when no column was ever added or set.
		return gridColumns;
	}

	/**
	 * @param gridColumns the gridColumns to set
	 */
	public void setGridColumns(List<AssetItemtypeConfigurationDTO> gridColumns) {
		this.gridColumns = gridColumns;
	}


	/**
	 * @return the assetconfigaccessDetails
	 */
	public List<AssetconfigaccessDetailsDTO> getAssetconfigaccessDetails() {
		return assetconfigaccessDetails;
	}


	/**
	 * @param assetconfigaccessDetails the assetconfigaccessDetails to set
	 */
	public void setAssetconfigaccessDetails(
			List<AssetconfigaccessDetailsDTO> assetconfigaccessDetails) {
		this.assetconfigaccessDetails = assetconfigaccessDetails;
	}

}
