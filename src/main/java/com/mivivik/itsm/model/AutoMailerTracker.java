/*
 * JPA entity mapped to the automailertracker table, where each row links a service desk module id
 * and a project id to a mails-allowed count. The mapping annotations sit on the getters, so the
 * persistence provider reads and writes the state through these accessors.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * @category Model for AutoMailerTracker
 * @description POJO class for table AutoMailerTracker
 *
 */
@Entity
@Table(name = "automailertracker")
public class AutoMailerTracker extends BaseModel {

	private Integer slno;
	private int serviceDeskModuleId;
	private int projectId;
	private int mailsAllowed;

	public AutoMailerTracker() {
	}

	/**
	 * Leaves slno null so the database can assign it on insert, and the three int arguments fill
	 * the non-null columns.
	 */
	public AutoMailerTracker(int serviceDeskModuleId, int projectId, int mailsAllowed) {
		this.serviceDeskModuleId = serviceDeskModuleId;
		this.projectId = projectId;
		this.mailsAllowed = mailsAllowed;
	}
 
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Slno",unique = true, nullable = false)
	public Integer getSlno() {
		return this.slno;
	}

	public void setSlno(Integer slno) {
		this.slno = slno;
	}

	@Column(name = "ServiceDeskModuleId", nullable = false)
	public int getServiceDeskModuleId() {
		return this.serviceDeskModuleId;
	}

	public void setServiceDeskModuleId(int serviceDeskModuleId) {
		this.serviceDeskModuleId = serviceDeskModuleId;
	}

	@Column(name = "ProjectId", nullable = false)
	public int getProjectId() {
		return this.projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	@Column(name = "MailsAllowed", nullable = false)
	public int getMailsAllowed() {
		return this.mailsAllowed;
	}

	public void setMailsAllowed(int mailsAllowed) {
		this.mailsAllowed = mailsAllowed;
	}
}
