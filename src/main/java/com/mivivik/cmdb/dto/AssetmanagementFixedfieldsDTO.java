/*
 * Carries one fixed-field configuration row between the AssetmanagementFixedfields entity and the
 * DTO layer, keyed by sno. Values come either from the all-fields constructor or are copied from
 * an entity. In the entity case the matching AssetFixedFields constant is also looked up from
 * fieldId. The BaseDTO id is routed through sno, so getId and setId read and write the same value
 * as getSno and setSno.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.AssetmanagementFixedfields;
import com.mivivik.cmdb.model.enummodel.AssetFixedFields;
import com.mivivik.dto.BaseDTO;

public class AssetmanagementFixedfieldsDTO extends BaseDTO {

	/**
	 * A fixed serialization version; changing it makes instances serialized under the old value
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -5276177980178597676L;
	/**
	 * Boxed, so a row that has no key yet holds null, and getId then returns null as well.
	 */
	private Integer sno;
	private int fieldId;
	private String displayName;
	private int isMandatory;
	private int isdisplayed;
	private int assetType;
	private int moduleType;
	private int readonly;
	private int roleid;
	/**
	 * Only the entity constructor fills this, from fieldId. setFieldId does not refresh it, so
	 * after a later fieldId change the two can describe different fields.
	 */
	private AssetFixedFields assetFixedFields;

	public AssetmanagementFixedfieldsDTO() {

	}

	/**
	 * Leaves assetFixedFields null; callers that need the constant must call setAssetFixedFields
	 * themselves.
	 */
	public AssetmanagementFixedfieldsDTO(Integer sno, int fieldId, String displayName, int isMandatory, int isdisplayed,
			int assetType, int moduleType, int readonly,int roleid) {
		super();
		this.sno = sno;
		this.fieldId = fieldId;
		this.displayName = displayName;
		this.isMandatory = isMandatory;
		this.isdisplayed = isdisplayed;
		this.assetType = assetType;
		this.moduleType = moduleType;
		this.readonly=readonly;
		this.roleid=roleid;
	}

	/**
	 * The entity's getters are called directly, so master must not be null.
	 */
	public AssetmanagementFixedfieldsDTO(AssetmanagementFixedfields master) {
		this.sno = master.getSno();
		this.fieldId = master.getFieldId();
		this.displayName = master.getDisplayName();
		this.isMandatory = master.getIsMandatory();
		this.isdisplayed = master.getIsdisplayed();
		this.assetType = master.getAssetType();
		this.moduleType = master.getModuleType();
		this.readonly = master.getReadonly();
		this.roleid=this.roleid=master.getRoleid();
		// Resolves the constant from the same fieldId copied above, so at construction both refer
		// to the same field.
		this.assetFixedFields = AssetFixedFields.getAssetFixedField(master.getFieldId());
	}


	/**
	 * @return the sno
	 */
	public Integer getSno() {
		return sno;
	}

	/**
	 * @param sno
	 *            the sno to set
	 */
	public void setSno(Integer sno) {
		this.sno = sno;
	}

	/**
	 * @return the fieldId
	 */
	public int getFieldId() {
		return fieldId;
	}

	/**
	 * @param fieldId
	 *            the fieldId to set
	 */
	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}

	/**
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * @param displayName
	 *            the displayName to set
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * @return the isMandatory
	 */
	public int getIsMandatory() {
		return isMandatory;
	}

	/**
	 * @param isMandatory
	 *            the isMandatory to set
	 */
	public void setIsMandatory(int isMandatory) {
		this.isMandatory = isMandatory;
	}

	/**
	 * @return the isdisplayed
	 */
	public int getIsdisplayed() {
		return isdisplayed;
	}

	/**
	 * @param isdisplayed
	 *            the isdisplayed to set
	 */
	public void setIsdisplayed(int isdisplayed) {
		this.isdisplayed = isdisplayed;
	}

	/**
	 * @return the assetType
	 */
	public int getAssetType() {
		return assetType;
	}

	/**
	 * @param assetType
	 *            the assetType to set
	 */
	public void setAssetType(int assetType) {
		this.assetType = assetType;
	}

	/**
	 * @return the moduleType
	 */
	public int getModuleType() {
		return moduleType;
	}

	/**
	 * @param moduleType
	 *            the moduleType to set
	 */
	public void setModuleType(int moduleType) {
		this.moduleType = moduleType;
	}

	/**
	 * @return the assetFixedFields
	 */
	public AssetFixedFields getAssetFixedFields() {
		return assetFixedFields;
	}

	/**
	 * @param assetFixedFields
	 *            the assetFixedFields to set
	 */
	public void setAssetFixedFields(AssetFixedFields assetFixedFields) {
		this.assetFixedFields = assetFixedFields;
	}

	/**
	 * Exposes sno as the generic BaseDTO id; a DTO made with the no-arg constructor returns null
	 * here.
	 */
	@Override
	public Integer getId() {
		return sno;
	}

	/**
	 * Delegates to setSno, so an id set through BaseDTO lands in sno.
	 */
	@Override
	public void setId(Integer id) {
		setSno(id);

	}

	@Override
	public String toString() {
		// readonly, roleid and assetFixedFields do not appear in this text.
		return "AssetmanagementFixedfieldsDTO [sno=" + sno + ", fieldId=" + fieldId + ", displayName=" + displayName
				+ ", isMandatory=" + isMandatory + ", isdisplayed=" + isdisplayed + ", assetType=" + assetType
				+ ", moduleType=" + moduleType + "]";
	}

	public int getReadonly() {
		return readonly;
	}

	public void setReadonly(int readonly) {
		this.readonly = readonly;
	}

	public int getRoleid() {
		return roleid;
	}

	public void setRoleid(int roleid) {
		this.roleid = roleid;
	}

}
