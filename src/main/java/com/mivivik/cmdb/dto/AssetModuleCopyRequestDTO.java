/*
 * Carries the input for copying several asset modules at once: a template name, the list of
 * modules, the copy type and an attachments descriptor. These are set through the no-argument
 * constructor and the setters, or, for the module list alone, through the second constructor; the
 * class holds no logic of its own.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import com.mivivik.cmdb.dto.assetcopy.ModuleCopyType;
import com.mivivik.cmdb.mindto.ModuleMinDTO;

import java.util.List;

/**
 * asset module copy request for multiple modules
 *
 */
public class AssetModuleCopyRequestDTO {

	private String templateName;
	private List<ModuleMinDTO> moduleIds;
	private ModuleCopyType type;
	private ModuleCopyAttachmentsDTO mcaDTO;

	/**
	 * default constructor
	 */
	public AssetModuleCopyRequestDTO() {

	}

	/**
	 * @param moduleIds
	 */
	public AssetModuleCopyRequestDTO(List<ModuleMinDTO> moduleIds) {
		// The list reference is stored as given, so later changes to the caller's list show up
		// here.
		this.moduleIds = moduleIds;
	}

	public List<ModuleMinDTO> getModuleIds() {
		return moduleIds;
	}

	public void setModuleIds(List<ModuleMinDTO> moduleIds) {
		this.moduleIds = moduleIds;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public ModuleCopyAttachmentsDTO getMcaDTO() {
		return mcaDTO;
	}

	public void setMcaDTO(ModuleCopyAttachmentsDTO mcaDTO) {
		this.mcaDTO = mcaDTO;
	}

	public ModuleCopyType getType() {
		return type;
	}

	public void setType(ModuleCopyType type) {
		this.type = type;
	}

}
