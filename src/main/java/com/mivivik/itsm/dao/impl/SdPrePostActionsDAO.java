/*
 * Manages the pre/post actions of a project: listing them, saving their detail and content
 * children, picking the next launching order, paging them by state, assembling one action's view
 * and bulk-updating it. Detail rows are categoryId/categoryValue pairs with text values. Rows with
 * categoryId 3 tie an action to a state for the paged list and count. Rows with categoryId 5 drive
 * the on-update flags and the state list. Queries that return DTOs go through
 * genericHibernateDaoOperations with an SdDTOEnum that maps the column aliases to the DTO.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdPrePostActionsDAO;
import com.mivivik.itsm.dto.SdPrePostActionsDTO;
import com.mivivik.itsm.dto.SdPrePostActionsDetailsDTO;
import com.mivivik.itsm.model.SdPrePostActions;
import com.mivivik.itsm.model.SdPrePostActionsContent;
import com.mivivik.itsm.model.SdPrePostActionsDetails;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdPrePostActionsDAO extends GenericHibernateRepository<SdPrePostActions, Integer>
		implements ISdPrePostActionsDAO {

	/**
	 * Used by the details, state and update queries; other queries spell the same name out
	 * literally, so a rename must change both.
	 */
	private static final String PRE_POST_ACTION_ID = "prePostActionId";

	@Override
	public List<SdPrePostActions> getSdPrePostActionsByProjectId(Integer projectId) {
		String query = " from SdPrePostActions where sdProjectMaster.projectId = :projectId";
		String[] paramNames = { "projectId" };
		Object[] values = { projectId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdPrePostActions.class);

	}

	@Override
	public void saveSdPrePostActionsDetailsDAO(List<SdPrePostActionsDetails> snd) {
		// A null or empty list does nothing; otherwise each detail is saved by its own call, in
		// list order.
		if (CollectionUtil.isNotEmpty(snd)) {
			for (SdPrePostActionsDetails s : snd) {
				hibernateDaoOperations.save(s);
			}
		}
	}

	@Override
	public Integer getLaunchingOrder(Integer projectId) {
		int launchOrder = 0;
		String query = "Select max(launchingOrder) from SdPrePostActions where sdProjectMaster.projectId=:projectId";
		String[] paramName = { "projectId" };
		Object[] value = { projectId };
		// max() gives null when the project has no actions yet. For example, max 4 gives 5, and no
		// rows gives 1.
		Integer order = hibernateDaoOperations.findByNamedParamUniqueResult(query, paramName, value, Integer.class);
		if (order != null) {
			launchOrder = order+1;
		}else{
			launchOrder = 1;
		}

		return launchOrder;
	}

	@Override
	public List<SdPrePostActionsDTO> getPrePostActionListByState(Integer stateId, Integer pageNo, Integer pageSize) {
		// Only detail rows with categoryId 3 whose value equals the state are joined. stateId is
		// turned into a String because categoryValue is compared as text.
		String query = "Select sp.id AS prePostActionId,sp.name AS name,sp.description AS description,sp.prePostAction AS prePostAction,sp.launchingOrder AS launchingOrder  from SdPrePostActions sp,SdPrePostActionsDetails spd where sp.id=spd.sdPrePostActions.id and spd.categoryId=3 and spd.categoryValue=:stateId";
		String[] paramName = { "stateId" };
		Object[] value = { String.valueOf(stateId) };
		return genericHibernateDaoOperations.findByNamedParamAndPagesize(query, paramName, value, pageNo, pageSize,
				SdDTOEnum.SD_PREPOST_ACTIONS_DTO);
	}

	@Override
	public Long getPrePostActionListByStateCount(Integer stateId) {
		// Uses the same filter as the paged list, so the count matches the number of rows the
		// pages cover.
		String query = "Select count(sp.id) from SdPrePostActions sp,SdPrePostActionsDetails spd where sp.id=spd.sdPrePostActions.id and spd.categoryId=3 and spd.categoryValue=:stateId";
		String[] paramName = { "stateId" };
		Object[] value = { String.valueOf(stateId) };
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramName, value, Long.class);
	}

	@Override
	public SdPrePostActionsDTO getPrePostActionDetails(Integer prePostActionId) {
		String query = "Select id AS prePostActionId,name AS name,description AS description,prePostAction AS prePostAction,launchingOrder AS launchingOrder,className AS className,propertyFileName AS  propertyFileName  from SdPrePostActions where id=:prePostActionId";
		String[] paramName = { PRE_POST_ACTION_ID };
		Object[] value = { prePostActionId };
		List<SdPrePostActionsDTO> sdPrePostActionsDTOList = genericHibernateDaoOperations.findByNamedParam(query,
				paramName, value, SdDTOEnum.SD_PREPOST_ACTIONS_DTO);

		// get(0) throws IndexOutOfBoundsException when no action has this id.
		SdPrePostActionsDTO sdPrePostActionsDTO = sdPrePostActionsDTOList.get(0);
		// A value of 1 means a pre action and any other value a post action; a null value throws
		// on unboxing.
		if (sdPrePostActionsDTO.getPrePostAction() == 1) {
			sdPrePostActionsDTO.setPrePostActionName("Pre Action");
		} else {
			sdPrePostActionsDTO.setPrePostActionName("Post Action");
		}
		String detailsQuery = "Select categoryValue from SdPrePostActionsDetails where sdPrePostActions.id=:prePostActionId and categoryId=5";
		String[] paramNames = { "prePostActionId" };
		Object[] values = { prePostActionId };
		List<String> detailsList = hibernateDaoOperations.findByNamedParam(detailsQuery, paramNames, values,
				String.class);
		// enableOnUpdate is 1 when the action has at least one categoryId 5 row.
		if (detailsList != null && !detailsList.isEmpty()) {
			sdPrePostActionsDTO.setEnableOnUpdate(1);
		} else {
			sdPrePostActionsDTO.setEnableOnUpdate(0);
		}
		// For example, values ["0"] set both flags to 1 and skip the state list, while ["2","7"]
		// set enableOnUpdate 1, enableAllOnUpdate 0, and load names for states 2 and 7.
		if (detailsList != null && detailsList.contains("0")) {
			sdPrePostActionsDTO.setEnableAllOnUpdate(1);
		} else {
			sdPrePostActionsDTO.setEnableAllOnUpdate(0);
			// stateId is cast to String to match the text categoryValue, and values with no
			// matching state drop out of the join.
			String stateQuery = "Select spd.categoryValue AS categoryValue,sm.stateName AS name from SdPrePostActionsDetails spd,SdStatesMaster sm where spd.sdPrePostActions.id=:prePostActionId and spd.categoryId=5 and spd.categoryValue=cast(sm.stateId as String)";
			String[] paramState = { PRE_POST_ACTION_ID };
			Object[] valueState = { prePostActionId };
			List<SdPrePostActionsDetailsDTO> detailsDtoList = genericHibernateDaoOperations.findByNamedParam(stateQuery,
					paramState, valueState, SdDTOEnum.SD_PREPOST_ACTIONS_DETAILS_DTO);
			sdPrePostActionsDTO.setSdPrePostActionsDetailses(detailsDtoList);
		}
		return sdPrePostActionsDTO;
	}

	@Override
	public Integer updateSdPrePostAction(SdPrePostActionsDTO prepostActionDto) {
		// All six fields are overwritten, so a null in the DTO writes null. The result is the
		// number of rows updated.
		String query = "Update SdPrePostActions set name=:name,description=:description,prePostAction=:prePostAction,launchingOrder=:launchingOrder,className=:className,propertyFileName=:propertyFileName where id=:prePostActionId";
		String[] paramNames = { "name", "description", "prePostAction", "launchingOrder", "className",
				"propertyFileName", PRE_POST_ACTION_ID };
		Object[] values = { prepostActionDto.getName(), prepostActionDto.getDescription(),
				prepostActionDto.getPrePostAction(), prepostActionDto.getLaunchingOrder(),
				prepostActionDto.getClassName(), prepostActionDto.getPropertyFileName(),
				prepostActionDto.getPrePostActionId() };
		return hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
	}

	@Override
	public void saveSdPrePostActionsContentDAO(List<SdPrePostActionsContent> snd) {
		// Saves each content row separately, in order, and does nothing for a null or empty list.
		if (CollectionUtil.isNotEmpty(snd)) {
			for (SdPrePostActionsContent s : snd) {
				hibernateDaoOperations.save(s);
			}
		}
	}
}
