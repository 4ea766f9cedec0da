/*
 * Carries a project's named view-access definition together with its detail rules, and rebuilds it
 * as a new entity when a project is copied. The entity constructor converts each detail row into
 * an SdViewaccessDetailsDTO. getSdViewaccessMaster creates a fresh master for the target project
 * and asks each detail DTO to remap itself against that master. It keeps only the rows that come
 * back non-null.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.SdViewaccessDetails;
import com.mivivik.itsm.model.SdViewaccessMaster;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SdViewaccessMasterDTO extends BaseDTO
{
	private static final long serialVersionUID = 7536309590912836484L;
	private Integer viewAccessId;
	private Integer projectId;
	private String projectName;
	private String viewAccessName;
	private String viewAccessDescription;
	/**
	 * Stays null rather than empty when the entity has no detail rows.
	 */
	private List<SdViewaccessDetailsDTO> sdViewaccessDetailses;

	public SdViewaccessMasterDTO(SdViewaccessMaster m, SdProjectMaster sdProjectMaster)
	{
		this.viewAccessId = m.getViewAccessId();
		this.projectId = sdProjectMaster.getProjectId();
		this.projectName = sdProjectMaster.getProjectName();
		this.viewAccessName = m.getViewAccessName();
		this.viewAccessDescription = m.getViewAccessDescription();
		if (CollectionUtil.isNotEmpty(m.getSdViewaccessDetailses()))
		{
			// Sized to the entity's detail count, since each row yields exactly one DTO.
			this.sdViewaccessDetailses = new ArrayList<>(m.getSdViewaccessDetailses().size());
			for (SdViewaccessDetails d : m.getSdViewaccessDetailses())
			{
				this.sdViewaccessDetailses.add(new SdViewaccessDetailsDTO(d, m, sdProjectMaster));
			}
		}
	}

	public SdViewaccessMasterDTO()
	{
		super();
	}

	public SdViewaccessMasterDTO(Integer viewAccessId, Integer projectId, String projectName, String viewAccessName,
								 String viewAccessDescription, List<SdViewaccessDetailsDTO> sdViewaccessDetailses)
	{
		super();
		this.viewAccessId = viewAccessId;
		this.projectId = projectId;
		this.projectName = projectName;
		this.viewAccessName = viewAccessName;
		this.viewAccessDescription = viewAccessDescription;
		// Stores the given list itself, not a copy.
		this.sdViewaccessDetailses = sdViewaccessDetailses;
	}

	@JsonIgnore
	public SdViewaccessMaster getSdViewaccessMaster(SdProjectMaster sdProjectMaster,
													ProjectExportRequestDTO projectExportRequestDTO,
													ProjectCopyExportResponce request)
	{
		// The new master is passed to every detail so that the rebuilt rows refer to it and not to
		// the source master.
		SdViewaccessMaster m = new SdViewaccessMaster(sdProjectMaster,
													  viewAccessName,
													  viewAccessDescription);

		if(CollectionUtil.isNotEmpty(this.sdViewaccessDetailses))
		{
			List<SdViewaccessDetails> sdViewaccessDetailses = new ArrayList<>(this.sdViewaccessDetailses.size());
			for(SdViewaccessDetailsDTO d : this.sdViewaccessDetailses)
			{
				SdViewaccessDetails details = d.getSdViewaccessDetails(m,
																	   projectExportRequestDTO,
																	   request,
																	   sdProjectMaster);

				// A null row had no counterpart in the target project, or was user-specific, and
				// is left out.
				if(details != null)
				{
					sdViewaccessDetailses.add(details);
				}
			}
			// The kept rows go into a HashSet. When the DTO has no details, this step is skipped
			// and the master's detail set is whatever its constructor left.
			m.setSdViewaccessDetailses(new HashSet<>(sdViewaccessDetailses));
		}

		return m;
	}

	public Integer getId()
	{
		return this.viewAccessId;
	}

	public void setId(Integer integer)
	{
		this.setViewAccessId(integer);
	}
}
