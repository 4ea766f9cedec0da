/*
 * Hibernate repository for the workflow states of a project and the records tied to them: state
 * categories, fixed fields and their permissions, state roles, and multi-approval rules with their
 * details. Entity reads and updates run HQL through hibernateDaoOperations, with parallel arrays
 * of parameter names and values. The id/name and DTO projections go through
 * genericHibernateDaoOperations, where an SdDTOEnum picks the result shape, and one lookup uses
 * native SQL with a parameter map. Soft deletion writes status 2, the duplicate check ignores
 * those rows, and several project listings keep only status 0. Save methods persist list items one
 * at a time and return nothing.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdReadunreadrecordsDAO;
import com.mivivik.itsm.dao.ISdStatesMasterDAO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.mindto.StatesMinDTO;
import com.mivivik.itsm.model.SdMultiapprovalDetails;
import com.mivivik.itsm.model.SdMultiapprovalMaster;
import com.mivivik.itsm.model.SdStateRoles;
import com.mivivik.itsm.model.SdStatecategoryDetails;
import com.mivivik.itsm.model.SdStatesFixedfields;
import com.mivivik.itsm.model.SdStatesFixedfieldsPermissions;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;
import com.mivivik.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SdStatesMasterDAO extends
		GenericHibernateRepository<SdStatesMaster, Integer> implements
		ISdStatesMasterDAO {

	@Autowired
	private ISdReadunreadrecordsDAO sdReadunreadrecordsDAO;

	@Override
	public List<SdStatesMaster> getSdStatesMasterByProjectId(Integer projectId) {
		// Only status 0 rows come back, so states soft-deleted by setDeleteStatus (status 2) and
		// any other status are left out.
		String query = " from SdStatesMaster where sdProjectMaster.projectId = :projectId and status=0";
		String[] paramNames = { "projectId" };
		Object[] values = { projectId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames,
				values, SdStatesMaster.class);
	}

	@Override
	public void saveSdStatecategoryDetailses(List<SdStatecategoryDetails> sd) {
		// A null or empty list does nothing; otherwise each element gets its own save call, in
		// list order.
		if (CollectionUtil.isNotEmpty(sd)) {
			for (SdStatecategoryDetails s : sd) {
				hibernateDaoOperations.save(s);
			}
		}

	}

	@Override
	public void saveSdStatesFixedfieldses(List<SdStatesFixedfields> sd) {
		if (CollectionUtil.isNotEmpty(sd)) {
			for (SdStatesFixedfields s : sd) {
				hibernateDaoOperations.save(s);
			}
		}
	}

	@Override
	public void saveSdSdStatesFixedfieldsPermissionses(
			List<SdStatesFixedfieldsPermissions> sd) {
		if (CollectionUtil.isNotEmpty(sd)) {
			for (SdStatesFixedfieldsPermissions s : sd) {
				hibernateDaoOperations.save(s);
			}
		}
	}

	@Override
	public List<SdStateRoles> getSdStateRolesByProjectId(Integer projectId) {
		// Filters on a plain projectId property of SdStateRoles rather than a project association,
		// and applies no status filter.
		String query = " from SdStateRoles where projectId = :projectId ";
		String[] paramNames = { "projectId" };
		Object[] values = { projectId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames,
				values, SdStateRoles.class);
	}

	@Override
	public List<SdMultiapprovalMaster> getSdMultiapprovalMastersByStateId(
			Integer stateId) {
		String query = " from SdMultiapprovalMaster where stateId = :stateId ";
		String[] paramNames = { "stateId" };
		Object[] values = { stateId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames,
				values, SdMultiapprovalMaster.class);
	}

	@Override
	public List<SdMultiapprovalDetails> getSdMultiapprovalDetailsByAppRuleId(
			Integer appRuleId) {
		// Details are matched through their master's appRuleId, so they hang off the
		// SdMultiapprovalMaster rows returned by getSdMultiapprovalMastersByStateId.
		String query = " from SdMultiapprovalDetails where sdMultiapprovalMaster.appRuleId = :appRuleId ";
		String[] paramNames = { "appRuleId" };
		Object[] values = { appRuleId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames,
				values, SdMultiapprovalDetails.class);
	}

	@Override
	public void saveSdStateRole(List<SdStateRoles> roles) {
		if (CollectionUtil.isNotEmpty(roles)) {
			for (SdStateRoles s : roles) {
				hibernateDaoOperations.save(s);
			}
		}
	}

	@Override
	public void saveSdMultiapprovalMasters(
			List<SdMultiapprovalMaster> multiapprovalMasters) {
		if (CollectionUtil.isNotEmpty(multiapprovalMasters)) {
			for (SdMultiapprovalMaster s : multiapprovalMasters) {
				hibernateDaoOperations.save(s);
			}
		}
	}

	@Override
	public void saveSdMultiapprovalDetails(
			List<SdMultiapprovalDetails> multiapprovalDetails) {
		if (CollectionUtil.isNotEmpty(multiapprovalDetails)) {
			for (SdMultiapprovalDetails s : multiapprovalDetails) {
				hibernateDaoOperations.save(s);
			}
		}
	}

	// Active states of the project as id/name pairs
	@Override
	public List<StatesMinDTO> getSdStateMasterMinDataByProject(
			Integer projectId) {
		// The AS aliases label the projected columns for the STATE_MIN_DTO result shape, so
		// renaming them changes what that mapping receives.
		String query = "Select stateId AS id,stateName AS name from SdStatesMaster where status=0 and sdProjectMaster.projectId=:projectId";
		String[] paramNames = { "projectId" };
		Object[] values = { projectId };
		return genericHibernateDaoOperations.findByNamedParam(query,
				paramNames, values, SdDTOEnum.STATE_MIN_DTO);
	}

	// StateName, shortName, color, category and inherited-from details of a state.
	@Override
	public SdStatesMasterDTO getStateFields(Integer stateId) {
		// Fetches only the base columns here; the category and inherited-from fields are filled
		// into the same DTO by the two lookups below.
		String query = "Select stateName AS stateName,shortName AS shortName,color AS color from SdStatesMaster where stateId=:stateId";
		String[] paramName = { "stateId" };
		Object[] value = { stateId };
		List<SdStatesMasterDTO> getStateFieldList = genericHibernateDaoOperations
				.findByNamedParam(query, paramName, value,
						SdDTOEnum.SD_STATESMASTER_DTO);
		// Stays null unless the first query returns exactly one row, so an unknown stateId gives
		// null, not an empty DTO.
		SdStatesMasterDTO sdStatesMasterDTO = null;
		if (getStateFieldList != null && getStateFieldList.size() == 1) {
			sdStatesMasterDTO = getStateFieldList.get(0);

			// Getting State Category For selected State ID.
			String stateCategoryQuery = "Select sd.stateCategoryId AS stateCategoryId, sm.stateCategoryName AS stateCategoryName "
					+ " from SdStatecategoryDetails sd, SdStatecategoryMaster sm "
					+ " where sd.sdStatesmaster.stateId=:stateId and sd.stateCategoryId=sm.stateCategoryId";
			String[] paramNames = { "stateId" };
			Object[] values = { stateId };
			List<SdStatesMasterDTO> getStateCategoryList = genericHibernateDaoOperations
					.findByNamedParam(stateCategoryQuery, paramNames, values,
							SdDTOEnum.SD_STATESMASTER_DTO);
			// The category is copied only when exactly one category row joins, so the loop runs
			// once; with no rows or several, the category fields stay unset.
			if (getStateCategoryList != null && getStateCategoryList.size() == 1) {
				for (SdStatesMasterDTO dto : getStateCategoryList) {
					sdStatesMasterDTO.setStateCategoryId(dto
							.getStateCategoryId());
					sdStatesMasterDTO.setStateCategoryName(dto
							.getStateCategoryName());
				}
			}
			// Getting Inherited From For select State ID
			String inheritedFromQuery = "Select input from SdStatesFixedfields where sdStatesmaster.stateId=:stateId and input IN('User ID','App ID','Multi App ID')";
			// Reuses the stateId parameters from the category query. The IN filter limits input to
			// the three strings the switch handles, and each one maps to a display text: for
			// example, 'App ID' sets inheritedFromText to 'Waiting for approval'. A null result
			// leaves both fields unset.
			String input = (String) hibernateDaoOperations.findByNamedParamUniqueResult(
					inheritedFromQuery, paramNames, values, String.class);
			if (input != null) {
				switch (input) {
				case "User ID":
					sdStatesMasterDTO.setInheritedFrom("User ID");
					sdStatesMasterDTO.setInheritedFromText("Assign");
					break;
				case "App ID":
					sdStatesMasterDTO.setInheritedFrom("App ID");
					sdStatesMasterDTO.setInheritedFromText("Waiting for approval");
					break;
				case "Multi App ID":
					sdStatesMasterDTO.setInheritedFrom("Multi App ID");
					sdStatesMasterDTO.setInheritedFromText("Multi-level Approval");
					break;
				default:
					break;
				}
			}

		}
		return sdStatesMasterDTO;
	}

	// This Method is for already state(duplicate) is exists.
	@Override
	public Integer checkDuplicateState(String stateName, Integer projectId) {
		// Returns 1 if any row with this exact name exists in the project outside status 2, else
		// 0. For example, a name whose only match was soft-deleted gives 0, so the name can be
		// used again.
		Integer isDuplicate = 0;
		String query = "SELECT stateName FROM SdStatesMaster WHERE stateName=:stateName and sdProjectMaster.projectId=:projectId and status!=2";
		String[] paramNames = { "stateName", "projectId" };
		Object[] values = { stateName, projectId };
		List<String> stateNameList = hibernateDaoOperations
				.findByNamedParam(query, paramNames, values, String.class);
		if (stateNameList != null && stateNameList.size() > 0) {
			isDuplicate = 1;
		}
		return isDuplicate;
	}

	// This Method is for edit or update the State
	@Override
	public Integer updateState(String stateName, String shortName, String color,
			Integer stateId) {
		// Rewrites the name, short name and color by stateId alone, with no project or status
		// filter, and returns what bulkUpdateOrDeleteByParam reports. The duplicate check is a
		// separate call.
		String query = "Update SdStatesMaster set stateName=:stateName, shortName=:shortName,color=:color where stateId=:stateId";
		String[] paramNames = { "stateName", "shortName", "color", "stateId" };
		Object[] values = { stateName, shortName, color, stateId };
		return hibernateDaoOperations.bulkUpdateOrDeleteByParam(query,
				paramNames, values);
	}

	@Override
	public Integer setDeleteStatus(Integer stateId) {
		// Sets status 2 only when deletionAllowed is 0; for any other deletionAllowed value the
		// WHERE clause matches nothing and the state keeps its status.
		String query = "Update SdStatesMaster set status=2 where stateId=:stateId and deletionAllowed=0";
		String[] paramNames = { "stateId" };
		Object[] values = { stateId };
		return hibernateDaoOperations.bulkUpdateOrDeleteByParam(query,
				paramNames, values);
	}

	// Start states of the project
	@Override
	public List<SdStatesMaster> getSdStatesMasterDTOForStartState(
			Integer projectId) {
		// Unlike most project queries here, this one applies no status filter, so start states
		// with status 2 are included.
		String query = " from SdStatesMaster where isStartState=1 and sdProjectMaster.projectId=:projectId";
		String[] paramNames = { "projectId" };
		Object[] values = { projectId };
		return hibernateDaoOperations
				.findByNamedParam(query, paramNames, values,
						SdStatesMaster.class);
	}

	// Counts the ticket's enclosures whose name contains the state text
	@Override
	public Long getStateTextTicketCount(Integer problemId, String stateText) {
		// Wraps the text for a contains match: 'Closed' becomes '%Closed%' and matches an enclName
		// such as 'Report Closed.pdf'. Any % or _ inside stateText also acts as a LIKE wildcard.
		stateText = "%" + stateText + "%";
		String query = "SELECT COUNT(enclId) FROM SdEncldetails encl WHERE encl.enclName LIKE :enclosureName and encl.sdServicereqmaster.problemId = :problemId";
		String[] paramNames = { "enclosureName", "problemId" };
		Object[] values = { stateText, problemId };
		return (Long) hibernateDaoOperations.findByNamedParamUniqueResult(query,
				paramNames, values, Long.class);
	}

	@Override
	public String getStateCategoryName(Integer stateCategoryId) {
		// Defaults to an empty string, so an unknown category id yields "" rather than null.
		String sbName = "";
		String query = "select stateCategoryName from SdStatecategoryMaster where stateCategoryId=:stateCategoryId";
		String[] paramNames = { "stateCategoryId" };
		Object[] values = { stateCategoryId };
		String subCatName = hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, String.class);
		if (subCatName != null) {
			sbName = subCatName;
		}
		return sbName;
	}

	@Override
	public SdStatesMaster getStateByStateName(String stateName, Integer projectId) {
		// No status filter is applied, so a soft-deleted state with this name can match too; the
		// lookup asks for a single unique result.
		String query = "from SdStatesMaster where stateName=:stateName and sdProjectMaster.projectId=:projectId";
		String[]paramNames= {"stateName","projectId"};
		Object[] values= {stateName, projectId};
		return (SdStatesMaster) hibernateDaoOperations
				.findByNamedParamUniqueResult(query, paramNames, values, SdStatesMaster.class);
	}

	@Override
	public SdStatesMaster getEndState(Integer projectId) {
		// Asks for one unique result: the project's status-0 state flagged isEndState=1.
		String query = "from SdStatesMaster where sdProjectMaster.projectId=:projectId and status=0 and isEndState=1";
		String[] paramNames = { "projectId" };
		Object[] values = { projectId };
		return (SdStatesMaster) hibernateDaoOperations.findByNamedParamUniqueResult(query,
				paramNames, values, SdStatesMaster.class);
	}

	@Override
	public SdStatesMaster getByProjectIdAndStateId(Integer projectId,
			Integer stateId) {
		String query = " from SdStatesMaster where sdProjectMaster.projectId = :projectId and stateId =:stateId";
		String[] paramNames = { "projectId", "stateId" };
		Object[] values = { projectId, stateId };
		// Caps the query at one row through the max-result variant instead of a unique-result
		// lookup, then casts that row to SdStatesMaster.
		return (SdStatesMaster) hibernateDaoOperations.findByNamedParamMaxResult(query,
				paramNames, values, 1);
	}

	@Override
	public List<SdStatesMaster> getStatesNameByWorkgroupId(Integer workGroupID) {
		// Native SQL uses table names, not entity names, and returns whole sd_statesmaster rows.
		// Workgroup detail rows of type 11 are joined to states by comparing workGroupValue with
		// stateId.
		String query = " SELECT ss.* FROM Sd_Workgroupdetails sw,sd_statesmaster ss where ss.stateId= sw.workGroupValue and sw.workGroupType=11 and sw.workGroupId=:workGroupID";
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("workGroupID", workGroupID);
		return hibernateDaoOperations.sqlQuery(query, paramMap,
				SdStatesMaster.class);
	}

	@Override
	public List<SdStatesMaster> getStatesByProjectId(Integer projectId) {
		// Leaves out rows flagged isStartState=1 from the status-0 list that
		// getSdStateMasterListByProject returns without that filter.
		String query = "FROM SdStatesMaster WHERE status = 0 AND isStartState <> 1 AND sdProjectMaster.projectId= :projectId";
		String[] paramNames = { "projectId" };
		Object[] values = { projectId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames,
				values, SdStatesMaster.class);
	}

	@Override
	public List<SdStatesMaster> getStatesListByState(List<Integer> statesList) {
		// Binds the whole list to a single IN parameter; no status filter applies, so every listed
		// id that exists is returned whatever its status.
		String query = "from SdStatesMaster where stateId in(:statesList)";
		String[] paramNames = { "statesList" };
		Object[] values = { statesList };
		return hibernateDaoOperations.findByNamedParam(query, paramNames,
				values, SdStatesMaster.class);
	}

	@Override
	public List<SdStatesMaster> getSdStateMasterListByProject(Integer projectId) {
		// Uses the same filter as getSdStatesMasterByProjectId and returns the rows of
		// getSdStateMasterMinDataByProject as full entities instead of id/name pairs.
		String query = "FROM SdStatesMaster WHERE status = 0 AND sdProjectMaster.projectId= :projectId";
		String[] paramNames = { "projectId" };
		Object[] values = { projectId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames,
				values, SdStatesMaster.class);
	}
}
