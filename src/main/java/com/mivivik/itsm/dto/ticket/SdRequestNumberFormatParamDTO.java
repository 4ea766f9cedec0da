/*
 * Carries the seven inputs of a request-number format parameter set, all given at once through the
 * constructor and then read or replaced through plain accessors. Equality, hashing and the string
 * form each combine the inherited BaseDTO result with every one of the seven fields, so the three
 * stay consistent with one another.
 */
package com.mivivik.itsm.dto.ticket;

import com.google.common.base.MoreObjects;
import com.mivivik.dto.BaseDTO;

import java.util.Objects;

public class SdRequestNumberFormatParamDTO extends BaseDTO
{
	private static final long serialVersionUID = 7676106704149170346L;

	/**
	 * Every field is a boxed type, so any of them may be null; equals and hashCode handle null
	 * through Objects.
	 */
	private Integer problemId;
	private Integer projectId;
	private Integer isChild;
	private Integer parentProblemId;
	private Integer isBulkCall;
	private Integer bulkCallSlNo;
	private String recordParameters;

	/**
	 * Arguments are taken in field order and stored as given, with no checks, so null values are
	 * kept.
	 */
	public SdRequestNumberFormatParamDTO(Integer problemId, Integer projectId, Integer isChild, Integer parentProblemId, Integer isBulkCall, Integer bulkCallSlNo, String recordParameters)
	{
		super();
		this.problemId = problemId;
		this.projectId = projectId;
		this.isChild = isChild;
		this.parentProblemId = parentProblemId;
		this.isBulkCall = isBulkCall;
		this.bulkCallSlNo = bulkCallSlNo;
		this.recordParameters = recordParameters;
	}

	public Integer getProblemId()
	{
		return problemId;
	}

	public void setProblemId(Integer problemId)
	{
		this.problemId = problemId;
	}

	public Integer getProjectId()
	{
		return projectId;
	}

	public void setProjectId(Integer projectId)
	{
		this.projectId = projectId;
	}

	public Integer getIsChild()
	{
		return isChild;
	}

	public void setIsChild(Integer isChild)
	{
		this.isChild = isChild;
	}

	public Integer getParentProblemId()
	{
		return parentProblemId;
	}

	public void setParentProblemId(Integer parentProblemId)
	{
		this.parentProblemId = parentProblemId;
	}

	public Integer getIsBulkCall()
	{
		return isBulkCall;
	}

	public void setIsBulkCall(Integer isBulkCall)
	{
		this.isBulkCall = isBulkCall;
	}

	public Integer getBulkCallSlNo()
	{
		return bulkCallSlNo;
	}

	public void setBulkCallSlNo(Integer bulkCallSlNo)
	{
		this.bulkCallSlNo = bulkCallSlNo;
	}

	public String getRecordParameters()
	{
		return recordParameters;
	}

	public void setRecordParameters(String recordParameters)
	{
		this.recordParameters = recordParameters;
	}

	public Integer getId()
	{
		throw new UnsupportedOperationException("Not supported yet.");
	}

	public void setId(Integer id)
	{
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public String toString()
	{
		// The output also contains the inherited string and the fixed serialVersionUID, which is
		// the same for every instance.
		return MoreObjects.toStringHelper(this)
			.add("super", super.toString())
			.add("serialVersionUID", serialVersionUID)
			.add("problemId", problemId)
			.add("projectId", projectId)
			.add("isChild", isChild)
			.add("parentProblemId", parentProblemId)
			.add("isBulkCall", isBulkCall)
			.add("bulkCallSlNo", bulkCallSlNo)
			.add("recordParameters", recordParameters)
			.toString();
	}

	@Override
	public int hashCode()
	{
		// Folding in super.hashCode keeps hashing consistent with equals, which also requires
		// super.equals to hold.
		return Objects.hash(
			super.hashCode(),
			problemId,
			projectId,
			isChild,
			parentProblemId,
			isBulkCall,
			bulkCallSlNo,
			recordParameters);
	}

	@Override
	public boolean equals(Object object)
	{
		boolean result = false;
		// instanceof is false for null, so equals(null) returns false; subclass instances still
		// pass this check.
		if (object instanceof SdRequestNumberFormatParamDTO)
		{
			if (super.equals(object))
			{
				SdRequestNumberFormatParamDTO that = (SdRequestNumberFormatParamDTO) object;
				// Objects.equals treats two nulls as equal, so fields left null on both sides do
				// not break equality.
				result = Objects.equals(problemId, that.problemId)
					&& Objects.equals(projectId, that.projectId)
					&& Objects.equals(isChild, that.isChild)
					&& Objects.equals(parentProblemId, that.parentProblemId)
					&& Objects.equals(isBulkCall, that.isBulkCall)
					&& Objects.equals(bulkCallSlNo, that.bulkCallSlNo)
					&& Objects.equals(recordParameters, that.recordParameters);
			}
		}
		return result;
	}
}
