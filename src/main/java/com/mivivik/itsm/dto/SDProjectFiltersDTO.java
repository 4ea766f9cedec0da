/*
 * Carries one filter definition of a project: its type, name, label, value, derivation and
 * option-label queries, request type, field and parameter ids, display order, isSearchable and
 * dependency. The two-argument constructor flattens an SdProjectMaster and an SDProjectFilters
 * into these fields. getId and setId are routed to filterId.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SDProjectFilters;

public class SDProjectFiltersDTO extends BaseDTO {

	private static final long serialVersionUID = -2103930513149781730L;
	
	/**
	 * Primitive int, unlike the boxed identifiers of the other DTOs, so it cannot be null.
	 */
	private int filterId; 
	private int projectId; 
	private int filterType;
	private String filterName;
	private String filterLabel;
	private String filterValue;
	/**
	 * Both query strings are copied as supplied; this class never runs them.
	 */
	private String filterDerivationQuery; 
	private String optionLabelQuery;
	private int requestType;
	private int fieldId;
	private int filterParameterId;
	private int displayOrder;
	private int isSearchable;
	/**
	 * Stored as the raw string given; nothing in this class interprets it.
	 */
	private String dependentOn; 
	
	
	/**
	 * Leaves every int at 0 and every string null.
	 */
	public SDProjectFiltersDTO() {
	}
	/**
	 * Takes only projectId from sdp and every other value from sdt. Both must be non-null, since
	 * calling a getter on a null reference throws NullPointerException.
	 */
	public SDProjectFiltersDTO(SdProjectMaster sdp, SDProjectFilters sdt) {
		this.filterId = sdt.getFilterId();
		this.projectId = sdp.getProjectId();
		this.filterType = sdt.getFilterType();
		this.filterName = sdt.getFilterName();
		this.filterLabel = sdt.getFilterLabel();
		this.filterValue = sdt.getFilterValue();
		this.filterDerivationQuery = sdt.getFilterDerivationQuery();
		this.optionLabelQuery = sdt.getOptionLabelQuery();
		this.requestType = sdt.getRequestType();
		this.fieldId = sdt.getFieldId();
		this.filterParameterId = sdt.getFilterParameterId();
		// Copies sdt's value unchanged; nothing here sorts filters by it.
		this.displayOrder = sdt.getDisplayOrder();
		this.isSearchable = sdt.getIsSearchable();
		this.dependentOn = sdt.getDependentOn();
		
	}
	
	public int getFilterId() {
		return filterId;
	}
	public void setFilterId(int filterId) {
		this.filterId = filterId;
	}
	public int getProjectId() {
		return projectId;
	}
	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}
	public int getFilterType() {
		return filterType;
	}
	public void setFilterType(int filterType) {
		this.filterType = filterType;
	}
	public String getFilterName() {
		return filterName;
	}
	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}
	public String getFilterLabel() {
		return filterLabel;
	}
	public void setFilterLabel(String filterLabel) {
		this.filterLabel = filterLabel;
	}
	public String getFilterValue() {
		return filterValue;
	}
	public void setFilterValue(String filterValue) {
		this.filterValue = filterValue;
	}
	public String getFilterDerivationQuery() {
		return filterDerivationQuery;
	}
	public void setFilterDerivationQuery(String filterDerivationQuery) {
		this.filterDerivationQuery = filterDerivationQuery;
	}
	public String getOptionLabelQuery() {
		return optionLabelQuery;
	}
	public void setOptionLabelQuery(String optionLabelQuery) {
		this.optionLabelQuery = optionLabelQuery;
	}
	public int getRequestType() {
		return requestType;
	}
	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}
	public int getFieldId() {
		return fieldId;
	}
	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}
	public int getFilterParameterId() {
		return filterParameterId;
	}
	public void setFilterParameterId(int filterParameterId) {
		this.filterParameterId = filterParameterId;
	}
	public int getDisplayOrder() {
		return displayOrder;
	}
	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}
	public int getIsSearchable() {
		return isSearchable;
	}
	public void setIsSearchable(int isSearchable) {
		this.isSearchable = isSearchable;
	}
	public String getDependentOn() {
		return dependentOn;
	}
	public void setDependentOn(String dependentOn) {
		this.dependentOn = dependentOn;
	}
	
	/**
	 * Boxes filterId, so an unset DTO reports 0 rather than null.
	 */
	@Override
	public Integer getId() {
		return getFilterId();
	}

	/**
	 * Unboxes id into filterId, so passing null throws NullPointerException.
	 */
	@Override
	public void setId(Integer id) {
		setFilterId(id);
	}
	

}
