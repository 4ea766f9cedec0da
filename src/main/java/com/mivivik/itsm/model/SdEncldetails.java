/*
 * Maps one row of sd_encldetails, a record holding a name, text, comment, access level, submitter
 * id and submission time, with the mapping annotations on the getters. Each row points to one
 * parent SdServiceReqMaster through the ProblemId foreign key. SdEncldetailsArchive maps the same
 * columns against an archive table.
 */
package com.mivivik.itsm.model;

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
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

@Entity
@Table(name = "sd_encldetails")
public class SdEncldetails extends BaseModel {

    private static final long serialVersionUID = -6012642526617430796L;

    private Integer enclId;
    private SdServiceReqMaster sdServicereqmaster;
    private String enclName;
    private String enclText;
    private byte access;
    private String enclComment;
    private int enclSubmittedBy;
    private Date enclSubmittedTime;

    public SdEncldetails() {
    }

    public SdEncldetails(SdServiceReqMaster sdServicereqmaster, String enclName, String enclText, byte access, String enclComment, int enclSubmittedBy, Date enclSubmittedTime) {
        this.sdServicereqmaster = sdServicereqmaster;
        this.enclName = enclName;
        this.enclText = enclText;
        this.access = access;
        this.enclComment = enclComment;
        this.enclSubmittedBy = enclSubmittedBy;
        this.enclSubmittedTime = enclSubmittedTime;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "EnclID", unique = true, nullable = false)
    public Integer getEnclId() {
        return this.enclId;
    }

    public void setEnclId(Integer enclId) {
        this.enclId = enclId;
    }

    /**
     * Loaded lazily, so the getter may return an uninitialized proxy, and reading its fields after
     * the Hibernate session closes throws LazyInitializationException; the join column is not
     * null, so a parent must be set before insert.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ProblemId", nullable = false)
    public SdServiceReqMaster getSdServicereqmaster() {
        return this.sdServicereqmaster;
    }

    public void setSdServicereqmaster(SdServiceReqMaster sdServicereqmaster) {
        this.sdServicereqmaster = sdServicereqmaster;
    }

    @Column(name = "EnclName", nullable = false, length = 512)
    public String getEnclName() {
        return this.enclName;
    }

    public void setEnclName(String enclName) {
        this.enclName = enclName;
    }

    /**
     * The lengths on EnclName, EnclText and EnclComment (512, 8000 and 6000 characters) only size
     * the columns when the schema is generated; this class does not check them, so longer text
     * reaches the database unchanged.
     */
    @Column(name = "EnclText", nullable = false, length = 8000)
    public String getEnclText() {
        return this.enclText;
    }

    public void setEnclText(String enclText) {
        this.enclText = enclText;
    }

    /**
     * A Java byte covers -128 to 127, so access codes outside that range cannot be represented.
     */
    @Column(name = "Access", nullable = false)
    public byte getAccess() {
        return this.access;
    }

    public void setAccess(byte access) {
        this.access = access;
    }

    @Column(name = "EnclComment", nullable = false, length = 6000)
    public String getEnclComment() {
        return this.enclComment;
    }

    public void setEnclComment(String enclComment) {
        this.enclComment = enclComment;
    }

    @Column(name = "EnclSubmittedBy", nullable = false)
    public int getEnclSubmittedBy() {
        return this.enclSubmittedBy;
    }

    public void setEnclSubmittedBy(int enclSubmittedBy) {
        this.enclSubmittedBy = enclSubmittedBy;
    }

    /**
     * TIMESTAMP keeps the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "EnclSubmittedTime", nullable = false, length = 19)
    public Date getEnclSubmittedTime() {
        return this.enclSubmittedTime;
    }

    public void setEnclSubmittedTime(Date enclSubmittedTime) {
        this.enclSubmittedTime = enclSubmittedTime;
    }

}
