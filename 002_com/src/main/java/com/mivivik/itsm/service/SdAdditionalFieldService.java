package com.mivivik.itsm.service;

import com.mivivik.cmdb.dao.AssetManagementGlobalFieldsDao;
import com.mivivik.cmdb.service.AssetOperationService;
import com.mivivik.itsm.dao.TicketOperationsDao;
import com.mivivik.itsm.dao.UserDataDao;
import com.mivivik.itsm.model.SDFieldDetails;
import com.mivivik.itsm.model.SdQuicktemplateAdditionalfieldvalues;

import java.io.Serializable;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service that builds the option or default-value data for one service desk additional
 * field, based on its field type and on whether it depends on another field.
 */
@Service
public class SdAdditionalFieldService implements Serializable {
	private static final long serialVersionUID = -8183643758585131047L;
	private static final Log logger = LogFactory.getLog("ITSM.log");

	@Autowired private TicketOperationsDao ticketOperationsDao;
	@Autowired private SessionFactory sessionFactory;
	@Autowired private UserDataDao userDataDao;
	@Autowired private TicketPersistOperationsService	ticketPersistOperationsService;
	@Autowired private TicketOperationsService ticketOperationsService;
	@Autowired private AssetManagementGlobalFieldsDao	assetManagementGlobalFieldsDao;
	@Autowired private AssetOperationService	assetOperationService;
	@Autowired private MaskingFieldService	maskingFieldService;



	/**
	 * Returns an ordered map for the field: option value to option value for list types, or a
	 * "defaultValue" entry for text types. Any failure after the id checks is logged and the map
	 * built so far is returned, so callers can get an empty or partly filled map instead of an
	 * exception.
	 */
	@Transactional(readOnly = true)
	public Object getServicedeskAdditionalFieldData(int macrofieldid,
			int fieldType, int problemId, int statemasterid, int selectmacroId,
			int policyUserId, int project, int userType,SDFieldDetails sdFields, String searchString, String selectedData, int isChild, String isArchivedView,String telantName,String isSQT, int service_Id, int onBehalfUserId) {
		// These checks sit outside the try block, so bad ids reach the caller as
		// IllegalArgumentException instead of being logged and swallowed.
		if(policyUserId <= 0)
			throw new IllegalArgumentException("userId should not be less than or equal to zero");

		if(project <= 0)
			throw new IllegalArgumentException("projectId should not be less than or equal to zero");

		Connection conn = null;
		Map<Object ,Object> actualDataMap = new LinkedHashMap<Object, Object>();
		Map<Object ,Object> tempMap = new LinkedHashMap<Object, Object>();
		// This connection is only used for data source and default-value queries; the finally
		// block always closes it.
		try{
			conn=ticketPersistOperationsService.getJdbcConnection(telantName);
			int dependentId = 0;
			boolean dependentexists = false;
			boolean oracleflag = false;
			// A non-zero result means this field depends on another field with that id, and every
			// field type below takes its dependent branch.
			dependentId = ticketOperationsDao.getAdditionalFieldAccessPermission(macrofieldid, statemasterid, oracleflag, 7);
			if(dependentId != 0){
				dependentexists = true;
			}

			logger.debug("fieldId::::::::::::::::::"+macrofieldid);
			// Load the ticket's field details when no service is known for them
			if((sdFields!=null && sdFields.getService()==0 && problemId!=0) || service_Id==0) {
				sdFields = getSDFieldsDetails(problemId,isArchivedView);
			}

			logger.debug("macroId::::::::::::::::::"+selectmacroId);
			List<Object[]> macroDataList = ticketOperationsDao.getAdditionalFieldMacroData(selectmacroId);
			byte macrotype = 0;
			String macrodatasourcequery = "";
			String macrodefaultvalue = "";
			// If there are several rows, the last one wins. If there are none, macrotype stays 0
			// (a plain macro list) and the query and default stay empty strings.
			for (Object[] data : macroDataList) {
				macrotype = (Byte) data[2];
				macrodatasourcequery = (String) data[3];
				macrodefaultvalue = (String) data[1];
			}
			Boolean isChildValue = true;
			// A missing quick template id is normalised to "0", so the later equals("0") checks
			// and Integer.parseInt only run on a real template id.
			if(isSQT == null || isSQT.equals("")){
				isSQT = "0";
			}
			if(fieldType == 1){//Text Box
				String textSelectData = ticketOperationsDao.getActulaData(macrofieldid, 0, problemId, isArchivedView);
				actualDataMap.put("defaultValue", textSelectData);

				if (dependentexists == false) {
					if (problemId == 0) {
						// A default value of the form "QUERY::..." is run as a query, but only for
						// a new ticket (problemId 0); the query result replaces the whole map.
						if (macrodefaultvalue.contains("QUERY::")) {
							macrodefaultvalue = replaceDataSourceQueryMacros(
									macrodefaultvalue, policyUserId, problemId,
									project, statemasterid, sdFields,0);
							actualDataMap = ticketOperationsDao
									.getDefaultValueSelectData(macrodefaultvalue,
											conn);
						}
					}
					List<Integer> listOfAccessIds = userDataDao.getUserProjectRoles(policyUserId, project);
					int loadInChild = 0;
					loadInChild= ticketOperationsDao.getLoadInChildValue(macrofieldid,listOfAccessIds);
					// When the user's roles do not allow loading in a child, the stored value is
					// blanked out.
					if(loadInChild == 0) {
						textSelectData = "";
						actualDataMap.put("defaultValue", textSelectData);
					}
				} else {
					if(isChild == 1){
						List<Integer> listOfAccessIds = userDataDao.getUserProjectRoles(policyUserId, project);
						int loadInChild = 0;
						loadInChild= ticketOperationsDao.getLoadInChildValue(macrofieldid,listOfAccessIds);
						if(loadInChild == 0) {
							textSelectData = null;
						}else{
							actualDataMap.put("defaultValue", textSelectData);
							isChildValue = false;
						}
					}else{
						if(!isSQT.equals("0")){
							// A quick template value overrides the macro default for the field
							// this one depends on.
							SdQuicktemplateAdditionalfieldvalues sdqtafv = ticketOperationsDao.getSdQuickcalltemplatesAdditionalFieldDefaultValue(Integer.parseInt(isSQT), project, dependentId);
							if(sdqtafv != null){
								macrodefaultvalue = sdqtafv.getFieldValue();
							}
						}

						if (macrodefaultvalue == null
								|| macrodefaultvalue.equals("")) {
							// The macro master default is only used for a new ticket; an existing
							// ticket keeps its empty default.
							if (problemId == 0) {
								macrodefaultvalue = ticketOperationsDao
										.getMacroMasterOnFieldId(dependentId)
										.getMacroDefaultValue().trim();
							}
						}
					}
					if (textSelectData == null || textSelectData.equals("")) {

						if (macrodefaultvalue != null
								&& !macrodefaultvalue.equals("")) {
							actualDataMap = additionalFieldDependentData(
									macrofieldid, dependentId,
									macrodefaultvalue, policyUserId,
									sdFields.getSubmittedBy(), project,
									sdFields.getService(), problemId,
									sdFields.getCategory(),
									sdFields.getSubCategory(),
									sdFields.getDerviedField1(),
									sdFields.getDerviedField2(),
									sdFields.getDerviedField3(), statemasterid,
									sdFields.getLocationId(), sdFields.getDepartmentId(), 1,"textbox",telantName,"");
							// The dependent values are joined with commas, e.g. {a=x, b=y} gives
							// "x,y".
							textSelectData = actualDataMap.entrySet().stream().map(o -> (String) o.getValue()).collect(Collectors.joining(","));
						}
					}

					if(isChildValue){
						// A stored "0" means no value and is shown as empty; this is skipped when
						// a child field already took the stored value.
						if (textSelectData.equals("0")) {
							textSelectData = "";
						}
					}
				}
			}
			// Hyperlinks store the two lists under fixed keys and also add each value and each
			// link as its own key, so the map mixes list entries and plain entries.
			if(fieldType == 20){//HyperLink
				List<Object> selectDataList = null;
				List<Object> selectLinkList = null;
				if (dependentexists == false) {
					if(macrotype == 0){
						selectDataList = ticketOperationsDao.getSelectMacroData(selectmacroId, "");
						selectLinkList = ticketOperationsDao.getSelectMacroLink(selectmacroId);
						if(selectDataList != null && selectLinkList != null){
							actualDataMap.put("selectDataList", selectDataList);
							actualDataMap.put("selectLinkList", selectLinkList);
							for (Object str : selectDataList) {
								String macrovalue = (String) str;
								actualDataMap.put(macrovalue, macrovalue);
							}
							for (Object str : selectLinkList) {
								String macrolink = (String) str;
								actualDataMap.put(macrolink, macrolink);
							}
						}

					}else if(macrotype == 1){
						macrodatasourcequery = replaceDataSourceQueryMacros(macrodatasourcequery, policyUserId, problemId, project, statemasterid, sdFields,0);
						actualDataMap = ticketOperationsDao.getdataSourceQuerySelectData(macrodatasourcequery,searchString, conn, 0, "");
					}
				}else{
					if(isChild == 1){
						List<Integer> listOfAccessIds = userDataDao.getUserProjectRoles(policyUserId, project);
						int loadInChild = 0;
						loadInChild= ticketOperationsDao.getLoadInChildValue(macrofieldid,listOfAccessIds);
						if(loadInChild != 0) {
							// For a dependent hyperlink, the parent's stored hyperlink value
							// drives the dependent lookup.
							macrodefaultvalue = ticketOperationsDao.getActulaDataForHyperlink(dependentId, 0, problemId, isArchivedView);
						}
					}else{
						macrodefaultvalue = ticketOperationsDao.getActulaDataForHyperlink(dependentId, 0, problemId, isArchivedView);
						if(!isSQT.equals("0")){
							SdQuicktemplateAdditionalfieldvalues sdqtafv = ticketOperationsDao.getSdQuickcalltemplatesAdditionalFieldDefaultValue(Integer.parseInt(isSQT), project, dependentId);
							if(sdqtafv != null){
								macrodefaultvalue = sdqtafv.getFieldValue();
							}
						}
						if (macrodefaultvalue == null
								|| macrodefaultvalue.equals("")) {
							macrodefaultvalue = ticketOperationsDao
									.getMacroMasterOnFieldId(dependentId)
									.getMacroDefaultValue();
						}
					}
					actualDataMap = additionalFieldDependentData(macrofieldid, dependentId, macrodefaultvalue, policyUserId, sdFields.getSubmittedBy(), project, sdFields.getService(), problemId, sdFields.getCategory(), sdFields.getSubCategory(), sdFields.getDerviedField1(), sdFields.getDerviedField2(), sdFields.getDerviedField3(),statemasterid, sdFields.getLocationId(), sdFields.getDepartmentId(),1,"hyperlink",telantName,"");
				}
			}
			if(fieldType == 2){//Select data
				if (dependentexists == false) {
					if(macrotype == 0){
						List<Object> selectList = ticketOperationsDao.getSelectMacroData(selectmacroId, searchString);
						for (Object str : selectList) {
							String macrovalue = (String) str;
							actualDataMap.put(macrovalue, macrovalue);
						}
					}else{
						String customDataSource = "";
						// A query of the form "DS:<name>::<sql>" names a custom data source.
						// Splitting on ':' takes the name from index 1, and the prefix is then
						// removed, e.g. "DS:abc::select x" gives name "abc" and query "select x".
						if(!macrodatasourcequery.trim().equals("") && StringUtils.containsIgnoreCase(macrodatasourcequery, "DS:")){
							String[] queryArr = macrodatasourcequery.split("\\:");
							customDataSource = queryArr[1];
							macrodatasourcequery = macrodatasourcequery.replace("DS:"+ customDataSource+"::","");
							if(!customDataSource.trim().equals("")){
							}
						}
						if(!macrodatasourcequery.trim().equals("") && !StringUtils.containsIgnoreCase(macrodatasourcequery, "DS:")){
							macrodatasourcequery = replaceDataSourceQueryMacros(macrodatasourcequery, policyUserId, problemId, project, statemasterid, sdFields,onBehalfUserId);
							// After the macros in the query are replaced, the connection is closed
							// and a new one is opened, so the query runs on a fresh connection.
							if(conn != null){
								conn.close();
							}
							conn=ticketPersistOperationsService.getJdbcConnection(telantName);
						}

						// A blank or "0" selection counts as no selection, and the query runs in
						// mode 0 instead of filtering on the selected value (mode 1).
						if(!selectedData.trim().isEmpty() && !selectedData.trim().equals("0")){
							actualDataMap = ticketOperationsDao.getdataSourceQuerySelectData(macrodatasourcequery,searchString, conn, 1, selectedData);
						}else{
							actualDataMap = ticketOperationsDao.getdataSourceQuerySelectData(macrodatasourcequery,searchString, conn, 0, "");
						}
					}
				}else{
					if(isChild == 1){
						List<Integer> listOfAccessIds = userDataDao.getUserProjectRoles(policyUserId, project);
						int loadInChild = 0;
						loadInChild= ticketOperationsDao.getLoadInChildValue(macrofieldid,listOfAccessIds);
						if(loadInChild != 0) {
							macrodefaultvalue = ticketOperationsDao.getActulaDataMoreThanOne(dependentId, 0, problemId, isArchivedView); // For Archived or Un Archived
						}
					}else{
						macrodefaultvalue = ticketOperationsDao.getActulaData(dependentId, 0, problemId, isArchivedView); // For Archived or Un Archived
						// A stored "0" means the single value is missing, so the multi-value
						// lookup is tried instead.
						if(macrodefaultvalue.equals("0")){
							macrodefaultvalue = ticketOperationsDao.getActulaDataMoreThanOne(dependentId, 0, problemId, isArchivedView);
						}
						if(!isSQT.equals("0")){
							// Unlike the other types, the template default here is looked up by
							// this field's own id, not by the parent's id.
							SdQuicktemplateAdditionalfieldvalues sdqtafv = ticketOperationsDao.getSdQuickcalltemplatesAdditionalFieldDefaultValue(Integer.parseInt(isSQT), project,macrofieldid);
							if(sdqtafv != null){
								macrodefaultvalue = sdqtafv.getFieldValue();
							}
						}
					}
					actualDataMap = additionalFieldDependentData(macrofieldid, dependentId, macrodefaultvalue, policyUserId, sdFields.getSubmittedBy(), project, sdFields.getService(), problemId, sdFields.getCategory(), sdFields.getSubCategory(), sdFields.getDerviedField1(), sdFields.getDerviedField2(), sdFields.getDerviedField3(), statemasterid, sdFields.getLocationId(), sdFields.getDepartmentId(),1,"single",telantName,"");
				}
			}
			logger.debug("fieldType:::"+fieldType);
			if(fieldType == 6){//Multi Select data
				logger.debug("isDependent:::"+(dependentexists ? 1 : 0));
				if (dependentexists == false) {
					logger.debug("dataSourceType:::"+macrotype);
					if(macrotype == 0){ //Macro
						List<Object> multiList = ticketOperationsDao.getSelectMacroData(selectmacroId, searchString);
						/* Sorting as per the global fields configuration sort direction for Macro Multiselect */
						int sortDir = assetOperationService.getSortDir(selectmacroId);
						// A sort direction of 1 sorts the values in ascending natural String
						// order; any other value keeps the order the macro returned.
						if(sortDir == 1){
							List<String> strings = new ArrayList<>(multiList.size());
							for(Object object : multiList) {
								strings.add(Objects.toString(object, null));
							}
							Collections.sort(strings);
							for (Object str : strings) {
								String macroValue = (String) str;
								actualDataMap.put(macroValue, macroValue);
							}
						}else{
							for (Object str : multiList) {
								String macroValue = (String) str;
								actualDataMap.put(macroValue, macroValue);
							}
						}
					} else{
						logger.debug("selectedData:::"+selectedData);
						macrodatasourcequery = replaceDataSourceQueryMacros(macrodatasourcequery, policyUserId, problemId, project, statemasterid, sdFields,onBehalfUserId);
						logger.debug("dataSourceQuery:::"+macrodatasourcequery);
						if(!selectedData.trim().isEmpty() && !selectedData.trim().equals("0")){
							// Each stored selection of this field is queried on its own, and the
							// results are merged in order; a later result overwrites an earlier
							// entry with the same key.
							List<String> multiList = ticketOperationsDao.getSelectedData(macrofieldid, 0, problemId, isArchivedView);
							logger.debug("multiList:::::::"+multiList.toString());
							Map<Object ,Object> actualDataMapTemp = new LinkedHashMap<Object, Object>();
							for (String selectedData1 : multiList) {
								// Commas in a selected value become "$$" unless the query uses
								// group_concat, e.g. "a,b" becomes "a$$b". Only all-lower and
								// all-upper spellings are detected.
								if(!macrodatasourcequery.contains("group_concat") && !macrodatasourcequery.contains("GROUP_CONCAT")){
									selectedData1 = selectedData1.replace(",", "$$");
								}
								actualDataMap = ticketOperationsDao.getdataSourceQuerySelectData(macrodatasourcequery,searchString, conn, 1, selectedData1);
								actualDataMapTemp.putAll(actualDataMap);
								// The DAO result map is cleared after it has been copied, because
								// the same variable is reused on the next round of the loop.
								actualDataMap.clear();
							}
							actualDataMap.clear();
							logger.debug("actualDataMapTemp:::::::"+actualDataMapTemp);
							if(!actualDataMapTemp.isEmpty()){
								actualDataMap.putAll(actualDataMapTemp);
							}

		    					/* Sorting as per the global fields configurartion sort direction for the MultiSelect*/
							logger.debug("actualDataMap before sorting:::::::"+actualDataMap);
							int sortDir = assetOperationService.getSortDir(selectmacroId);
							if(sortDir == 1){
								// Re-sorting keeps only the keys, and each value is replaced by
								// its key. The keys must be mutually comparable or the sort
								// throws, and the exception is then swallowed by the outer catch.
								List list = new ArrayList<>(actualDataMap.keySet());
								Collections.sort(list);
								actualDataMap.clear();
								for (Object val : list) {
									actualDataMap.put(val, val);
								}
							}

							logger.debug("actualDataMap:::::::"+actualDataMap);
						}else{
							logger.debug("actualDataMap:1111111111::::::"+actualDataMap);
							actualDataMap = ticketOperationsDao.getdataSourceQuerySelectData(macrodatasourcequery,searchString, conn, 0, "");
							logger.debug("actualDataMap:::22222222222222::::"+actualDataMap);
							/* Sorting as per the global fields configurartion sort direction for the MultiSelect*/

							int sortDir = assetOperationService.getSortDir(selectmacroId);

							if(sortDir == 1){
								List list = new ArrayList<>(actualDataMap.keySet());
								Collections.sort(list);
								actualDataMap.clear();
								for (Object val : list) {
									actualDataMap.put(val, val);
								}
							}
							logger.debug("actualDataMap:::333333333333::::"+actualDataMap);
						}


					}
				}else{
					if(isChild == 1){
						List<Integer> listOfAccessIds = userDataDao.getUserProjectRoles(policyUserId, project);
						int loadInChild = 0;
						loadInChild= ticketOperationsDao.getLoadInChildValue(macrofieldid,listOfAccessIds);
						if(loadInChild != 0) {
							macrodefaultvalue = ticketOperationsDao.getActulaDataMoreThanOne(dependentId, 0, problemId, isArchivedView);
						}
					}else{
						macrodefaultvalue = ticketOperationsDao.getActulaData(dependentId, 0, problemId, isArchivedView);
						// Commas inside a value are escaped as "&#44;" so that the comma-joined
						// list can be split back into its parts, e.g. values "a,b" and "c" give
						// "a&#44;b,c".
						macrodefaultvalue = macrodefaultvalue.replaceAll(",","&#44;");
						List<String> multiList = ticketOperationsDao.getSelectedData(dependentId, 0, problemId, isArchivedView);
						int i = 0;
						// When the parent has any stored selections, they replace the single value
						// read just above.
						for (String value : multiList) {
							value = value.replaceAll(",","&#44;");
							if(i == 0){
								macrodefaultvalue = value;
							}else{
								macrodefaultvalue = macrodefaultvalue + "," +value;
							}
							i++;
						}
						// A quick template value replaces the stored parent selections.
						if(!isSQT.equals("0")){
							SdQuicktemplateAdditionalfieldvalues sdqtafv = ticketOperationsDao.getSdQuickcalltemplatesAdditionalFieldDefaultValue(Integer.parseInt(isSQT), project, dependentId);
							if(sdqtafv != null){
								macrodefaultvalue = sdqtafv.getFieldValue();
							}
						}
					}
					actualDataMap = additionalFieldDependentData(macrofieldid, dependentId,
							macrodefaultvalue, policyUserId, sdFields.getSubmittedBy(), project,
							sdFields.getService(), problemId, sdFields.getCategory(), sdFields.getSubCategory(),
							sdFields.getDerviedField1(), sdFields.getDerviedField2(),
							sdFields.getDerviedField3(),statemasterid, sdFields.getLocationId(), sdFields.getDepartmentId(),
							1,"multiple",telantName,"");
					tempMap.putAll(actualDataMap);
				}
			}
			if(fieldType == 12){//Multilevel select
				// Multilevel select follows the same steps as multi select: optional sorting for
				// macros, and per-selection queries for data sources.
				if (dependentexists == false) {
					if(macrotype == 0){
						List<Object> selectList = ticketOperationsDao.getSelectMacroData(selectmacroId, searchString);

						int sortDir = assetOperationService.getSortDir(selectmacroId);
						if(sortDir == 1){
							List<String> strings = new ArrayList<>(selectList.size());
							for(Object object : selectList) {
								strings.add(Objects.toString(object, null));
							}
							Collections.sort(strings);
							for (Object str : strings) {
								String macroValue = (String) str;
								actualDataMap.put(macroValue, macroValue);
							}
						}else{
							for (Object str : selectList) {
								actualDataMap.put((String) str, (String) str);
							}
						}
					}else{
						macrodatasourcequery = replaceDataSourceQueryMacros(macrodatasourcequery, policyUserId, problemId, project, statemasterid, sdFields,onBehalfUserId);
						if(!selectedData.trim().isEmpty() && !selectedData.trim().equals("0")){
							List<String> multiList = ticketOperationsDao.getSelectedData(macrofieldid, 0, problemId, isArchivedView);
							Map<Object ,Object> actualDataMapTemp = new LinkedHashMap<Object, Object>();
							for (String selectedData1 : multiList) {
								if(!macrodatasourcequery.contains("group_concat") && !macrodatasourcequery.contains("GROUP_CONCAT")){
									selectedData1 = selectedData1.replace(",", "$$");
								}
								actualDataMap = ticketOperationsDao.getdataSourceQuerySelectData(macrodatasourcequery,searchString, conn, 1, selectedData1);
								actualDataMapTemp.putAll(actualDataMap);
								actualDataMap.clear();
							}
							actualDataMap.clear();
							if(!actualDataMapTemp.isEmpty()){
								actualDataMap.putAll(actualDataMapTemp);
							}

		    					/* Sorting as per the global fields configurartion sort direction for the MultiSelect*/
							int sortDir = assetOperationService.getSortDir(selectmacroId);

							if(sortDir == 1){
								List list = new ArrayList<>(actualDataMap.keySet());
								Collections.sort(list);
								actualDataMap.clear();
								for (Object val : list) {
									actualDataMap.put(val, val);
								}
							}
						}else{
							actualDataMap = ticketOperationsDao.getdataSourceQuerySelectData(macrodatasourcequery,searchString, conn, 0, "");
							/* Sorting as per the global fields configurartion sort direction for the MultiSelect*/

							int sortDir = assetOperationService.getSortDir(selectmacroId);

							if(sortDir == 1){
								List list = new ArrayList<>(actualDataMap.keySet());
								Collections.sort(list);
								actualDataMap.clear();
								for (Object val : list) {
									actualDataMap.put(val, val);
								}
							}
						}
					}
				}else{
					if(isChild == 1){
						List<Integer> listOfAccessIds = userDataDao.getUserProjectRoles(policyUserId, project);
						int loadInChild = 0;
						loadInChild= ticketOperationsDao.getLoadInChildValue(macrofieldid,listOfAccessIds);
						if(loadInChild != 0) {
							macrodefaultvalue = ticketOperationsDao.getActulaDataMoreThanOne(dependentId, 0, problemId, isArchivedView);
						}
					}else{
						macrodefaultvalue = ticketOperationsDao.getActulaData(dependentId, 0, problemId, isArchivedView);
						macrodefaultvalue = macrodefaultvalue.replaceAll(",","&#44;");
						List<String> multiList = ticketOperationsDao.getSelectedData(dependentId, 0, problemId, isArchivedView);
						int i = 0;
						for (String value : multiList) {
							value = value.replaceAll(",","&#44;");
							if(i == 0){
								macrodefaultvalue = value;
							}else{
								macrodefaultvalue = macrodefaultvalue + "," +value;
							}
							i++;
						}
						if(!isSQT.equals("0")){
							SdQuicktemplateAdditionalfieldvalues sdqtafv = ticketOperationsDao.getSdQuickcalltemplatesAdditionalFieldDefaultValue(Integer.parseInt(isSQT), project, dependentId);
							if(sdqtafv != null){
								macrodefaultvalue = sdqtafv.getFieldValue();
							}
						}
					}
					actualDataMap = additionalFieldDependentData(macrofieldid, dependentId,
							macrodefaultvalue, policyUserId, sdFields.getSubmittedBy(), project,
							sdFields.getService(), problemId, sdFields.getCategory(), sdFields.getSubCategory(),
							sdFields.getDerviedField1(), sdFields.getDerviedField2(),
							sdFields.getDerviedField3(),statemasterid, sdFields.getLocationId(), sdFields.getDepartmentId(),
							1,"multiple",telantName,"");
					tempMap.putAll(actualDataMap);
				}
			}
			if(fieldType == 5){//Radio
				if (dependentexists == false) {
					if(macrotype == 0){
						List<Object> radioList = ticketOperationsDao.getSelectMacroData(selectmacroId, "");
						for(Object str : radioList){
							actualDataMap.put((String) str, (String) str);
						}
					}else{
						macrodatasourcequery = replaceDataSourceQueryMacros(macrodatasourcequery, policyUserId, problemId, project, statemasterid, sdFields,0);
						actualDataMap = ticketOperationsDao.getdataSourceQuerySelectData(macrodatasourcequery,searchString, conn, 0, "");
					}
				} else {
					String textSelectData = null;
					if(isChild == 1){
						List<Integer> listOfAccessIds = userDataDao.getUserProjectRoles(policyUserId, project);
						int loadInChild = 0;
						loadInChild= ticketOperationsDao.getLoadInChildValue(macrofieldid,listOfAccessIds);
						if(loadInChild != 0) {
							macrodefaultvalue = ticketOperationsDao.getActulaDataMoreThanOne(dependentId, 0, problemId, isArchivedView);
						}
					}else{
						// The default starts empty here. A template value is applied first, a
						// stored value on an existing ticket overrides it, and the macro master
						// default is used only for a new ticket that still has none.
						macrodefaultvalue = "";
						if(!isSQT.equals("0")){
							SdQuicktemplateAdditionalfieldvalues sdqtafv = ticketOperationsDao.getSdQuickcalltemplatesAdditionalFieldDefaultValue(Integer.parseInt(isSQT), project, dependentId);
							if(sdqtafv != null){
								macrodefaultvalue = sdqtafv.getFieldValue();
							}
						}
						if(problemId != 0){
							macrodefaultvalue = ticketOperationsDao.getActulaDataMoreThanOne(dependentId, 0, problemId, isArchivedView);
						}
						if ((macrodefaultvalue == null || macrodefaultvalue.equals("")) && problemId == 0) {
							macrodefaultvalue = ticketOperationsDao.getMacroMasterOnFieldId(dependentId).getMacroDefaultValue().trim();
						}
					}

					actualDataMap = additionalFieldDependentData(macrofieldid, dependentId, macrodefaultvalue, policyUserId, sdFields.getSubmittedBy(), project, sdFields.getService(), problemId, sdFields.getCategory(), sdFields.getSubCategory(), sdFields.getDerviedField1(), sdFields.getDerviedField2(), sdFields.getDerviedField3(),statemasterid, sdFields.getLocationId(), sdFields.getDepartmentId(),1,"radio",telantName,"");
				}
			}
			if(fieldType == 4){//Text Area
				String textSelectData = ticketOperationsDao.getActulaData(macrofieldid, 0, problemId, isArchivedView);
				actualDataMap.put("defaultValue", textSelectData);
				if (dependentexists == false) {
					// The macro default is used only when the ticket has no stored text; a
					// "QUERY::" default is run as a query, and any other default is used as plain
					// text.
					if (!macrodefaultvalue.equalsIgnoreCase("") && (textSelectData == null || textSelectData.equalsIgnoreCase(""))) {
						if (macrodefaultvalue.contains("QUERY::")) {
							macrodefaultvalue = replaceDataSourceQueryMacros(
									macrodefaultvalue, policyUserId, problemId,
									project, statemasterid, sdFields,0);
							actualDataMap = ticketOperationsDao.getDefaultValueSelectData(macrodefaultvalue, conn);
						} else {
							actualDataMap.put("defaultValue", macrodefaultvalue);
						}
					}
				} else {
					if(isChild == 1){
						List<Integer> listOfAccessIds = userDataDao.getUserProjectRoles(policyUserId, project);
						int loadInChild = 0;
						loadInChild= ticketOperationsDao.getLoadInChildValue(macrofieldid,listOfAccessIds);
						if(loadInChild == 0) {
							textSelectData = null;
						}else{
							actualDataMap.put("defaultValue", textSelectData);
							isChildValue = false;
						}
					}else{
						if(!isSQT.equals("0")){
							SdQuicktemplateAdditionalfieldvalues sdqtafv = ticketOperationsDao.getSdQuickcalltemplatesAdditionalFieldDefaultValue(Integer.parseInt(isSQT), project, dependentId);
							if(sdqtafv != null){
								macrodefaultvalue = sdqtafv.getFieldValue();
							}
						}

						if ((macrodefaultvalue == null || macrodefaultvalue.isEmpty()) && problemId == 0) {
							macrodefaultvalue = ticketOperationsDao
									.getMacroMasterOnFieldId(dependentId)
									.getMacroDefaultValue().trim();
						}
					}
					if (textSelectData == null || textSelectData.equals("")) {
						if (macrodefaultvalue != null
								&& !macrodefaultvalue.equals("")) {
							actualDataMap = additionalFieldDependentData(
									macrofieldid, dependentId,
									macrodefaultvalue, policyUserId,
									sdFields.getSubmittedBy(), project,
									sdFields.getService(), problemId,
									sdFields.getCategory(),
									sdFields.getSubCategory(),
									sdFields.getDerviedField1(),
									sdFields.getDerviedField2(),
									sdFields.getDerviedField3(), statemasterid,
									sdFields.getLocationId(), sdFields.getDepartmentId(), 1, "textarea",telantName,"");
							// The dependent result is collected in tempMap before joining, e.g.
							// values x and y give "x,y".
							tempMap.putAll(actualDataMap);
							textSelectData = tempMap.entrySet().stream().map(o -> (String) o.getValue()).collect(Collectors.joining(","));
						}
					}

					if(isChildValue){
						if (textSelectData.equals("0")) {
							textSelectData = "";
						}
					}
				}
			}
			// Editable types start from the macro or data source options, and the DAO then merges
			// them with the editable values for this field and project.
			if(fieldType == 22 || fieldType == 23){//Single Select / Multi Select Editable Value
				assetOperationService.getSortDir(selectmacroId);
				if (macrotype == 0) {
					List<Object> selectList = ticketOperationsDao.getSelectMacroData(selectmacroId, "");
					// Get the editable values for single / multiselect
					for (Object str : selectList) {
						String macrovalue = (String) str;
						actualDataMap.put(macrovalue, macrovalue);
					}
					actualDataMap = ticketOperationsDao.getEditableSbValues(actualDataMap, macrofieldid, project, "");
				}else{
					macrodatasourcequery = replaceDataSourceQueryMacros(macrodatasourcequery, policyUserId, problemId, project, statemasterid, sdFields,0);
					// As for single select, a blank or "0" selection runs the query without
					// filtering on a value.
					if(!selectedData.trim().isEmpty() && !selectedData.trim().equals("0")){
						actualDataMap = ticketOperationsDao.getdataSourceQuerySelectData(macrodatasourcequery,searchString, conn, 1, selectedData);
					}else{
						actualDataMap = ticketOperationsDao.getdataSourceQuerySelectData(macrodatasourcequery,searchString, conn, 0, "");
					}
					actualDataMap = ticketOperationsDao.getEditableSbValues(actualDataMap, macrofieldid, project, searchString);
				}


			}

		}catch(Exception e){
			// Every failure is logged and not rethrown, so the method returns whatever map had
			// been built when it failed.
			logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getServicedeskAdditionalFieldData "+e.getMessage(),e);
		}
		finally {
			// Closing errors are only printed, so the map is still returned even if the connection
			// fails to close.
			try {
				if (conn != null) {
					conn.close();
					conn = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return actualDataMap;
	}



}
