package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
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

/**
 * Entity class for the table <strong>sd_servicereq_historystatements</strong>
 *
 */
@Entity
@Table(name = "sd_servicereq_historystatements")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdhistorystmt")
public class SdServicereqHistorystatements extends BaseModel {

	/**
	 * The entity is cached in the READ_WRITE region "sdhistorystmt". Changes made outside
	 * Hibernate are not seen until the cached entries are evicted.
	 */
	private static final long serialVersionUID = 8264464976294323899L;
	/** StatementID Primary key auto generate */
	private Integer statementId;
	/** ProjectID Identity for project */
	private SdProjectMaster sdProjectMaster;
	/** NatureOfChange varchar(100) : Nature of Change */
	private String natureOfChange;
	/** Statement varchar(1000) : History Statement */
	private String statement;

	/**
	 * Default constructor of class SdServicereqHistorystatements
	 */
	public SdServicereqHistorystatements() {
	}

	/**
	 * Parameterized constructor of class SdServicereqHistorystatements
	 * 
	 * @param sdProjectMaster
	 * @param natureOfChange
	 * @param statement
	 */
	public SdServicereqHistorystatements(SdProjectMaster sdProjectMaster, String natureOfChange, String statement) {
		// The id is left null for IDENTITY generation. Unlike SdService, the project link here may
		// be null, because ProjectID is nullable.
		this.sdProjectMaster = sdProjectMaster;
		this.natureOfChange = natureOfChange;
		this.statement = statement;
	}

	/**
	 * Get method of statementId
	 * 
	 * @return statementId
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "StatementID", unique = true, nullable = false)
	public Integer getStatementId() {
		return this.statementId;
	}

	/**
	 * Set method of statementId
	 * 
	 * @param statementId
	 */
	public void setStatementId(Integer statementId) {
		this.statementId = statementId;
	}

	/**
	 * Get method of sdProjectMaster
	 * 
	 * @return sdProjectMaster
	 */
	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "ProjectID")
	public SdProjectMaster getSdProjectMaster() {
		// The project is fetched lazily and may be null, so callers must check for null before
		// dereferencing it.
		return this.sdProjectMaster;
	}

	/**
	 * Set method of sdProjectMaster
	 * 
	 * @param sdProjectMaster
	 */
	public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
		this.sdProjectMaster = sdProjectMaster;
	}

	/**
	 * Get method of natureOfChange
	 * 
	 * @return natureOfChange
	 */
	@Column(name = "NatureOfChange", length = 100)
	public String getNatureOfChange() {
		// NatureOfChange is limited to 100 characters and Statement to 1000. Both are nullable.
		return this.natureOfChange;
	}

	/**
	 * Set method of natureOfChange
	 * 
	 * @param natureOfChange
	 */
	public void setNatureOfChange(String natureOfChange) {
		this.natureOfChange = natureOfChange;
	}

	/**
	 * Get method of statement
	 * 
	 * @return statement
	 */
	@Column(name = "Statement", length = 1000)
	public String getStatement() {
		return this.statement;
	}

	/**
	 * Set method of statement
	 * 
	 * @param statement
	 */
	public void setStatement(String statement) {
		this.statement = statement;
	}

}
