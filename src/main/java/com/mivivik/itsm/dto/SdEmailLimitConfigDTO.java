/*
 * Maps one email-limit row between the SdEmailLimitConfig entity and callers, resolving the string
 * limit type to a ServiceDeskEmailModuleEnum on the way in. getInstaceSdEmailLimitConfig builds a
 * new entity for a target project during a project copy. It picks each limit from a fixed per-type
 * default, or from this DTO's value when the copy is UAT to production.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyType;
import com.mivivik.itsm.model.SdEmailLimitConfig;
import com.mivivik.itsm.model.enummodel.ServiceDeskEmailModuleEnum;

public class SdEmailLimitConfigDTO extends BaseDTO {
	
	private Integer slno;
	private String limitType;
	private Integer limitValue;
	private Integer projectId;
	private ServiceDeskEmailModuleEnum emailLimitType;
	
	public SdEmailLimitConfigDTO(){}
	
	/**
	 * emailLimitType is looked up from the entity's limit-type string, so the two fields agree for
	 * entity-built instances, while the setters can later change them independently.
	 */
	public SdEmailLimitConfigDTO(SdEmailLimitConfig limit) {
		this.slno = limit.getSlno();
		this.limitType = limit.getLimitType();
		this.limitValue = limit.getLimitValue();
		this.projectId = limit.getProjectId();
		this.emailLimitType = ServiceDeskEmailModuleEnum.getServiceDeskEmailModuleEnum(limit.getLimitType());
	}
	
	/**
	 * Resolves the enum again from limitType rather than using emailLimitType, and stamps the
	 * passed projectId, not this DTO's. slno is not carried over, so the result is a new row. A
	 * null enum from the lookup makes the switch throw NullPointerException.
	 */
	public SdEmailLimitConfig getInstaceSdEmailLimitConfig(ProjectCopyExportResponce request,Integer projectId) {
		ServiceDeskEmailModuleEnum limitEnum = ServiceDeskEmailModuleEnum.getServiceDeskEmailModuleEnum(this.limitType);
		int limitVal = 0;
		// Only a UAT-to-production copy keeps the configured limit; other copies get the default limit
		switch(limitEnum) {
			// Example: a To limit copied in any other copy type gives 60; in a UAT-to-production
			// copy with limitValue 75 it gives 75. A null limitValue there fails when unboxed to
			// int.
			case To:limitVal= request.getType() != ProjectCopyType.UAT_TO_PRODUCTION ? 60 : this.limitValue;break;
			case Cc:limitVal= request.getType() != ProjectCopyType.UAT_TO_PRODUCTION ? 10 : this.limitValue;break;
			case STATE_CHANGE:limitVal= request.getType() != ProjectCopyType.UAT_TO_PRODUCTION ? 300 : this.limitValue;break;
			case SLA_AND_ESCALATION:limitVal= request.getType() != ProjectCopyType.UAT_TO_PRODUCTION ? 100 : this.limitValue;break;
			case MAIL_ON_ENCLOSURE:limitVal= request.getType() != ProjectCopyType.UAT_TO_PRODUCTION ? 100 : this.limitValue;break;
			case MAIL_ON_UPDATE:limitVal= request.getType() != ProjectCopyType.UAT_TO_PRODUCTION ? 200 : this.limitValue;break;
			case MAIL_ON_PROJECT_TRANSFER:limitVal= request.getType() != ProjectCopyType.UAT_TO_PRODUCTION ? 50 : this.limitValue;break;
			case MAIL_ON_WORKGROUP_UPDATE:limitVal= request.getType() != ProjectCopyType.UAT_TO_PRODUCTION ? 50 : this.limitValue;break;
			case REMINDER:limitVal= request.getType() != ProjectCopyType.UAT_TO_PRODUCTION ? 100 : this.limitValue;break;
			case SEND_MAIL:limitVal= request.getType() != ProjectCopyType.UAT_TO_PRODUCTION ? 100 : this.limitValue;break;
			case REPORT:limitVal= request.getType() != ProjectCopyType.UAT_TO_PRODUCTION ? 100 : this.limitValue;break;
			case LINK_AND_DELINK_REQUEST:limitVal= request.getType() != ProjectCopyType.UAT_TO_PRODUCTION ? 100 : this.limitValue;break;
			case KB_AND_KEDB:limitVal= request.getType() != ProjectCopyType.UAT_TO_PRODUCTION ? 50 : this.limitValue;break;
			// Any enum constant not listed here leaves limitVal at 0.
			default:break;
		}
		// The stored limit type is the enum's name, not the original string in limitType.
		return new SdEmailLimitConfig(limitEnum.getName(),limitVal,projectId);
	}

	/**
	 * The generic BaseDTO id is the serial number slno.
	 */
	@Override
	public Integer getId() {
		return getSlno();
	}

	@Override
	public void setId(Integer id) {
		setSlno(id);
	}
	
	@Override
	public String toString() {
		return "SdEmailLimitConfigDTO(slno=" + this.getSlno() + ", limitType=" + this.getLimitType() + ", limitValue=" + this.getLimitValue() + ", projectId=" + this.getProjectId() + ", emailLimitType=" + this.getEmailLimitType() + ")";
	}
	public Integer getSlno() {
		return this.slno;
	}
	public String getLimitType() {
		return this.limitType;
	}
	public Integer getLimitValue() {
		return this.limitValue;
	}
	public Integer getProjectId() {
		return this.projectId;
	}
	public ServiceDeskEmailModuleEnum getEmailLimitType() {
		return this.emailLimitType;
	}
	public void setSlno(final Integer slno) {
		this.slno = slno;
	}
	public void setLimitType(final String limitType) {
		this.limitType = limitType;
	}
	public void setLimitValue(final Integer limitValue) {
		this.limitValue = limitValue;
	}
	public void setProjectId(final Integer projectId) {
		this.projectId = projectId;
	}
	public void setEmailLimitType(final ServiceDeskEmailModuleEnum emailLimitType) {
		this.emailLimitType = emailLimitType;
	}
	
	

}
