/*
 * Transfers a method mapping record (id, method name, description, display name and a new UI
 * method name) and converts to and from the MethodMapping entity. Instances come from the
 * all-fields constructor, the entity-copying constructor or the fluent Builder.
 * getMethodMappingEntity converts the other way, and getId and setId are routed to mappingId.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.dto.BaseDTO;
import com.mivivik.validationScripting.model.MethodMapping;

public class MethodMappingDTO extends BaseDTO {

	private static final long serialVersionUID = 6395316262002512528L;

	private Integer mappingId;
	private String methodName;
	private String description;
	private String displayname;
	private String newUIMethodName;


	public MethodMappingDTO() {
	}


	public MethodMappingDTO(Integer mappingId, String methodName, String description, String displayname, String newUIMethodName) {
		this.mappingId = mappingId;
		this.methodName = methodName;
		this.description = description;
		this.displayname = displayname;
		this.newUIMethodName = newUIMethodName;
	}


	/**
	 * Copies all five values from the entity, id included, by delegating to the all-fields
	 * constructor.
	 */
	public MethodMappingDTO(MethodMapping mm) {
		this(mm.getMappingId(), mm.getMethodName(), mm.getDescription(), mm.getDisplayname(), mm.getNewUIMethodName());
	}


	/**
	 * Hidden from Jackson, so serialization does not emit an entity property. Builds a new entity
	 * from four values only; mappingId is not passed, so the id does not travel back into the
	 * entity.
	 */
	@JsonIgnore
	public MethodMapping getMethodMappingEntity() {
		return new MethodMapping(this.methodName, this.description, this.displayname, this.newUIMethodName);
	}


	/**
	 * Used only by Builder.build; copies the staged values and, unlike KnowledgeStoreDTO, sets no
	 * inherited fields.
	 */
	private MethodMappingDTO(Builder builder) {
		this.mappingId = builder.mappingId;
		this.methodName = builder.methodName;
		this.description = builder.description;
		this.displayname = builder.displayname;
		this.newUIMethodName = builder.newUIMethodName;
	}


	public Integer getMappingId() {
		return mappingId;
	}


	public void setMappingId(Integer mappingId) {
		this.mappingId = mappingId;
	}


	public String getMethodName() {
		return methodName;
	}


	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}


	public String getDescription() {
		return description;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	public String getDisplayname() {
		return displayname;
	}


	public void setDisplayname(String displayname) {
		this.displayname = displayname;
	}


	public String getNewUIMethodName() {
		return newUIMethodName;
	}


	public void setNewUIMethodName(String newUIMethodName) {
		this.newUIMethodName = newUIMethodName;
	}


	/**
	 * Exposes mappingId as the identifier; setId below writes the same field.
	 */
	@Override
	public Integer getId() {
		return getMappingId();
	}


	@Override
	public void setId(Integer id) {
		setMappingId(id);
	}


	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each with method sets one field and returns this builder, so calls chain before build.
	 */
	public static final class Builder {
		private Integer mappingId;
		private String methodName;
		private String description;
		private String displayname;
		private String newUIMethodName;

		private Builder() {
		}


		public Builder withMappingId(Integer mappingId) {
			this.mappingId = mappingId;
			return this;
		}


		public Builder withMethodName(String methodName) {
			this.methodName = methodName;
			return this;
		}


		public Builder withDescription(String description) {
			this.description = description;
			return this;
		}


		public Builder withDisplayName(String displayname) {
			this.displayname = displayname;
			return this;
		}


		public Builder withNewUIMethodName(String newUIMethodName) {
			this.newUIMethodName = newUIMethodName;
			return this;
		}


		public MethodMappingDTO build() {
			return new MethodMappingDTO(this);
		}
	}
}
