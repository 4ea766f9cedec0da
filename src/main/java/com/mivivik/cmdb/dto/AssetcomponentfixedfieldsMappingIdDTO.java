/*
 * Flattens the composite key of a fixed-field mapping into two plain ints, so the key can be sent
 * and rebuilt without the entity.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.AssetcomponentfixedfieldsMapping;
import java.io.Serializable;

/**
 * Transfer form of the key (mappingId, siteId) of a preshipped fixed-field mapping.
 */
public class AssetcomponentfixedfieldsMappingIdDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both ints are 0 after the no-arg constructor until they are set.
	 */
	private int mappingId;
	private int siteId;

	public AssetcomponentfixedfieldsMappingIdDTO() {
	}

	/**
	 * Reads master.getId() twice, so master and its id must be non-null. Example: an id with
	 * mappingId 4 and siteId 2 gives a DTO with the same two values.
	 */
	public AssetcomponentfixedfieldsMappingIdDTO(AssetcomponentfixedfieldsMapping master) {
		this.mappingId = master.getId().getMappingId();
		this.siteId = master.getId().getSiteId();
	}

	public int getMappingId() {
		return mappingId;
	}

	public void setMappingId(int mappingId) {
		this.mappingId = mappingId;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}
}
