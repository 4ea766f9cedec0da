/*
 * Represents a state record in compact form on top of BaseMinDTO with a short name, stateId and
 * stateName. The three-argument and DTO constructors fill both the base fields and the local
 * copies. The two-argument one fills only the base. equals, hashCode and toString cover the base
 * state plus all three local fields. The nested Builder sets only the local fields.
 */
package com.mivivik.itsm.mindto;

import com.google.common.base.MoreObjects;
import com.mivivik.dto.BaseMinDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;

import java.util.Objects;

public class StatesMinDTO extends BaseMinDTO {

	private static final long serialVersionUID = -5224462380129303009L;

	private String shortName;
	private Integer stateId;
	private String stateName;

	public StatesMinDTO() {
		super();
	}
	
	/**
	 * The id and name go only to the base constructor, so stateId and stateName stay null.
	 */
	public StatesMinDTO(Integer id, String name) {
		super(id, name);
	}

	/**
	 * Stores the id and name both in the base and in stateId and stateName, along with the short
	 * name.
	 */
	public StatesMinDTO(Integer id, String name, String shortName) {
		super(id, name);
		this.shortName = shortName;
		this.stateId = id;
		this.stateName = name;
	}

	/**
	 * state must not be null. Its id and name are read twice: once for the base and once for the
	 * local fields.
	 */
	public StatesMinDTO(SdStatesMasterDTO state) {
		super(state.getStateId(), state.getStateName());
		this.shortName = state.getShortName();
		this.stateId = state.getStateId();
		this.stateName = state.getStateName();
	}

	/**
	 * Sets stateName and the inherited name, while the ids stay null.
	 */
	public StatesMinDTO(String stateName) {
		this.stateName = stateName;
		this.name = stateName;
	}

	/**
	 * @return the shortName
	 */
	public String getShortName() {
		return shortName;
	}

	/**
	 * @param shortName
	 *            the shortName to set
	 */
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	/**
	 * @return the stateId
	 */
	public Integer getStateId() {
		return stateId;
	}

	/**
	 * @param stateId
	 *            the stateId to set
	 */
	public void setStateId(Integer stateId) {
		// Writes only stateId; the inherited id is left as it was.
		this.stateId = stateId;
	}

	/**
	 * @return the stateName
	 */
	public String getStateName() {
		return stateName;
	}

	/**
	 * @param stateName
	 *            the stateName to set
	 */
	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	/**
	 * Covers the same three fields as equals, plus the base hash, which keeps the two methods
	 * consistent.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), shortName, stateId, stateName);
	}

	@Override
	public boolean equals(Object object) {
		// After base equality passes, shortName, stateId and stateName must all match, and a null
		// matches only another null.
		if (object instanceof StatesMinDTO) {
			if (!super.equals(object)) {
				return false;
			}
			StatesMinDTO that = (StatesMinDTO) object;
			return Objects.equals(shortName, that.shortName) && Objects.equals(stateId, that.stateId)
					&& Objects.equals(stateName, that.stateName);
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString())
				.add("serialVersionUID", serialVersionUID).add("shortName", shortName).add("stateId", stateId)
				.add("stateName", stateName).toString();
	}

	public static final class Builder {
		private String shortName;
		private Integer stateId;
		private String stateName;

		public Builder withShortName(final String shortName) {
			this.shortName = shortName;
			return this;
		}

		public Builder withStateId(final Integer stateId) {
			this.stateId = stateId;
			return this;
		}

		public Builder withStateName(final String stateName) {
			this.stateName = stateName;
			return this;
		}

		/**
		 * Only the three local fields are set; the inherited id and name stay unset.
		 */
		public StatesMinDTO build() {
			StatesMinDTO result = new StatesMinDTO();
			result.shortName = this.shortName;
			result.stateId = this.stateId;
			result.stateName = this.stateName;
			return result;
		}

		public Builder mergeFrom(final StatesMinDTO src) {
			this.shortName = src.shortName;
			this.stateId = src.stateId;
			this.stateName = src.stateName;
			return this;
		}
	}

}
