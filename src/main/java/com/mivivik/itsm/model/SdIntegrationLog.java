/*
 * Captures one integration call as a JPA entity: its URL, request, header and response text, its
 * outcome and retry flags, and its timestamps. The all-field constructor sets every column, id
 * included, while the no-argument constructor and the Lombok setters fill a row field by field.
 */
package com.mivivik.itsm.model;

import com.mivivik.itsm.model.enummodel.HttpMethod;
import com.mivivik.itsm.model.enummodel.IntegrationType;
import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One call made for an integration configuration, with its request and response (table sd_integration_log).
 */
@Entity
@Table(name = "sd_integration_log")
@Getter
@Setter
@NoArgsConstructor
public class SdIntegrationLog extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * Lazily loaded configuration, so read it while the persistence context is still open.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "IntegrationConfigID")
	private SdIntegrationConfig sdIntegrationConfig;
	@Lob
	private String url;
	@Lob
	private String request;
	@Lob
	private String header;
	@Lob
	private String response;
	private Integer problemId;
	private Integer entityId;
	private String eventName;
	/**
	 * Lombok names the boolean getters isSuccess, isRetry and isConnectionFailed; like retryCount,
	 * they default to false or 0 when not set.
	 */
	private boolean success;
	private boolean retry;
	private int retryCount;
	private boolean connectionFailed;
	private HttpMethod httpMethod;
	private IntegrationType integrationType;
	/**
	 * TIMESTAMP keeps both the date and the time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	public SdIntegrationLog(Integer id, SdIntegrationConfig sdIntegrationConfig, String url, String request, String header, String response, Integer problemId, Integer entityId, String eventName, boolean success, boolean retry, int retryCount, boolean connectionFailed, HttpMethod httpMethod, IntegrationType integrationType, Date createTime, Date updateTime) {
		this.id = id;
		this.sdIntegrationConfig = sdIntegrationConfig;
		this.url = url;
		this.request = request;
		this.header = header;
		this.response = response;
		this.problemId = problemId;
		this.entityId = entityId;
		this.eventName = eventName;
		this.success = success;
		this.retry = retry;
		this.retryCount = retryCount;
		this.connectionFailed = connectionFailed;
		this.httpMethod = httpMethod;
		this.integrationType = integrationType;
		this.createTime = createTime;
		this.updateTime = updateTime;
	}
}
