/*
 * Maps a row of sd_reports_blocked_emails that holds the subject, body and addresses of one report
 * email, the report and PDF names, and a project id. The annotations are on the fields, so the
 * provider reads and writes them directly. The two full constructors differ only in whether the
 * key is supplied.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name="sd_reports_blocked_emails")
public class SdReportsBlockedEmails extends BaseModel
{

			/**
			 * Primitive int key: a new instance holds 0 until the database assigns the identity
			 * value on insert.
			 */
			@Id @GeneratedValue(strategy=GenerationType.IDENTITY)
		     @Column(name = "SlNo")
		     private int slNo;
		     @Column(name = "Subject", nullable = false, length = 1024)
		     private String subject;
		     /**
		      * Body and FromAddress have no not-null constraint, while the other non-key columns
		      * do.
		      */
		     @Column(name = "Body", length = 8000)
		     private String body;
		     /**
		      * The addresses are kept as a single string, bounded at 1024 characters in the
		      * generated column.
		      */
		     @Column(name = "EmailAddresses", nullable = false, length = 1024)
		     private String emailAddresses;
		     @Column(name = "FromAddress", length = 256)
		     private String fromAddress;
		     @Column(name = "Report", nullable = false, length = 256)
		     private String report;
		     @Column(name = "PdfName", nullable = false, length = 256)
		     private String pdfName;
		     /**
		      * Primitive int, so an unset project id is stored as 0 instead of being rejected by
		      * the not-null constraint.
		      */
		     @Column(name = "ProjectId", nullable = false)
		     
		     private int projectId;
		     /**
		      * Builds a new row without a key, leaving slNo at 0 so the database supplies it.
		      */
		     public SdReportsBlockedEmails(final String subject, final String body, final String emailAddresses, final String fromAddress, final String report, final String pdfName, final int projectId) {
		        this.subject = subject;
		        this.body = body;
		        this.emailAddresses = emailAddresses;
		        this.fromAddress = fromAddress;
		        this.report = report;
		        this.pdfName = pdfName;
		        this.projectId = projectId;
		    }
		    public int getSlNo() {
		        return this.slNo;
		    }
		    
		    public String getSubject() {
		        return this.subject;
		    }
		    
		    public String getBody() {
		        return this.body;
		    }
		    
		    public String getEmailAddresses() {
		        return this.emailAddresses;
		    }
		    
		    public String getFromAddress() {
		        return this.fromAddress;
		    }
		    
		    public String getReport() {
		        return this.report;
		    }
		    
		    public String getPdfName() {
		        return this.pdfName;
		    }
		    
		    public int getProjectId() {
		        return this.projectId;
		    }
		    
		    public void setSlNo(final int slNo) {
		        this.slNo = slNo;
		    }
		    
		    public void setSubject(final String subject) {
		        this.subject = subject;
		    }
		    
		    public void setBody(final String body) {
		        this.body = body;
		    }
		    
		    public void setEmailAddresses(final String emailAddresses) {
		        this.emailAddresses = emailAddresses;
		    }
		    
		    public void setFromAddress(final String fromAddress) {
		        this.fromAddress = fromAddress;
		    }
		    
		    public void setReport(final String report) {
		        this.report = report;
		    }
		    
		    public void setPdfName(final String pdfName) {
		        this.pdfName = pdfName;
		    }
		    
		    public void setProjectId(final int projectId) {
		        this.projectId = projectId;
		    }
		    
		    /**
		     * Also sets slNo, which gives the object the key of an existing row instead of leaving
		     * it for the database.
		     */
		    public SdReportsBlockedEmails(final int slNo, final String subject, final String body, final String emailAddresses, final String fromAddress, final String report, final String pdfName, final int projectId) {
		        this.slNo = slNo;
		        this.subject = subject;
		        this.body = body;
		        this.emailAddresses = emailAddresses;
		        this.fromAddress = fromAddress;
		        this.report = report;
		        this.pdfName = pdfName;
		        this.projectId = projectId;
		    }
		    /**
		     * No-arg constructor the provider needs to instantiate rows when loading them.
		     */
		    public SdReportsBlockedEmails() {
		    }
}
