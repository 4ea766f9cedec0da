/*
 * Maps a row of sd_reminders_log, which records for one problem and one reminder rule whether each
 * of the two pre-notifications and the breach notice has been sent and when, plus a reminder date.
 * The mapping annotations sit on the fields, so the provider uses field access and does not go
 * through the getters and setters. The rule is held only as an integer id, not as an association
 * to the rule entity.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

@Entity
@Table(name="sd_reminders_log")
public class SdRemindersLog extends BaseModel 
{
			/**
			 * Identity key filled by the database on insert; pass null for id to the full
			 * constructor when creating a new row, because a preset id makes persist treat the
			 * object as detached.
			 */
			@Id @GeneratedValue(strategy=GenerationType.IDENTITY)
		@Column(name = "ID")
	    private Integer id;
		/**
		 * The columnDefinition strings are database-specific DDL used only when the schema is
		 * generated; Hibernate's inserts still write every mapped column, so the declared defaults
		 * do not replace a null field, and each field must be set before persisting.
		 */
		@Column(name = "ProblemID", nullable = false, columnDefinition="int unsigned default 0")
	    private Integer problemId;
		/**
		 * Sent flag for the first pre-notification, paired with the sent time on the next field;
		 * the second pre-notification and the breach notice repeat this flag-plus-time pattern.
		 */
		@Column(name = "IsPreNotifyOneSent", nullable = false, columnDefinition="int unsigned default 0")
	    private Integer isPreNotifyOneSent;
		@Column(name = "PreNotifyOneSentTime", nullable = false, columnDefinition="timestamp default '0000-00-00 00:00:00'")
		private Date preNotifyOneSentTime;
		@Column(name = "IsPreNotifyTwoSent", nullable = false, columnDefinition="int unsigned default 0")
	    private Integer isPreNotifyTwoSent;
		@Column(name = "PreNotifyTwoSentTime", nullable = false, columnDefinition="timestamp default '0000-00-00 00:00:00'")
		private Date preNotifyTwoSentTime;
		@Column(name = "IsBreachSent", nullable = false, columnDefinition="int unsigned default 0")
	    private Integer isBreachSent;
		@Column(name = "BreachSentTime", nullable = false, columnDefinition="timestamp default '0000-00-00 00:00:00'" )
	    private Date breachSentTime;
		/**
		 * Plain integer with no join, so loading a log row never loads the rule, and the mapping
		 * itself does not check that the id exists.
		 */
		@Column(name = "ReminderRuleID", nullable = false, columnDefinition="int unsigned default 0" )
	    private Integer reminderRuleId;
		@Column(name = "ReminderDate", nullable = false, columnDefinition="timestamp default '0000-00-00 00:00:00'" )
	    private Date reminderDate;
		
		//Constructor
		 public SdRemindersLog()
		 {
			 
		 }

		public Integer getId() {
			return id;
		}

		public Integer getProblemId() {
			return problemId;
		}

		public Integer getIsPreNotifyOneSent() {
			return isPreNotifyOneSent;
		}

		public Date getPreNotifyOneSentTime() {
			return preNotifyOneSentTime;
		}

		public Integer getIsPreNotifyTwoSent() {
			return isPreNotifyTwoSent;
		}

		public Date getPreNotifyTwoSentTime() {
			return preNotifyTwoSentTime;
		}

		public Integer getIsBreachSent() {
			return isBreachSent;
		}

		public Date getBreachSentTime() {
			return breachSentTime;
		}

		public Integer getReminderRuleId() {
			return reminderRuleId;
		}

		public Date getReminderDate() {
			return reminderDate;
		}

		public void setId(final Integer id) {
			this.id = id;
		}

		public void setProblemId(final Integer problemId) {
			this.problemId = problemId;
		}

		public void setIsPreNotifyOneSent(final Integer isPreNotifyOneSent) {
			this.isPreNotifyOneSent = isPreNotifyOneSent;
		}

		public void setPreNotifyOneSentTime(final Date preNotifyOneSentTime) {
			this.preNotifyOneSentTime = preNotifyOneSentTime;
		}

		public void setIsPreNotifyTwoSent(final Integer isPreNotifyTwoSent) {
			this.isPreNotifyTwoSent = isPreNotifyTwoSent;
		}

		public void setPreNotifyTwoSentTime(final Date preNotifyTwoSentTime) {
			this.preNotifyTwoSentTime = preNotifyTwoSentTime;
		}

		public void setIsBreachSent(final Integer isBreachSent) {
			this.isBreachSent = isBreachSent;
		}

		public void setBreachSentTime(final Date breachSentTime) {
			this.breachSentTime = breachSentTime;
		}

		public void setReminderRuleId(final Integer reminderRuleId) {
			this.reminderRuleId = reminderRuleId;
		}

		public void setReminderDate(final Date reminderDate) {
			this.reminderDate = reminderDate;
		}

		public SdRemindersLog(final Integer id, final Integer problemId, final Integer isPreNotifyOneSent,
				final Date preNotifyOneSentTime, final Integer isPreNotifyTwoSent, final Date preNotifyTwoSentTime,
				final Integer isBreachSent, final Date breachSentTime, final Integer reminderRuleId,
				final Date reminderDate) {
			this.id = id;
			this.problemId = problemId;
			this.isPreNotifyOneSent = isPreNotifyOneSent;
			this.preNotifyOneSentTime = preNotifyOneSentTime;
			this.isPreNotifyTwoSent = isPreNotifyTwoSent;
			this.preNotifyTwoSentTime = preNotifyTwoSentTime;
			this.isBreachSent = isBreachSent;
			this.breachSentTime = breachSentTime;
			this.reminderRuleId = reminderRuleId;
			this.reminderDate = reminderDate;
		}

		
}
