/*
 * Maps rows of the sd_template_filters table to a JPA entity describing one filter for a project.
 * It holds the filter's type, name, label and value, two query strings, a request type, field and
 * parameter ids, a display order, a searchable flag and what it depends on. The @Id sits on a
 * field, so the provider uses field access and maps every field not marked transient; url is kept
 * only in memory. Instances are held in Hibernate's second-level cache region projectfilters with
 * read-write concurrency.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Cacheable;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * READ_WRITE keeps cached entries consistent with changes made through Hibernate. Rows changed by
 * direct SQL or outside this application are not seen until the cached entry is evicted.
 */
@Entity
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "projectfilters")
@Table(name = "sd_template_filters")
public class SDProjectFilters extends BaseModel {

    private static final long serialVersionUID = 4017118654179256998L;
    /**
     * A primitive int with IDENTITY generation, so a new instance reads 0 until the database
     * assigns the key on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private int filterId;
    private int projectId;
    private int filterType;
    private String filterName;
    private String filterLabel;
    private String filterValue;
    /**
     * Both query strings are stored and returned exactly as given; this class neither runs nor
     * checks them.
     */
    private String filterDerivationQuery;
    private String optionLabelQuery;
    private int requestType;
    private int fieldId;
    private int filterParameterId;
    private int displayOrder;
    /**
     * isSearchable is an int, so which values count as searchable is up to the callers.
     */
    private int isSearchable;
    private String dependentOn;
    /**
     * Transient: it is not read from or written to the table and is not part of the cached entity
     * state, so it stays null on a newly built instance until set.
     */
    @Transient
    private String url;

    public SDProjectFilters() {
    }

    /**
     * Takes every mapped field, including filterId, and leaves url null. The arguments follow
     * field order and many are ints, so swapping two ids still compiles.
     */
    public SDProjectFilters(int filterId, int projectId, int filterType, String filterName, String filterLabel, String filterValue, String filterDerivationQuery, String optionLabelQuery, int requestType, int fieldId, int filterParameterId, int displayOrder, int isSearchable, String dependentOn) {
        this.filterId = filterId;
        this.projectId = projectId;
        this.filterType = filterType;
        this.filterName = filterName;
        this.filterLabel = filterLabel;
        this.filterValue = filterValue;
        this.filterDerivationQuery = filterDerivationQuery;
        this.optionLabelQuery = optionLabelQuery;
        this.requestType = requestType;
        this.fieldId = fieldId;
        this.filterParameterId = filterParameterId;
        this.displayOrder = displayOrder;
        this.isSearchable = isSearchable;
        this.dependentOn = dependentOn;
    }

    public String getFilterDerivationQuery() {
        return filterDerivationQuery;
    }

    public void setFilterDerivationQuery(String filterDerivationQuery) {
        this.filterDerivationQuery = filterDerivationQuery;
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

    public String getOptionLabelQuery() {
        return optionLabelQuery;
    }

    public void setOptionLabelQuery(String optionLabelQuery) {
        this.optionLabelQuery = optionLabelQuery;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
}
