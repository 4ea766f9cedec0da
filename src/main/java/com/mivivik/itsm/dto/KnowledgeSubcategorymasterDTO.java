/*
 * Copies a knowledge subcategory entity into a DTO whose accessors Lombok generates, putting the
 * subcategory id into the inherited id field.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.KnowledgeSubcategorymaster;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A knowledge-base subcategory.
 */
@Getter
@Setter
@NoArgsConstructor
public class KnowledgeSubcategorymasterDTO extends BaseDTO {

	private Integer categoryId;
	private String subCategoryName;
	private String subCategoryDesc;
	private byte status;

	public KnowledgeSubcategorymasterDTO(KnowledgeSubcategorymaster s) {
		// A null entity yields a DTO with no fields copied and status 0, rather than an exception.
		if (s != null) {
			this.id = s.getSubCategoryId();
			this.categoryId = s.getCategoryId();
			this.subCategoryName = s.getSubCategoryName();
			this.subCategoryDesc = s.getSubCategoryDesc();
			this.status = s.getStatus();
		}
	}
}
