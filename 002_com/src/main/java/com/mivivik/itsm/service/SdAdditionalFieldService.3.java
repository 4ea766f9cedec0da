package com.mivivik.itsm.service;

import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.cmdb.dao.AssetManagementGlobalFieldsDao;
import com.mivivik.cmdb.service.AssetOperationService;
import com.mivivik.itsm.dao.TicketOperationsDao;
import com.mivivik.itsm.dao.UserDataDao;
import com.mivivik.itsm.model.AdditionalFiledData;
import com.mivivik.itsm.model.GridMacroDetails;
import com.mivivik.itsm.model.SDFieldDetails;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.SapUtil;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.Serializable;
import java.net.InetAddress;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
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
	private SessionFactory sessionFactory;
	
	@Autowired
	private UserDataDao userDataDao;

	@Autowired
	private TicketPersistOperationsService ticketPersistOperationsService;

	@Autowired
	private TicketOperationsService ticketOperationsService;
	
	@Autowired
	private AssetManagementGlobalFieldsDao assetManagementGlobalFieldsDao;

	@Autowired
	private AssetOperationService assetOperationService;
	
	@Autowired
	private MaskingFieldService maskingFieldService;

	/**
	 * Builds one AdditionalFiledData per additional field configured for the given state, project,
	 * service, derived fields and sub category. Fields that fail the access check are left out of
	 * the result. Any exception inside the main block is logged and swallowed, so callers get
	 * whatever fields were built before the failure, possibly an empty list, and never an
	 * exception from that block. The JDBC connection opened here is always closed in the finally
	 * block.
	 */
	@Transactional(readOnly = true)
	public List<AdditionalFiledData> getRecordChangeStateAdditionalFeilds(int problemId, int userId, int stateId, int projectId, int parentProblemId, int serviceId,int derivedField1Id, int derivedField2Id, int derivedField3Id, int subCategoryId, int isEdit, int isChild, int copyRecord, HttpSession session, HttpServletRequest request, String categoryId) {
		
		// The guard throws only when both session and request are null. If just one of them is
		// null, the method dereferences it later and throws a NullPointerException from there
		// instead.
		if(session == null && request == null) {
			throw new java.lang.NullPointerException("session and request should not be null");
		}
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("projectId", projectId);
		int locationID = 0, departmentID = 0;
		// A userId of 0 leaves location and department at 0. Otherwise both DAO results must parse
		// as integers, or NumberFormatException escapes before the try block.
		if(userId != 0) {
			locationID = Integer.parseInt(userDataDao.getLocation(userId));
			departmentID = Integer.parseInt(userDataDao.getDepartment(userId));
		}

		// The tenant name read here selects the JDBC connection and is passed to the masking and
		// dependent-data calls.
		String telantName = (String)session.getAttribute("TELANTNAME");
		List<AdditionalFiledData> allAdditionalFieldData = new ArrayList<AdditionalFiledData>();
		Connection conn = null;
		try {
			String isArchivedView = "0";
			I18n i18n = SapUtil.getI18nFromSession(session);
			// A non-zero parentProblemId is stored in the session. After that, the session value
			// wins, even on later calls that pass 0. So a parent id set once keeps applying until
			// something else clears the attribute.
			if(parentProblemId != 0) {
				session.setAttribute("problem_parentid", parentProblemId);
			}
			if(session.getAttribute("problem_parentid") != null) {
				parentProblemId = Integer.parseInt(session.getAttribute("problem_parentid").toString());
			}
			// This connection is shared by every query below that needs a raw connection, and it
			// is closed only in the finally block.
			conn = ticketPersistOperationsService.getJdbcConnection(telantName);
			List<Integer> additionalFiledListids = ticketOperationsDao.getChangeStateAdditionalFiledIds(stateId, projectId, serviceId,derivedField1Id, derivedField2Id, derivedField3Id, subCategoryId, 0);

			List<Integer> listOfAccessIds = userDataDao.getUserProjectRoles(userId, projectId);

			// A user with no project roles gets a single role id of 0, so every role-based DAO
			// lookup below still receives a non-empty list.
			if (listOfAccessIds == null || listOfAccessIds.size() == 0) {
				if (listOfAccessIds == null) {
					listOfAccessIds = new ArrayList<Integer>();
				}
				listOfAccessIds.add(0);
			}

			String listOfAccessIDStr = "";
			if(listOfAccessIds != null) {
				listOfAccessIDStr = StringUtils.join(listOfAccessIds, ',');
			}
			
			// isSavedRecords is compared against "yes" and "no" below. It switches masking and
			// date-format behaviour for saved-record edits.
			String isSavedRecords = "no";
			if(request.getParameter("isSavedRecordEdit")!=null){
				isSavedRecords = request.getParameter("isSavedRecordEdit");
			}
			
			if(session.getAttribute("ArchivedView") != null) {
				isArchivedView = session.getAttribute("ArchivedView").toString();
			}
			if(additionalFiledListids != null && !additionalFiledListids.isEmpty()) {
				List<Object[]> dataObjArray = ticketOperationsDao.getChangeStateAdditionalFieldDetails(additionalFiledListids);

				// macroId falls back to 1 whenever the field's macro id is blank or has no
				// Macromaster row. tempMacroId keeps its value across loop iterations, so a field
				// with a blank macro id reuses the previous field's id.
				int macroId = 1;
				int tempMacroId = 1;
				String displayName = "";
				String gridDisplayName = "";
				int quickTemplateId = 0;
				// quickTemplateId is also put into params, because the quick template HQL queries
				// below bind :quickTemplateId, :projectId and :data from this shared map.
				if(request.getParameter("quickTemplateId")!=null && !request.getParameter("quickTemplateId").isEmpty()) {
					quickTemplateId=NumberUtils.toInt(request.getParameter("quickTemplateId"));
					params.put("quickTemplateId",quickTemplateId);
				}
				int isStateChange=0;
				// Throws ClassCastException if the request attribute is set to anything other than
				// an Integer.
				if(request.getAttribute("isStateChange") != null)
				 isStateChange=(int) request.getAttribute("isStateChange");

				// Row layout from getChangeStateAdditionalFieldDetails: 0 field id, 1 macro id, 2
				// storage type, 3 display name, 4 order, 5 and 6 validation scripts, 7 url, 8
				// dependent query, 9 placeholder, 10 attribute name, 11 create-asset flag, 12
				// create-asset macro id, 13 asset field flag, 14 asset column, 15 pattern.
				for(Object data[] : dataObjArray) {
					AdditionalFiledData fieldData = new AdditionalFiledData();
					int fieldId = (Integer)data[0];
					fieldData.setFieldId(fieldId);
					// ":data" is rebound to the current field id on each iteration, so the quick
					// template lookups always target this field.
					params.put("data", fieldId);
					if(data[1] != null && !data[1].toString().trim().isEmpty())  {
						tempMacroId = (Integer)data[1];
					}
					Macromaster macroM = ticketOperationsDao.getMacroMasterDetails(tempMacroId);
					if(macroM != null) {
						macroId = tempMacroId;
					}else {
						macroId = 1;
					}
					fieldData.setMacroId(macroId);
					fieldData.setFieldStorageType((Integer)data[2]);
					displayName = (String)data[3];
					fieldData.setDisplayName(displayName);
					fieldData.setDisplayOrder((Integer)data[4]);
					fieldData.setCustomValidationScript((String)data[5]);
					fieldData.setClientSideValidationScript((String)data[6]);
					fieldData.setUrl((String)data[7]);
					fieldData.setDependentFieldPopulaterQuery((String)data[8]);
					fieldData.setPlaceHolderText((String)data[9]);
					// Every field starts as readonly and disabled. The flags are cleared only when
					// the access check below grants edit rights.
					fieldData.setReadOnlyFlag("readonly");
					fieldData.setDisableFlag("disabled");
					fieldData.setAttributeName((String)data[10]);
					fieldData.setIsCreateAssetField((Integer)data[11]);
					fieldData.setIsAssetField((Integer)data[13]);
					fieldData.setAssetColumn((String)data[14]);
					fieldData.setPattern((String)data[15]);
					int isMaskedEnabled =0;
					// Permission type 15 is the masking check for the change state view. Any
					// non-zero result marks the field as masked.
					isMaskedEnabled = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId ,false, 15); // masking Check for Change State View
					if(isMaskedEnabled!=0) {
						fieldData.setIsMaskExists(1);
					}
					String createAssetMacroId = (String)data[12];

					// A create-asset value shaped like "id_suffix" is cut down to the part before
					// the first underscore. A null, empty or "0" value is kept as it is. The later
					// createAssetMacroId.equals call throws if the value is null.
					if(createAssetMacroId != null && !createAssetMacroId.isEmpty() && !(createAssetMacroId.equals("0"))) {

						String[] createAssetArr = createAssetMacroId.split("_");
						createAssetMacroId = createAssetArr[0];
					}
					fieldData.setCreateAssetModuleId(createAssetMacroId);
					// A true result from flag type 1 makes the field editable by clearing both
					// flags.
					boolean isReadOnlyOrDisableFlag = ticketOperationsDao.getIsReadOnlyOrDisableFlag((Integer)(data[0]), listOfAccessIds,stateId,1);
					if(isReadOnlyOrDisableFlag){
						fieldData.setReadOnlyFlag("");
						fieldData.setDisableFlag("");
					}
						
					// During a state change, flag type 10 can turn the field back to readonly.
					// This check runs after type 1, so type 10 wins.
					if(isStateChange==1){
						boolean editIsReadOnlyOrDisableFlag = ticketOperationsDao.getIsReadOnlyOrDisableFlag((Integer)(data[0]), listOfAccessIds,stateId,10);
						if(editIsReadOnlyOrDisableFlag) {
							fieldData.setReadOnlyFlag("readonly");
							fieldData.setDisableFlag("disabled");
						}
						
					}	
					
					// On a plain edit (not a copy, child or state change), type 10 forces readonly
					// only when the ticket is still in the project's start state. A missing
					// StartState session value becomes 0 through NumberUtils.toInt.
					if(isEdit == 1 && copyRecord == 0 && isChild == 0 && isStateChange == 0) {
						boolean editIsReadOnlyOrDisableFlag = ticketOperationsDao.getIsReadOnlyOrDisableFlag((Integer)(data[0]), listOfAccessIds,stateId,10);
						int startStateId = NumberUtils.toInt(request.getSession().getAttribute("StartState"+projectId)+"");
						if(stateId == startStateId && editIsReadOnlyOrDisableFlag==true) {
							fieldData.setReadOnlyFlag("readonly");
							fieldData.setDisableFlag("disabled");
						}
						
					}
					
					// Masked fields on a saved-record edit are always readonly, whatever the role
					// flags above decided.
					if(isMaskedEnabled!=0  && isSavedRecords.equalsIgnoreCase("yes")){ 
						fieldData.setReadOnlyFlag("readonly");
					}
					
					int loadInChild = 0;
					loadInChild = ticketOperationsDao.getLoadInChildValue((Integer)data[0],listOfAccessIds);
					// The same isChild value is written to the request once per field. Only the
					// last write matters.
					request.setAttribute("isChild", isChild);
					boolean accessFlag = ticketOperationsDao.getAdditionalFieldAccess((Integer)data[0], listOfAccessIds,stateId,parentProblemId,projectId);
					// Fields the user cannot access are dropped entirely. They are never added to
					// the result list.
					if(accessFlag)
					{
						String actulaData = ticketOperationsDao.getActulaData((Integer)data[0], parentProblemId, problemId, isArchivedView);
						// actulaData is normalised to empty, but some switch branches below
						// overwrite it. Cases 6, 12, 14, 19 and 23 reset it to a joined list.
						if(actulaData == null) {
							actulaData = "";
						}
							
						fieldData.setActualData(actulaData);
						
						List<Object[]> macroData = ticketOperationsDao.getAdditionalFieldMacroData(macroId);
						// Each macro row overwrites the type, data-source and default settings on
						// fieldData. If several rows come back, the last row's values win.
						for(Object macroRow[] : macroData) {
							// Column 2 must be a Byte and column 0 an Integer, or the casts throw
							// ClassCastException.
							byte dataSourceType = (Byte)macroRow[2];
							fieldData.setFiledType((Integer)macroRow[0]);
							fieldData.setDataSourceType(dataSourceType);
							fieldData.setDataSourceQuery((String) macroRow[3]);
							int fieldType = (Integer)macroRow[0];
							String defaultValue = (String)macroRow[1];
							
							fieldData.setFiledType((Integer)macroRow[0]);
							if((fieldType == 1 || fieldType == 4) && defaultValue != null)
							{
								// Only text (type 1) and text area (type 4) defaults have their
								// HTML-escaped apostrophes and quotes restored here.
								defaultValue = defaultValue.replaceAll("&amp;#39;", "'");
								defaultValue = defaultValue.replaceAll("&amp;quot;", "\"");
							}
							// Types 3, 13 and 18 get a date-time JS format. A saved-record edit of
							// a grid or calendar keeps the fixed "Y-m-d H:i". If the user format
							// lookup fails, the error is logged and that default is kept.
							if((fieldType == 3) || fieldType == 13 || fieldType == 18) {
								String userDateTimeFormatJs = "Y-m-d H:i";
								try {
									if(isSavedRecords.equalsIgnoreCase("yes") && (fieldType == 13 || fieldType == 18))
										userDateTimeFormatJs = "Y-m-d H:i";
									else
										userDateTimeFormatJs = ticketOperationsDao.userDateTimeFormatJs(userId);
								}catch(Exception e) {
									logger.error("SdAdditionalFieldService :: (--Exception Caught--) occured in getRecordChangeStateAdditionalFeilds while Date Time Format Js  " + e.getMessage(), e);
								}
								fieldData.setUserDateTimeFmtJs(userDateTimeFormatJs);
							}
							// Types 15, 21 and 13 get separate date and time JS formats. These
							// come from the session when present, and default to "Y-m-d" and
							// "H:i".
							if((fieldType == 15) || (fieldType == 21) || (fieldType == 13)) {
								String userDateOnlyFormatJs = "Y-m-d";
								String userTimeOnlyFormatJs = "H:i";
								
								try {
									if(isSavedRecords.equalsIgnoreCase("yes") && (fieldType == 13)) {
										userDateOnlyFormatJs = "Y-m-d";
										userTimeOnlyFormatJs = "H:i";
									
									}else {
										if(session.getAttribute("USER_DATE_JS") != null) {
											userDateOnlyFormatJs = (String) session.getAttribute("USER_DATE_JS");
										}
										if(session.getAttribute("USER_TIME_JS") != null) {
											userTimeOnlyFormatJs = (String) session.getAttribute("USER_TIME_JS");
										}
									}
								}catch(Exception e) 
								{
									logger.error("SdAdditionalFieldService :: (--Exception Caught--) occured in Date Time Format Js  " + e.getMessage(), e);
								}
								
								fieldData.setUserDateFmtJs(userDateOnlyFormatJs);
								fieldData.setUserTimeFmtJs(userTimeOnlyFormatJs);
							}
							// This branch covers new tickets that are neither an edit nor a child.
							// Defaults come from the quick template when one is given, and
							// otherwise from the macro default value, which may be a QUERY::
							// definition.
							if ((isEdit != 1) && parentProblemId == 0) {
								if(quickTemplateId != 0) {
									fieldData.setQuickTemplateId(quickTemplateId);
									switch (fieldType) {
										case 1 :
										case 2 : 
										case 3 :
										case 4 :
										case 15 :
										case 21 :
										case 22 : {
											// The value and its id are read separately from the
											// same quick template row. The template value is used
											// only when both are non-null.
											String quickFieldVal = (String) ticketOperationsDao
													.getUniqueValueFromHQLQuery("SELECT sqa.fieldValue FROM SdQuicktemplateAdditionalfieldvalues sqa WHERE sqa.sdQuickcalltemplates.quickCallTemplateId = :quickTemplateId and sqa.projectId = :projectId and sqa.fieldId = :data ", params);
	
											String quickFieldValId = (String) ticketOperationsDao
													.getUniqueValueFromHQLQuery("SELECT sqa.fieldValueId FROM SdQuicktemplateAdditionalfieldvalues sqa WHERE sqa.sdQuickcalltemplates.quickCallTemplateId = :quickTemplateId and sqa.projectId = :projectId and sqa.fieldId = :data ",params);
	
											if (quickFieldVal != null && quickFieldValId != null) {
												quickFieldVal = quickFieldVal.replaceAll("&amp;#39;", "'");
												quickFieldVal = quickFieldVal.replaceAll("&amp;quot", "\"");
												// The template value is reformatted into the user's
												// date-time format only when it is non-blank.
												if(!quickFieldVal.trim().equals("")){
													quickFieldVal= ticketOperationsDao.userDateTimeFormat(quickFieldVal,userId,1,i18n);
												}
												fieldData.setDefaultValue(quickFieldVal);
												fieldData.setActualData(quickFieldValId);
											} else if(!defaultValue.equalsIgnoreCase("") && (quickFieldVal == null || quickFieldVal.equalsIgnoreCase(""))) {
	
												if(defaultValue.contains("QUERY::")) {
													SDFieldDetails sdFields = new SDFieldDetails();
													sdFields.setService(serviceId);
													sdFields.setCategory(NumberUtils.toInt(categoryId,0));
													sdFields.setSubCategory(subCategoryId);
													sdFields.setDerviedField1(derivedField1Id);
													sdFields.setDerviedField2(derivedField2Id);
													sdFields.setDerviedField3(derivedField3Id);
													sdFields.setLocationId(locationID);
													sdFields.setDepartmentId(departmentID);
													String defaultQuery = replaceDataSourceQueryMacros(defaultValue, userId, problemId, projectId, stateId, sdFields,0);
	
													// Only the first lowercase "from" is upper-cased
													// before the FROM search. The column list is taken
													// from index 6 up to FROM, which assumes the query
													// starts with "SELECT ". For example, "SELECT a,b
													// FROM t" gives "a,b", which is two columns, so the
													// multi-column lookup is used.
													defaultQuery = defaultQuery.replaceFirst("from", "FROM");
													if (defaultQuery.contains("FROM")) {
														int fromIndex = defaultQuery.indexOf("FROM");
														String columns = defaultQuery.substring(6, fromIndex);
														String noOfColumns[] = columns.split(",");
														if (noOfColumns.length > 1) {
															defaultValue = ticketOperationsDao.getSelectedColumnValue(
																	defaultQuery, conn);
														} else {
															defaultValue = ticketOperationsDao.getFirstValueFromSQLQuery(defaultQuery,new HashMap<String, Object>()) + "";
														}
													} else {
														defaultValue = ticketOperationsDao.getFirstValueFromSQLQuery(defaultQuery,new HashMap<String, Object>()) + "";
													}
												}
	
												defaultValue = defaultValue.replaceAll("&amp;#39;", "'");
												defaultValue = defaultValue.replaceAll("&amp;quot", "\"");
												fieldData.setDefaultValue(defaultValue);
	
											} else {
												// This branch is reached when the template has no
												// complete value and the macro default is empty.
												// That empty default is what gets formatted.
												quickFieldVal = defaultValue.replaceAll("&amp;#39;", "'");
												quickFieldVal = quickFieldVal.replaceAll("&amp;quot", "\"");
												if(!quickFieldVal.trim().equals("")){
													quickFieldVal = ticketOperationsDao.userDateTimeFormat(quickFieldVal,userId,1,i18n);
												}
												fieldData.setDefaultValue(quickFieldVal);
											}
	
											String tempValue = fieldData.getDefaultValue();
											// Date-only (15) and time-only (21) values are
											// converted to the user's format last, after any quick
											// template or default resolution.
											if (fieldType == 15 && !tempValue.trim().equals("")) {
												tempValue = ticketOperationsDao.userDateOnlyFormat(tempValue, userId, 1, i18n,session);
											} else if (fieldType == 21
													&& !tempValue.trim().equals("")) {
												tempValue = ticketOperationsDao.userTimeOnlyFormat(tempValue, userId, 1, i18n,session);
											}
											fieldData.setDefaultValue(tempValue);
											break;
										}
										case 5: {
											String quickFieldValForRadio = (String) ticketOperationsDao
													.getUniqueValueFromHQLQuery("SELECT sqa.fieldValueId FROM SdQuicktemplateAdditionalfieldvalues sqa WHERE sqa.sdQuickcalltemplates.quickCallTemplateId = :quickTemplateId and sqa.projectId = :projectId and sqa.fieldId = :data ",
															params);
											if (quickFieldValForRadio != null) {
												quickFieldValForRadio = quickFieldValForRadio.replaceAll("&amp;#39;", "'");
												quickFieldValForRadio = quickFieldValForRadio.replaceAll("&amp;quot", "\"");
												fieldData.setDefaultValue(quickFieldValForRadio);
											} else {
												defaultValue = defaultValue.replaceAll("&amp;#39;", "'");
												defaultValue = defaultValue.replaceAll("&amp;quot", "\"");
												fieldData.setDefaultValue(defaultValue);
											}
											break;
										}
										case 6 : {
											
												String quickFieldValue = (String) ticketOperationsDao
														.getUniqueValueFromHQLQuery("SELECT sqa.fieldValue FROM SdQuicktemplateAdditionalfieldvalues sqa WHERE sqa.sdQuickcalltemplates.quickCallTemplateId = :quickTemplateId and sqa.projectId = :projectId and sqa.fieldId = :data ",
																params);
										
												String quickFieldValueList = (String) ticketOperationsDao
														.getUniqueValueFromHQLQuery(" SELECT sqa.fieldValueId FROM SdQuicktemplateAdditionalfieldvalues sqa WHERE sqa.sdQuickcalltemplates.quickCallTemplateId = :quickTemplateId and sqa.projectId = :projectId and sqa.fieldId = :data ",
																params);
									
												// The stored multi-select value list is shown with
												// brackets removed. The "$$" argument to replaceAll
												// is a regex that matches only end positions, so
												// "$$" separators in the value are not changed by
												// that call.
												if (quickFieldValueList != null)
												{
													String defaultValueForMultiSelect = quickFieldValueList;
													fieldData.setDefaultValue(quickFieldValueList.toString().replace("[","").replace("]","").replaceAll("$$", ","));
													fieldData.setMacroIds(defaultValueForMultiSelect);
												}
												 else if(!defaultValue.equalsIgnoreCase("") && (quickFieldValue == null || quickFieldValue == null || quickFieldValue.equalsIgnoreCase(""))) {
													if(defaultValue.contains("QUERY::")) {
														SDFieldDetails sdFields = new SDFieldDetails();
														sdFields.setService(serviceId);
														sdFields.setCategory(NumberUtils.toInt(categoryId,0));
														sdFields.setSubCategory(subCategoryId);
														sdFields.setDerviedField1(derivedField1Id);
														sdFields.setDerviedField2(derivedField2Id);
														sdFields.setDerviedField3(derivedField3Id);
														sdFields.setLocationId(locationID);
														sdFields.setDepartmentId(departmentID);
														String defaultQuery = replaceDataSourceQueryMacros(defaultValue, userId, problemId, projectId, stateId, sdFields,0);
												
														defaultQuery = defaultQuery.replaceFirst("from", "FROM");
														if (defaultQuery.contains("FROM")) {
															int fromIndex = defaultQuery.indexOf("FROM");
															String columns = defaultQuery.substring(6, fromIndex);
															String noOfColumns[] = columns.split(",");
															if (noOfColumns.length > 1) {
																defaultValue = ticketOperationsDao.getSelectedColumnValue(
																		defaultQuery, conn);
															} else {
																defaultValue = ticketOperationsDao.getFirstValueFromSQLQuery(defaultQuery,new HashMap<String, Object>()) + "";
															}
														} else {
															defaultValue = ticketOperationsDao.getFirstValueFromSQLQuery(defaultQuery,new HashMap<String, Object>()) + "";
														}
													}
										
													defaultValue = defaultValue.replaceAll("&amp;#39;", "'");
													defaultValue = defaultValue.replaceAll("&amp;quot", "\"");
													fieldData.setDefaultValue(defaultValue);
												}
											break;									
										}
										case 7: {
											String quickFieldValForCheck = (String) ticketOperationsDao
													.getUniqueValueFromHQLQuery("SELECT sqa.fieldValue FROM SdQuicktemplateAdditionalfieldvalues sqa WHERE sqa.sdQuickcalltemplates.quickCallTemplateId = :quickTemplateId and sqa.projectId = :projectId and sqa.fieldId = :data ",
															params);
											if (quickFieldValForCheck != null) {
												fieldData.setDefaultValue(quickFieldValForCheck);
											} else {
												// When the template has no value, the checkbox
												// default is the raw macro default from column 1,
												// which may be null.
												String checkDefaultDataForQuickTemplate = "no";
												checkDefaultDataForQuickTemplate = (String) macroRow[1];
												fieldData.setDefaultValue(checkDefaultDataForQuickTemplate);
											}
											break;
										}
										case 12 : 
										case 23 : {
	
											String quickFieldValList = (String) ticketOperationsDao
													.getUniqueValueFromHQLQuery(" SELECT sqa.fieldValueId FROM SdQuicktemplateAdditionalfieldvalues sqa WHERE sqa.sdQuickcalltemplates.quickCallTemplateId = :quickTemplateId and sqa.projectId = :projectId and sqa.fieldId = :data ",
															params);
	
											if (quickFieldValList != null) {
												String defaultValueForMultiSelect = quickFieldValList;
												fieldData.setDefaultValue(quickFieldValList.toString().replace("[","").replace("]","").replaceAll("$$", ","));
												fieldData.setMacroIds(defaultValueForMultiSelect);
											}
											break;
	
										}
										case 13 : {
	
											// The grid display name keeps only word characters,
											// whitespace, hyphens and underscores.
											gridDisplayName = displayName.replaceAll("[^\\w\\s\\-_]", "");
											fieldData.setGridDisplayName(gridDisplayName);
											List<GridMacroDetails> gridColumnsList = getDynamicGridColumnDetails((Integer) (data[0]));
											fieldData.setGridColumnHeadings(gridColumnsList);
											String gridMacroIds = getGridMacroIds((Integer) (data[0]));
											fieldData.setMacroIds(gridMacroIds);
											String gridFieldIds = getGridFieldIds((Integer) (data[0]));
											fieldData.setGridFieldIds(gridFieldIds);
											String colclassName = getColumnClassName(gridColumnsList.size());
											fieldData.setColumnClassName(colclassName);
	
											List<GridMacroDetails> gridRowsList = new ArrayList<GridMacroDetails>();
											// set gridFieldIds, access permission to fieldData object
											List<GridMacroDetails> gridFieldIdsAccessList = getDynamicGridFieldAccess((Integer) (data[0]),problemId, gridColumnsList.size(), listOfAccessIds, stateId, isEdit);
											fieldData.setGridFieldAccess(gridFieldIdsAccessList);
											fieldData.setGridData(gridRowsList);
	
											String gridFieldsDefaultValues = assetOperationService.getAssetGridDefaultValues((Integer) (data[0]), "SdAdditionalparams");
											fieldData.setDefaultValue(gridFieldsDefaultValues);
	
											List<GridMacroDetails> gridFieldsAccessList = getDynamicGridAccessPermissionValues((Integer) (data[0]),problemId, gridColumnsList.size(), listOfAccessIds, stateId);
											fieldData.setGridFieldAccessPermission(gridFieldsAccessList);
											break;
										}
										case 18 : {
											List<GridMacroDetails> calendarColumnsList = getDynamicCalendarColumnDetails((Integer) (data[0]));
											fieldData.setGridColumnHeadings(calendarColumnsList);
	
											String calendarMacroIds = getGridMacroIds((Integer) (data[0]));
											fieldData.setMacroIds(calendarMacroIds);
											String calendarFieldIds = getGridFieldIds((Integer) (data[0]));
											fieldData.setGridFieldIds(calendarFieldIds);
	
											List<GridMacroDetails> gridRowsListCal = new ArrayList<GridMacroDetails>();
	
											// set gridFieldIds, access permission to fieldData object
											List<GridMacroDetails> calgGridFieldIdsAccessList = getDynamicGridFieldAccess((Integer) (data[0]),problemId, calendarColumnsList.size(), listOfAccessIds, stateId, isEdit);
											fieldData.setGridFieldAccess(calgGridFieldIdsAccessList);
											fieldData.setGridData(gridRowsListCal);
											fieldData.setDefaultValue("");
											break;
										}
										case 20:{
											List<Object> quickFieldValListForDisplayName = ticketOperationsDao
													.getListValueFromHQLQuery(" SELECT sqa.fieldValue FROM SdQuicktemplateAdditionalfieldvalues sqa WHERE sqa.sdQuickcalltemplates.quickCallTemplateId = :quickTemplateId and sqa.projectId = :projectId and sqa.fieldId = :data ",
															params);
											List<Object> quickFieldLinkValListForLink = ticketOperationsDao
													.getListValueFromHQLQuery(" SELECT sqa.fieldValueId FROM SdQuicktemplateAdditionalfieldvalues sqa WHERE sqa.sdQuickcalltemplates.quickCallTemplateId = :quickTemplateId and sqa.projectId = :projectId and sqa.fieldId = :data ",
															params);
											if(quickFieldValListForDisplayName !=null) {
											fieldData.setDisplayNameForLink(quickFieldValListForDisplayName);
											}
											if(quickFieldLinkValListForLink !=null) {
											fieldData.setHyperlinkValue(quickFieldLinkValListForLink);
											}
											break;
										}
									}
								}
								// When there is no quick template, non-grid types resolve their
								// default from the macro's column 1. A QUERY:: default is run as
								// SQL, after its macros are replaced with the current service,
								// category and user context.
								if(quickTemplateId == 0) {
									if ((fieldType != 13) && (fieldType != 18)) {

										String defaultSelectedValue = "";
										if(macroRow[1] != null) {
											defaultSelectedValue = (String)macroRow[1];
										}
										if(defaultSelectedValue.contains("QUERY::")) {
											
												SDFieldDetails sdFields = new SDFieldDetails();
												sdFields.setService(serviceId);
												sdFields.setCategory(NumberUtils.toInt(categoryId,0));
												sdFields.setSubCategory(subCategoryId);
												sdFields.setDerviedField1(derivedField1Id);
												sdFields.setDerviedField2(derivedField2Id);
												sdFields.setDerviedField3(derivedField3Id);
												sdFields.setLocationId(locationID);
												sdFields.setDepartmentId(departmentID);
												String defaultQuery = replaceDataSourceQueryMacros(defaultSelectedValue, userId, problemId, projectId, stateId, sdFields,0);
						
												defaultQuery = defaultQuery.replaceFirst("from", "FROM");
												if (defaultQuery.contains("FROM")) {
													int fromIndex = defaultQuery.indexOf("FROM");
													String columns = defaultQuery.substring(6, fromIndex);
													String noOfColumns[] = columns.split(",");
													if (noOfColumns.length > 1) {
														defaultSelectedValue = ticketOperationsDao
																.getSelectedColumnValue(defaultQuery, conn);
													} else {
															defaultSelectedValue = ticketOperationsDao.getFirstValueFromSQLQuery(defaultQuery,new HashMap<String, Object>()) + "";
													}
												} else {
													defaultSelectedValue = ticketOperationsDao.getFirstValueFromSQLQuery(defaultQuery,new HashMap<String, Object>()) + "";
												}
											
										}
										// A text field with a dependent query takes its default
										// from the parent field's data. The parent is found
										// through permission type 7 (dependent field id), and its
										// macro default is resolved first when it is a QUERY::
										// definition.
										if(fieldType == 1) {
											String dependentFieldQuery = fieldData.getDependentFieldPopulaterQuery();
											if(dependentFieldQuery != null && !dependentFieldQuery.equals("")) {
												int dependentFieldId = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId, false,7);
												String dependentValue = null ;
												if(dependentFieldId != 0)
												{
													// This throws NullPointerException if no macro
													// exists for the dependent field id, or if the macro
													// has a null default value.
													dependentValue = ticketOperationsDao.getMacroMasterOnFieldId(dependentFieldId).getMacroDefaultValue().trim();
												}
												
												if(dependentValue != null && dependentValue.contains("QUERY::")) {
													SDFieldDetails sdFields = new SDFieldDetails();
													sdFields.setService(serviceId);
													sdFields.setCategory(NumberUtils.toInt(categoryId,0));
													sdFields.setSubCategory(subCategoryId);
													sdFields.setDerviedField1(derivedField1Id);
													sdFields.setDerviedField2(derivedField2Id);
													sdFields.setDerviedField3(derivedField3Id);
													sdFields.setLocationId(locationID);
													sdFields.setDepartmentId(departmentID);
													String defaultQuery = replaceDataSourceQueryMacros(dependentValue, userId, problemId, projectId, stateId, sdFields,0);
						
													defaultQuery = defaultQuery.replaceFirst("from", "FROM");
													if (defaultQuery.contains("FROM")) {
														int fromIndex = defaultQuery.indexOf("FROM");
														String columns = defaultQuery.substring(6, fromIndex);
														String noOfColumns[] = columns.split(",");
														if (noOfColumns.length > 1) {
															dependentValue = ticketOperationsDao
																	.getSelectedColumnValue(defaultQuery, conn);
														} else {
																dependentValue = ticketOperationsDao.getFirstValueFromSQLQuery(defaultQuery,new HashMap<String, Object>()) + "";
															}
													} else {
														dependentValue = ticketOperationsDao.getFirstValueFromSQLQuery(defaultQuery,new HashMap<String, Object>()) + "";
													}
												}
												
												Map<Object, Object> dependentFieldData = additionalFieldDependentData((Integer) (data[0]), dependentFieldId, dependentValue, userId, userId, projectId, serviceId, problemId,  NumberUtils.toInt(categoryId,0), subCategoryId, derivedField1Id, derivedField2Id, derivedField3Id, stateId,locationID,departmentID,1,"textbox",telantName,"");
												if(dependentFieldData != null) {
												// The dependent values are joined with commas in the
												// map's iteration order.
												defaultSelectedValue =  dependentFieldData.entrySet().stream().map(entry -> (String) entry.getValue()).collect(Collectors.joining(","));
												}
											}
										}
										// Single-value types turn a null or literal "null" default
										// into an empty string. Select-type types (2, 6, 12, 22,
										// 23) use "0" instead, so no option is selected.
										if (fieldType != 2 && fieldType != 6 && fieldType != 12
												&& fieldType != 22 && fieldType != 23) {
											if (defaultSelectedValue != null
													&& !defaultSelectedValue.trim().equalsIgnoreCase("null")) {
												if(fieldType==3) {
													defaultSelectedValue = ticketOperationsDao.userDateTimeFormat(defaultSelectedValue, userId, 1,i18n);
												}
											} else {
												defaultSelectedValue = "";
											}
										} else if (defaultSelectedValue == null
												|| defaultSelectedValue.trim().equalsIgnoreCase("null")) {
											defaultSelectedValue = "0";
										}
										fieldData.setDefaultValue(defaultSelectedValue);
										String tempValue = fieldData.getDefaultValue();
										if (fieldType == 15 && !tempValue.trim().equals("")) {
											tempValue = ticketOperationsDao.userDateOnlyFormat(tempValue, userId, 1, i18n,session);
										} else if (fieldType == 21
												&& !tempValue.trim().equals("")) {
											tempValue = ticketOperationsDao.userTimeOnlyFormat(tempValue, userId, 1, i18n,session);
										}
										fieldData.setDefaultValue(tempValue);
									} else if (fieldType == 13) {
										boolean isAccess = ticketOperationsDao.getRoleAccessValidation(projectId, listOfAccessIds);

										gridDisplayName = displayName.replaceAll("[^\\w\\s\\-_]", "");
										fieldData.setGridDisplayName(gridDisplayName);
										List<GridMacroDetails> gridColumnsList = getDynamicGridColumnDetails(
												(Integer) (data[0]));
										fieldData.setGridColumnHeadings(gridColumnsList);

										String gridMacroIds = getGridMacroIds((Integer) (data[0]));
										fieldData.setMacroIds(gridMacroIds);
										String gridFieldIds = getGridFieldIds((Integer) (data[0]));
										fieldData.setGridFieldIds(gridFieldIds);
										String colclassName = getColumnClassName(gridColumnsList.size());
										fieldData.setColumnClassName(colclassName);
										List<Object> getFieldID=null;
										List<GridMacroDetails> gridRowsList = new ArrayList<GridMacroDetails>();
										if (parentProblemId != 0) {
											// set gridFieldIds, access permission to fieldData object
											List<GridMacroDetails> gridFieldIdsAccessList = getDynamicGridFieldAccess((Integer) (data[0]), parentProblemId, gridColumnsList.size(), listOfAccessIds,stateId, isEdit);
											fieldData.setGridFieldAccess(gridFieldIdsAccessList);
											List<GridMacroDetails> gridFieldsAccessList = getDynamicGridAccessPermissionValues((Integer) (data[0]), parentProblemId, gridColumnsList.size(), listOfAccessIds, stateId);
											fieldData.setGridFieldAccessPermission(gridFieldsAccessList);
											if (isAccess)
												getFieldID = ticketOperationsDao.getAdditionalFieldId(projectId, listOfAccessIds, (Integer)data[0]);
											else
												getFieldID = ticketOperationsDao.getAdditionalFieldId(projectId, listOfAccessIds, (Integer) (data[0]));
											if (!getFieldID.isEmpty()) {
												gridRowsList = getDynamicGridRowsDetails((Integer) (data[0]), parentProblemId,
														gridColumnsList.size(), projectId, gridFieldIds, isArchivedView, conn,userId,i18n,session);
											}
										} else {
											// set gridFieldIds, access permission to fieldData object
											List<GridMacroDetails> gridFieldIdsAccessList = getDynamicGridFieldAccess((Integer) (data[0]),problemId, gridColumnsList.size(), listOfAccessIds, stateId,isEdit);
											fieldData.setGridFieldAccess(gridFieldIdsAccessList);
											List<GridMacroDetails> gridFieldsAccessList = getDynamicGridAccessPermissionValues((Integer) (data[0]),problemId, gridColumnsList.size(), listOfAccessIds, stateId);
											fieldData.setGridFieldAccessPermission(gridFieldsAccessList);
											gridRowsList = getDynamicGridRowsDetails((Integer) (data[0]), problemId,
													gridColumnsList.size(), projectId, gridFieldIds, isArchivedView, conn,userId,i18n,session);
										}
										fieldData.setGridData(gridRowsList);

										String gridFieldsDefaultValues = assetOperationService
												.getAssetGridDefaultValues((Integer) (data[0]), "SdAdditionalparams");
										fieldData.setDefaultValue(gridFieldsDefaultValues);
									} else if (fieldType == 18) {
										boolean isAccess = ticketOperationsDao.getRoleAccessValidation(projectId, listOfAccessIds);

										List<GridMacroDetails> calendarColumnsList = getDynamicCalendarColumnDetails((Integer) (data[0]));
										fieldData.setGridColumnHeadings(calendarColumnsList);

										String calendarMacroIds = getGridMacroIds((Integer) (data[0]));
										fieldData.setMacroIds(calendarMacroIds);
										String calendarFieldIds = getGridFieldIds((Integer) (data[0]));
										fieldData.setGridFieldIds(calendarFieldIds);

										List<Object> getFieldID=null;
										List<GridMacroDetails> gridRowsList = new ArrayList<GridMacroDetails>();

										if (parentProblemId != 0) {
											// set gridFieldIds, access permission to fieldData object
											List<GridMacroDetails> gridFieldIdsAccessList = getDynamicGridFieldAccess((Integer) (data[0]), parentProblemId, calendarColumnsList.size(), listOfAccessIds, stateId, isEdit);
											fieldData.setGridFieldAccess(gridFieldIdsAccessList);
											if (isAccess)
												getFieldID = ticketOperationsDao.getAdditionalFieldId(projectId, listOfAccessIds, (Integer)data[0]);
											else
												getFieldID = ticketOperationsDao.getAdditionalFieldId(projectId, listOfAccessIds, (Integer) (data[0]));
											if (!getFieldID.isEmpty()) {
												gridRowsList = getDynamicCalendarRowsDetails((Integer) (data[0]), parentProblemId, calendarColumnsList.size(), projectId, isArchivedView);
											}
										} else {
											// set gridFieldIds, access permission to fieldData object
											List<GridMacroDetails> gridFieldIdsAccessList = getDynamicGridFieldAccess((Integer) (data[0]), problemId, calendarColumnsList.size(), listOfAccessIds, stateId, isEdit);
											fieldData.setGridFieldAccess(gridFieldIdsAccessList);
											gridRowsList = getDynamicCalendarRowsDetails((Integer) (data[0]), problemId, calendarColumnsList.size(), projectId, isArchivedView);
										}
										fieldData.setGridData(gridRowsList);
										fieldData.setDefaultValue("");
										fieldData.setUserDateTimeFmtJs(ticketOperationsDao.userDateTimeFormatJs(userId));
									} else if (!defaultValue.trim().equalsIgnoreCase("{now}") && !defaultValue.trim().contains("now()")) {
										if (fieldType == 3 && !defaultValue.trim().equals("")) {
											defaultValue = ticketOperationsDao.userDateTimeFormat(defaultValue, userId, 1,i18n);
											fieldData.setDefaultValue(defaultValue);
										} else if (fieldType == 15 && !defaultValue.trim().equals("")) {
											defaultValue = ticketOperationsDao.userDateOnlyFormat(defaultValue, userId, 1, i18n,session);
											fieldData.setDefaultValue(defaultValue);
										} else if (fieldType == 21
												&& !defaultValue.trim().equals("")) {
											defaultValue = ticketOperationsDao.userTimeOnlyFormat(defaultValue, userId, 1,i18n, session);
											fieldData.setDefaultValue(defaultValue);
										}
									} else if (fieldType == 15) {
										defaultValue = ticketOperationsDao.getSqlCurrentDate();
										defaultValue = replaceNowWithDateTime(fieldType, defaultValue, "");
										defaultValue = ticketOperationsDao.userDateOnlyFormat(defaultValue, userId, 1,i18n, session);
										fieldData.setDefaultValue(defaultValue);
									} else if (fieldType == 3) {
										defaultValue = ticketOperationsDao.getSqlCurrentDateTime();
										defaultValue = replaceNowWithDateTime(fieldType, defaultValue,
												(String) session.getAttribute("USER_TIMEZONE"));
										fieldData.setDefaultValue(defaultValue);
									} else if (fieldType == 21) {
										defaultValue = ticketOperationsDao.getSqlCurrentTime();
										defaultValue = replaceNowWithDateTime(fieldType, defaultValue, "");
										defaultValue = ticketOperationsDao.userTimeOnlyFormat(defaultValue, userId,1, i18n, session);
										fieldData.setDefaultValue(defaultValue);
									}
								}
							} else {
								switch (fieldType) {
									case 1:
										String textSelectData = ticketOperationsDao.getActulaData((Integer) (data[0]),parentProblemId, problemId, isArchivedView);
										if(textSelectData!=null) {
											textSelectData = textSelectData.replaceAll("&amp;#39;", "'");
											textSelectData = textSelectData.replaceAll("&amp;quot;", "\"");
										}
										// For a masked field, the stored value is not carried into
										// a child or a copied record.
										if((isChild == 1 && loadInChild == 1) || copyRecord == 1) {
											fieldData.setDefaultValue(textSelectData);
											if(isMaskedEnabled!=0) {
												fieldData.setDefaultValue("");											
											}
										}else if(isChild == 1 && loadInChild == 0) {
												if((defaultValue != null) && !defaultValue.contains("QUERY::")) {
													fieldData.setDefaultValue(defaultValue);
												}else {
													fieldData.setDefaultValue("");
												}
										}
										else {
											// When the macro default is null, the stored value is
											// discarded and an empty string is used.
											if(defaultValue != null)
												fieldData.setDefaultValue(textSelectData);
											else
												fieldData.setDefaultValue("");	
										}
										
										// masked text box on ticket view pages
										if(request.getParameter("pageType")!=null && (request.getParameter("pageType").equalsIgnoreCase("ticketView") || request.getParameter("pageType").equalsIgnoreCase("allProjectsTicketView"))) {
											if(isMaskedEnabled!=0  && isSavedRecords.equalsIgnoreCase("no")) {
											String textBoxMaskedValue =	maskingFieldService.maskTextBoxValue(fieldData.getPattern(), fieldData.getDefaultValue(), telantName);
											fieldData.setDefaultValue(textBoxMaskedValue);
											}
											
											break;
										}
								    
										// Outside ticket view, readonly masked values stay masked
										// and editable masked values are decrypted. A saved-record
										// edit always decrypts.
										String tempIsReadOnly = fieldData.getReadOnlyFlag();
										if(isMaskedEnabled!=0  && isSavedRecords.equalsIgnoreCase("no")) {
											if(tempIsReadOnly.equalsIgnoreCase("readonly")) {
											String textBoxMaskedValue =	maskingFieldService.maskTextBoxValue(fieldData.getPattern(), fieldData.getDefaultValue(), telantName);
											fieldData.setDefaultValue(textBoxMaskedValue);
											}
											else {
												String textBoxMaskedValue = maskingFieldService.getDecryptedTextBoxValueFromDB(fieldData.getDefaultValue(), telantName);
												fieldData.setDefaultValue(textBoxMaskedValue);												
											}
											}
										if(isMaskedEnabled!=0  && isSavedRecords.equalsIgnoreCase("yes")) {	
												String textBoxMaskedValue =	maskingFieldService.getDecryptedTextBoxValueFromDB(fieldData.getDefaultValue(), telantName);
												fieldData.setDefaultValue(textBoxMaskedValue);											
										}

										break;
									case 2:
										String selectData = ticketOperationsDao.getActulaData((Integer) (data[0]),parentProblemId, problemId, isArchivedView);
										if(fieldData.getIsAssetField() == 1) {
											// For asset-linked selects, the stored asset number is
											// resolved to an active, non-archived asset id. If no
											// asset matches, the id is "0".
											if(!fieldData.getAssetColumn().trim().equals("") && selectData != null && !selectData.trim().equals("") ) {
											String query = "select assetid from assetmaster where assetnumber=:selectData and status=0 and isarchived=0";
											Map<String,Object> paraams = new HashMap<String,Object>();
											paraams.put("selectData", selectData);
											 Object obj = ticketOperationsDao.getValueFromQuery(query, paraams);
											 String assetId = "0";
											 if(obj != null) {
												 int id = (Integer) obj;
												 assetId = Integer.valueOf(id).toString();
											 }
											 
											fieldData.setIsAssetFieldId(assetId); 
											}
										}
										
										String selectedDataForSelectBox = "";
										if(selectData != null) {
											// Multi-value stored data uses "$$" as its separator
											// when it is passed to the data-source lookup. For
											// example, "1,2" becomes "1$$2".
											if(selectData.contains(",")) {
												selectedDataForSelectBox = selectData.replace(",", "$$");
											}else {
												selectedDataForSelectBox = selectData;
											}
											
										} if((isChild == 1 && loadInChild == 1) || copyRecord == 1) {
											// Data-source type 0 stores the label directly. A
											// stored "0" on that type means nothing was selected,
											// so an empty value is shown.
											if((Byte) macroRow[2] == 0) {
												if(fieldData.getDataSourceType() == 0  && "0".equals(selectData)) {
													fieldData.setDefaultValue("");
												}
												else if(selectData != null){
													fieldData.setDefaultValue(selectData);
												}else {
													fieldData.setDefaultValue("0");
												}
											}else {
												String dependentFieldQuery = fieldData.getDependentFieldPopulaterQuery();
												if(dependentFieldQuery != null && !dependentFieldQuery.equals("")) {
														int dependentFieldId = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId, false,7);
														String dependentValue = ticketOperationsDao.getActulaData(dependentFieldId, 0, problemId, isArchivedView);
														SDFieldDetails sdFields = getSDFieldsDetails(problemId, isArchivedView);
														Map<Object, Object> dependentFieldData = additionalFieldDependentData((Integer) (data[0]), dependentFieldId, dependentValue, userId, sdFields.getSubmittedBy(), projectId, serviceId, problemId,  sdFields.getCategory(), subCategoryId, derivedField1Id, derivedField2Id, derivedField3Id, stateId,sdFields.getLocationId(),sdFields.getDepartmentId(),1,"single",telantName,"");
														if(!dependentFieldData.isEmpty()) {
															for(Map.Entry<Object, Object> e : dependentFieldData.entrySet()) {
																if(selectData != null && selectData.equals(e.getKey()))
																{
																	if(fieldData.getIsAssetField() == 1) {
																		if(!fieldData.getAssetColumn().trim().equals("") && selectData != null && !selectData.trim().equals("") ) {
																		String assetId=String.valueOf(assetManagementGlobalFieldsDao.getAssetIdByAssetNumber(e.getValue().toString()));
																		fieldData.setIsAssetFieldId(assetId); 
																		}
																	}
																	fieldData.setDefaultValue(e.getValue().toString());  	
																}								
															 }
														}else {
															if(actulaData != null && !actulaData.equals("")){
																fieldData.setDefaultValue(actulaData);
															} else {
																if(fieldData.getIsAssetField() == 1) {
																	if(!fieldData.getAssetColumn().trim().equals("") && selectData != null && !selectData.trim().equals("") ) {
																		String assetId=String.valueOf(assetManagementGlobalFieldsDao.getAssetIdByAssetNumber(actulaData));
																		fieldData.setIsAssetFieldId(assetId); 
																	}
																}
																fieldData.setDefaultValue("0");
															}
														}
												}else {
													if(fieldData.getDataSourceQuery() != null && !"".equals(fieldData.getDataSourceQuery())) {
														
															SDFieldDetails sdFields = getSDFieldsDetails(problemId, isArchivedView);
														String dataSourceQuery = replaceDataSourceQueryMacros(fieldData.getDataSourceQuery(), userId, problemId, projectId, stateId, sdFields,0);
														// GROUP_CONCAT queries are matched against the raw
														// comma form instead of the "$$" form.
														if(dataSourceQuery.contains("group_concat") || dataSourceQuery.contains("GROUP_CONCAT") ) {
															selectedDataForSelectBox = selectData;
														}
														Map<Object, Object> DataMap = ticketOperationsDao.getdataSourceQuerySelectData(dataSourceQuery,"",conn,1,selectedDataForSelectBox);
														if(selectedDataForSelectBox.contains("$$")) {
															selectData= selectedDataForSelectBox.replace("$$", ",");
														}
														if(DataMap.isEmpty()) {
															if(actulaData != null && !actulaData.equals("")) {
																fieldData.setDefaultValue(actulaData);
															}
														}
														// The displayed label is the data-source value whose
														// key equals the stored data. If no key matches, the
														// previous default is kept.
														for(Map.Entry<Object, Object> e : DataMap.entrySet()) {
																Object keyValue = e.getKey(); 
																if(selectData != null && selectData.equals(keyValue))
																	fieldData.setDefaultValue(e.getValue().toString());  	
														}
													}
												}
											}
										}
										else if(isChild == 1 && loadInChild == 0) {
											fieldData.setDefaultValue(defaultValue);
											fieldData.setActualData("");
										}else {
											
											if((Byte) macroRow[2] == 0) {
												if(fieldData.getDataSourceType() == 0 && selectData == null) {
													fieldData.setDefaultValue("");
												}else {
													fieldData.setDefaultValue(selectData);
												}
												
											}else {
												String dependentFieldQuery = fieldData.getDependentFieldPopulaterQuery();
												if(dependentFieldQuery != null && !dependentFieldQuery.equals("")) {
														int dependentFieldId = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId, false,7);
														String dependentValue = ticketOperationsDao.getActulaData(dependentFieldId, 0, problemId, isArchivedView);
														SDFieldDetails sdFields = getSDFieldsDetails(problemId, isArchivedView);
														Map<Object, Object> dependentFieldData = additionalFieldDependentData((Integer) (data[0]), dependentFieldId, dependentValue, userId, sdFields.getSubmittedBy(), projectId, serviceId, problemId,  sdFields.getCategory(), subCategoryId, derivedField1Id, derivedField2Id, derivedField3Id, stateId,sdFields.getLocationId(),sdFields.getDepartmentId(),1,"single",telantName,"");
														if(!dependentFieldData.isEmpty()) {
															for(Map.Entry<Object, Object> e : dependentFieldData.entrySet()) {
																if(selectData != null && selectData.equals(e.getKey()))
																{
																	if(e.getValue() != null) {
																		fieldData.setDefaultValue(e.getValue().toString()); 
																	}
																}								
															 }
														}else {
															if(actulaData != null && !actulaData.equals("")) {
																fieldData.setDefaultValue(actulaData);
															}
														}
												}else {
													if(fieldData.getDataSourceQuery() != null && !"".equals(fieldData.getDataSourceQuery())) {
														String dataSourceQuery = "";
														
															SDFieldDetails sdFields = getSDFieldsDetails(problemId, isArchivedView);
															dataSourceQuery = replaceDataSourceQueryMacros(fieldData.getDataSourceQuery(), userId, problemId, projectId, stateId, sdFields,0);
														if(dataSourceQuery.contains("group_concat") || dataSourceQuery.contains("GROUP_CONCAT") ) {
															selectedDataForSelectBox = selectData;
														}
														Map<Object, Object> DataMap = ticketOperationsDao.getdataSourceQuerySelectData(dataSourceQuery,"",conn,1,selectedDataForSelectBox);
														if(selectedDataForSelectBox.contains("$$")) {
															selectData= selectedDataForSelectBox.replace("$$", ",");
														}
														if(DataMap.isEmpty()) {
															if(actulaData != null && !actulaData.equals("")) {
																fieldData.setDefaultValue(actulaData);
															}
														}
														for(Map.Entry<Object, Object> e : DataMap.entrySet()) {
																Object keyValue = e.getKey(); 
																if(selectData != null && selectData.equals(keyValue))
																{
																	if(fieldData.getIsAssetField() == 1) {
																		if(!fieldData.getAssetColumn().trim().equals("") && selectData != null && !selectData.trim().equals("") ) {
																		String assetId=String.valueOf(assetManagementGlobalFieldsDao.getAssetIdByAssetNumber(e.getValue().toString()));
																		fieldData.setIsAssetFieldId(assetId); 
																		}
																	}
																	fieldData.setDefaultValue(e.getValue().toString());  
																}	
														}
													}
												}
											}
										}
										break;
									case 4:
										String textAreaSelectData = ticketOperationsDao.getActulaData((Integer) (data[0]), parentProblemId, problemId, isArchivedView);
										if(textAreaSelectData != null && !textAreaSelectData.isEmpty())
										{
											textAreaSelectData = textAreaSelectData.replaceAll("&amp;#39;", "'");
											textAreaSelectData = textAreaSelectData.replaceAll("&amp;quot;", "\"");
											fieldData.setDefaultValue(textAreaSelectData);
											fieldData.setActualData(textAreaSelectData);
										}else
										{
											fieldData.setActualData("");
											fieldData.setDefaultValue("");
										}
										if(isChild == 1 && loadInChild == 0) {
										
											// A child ticket that does not inherit values gets the
											// text area's macro default, after resolving it when
											// it is a QUERY:: definition. Throws
											// NullPointerException if that default is null.
											if(defaultValue.contains("QUERY::")) {
												SDFieldDetails sdFields = new SDFieldDetails();
												sdFields.setService(serviceId);
												sdFields.setCategory(NumberUtils.toInt(categoryId,0));
												sdFields.setSubCategory(subCategoryId);
												sdFields.setDerviedField1(derivedField1Id);
												sdFields.setDerviedField2(derivedField2Id);
												sdFields.setDerviedField3(derivedField3Id);
												sdFields.setLocationId(locationID);
												sdFields.setDepartmentId(departmentID);
												String defaultQuery = replaceDataSourceQueryMacros(defaultValue, userId, problemId, projectId, stateId, sdFields,0);
						
												defaultQuery = defaultQuery.replaceFirst("from", "FROM");
												if (defaultQuery.contains("FROM")) {
													int fromIndex = defaultQuery.indexOf("FROM");
													String columns = defaultQuery.substring(6, fromIndex);
													String noOfColumns[] = columns.split(",");
													if (noOfColumns.length > 1) {
														defaultValue = ticketOperationsDao
																.getSelectedColumnValue(defaultQuery, conn);
													} else {
														defaultValue = ticketOperationsDao.getFirstValueFromSQLQuery(defaultQuery,new HashMap<String, Object>()) + "";
													}
												} else {
													defaultValue = ticketOperationsDao.getFirstValueFromSQLQuery(defaultQuery,new HashMap<String, Object>()) + "";
												}
											}
											fieldData.setDefaultValue(defaultValue);
										}
									
										break;
									case 3:
										String dateTimeselectData = ticketOperationsDao.getActulaData((Integer) (data[0]),parentProblemId, problemId, isArchivedView);
										
										try {
											// The stored date-time is converted to the session
											// time zone. If that fails, the error is logged and
											// the unconverted value is used. The ISO "T" separator
											// is then replaced with a space before user
											// formatting.
											if(dateTimeselectData != null )
												dateTimeselectData = SapUtil.getFormatedTimeZoneDate(dateTimeselectData,(String) session.getAttribute("USER_TIMEZONE"));
										} catch (NullPointerException e) {
											logger.error("SdAdditionalFieldService :: (--Exception Caught--) occured in getRecordChangeStateAdditionalFeilds :: Skipped timezone conversion for additional date field as user's timezone is not available");
										}  catch (Exception e) {
											logger.error("SdAdditionalFieldService :: (--Exception Caught--) occured in getRecordChangeStateAdditionalFeilds :: Skipped timezone conversion for additional date field as user's timezone is not available");
										}
										if (dateTimeselectData == null) {
											dateTimeselectData = "";
										} else {
											dateTimeselectData = dateTimeselectData.replace("T", " ");
											dateTimeselectData = ticketOperationsDao.userDateTimeFormat(dateTimeselectData, userId, 1,i18n);
										}
										if((isChild == 1 && loadInChild == 1) || copyRecord == 1) {
											fieldData.setDefaultValue(dateTimeselectData);
										} else if (isChild == 1 && loadInChild == 0) {
												fieldData.setDefaultValue(defaultValue);
										} else {
											fieldData.setDefaultValue(dateTimeselectData);
										}
										break;
									case 6:
										List<String> multiList = ticketOperationsDao.getSelectedData((Integer) (data[0]),
												parentProblemId, problemId, isArchivedView);
										actulaData = "";
										String selectedDataForMultiSelect = "";
										Boolean isDataContainsComma = false; 
										if(CollectionUtil.isNotEmpty(multiList)) {
											for (String item : multiList) {
												// Commas inside stored items are encoded as "&#44;",
												// so the joined comma list can be split back into
												// items. The contains(",") check after that can
												// therefore never be true.
												item=item.replaceAll(",", "&#44;");
												if (actulaData.equalsIgnoreCase("")) {
													actulaData = item;
													selectedDataForMultiSelect = item;
												} else {
													actulaData = actulaData + "," + item;
													selectedDataForMultiSelect = selectedDataForMultiSelect+"$$"+ item;
												}
												if (item.contains(",")) {
													isDataContainsComma = true;
												}
											}
											fieldData.setDefaultValue(actulaData);
											fieldData.setMacroIds(selectedDataForMultiSelect);
										}else {
											fieldData.setActualData("");
											fieldData.setDefaultValue("");
										}
										String multiSelectData = "";
										if ((isChild == 1 && loadInChild == 1) || copyRecord == 1) {
											if (dataSourceType == 1) {
												String dependentFieldQuery = fieldData
														.getDependentFieldPopulaterQuery();
												if (dependentFieldQuery != null && !dependentFieldQuery.equals("")) {
													if (actulaData != null && !actulaData.equals("")) {
														fieldData.setDefaultValue(actulaData);
													}
												} else if (fieldData.getDataSourceQuery() != null
														&& !"".equals(fieldData.getDataSourceQuery())) {
													
													SDFieldDetails sdFields = getSDFieldsDetails(problemId, isArchivedView);
													String dataSourceQuery = replaceDataSourceQueryMacros(fieldData.getDataSourceQuery(), userId, problemId, projectId, stateId, sdFields,0);
													Map<Object, Object> DataMap = ticketOperationsDao
															.getdataSourceQuerySelectData(dataSourceQuery, "", conn, 1,actulaData);
													if (DataMap != null && !DataMap.isEmpty()) {
														// The labels follow the order of the stored items.
														// Items missing from the data-source map are
														// dropped.
														for (String item : multiList) {
															if (multiSelectData.equalsIgnoreCase("")
																	&& DataMap.containsKey(item)) {
																multiSelectData = DataMap.get(item).toString();
																multiSelectData = multiSelectData.replaceAll(",", "&#44;");
															} else {
																if(DataMap.containsKey(item)) {
																	multiSelectData = multiSelectData + "," + DataMap.get(item).toString().replaceAll(",", "&#44;");
																}
															}
														}
														fieldData.setDefaultValue(multiSelectData);
													} else {
														fieldData.setDefaultValue("");
													}
												}

											}
										}
										else if (isChild == 1) {
											fieldData.setActualData("");
											fieldData.setDefaultValue(defaultValue);
											fieldData.setMacroIds("");
										}
										break;
									case 5:
										String radioSelectData = ticketOperationsDao.getActulaData((Integer) (data[0]), parentProblemId, problemId, isArchivedView);
										if(((isChild == 1 && loadInChild == 1) || copyRecord == 1)) {
											if((Byte) macroRow[2] == 0) {
												if (radioSelectData != null) {
													fieldData.setDefaultValue(radioSelectData.trim());
												}
											}else {
												String dependentFieldQuery = fieldData.getDependentFieldPopulaterQuery();
												if(dependentFieldQuery != null && !dependentFieldQuery.equals("")) {
														int dependentFieldId = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId, false,7);
														String dependentValue = ticketOperationsDao.getActulaData(dependentFieldId, 0, problemId, isArchivedView);
														SDFieldDetails sdFields = getSDFieldsDetails(problemId, isArchivedView);
														Map<Object, Object> dependentFieldData = additionalFieldDependentData((Integer) (data[0]), dependentFieldId, dependentValue, userId, sdFields.getSubmittedBy(), projectId, serviceId, problemId,  sdFields.getCategory(), subCategoryId, derivedField1Id, derivedField2Id, derivedField3Id, stateId,sdFields.getLocationId(),sdFields.getDepartmentId(),1,"radio",telantName,"");
														if(!dependentFieldData.isEmpty()) {
															for(Map.Entry<Object, Object> e : dependentFieldData.entrySet()) {
																if(radioSelectData != null && radioSelectData.equals(e.getKey()))
																{
																	if(e.getValue() != null) {
																		fieldData.setDefaultValue(e.getValue().toString()); 
																	}
																}								
															 }
														}else {
															if(radioSelectData != null && !radioSelectData.equals("")) {
																fieldData.setDefaultValue(radioSelectData.trim());
															}
														}
												}else {
													if(fieldData.getDataSourceQuery() != null
															&& !"".equals(fieldData.getDataSourceQuery())) {
														SDFieldDetails sdFields = getSDFieldsDetails(problemId, isArchivedView);
														String dataSourceQuery = replaceDataSourceQueryMacros(fieldData.getDataSourceQuery(), userId, problemId, projectId, stateId, sdFields,0);
						
														Map<Object, Object> DataMap = ticketOperationsDao
																.getdataSourceQuerySelectData(dataSourceQuery, "", conn,0,"");
													
														for(Map.Entry<Object, Object> e : DataMap.entrySet()) {
															Object keyValue = e.getKey(); 
															if(radioSelectData != null && radioSelectData.equals(keyValue))
																fieldData.setDefaultValue(e.getValue().toString());  	
														}
													}
												}
											}
										
										}
										else if (isChild == 1 && loadInChild == 0) {
											fieldData.setDefaultValue(defaultValue.trim());
										}else {
											if((Byte) macroRow[2] == 0) {
												if(radioSelectData != null) {
													fieldData.setDefaultValue(radioSelectData.trim());
												}
											}else {
												// This data-source lookup runs only when the
												// dependent query is non-null and empty. A null
												// dependent query falls through to the raw stored
												// value.
												if(fieldData.getDataSourceQuery() != null
														&& !"".equals(fieldData.getDataSourceQuery()) && fieldData.getDependentFieldPopulaterQuery() != null && fieldData.getDependentFieldPopulaterQuery().equals("")) {
													SDFieldDetails sdFields = getSDFieldsDetails(problemId, isArchivedView);
													String dataSourceQuery = replaceDataSourceQueryMacros(fieldData.getDataSourceQuery(), userId, problemId, projectId, stateId, sdFields,0);
					
													Map<Object, Object> DataMap = ticketOperationsDao
															.getdataSourceQuerySelectData(dataSourceQuery, "", conn,0,"");
												
													for(Map.Entry<Object, Object> e : DataMap.entrySet()) {
														Object keyValue = e.getKey(); 
														if(radioSelectData != null && radioSelectData.equals(keyValue))
															fieldData.setDefaultValue(e.getValue().toString());  	
													}
												}else {
													if (radioSelectData != null) {
														fieldData.setDefaultValue(radioSelectData.trim());
													}
												}
											}
										}
										break;
									case 7:
										String checkSelectData = ticketOperationsDao.getActulaData((Integer) (data[0]), parentProblemId, problemId, isArchivedView);
										if ((isChild == 1 && loadInChild == 1) || copyRecord == 1) {
											fieldData.setDefaultValue(checkSelectData);
										}
										else if(!defaultValue.equalsIgnoreCase("") && (checkSelectData == null || checkSelectData.equalsIgnoreCase(""))){
				                            fieldData.setDefaultValue(defaultValue);
				                        }
				                        else if (isChild == 1 && loadInChild == 0) {
				                            fieldData.setDefaultValue(defaultValue);
				                        }
										else {
											fieldData.setDefaultValue(checkSelectData);
										}
										break;

									case 12: 
									case 14 :
									case 19:{

										List<String> selectList = ticketOperationsDao.getSelectedData((Integer) (data[0]), parentProblemId, problemId, isArchivedView);
										actulaData = "";
										String selectedDataForSearchableMultiSelect = "";
										Boolean isDataContainsComma1 = false;
										if(CollectionUtil.isNotEmpty(selectList)) {
											for (String item : selectList) {
												item=item.replaceAll(",", "&#44;");
												if (actulaData.equalsIgnoreCase("")) {
													actulaData = item;
													selectedDataForSearchableMultiSelect = item;
												} else {
													actulaData = actulaData + "," + item;
													selectedDataForSearchableMultiSelect = selectedDataForSearchableMultiSelect+"$$"+ item;
												}
												if (item.contains(",")) {
													isDataContainsComma1 = true;
												}
											}
										}
										fieldData.setActualData(actulaData);
										fieldData.setMacroIds(selectedDataForSearchableMultiSelect);
										String searchableSelectData ="" ;
										if((isChild == 1 && loadInChild == 1) || copyRecord == 1) {
												if(fieldData.getDataSourceQuery() != null
														&& !"".equals(fieldData.getDataSourceQuery())) {
													SDFieldDetails sdFields = getSDFieldsDetails(problemId, isArchivedView);
													String dataSourceQuery = replaceDataSourceQueryMacros(fieldData.getDataSourceQuery(), userId, problemId, projectId, stateId, sdFields,0);
					
													Map<Object, Object> DataMap = ticketOperationsDao
															.getdataSourceQuerySelectData(dataSourceQuery, "", conn,1,actulaData);
													
													if(DataMap != null && !DataMap.isEmpty()) {
													for (String item : selectList) {
														if(DataMap.containsKey(item)) {
															if(searchableSelectData.equalsIgnoreCase("")) {
																searchableSelectData = DataMap.get(item).toString().replaceAll(",", "&#44;");
															}else {
																searchableSelectData = searchableSelectData +","+ DataMap.get(item).toString().replaceAll(",", "&#44;");
															}
														}
													}
													}else {
														if(actulaData != null ) {
															fieldData.setDefaultValue(actulaData);
														}
													}
												}else {
													for (String item : selectList) {
														item=item.replaceAll(",", "&#44;");
														if(searchableSelectData.equalsIgnoreCase("")) {
															 searchableSelectData = item;
														}else {
															 searchableSelectData = searchableSelectData +","+item;
														}
													}
												}											
											fieldData.setDefaultValue(searchableSelectData);
											

											String dependentFieldQuery = fieldData.getDependentFieldPopulaterQuery();
											if(dependentFieldQuery != null && !dependentFieldQuery.equals("")) {
												if(actulaData != null && !actulaData.equals("")) {
													fieldData.setDefaultValue(actulaData);
												}
											}
										
										}
										else if (isChild == 1 && loadInChild == 0) {
											fieldData.setDefaultValue(defaultValue);
											fieldData.setMacroIds("");
										}
										else {
											// Items are encoded the same way as above, so labels
											// containing commas stay inside a single list entry.
											for(String item : selectList) {
												item=item.replaceAll(",", "&#44;");
												if(searchableSelectData.equalsIgnoreCase("")) {
													 searchableSelectData = item;
												}else {
													 searchableSelectData = searchableSelectData +","+item;
												}
											}
											fieldData.setDefaultValue(searchableSelectData);
										}

										break;
									}
									case 13: {
										boolean isAccess = ticketOperationsDao.getRoleAccessValidation(projectId, listOfAccessIds);

										gridDisplayName = displayName.replaceAll("[^\\w\\s\\-_]", "");
										fieldData.setGridDisplayName(gridDisplayName);
										List<GridMacroDetails> gridColumnsList = getDynamicGridColumnDetails((Integer) (data[0]));
										fieldData.setGridColumnHeadings(gridColumnsList);

										String gridMacroIds = getGridMacroIds((Integer) (data[0]));
										fieldData.setMacroIds(gridMacroIds);
										String gridFieldIds = getGridFieldIds((Integer) (data[0]));
										fieldData.setGridFieldIds(gridFieldIds);
										String colclassName = getColumnClassName(gridColumnsList.size());
										fieldData.setColumnClassName(colclassName);
										List<Object> getFieldID = null;
										List<GridMacroDetails> gridRowsList = new ArrayList<GridMacroDetails>();
										// Grid rows are loaded from the parent ticket when there
										// is one, and only if getAdditionalFieldId returns an
										// entry. Both arms of the isAccess check make the same
										// call. A child without load-in-child gets the grid layout
										// but no rows.
										if (parentProblemId != 0) {
											// set gridFieldIds, access permission to fieldData object
											List<GridMacroDetails> gridFieldIdsAccessList = getDynamicGridFieldAccess((Integer) (data[0]), parentProblemId, gridColumnsList.size(), listOfAccessIds,stateId, isEdit);
											fieldData.setGridFieldAccess(gridFieldIdsAccessList);
											List<GridMacroDetails> gridFieldsAccessList = getDynamicGridAccessPermissionValues((Integer) (data[0]), parentProblemId, gridColumnsList.size(), listOfAccessIds, stateId);
											fieldData.setGridFieldAccessPermission(gridFieldsAccessList);

											if (isAccess)
												getFieldID = ticketOperationsDao.getAdditionalFieldId(projectId, listOfAccessIds, (Integer)data[0]);
											else
												getFieldID = ticketOperationsDao.getAdditionalFieldId(projectId, listOfAccessIds, (Integer) (data[0]));
											if (!getFieldID.isEmpty()) {
												gridRowsList = getDynamicGridRowsDetails((Integer) (data[0]), parentProblemId,
														gridColumnsList.size(), projectId, gridFieldIds, isArchivedView, conn,userId,i18n,session);
											}
										}
										else if (isChild == 1) {
											// set gridFieldIds, access permission to fieldData object
											List<GridMacroDetails> gridFieldIdsAccessList = getDynamicGridFieldAccess((Integer) (data[0]),problemId, gridColumnsList.size(), listOfAccessIds, stateId,isEdit);
											fieldData.setGridFieldAccess(gridFieldIdsAccessList);
											List<GridMacroDetails> gridFieldsAccessList = getDynamicGridAccessPermissionValues((Integer) (data[0]),problemId, gridColumnsList.size(), listOfAccessIds, stateId);
											fieldData.setGridFieldAccessPermission(gridFieldsAccessList);
											if (loadInChild == 1) {
												gridRowsList = getDynamicGridRowsDetails((Integer) (data[0]), problemId,
														gridColumnsList.size(), projectId, gridFieldIds, isArchivedView, conn,userId,i18n,session);
											}
										}  else {
											// set gridFieldIds, access permission to fieldData object
											List<GridMacroDetails> gridFieldIdsAccessList = getDynamicGridFieldAccess((Integer) (data[0]),problemId, gridColumnsList.size(), listOfAccessIds, stateId,isEdit);
											fieldData.setGridFieldAccess(gridFieldIdsAccessList);
											List<GridMacroDetails> gridFieldsAccessList = getDynamicGridAccessPermissionValues((Integer) (data[0]),problemId, gridColumnsList.size(), listOfAccessIds, stateId);
											fieldData.setGridFieldAccessPermission(gridFieldsAccessList);
											gridRowsList = getDynamicGridRowsDetails((Integer) (data[0]), problemId,
													gridColumnsList.size(), projectId, gridFieldIds, isArchivedView, conn,userId,i18n,session);
										}
										fieldData.setGridData(gridRowsList);

										String gridFieldsDefaultValues = assetOperationService.getAssetGridDefaultValues((Integer) (data[0]), "SdAdditionalparams");
										fieldData.setDefaultValue(gridFieldsDefaultValues);
										break;
										}
									case 15: {
										String dateSelectData = ticketOperationsDao.getActulaData((Integer) (data[0]), parentProblemId, problemId, isArchivedView);
										if((isChild == 1 && loadInChild == 1) || copyRecord == 1) {
											fieldData.setDefaultValue(dateSelectData);
										} else if (isChild == 1 && loadInChild == 0) {
											fieldData.setDefaultValue(defaultValue);
										} else {
											fieldData.setDefaultValue(dateSelectData);
										}
	
										String tempValue = fieldData.getDefaultValue();
											tempValue = ticketOperationsDao.userDateOnlyFormat(tempValue, userId, 1,
													i18n, session);
										fieldData.setDefaultValue(tempValue);
										break;
									}
									case 18: {
										
										boolean isAccessCal = ticketOperationsDao.getRoleAccessValidation(projectId, listOfAccessIds);

										List<GridMacroDetails> calendarColumnsList = getDynamicCalendarColumnDetails((Integer) (data[0]));
										fieldData.setGridColumnHeadings(calendarColumnsList);

										String calendarMacroIds = getGridMacroIds((Integer) (data[0]));
										fieldData.setMacroIds(calendarMacroIds);
										String calendarFieldIds = getGridFieldIds((Integer) (data[0]));
										fieldData.setGridFieldIds(calendarFieldIds);

										List<GridMacroDetails> gridRowsListCal = new ArrayList<GridMacroDetails>();
										if (parentProblemId != 0) {
											// set gridFieldIds, access permission to fieldData object
											List<GridMacroDetails> gridFieldIdsAccessList = getDynamicGridFieldAccess((Integer) (data[0]), parentProblemId, calendarColumnsList.size(), listOfAccessIds, stateId, isEdit);
											fieldData.setGridFieldAccess(gridFieldIdsAccessList);

											List<Object> getFieldID = null;
											
											if (isAccessCal)
												getFieldID = ticketOperationsDao.getAdditionalFieldId(projectId, listOfAccessIds, (Integer)data[0]);
											else
												getFieldID = ticketOperationsDao.getAdditionalFieldId(projectId, listOfAccessIds, (Integer) (data[0]));

											if (!getFieldID.isEmpty()) {
												gridRowsListCal = getDynamicCalendarRowsDetails((Integer) (data[0]), parentProblemId, calendarColumnsList.size(), projectId, isArchivedView);
											}
										}
										else if (isChild == 1) {
											// set gridFieldIds, access permission to fieldData object
											List<GridMacroDetails> gridFieldIdsAccessList = getDynamicGridFieldAccess((Integer) (data[0]), problemId, calendarColumnsList.size(), listOfAccessIds, stateId, isEdit);
											fieldData.setGridFieldAccess(gridFieldIdsAccessList);

											if (loadInChild == 1) {
												gridRowsListCal = getDynamicCalendarRowsDetails((Integer) (data[0]), problemId, calendarColumnsList.size(), projectId, isArchivedView);
											}
										} else {
											// set gridFieldIds, access permission to fieldData object
											List<GridMacroDetails> gridFieldIdsAccessList = getDynamicGridFieldAccess((Integer) (data[0]), problemId, calendarColumnsList.size(), listOfAccessIds, stateId, isEdit);
											fieldData.setGridFieldAccess(gridFieldIdsAccessList);

											gridRowsListCal = getDynamicCalendarRowsDetails((Integer) (data[0]), problemId, calendarColumnsList.size(), projectId, isArchivedView);
										}
										fieldData.setGridData(gridRowsListCal);
										fieldData.setDefaultValue("");
										break;
									}
									case 20: {
										
										List<Object> multiListLink = ticketOperationsDao.getSelectedDataForLink((Integer) (data[0]),parentProblemId, problemId);
	
										List<Object> tempMultiListLink = new ArrayList<Object>();
										for (Object obj : multiListLink) {
											// Each link value is wrapped in double quotes before
											// it is stored.
											obj = "\"" + obj + "\"";
											tempMultiListLink.add(obj);
										}
										multiListLink = tempMultiListLink;
	
										fieldData.setActualDataForLink(multiListLink);
	
										List<Object> multiSelectDataLink = new ArrayList<Object>();
	
										if ((isChild == 1 && loadInChild == 1) || copyRecord == 1) {
											String totalvalue="";
											if(multiListLink != null)
											{
												if(isChild == 1 && loadInChild == 1)
												{
													getSDFieldsDetails(problemId, isArchivedView);
												}
												
												fieldData.setDefaultValueForLink(multiListLink);
												multiSelectDataLink.addAll(multiListLink);
											}else if(fieldData.getDataSourceQuery() != null
													&& !"".equals(fieldData.getDataSourceQuery())) {
												SDFieldDetails sdFields = getSDFieldsDetails(problemId, isArchivedView);
												String dataSourceQuery = replaceDataSourceQueryMacros(fieldData.getDataSourceQuery(), userId, problemId, projectId, stateId, sdFields,0);
				
												Map<Object, Object> DataMap = ticketOperationsDao
														.getdataSourceQuerySelectData(dataSourceQuery, "", conn,0,"");
												if(DataMap != null && !DataMap.isEmpty()) {
													Set set = DataMap.entrySet();
													Iterator iterator = set.iterator();
													while(iterator.hasNext()) 
													{
														Map.Entry mapEntry = (Map.Entry)iterator.next();
														String keyValue = (String)mapEntry.getKey(); 
														String value = (String) mapEntry.getValue();
														// totalvalue keeps only the last entry and is not
														// used afterwards.
														totalvalue=keyValue+"$|&&|$"+value;
													}
													multiSelectDataLink = new ArrayList<Object>(DataMap.values());
													List<Object> tempMultiSelectDataLink = new ArrayList<Object>();
													for (Object obj : multiSelectDataLink) {
														obj = "\"" + obj + "\"";
														tempMultiSelectDataLink.add(obj);
													}
													multiSelectDataLink = tempMultiSelectDataLink;
												}
											}
											fieldData.setDefaultValueForLink(multiSelectDataLink);
										}else if (isChild == 1 && loadInChild == 0) {
											fieldData.setDefaultValueForLink(multiSelectDataLink);
											if (multiSelectDataLink.isEmpty())
												fieldData.setActualDataForLink(multiSelectDataLink);
										} else {	
											String actualStr = "";
											if(fieldData.getDataSourceQuery() != null
													&& !"".equals(fieldData.getDataSourceQuery())) {
												SDFieldDetails sdFields = getSDFieldsDetails(problemId, isArchivedView);
												String dataSourceQuery = replaceDataSourceQueryMacros(fieldData.getDataSourceQuery(), userId, problemId, projectId, stateId, sdFields,0);
				
												Map<Object, Object> DataMap = ticketOperationsDao
														.getdataSourceQuerySelectData(dataSourceQuery, "", conn,0,"");
												if(DataMap != null && !DataMap.isEmpty()) {
													multiSelectDataLink = new ArrayList<Object>(DataMap.values());
													List<Object> tempMultiSelectDataLink = new ArrayList<Object>();
													for (Object obj : multiSelectDataLink) {
														obj = "\"" + obj + "\"";
														tempMultiSelectDataLink.add(obj);
													}
													multiSelectDataLink = tempMultiSelectDataLink;
												}
											} else {
												multiSelectDataLink.addAll(multiListLink);
											}
	
											fieldData.setDefaultValueForLink(multiSelectDataLink);
											// On ticketView the stored link values replace the
											// data-source labels.
											if(request.getParameter("pageType")!=null && request.getParameter("pageType").equalsIgnoreCase("ticketView"))
												fieldData.setDefaultValueForLink(multiListLink);
											String dependentFieldQuery = fieldData.getDependentFieldPopulaterQuery();
											if(dependentFieldQuery != null && !dependentFieldQuery.equals("")) {
												if(actulaData != null && !actulaData.equals("")) {
													fieldData.setDefaultValueForLink(multiListLink);
												}
											}
										}
										break;
									}
									case 21: {
										String timeselectData = ticketOperationsDao.getActulaData((Integer) (data[0]),parentProblemId, problemId, isArchivedView);
										if((isChild == 1 && loadInChild == 1) || copyRecord == 1) {
											fieldData.setDefaultValue(timeselectData);
										} else if (isChild == 1 && loadInChild == 0) {
											fieldData.setDefaultValue(defaultValue);
										} else {
											fieldData.setDefaultValue(timeselectData);
										}
										String tempValue = fieldData.getDefaultValue();
	
										tempValue = ticketOperationsDao.userTimeOnlyFormat(tempValue, userId, 1, i18n,session);
										fieldData.setDefaultValue(tempValue);
										break;
									}
									case 22: {
										String selectData1 = ticketOperationsDao.getActulaData((Integer) (data[0]),parentProblemId, problemId, isArchivedView);
										if((isChild == 1 && loadInChild == 1) || copyRecord == 1) {
											if((Byte) macroRow[2] == 0) {
												if(fieldData.getDataSourceType() == 0  && "0".equals(selectData1)) {
													fieldData.setDefaultValue("");
												}
												else if(selectData1 != null){
													fieldData.setDefaultValue(selectData1);
												}else {
													fieldData.setDefaultValue("0");
												}
											}else if(fieldData.getDataSourceQuery() != null && !"".equals(fieldData.getDataSourceQuery())) {
												SDFieldDetails sdFields = getSDFieldsDetails(problemId, isArchivedView);
												String dataSourceQuery = replaceDataSourceQueryMacros(fieldData.getDataSourceQuery(), userId, problemId, projectId, stateId, sdFields,0);
												Map<Object, Object> DataMap = ticketOperationsDao
														.getdataSourceQuerySelectData(dataSourceQuery, "", conn,1,selectData1);
												if(DataMap.isEmpty()) {
													if(actulaData != null && !actulaData.equals("")) {
														fieldData.setDefaultValue(actulaData);
													}
												}
												for(Map.Entry<Object, Object> e : DataMap.entrySet()) {
													Object keyValue = e.getKey(); 
													if(selectData1 != null && selectData1.equals(keyValue))
														fieldData.setDefaultValue(e.getValue().toString());  	
												}
											}
										}
										else if (isChild == 1 && loadInChild == 0) {
											fieldData.setDefaultValue(defaultValue);
										}
										else if((Byte) macroRow[2] == 0) {
											if(fieldData.getDataSourceType() == 0 && (selectData1 == null || selectData1.equals("0"))) {
												fieldData.setDefaultValue("");
											}else {
												fieldData.setDefaultValue(selectData1);
											}
										}else if(fieldData.getDataSourceQuery() != null
												&& !"".equals(fieldData.getDataSourceQuery())) {
											SDFieldDetails sdFields = getSDFieldsDetails(problemId, isArchivedView);
											String dataSourceQuery = replaceDataSourceQueryMacros(fieldData.getDataSourceQuery(), userId, problemId, projectId, stateId, sdFields,0);
											Map<Object, Object> DataMap = ticketOperationsDao
													.getdataSourceQuerySelectData(dataSourceQuery, "", conn,1,selectData1);
											
											if(DataMap.isEmpty()) {
												if(actulaData != null && !actulaData.equals("")) {
													fieldData.setDefaultValue(actulaData);
												}
											}
											for(Map.Entry<Object, Object> e : DataMap.entrySet()) {
												Object keyValue = e.getKey(); 
												if(selectData1 != null && selectData1.equals(keyValue))
													fieldData.setDefaultValue(e.getValue().toString());  	
											}
										}
										break;
									}
									case 23 : {
										
										List<String> selectList = ticketOperationsDao.getSelectedData((Integer) (data[0]),parentProblemId, problemId, isArchivedView);
										actulaData = "";
										String selectedDataForMultiSelect2 = "";
										Boolean isDataContainsComma2 = false;
										for (String item : selectList) {
											item=item.replaceAll(",", "&#44;");
											if (actulaData.equalsIgnoreCase("")) {
												actulaData = item;
												selectedDataForMultiSelect2 = item;
											} else {
												actulaData = actulaData + "," + item;
												selectedDataForMultiSelect2 = selectedDataForMultiSelect2+"$$"+ item;
											}
											if (item.contains(",")) {
												isDataContainsComma2 = true;
											}
										}
										fieldData.setActualData(actulaData);
	
										String searchableSelectData1 ="" ;
										if((isChild == 1 && loadInChild == 1) || copyRecord == 1) {
											if(fieldData.getDataSourceQuery() != null
													&& !"".equals(fieldData.getDataSourceQuery())) {
												SDFieldDetails sdFields = getSDFieldsDetails(problemId, isArchivedView);
												String dataSourceQuery = replaceDataSourceQueryMacros(fieldData.getDataSourceQuery(), userId, problemId, projectId, stateId, sdFields,0);
												
												Map<Object, Object> DataMap = ticketOperationsDao
														.getdataSourceQuerySelectData(dataSourceQuery, "", conn,1,actulaData);
												// show inactive values
												DataMap = ticketOperationsDao.getEditableSbValues(DataMap,(Integer) data[0],projectId,"");
												if(DataMap != null && !DataMap.isEmpty()) {
													for (String item : selectList) {
														if(DataMap.containsKey(item)) {
															if(searchableSelectData1.equalsIgnoreCase("")) {
																searchableSelectData1 = DataMap.get(item).toString();
																searchableSelectData1 = searchableSelectData1.replaceAll(",", "&#44;");
															}else {
																searchableSelectData1 = searchableSelectData1 +","+ DataMap.get(item).toString().replaceAll(",", "&#44;");
															}
														}
													}
												}else {
													if(actulaData != null ) {
														fieldData.setDefaultValue(actulaData);
													}
												}
												
											}else {
												for (String item : selectList) {
													item=item.replaceAll(",", "&#44;");
													if(searchableSelectData1.equalsIgnoreCase("")) {
														 searchableSelectData1 = item;
													}else {
														 searchableSelectData1 = searchableSelectData1 +","+item;
													}
												}
											}
											fieldData.setDefaultValue(searchableSelectData1);

										}
										else if (isChild == 1 && loadInChild == 0) {
											fieldData.setDefaultValue(defaultValue);
										}
										else {
											if(fieldData.getDataSourceQuery() != null
													&& !"".equals(fieldData.getDataSourceQuery())) {
												SDFieldDetails sdFields = getSDFieldsDetails(problemId, isArchivedView);
												String dataSourceQuery = replaceDataSourceQueryMacros(fieldData.getDataSourceQuery(), userId, problemId, projectId, stateId, sdFields,0);
												Map<Object, Object> actualDataMapTemp = new LinkedHashMap<Object, Object>();
												Map<Object, Object> DataMap = new LinkedHashMap<Object, Object>();
												// When stored items contain commas, each item is
												// looked up on its own and the results are merged.
												// This step is skipped for GROUP_CONCAT queries,
												// which take the whole list at once.
												if(isDataContainsComma2) {
													if(!(dataSourceQuery.contains("group_concat") || dataSourceQuery.contains("GROUP_CONCAT"))) {
														String[] tempString = selectedDataForMultiSelect2.split("\\$\\$");
														for(String strTemp : tempString) {
															strTemp = strTemp.replace(",", "$$");
															DataMap = ticketOperationsDao
																	.getdataSourceQuerySelectData(dataSourceQuery, "", conn,1,strTemp);
															actualDataMapTemp.putAll(DataMap);
															DataMap.clear();
														}
														DataMap.clear();
														if(!actualDataMapTemp.isEmpty()) {
															DataMap.putAll(actualDataMapTemp);
														}
													}
													else {
														DataMap = ticketOperationsDao
																.getdataSourceQuerySelectData(dataSourceQuery, "", conn,1,actulaData);
													}
												}
												else {
													DataMap = ticketOperationsDao
															.getdataSourceQuerySelectData(dataSourceQuery, "", conn,1,actulaData);
												}
												// show inactive values
												DataMap = ticketOperationsDao.getEditableSbValues(DataMap,(Integer) data[0],projectId,"");
											
												if(DataMap != null && !DataMap.isEmpty()) {
													for (String item : selectList) {
														if(searchableSelectData1.equalsIgnoreCase("")) {
															 if(DataMap.get(item) != null && DataMap.containsKey(item)) {
																 searchableSelectData1 = DataMap.get(item).toString().replaceAll(",", "&#44;");
															 }
														}else {
															if(DataMap.get(item) != null && DataMap.containsKey(item)) {
																searchableSelectData1 = searchableSelectData1 +","+ DataMap.get(item).toString().replaceAll(",", "&#44;");
															}
														}
													}
													fieldData.setDefaultValue(searchableSelectData1);		
												}else {
													if(actulaData != null ) {
														fieldData.setDefaultValue(actulaData);
													}
												}
											}
											else {
												for(String item : selectList) {
													if(searchableSelectData1.equalsIgnoreCase("")) {
														 searchableSelectData1 = item;
													}else {
														 searchableSelectData1 = searchableSelectData1 +","+item;
													}
												}
												fieldData.setDefaultValue(searchableSelectData1);
											}
										}
										break;
									}
									default: {
										break;
									}
								}
							}
							if(fieldType == 14) {								
								boolean isEdtiableAccess = ticketOperationsDao.getIsReadOnlyOrDisableFlag((Integer) (data[0]), listOfAccessIds,stateId,1);
								int ipAddressCount = 0;
								String ipaddress = "";
								ipaddress = SapUtil.getRemoteAddress(request);
								if (ipaddress.equals("127.0.0.1")) {
									InetAddress ownIP = InetAddress.getLocalHost();
									ipaddress = ownIP.getHostAddress();
								}
								String attachmentBlock = SapUtil.getGLobalSettingValue("SD_SERVICEDESK_ATTACHMENT_BLOCKED_SUBNETMASK",sessionFactory); 
								
								if((attachmentBlock != null) && (!attachmentBlock.trim().equalsIgnoreCase("")))
								{
							       String[] ipAddressList = attachmentBlock.split("\\|\\|");// IP address List
												       
									for (int k=0; k<ipAddressList.length; k++)
									{
                                        if(ipaddress.contains(ipAddressList[k].trim()) && (!ipAddressList[k].trim().equalsIgnoreCase("")))
									     {
				                              ipAddressCount += 1; // IpAddress is not allowed
									     }
								    }
								}
								//ipAddressCount=0 is Allowed
								if(ipAddressCount!=0 || !isEdtiableAccess)
								{
								  fieldData.setReadOnlyFlag("readonly");
								}
								
							}
							
							// Asset fields (type 19, or a create-asset macro id other than "0")
							// resolve the asset module and the add privilege. Modules 2 and 3 are
							// treated as module 1 for the privilege lookup.
							if(fieldType == 19 || createAssetMacroId.equals("0") == false) {

									int assetMacroId = macroId;
									if(createAssetMacroId.equals("0") == false) {
										assetMacroId = Integer.parseInt(createAssetMacroId);
									}
									int assetModuleId = ticketOperationsDao.getAssetCreationModuleIdForSD(assetMacroId);
									String assetModuleName = assetOperationService.getModuleName(assetModuleId);
									fieldData.setAssetModuleId(assetModuleId);
									fieldData.setAssetModuleName(assetModuleName);
									int roleid = 0;
									List<Integer> assetRoleId = assetManagementGlobalFieldsDao.getAssetRoleId(userId);
									if(assetModuleId == 2 || assetModuleId == 3) {
										assetModuleId = 1;
										fieldData.setAssetModuleId(assetModuleId);
									}
									
									if(assetRoleId!= null && assetRoleId.size() != 0) {
										List<Object[]> roles = assetManagementGlobalFieldsDao.getAssetRolePrivilege(assetRoleId, assetModuleId);
										// Each row's add flag (column 5) is applied to the field
										// when it is the first row, or when its role id (column 1)
										// is lower than the previous row's. The previous-row
										// comparison is made against the last row seen, not the
										// lowest role id so far.
										for(Object[] obj : roles) {
											if(roleid == 0) {
												fieldData.setAssetAddAccess(Integer.parseInt(obj[5].toString()));
											}else {
												if(roleid > Integer.parseInt(obj[1].toString())) {
													fieldData.setAssetAddAccess(Integer.parseInt(obj[5].toString()));
													}
											}
											roleid = Integer.parseInt(obj[1].toString());
										}
									}
							}
						}
								
						// These per-field settings are read for every accessible field, whatever
						// its type.
						int isMandatory = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId ,true, 2); // ismandatory
						fieldData.setIsMandatory(isMandatory);
						
						int isNumeric = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId, true, 6); // check isnumeric
						fieldData.setIsNumeric(isNumeric);
						
						int macroMaxlength = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId, false, 3); // MACRO_MAX_LENGTH
						fieldData.setMacroMaxlength(macroMaxlength);

						int macroMinlength = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId, false,14); // MACRO_MIN_LENGTH
						fieldData.setMacroMinlength(macroMinlength);
						
						int macroDisplaylength = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId,false, 4); // MACRO_DISPLAY_LENGTH
						fieldData.setMacroDisplaylength(macroDisplaylength);
						
						int maxRowDisplay = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId, false,5); // MAX_ROW_DISPLAYED
						fieldData.setMaxRowDisplay(maxRowDisplay);
						
						int dependentFieldID = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId, false,7); // DEPENDENT_FILED_ID
						fieldData.setDependentFieldID(dependentFieldID);
						
						int isSearchable = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId, false,8); // IS_SEARCHABLE(1/0)
						fieldData.setIsSearchable(isSearchable);
						
						int isEnableTextEditor = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId, false,13); // isEnableTextEditor
						fieldData.setIsEnableTextEditor(isEnableTextEditor);
						
						int isDependentParent = ticketOperationsDao.isDependentParentField((Integer) (data[0]));
						fieldData.setIsDependentParentField(isDependentParent);
						//Populate Dependent child field ids
						if(isDependentParent == 1){
							String dependentChildTextFields = ticketOperationsDao.getDependentTextBoxChildFieldIds(fieldId);
							String dependentChildTextAreaFields = ticketOperationsDao.getDependentTextAreaChildFieldIds(fieldId);
							String dependentChildHyperlinkFields = ticketOperationsDao.getDependentHyperlinkChildFieldIds(fieldId);
							String dependentChildRadioButtonFields = ticketOperationsDao.getDependentRadioButtonChildFieldIds(fieldId);
							
							fieldData.setDependentChildTextFieldIds(dependentChildTextFields);
							fieldData.setDependentChildTextAreaFieldIds(dependentChildTextAreaFields);
							fieldData.setDependentChildHyperlinkFieldIds(dependentChildHyperlinkFields);
							fieldData.setDependentChildRadioButtonFieldIds(dependentChildRadioButtonFields);
							
							fieldData.setDependentChildFieldIds(ticketOperationsDao.getDependentChildFieldIds(fieldId));	
						}
						
						int isIconExists = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId, false,11); // IS_QUESTIONAIR_ICON_URL_ENABLED(1/0)
							
						// When the question icon is enabled, the field URL gets submitter,
						// project, category, derived field, asset and state query parameters. It
						// uses "&" or "?" depending on whether the URL already has a query string.
						if(isIconExists!=0) {
	
							String URL = (data[7]).toString();
	
							String submitterID="0";
							int considerState = 0;
							// considerState is always 0, so impactedAsset stays 0 and the
							// asset-number branch never runs.
							int impactedAsset = considerState;
	
							// The submitter comes from the ticket when problemId is non-zero, and
							// falls back to the current user otherwise.
							if((submitterID.trim().equals("") || submitterID.trim().equals("0") || submitterID.trim().equals("-1"))  && problemId != 0) {
								SdServiceReqMaster req = ticketOperationsDao.getSdServiceReqMaster(problemId);
	
								submitterID = String.valueOf(req.getSubmittedBy());
	
								if(problemId != 0 && considerState == -2 ) {
	    						 	impactedAsset = req.getAssetNumber();
	    						 }
							}
							
	                        if(submitterID.trim().equals("")  || submitterID.trim().equals("0") || submitterID.trim().equals("-1")) {
	    						submitterID = String.valueOf(userId);
	    					}
	
							if(URL.trim().contains("?")) {
	
								URL = URL + "&submitterID=" + submitterID +"&projectID="+ projectId +"&serviceID="+ serviceId +"&categoryID="+ categoryId +"&subCategoryID="+ subCategoryId +"&derivedField1="+ derivedField1Id +"&derivedField2="+ derivedField2Id +"&derivedField3="+ derivedField3Id +"&assetID="+ impactedAsset +"&stateID="+ stateId ;
	        					
	        				}else {
	        					
	        					URL = URL + "?submitterID=" + submitterID +"&projectID="+ projectId +"&serviceID="+ serviceId +"&categoryID="+ categoryId +"&subCategoryID="+ subCategoryId +"&derivedField1="+ derivedField1Id +"&derivedField2="+ derivedField2Id +"&derivedField3="+ derivedField3Id +"&assetID="+ impactedAsset +"&stateID="+ stateId ;
	        				}
	
							String iconString = "data-fieldId=" + (data[0]) + " data-URL=" + URL;
							fieldData.setIsIconExistString(iconString);
	
						}

						fieldData.setIsIconExists(isIconExists);
						allAdditionalFieldData.add(fieldData);
					}
				}
			}

			// The questionnaire data is loaded into the request even when no additional fields are
			// configured.
			ticketOperationsService.getQuestionareData(String.valueOf(projectId), String.valueOf(stateId), String.valueOf(serviceId), categoryId, String.valueOf(subCategoryId), String.valueOf(derivedField1Id), String.valueOf(derivedField2Id), String.valueOf(derivedField3Id), listOfAccessIDStr,String.valueOf(problemId), request);
		}
		catch (Exception e) {
			logger.error("SdAdditionalFieldService :: (--Exception Caught--) occured in getRecordChangeStateAdditionalFeilds " + e.getMessage(), e);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					conn.close();
					conn = null;
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
			
		return allAdditionalFieldData;
	}
	
}
