package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * A pre-shipped fixed field of an asset component: the column of the component's table that
 * holds the field's value (read by the mobile my-asset details).
 */
@Entity
@Table(name = "assetcomponentfixedfields")
public class Assetcomponentfixedfields extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID")
	private Integer id;

	@Column(name = "ComponentID")
	private int componentId;

	@Column(name = "FieldID")
	private int fieldId;

	/**
	 * columnName is stored as plain text and is not checked against the component's table here.
	 */
	@Column(name = "ColumnName")
	private String columnName;

	/**
	 * There are only getters, so callers read these values; the persistence provider fills the
	 * annotated fields directly.
	 */
	public Integer getId() {
		return id;
	}

	public int getComponentId() {
		return componentId;
	}

	public int getFieldId() {
		return fieldId;
	}

	public String getColumnName() {
		return columnName;
	}
}
