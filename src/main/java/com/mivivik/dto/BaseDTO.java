package com.mivivik.dto;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

import java.io.Serializable;
import java.util.Objects;

/**
 * Base of the data transfer objects: an id, a flag telling that the object was changed, the tenant
 * and an optional history.
 */
public abstract class BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	protected Integer id;
	protected boolean updated;
	protected String tenanatId;
	/**
	 * history is not part of equals, hashCode or toString.
	 */
	protected Object history;

	protected BaseDTO() {
	}

	protected BaseDTO(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public boolean isUpdated() {
		return updated;
	}

	public void setUpdated(boolean updated) {
		this.updated = updated;
	}

	public String getTenanatId() {
		return tenanatId;
	}

	public void setTenanatId(String tenanatId) {
		this.tenanatId = tenanatId;
	}

	/**
	 * Checks the object before it is saved; subclasses add their rules.
	 */
	public void validate() throws DomainException, ValidationException {
	}

	/**
	 * Equal only for the same concrete class with equal id, tenant and updated flag; subclass
	 * fields and history are not compared.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		BaseDTO other = (BaseDTO) object;
		return updated == other.updated && Objects.equals(id, other.id) && Objects.equals(tenanatId, other.tenanatId);
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, so equal objects hash alike.
		return Objects.hash(id, updated, tenanatId);
	}

	@Override
	public String toString() {
		// Leaves out the tenant and history.
		return getClass().getSimpleName() + "[id=" + id + ", updated=" + updated + "]";
	}
}
