/*
 * Holds one logged integration call: configuration id, URL, header, request and response text,
 * problem and entity ids, event name, success, retry and connection-failure flags, retry count,
 * HTTP method, integration type and creation time. Instances are filled through the fluent Builder
 * or setters, and getSdIntegrationLog turns one into an SdIntegrationLog entity. The DTO keeps
 * only the configuration's id, so that conversion takes the configuration entity from the caller.
 * equals, hashCode and toString all cover the same own fields plus the superclass's result, which
 * keeps equal objects' hash codes equal.
 */
package com.mivivik.itsm.dto.integration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.MoreObjects;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdIntegrationConfig;
import com.mivivik.itsm.model.SdIntegrationLog;
import com.mivivik.itsm.model.enummodel.HttpMethod;
import com.mivivik.itsm.model.enummodel.IntegrationType;

import java.util.Date;
import java.util.Objects;

public class SdIntegrationLogDTO extends BaseDTO {

	private static final long serialVersionUID = 5750610324354154303L;
	private Integer sdIntegrationConfigId;
	private String url;
	private String header;
	private String request;
	private String response;
	private Integer problemId;
	private Integer entityId;
	private String eventName;
	private boolean success;
	private boolean retry;
	private int retryCount;
	private boolean connectionFailed;
	private HttpMethod httpMethod;
	private IntegrationType integrationType;
	private Date createTime;

	/**
	 * Used only by Builder.build; id here is the inherited field, since this class declares none
	 * of its own.
	 */
	private SdIntegrationLogDTO(Builder builder) {
		this.id = builder.id;
		this.sdIntegrationConfigId = builder.sdIntegrationConfigId;
		this.url = builder.url;
		this.header = builder.header;
		this.request = builder.request;
		this.response = builder.response;
		this.problemId = builder.problemId;
		this.entityId = builder.entityId;
		this.eventName = builder.eventName;
		this.success = builder.success;
		this.retry = builder.retry;
		this.retryCount = builder.retryCount;
		this.connectionFailed = builder.connectionFailed;
		this.httpMethod = builder.httpMethod;
		this.integrationType = builder.integrationType;
		this.createTime = builder.createTime;
	}

	/**
	 * Leaves every field at null, false or 0; the superclass no-argument constructor runs
	 * implicitly.
	 */
	public SdIntegrationLogDTO() {
	}

	public SdIntegrationLogDTO(Integer id) {
		super(id);
	}

	@JsonIgnore
	public SdIntegrationLog getSdIntegrationLog(SdIntegrationConfig sdIntegrationConfig) {
		return new SdIntegrationLog(id, sdIntegrationConfig, url, request, header, response, problemId, entityId,
				eventName, success, retry, retryCount, connectionFailed, httpMethod, integrationType, createTime,
				new Date());
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getSdIntegrationConfigId() {
		return sdIntegrationConfigId;
	}

	public void setSdIntegrationConfigId(Integer sdIntegrationConfigId) {
		this.sdIntegrationConfigId = sdIntegrationConfigId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getRequest() {
		return request;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public Integer getProblemId() {
		return problemId;
	}

	public void setProblemId(Integer problemId) {
		this.problemId = problemId;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public boolean isRetry() {
		return retry;
	}

	public void setRetry(boolean retry) {
		this.retry = retry;
	}

	public boolean isConnectionFailed() {
		return connectionFailed;
	}

	public void setConnectionFailed(boolean connectionFailed) {
		this.connectionFailed = connectionFailed;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Integer getEntityId() {
		return entityId;
	}

	public void setEntityId(Integer entityId) {
		this.entityId = entityId;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public HttpMethod getHttpMethod() {
		return httpMethod;
	}

	public void setHttpMethod(HttpMethod httpMethod) {
		this.httpMethod = httpMethod;
	}

	public IntegrationType getIntegrationType() {
		return integrationType;
	}

	public void setIntegrationType(IntegrationType integrationType) {
		this.integrationType = integrationType;
	}

	// @formatter:off
	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, plus super.hashCode(), so two logs equal
		// under equals always get the same hash.
		return Objects.hash(super.hashCode(), id, sdIntegrationConfigId, url, header, request, response, problemId, entityId, eventName, success, retry, retryCount, connectionFailed, httpMethod, integrationType, createTime);
	}

	@Override
	public boolean equals(Object object) {
		// instanceof is false for null, so equals(null) returns false without a cast.
		if (!(object instanceof SdIntegrationLogDTO)) {
			return false;
		}

		SdIntegrationLogDTO that = (SdIntegrationLogDTO) object;

		// Reference fields go through Objects.equals, so two nulls match; booleans and retryCount
		// compare with ==. createTime matches through Date.equals, which compares milliseconds, so
		// times one millisecond apart make the logs unequal.
		return super.equals(object) && Objects.equals(id, that.id) && Objects.equals(sdIntegrationConfigId, that.sdIntegrationConfigId)
				&& Objects.equals(url, that.url) && Objects.equals(header, that.header) && Objects.equals(request, that.request)
				&& Objects.equals(response, that.response) && Objects.equals(problemId, that.problemId) && Objects.equals(entityId, that.entityId)
				&& Objects.equals(eventName, that.eventName) && this.success == that.success && this.retry == that.retry
				&& this.retryCount == that.retryCount && this.connectionFailed == that.connectionFailed && Objects.equals(httpMethod, that.httpMethod) 
				&& Objects.equals(integrationType, that.integrationType) && Objects.equals(createTime, that.createTime);
	}

	@Override
	public String toString() {
		// Uses Guava's toStringHelper, giving output shaped like SdIntegrationLogDTO{super=...,
		// serialVersionUID=..., id=..., ...}. The full header, request and response text is
		// included, so the string can be long.
		return MoreObjects.toStringHelper(this)
				.add("super", super.toString())
				.add("serialVersionUID", serialVersionUID)
				.add("id", id)
				.add("sdIntegrationConfigId", sdIntegrationConfigId)
				.add("url", url)
				.add("header", header)
				.add("request", request)
				.add("response", response)
				.add("problemId", problemId)
				.add("entityId", entityId)
				.add("eventName", eventName)
				.add("success", success)
				.add("retry", retry)
				.add("retryCount", retryCount)
				.add("connectionFailed", connectionFailed)
				.add("httpMethod", httpMethod)
				.add("integrationType", integrationType)
				.add("createTime", createTime)
				.toString();
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Collects values through chained with-methods; each stores one value and returns the same
	 * builder, and a repeated call keeps only the later value.
	 */
	public static final  class Builder {
		private Integer id;
		private Integer sdIntegrationConfigId;
		private String url;
		private String header;
		private String request;
		private String response;
		private Integer problemId;
		private Integer entityId;
		private String eventName;
		/**
		 * success, retry and connectionFailed default to false and retryCount to 0 when their
		 * with-methods are never called.
		 */
		private boolean success;
		private boolean retry;
		private int retryCount;
		private boolean connectionFailed;
		private HttpMethod httpMethod;
		private IntegrationType integrationType;
		private Date createTime;

		private Builder() {
		}

		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		public Builder withSdIntegrationConfigId(Integer sdIntegrationConfigId) {
			this.sdIntegrationConfigId = sdIntegrationConfigId;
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

		public Builder withRequest(String request) {
			this.request = request;
			return this;
		}

		public Builder withResponse(String response) {
			this.response = response;
			return this;
		}

		public Builder withProblemId(Integer problemId) {
			this.problemId = problemId;
			return this;
		}

		public Builder withEntityId(Integer entityId) {
			this.entityId = entityId;
			return this;
		}

		public Builder withEventName(String eventName) {
			this.eventName = eventName;
			return this;
		}

		public Builder withSuccess(boolean success) {
			this.success = success;
			return this;
		}

		public Builder withRetry(boolean retry) {
			this.retry = retry;
			return this;
		}

		public Builder withRetryCount(int retryCount) {
			this.retryCount = retryCount;
			return this;
		}

		public Builder withConnectionFailed(boolean connectionFailed) {
			this.connectionFailed = connectionFailed;
			return this;
		}

		public Builder withHttpMethod(HttpMethod httpMethod) {
			this.httpMethod = httpMethod;
			return this;
		}

		public Builder withIntegrationType(IntegrationType integrationType) {
			this.integrationType = integrationType;
			return this;
		}

		public Builder withCreateTime(Date createTime) {
			this.createTime = createTime;
			return this;
		}

		/**
		 * Each call creates a new DTO from the current values, so the builder can be changed and
		 * built again.
		 */
		public SdIntegrationLogDTO build() {
			return new SdIntegrationLogDTO(this);
		}
	}
	// @formatter:on
}
