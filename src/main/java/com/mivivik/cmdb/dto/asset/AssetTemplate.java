/*
 * Pairs a module id with a list of Velocity templates; addTemplate creates the list on its first
 * call.
 */
package com.mivivik.cmdb.dto.asset;

import com.mivivik.itsm.dto.VelocityTemplate;

import java.util.ArrayList;
import java.util.List;

public class AssetTemplate {
	
	private Integer moduleId;
	
	private List<VelocityTemplate> templates;
	
	public AssetTemplate() {
	}

	public AssetTemplate(Integer moduleId) {
		super();
		this.moduleId = moduleId;
	}
	
	public AssetTemplate(Integer moduleId, List<VelocityTemplate> templates) {
		super();
		this.moduleId = moduleId;
		this.templates = templates;
	}
	
	/**
	 * Appends in call order; the list stays null until the first add or setTemplates, so
	 * getTemplates may return null.
	 */
	public void addTemplate(VelocityTemplate v){
		if(this.templates==null)
			this.templates = new ArrayList<VelocityTemplate>();
		this.templates.add(v);
	}	

	public Integer getModuleId() {
		return moduleId;
	}

	public void setModuleId(Integer moduleId) {
		this.moduleId = moduleId;
	}

	public List<VelocityTemplate> getTemplates() {
		return templates;
	}

	public void setTemplates(List<VelocityTemplate> templates) {
		this.templates = templates;
	}
	
	
}
