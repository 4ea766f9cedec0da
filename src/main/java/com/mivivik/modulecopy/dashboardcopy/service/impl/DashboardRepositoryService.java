/*
 * Handles dashboard icon repository records and their image files during a module copy. On export,
 * getDashboardRepositoryList keeps the first record for each repository id and copies its icon
 * from the deployed icons folder into the copy service's destination directory. On import,
 * replaceAndUpdateDashboardRepository maps each exported record to a target record and notes each
 * mapping in the request's old-id map. Built-in icons are mapped by name; other icons get a
 * renamed copy of the packaged file. isPlainFileName must pass before any file is copied.
 */
package com.mivivik.modulecopy.dashboardcopy.service.impl;

import com.pririnia.dashboard.model.Dashboardrepository;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.service.ICopyAndCompressFilesService;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardrepositoryDAO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardCopyDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardExportRequestDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardrepositoryDTO;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardRepositoryService;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DashboardRepositoryService implements IDashboardRepositoryService {
	@Autowired
	private IDashboardrepositoryDAO dashboardrepositoryDAO;

	@Autowired
	protected ICopyAndCompressFilesService copyAndCompressFilesService;

	/**
	 * Returns an empty list when drList is empty or the request has no attachment DTO. Otherwise
	 * it returns the first record for each repository id, in input order, whether or not that
	 * record's icon copy worked.
	 */
	@Override
	public List<Dashboardrepository> getDashboardRepositoryList(List<Dashboardrepository> drList, DashboardExportRequestDTO req) throws DomainException {
		Validate.notNull(drList);
		ModuleCopyAttachmentsDTO mcaDTO = req.getMcaDTO();
		List<Dashboardrepository> drListTemp = new LinkedList<Dashboardrepository>();
		if (CollectionUtil.isNotEmpty(drList) && mcaDTO != null) {//don't remove not empty check
			String sourcePath = mcaDTO.getWarFilePath() + "/assets/images/dashboard/icons/";
			String destinationPath = copyAndCompressFilesService.getDestinationDirectoryPath();
			Map<Integer,Dashboardrepository> drMap = new HashMap<Integer,Dashboardrepository>();
			for(Dashboardrepository dr : drList){
				// The map only tracks ids already seen. With ids 5, 7, 5 the result holds the
				// first 5 and the 7, and the icon for 5 is copied once.
				if(!drMap.containsKey(dr.getRepositoryId())){
					drListTemp.add(dr);
					drMap.put(dr.getRepositoryId(), dr);
					//coping icons
					String oldUIPath = "";
					// Built-in icons are read from the default subfolder of the icons directory;
					// the others sit directly in it.
					if(dr.isIsInbuilt()){
						oldUIPath = sourcePath + "/default/" + dr.getAttachmentName();
					}else{
						oldUIPath = sourcePath + "/" + dr.getAttachmentName();
					}
					try {
						File oldUIFile = new File(oldUIPath);
						// The name must be a bare file name, so "../x.png" or "a/b.png" is never
						// copied. A missing file or a directory is skipped without an error.
						if(isPlainFileName(dr.getAttachmentName()) && oldUIFile.exists() && ! oldUIFile.isDirectory()) {
							FileUtils.copyFile(oldUIFile, FileUtils.getFile(destinationPath + "/" + dr.getAttachmentName()));
						}
					} catch (IOException ex) {
						// A failed copy is only printed; the record stays in the returned list and
						// the loop goes on.
						ex.printStackTrace();
					}
				}
			}
		}
		return drListTemp;
	}

	/**
	 * Returns req with its repository list replaced by the mapped records, or req unchanged when
	 * it has no attachment DTO. This method builds new records but calls no save on the DAO.
	 */
	@Override
	public DashboardExportRequestDTO replaceAndUpdateDashboardRepository(DashboardExportRequestDTO req, IDashboardrepositoryDAO dashboardRepo) throws DomainException, ValidationException {
		ModuleCopyAttachmentsDTO mcaDTO = req.getMcaDTO();
		if (mcaDTO != null) {// don't remove this null check
			String sourcePath = mcaDTO.getWarFilePath() + "/assets/images/dashboard/icons/";
			String fileLoc = mcaDTO.getModulePath();
			List<Dashboardrepository> drList = new ArrayList<Dashboardrepository>();
			DashboardCopyDTO dDTO = req.getDashbaordCopyDTO();
			if (CollectionUtil.isNotEmpty(dDTO.getDashboardrepositories())) {
				for (DashboardrepositoryDTO drDTO : dDTO.getDashboardrepositories()) {
					Dashboardrepository dr = null;
					// Built-in icons are looked up by attachment name and no file is copied. If
					// the lookup gives null, the entry is dropped.
					if (drDTO.isIsInbuilt()) {
						dr = dashboardRepo.getDashboardrepositoryByName(drDTO.getAttachmentName());
					} else {
						// Reusing an earlier mapping makes two entries with the same old
						// repository id point at one record, and the file is copied only once.
						dr =  req.getOldIdDashboardRepositoryMap().containsKey(drDTO.getRepositoryId()) ? req.getOldIdDashboardRepositoryMap().get(drDTO.getRepositoryId()) : null;
						if(dr == null){
							//copy file
							String oldAttachment = drDTO.getAttachmentName();
							// Taken for each entry, so each new file name carries the time of its
							// own copy.
							String TimeInMilliSec = "" + Calendar.getInstance().getTimeInMillis();
							File oldUIFromCopy =  new File(fileLoc + "/" + oldAttachment);
							try {
								// A new record is made only for a bare, existing, non-directory
								// file under the module path. Otherwise dr stays null and the
								// entry is left out of both the result and the map.
								if (isPlainFileName(oldAttachment) && oldUIFromCopy.exists() && ! oldUIFromCopy.isDirectory()) {
									dr = new Dashboardrepository();
									dr.setComment(drDTO.getComment());
									dr.setIsInbuilt(drDTO.isIsInbuilt());
									dr.setTemplateId(drDTO.getTemplateId());
									// The new name is session id, time in milliseconds, user full
									// name and the rest of the old name after its third "_". For
									// example, "a_b_c_icon.png" keeps "icon.png", giving
									// "S1_1700000000000_Jo_icon.png". A shorter old name keeps
									// its last "_" segment.
									String[] oldNameParts = drDTO.getAttachmentName().split("_", 4);
									String fileName =  mcaDTO.getSessionId() + "_" + TimeInMilliSec + "_" + 
											mcaDTO.getUserFullName() + "_" + oldNameParts[oldNameParts.length - 1];
									FileUtils.copyFile(oldUIFromCopy,FileUtils.getFile(sourcePath + "/" + fileName));					
									dr.setAttachmentName(fileName);
									dr.setAttachment("assets/images/dashboard/icons/" + fileName);
								}
							} catch (IOException ex) {
								ex.printStackTrace();
							}
						}
					}
					if(dr != null){
						// Keyed by the old repository id, so later entries and later users of the
						// request resolve that id to the same target record.
						req.getOldIdDashboardRepositoryMap().put(drDTO.getRepositoryId(), dr);
						drList.add(dr);
					}
				}
			}
			// Set even when empty, so once an attachment DTO is present the request's previous
			// list is always replaced.
			req.setDashboardrepositorys(drList);
		}
		return req;
	}

	/**
	 * True only for a non-empty name that is not "." or ".." and has no directory part. For
	 * example, "icon.png" passes, while "dir/icon.png" fails because File.getName returns
	 * "icon.png".
	 */
	private static boolean isPlainFileName(String name) {
		return name != null && !name.isEmpty() && !".".equals(name) && !"..".equals(name)
				&& new File(name).getName().equals(name);
	}
}
