/*
 * Holds one integration configuration as a data object: URL, HTTP method, header, body and body
 * type, handler strings, auth key, value and type, project, template and integration type. It can
 * be filled four ways: field by field from an SdIntegrationConfig entity, all at once through the
 * long constructor, with setters, or through the fluent Builder. Only the Builder path also sets
 * the inherited updated, tenanatId and history fields. No constructor and no Builder method sets
 * assetModuleId or isCMDB, so they stay 0 unless their setters are called. Reference fields are
 * stored as given, so a template passed in is shared with the caller rather than copied.
 */
package com.mivivik.itsm.dto.integration;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.itsm.model.SdIntegrationConfig;
import com.mivivik.itsm.model.enummodel.HttpMethod;
import com.mivivik.itsm.model.enummodel.IntegrationType;
import com.mivivik.itsm.model.enummodel.OutBoundIntigrationBodyType;

public class SdIntegrationConfigDTO extends BaseDTO {

	private static final long serialVersionUID = 5586236338199937162L;
	/**
	 * Declares its own id, which hides the inherited id field; getId and setId read and write this
	 * one, not the one handed to the superclass.
	 */
	private Integer id;
	private String body;
	private SdTemplateDTO template;
	private String integrationName;
	private String integrationDescription;
	private String url;
	private String header;
	private String authHandler;
	private String responseHandler;
	private String requestHandler;
	private String errorHandler;
	private String authKey;
	private String authValue;
	/**
	 * Primitive, so it reads 0 whenever no source supplied a project.
	 */
	private int projectId;
	private HttpMethod httpMethod;
	private OutBoundIntigrationBodyType bodyType;
	private IntegrationType integrationType;
	private String authType;
	/**
	 * Reached only through setAssetModuleId; every constructor and the Builder leave it at 0.
	 */
	private int assetModuleId;
	/**
	 * Reached only through setIsCMDB; every constructor and the Builder leave it at 0.
	 */
	private int isCMDB;

	/**
	 * Used only by Builder.build; copies every builder value, including body and errorHandler,
	 * which the entity and long constructors do not set.
	 */
	private SdIntegrationConfigDTO(Builder builder) {
		// These three are inherited fields assigned directly; no other constructor in this class
		// sets them.
		this.updated = builder.updated;
		this.tenanatId = builder.tenanatId;
		this.history = builder.history;
		this.id = builder.id;
		this.body = builder.body;
		this.template = builder.template;
		this.integrationName = builder.integrationName;
		this.integrationDescription = builder.integrationDescription;
		this.url = builder.url;
		this.header = builder.header;
		this.authHandler = builder.authHandler;
		this.responseHandler = builder.responseHandler;
		this.requestHandler = builder.requestHandler;
		this.errorHandler = builder.errorHandler;
		this.authKey = builder.authKey;
		this.authValue = builder.authValue;
		this.projectId = builder.projectId;
		this.httpMethod = builder.httpMethod;
		this.bodyType = builder.bodyType;
		this.integrationType = builder.integrationType;
		this.authType = builder.authType;
	}

	/**
	 * Passes id only to the superclass constructor; this class's own id field stays null, so getId
	 * returns null until setId is called.
	 */
	public SdIntegrationConfigDTO(Integer id) {
		super(id);
	}

	public SdIntegrationConfigDTO() {
		super();
	}

	/**
	 * Copies the entity field by field, so a null entity throws NullPointerException at the first
	 * getter call. body, assetModuleId and isCMDB are not copied and keep their defaults.
	 */
	public SdIntegrationConfigDTO(SdIntegrationConfig sdIntegrationConfig) {
		super();
		this.id = sdIntegrationConfig.getId();
		// Always builds a fresh SdTemplateDTO from the entity's template, so the DTO never shares
		// the entity's template object.
		this.template = new SdTemplateDTO(sdIntegrationConfig.getSdTemplate());
		this.integrationName = sdIntegrationConfig.getIntegrationName();
		this.integrationDescription = sdIntegrationConfig.getIntegrationDescription();
		this.url = sdIntegrationConfig.getUrl();
		this.header = sdIntegrationConfig.getHeader();
		this.authHandler = sdIntegrationConfig.getAuthHandler();
		this.responseHandler = sdIntegrationConfig.getResponseHandler();
		this.requestHandler = sdIntegrationConfig.getRequestHandler();
		this.errorHandler = sdIntegrationConfig.getErrorHandler();
		this.authKey = sdIntegrationConfig.getAuthKey();
		this.authValue = sdIntegrationConfig.getAuthValue();
		this.projectId = sdIntegrationConfig.getProjectId();
		this.httpMethod = sdIntegrationConfig.getHttpMethod();
		this.bodyType = sdIntegrationConfig.getBodyType();
		this.integrationType = sdIntegrationConfig.getIntegrationType();
		this.authType = sdIntegrationConfig.getAuthType();
	}

	/**
	 * errorHandler and body are not parameters here and stay null. Note that authType comes before
	 * httpMethod in the argument list, unlike the field order, so positional calls must follow
	 * this signature.
	 */
	public SdIntegrationConfigDTO(Integer id, SdTemplateDTO sdTemplate, String integrationName,
			String integrationDescription, String url, String header, String authHandler, String responseHandler,
			String requestHandler, String authKey, String authValue, int projectId, String authType,
			HttpMethod httpMethod, OutBoundIntigrationBodyType bodyType, IntegrationType integrationType) {
		super();
		this.id = id;
		this.template = sdTemplate;
		this.integrationName = integrationName;
		this.integrationDescription = integrationDescription;
		this.url = url;
		this.header = header;
		this.authHandler = authHandler;
		this.responseHandler = responseHandler;
		this.requestHandler = requestHandler;
		this.authKey = authKey;
		this.authValue = authValue;
		this.projectId = projectId;
		this.httpMethod = httpMethod;
		this.bodyType = bodyType;
		this.integrationType = integrationType;
		this.authType = authType;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public SdTemplateDTO getTemplate() {
		return template;
	}

	public void setTemplate(SdTemplateDTO template) {
		this.template = template;
	}

	public String getIntegrationName() {
		return integrationName;
	}

	public void setIntegrationName(String integrationName) {
		this.integrationName = integrationName;
	}

	public String getIntegrationDescription() {
		return integrationDescription;
	}

	public void setIntegrationDescription(String integrationDescription) {
		this.integrationDescription = integrationDescription;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public String getAuthHandler() {
		return authHandler;
	}

	public void setAuthHandler(String authHandler) {
		this.authHandler = authHandler;
	}

	public String getResponseHandler() {
		return responseHandler;
	}

	public void setResponseHandler(String responseHandler) {
		this.responseHandler = responseHandler;
	}

	public String getRequestHandler() {
		return requestHandler;
	}

	public void setRequestHandler(String requestHandler) {
		this.requestHandler = requestHandler;
	}

	public String getAuthKey() {
		return authKey;
	}

	public void setAuthKey(String authKey) {
		this.authKey = authKey;
	}

	/**
	 * Returns 0, not null, when no project was set, because the field is an int.
	 */
	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public HttpMethod getHttpMethod() {
		return httpMethod;
	}

	public void setHttpMethod(HttpMethod httpMethod) {
		this.httpMethod = httpMethod;
	}

	public String getAuthValue() {
		return authValue;
	}

	public void setAuthValue(String authValue) {
		this.authValue = authValue;
	}

	public OutBoundIntigrationBodyType getBodyType() {
		return bodyType;
	}

	public void setBodyType(OutBoundIntigrationBodyType bodyType) {
		this.bodyType = bodyType;
	}

	public IntegrationType getIntegrationType() {
		return integrationType;
	}

	public void setIntegrationType(IntegrationType integrationType) {
		this.integrationType = integrationType;
	}

	public String getAuthType() {
		return authType;
	}

	public void setAuthType(String authType) {
		this.authType = authType;
	}

	public String getErrorHandler() {
		return errorHandler;
	}

	public void setErrorHandler(String errorHandler) {
		this.errorHandler = errorHandler;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public int getAssetModuleId() {
		return assetModuleId;
	}

	public void setAssetModuleId(int assetModuleId) {
		this.assetModuleId = assetModuleId;
	}

	public int getIsCMDB() {
		return isCMDB;
	}

	public void setIsCMDB(int isCMDB) {
		this.isCMDB = isCMDB;
	}
	
	
	

	// @formatter:off
	public static Builder builder() {
		// Each call returns a fresh, empty Builder; the private Builder constructor makes this the
		// only way to obtain one.
		return new Builder();
	}
	
	/**
	 * Collects values through chained with-methods and turns them into a DTO in build; any value
	 * never set stays null, false or 0 in the result.
	 */
	public static final class Builder {
		/**
		 * updated, tenanatId and history feed the inherited fields of the same names in the built
		 * DTO.
		 */
		private boolean updated;
		private String tenanatId;
		private Object history;
		private Integer id;
		private String body;

		private SdTemplateDTO template;
		private String integrationName;
		private String integrationDescription;
		private String url;
		private String header;
		private String authHandler;
		private String responseHandler;
		private String requestHandler;
		private String errorHandler;
		private String authKey;
		private String authValue;
		/**
		 * Defaults to 0 when withProjectId is never called.
		 */
		private int projectId;
		private HttpMethod httpMethod;
		private OutBoundIntigrationBodyType bodyType;
		private IntegrationType integrationType;
		private String authType;

		private Builder() {
		}

		/**
		 * Each with-method stores its value and returns the same builder, so calls chain; calling
		 * one twice keeps only the later value.
		 */
		public Builder withUpdated(boolean updated) {
			this.updated = updated;
			return this;
		}

		public Builder withTenanatId(String tenanatId) {
			this.tenanatId = tenanatId;
			return this;
		}

		public Builder withHistory(Object history) {
			this.history = history;
			return this;
		}

		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		public Builder withBody(String body) {
			this.body = body;
			return this;
		}

		public Builder withTemplate(SdTemplateDTO template) {
			this.template = template;
			return this;
		}

		public Builder withIntegrationName(String integrationName) {
			this.integrationName = integrationName;
			return this;
		}

		public Builder withIntegrationDescription(String integrationDescription) {
			this.integrationDescription = integrationDescription;
			return this;
		}

		public Builder withUrl(String url) {
			this.url = url;
			return this;
		}

		public Builder withHeader(String header) {
			this.header = header;
			return this;
		}

		public Builder withAuthHandler(String authHandler) {
			this.authHandler = authHandler;
			return this;
		}

		public Builder withResponseHandler(String responseHandler) {
			this.responseHandler = responseHandler;
			return this;
		}

		public Builder withRequestHandler(String requestHandler) {
			this.requestHandler = requestHandler;
			return this;
		}

		public Builder withErrorHandler(String errorHandler) {
			this.errorHandler = errorHandler;
			return this;
		}

		public Builder withAuthKey(String authKey) {
			this.authKey = authKey;
			return this;
		}

		public Builder withAuthValue(String authValue) {
			this.authValue = authValue;
			return this;
		}

		public Builder withProjectId(int projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withHttpMethod(HttpMethod httpMethod) {
			this.httpMethod = httpMethod;
			return this;
		}

		public Builder withBodyType(OutBoundIntigrationBodyType bodyType) {
			this.bodyType = bodyType;
			return this;
		}

		public Builder withIntegrationType(IntegrationType integrationType) {
			this.integrationType = integrationType;
			return this;
		}

		public Builder withAuthType(String authType) {
			this.authType = authType;
			return this;
		}

		/**
		 * Every call creates a new DTO from the builder's current values, so one builder can be
		 * changed and built again. Reference values such as template are shared between all DTOs
		 * built from it.
		 */
		public SdIntegrationConfigDTO build() {
			return new SdIntegrationConfigDTO(this);
		}
	}
	// @formatter:on
}
