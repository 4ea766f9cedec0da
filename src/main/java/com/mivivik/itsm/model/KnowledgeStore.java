/*
 * Maps one article row holding a title, the problem and resolution texts, who submitted and
 * approved it and when, plus its category, subcategory, project, status, keywords, base type and
 * view count.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * A knowledge-base article (table knowledge_store).
 */
@Entity
@Table(name = "knowledge_store")
@Getter
@Setter
public class KnowledgeStore extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Slno")
	private Integer slno;
	private String title;
	/**
	 * Both descriptions are large objects, unlike title and keywords, so long texts fit.
	 */
	@Lob
	@Column(name = "Problem_desc")
	private String problemDesc;
	@Lob
	@Column(name = "Resolution_desc")
	private String resolutionDesc;
	private String submittedBy;
	@Temporal(TemporalType.TIMESTAMP)
	private Date time;
	/**
	 * approvedBy is boxed and may be null, while isApproved is a primitive that defaults to 0.
	 */
	private Integer approvedBy;
	private int isApproved;
	/**
	 * knowledgeCategoryId is a nullable Integer but knowledgeSubCategoryId is a primitive int, so
	 * an unset subcategory reads as 0, not null.
	 */
	private Integer knowledgeCategoryId;
	private int knowledgeSubCategoryId;
	private int projectId;
	private int status;
	/** Searched by the knowledge-base search (KnowledgeBaseDAO), with basetype and userViews. */
	private String keywords;
	private int basetype;
	private int userViews;
}
