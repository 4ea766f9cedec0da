/*
 * Holds one workflow state-movement rule for a project: pState, aState, project id and name,
 * script name and properties, a colour, the detail DTOs, and setting-operation history records.
 * The entity constructor fills the master fields from an SdWorkFlowMaster and an SdProjectMaster.
 * It turns each detail entity into an SdWorkFlowDetailDTO, passing the master down so that every
 * detail carries the master's state-movement id. The other constructors each fill a different
 * subset of fields and leave the rest null. validate() checks only that the required references
 * are non-null. getId and setId map to stateMovementID.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.model.SdWorkFlowDetail;
import com.mivivik.itsm.model.SdWorkFlowMaster;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.Validate;

public class SdWorkFlowMasterDTO extends BaseDTO {

	private static final long serialVersionUID = -110936417898505335L;

	private Integer stateMovementID;
	private Integer pState;
	private Integer aState;
	private Integer projectId;
	private String projectName;
	private String scriptName;
	private String scriptProperties;
	private String color;

	private List<SdWorkFlowDetailDTO> sdWorkFlowDetails;
	private SdSettingoperationHistoryDTO sdSettingOperationHistoryDeails;
	private List<SdSettingoperationHistoryDTO> sdSettingOperationChildHistoryList;

	public SdWorkFlowMasterDTO() {
	}

	/**
	 * The project id and name come from sdProjectMaster, not from sdm. If sdm has no details,
	 * sdWorkFlowDetails stays null, because the delegated constructor received null, rather than
	 * becoming an empty list. When details exist, the list order follows the Set's iteration
	 * order.
	 */
	public SdWorkFlowMasterDTO(SdWorkFlowMaster sdm, SdProjectMaster sdProjectMaster) {
		this(sdm.getStateMovementID(), sdm.getpState(), sdm.getaState(), sdProjectMaster.getProjectId(), sdProjectMaster.getProjectName(), sdm.getScriptName(), sdm.getScriptProperties(), null);

		Set<SdWorkFlowDetail> workFlowDetails = sdm.getSdWorkFlowDetails();
		if (CollectionUtil.isNotEmpty(workFlowDetails)) {
			// The list is sized to the set, because one DTO is added per detail entity.
			this.sdWorkFlowDetails = new ArrayList<>(workFlowDetails.size());
			for (SdWorkFlowDetail sd : workFlowDetails) {
				this.sdWorkFlowDetails.add(new SdWorkFlowDetailDTO(sd, sdm));
			}
		}

	}

	/**
	 * color and both history fields are left null, so validate() fails on this form unless the
	 * history is set afterwards.
	 */
	public SdWorkFlowMasterDTO(Integer stateMovementID, Integer pState, Integer aState, Integer projectId,
			String projectName, String scriptName, String scriptProperties,
			List<SdWorkFlowDetailDTO> sdWorkFlowDetails) {
		super();
		this.stateMovementID = stateMovementID;
		this.pState = pState;
		this.aState = aState;
		this.projectId = projectId;
		this.projectName = projectName;
		this.scriptName = scriptName;
		this.scriptProperties = scriptProperties;
		this.sdWorkFlowDetails = sdWorkFlowDetails;
	}

	/**
	 * stateMovementID and projectName are left null. This form sets the single history record that
	 * validate() requires.
	 */
	public SdWorkFlowMasterDTO(Integer pState, Integer aState, Integer projectId, String scriptName,
			String scriptProperties, String color, List<SdWorkFlowDetailDTO> sdWorkFlowDetails,
			SdSettingoperationHistoryDTO sdSettingOperationHistoryDeails) {
		super();
		this.pState = pState;
		this.aState = aState;
		this.projectId = projectId;
		this.scriptName = scriptName;
		this.scriptProperties = scriptProperties;
		this.color = color;
		this.sdWorkFlowDetails = sdWorkFlowDetails;
		this.sdSettingOperationHistoryDeails = sdSettingOperationHistoryDeails;
	}

	/**
	 * Sets every field except stateMovementID, which stays null until setId or setStateMovementID
	 * is called.
	 */
	public SdWorkFlowMasterDTO(Integer pState, Integer aState, Integer projectId, String projectName, String scriptName,
			String scriptProperties, String color, List<SdWorkFlowDetailDTO> sdWorkFlowDetails,
			SdSettingoperationHistoryDTO sdSettingOperationHistoryDeails,
			List<SdSettingoperationHistoryDTO> sdSettingOperationChildHistoryList) {
		this.pState = pState;
		this.aState = aState;
		this.projectId = projectId;
		this.projectName = projectName;
		this.scriptName = scriptName;
		this.scriptProperties = scriptProperties;
		this.color = color;
		this.sdWorkFlowDetails = sdWorkFlowDetails;
		this.sdSettingOperationHistoryDeails = sdSettingOperationHistoryDeails;
		this.sdSettingOperationChildHistoryList = sdSettingOperationChildHistoryList;
	}

	public Integer getStateMovementID() {
		return stateMovementID;
	}

	public void setStateMovementID(Integer stateMovementID) {
		this.stateMovementID = stateMovementID;
	}

	public Integer getpState() {
		return pState;
	}

	public void setpState(Integer pState) {
		this.pState = pState;
	}

	public Integer getaState() {
		return aState;
	}

	public void setaState(Integer aState) {
		this.aState = aState;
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

	public String getScriptName() {
		return scriptName;
	}

	public void setScriptName(String scriptName) {
		this.scriptName = scriptName;
	}

	public String getScriptProperties() {
		return scriptProperties;
	}

	public void setScriptProperties(String scriptProperties) {
		this.scriptProperties = scriptProperties;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public List<SdWorkFlowDetailDTO> getSdWorkFlowDetails() {
		return sdWorkFlowDetails;
	}

	public void setSdWorkFlowDetails(List<SdWorkFlowDetailDTO> sdWorkFlowDetails) {
		this.sdWorkFlowDetails = sdWorkFlowDetails;
	}

	/**
	 * The BaseDTO identity is the state-movement id, so setId writes stateMovementID.
	 */
	@Override
	public Integer getId() {
		return this.getStateMovementID();
	}

	@Override
	public void setId(Integer id) {
		this.setStateMovementID(id);
	}

	public SdSettingoperationHistoryDTO getSdSettingOperationHistoryDeails() {
		return sdSettingOperationHistoryDeails;
	}

	public void setSdSettingOperationHistoryDeails(SdSettingoperationHistoryDTO sdSettingOperationHistoryDeails) {
		this.sdSettingOperationHistoryDeails = sdSettingOperationHistoryDeails;
	}

	public List<SdSettingoperationHistoryDTO> getSdSettingOperationChildHistoryList() {
		return sdSettingOperationChildHistoryList;
	}

	public void setSdSettingOperationChildHistoryList(
			List<SdSettingoperationHistoryDTO> sdSettingOperationChildHistoryList) {
		this.sdSettingOperationChildHistoryList = sdSettingOperationChildHistoryList;
	}

	/**
	 * Each Validate.notNull throws NullPointerException carrying its message at the first null, in
	 * the order shown. Only null is rejected, so an empty sdWorkFlowDetails list passes.
	 * projectName, scriptName, scriptProperties and color are not checked.
	 */
	public void validate() throws DomainException, ValidationException {
		Validate.notNull(pState, "pState can't be Empty");
		Validate.notNull(aState, "aState can't be Empty");
		Validate.notNull(projectId, "projectId can't be Empty");
		Validate.notNull(sdWorkFlowDetails, "sdWorkFlowDetails can't be Empty");
		Validate.notNull(sdSettingOperationHistoryDeails, "sdSettingOperationHistoryDeails can't be Empty");
	}
}
