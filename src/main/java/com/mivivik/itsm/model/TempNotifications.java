/*
 * Maps one row of temp_notifications: a notify id, its profile kind and a numeric type. Rows are
 * built through the three-value constructor.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A notify rule picked for the current notification run (table temp_notifications).
 */
@Entity
@Table(name = "temp_notifications")
@Getter
@Setter
@NoArgsConstructor
public class TempNotifications extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY: id is null until the row is inserted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private Integer notifyId;
	private Integer notifyProfileType;
	private Integer type;

	/**
	 * Sets the three data fields and leaves id for the database to assign.
	 */
	public TempNotifications(Integer notifyId, Integer notifyProfileType, Integer type) {
		this.notifyId = notifyId;
		this.notifyProfileType = notifyProfileType;
		this.type = type;
	}
}
