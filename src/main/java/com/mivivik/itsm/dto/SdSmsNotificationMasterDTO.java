/*
 * Assembles the view of one SMS notification setup from its master entity, the project it belongs
 * to and the set of its detail entities. Each detail is wrapped in a SdSmsNotificationDetailsDTO
 * built with the same master, so every child carries this DTO's notification id. The constructor
 * never fills the template name, action or the operation-history fields; callers set them. getId
 * and setId map the inherited identity onto smsNotificationId.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdSmsNotificationDetails;
import com.mivivik.itsm.model.SdSmsNotificationMaster;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Repository;

@Repository
public class SdSmsNotificationMasterDTO extends BaseDTO{

	
	private static final long serialVersionUID = -8910211781263577842L;
	
	
	private Integer smsNotificationId;
	private Integer projectId;
	private String projectName;
	private int forState;
	private int templateId;
	private byte templateType;
	/**
	 * This is null, not an empty list, when the constructor received no details, so callers that
	 * iterate it must check for null.
	 */
	private List<SdSmsNotificationDetailsDTO> sdSmsNotificationDetailses;
	private String templateName;
	
	private SdSettingoperationHistoryDTO sdSettingoperationHistoryDTO;
	private int action;
	
	/**
	 * Like the single history DTO and action, this list is reachable only through its setter and
	 * getter.
	 */
	private List<SdSettingoperationHistoryDTO> sdSettingoperationHistoryDTOList;
	

	/**
	 * Default constructor
	 */
	public SdSmsNotificationMasterDTO() {
		
	}
	
	/**
	 * Project id and name are read from the project argument rather than from the master, so the
	 * caller must pass the project that owns the notification.
	 */
	public SdSmsNotificationMasterDTO(SdSmsNotificationMaster request, Set<SdSmsNotificationDetails> sdSmsNotificationDetails, SdProjectMaster sdpm ){
		
		this.smsNotificationId = request.getSmsNotificationId();
		this.projectId = sdpm.getProjectId();
		this.projectName = sdpm.getProjectName();
		this.forState = request.getForState();
		this.templateId = request.getTemplateId();
		this.templateType = request.getTemplateType();
		
		
		
		
		// When CollectionUtil.isNotEmpty is false, the list is not created at all.
		if (CollectionUtil.isNotEmpty(sdSmsNotificationDetails)) {
			// The list is sized to the set so the copy loop does not grow it. Entries follow the
			// set's iteration order, which depends on the Set implementation passed in.
			this.sdSmsNotificationDetailses = new ArrayList<>(sdSmsNotificationDetails.size());
			for (SdSmsNotificationDetails sdnd : sdSmsNotificationDetails) {
				// Passing the master itself keeps every child's smsNotificationId equal to this
				// DTO's smsNotificationId.
				this.sdSmsNotificationDetailses.add(new SdSmsNotificationDetailsDTO(sdnd, request));
				}
			}
		
		}

	

	public Integer getSmsNotificationId() {
		return smsNotificationId;
	}

	public void setSmsNotificationId(Integer smsNotificationId) {
		this.smsNotificationId = smsNotificationId;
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

	public int getForState() {
		return forState;
	}

	public void setForState(int forState) {
		this.forState = forState;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public byte getTemplateType() {
		return templateType;
	}

	public void setTemplateType(byte templateType) {
		this.templateType = templateType;
	}

	public List<SdSmsNotificationDetailsDTO> getSdSmsNotificationDetailses() {
		return sdSmsNotificationDetailses;
	}

	public void setSdSmsNotificationDetailses(List<SdSmsNotificationDetailsDTO> sdsmsNotificationDetailses) {
		this.sdSmsNotificationDetailses = sdsmsNotificationDetailses;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}
	

	public SdSettingoperationHistoryDTO getSdSettingoperationHistoryDTO() {
		return sdSettingoperationHistoryDTO;
	}

	public void setSdSettingoperationHistoryDTO(SdSettingoperationHistoryDTO sdSettingoperationHistoryDTO) {
		this.sdSettingoperationHistoryDTO = sdSettingoperationHistoryDTO;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public List<SdSettingoperationHistoryDTO> getSdSettingoperationHistoryDTOList() {
		return sdSettingoperationHistoryDTOList;
	}

	public void setSdSettingoperationHistoryDTOList(List<SdSettingoperationHistoryDTO> sdSettingoperationHistoryDTOList) {
		this.sdSettingoperationHistoryDTOList = sdSettingoperationHistoryDTOList;
	}

	/**
	 * The identity seen by BaseDTO callers is smsNotificationId, and setId overwrites it.
	 */
	@Override
	public Integer getId() {
		return getSmsNotificationId();

	}

	@Override
	public void setId(Integer id) {
		setSmsNotificationId(id);
	}
	
	
}
