/*
 * Maps a row of assetamc_warranty holding one asset's warranty, AMC and deployment dates. The key
 * is the embedded AssetamcWarrantyId, whose detailsId and siteId properties are renamed to the
 * DetailsID and SiteID columns. Each row points to its Assetmaster through the required AssetID
 * column.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "assetamc_warranty"
)
public class AssetamcWarranty extends BaseModel {

  private static final long serialVersionUID = 2567163725398539809L;
  private AssetamcWarrantyId id;
  private Assetmaster assetmaster;
  private String warrantyStartDate;
  private String warrantyEndDate;
  private String amcstartDate;
  private String amcendDate;
  /**
   * All five dates are plain strings, so no format is checked, and comparing them orders by text
   * rather than by date.
   */
  private String deploymentDate;

  public AssetamcWarranty() {
  }

  /**
   * Sets only the site part of the key. assetmaster stays null, and since AssetID is not nullable
   * it must be set before the row is saved.
   */
  public AssetamcWarranty(int siteId) {
    this.id = new AssetamcWarrantyId(siteId);
  }

  public AssetamcWarranty(AssetamcWarrantyId id, Assetmaster assetmaster) {
    this.id = id;
    this.assetmaster = assetmaster;
  }

  public AssetamcWarranty(AssetamcWarrantyId id, Assetmaster assetmaster, String warrantyStartDate,
                          String warrantyEndDate, String amcstartDate, String amcendDate, String deploymentDate) {
    this.id = id;
    this.assetmaster = assetmaster;
    this.warrantyStartDate = warrantyStartDate;
    this.warrantyEndDate = warrantyEndDate;
    this.amcstartDate = amcstartDate;
    this.amcendDate = amcendDate;
    this.deploymentDate = deploymentDate;
  }

  /**
   * The overrides map the embedded id's fields onto this table's column names, and both key
   * columns are required.
   */
  @EmbeddedId

  @AttributeOverrides({
      @AttributeOverride(name = "detailsId", column = @Column(name = "DetailsID", nullable = false)),
      @AttributeOverride(name = "siteId", column = @Column(name = "SiteID", nullable = false))})
  public AssetamcWarrantyId getId() {
    return this.id;
  }

  public void setId(AssetamcWarrantyId id) {
    this.id = id;
  }

  /**
   * Loaded lazily, so the linked asset is fetched only when first used.
   */
  @ManyToOne(fetch = FetchType.LAZY)

  @JoinColumn(name = "AssetID", nullable = false)
  public Assetmaster getAssetmaster() {
    return this.assetmaster;
  }

  public void setAssetmaster(Assetmaster assetmaster) {
    this.assetmaster = assetmaster;
  }

  @Column(name = "WarrantyStartDate")
  public String getWarrantyStartDate() {
    return this.warrantyStartDate;
  }

  public void setWarrantyStartDate(String warrantyStartDate) {
    this.warrantyStartDate = warrantyStartDate;
  }

  @Column(name = "WarrantyEndDate")
  public String getWarrantyEndDate() {
    return this.warrantyEndDate;
  }

  public void setWarrantyEndDate(String warrantyEndDate) {
    this.warrantyEndDate = warrantyEndDate;
  }

  @Column(name = "AMCStartDate")
  public String getAmcstartDate() {
    return this.amcstartDate;
  }

  public void setAmcstartDate(String amcstartDate) {
    this.amcstartDate = amcstartDate;
  }

  @Column(name = "AMCEndDate")
  public String getAmcendDate() {
    return this.amcendDate;
  }

  public void setAmcendDate(String amcendDate) {
    this.amcendDate = amcendDate;
  }

  @Column(name = "DeploymentDate")
  public String getDeploymentDate() {
    return this.deploymentDate;
  }

  public void setDeploymentDate(String deploymentDate) {
    this.deploymentDate = deploymentDate;
  }

  /**
   * Concatenating id and assetmaster calls their toString methods. Printing a warranty therefore
   * also prints the linked asset, and for a lazily loaded one this forces it to load.
   */
  @Override
  public String toString() {

    return "AssetamcWarranty [id=" + id + ", assetmaster=" + assetmaster + ", warrantyStartDate=" + warrantyStartDate
        + ", warrantyEndDate=" + warrantyEndDate + ", amcstartDate=" + amcstartDate + ", amcendDate=" + amcendDate
        + ", deploymentDate=" + deploymentDate + "]";
  }
}
