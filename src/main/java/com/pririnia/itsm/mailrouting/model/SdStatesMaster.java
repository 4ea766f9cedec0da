/*
 * Maps sd_statesmaster, a named state tied to one SdProjectMaster through the ProjectID foreign
 * key. Each state carries start, end and deletion flags, a status code, optional purge settings, a
 * short name and a color. It also holds inverse collections of the SdStatecategoryDetails and
 * SdStatesFixedfields rows that point back at it, and annotations on the getters give property
 * access. @Cache puts these entities in Hibernate's second-level cache region statesmaster with
 * the read-write strategy, so changes made through Hibernate keep cached copies consistent, while
 * SQL run outside Hibernate is not reflected in that cache.
 */
package com.pririnia.itsm.mailrouting.model;

import com.mivivik.itsm.model.SdStatecategoryDetails;
import com.mivivik.itsm.model.SdStatesFixedfields;
import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "sd_statesmaster")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "statesmaster")
public class SdStatesMaster extends BaseModel {

	private static final long serialVersionUID = -7055305740027476633L;
	private Integer stateId;
	private SdProjectMaster sdProjectMaster;
	private String stateName;
	/**
	 * The boxed Byte and Integer fields map nullable columns, so null means no value. The
	 * primitive byte and int fields below map NOT NULL columns and default to 0.
	 */
	private Byte isPurgeIntervalConsider;
	private Integer timeInterval;
	private byte deletionAllowed;
	private int status;
	private byte isStartState;
	private byte isEndState;
	private String shortName;
	private String color;
	private Set<SdStatecategoryDetails> sdStatecategoryDetailses = new HashSet<SdStatecategoryDetails>(0);
	private Set<SdStatesFixedfields> sdStatesFixedfieldses = new HashSet<SdStatesFixedfields>(0);

	public SdStatesMaster() {
	}

	/**
	 * Sets only the NOT NULL columns; the purge flag, interval, short name and color stay null.
	 */
	public SdStatesMaster(SdProjectMaster sdProjectMaster, String stateName, byte deletionAllowed, int status,
			byte isStartState, byte isEndState) {
		this.sdProjectMaster = sdProjectMaster;
		this.stateName = stateName;
		this.deletionAllowed = deletionAllowed;
		this.status = status;
		this.isStartState = isStartState;
		this.isEndState = isEndState;
	}

	/**
	 * Sets the nullable columns plus project and name, leaving deletionAllowed, status,
	 * isStartState and isEndState at 0, and that 0 is stored in their NOT NULL columns.
	 */
	public SdStatesMaster(SdProjectMaster sdProjectMaster, String stateName, Byte isPurgeIntervalConsider,
			Integer timeInterval, String shortName, String color) {
		this.sdProjectMaster = sdProjectMaster;
		this.stateName = stateName;
		this.isPurgeIntervalConsider = isPurgeIntervalConsider;
		this.timeInterval = timeInterval;
		this.shortName = shortName;
		this.color = color;
	}

	public SdStatesMaster(SdProjectMaster sdProjectMaster, String stateName, Byte isPurgeIntervalConsider,
			Integer timeInterval, byte deletionAllowed, int status, byte isStartState, byte isEndState, String shortName,
			String color, Set<SdStatecategoryDetails> sdStatecategoryDetailses,
			Set<SdStatesFixedfields> sdStatesFixedfieldses) {
		this.sdProjectMaster = sdProjectMaster;
		this.stateName = stateName;
		this.isPurgeIntervalConsider = isPurgeIntervalConsider;
		this.timeInterval = timeInterval;
		this.deletionAllowed = deletionAllowed;
		this.status = status;
		this.isStartState = isStartState;
		this.isEndState = isEndState;
		this.shortName = shortName;
		this.color = color;
		this.sdStatecategoryDetailses = sdStatecategoryDetailses;
		this.sdStatesFixedfieldses = sdStatesFixedfieldses;
	}

	/**
	 * Identity key: stateId is null until the row is inserted, and no constructor sets it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "StateId", unique = true, nullable = false)
	public Integer getStateId() {
		return this.stateId;
	}

	public void setStateId(Integer stateId) {
		this.stateId = stateId;
	}

	/**
	 * A state cannot be inserted without a project, and lazy loading defers reading that project
	 * until it is accessed.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID", nullable = false)
	public SdProjectMaster getSdProjectMaster() {
		return this.sdProjectMaster;
	}

	public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
		this.sdProjectMaster = sdProjectMaster;
	}

	/**
	 * Length 64 bounds this column when the schema is generated from these mappings.
	 */
	@Column(name = "StateName", nullable = false, length = 64)
	public String getStateName() {
		return this.stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	@Column(name = "IsPurgeIntervalConsider")
	public Byte getIsPurgeIntervalConsider() {
		return this.isPurgeIntervalConsider;
	}

	public void setIsPurgeIntervalConsider(Byte isPurgeIntervalConsider) {
		this.isPurgeIntervalConsider = isPurgeIntervalConsider;
	}

	@Column(name = "TimeInterval")
	public Integer getTimeInterval() {
		return this.timeInterval;
	}

	public void setTimeInterval(Integer timeInterval) {
		this.timeInterval = timeInterval;
	}

	@Column(name = "DeletionAllowed", nullable = false)
	public byte getDeletionAllowed() {
		return this.deletionAllowed;
	}

	public void setDeletionAllowed(byte deletionAllowed) {
		this.deletionAllowed = deletionAllowed;
	}

	@Column(name = "Status", nullable = false)
	public int getStatus() {
		return this.status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Column(name = "IsStartState", nullable = false)
	public byte getIsStartState() {
		return this.isStartState;
	}

	public void setIsStartState(byte isStartState) {
		this.isStartState = isStartState;
	}

	@Column(name = "IsEndState", nullable = false)
	public byte getIsEndState() {
		return this.isEndState;
	}

	public void setIsEndState(byte isEndState) {
		this.isEndState = isEndState;
	}

	@Column(name = "ShortName", length = 64)
	public String getShortName() {
		return this.shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	@Column(name = "Color", length = 64)
	public String getColor() {
		return this.color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * mappedBy names the owning property on SdStatecategoryDetails, spelled sdStatesmaster with a
	 * lowercase m. The string has to match that property exactly, and this side writes no foreign
	 * key.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdStatesmaster")
	public Set<SdStatecategoryDetails> getSdStatecategoryDetailses() {
		return this.sdStatecategoryDetailses;
	}

	public void setSdStatecategoryDetailses(Set<SdStatecategoryDetails> sdStatecategoryDetailses) {
		this.sdStatecategoryDetailses = sdStatecategoryDetailses;
	}

	/**
	 * This is the same inverse mapping for SdStatesFixedfields: adding to this set without setting
	 * the state on the child row persists no link.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdStatesmaster")
	public Set<SdStatesFixedfields> getSdStatesFixedfieldses() {
		return this.sdStatesFixedfieldses;
	}

	public void setSdStatesFixedfieldses(Set<SdStatesFixedfields> sdStatesFixedfieldses) {
		this.sdStatesFixedfieldses = sdStatesFixedfieldses;
	}

}
