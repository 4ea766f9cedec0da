/*
 * Maps a row that links to one feedback data record through the FeedbackDataID foreign key and
 * otherwise holds only its own generated id.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A field mapping of a feedback data record (table feedbacktemplatefieldmappingdetails).
 */
@Entity
@Table(name = "feedbacktemplatefieldmappingdetails")
@Getter
@Setter
public class Feedbacktemplatefieldmappingdetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * Many mapping rows may point at the same FeedbackDataMaster. That record is loaded only when
	 * first accessed.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "FeedbackDataID")
	private FeedbackDataMaster feedbackDataMaster;
}
