/*
 * Transfers a knowledge category (id, name, description and status byte) between the
 * KnowledgeCategorymaster model and callers. Instances come from the constructors or from the
 * nested Builder. Builder.build passes the builder to a private constructor that copies every
 * builder field, including the inherited id, updated, tenanatId and history fields. getId and
 * setId route the inherited identifier to categoryId.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.KnowledgeCategorymaster;

public class KnowledgeCategorymasterDTO extends BaseDTO {

	private static final long serialVersionUID = -4086212852336580867L;

	public KnowledgeCategorymasterDTO() {
		super();
	}

	
	/**
	 * Assigns the inherited id, updated, tenanatId and history fields directly, so it depends on
	 * BaseDTO exposing them to subclasses. withId fills the inherited id field, but getId here
	 * returns categoryId, so withCategoryId sets the value getId reports.
	 */
	private KnowledgeCategorymasterDTO(Builder builder) {
		this.id = builder.id;
		this.updated = builder.updated;
		this.tenanatId = builder.tenanatId;
		this.history = builder.history;
		this.categoryId = builder.categoryId;
		this.categoryName = builder.categoryName;
		this.categoryDesc = builder.categoryDesc;
		this.status = builder.status;
	}

	public KnowledgeCategorymasterDTO(Integer categoryId, String categoryName, String categoryDesc, byte status) {
		super();
		this.categoryId = categoryId;
		this.categoryName = categoryName;
		this.categoryDesc = categoryDesc;
		this.status = status;
	}

	/**
	 * categoryId stays null, so getId returns null until setId or setCategoryId assigns it.
	 */
	public KnowledgeCategorymasterDTO(String categoryName, String categoryDesc, byte status) {
		super();
		this.categoryName = categoryName;
		this.categoryDesc = categoryDesc;
		this.status = status;
	}
	
	/**
	 * Delegates to the four-argument constructor, so the model's categoryId becomes this DTO's id.
	 */
	public KnowledgeCategorymasterDTO(KnowledgeCategorymaster kc) {
		this(kc.getCategoryId(), kc.getCategoryName(), kc.getCategoryDesc(), kc.getStatus());
    }

	private Integer categoryId;
	private String categoryName;
	private String categoryDesc;
	private byte status;

	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCategoryDesc() {
		return categoryDesc;
	}

	public void setCategoryDesc(String categoryDesc) {
		this.categoryDesc = categoryDesc;
	}

	public byte getStatus() {
		return status;
	}

	public void setStatus(byte status) {
		this.status = status;
	}

	@Override
	public Integer getId() {
		return this.getCategoryId();
	}

	@Override
	public void setId(Integer id) {
		this.setCategoryId(id);
	}


	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each with method sets one field and returns the same Builder for chaining. Each build call
	 * creates a new DTO from the builder's current values, and fields never set stay null, false
	 * or 0.
	 */
	public static final class Builder {
		private Integer id;
		private boolean updated;
		private String tenanatId;
		private Object history;
		private Integer categoryId;
		private String categoryName;
		private String categoryDesc;
		private byte status;

		private Builder() {
		}

		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		public Builder withUpdated(boolean updated) {
			this.updated = updated;
			return this;
		}

		public Builder withTenanatId(String tenanatId) {
			this.tenanatId = tenanatId;
			return this;
		}

		public Builder withHistory(Object history) {
			this.history = history;
			return this;
		}

		public Builder withCategoryId(Integer categoryId) {
			this.categoryId = categoryId;
			return this;
		}

		public Builder withCategoryName(String categoryName) {
			this.categoryName = categoryName;
			return this;
		}

		public Builder withCategoryDesc(String categoryDesc) {
			this.categoryDesc = categoryDesc;
			return this;
		}

		public Builder withStatus(byte status) {
			this.status = status;
			return this;
		}

		public KnowledgeCategorymasterDTO build() {
			return new KnowledgeCategorymasterDTO(this);
		}
	}

}
