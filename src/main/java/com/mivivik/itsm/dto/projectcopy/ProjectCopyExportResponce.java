/*
 * Carries a project copy export: its id, tenant id and tenant, name, description, copy type, the
 * projects involved, attachments, two import flags and the acting user. An instance can come from
 * a copy request, which fixes tenantId at 0 and attaches a fresh TenantDTO. It can also come from
 * the five-value constructor, or from the Builder, whose private constructor copies the builder's
 * fields across. Afterwards, callers append projects with addProjectDetails and can swap the
 * tenant for its prepared form through prepareTenant, which returns the same object for chaining.
 */
package com.mivivik.itsm.dto.projectcopy;

import com.fasterxml.jackson.annotation.JsonRootName;
import com.mivivik.itsm.dto.ProjectMinDetailsDTO;
import com.mivivik.itsm.dto.TenantDTO;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@JsonRootName("projectCopy")
public class ProjectCopyExportResponce {
	private String id;
	private Integer tenantId;
	private String name;
	private String description;
	private ProjectCopyType type;
	/**
	 * Starts as a mutable empty list, so objects made by the public constructors accept
	 * addProjectDetails at once; the builder path replaces it with whatever list the builder
	 * holds.
	 */
	private List<ProjectMinDetailsDTO> projectList = new ArrayList<>();
	private TenantDTO tenant;
	private ModuleCopyAttachmentsDTO mcaDTO;

	private boolean importRpaProcess;
	private boolean importDashboard;

	private Integer userId;

	/**
	 * Copies eight builder fields; mcaDTO, importDashboard and userId have no builder slot, so
	 * they stay null, false and null until their setters are called. The project list is taken by
	 * reference.
	 */
	private ProjectCopyExportResponce(Builder builder) {
		this.id = builder.id;
		this.tenantId = builder.tenantId;
		this.name = builder.name;
		this.description = builder.description;
		this.type = builder.type;
		this.projectList = builder.projectList;
		this.tenant = builder.tenant;
		this.importRpaProcess = builder.importRpaProcess;
	}

	public ProjectCopyExportResponce() {
		super();
	}

	/**
	 * Keeps only name, description and type from the request and sets tenantId to 0 with a new
	 * TenantDTO; id stays null.
	 */
	public ProjectCopyExportResponce(ProjectCopyRequestDTO req) {
		this(0, req.getTemplateName(), req.getTemplateDescription(), req.getType(), new TenantDTO());
	}

	public ProjectCopyExportResponce(Integer tenantId, String name, String description, ProjectCopyType type,
			TenantDTO tenant) {
		this.tenantId = tenantId;
		this.name = name;
		this.description = description;
		this.type = type;
		this.tenant = tenant;
	}

	/**
	 * Appends to whatever list the response holds, so it works only when that list is mutable; the
	 * builder's default list is not.
	 */
	public void addProjectDetails(ProjectMinDetailsDTO details) {
		this.projectList.add(details);
	}

	/**
	 * Replaces the tenant with the object that tenant.prepareTenant returns and returns this; with
	 * a null tenant, as after the no-argument constructor, the call throws NullPointerException.
	 */
	public ProjectCopyExportResponce prepareTenant() {
		tenant = tenant.prepareTenant();
		return this;
	}

	public ProjectCopyType getType() {
		return type;
	}

	public void setType(ProjectCopyType type) {
		this.type = type;
	}

	public TenantDTO getTenant() {
		return tenant;
	}

	public void setTenant(TenantDTO tenant) {
		this.tenant = tenant;
	}

	public Integer getTenantId() {
		return tenantId;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<ProjectMinDetailsDTO> getProjectList() {
		return projectList;
	}

	public void setProjectList(List<ProjectMinDetailsDTO> projectList) {
		this.projectList = projectList;
	}

	public ModuleCopyAttachmentsDTO getMcaDTO() {
		return mcaDTO;
	}

	public void setMcaDTO(ModuleCopyAttachmentsDTO mcaDTO) {
		this.mcaDTO = mcaDTO;
	}

	public boolean isImportDashboard() {
		return importDashboard;
	}

	public void setImportDashboard(boolean importDashboard) {
		this.importDashboard = importDashboard;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isImportRpaProcess() {
		return importRpaProcess;
	}

	public void setImportRpaProcess(boolean importRpaProcess) {
		this.importRpaProcess = importRpaProcess;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private String id;
		private Integer tenantId;
		private String name;
		private String description;
		private ProjectCopyType type;
		/**
		 * Collections.emptyList() is immutable, so a response built without withProjectList
		 * rejects addProjectDetails with UnsupportedOperationException; pass a mutable list when
		 * projects will be added later.
		 */
		private List<ProjectMinDetailsDTO> projectList = Collections.emptyList();
		private TenantDTO tenant;
		private boolean importRpaProcess;

		/**
		 * Private, so builders come only from the static builder method.
		 */
		private Builder() {
		}

		public Builder withId(String id) {
			this.id = id;
			return this;
		}

		public Builder withTenantId(Integer tenantId) {
			this.tenantId = tenantId;
			return this;
		}

		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		public Builder withDescription(String description) {
			this.description = description;
			return this;
		}

		public Builder withType(ProjectCopyType type) {
			this.type = type;
			return this;
		}

		/**
		 * Stores the given list itself, and the built response shares it, so changes made through
		 * either one show in the other.
		 */
		public Builder withProjectList(List<ProjectMinDetailsDTO> projectList) {
			this.projectList = projectList;
			return this;
		}

		public Builder withTenant(TenantDTO tenant) {
			this.tenant = tenant;
			return this;
		}

		public Builder withImportRpaProcess(boolean importRpaProcess) {
			this.importRpaProcess = importRpaProcess;
			return this;
		}

		public ProjectCopyExportResponce build() {
			return new ProjectCopyExportResponce(this);
		}
	}

}
