/*
 * Describes the link between a state and a state category for one service, carrying the state's id
 * and name for display. Both id-taking constructors store the same value in detailsId and in the
 * inherited id field. getId and setId route through detailsId. Equality, hashing and toString
 * combine the superclass result with every own field.
 */
package com.mivivik.itsm.dto;

import com.google.common.base.MoreObjects;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdStatecategoryDetails;

import java.util.Objects;

public class SdStatecategoryDetailsDTO extends BaseDTO {
	private static final long serialVersionUID = -7303209707348144836L;

	private Integer detailsId;
	private Integer stateId;
	private String stateName;
	private int stateCategoryId;
	private int serviceId;

	public SdStatecategoryDetailsDTO() {

	}

	/**
	 * Passes the id to BaseDTO as well, so the inherited field and detailsId start out equal.
	 */
	public SdStatecategoryDetailsDTO(Integer id) {
		super(id);
		this.detailsId = id;
	}

	public SdStatecategoryDetailsDTO(SdStatecategoryDetails sd, SdStatesMaster sdStatesmaster) {

		this.detailsId = sd.getDetailsId();
		// Set alongside detailsId because this constructor does not call super(id). Without it the
		// inherited field would stay unset.
		super.id = sd.getDetailsId();
		this.stateId = sdStatesmaster.getStateId();
		this.stateName = sdStatesmaster.getStateName();
		this.stateCategoryId = sd.getStateCategoryId();
		this.serviceId = sd.getServiceId();

	}

	public Integer getDetailsId() {
		return detailsId;
	}

	public void setDetailsId(Integer detailsId) {
		this.detailsId = detailsId;
	}

	public Integer getStateId() {
		return stateId;
	}

	public void setStateId(Integer stateId) {
		this.stateId = stateId;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public int getStateCategoryId() {
		return stateCategoryId;
	}

	public void setStateCategoryId(int stateCategoryId) {
		this.stateCategoryId = stateCategoryId;
	}

	public int getServiceId() {
		return serviceId;
	}

	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

	@Override
	public Integer getId() {
		return getDetailsId();

	}

	@Override
	public void setId(Integer id) {
		// Writes detailsId only; the inherited id field keeps whatever value it had.
		setDetailsId(id);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString()).add("serialVersionUID", serialVersionUID)
				.add("detailsId", detailsId).add("stateId", stateId).add("stateName", stateName)
				.add("stateCategoryId", stateCategoryId).add("serviceId", serviceId).toString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes every field that equals compares, plus the superclass hash, so equal objects give
		// equal hashes.
		return Objects.hash(super.hashCode(), detailsId, stateId, stateName, stateCategoryId, serviceId);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object object) {
		// A null argument or another type fails instanceof and yields false. The superclass check
		// runs first. Boxed fields then go through null-safe Objects.equals, and the int fields
		// through ==.
		if (object instanceof SdStatecategoryDetailsDTO) {
			if (!super.equals(object))
				return false;
			SdStatecategoryDetailsDTO that = (SdStatecategoryDetailsDTO) object;
			return Objects.equals(this.detailsId, that.detailsId) && Objects.equals(this.stateId, that.stateId)
					&& Objects.equals(this.stateName, that.stateName)
					&& this.stateCategoryId == that.stateCategoryId && this.serviceId == that.serviceId;
		}
		return false;
	}

}
