/*
 * Holds the definition of one configurable additional field: its project, display name, ordering,
 * validation scripts, mobile visibility flags and asset settings, plus nested lists of detail,
 * access and permission DTOs and, for grid fields, child column DTOs. Instances come from the
 * SdAdditionalparams entity combined with either a project master or a macro DTO, from two
 * positional constructors, or from the nested Builder. The grid, grid-column and masked flags are
 * derived only in the macro-based constructor. Callers then attach child rows with the add
 * methods, which wrap each entity together with its parent. getSdAdditionalparams turns the DTO
 * back into an entity.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.MoreObjects;
import com.pririnia.itsm.mailrouting.dto.MacromasterDTO;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdAdditionalParamsAccessDetails;
import com.mivivik.itsm.model.SdAdditionalParamsDetails;
import com.mivivik.itsm.model.SdAdditionalfieldsPermissions;
import com.mivivik.itsm.model.enummodel.FieldAccessCategory;
import com.mivivik.itsm.model.enummodel.FieldType;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * State lives only in mutable fields. No derived value is recomputed, so flags set at construction
 * go stale if the fields they came from change later through setters.
 */
public class SdAdditionalparamsDTO extends BaseDTO {

	/**
	 * Fixed serialization id, so serialized instances keep matching this class as long as the
	 * value is unchanged.
	 */
	private static final long serialVersionUID = -8692089798744464638L;
	/**
	 * Also exposed as the generic id through getId and setId. It is the sort key in
	 * getGridColumns, so every grid column needs a non-null value here.
	 */
	private Integer fieldid;
	private Integer projectId;
	private String projectName;
	private int macroid;
	private int fieldStorageType;
	private String fieldDisplayname;
	private int orderby;
	private byte status;
	private String customValidationScript;
	private String scriptProperties;
	private String clientSideValidationScript;
	private int gridControlFieldId;
	private String dependentFieldPopulaterQuery;
	private String placeHolderText;
	private String url;
	private int isAssetField;
	private String assetColumn;
	private byte isMobileVisibility;
	private byte isMobileListVisibility;
	private byte isMobileChangeVisibility;
	private String fieldName;
	/**
	 * Filled only by the macro-based constructor or setMacro. When it is null, isMultiSelect
	 * answers false.
	 */
	private MacromasterDTO macro;
	/**
	 * Computed once from the macro's field type in the macro-based constructor. A later setMacro
	 * call does not update it.
	 */
	private boolean grid;
	private boolean gridColumn;
	private short fieldWidth;
	/**
	 * Stays null until the first addGridColumn or setGridColumns call. getGridColumns can
	 * therefore return null.
	 */
	private List<SdAdditionalparamsDTO> gridColumns;
	private List<SdAdditionalParamsDetailsDTO> additionalparamsDetails;
	private List<SdAdditionalParamsAccessDetailsDTO> additionalParamsAccessDetails;
	private List<SdAdditionalfieldsPermissionsDTO> additionalfieldsPermissions;
	private String createAssetModuleId;
	private int isCreateAssetField;
	/**
	 * Left out of equals, hashCode and toString, as are placeHolderText, pattern,
	 * createAssetModuleId and isCreateAssetField.
	 */
	private boolean isMaskedField;
	private String pattern;

	/**
	 * Copies only what the Builder carries. macro, the grid flags, gridColumns, pattern,
	 * createAssetModuleId, isCreateAssetField and isMaskedField therefore stay at their Java
	 * defaults (null, false or 0).
	 */
	private SdAdditionalparamsDTO(Builder builder) {
		fieldid = builder.fieldid;
		projectId = builder.projectId;
		projectName = builder.projectName;
		macroid = builder.macroid;
		fieldStorageType = builder.fieldStorageType;
		fieldDisplayname = builder.fieldDisplayname;
		orderby = builder.orderby;
		status = builder.status;
		customValidationScript = builder.customValidationScript;
		scriptProperties = builder.scriptProperties;
		clientSideValidationScript = builder.clientSideValidationScript;
		gridControlFieldId = builder.gridControlFieldId;
		dependentFieldPopulaterQuery = builder.dependentFieldPopulaterQuery;
		placeHolderText = builder.placeHolderText;
		url = builder.url;
		isAssetField = builder.isAssetField;
		assetColumn = builder.assetColumn;
		isMobileVisibility = builder.isMobileVisibility;
		isMobileListVisibility = builder.isMobileListVisibility;
		isMobileChangeVisibility = builder.isMobileChangeVisibility;
		additionalparamsDetails = builder.additionalparamsDetails;
		additionalParamsAccessDetails = builder.additionalParamsAccessDetails;
		additionalfieldsPermissions = builder.additionalfieldsPermissions;
		fieldName = builder.fieldName;
		fieldWidth = builder.fieldWidth;
	}

	/**
	 * Leaves every field at its Java default.
	 */
	public SdAdditionalparamsDTO() {
		super();
	}

	/**
	 * Takes projectId and projectName from the given project master, not from the entity, and
	 * delegates to the 25-argument constructor. macro, grid, gridColumn and isMaskedField are not
	 * set on this path, so they stay null or false.
	 */
	public SdAdditionalparamsDTO(SdAdditionalparams p, SdProjectMaster pm) {
		this(p.getFieldid(), pm.getProjectId(), pm.getProjectName(), p.getMacroid(), p.getFieldStorageType(),
				p.getFieldDisplayname(), p.getOrderby(), p.getStatus(), p.getCustomValidationScript(),
				p.getScriptProperties(), p.getClientSideValidationScript(), p.getGridControlFieldId(),
				p.getDependentFieldPopulaterQuery(), p.getPlaceHolderText(), p.getUrl(), p.getIsAssetField(),
				p.getAssetColumn(), p.getIsMobileVisibility(), p.getIsMobileListVisibility(),
				p.getIsMobileChangeVisibility(), p.getFieldName(), p.getFieldWidth(), p.getCreateAssetModuleId(),
				p.getIsCreateAssetField(), p.getPattern());
	}

	/**
	 * Unlike the project-master overload, this path reads the project from the entity itself and
	 * uses the second argument only as the field's macro type.
	 */
	public SdAdditionalparamsDTO(SdAdditionalparams p, MacromasterDTO pm) {

		// Passes the entity's pattern into the 25-argument constructor. pattern is assigned again
		// a few lines below with the same value.
		this(p.getFieldid(), p.getSdProjectMaster().getProjectId(), p.getSdProjectMaster().getProjectName(),
				p.getMacroid(), p.getFieldStorageType(), p.getFieldDisplayname(), p.getOrderby(), p.getStatus(),
				p.getCustomValidationScript(), p.getScriptProperties(), p.getClientSideValidationScript(),
				p.getGridControlFieldId(), p.getDependentFieldPopulaterQuery(), p.getPlaceHolderText(),
				p.getUrl(), p.getIsAssetField(), p.getAssetColumn(), p.getIsMobileVisibility(),
				p.getIsMobileListVisibility(), p.getIsMobileChangeVisibility(), p.getFieldName(), p.getFieldWidth(),
				p.getCreateAssetModuleId(), p.getIsCreateAssetField(), p.getPattern());

		// Stores the reference to the given macro DTO as it is. The flags below depend on its
		// field type.
		macro = pm;
		// A field counts as a grid when its macro type is GridControl or CalenderEvent. Every
		// other type gives false.
		grid = pm.getFieldType() == FieldType.GridControl || pm.getFieldType() == FieldType.CalenderEvent;
		// Any non-zero parent grid id marks this field as a column. For example,
		// gridControlFieldId 0 gives false and 42 gives true.
		gridColumn = p.getGridControlFieldId() != 0;
		// Masked only for TextBox fields whose pattern still has characters after strip(). For
		// example, a pattern of "  " strips to "" and gives false, while "###-##" gives true. The
		// pattern must not be null for this call.
		isMaskedField = pm.getFieldType() == FieldType.TextBox && !p.getPattern().strip().equals("");
		pattern = p.getPattern();
	}

	/**
	 * Positional constructor that has no pattern parameter. pattern, macro and all derived flags
	 * stay at their defaults.
	 */
	public SdAdditionalparamsDTO(Integer fieldid, Integer projectId, String projectName, int macroid,
			int fieldStorageType, String fieldDisplayname, int orderby, byte status, String customValidationScript,
			String scriptProperties, String clientSideValidationScript, int gridControlFieldId,
			String dependentFieldPopulaterQuery, String placeHolderText, String url, int isAssetField,
			String assetColumn, byte isMobileVisibility, byte isMobileListVisibility, byte isMobileChangeVisibility,
			String fieldName, short fieldWidth, String createAssetModuleId, int isCreateAssetField) {
		super();
		this.fieldid = fieldid;
		this.projectId = projectId;
		this.projectName = projectName;
		this.macroid = macroid;
		this.fieldStorageType = fieldStorageType;
		this.fieldDisplayname = fieldDisplayname;
		this.orderby = orderby;
		this.status = status;
		this.customValidationScript = customValidationScript;
		this.scriptProperties = scriptProperties;
		this.clientSideValidationScript = clientSideValidationScript;
		this.gridControlFieldId = gridControlFieldId;
		this.dependentFieldPopulaterQuery = dependentFieldPopulaterQuery;
		this.placeHolderText = placeHolderText;
		this.url = url;
		this.isAssetField = isAssetField;
		this.assetColumn = assetColumn;
		this.isMobileVisibility = isMobileVisibility;
		this.isMobileListVisibility = isMobileListVisibility;
		this.isMobileChangeVisibility = isMobileChangeVisibility;
		this.fieldName = fieldName;
		this.fieldWidth = fieldWidth;
		this.createAssetModuleId = createAssetModuleId;
		this.isCreateAssetField = isCreateAssetField;
	}
	
	/**
	 * Same as the 24-argument constructor, plus pattern. Both entity-based constructors delegate
	 * here.
	 */
	public SdAdditionalparamsDTO(Integer fieldid, Integer projectId, String projectName, int macroid,
			int fieldStorageType, String fieldDisplayname, int orderby, byte status, String customValidationScript,
			String scriptProperties, String clientSideValidationScript, int gridControlFieldId,
			String dependentFieldPopulaterQuery, String placeHolderText, String url, int isAssetField,
			String assetColumn, byte isMobileVisibility, byte isMobileListVisibility, byte isMobileChangeVisibility,
			String fieldName, short fieldWidth, String createAssetModuleId, int isCreateAssetField,String pattern ) {
		super();
		this.fieldid = fieldid;
		this.projectId = projectId;
		this.projectName = projectName;
		this.macroid = macroid;
		this.fieldStorageType = fieldStorageType;
		this.fieldDisplayname = fieldDisplayname;
		this.orderby = orderby;
		this.status = status;
		this.customValidationScript = customValidationScript;
		this.scriptProperties = scriptProperties;
		this.clientSideValidationScript = clientSideValidationScript;
		this.gridControlFieldId = gridControlFieldId;
		this.dependentFieldPopulaterQuery = dependentFieldPopulaterQuery;
		this.placeHolderText = placeHolderText;
		this.url = url;
		this.isAssetField = isAssetField;
		this.assetColumn = assetColumn;
		this.isMobileVisibility = isMobileVisibility;
		this.isMobileListVisibility = isMobileListVisibility;
		this.isMobileChangeVisibility = isMobileChangeVisibility;
		this.fieldName = fieldName;
		this.fieldWidth = fieldWidth;
		this.createAssetModuleId = createAssetModuleId;
		this.isCreateAssetField = isCreateAssetField;
		this.pattern = pattern;
	}

	/**
	 * Builds an entity through the SdAdditionalparams(project, dto) constructor, then sets three
	 * values explicitly. macroid comes from the argument, not from this DTO's macroid field.
	 */
	public SdAdditionalparams getSdAdditionalparams(SdProjectMaster sdProjectMaster, Integer macroid) {

		SdAdditionalparams addparms = new SdAdditionalparams(sdProjectMaster, this);
		addparms.setFieldName(fieldName);
		addparms.setMacroid(macroid);
		addparms.setPattern(pattern);
		return addparms;
	}

	/**
	 * Replaces, and does not append to, any list already held, and only when CollectionUtil
	 * reports the input as not empty. For an empty input the current list is kept. Returns this so
	 * the three add methods can be chained.
	 */
	public SdAdditionalparamsDTO addAdditionalparamsDetails(Collection<SdAdditionalParamsDetails> lst,
			SdAdditionalparams additionalparams) {
		if (CollectionUtil.isNotEmpty(lst)) {
			additionalparamsDetails = new ArrayList<>(lst.size());
			for (SdAdditionalParamsDetails additionalparam : lst) {
				// Each detail is wrapped together with the parent entity, so every child DTO is
				// built in the context of the same field.
				additionalparamsDetails.add(new SdAdditionalParamsDetailsDTO(additionalparam, additionalparams));
			}
		}
		return this;
	}

	/**
	 * Same replace-when-not-empty rule as addAdditionalparamsDetails. The resulting list is what
	 * findSdAdditionalParamsAccess searches.
	 */
	public SdAdditionalparamsDTO addAdditionalParamsAccessDetails(Collection<SdAdditionalParamsAccessDetails> lst,
			SdAdditionalparams additionalparams) {
		if (CollectionUtil.isNotEmpty(lst)) {
			additionalParamsAccessDetails = new ArrayList<>(lst.size());
			for (SdAdditionalParamsAccessDetails additionalparam : lst) {
				additionalParamsAccessDetails
						.add(new SdAdditionalParamsAccessDetailsDTO(additionalparam, additionalparams));
			}
		}
		return this;
	}

	/**
	 * Same replace-when-not-empty rule as the other add methods, applied to permission entries,
	 * each wrapped with the parent entity.
	 */
	public SdAdditionalparamsDTO addAdditionalfieldsPermissions(Collection<SdAdditionalfieldsPermissions> lst,
			SdAdditionalparams additionalparams) {
		if (CollectionUtil.isNotEmpty(lst)) {
			additionalfieldsPermissions = new ArrayList<>(lst.size());
			for (SdAdditionalfieldsPermissions additionalparam : lst) {
				additionalfieldsPermissions.add(new SdAdditionalfieldsPermissionsDTO(additionalparam, additionalparams));
			}
		}
		return this;
	}

	/**
	 * Creates the list on the first call, then appends in call order. Ordering by field id happens
	 * later, when getGridColumns is called.
	 */
	public void addGridColumn(SdAdditionalparamsDTO gridColumn) {
		if (gridColumns == null) {
			gridColumns = new ArrayList<>();
		}

		gridColumns.add(gridColumn);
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
	 * Jackson skips this derived value during serialization, so it never shows up as a JSON
	 * property. It is true only when the macro's type is MultiSelectBox or
	 * SearchableMultiSelectBox.
	 */
	@JsonIgnore
	public boolean isMultiSelect() {
		return getMacro() != null ? (getMacro().getFieldType() == FieldType.MultiSelectBox
				|| getMacro().getFieldType() == FieldType.SearchableMultiSelectBox) : false;
	}

	/**
	 * Sorts the stored list in place on every call, so the getter changes field state. Columns
	 * added as ids 9, 3, 5 come back as 3, 5, 9.
	 */
	public List<SdAdditionalparamsDTO> getGridColumns() {
		if (gridColumns != null) {
			// sort the grid columns by field id
			Collections.sort(gridColumns, new Comparator<SdAdditionalparamsDTO>() {
				@Override
				public int compare(SdAdditionalparamsDTO o1, SdAdditionalparamsDTO o2) {
					// Compares the boxed ids directly, so a column with a null fieldid makes the
					// sort throw.
					return o1.getFieldid().compareTo(o2.getFieldid());
				}
			});
		}
		return gridColumns;
	}

	public void setGridColumns(List<SdAdditionalparamsDTO> gridColumns) {
		this.gridColumns = gridColumns;
	}

	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public Integer getFieldid() {
		return fieldid;
	}

	public void setFieldid(Integer fieldid) {
		this.fieldid = fieldid;
	}

	public int getMacroid() {
		return macroid;
	}

	public void setMacroid(int macroid) {
		this.macroid = macroid;
	}

	public int getFieldStorageType() {
		return fieldStorageType;
	}

	public void setFieldStorageType(int fieldStorageType) {
		this.fieldStorageType = fieldStorageType;
	}

	public String getFieldDisplayname() {
		return fieldDisplayname;
	}

	public void setFieldDisplayname(String fieldDisplayname) {
		this.fieldDisplayname = fieldDisplayname;
	}

	public int getOrderby() {
		return orderby;
	}

	public void setOrderby(int orderby) {
		this.orderby = orderby;
	}

	public byte getStatus() {
		return status;
	}

	public void setStatus(byte status) {
		this.status = status;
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

	public String getClientSideValidationScript() {
		return clientSideValidationScript;
	}

	public void setClientSideValidationScript(String clientSideValidationScript) {
		this.clientSideValidationScript = clientSideValidationScript;
	}

	public int getGridControlFieldId() {
		return gridControlFieldId;
	}

	public void setGridControlFieldId(int gridControlFieldId) {
		this.gridControlFieldId = gridControlFieldId;
	}

	public String getDependentFieldPopulaterQuery() {
		return dependentFieldPopulaterQuery;
	}

	public void setDependentFieldPopulaterQuery(String dependentFieldPopulaterQuery) {
		this.dependentFieldPopulaterQuery = dependentFieldPopulaterQuery;
	}

	public String getPlaceHolderText() {
		return placeHolderText;
	}

	public void setPlaceHolderText(String placeHolderText) {
		this.placeHolderText = placeHolderText;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getIsAssetField() {
		return isAssetField;
	}

	public void setIsAssetField(int isAssetField) {
		this.isAssetField = isAssetField;
	}

	public String getAssetColumn() {
		return assetColumn;
	}

	public void setAssetColumn(String assetColumn) {
		this.assetColumn = assetColumn;
	}

	public byte getIsMobileVisibility() {
		return isMobileVisibility;
	}

	public void setIsMobileVisibility(byte isMobileVisibility) {
		this.isMobileVisibility = isMobileVisibility;
	}

	public byte getIsMobileListVisibility() {
		return isMobileListVisibility;
	}

	public void setIsMobileListVisibility(byte isMobileListVisibility) {
		this.isMobileListVisibility = isMobileListVisibility;
	}

	public byte getIsMobileChangeVisibility() {
		return isMobileChangeVisibility;
	}

	public void setIsMobileChangeVisibility(byte isMobileChangeVisibility) {
		this.isMobileChangeVisibility = isMobileChangeVisibility;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public List<SdAdditionalParamsDetailsDTO> getAdditionalparamsDetails() {
		return additionalparamsDetails;
	}

	public void setAdditionalparamsDetails(List<SdAdditionalParamsDetailsDTO> additionalparamsDetails) {
		this.additionalparamsDetails = additionalparamsDetails;
	}

	public List<SdAdditionalParamsAccessDetailsDTO> getAdditionalParamsAccessDetails() {
		return additionalParamsAccessDetails;
	}

	public void setAdditionalParamsAccessDetails(
			List<SdAdditionalParamsAccessDetailsDTO> additionalParamsAccessDetails) {
		this.additionalParamsAccessDetails = additionalParamsAccessDetails;
	}

	public List<SdAdditionalfieldsPermissionsDTO> getAdditionalfieldsPermissions() {
		return additionalfieldsPermissions;
	}

	public void setAdditionalfieldsPermissions(List<SdAdditionalfieldsPermissionsDTO> additionalfieldsPermissions) {
		this.additionalfieldsPermissions = additionalfieldsPermissions;
	}

	public MacromasterDTO getMacro() {
		return macro;
	}

	public void setMacro(MacromasterDTO macro) {
		this.macro = macro;
	}

	public short getFieldWidth() {
		return fieldWidth;
	}

	public void setFieldWidth(short fieldWidth) {
		this.fieldWidth = fieldWidth;
	}

	public String getCreateAssetModuleId() {
		return createAssetModuleId;
	}

	public void setCreateAssetModuleId(String createAssetModuleId) {
		this.createAssetModuleId = createAssetModuleId;
	}

	public int getIsCreateAssetField() {
		return isCreateAssetField;
	}

	public void setIsCreateAssetField(int isCreateAssetField) {
		this.isCreateAssetField = isCreateAssetField;
	}

	/**
	 * Alias for fieldid, used by code that works with the generic id property.
	 */
	public Integer getId() {
		return getFieldid();
	}

	/**
	 * Writes through to fieldid. getId and getFieldid always return the same value.
	 */
	public void setId(Integer id) {
		setFieldid(id);
	}

	public String getPattern() {
		return pattern;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	/**
	 * With the is-prefix naming used by JavaBeans, this getter maps to a property named
	 * isMaskedField.
	 */
	public boolean isIsMaskedField() {
		return isMaskedField;
	}

	public void setIsMaskedField(boolean isMaskedField) {
		this.isMaskedField = isMaskedField;
	}

	/**
	 * Returns a new list, never null. It holds the access entries whose category matches and whose
	 * access id is either the requested one or 0, which matches any requested id. Both type 0 and
	 * type 1 apply that test, and any other type returns an empty list. Example: entries with ids
	 * 5, 0 and 7 in the right category, queried with acessId 5 and type 0, give the entries with
	 * ids 5 and 0.
	 */
	public List<SdAdditionalParamsAccessDetailsDTO> findSdAdditionalParamsAccess(
			FieldAccessCategory fieldAccessCategory, int acessId, int type) {
		List<SdAdditionalParamsAccessDetailsDTO> ret = new ArrayList<>();
		// With no access details attached the loop is skipped, and the result is an empty list.
		if (CollectionUtil.isNotEmpty(additionalParamsAccessDetails)) {
			for (SdAdditionalParamsAccessDetailsDTO ad : additionalParamsAccessDetails) {
				if (ad.getFieldAccessCategory() == fieldAccessCategory) {
					if (type == 0 && (ad.getAcessId() == acessId || ad.getAcessId() == 0)) {
						ret.add(ad);
					}

					if (type == 1 && (ad.getAcessId() == acessId || ad.getAcessId() == 0)) {
						ret.add(ad);
					}
				}
			}
		}
		return ret;
	}

	/**
	 * Hashes the same field set that equals compares, including the super hash, so equal objects
	 * always get equal hashes.
	 */
	@Override
	public int hashCode() {
		// Includes the mutable child lists. Adding a child to a DTO that is already stored in a
		// hash-based collection changes its hash.
		return Objects.hash(super.hashCode(), fieldid, projectId, projectName, macroid, fieldStorageType,
				fieldDisplayname, orderby, status, customValidationScript, scriptProperties,
				clientSideValidationScript, gridControlFieldId, dependentFieldPopulaterQuery,
				url, isAssetField, assetColumn, isMobileVisibility, isMobileListVisibility, isMobileChangeVisibility,
				fieldName, macro, grid, gridColumn, gridColumns, additionalparamsDetails, additionalParamsAccessDetails,
				additionalfieldsPermissions, fieldWidth);
	}

	/**
	 * Non-DTO or null arguments give false. The BaseDTO state must match before any field here is
	 * compared.
	 */
	@Override
	public boolean equals(Object object) {
		if (object instanceof SdAdditionalparamsDTO) {
			if (!super.equals(object)) {
				return false;
			}
			SdAdditionalparamsDTO that = (SdAdditionalparamsDTO) object;
			// Compares nested lists element by element, so grid columns must be in the same order.
			// Calling getGridColumns on both sides first puts them in the same order.
			return Objects.equals(this.fieldid, that.fieldid) && Objects.equals(this.projectId, that.projectId)
					&& Objects.equals(this.projectName, that.projectName) && macroid == that.macroid
					&& fieldStorageType == that.fieldStorageType
					&& Objects.equals(this.fieldDisplayname, that.fieldDisplayname) && orderby == that.orderby
					&& status == that.status && Objects.equals(this.customValidationScript, that.customValidationScript)
					&& Objects.equals(this.scriptProperties, that.scriptProperties)
					&& Objects.equals(this.clientSideValidationScript, that.clientSideValidationScript)
					&& gridControlFieldId == that.gridControlFieldId
					&& Objects.equals(this.dependentFieldPopulaterQuery, that.dependentFieldPopulaterQuery)
					&& Objects.equals(this.url, that.url) && isAssetField == that.isAssetField
					&& Objects.equals(this.assetColumn, that.assetColumn)
					&& isMobileVisibility == that.isMobileVisibility
					&& isMobileListVisibility == that.isMobileListVisibility
					&& isMobileChangeVisibility == that.isMobileChangeVisibility
					&& Objects.equals(this.fieldName, that.fieldName) && Objects.equals(this.macro, that.macro)
					&& grid == that.grid && gridColumn == that.gridColumn
					&& Objects.equals(this.gridColumns, that.gridColumns)
					&& Objects.equals(this.additionalparamsDetails, that.additionalparamsDetails)
					&& Objects.equals(this.additionalParamsAccessDetails, that.additionalParamsAccessDetails)
					&& Objects.equals(this.additionalfieldsPermissions, that.additionalfieldsPermissions)
					&& Objects.equals(this.fieldWidth, that.fieldWidth);
		}
		return false;
	}

	/**
	 * The only way to get a Builder, because its constructor is private.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Output starts with the BaseDTO representation under "super". It includes nested lists in
	 * full, so large grids make the string long.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("super", super.toString())
				.add("serialVersionUID", serialVersionUID)
				.add("fieldid", fieldid)
				.add("projectId", projectId)
				.add("projectName", projectName)
				.add("macroid", macroid)
				.add("fieldStorageType", fieldStorageType)
				.add("fieldDisplayname", fieldDisplayname)
				.add("orderby", orderby)
				.add("status", status)
				.add("customValidationScript", customValidationScript)
				.add("scriptProperties", scriptProperties)
				.add("clientSideValidationScript", clientSideValidationScript)
				.add("gridControlFieldId", gridControlFieldId)
				.add("dependentFieldPopulaterQuery", dependentFieldPopulaterQuery)
				.add("url", url)
				.add("isAssetField", isAssetField)
				.add("assetColumn", assetColumn)
				.add("isMobileVisibility", isMobileVisibility)
				.add("isMobileListVisibility", isMobileListVisibility)
				.add("isMobileChangeVisibility", isMobileChangeVisibility)
				.add("fieldName", fieldName)
				.add("macro", macro)
				.add("grid", grid)
				.add("gridColumn", gridColumn)
				.add("gridColumns", gridColumns)
				.add("additionalparamsDetails", additionalparamsDetails)
				.add("additionalParamsAccessDetails", additionalParamsAccessDetails)
				.add("additionalfieldsPermissions", additionalfieldsPermissions)
				.add("fieldWidth", fieldWidth)
				.toString();
	}

	/**
	 * Collects values through chained with-methods, then hands them to the private constructor.
	 * Lists are kept by reference, so the built DTO shares them with the caller.
	 */
	public static final class Builder {
		private Integer fieldid;
		private Integer projectId;
		private String projectName;
		private int macroid;
		private int fieldStorageType;
		private String fieldDisplayname;
		private int orderby;
		private byte status;
		private String customValidationScript;
		private String scriptProperties;
		private String clientSideValidationScript;
		private int gridControlFieldId;
		private String dependentFieldPopulaterQuery;
		private String placeHolderText;
		private String url;
		private int isAssetField;
		private String assetColumn;
		private byte isMobileVisibility;
		private byte isMobileListVisibility;
		private byte isMobileChangeVisibility;
		private String fieldName;
		private short fieldWidth;
		private List<SdAdditionalParamsDetailsDTO> additionalparamsDetails;
		private List<SdAdditionalParamsAccessDetailsDTO> additionalParamsAccessDetails;
		private List<SdAdditionalfieldsPermissionsDTO> additionalfieldsPermissions;

		/**
		 * Private so that builder() is the only entry point.
		 */
		private Builder() {
		}

		public Builder withFieldWidth(short fieldWidth) {
			this.fieldWidth = fieldWidth;
			return this;
		}

		/**
		 * Sets fieldName, despite the doubled word in the method name.
		 */
		public Builder withFieldFieldName(String fieldName) {
			this.fieldName = fieldName;
			return this;
		}

		public Builder withFieldid(Integer fieldid) {
			this.fieldid = fieldid;
			return this;
		}

		public Builder withProjectId(Integer projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withProjectName(String projectName) {
			this.projectName = projectName;
			return this;
		}

		public Builder withMacroid(int macroid) {
			this.macroid = macroid;
			return this;
		}

		public Builder withFieldStorageType(int fieldStorageType) {
			this.fieldStorageType = fieldStorageType;
			return this;
		}

		public Builder withFieldDisplayname(String fieldDisplayname) {
			this.fieldDisplayname = fieldDisplayname;
			return this;
		}

		public Builder withOrderby(int orderby) {
			this.orderby = orderby;
			return this;
		}

		public Builder withStatus(byte status) {
			this.status = status;
			return this;
		}

		public Builder withCustomValidationScript(String customValidationScript) {
			this.customValidationScript = customValidationScript;
			return this;
		}

		public Builder withScriptProperties(String scriptProperties) {
			this.scriptProperties = scriptProperties;
			return this;
		}

		public Builder withClientSideValidationScript(String clientSideValidationScript) {
			this.clientSideValidationScript = clientSideValidationScript;
			return this;
		}

		public Builder withGridControlFieldId(int gridControlFieldId) {
			this.gridControlFieldId = gridControlFieldId;
			return this;
		}

		public Builder withDependentFieldPopulaterQuery(String dependentFieldPopulaterQuery) {
			this.dependentFieldPopulaterQuery = dependentFieldPopulaterQuery;
			return this;
		}

		public Builder withPlaceHolderText(String placeHolderText) {
			this.placeHolderText = placeHolderText;
			return this;
		}

		public Builder withUrl(String url) {
			this.url = url;
			return this;
		}

		public Builder withIsAssetField(int isAssetField) {
			this.isAssetField = isAssetField;
			return this;
		}

		public Builder withAssetColumn(String assetColumn) {
			this.assetColumn = assetColumn;
			return this;
		}

		public Builder withIsMobileVisibility(byte isMobileVisibility) {
			this.isMobileVisibility = isMobileVisibility;
			return this;
		}

		public Builder withIsMobileListVisibility(byte isMobileListVisibility) {
			this.isMobileListVisibility = isMobileListVisibility;
			return this;
		}

		public Builder withIsMobileChangeVisibility(byte isMobileChangeVisibility) {
			this.isMobileChangeVisibility = isMobileChangeVisibility;
			return this;
		}

		/**
		 * The list reference is stored as it is. Later changes to the caller's list show up in
		 * every DTO built from this Builder.
		 */
		public Builder withAdditionalparamsDetails(List<SdAdditionalParamsDetailsDTO> additionalparamsDetails) {
			this.additionalparamsDetails = additionalparamsDetails;
			return this;
		}

		public Builder withAdditionalParamsAccessDetails(
				List<SdAdditionalParamsAccessDetailsDTO> additionalParamsAccessDetails) {
			this.additionalParamsAccessDetails = additionalParamsAccessDetails;
			return this;
		}

		public Builder withAdditionalfieldsPermissions(
				List<SdAdditionalfieldsPermissionsDTO> additionalfieldsPermissions) {
			this.additionalfieldsPermissions = additionalfieldsPermissions;
			return this;
		}

		/**
		 * Each call creates a new DTO from the current values. One Builder can produce several
		 * instances, and they share the same list references.
		 */
		public SdAdditionalparamsDTO build() {
			return new SdAdditionalparamsDTO(this);
		}
	}
}
