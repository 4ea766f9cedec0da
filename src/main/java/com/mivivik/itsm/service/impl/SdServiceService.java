/*
 * Serves service-catalogue services for a project. Reads come from the DAO layer or, when the
 * cache.metadata flag is true, from the project metadata returned by the project master service.
 * Writes go through the DAOs inside transactions. Saving persists the SdService row first, so its
 * generated id can be copied back to the DTO and used as the key for its parameter detail rows and
 * the optional setting-history row. Image upload and download use the same directory layout under
 * a caller-supplied base: cmdb_images\servicedesk\servicecatalog\, plus a tenant subfolder in
 * server mode for every tenant except "ims".
 */
package com.mivivik.itsm.service.impl;

import com.pririnia.interceptor.TenantContext;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdSettingoperationHistory;
import com.pririnia.itsm.mailrouting.model.SdSettingsModules;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.DomainException.ErrorCode;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ISdServiceDAO;
import com.mivivik.itsm.dao.ISdServiceDetailsDAO;
import com.mivivik.itsm.dao.ISdSettingoperationHistoryDAO;
import com.mivivik.itsm.dao.ISdSettingsModulesDAO;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.dto.SdServiceParametersDetailsDTO;
import com.mivivik.itsm.dto.SdSettingoperationHistoryDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.model.SdProjectDetails;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdServiceDetails;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.ISdServiceService;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.FileCopyUtils;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.util.HtmlUtils;

@Service
public class SdServiceService implements ISdServiceService {

    /**
     * Chooses the read path for the by-id, by-name and unpaged project-list lookups: false queries
     * the DAO and true reads the project metadata DTO. The other lookups use the DAO whatever this
     * is set to.
     */
    @Value("${cache.metadata}")
    private boolean cache;

    @Autowired
    private ISdProjectMasterService projectMasterService;

    @Autowired
    private ISdServiceDAO sdServiceDAO;

    @Autowired
    private ISdProjectMasterDAO projectMasterDAO;

    @Autowired
    private ISdServiceDetailsDAO sdServiceDetailsDAO;

    @Autowired
    private ISdSettingsModulesDAO sdSettingsModulesDAO;

    @Autowired
    private ISdSettingoperationHistoryDAO sdSettingoperationHistoryDAO;

    @Autowired
    ServletContext application;

    @Autowired
    private IConfigSettingService configSettingService;

    /**
     * Both paths throw NO_SUCH_ENTITY, for different reasons. The DAO path throws only when no row
     * matches the id within the project, and this method applies no status check there. The cached
     * path throws when the metadata entry has a status other than 0, so only status 0 counts as
     * active.
     */
    @Override
    @Transactional(readOnly = true)
    public SdServiceDTO getSdServiceById(int serviceId, int projectId) throws DomainException, ValidationException {

        if (!cache) {
            SdService service = sdServiceDAO.getServiceByProjectIdAndServiceId(serviceId, projectId);
            if (service != null) {
                return new SdServiceDTO(service);
            }
            throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "Service id is not valid " + serviceId);
        } else {
            ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
            // A project id with no metadata is rejected here, before any service lookup.
            Validate.notNull(project, "Invalid Project Id %s ", projectId);
            SdServiceDTO s = project.getSdServiceById(serviceId);
            if (s.getStatus() == 0) {
                return s;
            }
            throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "Servcie id is Deactivated " + serviceId);
        }
    }

    /**
     * Follows the same two paths as the by-id lookup, matching on the service name instead of the
     * id.
     */
    @Override
    public SdServiceDTO getSdServiceByName(String serviceName, int projectId) throws DomainException,
            ValidationException {
        if (!cache) {
            SdService service = sdServiceDAO.getServiceByProjectIdAndServiceName(serviceName, projectId);
            if (service != null) {
                return new SdServiceDTO(service);
            }
            throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "Servcie name is  not valid " + serviceName);
        } else {
            ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
            Validate.notNull(project, "Invalid Project Id %d", projectId);
            SdServiceDTO s = project.getSdServiceByName(serviceName);
            if (s.getStatus() == 0) {
                return s;
            }
            throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "Servcie Name is Deactivated " + serviceName);
        }
    }

    /**
     * validate() runs first, so an invalid DTO writes no rows. The new SdService always gets a
     * fixed byte 0 as its last constructor argument, whatever the DTO holds.
     */
    @Override
    @Transactional
    public void saveSdService(SdServiceDTO serviceDto) throws ValidationException, DomainException {
        serviceDto.validate();
        SdService service = new SdService(projectMasterDAO.get(serviceDto.getProjectId()), serviceDto.getServiceName(),
                serviceDto.getServiceDescription(), serviceDto.getStatus(), serviceDto.getDefaultImageName(),
                serviceDto.getShortName(), (byte) 0);
        sdServiceDAO.save(service);
        // save assigns the generated id. It must be read after save, because it is copied to the
        // DTO for the caller and reused below as the key of the detail and history rows.
        serviceDto.setId(service.getServiceId());
        if (serviceDto.getParametersDetails() != null) {
            for (SdServiceParametersDetailsDTO dto : serviceDto.getParametersDetails()) {
                // Each detail row stores the parameter master's value and the entered value under
                // the new service id. A null list skips this step, and an empty list writes
                // nothing.
                SdServiceDetails details = new SdServiceDetails(service.getServiceId(), dto.getParametersMaster()
                        .getValue(), dto.getParameterValue());
                sdServiceDetailsDAO.save(details);
            }
        }
        if (serviceDto.getHistoryDTO() != null) {
            SdSettingoperationHistoryDTO historyDto = serviceDto.getHistoryDTO();
            // The history row takes the settings module loaded by the DTO's module id and the id
            // of the service just saved. Every other field is copied from the DTO as given.
            SdSettingoperationHistory history = new SdSettingoperationHistory(sdSettingsModulesDAO.get(historyDto
                    .getModuleId()), service.getServiceId(), historyDto.getProjectId(), historyDto.getActivityTime(),
                    historyDto.getActionPerformedBy(), historyDto.getIpAddress(), historyDto.getNatureOfChange(),
                    historyDto.getParameter(), historyDto.getOldValue(), historyDto.getNewValue());
            sdSettingoperationHistoryDAO.save(history);

        }
    }

    @Override
    @Transactional(readOnly = true)
    public Integer checkDuplicateService(String serviceName, Integer projectId, Integer serviceId)
            throws DomainException, ValidationException {

        // The arguments reach the DAO unchanged, and the meaning of the returned Integer is set by
        // the DAO query.
        return sdServiceDAO.checkDuplicateService(serviceName, projectId, serviceId);
    }

    /**
     * Rejections return a map instead of throwing. originalFileName is always set and status holds
     * an HTML message, while only a completed write adds fileAttachmentName and tenant. Checks run
     * in this order: extension whitelist, name pattern, zero size, size limit, and the first
     * failure returns. The stored file never keeps the uploaded name.
     */
    @Override
    @Transactional(readOnly = true)
    public Object uploadFile(MultipartHttpServletRequest request, HttpServletResponse response, MultipartFile file, int maxSize, String str_FileLocation) throws DomainException, ValidationException, IOException {
        String msg = "";
        Map<String, String> map = new HashMap<String, String>();
        String fileAttachmentName;
        String originalFileName = file.getOriginalFilename();
        fileAttachmentName = originalFileName;
        map.put("originalFileName", fileAttachmentName);
        StringBuilder builder = new StringBuilder();
        String tenant = TenantContext.getCurrentTenant();
        int projectId = 0;
        // A non-numeric projectId parameter makes parseInt throw before any of the checks run.
        if (request.getParameter("projectId") != null) {
            projectId = Integer.parseInt(request.getParameter("projectId"));
        }
        // The setting and the extension are both lowercased, so matching ignores case. Because
        // contains compares whole strings, entries need the leading dot and no spaces. Example:
        // ".PNG,.jpg" accepts photo.png but not photo.jpeg.
        String whitelistAttachment = this.configSettingService.findBySettingKey("SD_ATTACHMENT_WHITE_LIST").toLowerCase();
        String[] whitelistArray = whitelistAttachment.split(",");
        // A name without a dot has no extension and is rejected by the whitelist
        String extension = originalFileName.lastIndexOf(".") < 0 ? "" : originalFileName.substring(originalFileName.lastIndexOf("."),
                originalFileName.length()).toLowerCase();

        // The extension comes from the client's file name, so it is HTML-escaped before going into
        // the message.
        if (Arrays.asList(whitelistArray).contains(extension) == false) {
            builder.append("<br><p><strong>").append(HtmlUtils.htmlEscape(extension))
                    .append("</strong> file is not permitted to be uploaded. Please contact your system administrator</p>");
            msg = builder.toString();
            map.put("status", msg);
            return map;
        }

        // The name must be 1 to 200 characters from the class, then exactly one dot, then 1 to 10
        // letters or digits. The second test rejects a base that trims to nothing. Examples: "my
        // file.pdf" passes, "a.b.pdf" fails because the class has no dot, and "   .pdf" matches
        // the pattern but fails the trim test.
        if (!(originalFileName.matches("[a-zA-Z0-9\\s-_()]{1,200}\\.[a-zA-Z0-9]{1,10}") && originalFileName.substring(
                0,
                originalFileName.lastIndexOf(".")).trim().length() != 0)) {
            builder.append("<br><p>Please check file name <strong>")
                    .append(HtmlUtils.htmlEscape(originalFileName))
                    .append("</strong>. "
                            + "<BR>Only Alpha-Numeric characters. "
                            + "<BR>Only 1 dot as an input for the file name with extension. "
                            + "<BR>The maximum length of the name of a file plus its extension should be less than 255 characters.");
            msg = builder.toString();
            map.put("status", msg);
            return map;
        }

        // Zero bytes is checked before the limit, so an empty file gets its own message.
        if (file.getSize() == 0) {
            builder.append("<br><p><strong>").append(originalFileName)
                    .append("</strong> file size is zero bytes.");

            msg = builder.toString();
            map.put("status", msg);
            return map;
        } else {
            // maxSize is compared directly with the byte count, so it is taken in bytes, and a
            // file of exactly maxSize bytes is rejected. Example: with maxSize 1048576, a
            // 1048576-byte file goes to the else branch.
            if (file.getSize() < maxSize) {

                if (file.getSize() < maxSize) {
                    // The stored name is the current milliseconds, an underscore and the session
                    // id, with .gif appended whatever the uploaded extension was. Later downloads
                    // must request this generated name, which is returned as fileAttachmentName.
                    fileAttachmentName = (new Date().getTime()) + "_" + request.getSession().getId() + ".gif";
                    map.put("fileAttachmentName", fileAttachmentName);
                    // Backslash separators build a Windows-style path. In server mode, tenant acme
                    // gives base\cmdb_images\servicedesk\servicecatalog\acme\, while "ims" and
                    // non-server mode get no subfolder.
                    str_FileLocation = str_FileLocation
                            + "\\cmdb_images\\servicedesk\\servicecatalog\\"
                            + (TenantContext.isIsServer() && !tenant.equals("ims") ? tenant + "\\" : "");
                    File dir = new File(str_FileLocation);
                    // The result of mkdirs is not checked, so a folder that could not be created
                    // shows up as an exception from the FileOutputStream below.
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    str_FileLocation = str_FileLocation + fileAttachmentName; // For
                    // Windows
                    byte[] bytes = file.getBytes();
                    // An IOException while opening or writing propagates to the caller through the
                    // method's throws clause.
                    BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(str_FileLocation));

                    stream.write(bytes);
                    stream.close();
                    // Both the uploaded and the total counts print file.getSize(), because the
                    // whole content was written in one call.
                    builder.append("<h3>Upload Status:</h3>")
                            .append("<p>Uploaded: <strong>").append(file.getSize())
                            .append("</strong> out of <strong>")
                            .append(file.getSize());
                    builder.append("</strong> bytes complete");

                    msg = builder.toString();
                    map.put("status", msg);
                    // This repeats the tenant part of the path (tenant plus a backslash, or
                    // empty), so the caller can rebuild where the file was stored.
                    map.put("tenant", (TenantContext.isIsServer() && !tenant.equals("ims") ? tenant + "\\" : ""));

                }
                return map;
            } else {
                builder.append("<br><p>Document size should not be greater than <strong>")
                        .append(maxSize)
                        .append(" MB!</strong> Current size is <strong>")
                        .append(file.getSize()).append("</strong>");

                msg = builder.toString();
                map.put("status", msg);
                return map;
            }
        }
    }

    /**
     * Streams one file from the catalogue directory to the response, with the MIME type guessed
     * from the name and application/octet-stream as the fallback. A missing fileName parameter
     * leaves the name empty, which points at the catalogue directory itself. An empty fileLocation
     * leaves the target as the current directory ".".
     */
    @Override
    @Transactional(readOnly = true)
    public void downladFile(HttpServletRequest request, HttpServletResponse response, String fileLocation) throws DomainException, ValidationException {

        String fileName = "";

        if (request.getParameter("fileName") != null) {
            fileName = request.getParameter("fileName");
        }
        // Names that could leave the catalogue directory are not served
        if (fileName.contains("..") || fileName.contains("/") || fileName.contains("\\")) {
            // Clearing the name instead of throwing lets the request go on, and it then resolves
            // to the directory, which cannot be opened as a file, so no file is sent.
            fileName = "";
        }

        File fileTo = new File(".");
        if (!fileLocation.isEmpty()) {
            // As in upload, tenants other than "ims" use their own subfolder in server mode.
            fileTo = new File(fileLocation + "\\cmdb_images\\servicedesk\\servicecatalog\\"
                    + (TenantContext.isIsServer() && !"ims".equals(TenantContext.getCurrentTenant())
                            ? TenantContext.getCurrentTenant() + "\\" : "")
                    + fileName);
        }
        String mimeType = URLConnection.guessContentTypeFromName(fileTo.getName());
        if (mimeType == null) {
            mimeType = "application/octet-stream";
        }
        response.setContentType(mimeType);

        // The length is taken from the file before it is opened, and a missing file reports 0.
        response.setContentLength((int) fileTo.length());

        try (InputStream inputStream = new BufferedInputStream(new FileInputStream(fileTo))) {

            FileCopyUtils.copy(inputStream, response.getOutputStream());

        } catch (IOException e) {
            // Read and copy failures end here: they are printed to standard output and not
            // rethrown, so the caller sees no exception even when headers were already set.
            System.out.println("SdServiceService :: FILE NOT FOUND EXCEPTION ...."
                    + e.getMessage());
        }
    }

    /**
     * On the DAO path a null list throws and an empty one returns an empty list. The cached path
     * returns the metadata's list as it is, with no status filter, unlike the single-service
     * lookups.
     */
    @Override
    @Transactional(readOnly = true)
    public List<SdServiceDTO> getSdServiceByProjectId(int projectId) throws DomainException, ValidationException {
        if (!cache) {
            List<SdService> service = sdServiceDAO.getSdServiceByProjectId(projectId);
            if (service != null) {
                List<SdServiceDTO> sdServiceDTOList = new ArrayList<>();
                for (SdService sdService : service) {
                    sdServiceDTOList.add(new SdServiceDTO(sdService));
                }
                return sdServiceDTOList;
            }
            throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "Project id is not valid " + projectId);
        } else {
            ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
            Validate.notNull(project, "Invalid Project Id %s ", projectId);
            List<SdServiceDTO> sdServiceDTOList = project.getServices();
            if (sdServiceDTOList != null) {
                return sdServiceDTOList;
            }
            throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "Project id is Deactivated " + projectId);            
        }
    }

    @Override
    @Transactional(readOnly = true)
    public Integer getDefaultServiceId(int projectId) {
        return sdServiceDAO.getDefaultServiceId(projectId);
    }

    @Override
    @Transactional(readOnly = true)
    public List<String> getParentServices(List<Integer> sdParent) {
        List<String> services = sdServiceDAO.getParentServices(sdParent);

        return services;
    }

    /**
     * The paging and sort arguments go to the DAO unchanged, and this method always uses the DAO
     * whatever the cache flag says. A null result throws, and an empty one returns an empty list.
     */
    @Override
    @Transactional(readOnly = true)
    public List<SdServiceDTO> getSdServiceByProjectId(Integer projectId, Integer pageNo, Integer pageSize,
            String sortColumn, String sortDir) throws DomainException,
            ValidationException {
        List<SdService> service = sdServiceDAO.getSdServiceByProjectId(projectId, pageNo, pageSize, sortColumn,
                sortDir);
        if (service != null) {
            List<SdServiceDTO> sdServiceDTOList = new ArrayList<>();
            for (SdService sdService : service) {
                sdServiceDTOList.add(new SdServiceDTO(sdService));
            }
            return sdServiceDTOList;
        }
        throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "Project id is not valid " + projectId);
    }

    /**
     * Saves the default as a project detail row that links the project parameter master fetched
     * with id 6, the project master row, and the service id as a string. Whether an existing row
     * is added to or replaced depends on saveSdProjectDetails.
     */
    @Override
    @Transactional
    public void setDefaultServiceId(int projectId, int serviceId) throws DomainException, ValidationException {
        SdProjectDetails sdProjectDetails = new SdProjectDetails(projectMasterDAO
                .getProjectParametersMasterById(6), projectMasterDAO
                .getProjectMaster(projectId), String
                .valueOf(serviceId));
        List<SdProjectDetails> sdProjectDetails1 = new ArrayList<>();
        sdProjectDetails1.add(sdProjectDetails);
        projectMasterDAO.saveSdProjectDetails(sdProjectDetails1);
    }

    /**
     * A null DAO result throws, and an empty one returns an empty list.
     */
    @Override
    @Transactional(readOnly = true)
    public List<SdServiceDTO> getServiceNameByWorkgroupId(int workGroupID) throws DomainException, ValidationException {
        List<SdService> service = sdServiceDAO.getServiceNameByWorkgroupId(workGroupID);
        if (service != null) {
            List<SdServiceDTO> sdServiceDTOList = new ArrayList<>();
            for (SdService sdService : service) {
                sdServiceDTOList.add(new SdServiceDTO(sdService));
            }
            return sdServiceDTOList;
        }
        throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "workGroup id is not valid " + workGroupID);
    }

    /**
     * Because of CollectionUtil.isNotEmpty, an empty result also throws NO_SUCH_ENTITY here,
     * unlike the other list methods.
     */
    @Override
    @Transactional(readOnly = true)
    public List<SdServiceDTO> getServiceNameByserviceIds(List<Integer> serviceIdList, Integer projectId)
            throws DomainException, ValidationException {
        List<SdService> service = sdServiceDAO.getServiceNameByserviceIds(serviceIdList, projectId);
        if (CollectionUtil.isNotEmpty(service)) {
            List<SdServiceDTO> sdServiceDTOList = new ArrayList<>();
            for (SdService sdService : service) {
                sdServiceDTOList.add(new SdServiceDTO(sdService));
            }
            return sdServiceDTOList;
        }
        throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "serviceIdList id's is not valid " + serviceIdList);
    }

    /**
     * Returns the entity itself instead of a DTO, and always reads through the DAO.
     */
    @Override
    @Transactional(readOnly = true)
    public SdService getServiceByserviceId(int serviceId, int projectId) throws DomainException, ValidationException {
        SdService service = sdServiceDAO.getServiceByProjectIdAndServiceId(serviceId, projectId);
        if (service != null) {
            return service;
        }
        throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "service id is not valid " + serviceId);
    }
}
