/*
 * A JPA entity that records one import job in sd_import_record_process: tenant, file name, status,
 * three timestamps, and required links to a project and a user. Annotations sit on the fields, so
 * the provider uses field access and the accessors are plain bean methods. Dynamic insert and
 * update make Hibernate write only the columns that apply to each statement.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.io.Serializable;
import java.util.Date;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "sd_import_record_process")
@DynamicInsert
@DynamicUpdate
public class SdImportRecordProcess extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private Integer sNo;

    @Column(nullable = false, length = 45)
    private String tenant;

    @Column(nullable = false, length = 512)
    private String importFileName;

    @Column(nullable = false)
    private int status;

    /**
     * 19 characters fits a timestamp such as yyyy-MM-dd HH:mm:ss: 10 for the date, 1 separator, 8
     * for the time. TIMESTAMP keeps both date and time of day.
     */
    @Column(name = "JobPostedTime", nullable = false, length = 19)
    @Temporal(TemporalType.TIMESTAMP)
    private Date jobPostedTime;

    @Column(name = "JobPickedUpTime", nullable = false, length = 19)
    @Temporal(TemporalType.TIMESTAMP)
    private Date jobPickedUpTime;

    @Column(name = "JobCompletionTime", nullable = false, length = 19)
    @Temporal(TemporalType.TIMESTAMP)
    private Date jobCompletionTime;

    @JoinColumn(name = "ProjectID", referencedColumnName = "ProjectID", nullable = false)
    @ManyToOne(optional = false)
    private SdProjectMaster sdProjectMaster;

    /**
     * Same rules as the project link: required, and fetched eagerly with the job.
     */
    @JoinColumn(name = "UserID", referencedColumnName = "UserID", nullable = false)
    @ManyToOne(optional = false)
    private UserDetails userDetails;

    public SdImportRecordProcess() {
    }

    /**
     * Sets only the key, leaving every other field null or 0.
     */
    public SdImportRecordProcess(Integer sNo) {
        this.sNo = sNo;
    }

    /**
     * Fills the scalar columns but not the project or user, which must still be set before saving
     * because both are optional=false.
     */
    public SdImportRecordProcess(Integer sNo, String tenant, String importFileName, int status, Date jobPostedTime, Date jobPickedUpTime, Date jobCompletionTime) {
        this.sNo = sNo;
        this.tenant = tenant;
        this.importFileName = importFileName;
        this.status = status;
        this.jobPostedTime = jobPostedTime;
        this.jobPickedUpTime = jobPickedUpTime;
        this.jobCompletionTime = jobCompletionTime;
    }

    public SdImportRecordProcess(UserDetails userDetails, SdProjectMaster sdProjectMaster, String tenant, String importFileName, int status) {
        this.userDetails = userDetails;
        this.sdProjectMaster = sdProjectMaster;
        this.tenant = tenant;
        this.importFileName = importFileName;
        this.status = status;
    }

    public Integer getSNo() {
        return sNo;
    }

    public void setSNo(Integer sNo) {
        this.sNo = sNo;
    }

    public String getTenant() {
        return tenant;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getImportFileName() {
        return importFileName;
    }

    public void setImportFileName(String importFileName) {
        this.importFileName = importFileName;
    }

    /**
     * A plain int with no range check in this class.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Date getJobPostedTime() {
        return jobPostedTime;
    }

    public void setJobPostedTime(Date jobPostedTime) {
        this.jobPostedTime = jobPostedTime;
    }

    public Date getJobPickedUpTime() {
        return jobPickedUpTime;
    }

    public void setJobPickedUpTime(Date jobPickedUpTime) {
        this.jobPickedUpTime = jobPickedUpTime;
    }

    public Date getJobCompletionTime() {
        return jobCompletionTime;
    }

    public void setJobCompletionTime(Date jobCompletionTime) {
        this.jobCompletionTime = jobCompletionTime;
    }

    public SdProjectMaster getSdProjectMaster() {
        return sdProjectMaster;
    }

    public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
        this.sdProjectMaster = sdProjectMaster;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

}
