/*
 * A reduced history entry holding only an id, time, comment, user id, actor name and title. It can
 * be filled through the all-fields constructor, the setters or the Builder. getId/setId map the
 * inherited id onto historyId.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;

import java.util.Date;

public class SdServicerequestHistoryMinDTO extends BaseDTO {
	private static final long serialVersionUID = 5681483822179273899L;
	private Integer historyId;
	private Date currentTime;
	private String comment;
	private Integer userid;
	private String actionPerformedBy;
	private String title;
	
	
	/**
	 * Parameter order matters: comment, actionPerformedBy and title are all Strings, so swapping
	 * two of them still compiles but stores them in the wrong fields. The comment also comes
	 * before userid.
	 */
	public SdServicerequestHistoryMinDTO(Integer historyId, Date currentTime,
			String comment, Integer userid, String actionPerformedBy,
			String title) {
		super();
		this.historyId = historyId;
		this.currentTime = currentTime;
		this.comment = comment;
		this.userid = userid;
		this.actionPerformedBy = actionPerformedBy;
		this.title = title;
	}

	public SdServicerequestHistoryMinDTO() {
		super();
	}

	public Integer getHistoryId() {
		return historyId;
	}

	public void setHistoryId(Integer historyId) {
		this.historyId = historyId;
	}

	public Date getCurrentTime() {
		return currentTime;
	}

	public void setCurrentTime(Date currentTime) {
		this.currentTime = currentTime;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Integer getUserid() {
		return userid;
	}

	public void setUserid(Integer userid) {
		this.userid = userid;
	}

	public String getActionPerformedBy() {
		return actionPerformedBy;
	}

	public void setActionPerformedBy(String actionPerformedBy) {
		this.actionPerformedBy = actionPerformedBy;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getId() {
		return this.getHistoryId();
	}

	public void setId(Integer id) {
		this.setHistoryId(id);
	}

	/**
	 * Copies only the six own fields. Unlike the full history entry's builder, nothing inherited
	 * from BaseDTO is set here.
	 */
	private SdServicerequestHistoryMinDTO(Builder builder) {
		historyId = builder.historyId;
		currentTime = builder.currentTime;
		comment = builder.comment;
		userid = builder.userid;
		actionPerformedBy = builder.actionPerformedBy;
		title = builder.title;
	}


	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Has an implicit public constructor, so it can be made with new as well as through builder().
	 * Each with-method returns the same builder for chaining.
	 */
	public static class Builder {
		private Integer historyId;
		private Date currentTime;
		private String comment;
		private Integer userid;
		private String actionPerformedBy;
		private String title;

		public Builder withHistoryId(Integer historyId) {
			this.historyId = historyId;
			return this;
		}

		public Builder withCurrentTime(Date currentTime) {
			this.currentTime = currentTime;
			return this;
		}

		public Builder withComment(String comment) {
			this.comment = comment;
			return this;
		}

		public Builder withUserid(Integer userid) {
			this.userid = userid;
			return this;
		}

		public Builder withActionPerformedBy(String actionPerformedBy) {
			this.actionPerformedBy = actionPerformedBy;
			return this;
		}

		public Builder withTitle(String title) {
			this.title = title;
			return this;
		}

		/**
		 * Returns a new DTO on every call, so one builder can produce several entries with the
		 * same values.
		 */
		public SdServicerequestHistoryMinDTO build() {
			return new SdServicerequestHistoryMinDTO(this);
		}
	}

}
