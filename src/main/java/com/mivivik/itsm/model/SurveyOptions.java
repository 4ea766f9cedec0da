/*
 * Maps one answer option of a survey. It links to its SurveyMaster row through SurveyID with no
 * database constraint behind the link.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ConstraintMode;
import jakarta.persistence.ForeignKey;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * An answer option of a survey (table survey_options).
 */
@Entity
@Table(name = "survey_options")
@Getter
@Setter
public class SurveyOptions extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The database generates this key on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * NO_CONSTRAINT: schema generation creates no foreign key for SurveyID, so the database does
	 * not check that the survey exists.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SurveyID", foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private SurveyMaster surveyMaster;
}
