/*
 * Maps one row of the knowledge_feedback table through JPA. Each row is a feedback comment with
 * its submitter, a timestamp and an integer type, attached to a Kedbusercomments record through
 * the non-null CommentId join column. The mapping annotations are on the getters, so the provider
 * uses property access, and a database identity column supplies the primary key on insert.
 */
package com.mivivik.itsm.model;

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

import java.io.Serializable;
import java.util.Date;

@Entity
@Table(name="knowledge_feedback")

public class KnowledgeFeedback  implements Serializable {

	private static final long serialVersionUID = -4086212852336580867L;
	private Integer fbid;
     private Kedbusercomments kedbusercomments;
     private String comment;
     private String submittedBy;
     private Date time;
     private int type;

    public KnowledgeFeedback() {
    }
	
    /**
     * Leaves submittedBy null, which the SubmittedBy column allows; comment and time must still be
     * non-null when the row is saved, because their columns reject null.
     */
    public KnowledgeFeedback(Kedbusercomments kedbusercomments, String comment, Date time, int type) {
        this.kedbusercomments = kedbusercomments;
        this.comment = comment;
        this.time = time;
        this.type = type;
    }
    
    /**
     * Also leaves fbid null, so the database assigns it when the row is inserted.
     */
    public KnowledgeFeedback(Kedbusercomments kedbusercomments, String comment, String submittedBy, Date time, int type) {
        this.kedbusercomments = kedbusercomments;
        this.comment = comment;
        this.submittedBy = submittedBy;
        this.time = time;
        this.type = type;
    }
   

     @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Column(name="FBID", unique=true, nullable=false)
    public Integer getFbid() {
        return this.fbid;
    }
    
    public void setFbid(Integer fbid) {
        this.fbid = fbid;
    }

/**
 * Loaded lazily; it must point to a comment record before insert, because CommentId is declared
 * not nullable.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="CommentId", nullable=false)
    public Kedbusercomments getKedbusercomments() {
        return this.kedbusercomments;
    }
    
    public void setKedbusercomments(Kedbusercomments kedbusercomments) {
        this.kedbusercomments = kedbusercomments;
    }
    
    @Column(name="Comment", nullable=false, length=5000)

    public String getComment() {
        return this.comment;
    }
    
    public void setComment(String comment) {
        this.comment = comment;
    }
    
    @Column(name="SubmittedBy", length=5000)

    public String getSubmittedBy() {
        return this.submittedBy;
    }
    
    public void setSubmittedBy(String submittedBy) {
        this.submittedBy = submittedBy;
    }
 /**
  * TIMESTAMP keeps both the date and the time of day. The getter returns the stored mutable Date
  * itself, so changing that object alters the entity.
  */
 @Temporal(TemporalType.TIMESTAMP)
    @Column(name="Time", nullable=false, length=19)
    public Date getTime() {
        return this.time;
    }
    
    public void setTime(Date time) {
        this.time = time;
    }
    
    /**
     * The type is primitive, so a value that was never set is saved as 0.
     */
    @Column(name="Type", nullable=false)

    public int getType() {
        return this.type;
    }
    
    public void setType(int type) {
        this.type = type;
    }
}
