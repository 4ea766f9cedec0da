/*
 * Copies the custom JavaScript files behind validation scripts between a deployment's
 * CustomScripts folder and a project export or copy location. getValidationScriptDetailsById loads
 * one script and, for type 1, copies its plain, _NEWUI and _MOBILE files into the copy service's
 * destination directory. replaceAndUpdateValidationScriptFiles goes the other way: files named
 * after old script ids in the module path are written into the deployment folder under new ids.
 * Paths are joined with backslash separators. Each variant is copied only if it exists as a
 * regular file, and an IOException is printed rather than thrown.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.IValidationScriptDetailsDAO;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.service.ICopyAndCompressFilesService;
import com.mivivik.itsm.service.IValidationScriptService;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import com.mivivik.validationScripting.model.ValidationscriptDetails;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.hibernate.proxy.HibernateProxy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class ValidationScriptService implements IValidationScriptService{

	@Autowired
	protected IValidationScriptDetailsDAO validationScriptDetailsDAO;
	
	@Autowired
	protected ICopyAndCompressFilesService copyAndCompressFilesService;
	

	@Autowired
	@Qualifier(value = "hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateRepositoryOperations;

	
	/**
	 * Derives the deployment root from where SdUtil's class file sits under WEB-INF/classes. The
	 * path is URL-decoded and its first character dropped, so
	 * "/C:/app/WEB-INF/classes/com/mivivik/util/SapUtil.class" gives "C:/app". Any failure is
	 * printed and an empty string is returned.
	 */
	private String getWarFilePath() {
		String exactpath = new String("");
		try
		{
			String myclassname = "SapUtil.class";
			String myClassPath = "/WEB-INF/classes/com/mivivik/util/";
			String className="";
			String filePath="";
			
			URL url = ValidationScriptService.class.getResource(myclassname);
			className=url.getFile();
			filePath = className.substring(0, className.indexOf(myClassPath+myclassname));
			String sub_string = URLDecoder.decode(filePath,"UTF8");
			exactpath = sub_string.substring(1);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return exactpath;	
	}
	
	/**
	 * The returned list holds just the one loaded script; files are copied only when the request
	 * carries attachment settings.
	 */
	@Override
	public List<ValidationscriptDetails> getValidationScriptDetailsById(Integer scriptId,ProjectExportRequestDTO pDTO) {
		ModuleCopyAttachmentsDTO mcaDTO = pDTO.getMcaDTO();
		List<ValidationscriptDetails> validationscriptDetailsList = new ArrayList<ValidationscriptDetails>();
		
		
		Object validationscriptDetailsObj =  validationScriptDetailsDAO.getValidationScriptDetailsById(scriptId);
		// unwrap the Hibernate proxy to get the real entity
		ValidationscriptDetails vsd1 = (ValidationscriptDetails)((HibernateProxy) validationscriptDetailsObj).getHibernateLazyInitializer().getImplementation();
		validationscriptDetailsList.add(vsd1);
		if(mcaDTO != null) {
			String customerAliasName = "";
			if(mcaDTO.getCustomerAliasName()!=null && !mcaDTO.getCustomerAliasName().equals("")) {
				// With alias "X" and war path "W", the source folder is "W\js\CustomScripts\X\",
				// and without an alias it is "W\js\CustomScripts\"; the file names below are
				// appended directly.
				customerAliasName = mcaDTO.getCustomerAliasName()+"\\";
			}
			String sourcePath = mcaDTO.getWarFilePath() + "\\js\\CustomScripts\\"+customerAliasName;
			String mobileWarFilePath = mcaDTO.getMobileAppWar();
			
			String destinationPath  = copyAndCompressFilesService.getDestinationDirectoryPath();
			
			for (ValidationscriptDetails vsd : validationscriptDetailsList) {
				// Only type 1 scripts have files copied, though others are still returned.
				// Destination names keep the script id, so id 7 yields CustomScript_7.js,
				// CustomScript_7_NEWUI.js and CustomScript_7_MOBILE.js.
				if(vsd.getScripttype() == 1) {
				String oldUIPath = sourcePath+"CustomScript_"+vsd.getScriptid()+".js";
				String newUIPath = sourcePath+"CustomScript_"+vsd.getScriptid()+"_NEWUI.js";
				String mobileAppPath = sourcePath+"CustomScript_"+vsd.getScriptid()+"_MOBILE.js";
				File oldUIFile = new File(oldUIPath);
				File newUIFile = new File(newUIPath);
				File mobileAppFile = new File(mobileAppPath);
				// The three copies share one try block, so an IOException on one skips the
				// remaining variants. FileUtils.copyFile overwrites a destination file that
				// already exists.
				try {
					if(oldUIFile.exists() && !oldUIFile.isDirectory()) {
						FileUtils.copyFile(oldUIFile, FileUtils.getFile((destinationPath)+"\\CustomScript_"+vsd.getScriptid()+".js"));
					}
					if(newUIFile.exists() && !newUIFile.isDirectory()) {
						FileUtils.copyFile(newUIFile, FileUtils.getFile((destinationPath)+"\\CustomScript_"+vsd.getScriptid()+"_NEWUI.js"));
					}
					if(mobileAppFile.exists() && !mobileAppFile.isDirectory()) {
						FileUtils.copyFile(mobileAppFile, FileUtils.getFile((destinationPath)+"\\CustomScript_"+vsd.getScriptid()+"_MOBILE.js"));
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				}
			}
		}
		return validationscriptDetailsList;
	}

	
	
	@Override
	public void replaceAndUpdateValidationScriptFiles(Map<Integer, ValidationscriptDetails> oldIdValidationScriptDetailsForScriptsMap,ProjectExportRequestDTO pReq) {
	
	
		ModuleCopyAttachmentsDTO mcaDTO = pReq.getMcaDTO();
		// Nothing is copied unless both the id map and the attachment settings are present.
		if(oldIdValidationScriptDetailsForScriptsMap != null && mcaDTO != null) {
			String customerAliasName = "";
			if(mcaDTO.getCustomerAliasName()!=null && !mcaDTO.getCustomerAliasName().equals("")) {
				// Here the alias gets a leading separator and no trailing one, giving
				// "W\js\CustomScripts\X"; the file names below add their own separator.
				customerAliasName = "\\"+mcaDTO.getCustomerAliasName();
			}
			String sourcePath = mcaDTO.getWarFilePath() + "\\js\\CustomScripts"+customerAliasName;
			String fileLoc = mcaDTO.getModulePath();
			// Keys are script ids from the copied project, and values carry the new ids. An entry
			// 12 → script 40 copies CustomScript_12.js from the module path to CustomScript_40.js
			// in the deployment folder, and likewise for the _NEWUI and _MOBILE files.
			for (Map.Entry<Integer, ValidationscriptDetails> entry : oldIdValidationScriptDetailsForScriptsMap.entrySet()) {
			    ValidationscriptDetails vsd = entry.getValue();
			    Integer oldScriptId = entry.getKey();
			    
			    File oldUIFromCopy = new File(fileLoc+"\\CustomScript_"+oldScriptId+".js");
			    File newUIFromCopy = new File(fileLoc+"\\CustomScript_"+oldScriptId+"_NEWUI.js");
			    File mobileAppFromCopy = new File(fileLoc+"\\CustomScript_"+oldScriptId+"_MOBILE.js");
				
				// The try sits inside the loop, so a failed copy ends only that entry's remaining
				// files, and the next entry is still processed.
				try {
					if(oldUIFromCopy.exists() && !oldUIFromCopy.isDirectory()) {
						FileUtils.copyFile(oldUIFromCopy, FileUtils.getFile((sourcePath)+"\\CustomScript_"+vsd.getScriptid()+".js"));
					}
					if(newUIFromCopy.exists() && !newUIFromCopy.isDirectory()) {
						FileUtils.copyFile(newUIFromCopy, FileUtils.getFile((sourcePath)+"\\CustomScript_"+vsd.getScriptid()+"_NEWUI.js"));
					}
					if(mobileAppFromCopy.exists() && !mobileAppFromCopy.isDirectory()) {
						FileUtils.copyFile(mobileAppFromCopy, FileUtils.getFile((sourcePath)+"\\CustomScript_"+vsd.getScriptid()+"_MOBILE.js"));
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
}
