package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdSmsNotificationMasterDAO;
import com.mivivik.itsm.dto.SdSmsNotificationMasterDTO;
import com.mivivik.itsm.model.SdSmsNotificationDetails;
import com.mivivik.itsm.model.SdSmsNotificationMaster;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object to interact with backend DB for
 * SdSmsNotificationMaster and SdSmsNotificationDetails related functions.
 */
@Repository
public class SdSmsNotificationMasterDAO extends GenericHibernateRepository<SdSmsNotificationMaster, Integer>
		implements ISdSmsNotificationMasterDAO {

	/**
	 * Get SMS notification master rows using Project Id.
	 */
	@Override
	public List<SdSmsNotificationMaster> getSdSmsNotificationMasterByProjectId(Integer projectId) {
		// The leading space is harmless in HQL. Only masters linked to a project whose projectId
		// matches are returned.
		String query = " from SdSmsNotificationMaster where sdProjectMaster.projectId = :projectId ";
		String[] paramNames = new String[] { "projectId" };
		Object[] values = new Object[] { projectId };
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdSmsNotificationMaster.class);
	}

	/**
	 * Save SMS notification details.
	 */
	@Override
	public void saveSdSmsNotificationDetailses(List<SdSmsNotificationDetails> details) {
		// A null or empty list saves nothing. Otherwise each detail is saved separately, in list
		// order.
		if (CollectionUtil.isNotEmpty(details)) {
			for (SdSmsNotificationDetails s : details) {
				this.hibernateDaoOperations.save(s);
			}
		}
	}

	/**
	 * 1 when an SMS rule is configured for the state, else 0.
	 */
	@Override
	public Integer getIsSMSRuleConfiguredForState(Integer stateId) {
		String query = "Select count(smsNotificationId) from SdSmsNotificationMaster where forState=:forState";
		String[] paramNames = new String[] { "forState" };
		Object[] values = new Object[] { stateId };
		Long count = this.hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, Long.class);
		// The count can come back null. Any positive count becomes 1, so callers get a flag rather
		// than the number of rules for the state.
		return (count != null && count > 0) ? 1 : 0;
	}

	/**
	 * Get SMS notification master DTOs with their template names using State Id.
	 */
	@Override
	public List<SdSmsNotificationMasterDTO> getSdSmsNotificationMasterDto(Integer stateId) {
		// The join in the where clause drops masters whose templateId has no template row. The
		// aliases must match the DTO property names that SD_SMS_NOTIFICATION_DTO maps into.
		String query = "Select sn.smsNotificationId AS smsNotificationId,sn.forState AS forState,sn.templateId AS templateId,st.smsTemplateName AS templateName,sn.templateType AS templateType from SdSmsNotificationMaster sn,SdSmsNotificationTemplate st where sn.templateId=st.smsTemplateId and sn.forState=:forState";
		String[] paramNames = new String[] { "forState" };
		Object[] values = new Object[] { stateId };
		return this.genericHibernateDaoOperations.findByNamedParam(query, paramNames, values,
				SdDTOEnum.SD_SMS_NOTIFICATION_DTO);
	}

	/**
	 * Id of the SMS notification master configured for the state, or 0 when there is none.
	 */
	@Override
	public Integer checkIsUpdate(Integer stateId) {
		String query = "Select smsNotificationId from SdSmsNotificationMaster where forState=:forState";
		String[] paramNames = new String[] { "forState" };
		Object[] values = new Object[] { stateId };
		List<Integer> ids = this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, Integer.class);
		// When several masters share one state, only the first id returned is used. There is no
		// order by, so which one that is can vary. 0 means no master exists.
		return CollectionUtil.isNotEmpty(ids) ? ids.get(0) : 0;
	}

	/**
	 * Delete the SMS notification master row whose id checkIsUpdate returned for the state.
	 */
	@Override
	public void deleteMasterDataForState(Integer smsNotificationId) {
		String query = "delete from SdSmsNotificationMaster where smsNotificationId=:smsNotificationId";
		String[] paramNames = new String[] { "smsNotificationId" };
		Object[] values = new Object[] { smsNotificationId };
		// This bulk HQL delete skips cascades and does not change entities already loaded in the
		// session. Detail rows are not removed by this query.
		this.hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
	}

	/**
	 * Get SMS notification template name using template Id; empty when none matches.
	 */
	@Override
	public String getSMSNotificationTemplateName(Integer templateId) {
		String query = "Select smsTemplateName from SdSmsNotificationTemplate where smsTemplateId=:templateId";
		String[] paramNames = new String[] { "templateId" };
		Object[] values = new Object[] { templateId };
		String templateName = this.hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values,
				String.class);
		return templateName != null ? templateName : "";
	}

}
