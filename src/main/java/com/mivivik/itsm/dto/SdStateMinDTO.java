/*
 * Holds a ticket state with its project for display. It can be filled through plain setters or
 * through the nested Builder, whose with-methods write into one shared instance field by field and
 * hand it back from build.
 */
package com.mivivik.itsm.dto;

/**
 * A state a ticket may move to: id, name, colour and short name, with its project.
 */
public class SdStateMinDTO {

	private Integer stateId;
	private String stateName;
	private Integer projectId;
	private String projectName;
	private String color;
	private String shortName;

	public Integer getStateId() {
		return stateId;
	}

	public void setStateId(Integer stateId) {
		this.stateId = stateId;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each Builder owns exactly one SdStateMinDTO, created with the builder; build returns that
	 * same instance every time, so with-calls made after build still change the object already
	 * handed out, and a fresh builder() is needed for each new DTO.
	 */
	public static final class Builder {

		private final SdStateMinDTO dto = new SdStateMinDTO();

		public Builder withStateId(Integer stateId) {
			dto.stateId = stateId;
			return this;
		}

		public Builder withStateName(String stateName) {
			dto.stateName = stateName;
			return this;
		}

		public Builder withProjectId(Integer projectId) {
			dto.projectId = projectId;
			return this;
		}

		public Builder withProjectName(String projectName) {
			dto.projectName = projectName;
			return this;
		}

		public Builder withColor(String color) {
			dto.color = color;
			return this;
		}

		public Builder withShortName(String shortName) {
			dto.shortName = shortName;
			return this;
		}

		/**
		 * No field is checked or defaulted, so any field never passed to a with-method stays null.
		 */
		public SdStateMinDTO build() {
			return dto;
		}
	}

}
