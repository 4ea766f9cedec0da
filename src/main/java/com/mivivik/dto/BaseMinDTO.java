/*
 * Base of the light DTOs that hold an id, a display name and a changed flag, set through the
 * constructor or the setters.
 */
package com.mivivik.dto;

import java.io.Serializable;

/**
 * Id and name of an object, for lists and lookups.
 */
public abstract class BaseMinDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	protected Integer id;
	protected String name;
	protected boolean updated;
	/**
	 * history has no getter or setter here, so it is reached only from subclasses and classes in
	 * this package.
	 */
	protected Object history;

	protected BaseMinDTO() {
	}

	protected BaseMinDTO(Integer id, String name) {
		this.id = id;
		this.name = name;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isUpdated() {
		return updated;
	}

	public void setUpdated(boolean updated) {
		this.updated = updated;
	}
}
