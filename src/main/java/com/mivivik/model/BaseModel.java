package com.mivivik.model;

import java.io.Serializable;

/**
 * Base type of the persistent entities and of their embedded keys.
 */
public abstract class BaseModel implements Serializable {

	/**
	 * Declared explicitly so the serialized form does not rely on a computed version.
	 */
	private static final long serialVersionUID = 1L;

}
