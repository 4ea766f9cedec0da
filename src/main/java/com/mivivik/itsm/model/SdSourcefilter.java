/*
 * A cached JPA entity for sd_sourcefilter, where each row is a named source filter identified by
 * the pair of source filter id and project id. That pair is held in the embedded SdSourcefilterId,
 * and the remaining columns hold the filter's name, description and three numeric flags.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * READ_WRITE second-level caching in the "sdsourcefilter" region keeps cached rows consistent with
 * updates made through Hibernate.
 */
@Entity
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdsourcefilter")
@Table(name = "sd_sourcefilter")
public class SdSourcefilter extends BaseModel {

	private static final long serialVersionUID = -9183488548943512150L;
	/**
	 * The composite key. Lookups by id need an SdSourcefilterId with both parts set, and they rely
	 * on its equals and hashCode.
	 */
	private SdSourcefilterId id;
	private String filterName;
	private String filterDescription;
	private byte considerUsersList;
	private int sourceFilterStatus;
	private int isDefaultSource;

	public SdSourcefilter() {
	}

	public SdSourcefilter(SdSourcefilterId id, String filterName, String filterDescription, byte considerUsersList,
			int sourceFilterStatus, int isDefaultSource) {
		this.id = id;
		this.filterName = filterName;
		this.filterDescription = filterDescription;
		this.considerUsersList = considerUsersList;
		this.sourceFilterStatus = sourceFilterStatus;
		this.isDefaultSource = isDefaultSource;
	}

	/**
	 * These overrides restate the same column names that SdSourcefilterId declares on its own
	 * getters, so both places must change together if a column is renamed.
	 */
	@EmbeddedId

	@AttributeOverrides({
			@AttributeOverride(name = "sourceFilterId", column = @Column(name = "sourceFilterID", nullable = false)),
			@AttributeOverride(name = "projectId", column = @Column(name = "ProjectID", nullable = false)) })
	public SdSourcefilterId getId() {
		return this.id;
	}

	public void setId(SdSourcefilterId id) {
		this.id = id;
	}

	/**
	 * Name and description are both non-null, with maximum lengths of 512 and 250 characters.
	 */
	@Column(name = "FilterName", nullable = false, length = 512)
	public String getFilterName() {
		return this.filterName;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}

	@Column(name = "FilterDescription", nullable = false, length = 250)
	public String getFilterDescription() {
		return this.filterDescription;
	}

	public void setFilterDescription(String filterDescription) {
		this.filterDescription = filterDescription;
	}

	/**
	 * Held in a single byte, so it can only take values from -128 to 127.
	 */
	@Column(name = "ConsiderUsersList", nullable = false)
	public byte getConsiderUsersList() {
		return this.considerUsersList;
	}

	public void setConsiderUsersList(byte considerUsersList) {
		this.considerUsersList = considerUsersList;
	}

	@Column(name = "sourceFilterStatus", nullable = false)
	public int getSourceFilterStatus() {
		return this.sourceFilterStatus;
	}

	public void setSourceFilterStatus(int sourceFilterStatus) {
		this.sourceFilterStatus = sourceFilterStatus;
	}

	/**
	 * Stored as a plain int, not a boolean, so values other than 0 and 1 can be stored.
	 */
	@Column(name = "isDefaultSource", nullable = false)
	public int getIsDefaultSource() {
		return this.isDefaultSource;
	}

	public void setIsDefaultSource(int isDefaultSource) {
		this.isDefaultSource = isDefaultSource;
	}

}
