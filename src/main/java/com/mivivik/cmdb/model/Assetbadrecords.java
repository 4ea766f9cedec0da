/*
 * Maps a row of assetbadrecords recording one problem asset entry with its asset number,
 * description, record type, item type and severity. It implements Serializable directly instead of
 * extending BaseModel, and every column except the key may be null.
 */
package com.mivivik.cmdb.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.io.Serializable;

@Entity
@Table(name = "assetbadrecords"
)
public class Assetbadrecords implements Serializable {

  /**
   * Assigned by the identity column on insert; the constructor leaves it null.
   */
  private Integer slno;
  private String assetNumber;
  private String description;
  private String badRecordType;
  /**
   * An Integer, unlike the int ids in the other entities, so a missing item type is stored as NULL
   * rather than 0.
   */
  private Integer itemTypeId;
  private String severity;

  public Assetbadrecords() {
  }

  public Assetbadrecords(String assetNumber, String description, String badRecordType, Integer itemTypeId,
                         String severity) {
    this.assetNumber = assetNumber;
    this.description = description;
    this.badRecordType = badRecordType;
    this.itemTypeId = itemTypeId;
    this.severity = severity;
  }

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "Slno", unique = true, nullable = false)
  public Integer getSlno() {
    return this.slno;
  }

  public void setSlno(Integer slno) {
    this.slno = slno;
  }

  /**
   * Asset number and description allow 1024 characters, while severity allows only 45.
   */
  @Column(name = "AssetNumber", length = 1024)
  public String getAssetNumber() {
    return this.assetNumber;
  }

  public void setAssetNumber(String assetNumber) {
    this.assetNumber = assetNumber;
  }

  @Column(name = "Description", length = 1024)
  public String getDescription() {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @Column(name = "BadRecordType")
  public String getBadRecordType() {
    return this.badRecordType;
  }

  public void setBadRecordType(String badRecordType) {
    this.badRecordType = badRecordType;
  }

  @Column(name = "ItemTypeID")
  public Integer getItemTypeId() {
    return this.itemTypeId;
  }

  public void setItemTypeId(Integer itemTypeId) {
    this.itemTypeId = itemTypeId;
  }

  @Column(name = "Severity", length = 45)
  public String getSeverity() {
    return this.severity;
  }

  public void setSeverity(String severity) {
    this.severity = severity;
  }

}
