/*
 * Reads macro masters by id, with an optional Spring-cached variant, and copies asset-creation
 * macro GIF images during project copy. On export, the images of qualifying tenant macros are
 * copied from the WAR image folder into the directory given by ICopyAndCompressFilesService. On
 * import, for macros not yet in the database, the copied image stored under the DTO's macro id is
 * written back into the WAR image folder under the macro entity's id. Both copy methods build
 * Windows-style backslash paths from the ModuleCopyAttachmentsDTO on the request.
 */
package com.mivivik.itsm.service.impl;

import com.pririnia.itsm.mailrouting.dao.IMacromasterDAO;
import com.pririnia.itsm.mailrouting.dto.MacromasterDTO;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.itsm.dto.TenantDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.service.ICopyAndCompressFilesService;
import com.mivivik.itsm.service.IMacroService;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import com.mivivik.util.CollectionUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MacroService implements IMacroService {
	
	
	
	/**
	 * When true, geMacromasterDTOById goes through geMacromasterDTOByIdFromCache instead of the
	 * direct DAO read.
	 */
	@Value("${cache.metadata}")
	private boolean cacheMetaData;
	
	
	@Autowired
	private IMacromasterDAO macromasterDAO; 
	
	@Autowired
	protected ICopyAndCompressFilesService copyAndCompressFilesService;

		
	@Override
	@Transactional
	public MacromasterDTO geMacromasterDTOById(Integer macroId) {
		if(cacheMetaData) {
			return geMacromasterDTOByIdFromCache(macroId);
		}
		Macromaster macro = (Macromaster) macromasterDAO.get(macroId);
		return new MacromasterDTO(macro);
	}

	@Override
	@Transactional
	@Cacheable(value="Macromaster")
	public  MacromasterDTO geMacromasterDTOByIdFromCache(Integer macroId){
		Macromaster macro = (Macromaster) macromasterDAO.get(macroId);
		if(macro!=null) {
			MacromasterDTO dto = new MacromasterDTO(macro);
			return dto;
		}
		return null;
	}
	
	@Override
	public void exportAssetCreationMacroImage(ProjectExportRequestDTO pDTO){
		
		ModuleCopyAttachmentsDTO mcaDTO = pDTO.getMcaDTO();
		
		// Nothing is copied unless the tenant's macro map is non-null and non-empty.
		if (pDTO.getTenant().getMapMacromasters()!= null && pDTO.getTenant().getMapMacromasters().size() > 0 ){
			for (Map.Entry<Integer, MacromasterDTO> entry : pDTO.getTenant().getMapMacromasters().entrySet()) 
			{					
				MacromasterDTO mmDTO = entry.getValue();
				// Only macros with html type 19, a non-zero macro id and attachment settings on
				// the request are exported.
				if (mmDTO.getMacroHtmlType() == 19 && mmDTO.getMacroid()!= 0 && mcaDTO != null){
					
					String customerAliasName = "";
					// A non-empty customer alias adds a subfolder with a trailing backslash; for
					// example, alias c1 and macro 12 give
					// warPath\cmdb_images\servicedesk\c1\SD_MACRO_ASSETCREATION_12.gif.
					if(mcaDTO.getCustomerAliasName()!=null && !mcaDTO.getCustomerAliasName().equals("")){
						customerAliasName =mcaDTO.getCustomerAliasName() + "\\";
					}
					String oldUIPath = mcaDTO.getWarFilePath() + "\\cmdb_images\\servicedesk\\" + customerAliasName + "SD_MACRO_ASSETCREATION_"+ mmDTO.getMacroid()+".gif";
					String destinationPath = copyAndCompressFilesService.getDestinationDirectoryPath();
					try 
					{
						File oldUIFile = new File(oldUIPath);
						// A missing file or a directory at that path is skipped silently; an
						// IOException is printed and the loop moves on to the next macro.
						if(oldUIFile.exists() && !oldUIFile.isDirectory()) {
							org.apache.commons.io.FileUtils.copyFile(oldUIFile, org.apache.commons.io.FileUtils.getFile(new String[]{destinationPath + "\\SD_MACRO_ASSETCREATION_"+ mmDTO.getMacroid()+".gif"}));
						}

					} catch (IOException ex) {
						ex.printStackTrace();
					}
						
										
				}
			}
		}
		
	}
	
	@Override
	public ProjectExportRequestDTO replaceAndUpdateMacroAttchmentFiles(ProjectExportRequestDTO req, TenantDTO tenant) {
		
		ModuleCopyAttachmentsDTO mcaDTO = req.getMcaDTO();
		
		// Without attachment settings the request is returned with no file work done.
		if(mcaDTO!=null) {
			String customerAliasName = "";
			if(mcaDTO.getCustomerAliasName()!=null && !mcaDTO.getCustomerAliasName().equals("")){
				// Here the alias is prefixed with a backslash, because sourcePath has no trailing
				// separator and the file name is appended below with its own.
				customerAliasName = "\\" + mcaDTO.getCustomerAliasName();
			}
			
			String sourcePath = mcaDTO.getWarFilePath() + "\\cmdb_images\\servicedesk" + customerAliasName;
			
			String fileLoc = mcaDTO.getModulePath();	
	
			
			if(CollectionUtil.isNotEmpty(tenant.getMacromasters())) {
			for(MacromasterDTO mDto : tenant.getMacromasters()) {
				    
					// Only macros not already present in the database have their image restored.
					if(!mDto.isPresentInDb()) {		
					   // The entity is found by the DTO's macro id, but the target file is named
					   // from the entity's macroid, which may differ; for example, a source file
					   // for id 12 is written as SD_MACRO_ASSETCREATION_40.gif when the entity
					   // holds 40.
					   Macromaster mmObject = (Macromaster) tenant.getMapMacromastersEntity().get(mDto.getMacroid());
					
					    Integer oldAttachment = mDto.getMacroid();
						File oldUIFromCopy = new File(fileLoc + "\\SD_MACRO_ASSETCREATION_" + oldAttachment + ".gif");
						
							 try {
									if(oldUIFromCopy.exists() && !oldUIFromCopy.isDirectory()) {
										 String fileName = "SD_MACRO_ASSETCREATION_" + mmObject.getMacroid();
										 FileUtils.copyFile(oldUIFromCopy, FileUtils.getFile(new String[]{sourcePath + "\\" + fileName + ".gif"}));	
									}			    

								} 
							catch (IOException ex) {
									ex.printStackTrace();
								}
						
					  }
					}
			    }
			 }
		
		
		// Returns the same request object that was passed in; only files on disk are changed.
		return req;
		
	}

}
