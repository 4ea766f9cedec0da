/*
 * JPA entity for the email_limit_config table, where each row gives an integer limit for a module
 * id, with an optional module name. The annotations on the getters make the provider use property
 * access, and the database assigns Slno on insert.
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
 * @category Model
 * @description POJO class for table email_limit_config
 *
 */
@Entity
@Table(name = "email_limit_config")
public class EmailLimitConfig extends BaseModel {
	private Integer slno;
	private String module;
	private int limitValue;
	private int moduleId;

	public EmailLimitConfig() {
	}

	/**
	 * Leaves module null, which the Module column accepts because it is the only mapped column
	 * without nullable = false. slno stays null until the identity insert.
	 */
	public EmailLimitConfig(int limitValue, int moduleId) {
		this.limitValue = limitValue;
		this.moduleId = moduleId;
	}

	public EmailLimitConfig(String module, int limitValue, int moduleId) {
		this.module = module;
		this.limitValue = limitValue;
		this.moduleId = moduleId;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Slno", unique = true, nullable = false)
	public Integer getSlno() {
		return this.slno;
	}

	public void setSlno(Integer slno) {
		this.slno = slno;
	}

	@Column(name = "Module")
	public String getModule() {
		return this.module;
	}

	public void setModule(String module) {
		this.module = module;
	}

	@Column(name = "LimitValue", nullable = false)
	public int getLimitValue() {
		return this.limitValue;
	}

	public void setLimitValue(int limitValue) {
		this.limitValue = limitValue;
	}

	@Column(name = "ModuleID", nullable = false)
	public int getModuleId() {
		return this.moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}
}
