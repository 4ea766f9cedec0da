package com.mivivik.itsm.mindto;

import com.mivivik.dto.BaseMinDTO;
import com.mivivik.itsm.dto.SdUipMasterDTO;

/**
 * Minimal reference carrying an id, a name and an int type.
 */
public class UipMinDTO extends BaseMinDTO {

	private static final long serialVersionUID = -1524201038447568538L;

	/**
	 * These fields shadow the id and name declared in BaseMinDTO. The parent-based constructors
	 * set only the parent's copies, while the builder sets only these shadowing ones. A built
	 * instance can therefore hold values that inherited accessors do not see.
	 */
	private Integer id;

	private String name;

	/**
	 * A primitive field, so it defaults to 0 when no constructor or setter assigns it.
	 */
	private int type;

	private UipMinDTO(final Builder builder) {
		id = builder.id;
		name = builder.name;
		type = builder.type;
	}

	public UipMinDTO() {
		super();
	}

	/**
	 * updated is taken from the source record here. The two-argument overload below overrides it
	 * with the caller's flag instead.
	 */
	public UipMinDTO(final SdUipMasterDTO dto) {
		super(dto.getUipMasterid(), dto.getName());
		this.updated = dto.isUpdated();
		this.type = dto.getType();
	}

	public UipMinDTO(final Integer id, final String name) {
		super(id, name);
	}

	public UipMinDTO(final Integer id, final String name, int type) {
		super(id, name);
		this.type = type;
	}

	/**
	 * Passes the name to the parent and also stores it in this class's shadowing name field, so
	 * both copies agree. The id is null in the parent and null here.
	 */
	public UipMinDTO(final String name) {
		super(null, name);
		this.name = name;
	}

	public UipMinDTO(final SdUipMasterDTO dto, boolean updated) {
		super(dto.getUipMasterid(), dto.getName());
		this.updated = updated;
		this.type = dto.getType();
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * {@code UipMinDTO} builder static inner class.
	 */
	public static final class Builder {
		private Integer id;
		private String name;
		private int type;

		private Builder() {
		}

		/**
		 * Sets the {@code id} and returns a reference to this Builder so that the
		 * methods can be chained together.
		 *
		 * @param id the {@code id} to set
		 * @return a reference to this Builder
		 */
		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		/**
		 * Sets the {@code name} and returns a reference to this Builder so that the
		 * methods can be chained together.
		 *
		 * @param name the {@code name} to set
		 * @return a reference to this Builder
		 */
		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		/**
		 * Sets the {@code type} and returns a reference to this Builder so that the
		 * methods can be chained together.
		 *
		 * @param type the {@code type} to set
		 * @return a reference to this Builder
		 */
		public Builder withType(int type) {
			this.type = type;
			return this;
		}		

		/**
		 * Returns a {@code UipMinDTO} built from the parameters previously set.
		 *
		 * @return a {@code UipMinDTO} built with parameters of this
		 *         {@code UipMinDTO.Builder}
		 */
		public UipMinDTO build() {
			return new UipMinDTO(this);
		}
	}

}
