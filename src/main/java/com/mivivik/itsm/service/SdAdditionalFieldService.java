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
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.itsm.model.AdditionalFiledData;
import com.mivivik.itsm.model.GridMacroDetails;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.react.utils.NativeUtility;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.SapUtil;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import org.apache.commons.lang.math.NumberUtils;
import org.xnap.commons.i18n.I18n;
import com.mivivik.itsm.model.SdServicereqmasterarchive;
import java.util.Arrays;
import net.sf.json.JSONObject;
import java.util.LinkedList;
import org.springframework.beans.BeanUtils;
import EldaTia.connection;

/**
 * Spring-managed service holding only injected collaborators and a static logger, so everything
 * about the current request travels through method parameters, the HttpServletRequest and the
 * HttpSession rather than through fields.
 */
@Service
public class SdAdditionalFieldService implements Serializable {
	private static final long serialVersionUID = -8183643758585131047L;
	/**
	 * Failures caught in the methods below are logged here with the method name and not rethrown,
	 * so callers usually get an empty or partly filled result instead of an exception; argument
	 * checks placed before a try block are the exception and do reach the caller.
	 */
	private static final Log logger = LogFactory.getLog("ITSM.log");

	/**
	 * Runs nearly every lookup and query in this class, including the data source queries
	 * assembled here; the DAO method names are used as they stand.
	 */
	@Autowired private TicketOperationsDao ticketOperationsDao;
	@Autowired private SessionFactory sessionFactory;
	/**
	 * Supplies the user's project roles, which every access check below receives as a list, and
	 * the user's location and department.
	 */
	@Autowired private UserDataDao userDataDao;
	/**
	 * Hands out the JDBC connection for a telantName through getJdbcConnection; every caller here
	 * closes what it gets back.
	 */
	@Autowired private TicketPersistOperationsService	ticketPersistOperationsService;
	@Autowired private TicketOperationsService ticketOperationsService;
	@Autowired private AssetManagementGlobalFieldsDao	assetManagementGlobalFieldsDao;
	/**
	 * Gives the sort direction configured for a macro, where 1 makes the code below sort the
	 * options, the grid default values, the asset module name and map sorting by values.
	 */
	@Autowired private AssetOperationService	assetOperationService;
	/**
	 * Masks a text box value by its pattern or decrypts a stored one, used for fields with masking
	 * switched on.
	 */
	@Autowired private MaskingFieldService	maskingFieldService;



	/**
	 * Returns a LinkedHashMap, typed as Object, with the values for one additional field of the
	 * given fieldType: fixed options keyed by themselves, a "defaultValue" entry for text fields,
	 * the query result for query sources, or, for a field with a parent (dependentId not 0), the
	 * map that additionalFieldDependentData builds from the parent's value. The parent value is
	 * taken from the ticket's stored data, a quick call template chosen by isSQT, or the parent's
	 * macro default, in an order that differs per field type. After the argument checks any
	 * failure is logged and the map built so far is returned.
	 */
	@Transactional(readOnly = true)
	public Object getServicedeskAdditionalFieldData(int macrofieldid,
			int fieldType, int problemId, int statemasterid, int selectmacroId,
			int policyUserId, int project, int userType,SDFieldDetails sdFields, String searchString, String selectedData, int isChild, String isArchivedView,String telantName,String isSQT, int service_Id, int onBehalfUserId) {
		// Both ids are checked before the try block, so an invalid user or project id reaches the
		// caller as IllegalArgumentException instead of being logged and swallowed.
		if(policyUserId <= 0)
			throw new IllegalArgumentException("userId should not be less than or equal to zero");

		if(project <= 0)
			throw new IllegalArgumentException("projectId should not be less than or equal to zero");

		Connection conn = null;
		Map<Object ,Object> actualDataMap = new LinkedHashMap<Object, Object>();
		Map<Object ,Object> tempMap = new LinkedHashMap<Object, Object>();
		try{
			// Opened once here; the select branch may close and replace it, and the finally block
			// closes whichever connection is current at the end.
			conn=ticketPersistOperationsService.getJdbcConnection(telantName);
			int dependentId = 0;
			boolean dependentexists = false;
			boolean oracleflag = false;
			// Permission code 7 yields the id of the parent field this field depends on; 0 means
			// there is no parent, which sends every field type below to its plain branch instead
			// of the dependent one.
			dependentId = ticketOperationsDao.getAdditionalFieldAccessPermission(macrofieldid, statemasterid, oracleflag, 7);
			if(dependentId != 0){
				dependentexists = true;
			}

			logger.debug("fieldId::::::::::::::::::"+macrofieldid);
			// Load the ticket's field details when no service is known for them
			if(problemId!=0 && ((sdFields!=null && sdFields.getService()==0) || service_Id==0)) {
				sdFields = getSDFieldsDetails(problemId,isArchivedView);
			}

			logger.debug("macroId::::::::::::::::::"+selectmacroId);
			// The loop keeps only the last macro row: column 2 is the data source type (0 a fixed
			// macro value list, otherwise a query), column 3 the data source query and column 1
			// the default value. With no rows the type stays 0 and both strings stay empty, so a
			// fixed list is read for the macro id.
			List<Object[]> macroDataList = ticketOperationsDao.getAdditionalFieldMacroData(selectmacroId);
			byte macrotype = 0;
			String macrodatasourcequery = "";
			String macrodefaultvalue = "";
			for (Object[] data : macroDataList) {
				// The casts require a Byte and two Strings in these columns; a different type
				// throws ClassCastException, which the outer catch logs before the empty map is
				// returned.
				macrotype = (Byte) data[2];
				macrodatasourcequery = (String) data[3];
				macrodefaultvalue = (String) data[1];
			}
			Boolean isChildValue = true;
			// A null or empty isSQT is turned into "0" so the equals checks below work and
			// Integer.parseInt only sees a real value; a non-numeric value still fails in parseInt
			// and ends the method through the outer catch.
			if(isSQT == null || isSQT.equals("")){
				isSQT = "0";
			}
			// Text box: the field's stored ticket value goes under "defaultValue" first. Without a
			// parent, a QUERY:: default on a new ticket replaces the map with the query result,
			// and roles whose load-in-child value is 0 get an empty default; with a parent, the
			// default comes from the dependent lookup when nothing is stored.
			if(fieldType == 1){//Text Box
				String textSelectData = ticketOperationsDao.getActulaData(macrofieldid, 0, problemId, isArchivedView);
				actualDataMap.put("defaultValue", textSelectData);

				if (dependentexists == false) {
					if (problemId == 0) {
						// The QUERY:: prefix marks a default that is SQL text;
						// replaceDataSourceQueryMacros fills its placeholders and strips the
						// prefix before getDefaultValueSelectData runs it on the open connection.
						if (macrodefaultvalue.contains("QUERY::")) {
							macrodefaultvalue = replaceDataSourceQueryMacros(
									macrodefaultvalue, policyUserId, problemId,
									project, statemasterid, sdFields,0);
							// The query result replaces the whole map, so the "defaultValue" entry
							// put in above is dropped on this path.
							actualDataMap = ticketOperationsDao
									.getDefaultValueSelectData(macrodefaultvalue,
											conn);
						}
					}
					List<Integer> listOfAccessIds = userDataDao.getUserProjectRoles(policyUserId, project);
					int loadInChild = 0;
					loadInChild= ticketOperationsDao.getLoadInChildValue(macrofieldid,listOfAccessIds);
					if(loadInChild == 0) {
						textSelectData = "";
						actualDataMap.put("defaultValue", textSelectData);
					}
				} else {
					// On a child form (isChild 1) the stored value is kept only when the user's
					// roles allow loading into children; otherwise the local value is cleared so
					// the dependent lookup below runs with the macro default.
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
						// For a non-child form a quick call template value for the parent field
						// replaces the macro default; if that leaves nothing and the ticket is new
						// (problemId 0), the parent field's own macro default is used, trimmed.
						if(!isSQT.equals("0")){
							SdQuicktemplateAdditionalfieldvalues sdqtafv = ticketOperationsDao.getSdQuickcalltemplatesAdditionalFieldDefaultValue(Integer.parseInt(isSQT), project, dependentId);
							if(sdqtafv != null){
								macrodefaultvalue = sdqtafv.getFieldValue();
							}
						}

						if (macrodefaultvalue == null
								|| macrodefaultvalue.equals("")) {
							if (problemId == 0) {
								macrodefaultvalue = ticketOperationsDao
										.getMacroMasterOnFieldId(dependentId)
										.getMacroDefaultValue().trim();
							}
						}
					}
					// The dependent lookup runs only when nothing is stored and a parent value
					// exists; the returned map is the lookup's map, whose values are also joined
					// with commas into the local text value.
					if (textSelectData == null || textSelectData.equals("")) {

						if (macrodefaultvalue != null
								&& !macrodefaultvalue.equals("")) {
							// sdFields supplies the submitter, service, category, derived fields,
							// location and department of the lookup, so it has to be set by now; a
							// null sdFields ends the method through the outer catch. The "textbox"
							// type merges the options of all parent values into one flat map.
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
							textSelectData = actualDataMap.entrySet().stream().map(o -> (String) o.getValue()).collect(Collectors.joining(","));
						}
					}

					if(isChildValue){
						if (textSelectData.equals("0")) {
							textSelectData = "";
						}
					}
				}
			}
			// Hyperlink: a fixed macro list returns the display list under "selectDataList" and
			// the link list under "selectLinkList", plus every display value and link keyed by
			// itself; a query source returns the query's map; a field with a parent gets the
			// result of the "hyperlink" dependent lookup.
			if(fieldType == 20){//HyperLink
				List<Object> selectDataList = null;
				List<Object> selectLinkList = null;
				if (dependentexists == false) {
					if(macrotype == 0){
						selectDataList = ticketOperationsDao.getSelectMacroData(selectmacroId, "");
						selectLinkList = ticketOperationsDao.getSelectMacroLink(selectmacroId);
						// Both lists must be non-null, otherwise the map stays empty for this
						// field.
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
						// A query source is read with searchString in mode 0 and an empty
						// selection, and its map is returned as it comes from the DAO.
						actualDataMap = ticketOperationsDao.getdataSourceQuerySelectData(macrodatasourcequery,searchString, conn, 0, "");
					}
				}else{
					if(isChild == 1){
						List<Integer> listOfAccessIds = userDataDao.getUserProjectRoles(policyUserId, project);
						int loadInChild = 0;
						loadInChild= ticketOperationsDao.getLoadInChildValue(macrofieldid,listOfAccessIds);
						if(loadInChild != 0) {
							// On a child form the parent's stored hyperlink value is read only
							// when the roles allow loading into children; otherwise the default of
							// the field's own macro is passed on as the parent value.
							macrodefaultvalue = ticketOperationsDao.getActulaDataForHyperlink(dependentId, 0, problemId, isArchivedView);
						}
					}else{
						// Non-child precedence: the stored parent value, replaced by a quick call
						// template value when one exists, and the parent field's macro default
						// when the result is null or empty.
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
					// Each comma-separated parent value is run through the field's dependent query
					// and the merged result replaces the map.
					actualDataMap = additionalFieldDependentData(macrofieldid, dependentId, macrodefaultvalue, policyUserId, sdFields.getSubmittedBy(), project, sdFields.getService(), problemId, sdFields.getCategory(), sdFields.getSubCategory(), sdFields.getDerviedField1(), sdFields.getDerviedField2(), sdFields.getDerviedField3(),statemasterid, sdFields.getLocationId(), sdFields.getDepartmentId(),1,"hyperlink",telantName,"");
				}
			}
			// Select: a fixed macro list is read with searchString and each value is keyed by
			// itself; a query source is run with the current selection when one is given; a field
			// with a parent gets the "single" dependent lookup.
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
						// A "DS:<name>::" prefix is cut off the query: for "DS:reports::select a
						// from t" the split on ':' gives "reports" as the second part, and
						// removing "DS:reports::" leaves "select a from t".
						if(!macrodatasourcequery.trim().equals("") && StringUtils.containsIgnoreCase(macrodatasourcequery, "DS:")){
							String[] queryArr = macrodatasourcequery.split("\\:");
							customDataSource = queryArr[1];
							macrodatasourcequery = macrodatasourcequery.replace("DS:"+ customDataSource+"::","");
							if(!customDataSource.trim().equals("")){
							}
						}
						// Placeholders are replaced only when no "DS:" marker remains; the
						// connection is then closed and a fresh one taken, closing first so the
						// earlier connection is not left open when conn is reassigned.
						if(!macrodatasourcequery.trim().equals("") && !StringUtils.containsIgnoreCase(macrodatasourcequery, "DS:")){
							// The select, multi select and multilevel query branches pass
							// onBehalfUserId, so SUBMITTER_MACRO there follows the on-behalf user;
							// the other branches pass 0 and keep the ticket's submitter or the
							// current user.
							macrodatasourcequery = replaceDataSourceQueryMacros(macrodatasourcequery, policyUserId, problemId, project, statemasterid, sdFields,onBehalfUserId);
							if(conn != null){
								conn.close();
							}
							conn=ticketPersistOperationsService.getJdbcConnection(telantName);
						}

						// A selectedData that is blank or "0" means nothing is selected, so the
						// query runs in mode 0 with an empty value; otherwise mode 1 receives the
						// selection. selectedData is trimmed for this check, so a null value ends
						// the method through the outer catch.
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
						// The single stored parent value is tried first; a result of "0" counts as
						// no value, and the parent's values are then read with
						// getActulaDataMoreThanOne. The quick call template lookup in this branch
						// is keyed by this field's own id rather than by dependentId.
						macrodefaultvalue = ticketOperationsDao.getActulaData(dependentId, 0, problemId, isArchivedView); // For Archived or Un Archived
						if(macrodefaultvalue.equals("0")){
							macrodefaultvalue = ticketOperationsDao.getActulaDataMoreThanOne(dependentId, 0, problemId, isArchivedView);
						}
						if(!isSQT.equals("0")){
							SdQuicktemplateAdditionalfieldvalues sdqtafv = ticketOperationsDao.getSdQuickcalltemplatesAdditionalFieldDefaultValue(Integer.parseInt(isSQT), project,macrofieldid);
							if(sdqtafv != null){
								macrodefaultvalue = sdqtafv.getFieldValue();
							}
						}
					}
					// The "single" lookup merges the options found for every comma-separated
					// parent value into one flat map.
					actualDataMap = additionalFieldDependentData(macrofieldid, dependentId, macrodefaultvalue, policyUserId, sdFields.getSubmittedBy(), project, sdFields.getService(), problemId, sdFields.getCategory(), sdFields.getSubCategory(), sdFields.getDerviedField1(), sdFields.getDerviedField2(), sdFields.getDerviedField3(), statemasterid, sdFields.getLocationId(), sdFields.getDepartmentId(),1,"single",telantName,"");
				}
			}
			logger.debug("fieldType:::"+fieldType);
			// Multi select: fixed lists and query results are sorted when the macro's sort
			// direction is 1; a query with a current selection is run once per stored value; a
			// field with a parent gets one option map per parent value through the "multiple"
			// lookup.
			if(fieldType == 6){//Multi Select data
				logger.debug("isDependent:::"+(dependentexists ? 1 : 0));
				if (dependentexists == false) {
					logger.debug("dataSourceType:::"+macrotype);
					if(macrotype == 0){ //Macro
						List<Object> multiList = ticketOperationsDao.getSelectMacroData(selectmacroId, searchString);
						/* Sorting as per the global fields configuration sort direction for Macro Multiselect */
						int sortDir = assetOperationService.getSortDir(selectmacroId);
						// Sort direction 1 sorts the fixed values as strings in natural order,
						// e.g. [b, a, c] becomes a, b, c, and each value is then keyed by itself
						// in that order.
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
						// With a selection, each stored value of this field is looked up on its
						// own and the results are merged in order; commas inside a value become
						// "$$" unless the query uses group_concat, e.g. "a,b" is passed as "a$$b".
						if(!selectedData.trim().isEmpty() && !selectedData.trim().equals("0")){
							List<String> multiList = ticketOperationsDao.getSelectedData(macrofieldid, 0, problemId, isArchivedView);
							logger.debug("multiList:::::::"+multiList.toString());
							Map<Object ,Object> actualDataMapTemp = new LinkedHashMap<Object, Object>();
							for (String selectedData1 : multiList) {
								if(!macrodatasourcequery.contains("group_concat") && !macrodatasourcequery.contains("GROUP_CONCAT")){
									selectedData1 = selectedData1.replace(",", "$$");
								}
								actualDataMap = ticketOperationsDao.getdataSourceQuerySelectData(macrodatasourcequery,searchString, conn, 1, selectedData1);
								actualDataMapTemp.putAll(actualDataMap);
								// The map returned for one value is cleared after its entries are
								// merged, so the next call starts empty; after the loop the last
								// returned map receives the merged entries and becomes the result.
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
							// Sorting rebuilds the map from its sorted keys with each key mapped
							// to itself, so {2=Blue, 1=Red} becomes {1=1, 2=2}; keys of mixed
							// types cannot be compared and make Collections.sort throw, which the
							// outer catch logs.
							if(sortDir == 1){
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
					// On a child form the parent's values are read only when the roles allow
					// loading into children; otherwise the field's own macro default is passed on
					// as the parent value.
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
						// When the parent has stored multi values they replace the single value
						// read just above, each with its commas escaped the same way; with no
						// stored values the escaped single value stays.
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
					// Each comma-separated parent value gets its own option map under that value
					// as key, so the result is a map of maps rather than a flat option list.
					actualDataMap = additionalFieldDependentData(macrofieldid, dependentId,
							macrodefaultvalue, policyUserId, sdFields.getSubmittedBy(), project,
							sdFields.getService(), problemId, sdFields.getCategory(), sdFields.getSubCategory(),
							sdFields.getDerviedField1(), sdFields.getDerviedField2(),
							sdFields.getDerviedField3(),statemasterid, sdFields.getLocationId(), sdFields.getDepartmentId(),
							1,"multiple",telantName,"");
					tempMap.putAll(actualDataMap);
				}
			}
			// Multilevel select follows the multi select steps: fixed lists sorted by the macro's
			// sort direction, per-value lookups for a stored selection, and the "multiple"
			// dependent lookup for fields with a parent.
			if(fieldType == 12){//Multilevel select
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
			// Radio: fixed macro values are read without a search string, a query source in mode
			// 0, and for a field with a parent the value handed to the "radio" lookup is chosen
			// below.
			if(fieldType == 5){//Radio
				if (dependentexists == false) {
					if(macrotype == 0){
						List<Object> radioList = ticketOperationsDao.getSelectMacroData(selectmacroId, "");
						for(Object str : radioList){
							actualDataMap.put((String) str, (String) str);
						}
					}else{
						macrodatasourcequery = replaceDataSourceQueryMacros(macrodatasourcequery, policyUserId, problemId, project, statemasterid, sdFields,0);
						// A query source fills the placeholders with the ticket context but passes
						// 0 for the on-behalf user.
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
						// For a non-child form a quick call template value is tried first, but on
						// an existing ticket (problemId not 0) the parent's stored values replace
						// it; only a new ticket with nothing found falls back to the parent's
						// macro default, trimmed.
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
			// Text area: like the text box, except that a plain macro default is put under
			// "defaultValue" when nothing is stored, and the dependent lookup is merged into
			// tempMap before its values are comma-joined.
			if(fieldType == 4){//Text Area
				String textSelectData = ticketOperationsDao.getActulaData(macrofieldid, 0, problemId, isArchivedView);
				actualDataMap.put("defaultValue", textSelectData);
				if (dependentexists == false) {
					// The macro default applies only when one is configured and nothing is stored,
					// e.g. default "n/a" with no stored value gives {defaultValue=n/a}, while a
					// QUERY:: default replaces the map with the query's result.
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
			// Editable single and multi select: the options from the fixed list or from the query,
			// read in mode 1 when a selection is given, are passed with the field and project to
			// getEditableSbValues, whose map is returned.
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
					if(!selectedData.trim().isEmpty() && !selectedData.trim().equals("0")){
						actualDataMap = ticketOperationsDao.getdataSourceQuerySelectData(macrodatasourcequery,searchString, conn, 1, selectedData);
					}else{
						actualDataMap = ticketOperationsDao.getdataSourceQuerySelectData(macrodatasourcequery,searchString, conn, 0, "");
					}
					actualDataMap = ticketOperationsDao.getEditableSbValues(actualDataMap, macrofieldid, project, searchString);
				}


			}

		}catch(Exception e){
			// Any failure in the branches above, such as an unexpected column type in the macro
			// row or a non-numeric isSQT, is logged and the map filled so far is still returned.
			logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getServicedeskAdditionalFieldData "+e.getMessage(),e);
		}
		finally {
			// The current connection is closed on both the normal and the failure path; a failed
			// close is printed and does not change the result.
			try {
				if (conn != null) {
					conn.close();
					conn = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		// The declared return type is Object, so callers cast the LinkedHashMap themselves; its
		// keys and values depend on the field type as described above.
		return actualDataMap;
	}





	/**
	 * Is used to Replace the macros in Data Source Query with the User Details
	 * 
	 * @param dataSourceQuery - Data Source Query
	 * @param userId          - User ID
	 * @param problemId       - Problem ID
	 * @param projectId       - Project ID
	 * @param stateId         - State ID
	 * @param fieldsData      - SDFieldDetails
	 * @param onBehalfUserId  - onBehalfUserId
	 * @return String
	 */

	public String replaceDataSourceQueryMacros(String dataSourceQuery, int userId, int problemId, int projectId,
			int stateId, SDFieldDetails fieldsData, int onBehalfUserId) {
		// Set only when fieldsData is present; it holds the value put in for SUBMITTER_MACRO.
		int submitterId;

		// These checks throw before the try block and reach the caller; failures inside the try
		// are logged and the query comes back with the replacements already made, and a null query
		// comes back as null.
		if (userId <= 0) {
			throw new IllegalArgumentException("userId should not be less than or equal to zero");
		} else if (projectId <= 0) {
			throw new IllegalArgumentException("projectId should not be less than or equal to zero");
		}

		try {
//			USERID_MACRO, PROBLEMID_MACRO,PROJECT_MACRO,STATE_MACRO
			dataSourceQuery = dataSourceQuery.replace("USERID_MACRO", String.valueOf(userId));
			dataSourceQuery = dataSourceQuery.replace("PROBLEMID_MACRO", String.valueOf(problemId));
			dataSourceQuery = dataSourceQuery.replace("PROJECT_MACRO", String.valueOf(projectId));
			dataSourceQuery = dataSourceQuery.replace("STATE_MACRO", String.valueOf(stateId));

			// The QUERY:: marker that tags SQL defaults is removed so the remaining text can be
			// run as it is.
			if (dataSourceQuery.contains("QUERY::")) {
				dataSourceQuery = dataSourceQuery.replace("QUERY::", "");
			}

			// to handle OnDemand cases where problemId will be 0

			if (problemId == 0 && fieldsData == null) {
				// Reached only on a new ticket without fieldsData, where the current user stands
				// in for the submitter; with a problemId but no fieldsData the SUBMITTER_MACRO
				// token is left in the text.
				dataSourceQuery = dataSourceQuery.replace("SUBMITTER_MACRO", String.valueOf(userId));
			}

			if (fieldsData != null) {
				// The remaining tokens come from fieldsData and are written as numbers, so a
				// missing value appears as 0, e.g. CATEGORY_MACRO with no category set becomes
				// "0".
				dataSourceQuery = dataSourceQuery.replace("SERVICE_MACRO", String.valueOf(fieldsData.getService()));
				dataSourceQuery = dataSourceQuery.replace("CATEGORY_MACRO", String.valueOf(fieldsData.getCategory()));
				dataSourceQuery = dataSourceQuery.replace("SUBCATEGORYID_MACRO",
						String.valueOf(fieldsData.getSubCategory()));
				dataSourceQuery = dataSourceQuery.replace("DERIVEDFIELD1_MACRO",
						String.valueOf(fieldsData.getDerviedField1()));
				dataSourceQuery = dataSourceQuery.replace("DERIVEDFIELD2_MACRO",
						String.valueOf(fieldsData.getDerviedField2()));
				dataSourceQuery = dataSourceQuery.replace("DERIVEDFIELD3_MACRO",
						String.valueOf(fieldsData.getDerviedField3()));
				// Submitter falls back to the ticket's stored submitter, then the current user,
				// and an on-behalf user overrides both
				submitterId = fieldsData.getSubmittedBy();
				// For example submittedBy 0, a stored submitter of 0 and onBehalfUserId 12 give
				// 12, while onBehalfUserId 0 with the same data gives the current userId.
				if (submitterId == 0) {
					submitterId = ticketOperationsDao.getSubmitterId(problemId);
				}

				if (submitterId == 0) {
					submitterId = userId;
				}

				if (onBehalfUserId != 0) {
					submitterId = onBehalfUserId;
				}

				dataSourceQuery = dataSourceQuery.replace("SUBMITTER_MACRO", String.valueOf(submitterId));
				dataSourceQuery = dataSourceQuery.replace("LOCATION_MACRO", String.valueOf(fieldsData.getLocationId()));
				dataSourceQuery = dataSourceQuery.replace("DEPARTMENT_MACRO",
						String.valueOf(fieldsData.getDepartmentId()));
				// ASSETID_MACRO is filled from the asset number held in fieldsData.
				dataSourceQuery = dataSourceQuery.replace("ASSETID_MACRO",
						String.valueOf(fieldsData.getAssetNumber()));
			}
		} catch (Exception e) {
			logger.error("SdAdditionalFieldService :: (--Exception Caught--) occured in replaceDataSourceQueryMacros "
					+ e.getMessage(), e);
		}

		return dataSourceQuery;
	}



	/**
	 * Builds one AdditionalFiledData per additional field configured for the state and context
	 * that the user may access, in the order of the DAO's field rows. Each gets display metadata,
	 * read-only, disabled and mask flags, its stored value, a default value, grid or calendar data
	 * for those types, and validation limits; fields without access are left out. New records
	 * (isEdit not 1 and no parent) take defaults from a quick template or the macro default, other
	 * records from stored data. Failures are logged and the fields collected so far are returned.
	 */
	@Transactional(readOnly = true)
	public List<AdditionalFiledData> getRecordChangeStateAdditionalFeilds(int problemId, int userId, int stateId, int projectId, int parentProblemId, int serviceId,int derivedField1Id, int derivedField2Id, int derivedField3Id, int subCategoryId, int isEdit, int isChild, int copyRecord, HttpSession session, HttpServletRequest request, String categoryId) {
		
		// Only the case where both are null is rejected up front; the method reads both the
		// session and the request further down.
		if(session == null && request == null) {
			throw new java.lang.NullPointerException("session and request should not be null");
		}
		
		// params is shared by the quick template HQL lookups: projectId is set once,
		// quickTemplateId when the request carries one, and "data" is overwritten with each field
		// id in the loop.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("projectId", projectId);
		int locationID = 0, departmentID = 0;
		if(userId != 0) {
			// Location and department come back as strings and are parsed outside the try block,
			// so a non-numeric value throws to the caller; with userId 0 both stay 0.
			locationID = Integer.parseInt(userDataDao.getLocation(userId));
			departmentID = Integer.parseInt(userDataDao.getDepartment(userId));
		}

		String telantName = (String)session.getAttribute("TELANTNAME");
		List<AdditionalFiledData> allAdditionalFieldData = new ArrayList<AdditionalFiledData>();
		Connection conn = null;
		try {
			String isArchivedView = "0";
			I18n i18n = SapUtil.getI18nFromSession(session);
			// A non-zero parentProblemId is stored in the session and the session value is then
			// read back, so once stored it also applies to later calls that pass 0 until the
			// attribute is replaced.
			if(parentProblemId != 0) {
				session.setAttribute("problem_parentid", parentProblemId);
			}
			if(session.getAttribute("problem_parentid") != null) {
				parentProblemId = Integer.parseInt(session.getAttribute("problem_parentid").toString());
			}
			conn = ticketPersistOperationsService.getJdbcConnection(telantName);
			// The last argument is 0 here, while getGridAdditionalFieldData passes 1 when it loads
			// its grid fields.
			List<Integer> additionalFiledListids = ticketOperationsDao.getChangeStateAdditionalFiledIds(stateId, projectId, serviceId,derivedField1Id, derivedField2Id, derivedField3Id, subCategoryId, 0);

			List<Integer> listOfAccessIds = userDataDao.getUserProjectRoles(userId, projectId);

			// With no roles the list becomes [0], so every role-based DAO check below and the
			// joined role string, then "0", receive at least one id.
			if (listOfAccessIds == null || listOfAccessIds.size() == 0) {
				if (listOfAccessIds == null) {
					listOfAccessIds = new ArrayList<Integer>();
				}
				listOfAccessIds.add(0);
			}

			String listOfAccessIDStr = "";
			if(listOfAccessIds != null) {
				// Joins the role ids with commas, e.g. roles [3, 7] give "3,7"; the text is handed
				// to the questionnaire lookup at the end.
				listOfAccessIDStr = StringUtils.join(listOfAccessIds, ',');
			}
			
			String isSavedRecords = "no";
			// isSavedRecordEdit "yes" marks a saved-record edit, which keeps fixed date patterns
			// and changes how masked values are shown and locked.
			if(request.getParameter("isSavedRecordEdit")!=null){
				isSavedRecords = request.getParameter("isSavedRecordEdit");
			}
			
			// ArchivedView from the session is passed to the stored-value lookups to pick the
			// archived or live data; it stays "0" when the attribute is absent.
			if(session.getAttribute("ArchivedView") != null) {
				isArchivedView = session.getAttribute("ArchivedView").toString();
			}
			if(additionalFiledListids != null && !additionalFiledListids.isEmpty()) {
				List<Object[]> dataObjArray = ticketOperationsDao.getChangeStateAdditionalFieldDetails(additionalFiledListids);

				int macroId = 1;
				int tempMacroId = 1;
				String displayName = "";
				String gridDisplayName = "";
				int quickTemplateId = 0;
				// A blank or non-numeric quickTemplateId parameter gives 0 through
				// NumberUtils.toInt, which means no quick template and leaves params without the
				// key.
				if(request.getParameter("quickTemplateId")!=null && !request.getParameter("quickTemplateId").isEmpty()) {
					quickTemplateId=NumberUtils.toInt(request.getParameter("quickTemplateId"));
					params.put("quickTemplateId",quickTemplateId);
				}
				int isStateChange=0;
				// isStateChange is a request attribute and must hold an Integer for this cast;
				// when absent it counts as 0.
				if(request.getAttribute("isStateChange") != null)
				 isStateChange=(int) request.getAttribute("isStateChange");

				// Column layout of each field row: 0 field id, 1 macro id, 2 storage type, 3
				// display name, 4 display order, 5 and 6 validation scripts, 7 URL, 8 dependent
				// field query, 9 placeholder, 10 attribute name, 11 create-asset flag, 12
				// create-asset macro, 13 asset field flag, 14 asset column, 15 pattern.
				for(Object data[] : dataObjArray) {
					AdditionalFiledData fieldData = new AdditionalFiledData();
					int fieldId = (Integer)data[0];
					fieldData.setFieldId(fieldId);
					params.put("data", fieldId);
					// tempMacroId lives outside the loop, so a row with an empty macro column
					// reuses the macro id of the row before it, or 1 for the first row; a macro id
					// with no Macromaster record falls back to 1.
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
					// Every field starts read-only and disabled; access code 1 unlocks it, and
					// code 10 can lock it again on a state change or when editing a ticket in its
					// start state.
					fieldData.setReadOnlyFlag("readonly");
					fieldData.setDisableFlag("disabled");
					fieldData.setAttributeName((String)data[10]);
					fieldData.setIsCreateAssetField((Integer)data[11]);
					fieldData.setIsAssetField((Integer)data[13]);
					fieldData.setAssetColumn((String)data[14]);
					fieldData.setPattern((String)data[15]);
					int isMaskedEnabled =0;
					isMaskedEnabled = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId ,false, 15); // masking Check for Change State View
					if(isMaskedEnabled!=0) {
						fieldData.setIsMaskExists(1);
					}
					String createAssetMacroId = (String)data[12];

					// A create-asset value shaped like "id_suffix" is cut down to the part before
					// the first underscore. A null, empty or "0" value is kept as it is. A null
					// value is treated like "0" below.
					if(createAssetMacroId != null && !createAssetMacroId.isEmpty() && !(createAssetMacroId.equals("0"))) {

						String[] createAssetArr = createAssetMacroId.split("_");
						createAssetMacroId = createAssetArr[0];
					}
					fieldData.setCreateAssetModuleId(createAssetMacroId);
					// Code 1 is checked against all of the user's roles for the current state;
					// true clears both flags.
					boolean isReadOnlyOrDisableFlag = ticketOperationsDao.getIsReadOnlyOrDisableFlag((Integer)(data[0]), listOfAccessIds,stateId,1);
					if(isReadOnlyOrDisableFlag){
						fieldData.setReadOnlyFlag("");
						fieldData.setDisableFlag("");
					}
						
					// On a state change, code 10 locks the field again even when code 1 unlocked
					// it.
					if(isStateChange==1){
						boolean editIsReadOnlyOrDisableFlag = ticketOperationsDao.getIsReadOnlyOrDisableFlag((Integer)(data[0]), listOfAccessIds,stateId,10);
						if(editIsReadOnlyOrDisableFlag) {
							fieldData.setReadOnlyFlag("readonly");
							fieldData.setDisableFlag("disabled");
						}
						
					}	
					
					// Plain edit of an existing non-child, non-copied record: the field is locked
					// only when the ticket is still in the project's start state, read from
					// session attribute "StartState" plus the project id, and code 10 applies; a
					// missing attribute gives 0 through NumberUtils.toInt, which matches no real
					// state.
					if(isEdit == 1 && copyRecord == 0 && isChild == 0 && isStateChange == 0) {
						boolean editIsReadOnlyOrDisableFlag = ticketOperationsDao.getIsReadOnlyOrDisableFlag((Integer)(data[0]), listOfAccessIds,stateId,10);
						int startStateId = NumberUtils.toInt(request.getSession().getAttribute("StartState"+projectId)+"");
						if(stateId == startStateId && editIsReadOnlyOrDisableFlag==true) {
							fieldData.setReadOnlyFlag("readonly");
							fieldData.setDisableFlag("disabled");
						}
						
					}
					
					// A masked field in a saved-record edit becomes read-only but is not disabled.
					if(isMaskedEnabled!=0  && isSavedRecords.equalsIgnoreCase("yes")){ 
						fieldData.setReadOnlyFlag("readonly");
					}
					
					// loadInChild, derived from the user's roles, decides below whether a child
					// form shows the stored value or the macro default.
					int loadInChild = 0;
					loadInChild = ticketOperationsDao.getLoadInChildValue((Integer)data[0],listOfAccessIds);
					request.setAttribute("isChild", isChild);
					// Fields without access are skipped entirely, so they are missing from the
					// result rather than shown as hidden.
					boolean accessFlag = ticketOperationsDao.getAdditionalFieldAccess((Integer)data[0], listOfAccessIds,stateId,parentProblemId,projectId);
					if(accessFlag)
					{
						// Stored value of the field from the parent ticket or this ticket, with
						// null turned into ""; several branches below fall back to it when a
						// lookup finds nothing.
						String actulaData = ticketOperationsDao.getActulaData((Integer)data[0], parentProblemId, problemId, isArchivedView);
						if(actulaData == null) {
							actulaData = "";
						}
							
						fieldData.setActualData(actulaData);
						
						List<Object[]> macroData = ticketOperationsDao.getAdditionalFieldMacroData(macroId);
						// Column 0 of a macro row is the field type, 1 the default value, 2 the
						// data source type and 3 the data source query; if several rows come back,
						// each rewrites the same fieldData, so the last row's settings win.
						for(Object macroRow[] : macroData) {
							byte dataSourceType = (Byte)macroRow[2];
							fieldData.setFiledType((Integer)macroRow[0]);
							fieldData.setDataSourceType(dataSourceType);
							fieldData.setDataSourceQuery((String) macroRow[3]);
							int fieldType = (Integer)macroRow[0];
							String defaultValue = (String)macroRow[1];
							
							fieldData.setFiledType((Integer)macroRow[0]);
							// Text field defaults are stored with HTML entities for quotes; these
							// replacements turn them back into ' and " for display.
							if((fieldType == 1 || fieldType == 4) && defaultValue != null)
							{
								defaultValue = defaultValue.replaceAll("&amp;#39;", "'");
								defaultValue = defaultValue.replaceAll("&amp;quot;", "\"");
							}
							// Date-time, grid and calendar types get the user's JavaScript
							// date-time format from the DAO; saved-record edits of grids and
							// calendars keep the fixed "Y-m-d H:i", and a failing lookup leaves
							// that pattern too.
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
							// Date, time and grid types get separate date and time patterns from
							// the session attributes USER_DATE_JS and USER_TIME_JS, falling back
							// to "Y-m-d" and "H:i" when absent or in saved-record grid edits.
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
							// New record without a parent: defaults come from the quick template
							// when one is chosen, otherwise from the macro default; edited records
							// and records with a parent take the switch on stored data further
							// down.
							if ((isEdit != 1) && parentProblemId == 0) {
								if(quickTemplateId != 0) {
									fieldData.setQuickTemplateId(quickTemplateId);
									// Each quick template lookup filters
									// SdQuicktemplateAdditionalfieldvalues by template, project
									// and field id through params; for the single-value types
									// fieldValue becomes the shown default and fieldValueId the
									// actual data.
									switch (fieldType) {
										case 1 :
										case 2 : 
										case 3 :
										case 4 :
										case 15 :
										case 21 :
										case 22 : {
											String quickFieldVal = (String) ticketOperationsDao
													.getUniqueValueFromHQLQuery("SELECT sqa.fieldValue FROM SdQuicktemplateAdditionalfieldvalues sqa WHERE sqa.sdQuickcalltemplates.quickCallTemplateId = :quickTemplateId and sqa.projectId = :projectId and sqa.fieldId = :data ", params);
	
											String quickFieldValId = (String) ticketOperationsDao
													.getUniqueValueFromHQLQuery("SELECT sqa.fieldValueId FROM SdQuicktemplateAdditionalfieldvalues sqa WHERE sqa.sdQuickcalltemplates.quickCallTemplateId = :quickTemplateId and sqa.projectId = :projectId and sqa.fieldId = :data ",params);
	
											// The template is used only when both of its columns
											// are present; otherwise a non-empty macro default is
											// used, evaluated as SQL when it carries QUERY::, and
											// failing both the macro default is formatted as
											// date-time text.
											if (quickFieldVal != null && quickFieldValId != null) {
												quickFieldVal = quickFieldVal.replaceAll("&amp;#39;", "'");
												quickFieldVal = quickFieldVal.replaceAll("&amp;quot", "\"");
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
	
													// Only the first lowercase "from" is upper-cased so
													// the column list can be located, and substring(6,
													// ...) expects the query to start with a six-letter
													// keyword such as "select". For "select a, b FROM t"
													// the columns are " a, b ", two entries, so
													// getSelectedColumnValue is used; a single column
													// takes the query's first value, where a null result
													// becomes the text "null".
													defaultQuery = defaultQuery.replaceFirst("\\bfrom\\b", "FROM");
													if (defaultQuery.contains("FROM")) {
														int fromIndex = NativeUtility.indexOfFromKeyword(defaultQuery);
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
												quickFieldVal = defaultValue.replaceAll("&amp;#39;", "'");
												quickFieldVal = quickFieldVal.replaceAll("&amp;quot", "\"");
												if(!quickFieldVal.trim().equals("")){
													quickFieldVal = ticketOperationsDao.userDateTimeFormat(quickFieldVal,userId,1,i18n);
												}
												fieldData.setDefaultValue(quickFieldVal);
											}
	
											// Date-only and time-only types are reformatted to the
											// user's pattern after the value is chosen; blank
											// values are left as they are.
											String tempValue = fieldData.getDefaultValue();
											if (fieldType == 15 && !tempValue.trim().equals("")) {
												tempValue = ticketOperationsDao.userDateOnlyFormat(tempValue, userId, 1, i18n,session);
											} else if (fieldType == 21
													&& !tempValue.trim().equals("")) {
												tempValue = ticketOperationsDao.userTimeOnlyFormat(tempValue, userId, 1, i18n,session);
											}
											fieldData.setDefaultValue(tempValue);
											break;
										}
										// Radio takes the template's fieldValueId, the stored
										// choice, or falls back to the macro default with quote
										// entities decoded.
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
												// brackets removed and its "$$" separators replaced
												// by commas.
												if (quickFieldValueList != null)
												{
													String defaultValueForMultiSelect = quickFieldValueList;
													fieldData.setDefaultValue(quickFieldValueList.toString().replace("[","").replace("]","").replace("$$", ","));
													fieldData.setMacroIds(defaultValueForMultiSelect);
												}
												 else if(!defaultValue.equalsIgnoreCase("") && (quickFieldValue == null || quickFieldValue == null || quickFieldValue.equalsIgnoreCase(""))) {
													// Reached when the template holds no value list and
													// the macro default is non-empty; a QUERY:: default
													// is evaluated the same way as for the single-value
													// types above.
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
												
														defaultQuery = defaultQuery.replaceFirst("\\bfrom\\b", "FROM");
														if (defaultQuery.contains("FROM")) {
															int fromIndex = NativeUtility.indexOfFromKeyword(defaultQuery);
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
												// A checkbox without a template value takes the raw
												// default column of the macro row, overwriting the
												// initial "no".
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
												// For example a stored list "[a$$b]" is shown as
												// "a,b", while the raw text is kept in macroIds for
												// the form.
												fieldData.setDefaultValue(quickFieldValList.toString().replace("[","").replace("]","").replace("$$", ","));
												fieldData.setMacroIds(defaultValueForMultiSelect);
											}
											break;
	
										}
										case 13 : {
	
											// Characters other than letters, digits, underscore,
											// whitespace and hyphen are removed, e.g. "Cost
											// (USD)!" becomes "Cost USD".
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
											// A calendar on a quick template gets its columns and
											// access flags but no rows and an empty default.
											fieldData.setDefaultValue("");
											break;
										}
										case 20:{
											// Hyperlink fields read lists, since one field can
											// hold several entries: fieldValue gives the link
											// texts and fieldValueId the link targets.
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
								// Without a quick template the macro default applies: a QUERY::
								// default is evaluated with the ticket context from the arguments,
								// and a text box with a parent field takes its default from the
								// dependent lookup instead.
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
						
												defaultQuery = defaultQuery.replaceFirst("\\bfrom\\b", "FROM");
												if (defaultQuery.contains("FROM")) {
													int fromIndex = NativeUtility.indexOfFromKeyword(defaultQuery);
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
										if(fieldType == 1) {
											// A text box with a dependent query takes the parent's
											// macro default, runs it as SQL when needed, and joins
											// the dependent lookup's values with commas; with no
											// parent (id 0) the parent value stays null, the
											// lookup returns no entries and the default becomes
											// empty.
											String dependentFieldQuery = fieldData.getDependentFieldPopulaterQuery();
											if(dependentFieldQuery != null && !dependentFieldQuery.equals("")) {
												int dependentFieldId = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) (data[0]), stateId, false,7);
												String dependentValue = null ;
												if(dependentFieldId != 0)
												{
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
						
													defaultQuery = defaultQuery.replaceFirst("\\bfrom\\b", "FROM");
													if (defaultQuery.contains("FROM")) {
														int fromIndex = NativeUtility.indexOfFromKeyword(defaultQuery);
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
												
												// The current user is passed as both the user and
												// the submitter of the lookup here.
												Map<Object, Object> dependentFieldData = additionalFieldDependentData((Integer) (data[0]), dependentFieldId, dependentValue, userId, userId, projectId, serviceId, problemId,  NumberUtils.toInt(categoryId,0), subCategoryId, derivedField1Id, derivedField2Id, derivedField3Id, stateId,locationID,departmentID,1,"textbox",telantName,"");
												if(dependentFieldData != null) {
												defaultSelectedValue =  dependentFieldData.entrySet().stream().map(entry -> (String) entry.getValue()).collect(Collectors.joining(","));
												}
											}
										}
										// A null or the text "null", as a default query that found
										// nothing produces, becomes "" for most types but "0" for
										// the select types 2, 6, 12, 22 and 23; date-time defaults
										// are reformatted to the user's pattern.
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
										// A grid on a new record loads rows from the parent ticket
										// when one is set and getAdditionalFieldId finds the field
										// for the user's roles, otherwise from this problemId;
										// access lists come from the same ticket.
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
										// A calendar on a new record follows the grid's row rules
										// and additionally gets the user's JavaScript date-time
										// format, with an empty default.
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
								// Existing, copied or child records: each type reads its stored
								// value and picks between it and the macro default in three cases:
								// a child form whose roles allow loading (isChild 1, loadInChild
								// 1) or a copy shows the stored data, a child form without that
								// right shows the default, and anything else shows the stored
								// data.
								switch (fieldType) {
									case 1:
										String textSelectData = ticketOperationsDao.getActulaData((Integer) (data[0]),parentProblemId, problemId, isArchivedView);
										if(textSelectData!=null) {
											textSelectData = textSelectData.replaceAll("&amp;#39;", "'");
											textSelectData = textSelectData.replaceAll("&amp;quot;", "\"");
										}
										// On a child or a copy a masked text box is emptied
										// instead of showing the stored value; in the remaining
										// case the stored value is shown only when the macro row
										// has a default column.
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
											if(defaultValue != null)
												fieldData.setDefaultValue(textSelectData);
											else
												fieldData.setDefaultValue("");	
										}
										
										// masked text box on ticket view pages
										if(request.getParameter("pageType")!=null && (request.getParameter("pageType").equalsIgnoreCase("ticketView") || request.getParameter("pageType").equalsIgnoreCase("allProjectsTicketView"))) {
											// On these view pages a masked value is masked unless
											// this is a saved-record edit, and the break skips the
											// decryption steps below.
											if(isMaskedEnabled!=0  && isSavedRecords.equalsIgnoreCase("no")) {
											String textBoxMaskedValue =	maskingFieldService.maskTextBoxValue(fieldData.getPattern(), fieldData.getDefaultValue(), telantName);
											fieldData.setDefaultValue(textBoxMaskedValue);
											}
											
											break;
										}
								    
										// Elsewhere, outside saved-record edits, a read-only
										// masked value is masked for display while an editable one
										// is decrypted so it can be changed; saved-record edits
										// get the decrypted value.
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
										// For asset fields the stored value is treated as an asset
										// number and translated to the id of a matching
										// assetmaster row with status 0 and isarchived 0, or "0"
										// when none matches.
										if(fieldData.getIsAssetField() == 1) {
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
										
										// Commas in the stored value become "$$" before it is
										// handed to the DAO as the selection, e.g. "a,b" becomes
										// "a$$b"; a group_concat query gets the raw value instead.
										String selectedDataForSelectBox = "";
										if(selectData != null) {
											if(selectData.contains(",")) {
												selectedDataForSelectBox = selectData.replace(",", "$$");
											}else {
												selectedDataForSelectBox = selectData;
											}
											
										} if((isChild == 1 && loadInChild == 1) || copyRecord == 1) {
											// Column 2 of the macro row is the data source type: 0
											// shows the stored value itself, with "0" shown as
											// empty and null as "0", while a query or a parent
											// field maps the stored key to its display text.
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
												// With a parent field, the parent's stored value
												// feeds the "single" dependent lookup and the entry
												// whose key equals this field's stored value gives
												// the display text; an empty lookup falls back to
												// the stored value, or "0".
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
														if(dataSourceQuery.contains("group_concat") || dataSourceQuery.contains("GROUP_CONCAT") ) {
															selectedDataForSelectBox = selectData;
														}
														// The query runs in mode 1 with the stored
														// selection; the display text is the value whose key
														// equals the stored value once "$$" is turned back
														// into commas, and an empty result falls back to the
														// stored value.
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
																	fieldData.setDefaultValue(e.getValue().toString());  	
														}
													}
												}
											}
										}
										else if(isChild == 1 && loadInChild == 0) {
											// A child form without loading rights shows the macro
											// default and clears the stored value.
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
										// Stored text area values are decoded from quote entities
										// and used as both default and actual value; a child form
										// without loading rights shows the macro default instead,
										// evaluated as SQL when it carries QUERY::.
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
						
												defaultQuery = defaultQuery.replaceFirst("\\bfrom\\b", "FROM");
												if (defaultQuery.contains("FROM")) {
													int fromIndex = NativeUtility.indexOfFromKeyword(defaultQuery);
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
										// Date-time values are shifted to the zone in session
										// attribute USER_TIMEZONE; if that conversion fails the
										// stored value is kept and only a log line is written.
										// Every "T" is then replaced by a space before the value
										// is formatted to the user's pattern.
										String dateTimeselectData = ticketOperationsDao.getActulaData((Integer) (data[0]),parentProblemId, problemId, isArchivedView);
										
										try {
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
										// Stored items are joined two ways: with commas into the
										// default value and with "$$" into macroIds, e.g. items
										// "a" and "b,c" give "a,b&#44;c" and "a$$b&#44;c".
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
											// Only query sources (type 1) are translated for child
											// and copy forms: each stored item found in the query
											// result is replaced by its display text with commas
											// escaped, e.g. items 1 and 2 with {1=Red, 2=Blue}
											// give "Red,Blue", and items missing from the result
											// are dropped.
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
											// A child form without loading rights clears the
											// stored items and shows the macro default.
											fieldData.setActualData("");
											fieldData.setDefaultValue(defaultValue);
											fieldData.setMacroIds("");
										}
										break;
									case 5:
										// Radio mirrors the select: a fixed list shows the trimmed
										// stored value, while a parent field or query maps the
										// stored key to its display text.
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
												// Outside child and copy forms the query mapping is
												// used only when the dependent populater query is an
												// empty string rather than null; otherwise the
												// trimmed stored value is shown.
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
										// Checkbox precedence: a child or copy shows the stored
										// value, otherwise a configured default wins when nothing
										// is stored, a child without loading rights gets the
										// default, and anything else shows the stored value.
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

										// Multilevel, type 14 and type 19 fields share this
										// handling: stored items are joined as for the multi
										// select, and child or copy forms translate them through
										// the data source query when one is configured.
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
											

											// A field with a dependent query keeps the raw joined
											// items when any are stored, replacing the translated
											// text set just above.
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
										// Grid rows come from the parent ticket when one is set
										// and getAdditionalFieldId returns a row, from this ticket
										// on a child form only when loading is allowed, and from
										// this ticket otherwise; the access lists follow the same
										// ticket.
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
										// The date value is chosen by the three usual cases and
										// then passed to userDateOnlyFormat whether or not it is
										// blank.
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
										
										// Calendar rows follow the same source rules as grid rows,
										// and the calendar's default value is always empty.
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
										
										// Every stored link value is wrapped in double quotes that
										// become part of the text, e.g. abc becomes "abc", before
										// it is set as the actual and default link data.
										List<Object> multiListLink = ticketOperationsDao.getSelectedDataForLink((Integer) (data[0]),parentProblemId, problemId);
	
										List<Object> tempMultiListLink = new ArrayList<Object>();
										for (Object obj : multiListLink) {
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
											// Outside child and copy forms a data source query
											// replaces the stored links with all of the query's
											// display values, each quoted; ticket view pages and
											// fields with a dependent query and stored data fall
											// back to the stored links.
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
										// Time values follow the three usual cases and are then
										// passed to userTimeOnlyFormat.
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
										// Editable single select matches the select handling
										// without parent-field lookups; for a fixed list a stored
										// "0" or null is shown as empty outside child and copy
										// forms.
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
										
										// Editable multi select joins the stored items like the
										// multi select and translates them through the query,
										// passing the query's map through getEditableSbValues
										// before matching.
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
											
												// Items without a display text in the map are
												// skipped, e.g. items 1 and 9 with {1=Red} give
												// "Red".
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
												// Without a query the stored items are joined as
												// they are, without escaping commas.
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
							// Type 14 fields become read-only when the user lacks edit access
							// (code 1) or the client's address matches the global setting
							// SD_SERVICEDESK_ATTACHMENT_BLOCKED_SUBNETMASK; a loopback request is
							// checked under the host's own address.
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
							       // The setting is a list separated by "||", and each non-empty
							       // entry matches by substring, so an entry matches any client
							       // address that contains it.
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
							
							// Type 19 fields and fields with a create-asset macro other than "0"
							// get the asset module, its name and the user's add right; a set
							// create-asset macro replaces the field's macro id for the module
							// lookup and must be numeric for parseInt.
							if(fieldType == 19 || (createAssetMacroId != null && createAssetMacroId.equals("0") == false)) {

									int assetMacroId = macroId;
									if(createAssetMacroId != null && createAssetMacroId.equals("0") == false) {
										assetMacroId = Integer.parseInt(createAssetMacroId);
									}
									int assetModuleId = ticketOperationsDao.getAssetCreationModuleIdForSD(assetMacroId);
									String assetModuleName = assetOperationService.getModuleName(assetModuleId);
									fieldData.setAssetModuleId(assetModuleId);
									fieldData.setAssetModuleName(assetModuleName);
									int roleid = 0;
									List<Integer> assetRoleId = assetManagementGlobalFieldsDao.getAssetRoleId(userId);
									// Modules 2 and 3 are treated as module 1 both for the stored
									// module id and for the role privilege lookup.
									if(assetModuleId == 2 || assetModuleId == 3) {
										assetModuleId = 1;
										fieldData.setAssetModuleId(assetModuleId);
									}
									
									if(assetRoleId!= null && assetRoleId.size() != 0) {
										List<Object[]> roles = assetManagementGlobalFieldsDao.getAssetRolePrivilege(assetRoleId, assetModuleId);
										// Add access comes from column 5 of the first privilege
										// row and then from any row whose column 1 is lower than
										// the previous row's, e.g. rows (3, add 0) then (2, add 1)
										// end with 1, and (2, add 1) then (3, add 0) keep 1.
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
						
						// A parent field also gets the ids of the fields that depend on it, per
						// child type and overall.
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
							
						// With the icon flag set, the URL in column 7 gets the ticket context
						// appended as query parameters, joined with "&" when it already contains
						// "?" and with "?" otherwise; the submitter is the ticket's stored
						// submitter, or the current user when that is empty, 0 or -1 or the ticket
						// is new.
						if(isIconExists!=0) {
	
							String URL = (data[7]).toString();
	
							String submitterID="0";
							int considerState = 0;
							int impactedAsset = considerState;
	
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
	
							// Stored as a single attribute string of the form data-fieldId=<field
							// id> data-URL=<url with parameters>.
							String iconString = "data-fieldId=" + (data[0]) + " data-URL=" + URL;
							fieldData.setIsIconExistString(iconString);
	
						}

						fieldData.setIsIconExists(isIconExists);
						allAdditionalFieldData.add(fieldData);
					}
				}
			}

			// Questionnaire data for the same context is loaded into the request once all fields
			// are built, with the role ids joined by commas.
			ticketOperationsService.getQuestionareData(String.valueOf(projectId), String.valueOf(stateId), String.valueOf(serviceId), categoryId, String.valueOf(subCategoryId), String.valueOf(derivedField1Id), String.valueOf(derivedField2Id), String.valueOf(derivedField3Id), listOfAccessIDStr,String.valueOf(problemId), request);
		}
		catch (Exception e) {
			logger.error("SdAdditionalFieldService :: (--Exception Caught--) occured in getRecordChangeStateAdditionalFeilds " + e.getMessage(), e);
			e.printStackTrace();
		} finally {
			// The connection opened above is closed on both paths; a failed close is only printed.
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
	


	/**
	 * Collects the additional fields for the record described by the request
	 * and publishes them, with the resolved state, as request attributes.
	 */
	@Transactional(readOnly=true)
	public List<AdditionalFiledData> getAdditionalFields(HttpServletRequest request, HttpSession session){
		
		// Only request is checked; session is read when a problemId is present and again by
		// getRecordChangeStateAdditionalFeilds.
		if(null == request)
			throw new NullPointerException("request should not be null");
		
		List<AdditionalFiledData> additional = new ArrayList<AdditionalFiledData>();
		try{
			int isEdit = 0;
			String isSavedRecords = "no";
			if(request.getParameter("isSavedRecordEdit") != null)
				isSavedRecords = request.getParameter("isSavedRecordEdit");

			// NumberUtils.toInt turns missing or non-numeric parameters into 0, so an absent id
			// means none.
			isEdit = NumberUtils.toInt(request.getParameter("isEdit"));
			int projectId = NumberUtils.toInt(request.getParameter("projectId"));	

			int problemId;
			// A problemId request attribute, set earlier in the same request, takes precedence
			// over the parameter.
			if(request.getAttribute("problemId") != null){
				problemId = NumberUtils.toInt(request.getAttribute("problemId").toString());
			}else{
				problemId = NumberUtils.toInt(request.getParameter("problemId"));
			}
			int derivedField1 = NumberUtils.toInt(request.getParameter("derivedField1"));
			int derivedField2 = NumberUtils.toInt(request.getParameter("derivedField2"));
			int derivedField3 = NumberUtils.toInt(request.getParameter("derivedField3"));
			// serviceId falls back to the defaultServiceSelected parameter when the request has
			// none.
			int serviceId=0;
			if(request.getParameter("serviceId")!=null){
				serviceId=NumberUtils.toInt(request.getParameter("serviceId"));
			}else{
				serviceId=NumberUtils.toInt(request.getParameter("defaultServiceSelected"));
			}
			
			int subCategory = NumberUtils.toInt(request.getParameter("subCategory"));
			int startstate = ticketOperationsDao.getStatrState(projectId);

			int isChild = 0;
			int isOnBehalf = 0;
			int onBehalfUserID = 0;

			if(request.getParameter("isOnBehalf") != null){
				isOnBehalf = NumberUtils.toInt(request.getParameter("isOnBehalf"));
			}
			// On a new record the submittedThrough parameter can stand in for isOnBehalf, and the
			// onBehalf parameter for onBehalfUserID; onBehalf goes through Integer.parseInt, so a
			// non-numeric value ends in the catch with an empty list.
			if(isOnBehalf == 0 && request.getParameter("submittedThrough") !=null && isEdit != 1){
				isOnBehalf = NumberUtils.toInt(request.getParameter("submittedThrough"));
			}

			if(request.getParameter("onBehalfUserID") != null){
				onBehalfUserID = NumberUtils.toInt(request.getParameter("onBehalfUserID"));
			}

			if(onBehalfUserID == 0 && request.getParameter("onBehalf") != null && isEdit != 1){
				onBehalfUserID = Integer.parseInt(request.getParameter("onBehalf"));
			}

			if(request.getParameter("isChild") != null){
				isChild = NumberUtils.toInt(request.getParameter("isChild"));
			}

			int copyRecord = 0;
			if(request.getParameter("copyRecord") != null){
				copyRecord = NumberUtils.toInt(request.getParameter("copyRecord"));
			}
			// When updateSavedRecords is "yes" the context is read from request attributes
			// instead, and each of these attributes must be set, since toString() is called on it.
			if(request.getParameter("updateSavedRecords") != null && request.getParameter("updateSavedRecords").equalsIgnoreCase("yes")){			

				isEdit = NumberUtils.toInt(request.getAttribute("isEdit").toString());
				projectId = NumberUtils.toInt(request.getAttribute("projectId").toString());
				problemId = NumberUtils.toInt(request.getAttribute("problemId").toString());
				derivedField1 = NumberUtils.toInt(request.getAttribute("derivedField1").toString());
				derivedField2 = NumberUtils.toInt(request.getAttribute("derivedField2").toString());
				derivedField3 = NumberUtils.toInt(request.getAttribute("derivedField3").toString());
				serviceId = NumberUtils.toInt(request.getAttribute("serviceId").toString());
				subCategory = NumberUtils.toInt(request.getAttribute("subCategory").toString());
			}

			int parentId = 0;
			int stateId = 0;
			// For an existing ticket the state is read from the live or archive record according
			// to session attribute ArchivedView, and the ticket's submitter becomes the on-behalf
			// user when both submittedThrough and proxySubmittedBy are non-zero; a new record uses
			// the project's start state.
			if(problemId != 0 ){
				// equals compares the attribute object with a String, so only a String "0" or "1"
				// selects a record; any other value leaves stateId 0.
				if(session.getAttribute("ArchivedView")!=null && session.getAttribute("ArchivedView").equals("0")){
					SdServiceReqMaster req = ticketOperationsDao.getSdServiceReqMaster(problemId);
					stateId = req.getCurrentStatus();

					if(req.getSubmittedThrough() != 0 && req.getProxySubmittedBy() != 0){
						onBehalfUserID = req.getSubmittedBy();
					}
				}else if(session.getAttribute("ArchivedView")!=null && session.getAttribute("ArchivedView").equals("1")){		    		
					SdServicereqmasterarchive req = ticketOperationsDao.getSdServicereqmasterarchive(problemId);
					stateId = req.getCurrentStatus();

					if(req.getSubmittedThrough() != 0 && req.getProxySubmittedBy() != 0){
						onBehalfUserID = req.getSubmittedBy();
					}
				}
			}else{
				stateId = startstate;
			}

			// enclStateId replaces the start state used to choose the fields, while the stateId
			// published below stays the ticket's own state.
			if(request.getParameter("enclStateId") != null){
				startstate = Integer.parseInt(request.getParameter("enclStateId"));
			}

			// An on-behalf request builds the fields for the on-behalf user, otherwise for the
			// logged-in user; the parent id is passed as 0, so the parent comes only from the
			// session.
			if( isOnBehalf == 1){
				additional = getRecordChangeStateAdditionalFeilds(problemId,onBehalfUserID,startstate,projectId,parentId,serviceId,derivedField1,derivedField2,derivedField3,subCategory,isEdit,isChild,copyRecord,session,request,request.getParameter("categoryId"));
			}else{
				additional = getRecordChangeStateAdditionalFeilds(problemId,SapUtil.getLoggedinUserId(session),startstate,projectId,parentId,serviceId,derivedField1,derivedField2,derivedField3,subCategory,isEdit,isChild,copyRecord,session, request,request.getParameter("categoryId"));
			}

			// The list and the resolved context are published as request attributes; a failure
			// before this point leaves them unset and the empty list is returned.
			request.setAttribute("additionalFeilds",additional);
			request.setAttribute("stateId", stateId);
			request.setAttribute("problemId", problemId);
			request.setAttribute("projectId", projectId);
			request.setAttribute("isEdit", isEdit);
			request.setAttribute("isSavedRecords", isSavedRecords);
			request.setAttribute("isChild", isChild);
		}catch(Exception e){
			logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getAdditionalFields "+e.getMessage(),e);
		}
		return additional;
	}
	
	


	/**
	 * Builds the select data of a dependent additional field by replacing the
	 * macros in its data source query for each parent value and collecting the results.
	 */
	@Transactional(readOnly = true)
	public Map<Object, Object> additionalFieldDependentData(int fieldId, int dependentFieldID,String dependentFieldValue,int userId,int submitterId,int projectId,int serviceId,int problemId,int categoryId,int subCategoryId,int derivedField1,int derivedField2,int derivedField3,int stateId, int locationId,int departmentId,int isToLoadOnlySelectedData,String selectType,String telantName,String searchString){
		// Both ids are checked before the try, so these failures reach the caller, while failures
		// later on are logged and leave the entries gathered so far.
		if(projectId <= 0){
			throw new IllegalArgumentException("projectId should not be less than or equal to zero");
		}
		if(userId <= 0){
			throw new IllegalArgumentException("userId should not be less than or equal to zero");
		}
		// mainMap is the result; parentMap keeps one map per parent value and parentMapTemp merges
		// all options, and which one reaches mainMap depends on selectType.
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
			// The macro id comes from an HQL lookup and only serves to read the sort direction; a
			// missing row makes the unboxing throw NullPointerException, which is logged and
			// leaves the result empty.
			int macorId=(Integer)ticketOperationsDao.getUniqueValueFromHQLQuery(macorName, params);
			dataSourceQuery = ticketOperationsDao.getDependentFieldPopulaterQuery(fieldId);
			// A null query or the text "null" counts as no query, so no lookups run and the result
			// stays empty.
			if(dataSourceQuery == null || dataSourceQuery.equalsIgnoreCase("null")){
				dataSourceQuery = "";
			}
			int sortDir=assetOperationService.getSortDir(macorId);
			// The first "DS:<name>::" prefix is removed the same way as in
			// getServicedeskAdditionalFieldData; a query that still contains "DS:" afterwards runs
			// without placeholder replacement.
			if ((!(dataSourceQuery.trim().equals(""))) && (StringUtils.containsIgnoreCase(dataSourceQuery,"DS:"))){
				// strip the "DS:<name>::" data source prefix from the query
				String customDataSource = "";
				String[] queryArr = dataSourceQuery.split("\\:");
				customDataSource = queryArr[1];
				dataSourceQuery = dataSourceQuery.replace("DS:"+customDataSource+"::", "");
				if(!(customDataSource.trim().equals(""))){
				}
			}
			// Each parent value from the comma-split list is looked up on its own; callers that
			// pass several values encode commas inside a value as "&#44;", so the split yields
			// whole values.
			if(selectType != null && selectType.equalsIgnoreCase("hyperlink")){
				if(dependentFieldValue != null && !dependentFieldValue.isEmpty()){
					dependentFieldArry = dependentFieldValue.split(",");
					String dataSourceQueryLinkValue = "";
					for (int i = 0; i < dependentFieldArry.length; i++) {
						dataSourceQueryLinkValue = dataSourceQuery;
						if ((!(dataSourceQueryLinkValue.trim().equals(""))) && (!(StringUtils.containsIgnoreCase(dataSourceQueryLinkValue,"DS:")))){
							// For example dependentFieldID 4 and parent value it's turn "where
							// p=MACRO_PARENTFIELD_ID and v='MACRO_PARENTFIELD_VALUE'" into "where
							// p=4 and v='it''s'"; only the parent value is escaped, since the
							// other tokens are filled with numbers.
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
							// Each replaced query runs on a fresh connection, and the previous one
							// is closed first so it is not left open when conn is reassigned.
							if(conn != null){
								conn.close();
							}
							conn=ticketPersistOperationsService.getJdbcConnection(telantName);
						}
						String defaultValue = "";
						// In mode 1 the selection passed to the DAO is "0" when
						// getAdditionalFieldOldDataQuery returns null, and "" otherwise.
						if(isToLoadOnlySelectedData == 1){
							List<Object> valueCheck = ticketOperationsDao.getAdditionalFieldOldDataQuery(problemId,fieldId);
							if(valueCheck == null){
								defaultValue = "0";
							}
						}
						if(!(dataSourceQueryLinkValue.equals(""))){
							map = ticketOperationsDao.getdataSourceQuerySelectData(dataSourceQueryLinkValue,searchString,conn,isToLoadOnlySelectedData,defaultValue);
						}
						// parentMap keeps each parent value's map, but only the merged
						// parentMapTemp reaches the result, so equal keys from later parent values
						// win.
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
						// In mode 1 this field's stored data for the ticket is read as one
						// comma-joined string, "0" when absent, so dependentTempVal is non-empty
						// and, with an empty searchString, getDependentValueSelectData runs the
						// query instead of the select-data lookup.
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
				// "single" and "textbox" take the same steps as the text area: per-value queries,
				// mode 1 reading the stored data, and all options merged into one flat map.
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
				// Multiple keeps parent values apart: each one maps to its own new option map and
				// mainMap receives parentMap, e.g. parent values "a,b" give {a={...}, b={...}}.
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
				// Radio escapes the parent values in place before use and merges the options of
				// all parent values into one flat map.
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
			// Sort direction 1 of the field's macro makes the final map go through sortMapByValues
			// before it is returned.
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
		// Backslashes and single quotes are both doubled, e.g. it's becomes it''s and a\b becomes
		// a\\b; a null value is returned unchanged.
		return value.replace("\\", "\\\\").replace("'", "''");
	}



	/**
	 * Turns a current date or time read from the database into a field value: type 3 strips
	 * brackets, formats the value with SapUtil, adds " 00:00" when there is no time part and
	 * converts it to userTimeZone; types 15 and 21 strip brackets and keep the part before the
	 * first space, or the whole text when there is none. Other types and any failure give "".
	 */
	public String replaceNowWithDateTime(int fieldType, String defaultValue, String userTimeZone) {
            String value = "";
        try {
            if (fieldType == 3) {
                defaultValue = defaultValue.replace("[", "").replace("]", "");
                defaultValue = SapUtil.getFormattedDateTime(defaultValue);

                if(!defaultValue.trim().equals(""))
                {
                    // substringAfter returns "" when the value has no space, which is how a date
                    // without a time part is recognised here.
                    String time = StringUtils.substringAfter(defaultValue, " ");
                    if(time.equals("")) {
                        defaultValue = defaultValue + " 00:00";
                    }
                }

                defaultValue = SapUtil.getFormatedTimeZoneDate(defaultValue, userTimeZone);

                value = defaultValue;
            }
            else if (fieldType == 15) {
                defaultValue = defaultValue.replace("[", "").replace("]", "");
                defaultValue = StringUtils.substringBefore(defaultValue, " ");

               value = defaultValue;
            }
            else if (fieldType == 21) {
                defaultValue = defaultValue.replace("[", "").replace("]", "");
                defaultValue = StringUtils.substringBefore(defaultValue, " ");
                value = defaultValue;
            }
        }catch(Exception e){
            logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in replaceNowWithDateTime " + e.getMessage(),e);
        }

           return value;
	}

	/**
	 * Joins the grid's macro ids with commas in DAO order, e.g. [5, 8] gives "5,8"; an empty list
	 * gives "", and a failure is logged and returns the text built so far.
	 */
	public String getGridMacroIds(int macroId){

            String macroIds = "";

            try {
                List<Integer> gridMacroIds = ticketOperationsDao.getGridMacroIds(macroId);

                Iterator<Integer> macroIt = gridMacroIds.iterator();
                while(macroIt.hasNext()) {

                    Integer macroId2 = (Integer) macroIt.next();

                    if(macroIds.equals("")){
                      macroIds = macroId2+"";
                    }
                    else{
                       macroIds = macroIds +","+macroId2;
                    }
                }
            }catch(Exception e){
                logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getGridMacroIds " + e.getMessage(),e);
            }

            return macroIds;

	}

	/**
	 * Joins the grid's column field ids with commas in DAO order; callers pass the grid field's id
	 * and split the result again on commas.
	 */
	public String getGridFieldIds(int macroId){

            String gridColumnDetails = "";

        try {
            List<Integer> gridFieldIds = ticketOperationsDao.getGridFieldIds(macroId);

            Iterator<Integer> macroIt = gridFieldIds.iterator();
            while(macroIt.hasNext()) {

                Integer fieldId = (Integer) macroIt.next();


                if(gridColumnDetails.equals("")){
                  gridColumnDetails = fieldId+"";
                }
                else{
                   gridColumnDetails = gridColumnDetails +","+fieldId;
                }
            }
        }catch(Exception e){
            logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getGridFieldIds " + e.getMessage(),e);
        }

            return gridColumnDetails;

	}

        /**
         * Maps each column row of the grid into a GridMacroDetails: column 0 is both heading and
         * name, 1 the type, 2 the macro id, 3 the width, 4 the HTML type and 5 the value; a
         * failure returns the columns read so far.
         */
        public List<GridMacroDetails> getDynamicGridColumnDetails(int fieldId){
            List<GridMacroDetails> gridColumnDetails = new ArrayList<GridMacroDetails>();

            try {
                List<Object[]> gridColumnsList = ticketOperationsDao.getDynamicGridColumnDetails(fieldId);
                Iterator<Object[]> gridColumns = gridColumnsList.iterator();
                while(gridColumns.hasNext()) {
                    GridMacroDetails gd = new GridMacroDetails();
                    Object[] griddata = (Object[]) gridColumns.next();

                    gd.setColumnHeading((String) griddata[0]);
                    gd.setColumnName((String) griddata[0]);
                    gd.setColumnType((String) griddata[1]);
                    gd.setColumnMacroId((Integer) griddata[2]);
                    gd.setColumnWidth((Integer) griddata[3]);
                    gd.setColumnHtmlType((Integer) griddata[4]);
                    gd.setColumnValue((String) griddata[5]);
                    gridColumnDetails.add(gd);
                }
            }catch(Exception e){
                logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getDynamicGridColumnDetails " + e.getMessage(),e);
            }

            return gridColumnDetails;
        }

        // Get Calendar Headers
        public List<GridMacroDetails> getDynamicCalendarColumnDetails(int fieldId){
            // Calendar column rows carry the same first five columns as grid columns but no value
            // column.
            List<GridMacroDetails> gridColumnDetails = new ArrayList<GridMacroDetails>();
          try {
                List<Object[]> gridColumnsList = ticketOperationsDao.getDynamicCalendarColumnDetails(fieldId);
                Iterator<Object[]> gridColumns = gridColumnsList.iterator();
                while(gridColumns.hasNext()) {
                    GridMacroDetails gd = new GridMacroDetails();
                    Object[] griddata = (Object[]) gridColumns.next();

                    gd.setColumnHeading((String) griddata[0]);
                    gd.setColumnName((String) griddata[0]);
                    gd.setColumnType((String) griddata[1]);
                    gd.setColumnMacroId((Integer) griddata[2]);
                    gd.setColumnWidth((Integer) griddata[3]);
                    gd.setColumnHtmlType((Integer) griddata[4]);
                    gridColumnDetails.add(gd);
                }
          }catch(Exception e){
              logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getDynamicCalendarColumnDetails " + e.getMessage(),e);
          }
            return gridColumnDetails;
        }


    /**
     * Returns one entry per grid column field id, in order, with readOnly set to ""; only during
     * an edit (isEdit 1) does permission code 10 mark a column "readonly".
     */
    public List<GridMacroDetails> getDynamicGridFieldAccess(int fieldId, int problemId, int columnSize, List<Integer> listOfAccessIds, int stateId, int isEdit) {
        List<GridMacroDetails> list = new ArrayList<GridMacroDetails>();
        
        try {
            String[] fieldIds = getGridFieldIds(fieldId).trim().split(",");
            for(String griddata : fieldIds){
                if(!griddata.trim().equalsIgnoreCase("")){
                  GridMacroDetails gmacro = new GridMacroDetails();
                  gmacro.setReadOnly("");
                  boolean editIsReadOnlyOrDisableFlag = ticketOperationsDao.getIsReadOnlyOrDisableFlag(Integer.parseInt(griddata), listOfAccessIds, stateId, 1);
                  if (editIsReadOnlyOrDisableFlag) {
                      gmacro.setReadOnly("");
                  }
                  if(isEdit==1) {
                      editIsReadOnlyOrDisableFlag = ticketOperationsDao.getIsReadOnlyOrDisableFlag(Integer.parseInt(griddata), listOfAccessIds, stateId, 10);
                      if (editIsReadOnlyOrDisableFlag) {
                          gmacro.setReadOnly("readonly");
                      }
                  }
                  list.add(gmacro);
                }
                
            }
        }catch(Exception e){
            logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getDynamicGridFieldAccess " + e.getMessage(),e);
        }
        return list;
    }

    /**
     * Gets the rows details of the grid data
     *
     * @param fieldId
     *            the grid field id
     * @param problemId
     * 		  the problem entry id
     * @param columnSize
     * 			number of columns in the grid
     * @param projectId
     * @return list of grid row details
     */
        public List<GridMacroDetails> getDynamicGridRowsDetails(int fieldId, int problemId, int columnSize, int projectId, String gridFieldIds, String isArchivedView, Connection conn, int userId, I18n i18n, HttpSession session) {

        if (projectId <= 0) {
            throw new IllegalArgumentException("projectId should not be less than or equal to zero");
        }

        List<GridMacroDetails> gridColumnDetails = new ArrayList<GridMacroDetails>();

        try {

            // Stored grid cells arrive as flat rows of column field id and value; they are
            // regrouped into table rows below.
            List<Object[]> gridRowsList = ticketOperationsDao.getGridControlFieldData(fieldId, problemId, isArchivedView);
            ArrayList<String> fieldValue = new ArrayList<String>();
            ArrayList<Integer> macroFieldId = new ArrayList<Integer>();

            List gridFields = new ArrayList(Arrays.asList(gridFieldIds.split(",")));
            LinkedHashMap gridRowData = new LinkedHashMap();
            List gridColumnIds = new ArrayList();
            // Collects the distinct column field ids in first-seen order; their count is the
            // number of cells that makes up one table row.
            for(Object[] griddata : gridRowsList) {
                if(!gridColumnIds.contains(griddata[0])) {
                   gridColumnIds.add(griddata[0]);
                }
            }
            
            // Get Grid data
            int count=1;
            int rowCount= 1;

            for(Object[] griddata : gridRowsList) {

                    // Date-time, date and time cells are reformatted to the user's patterns; other
                    // values are kept as stored.
                    if(gridColumnIds.contains(NumberUtils.toInt(""+griddata[0]))) {
                            macroFieldId.add((Integer) griddata[0]);
                            int htmlType = ticketOperationsDao.getMacroHtmlType(NumberUtils.toInt(griddata[0].toString()));
                            if(htmlType==3){
                                String userformartdatetime=ticketOperationsDao.userDateTimeFormat((String) griddata[1],userId, 1,i18n);
                                fieldValue.add(userformartdatetime);
                            }else if(htmlType==15){
                                String userformartdatetime = ticketOperationsDao.userDateOnlyFormat((String) griddata[1],userId, 1,i18n,session);
                                fieldValue.add(userformartdatetime);
                            }
                            else if(htmlType==21){
                                String userformartdatetime = ticketOperationsDao.userTimeOnlyFormat((String) griddata[1],userId, 1,i18n,session);
                                fieldValue.add(userformartdatetime);
                            }
                            else{
                                fieldValue.add((String) griddata[1]);
                            }
                    }

                    
                    if (gridFields.contains(""+griddata[0])) {
                        gridFields.remove(""+griddata[0]);
                    }

                    // A row is closed each time as many cells as there are distinct column ids
                    // have been read, e.g. 3 distinct ids and 7 cells give 2 rows and the seventh
                    // cell is dropped.
                    if(count==gridColumnIds.size()){
                       count=1;
                       gridRowData.put(rowCount, fieldValue);
                       rowCount++;
                       fieldValue = new ArrayList<String>();
                    }else{
                        count++;
                    }

                        
            }


                List<GridMacroDetails> list = null;
                GridMacroDetails gd = null;
                int tempCount = 0;
                // Each output row gets exactly columnSize cells; the HTML type of cell i comes
                // from the i-th cell read overall, which follows the first row's field order, and
                // missing cells become "".
                for(int nRowCount = 0; nRowCount < gridRowData.size(); nRowCount++) {


                    list = new ArrayList<GridMacroDetails>();
                    gd = new GridMacroDetails();

                    if(gridRowData.containsKey(nRowCount+1)) {
                        fieldValue =  (ArrayList) gridRowData.get(nRowCount+1);
                    }

                    for(int i =0;i<columnSize; i++){

                        GridMacroDetails gmacro = new GridMacroDetails();

                        int htmlType = 1;
                        if(macroFieldId.size()>i)
                            htmlType = ticketOperationsDao.getMacroHtmlType(macroFieldId.get(i));

                        String ColValue = "";

                        if(fieldValue.size()>i)
                            ColValue = fieldValue.get(i);

                        // Checkbox cells turn "Yes" and "No", in any letter case, into "true" and
                        // "false".
                        if(htmlType == 7) {
                            if(ColValue.equalsIgnoreCase("Yes")) {
                                ColValue = "true";
                            }else if(ColValue.equalsIgnoreCase("NO")) {
                                ColValue = "false";
                            }
                        }
                        if(htmlType == 2){

                            if(ColValue!=null && ColValue.trim().isEmpty()){
                              ColValue="0";
                            }else if(ColValue == null){
                              ColValue="";

                              if(StringUtils.isNumeric(ColValue)) {
                                  String tempString = ticketOperationsDao.getColumnSelectValue(htmlType, projectId, ColValue,conn);
                                  ColValue = ColValue+"MACRO_SELECTFIELD"+tempString;
                              }
                            }
                        }

                            gmacro.setFieldId(htmlType);
                            gmacro.setColumnHtmlType(htmlType);
                            // A null value or the text "null" is shown as empty.
                            if(ColValue==null || ColValue.trim().equals("null")){
                              ColValue="";
                            }

                            gmacro.setColumnValue(ColValue);
                            list.add(gmacro);

                }

                gd.setColumnVal(list);
                gridColumnDetails.add(gd);

          }


        } catch (Exception e) {
            logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getDynamicGridRowsDetails " + e.getMessage(),e);
        }

        return gridColumnDetails;
    }

    /**
     * Gets the rows details of the grid data
     *
     * @param fieldId
     *            the grid field id
     * @param quickTemplateId
     * 		  the quick template id
     * @param columnSize
     * 			number of columns in the grid
     * @param projectId
     * @return list of grid row details
     */
    public List<GridMacroDetails> getQuickDynamicGridRowsDetails( List<Integer> accessIds,int stateId, int fieldId,  int quickTemplateId, int columnSize, int projectId, int userId, I18n i18n,HttpSession session) {

        if (projectId <= 0) {
            throw new IllegalArgumentException("projectId should not be less than or equal to zero");
        }

        // A columnSize of 0 is raised to 1, since the cell count is at least 1 when compared and
        // would never match 0, leaving every row unadded.
        if(columnSize == 0){
            columnSize = 1;
        }

        List gridRowData = new ArrayList(); // Grid List
        int isMandatory = 1;
        try {

            List<Object[]> gridRowsList = ticketOperationsDao.getQuickTemplateGridControlFieldData(fieldId,quickTemplateId);

            String fieldIdAttr = "0";
            String data = "--";
            int incrementCount=0;
            Macromaster mm;

            JSONObject jsonObject = new JSONObject();

            // When the template has no grid rows the project's grid rows are used instead; the
            // loop below reads the column field id from column 3 for both sources.
            if(gridRowsList==null || gridRowsList.isEmpty()){
            	gridRowsList = ticketOperationsDao.getGridControlFieldData(projectId, fieldId);
            }


            for(Object[] griddata : gridRowsList) {

                incrementCount++;

                fieldIdAttr = "CUSTOMFIELD"+griddata[3];    //Column Heading

                data = ""; // value
                // A stored cell value is decoded from HTML entities and reformatted for date-time,
                // date and time columns; an empty or "null" cell takes the column macro's default
                // instead.
                if(griddata[1]!=null && !griddata[1].equals("null") && !griddata[1].equals(""))
                {
                 data=""+griddata[1];
                 data=data.replace("&amp;","&");
                 data=data.replace("&amp;quot;","\"");
                 data=data.replace("&amp;#39;","'");
                 data=data.replace("\\\\","\\");
                 data=data.replace("&lt;","<");
                 data=data.replace("&gt;",">");

                 int htmlType = ticketOperationsDao.getMacroHtmlType(NumberUtils.toInt(griddata[3].toString()));
                 if(htmlType==3){
                  data=ticketOperationsDao.userDateTimeFormat(data, userId, 1, i18n);
                 }else if(htmlType==15){
                  data=ticketOperationsDao.userDateOnlyFormat((String) griddata[1], userId, 1, i18n, session);
                 }else if(htmlType==21){
                  data=ticketOperationsDao.userTimeOnlyFormat((String) griddata[1], userId, 1, i18n, session);
                 }
                }else{
                    // Default Value as data
                    mm = ticketOperationsDao.getMacroMasterOnAdditionalFieldId(Integer.valueOf(griddata[3].toString()),projectId);


                if(mm!=null){
                    // Checkbox defaults become "true" only for exactly "yes" here, a
                    // case-sensitive comparison.
                    if (mm.getMacroHtmlType() == 7) {
                    if(mm.getMacroDefaultValue().equals("yes"))
                        data="true";
                    else
                        data="false";
                     }
                     else if(mm.getMacroHtmlType() ==3 ){
                      if(!mm.getMacroDefaultValue().trim().equals("")){
                            data= mm.getMacroDefaultValue();
                            data=ticketOperationsDao.userDateTimeFormat(data, userId, 1, i18n);

                       }
                     }
                     else if(mm.getMacroHtmlType() ==15 ){
                    if(!mm.getMacroDefaultValue().trim().equals("")){
                              data= mm.getMacroDefaultValue();
                              data=ticketOperationsDao.userDateOnlyFormat(data, userId, 1, i18n, session);
                         }else{
                           data="";
                        }
                     } else if(mm.getMacroHtmlType() ==21 ){
                        if(!mm.getMacroDefaultValue().trim().equals("")){
                            data= mm.getMacroDefaultValue();
                            data=ticketOperationsDao.userTimeOnlyFormat(data, userId, 1, i18n, session);
                         }else{
                            data="";
                          }
                     } else {
                        data = mm.getMacroDefaultValue();
                        data=data.replace("&amp;","&");
                        data=data.replace("&lt;","<");
                        data=data.replace("&gt;",">");
                        // Double quotes, and the &quot; entity, are turned into backslash-escaped
                        // quotes in default values.
                        data=data.replace("\"","\\\"");
                        data=data.replace("&quot;","\\\"");
                        data=data.replace("&#39;","'");
                     }
                }
                else { data = ""; }
                
                }


                //Add grid column names and grid data
                jsonObject.put(fieldIdAttr, data);

                // Cells go into the current JSON object under "CUSTOMFIELD" plus the column field
                // id, and the object becomes a row after columnSize cells, e.g. columnSize 2 and 5
                // cells give 2 rows and the fifth cell's object is not added.
                if (columnSize == incrementCount){
                  gridRowData.add(jsonObject); //Add Single Row
                  incrementCount=0;
                  jsonObject = new JSONObject();
                }
                
                
             }
        } catch (Exception e) {
            logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getQuickDynamicGridRowsDetails " + e.getMessage(),e);
        }
        return gridRowData;
    }

    /**
     * Gets the rows details of the calendar data
     *
     * @param fieldId
     *            the calendar field id
     * @param problemId
     * 		  the problem entry id
     * @param columnSize
     * 			number of columns in a row
     * @param projectId
     * @return list of calendar row details
     */
        public List<GridMacroDetails> getDynamicCalendarRowsDetails(int fieldId, int problemId, int columnSize, int projectId, String isArchivedView) {

        if (projectId <= 0) {
            throw new IllegalArgumentException("projectId should not be less than or equal to zero");
        }

        List<GridMacroDetails> gridColumnDetails = new ArrayList<GridMacroDetails>();

      try {

            List<Object[]> gridRowsList = ticketOperationsDao.getGridControlFieldData(fieldId, problemId, isArchivedView);
            ArrayList<String> fieldValue = new ArrayList<String >();
            ArrayList<Integer> macroFieldId = new ArrayList<Integer >();


            for(Object[] griddata : gridRowsList) {
                macroFieldId.add((Integer) griddata[0]);
                fieldValue.add((String) griddata[1]);
            }

            List<GridMacroDetails> list = new ArrayList<GridMacroDetails>();
            GridMacroDetails gd = new GridMacroDetails();

            int tempCount = 0;

            // Values are cut into rows of columnSize cells in stored order, e.g. 5 values with
            // columnSize 2 give 2 rows and the fifth is dropped; a columnSize of 0 gives no rows.
            for(int i =0;i<fieldValue.size(); i++){
                tempCount++;

                GridMacroDetails gmacro = new GridMacroDetails();
                if(tempCount<=columnSize){
                    int htmlType = ticketOperationsDao.getMacroHtmlType(macroFieldId.get(i));
                    String ColValue = fieldValue.get(i);

                    if(htmlType == 7) {
                        if(ColValue.equalsIgnoreCase("Yes")) {
                            ColValue = "true";
                        }else if(ColValue.equalsIgnoreCase("NO")) {
                            ColValue = "false";
                        }
                    }

                    gmacro.setFieldId(macroFieldId.get(i));
                    gmacro.setColumnHtmlType(htmlType);
                    gmacro.setColumnValue(ColValue);
                    list.add(gmacro);
                }

                if(tempCount==columnSize){

                    gd = new GridMacroDetails();
                    gd.setColumnVal(list);
                    gridColumnDetails.add(gd);
                    tempCount = 0;
                    list = new ArrayList<GridMacroDetails>();
                }


            }


        } catch (Exception e) {
            logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getDynamicCalendarRowsDetails " + e.getMessage(),e);
        }

        return gridColumnDetails;
    }
 
      


    /**
     * Adds 1 to the column count and maps the result to a width class: 0 columns give "wid100", 1
     * "wid50", 2 "wid33", 3 "wid25", 4 "wid20", 5 or more "genericWid", and -1 or less "".
     */
    public String getColumnClassName(int columnCount) {
        String className = "";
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

    /**
     * Reads the ticket's service, category, sub category, submitter, department, derived fields,
     * location and asset number into a new SDFieldDetails. problemId 0 returns null; ArchivedView
     * "0" reads the live record and "1" the archive record, while any other value fails on the
     * null record and returns an object with service 0 and nothing else set.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Transactional(readOnly = true)
    public SDFieldDetails getSDFieldsDetails(int problemId, String isArchivedView) {
        SDFieldDetails fields = null;
        int serviceId = 0;
        try {
            if (problemId != 0) {
                fields = new SDFieldDetails();
                SdServiceReqMaster reqMaster = null;
                if (isArchivedView != null && isArchivedView.equalsIgnoreCase("0")) {
                    reqMaster = ticketOperationsDao.getSdServiceReqMaster(problemId);
                    serviceId = reqMaster.getSdService().getServiceId();
                } else if (isArchivedView != null && isArchivedView.equalsIgnoreCase("1")) {
                    reqMaster = new SdServiceReqMaster();
                    SdServicereqmasterarchive archiveReqMaster = ticketOperationsDao
                            .getSdServicereqmasterarchive(problemId);
                    // The archive record is copied into a live-record object except projectId and
                    // serviceId; the service is read from the archive record directly, since the
                    // live record reaches it through getSdService().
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
        // Builds one JSON object per grid or calendar field of the state with gridId,
        // gridColumnsList, gridTotalWidth, gridRowDefaultValues and gridRowsList. When a ticket is
        // given without a service, the service, derived fields, sub category and, if stateId is 0,
        // the state are read from the live or archived ticket according to isArchival.
        List gridValuesList = new ArrayList<>();
        try {
            List<Integer> additionalFiledListIds = null;
            String gridFieldIds = "";
            List rowList = null;
            List<Integer> gridIndividualFields = null;
            int selectedServiceId = serviceId;// Service as passed in, before it is looked up from the ticket
            I18n i18n = SapUtil.getI18nFromSession(session);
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

            // A null id list from the DAO is treated as empty, which makes the method return an
            // empty list.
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
                    // loadInChild decides below whether a child form receives stored rows or none.
                    loadInChild = ticketOperationsDao.getLoadInChildValue(Integer.parseInt(value + ""), listOfAccessIds);
                    jsonObject.put("gridId", value);
                    gridFieldIds = "";
                    gridIndividualFields = ticketOperationsDao.getGridFieldIds(Integer.parseInt(value + ""));
                    // The field's HTML type picks grid columns (13) or calendar columns (18).
                    htmlType = ticketOperationsDao.getMacroHtmlType(NumberUtils.toInt(value + ""));// get html type of
                    // grid

                    if (htmlType == 13) {
                        gridColumnsListTmp = getDynamicGridColumnDetails(NumberUtils.toInt(value + ""));
                    } else if (htmlType == 18) {
                        gridColumnsListTmp = getDynamicCalendarColumnDetails(NumberUtils.toInt(value + ""));

                    }
                    gridColumnsListOrg = new LinkedList<>();
                    rowCount = 0;
                    int totalWidth = 30; // Extra width for the View and Delete buttons
                    if (pageType != null && pageType.equalsIgnoreCase("ticketView")) {
                        totalWidth = 0;// No need to add for view and delete for Ticketview
                    }
                    /*
                     * Iterate each grid column and map it by position (rowCount) to its individual grid field.
                     */
                    if (gridColumnsListTmp != null && !gridColumnsListTmp.isEmpty()) {
                        for (GridMacroDetails field : gridColumnsListTmp) {
                            // Columns are matched to the grid's field ids by position; when there
                            // are fewer ids than columns the id of the previous column is reused.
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
                            // Widths add up, e.g. columns of 100 and 150 give a gridTotalWidth of
                            // 280 with the extra 30, or 250 on ticket views.
                            totalWidth += field.getColumnWidth();
                            isMandatory = ticketOperationsDao.getAdditionalFieldAccessPermission(individualFieldID,
                                    stateId, true, 2);
                            // Existing non-child ticket with a service, or edit of a non-copied parent record
                            if ((problemId != 0) && (isChild != 1 && selectedServiceId != 0) ||
                                    ((isEdit == 1) && (isChild == 0) && copyRecord == 0)) {
                                // In these cases permission code 10 on the grid field itself, not
                                // the column, makes every column of the grid read-only.
                                boolean editIsReadOnlyOrDisableFlag = ticketOperationsDao.getIsReadOnlyOrDisableFlag(
                                        (Integer) value, listOfAccessIds, stateId, 10);
                                if (editIsReadOnlyOrDisableFlag) {
                                    isReadOnlyOrDisableFlag = true;
                                }
                            }
                            field.setColumnWidth(isMandatory);
                            // readOnly is stored as the text "true" or "false".
                            field.setReadOnly(isReadOnlyOrDisableFlag + "");
                            field.setFieldId(individualFieldID);
                            String fieldName = ticketOperationsDao.getAdditionalFieldName(individualFieldID);
                            field.setFieldName(fieldName);
                            // gridFieldIds collects the column field ids in column order, e.g.
                            // "11,12,13", and is passed to the row loader.
                            if (gridFieldIds.isEmpty()) {
                                gridFieldIds = String.valueOf(field.getFieldId());
                            } else {
                                gridFieldIds = gridFieldIds + "," + String.valueOf(field.getFieldId());
                            }
                            // Outside saved-record edits, date-time columns get the user's
                            // JavaScript date-time format and date or time columns USER_DATE_JS or
                            // USER_TIME_JS from the session; every other case gets all three fixed
                            // defaults.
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
                        // Rows come from the quick template when one is chosen, from stored data
                        // on non-child forms or child forms with loading rights, and are empty
                        // otherwise.
                        rowList = getQuickDynamicGridRowsDetails(listOfAccessIds, stateId,
                                NumberUtils.toInt(value + ""), quickTemplateId, gridColumnsListOrg.size(), projectId,
                                userId, i18n, session);
                    } else if (isChild == 0 || (isChild == 1 && loadInChild == 1)) {
                        rowList = getDynamicGridRowsDataDetails(listOfAccessIds, stateId,
                                NumberUtils.toInt(value + ""), problemId, gridColumnsListOrg.size(), projectId,
                                gridFieldIds, "" + isArchival, userId, i18n, isSavedRecord, session);
                    } else {
                        rowList = new ArrayList<>();
                    }
                    // Default row values are added for every grid, whatever the row source.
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
        return gridValuesList;
    }

    /**
     * Turns stored grid cells into JSON rows keyed "CUSTOMFIELD" plus the column field id, filling
     * in empty cells for grid fields without stored data; a columnSize of 0 is raised to 1 for the
     * same reason as in getQuickDynamicGridRowsDetails.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List getDynamicGridRowsDataDetails(List<Integer> accessIds, int stateId, int fieldId, int problemId,
            int columnSize, int projectId, String gridFieldIds, String isArchivedView, int userid, I18n i18n,
            String isSavedRecord, HttpSession session) {

        if (projectId <= 0) {
            throw new IllegalArgumentException("projectId should not be less than or equal to zero");
        }
        if (columnSize == 0) {
            columnSize = 1;
        }
        List gridRowData = new ArrayList<>();
        try {
            List<Object[]> gridRowsList = ticketOperationsDao.getGridControlFieldData(fieldId, problemId,
                    isArchivedView);
            List<String> arrList = new ArrayList<>();
            for (Object[] tempData : gridRowsList) {
                // The cast unboxes the Integer field id; tempList then holds each distinct field
                // id that has stored cells.
                arrList.add(Integer.toString((int) tempData[0]));
            }
            List<String> tempList = arrList.stream().distinct().collect(Collectors.toList());

            // Grid fields without stored data get an empty value in each row
            List<String> strList = Arrays.asList(gridFieldIds.split("\\s*,\\s*"));
            // The split also trims spaces around commas, so "1, 2" yields "1" and "2".
            List<String> differences = new ArrayList<>(strList);
            differences.removeAll(tempList);
            // size is the number of stored cells expected per row before the missing fields are
            // added.
            int size = columnSize - differences.size();
            String fieldIdAttr = "0";
            String data = "--";
            int incrementCount = 0;
            JSONObject jsonObject = new JSONObject();
            // differences and size were computed from the stored cells, before this fallback swaps
            // in the project's grid rows.
            if (gridRowsList == null || gridRowsList.isEmpty()) {
                gridRowsList = ticketOperationsDao.getGridControlFieldData(projectId, fieldId);
            }
            for (Object[] griddata : gridRowsList) {
                incrementCount++;
                fieldIdAttr = "CUSTOMFIELD" + griddata[0];
                data = "";
                // Stored values are decoded from &amp;, &lt; and &gt; and double quotes get a
                // backslash; date-time, date and time values are reformatted only outside
                // saved-record edits.
                if (griddata[1] != null && !griddata[1].equals("null") && !griddata[1].equals("")) {
                    data = griddata[1] + "";
                    data = data.replace("&amp;", "&");
                    data = data.replace("&lt;", "<");
                    data = data.replace("&gt;", ">");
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
                    // A cell without a value takes the column macro's default; checkbox defaults
                    // compare with "yes" ignoring case.
                    Macromaster mm = ticketOperationsDao.getMacroMasterOnAdditionalFieldId(
                            Integer.valueOf(griddata[0].toString()), projectId);
                    if (mm != null) {
                        if (mm.getMacroHtmlType() == 7) {
                            if (mm.getMacroDefaultValue().equalsIgnoreCase("yes")) {
                                data = "true";
                            } else {
                                data = "false";
                            }
                        } else if (mm.getMacroHtmlType() == 3 && isSavedRecord.equalsIgnoreCase("no")) {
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
                // For example columnSize 4, gridFieldIds "1,2,3,4" and cells only for 1, 2 and 3
                // give differences [4] and size 3; after the third cell CUSTOMFIELD4 is added as
                // "" and the count jumps to 4, which closes the row.
                if (!differences.isEmpty() && incrementCount == size) {
                    for (String temp : differences) {
                        jsonObject.put("CUSTOMFIELD" + temp, "");
                        count++;
                    }
                    incrementCount = incrementCount + count;
                }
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



	/**
	 * Returns one JSON object, as text, of default cell values for a grid, taken from the quick
	 * template when one is given and has rows, and from the grid's configured defaults otherwise;
	 * it is "" when there are no entries or on failure.
	 */
	public String getDynamicGridRowsDefaultDataDetails(Integer fieldId, Integer projectId, Integer quickTemplateId) {

		if (projectId <= 0) {
			throw new IllegalArgumentException("projectId should not be less than or equal to zero");
		}

		String returnJson = "";
		
		try {
			
			List<Object[]> gridRowsList = null;
			Boolean isQuickTemplateDataExist = true;
			if (quickTemplateId != 0)
				gridRowsList = ticketOperationsDao.getQuickTemplateGridControlFieldData(fieldId, quickTemplateId);

			if (gridRowsList == null || gridRowsList.isEmpty()) {
				isQuickTemplateDataExist = false;
				gridRowsList = ticketOperationsDao.getGridControlFieldDefaultData(fieldId, projectId);
			}
			
			String fieldIdAttr = "0";
			String data = "--";
			JSONObject jsonObject = new JSONObject();	
			for (Object[] griddata : gridRowsList) {
				// Template rows carry the column field id in column 3 and default rows in column
				// 0; column 2 holds the HTML type, where 7 maps "yes" in any case to "true" and
				// anything else to "false".
				if (quickTemplateId != 0 && isQuickTemplateDataExist)
					fieldIdAttr = "CUSTOMFIELD" + griddata[3];
				else
					fieldIdAttr = "CUSTOMFIELD" + griddata[0];

				data = "";
				if (griddata[1] != null && !(griddata[1].equals("null"))) {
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
				// Rows with the same column field id overwrite each other, so the last one wins.
				jsonObject.put(fieldIdAttr, data);
			}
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

	/**
	 * One entry per grid column field id, in order; permission code 9 marks an entry "readonly",
	 * otherwise readOnly is left unset.
	 */
	public List<GridMacroDetails> getDynamicGridAccessPermissionValues(int fieldId, int problemId, int columnSize, List<Integer> listOfAccessIds, int stateId) {
		
		List<GridMacroDetails> list = new ArrayList<GridMacroDetails>();
		try {
			
			String[] fieldIds = getGridFieldIds(fieldId).trim().split(",");			
			for (String griddata : fieldIds) {
				if (!(griddata.trim().equalsIgnoreCase(""))) {
					GridMacroDetails gmacro = new GridMacroDetails();
					boolean editIsReadOnlyOrDisableFlag = ticketOperationsDao.getIsReadOnlyOrDisableFlag(Integer.parseInt(griddata), listOfAccessIds, stateId, 9);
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

	/**
	 * Builds an SDFieldDetails from the request parameters serviceId, categoryId, subcatId, d1,
	 * d2, d3, location, dept and assetNumber; missing or non-numeric values become 0 through
	 * NumberUtils.toInt.
	 */
	public SDFieldDetails setFixedFieldValues(HttpServletRequest request) {
		SDFieldDetails sdFields = null;
		try {
			sdFields = new SDFieldDetails();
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

	/**
	 * Builds a reduced AdditionalFiledData for the one field whose id equals fieldId among the
	 * fields configured for the state and context: mandatory flag, read-only and disabled flags,
	 * dependent child ids and the default value, with a QUERY:: default evaluated as SQL. Returns
	 * null when the field is not among them or when a failure happens before it is found.
	 */
	@Transactional(readOnly=true)
	public AdditionalFiledData getAdditionalFields(int stateId, int projectId, int serviceId, int derivedField1Id, int derivedField2Id, int derivedField3Id, int subCategoryId, int fieldId, int userId, int categoryId, int problemId) {
		AdditionalFiledData fieldData = null;

		Map<String, Object> params = new HashMap<String, Object>();
		
		Connection conn = null;
		try {

			conn = (new connection()).getConnection();

			List<Integer> additionalFiledListids = null;
			additionalFiledListids = ticketOperationsDao.getChangeStateAdditionalFiledIds(stateId, projectId, serviceId, derivedField1Id, derivedField2Id, derivedField3Id, subCategoryId, 0);

			List<Object[]> dataObjArray = ticketOperationsDao.getChangeStateAdditionalFieldDetails(additionalFiledListids);	
			
			List<Integer> listOfAccessIds = userDataDao.getUserProjectRoles(userId, projectId);

			int tempMacroId = 1; 
			int macroId = 1;
			for (Object[] data : dataObjArray) {
				if ((Integer) data[0] == fieldId) {
					// An empty macro column leaves the macro id at 1; otherwise the id is used
					// only after the Macromaster check below.
					if (data[1] != null && !data[1].toString().trim().isEmpty()) {
						tempMacroId = (int) data[1];
					}
					
					params.put("tempMacroId", tempMacroId);
					Object macroCheck = ticketOperationsDao.getFirstValueFromHQLQuery("select macroid from Macromaster where macroid =:tempMacroId", params);
						
					// The HQL result is compared as text parsed to int, so the macro id is kept
					// only when a Macromaster row with that id exists.
					if(macroCheck != null && (Integer.parseInt("" + macroCheck) == tempMacroId)) {
						macroId = tempMacroId;
					} else {
						macroId = 1;
					}
					fieldData = new AdditionalFiledData();
					fieldData.setFieldId((Integer) data[0]);

					int isMandatory = ticketOperationsDao.getAdditionalFieldAccessPermission((Integer) data[0],stateId,true,2);
					fieldData.setIsMandatory(isMandatory);

					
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
					for (Object[] data1 : macroData) {
						if (data1[1] != null) {
							defaultSelectedValue = (String) data1[1];
						}
						if (defaultSelectedValue.contains("QUERY::")) {
							// Location and department are not set on this context, so the tokens
							// LOCATION_MACRO and DEPARTMENT_MACRO get whatever SDFieldDetails
							// holds without them.
							SDFieldDetails sdFields = new SDFieldDetails();
							sdFields.setService(serviceId);
							sdFields.setCategory(categoryId);
							sdFields.setSubCategory(subCategoryId);
							sdFields.setDerviedField1(derivedField1Id);
							sdFields.setDerviedField2(derivedField2Id);
							sdFields.setDerviedField3(derivedField3Id);
							
							// replacing the macros in the query with actual values
							String defaultQuery = replaceDataSourceQueryMacros(defaultSelectedValue, userId, problemId, projectId, stateId, sdFields, 0);
							// Only the first lowercase "from" keyword is upper-cased, so the column list
							// can be found by searching for "FROM".
							defaultQuery = defaultQuery.replaceFirst("\\bfrom\\b", "FROM");
							
							if (defaultQuery.contains("FROM")) {
								String columns = defaultQuery.substring(6, NativeUtility.indexOfFromKeyword(defaultQuery));
								String[] noOfColumns = columns.split(",");
								
								if (noOfColumns.length > 1) {
									defaultSelectedValue = ticketOperationsDao.getSelectedColumnValue(defaultQuery, conn);
								} else {
									defaultSelectedValue = "" + String.valueOf(ticketOperationsDao.getFirstValueFromSQLQuery(defaultQuery, new HashMap<String, Object>()));
								}
							} else {
								defaultSelectedValue = "" + String.valueOf(ticketOperationsDao.getFirstValueFromSQLQuery(defaultQuery, new HashMap<String, Object>()));
							}
						}
						// A null or "null" default, as a query with no result produces, becomes
						// ""; with several macro rows the last row's default is kept.
						if (defaultSelectedValue == null || defaultSelectedValue.trim().equalsIgnoreCase("null")) {
							defaultSelectedValue = "";
						}
						fieldData.setDefaultValue(defaultSelectedValue); // set
																			// default
																			// value
					}
				}
			}
		} catch (Exception e) {
			logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getAdditionalFields " + e.getMessage(), e);
		} finally {
			// The connection is closed on every path, including after an exception.
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return fieldData;
	}

	/**
	 * Checks whether editableData is one of the display values, not the keys, of the field's
	 * option map, built from the macro list or the data source query and passed through
	 * getEditableSbValues; e.g. with {1=Red}, "Red" gives true and "1" false, and any failure
	 * gives false.
	 */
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
			// Only the last macro row is used; with no rows dataSourceType stays 0 and macroId 0,
			// so the fixed-list path runs for macro 0.
			for (Object[] data : macroData) {
				macroId = (Integer) data[0];
				macroHtmlType = (Integer) data[1];
				dataSourceType = (Byte) data[2];
				dataSourceQuery = (String) data[3];
			}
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
			// containsValue compares with equals, so letter case and surrounding spaces must match
			// exactly.
			valueExist = actualDataMap.containsValue(editableData);
		} catch (Exception e) {
			logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in checkForDataList " + e.getMessage(), e);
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
		return valueExist;
	}
}
