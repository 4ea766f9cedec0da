/*
 * Maps one submitted feedback record in feedback_data_master: the submitting user, overall
 * feedback, extra comments and a creation timestamp, linked to a SurveyMaster. It also holds two
 * child collections. FeedbackDataDetails answer rows cascade from this entity for every operation,
 * while Feedbacktemplatefieldmappingdetails rows have no cascade and must be saved on their own.
 * Both collections are the inverse side, so each child's foreign key is written from the child's
 * own feedbackDataMaster reference, not from membership in these sets.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ConstraintMode;
import jakarta.persistence.ForeignKey;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

@Entity
@Table(name = "feedback_data_master")
public class FeedbackDataMaster implements Serializable {

	private Integer feedbackDataId;
	private SurveyMaster surveyMaster;
	private int userId;
	private String overAllFeedback;
	private String addComments;
	private String userName;
	private Date creationTime;

	/**
	 * The sets start empty so a new record can take children without a null check. The full
	 * constructor replaces them with whatever sets are passed, null included.
	 */
	private Set<Feedbacktemplatefieldmappingdetails> feedbacktemplatefieldmappingdetailses = new HashSet<>(0);
	private Set<FeedbackDataDetails> feedbackDataDetailses = new HashSet<>(0);

	public FeedbackDataMaster() {
	}

	public FeedbackDataMaster(SurveyMaster surveyMaster, int userId, String overAllFeedback, String addComments,
			String userName, Date creationTime) {
		this.surveyMaster = surveyMaster;
		this.userId = userId;
		this.overAllFeedback = overAllFeedback;
		this.addComments = addComments;
		this.userName = userName;
		this.creationTime = creationTime;
	}

	public FeedbackDataMaster(SurveyMaster surveyMaster, int userId, String overAllFeedback, String addComments,
			String userName, Date creationTime,
			Set<Feedbacktemplatefieldmappingdetails> feedbacktemplatefieldmappingdetailses,
			Set<FeedbackDataDetails> feedbackDataDetailses) {
		this.surveyMaster = surveyMaster;
		this.userId = userId;
		this.overAllFeedback = overAllFeedback;
		this.addComments = addComments;
		this.userName = userName;
		this.creationTime = creationTime;
		this.feedbacktemplatefieldmappingdetailses = feedbacktemplatefieldmappingdetailses;
		this.feedbackDataDetailses = feedbackDataDetailses;
	}

	/**
	 * Annotations on getters give property access. IDENTITY leaves the key null until the insert
	 * returns the generated value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "FeedbackDataID", unique = true, nullable = false)
	public Integer getFeedbackDataId() {
		return this.feedbackDataId;
	}

	public void setFeedbackDataId(Integer feedbackDataId) {
		this.feedbackDataId = feedbackDataId;
	}

	/**
	 * NO_CONSTRAINT tells schema generation not to create a foreign-key constraint on FeedbackID.
	 * The column itself is still required and is loaded lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "FeedbackID", nullable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	public SurveyMaster getSurveyMaster() {
		return this.surveyMaster;
	}

	public void setSurveyMaster(SurveyMaster surveyMaster) {
		this.surveyMaster = surveyMaster;
	}

	@Column(name = "UserID", nullable = false)
	public int getUserId() {
		return this.userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Column(name = "OverAllFeedback", nullable = false)
	public String getOverAllFeedback() {
		return this.overAllFeedback;
	}

	public void setOverAllFeedback(String overAllFeedback) {
		this.overAllFeedback = overAllFeedback;
	}

	/**
	 * The column is declared with length 1024 and nullable = false, so it needs a non-null value,
	 * such as an empty string, even when nothing was added.
	 */
	@Column(name = "AddComments", nullable = false, length = 1024)
	public String getAddComments() {
		return this.addComments;
	}

	public void setAddComments(String addComments) {
		this.addComments = addComments;
	}

	@Column(name = "UserName", nullable = false)
	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CreationTime", nullable = false, length = 19)
	public Date getCreationTime() {
		return this.creationTime;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	/**
	 * This is the inverse, non-cascading side: adding a mapping row to this set neither saves it
	 * nor sets its link, and both must be done on the child.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "feedbackDataMaster")
	public Set<Feedbacktemplatefieldmappingdetails> getFeedbacktemplatefieldmappingdetailses() {
		return this.feedbacktemplatefieldmappingdetailses;
	}

	public void setFeedbacktemplatefieldmappingdetailses(
			Set<Feedbacktemplatefieldmappingdetails> feedbacktemplatefieldmappingdetailses) {
		this.feedbacktemplatefieldmappingdetailses = feedbacktemplatefieldmappingdetailses;
	}

	/**
	 * CascadeType.ALL propagates persist, merge, remove, refresh and detach to each answer row.
	 * Saving a new master with a filled set therefore inserts the details too, provided each
	 * detail's feedbackDataMaster points back here.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "feedbackDataMaster", cascade = CascadeType.ALL)
	public Set<FeedbackDataDetails> getFeedbackDataDetailses() {
		return this.feedbackDataDetailses;
	}

	public void setFeedbackDataDetailses(Set<FeedbackDataDetails> feedbackDataDetailses) {
		this.feedbackDataDetailses = feedbackDataDetailses;
	}

}
