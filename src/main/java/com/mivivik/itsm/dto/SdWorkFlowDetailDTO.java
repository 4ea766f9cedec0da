/*
 * Holds one workflow detail row: its own id, the state-movement id of the master it belongs to, a
 * category id and value, and the WorkFlowMappingCategory looked up from that category id. The
 * entity constructor copies the detail's fields and takes the state-movement id from the master
 * passed in, not from the detail. It then resolves the enum, which the other constructors leave
 * null. getId and setId map the BaseDTO identity onto sdWorkFlowDetailId, and equals and hashCode
 * cover every field plus the superclass result.
 */
package com.mivivik.itsm.dto;

import com.google.common.base.MoreObjects;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdWorkFlowDetail;
import com.mivivik.itsm.model.SdWorkFlowMaster;
import com.mivivik.itsm.model.enummodel.WorkFlowMappingCategory;

import java.util.Objects;

public class SdWorkFlowDetailDTO extends BaseDTO {

	private static final long serialVersionUID = 5931738391323237961L;

	private Integer sdWorkFlowDetailId;
	private Integer stateMovementID;
	private Integer workflowCategoryId;
	private Integer workflowCategoryValue;

	private WorkFlowMappingCategory workFlowMappingCategory;

	public SdWorkFlowDetailDTO() {
	}

	/**
	 * Runs the four-argument constructor first, then sets workFlowMappingCategory from sd's
	 * category id. Both arguments are dereferenced at once, so a null sd or master throws
	 * NullPointerException before any field is set.
	 */
	public SdWorkFlowDetailDTO(SdWorkFlowDetail sd, SdWorkFlowMaster sdWorkFlowMaster) {
		this(sd.getSdWorkFlowDetailId(), sdWorkFlowMaster.getStateMovementID(), sd.getWorkflowCategoryId(), sd.getWorkflowCategoryValue());
		this.workFlowMappingCategory = WorkFlowMappingCategory.getSdServiceParametersMasterEnum(sd.getWorkflowCategoryId());
	}

	public SdWorkFlowDetailDTO(Integer sdWorkFlowDetailId, Integer stateMovementID, Integer workflowCategoryId,
			Integer workflowCategoryValue) {
		super();
		this.sdWorkFlowDetailId = sdWorkFlowDetailId;
		this.stateMovementID = stateMovementID;
		this.workflowCategoryId = workflowCategoryId;
		this.workflowCategoryValue = workflowCategoryValue;
	}

	/**
	 * Leaves sdWorkFlowDetailId, stateMovementID and workFlowMappingCategory null. An instance
	 * built here therefore never equals one built from entities, even when its category id and
	 * value match (e.g. (3, 10) versus a detail with id 5 and category 3, value 10).
	 */
	public SdWorkFlowDetailDTO(Integer workflowCategoryId, Integer workflowCategoryValue) {
		super();
		this.workflowCategoryId = workflowCategoryId;
		this.workflowCategoryValue = workflowCategoryValue;
	}

	public Integer getSdWorkFlowDetailId() {
		return sdWorkFlowDetailId;
	}

	public void setSdWorkFlowDetailId(Integer sdWorkFlowDetailId) {
		this.sdWorkFlowDetailId = sdWorkFlowDetailId;
	}

	public Integer getStateMovementID() {
		return stateMovementID;
	}

	public void setStateMovementID(Integer stateMovementID) {
		this.stateMovementID = stateMovementID;
	}

	public Integer getWorkflowCategoryId() {
		return workflowCategoryId;
	}

	public void setWorkflowCategoryId(Integer workflowCategoryId) {
		this.workflowCategoryId = workflowCategoryId;
	}

	public Integer getWorkflowCategoryValue() {
		return workflowCategoryValue;
	}

	public void setWorkflowCategoryValue(Integer workflowCategoryValue) {
		this.workflowCategoryValue = workflowCategoryValue;
	}

	public WorkFlowMappingCategory getWorkFlowMappingCategory() {
		return workFlowMappingCategory;
	}

	public void setWorkFlowMappingCategory(WorkFlowMappingCategory workFlowMappingCategory) {
		this.workFlowMappingCategory = workFlowMappingCategory;
	}

	/**
	 * The BaseDTO identity is the detail id, so setId writes sdWorkFlowDetailId and getId reads it
	 * back.
	 */
	@Override
	public Integer getId() {
		return this.getSdWorkFlowDetailId();
	}

	@Override
	public void setId(Integer id) {
		this.setSdWorkFlowDetailId(id);
	}

	@Override
	public String toString() {
		// The output also includes super.toString() and the constant serialVersionUID, which is
		// the same for every instance.
		return MoreObjects.toStringHelper(this).add("super", super.toString()).add("serialVersionUID", serialVersionUID)
				.add("sdWorkFlowDetailId", sdWorkFlowDetailId).add("stateMovementID", stateMovementID)
				.add("workflowCategoryId", workflowCategoryId).add("workflowCategoryValue", workflowCategoryValue)
				.add("workFlowMappingCategory", workFlowMappingCategory).toString();
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, including the superclass result, so objects
		// that are equal get equal hashes.
		return Objects.hash(super.hashCode(), this.sdWorkFlowDetailId, this.stateMovementID, this.workflowCategoryId,
				this.workflowCategoryValue, this.workFlowMappingCategory);
	}

	@Override
	public boolean equals(Object object) {
		// A null argument fails instanceof and returns false. The superclass comparison runs
		// before any field here is read.
		if (object instanceof SdWorkFlowDetailDTO) {
			if (!super.equals(object)) {
				return false;
			}
			final SdWorkFlowDetailDTO that = (SdWorkFlowDetailDTO) object;
			return Objects.equals(this.sdWorkFlowDetailId, that.sdWorkFlowDetailId)
					&& Objects.equals(this.stateMovementID, that.stateMovementID)
					&& Objects.equals(this.workflowCategoryId, that.workflowCategoryId)
					&& Objects.equals(this.workflowCategoryValue, that.workflowCategoryValue)
					&& Objects.equals(this.workFlowMappingCategory, that.workFlowMappingCategory);
		}
		return false;
	}

}
