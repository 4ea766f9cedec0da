/*
 * JPA entity for one stored dashboard template. It holds a template id, a file name, the file
 * content as a large text column, a comment and an in-built flag. Lombok supplies the accessors
 * and the no-argument constructor that JPA needs.
 */
package com.pririnia.dashboard.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A stored dashboard template file (table dashboardrepository).
 */
@Entity
@Table(name = "dashboardrepository")
@Getter
@Setter
@NoArgsConstructor
public class Dashboardrepository extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer repositoryId;
	private String templateId;
	private String attachmentName;
	@Lob
	private String attachment;
	private String comment;
	private boolean isInbuilt;

	/**
	 * Leaves repositoryId null so the identity column assigns it on insert.
	 */
	public Dashboardrepository(String templateId, String attachmentName, String attachment, String comment, boolean isInbuilt) {
		this.templateId = templateId;
		this.attachmentName = attachmentName;
		this.attachment = attachment;
		this.comment = comment;
		this.isInbuilt = isInbuilt;
	}

	/**
	 * These explicit accessors are named after the whole field, so JavaBeans code sees a property
	 * called "isInbuilt".
	 */
	public boolean isIsInbuilt() {
		return isInbuilt;
	}

	public void setIsInbuilt(boolean isInbuilt) {
		this.isInbuilt = isInbuilt;
	}
}
