/*
 * Carries one mails-pending-approval row (module name, to/cc/mail counters, project and service
 * desk ids) between the model and callers, and rebuilds a model row for a project copy. slNo
 * serves as the BaseDTO id, and getSdMailsPendingApprovalInstance turns the DTO back into a model
 * for the target project.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyType;
import com.mivivik.itsm.model.SdMailsPendingApproval;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class SdMailsPendingApprovalDTO extends BaseDTO{
	
	/**
	 * Also exposed as the BaseDTO id through getId and setId.
	 */
	private Integer slNo;
	private String moduleName;
	private Integer tos;
	private Integer ccs;
	private Integer mails;
	private Integer projectId;
	private Integer serviceDeskId;
	
	public SdMailsPendingApprovalDTO(SdMailsPendingApproval mailsPendingApproval) {
		super();
		this.slNo = mailsPendingApproval.getSlNo();
		this.moduleName = mailsPendingApproval.getModuleName();
		this.tos = mailsPendingApproval.getTos();
		this.ccs = mailsPendingApproval.getCcs();
		this.mails = mailsPendingApproval.getMails();
		this.projectId = mailsPendingApproval.getProjectId();
		this.serviceDeskId = mailsPendingApproval.getServiceDeskId();
	}
	
	@Override
	public Integer getId() {
		return this.slNo;
	}
	
	@Override
	public void setId(Integer id) {
		this.slNo = id;
	}

	public SdMailsPendingApprovalDTO(int slNo, String moduleName, int tos, int ccs, int mails, int projectId, int serviceDeskId) {
		this.slNo = slNo;
		this.moduleName = moduleName;
		this.tos = tos;
		this.ccs = ccs;
		this.mails = mails;
		this.projectId = projectId;
		this.serviceDeskId = serviceDeskId;
	}
	
	/**
	 * Uses the projectId argument instead of this.projectId and leaves slNo out, so the new model
	 * belongs to the target project; for example, a copy of any type other than UAT_TO_PRODUCTION
	 * with tos 4 yields tos 0.
	 */
	public SdMailsPendingApproval getSdMailsPendingApprovalInstance(ProjectCopyExportResponce request, Integer projectId) {
		String moduleName = this.getModuleName();
		int serviceDeskId = this.getServiceDeskId();
		int tos = 0;
		int ccs = 0;
		int mails = 0;
		
		// mail counters are carried over only when copying from UAT to production
		if(request.getType().equals(ProjectCopyType.UAT_TO_PRODUCTION)) {
			tos = this.tos; 
			ccs = this.ccs;
			mails = this.mails;
		}
		
		SdMailsPendingApproval instance = new SdMailsPendingApproval(moduleName, tos, ccs, mails, projectId, serviceDeskId);
		return instance;
	}
}
