/*
 * Turns a dashboard filter's before and after state into change-history entries attached to a
 * parent history record. A filter is loaded by id and wrapped in a model DTO.
 * formDashboardFilterHistory then uses the parent's nature of change to choose between a
 * field-by-field comparison and a single delete entry. The comparison builds an ordered list of
 * integer field codes, and prepareDashboardFiltersHistory walks it. It writes the filter name onto
 * the parent itself and each other changed field as a child entry in the parent's child history
 * list, and a null old value means the filter is being created, so fields are recorded against
 * "--".
 */
package com.mivivik.modulecopy.dashboardcopy.service.impl;

import com.pririnia.dashboard.model.DashboardFilters;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardFiltersDAO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardFiltersModelDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardHistoryDTO;
import com.mivivik.modulecopy.dashboardcopy.enummodel.DashboardFiltersENUM;
import com.mivivik.modulecopy.dashboardcopy.enummodel.DashboardHistoryParameterWiseENUM;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardFiltersService;
import com.mivivik.util.Validate;

import java.util.LinkedList;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DashboardFiltersService implements IDashboardFiltersService{

	/**
	 * DAO from which the filter entity is read.
	 */
	@Autowired
	private IDashboardFiltersDAO dashboardFiltersDAO;

	/**
	 * Validates the id, loads the filter entity through the DAO, validates the loaded result and
	 * wraps it in a model DTO; the second check puts the requested id into its message.
	 */
	@Override
	@Transactional
	public DashboardFiltersModelDTO getDashboardFiltersDTOByFilterId(Integer filterId) throws DomainException, ValidationException {
		Validate.notNull(filterId, "Filter Id should not be null", new Object[]{});

		DashboardFilters df = dashboardFiltersDAO.getDashboardFiltersById(filterId);

		Validate.notNull(df, "Please check the filter id {0}", new Object[]{filterId});
		DashboardFiltersModelDTO dfmDTO = new DashboardFiltersModelDTO(df);

		return dfmDTO;

	}

	/**
	 * Only the four create and update natures produce a field comparison, and only the two delete
	 * natures produce a single entry; any other nature leaves the parent untouched. On the create
	 * and update path newValue is dereferenced for its filter type, so it must be non-null there,
	 * while oldValue may be null to mean creation.
	 */
	@Override
	@Transactional
	public void formDashboardFilterHistory(DashboardFiltersModelDTO oldValue, DashboardFiltersModelDTO newValue, DashboardHistoryDTO parent) throws DomainException, ValidationException {
		 switch(parent.getNatureOfChange()) {
         case  NewWidgetFilter:
         case  NewGlobalFilter:
         case UpdateGlobalFilter:
         case UpdateWidgetFilter:

         	// The order of codes added here is the order in which child entries are appended, so
         	// reordering these lines changes how the history reads.
         	LinkedList<Integer> lst = new LinkedList<Integer>();

         	lst.add(DashboardFiltersENUM.FilterName.getValue());
         	lst.add(DashboardFiltersENUM.IsMultiSelect.getValue());
         	lst.add(DashboardFiltersENUM.FilterParameterName.getValue());
         	lst.add(DashboardFiltersENUM.FilterMacroName.getValue());
         	lst.add(DashboardFiltersENUM.DisplayQuery.getValue());
         	lst.add(DashboardFiltersENUM.DefaultValueQuery.getValue());
         	lst.add(DashboardFiltersENUM.DefaultQuery.getValue());
         	// The last code depends on the filter type: global filters also compare the widget
         	// access query, widget-level custom filters compare the style class, and any other
         	// type compares only the seven shared fields.
         	switch(newValue.getFilterType()) {
         	case GlobalFilters:
         		lst.add(DashboardFiltersENUM.WidgetAccessQuery.getValue());
         		break;
         	case  WidgetLevelCustomFilters:
         		lst.add(DashboardFiltersENUM.FilterStyle.getValue());
         		break;
			default:
				break;
         	}


         	prepareDashboardFiltersHistory(oldValue, newValue, parent, lst);

         	break;

         case DeleteGlobalFilter:
         case DeleteWidgetFilter:

         	// A delete records only the removed filter's name, on the parent itself, so the old
         	// value is required here and no child entries are created.
         	Validate.notNull(oldValue, "Pleas check the filterId for delete history", new Object[]{});

         	parent.setParameter(DashboardHistoryParameterWiseENUM.FilterName);
         	parent.setOldValue(oldValue.getFilterName());
         	parent.setNewValue("--");
         	break;
		default:
			break;
         }
		
	}
	
	 /**
	  * For each code a child entry is built from the factory and preset to "--"/"--", and the
	  * matching case either fills it or sets it to null so it is not appended. Fields are compared
	  * after strip(), so values differing only in surrounding whitespace count as unchanged, and a
	  * blank value is recorded as "--". Each compared string on both DTOs must be non-null, since
	  * strip() is called on it directly.
	  */
	 private void prepareDashboardFiltersHistory(DashboardFiltersModelDTO oldValue, DashboardFiltersModelDTO newValue, DashboardHistoryDTO parent, LinkedList<Integer> parametersList) throws DomainException, ValidationException {

		 		DashboardHistoryDTO child = null;
		 		for (Integer parameter : parametersList) {
		 				
					child = DashboardHistoryDTO.getDashboardHistoryForFiltersObject(oldValue, newValue, parent);
					child.setOldValue("--");
					child.setNewValue("--");
					// The same integer code is mapped through both enums, so a field's code must
					// name the matching parameter in DashboardHistoryParameterWiseENUM and in
					// DashboardFiltersENUM.
					child.setParameter(DashboardHistoryParameterWiseENUM.getDashboardHistoryParameterWiseENUM(parameter));
			 	 	
			 	 	switch(DashboardFiltersENUM.getDashboardFiltersENUM(parameter)) {
			 	 	
				 	 	
			 	 	
				 	 	// The filter name goes onto the parent rather than a child, so the child
				 	 	// is dropped. An unchanged name still appears as the parent's old value
				 	 	// with "--" as new; e.g. old " Region " and new "Region" strip to the same
				 	 	// text, giving old "Region" and new "--".
				 	 	case FilterName:
				 			
				 			parent.setParameter(DashboardHistoryParameterWiseENUM.FilterName);
				 			
				 			
				 			child = null;
				 			if(Objects.nonNull(oldValue) ) {
				 					if(!(oldValue.getFilterName().strip().equals(newValue.getFilterName().strip()))) {
				 						parent.setOldValue(oldValue.getFilterName().strip().isEmpty() ? "--" : oldValue.getFilterName().strip());
				 						parent.setNewValue(newValue.getFilterName().strip().isEmpty() ? "--" :newValue.getFilterName().strip());
				 					}
				 					else {
				 						parent.setNewValue("--");
				 						parent.setOldValue(oldValue.getFilterName().strip().isEmpty() ? "--" : oldValue.getFilterName().strip());
				 					}
				 						
				 			}
				 			
				 			else {
				 				parent.setOldValue("--");
				 				parent.setNewValue(newValue.getFilterName().strip().isEmpty() ? "--" :newValue.getFilterName().strip());
				 			}
				 				
				 			
				 			break;
				 			
				 	case IsMultiSelect:
				 			
				 			// A flag of 1 is recorded as "Not Selected" and any other value as
				 			// "Selected"; an unchanged flag drops the child.
				 			if(Objects.nonNull(oldValue) ) {
				 					
				 				if(oldValue.getIsMultipleSelect() !=  newValue.getIsMultipleSelect()) {
				 					
				 					child.setOldValue(oldValue.getIsMultipleSelect() == 1? "Not Selected" : "Selected");
				 					child.setNewValue(newValue.getIsMultipleSelect() == 1 ? "Not Selected" : "Selected");
				 				}
				 						
				 				else
					 			
					 				child = null;
				 			}
				 			
				 			else {				 				
				 				child.setOldValue("--");
				 				child.setNewValue(newValue.getIsMultipleSelect() == 1 ? "Not Selected" : "Selected");
				 			}
				 				
				 			
				 			break;
				 			
				 	case FilterParameterName:
	
				 			// This and the remaining string fields share one pattern. With an old
				 			// value, a stripped difference fills the child and equality drops it.
				 			// Without one, the old side stays "--" and the new side is the
				 			// stripped value, or "--" if blank.
				 			if(Objects.nonNull(oldValue) ) {
	
				 					if(!oldValue.getParamName().strip().equals(newValue.getParamName().strip())) {
	
				 						child.setOldValue(oldValue.getParamName().strip().isEmpty() ? "--" : oldValue.getParamName().strip());
				 						child.setNewValue(newValue.getParamName().strip().isEmpty() ? "--" : newValue.getParamName().strip());
	
				 					}
				 					else
				 						child = null;
	
				 				}
	
				 				else {
				 					child.setOldValue("--");
				 					child.setNewValue(newValue.getParamName().strip().isEmpty() ? "--" : newValue.getParamName().strip());
				 				}
	
				 			
				 			
				 			break;
				 			
				 	// e.g. macro "m1 " against "m2" strips to different text, giving a child with
				 	// old "m1" and new "m2".
				 	case FilterMacroName:
				 			
				 			if(Objects.nonNull(oldValue) ) {
				 					
				 					if(!oldValue.getMacroName().strip().equals(newValue.getMacroName().strip())) {
				 						child.setOldValue(oldValue.getMacroName().strip().isEmpty() ? "--" : oldValue.getMacroName().strip());
				 						child.setNewValue(newValue.getMacroName().strip().isEmpty() ? "--" : newValue.getMacroName().strip());
				 					}
				 					else
				 						child = null;
				 				}
				 				
				 				else {
				 					child.setOldValue("--");
				 					child.setNewValue(newValue.getMacroName().strip().isEmpty() ? "--" : newValue.getMacroName().strip());
				 				}
				 				
				 		
				 			
				 			break;

				 	// Reached only for widget-level custom filters, whose code list includes the
				 	// style code; it compares the filter class string.
				 	case FilterStyle:
		 			
			 			if(Objects.nonNull(oldValue) ) {
			 					if(!oldValue.getFilterClass().strip().equals(newValue.getFilterClass().strip())) {
			 						child.setOldValue(oldValue.getFilterClass().strip().isEmpty() ? "--" : oldValue.getFilterClass().strip());
			 						child.setNewValue(newValue.getFilterClass().strip().isEmpty() ? "--" : newValue.getFilterClass().strip());
			 					}
			 					else
			 						child = null;
			 				}
			 				else {
			 					child.setOldValue("--");
			 					child.setNewValue(newValue.getFilterClass().strip().isEmpty() ? "--" : newValue.getFilterClass().strip());
			 				}
			 				
			 		
			 			
			 			break;
				 			
				 	case DefaultQuery:
				 			
				 			if(Objects.nonNull(oldValue) ) {
				 					if(!oldValue.getDefaultQuery().strip().equals(newValue.getDefaultQuery().strip())) {
				 						child.setOldValue(oldValue.getDefaultQuery().strip().isEmpty() ? "--" : oldValue.getDefaultQuery().strip());
				 						child.setNewValue(newValue.getDefaultQuery().strip().isEmpty() ? "--" : newValue.getDefaultQuery().strip());
				 					}
				 					else
				 						child = null;
				 				}
				 				else {
				 					child.setOldValue("--");
				 					child.setNewValue(newValue.getDefaultQuery().strip().isEmpty() ? "--" : newValue.getDefaultQuery().strip());
				 				}
				 				
				 		
				 			
				 			break;
				 			
				 	case DisplayQuery:
				 			
				 			if(Objects.nonNull(oldValue) ) {
				 					if(!oldValue.getDisplayQuery().strip().equals(newValue.getDisplayQuery().strip())) {
				 						child.setOldValue(oldValue.getDisplayQuery().strip().isEmpty() ? "--" : oldValue.getDisplayQuery().strip());
				 						child.setNewValue(newValue.getDisplayQuery().strip().isEmpty() ? "--" : newValue.getDisplayQuery().strip());
				 					}
				 					else
				 						child = null;
				 				}
				 				else {
				 					child.setOldValue("--");
				 					child.setNewValue(newValue.getDisplayQuery().strip().isEmpty() ? "--" : newValue.getDisplayQuery().strip());
				 				}
				 				

				 			break;
				 			
				 	case DefaultValueQuery:
				 			
				 			if(Objects.nonNull(oldValue) ) {
				 					if(!oldValue.getDefaultValueQuery().strip().equals(newValue.getDefaultValueQuery().strip())) {
				 						child.setOldValue(oldValue.getDefaultValueQuery().strip().isEmpty() ? "--" : oldValue.getDefaultValueQuery().strip());
				 						child.setNewValue(newValue.getDefaultValueQuery().strip().isEmpty() ? "--" : newValue.getDefaultValueQuery().strip());
				 					}
				 					else
				 						child = null;
				 				}
				 				else {
				 					child.setOldValue("--");
				 					child.setNewValue(newValue.getDefaultValueQuery().strip().isEmpty() ? "--" : newValue.getDefaultValueQuery().strip());
				 				}
				 				

				 			break;

				 	// Reached only for global filters, whose code list includes the widget access
				 	// query code.
				 	case WidgetAccessQuery:
				 			
				 			if(Objects.nonNull(oldValue) ) {
				 					if(!oldValue.getWidgetAccessQuery().strip().equals(newValue.getWidgetAccessQuery().strip())) {
				 						child.setOldValue(oldValue.getWidgetAccessQuery().strip().isEmpty() ? "--" : oldValue.getWidgetAccessQuery().strip());
				 						child.setNewValue(newValue.getWidgetAccessQuery().strip().isEmpty() ? "--" : newValue.getWidgetAccessQuery().strip());
				 					}
				 					else
				 						child = null;
				 				}
				 				else {
				 					child.setOldValue("--");
				 					child.setNewValue(newValue.getWidgetAccessQuery().strip().isEmpty() ? "--" : newValue.getWidgetAccessQuery().strip());
				 				}
				 				
				 		
				 			break;

						// A code without a case keeps the child at "--"/"--", and that child is
						// still appended below.
						default:
							break;
	
			 	 	}//end of inside switch(for single record) case


						// The list is created on the first pass even if no child is appended, so
						// after the create or update path the parent carries a list, possibly
						// empty; an existing list is kept and entries accumulate in it.
						if(Objects.isNull(parent.getChildHistory()))
				 			parent.setChildHistory(new LinkedList<>());
					 			
				 		if(Objects.nonNull(child))
				 			parent.getChildHistory().add(child);

			 	 	}//end of outer for loop(list)case



		 }

}
