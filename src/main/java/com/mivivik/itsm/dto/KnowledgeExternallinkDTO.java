/*
 * Carries one external link tied to a knowledge entry: the owning kbId, the link text and a
 * newWindow int, plus a nullable id. Other layers read and write these through plain getters and
 * setters.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;

public class KnowledgeExternallinkDTO extends BaseDTO {


	private static final long serialVersionUID = -4086212852336580867L;


	private Integer id;

	private int kbId;
	private String link;
	private int newWindow;


	public KnowledgeExternallinkDTO() {
	}


	/**
	 * Leaves id null, so the link has no identifier until setId is called.
	 */
	public KnowledgeExternallinkDTO(int kbId, String link, int newWindow) {
		this.kbId = kbId;
		this.link = link;
		this.newWindow = newWindow;
	}


	public Integer getId() {
		return id;
	}


	public void setId(Integer id) {
		this.id = id;
	}


	public int getKbId() {
		return kbId;
	}


	public void setKbId(int kbId) {
		this.kbId = kbId;
	}


	public String getLink() {
		return link;
	}


	public void setLink(String link) {
		this.link = link;
	}


	public int getNewWindow() {
		return newWindow;
	}


	public void setNewWindow(int newWindow) {
		this.newWindow = newWindow;
	}
}
