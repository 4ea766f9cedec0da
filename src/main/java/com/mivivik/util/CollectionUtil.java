/*
 * Builds lookup maps from lists of service-desk, asset, notification and validation-script
 * records. Most methods group each record under an integer id, read either from the record or from
 * an object it references. Every method is static and stateless, and each call returns a new map
 * that the caller can change. The grouping methods share one pattern: look up the key, add the
 * record to that key's bucket if it exists, or else create a bucket holding the record. Null and
 * empty input are treated alike through isNotEmpty, and two methods choose their grouping from a
 * type-name string and return a raw map.
 */
package com.mivivik.util;

import com.mivivik.cmdb.dto.AssetControlFlowConfigMasterDTO;
import com.mivivik.cmdb.dto.AssetItemtypeConfigurationDTO;
import com.mivivik.cmdb.dto.AssetcomponentfixedfieldsMappingDTO;
import com.mivivik.cmdb.dto.AssetcontrolflowconfigAdditionalparamsDTO;
import com.mivivik.cmdb.dto.AssetmanagementFixedfieldsDTO;
import com.mivivik.cmdb.model.AssetControlFlowConfigDetails;
import com.mivivik.cmdb.model.AssetTemplateAttachmentdetails;
import com.mivivik.cmdb.model.AssetconfigaccessDetails;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparams;
import com.mivivik.cmdb.model.AssetfieldsTemplatedetails;
import com.mivivik.cmdb.model.Assetgenerationdetails;
import com.mivivik.cmdb.model.AssetrolesPrivilege;
import com.mivivik.cmdb.model.BarcodeConfigurationDetails;
import com.mivivik.ims.model.GenericNotificationConfigDetails;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.SdFixedfiledsPermissionsDTO;
import com.mivivik.itsm.model.EscalationTimeslots;
import com.mivivik.itsm.model.HolidaysDetail;
import com.mivivik.itsm.model.SdAdditionalfieldsPermissions;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentdetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentloaddetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationDetail;
import com.mivivik.itsm.model.SdDashboardViewDetails;
import com.mivivik.itsm.model.SdEnclosureTemplateDetails;
import com.mivivik.itsm.model.SdMultiapprovalDetails;
import com.mivivik.itsm.model.SdMultiapprovalMaster;
import com.mivivik.itsm.model.SdNotifyAccessDetails;
import com.mivivik.itsm.model.SdPopupnotificationDetails;
import com.mivivik.itsm.model.SdQuestionnaireQuestions;
import com.mivivik.itsm.model.SdQuestionnaireQuestionsDetails;
import com.mivivik.itsm.model.SdServiceParametersDetails;
import com.mivivik.itsm.model.SdServicecatalogueCategorydetails;
import com.mivivik.itsm.model.SdServicecatalogueDetails;
import com.mivivik.itsm.model.SdServicerequestHistory;
import com.mivivik.itsm.model.SdStateRoles;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.SdUipDetails;
import com.mivivik.itsm.model.ServicedeskslaRuledetails;
import com.mivivik.model.BaseModel;
import com.mivivik.validationScripting.model.ValidationscriptCustommethods;
import com.mivivik.validationScripting.model.ValidationscriptMapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

import org.springframework.util.CollectionUtils;

/**
 * Holds only static helpers; every call works on its arguments alone, so concurrent calls share no
 * state except through the maps callers pass in.
 */
public class CollectionUtil {

	/**
	 * Throws on any construction, including reflective construction, so the class can only be used
	 * through its static methods.
	 */
	private CollectionUtil() {
		throw new IllegalStateException("Utility class");
	}

	/**
	 * Groups subcategories by the id of their linked category. Each bucket keeps the input order
	 * and keeps duplicates. Each record must have a non-null category, otherwise reading the key
	 * throws NullPointerException. Example: subcategories A (category 1), B (category 2) and C
	 * (category 1) give {1=[A, C], 2=[B]}.
	 */
	public static Map<Integer, List<SdSubcategorymaster>> get(List<SdSubcategorymaster> lst) {
		Map<Integer, List<SdSubcategorymaster>> mps = new HashMap<>();
		if (isNotEmpty(lst)) {
			for (SdSubcategorymaster s : lst) {
				// containsKey followed by get is the grouping step used throughout this class. If
				// the id getter yields null, null becomes a valid HashMap key and forms its own
				// bucket.
				if (mps.containsKey(s.getSdCategorymaster().getCategoryId())) {
					mps.get(s.getSdCategorymaster().getCategoryId()).add(s);
				} else {
					// A bucket is created only for the first record with a given key. Later
					// records with that key are appended to it, so a bucket is never empty.
					List<SdSubcategorymaster> lstC = new ArrayList<>();
					lstC.add(s);
					mps.put(s.getSdCategorymaster().getCategoryId(), lstC);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups approval details by the rule id of their approval master. Each detail needs a
	 * non-null master for the key to be read.
	 */
	public static Map<Integer, List<SdMultiapprovalDetails>> getSdMultiapprovalDetailsByMultiapprovalMaster(
			List<SdMultiapprovalDetails> lst) {
		Map<Integer, List<SdMultiapprovalDetails>> mps = new HashMap<>();
		if (isNotEmpty(lst)) {
			for (SdMultiapprovalDetails s : lst) {
				if (mps.containsKey(s.getSdMultiapprovalMaster().getAppRuleId())) {
					mps.get(s.getSdMultiapprovalMaster().getAppRuleId()).add(s);
				} else {
					List<SdMultiapprovalDetails> lstC = new ArrayList<>();
					lstC.add(s);
					mps.put(s.getSdMultiapprovalMaster().getAppRuleId(), lstC);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups approval masters by their state id, keeping input order within each state.
	 */
	public static Map<Integer, List<SdMultiapprovalMaster>> getsdMultiapprovalMastersByStateId(
			List<SdMultiapprovalMaster> lst) {
		Map<Integer, List<SdMultiapprovalMaster>> mps = new HashMap<>();
		if (isNotEmpty(lst)) {
			for (SdMultiapprovalMaster s : lst) {
				if (mps.containsKey(s.getStateId())) {
					mps.get(s.getStateId()).add(s);
				} else {
					List<SdMultiapprovalMaster> lstC = new ArrayList<>();
					lstC.add(s);
					mps.put(s.getStateId(), lstC);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups state-role rows by state id, using the same list-bucket pattern as the approval
	 * masters.
	 */
	public static Map<Integer, List<SdStateRoles>> getStataeRolesByState(List<SdStateRoles> sdStateRoles) {
		Map<Integer, List<SdStateRoles>> mps = new HashMap<>();
		if (isNotEmpty(sdStateRoles)) {
			for (SdStateRoles s : sdStateRoles) {
				if (mps.containsKey(s.getStateId())) {
					mps.get(s.getStateId()).add(s);
				} else {
					List<SdStateRoles> lstC = new ArrayList<>();
					lstC.add(s);
					mps.put(s.getStateId(), lstC);
				}
			}
		}
		return mps;
	}

	/**
	 * Unlike the list-based groupers, these buckets are HashSets. Records that are equal under the
	 * model's equals and hashCode collapse to one, and bucket order is not the input order. The
	 * declared value type is Collection, so callers can iterate but cannot rely on indexing.
	 */
	public static Map<Integer, Collection<SdAdditionalfieldsPermissions>> getAdditionalfieldsPermissions(
			List<SdAdditionalfieldsPermissions> additionalfieldsPermissions) {

		Map<Integer, Collection<SdAdditionalfieldsPermissions>> mps = new HashMap<>();
		if (isNotEmpty(additionalfieldsPermissions)) {
			for (SdAdditionalfieldsPermissions s : additionalfieldsPermissions) {
				if (mps.containsKey(s.getFieldId())) {
					mps.get(s.getFieldId()).add(s);
				} else {
					// Adding a record that is equal to one already in the set leaves the bucket
					// unchanged.
					Set<SdAdditionalfieldsPermissions> lstC = new HashSet<>();
					lstC.add(s);
					mps.put(s.getFieldId(), lstC);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups UIP details into sets keyed by the id of their UIP master. A detail with a null
	 * master throws NullPointerException.
	 */
	public static Map<Integer, Collection<SdUipDetails>> getSdUipDetailsBySdUipMaster(List<SdUipDetails> uipDetails) {
		Map<Integer, Collection<SdUipDetails>> mps = new HashMap<>();
		if (isNotEmpty(uipDetails)) {
			for (SdUipDetails s : uipDetails) {
				if (mps.containsKey(s.getSdUipMaster().getId())) {
					mps.get(s.getSdUipMaster().getId()).add(s);
				} else {
					Set<SdUipDetails> lstC = new HashSet<>();
					lstC.add(s);
					mps.put(s.getSdUipMaster().getId(), lstC);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups service parameter details into sets by service id, so equal records appear once per
	 * service.
	 */
	public static Map<Integer, Collection<SdServiceParametersDetails>> getSdServiceParametersDetails(
			List<SdServiceParametersDetails> details) {
		Map<Integer, Collection<SdServiceParametersDetails>> mps = new HashMap<>();
		if (isNotEmpty(details)) {
			for (SdServiceParametersDetails s : details) {
				if (mps.containsKey(s.getServiceId())) {
					mps.get(s.getServiceId()).add(s);
				} else {
					Set<SdServiceParametersDetails> lstC = new HashSet<>();
					lstC.add(s);
					mps.put(s.getServiceId(), lstC);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups catalogue category details into sets by service id, with the same set semantics as
	 * above.
	 */
	public static Map<Integer, Collection<SdServicecatalogueCategorydetails>> getServicecatalogueCategorydetails(
			List<SdServicecatalogueCategorydetails> details) {
		Map<Integer, Collection<SdServicecatalogueCategorydetails>> mps = new HashMap<>();
		if (isNotEmpty(details)) {
			for (SdServicecatalogueCategorydetails s : details) {
				if (mps.containsKey(s.getServiceId())) {
					mps.get(s.getServiceId()).add(s);
				} else {
					Set<SdServicecatalogueCategorydetails> lstC = new HashSet<>();
					lstC.add(s);
					mps.put(s.getServiceId(), lstC);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups catalogue details into sets by service id.
	 */
	public static Map<Integer, Collection<SdServicecatalogueDetails>> getServicecatalogueDetails(
			List<SdServicecatalogueDetails> details) {
		Map<Integer, Collection<SdServicecatalogueDetails>> mps = new HashMap<>();
		if (isNotEmpty(details)) {
			for (SdServicecatalogueDetails s : details) {
				if (mps.containsKey(s.getServiceId())) {
					mps.get(s.getServiceId()).add(s);
				} else {
					Set<SdServicecatalogueDetails> lstC = new HashSet<>();
					lstC.add(s);
					mps.put(s.getServiceId(), lstC);
				}
			}
		}
		return mps;
	}

	/**
	 * Keys come from parsing the string qid with Integer.parseInt, so "12" and "012" both land
	 * under 12. A null, blank, padded such as " 12", or non-numeric qid throws
	 * NumberFormatException and stops the whole build.
	 */
	public static Map<Integer, List<SdQuestionnaireQuestions>> getQuestionnaireQuestionMap(
			List<SdQuestionnaireQuestions> qql) {

		Map<Integer, List<SdQuestionnaireQuestions>> mps = new HashMap<>();
		if (isNotEmpty(qql)) {
			for (SdQuestionnaireQuestions qq : qql) {
				// The qid is parsed separately for the lookup and for the put or add, so each
				// record is parsed twice.
				if (mps.containsKey((Integer.parseInt(qq.getQid())))) {
					mps.get(Integer.parseInt((qq.getQid()))).add(qq);
				} else {
					List<SdQuestionnaireQuestions> sdqq = new ArrayList<>();
					sdqq.add(qq);
					mps.put((Integer.parseInt(qq.getQid())), sdqq);
				}
			}
		}
		return mps;

	}

	/**
	 * Groups questionnaire question details by question id into lists in input order.
	 */
	public static Map<Integer, List<SdQuestionnaireQuestionsDetails>> getQuestionsDetailsMap(
			List<SdQuestionnaireQuestionsDetails> qql) {

		Map<Integer, List<SdQuestionnaireQuestionsDetails>> mps = new HashMap<>();
		if (isNotEmpty(qql)) {
			for (SdQuestionnaireQuestionsDetails qq : qql) {
				if (mps.containsKey((Integer) (qq.getQuestionId()))) {
					mps.get((Integer) qq.getQuestionId()).add(qq);
				} else {
					List<SdQuestionnaireQuestionsDetails> sdqq = new ArrayList<>();
					sdqq.add(qq);
					mps.put((Integer) (qq.getQuestionId()), sdqq);
				}
			}
		}
		return mps;
	}

	/**
	 * Builds one record per field id. When two records share a field id, the later one overwrites
	 * the earlier, so the last in list order wins.
	 */
	public static Map<Integer, SdAdditionalparamsDTO> getSdAdditionalparamsDTOMap(List<SdAdditionalparamsDTO> qql) {

		Map<Integer, SdAdditionalparamsDTO> mps = new HashMap<>();
		if (isNotEmpty(qql)) {
			for (SdAdditionalparamsDTO qq : qql) {
				mps.put((Integer) (qq.getFieldid()), qq);
			}
		}
		return mps;
	}

	/**
	 * Maps item-type configurations by the item details id inside each record's composite id
	 * object, so that object must be non-null. If ids repeat, the last record wins.
	 */
	public static Map<Integer, AssetItemtypeConfigurationDTO> getAssetAdditionalparamsDTOMap(
			List<AssetItemtypeConfigurationDTO> qql) {

		Map<Integer, AssetItemtypeConfigurationDTO> mps = new HashMap<>();
		if (isNotEmpty(qql)) {
			for (AssetItemtypeConfigurationDTO qq : qql) {
				mps.put((Integer) (qq.getAssetitemtypeConfigurationIdDTO().getItemDetailsId()), qq);
			}
		}
		return mps;
	}

	/**
	 * Groups dashboard view details by the dashboard id of their viewer, which must be non-null.
	 */
	public static Map<Integer, List<SdDashboardViewDetails>> getSdDashboardDetailsMap(
			List<SdDashboardViewDetails> sddvd) {

		Map<Integer, List<SdDashboardViewDetails>> mps = new HashMap<>();
		if (isNotEmpty(sddvd)) {
			for (SdDashboardViewDetails dd : sddvd) {
				if (mps.containsKey((Integer) (dd.getSdDashboardViewer().getDashboardId()))) {
					mps.get((Integer) dd.getSdDashboardViewer().getDashboardId()).add(dd);
				} else {
					List<SdDashboardViewDetails> sdqq = new ArrayList<>();
					sdqq.add(dd);
					mps.put((Integer) (dd.getSdDashboardViewer().getDashboardId()), sdqq);
				}
			}
		}
		return mps;
	}

	/**
	 * The first empty map is returned only for null or empty input. Otherwise it is replaced by a
	 * map sized to the list, so fewer resizes happen during the puts. If ids repeat, the last
	 * record wins.
	 */
	public static Map<Integer, SdFixedfiledsPermissionsDTO> getFixedFields(
			List<SdFixedfiledsPermissionsDTO> fixedField) {
		Map<Integer, SdFixedfiledsPermissionsDTO> mps = new HashMap<>();
		if (isNotEmpty(fixedField)) {
			mps = new HashMap<>(fixedField.size());
			for (SdFixedfiledsPermissionsDTO dd : fixedField)
				mps.put((Integer) (dd.getId()), dd);
		}
		return mps;
	}

	/**
	 * Produces the same mapping as getSdAdditionalparamsDTOMap, with a pre-sized map. Null or
	 * empty input gives a new empty HashMap, so the result is never null.
	 */
	public static Map<Integer, SdAdditionalparamsDTO> getSdAdditionalparamsDTO(
			List<SdAdditionalparamsDTO> additioanlParms) {
		if (isNotEmpty(additioanlParms)) {
			Map<Integer, SdAdditionalparamsDTO> parms;
			parms = new HashMap<>(additioanlParms.size());
			for (SdAdditionalparamsDTO a : additioanlParms)
				parms.put((Integer) (a.getFieldid()), a);
			return parms;
		}
		return new HashMap<>();
	}

	/**
	 * Maps asset fixed fields by field id, pre-sized like getFixedFields. If ids repeat, the last
	 * record wins.
	 */
	public static Map<Integer, AssetmanagementFixedfieldsDTO> getAssetFixedFields(
			List<AssetmanagementFixedfieldsDTO> fixedField) {
		Map<Integer, AssetmanagementFixedfieldsDTO> mps = new HashMap<>();
		if (isNotEmpty(fixedField)) {
			mps = new HashMap<>(fixedField.size());
			for (AssetmanagementFixedfieldsDTO dd : fixedField)
				mps.put((Integer) (dd.getFieldId()), dd);
		}
		return mps;
	}

	/**
	 * Maps component fixed-field mappings by field id. If ids repeat, the last record wins.
	 */
	public static Map<Integer, AssetcomponentfixedfieldsMappingDTO> getAssetComponentFields(
			List<AssetcomponentfixedfieldsMappingDTO> fixedField) {
		Map<Integer, AssetcomponentfixedfieldsMappingDTO> mps = new HashMap<>();
		if (isNotEmpty(fixedField)) {
			mps = new HashMap<>(fixedField.size());
			for (AssetcomponentfixedfieldsMappingDTO dd : fixedField)
				mps.put((Integer) (dd.getFieldId()), dd);
		}
		return mps;
	}

	/**
	 * Merges the additional params of every master into one map keyed by asset details id. Masters
	 * with null or empty param lists are skipped.
	 */
	public static Map<Integer, AssetcontrolflowconfigAdditionalparamsDTO> getAssetcontrolflowconfigAdditionalparams(
			List<AssetControlFlowConfigMasterDTO> assetControlFlowConfigDetails) {
		Map<Integer, AssetcontrolflowconfigAdditionalparamsDTO> mps = new HashMap<>();
		if (isNotEmpty(assetControlFlowConfigDetails)) {
			for (AssetControlFlowConfigMasterDTO dd : assetControlFlowConfigDetails) {
				if (isNotEmpty(dd.getAssetcontrolflowconfigAdditionalparamsDTO())) {
					for (AssetcontrolflowconfigAdditionalparamsDTO ad : dd
							.getAssetcontrolflowconfigAdditionalparamsDTO()) {
						// This guard makes the first occurrence win across all masters in list
						// order, the opposite of the last-wins maps above. Example: master 1 with
						// detail 7 (param P) and master 2 with detail 7 (param Q) give {7=P}.
						if (!(mps.containsKey((Integer) (ad.getAssetcontrolflowconfigAdditionalparamsIdDTO()
								.getAssetDetailsId())))) {
							mps.put((Integer) (ad.getAssetcontrolflowconfigAdditionalparamsIdDTO().getAssetDetailsId()),
									ad);
						}
					}
				}
			}
		}
		return mps;
	}

	/**
	 * Indexes history rows by history id, for use with getServicerequestHistoryChild. Unlike the
	 * other builders, it returns null rather than an empty map for null or empty input, so callers
	 * must check the result before using it.
	 */
	public static Map<Integer, SdServicerequestHistory> getSdServicerequestHistory(
			List<SdServicerequestHistory> servicerequestHistory) {
		Map<Integer, SdServicerequestHistory> mps = null;
		if (isNotEmpty(servicerequestHistory)) {
			mps = new HashMap<>(servicerequestHistory.size());
			for (SdServicerequestHistory ad : servicerequestHistory) {
				mps.put(ad.getHistoryId(), ad);
			}
		}
		return mps;
	}

	/**
	 * Scans every value for rows whose childOf equals childId. A null map or a null childId throws
	 * NullPointerException, the latter when it is unboxed for the comparison. The result order
	 * follows HashMap iteration, not history order.
	 */
	public static List<SdServicerequestHistory> getServicerequestHistoryChild(
			Map<Integer, SdServicerequestHistory> mps, Integer childId) {
		List<SdServicerequestHistory> childs = new ArrayList<>();
		for (SdServicerequestHistory value : mps.values()) {
			// A childOf of 0 marks a row with no parent, so asking for childId 0 returns nothing.
			// Example: rows with childOf 5, 0 and 7, with childId 5, give only the first row.
			if (value.getChildOf() != 0 && value.getChildOf() == (int) childId) {
				childs.add(value);
			}
		}
		return childs;
	}

	/**
	 * Null counts as empty, following Spring's CollectionUtils, so every builder here treats null
	 * input like an empty list.
	 */
	public static <E> boolean isNotEmpty(Collection<E> collection) {
		return !CollectionUtils.isEmpty(collection);
	}

	/**
	 * Also true for null, so callers do not need a separate null check.
	 */
	public static <E> boolean isEmpty(Collection<E> collection) {
		return CollectionUtils.isEmpty(collection);
	}

	/**
	 * Groups custom methods by the script id of their validation script details, keeping input
	 * order within each script.
	 */
	public static Map<Integer, List<ValidationscriptCustommethods>> getValidationScriptCustomMethods(
			List<ValidationscriptCustommethods> vscm) {

		Map<Integer, List<ValidationscriptCustommethods>> mps = new HashMap<>();
		if (isNotEmpty(vscm)) {
			for (ValidationscriptCustommethods vscmObject : vscm) {
				if (mps.containsKey((Integer) (vscmObject.getValidationscriptDetails().getScriptid()))) {
					mps.get((Integer) (vscmObject.getValidationscriptDetails().getScriptid())).add(vscmObject);
				} else {
					List<ValidationscriptCustommethods> vscmList = new ArrayList<>();
					vscmList.add(vscmObject);
					mps.put((Integer) (vscmObject.getValidationscriptDetails().getScriptid()), vscmList);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups script mappings by the script id of their validation script details.
	 */
	public static Map<Integer, List<ValidationscriptMapping>> getValidationScriptMapping(
			List<ValidationscriptMapping> vsm) {

		Map<Integer, List<ValidationscriptMapping>> mps = new HashMap<>();
		if (isNotEmpty(vsm)) {
			for (ValidationscriptMapping vsmObject : vsm) {
				if (mps.containsKey((Integer) (vsmObject.getValidationscriptDetails().getScriptid()))) {
					mps.get((Integer) (vsmObject.getValidationscriptDetails().getScriptid())).add(vsmObject);
				} else {
					List<ValidationscriptMapping> vsmList = new ArrayList<>();
					vsmList.add(vsmObject);
					mps.put((Integer) (vsmObject.getValidationscriptDetails().getScriptid()), vsmList);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups popup notification details by the id of their popup notification master, which must
	 * be non-null.
	 */
	public static Map<Integer, List<SdPopupnotificationDetails>> getSdPopUpNotificationDetailsMap(
			List<SdPopupnotificationDetails> spndList) {

		Map<Integer, List<SdPopupnotificationDetails>> mps = new HashMap<>();
		if (isNotEmpty(spndList)) {
			for (SdPopupnotificationDetails spnd : spndList) {
				if (mps.containsKey((Integer) (spnd.getSdPopupnotificationMaster().getPopUpNotificationId()))) {
					mps.get((Integer) (spnd.getSdPopupnotificationMaster().getPopUpNotificationId())).add(spnd);
				} else {
					List<SdPopupnotificationDetails> spund = new ArrayList<>();
					spund.add(spnd);
					mps.put((Integer) (spnd.getSdPopupnotificationMaster().getPopUpNotificationId()), spund);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups notify access details by notify id into lists in input order.
	 */
	public static Map<Integer, List<SdNotifyAccessDetails>> getSdNotifyAccessDetailsMap(
			List<SdNotifyAccessDetails> snadList) {

		Map<Integer, List<SdNotifyAccessDetails>> mps = new HashMap<>();
		if (isNotEmpty(snadList)) {
			for (SdNotifyAccessDetails snad : snadList) {
				if (mps.containsKey((Integer) (snad.getNotifyId()))) {
					mps.get((Integer) (snad.getNotifyId())).add(snad);
				} else {
					List<SdNotifyAccessDetails> snadListObject = new ArrayList<>();
					snadListObject.add(snad);
					mps.put((Integer) (snad.getNotifyId()), snadListObject);
				}
			}
		}
		return mps;
	}

	/**
	 * Chooses the element type from a case-insensitive type name, then groups: the first two types
	 * by service desk rule id, the load-detail type by auto-assignment detail id. An unknown name
	 * returns null and a null name throws NullPointerException. Callers must cast the raw Map
	 * result to the grouped type themselves.
	 */
	public static Map getSdAutoFunctionalEscalationMap(List<? extends BaseModel> list, String type) {
		if (type.equalsIgnoreCase("SdAutofunctionalescalationDetail")) {
			Map<Integer, List<SdAutofunctionalescalationDetail>> mps = new HashMap<>();
			if (isNotEmpty(list)) {
				// The list is cast without checking its elements. If the name does not match the
				// real element type, a ClassCastException is thrown only when the loop reads the
				// first element, and an empty list returns an empty map.
				List<SdAutofunctionalescalationDetail> listObject = (List<SdAutofunctionalescalationDetail>) list;
				for (SdAutofunctionalescalationDetail safed : listObject) {
					if (mps.containsKey((Integer) (safed.getServiceDeskRuleId()))) {
						mps.get((Integer) (safed.getServiceDeskRuleId())).add(safed);
					} else {
						List<SdAutofunctionalescalationDetail> safedListObject = new ArrayList<>();
						safedListObject.add(safed);
						mps.put((Integer) (safed.getServiceDeskRuleId()), safedListObject);
					}
				}
			}
			return mps;
		} else if (type.equalsIgnoreCase("SdAutofunctionalescalationAutoassignmentdetail")) {
			Map<Integer, List<SdAutofunctionalescalationAutoassignmentdetail>> mps = new HashMap<>();
			if (isNotEmpty(list)) {
				List<SdAutofunctionalescalationAutoassignmentdetail> listObject = (List<SdAutofunctionalescalationAutoassignmentdetail>) list;
				for (SdAutofunctionalescalationAutoassignmentdetail safeaad : listObject) {
					if (mps.containsKey((Integer) (safeaad.getServiceDeskRuleId()))) {
						mps.get((Integer) (safeaad.getServiceDeskRuleId())).add(safeaad);
					} else {
						List<SdAutofunctionalescalationAutoassignmentdetail> safeaadListObject = new ArrayList<>();
						safeaadListObject.add(safeaad);
						mps.put((Integer) (safeaad.getServiceDeskRuleId()), safeaadListObject);
					}
				}
			}
			return mps;
		} else if (type.equalsIgnoreCase("SdAutofunctionalescalationAutoassignmentloaddetail")) {
			Map<Integer, List<SdAutofunctionalescalationAutoassignmentloaddetail>> mps = new HashMap<>();
			if (isNotEmpty(list)) {
				List<SdAutofunctionalescalationAutoassignmentloaddetail> listObject = (List<SdAutofunctionalescalationAutoassignmentloaddetail>) list;
				for (SdAutofunctionalescalationAutoassignmentloaddetail safeaald : listObject) {
					if (mps.containsKey((Integer) (safeaald.getAutoAssignmentDetailId()))) {
						mps.get((Integer) (safeaald.getAutoAssignmentDetailId())).add(safeaald);
					} else {
						List<SdAutofunctionalescalationAutoassignmentloaddetail> safeaaldListObject = new ArrayList<>();
						safeaaldListObject.add(safeaald);
						mps.put((Integer) (safeaald.getAutoAssignmentDetailId()), safeaaldListObject);
					}
				}
			}
			return mps;
		}
		return null;
	}

	/**
	 * Uses the same dispatch scheme as getSdAutoFunctionalEscalationMap for four types. Rule
	 * details and holidays group by SLA id, generic notification details by child notification id,
	 * and time slots by the SLA id in their composite id. An unknown name returns null.
	 */
	public static Map getSLADetaisMap(List<? extends BaseModel> list, String type) {
		if (type.equalsIgnoreCase("ServicedeskslaRuledetails")) {
			Map<Integer, List<ServicedeskslaRuledetails>> mps = new HashMap<>();
			if (isNotEmpty(list)) {
				List<ServicedeskslaRuledetails> listObject = (List<ServicedeskslaRuledetails>) list;
				for (ServicedeskslaRuledetails sdrd : listObject) {
					if (mps.containsKey((Integer) (sdrd.getSlaId()))) {
						mps.get((Integer) (sdrd.getSlaId())).add(sdrd);
					} else {
						List<ServicedeskslaRuledetails> sdrdListObject = new ArrayList<>();
						sdrdListObject.add(sdrd);
						mps.put((Integer) (sdrd.getSlaId()), sdrdListObject);
					}
				}
			}
			return mps;
		} else if (type.equalsIgnoreCase("HolidaysDetail")) {
			Map<Integer, List<HolidaysDetail>> mps = new HashMap<>();
			if (isNotEmpty(list)) {
				List<HolidaysDetail> listObject = (List<HolidaysDetail>) list;
				for (HolidaysDetail hd : listObject) {
					if (mps.containsKey((Integer) (hd.getSlaid()))) {
						mps.get((Integer) (hd.getSlaid())).add(hd);
					} else {
						List<HolidaysDetail> hdListObject = new ArrayList<>();
						hdListObject.add(hd);
						mps.put((Integer) (hd.getSlaid()), hdListObject);
					}
				}
			}
			return mps;
		} else if (type.equalsIgnoreCase("GenericNotificationConfigDetails")) {
			Map<Integer, List<GenericNotificationConfigDetails>> mps = new HashMap<>();
			if (isNotEmpty(list)) {
				List<GenericNotificationConfigDetails> listObject = (List<GenericNotificationConfigDetails>) list;
				for (GenericNotificationConfigDetails gncd : listObject) {
					if (mps.containsKey((Integer) (gncd.getGenericNotifyChildId()))) {
						mps.get((Integer) (gncd.getGenericNotifyChildId())).add(gncd);
					} else {
						List<GenericNotificationConfigDetails> gncdListObject = new ArrayList<>();
						gncdListObject.add(gncd);
						mps.put((Integer) (gncd.getGenericNotifyChildId()), gncdListObject);
					}
				}
			}
			return mps;
		} else if (type.equalsIgnoreCase("EscalationTimeslots")) {
			Map<Integer, List<EscalationTimeslots>> mps = new HashMap<>();
			if (isNotEmpty(list)) {
				List<EscalationTimeslots> listObject = (List<EscalationTimeslots>) list;
				for (EscalationTimeslots ets : listObject) {
					if (mps.containsKey((Integer) (ets.getId().getSlaId()))) {
						mps.get((Integer) (ets.getId().getSlaId())).add(ets);
					} else {
						List<EscalationTimeslots> etsListObject = new ArrayList<>();
						etsListObject.add(ets);
						mps.put((Integer) (ets.getId().getSlaId()), etsListObject);
					}
				}
			}
			return mps;
		}
		return null;
	}

	/**
	 * Groups enclosure template details by the id of their template, which must be non-null.
	 */
	public static Map<Integer, List<SdEnclosureTemplateDetails>> getSdEnclosureTemplateDetailsMap(
			List<SdEnclosureTemplateDetails> sdetd) {

		Map<Integer, List<SdEnclosureTemplateDetails>> mps = new HashMap<>();
		if (isNotEmpty(sdetd)) {
			for (SdEnclosureTemplateDetails td : sdetd) {
				if (mps.containsKey((Integer) (td.getSdEnclosureTemplate().getTemplateId()))) {
					mps.get((Integer) (td.getSdEnclosureTemplate().getTemplateId())).add(td);
				} else {
					List<SdEnclosureTemplateDetails> sdqq = new ArrayList<>();
					sdqq.add(td);
					mps.put((Integer) (td.getSdEnclosureTemplate().getTemplateId()), sdqq);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups asset field template details by the template id of their template master.
	 */
	public static Map<Integer, List<AssetfieldsTemplatedetails>> getAssetFieldsTemplateDetailsMap(
			List<AssetfieldsTemplatedetails> acad) {

		Map<Integer, List<AssetfieldsTemplatedetails>> mps = new HashMap<>();
		if (isNotEmpty(acad)) {
			for (AssetfieldsTemplatedetails ad : acad) {
				if (mps.containsKey((Integer) (ad.getAssetfieldsTemplatemaster().getTemplateId()))) {
					mps.get((Integer) (ad.getAssetfieldsTemplatemaster().getTemplateId())).add(ad);
				} else {
					List<AssetfieldsTemplatedetails> ac = new ArrayList<>();
					ac.add(ad);
					mps.put((Integer) (ad.getAssetfieldsTemplatemaster().getTemplateId()), ac);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups template attachment details by import template id into lists in input order.
	 */
	public static Map<Integer, List<AssetTemplateAttachmentdetails>> getAssetFieldsTemplateAttachmentDetailsMap(
			List<AssetTemplateAttachmentdetails> acad) {

		Map<Integer, List<AssetTemplateAttachmentdetails>> mps = new HashMap<>();
		if (isNotEmpty(acad)) {
			for (AssetTemplateAttachmentdetails ad : acad) {
				if (mps.containsKey((Integer) (ad.getImportTemplateId()))) {
					mps.get((Integer) (ad.getImportTemplateId())).add(ad);
				} else {
					List<AssetTemplateAttachmentdetails> ac = new ArrayList<>();
					ac.add(ad);
					mps.put((Integer) (ad.getImportTemplateId()), ac);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups asset generation details by category id into lists in input order.
	 */
	public static Map<Integer, List<Assetgenerationdetails>> getAssetGenerationDetailsMap(
			List<Assetgenerationdetails> acad) {

		Map<Integer, List<Assetgenerationdetails>> mps = new HashMap<>();
		if (isNotEmpty(acad)) {
			for (Assetgenerationdetails ad : acad) {
				if (mps.containsKey((Integer) (ad.getCategoryId()))) {
					mps.get((Integer) (ad.getCategoryId())).add(ad);
				} else {
					List<Assetgenerationdetails> ac = new ArrayList<>();
					ac.add(ad);
					mps.put((Integer) (ad.getCategoryId()), ac);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups barcode configuration details by config id into lists in input order.
	 */
	public static Map<Integer, List<BarcodeConfigurationDetails>> getAssetBarcodeConfigurationDetailsMap(
			List<BarcodeConfigurationDetails> abcd) {

		Map<Integer, List<BarcodeConfigurationDetails>> mps = new HashMap<>();
		if (isNotEmpty(abcd)) {
			for (BarcodeConfigurationDetails bc : abcd) {
				if (mps.containsKey((Integer) (bc.getConfigid()))) {
					mps.get((Integer) (bc.getConfigid())).add(bc);
				} else {
					List<BarcodeConfigurationDetails> ac = new ArrayList<>();
					ac.add(bc);
					mps.put((Integer) (bc.getConfigid()), ac);
				}
			}
		}
		return mps;
	}

	/**
	 * The key joins the asset type id and the asset details id with a dash, so type 3 with details
	 * 15 gives "3-15". String concatenation turns a null part into the text "null", giving a key
	 * such as "null-15" instead of an exception. The key is rebuilt for each lookup and put.
	 */
	public static Map<String, List<AssetconfigaccessDetails>> getAssetConfigAccessDetailsMap(
			List<AssetconfigaccessDetails> assetConfigAccessDetails) {
		Map<String, List<AssetconfigaccessDetails>> mps = new HashMap<>();
		if (isNotEmpty(assetConfigAccessDetails)) {
			for (AssetconfigaccessDetails acad : assetConfigAccessDetails) {
				if (mps.containsKey((String) (acad.getAssetTypeId() + "-" + acad.getAssetDetailsId()))) {
					mps.get((String) (acad.getAssetTypeId() + "-" + acad.getAssetDetailsId())).add(acad);
				} else {
					List<AssetconfigaccessDetails> ac = new ArrayList<>();
					ac.add(acad);
					mps.put((String) (acad.getAssetTypeId() + "-" + acad.getAssetDetailsId()), ac);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups control flow config details by control flow id into lists in input order.
	 */
	public static Map<Integer, List<AssetControlFlowConfigDetails>> getAssetControlflowConfigAccessDetailsMap(
			List<AssetControlFlowConfigDetails> acfcd) {
		Map<Integer, List<AssetControlFlowConfigDetails>> mps = new HashMap<>();
		if (isNotEmpty(acfcd)) {
			for (AssetControlFlowConfigDetails acf : acfcd) {
				if (mps.containsKey((Integer) (acf.getControlFlowId()))) {
					mps.get((Integer) (acf.getControlFlowId())).add(acf);
				} else {
					List<AssetControlFlowConfigDetails> ac = new ArrayList<>();
					ac.add(acf);
					mps.put((Integer) (acf.getControlFlowId()), ac);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups control flow additional params by control flow id, with one list per flow.
	 */
	public static Map<Integer, List<AssetcontrolflowconfigAdditionalparams>> getAssetControlflowConfigAdditionalParamsMap(
			List<AssetcontrolflowconfigAdditionalparams> acfad) {
		Map<Integer, List<AssetcontrolflowconfigAdditionalparams>> mps = new HashMap<>();
		if (isNotEmpty(acfad)) {
			for (AssetcontrolflowconfigAdditionalparams acf : acfad) {
				if (mps.containsKey((Integer) (acf.getControlFlowId()))) {
					mps.get((Integer) (acf.getControlFlowId())).add(acf);
				} else {
					List<AssetcontrolflowconfigAdditionalparams> ac = new ArrayList<>();
					ac.add(acf);
					mps.put((Integer) (acf.getControlFlowId()), ac);
				}
			}
		}
		return mps;
	}

	/**
	 * Groups role privileges by the asset role id of their role, which must be non-null.
	 */
	public static Map<Integer, List<AssetrolesPrivilege>> getAssetRolesPrivilegeMap(
			List<AssetrolesPrivilege> assetRolePrivilege) {
		Map<Integer, List<AssetrolesPrivilege>> mps = new HashMap<>();
		if (isNotEmpty(assetRolePrivilege)) {
			for (AssetrolesPrivilege arp : assetRolePrivilege) {
				if (mps.containsKey((Integer) (arp.getAssetroles().getAssetRoleId()))) {
					mps.get((Integer) (arp.getAssetroles().getAssetRoleId())).add(arp);
				} else {
					List<AssetrolesPrivilege> rp = new ArrayList<>();
					rp.add(arp);
					mps.put((Integer) (arp.getAssetroles().getAssetRoleId()), rp);
				}
			}
		}
		return mps;
	}

	/**
	 * Returns a stateful filter that passes only the first element seen for each key, as in
	 * stream.filter(DistinctByKey(keyFn)). putIfAbsent returns null only for a new key, so keys a,
	 * b, a give true, true, false. Reusing one predicate across streams keeps the keys already
	 * seen. ConcurrentHashMap stays consistent under parallel streams but throws
	 * NullPointerException for null keys.
	 */
	public static <T> Predicate<T> DistinctByKey(Function<? super T, Object> keyExtractor) {

		Map<Object, Boolean> map = new ConcurrentHashMap<>();
		return t -> map.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;

	}

	/**
	 * Formats a value for display, returning "--" when the value is null or its trimmed text is
	 * empty or exactly "0". The trim applies only to the test; the returned text is the untrimmed
	 * String.valueOf. Examples: null, "  " and Integer 0 give "--"; " 7 " gives " 7 "; 0.0 gives
	 * "0.0".
	 */
	public static String validateOfFields(Object field) {
		String newVal = "--";
		if (field != null && !String.valueOf(field).trim().equals("0") && !String.valueOf(field).trim().equals("")) {
			newVal = String.valueOf(field);
		}
		return newVal;
	}
}
