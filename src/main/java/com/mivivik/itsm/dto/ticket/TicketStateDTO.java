/*
 * Describes a ticket's workflow state for JSON exchange: a comment, the acting user, resolution
 * time split into day, hour and minute strings, access, up to ten named approval managers plus a
 * list of manager ids, approval counts and several input settings. Instances come either from the
 * public no-argument constructor and setters or from builder(), whose Builder gathers values and
 * hands itself to the private constructor on build(). Fields left null are dropped from JSON
 * output, and getters marked JsonIgnore keep appSelect, accessType, stateInput,
 * multiApprovalManagers and the id out of it. getId and setId throw on every call, so code here
 * writes the id only through the Builder.
 */
package com.mivivik.itsm.dto.ticket;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.dto.BaseDTO;

import java.util.Collections;
import java.util.List;

/**
 * For example, a state with only comment and userId set produces those two keys from this class
 * and no keys for the approval managers or resolution fields.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class TicketStateDTO extends BaseDTO {

	private static final long serialVersionUID = -771330961812878303L;

	private String comment;
	
	private String user;
	private Integer userId;

	/**
	 * Resolution time is kept as three separate strings with no parsing here, so any numeric check
	 * falls to the code that reads them.
	 */
	private String resolutionDays;
	private String resolutionHours;
	private String resolutionMinutes;

	private String access;

	/**
	 * Ten fixed manager slots, each with its own getter, setter and Builder method;
	 * multiApprovalManagers holds ids in a list instead.
	 */
	private String approvalManager1;
	private String approvalManager2;
	private String approvalManager3;
	private String approvalManager4;
	private String approvalManager5;
	private String approvalManager6;
	private String approvalManager7;
	private String approvalManager8;
	private String approvalManager9;
	private String approvalManager10;

	/**
	 * Both counts are nullable and are never compared with each other or with the managers here.
	 */
	private Integer noOfApprovals;
	private Integer minNoOfApprovals;

	private String stateInput;
	/**
	 * Nullable, but the public constructor starts it at 0, while the Builder leaves it null unless
	 * withAccessType is called.
	 */
	private Integer accessType;

	/**
	 * Null after the public constructor but an empty list after build() unless
	 * withMultiApprovalManagers supplies another, so readers cannot assume either one.
	 */
	private List<Integer> multiApprovalManagers;

	private String appSelect;

	/**
	 * Copies each Builder field one to one; id, updated, tenanatId and history are not declared in
	 * this class, so they are BaseDTO fields written directly. The list reference is shared with
	 * the Builder, not copied.
	 */
	private TicketStateDTO(Builder builder) {
		id = builder.id;
		updated = builder.updated;
		tenanatId = builder.tenanatId;
		history = builder.history;
		comment = builder.comment;
		user = builder.user;
		userId = builder.userId;
		resolutionDays = builder.resolutionDays;
		resolutionHours = builder.resolutionHours;
		resolutionMinutes = builder.resolutionMinutes;
		access = builder.access;
		approvalManager1 = builder.approvalManager1;
		approvalManager2 = builder.approvalManager2;
		approvalManager3 = builder.approvalManager3;
		approvalManager4 = builder.approvalManager4;
		approvalManager5 = builder.approvalManager5;
		approvalManager6 = builder.approvalManager6;
		approvalManager7 = builder.approvalManager7;
		approvalManager8 = builder.approvalManager8;
		approvalManager9 = builder.approvalManager9;
		approvalManager10 = builder.approvalManager10;
		noOfApprovals = builder.noOfApprovals;
		minNoOfApprovals = builder.minNoOfApprovals;
		stateInput = builder.stateInput;
		accessType = builder.accessType;
		multiApprovalManagers = builder.multiApprovalManagers;
		appSelect = builder.appSelect;
	}

	/**
	 * Sets accessType to 0 so a state made this way has a non-null access type from the start.
	 */
	public TicketStateDTO() {
		super();
		this.accessType = 0;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * JsonIgnore here keeps appSelect out of JSON output while the setter stays available to Java
	 * callers.
	 */
	@JsonIgnore
	public String getAppSelect() {
		return appSelect;
	}

	public void setAppSelect(String appSelect) {
		this.appSelect = appSelect;
	}

	public String getResolutionDays() {
		return resolutionDays;
	}

	public void setResolutionDays(String resolutionDays) {
		this.resolutionDays = resolutionDays;
	}

	public String getResolutionHours() {
		return resolutionHours;
	}

	public void setResolutionHours(String resolutionHours) {
		this.resolutionHours = resolutionHours;
	}

	public String getResolutionMinutes() {
		return resolutionMinutes;
	}

	public void setResolutionMinutes(String resolutionMinutes) {
		this.resolutionMinutes = resolutionMinutes;
	}

	@JsonIgnore
	public Integer getAccessType() {
		return accessType;
	}

	public void setAccessType(Integer accessType) {
		this.accessType = accessType;
	}

	@JsonIgnore
	public String getStateInput() {
		return stateInput;
	}

	public void setStateInput(String stateInput) {
		this.stateInput = stateInput;
	}

	public Integer getNoOfApprovals() {
		return noOfApprovals;
	}

	public void setNoOfApprovals(Integer noOfApprovals) {
		this.noOfApprovals = noOfApprovals;
	}

	public Integer getMinNoOfApprovals() {
		return minNoOfApprovals;
	}

	public void setMinNoOfApprovals(Integer minNoOfApprovals) {
		this.minNoOfApprovals = minNoOfApprovals;
	}

	@JsonIgnore
	public List<Integer> getMultiApprovalManagers() {
		return multiApprovalManagers;
	}

	public void setMultiApprovalManagers(List<Integer> multiApprovalManagers) {
		this.multiApprovalManagers = multiApprovalManagers;
	}

	/**
	 * Throws UnsupportedOperationException on every call; JsonIgnore stops Jackson from calling
	 * it, which would otherwise make serialization of the whole state fail.
	 */
	@JsonIgnore
	public Integer getId() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Also throws on every call; the id can still be given through withId on the Builder.
	 */
	@JsonIgnore
	public void setId(Integer id) {
		throw new UnsupportedOperationException();
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getAccess() {
		return access;
	}

	public void setAccess(String access) {
		this.access = access;
	}

	public String getApprovalManager1() {
		return approvalManager1;
	}

	public void setApprovalManager1(String approvalManager1) {
		this.approvalManager1 = approvalManager1;
	}

	public String getApprovalManager2() {
		return approvalManager2;
	}

	public void setApprovalManager2(String approvalManager2) {
		this.approvalManager2 = approvalManager2;
	}

	public String getApprovalManager3() {
		return approvalManager3;
	}

	public void setApprovalManager3(String approvalManager3) {
		this.approvalManager3 = approvalManager3;
	}

	public String getApprovalManager4() {
		return approvalManager4;
	}

	public void setApprovalManager4(String approvalManager4) {
		this.approvalManager4 = approvalManager4;
	}

	public String getApprovalManager5() {
		return approvalManager5;
	}

	public void setApprovalManager5(String approvalManager5) {
		this.approvalManager5 = approvalManager5;
	}

	public String getApprovalManager6() {
		return approvalManager6;
	}

	public void setApprovalManager6(String approvalManager6) {
		this.approvalManager6 = approvalManager6;
	}

	public String getApprovalManager7() {
		return approvalManager7;
	}

	public void setApprovalManager7(String approvalManager7) {
		this.approvalManager7 = approvalManager7;
	}

	public String getApprovalManager8() {
		return approvalManager8;
	}

	public void setApprovalManager8(String approvalManager8) {
		this.approvalManager8 = approvalManager8;
	}

	public String getApprovalManager9() {
		return approvalManager9;
	}

	public void setApprovalManager9(String approvalManager9) {
		this.approvalManager9 = approvalManager9;
	}

	public String getApprovalManager10() {
		return approvalManager10;
	}

	public void setApprovalManager10(String approvalManager10) {
		this.approvalManager10 = approvalManager10;
	}

	/**
	 * Starts a Builder with every field null or false except multiApprovalManagers, which begins
	 * as an empty list.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each with-method stores one value and returns the same Builder so calls chain;
	 * builder().withComment("ok").withUserId(7).build() yields a state with comment "ok", userId 7
	 * and all other fields at the Builder's starting values.
	 */
	public static final class Builder {
		private Integer id;
		private boolean updated;
		private String tenanatId;
		private Object history;
		private String comment;
		private String user;
		private Integer userId;
		private String resolutionDays;
		private String resolutionHours;
		private String resolutionMinutes;
		private String access;
		private String approvalManager1;
		private String approvalManager2;
		private String approvalManager3;
		private String approvalManager4;
		private String approvalManager5;
		private String approvalManager6;
		private String approvalManager7;
		private String approvalManager8;
		private String approvalManager9;
		private String approvalManager10;
		private Integer noOfApprovals;
		private Integer minNoOfApprovals;
		private String stateInput;
		private Integer accessType;
		/**
		 * Collections.emptyList() is immutable, so adding to the list of a state built without its
		 * own list throws UnsupportedOperationException.
		 */
		private List<Integer> multiApprovalManagers = Collections.emptyList();
		private String appSelect;

		/**
		 * Private, so builder() is the only way to get one.
		 */
		private Builder() {
		}

		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		public Builder withUpdated(boolean updated) {
			this.updated = updated;
			return this;
		}

		public Builder withTenanatId(String tenanatId) {
			this.tenanatId = tenanatId;
			return this;
		}

		public Builder withHistory(Object history) {
			this.history = history;
			return this;
		}

		public Builder withComment(String comment) {
			this.comment = comment;
			return this;
		}

		public Builder withUser(String user) {
			this.user = user;
			return this;
		}

		public Builder withUserId(Integer userId) {
			this.userId = userId;
			return this;
		}

		public Builder withResolutionDays(String resolutionDays) {
			this.resolutionDays = resolutionDays;
			return this;
		}

		public Builder withResolutionHours(String resolutionHours) {
			this.resolutionHours = resolutionHours;
			return this;
		}

		public Builder withResolutionMinutes(String resolutionMinutes) {
			this.resolutionMinutes = resolutionMinutes;
			return this;
		}

		public Builder withAccess(String access) {
			this.access = access;
			return this;
		}

		public Builder withApprovalManager1(String approvalManager1) {
			this.approvalManager1 = approvalManager1;
			return this;
		}

		public Builder withApprovalManager2(String approvalManager2) {
			this.approvalManager2 = approvalManager2;
			return this;
		}

		public Builder withApprovalManager3(String approvalManager3) {
			this.approvalManager3 = approvalManager3;
			return this;
		}

		public Builder withApprovalManager4(String approvalManager4) {
			this.approvalManager4 = approvalManager4;
			return this;
		}

		public Builder withApprovalManager5(String approvalManager5) {
			this.approvalManager5 = approvalManager5;
			return this;
		}

		public Builder withApprovalManager6(String approvalManager6) {
			this.approvalManager6 = approvalManager6;
			return this;
		}

		public Builder withApprovalManager7(String approvalManager7) {
			this.approvalManager7 = approvalManager7;
			return this;
		}

		public Builder withApprovalManager8(String approvalManager8) {
			this.approvalManager8 = approvalManager8;
			return this;
		}

		public Builder withApprovalManager9(String approvalManager9) {
			this.approvalManager9 = approvalManager9;
			return this;
		}

		public Builder withApprovalManager10(String approvalManager10) {
			this.approvalManager10 = approvalManager10;
			return this;
		}

		public Builder withNoOfApprovals(Integer noOfApprovals) {
			this.noOfApprovals = noOfApprovals;
			return this;
		}

		public Builder withMinNoOfApprovals(Integer minNoOfApprovals) {
			this.minNoOfApprovals = minNoOfApprovals;
			return this;
		}

		public Builder withStateInput(String stateInput) {
			this.stateInput = stateInput;
			return this;
		}

		public Builder withAccessType(Integer accessType) {
			this.accessType = accessType;
			return this;
		}

		/**
		 * Stores the given reference as is; passing null replaces the empty default with null.
		 */
		public Builder withMultiApprovalManagers(List<Integer> multiApprovalManagers) {
			this.multiApprovalManagers = multiApprovalManagers;
			return this;
		}

		public Builder withAppSelect(String appSelect) {
			this.appSelect = appSelect;
			return this;
		}

		/**
		 * Can be called repeatedly: each result takes the Builder's current values, and states
		 * built from one Builder share its list reference.
		 */
		public TicketStateDTO build() {
			return new TicketStateDTO(this);
		}
	}
}
