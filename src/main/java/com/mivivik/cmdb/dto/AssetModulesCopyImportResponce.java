/*
 * Aggregates the per-module copy results and a shared macro section for one copy or import run.
 * Both fields start null and are created on first use, so a response with nothing added serializes
 * to an empty object under NON_NULL.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.pririnia.itsm.mailrouting.dto.MacromasterDTO;
import com.pririnia.itsm.mailrouting.model.AssetModuleMaster;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO;
import com.mivivik.cmdb.dto.assetcopy.ModuleCopyDetailsDTO;
import com.mivivik.ims.dto.AssetEntityType;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyEntityDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * use to set Asset modules IDs after copy/import unique transaction.
 */
@JsonInclude(value = Include.NON_NULL)
public class AssetModulesCopyImportResponce {

	private List<AssetModuleCopyImportResponce> modules;
	private ModuleCopyDetailsDTO macros;

	public List<AssetModuleCopyImportResponce> getModules() {
		return modules;
	}

	public void setModules(List<AssetModuleCopyImportResponce> modules) {
		this.modules = modules;
	}

	public ModuleCopyDetailsDTO getMacros() {
		return macros;
	}

	public AssetModuleCopyImportResponce addAssetModuleCopyImportResponce(AssetModuleMaster assetModule, AssetModuleDTO dto) {
		if (this.modules == null) {
			this.modules = new ArrayList<>();
		}
		AssetModuleCopyImportResponce amciRes = new AssetModuleCopyImportResponce(assetModule, dto);
		this.modules.add(amciRes);
		// The new child is returned so the caller can fill its sections through the child's add
		// methods after it is already in the list.
		return amciRes;
	}

	public AssetModulesCopyImportResponce addMacros(Macromaster macro, MacromasterDTO dto) {
		if (this.macros == null) {
			// Unlike the module sections, macros are created once and then appended to, so each
			// call adds one more entry.
			this.macros = new ModuleCopyDetailsDTO(AssetEntityType.MACRO_MASTER, false, "macroQuery");
		}
		// Each entry carries the DTO id, the saved macro's id and name, and both the DTO's and the
		// saved macro's query text; returning this lets calls be chained.
		this.macros.addEntity(new ProjectCopyEntityDTO(dto.getId(),
				macro.getMacroid(), macro.getMacroName(), false, dto.getMacroQuery(), macro.getMacroQuery(), null));
		return this;
	}

}
