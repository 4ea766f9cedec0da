/*
 * Maps one row of servicedesk_email_requests_details, an integer module code plus a text value
 * attached to one ServicedeskEmailRequests through its EmailRequestID. This class owns that link,
 * so setting servicedeskEmailRequests here is what writes the foreign key. module and detailsValue
 * carry no @Column, so they use the provider's default column mapping.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.io.Serializable;

@Entity
@Table(name = "servicedesk_email_requests_details")
public class ServicedeskEmailRequestsDetails implements Serializable {

	private Integer sno;
	private ServicedeskEmailRequests servicedeskEmailRequests;
	private int module;
	private String detailsValue;

	public ServicedeskEmailRequestsDetails() {
	}

	public ServicedeskEmailRequestsDetails(ServicedeskEmailRequests servicedeskEmailRequests, int module,
			String detailsValue) {
		this.servicedeskEmailRequests = servicedeskEmailRequests;
		this.module = module;
		this.detailsValue = detailsValue;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	public Integer getSno() {
		return this.sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	/**
	 * Owning side of the link that ServicedeskEmailRequests maps with mappedBy. The non-nullable
	 * join column means a detail cannot be saved without a parent request. LAZY defers loading
	 * that parent until it is first accessed.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "EmailRequestID", nullable = false)

	public ServicedeskEmailRequests getServicedeskEmailRequests() {
		return this.servicedeskEmailRequests;
	}

	public void setServicedeskEmailRequests(ServicedeskEmailRequests servicedeskEmailRequests) {
		this.servicedeskEmailRequests = servicedeskEmailRequests;
	}

	public int getModule() {
		return this.module;
	}

	public void setModule(int module) {
		this.module = module;
	}

	public String getDetailsValue() {
		return this.detailsValue;
	}

	public void setDetailsValue(String detailsValue) {
		this.detailsValue = detailsValue;
	}

}
