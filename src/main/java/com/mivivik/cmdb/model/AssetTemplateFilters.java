/*
 * Maps one row of the asset_template_filters table, and each row is tied to an AssetModuleMaster
 * through the required moduleid column. Because @Id sits on a getter, JPA uses property access: it
 * reads mappings from the getters, persists every getter-backed property not marked @Transient,
 * and ignores the @Transient marks on the fields. The filter's label, name, value, type and
 * optional query strings are stored as columns. The dependency flags and child field ids are
 * runtime-only values that are never written.
 */
package com.mivivik.cmdb.model;

import com.pririnia.itsm.mailrouting.model.AssetModuleMaster;
import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;

@Entity
@Table(name = "asset_template_filters")
public class AssetTemplateFilters extends BaseModel {

  private static final long serialVersionUID = -7981597455716867764L;
  /**
   * Null until the row is inserted; the database then assigns it through the identity column.
   */
  private Integer filterId;
  private AssetModuleMaster assetModuleMaster;
  private String filterLabel;
  private String filterName;
  private String filterValue;
  /**
   * Primitive ints here default to 0, so a filter built without a type, config type or field id is
   * written with 0 in those required columns.
   */
  private int filterType;
  private String filterDerivationQuery;
  private String optionLabelQuery;
  private int assetConfigType;
  private int fieldId;
  private int filterParameterId;
  // Columns for parent dependent field
  private String dependentParent;
  private String dependentQuery;
  private int displayOrder;

  // Transient Columns
  @Transient
  private int isDependent;
  @Transient
  private int dependentParentId;
  @Transient
  private int isDependentParentFieldId;
  @Transient
  private String childDependentFieldIds;

  public AssetTemplateFilters() {
  }

  /**
   * Leaves filterId, both query strings and filterParameterId unset, so the parameter id is stored
   * as 0.
   */
  public AssetTemplateFilters(AssetModuleMaster assetModuleMaster, String filterLabel, String filterName,
                              String filterValue, int filterType, int assetConfigType, int fieldId) {
    this.assetModuleMaster = assetModuleMaster;
    this.filterLabel = filterLabel;
    this.filterName = filterName;
    this.filterValue = filterValue;
    this.filterType = filterType;
    this.assetConfigType = assetConfigType;
    this.fieldId = fieldId;
  }

  /**
   * The Byte argument is unboxed and widened to int, so passing null throws a NullPointerException
   * instead of storing 0.
   */
  public AssetTemplateFilters(AssetModuleMaster assetModuleMaster, String filterLabel, String filterName,
                              String filterValue, int filterType, String filterDerivationQuery, String optionLabelQuery,
                              int assetConfigType, int fieldId, Byte filterParameterId) {
    this.assetModuleMaster = assetModuleMaster;
    this.filterLabel = filterLabel;
    this.filterName = filterName;
    this.filterValue = filterValue;
    this.filterType = filterType;
    this.filterDerivationQuery = filterDerivationQuery;
    this.optionLabelQuery = optionLabelQuery;
    this.assetConfigType = assetConfigType;
    this.fieldId = fieldId;
    this.filterParameterId = filterParameterId;
  }

  /**
   * With identity generation the id is known only after the insert is flushed.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)

  @Column(name = "FilterId", unique = true, nullable = false)
  public Integer getFilterId() {
    return filterId;
  }

  public void setFilterId(Integer filterId) {
    this.filterId = filterId;
  }

  /**
   * Lazy fetch lets a filter load without its module until getAssetModuleMaster is first used. The
   * join column is required, so a module must be set before saving.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "moduleid", nullable = false)
  public AssetModuleMaster getAssetModuleMaster() {
    return this.assetModuleMaster;
  }

  public void setAssetModuleMaster(AssetModuleMaster assetModuleMaster) {
    this.assetModuleMaster = assetModuleMaster;
  }

  @Column(name = "FilterLabel", nullable = false, length = 50)
  public String getFilterLabel() {
    return filterLabel;
  }

  public void setFilterLabel(String filterLabel) {
    this.filterLabel = filterLabel;
  }

  @Column(name = "FilterName", nullable = false, length = 50)
  public String getFilterName() {
    return filterName;
  }

  public void setFilterName(String filterName) {
    this.filterName = filterName;
  }

  @Column(name = "FilterValue", nullable = false, length = 1000)
  public String getFilterValue() {
    return filterValue;
  }

  public void setFilterValue(String filterValue) {
    this.filterValue = filterValue;
  }

  @Column(name = "FilterType", nullable = false)
  public int getFilterType() {
    return filterType;
  }

  public void setFilterType(int filterType) {
    this.filterType = filterType;
  }

  /**
   * Both query columns are optional and may stay null; nothing in this class runs or checks them.
   */
  @Column(name = "FilterDerivationQuery", length = 1000)
  public String getFilterDerivationQuery() {
    return filterDerivationQuery;
  }

  public void setFilterDerivationQuery(String filterDerivationQuery) {
    this.filterDerivationQuery = filterDerivationQuery;
  }

  @Column(name = "OptionLabelQuery", length = 1000)
  public String getOptionLabelQuery() {
    return optionLabelQuery;
  }

  public void setOptionLabelQuery(String optionLabelQuery) {
    this.optionLabelQuery = optionLabelQuery;
  }

  @Column(name = "assetConfigType", nullable = false)
  public int getassetConfigType() {
    return assetConfigType;
  }

  public void setassetConfigType(int assetConfigType) {
    this.assetConfigType = assetConfigType;
  }

  @Column(name = "FieldID", nullable = false)
  public int getFieldId() {
    return fieldId;
  }

  public void setFieldId(int fieldId) {
    this.fieldId = fieldId;
  }

  /**
   * The column allows null, but it is read and written through a primitive int, so an unset value
   * is saved as 0.
   */
  @Column(name = "filterParameterId")
  public int getFilterParameterId() {
    return filterParameterId;
  }

  public void setFilterParameterId(int filterParameterId) {
    this.filterParameterId = filterParameterId;
  }

  public String getDependentParent() {
    return dependentParent;
  }

  public void setDependentParent(String dependentParent) {
    this.dependentParent = dependentParent;
  }

  public String getDependentQuery() {
    return dependentQuery;
  }

  public void setDependentQuery(String dependentQuery) {
    this.dependentQuery = dependentQuery;
  }

  public int getDisplayOrder() {
    return displayOrder;
  }

  public void setDisplayOrder(int displayOrder) {
    this.displayOrder = displayOrder;
  }

  @Transient
  public int getIsDependent() {
    return isDependent;
  }

  @Transient
  public void setIsDependent(int isDependent) {
    this.isDependent = isDependent;
  }

  @Transient
  public int getDependentParentId() {
    return dependentParentId;
  }

  @Transient
  public void setDependentParentId(int dependentParentId) {
    this.dependentParentId = dependentParentId;
  }

  @Transient
  public int getIsDependentParentFieldId() {
    return isDependentParentFieldId;
  }

  @Transient
  public void setIsDependentParentFieldId(int isDependentParentFieldId) {
    this.isDependentParentFieldId = isDependentParentFieldId;
  }

  @Transient
  public String getChildDependentFieldIds() {
    return childDependentFieldIds;
  }

  public void setChildDependentFieldIds(String childDependentFieldIds) {
    this.childDependentFieldIds = childDependentFieldIds;
  }

}
