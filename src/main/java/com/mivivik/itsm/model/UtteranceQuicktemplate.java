/*
 * Maps one chat utterance to the quick call template it points to. It joins through
 * QuickCallTemplateID and is built from the template and the utterance text.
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
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A chat utterance that selects a quick template (table utterance_quicktemplate).
 */
@Entity
@Table(name = "utterance_quicktemplate")
@Getter
@Setter
@NoArgsConstructor
public class UtteranceQuicktemplate extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is named uid; the database assigns it on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer uid;
	/**
	 * Lazy: the template row is loaded only when accessed inside an open session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "QuickCallTemplateID")
	private SdQuickcalltemplates sdQuickcalltemplates;
	private String utterance;

	/**
	 * Sets the template and the utterance; uid stays null until the database assigns it.
	 */
	public UtteranceQuicktemplate(SdQuickcalltemplates sdQuickcalltemplates, String utterance) {
		this.sdQuickcalltemplates = sdQuickcalltemplates;
		this.utterance = utterance;
	}
}
