/*
 * Carries one control-flow configuration row: a nullable config id plus the flow id, the category
 * id and the category value as ints. It can be filled field by field, through the four-value
 * constructor, or copied from the matching model entity. The BaseDTO identity methods read and
 * write controlFlowConfigId, so "id" and "config id" are the same value.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.AssetControlFlowConfigDetails;
import com.mivivik.dto.BaseDTO;

public class AssetControlFlowConfigDetailsDTO extends BaseDTO  {

	private static final long serialVersionUID = -1194680076508845166L;

	
	/**
	 * Integer rather than int, so a row with no config id yet can carry null.
	 */
	private Integer controlFlowConfigId;
	
	private int controlFlowId;
	
	private int controlFlowCategoryId;
	
	private int controlFlowCategoryValue;
	
	
	
	public Integer getControlFlowConfigId() {
		return controlFlowConfigId;
	}



	public void setControlFlowConfigId(Integer controlFlowConfigId) {
		this.controlFlowConfigId = controlFlowConfigId;
	}



	public int getControlFlowId() {
		return controlFlowId;
	}



	public void setControlFlowId(int controlFlowId) {
		this.controlFlowId = controlFlowId;
	}



	public int getControlFlowCategoryId() {
		return controlFlowCategoryId;
	}



	public void setControlFlowCategoryId(int controlFlowCategoryId) {
		this.controlFlowCategoryId = controlFlowCategoryId;
	}



	public int getControlFlowCategoryValue() {
		return controlFlowCategoryValue;
	}



	public void setControlFlowCategoryValue(int controlFlowCategoryValue) {
		this.controlFlowCategoryValue = controlFlowCategoryValue;
	}



	public AssetControlFlowConfigDetailsDTO() {
		super();
	}



	/**
	 * Hands the id to BaseDTO's constructor rather than assigning controlFlowConfigId directly.
	 */
	public AssetControlFlowConfigDetailsDTO(Integer id) {
		super(id);
	}



	
	public AssetControlFlowConfigDetailsDTO(Integer controlFlowConfigId, int controlFlowId, int controlFlowCategoryId,
			int controlFlowCategoryValue) {
		super();
		this.controlFlowConfigId = controlFlowConfigId;
		this.controlFlowId = controlFlowId;
		this.controlFlowCategoryId = controlFlowCategoryId;
		this.controlFlowCategoryValue = controlFlowCategoryValue;
	}



	/**
	 * Copies all four values from the entity. The int fields are unboxed here if the entity
	 * getters return wrapper types.
	 */
	public AssetControlFlowConfigDetailsDTO(AssetControlFlowConfigDetails details)	{
		this.controlFlowConfigId=details.getControlFlowConfigId();
		this.controlFlowId=details.getControlFlowId();
		this.controlFlowCategoryId=details.getControlFlowCategoryId();
		this.controlFlowCategoryValue=details.getControlFlowCategoryValue();	
	}




	
	/**
	 * Identity for BaseDTO is the config id, so getId and getControlFlowConfigId always agree.
	 */
	@Override
	public Integer getId() {
		return controlFlowConfigId;
	}

	
	@Override
	public void setId(Integer id) {
		this.controlFlowConfigId=id;
	}

}
