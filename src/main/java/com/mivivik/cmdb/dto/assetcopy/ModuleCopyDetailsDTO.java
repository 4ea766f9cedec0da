/*
 * Holds the outcome of copying one asset entity type: the entity type and whether its import
 * succeeded, both fixed at construction, up to three mapped values, and three attribute mappings
 * that only setters fill. It also keeps a list of copied ProjectCopyEntityDTO entries, which every
 * constructor starts as an empty ArrayList and addEntity appends to.
 */
package com.mivivik.cmdb.dto.assetcopy;

import com.mivivik.ims.dto.AssetEntityType;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyEntityDTO;

import java.util.ArrayList;
import java.util.List;

public class ModuleCopyDetailsDTO {

	private final AssetEntityType  entityType;
	private final boolean importSuccess ;
	private String value1MappedTO;
	private String value2MappedTO;
	private String value3MappedTO;
	
	private String attribute1MappedTo;
	private String attribute2MappedTo;
	private String attribute3MappedTo;
	
	private List<ProjectCopyEntityDTO> entites;
	
	/**
	 * Leaves all mapped values and attributes null.
	 */
	public ModuleCopyDetailsDTO(AssetEntityType  entityType, boolean importSuccess){
		this.entityType = entityType;
		this.importSuccess = importSuccess;
		entites = new ArrayList<ProjectCopyEntityDTO>();
	}
	
	/**
	 * Recreates the list when setEntites(null) cleared it, so adding after that still works;
	 * entries are kept in call order and duplicates are allowed.
	 */
	public void addEntity(ProjectCopyEntityDTO dto){
		if(entites == null){
			entites = new ArrayList<ProjectCopyEntityDTO>();
		}
		entites.add(dto);
	}
	
	/**
	 * The one-, two- and three-value constructors differ only in how many mapped values they set;
	 * the rest stay null.
	 */
	public ModuleCopyDetailsDTO(AssetEntityType  entityType, boolean importSuccess, String value1MappedTO){
		this.entityType = entityType;
		this.importSuccess = importSuccess;
		this.value1MappedTO = value1MappedTO;
		entites = new ArrayList<ProjectCopyEntityDTO>();
	}
	
	public ModuleCopyDetailsDTO(AssetEntityType  entityType, boolean importSuccess, String value1MappedTO, String value2MappedTO, String value3MappedTO){
		this.entityType = entityType;
		this.importSuccess = importSuccess;
		this.value1MappedTO = value1MappedTO;
		this.value2MappedTO = value2MappedTO;
		this.value3MappedTO = value3MappedTO;
		entites = new ArrayList<ProjectCopyEntityDTO>();
	}
	
	public ModuleCopyDetailsDTO(AssetEntityType  entityType, boolean importSuccess, String value1MappedTO, String value2MappedTO){
		this.entityType = entityType;
		this.importSuccess = importSuccess;
		this.value1MappedTO = value1MappedTO;
		this.value2MappedTO = value2MappedTO;
		entites = new ArrayList<ProjectCopyEntityDTO>();
	}

	public String getValue1MappedTO() {
		return value1MappedTO;
	}

	public void setValue1MappedTO(String value1mappedTO) {
		this.value1MappedTO = value1mappedTO;
	}

	public String getValue2MappedTO() {
		return value2MappedTO;
	}

	public void setValue2MappedTO(String value2mappedTO) {
		this.value2MappedTO = value2mappedTO;
	}

	public String getValue3MappedTO() {
		return value3MappedTO;
	}

	public void setValue3MappedTO(String value3mappedTO) {
		this.value3MappedTO = value3mappedTO;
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

	/**
	 * Returns the live list, so callers' additions and removals change this DTO.
	 */
	public List<ProjectCopyEntityDTO> getEntites() {
		return entites;
	}

	/**
	 * Stores the caller's list itself; passing null is tolerated by addEntity, which creates a new
	 * list.
	 */
	public void setEntites(List<ProjectCopyEntityDTO> entites) {
		this.entites = entites;
	}

	public boolean isImportSuccess() {
		return importSuccess;
	}

	public AssetEntityType getEntityType() {
		return entityType;
	}
}
