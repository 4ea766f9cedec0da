/*
 * Reads and writes notification masters, which tie a template and a template type (0 or 1 in the
 * queries here) to a forState id within a project, together with their detail rows and the enabled
 * mail routing configuration for a state. The state-based DTO lookup folds the type 0 and type 1
 * masters into one SdNotificationMasterDTO. The other single-result lookups build their DTO from
 * the first matching row or return null. Writes hand entities straight to the Hibernate helpers
 * one call at a time, with no checks of their own.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.SdMailroutingconfigurationmaster;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdNotificationMasterDAO;
import com.mivivik.itsm.dto.SdMailRoutingConfigurationMasterDTO;
import com.mivivik.itsm.dto.SdNotificationMasterDTO;
import com.mivivik.itsm.model.SdNotificationDetails;
import com.mivivik.itsm.model.SdNotificationMaster;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;
import com.mivivik.util.CollectionUtil;

import java.util.Iterator;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object to interact with backend DB for
 * SdNotificationMaster and SdNotificationDetails related functions.
 *
 */
@Repository
public class SdNotificationMasterDAO extends GenericHibernateRepository<SdNotificationMaster, Integer>
implements ISdNotificationMasterDAO {


	/**
	 * Get notification master details using Project Id.
	 */
	@Override
	public List<SdNotificationMaster> getSdNotificationMasterByProjectId (Integer projectId){
		// Returns full entities scoped to the project through the sdProjectMaster association.
		String query = " from SdNotificationMaster where sdProjectMaster.projectId = :projectId ";
		String[] paramNames = new String[]{"projectId"};
		Object[] values = new Object []{projectId};
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdNotificationMaster.class);
	}

	/**
	 * Save notification details.
	 */
	@Override
	public void saveSdNotificationDetailses(List<SdNotificationDetails> sdnd) {
		// A null or empty list saves nothing. Otherwise each detail is saved in its own call, in
		// list order.
		if (CollectionUtil.isNotEmpty(sdnd)) {
			for (SdNotificationDetails s : sdnd) {
				this.hibernateDaoOperations.save(s);
			}
		}
	}

	/**
	 *Get if rule configured for State.
	 */
	@Override
	public Integer getIsRuleConfiguredForState(Integer stateId) {
		int isRuleConfigured=0;
		// Because the query filters and selects the same single forState value, it yields at most
		// one distinct row, which keeps the unique-result call valid however many masters the
		// state has.
		String query="Select distinct forState from SdNotificationMaster where forState=:forState";
		String[] paramName=new String[] {"forState"};
		Object[] value= new Object[] {stateId};
		Object isConfigured = this.hibernateDaoOperations.findByNamedParamUniqueResult(query,paramName,value,Object.class);
		// Maps presence to 1 and absence to 0, so the result is never null.
		if(isConfigured != null) {
			isRuleConfigured=1;
		}
		return isRuleConfigured;
	}

	/**
	 * Get notification master DTO with info template details using State Id.
	 */
	@Override
	public SdNotificationMasterDTO getSdNotificationMasterDto(Integer stateId) {
		// The first query joins master and template by templateId for template type 0. It is not
		// filtered by project, so one state id can match masters from several projects.
		String query = "Select sn.templateId AS templateId,st.templateName AS templateName,sn.notificationId AS notificationId,sn.templateType AS templateType from SdNotificationMaster sn,SdNotificationTemplate st where sn.templateId=st.templateId and sn.forState=:forState and sn.templateType=0";
		String[] paramName=new String[] {"forState"};
		Object[] value= new Object[] {stateId};
		List<SdNotificationMasterDTO> masterList = this.genericHibernateDaoOperations.findByNamedParam(query, paramName, value, SdDTOEnum.SD_NOTIFICATION_DTO);
		SdNotificationMasterDTO sdNotificationMasterDto=null;
		// When several type 0 masters match, only the first returned row is kept.
		if(masterList != null && masterList.size() >0) {
			sdNotificationMasterDto=masterList.get(0);
		}
		// The second query selects the type 1 master under the info aliases, so its values land in
		// the info fields of a separate DTO.
		String query2 = "Select sn.templateId AS infoTemplateId,st.templateName AS infoTemplateName,sn.notificationId AS infoNotificationId,sn.templateType AS templateType from SdNotificationMaster sn,SdNotificationTemplate st where sn.templateId=st.templateId and sn.forState=:forState and sn.templateType=1";
		String[] paramNames=new String[] {"forState"};
		Object[] values= new Object[] {stateId};
		List<SdNotificationMasterDTO> masterList2 = this.genericHibernateDaoOperations.findByNamedParam(query2, paramNames, values, SdDTOEnum.SD_NOTIFICATION_DTO);		
		// Copies the info fields onto the type 0 result and creates an empty DTO when no type 0
		// row exists. With several type 1 rows the last one wins. When neither query matches, the
		// method returns null.
		for(SdNotificationMasterDTO dto :masterList2) {
			if(sdNotificationMasterDto ==null) {
				sdNotificationMasterDto=new SdNotificationMasterDTO();
			}
			sdNotificationMasterDto.setInfoTemplateId(dto.getInfoTemplateId());
			sdNotificationMasterDto.setInfoTemplateName(dto.getInfoTemplateName());
			sdNotificationMasterDto.setInfoNotificationId(dto.getInfoNotificationId());
		}
		
		return sdNotificationMasterDto;
	}

	/**
	 * Method to delete notification using State Id and Project Id.
	 */
	@Override
	public Integer deleteSdNotificationMaster(Integer stateId,Integer projectId) {
		// Bulk delete scoped to both state and project. Detail rows are not touched here.
		String query="delete from SdNotificationMaster where forState=:forState and sdProjectMaster.projectId=:projectId";
		String[] paramNames=new String[]{"forState","projectId"};
		Object[] values=new Object[]{stateId,projectId};
		return this.hibernateDaoOperations.bulkUpdateOrDeleteByParam(query,paramNames,values);
	}

	/**
	 * Method to get SdMailRoutingConfigurationMasterDTO.
	 */
	@Override
	public SdMailRoutingConfigurationMasterDTO getSdMailRoutingConfigurationMasterDTO(Integer stateId,
			Integer projectId) {
		// Only configurations with isEnabled equal to 1 are considered.
		String query = " from SdMailroutingconfigurationmaster where projectId = :projectId and stateId=:stateId and isEnabled=1";
		String[] paramNames = new String[]{"projectId","stateId"};
		Object[] values = new Object []{projectId,stateId};
		List<SdMailroutingconfigurationmaster> sdMailRoutingConfigurationMasterList = this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdMailroutingconfigurationmaster.class);
		if(CollectionUtil.isNotEmpty(sdMailRoutingConfigurationMasterList)) {
			// The loop returns on its first pass, so the DTO is built from the first enabled
			// configuration in query order, with its routing rules passed along; an empty result
			// gives null.
			for (Iterator iterator = sdMailRoutingConfigurationMasterList.iterator(); iterator.hasNext();) {
				SdMailroutingconfigurationmaster sdmrm = (SdMailroutingconfigurationmaster) iterator.next();
				SdMailRoutingConfigurationMasterDTO sdmrcmdto=new SdMailRoutingConfigurationMasterDTO(sdmrm.getRoutingId(), sdmrm.getTitle(), sdmrm.getDescription(), sdmrm.getRuleType(), sdmrm.getConsiderPropertyFile(), sdmrm.getPropertyFile(), sdmrm.getClassFile(), sdmrm.getIsEnabled(), sdmrm.getTimePeriod(), sdmrm.getProjectId(), sdmrm.getTemplateId(), sdmrm.getStateId(),sdmrm.getSdMailroutingconfigurationRules());
				return sdmrcmdto;
			}
		}
		return null;
	}
	
	/**
	 * Method to get notification master details using State Id, project and template type.
	 */
	@Override
	public SdNotificationMasterDTO getSdNotificationMasterDto(Integer stateId,SdProjectMaster sdp,byte templateType) {
		String query = " from SdNotificationMaster where sdProjectMaster.projectId = :projectId and forState=:stateId and templateType=:templateType";
		String[] paramNames = new String[]{"projectId","stateId","templateType"};
		// sdp is dereferenced for its project id, so it must be non-null. The project object
		// itself is also handed to the DTO.
		Object[] values = new Object []{sdp.getProjectId(),stateId,templateType};
		List<SdNotificationMaster> sdNotificationMasterList = this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdNotificationMaster.class);
		if(CollectionUtil.isNotEmpty(sdNotificationMasterList)) {
			for (Iterator iterator = sdNotificationMasterList.iterator(); iterator.hasNext();) {
				SdNotificationMaster sdnm = (SdNotificationMaster) iterator.next();
				// Builds the DTO from the first matching master, its associated detail collection
				// and the given project. Later matches are ignored and no match gives null.
				SdNotificationMasterDTO sdnmdto=new SdNotificationMasterDTO(sdnm, sdnm.getSdNotificationDetailses(), sdp);
				return sdnmdto;
			}
		}
		return null;
	}
	
	/**
	 * Method to save notification master details.
	 */
	@Override
	public void saveSdNotificationMaster(SdNotificationMaster snm) {
		// saveOrUpdate inserts a new master or updates an existing one, so one method serves both
		// create and edit.
		this.hibernateDaoOperations.saveOrUpdate(snm);
	}

	/**
	 * Method to get notification template name using template Id.
	 */
	@Override
	public String getNotificationTemplateName(Integer templateId) {
		// An unknown template id yields an empty string rather than null.
		String tempName="";
		String query="Select templateName from SdNotificationTemplate where templateId=:templateId";
		String[] paramNames=new String[]{"templateId"};
		Object[] values=new Object[]{templateId};
		String templateName=this.hibernateDaoOperations.findByNamedParamUniqueResult(query,paramNames,values,String.class);
		if (templateName != null) {
			tempName = templateName;
		}
		return tempName;
	}

}
