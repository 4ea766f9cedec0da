/*
 * Carries one feedback question between the entity and callers, either built field by field or
 * copied from the entity together with its project's id and name. Lombok supplies accessors, a
 * builder and the no-argument and all-argument constructors, and getId and setId are aliases for
 * sdUserfeedbackQuestionsId.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdUserfeedbackQuestions;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SdUserfeedbackQuestionsDTO extends BaseDTO
{
	private static final long serialVersionUID = 1481558418065833788L;

	private Integer sdUserfeedbackQuestionsId;

	private Integer projectId;

	private String projectName;

	private String name;

	private int weightage;

	private int moduleType;

	private int displayOrder;

	private int status;
	
	private int isfeedback;
	
	private int type;

	/**
	 * Leaves isfeedback and type at 0; only the entity constructor below and the Lombok
	 * all-argument constructor fill them.
	 */
	public SdUserfeedbackQuestionsDTO(Integer sdUserfeedbackQuestionsId, Integer projectId, String projectName,
			String name, int weightage, int moduleType, int displayOrder, int status)
	{
		this.sdUserfeedbackQuestionsId = sdUserfeedbackQuestionsId;
		this.projectId = projectId;
		this.projectName = projectName;
		this.name = name;
		this.weightage = weightage;
		this.moduleType = moduleType;
		this.displayOrder = displayOrder;
		this.status = status;
	}

	public SdUserfeedbackQuestionsDTO(SdUserfeedbackQuestions sdUserfeedbackQuestions)
	{
		this.sdUserfeedbackQuestionsId = sdUserfeedbackQuestions.getId();
		// The question must have a project, because getSdProjectMaster() is dereferenced here and
		// again on the next line, so a question without one cannot be converted.
		this.projectId = sdUserfeedbackQuestions.getSdProjectMaster().getProjectId();
		this.projectName = sdUserfeedbackQuestions.getSdProjectMaster().getProjectName();
		this.name = sdUserfeedbackQuestions.getName();
		this.weightage = sdUserfeedbackQuestions.getWeightage();
		this.moduleType = sdUserfeedbackQuestions.getModuleType();
		this.displayOrder = sdUserfeedbackQuestions.getDisplayOrder();
		this.status = sdUserfeedbackQuestions.getStatus();
		this.isfeedback = sdUserfeedbackQuestions.getIsfeedback();
		this.type = sdUserfeedbackQuestions.getType();
		
	}

	/**
	 * Alias of the question id under the generic id name.
	 */
	public Integer getId()
	{
		return getSdUserfeedbackQuestionsId();
	}

	public void setId(Integer integer)
	{
		setSdUserfeedbackQuestionsId(integer);
	}
}
