/*
 * JPA entity for an inventorymaster row keyed by a composite (site, system) id, carrying a host
 * name.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;
import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

/**
 * Inventory row of a discovered system (key: site and system) with its host name.
 */
@Entity
@Table(name = "inventorymaster")
public class Inventorymaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The key columns are mapped in InventorymasterId; there is no generation, so the id must be
	 * set before persisting.
	 */
	@EmbeddedId
	private InventorymasterId id;

	@Column(name = "HostName")
	private String hostName;

	public Inventorymaster() {
	}

	public InventorymasterId getId() {
		return id;
	}

	public void setId(InventorymasterId id) {
		this.id = id;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
}
