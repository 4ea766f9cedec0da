/*
 * Each instance is one row in sd_servicerequest_history: a single recorded change to a service
 * request, holding when it happened, who made it, the old and new values, the old and new state
 * ids and optional coordinates. Instances are built in one of three ways: positional constructors
 * that copy their arguments, two constructors that map an SdServicerequestHistoryDTO against its
 * owning SdServiceReqMaster, or the nested Builder. The mapping annotations sit on the getters, so
 * JPA reads and writes every column through the getter/setter pairs rather than through the
 * fields.
 */
package com.mivivik.itsm.model;

import com.mivivik.itsm.dto.SdServicerequestHistoryDTO;
import com.mivivik.model.BaseModel;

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

import java.util.Date;

@Entity
@Table(name = "sd_servicerequest_history")
public class SdServicerequestHistory extends BaseModel {

	private static final long serialVersionUID = -648251949988499451L;
	/**
	 * Stays null until the entity is inserted, because the database assigns it through the
	 * IDENTITY strategy on getHistoryId.
	 */
	private Integer historyId;
	private SdServiceReqMaster sdServicereqmaster;
	private Date currentTime;
	private String natureOfChange;
	private String actionPerformedBy;
	private String oldValue;
	private String newValue;
	private String parameter;
	/**
	 * The int fields below default to 0 whenever a constructor or the builder leaves them unset,
	 * and 0 is stored as is in their non-null columns.
	 */
	private int fieldid;
	private int childOf;
	/**
	 * The DTO constructors store 0 here when the DTO carries no state object; otherwise they store
	 * that state's id.
	 */
	private int oldStateId;
	private int newStateId;
	private Integer userid;
	private int access;
	private String latitude;
	private String longitude;

	/**
	 * Used only by Builder.build(); it copies every builder field, so anything the caller never
	 * set arrives as null or 0.
	 */
	private SdServicerequestHistory(Builder builder) {
		this.historyId = builder.historyId;
		this.sdServicereqmaster = builder.sdServicereqmaster;
		this.currentTime = builder.currentTime;
		this.natureOfChange = builder.natureOfChange;
		this.actionPerformedBy = builder.actionPerformedBy;
		this.oldValue = builder.oldValue;
		this.newValue = builder.newValue;
		this.parameter = builder.parameter;
		this.fieldid = builder.fieldid;
		this.childOf = builder.childOf;
		this.oldStateId = builder.oldStateId;
		this.newStateId = builder.newStateId;
		this.userid = builder.userid;
		this.access = builder.access;
		this.latitude = builder.latitude;
		this.longitude = builder.longitude;
	}

	/**
	 * JPA needs this no-argument constructor to create instances when it loads rows.
	 */
	public SdServicerequestHistory() {
	}

	/**
	 * Leaves userid null, access 0, and latitude and longitude null.
	 */
	public SdServicerequestHistory(SdServiceReqMaster sdServicereqmaster, Date currentTime, String natureOfChange,
			String actionPerformedBy, String oldValue, String newValue, String parameter, int fieldid, int childOf,
			int oldStateId, int newStateId) {
		this.sdServicereqmaster = sdServicereqmaster;
		this.currentTime = currentTime;
		this.natureOfChange = natureOfChange;
		this.actionPerformedBy = actionPerformedBy;
		this.oldValue = oldValue;
		this.newValue = newValue;
		this.parameter = parameter;
		this.fieldid = fieldid;
		this.childOf = childOf;
		this.oldStateId = oldStateId;
		this.newStateId = newStateId;
	}

	public SdServicerequestHistory(SdServiceReqMaster sdServicereqmaster, Date currentTime, String natureOfChange,
			String actionPerformedBy, String oldValue, String newValue, String parameter, int fieldid, int childOf,
			int oldStateId, int newStateId, Integer userid) {
		this.sdServicereqmaster = sdServicereqmaster;
		this.currentTime = currentTime;
		this.natureOfChange = natureOfChange;
		this.actionPerformedBy = actionPerformedBy;
		this.oldValue = oldValue;
		this.newValue = newValue;
		this.parameter = parameter;
		this.fieldid = fieldid;
		this.childOf = childOf;
		this.oldStateId = oldStateId;
		this.newStateId = newStateId;
		this.userid = userid;
	}

	/**
	 * Maps a DTO onto a new row stamped with the current time. Where the DTO carries a state
	 * object, its name becomes the stored value and its id the stored state id; otherwise the
	 * DTO's raw value is kept and the id is 0. For example, an old state with id 4 gives
	 * oldStateId 4 and oldValue set to that state's name, while no old state gives oldStateId 0
	 * and the DTO's oldValue. access keeps its default of 0.
	 */
	public SdServicerequestHistory(SdServicerequestHistoryDTO h, SdServiceReqMaster sdServicereqmaster) {
		this.sdServicereqmaster = sdServicereqmaster;
		// The time comes from the moment of construction, not from the DTO.
		this.currentTime = new Date();
		this.natureOfChange = h.getNatureOfChange();
		this.actionPerformedBy = h.getActionPerformedBy();
		this.oldValue = h.getOldState() != null ? h.getOldState().getName() : h.getOldValue();
		this.newValue = h.getNewState() != null ? h.getNewState().getName() : h.getNewValue();
		this.parameter = h.getParameter();
		this.fieldid = h.getFieldid();
		this.childOf = h.getChildOf();
		// getId() is unboxed with intValue(), so a state object whose id is null throws a
		// NullPointerException here.
		this.oldStateId = h.getOldState() != null ? h.getOldState().getId().intValue() : 0;
		this.newStateId = h.getNewState() != null ? h.getNewState().getId().intValue() : 0;
		// requests submitted by proxy are recorded against the submitting user
		if (sdServicereqmaster.getProxySubmittedBy() != 0) {
			this.userid = sdServicereqmaster.getSubmittedBy();
		} else {
			this.userid = h.getUserid();
		}
		// Missing coordinates become empty strings rather than null, so rows written through this
		// constructor never hold null coordinates.
		this.latitude = h.getLatitude() != null ? h.getLatitude() : "";
		this.longitude = h.getLongitude() != null ? h.getLongitude() : "";
	}

	/**
	 * Maps the same state and value fields as the two-argument DTO constructor, but childOf ends
	 * up as the argument's value. It always takes userid from the DTO, without the proxy check,
	 * and it leaves latitude, longitude and access at null or 0.
	 */
	public SdServicerequestHistory(SdServicerequestHistoryDTO h, SdServiceReqMaster sdServicereqmaster, int childOf) {
		this.sdServicereqmaster = sdServicereqmaster;
		this.currentTime = new Date();
		this.natureOfChange = h.getNatureOfChange();
		this.actionPerformedBy = h.getActionPerformedBy();
		this.oldValue = h.getOldState() != null ? h.getOldState().getName() : h.getOldValue();
		this.newValue = h.getNewState() != null ? h.getNewState().getName() : h.getNewValue();
		this.parameter = h.getParameter();
		this.fieldid = h.getFieldid();
		this.childOf = 1;
		this.oldStateId = h.getOldState() != null ? h.getOldState().getId().intValue() : 0;
		this.newStateId = h.getNewState() != null ? h.getNewState().getId().intValue() : 0;
		this.userid = h.getUserid();
		this.childOf = childOf;
	}

	/**
	 * The only positional constructor that also sets access and the coordinates.
	 */
	public SdServicerequestHistory(SdServiceReqMaster sdServicereqmaster, Date currentTime, String natureOfChange,
			String actionPerformedBy, String oldValue, String newValue, String parameter, int fieldid, int childOf,
			int oldStateId, int newStateId, Integer userid, int access, String latitude, String longitude) {
		this.sdServicereqmaster = sdServicereqmaster;
		this.currentTime = currentTime;
		this.natureOfChange = natureOfChange;
		this.actionPerformedBy = actionPerformedBy;
		this.oldValue = oldValue;
		this.newValue = newValue;
		this.parameter = parameter;
		this.fieldid = fieldid;
		this.childOf = childOf;
		this.oldStateId = oldStateId;
		this.newStateId = newStateId;
		this.userid = userid;
		this.access = access;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	/**
	 * Leaves fieldid, childOf and both state ids at 0, which still satisfies their non-null
	 * columns.
	 */
	public SdServicerequestHistory(SdServiceReqMaster sdServicereqmaster, Date currentTime, String natureOfChange,
			String actionPerformedBy, String oldValue, String newValue, String parameter, Integer userid) {
		this.sdServicereqmaster = sdServicereqmaster;
		this.currentTime = currentTime;
		this.natureOfChange = natureOfChange;
		this.actionPerformedBy = actionPerformedBy;
		this.oldValue = oldValue;
		this.newValue = newValue;
		this.parameter = parameter;
		this.userid = userid;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "HistoryID", unique = true, nullable = false)
	public Integer getHistoryId() {
		return this.historyId;
	}

	public void setHistoryId(Integer historyId) {
		this.historyId = historyId;
	}

	/**
	 * Loaded lazily. The ProblemId column is non-null, so the master must be set before the row is
	 * inserted.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProblemId", nullable = false)
	public SdServiceReqMaster getSdServicereqmaster() {
		return this.sdServicereqmaster;
	}

	public void setSdServicereqmaster(SdServiceReqMaster sdServicereqmaster) {
		this.sdServicereqmaster = sdServicereqmaster;
	}

	/**
	 * Stored as a full date-time timestamp, not just a date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CurrentTime", nullable = false, length = 19)
	public Date getCurrentTime() {
		return this.currentTime;
	}

	public void setCurrentTime(Date currentTime) {
		this.currentTime = currentTime;
	}

	@Column(name = "NatureOfChange", nullable = false)
	public String getNatureOfChange() {
		return this.natureOfChange;
	}

	public void setNatureOfChange(String natureOfChange) {
		this.natureOfChange = natureOfChange;
	}

	@Column(name = "ActionPerformedBy", nullable = false)
	public String getActionPerformedBy() {
		return this.actionPerformedBy;
	}

	public void setActionPerformedBy(String actionPerformedBy) {
		this.actionPerformedBy = actionPerformedBy;
	}

	/**
	 * Old and new values may be up to 5120 characters; both columns are non-null, so they need at
	 * least an empty string.
	 */
	@Column(name = "OldValue", nullable = false, length = 5120)
	public String getOldValue() {
		return this.oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	@Column(name = "NewValue", nullable = false, length = 5120)
	public String getNewValue() {
		return this.newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	@Column(name = "Parameter", nullable = false)
	public String getParameter() {
		return this.parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	@Column(name = "FIELDID", nullable = false)
	public int getFieldid() {
		return this.fieldid;
	}

	public void setFieldid(int fieldid) {
		this.fieldid = fieldid;
	}

	@Column(name = "ChildOf", nullable = false)
	public int getChildOf() {
		return this.childOf;
	}

	public void setChildOf(int childOf) {
		this.childOf = childOf;
	}

	@Column(name = "OldStateID", nullable = false)
	public int getOldStateId() {
		return this.oldStateId;
	}

	public void setOldStateId(int oldStateId) {
		this.oldStateId = oldStateId;
	}

	@Column(name = "NewStateID", nullable = false)
	public int getNewStateId() {
		return this.newStateId;
	}

	public void setNewStateId(int newStateId) {
		this.newStateId = newStateId;
	}

	/**
	 * Unlike the other integer columns, this one has no nullable=false and uses a boxed Integer,
	 * so a row may have no user.
	 */
	@Column(name = "userid")
	public Integer getUserid() {
		return userid;
	}

	public void setUserid(Integer userid) {
		this.userid = userid;
	}

	/**
	 * A primitive int, so an unset access is stored as 0, never as null.
	 */
	@Column(name = "access")
	public int getAccess() {
		return access;
	}

	public void setAccess(int access) {
		this.access = access;
	}

	@Column(name = "latitude")
	public String getLatitude() {
		return this.latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	@Column(name = "longitude")
	public String getLongitude() {
		return this.longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * A fluent alternative to the long constructors: each with-method sets one field and returns
	 * the same builder, so calls chain in any order. Nothing is filled in automatically, so
	 * currentTime and the coordinates stay null unless they are set.
	 */
	public static final class Builder {
		private Integer historyId;
		private SdServiceReqMaster sdServicereqmaster;
		private Date currentTime;
		private String natureOfChange;
		private String actionPerformedBy;
		private String oldValue;
		private String newValue;
		private String parameter;
		private int fieldid;
		private int childOf;
		private int oldStateId;
		private int newStateId;
		private Integer userid;
		private int access;
		private String latitude;
		private String longitude;

		private Builder() {
		}

		public Builder withHistoryId(Integer historyId) {
			this.historyId = historyId;
			return this;
		}

		public Builder withSdServicereqmaster(SdServiceReqMaster sdServicereqmaster) {
			this.sdServicereqmaster = sdServicereqmaster;
			return this;
		}

		public Builder withCurrentTime(Date currentTime) {
			this.currentTime = currentTime;
			return this;
		}

		public Builder withNatureOfChange(String natureOfChange) {
			this.natureOfChange = natureOfChange;
			return this;
		}

		public Builder withActionPerformedBy(String actionPerformedBy) {
			this.actionPerformedBy = actionPerformedBy;
			return this;
		}

		public Builder withOldValue(String oldValue) {
			this.oldValue = oldValue;
			return this;
		}

		public Builder withNewValue(String newValue) {
			this.newValue = newValue;
			return this;
		}

		public Builder withParameter(String parameter) {
			this.parameter = parameter;
			return this;
		}

		public Builder withFieldid(int fieldid) {
			this.fieldid = fieldid;
			return this;
		}

		public Builder withChildOf(int childOf) {
			this.childOf = childOf;
			return this;
		}

		public Builder withOldStateId(int oldStateId) {
			this.oldStateId = oldStateId;
			return this;
		}

		public Builder withNewStateId(int newStateId) {
			this.newStateId = newStateId;
			return this;
		}

		public Builder withUserid(Integer userid) {
			this.userid = userid;
			return this;
		}

		/**
		 * Takes a boxed Integer and unboxes it into the int field, so passing null throws a
		 * NullPointerException.
		 */
		public Builder withAccess(Integer access) {
			this.access = access;
			return this;
		}

		public Builder withLatitude(String latitude) {
			this.latitude = latitude;
			return this;
		}

		public Builder withLongitude(String longitude) {
			this.longitude = longitude;
			return this;
		}

		/**
		 * Each call creates a new entity from the builder's current values; the builder can be
		 * reused afterwards.
		 */
		public SdServicerequestHistory build() {
			return new SdServicerequestHistory(this);
		}
	}

}
