/*
 * Represents one entry in a service request's change history, which can hold child entries in
 * childs to form a tree. Convenience constructors fill the common cases: a new record entering its
 * first state, a state change, a state change with a comment child, and a field update for a fixed
 * or an additional field. Each of these stamps the current time and sets userid to 4. Each except
 * the comment child sets actionPerformedBy to "System", and the comment child uses "--". The
 * all-fields constructor and the Builder take every value from the caller. Only the Builder also
 * sets the inherited id, updated, tenanatId and history fields.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.ticket.TicketStateDTO;
import com.mivivik.itsm.mindto.StatesMinDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SdServicerequestHistoryDTO extends BaseDTO {
	/**
	 * The constants are shared by the constructors: "State" is the parameter of state entries, and
	 * "New" is both the newValue and the new state's name for a fresh record.
	 */
	private static final String NEW = "New";
	private static final String STATE = "State";
	private static final String SYSTEM = "System";
	private static final long serialVersionUID = 5681483822179273899L;
	private Integer historyId;
	private Date currentTime;
	private String natureOfChange;
	private String actionPerformedBy;
	private String oldValue;
	private String newValue;
	private String parameter;
	/**
	 * fieldid and childOf stay 0 unless the additional-params constructor, the all-fields
	 * constructor, a setter or the Builder sets them.
	 */
	private int fieldid = 0;
	private int childOf = 0;
	private StatesMinDTO oldState;
	private StatesMinDTO newState;
	private Integer userid;
	private String latitude;
	private String longitude;
	/**
	 * Package-private and null until addChild or setChilds runs, so readers of getChilds must
	 * allow null.
	 */
	List<SdServicerequestHistoryDTO> childs;
	private int access;
	
	
	/**
	 * Construct a new state instance
	 * @param stateId
	 */
	public SdServicerequestHistoryDTO(int stateId) {
		// The old state is a placeholder with id 0 and name "--". For example, new
		// SdServicerequestHistoryDTO(3) gives oldValue "--", newValue "New" and newState (3,
		// "New").
		currentTime = new Date();
		natureOfChange = "New Record";
		parameter = STATE;
		actionPerformedBy = SYSTEM;
		userid = 4;
		oldValue = "--";
		newValue = NEW;
		oldState = new StatesMinDTO(0,"--");
		newState = new StatesMinDTO(stateId,NEW);
	}
	/**
	 * Construct a new state change request
	 * @param oldState
	 * @param newState
	 */
	public SdServicerequestHistoryDTO(StatesMinDTO oldState, StatesMinDTO newState) {
		currentTime = new Date();
		natureOfChange = "State Changed";
		parameter = STATE;
		actionPerformedBy = SYSTEM;
		userid = 4;
		// The names are read from the given states, so a null state throws NullPointerException.
		// Both the names and the state objects are kept.
		oldValue = oldState.getName();
		newValue = newState.getName();
		this.oldState = oldState;
		this.newState = newState;
	}
	
	/**
	 * Construct a new state change request with a comment
	 * @param oldState
	 * @param newState
	 * @param ticketStateDTO
	 */
	public SdServicerequestHistoryDTO(StatesMinDTO oldState, StatesMinDTO newState, TicketStateDTO ticketStateDTO) {
		currentTime = new Date();
		natureOfChange = "State Changed";
		parameter = STATE;
		actionPerformedBy = SYSTEM;
		userid = 4;
		oldValue = oldState.getName();
		newValue = newState.getName();
		this.oldState = oldState;
		this.newState = newState;
		// A comment child is added only when both the ticket state and its comment are non-null;
		// an empty comment still adds one. The child gets the parent's Date object itself, so both
		// entries share one timestamp instance. Its fieldid and childOf stay 0, and it holds no
		// states.
		if (ticketStateDTO != null && ticketStateDTO.getComment() != null) {
			SdServicerequestHistoryDTO h = new SdServicerequestHistoryDTO();
			h.setCurrentTime(currentTime);
			h.setNatureOfChange("--");
			h.setParameter("Comment");
			h.setActionPerformedBy("--");
			h.setUserid(4);
			h.setOldValue("--");
			h.setNewValue(ticketStateDTO.getComment());
			this.addChild(h);
		}
	}
	
	public SdServicerequestHistoryDTO(SdFixedfiledsPermissionsDTO f, String oldValue, String newValue) {
		this.currentTime = new Date();
		this.natureOfChange = "Field Updated";
		this.actionPerformedBy = SYSTEM;
		this.userid = 4;
		// Labels the change with the field's display name. fieldid stays 0 and no states are set,
		// unlike the additional-params constructor below.
		this.parameter = f.getDisplayName();
		this.oldValue = oldValue;
		this.newValue = newValue;
	}
	public SdServicerequestHistoryDTO(SdAdditionalparamsDTO f, String oldValue, String newValue) {
		this.currentTime = new Date();
		this.natureOfChange = "Field Updated";
		this.actionPerformedBy = SYSTEM;
		this.userid = 4;
		// Keeps the additional field's id next to its display name, so the entry can be tied to
		// that field.
		this.fieldid = f.getFieldid();
		this.parameter = f.getFieldDisplayname();
		this.oldValue = oldValue;
		this.newValue = newValue;
	}
	
	/**
	 * Add a child history entry
	 * @param c
	 */
	public void addChild(SdServicerequestHistoryDTO c) {
		// A null or empty list is replaced by a new ArrayList before adding, so an empty list
		// passed in through setChilds or the Builder is dropped rather than written to. A
		// non-empty list is appended to in place, so the caller still shares it.
		if (childs == null || childs.isEmpty()) childs = new ArrayList<>();
		childs.add(c);
	}
	/**
	 * Add a child history entry, creating the list with the given capacity if it is empty
	 * @param c
     * @param size
	 */
	public void addChild(SdServicerequestHistoryDTO c,int size) {
		// Same rule as the other addChild. size is only the initial capacity of a newly made list,
		// and a negative size throws IllegalArgumentException from ArrayList when a list has to be
		// made.
		if (childs == null || childs.size()==0) childs = new ArrayList<>(size);
		childs.add(c);
	}
	public SdServicerequestHistoryDTO() {
		super();
	}

	/**
	 * Leaves childs, latitude, longitude and access unset.
	 */
	public SdServicerequestHistoryDTO(Integer historyId, Date currentTime,
			String natureOfChange, String actionPerformedBy, String oldValue,
			String newValue, String parameter, int fieldid, int childOf,
			StatesMinDTO oldState, StatesMinDTO newState, Integer userid) {
		super();
		this.historyId = historyId;
		this.currentTime = currentTime;
		this.natureOfChange = natureOfChange;
		this.actionPerformedBy = actionPerformedBy;
		this.oldValue = oldValue;
		this.newValue = newValue;
		this.parameter = parameter;
		this.fieldid = fieldid;
		this.childOf = childOf;
		this.oldState = oldState;
		this.newState = newState;
		this.userid = userid;
	}

	public SdServicerequestHistoryDTO(Integer historyId) {
		// Hands the id to BaseDTO's constructor and also stores it as historyId, which getId
		// returns.
		super(historyId);
		this.setHistoryId(historyId);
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

	public String getNatureOfChange() {
		return natureOfChange;
	}

	public void setNatureOfChange(String natureOfChange) {
		this.natureOfChange = natureOfChange;
	}

	public String getActionPerformedBy() {
		return actionPerformedBy;
	}

	public void setActionPerformedBy(String actionPerformedBy) {
		this.actionPerformedBy = actionPerformedBy;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	public String getNewValue() {
		return newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public int getFieldid() {
		return fieldid;
	}

	public void setFieldid(int fieldid) {
		this.fieldid = fieldid;
	}

	public int getChildOf() {
		return childOf;
	}

	public void setChildOf(int childOf) {
		this.childOf = childOf;
	}

	public StatesMinDTO getOldState() {
		return oldState;
	}

	public void setOldState(StatesMinDTO oldState) {
		this.oldState = oldState;
	}

	public StatesMinDTO getNewState() {
		return newState;
	}

	public void setNewState(StatesMinDTO newState) {
		this.newState = newState;
	}

	public Integer getUserid() {
		return userid;
	}

	public void setUserid(Integer userid) {
		this.userid = userid;
	}

	public List<SdServicerequestHistoryDTO> getChilds() {
		return childs;
	}

	public void setChilds(List<SdServicerequestHistoryDTO> childs) {
		this.childs = childs;
	}
	
	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public int getAccess() {
		return access;
	}

	public void setAccess(int access) {
		this.access = access;
	}

	@Override
	public Integer getId() {
		// Returns historyId, not the inherited id field that Builder.withId sets, so the two can
		// differ on a built entry.
		return this.getHistoryId();
	}

	@Override
	public void setId(Integer id) {
		this.setHistoryId(id);
	}

	private SdServicerequestHistoryDTO(Builder builder) {
		// The only constructor shown that writes the inherited id, updated, tenanatId and history
		// fields directly. historyId is copied separately and is what getId returns.
		this.id = builder.id;
		this.updated = builder.updated;
		this.tenanatId = builder.tenanatId;
		this.history = builder.history;
		historyId = builder.historyId;
		currentTime = builder.currentTime;
		natureOfChange = builder.natureOfChange;
		actionPerformedBy = builder.actionPerformedBy;
		oldValue = builder.oldValue;
		newValue = builder.newValue;
		parameter = builder.parameter;
		fieldid = builder.fieldid;
		childOf = builder.childOf;
		oldState = builder.oldState;
		newState = builder.newState;
		userid = builder.userid;
		childs = builder.childs;
		latitude = builder.latitude;
		longitude = builder.longitude;
		access = builder.access;
	}


	/**
	 * Returns a newly created builder to build a SdServicerequestHistoryDTO.
	 *
	 * @return created builder
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Builder to build {@link SdServicerequestHistoryDTO}.
	 */
	public static final class Builder {
		private Integer id;
		private boolean updated;
		private String tenanatId;
		private Object history;
		private Integer historyId;
		private Date currentTime;
		private String natureOfChange;
		private String actionPerformedBy;
		private String oldValue;
		private String newValue;
		private String parameter;
		/**
		 * Default to 0, matching the field defaults of the entry itself.
		 */
		private int fieldid;
		private int childOf;
		private StatesMinDTO oldState;
		private StatesMinDTO newState;
		private Integer userid;
		/**
		 * The default is the shared immutable empty list; addChild replaces an empty list with a
		 * new mutable one before adding, so a built entry can still take child entries.
		 */
		private List<SdServicerequestHistoryDTO> childs = Collections.emptyList();
		private String latitude;
		private String longitude;
		private int access;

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

		public Builder withHistoryId(Integer historyId) {
			this.historyId = historyId;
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

		public Builder withOldState(StatesMinDTO oldState) {
			this.oldState = oldState;
			return this;
		}

		public Builder withNewState(StatesMinDTO newState) {
			this.newState = newState;
			return this;
		}

		public Builder withUserid(Integer userid) {
			this.userid = userid;
			return this;
		}

		public Builder withChilds(List<SdServicerequestHistoryDTO> childs) {
			this.childs = childs;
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

		public Builder withAccess(int access) {
			this.access = access;
			return this;
		}

		/**
		 * Each call makes a new entry, but all of them get the same childs list object. If that
		 * list is non-empty, addChild on one built entry shows up in the others.
		 */
		public SdServicerequestHistoryDTO build() {
			return new SdServicerequestHistoryDTO(this);
		}
	}
}
