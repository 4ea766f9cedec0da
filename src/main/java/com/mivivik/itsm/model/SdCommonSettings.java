/*
 * Carries five int settings as a plain serializable bean; it has no persistence mapping, so it is
 * filled and read only through its setters and getters.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;

public class SdCommonSettings implements Serializable {

	/**
	 * Each int starts at zero after the no-argument constructor until its setter is called.
	 */
	private int serviceCatalogue;
	private int repository;
	private int quickTemplate;
	private int knowledgeBase;
	private int kedb;

	public SdCommonSettings() {
	}

	public int getServiceCatalogue() {
		return this.serviceCatalogue;
	}

	public void setServiceCatalogue(int serviceCatalogue) {
		this.serviceCatalogue = serviceCatalogue;
	}

	public int getRepository() {
		return this.repository;
	}

	public void setRepository(int repository) {
		this.repository = repository;
	}

	public int getQuickTemplate() {
		return this.quickTemplate;
	}

	public void setQuickTemplate(int quickTemplate) {
		this.quickTemplate = quickTemplate;
	}

	public int getKnowledgeBase() {
		return this.knowledgeBase;
	}

	public void setKnowledgeBase(int knowledgeBase) {
		this.knowledgeBase = knowledgeBase;
	}

	public int getKedb() {
		return this.kedb;
	}

	public void setKedb(int kedb) {
		this.kedb = kedb;
	}

}
