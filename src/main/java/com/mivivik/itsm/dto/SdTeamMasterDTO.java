/*
 * Converts a team and its parameter rows into a transfer form and back again, for listing and for
 * copying a team into a project. The entity constructor copies the team's fields and the project's
 * id and name, and wraps each SdTeamDetails in an SdTeamDetailsDTO. getSdTeamMaster builds a fresh
 * SdTeamMaster under the given project, asks each child DTO to rebuild its row against that new
 * master, and keeps only the non-null results. teamId also serves as the BaseDTO id through getId
 * and setId.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.SdTeamDetails;
import com.mivivik.itsm.model.SdTeamMaster;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SdTeamMasterDTO extends BaseDTO {

	private static final long serialVersionUID = -1484327263265733169L;

	private Integer teamId;
	private Integer projectId;
	private String projectName;
	private String name;
	private String description;
	private byte status;
	private List<SdTeamDetailsDTO> sdTeamDetailses;
	
	public SdTeamMasterDTO(SdTeamMaster sdTeamMaster,SdProjectMaster project) {
		this.teamId=sdTeamMaster.getTeamId();
		this.projectId=project.getProjectId();
		this.projectName=project.getProjectName();
		this.name=sdTeamMaster.getName();
		this.description=sdTeamMaster.getDescription();
		this.status=sdTeamMaster.getStatus();
		// When the entity has no details, sdTeamDetailses stays null rather than becoming an empty
		// list.
		if(CollectionUtil.isNotEmpty(sdTeamMaster.getSdTeamDetailses())) {
			 sdTeamDetailses = new ArrayList<>(sdTeamMaster.getSdTeamDetailses().size());
			 for(SdTeamDetails d:sdTeamMaster.getSdTeamDetailses()) {
				 SdTeamDetailsDTO dto = new SdTeamDetailsDTO(d, sdTeamMaster);
				 sdTeamDetailses.add(dto);
			 }
		}
	}
	@JsonIgnore
	public SdTeamMaster getSdTeamMaster(SdProjectMaster sdProjectMaster,ProjectExportRequestDTO req,ProjectCopyExportResponce request) {
		SdTeamMaster m = new SdTeamMaster(sdProjectMaster, name, description, status);
		if(CollectionUtil.isNotEmpty(sdTeamDetailses)) {
			   List<SdTeamDetails> sdTeamDetailses;
			    sdTeamDetailses = new ArrayList<>(this.sdTeamDetailses.size());
			    for(SdTeamDetailsDTO d: this.sdTeamDetailses) {
			    	SdTeamDetails details = d.getSdTeamDetails(m, req,request);
			    	// Rows whose reference could not be remapped come back null and are skipped.
			    	if(details!=null) {
			    		sdTeamDetailses.add(details);
			    	}
			    }
				   // Copying into a HashSet merges rows that SdTeamDetails equality treats as
				   // equal. When this DTO holds no details, setSdTeamDetailses is never called on
				   // the new master.
				   m.setSdTeamDetailses(new HashSet<>(sdTeamDetailses));
				}
		return m;
	}

	public SdTeamMasterDTO() {

	}

	public SdTeamMasterDTO(Integer teamId, Integer projectId, String projectName, String name, String description,
			byte status, List<SdTeamDetailsDTO> sdTeamDetailses) {
		super();
		this.teamId = teamId;
		this.projectId = projectId;
		this.projectName = projectName;
		this.name = name;
		this.description = description;
		this.status = status;
		this.sdTeamDetailses = sdTeamDetailses;
	}

	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public Integer getTeamId() {
		return teamId;
	}

	public void setTeamId(Integer teamId) {
		this.teamId = teamId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public byte getStatus() {
		return status;
	}

	public void setStatus(byte status) {
		this.status = status;
	}

	public List<SdTeamDetailsDTO> getSdTeamDetailses() {
		return sdTeamDetailses;
	}

	public void setSdTeamDetailses(List<SdTeamDetailsDTO> sdTeamDetailses) {
		this.sdTeamDetailses = sdTeamDetailses;
	}

	/**
	 * Both id accessors go through teamId instead of the inherited id field.
	 */
	public Integer getId() {
		return this.teamId;
	}

	public void setId(Integer id) {
		setTeamId(id);

	}
}
