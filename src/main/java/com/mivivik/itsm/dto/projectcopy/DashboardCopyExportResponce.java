/*
 * Carries one dashboard copy export: its id, tenant, name, description and copy type, the
 * dashboard module payload, attachments, an import flag, the project, a role dashboard id and the
 * acting user. An instance can come from a copy request, which fills only name, description and
 * type and fixes the tenant at 0. It can also come from the four-value constructor, or from the
 * nested builder, which collects every field and passes them all to the eleven-argument
 * constructor in one call. Jackson reads and writes it through the getters and setters, with the
 * dashboard payload under a different JSON key.
 */
package com.mivivik.itsm.dto.projectcopy;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardCopyDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardCopyRequestDTO;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;

@JsonRootName("dashboardCopy")
public class DashboardCopyExportResponce {
	private String id;
	private Integer tenantId;
	private String name;
	private String description;
	private ProjectCopyType type;
	/**
	 * The JSON key for this field is dashboardModule rather than the field name, and the setter
	 * carries the same name so that reading and writing use one key.
	 */
	@JsonProperty(value = "dashboardModule")
	private DashboardCopyDTO dashboardCopyDTO;
	private ModuleCopyAttachmentsDTO mcaDTO;

	/**
	 * Primitive, so it is false unless a setter, the builder or the full constructor sets it; the
	 * request-based and four-value constructors never touch it.
	 */
	private boolean importDashboard;
	

	private SdProjectMaster project;
	private Integer roleDashboardId;
	
	private Integer userId;

	/**
	 * Takes only name, description and type from the request and fixes tenantId at 0; id, the
	 * payloads, the flag, project and the two ids keep their defaults until set.
	 */
	public DashboardCopyExportResponce(DashboardCopyRequestDTO req) {
		this(0, req.getTemplateName(), req.getTemplateDescription(), req.getType());
	}

	/**
	 * Every field not named here stays at its default: null for references and false for
	 * importDashboard.
	 */
	public DashboardCopyExportResponce(Integer tenantId, String name, String description, ProjectCopyType type) {
		this.tenantId = tenantId;
		this.name = name;
		this.description = description;
		this.type = type;
	}

	public static DashboardCopyExportResponceBuilder builder() {
		return new DashboardCopyExportResponceBuilder();
	}

	public String getId() {
		return id;
	}

	public Integer getTenantId() {
		return tenantId;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public ProjectCopyType getType() {
		return type;
	}

	public DashboardCopyDTO getDashboardCopyDTO() {
		return dashboardCopyDTO;
	}

	public ModuleCopyAttachmentsDTO getMcaDTO() {
		return mcaDTO;
	}

	public boolean isImportDashboard() {
		return importDashboard;
	}
	
	public SdProjectMaster getProject() {
		return project;
	}

	public Integer getRoleDashboardId() {
		return roleDashboardId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setTenantId(final Integer tenantId) {
		this.tenantId = tenantId;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setType(final ProjectCopyType type) {
		this.type = type;
	}
    @JsonProperty(value = "dashboardModule")
	public void setDashboardCopyDTO(final DashboardCopyDTO dashboardCopyDTO) {
		this.dashboardCopyDTO = dashboardCopyDTO;
	}

	public void setMcaDTO(final ModuleCopyAttachmentsDTO mcaDTO) {
		this.mcaDTO = mcaDTO;
	}

	public void setImportDashboard(final boolean importDashboard) {
		this.importDashboard = importDashboard;
	}

	public void setProject(final SdProjectMaster project) {
		this.project = project;
	}

	public void setRoleDashboardId(final Integer roleDashboardId) {
		this.roleDashboardId = roleDashboardId;
	}

	public void setUserId(final Integer userId) {
		this.userId = userId;
	}

	/**
	 * No-argument form, which a JSON reader such as Jackson needs to create the object before
	 * calling the setters.
	 */
	public DashboardCopyExportResponce() {
		super();
	}

	/**
	 * Assigns all eleven fields as given, with no checks or copying; build is its caller here, so
	 * its argument order must match that call.
	 */
	public DashboardCopyExportResponce(final String id, final Integer tenantId, final String name, final String description, final ProjectCopyType type,
			final DashboardCopyDTO dashboardCopyDTO, final ModuleCopyAttachmentsDTO mcaDTO, final boolean importDashboard, final SdProjectMaster project,
			final Integer roleDashboardId, final Integer userId) {
		super();
		this.id = id;
		this.tenantId = tenantId;
		this.name = name;
		this.description = description;
		this.type = type;
		this.dashboardCopyDTO = dashboardCopyDTO;
		this.mcaDTO = mcaDTO;
		this.importDashboard = importDashboard;
		this.project = project;
		this.roleDashboardId = roleDashboardId;
		this.userId = userId;
	}

	/**
	 * Mutable builder with its own copy of each field; each method sets one value and returns the
	 * same builder for chaining, and nothing is validated, so unset values reach the response as
	 * null or false.
	 */
	public static class DashboardCopyExportResponceBuilder {
		private String id;
		private Integer tenantId;
		private String name;
		private String description;
		private ProjectCopyType type;
		private DashboardCopyDTO dashboardCopyDTO;
		private ModuleCopyAttachmentsDTO mcaDTO;
		private boolean importDashboard;
		private SdProjectMaster project;
		private Integer roleDashboardId;
		private Integer userId;
		

		/**
		 * Package-private, so code outside this package gets a builder only through the static
		 * builder method.
		 */
		DashboardCopyExportResponceBuilder() {
		}

		public DashboardCopyExportResponceBuilder id(final String id) {
			this.id = id;
			return this;
		}

		public DashboardCopyExportResponceBuilder tenantId(final Integer tenantId) {
			this.tenantId = tenantId;
			return this;
		}

		public DashboardCopyExportResponceBuilder name(final String name) {
			this.name = name;
			return this;
		}

		public DashboardCopyExportResponceBuilder description(final String description) {
			this.description = description;
			return this;
		}

		public DashboardCopyExportResponceBuilder type(final ProjectCopyType type) {
			this.type = type;
			return this;
		}

		@JsonProperty(value = "dashboardModule")
		public DashboardCopyExportResponceBuilder dashboardCopyDTO(final DashboardCopyDTO dashboardCopyDTO) {
			this.dashboardCopyDTO = dashboardCopyDTO;
			return this;
		}

		public DashboardCopyExportResponceBuilder mcaDTO(final ModuleCopyAttachmentsDTO mcaDTO) {
			this.mcaDTO = mcaDTO;
			return this;
		}

		public DashboardCopyExportResponceBuilder importDashboard(final boolean importDashboard) {
			this.importDashboard = importDashboard;
			return this;
		}

		public DashboardCopyExportResponceBuilder project(final SdProjectMaster project) {
			this.project = project;
			return this;
		}

		public DashboardCopyExportResponceBuilder roleDashboardId(final Integer roleDashboardId) {
			this.roleDashboardId = roleDashboardId;
			return this;
		}

		public DashboardCopyExportResponceBuilder userId(final Integer userId) {
			this.userId = userId;
			return this;
		}

		/**
		 * Passes the fields in the constructor's declared order; since several parameters share a
		 * type, adding or reordering a field means changing both places, or values shift silently
		 * into the wrong slots.
		 */
		public DashboardCopyExportResponce build() {
			return new DashboardCopyExportResponce(id, tenantId, name, description, type, dashboardCopyDTO, mcaDTO, importDashboard, project, roleDashboardId, userId);
		}

		/**
		 * Lists every builder field by name, which shows what has been set before build; nested
		 * objects print through their own toString.
		 */
		@Override
		public String toString() {
			return "DashboardCopyExportResponce.DashboardCopyExportResponceBuilder(id=" + id + ", tenantId=" + tenantId + ", name=" + name + ", description=" + description + ", type="
					+ type + ", dashboardCopyDTO=" + dashboardCopyDTO + ", mcaDTO=" + mcaDTO + ", importDashboard=" + importDashboard + ", project=" + project + ", roleDashboardId="
					+ roleDashboardId + ", userId=" + userId + ")";
		}
	}
}
