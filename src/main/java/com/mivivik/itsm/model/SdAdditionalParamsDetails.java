/*
 * Maps one row of sd_additionalparams_details to an entity that links a SdAdditionalparams record,
 * through the FIELDID foreign key, to two integer control-flow category columns. The mapping
 * annotations sit on the getters, so the persistence provider reads and writes state through these
 * getters and setters rather than through the fields directly. Instances are held in the Hibernate
 * second-level cache region sdAdditionalParamsDetails with read-write concurrency, which keeps
 * cached copies consistent when rows change through Hibernate.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.mivivik.model.BaseModel;

import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "sd_additionalparams_details")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdAdditionalParamsDetails")
public class SdAdditionalParamsDetails extends BaseModel {

	private static final long serialVersionUID = -1826776735549602187L;
	private Integer id;
	private SdAdditionalparams additionalparams;
	private Integer controlFlowCategoryid;
	private Integer controlFlowCategoryValue;

	public SdAdditionalParamsDetails() {
		super();
	}

	/**
	 * Sets every mapped value, including the key, which is otherwise produced by the database's
	 * identity column.
	 */
	public SdAdditionalParamsDetails(Integer id, SdAdditionalparams additionalparams, Integer controlFlowCategoryid,
			Integer controlFlowCategoryValue) {
		super();
		this.id = id;
		this.additionalparams = additionalparams;
		this.controlFlowCategoryid = controlFlowCategoryid;
		this.controlFlowCategoryValue = controlFlowCategoryValue;
	}

	/**
	 * Leaves id null; with IDENTITY generation the database assigns the key when the row is
	 * inserted, and Hibernate copies it back into the entity.
	 */
	public SdAdditionalParamsDetails(SdAdditionalparams additionalparams, Integer controlFlowCategoryid,
			Integer controlFlowCategoryValue) {
		super();
		this.additionalparams = additionalparams;
		this.controlFlowCategoryid = controlFlowCategoryid;
		this.controlFlowCategoryValue = controlFlowCategoryValue;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", unique = true, nullable = false)
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Loaded lazily, so this getter may return an uninitialised proxy whose data can only be read
	 * while the session is open; FIELDID is NOT NULL, so a reference must be set before the row is
	 * flushed.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "FIELDID", nullable = false)
	public SdAdditionalparams getAdditionalparams() {
		return additionalparams;
	}

	public void setAdditionalparams(SdAdditionalparams additionalparams) {
		this.additionalparams = additionalparams;
	}

	@Column(name = "CONTROLFLOW_CATEGORYID", nullable = false)
	public Integer getControlFlowCategoryid() {
		return controlFlowCategoryid;
	}

	public void setControlFlowCategoryid(Integer controlFlowCategoryid) {
		this.controlFlowCategoryid = controlFlowCategoryid;
	}

	/**
	 * Both category columns are NOT NULL, yet the fields are boxed Integers that start as null
	 * under the no-argument constructor, so each must be set before the entity is flushed.
	 */
	@Column(name = "CONTROLFLOW_CATEGORY_VALUE", nullable = false)
	public Integer getControlFlowCategoryValue() {
		return controlFlowCategoryValue;
	}

	public void setControlFlowCategoryValue(Integer controlFlowCategoryValue) {
		this.controlFlowCategoryValue = controlFlowCategoryValue;
	}

}
