/*
 * Builds the list of configurable form fields that a project exposes to a user, optionally in the
 * context of an existing ticket or a quick template, and serves the option values of a single such
 * field on demand. getAdditionalParams validates the user and project and gathers context ids from
 * the request and the ticket. It then filters the project's fields through validateAdditionalField
 * and the per-role access rows, and loads each field's options from configured SQL or stored macro
 * values. Last, it overlays the values saved on the ticket or template. getAdditionalFieldValues
 * does the same for one field and hands query execution to executeAndGetResults. All paths share
 * the request DTO, which is changed along the way and then substituted into SQL by
 * NativeUtility.replaceQueryMacros.
 */
package com.mivivik.react.service.impl;

import com.pririnia.itsm.mailrouting.dto.MacrodetailsDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.SdQuicktemplateAdditionalfieldvaluesDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceReqMasterDAO;
import com.mivivik.itsm.dto.SdAdditionalParamsAccessDetailsDTO;
import com.mivivik.itsm.dto.SdAdditionalParamsDetailsDTO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.ValidationscriptDetailsDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.model.SdQuicktemplateAdditionalfieldvalues;
import com.mivivik.itsm.model.SdServicereqAdditionalparams;
import com.mivivik.itsm.model.enummodel.AdditionalParamsControlFlowCategory;
import com.mivivik.itsm.model.enummodel.FieldAccessCategory;
import com.mivivik.itsm.model.enummodel.FieldType;
import com.mivivik.react.dao.IReactNativeAPIDao;
import com.mivivik.react.dto.AdditionalParamsRequestBodyDTO;
import com.mivivik.react.dto.CustomScriptDTO;
import com.mivivik.react.dto.FieldValuesDTO;
import com.mivivik.react.dto.FormFieldsDTO;
import com.mivivik.react.dto.GridDetailsDTO;
import com.mivivik.react.dto.ReactRequestBodyDTO;
import com.mivivik.react.service.IAdditionalFieldsService;
import com.mivivik.react.service.IFixedFieldsService;
import com.mivivik.react.service.IReactGenericService;
import com.mivivik.react.service.IUserAccessService;
import com.mivivik.react.utils.NativeUtility;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AdditionalFieldsServiceImpl implements IAdditionalFieldsService
{
    private final Logger logger = LoggerFactory.getLogger(AdditionalFieldsServiceImpl.class);
    
    /**
     * Separator used both between several stored values of one field and between a value id and
     * its text. For example, a template entry with id 4 and text High is held as 4, this token and
     * High. Parent values sent by the client are split on the same token, so both sides must agree
     * on it.
     */
    private static final String REACT_SPLITERATOR = "R3AC7";
    
    @Autowired
    private IReactNativeAPIDao reactDao;
    
    @Autowired
    private IReactGenericService reactService;
    
    @Autowired
    private SdQuicktemplateAdditionalfieldvaluesDAO quickTemplateAdditionalFieldValuesDao;
    
    @Autowired
    private ISdServiceReqMasterDAO sdServiceReqMasterDAO;
    
    @Autowired
    private IFixedFieldsService fixedFieldService;
    
    @Autowired
    private IUserAccessService userAccessService;

    /**
     * Returns one FormFieldsDTO per field the caller may see, in order-by order, each with its
     * options, default value and access flags. The context ids gathered first decide which fields
     * pass validateAdditionalField and which rows the field queries return. Saved ticket or
     * template data is applied to the built list at the end. It throws DomainException when a
     * template is requested without a user id or user name.
     */
    @Override
    @Transactional
    public List<FormFieldsDTO> getAdditionalParams(AdditionalParamsRequestBodyDTO additionalParamsRequestModel) throws DomainException, ValidationException
    {
        // Only project and user identity are copied here, so the two validation calls below see
        // exactly these four values; the ticket id is attached afterwards.
        ReactRequestBodyDTO tempRequest = ReactRequestBodyDTO.builder()
                .projectId(additionalParamsRequestModel.getProjectId())
                .projectName(additionalParamsRequestModel.getProjectName()).userId(additionalParamsRequestModel.getUserId())
                .userName(additionalParamsRequestModel.getUserName())
                .build();
        UserDTO userDetails = reactService.validateAndGetUserDetails(tempRequest);
        ProjectDTO projectDetails = reactService.validateAndGetProject(tempRequest);
        // The ticket id is attached only after user and project validation, so that the ticket
        // lookup further down can find the ticket.
        if (additionalParamsRequestModel.getTicketId() != null)
        {
            tempRequest.setTicketId(additionalParamsRequestModel.getTicketId());
        }
        // Role ids are fetched once and reused by every access check in the field loop below.
        List<Integer> projectRoleIds = userAccessService.getProjectRoleIds(projectDetails, userDetails.getUserId());
        TicketDTO ticketDetails = fixedFieldService.validateAndGetTicketDTO(tempRequest, projectDetails);
        // Worked case: if the project's start state is 3 and the request carries state 0, state 3
        // is used; if the request carries 6, state 6 is used; with neither set, the state stays 0.
        int stateId = projectDetails.getStartStateDTOById() != null ? projectDetails.getStartStateDTOById().getStateId() : 0;
        if (additionalParamsRequestModel.getStateId() != 0)
        {
            stateId = additionalParamsRequestModel.getStateId();
        }
        int serviceId = 0;
        int subCategoryId = 0;
        // These locals start from the request and are overwritten by any value on the ticket. They
        // are copied back to the request only where the request field is still unset, so an
        // explicit request value wins. For example, request derivedField1 0 with ticket value 9
        // becomes 9, while request value 3 stays 3.
        int derivedField1Id = additionalParamsRequestModel.getDerivedField1();
        int derivedField2Id = additionalParamsRequestModel.getDerivedField2();
        int derivedField3Id = additionalParamsRequestModel.getDerivedField3();
        int locationId = additionalParamsRequestModel.getLocationId();
        int departmentId = additionalParamsRequestModel.getDepartmentId();
        int submitterId = additionalParamsRequestModel.getSubmitterId();
        List<SdQuicktemplateAdditionalfieldvalues> quickTemplateAdditionalFieldValues = null;
        Map<Integer, Object> fieldData = null;
        if (ticketDetails != null)
        {
            if (ticketDetails.getService() != null && ticketDetails.getService().getServiceId() != null)
            {
                serviceId = ticketDetails.getService().getServiceId();
            }
            if (ticketDetails.getSubCategory() != null && ticketDetails.getSubCategory().getSubcategoryId() != null)
            {
                subCategoryId = ticketDetails.getSubCategory().getSubcategoryId();
            }
            if (ticketDetails.getDerivedField1() != null && ticketDetails.getDerivedField1().getDerivedFieldId() != null)
            {
                derivedField1Id = ticketDetails.getDerivedField1().getDerivedFieldId();
            }
            if (ticketDetails.getDerivedField2() != null && ticketDetails.getDerivedField2().getDerivedFieldId() != null)
            {
                derivedField2Id = ticketDetails.getDerivedField2().getDerivedFieldId();
            }
            if (ticketDetails.getDerivedField3() != null && ticketDetails.getDerivedField3().getDerivedFieldId() != null)
            {
                derivedField3Id = ticketDetails.getDerivedField3().getDerivedFieldId();
            }
            if (ticketDetails.getLocation() != null && ticketDetails.getLocation().getId() != null)
            {
                locationId = ticketDetails.getLocation().getId();
            }
            if (ticketDetails.getDepartment() != null && ticketDetails.getDepartment().getId() != null)
            {
                departmentId = ticketDetails.getDepartment().getId();
            }
            if (ticketDetails.getSubmittedBy() != null && ticketDetails.getSubmittedBy().getUserId() != null)
            {
                submitterId = ticketDetails.getSubmittedBy().getUserId();
            }
            // fieldData maps field id to the text saved on the ticket. It stays an empty map, not
            // null, whenever a ticket exists, which the overlay at the end relies on.
            List<SdServicereqAdditionalparams> additionalParams = sdServiceReqMasterDAO.getAdditionalparamsByProblemId(ticketDetails.getProblemId());
            fieldData = new LinkedHashMap<>();
            if (CollectionUtil.isNotEmpty(additionalParams))
            {
                String tempData;
                for (SdServicereqAdditionalparams additionalParam : additionalParams)
                {
                    // A field can have several saved rows, for example a multi-select or a grid
                    // column. Later rows are appended after the separator, so rows 7 and 9 for
                    // field 12 give 7, the separator token and 9.
                    if (fieldData.containsKey(additionalParam.getSdAdditionalparams().getFieldid()))
                    {
                        tempData = fieldData.get(additionalParam.getSdAdditionalparams().getFieldid()).toString();
                        if (tempData.isEmpty())
                        {
                            tempData = "&#32;";
                        }
                        // Only the part before the first $ or && is kept, so 7$Seven becomes 7. An
                        // empty value becomes a fixed placeholder token, so that a blank row still
                        // keeps its position between separators.
                        tempData = tempData + REACT_SPLITERATOR + (additionalParam.getData().isEmpty() ? "&#32;" : additionalParam.getData().split("\\$|&&|\\$")[0]);
                    }
                    else
                    {
                        tempData = additionalParam.getData().isEmpty() ? "&#32;" : additionalParam.getData().split("\\$|&&|\\$")[0];
                    }
                    fieldData.put(additionalParam.getSdAdditionalparams().getFieldid(), tempData);
                }
            }
            
        }
        // A template id of null or 0 means no template; otherwise the caller must name a user by
        // id or by name.
        if (additionalParamsRequestModel.getTemplateId() != null && additionalParamsRequestModel.getTemplateId() != 0)
        {
            //get the particular template Details.................
            if (additionalParamsRequestModel.getUserId() == 0 && additionalParamsRequestModel.getUserName() == null)
            {
                throw new DomainException(DomainException.ErrorCode.VALIDATION, "UserId or userName parameter is required");
            }
            // Template values replace fieldData completely, so saved ticket data is dropped for
            // this response whenever the template has values; with no template values the ticket
            // data is kept.
            quickTemplateAdditionalFieldValues = quickTemplateAdditionalFieldValuesDao.getAdditionalfieldvaluesByQuickCallTemplateId(additionalParamsRequestModel.getTemplateId());
            if (CollectionUtil.isNotEmpty(quickTemplateAdditionalFieldValues))
            {
                fieldData = new LinkedHashMap<>(1);
                for (SdQuicktemplateAdditionalfieldvalues value : quickTemplateAdditionalFieldValues)
                {
                    // Each entry holds the value id, the separator and the value text. For
                    // example, id 4 with text High gives 4, the token and High, which the overlay
                    // near the end splits back into value and text.
                    fieldData.put(value.getFieldId(), value.getFieldValueId() + REACT_SPLITERATOR + value.getFieldValue());
                }
            }
        }
        // Write the ticket-derived ids back into the request only where the caller left them
        // unset, because replaceQueryMacros later reads these ids from the request when it fills
        // field queries.
        if (serviceId != 0 && additionalParamsRequestModel.getServiceId() == null)
        {
            additionalParamsRequestModel.setServiceId(serviceId);
        }
        if (subCategoryId != 0 && additionalParamsRequestModel.getSubCategoryId() == null)
        {
            additionalParamsRequestModel.setSubCategoryId(subCategoryId);
        }
        if (derivedField1Id != 0 && additionalParamsRequestModel.getDerivedField1() == 0)
        {
            additionalParamsRequestModel.setDerivedField1(derivedField1Id);
        }
        if (derivedField2Id != 0 && additionalParamsRequestModel.getDerivedField2() == 0)
        {
            additionalParamsRequestModel.setDerivedField2(derivedField2Id);
        }
        if (derivedField3Id != 0 && additionalParamsRequestModel.getDerivedField3() == 0)
        {
            additionalParamsRequestModel.setDerivedField3(derivedField3Id);
        }
        if (locationId != 0 && additionalParamsRequestModel.getLocationId() == 0)
        {
            additionalParamsRequestModel.setLocationId(locationId);
        }
        if (departmentId != 0 && additionalParamsRequestModel.getDepartmentId() == 0)
        {
            additionalParamsRequestModel.setDepartmentId(departmentId);
        }
        // When neither the request nor the ticket gave a submitter, the current user becomes the
        // submitter seen by the field queries.
        if (submitterId == 0)
        {
            additionalParamsRequestModel.setSubmitterId(userDetails.getUserId());
        }
        List<FormFieldsDTO> additionalFieldDetails = new ArrayList<>(1);
        // a project without additional fields carries no list
        List<SdAdditionalparamsDTO> additionalFields = projectDetails.getAdditionalparams() != null ? projectDetails.getAdditionalparams() : new ArrayList<>();
        List<SdAdditionalparamsDTO> finalAdditionalFields = new ArrayList<>(1);
        String additionalFieldIds = additionalParamsRequestModel.getFieldIds();
        List<Integer> fieldIds = new ArrayList<>(1);
        // A comma list such as "3, 7" becomes [3, 7] after each part is stripped. A non-numeric
        // part makes Integer.parseInt throw NumberFormatException. A non-empty list switches the
        // method into a narrower mode used for reloading chosen fields.
        if (additionalFieldIds != null)
        {
            fieldIds = Arrays.stream(additionalFieldIds.split(","))
                .map(String::strip)
                .map(Integer::parseInt)
                .collect(Collectors.toList());
        }
        // Custom scripts are read once here and matched against each field's id when its DTO is
        // built.
        List<ValidationscriptDetailsDTO> validationScriptDetails = projectDetails.getCustomScripts();
        // Iterate over each additional field
        for (SdAdditionalparamsDTO additionalField : additionalFields)
        {
            // First, coarse filter: the field's state, service, sub-category and derived-field
            // conditions must match the request, unless the ticket-details flag relaxes them.
            boolean additionalFieldAccessible = validateAdditionalField(additionalField, additionalParamsRequestModel, additionalParamsRequestModel.getIsTicketDetails());
            if (additionalFieldAccessible)
            {
                finalAdditionalFields.add(additionalField);
            }
        }
        // With an explicit fieldIds list, only the listed fields that passed validation are kept;
        // an empty list leaves all validated fields in place.
        if (CollectionUtil.isNotEmpty(finalAdditionalFields) && CollectionUtil.isNotEmpty(fieldIds))
        {
            final List<Integer> finalFieldIds = fieldIds;
           finalAdditionalFields =  finalAdditionalFields.stream()
               .filter(Objects::nonNull)
               .filter(e -> finalFieldIds.contains(e.getFieldid()))
               .collect(Collectors.toList());
                              
        }
        
        // Sort the additional fields based on the specified sorting property
        Comparator<SdAdditionalparamsDTO> displayOrderSorter = Comparator.comparing(SdAdditionalparamsDTO::getOrderby);
        if (CollectionUtil.isNotEmpty(finalAdditionalFields))
        {
            // Sorting by order-by fixes the output order, because each field is appended to
            // additionalFieldDetails in the order of this list.
            finalAdditionalFields.sort(displayOrderSorter);
            for (SdAdditionalparamsDTO additionalField : finalAdditionalFields)
            {
                // Per-field defaults: not dependent, not mandatory and read-only (1), until access
                // rows of this field change them; a field without access rows keeps these
                // defaults.
                int isDependent = 0;
                int dependentFieldId = 0;
                List<FieldValuesDTO> formFields = new LinkedList<>();
                List<Integer> multiLevelDependentFields = new ArrayList<>(1);
                List<SdAdditionalParamsAccessDetailsDTO> accessDetails = additionalField.getAdditionalParamsAccessDetails();
                boolean isMandatory = false;
                int readOnly = 1;
                int isHelpIconExist = 0;
                int isSearchable = 0;
                int isCollapsed = 0;
                String defaultValue = "";
                String url = "";
                int isAssetField = additionalField.getIsAssetField();
                Map<String, Object> metaData = new HashMap<>(1);
                if (CollectionUtil.isNotEmpty(accessDetails))
                {
                    // The access rows are sorted by category before the switch below. The case 10
                    // step acts only when readOnly is already 0, so its effect depends on a case 1
                    // row having been processed earlier in this order.
                    Collections.sort(accessDetails, (first, second) -> new CompareToBuilder().append(first.getFieldAccessCategory(), second.getFieldAccessCategory()).toComparison());
                    int finalStateId = stateId;
                    // The field is shown only if some row of category 1 or 9 matches one of the
                    // user's roles (or access id 0) and matches the current state (or permission
                    // 0). Otherwise the field is skipped entirely.
                    boolean fieldCheck = accessDetails.stream()
                            .filter(Objects::nonNull)
                            .anyMatch(e -> (e.getFieldAcessCategory() == 1 || e.getFieldAcessCategory() == 9) && (projectRoleIds.contains(e.getAcessId()) || e.getAcessId() == 0) && (e.getAcessPermission() == 0 || e.getAcessPermission() == finalStateId));
                    if (!fieldCheck)
                    {
                        continue;
                    }
                    for (SdAdditionalParamsAccessDetailsDTO accessDetail : accessDetails)
                    {
                        // Each category updates one flag. When several rows share a category, the
                        // later row can overwrite the value set by an earlier one, as with
                        // dependentFieldId.
                        switch (accessDetail.getFieldAcessCategory())
                        {
                        case 1:
                            // A matching category 1 row clears readOnly; once cleared, later
                            // category 1 rows are no-ops.
                            if (readOnly == 1 && (projectRoleIds.contains(accessDetail.getAcessId()) || accessDetail.getAcessId() == 0) && (accessDetail.getAcessPermission() == stateId || accessDetail.getAcessPermission() == 0))
                            {
                                readOnly = 0;
                            }
                            break;
                        case 2:
                            // For html type 8 a non-zero permission only marks the field
                            // collapsed. For any other type, a row whose access id matches the
                            // user's roles (or is 0) and whose permission is non-zero makes the
                            // field mandatory.
                            if (additionalField.getMacro().getMacroHtmlType() == 8)
                            {
                                if (accessDetail.getAcessPermission() != 0)
                                {
                                    isCollapsed = 1;
                                }
                            }
                            else if ((accessDetail.getAcessId() == 0 || projectRoleIds.contains(accessDetail.getAcessId())) && accessDetail.getAcessPermission() != 0)
                            {
                                isMandatory = true;
                            }
                            break;
                        case 8:
                            // Any category 8 row makes the field searchable, with no role or state
                            // check.
                            isSearchable = 1;
                            break;
                        case 7:
                            // The permission of a category 7 row holds the id of the parent field.
                            // The parent id is recorded, and so is the parent's own parent, found
                            // through its first DependentField row. Only these two levels are
                            // collected.
                            isDependent = 1;
                            dependentFieldId = accessDetail.getAcessPermission();
                            multiLevelDependentFields.add(dependentFieldId);
                            SdAdditionalparamsDTO tempAdditionalParam = null;
                            for (SdAdditionalparamsDTO finalAdditionalField : finalAdditionalFields)
                            {
                                if (finalAdditionalField.getFieldid() == dependentFieldId)
                                {
                                    tempAdditionalParam = finalAdditionalField;
                                    break;
                                }
                            }
                            // Example: field 20 depends on 15 and field 15 depends on 10, which
                            // gives [15, 10]. The lookup searches only fields still visible after
                            // filtering.
                            if (tempAdditionalParam != null && CollectionUtil.isNotEmpty(tempAdditionalParam.getAdditionalParamsAccessDetails()))
                            {
                                for (SdAdditionalParamsAccessDetailsDTO e : tempAdditionalParam.getAdditionalParamsAccessDetails())
                                {
                                    if (e.getFieldAccessCategory() == FieldAccessCategory.DependentField)
                                    {
                                        multiLevelDependentFields.add(e.getAcessPermission());
                                        break;
                                    }
                                }
                            }
                            break;
                        // A category 10 row locks an already editable field again, but only on
                        // edit pages and only for a matching role and state. It needs the
                        // edit-page flag to be non-null and true.
                        case 10:
                            // readonly
                            if (readOnly == 0 && additionalParamsRequestModel.getIsEditPage() != null && additionalParamsRequestModel.getIsEditPage() && (projectRoleIds.contains(accessDetail.getAcessId()) || accessDetail.getAcessId() == 0) && (accessDetail.getAcessPermission() == stateId || accessDetail.getAcessPermission() == 0))
                            {
                                readOnly = 1;
                            }
                            break;
                        case 11:
                            // The help icon shows only when a category 11 row exists; its URL
                            // comes from the field itself, not from the access row.
                            isHelpIconExist = 1;
                            url = additionalField.getUrl();
                            break;
                        default:
                            break;
                        }
                    }
                }
                // Gather those ancestors of the field that are themselves visible in this
                // response.
                List<SdAdditionalparamsDTO> dependentFields = new ArrayList<>();
                for (SdAdditionalparamsDTO finalAdditionalField : finalAdditionalFields)
                {
                    if (finalAdditionalField != null && multiLevelDependentFields.contains(finalAdditionalField.getFieldid()))
                    {
                        dependentFields.add(finalAdditionalField);
                    }
                }
                // In full mode, a dependent field is dropped when any recorded ancestor is not
                // visible. In the earlier example, field 20 disappears if field 10 is hidden. With
                // fieldIds given, this check is skipped.
                if (multiLevelDependentFields.size() != dependentFields.size() && CollectionUtil.isEmpty(fieldIds))
                {
                        continue;
                }
                byte dataSourceType = additionalField.getMacro().getMacroDatasourceType();
                
                // A text box or text area with a non-empty populater query is treated as
                // query-driven (type 1), so its options come from SQL.
                if ((additionalField.getMacro().getMacroHtmlType() == FieldType.TextBox.getValue() || additionalField.getMacro().getMacroHtmlType() == FieldType.TextArea.getValue()) && !additionalField.getDependentFieldPopulaterQuery().isEmpty())
                {
                    dataSourceType = 1;
                }
                if (dataSourceType == 1)
                {
                    //types - SelectBox , SearchableMultiSelectBox, MulitSelectBox (can render multi select values)
                    // query has to be executed to get the required datasets
                    String dataSourceQuery = additionalField.getMacro().getMacroQuery();
                    // A dependent field loads options only for its parent's current value(s). With
                    // no parent value, its option list stays empty.
                    if (isDependent == 1) // fetch data when dependent field has a selected value
                    {
                        SdAdditionalparamsDTO dependentFieldDetails = null;
                        int finalDependentFieldId = dependentFieldId;
                        // With fieldIds, the parent is looked up among all project fields, because
                        // it may have been filtered out of this response. Otherwise the parent
                        // must be among the visible fields.
                        if(CollectionUtil.isNotEmpty(fieldIds))
                        {
                            dependentFieldDetails = additionalFields.stream().filter(Objects::nonNull).filter(e -> e.getFieldid() == finalDependentFieldId).findAny().orElse(null);
                        }
                        else
                        {
                            dependentFieldDetails = finalAdditionalFields.stream().filter(Objects::nonNull).filter(e -> e.getFieldid() == finalDependentFieldId).findAny().orElse(null);
                        }
                        if (dependentFieldDetails != null)
                        {
                            additionalParamsRequestModel.setDependentFieldId(dependentFieldDetails.getFieldid());
                            String defaultVal = dependentFieldDetails.getMacro().getMacroDefaultValue();
                            if (Objects.isNull(defaultVal) || defaultVal.isEmpty())
                            {
                                defaultVal = "";
                            }
                            // The parent value comes from saved ticket or template data in full
                            // mode, or from the request's parentFieldValue when fieldIds are
                            // given. Without either source, the parent's macro default value is
                            // used.
                            if ((fieldData != null) || CollectionUtil.isNotEmpty(fieldIds))
                            {
                                if(CollectionUtil.isEmpty(fieldIds) && fieldData.containsKey(finalDependentFieldId))
                                {
                                    defaultVal = fieldData.get(finalDependentFieldId).toString();
                                    if(CollectionUtil.isNotEmpty(quickTemplateAdditionalFieldValues))
                                    {
                                        // Template entries carry the value id before the
                                        // separator, so only that id is passed on as the parent
                                        // value.
                                        defaultVal = fieldData.get(finalDependentFieldId).toString().split(REACT_SPLITERATOR)[0];
                                    }
                                }
                                else if(CollectionUtil.isNotEmpty(fieldIds))
                                {
                                    defaultVal = additionalParamsRequestModel.getParentFieldValue();
                                }
                                if (!StringUtils.isEmpty(defaultVal))
                                {
                                    // Several parent values run the populater query once each; for
                                    // example parent values 3 and 5 give two queries, and their
                                    // rows are added to one list.
                                    String[] values = defaultVal.split(REACT_SPLITERATOR);
                                    for (String value : values)
                                    {
                                        dataSourceQuery = additionalField.getDependentFieldPopulaterQuery();
                                        // parentFieldValue is set to the single value only while
                                        // the macros are replaced, then restored to the full
                                        // string so later fields see the original request.
                                        additionalParamsRequestModel.setParentFieldValue(value);
                                        dataSourceQuery = NativeUtility.replaceQueryMacros(dataSourceQuery, additionalParamsRequestModel);
                                        additionalParamsRequestModel.setParentFieldValue(defaultVal);
                                        // Any occurrence of LIMIT in any case counts as present;
                                        // otherwise the result is capped by appending LIMIT 100.
                                        if (!StringUtils.containsIgnoreCase(dataSourceQuery, "LIMIT"))
                                        {
                                            dataSourceQuery = dataSourceQuery.concat(" LIMIT 100");
                                        }
                                        try
                                        {
                                            // A failing query is logged with the field's display
                                            // name and that parent value contributes no options;
                                            // each option is tagged with the parent value that
                                            // produced it.
                                            List<Object[]> resultSet = reactDao.executeAdditionalFieldSqlQuery(dataSourceQuery);
                                            if (CollectionUtil.isNotEmpty(resultSet))
                                            {
                                                for (Object[] e : resultSet)
                                                {
                                                    formFields.add(FieldValuesDTO.builder().id(e[0]).value(e[1].toString()).parentFieldValue(value).build());
                                                }
                                            }
                                        }
                                        catch (Exception ex)
                                        {
                                            logger.error("INVALID DATASOURCE QUERY::" + dataSourceQuery + "::: KINDLY CHECK THE CONFIGURATION FOR FIELD {}", additionalField.getFieldDisplayname());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // The non-dependent query is filled from the request as a whole and capped
                        // the same way.
                        dataSourceQuery = NativeUtility.replaceQueryMacros(dataSourceQuery, additionalParamsRequestModel);
                        if (!StringUtils.containsIgnoreCase(dataSourceQuery, "LIMIT"))
                        {
                            dataSourceQuery = dataSourceQuery.concat(" LIMIT 100");
                        }
                        try{
                            List<Object[]> resultSet = reactDao.executeAdditionalFieldSqlQuery(dataSourceQuery);
                             if (CollectionUtil.isNotEmpty(resultSet))
                             {
                                 for (Object[] e : resultSet)
                                 {
                                     formFields.add(FieldValuesDTO.builder().id(e[0]).value(e[1].toString()).build());
                                 }
                             }
                        }
                        catch(Exception ex)
                        {
                            // If the plain execution throws, the same query is retried through the
                            // prepared-statement path; only when both fail is the error logged and
                            // the option list left empty.
                            try
                            {
                                List<Object[]> resultSet = reactDao.executeSQLQueryWithPreparedStatements(dataSourceQuery);
                                if (CollectionUtil.isNotEmpty(resultSet))
                                {
                                    for (Object[] e : resultSet)
                                    {
                                        formFields.add(FieldValuesDTO.builder().id(e[0]).value(e[1].toString()).build());
                                    }
                                }
                            }catch(Exception e)
                            {
                                logger.error("INVALID DATASOURCE QUERY::" + dataSourceQuery + "::: KINDLY CHECK THE CONFIGURATION FOR FIELD {}", additionalField.getFieldDisplayname());
                            }
                        }
                        
                    }
                }
                else // to be executed only when datasource type is default(choosing values from db)
                {
                    // These html types get their options from the query path or from the
                    // macro-details step after this block; the block itself handles only the other
                    // types.
                    List<Integer> selectBoxTypes = Arrays.asList(FieldType.SelecBox.getValue(), FieldType.MultiSelectBox.getValue(),
                            FieldType.SearchableMultiSelectBox.getValue(), FieldType.EditableSelectBox.getValue(), FieldType.EditableMultiSelectBox.getValue());
                    // Only non-select types get a separate builder here; it is used to emit grid
                    // fields, which leave the loop early.
                    if (!selectBoxTypes.contains(additionalField.getMacro().getMacroHtmlType())) //condition to allow select box values into grid fields
                    {
                        FormFieldsDTO.FormFieldsDTOBuilder formField = FormFieldsDTO.builder().fieldId(additionalField.getFieldid());
                        // For html type 5 the options use each macro detail's id as value and its
                        // macro value as text. They go into formFields, which the final builder
                        // below also uses.
                        if (additionalField.getMacro().getMacroHtmlType() == 5)
                        {
                            List<MacrodetailsDTO> macroDetails = additionalField.getMacro().getMacrodetailses();
                            if (CollectionUtil.isNotEmpty(macroDetails))
                            {
                                for (MacrodetailsDTO macroDetail : macroDetails)
                                {
                                    formFields.add(FieldValuesDTO.builder().id(macroDetail.getId()).value(macroDetail.getMacrovalue()).build());
                                }
                                if (additionalField.getMacro().getSortdir() == 1)
                                {
                                    formFields = NativeUtility.sortFieldValues(formFields);
                                }
                                if (CollectionUtil.isNotEmpty(formFields))
                                {
                                    formField.formFields(formFields);
                                }
                            }
                        }
                        // A grid field describes each of its columns: select-box columns also
                        // carry their options, and all other columns carry only their type and
                        // names.
                        if (additionalField.isGrid()) // to be executed only when field type is grid
                        {
                            List<SdAdditionalparamsDTO> gridColumns = additionalField.getGridColumns();
                            List<GridDetailsDTO> gridDetails = new ArrayList<>(1);
                            int gridColumnFieldId;
                            if (CollectionUtil.isNotEmpty(gridColumns))
                            {
                                for (SdAdditionalparamsDTO e : gridColumns)
                                {
                                    gridColumnFieldId = e.getFieldid();
                                    if (selectBoxTypes.contains(e.getMacro().getMacroHtmlType())) // to be executed when required the data for grid field belongs to select box types
                                    {
                                        List<FieldValuesDTO> gridSelectValues = new ArrayList<>(1);
                                        int gridDataSourceType = e.getMacro().getMacroDatasourceType();
                                        // A query-driven grid column runs its own macro query with
                                        // the same macro replacement and LIMIT 100 cap; failures
                                        // are logged under the grid field's display name.
                                        if (gridDataSourceType == 1)
                                        {
                                            String dataSourceQuery = e.getMacro().getMacroQuery();
                                            dataSourceQuery = NativeUtility.replaceQueryMacros(dataSourceQuery, additionalParamsRequestModel);
                                            if (!StringUtils.containsIgnoreCase(dataSourceQuery, "LIMIT"))
                                            {
                                                dataSourceQuery = dataSourceQuery.concat(" LIMIT 100");
                                            }
                                            try{
                                                List<Object[]> gridValues = reactDao.executeAdditionalFieldSqlQuery(dataSourceQuery);
                                                if (gridValues != null)
                                                {
                                                    for (Object[] gridSelectValue : gridValues)
                                                    {
                                                        gridSelectValues.add(FieldValuesDTO.builder().id(gridSelectValue[0]).value(gridSelectValue[1].toString()).build());
                                                    }
                                                }
                                            }
                                            catch(Exception ex)
                                            {
                                                logger.error("INVALID DATASOURCE QUERY::" + dataSourceQuery + "::: KINDLY CHECK THE CONFIGURATION FOR FIELD {}", additionalField.getFieldDisplayname());
                                            }
                                        }
                                        else
                                        {
                                            // A static grid column uses each macro value as both
                                            // id and text.
                                            e.getMacro().getMacrodetailses().forEach(f -> gridSelectValues.add(FieldValuesDTO.builder().id(f.getMacrovalue()).value(f.getMacrovalue()).build()));
                                        }
                                        // The column title is the part of the display name after
                                        // the first "--", so Assets--Serial gives Serial. A
                                        // display name without "--" makes this index throw.
                                        gridDetails.add(GridDetailsDTO.builder().fieldId(gridColumnFieldId).gridValues(gridSelectValues).attributeName(e.getFieldName()).gridFieldType(e.getMacro().getMacroHtmlType()).gridColumnName(e.getFieldDisplayname().split("--")[1]).build());

                                    }
                                    else
                                    {
                                        gridDetails.add(GridDetailsDTO.builder().fieldId(gridColumnFieldId).attributeName(e.getFieldName()).gridFieldType(e.getMacro().getMacroHtmlType()).gridColumnName(e.getFieldDisplayname().split("--")[1]).build());
                                    }
                                }
                            }
                            formField.gridDetails(gridDetails);
                        }
                        // Grid fields get their flags set here, because they are added and leave
                        // the loop at the next step, before the shared builder further down is
                        // reached.
                        formField.fieldType(additionalField.getMacro().getMacroHtmlType()).isMandatory(isMandatory).isReadOnly(readOnly)
                                .isCollapsed(isCollapsed)
                                .helpIconAvailable(isHelpIconExist).url(url)
                                .isSearchable(isSearchable)
                                .isAssetField(isAssetField);
                        metaData.put("attributeName", additionalField.getFieldName());
                        if (additionalField.getMacro().getMacroHtmlType() == 14)
                        {
                            List<MacrodetailsDTO> macroDetails = additionalField.getMacro().getMacrodetailses();
                            if (CollectionUtil.isNotEmpty(macroDetails))
                            {
                                // For html type 14 the first macro value is exposed as
                                // allowedExtensions, or an empty string when that entry is null.
                                metaData.put("allowedExtensions", macroDetails.get(0) != null ? macroDetails.get(0).getMacrovalue() : "");
                            }
                        }
                        if (additionalField.isGrid())
                        {
                            // The grid field is added here and the loop moves on, so grid fields
                            // get no default value, script data or option sorting.
                            additionalFieldDetails.add(formField.fieldDisplayName(additionalField.getFieldDisplayname()).metadata(metaData).dependentFieldId(dependentFieldId).build());
                            continue;
                        }
                    }
                    // Every field with macro details, apart from file uploads, lists each macro
                    // value as both id and text.
                    if (additionalField.getMacro() != null && CollectionUtil.isNotEmpty(additionalField.getMacro().getMacrodetailses()) && additionalField.getMacro().getMacroHtmlType() != FieldType.FileUpload.getValue())
                    {
                        for (MacrodetailsDTO e : additionalField.getMacro().getMacrodetailses())
                        {
                            formFields.add(FieldValuesDTO.builder().id(e.getMacrovalue()).value(e.getMacrovalue()).build());
                        }
                    }
                }
                // A null macro default becomes an empty string, so a field with no configured
                // default gets an empty default.
                String defaultValueQuery = StringUtils.defaultString(additionalField.getMacro().getMacroDefaultValue());
                // Default values are worked out only in full mode; when fieldIds are given, the
                // default stays empty.
                if(CollectionUtil.isEmpty(fieldIds))
                {
                    // A default containing the QUERY:: marker is treated as SQL: macros are
                    // replaced, the query runs, and the first column of the first row becomes the
                    // default. On error the default stays empty.
                    if (defaultValueQuery.contains("QUERY::"))
                    {
                        defaultValueQuery = NativeUtility.replaceQueryMacros(defaultValueQuery, additionalParamsRequestModel);
                        try
                        {
                            List<Object[]> defaultValues = reactDao.executeAdditionalFieldSqlQuery(defaultValueQuery);
                            if (!defaultValues.isEmpty())
                            {
                                Object[] returnedObjects = defaultValues.get(0);
                                defaultValue = returnedObjects[0].toString();
                            }
                        }
                        catch (Exception ex)
                        {
                            logger.error("INVALID DATASOURCE QUERY FOR DEFAULT VALUE::" + defaultValueQuery + "::: KINDLY CHECK THE CONFIGURATION FOR FIELD {}", additionalField.getFieldDisplayname());
                        }
                    }
                    else
                    {
                        // Any other default is used literally; for example Open becomes the
                        // default value.
                        defaultValue = defaultValueQuery;
                    }
                }
                
                // A text box or text area that received options shows them as one comma-joined
                // default, so options a and b give "a,b".
                if ((additionalField.getMacro().getMacroHtmlType() == FieldType.TextBox.getValue() || additionalField.getMacro().getMacroHtmlType() == FieldType.TextArea.getValue()) && CollectionUtil.isNotEmpty(formFields))
                {
                    List<String> fieldValuesAsString = new LinkedList<>();
                    for(FieldValuesDTO formField : formFields)
                    {
                        fieldValuesAsString.add(formField.getValue());
                    }
                    if(CollectionUtil.isNotEmpty(fieldValuesAsString))
                    {
                        defaultValue = StringUtils.join(fieldValuesAsString, ",");
                    }
                }
                // A sort direction of 1 reorders the options through
                // NativeUtility.sortFieldValues, whatever their source.
                if (additionalField.getMacro().getSortdir() == 1)
                {
                    formFields = NativeUtility.sortFieldValues(formFields);
                }
                // Dependent fields always start without a default value, even one set a few steps
                // earlier.
                if (isDependent == 1)
                {
                    defaultValue = "";// dependent fields start without a default value
                }
                FormFieldsDTO.FormFieldsDTOBuilder formField = FormFieldsDTO.builder().formFields(formFields).fieldType(additionalField.getMacro().getMacroHtmlType())
                        .defaultSelectedValue(defaultValue).isMandatory(isMandatory).isReadOnly(readOnly)
                        .isCollapsed(isCollapsed)
                        .dependentFieldId(dependentFieldId);
                List<CustomScriptDTO> customScript = new ArrayList<>(1);
                // Every project script with a mapping for this field id is collected, but only the
                // first one found is attached to the field.
                if (validationScriptDetails != null && !validationScriptDetails.isEmpty())
                {
                    validationScriptDetails.forEach(e -> {
                        e.getValidationscriptMappings()
                        .stream()
                        .filter(Objects::nonNull) // Filter out null elements to prevent NPE
                        .filter(f -> f.getFieldid() == additionalField.getFieldid().intValue())
                        .findAny()
                        .ifPresent(tempCustomScript -> {
                            customScript.add(new CustomScriptDTO(e));
                        });
                    });
                }
                metaData.put("attributeName", additionalField.getFieldName());
                // The field's final DTO is added in order-by order; the overlay below then fills
                // in values on these same objects.
                additionalFieldDetails.add(formField.fieldId(additionalField.getFieldid()).fieldDisplayName(additionalField.getFieldDisplayname()).metadata(metaData)
                         .helpIconAvailable(isHelpIconExist).url(url).isSearchable(isSearchable).isAssetField(isAssetField).customScriptData(!customScript.isEmpty() ? customScript.get(0) : null).build());
            }
        }
        // Template overlay: each built field whose id has a template entry gets the text after the
        // separator as its selected text and the id before it as its selected value.
        if (additionalParamsRequestModel.getTemplateId() != null && additionalParamsRequestModel.getTemplateId() != 0)
        {
            if (additionalParamsRequestModel.getUserId() == 0 && additionalParamsRequestModel.getUserName() == null)
            {
                throw new DomainException(DomainException.ErrorCode.VALIDATION, "UserId or userName parameter is required");
            }
            if (CollectionUtil.isNotEmpty(quickTemplateAdditionalFieldValues) && CollectionUtil.isNotEmpty(additionalFieldDetails))
            {
                String value;
                String[] addFieldData;
                for (FormFieldsDTO e : additionalFieldDetails)
                {
                    if (!fieldData.isEmpty() && fieldData.containsKey(e.getFieldId()))
                    {
                        value = fieldData.get(e.getFieldId()).toString();
                        addFieldData = value.split(REACT_SPLITERATOR);
                        if (addFieldData.length > 1)
                        {
                            e.setDefaultSelectedText(addFieldData[1]);
                            // A text box or text area whose template value id is 0 or non-numeric
                            // keeps the text itself as its selected value, for example id 0 with
                            // text Hello gives Hello.
                            if (NumberUtils.toInt(addFieldData[0]) == 0 && (e.getFieldType() == FieldType.TextBox.getValue() || e.getFieldType() == FieldType.TextArea.getValue()))
                            {
                                e.setDefaultSelectedValue(addFieldData[1]); // text box custom fields keep the text as the value
                                continue;
                            }
                            e.setDefaultSelectedValue(addFieldData[0]);
                        }
                    }
                }
            }
        }
        else if (ticketDetails != null && ticketDetails.getAdditionalParams() != null && !additionalParamsRequestModel.getIsParentFieldValueChanged() && CollectionUtil.isNotEmpty(additionalFieldDetails))
        {
            // Ticket overlay, used only without a template: it runs when the ticket has additional
            // params, the parent value has not changed and fields were built. The saved values in
            // fieldData then become the defaults.
            String value;
            for (FormFieldsDTO e : additionalFieldDetails)
            {
                Set<String> multiSelectValuesList = new HashSet<>(1);
                if (CollectionUtil.isEmpty(e.getGridDetails())) // if a grid field, data must be prepared by looping inside the grid values
                {
                    if (!fieldData.isEmpty() && fieldData.containsKey(e.getFieldId()))
                    {
                        value = fieldData.get(e.getFieldId()).toString();
                        // The raw saved string, possibly several ids joined by the separator,
                        // becomes the selected value.
                        e.setDefaultSelectedValue(value);
                        List<FieldValuesDTO> addFieldValues = e.getFormFields();
                        String[] multiSelectValues = value.split(REACT_SPLITERATOR);
                        FieldValuesDTO selectValue;
                        for (String val : multiSelectValues)
                        {
                            // Each saved id is matched against the field's option ids compared as
                            // strings, and the matching option text is collected.
                            selectValue = addFieldValues.stream().filter(Objects::nonNull).filter(f -> String.valueOf(f.getId()).equals(val)).findAny().orElse(null);
                            if (selectValue != null)
                            {
                                multiSelectValuesList.add(selectValue.getValue());
                            }
                        }
                        if (CollectionUtil.isNotEmpty(multiSelectValuesList))
                        {
                            // The matched texts are joined with the separator; they come from a
                            // HashSet, so duplicates are dropped and their order is not kept.
                            e.setDefaultSelectedText(StringUtils.join(multiSelectValuesList, REACT_SPLITERATOR));
                            continue;
                        }
                        // When no saved id matches an option, for example in a free-text field,
                        // the raw saved value is shown as the text too.
                        e.setDefaultSelectedText(value);
                    }
                    continue;
                }
                String[] gridData;
                for (GridDetailsDTO grid : e.getGridDetails())
                {
                    List<Object> gridValuesList = new LinkedList<>();
                    if (!fieldData.isEmpty() && fieldData.containsKey(grid.getFieldId()))
                    {
                        // Each grid column receives its saved rows as a list, so saved values 5
                        // and 8 become two rows in the grid table data.
                        gridData = fieldData.get(grid.getFieldId()).toString().split(REACT_SPLITERATOR);
                        if (gridData.length > 0)
                        {
                            Collections.addAll(gridValuesList, gridData);
                        }
                        grid.setGridTableData(gridValuesList);
                    }
                }

            }
        }
        // The list is empty when no field passes the checks, never null.
        return additionalFieldDetails;
    }
    
    /**
     * Returns the options of one field, optionally narrowed by a search string, for the state
     * given or the ticket's current state. It validates the field first, so only a field that
     * passes validateAdditionalField yields options. It throws DomainException when both state and
     * ticket are missing or the field id is missing.
     */
    @Override
    @Transactional
    public List<FieldValuesDTO> getAdditionalFieldValues(AdditionalParamsRequestBodyDTO requestDTO) throws DomainException, ValidationException
    {
        List<FieldValuesDTO> response = new LinkedList<>();
        if (requestDTO.getStateId() == 0 && requestDTO.getTicketId() == null)
        {
            throw new DomainException(DomainException.ErrorCode.VALIDATION, "EITHER STATE ID OR TICKET ID PARAMETER IS REQUIRED");
        }
        if (requestDTO.getFieldId() == null)
        {
            throw new DomainException(DomainException.ErrorCode.VALIDATION, "FIELD ID IS REQUIRED");
        }
        assert requestDTO.getFieldId() != null;
        int fieldId = requestDTO.getFieldId();
        // Only the project is validated here; unlike getAdditionalParams, no user lookup takes
        // place.
        ReactRequestBodyDTO tempRequest = ReactRequestBodyDTO.builder().projectId(requestDTO.getProjectId()).projectName(requestDTO.getProjectName()).build();
        ProjectDTO projectDetails = reactService.validateAndGetProject(tempRequest);
        // A null search string becomes empty so later isEmpty calls on it are safe and no search
        // filtering takes place.
        if (requestDTO.getSearchString() == null)
        {
            requestDTO.setSearchString("");
        }
        int dependentFieldId = requestDTO.getDependentFieldId();
        if (requestDTO.getTicketId() != null)
        {
            tempRequest.setTicketId(requestDTO.getTicketId());
        }
        // Here ticket values overwrite the request's state, service, sub-category and derived
        // fields unconditionally, unlike getAdditionalParams, which fills only the unset ones.
        TicketDTO ticketDetails = fixedFieldService.validateAndGetTicketDTO(tempRequest, projectDetails);
        if (ticketDetails != null)
        {
            if (ticketDetails.getCurrentState() != null && ticketDetails.getCurrentState().getStateId() != null)
            {
                requestDTO.setStateId(ticketDetails.getCurrentState().getStateId());
            }
            if (ticketDetails.getService() != null && ticketDetails.getService().getServiceId() != null)
            {
                requestDTO.setServiceId(ticketDetails.getService().getServiceId());
            }
            if (ticketDetails.getSubCategory() != null && ticketDetails.getSubCategory().getSubcategoryId() != null)
            {
                requestDTO.setSubCategoryId(ticketDetails.getSubCategory().getSubcategoryId());
            }
            if (ticketDetails.getDerivedField1() != null && ticketDetails.getDerivedField1().getDerivedFieldId() != null)
            {
                requestDTO.setDerivedField1(ticketDetails.getDerivedField1().getDerivedFieldId());
            }
            if (ticketDetails.getDerivedField2() != null && ticketDetails.getDerivedField2().getDerivedFieldId() != null)
            {
                requestDTO.setDerivedField2(ticketDetails.getDerivedField2().getDerivedFieldId());
            }
            if (ticketDetails.getDerivedField3() != null && ticketDetails.getDerivedField3().getDerivedFieldId() != null)
            {
                requestDTO.setDerivedField3(ticketDetails.getDerivedField3().getDerivedFieldId());
            }
        }
        // Only the fields configured for the resolved state are searched; the first one with the
        // requested id is handled and the loop then stops.
        List<SdAdditionalparamsDTO> additionalFields = projectDetails.getAdditionalparamsForState(requestDTO.getStateId());
        if (CollectionUtil.isNotEmpty(additionalFields))
        {
            int limitLength = 100;
            for (SdAdditionalparamsDTO additionalField : additionalFields)
            {
                if (additionalField.getFieldid() == fieldId)
                {
                    // The strict form of the check (ticket-details flag 0) is used here, so every
                    // condition must match the request context.
                    if (validateAdditionalField(additionalField, requestDTO, 0) && Objects.equals(additionalField.getFieldid(), requestDTO.getFieldId()))
                    { //validation check  to avoid access to the values if field not configured
                        byte dataSourceType = additionalField.getMacro().getMacroDatasourceType();
                        if (dataSourceType == 1)
                        {
                            String dataSourceQuery = "";
                            // A non-zero dependentFieldId selects the populater query, which is
                            // filled from parentFieldValue; otherwise the field's own macro query
                            // runs.
                            if (dependentFieldId != 0)
                            {
                                dataSourceQuery = additionalField.getDependentFieldPopulaterQuery();
                            }
                            else
                            {
                                dataSourceQuery = additionalField.getMacro().getMacroQuery();
                            }
                            // The LIMIT check runs on the raw query before macros are replaced,
                            // which happens inside executeAndGetResults.
                            if (!StringUtils.containsIgnoreCase(dataSourceQuery, "LIMIT"))
                            {
                                dataSourceQuery = dataSourceQuery.concat(" LIMIT " + limitLength);
                            }
                            // A parent value holding the separator runs the query once per part,
                            // for example parts 3 and 5, and their results are added together.
                            if (requestDTO.getParentFieldValue() != null && requestDTO.getParentFieldValue().contains(REACT_SPLITERATOR))
                            {
                                String[] parentValues = requestDTO.getParentFieldValue().split(REACT_SPLITERATOR);
                                for (String parentValue : parentValues)
                                {
                                    requestDTO.setParentFieldValue(parentValue);
                                    response.addAll(executeAndGetResults(dataSourceQuery, additionalField.getFieldDisplayname(), requestDTO));
                                }
                            }
                            else
                            {
                                response.addAll(executeAndGetResults(dataSourceQuery, additionalField.getFieldDisplayname(), requestDTO));
                            }
                        }
                        else
                        {
                            // Static fields return each macro value as both id and text.
                            if(additionalField.getMacro() != null && CollectionUtil.isNotEmpty(additionalField.getMacro().getMacrodetailses()))
                            {
                                for(MacrodetailsDTO e : additionalField.getMacro().getMacrodetailses())
                                {
                                    response.add(FieldValuesDTO.builder().id(e.getMacrovalue()).value(e.getMacrovalue()).build());
                                }
                                // The search is a case-insensitive substring match on the text;
                                // for example "net" keeps "Network" and "Ethernet".
                                if (!requestDTO.getSearchString().isEmpty())
                                {
                                    response = response.stream().filter(Objects::nonNull).filter(e -> StringUtils.containsIgnoreCase(e.getValue(), requestDTO.getSearchString())).collect(Collectors.toList());
                                }
                            }
                            
                        }
                    }
                    // Sorting runs even when validation failed, in which case it acts on the empty
                    // list.
                    if (additionalField.getMacro().getSortdir() == 1)
                    {
                        response = NativeUtility.sortFieldValues(response);
                    }
                    break;
                }

            }
        }
        return response;       
    }
    
    /**
     * Checks a field's control-flow rows against the request context: state, service, sub-category
     * and the three derived fields must each be matched by some row, either by value or by the
     * wildcard value 0. The field must also have a grid control field id of 0 and status 0. With
     * isTicketDetails 1 every condition counts as met once any row exists, leaving only those last
     * two checks; a field with no rows always fails.
     */
    private boolean validateAdditionalField(SdAdditionalparamsDTO additionalField, AdditionalParamsRequestBodyDTO requestBody, Integer isTicketDetails)
    {
        List<SdAdditionalParamsDetailsDTO> additionalFieldAccess = additionalField.getAdditionalparamsDetails();
        boolean stateMatch = false;
        boolean serviceMatch = false;
        boolean subCategoryMatch = false;
        boolean derivedField1Condition = false;
        boolean derivedField2Condition = false;
        boolean derivedField3Condition = false;
        // Each flag latches: once some row sets it true, later rows cannot clear it, so the order
        // of rows does not matter.
        for(SdAdditionalParamsDetailsDTO additionalFieldDetail : additionalFieldAccess)
        {
            // To check for state
            if(!stateMatch)
            {
                // Example: rows (State, 0), (Service, 4) and wildcard rows for the other
                // categories pass for service 4, but fail for service 5 unless a wildcard Service
                // row exists.
                stateMatch = additionalFieldDetail.getControlFlowCategoryid().equals(AdditionalParamsControlFlowCategory.State.getValue()) &&
                ( additionalFieldDetail.getControlFlowCategoryValue() == requestBody.getStateId() || additionalFieldDetail.getControlFlowCategoryValue() == 0);
            
                // Ticket-details mode turns every flag true on the first row, whatever that row's
                // category.
                if(!stateMatch && isTicketDetails == 1)
                {
                    stateMatch = true;
                }
            }
            
            // To check for service
            if(!serviceMatch)
            {
                serviceMatch = additionalFieldDetail.getControlFlowCategoryid().equals(AdditionalParamsControlFlowCategory.Service.getValue()) &&
                        (additionalFieldDetail.getControlFlowCategoryValue().equals(requestBody.getServiceId()) || additionalFieldDetail.getControlFlowCategoryValue().equals(0));
                if (!serviceMatch && isTicketDetails == 1)
                {
                    serviceMatch = true;
                }
            }
            
            // To check for sub category
            if(!subCategoryMatch)
            {
                subCategoryMatch = additionalFieldDetail.getControlFlowCategoryid() == AdditionalParamsControlFlowCategory.SubCategory.getValue() && (
                        additionalFieldDetail.getControlFlowCategoryValue().equals(requestBody.getSubCategoryId()) || additionalFieldDetail.getControlFlowCategoryValue().equals(0));
                if (!subCategoryMatch && isTicketDetails == 1)
                {
                    subCategoryMatch = true;
                }
            }
            
            if(!derivedField1Condition)
            {
                // To match derived field 1
                derivedField1Condition =  additionalFieldDetail.getControlFlowCategoryid() == AdditionalParamsControlFlowCategory.DerivedField1.getValue()
                        && (additionalFieldDetail.getControlFlowCategoryValue() == requestBody.getDerivedField1() ||
                            additionalFieldDetail.getControlFlowCategoryValue() == 0);
                if (!derivedField1Condition && isTicketDetails == 1)
                {
                    derivedField1Condition = true;
                }
            }
            
            if(!derivedField2Condition)
            {
                // To match derived field 2
                derivedField2Condition =  additionalFieldDetail.getControlFlowCategoryid() == AdditionalParamsControlFlowCategory.DerivedField2.getValue()
                        && (additionalFieldDetail.getControlFlowCategoryValue() == requestBody.getDerivedField2() ||
                            additionalFieldDetail.getControlFlowCategoryValue() == 0);
                if (!derivedField2Condition && isTicketDetails == 1)
                {
                    derivedField2Condition = true;
                }
            }
            
            if(!derivedField3Condition)
            {
                // To match derived field 3
                derivedField3Condition =  additionalFieldDetail.getControlFlowCategoryid() == AdditionalParamsControlFlowCategory.DerivedField3.getValue()
                        && (additionalFieldDetail.getControlFlowCategoryValue() == requestBody.getDerivedField3() ||
                            additionalFieldDetail.getControlFlowCategoryValue() == 0);
                if (!derivedField3Condition && isTicketDetails == 1)
                {
                    derivedField3Condition = true;
                }
            }
        }
        return serviceMatch && subCategoryMatch && derivedField1Condition && derivedField2Condition && derivedField3Condition && stateMatch && additionalField.getGridControlFieldId() == 0 && additionalField.getStatus() == 0;
    }
    
    /**
     * Fills the query's macros from the request, runs it and maps each row to an option of id and
     * text. A failing query is logged and gives an empty list. When the query has no
     * MACRO_SEARCHTEXT token of its own, the options are filtered here by the request's search
     * string.
     */
    public List<FieldValuesDTO> executeAndGetResults(String dataSourceQuery, String fieldDisplayName, AdditionalParamsRequestBodyDTO requestDTO)
    {
        List<FieldValuesDTO> response = new LinkedList<>();
        List<Object[]> resultSets = new LinkedList<>();
        boolean searchAvailableInQuery = false;
        try
        {
            // The token check runs before macro replacement, because the replacement removes the
            // token.
            if (StringUtils.containsIgnoreCase(dataSourceQuery, "MACRO_SEARCHTEXT"))
            {
                searchAvailableInQuery = true;
            }
            dataSourceQuery = NativeUtility.replaceQueryMacros(dataSourceQuery, requestDTO);
            resultSets = reactDao.executeAdditionalFieldSqlQuery(dataSourceQuery);
        }
        catch (Exception ex)
        {
            logger.error("INVALID DATASOURCE QUERY::" + dataSourceQuery + "::: KINDLY CHECK THE CONFIGURATION FOR FIELD {}", fieldDisplayName);
        }
        if (CollectionUtil.isNotEmpty(resultSets))
        {
            for (Object[] resultSet : resultSets)
            {
                response.add(FieldValuesDTO.builder().id(resultSet[0]).value(resultSet[1].toString()).build());
            }
        }
        // Filtering in memory applies only when the query did not do the search itself and a
        // search string is present; for example "abc" keeps "ABCD".
        if (CollectionUtil.isNotEmpty(response) && !searchAvailableInQuery && !StringUtil.isEmpty(requestDTO.getSearchString()))
        {
            response = response.stream().filter(Objects::nonNull).filter(e -> StringUtils.containsIgnoreCase(e.getValue(), requestDTO.getSearchString())).collect(Collectors.toList());
        }
        return response;
    }
    
    
    
}
