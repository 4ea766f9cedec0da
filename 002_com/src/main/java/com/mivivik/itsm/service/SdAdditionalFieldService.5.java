package com.mivivik.itsm.service;
import com.mivivik.cmdb.service.AssetOperationService;
import com.mivivik.itsm.dao.TicketOperationsDao;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SdAdditionalFieldService implements Serializable{
	private static final Log logger = LogFactory.getLog("ITSM.log");

	@Autowired
	private TicketOperationsDao ticketOperationsDao;
	@Autowired
	private TicketPersistOperationsService ticketPersistOperationsService;
	@Autowired
	private AssetOperationService assetOperationService;

	/**
	 * Builds the select data of a dependent additional field by replacing the
	 * macros in its data source query for each parent value and collecting the results.
	 */
	@Transactional(readOnly = true)
	public Map<Object, Object> additionalFieldDependentData(int fieldId, int dependentFieldID,String dependentFieldValue,int userId,int submitterId,int projectId,int serviceId,int problemId,int categoryId,int subCategoryId,int derivedField1,int derivedField2,int derivedField3,int stateId, int locationId,int departmentId,int isToLoadOnlySelectedData,String selectType,String telantName,String searchString){
		if(projectId <= 0){
			throw new IllegalArgumentException("projectId should not be less than or equal to zero");
		}
		if(userId <= 0){
			throw new IllegalArgumentException("userId should not be less than or equal to zero");
		}
		Map<Object, Object> mainMap =new HashMap<Object, Object>();
		Map<Object, Object> map =new HashMap<Object, Object>();
		Map<Object, Map> parentMap =new HashMap<Object, Map>();
		Map<Object, Object> parentMapTemp =new HashMap<Object, Object>();
		Connection conn = null;
		String[] dependentFieldArry = null;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("fieldId", fieldId);
		try {
			conn=ticketPersistOperationsService.getJdbcConnection(telantName);
			String macorName="";
			String dataSourceQuery="";
			macorName="select sds.macroid from SdAdditionalparams sds where sds.fieldid=:fieldId";
			int macorId=(Integer)ticketOperationsDao.getUniqueValueFromHQLQuery(macorName, params);
			dataSourceQuery = ticketOperationsDao.getDependentFieldPopulaterQuery(fieldId);
			if(dataSourceQuery == null || dataSourceQuery.equalsIgnoreCase("null")){
				dataSourceQuery = "";
			}
			int sortDir=assetOperationService.getSortDir(macorId);
			if ((!(dataSourceQuery.trim().equals(""))) && (StringUtils.containsIgnoreCase(dataSourceQuery,"DS:"))){
				// strip the "DS:<name>::" data source prefix from the query
				String customDataSource = "";
				String[] queryArr = dataSourceQuery.split("\\:");
				customDataSource = queryArr[1];
				dataSourceQuery = dataSourceQuery.replace("DS:"+customDataSource+"::", "");
				if(!(customDataSource.trim().equals(""))){
				}
			}
			if(selectType != null && selectType.equalsIgnoreCase("hyperlink")){
				if(dependentFieldValue != null && !dependentFieldValue.isEmpty()){
					dependentFieldArry = dependentFieldValue.split(",");
					String dataSourceQueryLinkValue = "";
					for (int i = 0; i < dependentFieldArry.length; i++) {
						dataSourceQueryLinkValue = dataSourceQuery;
						if ((!(dataSourceQueryLinkValue.trim().equals(""))) && (!(StringUtils.containsIgnoreCase(dataSourceQueryLinkValue,"DS:")))){
							dataSourceQueryLinkValue = dataSourceQueryLinkValue.replace("MACRO_PARENTFIELD_ID", String.valueOf(dependentFieldID));
							dataSourceQueryLinkValue = dataSourceQueryLinkValue.replace("MACRO_PARENTFIELD_VALUE", escapeMacroValue(dependentFieldArry[i]));
							dataSourceQueryLinkValue = dataSourceQueryLinkValue.replace("MACRO_CHILDFIELD_ID", String.valueOf(fieldId));
							dataSourceQueryLinkValue = dataSourceQueryLinkValue.replace("MACRO_USER"        , String.valueOf(userId));
							dataSourceQueryLinkValue = dataSourceQueryLinkValue.replace("MACRO_SUBMITTER"   , String.valueOf(submitterId));
							dataSourceQueryLinkValue = dataSourceQueryLinkValue.replace("MACRO_PROJECT"     , String.valueOf(projectId));
							dataSourceQueryLinkValue = dataSourceQueryLinkValue.replace("MACRO_PROBLEMID"   , String.valueOf(problemId));
							dataSourceQueryLinkValue = dataSourceQueryLinkValue.replace("MACRO_SERVICE"     , String.valueOf(serviceId));
							dataSourceQueryLinkValue = dataSourceQueryLinkValue.replace("MACRO_CATEGORY"    , String.valueOf(categoryId));
							dataSourceQueryLinkValue = dataSourceQueryLinkValue.replace("MACRO_SUBCATEGORY" , String.valueOf(subCategoryId));
							dataSourceQueryLinkValue = dataSourceQueryLinkValue.replace("MACRO_DERIVEDFIELD1",String.valueOf(derivedField1));
							dataSourceQueryLinkValue = dataSourceQueryLinkValue.replace("MACRO_DERIVEDFIELD2",String.valueOf(derivedField2));
							dataSourceQueryLinkValue = dataSourceQueryLinkValue.replace("MACRO_DERIVEDFIELD3",String.valueOf(derivedField3));
							dataSourceQueryLinkValue = dataSourceQueryLinkValue.replace("MACRO_STATE"       , String.valueOf(stateId));
							dataSourceQueryLinkValue = dataSourceQueryLinkValue.replace("MACRO_LOCATION"    , String.valueOf(locationId));
							dataSourceQueryLinkValue = dataSourceQueryLinkValue.replace("DEPARTMENT_MACRO" , String.valueOf(departmentId));
							if(conn != null){
								conn.close();
							}
							conn=ticketPersistOperationsService.getJdbcConnection(telantName);
						}
						String defaultValue = "";
						if(isToLoadOnlySelectedData == 1){
							List<Object> valueCheck = ticketOperationsDao.getAdditionalFieldOldDataQuery(problemId,fieldId);
							if(valueCheck == null){
								defaultValue = "0";
							}
						}
						if(!(dataSourceQueryLinkValue.equals(""))){
							map = ticketOperationsDao.getdataSourceQuerySelectData(dataSourceQueryLinkValue,searchString,conn,isToLoadOnlySelectedData,defaultValue);
						}
						parentMap.put(dependentFieldArry[i], map);
						parentMapTemp.putAll(map);
						dataSourceQueryLinkValue = "";
					}
					mainMap.putAll(parentMapTemp);
				}
			}
			else if(selectType != null && selectType.equalsIgnoreCase("textarea")){
				if(dependentFieldValue != null && !dependentFieldValue.isEmpty()){
					String   dataSourceQueryValue = "";
					dependentFieldArry = dependentFieldValue.split(",");
					for (int i = 0; i < dependentFieldArry.length; i++) {
						dataSourceQueryValue = dataSourceQuery;
						if ((!(dataSourceQueryValue.trim().equals(""))) && (!(StringUtils.containsIgnoreCase(dataSourceQueryValue,"DS:")))){
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_PARENTFIELD_ID", String.valueOf(dependentFieldID));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_PARENTFIELD_VALUE", escapeMacroValue(dependentFieldArry[i]));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_CHILDFIELD_ID", String.valueOf(fieldId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_USER"        , String.valueOf(userId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_SUBMITTER"   , String.valueOf(submitterId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_PROJECT"     , String.valueOf(projectId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_PROBLEMID"   , String.valueOf(problemId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_SERVICE"     , String.valueOf(serviceId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_CATEGORY"    , String.valueOf(categoryId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_SUBCATEGORY" , String.valueOf(subCategoryId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_DERIVEDFIELD1",String.valueOf(derivedField1));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_DERIVEDFIELD2",String.valueOf(derivedField2));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_DERIVEDFIELD3",String.valueOf(derivedField3));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_STATE"       , String.valueOf(stateId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_LOCATION"    , String.valueOf(locationId));
							dataSourceQueryValue = dataSourceQueryValue.replace("DEPARTMENT_MACRO" , String.valueOf(departmentId));
							if(conn != null){
								conn.close();
							}
							conn = ticketPersistOperationsService.getJdbcConnection(telantName);
						}
						String defaultValue = "";
						String tempValue = "";
						String dependentTempVal = "";
						if(isToLoadOnlySelectedData == 1){
							params.put("problemId", problemId);
							String dataQuery = "select ifnull(group_concat(data),0) from sd_servicereq_additionalparams where fieldId = :fieldId and problemid = :problemId";
							Object valueCheck =""+ticketOperationsDao.getFirstValueFromSQLQuery(dataQuery,params);
							if(valueCheck != null){
								dependentTempVal = String.valueOf(valueCheck);
							}
						}
						if(!(dataSourceQueryValue.equals(""))){
							if(searchString.isEmpty() && !dependentTempVal.isEmpty()){
								map = ticketOperationsDao.getDependentValueSelectData(dataSourceQueryValue,searchString,conn);
							}else{
								map = ticketOperationsDao.getdataSourceQuerySelectData(dataSourceQueryValue,searchString,conn,isToLoadOnlySelectedData,defaultValue);
							}
						}
						if((tempValue != null) && (!(tempValue.equals("")))){
							String[] tempValueArray = tempValue.split("S@perat0r");
							for(String tempVal:tempValueArray){
								if((!tempVal.equals("0")) && (!tempVal.equals(""))){
									map.put(tempVal, tempVal);
								}
							}
						}
						parentMap.put(dependentFieldArry[i], map);
						parentMapTemp.putAll(map);
					}
					dataSourceQueryValue = "";
					if((parentMapTemp != null) && (!(parentMapTemp.isEmpty()))){
						mainMap.putAll(parentMapTemp);
					}
				}
			}
			else if(selectType != null && (selectType.equalsIgnoreCase("single") || selectType.equalsIgnoreCase("textbox"))){
				if(dependentFieldValue != null && !dependentFieldValue.isEmpty()){
					String   dataSourceQueryValue = "";
					dependentFieldArry = dependentFieldValue.split(",");
					for (int i = 0; i < dependentFieldArry.length; i++) {
						dataSourceQueryValue = dataSourceQuery;
						if ((!(dataSourceQueryValue.trim().equals(""))) && (!(StringUtils.containsIgnoreCase(dataSourceQueryValue,"DS:")))){
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_PARENTFIELD_ID", String.valueOf(dependentFieldID));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_PARENTFIELD_VALUE", escapeMacroValue(dependentFieldArry[i]));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_CHILDFIELD_ID", String.valueOf(fieldId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_USER"        , String.valueOf(userId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_SUBMITTER"   , String.valueOf(submitterId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_PROJECT"     , String.valueOf(projectId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_PROBLEMID"   , String.valueOf(problemId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_SERVICE"     , String.valueOf(serviceId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_CATEGORY"    , String.valueOf(categoryId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_SUBCATEGORY" , String.valueOf(subCategoryId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_DERIVEDFIELD1",String.valueOf(derivedField1));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_DERIVEDFIELD2",String.valueOf(derivedField2));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_DERIVEDFIELD3",String.valueOf(derivedField3));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_STATE"       , String.valueOf(stateId));
							dataSourceQueryValue = dataSourceQueryValue.replace("MACRO_LOCATION"    , String.valueOf(locationId));
							dataSourceQueryValue = dataSourceQueryValue.replace("DEPARTMENT_MACRO" , String.valueOf(departmentId));
							if(conn != null){
								conn.close();
							}
							conn=ticketPersistOperationsService.getJdbcConnection(telantName);
						}
						String defaultValue = "";
						String tempValue = "";
						String dependentTempVal = "";
						if(isToLoadOnlySelectedData == 1){
							params.put("problemId", problemId);
							String dataQuery = "select ifnull(group_concat(data),0) from sd_servicereq_additionalparams where fieldId = :fieldId and problemid = :problemId";
							Object valueCheck =""+ticketOperationsDao.getFirstValueFromSQLQuery(dataQuery,params);
							if(valueCheck != null){
								dependentTempVal = String.valueOf(valueCheck);
							}
						}
						if(!(dataSourceQueryValue.equals(""))){
							if(searchString.isEmpty() && !dependentTempVal.isEmpty()){
								map = ticketOperationsDao.getDependentValueSelectData(dataSourceQueryValue,searchString,conn);
							}else{
								map = ticketOperationsDao.getdataSourceQuerySelectData(dataSourceQueryValue,searchString,conn,isToLoadOnlySelectedData,defaultValue);
							}
						}
						if((tempValue != null) && (!(tempValue.equals("")))){
							String[] tempValueArray = tempValue.split("S@perat0r");
							for(String tempVal:tempValueArray){
								if((!tempVal.equals("0")) && (!tempVal.equals(""))){
									map.put(tempVal, tempVal);
								}
							}
						}
						parentMap.put(dependentFieldArry[i], map);
						parentMapTemp.putAll(map);
					}
					dataSourceQueryValue = "";
					if((parentMapTemp != null) && (!(parentMapTemp.isEmpty()))){
						mainMap.putAll(parentMapTemp);
					}
				}
			}
			else if(selectType != null && selectType.equalsIgnoreCase("multiple")){
				if(dependentFieldValue != null && !dependentFieldValue.isEmpty()){
					dependentFieldArry = dependentFieldValue.split(",");
					String dependentDataSourceQuery ="";
					for (int i = 0; i < dependentFieldArry.length; i++) {
						parentMapTemp =new HashMap<Object, Object>();
						dependentDataSourceQuery = dataSourceQuery;
						if ((!(dependentDataSourceQuery.trim().equals(""))) && (!(StringUtils.containsIgnoreCase(dependentDataSourceQuery,"DS:")))){
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_PARENTFIELD_ID", String.valueOf(dependentFieldID));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_PARENTFIELD_VALUE", escapeMacroValue(dependentFieldArry[i]));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_CHILDFIELD_ID", String.valueOf(fieldId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_USER"        , String.valueOf(userId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_SUBMITTER"   , String.valueOf(submitterId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_PROJECT"     , String.valueOf(projectId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_PROBLEMID"   , String.valueOf(problemId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_SERVICE"     , String.valueOf(serviceId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_CATEGORY"    , String.valueOf(categoryId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_SUBCATEGORY" , String.valueOf(subCategoryId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_DERIVEDFIELD1",String.valueOf(derivedField1));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_DERIVEDFIELD2",String.valueOf(derivedField2));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_DERIVEDFIELD3",String.valueOf(derivedField3));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_STATE"       , String.valueOf(stateId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_LOCATION"    , String.valueOf(locationId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("DEPARTMENT_MACRO" , String.valueOf(departmentId));
							if(conn != null){
								conn.close();
							}
							conn=ticketPersistOperationsService.getJdbcConnection(telantName);
						}
						String defaultValue = "";
						String tempValue = "";
						if(isToLoadOnlySelectedData == 1){
							List<Object> valueCheck = ticketOperationsDao.getAdditionalFieldOldDataQuery(problemId,fieldId);
							if(valueCheck == null){
								defaultValue = "0";
							}
						}
						if(!(dependentDataSourceQuery.equals(""))){
							map = ticketOperationsDao.getdataSourceQuerySelectData(dependentDataSourceQuery,searchString,conn,isToLoadOnlySelectedData,defaultValue);
						}
						if((tempValue != null) && (!(tempValue.equals("")))){
							String[] tempValueArray = tempValue.split("S@perat0r");
							for(String tempVal:tempValueArray){
								if((!tempVal.equals("0")) && (!tempVal.equals(""))){
									map.put(tempVal, tempVal);
								}
							}
						}
						parentMapTemp.putAll(map);
						parentMap.put(dependentFieldArry[i], parentMapTemp);
						dependentDataSourceQuery = "";
					}
					mainMap.putAll(parentMap);
				}
			}
			else if(selectType != null && selectType.equalsIgnoreCase("radio")){
				if(dependentFieldValue != null && !dependentFieldValue.isEmpty()){
					String   dependentDataSourceQuery = "";
					dependentFieldArry = dependentFieldValue.split(",");
					for (int i = 0; i < dependentFieldArry.length; i++) {
						dependentFieldArry[i] = escapeMacroValue(dependentFieldArry[i]);
						dependentDataSourceQuery = dataSourceQuery;
						if ((!(dependentDataSourceQuery.trim().equals(""))) && (!(StringUtils.containsIgnoreCase(dependentDataSourceQuery,"DS:")))){ 
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_PARENTFIELD_ID", String.valueOf(dependentFieldID));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_PARENTFIELD_VALUE", dependentFieldArry[i]);
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_CHILDFIELD_ID", String.valueOf(fieldId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_USER"        , String.valueOf(userId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_SUBMITTER"   , String.valueOf(submitterId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_PROJECT"     , String.valueOf(projectId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_PROBLEMID"   , String.valueOf(problemId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_SERVICE"     , String.valueOf(serviceId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_CATEGORY"    , String.valueOf(categoryId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_SUBCATEGORY" , String.valueOf(subCategoryId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_DERIVEDFIELD1",String.valueOf(derivedField1));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_DERIVEDFIELD2",String.valueOf(derivedField2));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_DERIVEDFIELD3",String.valueOf(derivedField3));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_STATE"       , String.valueOf(stateId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("MACRO_LOCATION"    , String.valueOf(locationId));
							dependentDataSourceQuery = dependentDataSourceQuery.replace("DEPARTMENT_MACRO" , String.valueOf(departmentId));
							if(conn != null){
								conn.close();
							}
							conn=ticketPersistOperationsService.getJdbcConnection(telantName);
						}
						String defaultValue = "";
						if(isToLoadOnlySelectedData == 1){
							Map<String, Object> paarams = new HashMap<String, Object>();
							paarams.put("problemId", problemId);
							paarams.put("fieldId", fieldId);
							String dataQuery = "select ifnull(group_concat(data),0) from sd_servicereq_additionalparams where fieldId = :fieldId and problemid = :problemId";
							Object valueCheck =""+ticketOperationsDao.getFirstValueFromSQLQuery(dataQuery,paarams);
							if(valueCheck != null){
								defaultValue = String.valueOf(defaultValue);
							}
						}
						if(!(dependentDataSourceQuery.equals(""))){
							map = ticketOperationsDao.getdataSourceQuerySelectData(dependentDataSourceQuery,"",conn,isToLoadOnlySelectedData,defaultValue);
						}
						parentMapTemp.putAll(map);
						dependentDataSourceQuery = "";
					}
					mainMap.putAll(parentMapTemp);
				}
			}
			if(sortDir==1){
				mainMap=assetOperationService.sortMapByValues(mainMap);
			}
		} catch (NullPointerException e) {
			logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in additionalFieldDependentData "+e.getMessage(), e);
		}catch (Exception e) {
			logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in additionalFieldDependentData "+e.getMessage(), e);
		}finally{
			if(conn != null){
				try {
					conn.close();
					conn = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	    return mainMap;
	}

	/**
	 * Escapes a parent field value for use inside a quoted SQL string literal.
	 */
	private static String escapeMacroValue(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "''");
	}

}
