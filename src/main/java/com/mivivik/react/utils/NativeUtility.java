package com.mivivik.react.utils;

import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.mivivik.ims.model.DefaultHomepageOptions;
import com.mivivik.itsm.dto.SdConfigSettingsDTO;
import com.mivivik.itsm.dto.SdProjectRolesAccessDTO;
import com.mivivik.itsm.dto.SdProjectRolesDTO;
import com.mivivik.itsm.dto.SdProjectRolesDetailsDTO;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.dto.SdViewaccessDetailsDTO;
import com.mivivik.itsm.dto.SdViewaccessMasterDTO;
import com.mivivik.itsm.dto.SdWorkgroupDetailsDTO;
import com.mivivik.itsm.dto.SdWorkgroupMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.model.SdQuicktemplateFieldvalues;
import com.mivivik.itsm.model.SdViewaccessDetails;
import com.mivivik.itsm.model.SdViewaccessMaster;
import com.mivivik.react.dto.AdditionalParamsRequestBodyDTO;
import com.mivivik.react.dto.DefaultHomepageOptionsDTO;
import com.mivivik.react.dto.FieldValuesDTO;
import com.mivivik.react.enummodel.ColorClassEnum;
import com.mivivik.util.CollectionUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.MethodInvocationException;

/**
 * Native utility to provide common methods for all modules
 *
 */
public class NativeUtility {

    /**
     * This method is used to get the DefaultHomepageOptionsDTO List from the
     * DefaultHomepageOptions List
     *
     * @param defaultHomePageList of type List<DefaultHomepageOptions>
     * @return type Map<Integer, DefaultHomepageOptionsDTO>
     */
    public static Map<Integer, DefaultHomepageOptionsDTO> getDefaultHomepageOptionsDTOList(final List<DefaultHomepageOptions> defaultHomePageList) {
        final Map<Integer, DefaultHomepageOptionsDTO> list = new HashMap<>();
        final List<Integer> sno = Arrays.asList(10, 11, 12, 13, 17, 18, 19);
        if (CollectionUtil.isNotEmpty(defaultHomePageList)) {
            for (final DefaultHomepageOptions defaultObject : defaultHomePageList) {
                if (sno.contains(defaultObject.getSno())) {
                    list.put(defaultObject.getSno(), new DefaultHomepageOptionsDTO(defaultObject));
                }
            }
        }
        return list;
    }

    /**
     * This method takes procedure call syntax and returns plain query
     *
     * @param query of type String
     * @param schema of type String
     * @return type String
     */
    public static String isProcedureGetQuery(String query, final String schema) {
        if (query.startsWith("call") && query.endsWith(");")) {
            query = query.replaceAll("V_SCHEMA", schema);
            query = query.replaceAll("schema", schema);
        } else {
            query = query.replaceAll("schema.call\\(", "");
            query = query.replaceAll("schema", schema);
            query = query.replaceAll("\\);", "");
        }
        return query;
    }

    /**
     * Get the class name from colour class name
     *
     * @param colour Colour class name
     * @return Color class name
     */
    public static String getDashboardColorClass(final String colour) {
        String colourClass = ColorClassEnum.AQUA.getColorCode();
        switch (colour) {
            case "bg-aqua":
                colourClass = ColorClassEnum.AQUA.getColorCode();
                break;
            case "bg-green":
                colourClass = ColorClassEnum.GREEN.getColorCode();
                break;
            case "bg-yellow":
                colourClass = ColorClassEnum.YELLOW.getColorCode();
                break;
            case "bg-red":
                colourClass = ColorClassEnum.RED.getColorCode();
                break;
            case "bg-light-blue":
                colourClass = ColorClassEnum.LIGHT_BLUE.getColorCode();
                break;
            case "bg-blue":
                colourClass = ColorClassEnum.BLUE.getColorCode();
                break;
        }
        return colourClass;
    }

    /**
     * To Get query for checking privileges
     *
     * @param user UserDTO Object
     * @param project ProjectDTO Object
     * @param projectRoleIds List of Project_Role Ids
     *
     * @return String Query for checking privilege
     */
    public static String getPrivilegeAccessQuery(final UserDTO user, final ProjectDTO project, final Set<Integer> projectRoleIds) {
        String query = "";
        String locationPrivileges = "";

        final List<String> locationViewAccess = new ArrayList<>(1);
        final List<String> departmentViewAccess = new ArrayList<>(1);
        final List<String> serviceViewAccess = new ArrayList<>(1);
        final List<String> subCategoryViewAccess = new ArrayList<>(1);

        //  To check privileges of particular user on particular project
        final List<SdViewaccessMasterDTO> viewAccessMasters = project.getViewaccessMasters() != null ? project.getViewaccessMasters() : new ArrayList<>(1);

        for (final SdViewaccessMasterDTO viewAccessMaster : viewAccessMasters) {

            final List<SdViewaccessDetailsDTO> viewAccessDetails = viewAccessMaster.getSdViewaccessDetailses();

            final SdViewaccessDetailsDTO tempViewAccessDetails = viewAccessDetails.stream().filter(Objects::nonNull)
                    .filter(e -> e.getModuleType() == 1 && NumberUtils.isCreatable(e.getAccessValue()) && projectRoleIds.contains(Integer.parseInt(e.getAccessValue())))
                    .findAny().orElse(null);
            if (tempViewAccessDetails != null) {
                switch (tempViewAccessDetails.getAccessType()) {
                    case 1:
                        locationViewAccess.add(tempViewAccessDetails.getAccessValue());
                        break;
                    case 2:
                        departmentViewAccess.add(tempViewAccessDetails.getAccessValue());
                        break;
                    case 3:
                        subCategoryViewAccess.add(tempViewAccessDetails.getAccessValue());
                        break;
                    case 4:
                        serviceViewAccess.add(tempViewAccessDetails.getAccessValue());
                        break;
                    default:
                        break;
                }
            }
        }

        if (!locationViewAccess.isEmpty()) {
            if (locationViewAccess.size() == 1 && locationViewAccess.contains("0")) {
                locationPrivileges = Integer.toString(user.getLocation().getLocationId());
            } else {
                locationPrivileges = StringUtils.join(locationViewAccess, ",");
            }
            if (!locationPrivileges.trim().isEmpty()) {
                query = query + " and " + "LocationID in (" + locationPrivileges + ")";
            }
        }
        if (!departmentViewAccess.isEmpty()) {
            String departmentPrivileges;
            if (departmentViewAccess.size() == 1 && departmentViewAccess.contains("0")) {
                departmentPrivileges = Integer.toString(user.getDepartment().getDepartmentId());
            } else {
                departmentPrivileges = StringUtils.join(departmentViewAccess, ",");
            }
            if (!departmentPrivileges.trim().isEmpty()) {
                query = query + " and DepartmentID in (" + departmentPrivileges + ")";
            }
        }
        if (!serviceViewAccess.isEmpty()) {
            String servicePrivileges;
            if (serviceViewAccess.size() == 1 && serviceViewAccess.get(0).equals("All")) {
                servicePrivileges = "";
            } else {
                servicePrivileges = StringUtils.join(serviceViewAccess, ",");
            }
            if (!servicePrivileges.trim().isEmpty()) {

                query = query + " and " + "ServiceID in (" + servicePrivileges + ")";

            }
        }
        if (!subCategoryViewAccess.isEmpty()) {
            String userPrivileges;
            if (subCategoryViewAccess.size() == 1 && subCategoryViewAccess.get(0).equals("All")) {
                userPrivileges = "";
            } else {
                userPrivileges = StringUtils.join(subCategoryViewAccess, ",");
            }
            if (!userPrivileges.trim().isEmpty()) {

                query = query + " and " + "SubCategory in (" + userPrivileges + ")";

            }
        }

        return query;
    }

    /**
     * This Method Returns Accessed Fixed Fields
     *
     * @param project Object
     * @param projectRoleIds List
     * @param fieldAccessType fieldAccessType
     * @return accessible ids for the field
     */
    public static List<Integer> getAccessedFixedFields(final ProjectDTO project, final List<Integer> projectRoleIds, final Integer fieldAccessType) {
        List<Integer> fieldIds = new ArrayList<>(1);

        //  Its contains all details of View Access for field
        final List<SdViewaccessMasterDTO> viewAccessMasters = (project.getViewaccessMasters() != null) ? project.getViewaccessMasters() : new ArrayList<>(1);

        for (final SdViewaccessMasterDTO viewAccessMaster : viewAccessMasters) {

            //  For Getting Master Details.
            final List<SdViewaccessDetailsDTO> viewAccessDetails = viewAccessMaster.getSdViewaccessDetailses();

            //  For getting details.
            if (CollectionUtil.isNotEmpty(viewAccessDetails)) {

                OUTER:
                for (final SdViewaccessDetailsDTO detail : viewAccessDetails) {

                    //  For Searching Particular fields Access value.
                    if (detail.getModuleType() == 1) {

                        if ((detail.getAccessValue().equalsIgnoreCase("all")) || (projectRoleIds.contains(Integer.parseInt(detail.getAccessValue())))) {

                            if (NumberUtils.isCreatable(detail.getAccessValue()) && detail.getAccessType() == fieldAccessType.intValue()) {
                                fieldIds.add(Integer.parseInt(detail.getAccessValue()));
                            }
                            break OUTER;
                        }
                    }

                }

            }

        }
        return fieldIds;
    }

    /**
     * Method to replace Macros for the query
     *
     * For cases where query is based on the specifics of the loggedIn user or
     * need runtime params to be passed
     *
     * USERID_MACRO = userId of current loggedIn user; ASSETID_MACRO = impacted
     * asset Id; PROBLEMID_MACRO = Problem Id; PROJECT_MACRO = Project Id;
     *
     * @param query String
     * @param queryParams runtime params for the macros
     * @return String query
     */
    public static String replaceQueryMacros(String query, final AdditionalParamsRequestBodyDTO queryParams) {
        query = query.replaceAll("QUERY::", "");
        query = query.replace("USERID_MACRO", (queryParams.getUserId() != 0) ? Integer.toString(queryParams.getUserId()) : "");
        query = query.replace("ASSETID_MACRO", (queryParams.getImpactedAssetId() != 0) ? Integer.toString(queryParams.getImpactedAssetId()) : "");
        query = query.replace("PROBLEMID_MACRO", (queryParams.getProblemId() != 0) ? Integer.toString(queryParams.getProblemId()) : "");
        query = query.replace("PROJECT_MACRO", (queryParams.getProjectId() != 0) ? Integer.toString(queryParams.getProjectId()) : "");
        query = query.replace("MACRO_PROJECT", (queryParams.getProjectId() != 0) ? Integer.toString(queryParams.getProjectId()) : "");
        query = query.replace("SERVICE_MACRO", (queryParams.getServiceId() != null) ? Integer.toString(queryParams.getServiceId()) : "");
        query = query.replace("CATEGORY_MACRO", (queryParams.getCategoryId() != null) ? Integer.toString(queryParams.getCategoryId()) : "");
        query = query.replace("SUBCATEGORYID_MACRO", (queryParams.getSubCategoryId() != null) ? Integer.toString(queryParams.getSubCategoryId()) : "");
        query = query.replace("DERIVEDFIELD1_MACRO", (queryParams.getDerivedField1() != 0) ? Integer.toString(queryParams.getDerivedField1()) : "");
        query = query.replace("DERIVEDFIELD2_MACRO", (queryParams.getDerivedField2() != 0) ? Integer.toString(queryParams.getDerivedField2()) : "");
        query = query.replace("DERIVEDFIELD3_MACRO", (queryParams.getDerivedField3() != 0) ? Integer.toString(queryParams.getDerivedField3()) : "");
        query = query.replace("STATE_MACRO", (queryParams.getStateId() != 0) ? Integer.toString(queryParams.getStateId()) : "");
        query = query.replace("SUBMITTER_MACRO", (queryParams.getSubmitterId() != 0) ? Integer.toString(queryParams.getSubmitterId()) : "");
        query = query.replace("LOCATION_MACRO", (queryParams.getLocationId() != 0) ? Integer.toString(queryParams.getLocationId()) : "");
        query = query.replace("DEPARTMENT_MACRO", (queryParams.getDepartmentId() != 0) ? Integer.toString(queryParams.getDepartmentId()) : "");
        query = query.replace("MACRO_PARENTFIELD_ID", (queryParams.getDependentFieldId() != 0) ? Integer.toString(queryParams.getDependentFieldId()) : "");
        query = query.replace("MACRO_PARENTFIELD_VALUE", (queryParams.getParentFieldValue() != null) ? queryParams.getParentFieldValue() : "");
        query = query.replace("MACRO_SEARCHTEXT", (queryParams.getSearchString() != null) ? queryParams.getSearchString() : "");

        return query;
    }

    /**
     * Method which returns List<Integer> Inactive serviceIds from sdservice
     * list
     *
     * @param projectDetails of type ProjectDTO object
     * @return type List<Integer>
     */
    public static List<Integer> getInActiveServiceIds(final ProjectDTO projectDetails) {

        //  getting the services from the projectDetails object
        final List<SdServiceDTO> services = projectDetails.getServices();
        List<Integer> nonActiveServiceIds = new ArrayList<>(1);

        if (services != null && !services.isEmpty()) {
            services.forEach(e -> {
                if (e.getStatus() == 1) {
                    nonActiveServiceIds.add(e.getServiceId());
                }
            });
        }

        return nonActiveServiceIds;
    }

    /**
     * Method to get field value for given field if quicktemplate is enabled.
     *
     * @param fieldValues List
     * @param fieldId Integer
     *
     * @return quick template fields
     */
    public static String getQuickTemplateFixedFieldValue(final List<SdQuicktemplateFieldvalues> fieldValues, final Integer fieldId) {
        String fieldVal = "";
        if (CollectionUtil.isNotEmpty(fieldValues)) {
            for (SdQuicktemplateFieldvalues value : fieldValues) {
                if (fieldId == value.getFieldId()) {
                    fieldVal = Integer.toString(value.getFieldValueId());
                }
            }
        }
        return fieldVal;
    }

    /**
     * Method to get the quick template value for the given field
     *
     * @param fieldValues List
     * @param fieldId Integer
     *
     * @return SdQuicktemplateFieldvalues object, or null if none matches
     */
    public static SdQuicktemplateFieldvalues getQuickTemplateValue(final List<SdQuicktemplateFieldvalues> fieldValues, final Integer fieldId) {
        if (CollectionUtil.isNotEmpty(fieldValues)) {
            for (SdQuicktemplateFieldvalues value : fieldValues) {
                if (fieldId == value.getFieldId()) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Method to get the headers for SLA Info
     *
     * @return headers
     */
    public static List<String> getSlaInfoHeaders() {
        return Arrays.asList("metaData", "Title", "SLA Information", "Escalation Information", "Details of SLA Time Calculation");
    }

    /**
     * Method to get the formatted Time
     *
     * @param time Integer
     *
     * @return formatted time into date, hour notations
     */
    public static String getFormattedTime(final Integer time) {
        String formattedTime = "N/A";
        if (time > 0) {
            final int days = ((time / 60) / 24);
            final int hours = ((time / 60) % 24);
            final int mins = (time % 60);
            formattedTime = ((days > 0) ? Integer.toString(days) : "0") + " Day(s) ";
            formattedTime += ((hours > 0) ? Integer.toString(hours) : "0") + " Hour(s) ";
            formattedTime += ((mins > 0) ? Integer.toString(mins) : "0") + " Mins ";

        }
        return formattedTime;
    }

    /**
     * Method to get the formatted date
     *
     * @param date Date
     * @param timeZone TimeZone
     *
     * @return formatted date
     */
    public static String getFormattedDate(final Date date, final String timeZone) {
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (!timeZone.isEmpty()) {
            final TimeZone formattedTimeZone = TimeZone.getTimeZone(timeZone);
            formatter.setTimeZone(formattedTimeZone);
        }
        return formatter.format(date);
    }

    public static String getFormattedDateForNotificationTable(final Date date) {
        final SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy");
        return formatter.format(date);
    }

    /**
     * To get Value of particular setting name from sdConfigSettings List
     *
     * @param projectDetails ProjectDTO Object
     * @param settingKey String
     * @return Setting key value
     */
    public static String getSdConfigSettings(final ProjectDTO projectDetails, final String settingKey) {
        String settingValue = null;
        final List<SdConfigSettingsDTO> configSettings = projectDetails.getSdConfigSettingses();

        if (CollectionUtil.isNotEmpty(configSettings)) {
            for (SdConfigSettingsDTO configSetting : configSettings) {
                if (configSetting.getSettingKey().equalsIgnoreCase(settingKey)) {
                    settingValue = configSetting.getSettingValue();
                }
            }
        }

        return settingValue;
    }

    /**
     * To Check if ticket details match with workgroups details
     *
     * @param workGroup SdWorkgroupMasterDTO Object, ticketDetails TicketDTO
     * Object
     *
     * @return 1 if ticket match with the WorkGroup Details Else 0
     */
    public static int workGroupCheck(final SdWorkgroupMasterDTO workGroup, final TicketDTO ticketDetails) {

        int parameterMatch = 0;
        int boolCount = 0;

        if (workGroup != null) {

            final List<SdWorkgroupDetailsDTO> workGroupDetails = workGroup.getWorkgroupDetails();

            if (CollectionUtil.isNotEmpty(workGroupDetails)) {
                List<Boolean> parameterMatchFlags = new ArrayList<>(workGroupDetails.size());

                for (SdWorkgroupDetailsDTO detail : workGroupDetails) {

                    if (detail.getWorkGroupType() != 1) {
                        boolCount++;
                    } else if ((ticketDetails.getService() != null) && (Integer.toString(ticketDetails.getService().getServiceId()).equals(detail.getWorkGroupValue()))) {
                        boolCount++;
                    }

                    if (detail.getWorkGroupType() != 2) {
                        boolCount++;
                    } else if ((ticketDetails.getCategory() != null) && (Integer.toString(ticketDetails.getCategory().getCategoryId()).equals(detail.getWorkGroupValue()))) {
                        boolCount++;
                    }

                    if (detail.getWorkGroupType() != 3) {
                        boolCount++;
                    } else if ((ticketDetails.getSubCategory() != null) && (Integer.toString(ticketDetails.getSubCategory().getId()).equals(detail.getWorkGroupValue()))) {
                        boolCount++;
                    }

                    if (detail.getWorkGroupType() != 4) {
                        boolCount++;
                    } else if ((ticketDetails.getLocation() != null) && (Integer.toString(ticketDetails.getLocation().getId()).equals(detail.getWorkGroupValue()))) {
                        boolCount++;
                    }

                    if (detail.getWorkGroupType() != 5) {
                        boolCount++;
                    } else if ((ticketDetails.getDepartment() != null) && (Integer.toString(ticketDetails.getDepartment().getId()).equals(detail.getWorkGroupValue()))) {
                        boolCount++;
                    }

                    if (detail.getWorkGroupType() != 8) {
                        boolCount++;
                    } else if ((ticketDetails.getDerivedField1() != null) && (Integer.toString(ticketDetails.getDerivedField1().getDerivedFieldId()).equals(detail.getWorkGroupValue()))) {
                        boolCount++;
                    }

                    if (detail.getWorkGroupType() != 9) {
                        boolCount++;
                    } else if ((ticketDetails.getDerivedField2() != null) && (Integer.toString(ticketDetails.getDerivedField2().getDerivedFieldId()).equals(detail.getWorkGroupValue()))) {
                        boolCount++;
                    }

                    if (detail.getWorkGroupType() != 10) {
                        boolCount++;
                    } else if ((ticketDetails.getDerivedField3() != null) && (Integer.toString(ticketDetails.getDerivedField3().getDerivedFieldId()).equals(detail.getWorkGroupValue()))) {
                        boolCount++;
                    }

                    if (boolCount == 8) {
                        parameterMatchFlags.add(true);
                    } else {
                        parameterMatchFlags.add(false);
                    }
                    boolCount = 0;
                }

                if (!parameterMatchFlags.contains(false)) {
                    //If all workgroup deatils for a workgroup match then workgroup details list will contain only true.
                    //If workgroup details list contains both true and false it means that all the workgroup details for a workgroup dont match
                    parameterMatch = 1;
                }

            }

        }
        return parameterMatch;
    }

    /**
     * To get list of fixed fields Ids on which loggedIn user is authorized with
     * specified Access type
     *
     * @param project ProjectDTO Object
     * @param projectRoleIds List of project role Ids
     * @param accessType Access Type
     *
     * @return List of fixed fields Ids on which loggedIn user is authorized
     * with specified Access type
     */
    public static List<Integer> getAccessPrivilege(final ProjectDTO project, final List<Integer> projectRoleIds, final int accessType) {
        List<Integer> accessibleIds = new ArrayList<>(1);

        if (CollectionUtil.isNotEmpty(project.getViewaccessMasters())) {
            List<SdViewaccessMasterDTO> viewAccessMasters = project.getViewaccessMasters();
            for (SdViewaccessMasterDTO viewAccessMaster : viewAccessMasters) {
                List<SdViewaccessDetailsDTO> viewAccessDetails = viewAccessMaster.getSdViewaccessDetailses();
                if (CollectionUtil.isNotEmpty(viewAccessDetails)) {

                    INNER:
                    for (SdViewaccessDetailsDTO detail : viewAccessDetails) {

                        if (detail.getModuleType() == 1 && (detail.getAccessValue().equalsIgnoreCase("all") || projectRoleIds.contains(Integer.parseInt(detail.getAccessValue())))) {

                            if (NumberUtils.isCreatable(detail.getAccessValue())) {
                                if (detail.getAccessType() == accessType) {
                                    accessibleIds.add(Integer.parseInt(detail.getAccessValue()));
                                }
                                break INNER;
                            } else {
                                accessibleIds.add(0);
                                break INNER;
                            }

                        }

                    }

                }
            }

        } else {

            accessibleIds.add(0);
        }

        return accessibleIds;
    }

    /**
     * To get list of userId on the basis of role Name
     *
     * @param projectDetails ProjectDTO Object
     * @param roleName Role Name
     * @return List of userId on the basis of role Name
     */
    public static List<Integer> getUsersBasedOnRoleName(final ProjectDTO projectDetails, final String roleName) {
        List<Integer> users = null;
        final Set<Integer> userIds = new HashSet<>(1);
        final List<SdProjectRolesDTO> roles = projectDetails.getRoles();

        if (CollectionUtil.isNotEmpty(roles)) {
            for (SdProjectRolesDTO role : roles) {
                if (role.getRoleName().equalsIgnoreCase(roleName)) {
                    List<SdProjectRolesDetailsDTO> roleDetails = role.getSdProjectRolesDetailses();
                    if (CollectionUtil.isNotEmpty(roleDetails)) {
                        for (SdProjectRolesDetailsDTO roleDetail : roleDetails) {
                            userIds.add(roleDetail.getUserId());
                        }
                    }
                }
            }
        }

        if (!userIds.isEmpty()) {
            users = new ArrayList<>(userIds);
        }
        return users;
    }

    /**
     * To get list of userId on the basis of role Id
     *
     * @param projectDetails ProjectDTO Object
     * @param roleId
     * @return List of userId on the basis of role Id
     */
    public static List<Integer> getUsersBasedOnRoleId(final ProjectDTO projectDetails, final Integer roleId) {
        List<Integer> users = new ArrayList<>(0);
        final Set<Integer> userIds = new HashSet<>(1);
        final List<SdProjectRolesDTO> roles = projectDetails.getRoles();

        if (CollectionUtil.isNotEmpty(roles)) {
            for (SdProjectRolesDTO role : roles) {
                if (role.getProjectRoleId().equals(roleId)) {
                    List<SdProjectRolesDetailsDTO> roleDetails = role.getSdProjectRolesDetailses();
                    if (CollectionUtil.isNotEmpty(roleDetails)) {
                        for (SdProjectRolesDetailsDTO roleDetail : roleDetails) {
                            userIds.add(roleDetail.getUserId());
                        }
                    }
                }
            }
        }

        if (!userIds.isEmpty()) {
            users = new ArrayList<>(userIds);
        }
        return users;
    }

    /**
     * To check access for particular entity
     *
     * @param projectDetails ProjectDTO Object
     * @param accessValue Access Value
     * @param projectRoleIds List of Project Role Ids
     * @return true if user has an access of particular entity else false
     */
    public static boolean getRoleAccess(final ProjectDTO projectDetails, final int accessValue, final List<Integer> projectRoleIds) {

        boolean accessGiven = false;
        boolean valueFound = false;
        if (CollectionUtil.isNotEmpty(projectDetails.getRoles())) {

            for (SdProjectRolesDTO role : projectDetails.getRoles()) {
                if (projectRoleIds.contains(role.getProjectRoleId())) {
                    List<SdProjectRolesAccessDTO> accesses = role.getSdProjectRolesAccesses();
                    if (CollectionUtil.isNotEmpty(accesses)) {
                        for (SdProjectRolesAccessDTO roleAccess : accesses) {
                            if (roleAccess.getAccessValue() == accessValue) {
                                accessGiven = true;
                                valueFound = true;
                                break;
                            }
                        }
                    }
                    if (valueFound) {
                        break;
                    }
                }
            }

        }

        return accessGiven;
    }

    /**
     * To get the property value from object of an element
     *
     * @param columnName Column Name
     * @param elementClass Class of Element
     * @param element Element Object
     *
     * @return Value of Object's Property
     */
    public static String getColumnValue(final String columnName, final Class elementClass, final Object element) {
        String columnValue = "";

        final Method[] methods = elementClass.getMethods();

        try {
            if (methods.length > 0) {
                for (Method method : methods) {

                    final String methodName = method.getName().replace("get", "");
                    if (columnName.equalsIgnoreCase(methodName)) {
                        final Object returnedValue = method.invoke(element);
                        columnValue = Objects.toString(returnedValue, "");
                        break;
                    }

                }
            }
        } catch (MethodInvocationException | InvocationTargetException | IllegalAccessException ex) {

            return columnValue;
        }

        return columnValue;

    }

    /**
     * Builds id, full name and user name entries for the given users
     *
     * @param userMgmtMasters List of users
     * @return List of user data maps
     */
    public static List<Map<String, Object>> getUserDataMap(final List<UserMgmtMaster> userMgmtMasters) {
        List<Map<String, Object>> userList = new LinkedList<>();
        if (CollectionUtil.isNotEmpty(userMgmtMasters)) {
            for (UserMgmtMaster user : userMgmtMasters) {
                Map<String, Object> userData = new HashMap<>(1);
                userData.put("id", user.getUserDetails().getUserId());
                userData.put("value", user.getFullName());
                userData.put("userName", user.getUserDetails().getUserName());
                userList.add(userData);
            }
        }
        return userList;
    }

    /**
     * Method used to get the list of the accessible id's for the module
     *
     * @param projectRoleIds List of Integers
     * @param projectId of type int
     * @param accessType typeOf Integer
     * @param accessMasters of type List<SdViewaccessMaster>
     * @param userId of type int
     * @return List of the integers.
     */
    public static List<Integer> getAccessPrivilege(final List<Integer> projectRoleIds, final Integer projectId, final Integer accessType, final List<SdViewaccessMaster> accessMasters, final Integer userId) {
        List<Integer> accessibleIds = new ArrayList<>(1);

        if (CollectionUtil.isNotEmpty(accessMasters)) {
            List<Integer> detailsId = new ArrayList<>(1);
            for (SdViewaccessMaster master : accessMasters) {
                if (Objects.equals(master.getSdProjectMaster().getProjectId(), projectId)) {
                    final Set<SdViewaccessDetails> details = master.getSdViewaccessDetailses();
                    for (SdViewaccessDetails detail : details) {
                        if ((detail.getModuleType() == 1 && detail.getAccessType() == 6 && projectRoleIds.contains(NumberUtils.toInt(detail.getAccessValue()))) || ((detail.getModuleType() == 2 && NumberUtils.toInt(detail.getAccessValue()) == userId.intValue()))) {
                            detailsId.add(detail.getViewAccessDetailsId());
                        }
                    }
                    if (CollectionUtil.isNotEmpty(detailsId)) {
                        for (SdViewaccessDetails detail : details) {
                            if (detailsId.contains(detail.getViewAccessDetailsId())
                                    && detail.getModuleType() == 1 && detail.getAccessType() == accessType.intValue()) {
                                accessibleIds.add(NumberUtils.toInt(detail.getAccessValue()));
                            }
                        }
                    }
                }
            }

        }

        return accessibleIds;
    }

    public static String getStandardFormattedDate(final Date date) {
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }

    public static String getStandardFormattedDateWithNormalFormat(final Date date) {
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        return formatter.format(date);
    }

    /**
     * Gives every selected column a numbered alias, dots replaced by
     * underscores
     *
     * @param query select query
     * @return query with aliased columns
     */
    public static String replaceAliasNames(String query) {
        query = query.replaceAll("(?i)select", "SELECT");
        query = query.replaceAll("(?i)distinct", "DISTINCT");
        query = query.replaceAll("(?i)from", "FROM");

        String columnNames;
        if (StringUtils.containsIgnoreCase(query, "DISTINCT")) {
            columnNames = query.substring(query.lastIndexOf("DISTINCT") + 9, indexOfFromKeyword(query));
        } else {
            columnNames = query.substring(query.lastIndexOf("SELECT") + 7, indexOfFromKeyword(query));
        }

        String updatedColumnNames = "";

        if (!columnNames.isEmpty()) {
            String[] columnNamesArray = columnNames.split(",");

            List<String> columnNamesList = new ArrayList<>(1);
            int count = 1;

            for (String columnName : columnNamesArray) {
                columnName = columnName.trim();
                String actualColumnName = columnName;
                if (columnName.contains(".")) {
                    columnName = columnName.replace(".", "_");
                }
                columnNamesList.add(actualColumnName + " as " + columnName + (count));
                count++;
            }

            if (!columnNamesList.isEmpty()) {
                updatedColumnNames = StringUtils.join(columnNamesList, ",");
            }

            if (!updatedColumnNames.isEmpty()) {
                query = query.replace(columnNames, " " + updatedColumnNames + " ");
            }
        }

        return query;
    }

    public static int indexOfFromKeyword(final String query) {
        final Matcher matcher = Pattern.compile("\\bFROM\\b").matcher(query);
        return matcher.find() ? matcher.start() : -1;
    }

    public static String replaceSpecialCharacters(String searchString) {
        /**
         * Replace single quote with two single quotes and % with % escape char
         */
        searchString = searchString.replaceAll("'", "''").replaceAll("%", "\\\\%");
        return searchString;
    }

    public static List<FieldValuesDTO> sortFieldValues(final List<FieldValuesDTO> selectValues) {

        // Leading digits are compared numerically, the rest as text
        Pattern p = Pattern.compile("^\\d+");
        Comparator<FieldValuesDTO> selectValueComparator = (object1, object2) -> {

            Matcher m = p.matcher(object1.getValue());
            if (!m.find()) {
                return object1.getValue().compareTo(object2.getValue());
            }
            Integer number1 = Integer.parseInt(m.group());

            m = p.matcher(object2.getValue());
            if (!m.find()) {
                return object1.getValue().compareTo(object2.getValue());
            }
            Integer number2 = Integer.parseInt(m.group());

            int comparison = number1.compareTo(number2);
            if (comparison != 0) {
                return comparison;
            }

            return object1.getValue().compareTo(object2.getValue());
        };

        Collections.sort(selectValues, selectValueComparator);

        return selectValues;
    }

    /**
     * To get the accessible workGroupId for loggedIn user
     *
     * @param projectDetails ProjectDTO Object
     * @param userId
     * @return List of WorkGroupId in which WorkGroupType is ProjectRole Or
     * User, and WorkGroup status is Active
     */
    public static List<Integer> getAccessibleWorkGroupIdsForProject(final ProjectDTO projectDetails, final Integer userId, final Set<Integer> projectRoleIds) {
        List<Integer> workGroupIds = new ArrayList<>(1);
        if (CollectionUtil.isNotEmpty(projectDetails.getWorkgroupMasters())) {

            final List<SdWorkgroupMasterDTO> workgroups = projectDetails.getWorkgroupMasters().stream().filter(Objects::nonNull)
                    .filter(e -> e.getWorkGroupStatus() == 0).collect(Collectors.toList());

            List<SdWorkgroupDetailsDTO> workGroupDetails = new ArrayList<>(1);
            if (CollectionUtil.isNotEmpty(workgroups)) {
                for (SdWorkgroupMasterDTO workGroup : workgroups) {

                    List<SdWorkgroupDetailsDTO> tempWorkGroupDetails = workGroup.getWorkgroupDetails();
                    if (tempWorkGroupDetails != null) {
                        for (SdWorkgroupDetailsDTO workGroupDetail : tempWorkGroupDetails) {
                            if (workGroupDetail.getWorkGroupType() == 6 && projectRoleIds.contains(Integer.parseInt(workGroupDetail.getWorkGroupValue()))) {
                                workGroupDetails.add(workGroupDetail);
                            } else if (workGroupDetail.getWorkGroupType() == 7 && (workGroupDetail.getWorkGroupValue().equals(Integer.toString(userId)))) {
                                workGroupDetails.add(workGroupDetail);
                            }
                        }
                    }
                }

                if (CollectionUtil.isNotEmpty(workGroupDetails)) {
                    for (SdWorkgroupDetailsDTO workgroupDetailsDTO : workGroupDetails) {
                        workGroupIds.add(workgroupDetailsDTO.getWorkGroupId());
                    }
                }
            }
        }
        return workGroupIds;
    }
}
