/*
 * JPA entity for the assetcomponents table that maps a component id to a table name and the name
 * shown to users.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * An asset component (inventory table) with its display name.
 */
@Entity
@Table(name = "assetcomponents")
public class Assetcomponents extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ComponentID")
	private Integer componentId;

	/**
	 * Table name stored as plain text; nothing here checks that the table exists.
	 */
	@Column(name = "TableName")
	private String tableName;

	@Column(name = "DisplayName")
	private String displayName;

	public Assetcomponents() {
	}

	public Integer getComponentId() {
		return componentId;
	}

	/**
	 * Normally left null on new rows so the IDENTITY strategy can assign it.
	 */
	public void setComponentId(Integer componentId) {
		this.componentId = componentId;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
}
