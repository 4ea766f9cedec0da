/*
 * Maps one row of the mails_pending_approval table through JPA, building on BaseModel. Each row
 * records three integer counts named tos, ccs and mails against a module name, a module id and a
 * service desk id. Every mapped column except the key is declared not nullable, and a database
 * identity column generates the Slno key.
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
@Table(name = "mails_pending_approval")
public class MailsPendingApproval extends BaseModel {

	private Integer slNo;

	private String moduleName;

	private int tos;

	private int ccs;

	private int mails;

	private int moduleId;

	private int serviceDeskId;

	public MailsPendingApproval() {
		super();
	}

	/**
	 * Copies slNo exactly as given; on insert, the identity column assigns Slno.
	 */
	public MailsPendingApproval(Integer slNo, String moduleName, int tos, int ccs, int mails, int moduleId,
			int serviceDeskId) {
		super();
		this.slNo = slNo;
		this.moduleName = moduleName;
		this.tos = tos;
		this.ccs = ccs;
		this.mails = mails;
		this.moduleId = moduleId;
		this.serviceDeskId = serviceDeskId;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Slno", unique = true, nullable = false)
	public Integer getSlNo() {
		return slNo;
	}

	public void setSlNo(Integer slNo) {
		this.slNo = slNo;
	}

	/**
	 * Must be non-null when the row is saved; the int columns can never hold null because their
	 * Java types are primitive.
	 */
	@Column(name = "ModuleName", nullable = false, length = 1024)
	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	/**
	 * tos, ccs and mails are plain ints with no range check; a count that was never set is saved
	 * as 0.
	 */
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

	@Column(name = "moduleId", nullable = false)
	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	@Column(name = "ServiceDeskId", nullable = false)
	public int getServiceDeskId() {
		return serviceDeskId;
	}

	public void setServiceDeskId(int serviceDeskId) {
		this.serviceDeskId = serviceDeskId;
	}

}
