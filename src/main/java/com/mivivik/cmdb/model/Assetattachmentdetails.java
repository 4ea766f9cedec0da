/*
 * Maps a row of assetattachmentdetails describing one attachment: its name, an attachment string,
 * a status and a comment. It links to the asset, item type, asset module, license details and item
 * details by plain int ids rather than JPA associations. No related entity is loaded, and the
 * caller must supply matching ids. Annotations sit on the getters, so JPA uses property access.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "assetattachmentdetails"
)
public class Assetattachmentdetails extends BaseModel {

  private static final long serialVersionUID = 7233065260669746425L;
  /**
   * Null until insert, when the identity column assigns it.
   */
  private Integer attachmentId;
  private String attachmentName;
  /**
   * Limited to 256 characters, like the name.
   */
  private String attachment;
  /**
   * These ids are primitives, so any the caller does not set are written as 0 into their required
   * columns.
   */
  private int assetId;
  private int itemTypeId;
  private int assetModuleId;
  private int licenseDetailsId;
  private int itemDetailsId;
  private int attachStatus;
  private String comment;

  public Assetattachmentdetails() {
  }

  /**
   * Leaves comment null, but the Comment column is declared not nullable. If the schema enforces
   * that, setComment or the nine-argument constructor is needed before saving.
   */
  public Assetattachmentdetails(String attachmentName, String attachment, int assetId, int itemTypeId,
                                int assetModuleId, int licenseDetailsId, int itemDetailsId, int attachStatus) {
    this.attachmentName = attachmentName;
    this.attachment = attachment;
    this.assetId = assetId;
    this.itemTypeId = itemTypeId;
    this.assetModuleId = assetModuleId;
    this.licenseDetailsId = licenseDetailsId;
    this.itemDetailsId = itemDetailsId;
    this.attachStatus = attachStatus;
  }

  /**
   * Same as the constructor above plus the comment, which allows up to 5000 characters.
   */
  public Assetattachmentdetails(String attachmentName, String attachment, int assetId, int itemTypeId,
                                int assetModuleId, int licenseDetailsId, int itemDetailsId, int attachStatus, String comment) {
    this.attachmentName = attachmentName;
    this.attachment = attachment;
    this.assetId = assetId;
    this.itemTypeId = itemTypeId;
    this.assetModuleId = assetModuleId;
    this.licenseDetailsId = licenseDetailsId;
    this.itemDetailsId = itemDetailsId;
    this.attachStatus = attachStatus;
    this.comment = comment;
  }

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "AttachmentID", unique = true, nullable = false)
  public Integer getAttachmentId() {
    return this.attachmentId;
  }

  public void setAttachmentId(Integer attachmentId) {
    this.attachmentId = attachmentId;
  }

  @Column(name = "AttachmentName", nullable = false, length = 256)
  public String getAttachmentName() {
    return this.attachmentName;
  }

  public void setAttachmentName(String attachmentName) {
    this.attachmentName = attachmentName;
  }

  @Column(name = "Attachment", nullable = false, length = 256)
  public String getAttachment() {
    return this.attachment;
  }

  public void setAttachment(String attachment) {
    this.attachment = attachment;
  }

  @Column(name = "AssetID", nullable = false)
  public int getAssetId() {
    return this.assetId;
  }

  public void setAssetId(int assetId) {
    this.assetId = assetId;
  }

  @Column(name = "ItemTypeID", nullable = false)
  public int getItemTypeId() {
    return this.itemTypeId;
  }

  public void setItemTypeId(int itemTypeId) {
    this.itemTypeId = itemTypeId;
  }

  @Column(name = "AssetModule_ID", nullable = false)
  public int getAssetModuleId() {
    return this.assetModuleId;
  }

  public void setAssetModuleId(int assetModuleId) {
    this.assetModuleId = assetModuleId;
  }

  @Column(name = "LicenseDetailsID", nullable = false)
  public int getLicenseDetailsId() {
    return this.licenseDetailsId;
  }

  public void setLicenseDetailsId(int licenseDetailsId) {
    this.licenseDetailsId = licenseDetailsId;
  }

  @Column(name = "ItemDetailsID", nullable = false)
  public int getItemDetailsId() {
    return this.itemDetailsId;
  }

  public void setItemDetailsId(int itemDetailsId) {
    this.itemDetailsId = itemDetailsId;
  }

  /**
   * Status values are plain ints; this class gives no meaning to any of them.
   */
  @Column(name = "attachStatus", nullable = false)
  public int getAttachStatus() {
    return this.attachStatus;
  }

  public void setAttachStatus(int attachStatus) {
    this.attachStatus = attachStatus;
  }

  @Column(name = "Comment", nullable = false, length = 5000)
  public String getComment() {
    return this.comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

}
