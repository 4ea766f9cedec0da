/*
 * Holds one on-action row: a module id, what it loads on and which values to load, plus a
 * DerivedFieldType. It can be built three ways. The four-argument and entity constructors derive
 * type from moduleId. The Builder copies whatever type it was given, and type is null when
 * withType is never called.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdOnaction;
import com.mivivik.itsm.model.enummodel.DerivedFieldType;

public class SdOnactionDTO extends BaseDTO {

	private static final long serialVersionUID = 4962914453852566233L;
	
	private Integer sno;
	private int moduleId;
	private int loadOn;
	private int valuesToLoad;
	private DerivedFieldType type;
	

	private SdOnactionDTO(Builder builder) {
		sno = builder.sno;
		moduleId = builder.moduleId;
		loadOn = builder.loadOn;
		valuesToLoad = builder.valuesToLoad;
		type = builder.type;
	}

	public SdOnactionDTO() {
	}

	/**
	 * type is looked up from moduleId once, here; calling setModuleId afterwards does not refresh
	 * it, so the two can disagree.
	 */
	public SdOnactionDTO(Integer sno, int moduleId, int loadOn, int valuesToLoad) {
		this.sno = sno;
		this.moduleId = moduleId;
		this.loadOn = loadOn;
		this.valuesToLoad = valuesToLoad;
		this.type = DerivedFieldType.getSdServiceParametersMasterEnum(moduleId);
	}
	
	/**
	 * Delegates to the four-argument constructor, so type is derived the same way as there.
	 */
	public SdOnactionDTO(SdOnaction sd) {
		this(sd.getSno(), sd.getModuleId(), sd.getLoadOn(), sd.getValuesToLoad());
	}

	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	public int getLoadOn() {
		return loadOn;
	}

	public void setLoadOn(int loadOn) {
		this.loadOn = loadOn;
	}

	public int getValuesToLoad() {
		return valuesToLoad;
	}

	public void setValuesToLoad(int valuesToLoad) {
		this.valuesToLoad = valuesToLoad;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public DerivedFieldType getType() {
		return type;
	}

	public void setType(DerivedFieldType type) {
		this.type = type;
	}
	
	/**
	 * Maps the BaseDTO id onto sno.
	 */
	@Override
	public Integer getId() {
		return getSno();
	}

	@Override
	public void setId(Integer id) {
		setSno(id);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Unset int fields reach the DTO as 0, and unset sno and type reach it as null. build() copies
	 * the fields at call time, so one Builder can produce several separate DTOs.
	 */
	public static final class Builder {
		private Integer sno;
		private int moduleId;
		private int loadOn;
		private int valuesToLoad;
		private DerivedFieldType type;

		private Builder() {
		}

		public Builder withSno(Integer sno) {
			this.sno = sno;
			return this;
		}

		public Builder withModuleId(int moduleId) {
			this.moduleId = moduleId;
			return this;
		}

		public Builder withLoadOn(int loadOn) {
			this.loadOn = loadOn;
			return this;
		}

		public Builder withValuesToLoad(int valuesToLoad) {
			this.valuesToLoad = valuesToLoad;
			return this;
		}

		public Builder withType(DerivedFieldType type) {
			this.type = type;
			return this;
		}

		public SdOnactionDTO build() {
			return new SdOnactionDTO(this);
		}
	}
}
