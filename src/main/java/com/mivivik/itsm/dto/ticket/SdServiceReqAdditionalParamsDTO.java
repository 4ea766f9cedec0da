/*
 * Carries one additional parameter value attached to a service request record, together with the
 * nested parameter definition and the problem, instance, project and data ids it belongs to. The
 * parameter id doubles as the DTO's id: the id constructor passes it to BaseDTO and stores it in
 * paramId, and getId and setId read and write paramId. Equality and hash codes combine BaseDTO's
 * result with every field declared here, so two instances match only when both parts agree.
 */
package com.mivivik.itsm.dto.ticket;

import com.google.common.base.MoreObjects;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;

import java.util.Objects;

public class SdServiceReqAdditionalParamsDTO extends BaseDTO {
	private static final long serialVersionUID = -8819507643901122814L;

	/**
	 * Stores the same id twice, once through BaseDTO and once as paramId, so getId, which reads
	 * paramId, returns it at once.
	 */
	public SdServiceReqAdditionalParamsDTO(Integer id) {
		super(id);
		setParamId(id);
	}

	public SdServiceReqAdditionalParamsDTO() {
		super();
	}

	private Integer paramId;

	private SdAdditionalparamsDTO sdAdditionalparams;

	/**
	 * The int ids default to 0 when never set, and equals compares them with ==.
	 */
	private int problemId;

	private String data;

	private int instanceId;

	private int projectId;

	private int dataId;

	public Integer getParamId() {
		return this.paramId;
	}

	public void setParamId(Integer paramId) {
		this.paramId = paramId;
	}

	public SdAdditionalparamsDTO getSdAdditionalparams() {
		return this.sdAdditionalparams;
	}

	public void setSdAdditionalparams(SdAdditionalparamsDTO SdAdditionalparams) {
		this.sdAdditionalparams = SdAdditionalparams;
	}

	public int getProblemId() {
		return problemId;
	}

	public void setProblemId(int problemId) {
		this.problemId = problemId;
	}

	public String getData() {
		return this.data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public int getInstanceId() {
		return this.instanceId;
	}

	public void setInstanceId(int instanceId) {
		this.instanceId = instanceId;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public int getDataId() {
		return this.dataId;
	}

	public void setDataId(int dataId) {
		this.dataId = dataId;
	}

	/**
	 * Goes through paramId rather than a separate field, so setId and setParamId change the same
	 * value.
	 */
	public Integer getId() {
		return getParamId();
	}

	public void setId(Integer id) {
		setParamId(id);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("super", super.toString())
				.add("serialVersionUID", serialVersionUID)
				.add("paramId", paramId)
				.add("sdAdditionalparams", sdAdditionalparams)
				.add("problemId", problemId)
				.add("data", data)
				.add("instanceId", instanceId)
				.add("projectId", projectId)
				.add("dataId", dataId)
				.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), paramId, sdAdditionalparams, problemId, data, instanceId, projectId, dataId);
	}

	@Override
	public boolean equals(Object object) {
		// Checks BaseDTO's equality first and returns false before comparing any field here; an
		// instance of a subclass also passes this instanceof test.
		if (object instanceof SdServiceReqAdditionalParamsDTO) {
			if (!super.equals(object)) {
				return false;
			}
			var that = (SdServiceReqAdditionalParamsDTO) object;
			return Objects.equals(this.paramId, that.paramId) &&
					Objects.equals(this.sdAdditionalparams, that.sdAdditionalparams) &&
					this.problemId == that.problemId &&
					Objects.equals(this.data, that.data) &&
					this.instanceId == that.instanceId &&
					this.projectId == that.projectId &&
					this.dataId == that.dataId;
		}
		return false;
	}
}
