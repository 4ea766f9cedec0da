package com.mivivik.cmdb.dto;

import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.mivivik.cmdb.dto.assetcopy.ModuleCopyType;
import com.mivivik.itsm.dto.TenantDTO;

/**
 * Written under the root name "moduleCopy" only when Jackson has root wrapping turned on.
 */
@JsonRootName("moduleCopy")
public class AssetModuleCopyExportResponce {

	private ModuleCopyType type;
	private TenantDTO tenant;
	private ModuleCopyAttachmentsDTO mcaDTO;
	
	public AssetModuleCopyExportResponce() {
		super();
	}
	
	/**
	 * Starts with a fresh, empty tenant, not one taken from the request; prepareTenant fills it.
	 * The attachments and copy type are taken from req as they are.
	 */
	public AssetModuleCopyExportResponce(AssetModuleCopyRequestDTO req) {
		super();
		tenant = new TenantDTO();
		mcaDTO = req.getMcaDTO();
		this.type = req.getType();
	}
	
	/**
	 * Replaces tenant with whatever TenantDTO.prepareTenant returns and returns this, so the call
	 * can be chained; it fails if tenant was set to null.
	 */
	public AssetModuleCopyExportResponce prepareTenant() {
		tenant = tenant.prepareTenant();
		return this;
	}

	/**
	 * @return the tenant
	 */
	public TenantDTO getTenant() {
		return tenant;
	}

	/**
	 * @param tenant the tenant to set
	 */
	public void setTenant(TenantDTO tenant) {
		this.tenant = tenant;
	}

	/**
	 * @return the mcaDTO
	 */
	public ModuleCopyAttachmentsDTO getMcaDTO() {
		return mcaDTO;
	}

	/**
	 * @param mcaDTO the mcaDTO to set
	 */
	public void setMcaDTO(ModuleCopyAttachmentsDTO mcaDTO) {
		this.mcaDTO = mcaDTO;
	}

	/**
	 * @return the type
	 */
	public ModuleCopyType getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(ModuleCopyType type) {
		this.type = type;
	}
	
	
}
