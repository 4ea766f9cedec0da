/*
 * JPA entity mapping one row of the assetpurchase table: the vendor, purchase order, invoice and
 * goods-receipt details recorded against an asset. Each row is keyed by an embedded composite id
 * whose detailsId and siteId parts map to the DetailsID and SiteID columns, and it points to one
 * Assetmaster through the AssetID foreign key. The mapping annotations sit on the getters, so JPA
 * uses property access and reads and writes state through the getter and setter pairs.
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

/**
 * @description Model layer Class for Assetpurchase details
 */
@Entity
@Table(name = "assetpurchase")
public class Assetpurchase extends BaseModel {
    private static final long serialVersionUID = 5364803084613349977L;
    private AssetpurchaseId id;
    private Assetmaster assetmaster;
    private String vendor;
    /**
     * All three dates are held as plain strings, so this class does no parsing or format checking
     * and stores whatever text the caller sets.
     */
    private String purchaseDate;
    private String ponumber;
    private String invoiceNumber;
    private String invoiceDate;
    private String grnnumber;
    private String grndate;

    public Assetpurchase() {
    }

    /**
     * Sets only the key and the asset, the two values the mapping marks not nullable; every text
     * column stays null.
     */
    public Assetpurchase(AssetpurchaseId id, Assetmaster assetmaster) {
        this.id = id;
        this.assetmaster = assetmaster;
    }

    public Assetpurchase(AssetpurchaseId id, Assetmaster assetmaster, String vendor, String purchaseDate,
            String ponumber, String invoiceNumber, String invoiceDate, String grnnumber,
            String grndate) {
        this.id = id;
        this.assetmaster = assetmaster;
        this.vendor = vendor;
        this.purchaseDate = purchaseDate;
        this.ponumber = ponumber;
        this.invoiceNumber = invoiceNumber;
        this.invoiceDate = invoiceDate;
        this.grnnumber = grnnumber;
        this.grndate = grndate;
    }

    /**
     * Builds the key from siteId alone and leaves the asset null, so setAssetmaster must be called
     * before an insert because AssetID is not nullable.
     */
    public Assetpurchase(Integer siteId)
    {
        this.id = new AssetpurchaseId(siteId);
    }

    @EmbeddedId
    @AttributeOverrides({
            // Each name must match a property of AssetpurchaseId; renaming one there without
            // changing it here breaks the override.
            @AttributeOverride(name = "detailsId", column = @Column(name = "DetailsID", nullable = false)),
            @AttributeOverride(name = "siteId", column = @Column(name = "SiteID", nullable = false)) })
    public AssetpurchaseId getId() {
        return this.id;
    }

    public void setId(AssetpurchaseId id) {
        this.id = id;
    }

    /**
     * Lazy fetch means the asset may be a proxy that loads only when first used inside an open
     * persistence context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "AssetID", nullable = false)
    public Assetmaster getAssetmaster() {
        return this.assetmaster;
    }

    public void setAssetmaster(Assetmaster assetmaster) {
        this.assetmaster = assetmaster;
    }

    @Column(name = "Vendor")
    public String getVendor() {
        return this.vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    @Column(name = "PurchaseDate")
    public String getPurchaseDate() {
        return this.purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    @Column(name = "PONumber")
    public String getPonumber() {
        return this.ponumber;
    }

    public void setPonumber(String ponumber) {
        this.ponumber = ponumber;
    }

    @Column(name = "InvoiceNumber")
    public String getInvoiceNumber() {
        return this.invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    @Column(name = "InvoiceDate")
    public String getInvoiceDate() {
        return this.invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    @Column(name = "GRNNumber")
    public String getGrnnumber() {
        return this.grnnumber;
    }

    public void setGrnnumber(String grnnumber) {
        this.grnnumber = grnnumber;
    }

    @Column(name = "GRNDate")
    public String getGrndate() {
        return this.grndate;
    }

    public void setGrndate(String grndate) {
        this.grndate = grndate;
    }

    @Override
    public String toString() {
        // Appends the asset's own toString, so printing a purchase also reaches into its lazily
        // fetched asset.
        return "Assetpurchase [id=" + id + ", assetmaster=" + assetmaster + ", vendor=" + vendor + ", purchaseDate="
                + purchaseDate + ", ponumber=" + ponumber + ", invoiceNumber=" + invoiceNumber + ", invoiceDate="
                + invoiceDate + ", grnnumber=" + grnnumber + ", grndate=" + grndate + "]";
    }

}
