/*
 * A JPA entity for a user's chosen start page in a project, one row holding the user id, the
 * project id and the page type.
 */
package com.mivivik.react.model;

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
 * The mobile-app start page a user chose for a project (table mobile_app_default_page).
 */
@Entity
@Table(name = "mobile_app_default_page")
@Getter
@Setter
@NoArgsConstructor
public class MobileAppDefaultPage extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The database generates the key on insert; the three-argument constructor leaves it null
	 * until the row is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer sno;
	private Integer userid;
	private Integer projectid;
	private Integer pageType;

	public MobileAppDefaultPage(Integer userid, Integer projectid, Integer pageType) {
		this.userid = userid;
		this.projectid = projectid;
		this.pageType = pageType;
	}
}
