/*
 * Copies the image files of asset modules alongside the module data that the parent class exports
 * and imports. Export creates the "asset" copy folder and stores its path as the module path. It
 * then runs the parent export and copies each CMDB_MODTYPE_<moduleId>.gif and
 * CMDB_ItemType_<itemTypeId>.gif found under the images folder into that module path. Import runs
 * the parent import, then reads each image named by an old id from the module path and writes it
 * back into the images folder under the new id. The four image methods read every path from the
 * shared mcaDTO field, so each must run after that field is set, as both entry points do inside
 * their synchronized block.
 */
package com.mivivik.cmdb.modulecopy.service.impl;

import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.mivivik.cmdb.dto.AssetModuleCopyExportResponce;
import com.mivivik.cmdb.dto.AssetModuleCopyImportResponce;
import com.mivivik.cmdb.dto.AssetModuleCopyRequestDTO;
import com.mivivik.cmdb.dto.AssetModulesCopyImportResponce;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import com.mivivik.cmdb.mindto.ModuleMinDTO;
import com.mivivik.cmdb.modulecopy.service.IModuleCopyExportImportService;
import com.mivivik.cmdb.service.impl.AssetModuleExportImportService;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.CreateDirectoriesDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyEntityDTO;
import com.mivivik.itsm.service.ICopyAndCompressFilesService;
import com.mivivik.itsm.zipunziputil.IZipUnZipUtils;
import com.mivivik.util.CollectionUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * Exports and imports asset modules together with their module and item type images
 * 
 *
 */
@Service
public class ModuleCopyExportImportService extends AssetModuleExportImportService implements IModuleCopyExportImportService {

	/**
	 * Shared by every call on this singleton service; each export or import sets it and runs its
	 * image steps while holding the lock on this service, so calls do not mix their paths.
	 */
	private ModuleCopyAttachmentsDTO mcaDTO;
	
	
	/**
	 * Used during import to look up an exported image in the module path by file name.
	 */
	@Autowired
	private IZipUnZipUtils zipUnzip;

	/**
	 * Creates the module copy folders and reports the destination directory that becomes the
	 * module path.
	 */
	@Autowired
	private ICopyAndCompressFilesService copyAndCompressFilesService;
	
	@Override
	@Transactional(readOnly = true)
	public AssetModuleCopyExportResponce exportAssetModule(AssetModuleCopyRequestDTO request)
			throws DomainException, ValidationException, IOException {
		
		
		// create the export folder of the "asset" module type (modulecopy.properties); the
		// template attachments and the images are written there
		ModuleCopyAttachmentsDTO exportDTO = request.getMcaDTO();
		// The folder is created and its path stored on the request's attachment DTO before
		// anything else, because the image export later writes every copied gif into that module
		// path.
		copyAndCompressFilesService.createModuleCopyDirectories(
				new CreateDirectoriesDTO(exportDTO.getWarFilePath(), "asset"), exportDTO.getTemplateName());
		exportDTO.setModulePath(copyAndCompressFilesService.getDestinationDirectoryPath());

		// call the super class method
		AssetModuleCopyExportResponce res = super.exportModule(request);
		
		
		// Only the image steps hold the lock while the parent export runs unlocked. The field is
		// assigned inside the lock so both image methods see this request's paths.
		synchronized (this) {
			// set the attachment DTO object
			mcaDTO = request.getMcaDTO();
			// export the modules images 
			exportModuleImages(request.getModuleIds());
			// export the item types images
			exportItemTypeImages(request.getModuleIds());
		}
		
		return res;
	}

	@Override
	@Transactional(rollbackFor = { DomainException.class, ValidationException.class })
	public AssetModulesCopyImportResponce importAssetModule(AssetModuleCopyExportResponce tenant)
			throws DomainException, ValidationException, IOException {
		
		// The parent import yields the old and new ids of each module and item type, which the
		// image steps need to rename files.
		AssetModulesCopyImportResponce res = super.importModule(tenant);
		
		synchronized (this) {
			// set the attachment details
			mcaDTO = tenant.getMcaDTO();
			// import the module images
			importModuleImages(res);
			// import the item type images
			importItemTypeImages(res);
		}
		return res;
	}

	/** export the modules images
	 * @param modules
	 * @throws IOException
	 */
	public void exportModuleImages(List<ModuleMinDTO> modules) throws IOException {
		Map<String, String> moduleImages = null;
		moduleImages = new LinkedHashMap<>();
		// Images live under warFilePath/cmdb_images, plus one extra folder when an alias is set.
		// For example, war path /srv/app with alias t1 gives /srv/app/cmdb_images/t1, and with an
		// empty alias gives /srv/app/cmdb_images.
		String customerAliasName = "";
		if (!mcaDTO.getCustomerAliasName().equals("")) {
			customerAliasName = "/" + mcaDTO.getCustomerAliasName();
		}
		String path = mcaDTO.getWarFilePath() + "/cmdb_images" + customerAliasName;

		if (modules != null) {
			for (ModuleMinDTO module : modules) {

				// Modules without an image file are skipped without error.
				File fileTempHTML = new File(path + "/CMDB_MODTYPE_" + module.getModuleId() + ".gif");

				if (fileTempHTML.exists() && !fileTempHTML.isDirectory()) {
					// Keyed by file name in a LinkedHashMap, so a module listed twice is copied
					// once, in first-seen order.
					moduleImages.put("CMDB_MODTYPE_" + module.getModuleId() + ".gif",
							path + "/CMDB_MODTYPE_" + module.getModuleId() + ".gif");
				}

			}
		}

		if (moduleImages != null) {
			for (Map.Entry<String, String> entry : moduleImages.entrySet()) {
				// The image is decoded and then re-encoded as gif rather than copied byte for
				// byte.
				URL url = new URL("file:///" + entry.getValue());
				BufferedImage image = ImageIO.read(url);
				// Copies are written into the module path, keyed by file name, so a repeated name
				// overwrites the earlier copy.
				ImageIO.write(image, "gif", new File(mcaDTO.getModulePath() + "/" + entry.getKey()));
			}
		}
		
	}
	
	/** export the item types images
	 * @param modules
	 * @throws IOException
	 */
	public void exportItemTypeImages(List<ModuleMinDTO> modules) throws IOException {
		Map<String, String> itemTypeImagesMap = null;
		itemTypeImagesMap = new LinkedHashMap<>();
		String customerAliasName = "";
		if (!mcaDTO.getCustomerAliasName().equals("")) {
			customerAliasName = "/" + mcaDTO.getCustomerAliasName();
		}
		String path = mcaDTO.getWarFilePath() + "/cmdb_images" + customerAliasName;
		if (modules != null) {
			for (ModuleMinDTO module : modules) {
				// Item type ids given on the module take precedence. Only when they are null are
				// all item types of the module loaded through the inherited DAO.
				if (module.getItemTypeIds() != null) {
					for (Integer itemTypeId : module.getItemTypeIds()) {

						File fileTempHTML = new File(path + "/CMDB_ItemType_" + itemTypeId + ".gif");
						if (fileTempHTML.exists() && !fileTempHTML.isDirectory()) {
							// An item type shared by several modules maps to one key, so its file
							// is written once.
							itemTypeImagesMap.put("CMDB_ItemType_" + itemTypeId + ".gif",
									path + "/CMDB_ItemType_" + itemTypeId + ".gif");
						}
					}
				} else {
					List<AssetitemtypeMaster> itemTypes = assetItemtypeMasterDAO.getAssetTypes(module.getModuleId());
					if (CollectionUtil.isNotEmpty(itemTypes)) {
						for (AssetitemtypeMaster itemtypemaster : itemTypes) {
							File fileTempHTML = new File(path + "/CMDB_ItemType_" + itemtypemaster.getId().getItemTypeId() + ".gif");
							if (fileTempHTML.exists() && !fileTempHTML.isDirectory()) {
								itemTypeImagesMap.put("CMDB_ItemType_" + itemtypemaster.getId().getItemTypeId() + ".gif",
										path + "/CMDB_ItemType_" + itemtypemaster.getId().getItemTypeId() + ".gif");
							}
						}
					}
				}

			}
		}

		if (itemTypeImagesMap != null) {
			for (Map.Entry<String, String> entry : itemTypeImagesMap.entrySet()) {
				URL url = new URL("file:///" + entry.getValue());
				BufferedImage image = ImageIO.read(url);
				ImageIO.write(image, "gif", new File(mcaDTO.getModulePath() + "/" + entry.getKey()));
			}
		}
		
	}
	
	
	/**
	 * import the module Images 
	 * @param importResponse
	 * @throws IOException
	 */
	public void importModuleImages(AssetModulesCopyImportResponce importResponse) throws IOException {
		
		// A null response or a null module list means no images are copied.
		if( importResponse != null && importResponse.getModules() != null) {
			
			String customerAliasName = "";
			if (!mcaDTO.getCustomerAliasName().equals("")) {
				customerAliasName = "/" + mcaDTO.getCustomerAliasName();
			}
			String path = mcaDTO.getWarFilePath() + "/cmdb_images" + customerAliasName;
			
			for(AssetModuleCopyImportResponce res : importResponse.getModules()) {
				// For example, a module exported as 12 and imported as 45 has CMDB_MODTYPE_12.gif
				// read from the module path and written as CMDB_MODTYPE_45.gif in the images
				// folder.
				int oldModuleId = res.getModuleDetails().getOldId();
				int newModuleId = res.getModuleDetails().getNewId();
				
				// The lookup only confirms the file is present; the read then builds the same path
				// from the module path directly.
				File moduleImage = zipUnzip.getFileFromDirectoryByFileName(mcaDTO.getModulePath(),"CMDB_MODTYPE_" + oldModuleId + ".gif");
				if(moduleImage != null && moduleImage.exists() && !moduleImage.isDirectory()) {
				
					URL url = new URL("file:///" + mcaDTO.getModulePath() + "/CMDB_MODTYPE_" + oldModuleId + ".gif");
					BufferedImage image = ImageIO.read(url);
					
					// Writing under the new id replaces any image already stored under that name.
					ImageIO.write(image, "gif", new File(path + "/CMDB_MODTYPE_" + newModuleId + ".gif"));
				}
			}
			
		}
		
	}
	
	
	/**
	 * import item type images 
	 * @param importResponse
	 * @throws IOException
	 */
	public void importItemTypeImages(AssetModulesCopyImportResponce importResponse) throws IOException {
		
		if( importResponse != null && importResponse.getModules() != null) {
			
			String customerAliasName = "";
			if (!mcaDTO.getCustomerAliasName().equals("")) {
				customerAliasName = "/" + mcaDTO.getCustomerAliasName();
			}
			String path = mcaDTO.getWarFilePath() + "/cmdb_images" + customerAliasName;
			
			for(AssetModuleCopyImportResponce res : importResponse.getModules()) {
				// Modules whose import returned no item type result are skipped.
				if(res.getItemTypes() != null) {
					List<ProjectCopyEntityDTO> entityList = res.getItemTypes().getEntites();
					
					for(ProjectCopyEntityDTO entity : entityList) {
						File itemTypeImage = zipUnzip.getFileFromDirectoryByFileName(mcaDTO.getModulePath(),"CMDB_ItemType_" + entity.getOldId() + ".gif");
						if(itemTypeImage != null && itemTypeImage.exists() && !itemTypeImage.isDirectory()) {
						
							URL url = new URL("file:///" + mcaDTO.getModulePath() + "/CMDB_ItemType_" + entity.getOldId() + ".gif");
							BufferedImage image = ImageIO.read(url);
							
							// As with module images, the file is renamed from the old item type id
							// to the new one.
							ImageIO.write(image, "gif", new File(path + "/CMDB_ItemType_" + entity.getNewId() + ".gif"));
						}
					}
				}
			}
			
		}
		
	}

	
	/**
	 * Returns whatever the most recent export or import stored, which may come from another
	 * caller.
	 */
	public ModuleCopyAttachmentsDTO getMcaDTO() {
		return mcaDTO;
	}
	
}
