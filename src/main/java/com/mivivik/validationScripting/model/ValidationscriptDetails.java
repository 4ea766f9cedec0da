/*
 * JPA entity for a row of validationscript_details, holding a script's name, its numeric type and
 * up to three script bodies: content, newUicontent and mobileAppContent. Rows of
 * validationscript_custommethods refer to it through their ScriptID column.
 */
package com.mivivik.validationScripting.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "validationscript_details")
public class ValidationscriptDetails extends BaseModel  {
	/**
	 * Generated by the database identity column, so it is null on a new instance until it is
	 * persisted.
	 */
	private Integer scriptid;
	private String scriptname;
	private String content;
	private int scripttype;
	private String newUicontent;
	private String mobileAppContent;
	
	public ValidationscriptDetails() {
	}

	/**
	 * Sets only the columns declared non-null; the three content columns may stay null.
	 */
	public ValidationscriptDetails(String scriptname, int scripttype) {
		this.scriptname = scriptname;
		this.scripttype = scripttype;
	}

	public ValidationscriptDetails(String scriptname, String content, int scripttype, String newUicontent,
			String mobileAppContent) {
		this.scriptname = scriptname;
		this.content = content;
		this.scripttype = scripttype;
		this.newUicontent = newUicontent;
		this.mobileAppContent = mobileAppContent;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Scriptid", unique = true, nullable = false)
	public Integer getScriptid() {
		return this.scriptid;
	}

	public void setScriptid(Integer scriptid) {
		this.scriptid = scriptid;
	}

	/**
	 * scriptname is required and limited to 1000 characters.
	 */
	@Column(name = "Scriptname", nullable = false, length = 1000)
	public String getScriptname() {
		return this.scriptname;
	}

	public void setScriptname(String scriptname) {
		this.scriptname = scriptname;
	}

	/**
	 * Each of the three content columns is nullable with a declared length of 65535.
	 */
	@Column(name = "Content", length = 65535)
	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * A primitive int, so a script whose type is never set is written as 0 rather than null.
	 */
	@Column(name = "Scripttype", nullable = false)
	public int getScripttype() {
		return this.scripttype;
	}

	public void setScripttype(int scripttype) {
		this.scripttype = scripttype;
	}

	@Column(name = "NewUIcontent", length = 65535)
	public String getNewUicontent() {
		return this.newUicontent;
	}

	public void setNewUicontent(String newUicontent) {
		this.newUicontent = newUicontent;
	}

	@Column(name = "MobileAppContent", length = 65535)
	public String getMobileAppContent() {
		return this.mobileAppContent;
	}

	public void setMobileAppContent(String mobileAppContent) {
		this.mobileAppContent = mobileAppContent;
	}

}
