/*
 * Reads the active additional fields of a project and the permissions of one field. It also saves
 * lists of field details, access details and permissions, all through the inherited Hibernate
 * operations. The three save methods share one shape: an empty list is skipped, and otherwise each
 * element is saved by its own call in list order.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdAdditionalparamsDAO;
import com.mivivik.itsm.model.SdAdditionalParamsAccessDetails;
import com.mivivik.itsm.model.SdAdditionalParamsDetails;
import com.mivivik.itsm.model.SdAdditionalfieldsPermissions;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdAdditionalparamsDAO extends GenericHibernateRepository<SdAdditionalparams, Integer> implements ISdAdditionalparamsDAO {

	@Override
	public List<SdAdditionalparams> getSdAdditionalparamsByProjectId(Integer projectId) {

		// status=0 keeps only rows with that status, and the rows come back in ascending fieldid
		// order.
		String query = " from SdAdditionalparams where sdProjectMaster.projectId = :projectId and status=0 order by  fieldid ";
		String[] paramNames = new String[] { "projectId" };
		Object[] paramObjects = new Object[] { projectId };
		List<SdAdditionalparams> sdAdditionalparams = hibernateDaoOperations.findByNamedParam(query, paramNames, paramObjects, SdAdditionalparams.class);
		return sdAdditionalparams;
	}
	
	@Override
	public List<SdAdditionalfieldsPermissions> getAdditionalfieldsPermissionsByFieldId(Integer fieldId) {

		// Returns every permission row of one field, with no order set.
		String query = " from SdAdditionalfieldsPermissions where fieldId = :fieldId ";
		String[] paramNames = new String[] { "fieldId" };
		Object[] paramObjects = new Object[] { fieldId };
		List<SdAdditionalfieldsPermissions> sdAdditionalfieldsPermissions = hibernateDaoOperations.findByNamedParam(query, paramNames, paramObjects, SdAdditionalfieldsPermissions.class);
		return sdAdditionalfieldsPermissions;
	}

	/**
	 * The elements are SdAdditionalParamsDetails, not the SdAdditionalparams type this repository
	 * is declared for. The untyped save on hibernateDaoOperations persists them.
	 */
	@Override
	public void saveAdditionalParamsDetails(List<SdAdditionalParamsDetails> additionalParamsDetails) {

		if (CollectionUtil.isNotEmpty(additionalParamsDetails)) {
			for (SdAdditionalParamsDetails s : additionalParamsDetails) {
				hibernateDaoOperations.save(s);
			}
		}
	}

	/**
	 * If one save throws, items earlier in the list have already been saved and this method does
	 * not undo them.
	 */
	@Override
	public void saveAdditionalParamsAcessDetails(List<SdAdditionalParamsAccessDetails> additionalParamsAccessDetails) {

		if (CollectionUtil.isNotEmpty(additionalParamsAccessDetails)) {
			for (SdAdditionalParamsAccessDetails s : additionalParamsAccessDetails) {
				hibernateDaoOperations.save(s);
			}
		}
	}

	/**
	 * Saves permission rows in the same element-by-element way. An empty list makes no call.
	 */
	@Override
	public void saveAdditionalfieldsPermissions(List<SdAdditionalfieldsPermissions> additionalfieldsPermissions) {

		if (CollectionUtil.isNotEmpty(additionalfieldsPermissions)) {
			for (SdAdditionalfieldsPermissions s : additionalfieldsPermissions) {
				hibernateDaoOperations.save(s);
			}
		}
	}
}
