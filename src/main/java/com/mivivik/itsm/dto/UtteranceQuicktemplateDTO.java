/*
 * Carries one utterance tied to a quick call template, reducing the entity's template reference to
 * its id.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.UtteranceQuicktemplate;

public class UtteranceQuicktemplateDTO extends BaseDTO {

	private Integer uid;
	private Integer quickcalltemplateId;
	private String utterance;

	public UtteranceQuicktemplateDTO() {
	}

	/**
	 * uq.getSdQuickcalltemplates() must return a template here, since only its quick call template
	 * id is copied, not the template itself.
	 */
	public UtteranceQuicktemplateDTO(UtteranceQuicktemplate uq) {
		this.uid = uq.getUid();
		this.quickcalltemplateId = uq.getSdQuickcalltemplates().getQuickCallTemplateId();
		this.utterance = uq.getUtterance();
	}

	public UtteranceQuicktemplateDTO(Integer uid, Integer quickcalltemplateId, String utterance) {
		this.uid = uid;
		this.quickcalltemplateId = quickcalltemplateId;
		this.utterance = utterance;
	}

	public Integer getUid() {
		return this.uid;
	}

	public void setUid(Integer uid) {
		this.uid = uid;
	}

	public Integer getQuickcalltemplateId() {
		return this.quickcalltemplateId;
	}

	public void setQuickcalltemplateId(Integer quickcalltemplateId) {
		this.quickcalltemplateId = quickcalltemplateId;
	}

	public String getUtterance() {
		return this.utterance;
	}

	public void setUtterance(String utterance) {
		this.utterance = utterance;
	}

	/**
	 * The BaseDTO id is the uid, so getId and setId read and write the same field as getUid and
	 * setUid.
	 */
	@Override
	public Integer getId() {
		return getUid();
	}

	@Override
	public void setId(Integer id) {
		setUid(id);
	}
}
