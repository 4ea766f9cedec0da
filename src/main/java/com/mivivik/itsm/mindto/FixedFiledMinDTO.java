package com.mivivik.itsm.mindto;

import com.mivivik.dto.BaseMinDTO;
import com.mivivik.itsm.model.enummodel.FixedField;

import lombok.Getter;

/**
 * fieldId and fixedField are kept in step by setFieldId and the three-argument constructor.
 */
public class FixedFiledMinDTO extends BaseMinDTO {

	private static final long serialVersionUID = 5287071803060503951L;
	
	@Getter
	private int fieldId;
	
	private FixedField fixedField;

	public FixedFiledMinDTO() {
		super();
	}

	public FixedFiledMinDTO(Integer id, String name) {
		super(id, name);
	}
	
	public FixedFiledMinDTO(Integer id, String name , int fieldId) {
		super(id, name);
		this.fieldId = fieldId;
		this.fixedField = FixedField.getFixedField(fieldId);
	}
	
	/**
	 * @return the fixedField, or the one derived from the field id when none is set
	 */
	public FixedField getFixedField() {
		// A fixedField set directly wins even if it disagrees with fieldId.
		if(this.fixedField != null) {
			return this.fixedField;
		}
		
		return FixedField.getFixedField(this.getFieldId());
	}

	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
		this.fixedField = FixedField.getFixedField(fieldId);
	}

	/**
	 * @param fixedField the fixedField to set
	 */
	public void setFixedField(FixedField fixedField) {
		this.fixedField = fixedField;
	}
}
