/*
 * Generates the request id for a service desk ticket from its project's number format.
 * getRequestID first calls getRecordParameters to build a string of "{Macro}|&|value" entries
 * joined by "||&&||". It then calls getRequestId, which picks the format, builds a prefix,
 * resolves its macros through replaceSDRequestNumberMacroValue and appends a counter. Parent
 * tickets get a zero-padded number, taken from the last incremented number or from the request
 * tracker. Child tickets get the parent id, the child format and a sequence number from
 * getTempRequestID. Exceptions in getRequestId are logged and give an empty id, which getRequestID
 * replaces with the ticket's problem id.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.cmdb.dto.asset.AssetAdditionalParams;
import com.mivivik.cmdb.dto.asset.AssetAttribute;
import com.mivivik.dto.BaseMinDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdRequestNumberFormatDAO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.SdConfigSettingsDTO;
import com.mivivik.itsm.dto.SdRequestNumberFormatDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.Attribute;
import com.mivivik.itsm.dto.ticket.SdRequestNumberFormatParamDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.mindto.DepartmentMinDTO;
import com.mivivik.itsm.mindto.DerivedFieldMinDTO;
import com.mivivik.itsm.mindto.LocationMinDTO;
import com.mivivik.itsm.mindto.SubCategoryMinDTO;
import com.mivivik.itsm.model.SdRequestTracker;
import com.mivivik.itsm.model.SdRequestnumberformat;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.service.ISDRequestNumberFormatService;
import com.mivivik.itsm.service.ISdConfigsettingsService;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.ISdRequestTrackerService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SDRequestNumberFormatService implements ISDRequestNumberFormatService {
    /**
     * Separates the entries of the record-parameter string; inside an entry, "|&|" separates the
     * macro key from its value. replaceSDorAssetCustomFieldMacro splits on regex-escaped copies of
     * both texts, so changing either text means changing those splits as well.
     */
    private static final String SPLITER = "||&&||";

    /**
     * Chooses where getServiceRequestNumberFormatByProject reads the format: false reads rows
     * through the DAO, true reads the project metadata from projectMasterService.
     */
    @Value("${cache.metadata}")
    private boolean cache;
    public static final Logger logger = LoggerFactory.getLogger("ims");

    /**
     * Supplies format rows, last problem ids, master records, the last incremented number, host
     * and site names, and stores the widened digit count.
     */
    @Autowired
    private ISdRequestNumberFormatDAO sdRequestNumberFormatDAO;

    @Autowired
    private ISdProjectMasterService projectMasterService;

    /**
     * Used in getRequestId to read the parent-child request format setting.
     */
    @Autowired
    private ISdConfigsettingsService sdConfigsettingsService;

    /**
     * Read by the prefix-based parent count, and written with the resolved prefix after every
     * parent id.
     */
    @Autowired
    private ISdRequestTrackerService sdRequestTrackerService;
    @Transactional
    @Override
    public String getRequestID(SdRequestNumberFormatParamDTO paramDTO, TicketDTO ticketDTO)
            throws DomainException, ValidationException {
        logger.info("------------Invoking request format Id -------------");

        // Passes 0 for bulkCallSubmission, which takes the normal parent/child path. The record
        // parameters are built first because custom and asset custom macros are resolved from
        // them.
        String requestId = getRequestId(ticketDTO, 0,
                getRecordParameters(ticketDTO));
        // getRequestId returns an empty string after any exception, or for an unhandled
        // bulkCallSubmission value, so the ticket's problem id becomes the request id.
        if(requestId.isEmpty()) {
            requestId = String.valueOf(ticketDTO.getProblemId());
        }
        logger.info("------------Completed request format Id requestId :: "+requestId);
        return requestId;
    }

    /**
     * getRequestId calls this with the ticket's project id. Only the first format of the list is
     * used, so a project with several formats is numbered by whichever comes first.
     */
    @Transactional
    @Override
    public SdRequestNumberFormatDTO getServiceRequestNumberFormatByProject(final Integer projectId)
            throws DomainException, ValidationException {
        // OPTIMIZE : get the records from DAO and convert to DTO. think re-design
        SdRequestNumberFormatDTO rformat = null;
// With cache off, the first row for the project is converted. An empty or null list leaves the
// result null, which getRequestId treats as an empty prefix and startFrom with zero digits.
if(!cache) {
    List<SdRequestnumberformat> sdRequestFormat = this.sdRequestNumberFormatDAO
            .getSdRecordNumberFormatByProjectId(projectId);
    if (CollectionUtil.isNotEmpty(sdRequestFormat)) {
        rformat = new SdRequestNumberFormatDTO(sdRequestFormat.get(0));
    }
}else {
    // With cache on, the first format in the project metadata is used, or null when the project
    // has no format list.
    ProjectDTO projectDTO = projectMasterService.getProjectMetaData(projectId);
    rformat = projectDTO.getRequestNumberFormats() != null ? projectDTO.getRequestNumberFormats().get(0)
            : null;
}

        return rformat;
    }

    /**
     * Builds the parameter string for getRequestId. It starts with "{Project}|&|<id>" and the
     * service entries, then adds one SPLITER-joined entry for each fixed, custom or asset macro
     * that the chosen format contains. Fixed fields carry ids, or "0" when the ticket field is
     * null. Only the custom and asset custom entries are later read, by
     * replaceSDorAssetCustomFieldMacro.
     */
    private String getRecordParameters(TicketDTO ticketDTO) throws DomainException, ValidationException {
        final StringBuilder sb = new StringBuilder("{Project}|&|");
        try {
            ProjectDTO projectDTO = projectMasterService.getProjectMetaData(ticketDTO.getProject().getId());
            String requestNumberFormat = null;
            // A ticket whose parent has a problem id is a child, so its format is the parent-child
            // setting. The loop does not stop at a match, so the last matching setting wins. If
            // none matches, the format stays null, the first contains check throws, and the string
            // built up to then is returned.
            if (ticketDTO.getParent() != null && ticketDTO.getParent().getProblemId() != null) {
                List<SdConfigSettingsDTO> settings = projectDTO.getSdConfigSettingses();
                for (SdConfigSettingsDTO set : settings) {
                    if (set.getSettingKey().equalsIgnoreCase("SERVICEDESK_PARENT_CHILD_REQUEST_FORMAT_TAG")) {
                        requestNumberFormat =  set.getSettingValue();
                    }
                }
            } else {
                List<SdRequestNumberFormatDTO> rformats = projectDTO.getRequestNumberFormats();
                // A project with no formats, or whose first format has an empty prefix, gets an
                // empty string rather than the "{Project}|&|" start.
                if (!CollectionUtil.isNotEmpty(rformats)) {
                    return "";
                }
                requestNumberFormat = rformats.get(0).getPrefix();
                if(StringUtil.isEmpty(requestNumberFormat)) {
                    return "";
                }
            }

            // The project entry and both service entries are added whatever the format holds.
            // Service and Service Short Name both carry the service id.
            sb.append(ticketDTO.getProject().getId()).append(SPLITER)
                    .append("{Service}|&|").append(ticketDTO.getService().getId()).append(SPLITER)
                    .append("{Service Short Name}|&|").append(ticketDTO.getService().getId());

            // Each fixed macro is added only when its exact braced text occurs in the format.
            // "{Category}" does not occur inside "{Category Short Name}", so each pair of checks
            // is independent.
            if (requestNumberFormat.contains("{Category}")) {
                sb.append(SPLITER).append("{Category}|&|")
                        .append(ticketDTO.getCategory() != null ? ticketDTO.getCategory().getCategoryId() : ("0"));
            }
            if (requestNumberFormat.contains("{Category Short Name}")) {
                sb.append(SPLITER).append("{Category Short Name}|&|")
                        .append(ticketDTO.getCategory() != null ? ticketDTO.getCategory().getCategoryId() : ("0"));
            }
            if (requestNumberFormat.contains("{Sub Category}")) {
                sb.append(SPLITER).append("{Sub Category}|&|")
                        .append(ticketDTO.getSubCategory() != null ? ticketDTO.getSubCategory().getId() : ("0"));
            }
            if (requestNumberFormat.contains("{Sub-Category Short Name}")) {
                sb.append(SPLITER).append("{Sub-Category Short Name}|&|")
                        .append(ticketDTO.getSubCategory() != null ? ticketDTO.getSubCategory().getId() : ("0"));
            }
            if (requestNumberFormat.contains("{Derived Field 1}")) {
                sb.append(SPLITER).append("{Derived Field 1}|&|")
                        .append(ticketDTO.getDerivedField1() != null ? ticketDTO.getDerivedField1().getId() : ("0"));
            }
            if (requestNumberFormat.contains("{Derived Field 1 Short Name}")) {
                sb.append(SPLITER).append("{Derived Field 1 Short Name}|&|").append(
                        ticketDTO.getDerivedField1() != null ? ticketDTO.getDerivedField1().getId() : ("0"));
            }

            if (requestNumberFormat.contains("{Derived Field 2}")) {
                sb.append(SPLITER).append("{Derived Field 2}|&|")
                        .append(ticketDTO.getDerivedField2() != null ? ticketDTO.getDerivedField2().getId() : ("0"));
            }
            if (requestNumberFormat.contains("{Derived Field 2 Short Name}")) {
                sb.append(SPLITER).append("{Derived Field 2 Short Name}|&|").append(
                        ticketDTO.getDerivedField2() != null ? ticketDTO.getDerivedField2().getId() : ("0"));
            }

            if (requestNumberFormat.contains("{Derived Field 3}")) {
                sb.append(SPLITER).append("{Derived Field 3}|&|")
                        .append(ticketDTO.getDerivedField3() != null ? ticketDTO.getDerivedField3().getId() : ("0"));
            }
            if (requestNumberFormat.contains("{Derived Field 3 Short Name}")) {
                sb.append(SPLITER).append("{Derived Field 3 Short Name}|&|").append(
                        ticketDTO.getDerivedField3() != null ? ticketDTO.getDerivedField3().getId() : ("0"));
            }
            if (requestNumberFormat.contains("{Urgency}")) {
                sb.append(SPLITER).append("{Urgency}|&|")
                        .append(ticketDTO.getUrgency() != null ? ticketDTO.getUrgency().getId() : ("0"));
            }
            if (requestNumberFormat.contains("{Impact}")) {
                sb.append(SPLITER).append("{Impact}|&|")
                        .append(ticketDTO.getImpact() != null ? ticketDTO.getImpact().getId() : ("0"));
            }
            if (requestNumberFormat.contains("{Priority}")) {
                sb.append(SPLITER).append("{Priority}|&|")
                        .append(ticketDTO.getPriority() != null ? ticketDTO.getPriority().getId() : ("0"));
            }
            if (requestNumberFormat.contains("{Location}")) {
                sb.append(SPLITER).append("{Location}|&|")
                        .append(ticketDTO.getLocation() != null ? ticketDTO.getLocation().getId() : ("0"));
            }
            if (requestNumberFormat.contains("{Location Short Name}")) {
                sb.append(SPLITER).append("{Location Short Name}|&|")
                        .append(ticketDTO.getLocation() != null ? ticketDTO.getLocation().getId() : ("0"));
            }
            if (requestNumberFormat.contains("{Department}")) {
                sb.append(SPLITER).append("{Department}|&|")
                        .append(ticketDTO.getDepartment() != null ? ticketDTO.getDepartment().getId() : ("0"));
            }
            if (requestNumberFormat.contains("{Department Short Name}")) {
                sb.append(SPLITER).append("{Department Short Name}|&|")
                        .append(ticketDTO.getDepartment() != null ? ticketDTO.getDepartment().getId() : ("0"));
            }

            // A custom field is picked when its display name appears anywhere in the format,
            // braced or not. Its key is "{Custom_<fieldid>_<display name>}", so the format must
            // hold exactly that text for the later replacement to find it.
            List<SdAdditionalparamsDTO> additionalParms = projectDTO.getAdditionalparams();
            if (CollectionUtil.isNotEmpty(additionalParms)) {

                for (SdAdditionalparamsDTO additionalParam : additionalParms) {
                    if (requestNumberFormat.contains(additionalParam.getFieldDisplayname())) {
                        sb.append(SPLITER).append("{").append("Custom_").append(additionalParam.getFieldid())
                                .append("_").append(additionalParam.getFieldDisplayname()).append("}|&|");

                    try {

                        // The value is read by reflection from the ticket's additional params,
                        // using the field name, and cast to Attribute. When the attribute data is
                        // empty and the format mentions "Expected Closure", the ticket's expected
                        // closure time is written instead. A missing attribute leaves the key
                        // without a value, which later resolves to an empty string.
                        if (ticketDTO.getAdditionalParams() != null) {
                            Attribute att = (Attribute) PropertyUtils.getProperty(ticketDTO.getAdditionalParams(),
                                    additionalParam.getFieldName());
                            if (att != null) {
                                if (att.getData().isEmpty() && requestNumberFormat.contains("Expected Closure")) {
                                    sb.append(ticketDTO.getExpectedClosureTime() != null ? ticketDTO.getExpectedClosureTime() : "");
                                } else {
                                    sb.append(att.getData());
                                }
                            }
                        }
                    } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        // A bad property name is only logged. The key already written stays
                        // without a value, so that macro becomes an empty string.
                        logger.error("Invalid Property " + additionalParam.getFieldName());
                    }
                    }
                }

            }
            // Every "{Asset_...}" macro gets an entry. Asset custom macros are handled in the
            // first scan and the remaining asset macros in the second.
            if (requestNumberFormat.contains("{Asset_Custom_") || requestNumberFormat.contains("{Asset_")) {
                if (requestNumberFormat.contains("{Asset_Custom_")) {
                    // The non-greedy match stops at the first "}", so adjacent macros are taken
                    // one at a time. For example, "{Asset_Custom_7_Colour}{DD}" yields only
                    // "{Asset_Custom_7_Colour}".
                    final Pattern pattern = Pattern.compile("\\{Asset_Custom_.*?\\}",
                            Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
                    final Matcher m = pattern.matcher(requestNumberFormat);
                    while (m.find()) {
                        String assetFieldMacro = m.group(0);
                        // For example "{Asset_Custom_7_Colour}" splits into "7" and "Colour}". The
                        // trailing "}" is removed from the display name, so the rebuilt key matches
                        // the macro. A display name that itself contains "_" is cut at the first
                        // underscore.
                        String[] fieldData = assetFieldMacro.split("Custom\\_");
                        if (fieldData.length > 1) {
                            String[] fieldMetaData = fieldData[1].split("\\_");
                            if(fieldMetaData != null && fieldMetaData.length > 1) {
                            // NumberUtils.toInt returns 0 when the id part is not a number.
                            int fieldId = NumberUtils.toInt(fieldMetaData[0]);
                            String fieldDisplayName = fieldMetaData[1].replace("}", "");
                                sb.append(SPLITER).append("{Asset_Custom_").append(fieldId).append("_")
                                        .append(fieldDisplayName).append("}|&|");
                            try {
                                // The display name, not a field name, is the property looked up on
                                // the asset's additional params. With no asset or no params, the
                                // key is written without a value and resolves to an empty string.
                                if(ticketDTO.getAsset() != null && ticketDTO.getAsset().getAdditionalParams() != null) {
                                    AssetAdditionalParams assetAdditionalParams = ticketDTO.getAsset().getAdditionalParams();
                                if (assetAdditionalParams != null) {
                    AssetAttribute attribute = (AssetAttribute) PropertyUtils.getProperty(assetAdditionalParams,
                                            fieldDisplayName);
                                    if (attribute != null) {
                                        // The value written for an asset custom macro is the
                                        // attribute's data, and only when the asset attribute exists.
                                        sb.append(attribute.getData());
                                    }
                            }
                            }
                            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                                logger.error("Invalid Property " + fieldDisplayName);
                            }
                        }
                    }
                }
                }
                // This scan also matches asset custom macros, so those are skipped. Splitting
                // "{Asset_Host Name}" on "_" gives "Host Name}", so the name is "Host Name". The
                // value is the asset id, or 0 without an asset. These fixed asset macros are
                // resolved by name in replaceAssetFixedFieldsMacro, not from this entry.
                if (requestNumberFormat.contains("{Asset_")) {
                    final Pattern pattern = Pattern.compile("\\{Asset_.*?\\}", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
                    final Matcher m = pattern.matcher(requestNumberFormat);
                    while (m.find()) {
                        String assetFieldMacro = m.group(0);
                        if (!assetFieldMacro.contains("Asset_Custom_")) {
                            String[] fieldData = assetFieldMacro.split("\\_");
                            if (fieldData.length > 1) {
                                String fieldDisplayName = fieldData[1].replace("}", "");
                                sb.append(SPLITER).append("{Asset_").append(fieldDisplayName).append("}|&|");
                                if (ticketDTO.getAsset() != null) {
                                    sb.append(ticketDTO.getAsset().getId());
            } else {
                                    sb.append(0);
            }
                            }
                        }
                    }
        }

                }
        } catch (Exception e) {
            // An exception while building is only logged; the entries added before it are still
            // returned.
            logger.error("SDRequestNumberFormatService :: (--Exception Caught--) occured in getRecordParameters "
                    + e.getMessage(), e);
        }

        return sb.toString();
    }

    /**
     * Resolves the prefix in four passes: date macros, ticket fixed fields by name, asset fixed
     * fields, then custom and asset custom fields from requestParams. Each pass catches its own
     * exceptions and returns what it had replaced, so one failing pass does not stop the later
     * ones.
     */
    public String replaceSDRequestNumberMacroValue(String requestParams, TicketDTO ticketDTO, String prefix) {
        try {
            prefix = replaceRequestNumberDateMacro(prefix);
            prefix = replaceSDFixedFieldMacro(ticketDTO, prefix);
            prefix = replaceAssetFixedFieldsMacro(ticketDTO, prefix);
            prefix = replaceSDorAssetCustomFieldMacro(requestParams, ticketDTO, prefix);
        } catch (Exception e) {
            logger.error("SDRequestNumberFormatService :: (--Exception Caught--) occured in replaceSDRequestNumberMacroValue "
                    + e.getMessage(), e);
        }

        return prefix;
    }

    /**
     * Fills the fixed asset macros from the ticket's asset, or removes them when there is no
     * asset. String.replace throws on a null replacement. So a null asset number, extension number
     * or system name, or a null item type, ends this pass and leaves the later asset macros as
     * text.
     */
    private String replaceAssetFixedFieldsMacro(TicketDTO ticketDTO, String prefix) {
        try {
            AssetDTO assetDTO = ticketDTO.getAsset();
            if (assetDTO != null) {
                prefix = prefix.replace("{Asset_Asset Number}", assetDTO.getAssetNumber());
                prefix = prefix.replace("{Asset_Asset Type}", assetDTO.getItemType().getItemType());
                prefix = prefix.replace("{Asset_Department}", assetDTO.getDepartment() != null ? assetDTO.getDepartment().getName() : "");
                prefix = prefix.replace("{Asset_Extension No}", assetDTO.getExtensionNumber());
                // Host name and site need DAO lookups, so they are fetched only when their macro
                // is present. Host name also needs a non-zero system id and is empty otherwise.
                if(prefix.contains("{Asset_Host Name}")) {
                prefix = prefix.replace("{Asset_Host Name}",
                        assetDTO.getSystemId() != 0 ? this.sdRequestNumberFormatDAO.getInventoryFieldValue(
                                assetDTO.getSystemId(), assetDTO.getSiteId()) : "");
                }
                prefix = prefix.replace("{Asset_Location}", assetDTO.getLocation() != null ? assetDTO.getLocation().getName(): "");
                prefix = prefix.replace("{Asset_Project}", assetDTO.getProject() != null ? assetDTO.getProject().getCategoryValue() : "");
                if(prefix.contains("{Asset_Site}")) {
                prefix = prefix.replace("{Asset_Site}", this.sdRequestNumberFormatDAO.getSiteName(assetDTO.getSiteId()));
                }
                // "{Asset_Site Name}" takes the category value of the asset's site name object.
                // "{Asset_Site}" instead comes from a DAO lookup by site id.
                prefix = prefix.replace("{Asset_Site Name}", assetDTO.getSiteName() != null? assetDTO.getSiteName().getCategoryValue() : "");
                prefix = prefix.replace("{Asset_Status}", assetDTO.getFilter() != null ? assetDTO.getFilter().getValue() : "");
                prefix = prefix.replace("{Asset_System Name}", assetDTO.getSystemName());
                prefix = prefix.replace("{Asset_User Name}", assetDTO.getAllocatedUser() != null ? assetDTO.getAllocatedUser().getFullName() : "");
        } else {
                // Without an asset, every known asset macro is blanked, so none stays as literal
                // text in the id.
                prefix = prefix.replace("{Asset_Asset Number}", "").replace("{Asset_Asset Type}", "")
                        .replace("{Asset_Department}", "");
                prefix = prefix.replace("{Asset_Extension No}", "").replace("{Asset_Host Name}", "")
                        .replace("{Asset_Location}", "");
                prefix = prefix.replace("{Asset_Project}", "").replace("{Asset_Site}", "").replace("{Asset_Site Name}",
                        "");
                prefix = prefix.replace("{Asset_Status}", "").replace("{Asset_System Name}", "")
                        .replace("{Asset_User Name}", "");
        }
        } catch (Exception e) {
            logger.error("SDRequestNumberFormatService :: (--Exception Caught--) occured in replaceSDRequestNumberMacroValue "
                    + e.getMessage(), e);
        }
        return prefix;
    }

    /**
     * Only entries whose key holds "{Custom_" or "{Asset_Custom_" are applied; fixed-field entries
     * are skipped. An entry written as "key|&|" splits into one part, because String.split drops
     * trailing empty strings. Its macro is then replaced with an empty string.
     */
    private String replaceSDorAssetCustomFieldMacro(String requestFormat, TicketDTO ticketDTO, String prefix) {
        try {
            String[] requestParams = requestFormat.split("\\|\\|&&\\|\\|");

            for (String requestParam : requestParams) {
                String params[] = requestParam.split("\\|&\\|");
                if (params[0].contains("{Custom_")) {
                    if (params.length == 1) {
                        prefix = prefix.replace(params[0], "");
                    } else {
                        prefix = prefix.replace(params[0], params[1]);
                    }
                } else if (params[0].contains("{Asset_Custom_")) {
                    if (params.length == 1) {
                        prefix = prefix.replace(params[0], "");
                    } else {
                        prefix = prefix.replace(params[0], params[1]);
                    }
                }
            }
        } catch (Exception e) {
            logger.error("SDRequestNumberFormatService :: (--Exception Caught--) occured in replaceSDorAssetCustomFieldMacro "
                    + e.getMessage(), e);
        }
        return prefix;
    }

    /**
     * Replaces ticket fixed-field macros with names and short names. A null category, sub
     * category, location, department, urgency, impact, priority or derived field, or a null value
     * inside one, gives an empty string. Project and service are dereferenced directly, so a null
     * one ends the pass before any replacement.
     */
    private String replaceSDFixedFieldMacro(TicketDTO ticketDTO, String prefix) {
        try {
            // Replace placeholders with actual values or safely handle null values
            prefix = replaceField(prefix, "{Project}", ticketDTO.getProject().getProjectName());
            prefix = replaceField(prefix, "{Service}", ticketDTO.getService().getServiceName());
            prefix = replaceField(prefix, "{Service Short Name}", ticketDTO.getService().getServiceShortName());

            prefix = replaceField(prefix, "{Category}", getNullableField(ticketDTO.getCategory(), CategoryMinDTO::getCategoryName));

            prefix = replaceField(prefix, "{Sub Category}", getNullableField(ticketDTO.getSubCategory(), SubCategoryMinDTO::getSubcategoryName));
            prefix = replaceField(prefix, "{Location}", getNullableField(ticketDTO.getLocation(), BaseMinDTO::getName));
            prefix = replaceField(prefix, "{Department}", getNullableField(ticketDTO.getDepartment(), BaseMinDTO::getName));
            prefix = replaceField(prefix, "{Urgency}", getNullableField(ticketDTO.getUrgency(), BaseMinDTO::getName));
            prefix = replaceField(prefix, "{Impact}", getNullableField(ticketDTO.getImpact(), BaseMinDTO::getName));
            prefix = replaceField(prefix, "{Priority}", getNullableField(ticketDTO.getPriority(), BaseMinDTO::getName));

            prefix = replaceField(prefix, "{Category Short Name}", getNullableField(ticketDTO.getCategory(), CategoryMinDTO::getCategoryshortName));
            prefix = replaceField(prefix, "{Sub-Category Short Name}", getNullableField(ticketDTO.getSubCategory(), SubCategoryMinDTO::getSubcategoryShortName));
            prefix = replaceField(prefix, "{Location Short Name}", getNullableField(ticketDTO.getLocation(), LocationMinDTO::getLocationShortName));
            prefix = replaceField(prefix, "{Department Short Name}", getNullableField(ticketDTO.getDepartment(), DepartmentMinDTO::getDepartmentShortName));

            prefix = replaceField(prefix, "{Derived Field 1}", getNullableField(ticketDTO.getDerivedField1(), BaseMinDTO::getName));
            prefix = replaceField(prefix, "{Derived Field 2}", getNullableField(ticketDTO.getDerivedField2(), BaseMinDTO::getName));
            prefix = replaceField(prefix, "{Derived Field 3}", getNullableField(ticketDTO.getDerivedField3(), BaseMinDTO::getName));

            prefix = replaceField(prefix, "{Derived Field 1 Short Name}", getNullableField(ticketDTO.getDerivedField1(), DerivedFieldMinDTO::getShortName));
            prefix = replaceField(prefix, "{Derived Field 2 Short Name}", getNullableField(ticketDTO.getDerivedField2(), DerivedFieldMinDTO::getShortName));
            prefix = replaceField(prefix, "{Derived Field 3 Short Name}", getNullableField(ticketDTO.getDerivedField3(), DerivedFieldMinDTO::getShortName));
        } catch (Exception e) {
            logger.error("SDRequestNumberFormatService :: (--Exception Caught--) occurred in replaceSDFixedFieldMacro: "
                    + e.getMessage(), e);
        }
        return prefix;
    }

    // Helper method to replace a field and handle null values
    private String replaceField(String prefix, String placeholder, String value) {
        return prefix.replace(placeholder, value != null ? value : "");
    }

    // Helper method to safely extract a field value from a possibly null object
    private <T> String getNullableField(T object, Function<T, String> extractor) {
        // Optional.map also gives an empty result when the extractor returns null, so a null
        // object and a null field both give "".
        return Optional.ofNullable(object)
                .map(extractor)
                .orElse("");
    }

    /**
     * The current date is formatted once, in the JVM's default time zone, and split. {DD} and {MM}
     * become two-digit day and month, {YYYY} the four-digit year and {YY} its last two digits.
     * Nothing is formatted unless one of the four macros occurs.
     */
    public String replaceRequestNumberDateMacro(String prefix) {
        try {
            if (prefix.contains("{DD}") || prefix.contains("{MM}") || prefix.contains("{YYYY}")
                    || prefix.contains("{YY}")) {
                Date dNow = new Date();
                SimpleDateFormat ft = new SimpleDateFormat("yyyy.MM.dd");
                String date = ft.format(dNow);
                String dateArr[] = date.split("\\.");
                prefix = prefix.replace("{DD}", dateArr[2]);
                prefix = prefix.replace("{MM}", dateArr[1]);
                prefix = prefix.replace("{YYYY}", dateArr[0]);
                prefix = prefix.replace("{YY}", dateArr[0].substring(2));
            }
        } catch (Exception e) {
            logger.error("SDRequestNumberFormatService :: (--Exception Caught--) occured in replaceRequestNumberDateMacro "
                    + e.getMessage(), e);
        }
        return prefix;
    }

    /**
     * bulkCallSubmission of 0 or more takes the parent/child path. -10 derives the next id from
     * the ticket's existing master record, and any other value returns an empty string. When
     * reached from getRequestID the call is internal and runs in that method's transaction; the
     * annotation here applies to calls made through the Spring proxy.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public String getRequestId(TicketDTO ticketDTO, int bulkCallSubmission, String requestParams)
            throws DomainException, ValidationException {
        String currentProjectRequestId = "";
        try {
            // get project id
            logger.info("getRequestId ----- Proxy class: " + getClass());
            int projectId = ticketDTO.getProject().getProjectId();
            int problemId = ticketDTO.getProblemId();
            int isChild = 0;
            int parentProblemId = 0;
            int parentProjectId = 0;
            int lastProblemId = 0;
            int lastChildProblemId = 0;
            String parentRequestId = "";
            String lastRequestId = "";
            String lastChildRequestId = "";
            // A ticket counts as a child only when its parent has a problem id. The parent's
            // project and request id then shape the child prefix.
            if (ticketDTO.getParent() != null && ticketDTO.getParent().getProblemId() != null) {
                isChild = 1;
                parentProblemId = ticketDTO.getParent().getProblemId();
                parentProjectId = ticketDTO.getParent().getProject().getProjectId();
                parentRequestId = ticketDTO.getParent().getRequestId();
            }
            // get request number format
            SdRequestNumberFormatDTO sdRequestFormatDTO = this.getServiceRequestNumberFormatByProject(projectId);
            int isConsider = 0;
            int noOfDigits = 0;
            int considerPrefixIncrementParent = 0;
            int considerPrefixIncrementChild = 0;
            String startFrom = "";
            String prefix = "";
            // Without a format, prefix and startFrom stay empty and noOfDigits stays 0, so the
            // parent path pads nothing.
            if (sdRequestFormatDTO != null) {
                noOfDigits = sdRequestFormatDTO.getNoOfDigits();
                prefix = sdRequestFormatDTO.getPrefix();
                // The flags are boxed numbers, so a null flag throws here and the call returns an
                // empty id.
                considerPrefixIncrementParent = sdRequestFormatDTO.getConsiderPrefixForIncrementParent().shortValue();
                considerPrefixIncrementChild = sdRequestFormatDTO.getConsiderPrefixForIncrementChild().shortValue();
                startFrom = sdRequestFormatDTO.getStartFrom();
            }

            logger.error("bulkCallSubmission2222***************" + bulkCallSubmission);

            logger.info("------------Main Block projectId :: "+ projectId);
            logger.info("------------Main Block problemId :: "+ problemId);
            logger.info("------------Main Block prefix :: "+ prefix);
            logger.info("------------Main Block noOfDigits :: "+ noOfDigits);
            logger.info("------------Main Block isChild :: "+ isChild);
            logger.info("------------Main Block startFrom :: "+ startFrom);

            if (bulkCallSubmission >= 0) {
                if (isChild != 0) {
                    String childFormat = "";
                    // The child format comes from the setting of this ticket's project, not the
                    // parent's.
                    childFormat = sdConfigsettingsService.getSdSettingValue(
                            "SERVICEDESK_PARENT_CHILD_REQUEST_FORMAT_TAG", projectId, 0);
                    // Parent in the same project: the prefix is the parent id plus the child
                    // format. The last child record found here feeds the delimiter-based count in
                    // getTempRequestID.
                    if (parentProjectId == projectId) {
                        SdServiceReqMaster lastChildRequest = sdRequestNumberFormatDAO.getSdServiceReqMaster(projectId,
                                parentProblemId, problemId);
                        if (lastChildRequest != null) {
                            lastChildProblemId = lastChildRequest.getProblemId();
                            lastChildRequestId = lastChildRequest.getRequestId();
                        }
                        prefix = parentRequestId + childFormat;
                    } else {
                        // Parent in another project: the child id embeds a parent-style number of
                        // this project between two copies of the child format. With no master
                        // record, that number is the unresolved format prefix plus startFrom.
                        SdServiceReqMaster sdServiceReqMaster = sdRequestNumberFormatDAO.getSdServiceReqMaster(projectId,
                                0, problemId);

                        if (sdServiceReqMaster == null) {
                            String temproraryRequestId = prefix + startFrom;
                            prefix = parentRequestId + childFormat + temproraryRequestId + childFormat;
                        } else {
                            String lastParentRequestId = sdServiceReqMaster.getRequestId();

                            // The last incremented number is padded to noOfDigits and found, at
                            // its first occurrence, in the last request id. The text before it is
                            // kept and the number is increased by 1. Example: noOfDigits 4, number
                            // 12 and id "SR-0012" give "SR-" and then "SR-0013". If the number is
                            // not found, substring throws and the id is empty.
                            int lastIncrementedValue = this.sdRequestNumberFormatDAO
                                    .getLastIncrementedRequestNumber(noOfDigits, projectId);
                            String ret = String.valueOf(lastIncrementedValue);
                            if (String.valueOf(lastIncrementedValue).length() < noOfDigits)
                                ret = String.format("%0" + noOfDigits + "d", Integer.parseInt(ret));
                            String prefixPart = lastParentRequestId.substring(0, lastParentRequestId.indexOf(ret));
                            int incrementedValue = Integer.parseInt(ret) + 1;
                            lastParentRequestId = prefixPart
                                    + String.format("%0" + noOfDigits + "d", incrementedValue);
                            prefix = parentRequestId + childFormat + lastParentRequestId + childFormat;
                        }
                    }
                    // Macros are resolved before the child number is chosen, because
                    // getTempRequestID searches existing ids by the resolved prefix.
                    prefix = replaceSDRequestNumberMacroValue(requestParams, ticketDTO, prefix);
                    int tempRequestID = getTempRequestID(projectId, parentProblemId, lastChildProblemId,
                            lastChildRequestId, considerPrefixIncrementChild, prefix, childFormat);
                    // The child number is appended without padding; for example, prefix "REQ12#"
                    // and number 4 give "REQ12#4".
                    currentProjectRequestId = prefix + tempRequestID;
                } else {
                    // Parent path. When the DAO returns 0 for the last problem id, the id is the
                    // resolved prefix followed by startFrom as written, with no padding.
                    lastProblemId = this.sdRequestNumberFormatDAO.getLastProblemId(projectId, 0);
                    logger.info("------------Parent Block lastProblemId :: "+ lastProblemId);
                    prefix = replaceSDRequestNumberMacroValue(requestParams, ticketDTO, prefix);
                    if (lastProblemId == 0) {
                        currentProjectRequestId = prefix + startFrom;
                    } else {
                        int tempRequestID = 0;
                        logger.info("------------Parent Block considerPrefixIncrementParent :: "+ considerPrefixIncrementParent);
                        // Flag 0 counts across the project regardless of prefix. The next number
                        // is the last incremented number plus 1, or 1 when that number is 0.
                        if (considerPrefixIncrementParent == 0) {
                            logger.info("------------Parent Block considerPrefixIncrementParent ==0  ");
                            int lastIncrementedNumber = this.sdRequestNumberFormatDAO.getLastIncrementedRequestNumber(
                                    noOfDigits, projectId);
                            if (lastIncrementedNumber == 0) {
                                tempRequestID = 1;
                            } else {
                                tempRequestID = lastIncrementedNumber + 1;
                            }
                        } else {
                            // Otherwise the count is per resolved prefix. The tracker is fetched
                            // for the project, the prefix and the total length prefix +
                            // noOfDigits. The digits after the last occurrence of the prefix in
                            // its last id are then incremented. Example: prefix "INC-" and last id
                            // "INC-0041" give 42. With no tracker, or a zero problem id, the count
                            // starts at 1.
                            logger.info("------------Parent Block prefix :: "+prefix);
                            int requestFormatLength = prefix.length() + noOfDigits;
                            logger.info("------------Parent Block requestFormatLength :: "+requestFormatLength);
                            SdRequestTracker tracker = this.sdRequestTrackerService.getOrCreateLatestRequestForProject(projectId,prefix,requestFormatLength);
                            lastProblemId = 0;
                            if(tracker != null){
                                lastRequestId = tracker.getLastRequestId();
                                lastProblemId = tracker.getProblemId();
                            }

                            logger.info("------------Parent Block requestFormatLength :: "+requestFormatLength);
                            logger.info("------------Parent Block lastProblemId :: "+lastProblemId);
                            logger.info("------------Parent Block lastRequestId :: "+lastRequestId);

                            if (lastProblemId == 0) {
                                tempRequestID = 1;
                            } else {
                                // Only the text after the final occurrence of the prefix is
                                // parsed. A non-digit there makes parsing throw, and the whole
                                // call returns an empty id.
                                tempRequestID = Integer.parseInt(
                                        lastRequestId.substring(lastRequestId.lastIndexOf(prefix) + prefix.length()));
                                tempRequestID++;
                            }

                            logger.info("------------Parent Block tempRequestID :: "+tempRequestID);
                        }
                        String tempRequestIDStr = String.valueOf(tempRequestID);
                        // Shorter numbers are zero-padded to noOfDigits, so 42 with 5 digits gives
                        // "00042". Longer numbers are used as they are.
                        if (tempRequestIDStr.length() < noOfDigits) {
                            currentProjectRequestId = prefix
                                    + String.format("%0" + noOfDigits + "d", tempRequestID);
                        } else {
                            currentProjectRequestId = prefix +tempRequestIDStr;
                        }

                        logger.info("------------Parent Block currentProjectRequestId :: "+currentProjectRequestId);

                        // When the number outgrows noOfDigits, as 1000 does with 3 digits, the
                        // project's format is updated to 4 digits so later ids pad to the new
                        // width.
                        if (tempRequestIDStr.length() > noOfDigits) {
                            logger.info("------------Parent Block if tempRequestIDStr.length() > noOfDigits ---- ");
                            noOfDigits = tempRequestIDStr.length();
                            this.sdRequestNumberFormatDAO.updateSdRequestNumberFormat(noOfDigits, projectId);
                            logger.info("------------Parent Block noOfDigits :: "+noOfDigits);
                        }
                    }
                    logger.info("------------Parent Block Updating currentProjectRequestId :: "+currentProjectRequestId);
                    // Saved on every parent path, including the startFrom case, with the resolved
                    // prefix and the new id.
                    sdRequestTrackerService.saveTracker(projectId,problemId,prefix,currentProjectRequestId);
                }
            } else if (bulkCallSubmission == -10) {
                SdServiceReqMaster sdServiceReqMaster = sdRequestNumberFormatDAO.getSdServiceReqMaster(projectId, 0,
                        problemId);
                if (sdServiceReqMaster != null) {
                    lastRequestId = sdServiceReqMaster.getRequestId();
                }

                int tempRequestId = 0;
                if (isConsider == 0) {
                    tempRequestId = Integer.parseInt(lastRequestId) + 1;
                    currentProjectRequestId = String.valueOf(tempRequestId);
                } else {
                    String[] parts = lastRequestId.split(prefix);
                    tempRequestId = Integer.parseInt(parts[parts.length - 1]) + 1;
                    currentProjectRequestId = prefix + String.format("%0" + noOfDigits + "d", tempRequestId);
                }
            }
        } catch (Exception ex) {
            // Every exception ends here, so callers only see an empty id; getRequestID then falls
            // back to the problem id.
            logger.error("SDRequestNumberFormatService :: (--Exception Caught- ) occured in getRequestId"
                    + ex.getMessage());
            ex.printStackTrace();
        }

        return currentProjectRequestId;
    }

    private int getTempRequestID(int projectId, int parentProblemId, int lastChildProblemId, String lastChildRequestId,
            int considerPrefixIncrementChild, String prefix, String childFormat) {
        int tempRequestID = 1;
        // With flag 0, the next child number is the text after the last delimiter in the previous
        // child id, plus 1. For "REQ12#3" with childFormat "{Parent}#", the delimiter is "#" and
        // the next number is 4; non-numeric text counts as 0. The whole delimiter is skipped,
        // whatever its length.
        if (considerPrefixIncrementChild == 0) {
            if (lastChildProblemId == 0) {
                tempRequestID = 1;
            } else {
                String childDelimiter = "#";
                // the delimiter is whatever follows the last "}" of the child format, "#" if nothing does
                int lastBraceIndex = childFormat.lastIndexOf('}');
                String substringAfterBrace = childFormat.substring(lastBraceIndex + 1);
                if (!substringAfterBrace.isEmpty()) {
                    childDelimiter = substringAfterBrace;
                }
                // If a one-character delimiter is missing from the id, the whole id is parsed, and
                // a non-numeric id then gives 1.
                int lastIndex = lastChildRequestId.lastIndexOf(childDelimiter);
                String lastPart = lastChildRequestId.substring(lastIndex + childDelimiter.length());
                tempRequestID = NumberUtils.toInt(lastPart, 0);
                tempRequestID++;
            }
        } else {
            // Non-zero flag: the last child is looked up by project, resolved prefix, prefix
            // length and parent problem id. The digits after the last occurrence of the prefix are
            // incremented, so prefix "REQ12#" and id "REQ12#7" give 8. With no record found, the
            // number is 1.
            int requestFormatLength = prefix.length();
            SdServiceReqMaster sdServiceReqMaster = sdRequestNumberFormatDAO.getSdServiceReqBasedOnRequestFormat(
                    projectId, prefix, requestFormatLength, parentProblemId);
            lastChildProblemId = 0;

            if (sdServiceReqMaster != null) {
                lastChildRequestId = sdServiceReqMaster.getRequestId();
                lastChildProblemId = sdServiceReqMaster.getProblemId();
            }

            if (lastChildProblemId == 0) {
                tempRequestID = 1;
            } else {

                tempRequestID = Integer
                        .parseInt(lastChildRequestId.substring(lastChildRequestId.lastIndexOf(prefix) + prefix.length()));
                tempRequestID++;
            }
        }
        return tempRequestID;
    }

}
