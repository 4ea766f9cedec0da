/*
 * Maps a row of assetbarcodescannermaster recording one barcode scan: the asset and user, a status
 * code, the time, the scanned barcode, optional coordinates and a required address. Annotations
 * sit on the fields, so JPA uses field access and the getters and setters are plain accessors. The
 * named queries select all rows or filter on any single column. equals and hashCode rest only on
 * sno. @XmlRootElement lets JAXB marshal an instance as a root element.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQueries;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Date;

import jakarta.validation.constraints.NotNull;

@Entity
@Table(name = "assetbarcodescannermaster")
@XmlRootElement
@NamedQueries({
    // Each query binds one named parameter with the same name as the field. The createdtime, lat
    // and lng lookups match exact values, so a timestamp or coordinate that differs by any
    // fraction finds nothing.
    @NamedQuery(name = "Assetbarcodescannermaster.findAll", query = "SELECT a FROM Assetbarcodescannermaster a"),
    @NamedQuery(name = "Assetbarcodescannermaster.findBySno", query = "SELECT a FROM Assetbarcodescannermaster a WHERE a.sno = :sno"),
    @NamedQuery(name = "Assetbarcodescannermaster.findByAssetId", query = "SELECT a FROM Assetbarcodescannermaster a WHERE a.assetId = :assetId"),
    @NamedQuery(name = "Assetbarcodescannermaster.findByUserId", query = "SELECT a FROM Assetbarcodescannermaster a WHERE a.userId = :userId"),
    @NamedQuery(name = "Assetbarcodescannermaster.findByStatusCode", query = "SELECT a FROM Assetbarcodescannermaster a WHERE a.statusCode = :statusCode"),
    @NamedQuery(name = "Assetbarcodescannermaster.findByCreatedtime", query = "SELECT a FROM Assetbarcodescannermaster a WHERE a.createdtime = :createdtime"),
    @NamedQuery(name = "Assetbarcodescannermaster.findByBarcode", query = "SELECT a FROM Assetbarcodescannermaster a WHERE a.barcode = :barcode"),
    @NamedQuery(name = "Assetbarcodescannermaster.findByLat", query = "SELECT a FROM Assetbarcodescannermaster a WHERE a.lat = :lat"),
    @NamedQuery(name = "Assetbarcodescannermaster.findByLng", query = "SELECT a FROM Assetbarcodescannermaster a WHERE a.lng = :lng"),
    @NamedQuery(name = "Assetbarcodescannermaster.findByAddress", query = "SELECT a FROM Assetbarcodescannermaster a WHERE a.address = :address")})
public class Assetbarcodescannermaster extends BaseModel {

  private static final long serialVersionUID = 1L;
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Basic(optional = false)
  @Column(name = "sno")
  private Integer sno;
  // @NotNull can never fail on a primitive int; an unset assetId, userId or statusCode is simply
  // 0.
  @Basic(optional = false)
  @NotNull
  @Column(name = "AssetId")
  private int assetId;
  @Basic(optional = false)
  @NotNull
  @Column(name = "UserId")
  private int userId;
  @Basic(optional = false)
  @NotNull
  @Column(name = "StatusCode")
  private int statusCode;
  // Stores both date and time; Bean Validation rejects a null value when validation runs.
  @Basic(optional = false)
  @NotNull
  @Column(name = "Created_time")
  @Temporal(TemporalType.TIMESTAMP)
  private Date createdtime;
  // Must be 1 to 200 characters when validated, so an empty string is rejected as well as null.
  @Basic(optional = false)
  @NotNull
  @Size(min = 1, max = 200)
  @Column(name = "barcode")
  private String barcode;
  // The coordinates are nullable Doubles, and both argument constructors leave them null.
  @Column(name = "lat")
  private Double lat;
  @Column(name = "lng")
  private Double lng;
  @Basic(optional = false)
  @NotNull
  @Column(name = "Address")
  private String address;

  public Assetbarcodescannermaster() {
  }

  // Sets only the key, leaving barcode, createdtime and address null, so the result fails
  // validation if persisted as is.
  public Assetbarcodescannermaster(Integer sno) {
    this.sno = sno;
  }

  public Assetbarcodescannermaster(Integer sno, int assetId, int userId, int statusCode, Date createdtime,
                                   String barcode, String address) {
    this.sno = sno;
    this.assetId = assetId;
    this.userId = userId;
    this.statusCode = statusCode;
    this.createdtime = createdtime;
    this.barcode = barcode;
    this.address = address;
  }

  public Integer getSno() {
    return sno;
  }

  public void setSno(Integer sno) {
    this.sno = sno;
  }

  public int getAssetId() {
    return assetId;
  }

  public void setAssetId(int assetId) {
    this.assetId = assetId;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
  }

  public Date getCreatedtime() {
    return createdtime;
  }

  public void setCreatedtime(Date createdtime) {
    this.createdtime = createdtime;
  }

  public String getBarcode() {
    return barcode;
  }

  public void setBarcode(String barcode) {
    this.barcode = barcode;
  }

  public Double getLat() {
    return lat;
  }

  public void setLat(Double lat) {
    this.lat = lat;
  }

  public Double getLng() {
    return lng;
  }

  public void setLng(Double lng) {
    this.lng = lng;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  // The hash is sno's value, or 0 before insert; for example, sno 42 gives 42. An entity put in a
  // hash set before saving stays in the bucket for 0 and is not found once sno is assigned.
  @Override
  public int hashCode() {
    int hash = 0;
    hash += (sno != null ? sno.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(Object object) {
    // Warning - this method won't work in the case the id fields are not set
    if (!(object instanceof Assetbarcodescannermaster)) {
      return false;
    }
    Assetbarcodescannermaster other = (Assetbarcodescannermaster) object;
    // Trace: when both sno values are null, both tests are skipped and true is returned, so any
    // two unsaved scans compare equal. 5 against 5 is equal; 5 against null is not.
    if ((this.sno == null && other.sno != null) || (this.sno != null && !this.sno.equals(other.sno))) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Shows only sno; for example, sno 7 ends in "[ sno=7 ]", so logging never reaches the other
    // fields.
    return "com.pririnia.itam.model.Assetbarcodescannermaster[ sno=" + sno + " ]";
  }

}
