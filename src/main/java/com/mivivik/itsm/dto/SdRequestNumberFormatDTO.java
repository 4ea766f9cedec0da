/*
 * Holds a request-number format for a project: a prefix, a number of digits, a starting value, a
 * realignment time and two nullable Short flags about prefix handling for parent and child
 * increments. It is built either from a SdRequestnumberformat entity alone or from that entity
 * together with a SdProjectMaster, which adds the project id and name. Setters allow later
 * changes. The BaseDTO id accessors map to requestFormatId.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdRequestnumberformat;

import java.util.Date;

public class SdRequestNumberFormatDTO extends BaseDTO{

	private static final long serialVersionUID = -6390841827490992060L;

	/**
	 * Boxed so a format without an id can hold null; getId and setId use this field.
	 */
	private Integer requestFormatId;

	/**
	 * projectId and projectName are filled only by the two-argument constructor or their setters;
	 * the single-argument constructor leaves both null.
	 */
	private Integer projectId;
	
	private String projectName;

	private String prefix;

	private int noOfDigits;

	private String startFrom;

	private Date realignedAt;

	private Short considerPrefixForIncrementParent;
	
	private Short considerPrefixForIncrementChild;

	public SdRequestNumberFormatDTO() {
	}

	/**
	 * Copies the format fields from the entity but takes the project id and name from the project
	 * master. Both arguments must be non-null, or the first getter call on the null one throws
	 * NullPointerException.
	 */
	public SdRequestNumberFormatDTO(SdRequestnumberformat request,SdProjectMaster sdpm) {
		super();
		this.requestFormatId = request.getRequestFormatId();
		this.projectId = sdpm.getProjectId();
		this.projectName = sdpm.getProjectName();
		this.prefix = request.getPrefix();
		this.noOfDigits = request.getNoOfDigits();
		this.startFrom = request.getStartFrom();
		this.realignedAt = request.getRealignedAt();
		this.considerPrefixForIncrementParent = request.getConsiderPrefixForIncrementParent();
		this.considerPrefixForIncrementChild = request.getConsiderPrefixForIncrementChild();
	}
	
	/**
	 * Performs the same copy minus the project data, for callers that have only the entity.
	 */
	public SdRequestNumberFormatDTO(SdRequestnumberformat request) {
		super();
		this.requestFormatId = request.getRequestFormatId();
		this.prefix = request.getPrefix();
		this.noOfDigits = request.getNoOfDigits();
		this.startFrom = request.getStartFrom();
		this.realignedAt = request.getRealignedAt();
		this.considerPrefixForIncrementParent = request.getConsiderPrefixForIncrementParent();
		this.considerPrefixForIncrementChild = request.getConsiderPrefixForIncrementChild();
	}

	public Integer getRequestFormatId() {
		return requestFormatId;
	}

	public void setRequestFormatId(Integer requestFormatId) {
		this.requestFormatId = requestFormatId;
	}

	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public int getNoOfDigits() {
		return noOfDigits;
	}

	public void setNoOfDigits(int noOfDigits) {
		this.noOfDigits = noOfDigits;
	}

	public String getStartFrom() {
		return startFrom;
	}

	public void setStartFrom(String startFrom) {
		this.startFrom = startFrom;
	}

	public Date getRealignedAt() {
		return realignedAt;
	}

	public void setRealignedAt(Date realignedAt) {
		this.realignedAt = realignedAt;
	}

	public Short getConsiderPrefixForIncrementParent() {
		return considerPrefixForIncrementParent;
	}

	public void setConsiderPrefixForIncrementParent(Short considerPrefixForIncrementParent) {
		this.considerPrefixForIncrementParent = considerPrefixForIncrementParent;
	}

	public Short getConsiderPrefixForIncrementChild() {
		return considerPrefixForIncrementChild;
	}

	public void setConsiderPrefixForIncrementChild(Short considerPrefixForIncrementChild) {
		this.considerPrefixForIncrementChild = considerPrefixForIncrementChild;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	/**
	 * Routes the BaseDTO id to requestFormatId, so both names refer to one value.
	 */
	@Override
	public Integer getId() {
		return getRequestFormatId();
	}

	@Override
	public void setId(Integer id) {
		setRequestFormatId(id);
	}

	
	
}
