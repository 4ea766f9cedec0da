package com.mivivik.itsm.service;

import EldaTia.connection;
import com.mivivik.itsm.dao.TicketOperationsDao;
import com.mivivik.itsm.dao.UserDataDao;
import com.mivivik.itsm.model.AdditionalFiledData;
import com.mivivik.itsm.model.GridMacroDetails;
import com.mivivik.itsm.model.SDFieldDetails;

import jakarta.servlet.http.HttpServletRequest;

import java.io.Serializable;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SdAdditionalFieldService implements Serializable {

	private static final Log logger = LogFactory.getLog("ITSM.log");

	@Autowired
	private TicketOperationsDao ticketOperationsDao;

	@Autowired
	private UserDataDao userDataDao;
	
	@Autowired
	private TicketPersistOperationsService ticketPersistOperationsService;

	public String getDynamicGridRowsDefaultDataDetails(Integer fieldId, Integer projectId, Integer quickTemplateId) {

		// A null projectId throws NullPointerException here, when the value is unboxed.
		if (projectId <= 0) {
			throw new IllegalArgumentException("projectId should not be less than or equal to zero");
		}

		String returnJson = "";
		
		try {
			
			List<Object[]> gridRowsList = null;
			Boolean isQuickTemplateDataExist = true;
			// A quickTemplateId of 0 means no template, so the project default rows are used
			// straight away.
			if (quickTemplateId != 0)
				gridRowsList = ticketOperationsDao.getQuickTemplateGridControlFieldData(fieldId, quickTemplateId);

			// When the template has no rows, the project defaults are used, and
			// isQuickTemplateDataExist records this so the id column matches the query that
			// supplied the rows.
			if (gridRowsList == null || gridRowsList.isEmpty()) {
				isQuickTemplateDataExist = false;
				gridRowsList = ticketOperationsDao.getGridControlFieldDefaultData(fieldId, projectId);
			}
			
			String fieldIdAttr = "0";
			String data = "--";
			JSONObject jsonObject = new JSONObject();	
			for (Object[] griddata : gridRowsList) {
				// Template rows carry the field id at index 3; default rows carry it at index 0.
				if (quickTemplateId != 0 && isQuickTemplateDataExist)
					fieldIdAttr = "CUSTOMFIELD" + griddata[3];
				else
					fieldIdAttr = "CUSTOMFIELD" + griddata[0];

				data = "";
				// The text "null" is treated the same as a missing value and becomes an empty
				// string.
				if (griddata[1] != null && !(griddata[1].equals("null"))) {
					// Type 7 stores "yes"/"no"; any value other than "yes", in any case, becomes
					// "false".
					if (Integer.parseInt(griddata[2].toString()) == 7) {
						if ((String.valueOf(griddata[1])).equalsIgnoreCase("yes")) {
							data = "true";
						} else {
							data = "false";
						}
					} else {
						data = "" + griddata[1];
					}
				} else {
					data = "";
				}
				jsonObject.put(fieldIdAttr, data);
			}
			// An empty result is returned as "" rather than "{}"; it is also "" when an exception
			// is logged.
			if (!jsonObject.isEmpty()) {
				returnJson = jsonObject.toString();
			} else {
				returnJson = "";
			}
		} catch (Exception e) {
			logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getDynamicGridRowsDefaultDataDetails " + e.getMessage(), e);
		}
		return returnJson;
	}

	public List<GridMacroDetails> getDynamicGridAccessPermissionValues(int fieldId, int problemId, int columnSize, List<Integer> listOfAccessIds, int stateId) {
		
		List<GridMacroDetails> list = new ArrayList<GridMacroDetails>();
		try {
			
			// Blank entries from the comma list are skipped, and each remaining entry adds one
			// GridMacroDetails in list order. An entry that is not a number ends the loop, and
			// only the rows built so far are returned.
			String[] fieldIds = getGridFieldIds(fieldId).trim().split(",");			
			for (String griddata : fieldIds) {
				if (!(griddata.trim().equalsIgnoreCase(""))) {
					GridMacroDetails gmacro = new GridMacroDetails();
					boolean editIsReadOnlyOrDisableFlag = ticketOperationsDao.getIsReadOnlyOrDisableFlag((int) Integer.parseInt(griddata), listOfAccessIds, stateId, 9);
					if (editIsReadOnlyOrDisableFlag) {
						gmacro.setReadOnly("readonly");
					}
					list.add(gmacro);
				}
			}
		} catch (Exception e) {
			logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getDynamicGridAccessPermissionValues " + e.getMessage(), e);
		}
		return list;
	}

	public SDFieldDetails setFixedFieldValues(HttpServletRequest request) {
		SDFieldDetails sdFields = null;
		try {
			sdFields = new SDFieldDetails();
			// NumberUtils.toInt gives 0 for a missing or non-numeric parameter, so absent ids
			// become 0.
			sdFields.setService(NumberUtils.toInt(request.getParameter("serviceId")));
			sdFields.setCategory(NumberUtils.toInt(request.getParameter("categoryId")));
			sdFields.setSubCategory(NumberUtils.toInt(request.getParameter("subcatId")));																							
			sdFields.setDerviedField1(NumberUtils.toInt(request.getParameter("d1")));
			sdFields.setDerviedField2(NumberUtils.toInt(request.getParameter("d2")));
			sdFields.setDerviedField3(NumberUtils.toInt(request.getParameter("d3")));
			sdFields.setLocationId(NumberUtils.toInt(request.getParameter("location")));
			sdFields.setDepartmentId(NumberUtils.toInt(request.getParameter("dept")));
			sdFields.setAssetNumber(NumberUtils.toInt(request.getParameter("assetNumber")));
		} catch (Exception e) {
			logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in setFixedFieldValues " + e.getMessage(), e);
		}
		return sdFields;
	}

	@Transactional(readOnly=true)
	public AdditionalFiledData getAdditionalFields(int stateId, int projectId, int serviceId, int derivedField1Id, int derivedField2Id, int derivedField3Id, int subCategoryId, int fieldId, int userId, int categoryId, int problemId) {
		AdditionalFiledData fieldData = null;

		Map<String, Object> params = new HashMap<String, Object>();
		
		try {

			Connection conn = null;
			conn = (new connection()).getConnection();

			List<Integer> additionalFiledListids = null;
			additionalFiledListids = ticketOperationsDao.getChangeStateAdditionalFiledIds(stateId, projectId, serviceId, derivedField1Id, derivedField2Id, derivedField3Id, subCategoryId, 0);

			List<Object[]> dataObjArray = ticketOperationsDao.getChangeStateAdditionalFieldDetails(additionalFiledListids);	
			
			List<Integer> listOfAccessIds = userDataDao.getUserProjectRoles(userId, projectId);

			int tempMacroId = 1; 
			int macroId = 1;
			for (Object[] data : dataObjArray) {
				// Only the entry whose id equals fieldId is processed; fieldData stays null when
				// no entry matches, and a later match replaces an earlier one. tempMacroId is not
				// reset between matches.
				if ((Integer) data[0] == fieldId) {
					if (data[1] != null && !data[1].toString().trim().isEmpty()) {
						tempMacroId = (int) data[1];
					}
					
					params.put("tempMacroId", tempMacroId);
					Object macroCheck = ticketOperationsDao.getFirstValueFromHQLQuery("select macroid from Macromaster where macroid =:tempMacroId", params);
						
					// The macro id from the field row is kept only if the Macromaster lookup
					// returns that same id; otherwise macro 1 is used.
					if(macroCheck != null && (Integer.parseInt("" + macroCheck) == tempMacroId)) {
						macroId = tempMacroId;
					} else {
						macroId = 1;
					}
					fieldData = new AdditionalFiledData();
					fieldData.setFieldId((Integer) data[0]);

					int isMandatory = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) data[0],stateId,true,2);
					fieldData.setIsMandatory(isMandatory);

					
					// Fields start read-only and disabled; both flags are cleared when the access
					// check for these roles returns true.
					fieldData.setReadOnlyFlag("readonly");
					fieldData.setDisableFlag("disabled");
					boolean isReadOnlyOrDisableFlag = ticketOperationsDao.getIsReadOnlyOrDisableFlag((Integer) data[0], listOfAccessIds, stateId, 1);
					
					if (isReadOnlyOrDisableFlag) { 
						fieldData.setReadOnlyFlag("");
						fieldData.setDisableFlag("");
					} 
					int isDependentParent = ticketOperationsDao.isDependentParentField((Integer) data[0]);
					
					fieldData.setIsDependentParentField(isDependentParent);
					
					if (isDependentParent == 1) {
						
						String dependentChildTextFields = ticketOperationsDao.getDependentTextBoxChildFieldIds((Integer) data[0]);
						String dependentChildTextAreaFields = ticketOperationsDao.getDependentTextAreaChildFieldIds((Integer) data[0]);
						String dependentChildHyperlinkFields = ticketOperationsDao.getDependentHyperlinkChildFieldIds((Integer) data[0]);
						String dependentChildRadioButtonFields = ticketOperationsDao.getDependentRadioButtonChildFieldIds((Integer) data[0]);
						
						fieldData.setDependentChildTextFieldIds(dependentChildTextFields);
						fieldData.setDependentChildTextAreaFieldIds(dependentChildTextAreaFields);
						fieldData.setDependentChildHyperlinkFieldIds(dependentChildHyperlinkFields);
						fieldData.setDependentChildRadioButtonFieldIds(dependentChildRadioButtonFields);	// set Dependent ChildFieldIds
						fieldData.setDependentChildFieldIds(ticketOperationsDao.getDependentChildFieldIds((Integer) data[0]));
					}
					
					List<Object[]> macroData = ticketOperationsDao.getAdditionalFieldMacroData(macroId);

					String defaultSelectedValue = "";
					// When several macro rows exist, the default value set by the last row is the
					// one kept. A null text column keeps the value from the previous row.
					for (Object[] data1 : macroData) {
						if (data1[1] != null) {
							defaultSelectedValue = (String) data1[1];
						}
						if (defaultSelectedValue.contains("QUERY::")) {
							SDFieldDetails sdFields = new SDFieldDetails();
							sdFields.setService(serviceId);
							sdFields.setCategory(categoryId);
							sdFields.setSubCategory(subCategoryId);
							sdFields.setDerviedField1(derivedField1Id);
							sdFields.setDerviedField2(derivedField2Id);
							sdFields.setDerviedField3(derivedField3Id);
							
							// replacing the macros in the query with actual values
							String defaultQuery = replaceDataSourceQueryMacros(defaultSelectedValue, userId, problemId, projectId, stateId, sdFields, 0);
							// Only the first lowercase "from" is upper-cased, so the column list
							// can be found by searching for "FROM".
							defaultQuery = defaultQuery.replaceFirst("from", "FROM");
							
							if (defaultQuery.contains("FROM")) {
								// Index 6 skips the six characters of a leading "select"; the text
								// up to FROM is the column list. For "select a,b FROM t" the list
								// is " a,b ", which splits into two columns.
								String columns = defaultQuery.substring(6, defaultQuery.indexOf("FROM"));
								String[] noOfColumns = columns.split(",");
								
								// With more than one column the value is built from the shared
								// connection; with a single column only the first value of the
								// query is used.
								if (noOfColumns.length > 1) {
									defaultSelectedValue = ticketOperationsDao.getSelectedColumnValue(defaultQuery, conn);
								} else {
									defaultSelectedValue = "" + String.valueOf(ticketOperationsDao.getFirstValueFromSQLQuery(defaultQuery, new HashMap<String, Object>()));
								}
							} else {
								defaultSelectedValue = "" + String.valueOf(ticketOperationsDao.getFirstValueFromSQLQuery(defaultQuery, new HashMap<String, Object>()));
							}
						}
						// The text "null" can come from String.valueOf on a null query result, so
						// it is treated as empty.
						if (defaultSelectedValue == null || defaultSelectedValue.trim().equalsIgnoreCase("null")) {
							defaultSelectedValue = "";
						}
						fieldData.setDefaultValue(defaultSelectedValue); // set
																			// default
																			// value
					}
				}
			}
			// The connection is closed only on the normal path; when an exception is thrown before
			// this point it is left open.
			if (conn != null) {
				conn.close();
			}
		} catch (Exception e) {
			logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getAdditionalFields " + e.getMessage(), e);
		}
		return fieldData;
	}

	public boolean checkForDataList(int fieldId, String editableData, int projectId, int userID, int problemID, int stateId, SDFieldDetails sdFields, String telantName) {
		
		boolean valueExist = false;

		Map<Object, Object> actualDataMap = new LinkedHashMap<Object, Object>();
		Connection conn = null;
		
		try {

			conn = ticketPersistOperationsService.getJdbcConnection(telantName); 
			
			List<Object[]> macroData = ticketOperationsDao.getAdditionalFieldMacroDataByFieldId(fieldId);
			int macroId = 0;
			int macroHtmlType = 0;
			byte dataSourceType = 0;
			String dataSourceQuery = "";
			// Only the last macro row is used; with no rows the type is 0 and macro id 0 is looked
			// up.
			for (Object[] data : macroData) {
				macroId = (Integer) data[0];
				macroHtmlType = (Integer) data[1];
				dataSourceType = (Byte) data[2];
				dataSourceQuery = (String) data[3];
			}
			// Both branches pass the options through getEditableSbValues before the check.
			if (dataSourceType == 0) {  // 0 means values from the select macro data
				List<Object> select = ticketOperationsDao.getSelectMacroData(macroId, "");
				
				for (Object obj : select) {
					String macrovalue = (String) obj;
					
					actualDataMap.put(macrovalue, macrovalue);
				}
				actualDataMap = ticketOperationsDao.getEditableSbValues(actualDataMap, fieldId, projectId, "");
			} else { 	// dataSourceType is query
				
				// replacing the macros in the dataSourceQuery with actual values
				dataSourceQuery = replaceDataSourceQueryMacros(dataSourceQuery, userID, problemID, projectId, stateId, sdFields, 0);
				
				//  passing the modified query in order to build it in dynamic form
				actualDataMap = ticketOperationsDao.getdataSourceQuerySelectData(dataSourceQuery, "", conn, 0, "");
				
				actualDataMap = ticketOperationsDao.getEditableSbValues(actualDataMap, fieldId, projectId, "");
			}
			// The match is against map values and is exact and case-sensitive; a null editableData
			// gives true only if a value is null.
			valueExist = actualDataMap.containsValue(editableData);
		} catch (Exception e) {
			logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in checkForDataList " + e.getMessage(), e);
		} finally {
			// The connection is always closed, even when the lookup failed; valueExist is then
			// false.
			if (conn != null) {
				try {
					conn.close();
					conn = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return valueExist;
	}
}
