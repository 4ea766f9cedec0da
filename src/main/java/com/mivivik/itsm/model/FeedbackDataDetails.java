/*
 * Maps one row of feedback_data_details: a single answer and comment for one question, tied to its
 * parent FeedbackDataMaster through the FeedbackDataID column. The parent's feedbackDataDetailses
 * set is mapped by this class's feedbackDataMaster property. This side therefore owns the foreign
 * key, and cascades from the parent reach these rows only after each child's master reference has
 * been set.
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

import java.io.Serializable;

@Entity
@Table(name = "feedback_data_details")
public class FeedbackDataDetails implements Serializable {

	private Integer shouldBeDeleted;
	private FeedbackDataMaster feedbackDataMaster;
	private int questionId;
	private String answer;
	private String comment;

	public FeedbackDataDetails() {
	}

	public FeedbackDataDetails(FeedbackDataMaster feedbackDataMaster, int questionId, String answer, String comment) {
		this.feedbackDataMaster = feedbackDataMaster;
		this.questionId = questionId;
		this.answer = answer;
		this.comment = comment;
	}
	
	/**
	 * Leaves the master reference null, and FeedbackDataID is declared nullable = false, so
	 * setFeedbackDataMaster must be called before the row is flushed.
	 */
	public FeedbackDataDetails(int questionId, String answer, String comment) {
		this.questionId = questionId;
		this.answer = answer;
		this.comment = comment;
	}
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ShouldBeDeleted", unique = true, nullable = false)
	public Integer getShouldBeDeleted() {
		return this.shouldBeDeleted;
	}

	public void setShouldBeDeleted(Integer shouldBeDeleted) {
		this.shouldBeDeleted = shouldBeDeleted;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "FeedbackDataID", nullable = false)
	public FeedbackDataMaster getFeedbackDataMaster() {
		return this.feedbackDataMaster;
	}

	public void setFeedbackDataMaster(FeedbackDataMaster feedbackDataMaster) {
		this.feedbackDataMaster = feedbackDataMaster;
	}

	@Column(name = "QuestionID", nullable = false)
	public int getQuestionId() {
		return this.questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	@Column(name = "Answer", nullable = false)
	public String getAnswer() {
		return this.answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	@Column(name = "Comment", nullable = false, length = 4096)
	public String getComment() {
		return this.comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

}
