/*
 * Reads and writes a project's workflow transitions, where each SdWorkFlowMaster row links a
 * pState to an aState, and shapes them for a workflow builder as nodes, edges and a list of states
 * not yet connected. The node and left-state methods first collect the distinct pState and aState
 * ids. They then run native SQL over the state tables and pass each resulting DTO through a helper
 * that counts rule, email and SMS configurations for that state. The ByServiceParams variants
 * narrow the transitions first: setFilterQuery (HQL) or an inline native SQL builder joins one
 * SdWorkFlowDetail alias per active filter list. The remaining methods save, update, delete and
 * look up transition rows and their details, and turn comma-separated id strings into named filter
 * lists for the add-workflow form.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdCategorymasterDAO;
import com.mivivik.itsm.dao.ISdWorkFlowMasterDAO;
import com.mivivik.itsm.dto.SdWorkFlowBuilderDTO;
import com.mivivik.itsm.dto.SdWorkFlowMasterDTO;
import com.mivivik.itsm.dto.SdWorkflowFilterDTO;
import com.mivivik.itsm.dto.SdWorkflowStatesDTO;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.mindto.DerivedFieldMinDTO;
import com.mivivik.itsm.mindto.ProjectRolesMinDTO;
import com.mivivik.itsm.mindto.ServiceMinDTO;
import com.mivivik.itsm.mindto.SubCategoryMinDTO;
import com.mivivik.itsm.model.SdWorkFlowDetail;
import com.mivivik.itsm.model.SdWorkFlowMaster;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;

import jakarta.persistence.Tuple;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.hibernate.query.MutationQuery;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * The query helpers hibernateDaoOperations and genericHibernateDaoOperations come from
 * GenericHibernateRepository. The first maps results to a given class, and the second maps them
 * through an SdDTOEnum constant.
 */
@Repository
public class SdWorkFlowMasterDAO extends GenericHibernateRepository<SdWorkFlowMaster, Integer> implements ISdWorkFlowMasterDAO {
	
	/**
	 * Used only in getAddWorkflowFieldsData, to find the categories that own a set of subcategory
	 * ids.
	 */
	@Autowired
	private ISdCategorymasterDAO sdCategorymasterDAO;

	@Override
	public List<SdWorkFlowMaster> getSdWorkFlowMasterByProjectId(Integer projectId) {
		
		// Returns every transition entity of the project, with no paging and no ordering.
		String query =" from SdWorkFlowMaster where sdProjectMaster.projectId = :projectId ";
		String [] paramNames = { "projectId" };
		Object [] values = { projectId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdWorkFlowMaster.class);
	}
	
	@Override
	public void batchSaveSdWorkFlowDetailWithoutFlush(Set<SdWorkFlowDetail> sdWorkFlowDetails){
		// Each detail is handed to save one at a time and nothing here flushes, so the inserts
		// reach the database when the surrounding session flushes or commits.
		for(SdWorkFlowDetail sd : sdWorkFlowDetails){
			
			hibernateDaoOperations.save(sd);
		}
	}

	
	/**
	 * Lists the active states of the project that appear in no transition, either as pState or as
	 * aState, so they are the states still free to place in the builder.
	 */
	@Override
	public List<SdWorkflowStatesDTO> getLeftStateForWorkFlow(Integer projectId) {
		String query = "select distinct pState from SdWorkFlowMaster where sdProjectMaster.projectId=:projectId";
		String paramName = "projectId";
		Object value = projectId;
		List<Integer> pstateList = hibernateDaoOperations.findByNamedParam(query,paramName, value, Integer.class);
		String query2 = "select distinct aState from SdWorkFlowMaster where sdProjectMaster.projectId=:projectId";
		List<Integer> astateList = hibernateDaoOperations.findByNamedParam(query2,paramName, value,Integer.class );
		// The NOT IN clauses below need at least one value to bind, so 0 is added as a placeholder
		// id when the project has no transitions.
		if (pstateList.size() == 0) {
			pstateList.add(0);
		}
		if (astateList.size() == 0) {
			astateList.add(0);
		}
		// The join with sd_states_fixedfields can yield one row per fixed field, so group by
		// stateId keeps one row per state. The CASE gives 'circle' to start or end states,
		// 'diamond' when the fixed field input is 'App ID' or 'Multi App ID', and 'ellipse'
		// otherwise.
		String query3 = "Select distinct ss.stateId AS stateId,ss.stateName AS stateName,ss.color AS color,(case when ss.isstartstate=1||ss.isendstate=1 then 'circle' when sf.input='App ID' || sf.input='Multi App ID' then 'diamond' else  'ellipse' end) AS shape from sd_statesmaster ss, sd_states_fixedfields sf where ss.stateId=sf.stateId and ss.stateId not in(:pstateList) and ss.stateId not in(:astateList) and ss.status=0 and ss.projectid=:projectid group by ss.stateId";
		String[] paramNames={"pstateList","astateList","projectid"};
		Object[] values = {pstateList,astateList,projectId};
		
		List<SdWorkflowStatesDTO> sdWorkflowStatesList = new ArrayList<SdWorkflowStatesDTO>();
		// The SQL aliases stateId, stateName, color and shape are the keys read from each Tuple,
		// so renaming one side breaks the other.
		List<Tuple> statesList =  hibernateDaoOperations.findByNamedParamSql(query3, paramNames, values, Tuple.class);
		for (Tuple tuple : statesList) {
			SdWorkflowStatesDTO sdWorkflowStatesDto = new SdWorkflowStatesDTO(
					tuple.get("stateId", Integer.class),
					tuple.get("stateName", String.class), 
					tuple.get("color", String.class),
					tuple.get("shape", String.class));
			// Fills in the rule count and label on the DTO in place, which runs three count
			// queries for every state returned.
			setRuleInfo(sdWorkflowStatesDto);
			sdWorkflowStatesList.add(sdWorkflowStatesDto);
		}
		return sdWorkflowStatesList;
	}
	
	
	
	/**
	 * Counts three kinds of configuration for one state: pre/post action details of category 3
	 * whose value equals the state id, email notifications and SMS notifications. It stores how
	 * many kinds exist and a bracketed label. Example: CBR and SMS present but email absent gives
	 * isRuleConfigured 2 and ruleInfo " [CBR,SMS]"; nothing present gives 0 and an empty label.
	 */
	private SdWorkflowStatesDTO setRuleInfo(SdWorkflowStatesDTO sdWorkflowStatesDto) {
		long isRuleConfigued=0;
		String ruleInfo = "";
		String cbrQuery = "Select count(sp.id) from SdPrePostActions sp,SdPrePostActionsDetails spd where sp.id=spd.sdPrePostActions.id and spd.categoryId=3 and spd.categoryValue=:stateId";
    	String[] cbrParam = { "stateId" };
    	// categoryValue is compared as text, so the id is turned into a String here, while the
    	// notification queries bind the Integer itself.
    	Object[] cbrValue={String.valueOf(sdWorkflowStatesDto.getStateId())};
		Long count = hibernateDaoOperations.findByNamedParamUniqueResult(cbrQuery, cbrParam, cbrValue, Long.class);
		if(count>0) {
			isRuleConfigued=isRuleConfigued+1;
			ruleInfo=" [CBR";
		}
		String emailQuery = "Select count(notificationId) from SdNotificationMaster where forState=:stateId";
    	String[] emailParam = { "stateId" };
    	Object[] emailValue={sdWorkflowStatesDto.getStateId()};
		Long emailcount = hibernateDaoOperations.findByNamedParamUniqueResult(emailQuery, emailParam, emailValue, Long.class);
		if(emailcount>0) {
			isRuleConfigued=isRuleConfigued+1;
			// The first kind found opens the label with " [", and each later one is joined with a
			// comma.
			if (ruleInfo.equals("")) {
				ruleInfo=" [Email";
			}else {
				ruleInfo=ruleInfo+",Email";
			}
			
		}
		
		String smsQuery = "Select count(smsNotificationId) from SdSmsNotificationMaster where forState=:stateId";
		// Reuses the email parameter name and value, because both queries bind the same :stateId.
		Long smsCount = hibernateDaoOperations.findByNamedParamUniqueResult(smsQuery, emailParam, emailValue, Long.class);
		if(smsCount>0) {
			isRuleConfigued=isRuleConfigued+1;
			if (ruleInfo.equals("")) {
				ruleInfo=" [SMS";
			}else {
				ruleInfo=ruleInfo+",SMS";
			}
			
		}

		// The closing bracket is added only when at least one kind was found, so a state with no
		// configuration keeps an empty label.
		if(!ruleInfo.equals("")) {
			ruleInfo=ruleInfo+"]";
		}
		sdWorkflowStatesDto.setIsRuleConfigured(isRuleConfigued);
		sdWorkflowStatesDto.setRuleInfo(ruleInfo);
		
		return sdWorkflowStatesDto;
	}

	/**
	 * Returns the active project states that take part in at least one transition, ordered by
	 * state id, as builder nodes with a shape and a rule label.
	 */
	@Override
	public List<SdWorkFlowBuilderDTO> getSdWorkFlowBuilderNodes(Integer projectId) {
		String query = "select distinct pState from SdWorkFlowMaster where sdProjectMaster.projectId=:projectId";
		String paramName = "projectId";
		Object value = projectId;
		List<Integer> pstateList = hibernateDaoOperations.findByNamedParam(query, paramName, value, Integer.class);
		String query2 = "select distinct aState from SdWorkFlowMaster where sdProjectMaster.projectId=:projectId";
		 List<Integer> astateList = hibernateDaoOperations.findByNamedParam(query2, paramName, value , Integer.class );
		// Placeholder 0 keeps each IN list bindable when the project has no transitions.
		if (pstateList.isEmpty()) {
			pstateList.add(0);
		}
		if (astateList.isEmpty()) {
			astateList.add(0);
		}
		// Uses the same shape rule and grouping as the left-state query, but with IN instead of
		// NOT IN. The aliases nodeId, nodeLabel, nodeColor and nodeShape are the Tuple keys read
		// in the loop below.
		String query3 = "Select distinct ss.stateId AS nodeId, ss.stateName AS nodeLabel, ss.color AS nodeColor,"
				+ "(case when ss.isstartstate=1||ss.isendstate=1 then 'circle' when sf.input='App ID' || sf.input='Multi App ID' then 'diamond' else  'ellipse' end) AS nodeShape"
				+ " from sd_statesmaster ss, sd_states_fixedfields sf  where ss.stateId=sf.stateId and ss.status=0"
				+ " and ss.projectId=:projectId and (ss.stateId in(:pstateList) or ss.stateId in(:astateList)) group by ss.stateId order by ss.stateId ";
		String[] paramNames = { "projectId", "pstateList", "astateList" };
		Object[] values = { projectId, pstateList, astateList };
		List<Tuple> result = hibernateDaoOperations.findByNamedParamSql(query3, paramNames, values, Tuple.class);
		List<SdWorkFlowBuilderDTO> sdWorkFlowBuilderDtoList = new ArrayList<SdWorkFlowBuilderDTO>(result.size());

		for (Tuple tuple : result) {
			SdWorkFlowBuilderDTO sdWorkFlowBuilderDto = new SdWorkFlowBuilderDTO(
					tuple.get("nodeId", Integer.class),
					tuple.get("nodeLabel", String.class),
					tuple.get("nodeColor", String.class),
					tuple.get("nodeShape", String.class));
			setRuleInfoForNode(sdWorkFlowBuilderDto);
			sdWorkFlowBuilderDtoList.add(sdWorkFlowBuilderDto);
		}
		return sdWorkFlowBuilderDtoList;
	}
	
	/**
	 * Computes the same three counts and the same label as setRuleInfo, but reads nodeId and
	 * writes to an SdWorkFlowBuilderDTO. A change to the label format has to be made in both
	 * helpers for nodes and left states to stay alike.
	 */
	private SdWorkFlowBuilderDTO setRuleInfoForNode(SdWorkFlowBuilderDTO sdWorkflowStatesDto) {
		long isRuleConfigued=0;
		String ruleInfo = "";
		String cbrQuery = "Select count(sp.id) from SdPrePostActions sp,SdPrePostActionsDetails spd where sp.id=spd.sdPrePostActions.id and spd.categoryId=3 and spd.categoryValue=:stateId";
    	String[] cbrParam = { "stateId" };
    	Object[] cbrValue={String.valueOf(sdWorkflowStatesDto.getNodeId())};
		Long count = hibernateDaoOperations.findByNamedParamUniqueResult(cbrQuery, cbrParam, cbrValue, Long.class);
		if(count>0) {
			isRuleConfigued=isRuleConfigued+1;
			ruleInfo=" [CBR";
		}
		String emailQuery = "Select count(notificationId) from SdNotificationMaster where forState=:stateId";
    	String[] emailParam = { "stateId" };
    	Object[] emailValue={sdWorkflowStatesDto.getNodeId()};
		Long emailcount = hibernateDaoOperations.findByNamedParamUniqueResult(emailQuery, emailParam, emailValue, Long.class);
		if(emailcount>0) {
			isRuleConfigued=isRuleConfigued+1;
			if (ruleInfo.equals("")) {
				ruleInfo=" [Email";
			}else {
				ruleInfo=ruleInfo+",Email";
			}
			
		}
		
		String smsQuery = "Select count(smsNotificationId) from SdSmsNotificationMaster where forState=:stateId";
		Long smsCount = hibernateDaoOperations.findByNamedParamUniqueResult(smsQuery, emailParam, emailValue, Long.class);
		if(smsCount>0) {
			isRuleConfigued=isRuleConfigued+1;
			if (ruleInfo.equals("")) {
				ruleInfo=" [SMS";
			}else {
				ruleInfo=ruleInfo+",SMS";
			}
			
		}

		if(!ruleInfo.equals("")) {
			ruleInfo=ruleInfo+"]";
		}
		sdWorkflowStatesDto.setIsRuleConfigured(isRuleConfigued);
		sdWorkflowStatesDto.setRuleInfo(ruleInfo);
		
		return sdWorkflowStatesDto;
	}

	@Override
	public List<SdWorkFlowBuilderDTO> getSdWorkFlowBuilderEdges(Integer projectId) {
		// Each transition row becomes one edge: pState is the source node, aState the target, and
		// stateMovementID the edge id. The aliases name the DTO fields filled through
		// SD_WORKFLOW_BUILDER_DTO.
		String query="Select pState AS fromNode,aState AS toNode,color AS edgeColor,stateMovementID AS edgeId  from SdWorkFlowMaster where sdProjectMaster.projectId=:projectId";
		String[] paramName={"projectId"};
		Object[] value={projectId};
		return genericHibernateDaoOperations.findByNamedParam(query, paramName, value, SdDTOEnum.SD_WORKFLOW_BUILDER_DTO);
	}
	
	
	/**
	 * Completes an HQL statement that fromBuilder already starts with a select over
	 * SdWorkFlowMaster sw. Each active filter appends one SdWorkFlowDetail alias to the from part
	 * and its join and match conditions to whereBuilder. It also adds its name and list to
	 * paramList and valuesList at the same index. The where clause on projectId comes last,
	 * followed by whereBuilder, which is why every condition starts with " and".
	 */
	private void setFilterQuery(List<Integer> serviceList, List<Integer> subcatList, List<Integer> d1List, List<Integer> d2List, List<Integer> d3List, List<Integer> roleList, Integer projectId, StringBuilder fromBuilder, StringBuilder whereBuilder, List<String> paramList, List<Object> valuesList) {
		// projectId is always the first bound parameter, ahead of any filter lists.
		paramList.add("projectId");
		valuesList.add(projectId);
		// Services must match a listed value exactly; unlike the lists below, no row with value 0
		// is accepted.
		if (serviceList != null && serviceList.size() > 0) {
			whereBuilder.append(
					" and sw.stateMovementID=sd.sdWorkFlowMaster.stateMovementID and sd.workflowCategoryId=1 and sd.workflowCategoryValue IN(:serviceList)");
			fromBuilder.append(",SdWorkFlowDetail sd");
			paramList.add("serviceList");
			valuesList.add(serviceList);
		}
		// A list that contains 0 means "All" and adds no filter. Otherwise a detail row whose
		// value is 0 matches as well as the listed ids.
		if (subcatList != null && subcatList.size() > 0 && !subcatList.contains(0)) {
			whereBuilder.append(
					" and sw.stateMovementID=sd2.sdWorkFlowMaster.stateMovementID and sd2.workflowCategoryId=2 and (sd2.workflowCategoryValue IN(:subcatList) OR sd2.workflowCategoryValue IN(0))");
			fromBuilder.append(",SdWorkFlowDetail sd2");
			paramList.add("subcatList");
			valuesList.add(subcatList);
		}
		if (d1List != null && d1List.size() > 0 && !d1List.contains(0)) {
			whereBuilder.append(
					" and sw.stateMovementID=sd3.sdWorkFlowMaster.stateMovementID and sd3.workflowCategoryId=4 and (sd3.workflowCategoryValue IN(:d1List) OR sd3.workflowCategoryValue IN(0))");
			fromBuilder.append(",SdWorkFlowDetail sd3");
			paramList.add("d1List");
			valuesList.add(d1List);
		}
		if (d2List != null && d2List.size() > 0 && !d2List.contains(0)) {
			whereBuilder.append(
					" and sw.stateMovementID=sd4.sdWorkFlowMaster.stateMovementID and sd4.workflowCategoryId=5 and (sd4.workflowCategoryValue IN(:d2List) OR sd4.workflowCategoryValue IN(0))");
			fromBuilder.append(",SdWorkFlowDetail sd4");
			paramList.add("d2List");
			valuesList.add(d2List);
		}
		if (d3List != null && d3List.size() > 0 && !d3List.contains(0)) {
			d3List.add(0);
			whereBuilder.append(
					" and sw.stateMovementID=sd5.sdWorkFlowMaster.stateMovementID and sd5.workflowCategoryId=6 and (sd5.workflowCategoryValue IN(:d3List) OR sd5.workflowCategoryValue IN(0))");
			fromBuilder.append(",SdWorkFlowDetail sd5");
			paramList.add("d3List");
			valuesList.add(d3List);
		}
		
		// roleList must not be null, since it is read without a check. An empty list adds no role
		// filter, and a non-empty one must match exactly, like services.
		if (roleList.size() > 0) {
			whereBuilder.append(
					" and sw.stateMovementID=sd1.sdWorkFlowMaster.stateMovementID and sd1.workflowCategoryId=3 and sd1.workflowCategoryValue IN(:roleList)");
			fromBuilder.append(",SdWorkFlowDetail sd1");
			paramList.add("roleList");
			valuesList.add(roleList);
		}
		// Example: serviceList [5] and roleList [2], with the rest null, yields "select distinct
		// sw.pState from SdWorkFlowMaster sw ,SdWorkFlowDetail sd,SdWorkFlowDetail sd1 where
		// sw.sdProjectMaster.projectId=:projectId and ... IN(:serviceList) and ... IN(:roleList)",
		// with parameters projectId, serviceList and roleList in that order.
		fromBuilder.append(" where sw.sdProjectMaster.projectId=:projectId").append(whereBuilder);
	}
	
	
	/**
	 * Finds left states under the filters. The pState and aState ids come only from transitions
	 * that pass setFilterQuery, and active project states outside both sets are returned with a
	 * shape and a rule label.
	 */
	@Override
	public List<SdWorkflowStatesDTO> getLeftStateForWorkFlowByServiceParams(List<Integer> serviceList, List<Integer> subcatList, List<Integer> d1List, List<Integer> d2List, List<Integer> d3List, List<Integer> roleList,  Integer projectId) {
		
		StringBuilder fromBuilder = new StringBuilder();
		StringBuilder whereBuilder = new StringBuilder();
		fromBuilder.append("select distinct sw.pState from SdWorkFlowMaster sw ");
		List<String> paramList = new ArrayList<String>();
		List<Object> valuesList = new ArrayList<Object>();
		
		setFilterQuery(serviceList, subcatList, d1List, d2List, d3List, roleList, projectId, fromBuilder, whereBuilder, paramList, valuesList);

		// The parallel lists become arrays in the same order, which keeps each parameter name
		// aligned with its value.
		String[] paramNames = new String[paramList.size()];
		paramNames = paramList.toArray(paramNames);
		Object[] values = new Object[valuesList.size()];
		values = valuesList.toArray(values);
		
		List<Integer> pstateList=hibernateDaoOperations.findByNamedParam(fromBuilder.toString(), paramNames, values, Integer.class);
		
		// The aState query is the same text with the selected column swapped. Only the select
		// clause contains "sw.pState", so the filter conditions are left untouched.
		String aStateQuery=fromBuilder.toString().replace("sw.pState", "sw.aState");
		List<Integer> astateList=hibernateDaoOperations.findByNamedParam(aStateQuery, paramNames, values, Integer.class );
		// Placeholder 0 keeps the NOT IN lists bindable when no transition passes the filters. In
		// that case every active project state other than id 0 is returned.
		if(pstateList.size()==0) {
			pstateList.add(0);
		}
		if(astateList.size()==0) {
			astateList.add(0);
		}
		String query="Select distinct ss.stateId AS stateId,ss.stateName AS stateName,ss.color AS color,(case when ss.isstartstate=1||ss.isendstate=1 then 'circle' when sf.input='App ID' || sf.input='Multi App ID' then 'diamond' else  'ellipse' end) AS shape from sd_statesmaster ss, sd_states_fixedfields sf where ss.stateId=sf.stateId and ss.stateId not in(:pstateList) and ss.stateId not in(:astateList) and ss.status=0 and ss.projectid=:projectid group by ss.stateId";
		String[] paramName={"pstateList","astateList","projectid"};
		Object[] value={pstateList,astateList,projectId};
		List<Tuple> statesList=hibernateDaoOperations.findByNamedParamSql(query, paramName, value, Tuple.class);
		List<SdWorkflowStatesDTO> sdWorkflowStatesList=new ArrayList<>();
		for(Tuple tuple:statesList) {
			SdWorkflowStatesDTO sdWorkflowStatesDto=new SdWorkflowStatesDTO(tuple.get("stateId", Integer.class),
										tuple.get("stateName", String.class),
										tuple.get("color", String.class), 
										tuple.get("shape", String.class));
			setRuleInfo(sdWorkflowStatesDto);
			sdWorkflowStatesList.add(sdWorkflowStatesDto);
		}
		return sdWorkflowStatesList;
	}

	/**
	 * Returns builder nodes under the filters: states used as pState or aState by a filtered
	 * transition, ordered by state id.
	 */
	@Override
	public List<SdWorkFlowBuilderDTO> getWorkFlowBuilderNodesByServiceParams(List<Integer> serviceList, List<Integer> subcatList, List<Integer> d1List, List<Integer> d2List, List<Integer> d3List, List<Integer> roleList,  Integer projectId) {
		
		StringBuilder fromBuilder = new StringBuilder();
		StringBuilder whereBuilder = new StringBuilder();
		fromBuilder.append("select distinct sw.pState from SdWorkFlowMaster sw ");
		List<String> paramList = new ArrayList<String>();
		List<Object> valuesList = new ArrayList<Object>();
		
		setFilterQuery(serviceList, subcatList, d1List, d2List, d3List, roleList, projectId, fromBuilder, whereBuilder, paramList, valuesList);
	
		String[] paramNames = new String[paramList.size()];
		paramNames = paramList.toArray(paramNames);
		Object[] values = new Object[valuesList.size()];
		values = valuesList.toArray(values);
		
		List<Integer> pstateList=hibernateDaoOperations.findByNamedParam(fromBuilder.toString(), paramNames, values, Integer.class);
		// Swaps the selected column so that the filtered statement can be reused for target
		// states.
		String aStateQuery=fromBuilder.toString().replace("sw.pState", "sw.aState");
		List<Integer> astateList=hibernateDaoOperations.findByNamedParam(aStateQuery, paramNames, values, Integer.class );
		if(pstateList.size()==0) {
			pstateList.add(0);
		}
		if(astateList.size()==0) {
			astateList.add(0);
		}
		// Runs the same SQL, aliases and grouping as getSdWorkFlowBuilderNodes, fed with the
		// filtered id sets.
		String query= "Select distinct ss.stateId AS nodeId, ss.stateName AS nodeLabel, ss.color AS nodeColor,(case when ss.isstartstate=1||ss.isendstate=1 then 'circle' when sf.input='App ID' || sf.input='Multi App ID' then 'diamond' else  'ellipse' end) AS nodeShape from sd_statesmaster ss, sd_states_fixedfields sf  where ss.stateId=sf.stateId and ss.status=0 and ss.projectId=:projectId and (ss.stateId in(:pstateList) or ss.stateId in(:astateList)) group by ss.stateId order by ss.stateId ";
		String[] paramName={"projectId","pstateList","astateList"};
		Object[] value={projectId,pstateList,astateList};
		List<Tuple> stateList=hibernateDaoOperations.findByNamedParamSql(query, paramName, value, Tuple.class);
		List<SdWorkFlowBuilderDTO> sdWorkFlowBuilderDtoList=new ArrayList<>();
		for(Tuple tuple:stateList) {
			SdWorkFlowBuilderDTO sdWorkFlowBuilderDto=new SdWorkFlowBuilderDTO(tuple.get("nodeId", Integer.class), 
					tuple.get("nodeLabel", String.class),
					tuple.get("nodeColor", String.class), 
					tuple.get("nodeShape", String.class));
			setRuleInfoForNode(sdWorkFlowBuilderDto);
			sdWorkFlowBuilderDtoList.add(sdWorkFlowBuilderDto);
		}
		return sdWorkFlowBuilderDtoList;
	}

	/**
	 * Returns builder edges under the filters, written in native SQL against Sd_WorkFlowMaster and
	 * Sd_WorkFlowDetail instead of going through setFilterQuery. The filter rules (exact match for
	 * services and roles, 0 as "All" and as a wildcard row for the others) are the same, so a
	 * change to one builder must be copied to the other.
	 */
	@Override
	public List<SdWorkFlowBuilderDTO> getSdWorkFlowBuilderEdgesByServiceParams(List<Integer> serviceList, List<Integer> subcatList, List<Integer> d1List, List<Integer> d2List, List<Integer> d3List, List<Integer> roleList, Integer projectId) {
		
		StringBuilder fromBuilder=new StringBuilder();
		StringBuilder whereBuilder=new StringBuilder();
		// distinct drops the repeats that several matching detail rows of one transition would
		// otherwise produce.
		fromBuilder.append("Select distinct sw.stateMovementID AS edgeId,sw.pState AS fromNode,sw.aState AS toNode,sw.color AS edgeColor from Sd_WorkFlowMaster sw ");
		List<String> paramList=new ArrayList<String>();
		List<Object> valuesList=new ArrayList<Object>();
		paramList.add("projectId");
		valuesList.add(projectId);
		if(serviceList!=null && serviceList.size()>0) {
			// Detail rows join on the stateMovementID column directly, where the HQL form goes
			// through sd.sdWorkFlowMaster.
			whereBuilder.append(" and sw.stateMovementID=sd.stateMovementID and sd.workflow_CategoryId=1 and sd.workflow_Category_Value IN(:serviceList)");
			fromBuilder.append(",Sd_WorkFlowDetail sd");
			paramList.add("serviceList");
			valuesList.add(serviceList);
		}
		if(subcatList!=null && subcatList.size()>0 && !subcatList.contains(0)) {
			whereBuilder.append(" and sw.stateMovementID=sd2.stateMovementID and sd2.workflow_CategoryId=2 and (sd2.workflow_Category_Value IN(:subcatList) OR sd2.workflow_Category_Value IN(0))");
			fromBuilder.append(",Sd_WorkFlowDetail sd2");
			paramList.add("subcatList");
			valuesList.add(subcatList);	
		}
		if(d1List!=null && d1List.size()>0 && !d1List.contains(0)) {
			whereBuilder.append(" and sw.stateMovementID=sd3.stateMovementID and sd3.workflow_CategoryId=4 and (sd3.workflow_Category_Value IN(:d1List) OR sd3.workflow_Category_Value IN(0))");
			fromBuilder.append(",Sd_WorkFlowDetail sd3");
			paramList.add("d1List");
			valuesList.add(d1List);
		}
		if(d2List!=null && d2List.size()>0 && !d2List.contains(0)) {
			whereBuilder.append(" and sw.stateMovementID=sd4.stateMovementID and sd4.workflow_CategoryId=5 and (sd4.workflow_Category_Value IN(:d2List) OR sd4.workflow_Category_Value IN(0))");
			fromBuilder.append(",Sd_WorkFlowDetail sd4");
			paramList.add("d2List");
			valuesList.add(d2List);
		}
		if(d3List!=null && d3List.size()>0 && !d3List.contains(0)) {
			whereBuilder.append(" and sw.stateMovementID=sd5.stateMovementID and sd5.workflow_CategoryId=6 and (sd5.workflow_Category_Value IN(:d3List) OR sd5.workflow_Category_Value IN(0))");
			fromBuilder.append(",Sd_WorkFlowDetail sd5");
			paramList.add("d3List");
			valuesList.add(d3List);
		}
		if(roleList.size()>0) {
			whereBuilder.append(" and sw.stateMovementID=sd1.stateMovementID and sd1.WORKFLOW_CATEGORYID=3 and sd1.WORKFLOW_CATEGORY_VALUE IN(:roleList)");
			fromBuilder.append(",Sd_WorkFlowDetail sd1");
			paramList.add("roleList");
			valuesList.add(roleList);
		}
		// Conditions follow the where clause in the order the filters were checked, which matches
		// the order of the names in paramList.
		fromBuilder.append(" where sw.projectId=:projectId").append(whereBuilder);
		String[] paramNames=new String[paramList.size()];
		paramNames=paramList.toArray(paramNames);
		Object[] values=new Object[valuesList.size()];
		values=valuesList.toArray(values);
		List<SdWorkFlowBuilderDTO> dtoList=new ArrayList<>();
		List<Tuple> tuples=hibernateDaoOperations.findByNamedParamSql(fromBuilder.toString(), paramNames, values, Tuple.class);
		for(Tuple tuple:tuples) {
			// Only the edge fields are set, so the node fields of each DTO stay unset.
			SdWorkFlowBuilderDTO sdWorkflowStatesDto=new SdWorkFlowBuilderDTO();
			sdWorkflowStatesDto.setEdgeId(tuple.get("edgeId", Integer.class));
			sdWorkflowStatesDto.setFromNode(tuple.get("fromNode", Integer.class));
			sdWorkflowStatesDto.setToNode(tuple.get("toNode", Integer.class));
			sdWorkflowStatesDto.setEdgeColor(tuple.get("edgeColor", String.class));
			dtoList.add(sdWorkflowStatesDto);
		}
		return dtoList;
	}

	/**
	 * Returns the stateMovementID of the transition from pstate to astate, or 0 when none exists,
	 * so any non-zero result marks the pair as already present. The match uses the two state ids
	 * alone, with no project condition.
	 */
	@Override
	public Integer checkIsDuplicateWorkflow(Integer pstate,Integer astate) {
		int isDuplicate=0;
		String query="select stateMovementID from SdWorkFlowMaster where pState=:pState and aState=:aState";
		String[] paramNames={"pState","aState"};
		Object[] values={pstate,astate};
		Integer isduplicate=hibernateDaoOperations.findByNamedParamUniqueResult(query,paramNames, values, Integer.class);
		if (isduplicate!=null) {
			isDuplicate=isduplicate;
		}
		return isDuplicate;
	}

	@Override
	public void deleteSdWorkFlowMasterService(Integer stateMovementId) {
		String query="delete from SdWorkFlowMaster where stateMovementID=:stateMovementID";
		// Runs in the session factory's current session, so it needs a session bound to the
		// calling transaction. A bulk HQL delete removes only SdWorkFlowMaster rows and does not
		// cascade to related entities.
		MutationQuery queryString = hibernateDaoOperations.getSessionFactory().getCurrentSession().createMutationQuery(query);
		queryString.setParameter("stateMovementID",stateMovementId);
		queryString.executeUpdate();
	}

	/**
	 * Turns comma-separated id strings from the add-workflow form into lists of ids with display
	 * names. Services and roles are parsed and looked up directly. Subcategories and the three d
	 * lists treat "0" as an "All" choice, which gets one entry with id 0 and name "All" however
	 * often it appears. Any entry that is not a whole number makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	@Override
	public SdWorkflowFilterDTO getAddWorkflowFieldsData(String services, String subcats, String d1, String d2,String d3,String roles) {
		SdWorkflowFilterDTO sdWorkflowFilterDto=new SdWorkflowFilterDTO();
		List<ServiceMinDTO> serviceList=new ArrayList<>();
		List<CategoryMinDTO> subcatList=new ArrayList<>();
		List<DerivedFieldMinDTO> d1List=new ArrayList<>();
		List<DerivedFieldMinDTO> d2List=new ArrayList<>();
		List<DerivedFieldMinDTO> d3List=new ArrayList<>();
		List<ProjectRolesMinDTO> roleList=new ArrayList<>();
		List<Integer> nserviceList=new ArrayList<Integer>();
		// service
		for (String service : services.split(",")) {
			nserviceList.add(Integer.parseInt(service));
		}
		String serviceQuery = "Select serviceId AS serviceId,serviceName AS serviceName from SdService where serviceId IN(:serviceList)";
		String[] paramNames = { "serviceList" };
		Object[] values = { nserviceList };
		serviceList = genericHibernateDaoOperations.findByNamedParam(serviceQuery, paramNames, values, SdDTOEnum.SERVICE_MIN_DTO);
		sdWorkflowFilterDto.setServiceList(serviceList);

		// subcategory
		List<Integer> nsubcatList=new ArrayList<Integer>();
		// Counts the "0" entries so that the "All" item is created only for the first one; the d1,
		// d2 and d3 blocks below follow the same pattern.
		int subCatAllCount = 0;
		for (String sucat : subcats.split(",")) {
			if (sucat.equals("0")) {
				if (subCatAllCount == 0) {
					CategoryMinDTO catMinDto = new CategoryMinDTO();
					List<SubCategoryMinDTO> subcatMinDtoList = new ArrayList<SubCategoryMinDTO>();
					SubCategoryMinDTO subCategoryMinDto = new SubCategoryMinDTO();
					subCategoryMinDto.setSubcategoryId(0);
					subCategoryMinDto.setSubcategoryName("All");
					subcatMinDtoList.add(subCategoryMinDto);
					catMinDto.setSubcategoryList(subcatMinDtoList);
					subcatList.add(catMinDto);
					sdWorkflowFilterDto.setSubcatList(subcatList);
				}
				subCatAllCount++;

			} else {
				nsubcatList.add(Integer.parseInt(sucat));
			}

		}
		// Subcategories are grouped under their categories: each category that owns one of the ids
		// gets a CategoryMinDTO holding only its requested subcategories. Example: ids 12 and 15
		// in two categories give two CategoryMinDTO items with one subcategory each, added after
		// any "All" item.
		if(nsubcatList.size()>0) {
			List<CategoryMinDTO> categoryList=sdCategorymasterDAO.getCategoryListBySubcategory(nsubcatList);
			for(CategoryMinDTO category:categoryList) {
				CategoryMinDTO catMinDto=new CategoryMinDTO();
				// Matching on both the category and the requested ids keeps the category's other
				// subcategories out of the list.
				String subcatQuery = "Select subCategoryId AS subcategoryId,subCategoryName AS subcategoryName from SdSubcategorymaster where sdCategorymaster.categoryId IN(:categoryId) and subCategoryId IN(:nsubcatList)";
				String[] paramName = { "categoryId", "nsubcatList" };
				Object[] value = { category.getCategoryId(), nsubcatList };
				List<SubCategoryMinDTO> subcatMinList = genericHibernateDaoOperations.findByNamedParam(subcatQuery, paramName, value, SdDTOEnum.SUBCATEGORY_MIN_DTO);
				catMinDto.setCategoryId(category.getCategoryId());
				catMinDto.setCategoryName(category.getCategoryName());
				catMinDto.setSubcategoryList(subcatMinList);
				subcatList.add(catMinDto);
			}
			sdWorkflowFilterDto.setSubcatList(subcatList);
		}

		// d1
		List<Integer> nd1List=new ArrayList<Integer>();
		int d1AllCount = 0;
		for (String der1 : d1.split(",")) {
			if (der1.equals("0")) {
				if (d1AllCount == 0) {
					DerivedFieldMinDTO derivedFieldMinDto = new DerivedFieldMinDTO();
					derivedFieldMinDto.setDerivedFieldId(0);
					derivedFieldMinDto.setDerivedFieldName("All");
					d1List.add(derivedFieldMinDto);
					sdWorkflowFilterDto.setD1List(d1List);
				}
				d1AllCount++;

			} else {
				nd1List.add(Integer.parseInt(der1));
			}

		}
		if(nd1List.size()>0) {
			// Ids are resolved to names from SdDependentMaster, and the d2 and d3 blocks read the
			// same table.
			String d1Query = "Select dependentFieldId AS derivedFieldId,dependentFieldName AS derivedFieldName from SdDependentMaster where dependentFieldId IN(:d1List)";
			String[] paramName = { "d1List" };
			Object[] value = { nd1List };
			d1List = genericHibernateDaoOperations.findByNamedParam(d1Query, paramName, value, SdDTOEnum.DERIVED_FIELD_MIN_DTO);
			sdWorkflowFilterDto.setD1List(d1List);
		}
		

		// d2
		List<Integer> nd2List=new ArrayList<Integer>();
		int d2AllCount = 0;
		for (String der2 : d2.split(",")) {
			if (der2.equals("0")) {
				if (d2AllCount == 0) {
					DerivedFieldMinDTO derivedFieldMinDto = new DerivedFieldMinDTO();
					derivedFieldMinDto.setDerivedFieldId(0);
					derivedFieldMinDto.setDerivedFieldName("All");
					d2List.add(derivedFieldMinDto);
					sdWorkflowFilterDto.setD2List(d2List);
				}
				d2AllCount++;

			} else {
				nd2List.add(Integer.parseInt(der2));
			}

		}
		if(nd2List.size()>0) {
			String d2Query = "Select dependentFieldId AS derivedFieldId,dependentFieldName AS derivedFieldName from SdDependentMaster where dependentFieldId IN(:d2List)";
			String[] paramName = { "d2List" };
			Object[] value = { nd2List };
			d2List = genericHibernateDaoOperations.findByNamedParam(d2Query, paramName, value, SdDTOEnum.DERIVED_FIELD_MIN_DTO);
			sdWorkflowFilterDto.setD2List(d2List);
		}
		
			// d3
					List<Integer> nd3List=new ArrayList<Integer>();
					int d3AllCount = 0;
					for (String der3 : d3.split(",")) {
						if (der3.equals("0")) {
							if (d3AllCount == 0) {
								DerivedFieldMinDTO derivedFieldMinDto = new DerivedFieldMinDTO();
								derivedFieldMinDto.setDerivedFieldId(0);
								derivedFieldMinDto.setDerivedFieldName("All");
								d3List.add(derivedFieldMinDto);
								sdWorkflowFilterDto.setD3List(d3List);
							}
							d3AllCount++;

						} else {
							nd3List.add(Integer.parseInt(der3));
						}

					}
					if(nd3List.size()>0) {
						String d3Query = "Select dependentFieldId AS derivedFieldId,dependentFieldName AS derivedFieldName from SdDependentMaster where dependentFieldId IN(:d3List)";
						String[] paramName = { "d3List" };
						Object[] value = { nd3List };
						d3List = genericHibernateDaoOperations.findByNamedParam(d3Query, paramName, value, SdDTOEnum.DERIVED_FIELD_MIN_DTO);
						sdWorkflowFilterDto.setD3List(d3List);
					}
		//role
		List<Integer> nRoleList=new ArrayList<Integer>();
		// Roles have no "All" handling, so every entry must be a role id.
		for(String role:roles.split(",")) {
			nRoleList.add(Integer.parseInt(role));
		}
		String roleQuery = "Select projectRoleId AS projectRoleId,roleDisplayName AS roleDisplayName from SdProjectRoles where projectRoleId IN(:projectRoleId)";
		String[] paramName = { "projectRoleId" };
		Object[] value = { nRoleList };
		roleList = genericHibernateDaoOperations.findByNamedParam(roleQuery, paramName, value, SdDTOEnum.PROJECT_ROLE_MIN_DTO);
		sdWorkflowFilterDto.setRoleList(roleList);
		
		return sdWorkflowFilterDto;
	}

	@Override
	public SdWorkFlowMasterDTO getWorkFlowMasterValues(Integer stateMovementId,SdWorkFlowMasterDTO workflowMasterDto) {
		// Copies the transition's pState, aState and projectId into the given DTO and returns it.
		// With no matching row, the DTO comes back unchanged. Values pass through toString and
		// parseInt, so any numeric column type is accepted.
		String query = "Select pState, aState, sdProjectMaster.projectId from SdWorkFlowMaster where stateMovementID=:stateMovementId";
		String paramName = "stateMovementId";
		Object value = stateMovementId;
		List<Object[]> list = hibernateDaoOperations.findByNamedParam(query, paramName, value, Object[].class);
		for (Object[] detail : list) {
			workflowMasterDto.setpState(Integer.parseInt(detail[0].toString()));
			workflowMasterDto.setaState(Integer.parseInt(detail[1].toString()));
			workflowMasterDto.setProjectId(Integer.parseInt(detail[2].toString()));
		}
		return workflowMasterDto;
	}

	@Override
	public String getSubCategoryNameForID(Integer subCategoryId) {
		// Returns the subcategory name, or an empty string when the id matches nothing.
		String sbName="";
		String query="select subCategoryName from SdSubcategorymaster where subCategoryId=:subcategoryId";
		String[] paramNames={"subcategoryId"};
		Object[] values={subCategoryId};
		String subCatName= hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values,String.class);
		if (subCatName!=null) {
			sbName=subCatName;
		}
		return sbName;
	}

	@Override
	public List<SdWorkFlowMaster> getSdWorkFlowMasterByProjectId(Integer projectId, Integer pageNo, Integer pageSize) {
		// Paged form of the project lookup. The shared helper applies pageNo and pageSize and maps
		// rows through SD_WORKFLOW_MASTER.
		String query =" from SdWorkFlowMaster where sdProjectMaster.projectId = :projectId";
		String[] paramNames = { "projectId" };
		Object [] values = { projectId };
		return genericHibernateDaoOperations.findByNamedParamAndPagesize(query, paramNames, values, pageNo, pageSize, SdDTOEnum.SD_WORKFLOW_MASTER);
	}

	
	@Override
	public SdWorkFlowMaster getSdWorkflowMasterByWorkflowID(Integer stateMovementId) {
		String query=" from SdWorkFlowMaster where stateMovementID=:stateMovementId ";
		String[] paramNames=new String[] {"stateMovementId"};
		Object[] values= {stateMovementId};
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, SdWorkFlowMaster.class);
	}

	
	@Override
	public void saveSdWorkflowdetails(SdWorkFlowDetail sWorkFlowDetail) {
		// saveOrUpdate inserts a detail that has no id yet and updates one that already has one.
		hibernateDaoOperations.saveOrUpdate(sWorkFlowDetail);
	}

	@Override
	public Integer updatWorkflowAstatePState(Integer newPstate, Integer newAstate, Integer oldPstate, Integer oldAstate, Integer projectId) {
		// Moves every transition of the project from the old state pair to the new one in a single
		// bulk statement and returns the helper's result. Bulk updates bypass loaded entities, so
		// instances already in the session keep their old state ids.
		String query="Update SdWorkFlowMaster set pState=:newPstate, aState=:newAstate where pState=:oldPstate and aState=:oldAstate and sdProjectMaster.projectId = :projectId";
		String[] paramNames={"newPstate","newAstate","oldPstate","oldAstate","projectId"};
		Object[] values={newPstate,newAstate,oldPstate,oldAstate,projectId};
		return hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
	}

	
	@Override
	public SdWorkFlowMaster saveWorkflow(SdWorkFlowMasterDTO workflowMasterDto,Integer projectId) {
		// Loads the project with get so that the new transition links to the persistent
		// SdProjectMaster. The script name and properties start as empty strings, and the saved
		// entity is returned to the caller.
		SdProjectMaster sdProjectMaster = hibernateDaoOperations.get(SdProjectMaster.class, projectId);
		SdWorkFlowMaster workflowmaster = new SdWorkFlowMaster();
		workflowmaster.setpState(workflowMasterDto.getpState());
		workflowmaster.setaState(workflowMasterDto.getaState());
		workflowmaster.setSdProjectMaster(sdProjectMaster);
		workflowmaster.setScriptName("");
		workflowmaster.setScriptProperties("");
		hibernateDaoOperations.saveOrUpdate(workflowmaster);
		return workflowmaster;
	}
}
