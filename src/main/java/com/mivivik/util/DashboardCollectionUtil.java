/*
 * Static helpers for copying dashboards: four methods group record lists into maps keyed by a
 * parent id (a dashboard details id or a macro id), and one lists the history parameters that
 * apply to a widget template type. The grouping methods share one pattern: walk the input once,
 * append each record to the list for its key, and create that list when the key is first seen, so
 * keys keep the order they first appear in and each list keeps input order. When
 * CollectionUtil.isNotEmpty rejects the input, the result is an empty map rather than null.
 */
package com.mivivik.util;

import com.pririnia.dashboard.model.DashboardconfigurationAccessDetails;
import com.pririnia.dashboard.model.DashboardconfigurationDetails;
import com.pririnia.dashboard.model.DashboardtemplateQuicklinks;
import com.pririnia.dashboard.model.DashboardtemplateRedirectionparamDetails;
import com.mivivik.modulecopy.dashboardcopy.enummodel.DashboardHistoryParameterWiseENUM;
import com.mivivik.modulecopy.dashboardcopy.enummodel.WidgetTemplateTypeENUM;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class DashboardCollectionUtil {

	/**
	 * Throwing here stops instantiation even through reflection; every member is static.
	 */
	private DashboardCollectionUtil (){
		throw new IllegalStateException("Dashboard Utility class");
	}
	
	public static <E> boolean isEmpty(Collection<E> collection){
		return CollectionUtils.isEmpty(collection);
	}
	
	public static <E> boolean isNotEmpty(Collection<E> collection){
		return !CollectionUtils.isEmpty(collection);
	}
	
	/**
	 * Example with isProjectCopy false: records a (id 5), b (id 7, profile based 1) and c (id 5)
	 * give {5: [a, c]}; with isProjectCopy true the result is {5: [a, c], 7: [b]}.
	 */
	public static Map<Integer, List<DashboardconfigurationDetails>> getDashboardConfigurationDetails(List<DashboardconfigurationDetails> dcdList, boolean isProjectCopy) {
		Map<Integer, List<DashboardconfigurationDetails>> mps = new LinkedHashMap<>();
		if (CollectionUtil.isNotEmpty(dcdList)) {
			for(DashboardconfigurationDetails dcd : dcdList){
				// profile based records are only taken over on a project copy
				if(isProjectCopy || (!isProjectCopy && dcd.getIsProfileBased()!=1)){
					if(mps.containsKey(dcd.getDashboardconfiguration().getDashboardDetailsId())){
						mps.get(dcd.getDashboardconfiguration().getDashboardDetailsId()).add(dcd);
					} else {
						List<DashboardconfigurationDetails> dcdListObject = new LinkedList<>();
						dcdListObject.add(dcd);
						mps.put(dcd.getDashboardconfiguration().getDashboardDetailsId(), dcdListObject);
					}
				}
				
			}	
		}
		return mps;
	}
	
	/**
	 * Same grouping as getDashboardConfigurationDetails but with no profile filter: every access
	 * record is kept under its configuration's dashboard details id.
	 */
	public static Map<Integer, List<DashboardconfigurationAccessDetails>> getDashboardConfigurationAccessDetails(List<DashboardconfigurationAccessDetails> dcdList) {
		Map<Integer, List<DashboardconfigurationAccessDetails>> mps = new LinkedHashMap<>();
		if (CollectionUtil.isNotEmpty(dcdList)) {
			for(DashboardconfigurationAccessDetails dcad : dcdList){
				if(mps.containsKey(dcad.getDashboardconfiguration().getDashboardDetailsId())){
					mps.get(dcad.getDashboardconfiguration().getDashboardDetailsId()).add(dcad);
				} else {
					List<DashboardconfigurationAccessDetails> dcdListObject = new LinkedList<>();
					dcdListObject.add(dcad);
					mps.put(dcad.getDashboardconfiguration().getDashboardDetailsId(), dcdListObject);
				}
			}	
		}
		return mps;
	}
	
	/**
	 * Quick links are keyed by their own macro id, so macro ids 3, 3, 8 give {3: [first, second],
	 * 8: [third]}.
	 */
	public static Map<Integer, List<DashboardtemplateQuicklinks>> getDashboardtemplateQuicklinks(List<DashboardtemplateQuicklinks> dtqlList) {
		Map<Integer, List<DashboardtemplateQuicklinks>> mps = new LinkedHashMap<>();
		if (CollectionUtil.isNotEmpty(dtqlList)) {
			for(DashboardtemplateQuicklinks dtql : dtqlList){
				if(mps.containsKey(dtql.getMacroId())){
					mps.get(dtql.getMacroId()).add(dtql);
				} else {
					List<DashboardtemplateQuicklinks> dtQlListObject = new LinkedList<>();
					dtQlListObject.add(dtql);
					mps.put(dtql.getMacroId(), dtQlListObject);
				}
			}	
		}
		return mps;
	}
	
	/**
	 * Unlike the quick links, each redirection parameter record is keyed by the macro id of its
	 * nested template macro details.
	 */
	public static Map<Integer, List<DashboardtemplateRedirectionparamDetails>> getDashboardtemplateRedirectionparamDetails(List<DashboardtemplateRedirectionparamDetails> dtrpdList) {
		Map<Integer, List<DashboardtemplateRedirectionparamDetails>> mps = new LinkedHashMap<>();
		if (CollectionUtil.isNotEmpty(dtrpdList)) {
			for(DashboardtemplateRedirectionparamDetails dtrpd : dtrpdList){
				if(mps.containsKey(dtrpd.getDashboardtemplateMacrodetails().getMacroId())){
					mps.get(dtrpd.getDashboardtemplateMacrodetails().getMacroId()).add(dtrpd);
				} else {
					List<DashboardtemplateRedirectionparamDetails> dtrPdListObject = new LinkedList<>();
					dtrPdListObject.add(dtrpd);
					mps.put(dtrpd.getDashboardtemplateMacrodetails().getMacroId(), dtrPdListObject);
				}
			}	
		}
		return mps;
	}
	
	/**
	 * Builds the list in a fixed order, always starting with TemplateName. Example: Charts gives
	 * TemplateName, DataTemplateQuery, RedirectToTicketList, NumberOfMacros, MacroNameAndValues,
	 * RedirectionQuery, which is the card view group's list without RedirectToUrl; a type with no
	 * case gives only TemplateName.
	 */
	public static List<DashboardHistoryParameterWiseENUM> getFieldsOfDataTemplateOnTemplateType(Integer templateId){
		List<DashboardHistoryParameterWiseENUM> lst = new LinkedList<>();
		lst.add(DashboardHistoryParameterWiseENUM.TemplateName);
		// Switching on an enum throws NullPointerException if the lookup returns null for this id,
		// so that case never reaches default.
		switch (WidgetTemplateTypeENUM.getWidgetTemplateTypeENUM(templateId)) {
		case CardView:
		case PercentageFill:
		case IconizedView:
		case PercentageAndValueBased:
		case DetailedView:
		case ThresholdMonitoring:
			lst.add(DashboardHistoryParameterWiseENUM.DataTemplateQuery);
			lst.add(DashboardHistoryParameterWiseENUM.RedirectToUrl);
			lst.add(DashboardHistoryParameterWiseENUM.RedirectToTicketList);
			lst.add(DashboardHistoryParameterWiseENUM.NumberOfMacros);
			lst.add(DashboardHistoryParameterWiseENUM.MacroNameAndValues);
			lst.add(DashboardHistoryParameterWiseENUM.RedirectionQuery);
			break;
		// Quick link templates record link names and values instead of a query.
		case QuickLinks:
		case QuickView:
			lst.add(DashboardHistoryParameterWiseENUM.QuickLinkName);
			lst.add(DashboardHistoryParameterWiseENUM.QuickLinkValue);
			break;
		case QuickStats:
		case ComparativeStatus:
			lst.add(DashboardHistoryParameterWiseENUM.DataTemplateQuery);
			break;
		case Charts:
			lst.add(DashboardHistoryParameterWiseENUM.DataTemplateQuery);
			lst.add(DashboardHistoryParameterWiseENUM.RedirectToTicketList);
			lst.add(DashboardHistoryParameterWiseENUM.NumberOfMacros);
			lst.add(DashboardHistoryParameterWiseENUM.MacroNameAndValues);
			lst.add(DashboardHistoryParameterWiseENUM.RedirectionQuery);
			break;
		default:
			break;
		}
		return lst;
	}
}
