/*
 * Carries a compact project record on top of BaseMinDTO: a project's id, name, description, short
 * name, image, color, version, display order and a few flags. It can be filled from an
 * SdProjectMaster, from explicit values, from a lone id or name, or through the nested Builder
 * reached by builder(). setProjectId and setProjectName keep the inherited id and name fields in
 * step with the project fields. getId and setId are routed through the project id, so callers can
 * use either naming.
 */
package com.mivivik.itsm.mindto;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseMinDTO;

public class ProjectMinDTO extends BaseMinDTO  {

	private static final long serialVersionUID = -1241014129547275065L;
	
	private Integer projectId;
	private String projectName;
	private String projectDescription;
	private String shortname;
	private String image;
	private String color;

	private int version;

	private boolean isNlp;

	/**
	 * As a byte, the order only holds values from -128 to 127.
	 */
	private byte displayOrder;
	
	private int isDefaultProject;
	
	/**
	 * Explicitly set to 0, which is also Java's default for an int field.
	 */
	private int defaultPage = 0;
	
	private String projectType;
	
	/**
	 * Used only by Builder.build(). It copies the seven builder fields, so display order, the
	 * flags, default page and project type keep their field defaults (0, false, 0, 0, null).
	 */
	private ProjectMinDTO(final Builder builder) {
		this.projectId = builder.projectId;
		this.projectName = builder.projectName;
		this.projectDescription = builder.projectDescription;
		this.shortname = builder.shortname;
		this.image = builder.image;
		this.color = builder.color;
		this.version = builder.version;
	}

	
	public ProjectMinDTO() {
		super();
	}

	/**
	 * The id goes to the base constructor with a null name and is also kept in projectId, so
	 * getId() returns it.
	 */
	public ProjectMinDTO(Integer projectId) {
		super(projectId, null);
		this.projectId = projectId;
	}

	/**
	 * Writes the name here and to the inherited name field, the same way setProjectName does.
	 */
	public ProjectMinDTO(String projectName) {
		this.projectName = projectName;
		this.name = projectName;
	}

	/**
	 * Copies the master record's fields one by one; dto must not be null, or the first getter call
	 * throws NullPointerException.
	 */
	public ProjectMinDTO(SdProjectMaster dto) {
		this.projectId = dto.getProjectId();
		this.projectName = dto.getProjectName();
		this.projectDescription = dto.getProjectDescription();
		this.shortname = dto.getShortname();
		this.image = dto.getImage();
		this.color = dto.getColor();
		this.displayOrder = dto.getDisplayOrder();
	}

	/**
	 * Assigns each stored value to its matching field; version, the flags, default page and
	 * project type keep their defaults.
	 */
	public ProjectMinDTO(Integer projectId, String projectName, String projectDescription, byte status, String shortname, String image,
			String color, byte displayOrder) {
		super();
		this.projectId = projectId;
		this.projectName = projectName;
		this.projectDescription = projectDescription;
		this.shortname = shortname;
		this.image = image;
		this.color = color;
		this.displayOrder = displayOrder;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}
	
	public Integer getProjectId() {
		return projectId;
	}

	/**
	 * Also writes the inherited id, so code that reads the base field sees the same value as
	 * getProjectId().
	 */
	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
		this.id = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	/**
	 * Mirrors the value into the inherited name, so base-level name reads agree with projectName.
	 */
	public void setProjectName(String projectName) {
		this.projectName = projectName;
		this.name = projectName;
	}

	public String getProjectDescription() {
		return projectDescription;
	}

	public void setProjectDescription(String projectDescription) {
		this.projectDescription = projectDescription;
	}

	public String getShortname() {
		return shortname;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public byte getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(byte displayOrder) {
		this.displayOrder = displayOrder;
	}

	public boolean isNlp() {
		return isNlp;
	}

	public void setNlp(boolean isNlp) {
		this.isNlp = isNlp;
	}

	public int getIsDefaultProject() {
		return isDefaultProject;
	}

	public void setIsDefaultProject(int isDefaultProject) {
		this.isDefaultProject = isDefaultProject;
	}

	public int getDefaultPage() {
		return defaultPage;
	}

	public void setDefaultPage(int defaultPage) {
		this.defaultPage = defaultPage;
	}

	public String getProjectType() {
		return projectType;
	}

	public void setProjectType(String projectType) {
		this.projectType = projectType;
	}
	
	/**
	 * Reads projectId rather than the inherited field, which makes the project field the source
	 * for getId().
	 */
	@Override
	public Integer getId() {
		return getProjectId();
	}

	/**
	 * Goes through setProjectId, which updates both id fields together.
	 */
	@Override
	public void setId(Integer id) {
		setProjectId(id);
	}

	@Override
	public String toString() {
		return "ProjectMinDTO [projectId=" + projectId + ", projectName=" + projectName + ", projectDescription="
				+ projectDescription + ", shortname=" + shortname + ", image=" + image + ", color=" + color
				+ ", version=" + version + "]";
	}

	/**
	 * This is the only way to obtain a Builder, because its constructor is private.
	 */
	public static Builder builder() {
		return new Builder();
	}
	
	/**
	 * Collects the seven values the private constructor copies. Each with-method returns the same
	 * builder so calls chain, for example
	 * builder().withProjectId(5).withProjectName("HR").build().
	 */
	public static final class Builder {
		
		private Integer projectId;
		private String projectName;
		private String projectDescription;
		private String shortname;
		private String image;
		private String color;

		private int version;

		private Builder() {
		}

		public Builder withProjectId(final Integer projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withProjectName(final String projectName) {
			this.projectName = projectName;
			return this;
		}


		public Builder withProjectDescription(final String projectDescription) {
			this.projectDescription = projectDescription;
			return this;
		}

		public Builder withShortname(final String shortname) {
			this.shortname = shortname;
			return this;
		}

		public Builder withImage(final String image) {
			this.image = image;
			return this;
		}

		public Builder withColor(final String color) {
			this.color = color;
			return this;
		}

		public Builder withVersion(final int version) {
			this.version = version;
			return this;
		}

		/**
		 * Each call makes a new ProjectMinDTO from the builder's current values, so one builder
		 * can produce several instances.
		 */
		public ProjectMinDTO build() {
			return new ProjectMinDTO(this);
		}
	}


}
