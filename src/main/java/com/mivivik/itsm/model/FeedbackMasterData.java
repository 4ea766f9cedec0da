/*
 * Maps one answer to one question in feedback_master_data, keyed by its own generated Feedbackid.
 * Each row also carries a request identifier, the answer, comments, the submit time and the
 * submitting user's id. The mapping annotations sit on the fields, so JPA reads and writes the
 * fields directly and the accessors are plain Java methods.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.io.Serializable;
import java.util.Date;

@Entity
@Table(name = "feedback_master_data")
public class FeedbackMasterData implements Serializable {

	/**
	 * A fixed value keeps Java serialization from computing one from the class structure, so
	 * recompiling does not by itself break deserializing saved instances.
	 */
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Feedbackid")
	private Integer feedbackid;
	@Column(name = "RequestId")
	private String requestId;
	/**
	 * questionid and submittedBy are primitive ints, so an instance that never had them set is
	 * saved with 0 rather than NULL.
	 */
	@Column(name = "Questionid")
	private int questionid;
	@Column(name = "Answer")
	private String answer;
	@Column(name = "Comments")
	private String comments;
	@Column(name = "Submittime")
	@Temporal(TemporalType.TIMESTAMP)
	private Date submittime;
	@Column(name = "SubmittedBy")
	private int submittedBy;

	public FeedbackMasterData() {
	}

	/**
	 * Builds an instance that holds only the key, with every other field at its default (null or
	 * 0).
	 */
	public FeedbackMasterData(Integer feedbackid) {
		this.feedbackid = feedbackid;
	}

	public FeedbackMasterData(Integer feedbackid, String requestId, int questionid, String answer, String comments,
			Date submittime, int submittedBy) {
		this.feedbackid = feedbackid;
		this.requestId = requestId;
		this.questionid = questionid;
		this.answer = answer;
		this.comments = comments;
		this.submittime = submittime;
		this.submittedBy = submittedBy;
	}

	public Integer getFeedbackid() {
		return feedbackid;
	}

	public void setFeedbackid(Integer feedbackid) {
		this.feedbackid = feedbackid;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public int getQuestionid() {
		return questionid;
	}

	public void setQuestionid(int questionid) {
		this.questionid = questionid;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public Date getSubmittime() {
		return submittime;
	}

	public void setSubmittime(Date submittime) {
		this.submittime = submittime;
	}

	public int getSubmittedBy() {
		return submittedBy;
	}

	public void setSubmittedBy(int submittedBy) {
		this.submittedBy = submittedBy;
	}
}
