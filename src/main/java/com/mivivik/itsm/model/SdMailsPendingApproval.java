/*
 * Maps one row of the sd_mails_pending_approval table to a JPA entity whose columns are read and
 * written through the getters and setters, because the identifier annotation sits on getSlNo. The
 * convenience constructor fills every column except the key, which the database assigns on insert.
 * Each count and id is a primitive int mapped as non-nullable, so a row built with the no-argument
 * constructor is stored with zeros rather than nulls.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "sd_mails_pending_approval")
public class SdMailsPendingApproval extends BaseModel {
	private Integer slNo;
	private String moduleName;
	private int tos;
	private int ccs;
	private int mails;
	private int projectId;
	private int serviceDeskId;
	
	public SdMailsPendingApproval() {
		
	}
	public SdMailsPendingApproval(String moduleName, int tos, int ccs, int mails, int projectId, int serviceDeskId) {
		this.moduleName = moduleName;
		this.tos = tos;
		this.ccs = ccs;
		this.mails = mails;
		this.projectId = projectId;
		this.serviceDeskId = serviceDeskId;
	}
	
	/**
	 * Both constructors leave this null. With the IDENTITY strategy the provider inserts the row
	 * and then copies back the generated Slno, so the value appears only once the entity is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Slno", unique = true, nullable = false)
	public Integer getSlNo() {
		return slNo;
	}

	public void setSlNo(Integer slNo) {
		this.slNo = slNo;
	}
	
	@Column(name = "ModuleName", nullable = false, length = 1024)
	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}
	
	@Column(name = "Tos", nullable = false)
	public int getTos() {
		return tos;
	}

	public void setTos(int tos) {
		this.tos = tos;
	}
	
	@Column(name = "Ccs", nullable = false)
	public int getCcs() {
		return ccs;
	}

	public void setCcs(int ccs) {
		this.ccs = ccs;
	}
	
	@Column(name = "Mails", nullable = false)
	public int getMails() {
		return mails;
	}

	public void setMails(int mails) {
		this.mails = mails;
	}
	
	@Column(name = "ProjectId", nullable = false)
	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}
	
	@Column(name = "ServiceDeskId", nullable = false)
	public int getServiceDeskId() {
		return serviceDeskId;
	}

	public void setServiceDeskId(int serviceDeskId) {
		this.serviceDeskId = serviceDeskId;
	}

}
