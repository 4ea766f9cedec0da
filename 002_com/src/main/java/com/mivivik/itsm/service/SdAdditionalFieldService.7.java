package com.mivivik.itsm.service;

import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.itsm.dao.TicketOperationsDao;
import com.mivivik.itsm.dao.UserDataDao;
import com.mivivik.itsm.model.GridMacroDetails;
import com.mivivik.itsm.model.SDFieldDetails;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicereqmasterarchive;
import com.mivivik.util.SapUtil;
import jakarta.servlet.http.HttpSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import net.sf.json.JSONObject;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.xnap.commons.i18n.I18n;

@Service
public class SdAdditionalFieldService implements Serializable {
    private static final Log logger = LogFactory.getLog("ITSM.log");
    @Autowired
    private TicketOperationsDao ticketOperationsDao;
    @Autowired
    private UserDataDao userDataDao;

    public String getColumnClassName(int columnCount) {
        String className = "";
        // columnCount is the number of existing columns. The class is chosen for count+1 columns,
        // for example 2 gives "wid33". Negative counts below -1 give "".
        if (++columnCount == 1) {
            className = "wid100";
        } else if (columnCount == 2) {
            className = "wid50";
        } else if (columnCount == 3) {
            className = "wid33";
        } else if (columnCount == 4) {
            className = "wid25";
        } else if (columnCount == 5) {
            className = "wid20";
        } else if (columnCount > 5) {
            className = "genericWid";
        }
        return className;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Transactional(readOnly = true)
    public SDFieldDetails getSDFieldsDetails(int problemId, String isArchivedView) {
        SDFieldDetails fields = null;
        int serviceId = 0;
        try {
            // problemId 0 returns null without any lookup.
            if (problemId != 0) {
                fields = new SDFieldDetails();
                SdServiceReqMaster reqMaster = null;
                // Only "0" (live) and "1" (archive) are handled. Any other value leaves reqMaster
                // null; the resulting exception is logged and a field object holding only service
                // 0 is returned.
                if (isArchivedView != null && isArchivedView.equalsIgnoreCase("0")) {
                    reqMaster = ticketOperationsDao.getSdServiceReqMaster(problemId);
                    serviceId = reqMaster.getSdService().getServiceId();
                } else if (isArchivedView != null && isArchivedView.equalsIgnoreCase("1")) {
                    reqMaster = new SdServiceReqMaster();
                    SdServicereqmasterarchive archiveReqMaster = ticketOperationsDao
                            .getSdServicereqmasterarchive(problemId);
                    // projectId and serviceId are excluded from the copy. The service id is taken
                    // straight from the archive record below.
                    BeanUtils.copyProperties(archiveReqMaster, reqMaster, new String[] { "projectId", "serviceId" });
                    serviceId = archiveReqMaster.getServiceId();
                }
                fields.setService(serviceId);
                fields.setCategory(reqMaster.getCategory());
                fields.setSubCategory(reqMaster.getSubCategory());
                fields.setSubmittedBy(reqMaster.getSubmittedBy());
                fields.setDepartmentId(reqMaster.getDepartmentId());
                fields.setDerviedField1(reqMaster.getDerivedField1());
                fields.setDerviedField2(reqMaster.getDerivedField2());
                fields.setDerviedField3(reqMaster.getDerivedField3());
                fields.setLocationId(reqMaster.getLocationId());
                fields.setAssetNumber(reqMaster.getAssetNumber());

            }
        } catch (Exception e) {
            logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getSDFieldsDetails "
                    + e.getMessage(), e);
        }
        return fields;
    }

    /**
     * This method to fetch Grid Additional Field Data
     *
     * @return List
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Transactional(readOnly = true)
    public List getGridAdditionalFieldData(int stateId, int projectId, int serviceId, int derivedField1Id,
            int derivedField2Id, int derivedField3Id, int subCategoryId, int problemId, int isStateField, int userId,
            int quickTemplateId, int isArchival, int isChild, int isEdit, int copyRecord, String pageType,
            HttpSession session, String isSavedRecord) {
        List gridValuesList = new ArrayList<>();
        try {
            List<Integer> additionalFiledListIds = null;
            String gridFieldIds = "";
            List rowList = null;
            List<Integer> gridIndividualFields = null;
            // Kept separately because serviceId is overwritten from the ticket below, and the edit
            // rule later needs to know whether the caller supplied a service.
            int selectedServiceId = serviceId;// Service as passed in, before it is looked up from the ticket
            I18n i18n = SapUtil.getI18nFromSession(session);
            // When no service is given for an existing ticket, the service, derived fields,
            // sub-category and (if not given) state are taken from the archived or live ticket, so
            // the state's field ids match the ticket.
            if ((isArchival == 1) && (problemId != 0) && (serviceId == 0)) {
                SdServicereqmasterarchive archive = ticketOperationsDao.getSdServicereqmasterarchive(problemId);
                serviceId = archive.getServiceId();
                derivedField1Id = archive.getDerivedField1();
                derivedField2Id = archive.getDerivedField2();
                derivedField3Id = archive.getDerivedField3();
                subCategoryId = archive.getSubCategory();
                if (stateId == 0) {
                    stateId = archive.getCurrentStatus();
                }
            } else if ((problemId != 0) && (serviceId == 0)) {
                SdServiceReqMaster reqMaster = ticketOperationsDao.getSdServiceReqMaster(problemId);
                serviceId = reqMaster.getSdService().getServiceId();
                derivedField1Id = reqMaster.getDerivedField1();
                derivedField2Id = reqMaster.getDerivedField2();
                derivedField3Id = reqMaster.getDerivedField3();
                subCategoryId = reqMaster.getSubCategory();
                if (stateId == 0) {
                    stateId = reqMaster.getCurrentStatus();
                }

            }
            logger.debug("SdAdditionalFieldService ::  getGridAdditionalFieldData :: stateId :: " + stateId
                    + ", projectId :: " + projectId + ", serviceId " + serviceId + ", derivedField1Id :: "
                    + derivedField1Id + ", derivedField2Id " + derivedField2Id + ", derivedField3Id " + derivedField3Id
                    + ", subCategoryId " + subCategoryId + ", 1 ");
            // Get the additional field ids of the state based on the params
            additionalFiledListIds = ticketOperationsDao.getChangeStateAdditionalFiledIds(stateId, projectId, serviceId,
                    derivedField1Id, derivedField2Id, derivedField3Id, subCategoryId, 1);

            if (additionalFiledListIds == null) {
                additionalFiledListIds = new ArrayList<>(1);
            }
            List<GridMacroDetails> gridColumnsListTmp = null;// Column details of the grid
            List<GridMacroDetails> gridColumnsListOrg = null;// Columns mapped to the individual grid fields
            int rowCount = 0;
            int isMandatory = 0;
            int htmlType = 0;
            int loadInChild = 0;
            List<Integer> listOfAccessIds = userDataDao.getUserProjectRoles(userId, projectId);
            int individualFieldID = 0;
            boolean isReadOnlyOrDisableFlag = false;
            if (additionalFiledListIds != null && !additionalFiledListIds.isEmpty()) {
                for (Object value : additionalFiledListIds) {
                    JSONObject jsonObject = new JSONObject();
                    String userDateTimeFormatDefaultJs = "Y-m-d H:i";
                    String userDateFormatDefaultJs = "Y-m-d";
                    String userTimeFormatDefaultJs = "H:i";
                    loadInChild = ticketOperationsDao.getLoadInChildValue(Integer.parseInt(value + ""), listOfAccessIds);
                    jsonObject.put("gridId", value);
                    gridFieldIds = "";
                    gridIndividualFields = ticketOperationsDao.getGridFieldIds(Integer.parseInt(value + ""));
                    htmlType = ticketOperationsDao.getMacroHtmlType(NumberUtils.toInt(value + ""));// get html type of
                    // grid

                    if (htmlType == 13) {
                        // Only html types 13 (grid) and 18 (calendar) load columns. For any other
                        // type, gridColumnsListTmp keeps the previous grid's columns.
                        gridColumnsListTmp = getDynamicGridColumnDetails(NumberUtils.toInt(value + ""));
                    } else if (htmlType == 18) {
                        gridColumnsListTmp = getDynamicCalendarColumnDetails(NumberUtils.toInt(value + ""));

                    }
                    gridColumnsListOrg = new LinkedList<>();
                    rowCount = 0;
                    // totalWidth starts with room for the row buttons, except on the ticket view
                    // page, and then adds up each column's width.
                    int totalWidth = 30; // Extra width for the View and Delete buttons
                    if (pageType != null && pageType.equalsIgnoreCase("ticketView")) {
                        totalWidth = 0;// No need to add for view and delete for Ticketview
                    }
                    /*
                     * Iterate each grid column and map it by position (rowCount) to its individual grid field.
                     */
                    if (gridColumnsListTmp != null && !gridColumnsListTmp.isEmpty()) {
                        for (GridMacroDetails field : gridColumnsListTmp) {
                            // Columns are paired by position with the grid's individual field ids.
                            // When there are fewer ids than columns, the last id found (or the one
                            // from a previous grid) is reused.
                            if (gridIndividualFields.size() > rowCount) {
                                individualFieldID = gridIndividualFields.get(rowCount);
                            }
                            isReadOnlyOrDisableFlag = ticketOperationsDao.getIsReadOnlyOrDisableFlag(individualFieldID,
                                    listOfAccessIds, stateId, 1);
                            // The flag from the DAO is inverted for the column
                            if (isReadOnlyOrDisableFlag) {
                                isReadOnlyOrDisableFlag = false;
                            } else {
                                isReadOnlyOrDisableFlag = true;
                            }
                            field.setMandatory(ticketOperationsDao.isMandatoryAdditionalField(individualFieldID));
                            // Column widths calculation
                            field.setColWidth(field.getColumnWidth());
                            totalWidth += field.getColumnWidth();
                            isMandatory = ticketOperationsDao.getAdditionalFieldAccessPermission(individualFieldID,
                                    stateId, true, 2);
                            // Existing non-child ticket with a service, or edit of a non-copied parent record
                            if ((problemId != 0) && (isChild != 1 && selectedServiceId != 0) ||
                                    ((isEdit == 1) && (isChild == 0) && copyRecord == 0)) {
                                boolean editIsReadOnlyOrDisableFlag = ticketOperationsDao.getIsReadOnlyOrDisableFlag(
                                        (Integer) value, listOfAccessIds, stateId, 10);
                                if (editIsReadOnlyOrDisableFlag) {
                                    isReadOnlyOrDisableFlag = true;
                                }
                            }
                            // columnWidth is reused to carry the mandatory-permission value. The
                            // real width was copied to colWidth and added to totalWidth just
                            // before.
                            field.setColumnWidth(isMandatory);
                            field.setReadOnly(isReadOnlyOrDisableFlag + "");
                            field.setFieldId(individualFieldID);
                            String fieldName = ticketOperationsDao.getAdditionalFieldName(individualFieldID);
                            field.setFieldName(fieldName);
                            if (gridFieldIds.isEmpty()) {
                                gridFieldIds = String.valueOf(field.getFieldId());
                            } else {
                                gridFieldIds = gridFieldIds + "," + String.valueOf(field.getFieldId());
                            }
                            // Values are formatted for the user only for unsaved records;
                            // otherwise the fixed defaults are used. isSavedRecord must not be
                            // null here.
                            if (field.getColumnHtmlType() == 3 && isSavedRecord.equalsIgnoreCase("no")) {
                                String userDateTimeFormatCJs = ticketOperationsDao.userDateTimeFormatJs(userId);
                                field.setUserDateTimeJs(userDateTimeFormatCJs);
                            } else if (field.getColumnHtmlType() == 15 && isSavedRecord.equalsIgnoreCase("no")) {
                                String userDateFormatCJs = "Y-m-d";
                                if (session.getAttribute("USER_DATE_JS") != null) {
                                    userDateFormatCJs = (String) session.getAttribute("USER_DATE_JS");
                                }
                                field.setUserDateJs(userDateFormatCJs);
                            } else if (field.getColumnHtmlType() == 21 && isSavedRecord.equalsIgnoreCase("no")) {
                                String userTimeFormatCJs = "H:i";
                                if (session.getAttribute("USER_TIME_JS") != null) {
                                    userTimeFormatCJs = (String) session.getAttribute("USER_TIME_JS");
                                }
                                field.setUserTimeJs(userTimeFormatCJs);
                            } else {
                                field.setUserDateTimeJs(userDateTimeFormatDefaultJs);
                                field.setUserDateJs(userDateFormatDefaultJs);
                                field.setUserTimeJs(userTimeFormatDefaultJs);
                            }
                            gridColumnsListOrg.add(field);
                            rowCount++;
                        }
                    }
                    jsonObject.put("gridColumnsList", gridColumnsListOrg);
                    jsonObject.put("gridTotalWidth", totalWidth);
                    // Get The Grid Rows
                    if (quickTemplateId != 0) {
                        rowList = getQuickDynamicGridRowsDetails(listOfAccessIds, stateId,
                                NumberUtils.toInt(value + ""), quickTemplateId, gridColumnsListOrg.size(), projectId,
                                userId, i18n, session);
                    } else if (isChild == 0 || (isChild == 1 && loadInChild == 1)) {
                        rowList = getDynamicGridRowsDataDetails(listOfAccessIds, stateId,
                                NumberUtils.toInt(value + ""), problemId, gridColumnsListOrg.size(), projectId,
                                gridFieldIds, "" + isArchival, userId, i18n, isSavedRecord, session);
                    } else if (rowList == null) {
                        rowList = new ArrayList<>();
                    }
                    jsonObject.put("gridRowDefaultValues",
                            getDynamicGridRowsDefaultDataDetails(NumberUtils.toInt(value + ""), projectId,
                                    quickTemplateId));
                    jsonObject.put("gridRowsList", rowList);
                    gridValuesList.add(jsonObject);
                }
            }
        } catch (Exception e) {
            logger.error(
                    "SdAdditionalFieldService.java :: (--Exception Caught--) occured in getGridAdditionalFieldData with Error code TL013 "
                            + e.getMessage(), e);
            e.printStackTrace();
        }
        // Any failure is logged and returns the grids built so far, possibly none.
        return gridValuesList;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List getDynamicGridRowsDataDetails(List<Integer> accessIds, int stateId, int fieldId, int problemId,
            int columnSize, int projectId, String gridFieldIds, String isArchivedView, int userid, I18n i18n,
            String isSavedRecord, HttpSession session) {

        // This check throws before the try block, so unlike DAO failures it reaches the caller
        // instead of being logged.
        if (projectId <= 0) {
            throw new IllegalArgumentException("projectId should not be less than or equal to zero");
        }
        // Guards the row-completion check below: with zero columns no row could ever be emitted.
        if (columnSize == 0) {
            columnSize = 1;
        }
        List gridRowData = new ArrayList<>();
        try {
            List<Object[]> gridRowsList = ticketOperationsDao.getGridControlFieldData(fieldId, problemId,
                    isArchivedView);
            List<String> arrList = new ArrayList<>();
            for (Object[] tempData : gridRowsList) {
                arrList.add(Integer.toString((int) tempData[0]));
            }
            List<String> tempList = arrList.stream().distinct().collect(Collectors.toList());

            // Grid fields without stored data get an empty value in each row
            List<String> strList = Arrays.asList(gridFieldIds.split("\\s*,\\s*"));
            List<String> differences = new ArrayList<>(strList);
            differences.removeAll(tempList);
            // Number of stored values expected per row before the missing fields are padded in.
            // Example: gridFieldIds "5,6,7" with stored data for 5 and 6 gives differences [7],
            // and columnSize 3 gives size 2.
            int size = columnSize - differences.size();
            String fieldIdAttr = "0";
            String data = "--";
            int incrementCount = 0;
            JSONObject jsonObject = new JSONObject();
            // With no stored rows for this ticket, the project-level data for the grid field is
            // used instead. The differences above were still computed from the empty ticket data.
            if (gridRowsList == null || gridRowsList.isEmpty()) {
                gridRowsList = ticketOperationsDao.getGridControlFieldData(projectId, fieldId);
            }
            for (Object[] griddata : gridRowsList) {
                incrementCount++;
                fieldIdAttr = "CUSTOMFIELD" + griddata[0];
                data = "";
                // The literal text "null" and empty values are treated as having no stored value,
                // so the field's macro default is used instead.
                if (griddata[1] != null && !griddata[1].equals("null") && !griddata[1].equals("")) {
                    data = griddata[1] + "";
                    data = data.replace("&amp;", "&");
                    data = data.replace("&lt;", "<");
                    data = data.replace("&gt;", ">");
                    // Double quotes are backslash-escaped after the entity decoding so the value
                    // can be embedded in a quoted string.
                    data = data.replace("\"", "\\\"");

                    int htmlType = ticketOperationsDao.getMacroHtmlType(NumberUtils.toInt(griddata[0].toString()));
                    if (htmlType == 3 && isSavedRecord.equalsIgnoreCase("no")) {
                        data = ticketOperationsDao.userDateTimeFormat(data, userid, 1, i18n);
                    } else if (htmlType == 15 && isSavedRecord.equalsIgnoreCase("no")) {
                        data = ticketOperationsDao.userDateOnlyFormat(data, userid, 1, i18n, session);
                    } else if (htmlType == 21 && isSavedRecord.equalsIgnoreCase("no")) {
                        data = ticketOperationsDao.userTimeOnlyFormat(data, userid, 1, i18n, session);
                    }
                } else {
                    Macromaster mm = ticketOperationsDao.getMacroMasterOnAdditionalFieldId(
                            Integer.valueOf(griddata[0].toString()), projectId);
                    if (mm != null) {
                        // Html type 7 stores its default as "yes"/anything else and is turned into
                        // the strings "true"/"false".
                        if (mm.getMacroHtmlType() == 7) {
                            if (mm.getMacroDefaultValue().equalsIgnoreCase("yes")) {
                                data = "true";
                            } else {
                                data = "false";
                            }
                        } else if (mm.getMacroHtmlType() == 3 && isSavedRecord.equalsIgnoreCase("no")) {
                            // Date, time and date-time defaults are reformatted for the user only
                            // when the record is not yet saved. A blank default keeps data as "",
                            // the value set at the start of the row.
                            if (!mm.getMacroDefaultValue().trim().equals("")) {
                                data = mm.getMacroDefaultValue();
                                data = ticketOperationsDao.userDateTimeFormat(data, userid, 1, i18n);
                            }
                        } else if (mm.getMacroHtmlType() == 15 && isSavedRecord.equalsIgnoreCase("no")) {
                            if (!mm.getMacroDefaultValue().trim().equals("")) {
                                data = mm.getMacroDefaultValue();
                                data = ticketOperationsDao.userDateOnlyFormat(data, userid, 1, i18n, session);
                            } else {
                                data = "";
                            }
                        } else if (mm.getMacroHtmlType() == 21 && isSavedRecord.equalsIgnoreCase("no")) {
                            if (!mm.getMacroDefaultValue().trim().equals("")) {
                                data = mm.getMacroDefaultValue();
                                data = ticketOperationsDao.userTimeOnlyFormat(data, userid, 1, i18n, session);
                            } else {
                                data = "";
                            }
                        } else {
                            data = mm.getMacroDefaultValue();
                            data = data.replace("&amp;", "&");
                            data = data.replace("&lt;", "<");
                            data = data.replace("&gt;", ">");
                            data = data.replace("\"", "\\\"");
                        }
                    } else {
                        data = "";
                    }
                }
                jsonObject.put(fieldIdAttr, data);
                int count = 0;
                logger.info("***SdAdditionalFieldService::incrementCount:" + incrementCount + "***size::" + size);
                // Once the row has filled its stored values (size = columnSize minus missing
                // fields), the grid fields with no stored data are added as empty values so the
                // row still reaches columnSize entries. Example: columnSize 4 with one missing
                // field gives size 3, so after the third value the fourth key is added and
                // incrementCount becomes 4.
                if (!differences.isEmpty() && incrementCount == size) {
                    for (String temp : differences) {
                        jsonObject.put("CUSTOMFIELD" + temp, "");
                        count++;
                    }
                    incrementCount = incrementCount + count;
                }
                // A row is emitted only when exactly columnSize values have been collected.
                // Leftover values that never reach columnSize are dropped, and the JSONObject is
                // replaced rather than cleared because the emitted one is still held in
                // gridRowData.
                if (columnSize == incrementCount) {
                    gridRowData.add(jsonObject);
                    incrementCount = 0;
                    jsonObject = new JSONObject();
                }
            }
        } catch (Exception e) {
            logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getDynamicGridRowsDataDetails "
                    + e.getMessage(), e);
        }
        return gridRowData;
    }

}
