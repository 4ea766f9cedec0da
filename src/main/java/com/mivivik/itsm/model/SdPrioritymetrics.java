/*
 * Maps a row of sd_prioritymetrics that holds four required integer ids, for service, urgency,
 * impact and priority, plus a generated key. The mapping annotations are on the getters, so
 * persistence uses property access. Cache settings are looked up under the region name
 * sdPriorityMatrics, so renaming the region means changing the cache configuration too. Under the
 * READ_WRITE strategy, Hibernate locks a cached entry while it is being updated, so other readers
 * go to the database until the change commits.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * SdPrioritymetrics entity for SD_PRIORITYMETRICS table.
 * Held in the second-level cache.
 */
@Entity
@Table(name = "sd_prioritymetrics")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdPriorityMatrics")
public class SdPrioritymetrics extends BaseModel {

	private static final long serialVersionUID = 6146378574416238802L;
	
	/**
	 * Null until insert, when the database's identity column supplies it.
	 */
	private Integer priorityMetricsId;
	/**
	 * All four ids are primitive ints. An instance made with the no-argument constructor therefore
	 * holds zeros, which the non-null columns accept.
	 */
	private int serviceId;
	private int urgencyId;
	private int impactId;
	private int priorityId;
	
	public SdPrioritymetrics() {
	}

	/**
	 * Sets every required column except the generated key.
	 */
	public SdPrioritymetrics(int serviceId, int urgencyId, int impactId, int priorityId) {
		this.serviceId = serviceId;
		this.urgencyId = urgencyId;
		this.impactId = impactId;
		this.priorityId = priorityId;
	}
	
	@Id
    @GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="priorityMetricsId", unique=true, nullable=false)
	public Integer getPriorityMetricsId() {
		return priorityMetricsId;
	}
	public void setPriorityMetricsId(Integer priorityMetricsId) {
		this.priorityMetricsId = priorityMetricsId;
	}
	
	@Column(name="serviceID",nullable= false)
	public int getServiceId() {
		return serviceId;
	}
	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}
	
	@Column(name="urgencyID",nullable= false)
	public int getUrgencyId() {
		return urgencyId;
	}
	public void setUrgencyId(int urgencyId) {
		this.urgencyId = urgencyId;
	}
	
	@Column(name="impactID",nullable= false)
	public int getImpactId() {
		return impactId;
	}
	public void setImpactId(int impactId) {
		this.impactId = impactId;
	}
	
	@Column(name="priorityID",nullable= false)
	public int getPriorityId() {
		return priorityId;
	}
	public void setPriorityId(int priorityId) {
		this.priorityId = priorityId;
	}
}
