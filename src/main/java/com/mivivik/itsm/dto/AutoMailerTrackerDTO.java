/*
 * Holds a mail allowance for one project and one service desk module, identified by slNo, and can
 * be built from raw values or from an AutoMailerTracker entity. getAutoMailerTrackerInstance turns
 * it back into a new AutoMailerTracker during a project copy. That copy keeps the module id, takes
 * the target project id from the caller and keeps the allowance only when copying from UAT to
 * production.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyType;
import com.mivivik.itsm.model.AutoMailerTracker;

public class AutoMailerTrackerDTO extends BaseDTO {

	private static final long serialVersionUID = -3940784740617384476L;
	
    private Integer slNo;
    private Integer serviceDeskModuleId;
    private Integer projectId;
    private Integer mailsAllowed;
    
    
	/**
	 * The int arguments are boxed into the Integer fields, so this constructor never leaves a
	 * field null.
	 */
	public AutoMailerTrackerDTO(int slNo, int serviceDeskModuleId, int projectId, int mailsAllowed) {
		super();
		this.slNo = slNo;
		this.serviceDeskModuleId = serviceDeskModuleId;
		this.projectId = projectId;
		this.mailsAllowed = mailsAllowed;
	}
	public AutoMailerTrackerDTO(AutoMailerTracker autoMailerTracker) {
		this.slNo= autoMailerTracker.getSlno();
		this.serviceDeskModuleId = autoMailerTracker.getServiceDeskModuleId();
		this.projectId = autoMailerTracker.getProjectId();
		this.mailsAllowed = autoMailerTracker.getMailsAllowed();
	}
	
	/**
	 * The projectId parameter is used in place of the field, and slNo is not passed on. For
	 * example, mailsAllowed 50 with type UAT_TO_PRODUCTION gives a tracker allowing 50 mails,
	 * while any other type gives 0.
	 */
	public AutoMailerTracker getAutoMailerTrackerInstance(ProjectCopyExportResponce request, Integer projectId) {
		// Unboxing throws NullPointerException if serviceDeskModuleId was never set.
		int moduleId = serviceDeskModuleId;
		int mailsAllowed = 0;
		// getType() is dereferenced, so a request whose type is null throws NullPointerException.
		if (request.getType().equals(ProjectCopyType.UAT_TO_PRODUCTION)) {
			mailsAllowed = this.mailsAllowed;
		}
		AutoMailerTracker autoMailerTracker = new AutoMailerTracker(moduleId, projectId, mailsAllowed);
		return autoMailerTracker;
	}
	
	/**
	 * slNo doubles as the BaseDTO id, so setId and setSlNo write the same field.
	 */
	@Override
	public Integer getId() {
	        return slNo;
	}

	@Override
	public void setId(Integer id) {
	        slNo = id;
	}
	public Integer getSlNo() {
		return slNo;
	}
	public Integer getServiceDeskModuleId() {
		return serviceDeskModuleId;
	}
	public Integer getProjectId() {
		return projectId;
	}
	public Integer getMailsAllowed() {
		return mailsAllowed;
	}
	public void setSlNo(final Integer slNo) {
		this.slNo = slNo;
	}
	public void setServiceDeskModuleId(final Integer serviceDeskModuleId) {
		this.serviceDeskModuleId = serviceDeskModuleId;
	}
	public void setProjectId(final Integer projectId) {
		this.projectId = projectId;
	}
	public void setMailsAllowed(final Integer mailsAllowed) {
		this.mailsAllowed = mailsAllowed;
	}
	public AutoMailerTrackerDTO() {}
	@Override
	public String toString() {
		return "AutoMailerTrackerDTO(slNo=" + this.getSlNo() + ", serviceDeskModuleId=" + this.getServiceDeskModuleId() + ", projectId=" + this.getProjectId() + ", mailsAllowed=" + this.getMailsAllowed() + ")";
	}

}
