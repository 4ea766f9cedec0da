/*
 * A plain serializable holder, not a JPA entity, for a template's fixed field settings: display
 * name, HTML type, mandatory and visibility flags, order, description, and field and component
 * ids, all kept as strings.
 */
package com.mivivik.cmdb.model;

import java.io.Serializable;

public class AssetTemplateFixedFields implements Serializable {

  private String displayName;
  private String html_type;
  /**
   * The flags are strings, so callers must agree on their text form; nothing here parses or checks
   * them.
   */
  private String isMandatory;
  private String isVisibleMyAsset;
  /**
   * Kept as a String, so ordering by it without parsing compares text: "10" sorts before "9".
   */
  private String displayOrder;
  private String description;
  private String fieldId;
  private String componentId;

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public String getHtml_type() {
    return html_type;
  }

  public void setHtml_type(String html_type) {
    this.html_type = html_type;
  }

  public String getIsMandatory() {
    return isMandatory;
  }

  public void setIsMandatory(String isMandatory) {
    this.isMandatory = isMandatory;
  }

  public String getIsVisibleMyAsset() {
    return isVisibleMyAsset;
  }

  public void setIsVisibleMyAsset(String isVisibleMyAsset) {
    this.isVisibleMyAsset = isVisibleMyAsset;
  }

  public String getDisplayOrder() {
    return displayOrder;
  }

  public void setDisplayOrder(String displayOrder) {
    this.displayOrder = displayOrder;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getFieldId() {
    return fieldId;
  }

  public void setFieldId(String fieldId) {
    this.fieldId = fieldId;
  }

  public String getComponentId() {
    return componentId;
  }

  public void setComponentId(String componentId) {
    this.componentId = componentId;
  }
}
