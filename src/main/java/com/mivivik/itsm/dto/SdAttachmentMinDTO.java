/*
 * Carries a reduced set of attachment fields (ids, name, attachment string, path, attaching user
 * and time) on top of the shared base DTO. Instances come either from the public no-arg
 * constructor plus setters, or from the nested Builder. The Builder's with-methods fill a private
 * staging copy, and build() passes that copy to the private constructor. The updated, tenant and
 * history accessors read and write fields declared in BaseDTO, not here.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;

public class SdAttachmentMinDTO extends BaseDTO {
	private static final long serialVersionUID = -7518193550843760297L;
	private Integer attachmentId;    
    private Integer problemId;
    private String attachmentName;
    private String attachment;
    private String path;
	private String attachedUser;
	private String time;
	private Integer attachedUserId;
	
    
    
	public Integer getAttachmentId() {
		return attachmentId;
	}
	public void setAttachmentId(Integer attachmentId) {
		this.attachmentId = attachmentId;
	}
	public Integer getProblemId() {
		return problemId;
	}
	public void setProblemId(Integer problemId) {
		this.problemId = problemId;
	}
	public String getAttachmentName() {
		return attachmentName;
	}
	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}
	public String getAttachment() {
		return attachment;
	}
	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}
	
	/**
	 * getId and setId are aliases for attachmentId, so setting either one changes what the other
	 * returns.
	 */
	public Integer getId() {
		
		return getAttachmentId();
	}
	public void setId(Integer id) {
		setAttachmentId(id);
		
	}
	
	/**
	 * Returns the inherited updated field. The setter below writes that same field, so the flag
	 * holds whatever the last setUpdated call, or BaseDTO, left in it.
	 */
	@Override
	public boolean isUpdated() {
		
		return updated;
	}
	public void setUpdated(boolean updated) {
		this.updated = updated;
	}
	/**
	 * Tenant id and history are also inherited fields. The Builder path never sets them, so a
	 * built instance keeps whatever values BaseDTO gives them.
	 */
	public String getTenanatId() {
		
		return tenanatId;
	}
	public void setTenanatId(String tenanatId) {
		this.tenanatId = tenanatId;
	}
	public Object getHistory() {
	
		return history;
	}
	public void setHistory(Object history) {
		this.history = history;
	}
	
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	
	public String getAttachedUser() {
		return attachedUser;
	}
	public void setAttachedUser(String attachedUser) {
		this.attachedUser = attachedUser;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public Integer getAttachedUserId() {
		return attachedUserId;
	}
	public void setAttachedUserId(Integer attachedUserId) {
		this.attachedUserId = attachedUserId;
	}
	public SdAttachmentMinDTO() {}
	
	/**
	 * Copies each of the eight builder fields. super() runs BaseDTO's no-arg constructor, so the
	 * inherited fields get no input from the builder.
	 */
	private SdAttachmentMinDTO(Builder builder) {
		super();
		this.attachmentId = builder.attachmentId;
		this.problemId = builder.problemId;
		this.attachmentName = builder.attachmentName;
		this.attachment = builder.attachment;
		this.path = builder.path;
		this.attachedUser = builder.attachedUser;
		this.time = builder.time;
		this.attachedUserId = builder.attachedUserId;
	}
	
	/**
	 * Each call returns a fresh Builder whose fields all start null.
	 */
	public static Builder builder() {
		return new Builder();
	}


	/**
	 * Mutable staging object, and any field left unset stays null in the built DTO. build() reads
	 * the fields at call time, so one Builder can produce several DTOs, each reflecting the
	 * with-calls made so far.
	 */
	public static class Builder {

		private Integer attachmentId;
		private Integer problemId;
		private String attachmentName;
		private String attachment;
		private String path;
		private String attachedUser;
		private String time;
		private Integer attachedUserId;
		
		public Builder withAttachmentId(Integer attachmentId) {
			this.attachmentId = attachmentId;
			return this;
		}

		public Builder withProblemId(Integer problemId) {
			this.problemId = problemId;
			return this;
		}

		public Builder withAttachmentName(String attachmentName) {
			this.attachmentName = attachmentName;
			return this;
		}

		public Builder withAttachment(String attachment) {
			this.attachment = attachment;
			return this;
		}
		public Builder withPath(String path){
			this.path = path;
			return this;
		}
		
		public Builder withAttachedUser(String attachedUser){
			this.attachedUser = attachedUser;
			return this;
		}
		
		public Builder withTime(String time){
			this.time = time;
			return this;
		}

		public Builder withAttachedUserId(Integer attachedUserId){
			this.attachedUserId = attachedUserId;
			return this;
		}
		
		public SdAttachmentMinDTO build() {
			return new SdAttachmentMinDTO(this);
		}
	}
	
}
