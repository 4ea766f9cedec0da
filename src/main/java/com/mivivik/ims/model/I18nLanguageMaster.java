package com.mivivik.ims.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * One language the user interface offers (table i18n_language_master); a user's language
 * (servicereqmaster_lookup.language) names its code.
 */
@Entity
@Table(name = "i18n_language_master")
@Getter
@Setter
public class I18nLanguageMaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive int id, so an unsaved row holds 0, not null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int languageId;
	/**
	 * Unique, so a user's language code matches at most one row.
	 */
	@Column(unique = true)
	private String languageCode;
	private String languageName;
}
