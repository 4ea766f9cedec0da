/*
 * Carries an auto functional escalation rule header (name, description, project and three int
 * settings) together with its criteria list and its auto-assignment list as JSON. The entity
 * constructor fills the header from the master entity. It wraps each child entity in its DTO. For
 * each auto-assignment child it also attaches that child's load details, taken from a map keyed by
 * auto-assignment detail id. getModelObject goes the other way only for the header, binding it to
 * a caller-supplied project.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentdetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentloaddetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationDetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationMaster;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SdAutofunctionalescalationMasterDTO extends BaseDTO {

	private static final long serialVersionUID = 2030846353022445996L;

	private Integer serviceDeskRuleId;

	private String serviceDeskRuleName;

	private String description;

	private int projectId;

	private int considerDerivedFields;

	private int considerAutoAssignment;

	private int isDeleted;

	/**
	 * Jackson reads and writes this list under the shorter name "autofunctionalescalationDetail"
	 * rather than the field name. The annotation on the next list does the same.
	 */
	@JsonProperty("autofunctionalescalationDetail")
	private List<SdAutofunctionalescalationDetailDTO> sdAutofunctionalescalationDetail;

	@JsonProperty("autofunctionalescalationAutoassignmentdetail")
	private List<SdAutofunctionalescalationAutoassignmentdetailDTO> sdAutofunctionalescalationAutoassignmentdetail;

	public SdAutofunctionalescalationMasterDTO() {
		super();
	}

	public SdAutofunctionalescalationMasterDTO(Integer serviceDeskRuleId, String serviceDeskRuleName, String description, int projectId, int considerDerivedFields, int considerAutoAssignment, int isDeleted) {
		super();
		this.serviceDeskRuleId = serviceDeskRuleId;
		this.serviceDeskRuleName = serviceDeskRuleName;
		this.description = description;
		this.projectId = projectId;
		this.considerDerivedFields = considerDerivedFields;
		this.considerAutoAssignment = considerAutoAssignment;
		this.isDeleted = isDeleted;
	}

	/**
	 * Both child lists are optional. When CollectionUtil.isNotEmpty rejects a list, the matching
	 * field stays null rather than becoming an empty list, so readers must handle null.
	 */
	public SdAutofunctionalescalationMasterDTO(SdAutofunctionalescalationMaster safem, List<SdAutofunctionalescalationDetail> sdAutofunctionalescalationDetail,
			List<SdAutofunctionalescalationAutoassignmentdetail> sdAutofunctionalescalationAutoassignmentdetail,
			Map<Integer, List<SdAutofunctionalescalationAutoassignmentloaddetail>> mpsDetails) {
		this.serviceDeskRuleId = safem.getServiceDeskRuleId();
		this.serviceDeskRuleName = safem.getServiceDeskRuleName();
		this.description = safem.getDescription();
		this.projectId = safem.getProjectId();
		this.considerDerivedFields = safem.getConsiderDerivedFields();
		this.considerAutoAssignment = safem.getConsiderAutoAssignment();
		this.isDeleted = safem.getIsDeleted();
		if(CollectionUtil.isNotEmpty(sdAutofunctionalescalationDetail)){
			// Pre-sized to the source list; the DTOs keep the source iteration order.
			this.sdAutofunctionalescalationDetail = new ArrayList<>(sdAutofunctionalescalationDetail.size());
			for (SdAutofunctionalescalationDetail safed : sdAutofunctionalescalationDetail) {
				this.sdAutofunctionalescalationDetail.add(new SdAutofunctionalescalationDetailDTO(safed));
			}
		}

		if(CollectionUtil.isNotEmpty(sdAutofunctionalescalationAutoassignmentdetail)){
			this.sdAutofunctionalescalationAutoassignmentdetail = new ArrayList<>(sdAutofunctionalescalationAutoassignmentdetail.size());
			for (SdAutofunctionalescalationAutoassignmentdetail safeaad : sdAutofunctionalescalationAutoassignmentdetail) {
				// The load details are looked up by each child's autoAssignmentDetailId. For
				// example, a child with id 7 gets mpsDetails.get(7), or null if 7 is not a key.
				// mpsDetails must be non-null whenever this list has entries, since get is called
				// on it.
				this.sdAutofunctionalescalationAutoassignmentdetail.add(new SdAutofunctionalescalationAutoassignmentdetailDTO(safeaad, mpsDetails.get(safeaad.getAutoAssignmentDetailId())));
			}
		}
	}

	/**
	 * The project id comes from spm, not from this DTO's projectId. serviceDeskRuleId and both
	 * child lists are not passed, so the returned master carries only the header; callers must
	 * convert the children separately.
	 */
	@JsonIgnore
	public SdAutofunctionalescalationMaster getModelObject(SdProjectMaster spm) {
		return new SdAutofunctionalescalationMaster(serviceDeskRuleName, description, spm.getProjectId(), considerDerivedFields, considerAutoAssignment, isDeleted);
	}

	public Integer getServiceDeskRuleId() {
		return serviceDeskRuleId;
	}

	public void setServiceDeskRuleId(Integer serviceDeskRuleId) {
		this.serviceDeskRuleId = serviceDeskRuleId;
	}

	public String getServiceDeskRuleName() {
		return serviceDeskRuleName;
	}

	public void setServiceDeskRuleName(String serviceDeskRuleName) {
		this.serviceDeskRuleName = serviceDeskRuleName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public int getConsiderDerivedFields() {
		return considerDerivedFields;
	}

	public void setConsiderDerivedFields(int considerDerivedFields) {
		this.considerDerivedFields = considerDerivedFields;
	}

	public int getConsiderAutoAssignment() {
		return considerAutoAssignment;
	}

	public void setConsiderAutoAssignment(int considerAutoAssignment) {
		this.considerAutoAssignment = considerAutoAssignment;
	}

	public int getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(int isDeleted) {
		this.isDeleted = isDeleted;
	}

	public List<SdAutofunctionalescalationDetailDTO> getSdAutofunctionalescalationDetail() {
		return sdAutofunctionalescalationDetail;
	}

	public void setSdAutofunctionalescalationDetail(List<SdAutofunctionalescalationDetailDTO> sdAutofunctionalescalationDetail) {
		this.sdAutofunctionalescalationDetail = sdAutofunctionalescalationDetail;
	}

	public List<SdAutofunctionalescalationAutoassignmentdetailDTO> getSdAutofunctionalescalationAutoassignmentdetail() {
		return sdAutofunctionalescalationAutoassignmentdetail;
	}

	public void setSdAutofunctionalescalationAutoassignmentdetail(
			List<SdAutofunctionalescalationAutoassignmentdetailDTO> sdAutofunctionalescalationAutoassignmentdetail) {
		this.sdAutofunctionalescalationAutoassignmentdetail = sdAutofunctionalescalationAutoassignmentdetail;
	}

	/**
	 * BaseDTO's generic id maps onto serviceDeskRuleId in both directions.
	 */
	@Override
	public Integer getId() {
		return getServiceDeskRuleId();
	}

	@Override
	public void setId(Integer id) {
		setServiceDeskRuleId(id);
	}
}
