/*
 * Reports the outcome of copying one entity type: the type, whether its import succeeded, up to
 * three mapped values and three mapped attributes, and a list of per-entity results. The
 * constructors fix type and success once and fill the value slots in order. Callers then append
 * ProjectCopyEntityDTO rows one at a time through addEntity.
 */
package com.mivivik.itsm.dto.projectcopy;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.ims.dto.EntityType;

import java.util.ArrayList;
import java.util.List;

/**
 * Null fields are left out of the JSON, but each constructor creates the entity list empty, so an
 * empty list is still written unless setEntites stores null; the two flags are always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProjectCopyDetailsDTO {
	/**
	 * Final with no setter, so the type and success of a result cannot change after construction.
	 */
	private final EntityType entityType;
	private final boolean importSuccess;
	private String value1MappedTO;
	private String value2MappedTO;
	private String value3MappedTO;
	private String attribute1MappedTo;
	private String attribute2MappedTo;
	private String attribute3MappedTo;

	private List<ProjectCopyEntityDTO> entites;

	public ProjectCopyDetailsDTO(EntityType entityType, boolean importSucces) {
		this.entityType = entityType;
		this.importSuccess = importSucces;
		this.entites = new ArrayList<>();
	}

	/**
	 * Recreates the list when setEntites left it null, so adding always works; duplicate and null
	 * rows are appended as given.
	 */
	public void addEntity(ProjectCopyEntityDTO dto) {
		if (this.entites == null) {
			this.entites = new ArrayList<>();
		}
		this.entites.add(dto);
	}

	/**
	 * Stores the single value in the first slot; for example (type, true, "X") leaves slots two
	 * and three null, so they are missing from the JSON.
	 */
	public ProjectCopyDetailsDTO(EntityType entityType, boolean importSucces, String mappedTo) {
		this.entityType = entityType;
		this.importSuccess = importSucces;
		value1MappedTO = mappedTo;
		this.entites = new ArrayList<>();
	}

	public ProjectCopyDetailsDTO(EntityType entityType, boolean importSucces, String value1MappedTO,
			String value2MappedTO) {
		this.entityType = entityType;
		this.importSuccess = importSucces;
		this.value1MappedTO = value1MappedTO;
		this.value2MappedTO = value2MappedTO;
		this.entites = new ArrayList<>();
	}

	/**
	 * Values go to slots one, two and three in argument order; the attribute slots are filled only
	 * by their setters.
	 */
	public ProjectCopyDetailsDTO(EntityType entityType, boolean importSucces, String value1, String value2, String value3) {
		this.entityType = entityType;
		this.importSuccess = importSucces;
		value1MappedTO = value1;
		value2MappedTO = value2;
		value3MappedTO = value3;
		this.entites = new ArrayList<>();
	}

	public List<ProjectCopyEntityDTO> getEntites() {
		return entites;
	}

	/**
	 * Stores the caller's list itself, so later changes to it show up here and addEntity appends
	 * into it.
	 */
	public void setEntites(List<ProjectCopyEntityDTO> entites) {
		this.entites = entites;
	}

	public String getValue1MappedTO() {
		return value1MappedTO;
	}

	public void setValue1MappedTO(String value1MappedTO) {
		this.value1MappedTO = value1MappedTO;
	}

	public String getValue2MappedTO() {
		return value2MappedTO;
	}

	public void setValue2MappedTO(String value2MappedTO) {
		this.value2MappedTO = value2MappedTO;
	}

	public String getValue3MappedTO() {
		return value3MappedTO;
	}

	public void setValue3MappedTO(String value3MappedTO) {
		this.value3MappedTO = value3MappedTO;
	}

	public String getAttribute1MappedTo() {
		return attribute1MappedTo;
	}

	public void setAttribute1MappedTo(String attribute1MappedTo) {
		this.attribute1MappedTo = attribute1MappedTo;
	}

	public String getAttribute2MappedTo() {
		return attribute2MappedTo;
	}

	public void setAttribute2MappedTo(String attribute2MappedTo) {
		this.attribute2MappedTo = attribute2MappedTo;
	}

	public String getAttribute3MappedTo() {
		return attribute3MappedTo;
	}

	public void setAttribute3MappedTo(String attribute3MappedTo) {
		this.attribute3MappedTo = attribute3MappedTo;
	}

	public boolean isImportSuccess() {
		return importSuccess;
	}

	public EntityType getEntityType() {
		return entityType;
	}

}
