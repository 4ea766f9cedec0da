/*
 * Creates, edits, deletes and looks up workflow states for a project, and builds the audit-history
 * rows that describe an edit. Creating a state, or editing one whose inheritance source changed,
 * inserts a fixed set of field rows for the state, then permission rows that point at two of those
 * fields. Each permission reloads its field by the id read back from the earlier save, so the
 * saves must run in the order written. The cache.metadata flag decides whether getStateById and
 * getStartState query the state tables or read the project metadata from the project master
 * service. saveSdState is the only method here that asks the cache service to refresh a project,
 * and every method runs in a Spring transaction that is read-only for the lookups.
 */
package com.mivivik.itsm.service.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdSettingoperationHistory;
import com.pririnia.itsm.mailrouting.model.SdSettingsModules;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdMultiapprovalMasterDAO;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ISdSettingoperationHistoryDAO;
import com.mivivik.itsm.dao.ISdSettingsModulesDAO;
import com.mivivik.itsm.dao.ISdStateRolesDAO;
import com.mivivik.itsm.dao.ISdStatecategoryDetailsDAO;
import com.mivivik.itsm.dao.ISdStatesFixedfieldsDAO;
import com.mivivik.itsm.dao.ISdStatesFixedfieldsPermissionsDAO;
import com.mivivik.itsm.dao.ISdStatesMasterDAO;
import com.mivivik.itsm.dto.SdSettingoperationHistoryDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.mindto.StatesMinDTO;
import com.mivivik.itsm.model.SdStatecategoryDetails;
import com.mivivik.itsm.model.SdStatesFixedfields;
import com.mivivik.itsm.model.SdStatesFixedfieldsPermissions;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.IStateService;
import com.mivivik.service.ICacheService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class StateService implements IStateService {
	/**
	 * When true, getStateById and getStartState answer from project metadata held by
	 * projectMasterService instead of querying the state tables.
	 */
	@Value("${cache.metadata}")
    private boolean cache;
	
	@Autowired
    private ISdProjectMasterService projectMasterService;

	/**
	 * Used only by getStateById; every other state-master query and save in this class goes
	 * through sdStatesMasterDAO.
	 */
	@Autowired
	private ISdStatesMasterDAO statesMasterDAO;

	@Autowired
	private ISdProjectMasterDAO projectMasterDAO;

	@Autowired
	private ISdStatesMasterDAO sdStatesMasterDAO;

	@Autowired
	private ISdStatecategoryDetailsDAO sdStatecategoryDetailsDAO;

	@Autowired
	private ISdStatesFixedfieldsDAO sdStatesFixedfieldsDAO;

	@Autowired
	private ISdStatesFixedfieldsPermissionsDAO sdStatesFixedfieldsPermissionsDAO;

	@Autowired
	private ISdSettingsModulesDAO sdSettingsModulesDAO;

	@Autowired
	private ISdSettingoperationHistoryDAO sdSettingoperationHistoryDAO;

	/**
	 * Used only by updateSdState, to load the state entity after its columns are written.
	 */
	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;
	
	@Autowired
	private ISdMultiapprovalMasterDAO sdMultiapprovalMasterDAO;

	@Autowired
	private ISdStateRolesDAO sdStateRolesDAO;
	
	/**
	 * Called only at the end of saveSdState.
	 */
	@Autowired
	private ICacheService cacheService;

	/**
	 * Looks a state up by id. With the cache flag off, projectId is ignored, the row is fetched
	 * and wrapped in a DTO, and a missing row raises NO_SUCH_ENTITY. With the flag on, the state
	 * is found inside the project's metadata, and both the project and the state are passed to
	 * Validate.notNull with the offending id in the message.
	 */
	@Override
	@Transactional
	public SdStatesMasterDTO getStateById(Integer stateId, Integer projectId) throws DomainException, ValidationException {
		if(!cache) {
			SdStatesMaster state = (SdStatesMaster) statesMasterDAO.get(stateId);
			if (state != null) {
				return new SdStatesMasterDTO(state);
			} else {
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, "No State avilable for id "+stateId);
			}
		}else {
			ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
			Validate.notNull(project, " Invalid Project Id %d ", projectId);
			SdStatesMasterDTO state =  project.getStateDTOById(stateId);
			Validate.notNull(state, " Invalid State Id %d ", stateId);
			return state;
		}
	}

	/**
	 * Creates a state and its default setup in one transaction: the master row, its category link,
	 * a field row for the chosen inheritance source plus six standard field rows, the permission
	 * rows for those fields, an optional history row, and finally a project-cache refresh.
	 * stateDto is changed in place by the color rule and by receiving the new state id, so the
	 * caller sees both after the call.
	 */
	@Override
	@Transactional
	public void saveSdState(SdStatesMasterDTO stateDto)
			throws DomainException, ValidationException {
		// Any color string containing "hsv" anywhere is replaced with white before it is stored;
		// for example "hsv(0,0,100)" is saved as "#FFFFFF". updateSdState applies the same rule.
		if (stateDto.getColor().contains("hsv")) {
			stateDto.setColor("#FFFFFF");
		}
		// The project is resolved through projectMasterDAO from the DTO's project id; the
		// arguments after the short name come from the DTO, and the two in between are fixed for
		// every new state.
		SdStatesMaster sdStatesMaster = new SdStatesMaster((SdProjectMaster) projectMasterDAO.get(stateDto.getProjectId()),
				stateDto.getStateName(), (byte) 0, 30, stateDto.getShortName(), stateDto.getColor());
		sdStatesMasterDAO.save(sdStatesMaster);
		// Copies the id read from the saved entity back onto the DTO; the category row, the field
		// rows and the history row below are all keyed by it.
		stateDto.setStateId(sdStatesMaster.getStateId());

		// Everything below depends on a real id; with a null or zero id only the cache refresh at
		// the end runs.
		if ((stateDto.getStateId() != null) && (stateDto.getStateId().intValue() != 0)) {
			// Links the new state to the DTO's category; a null getStateCategoryId fails here on
			// intValue().
			SdStatecategoryDetails stateCategoryDetails = new SdStatecategoryDetails(
					(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()),
					stateDto.getStateCategoryId().intValue(), 0);
			this.sdStatecategoryDetailsDAO.save(stateCategoryDetails);
			SdStatesFixedfields stateFixedFields = null;

			// One inheritance field row is added only for "User ID", "App ID" or "Multi App ID";
			// the match is exact and case-sensitive, and for any other value no row is added and
			// stateFixedFields stays null. A null inheritedFrom throws NullPointerException, as a
			// switch on a String does.
			switch (stateDto.getInheritedFrom()) {
			case "User ID":
				stateFixedFields = new SdStatesFixedfields(
						(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()), "User ID",
						"Select User", (byte) 0);
				this.sdStatesFixedfieldsDAO.save(stateFixedFields);
				break;
			case "App ID":
				stateFixedFields = new SdStatesFixedfields(
						(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()), "App ID", 
						"Select Approval Manager", (byte) 1);
				this.sdStatesFixedfieldsDAO.save(stateFixedFields);
				break;
			case "Multi App ID":
				stateFixedFields = new SdStatesFixedfields(
						(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()), "Multi App ID", 
						"Approval Manager", (byte) 1);
				this.sdStatesFixedfieldsDAO.save(stateFixedFields);
				break;
			}

			// These six rows are added for every state whatever the inheritance source; only the
			// Comment row, kept as stateFixedFields2, receives permission rows below.
			SdStatesFixedfields stateFixedFields2 = new SdStatesFixedfields(
					(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()), "Comment", 
					"Comment", (byte) 1);
			this.sdStatesFixedfieldsDAO.save(stateFixedFields2);

			SdStatesFixedfields stateFixedFields3 = new SdStatesFixedfields(
					(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()),
					"Functional Escalation", 
					"Functional Escalation", (byte) 0);
			this.sdStatesFixedfieldsDAO.save(stateFixedFields3);

			SdStatesFixedfields stateFixedFields4 = new SdStatesFixedfields(
					(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()),
					"Escalate to Management", 
					"Escalate to Management", (byte) 1);
			this.sdStatesFixedfieldsDAO.save(stateFixedFields4);

			SdStatesFixedfields stateFixedFields5 = new SdStatesFixedfields(
					(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()), "Cancel Record", 
					"Cancel Record", (byte) 1);
			this.sdStatesFixedfieldsDAO.save(stateFixedFields5);

			SdStatesFixedfields stateFixedFields6 = new SdStatesFixedfields(
					(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()),
					"Attachments in Email Communications", 
					"Attachments in Email Communications", (byte) 0);
			this.sdStatesFixedfieldsDAO.save(stateFixedFields6);

			SdStatesFixedfields stateFixedFields7 = new SdStatesFixedfields(
					(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()),
					"Child Record Submission", 
					"Child Record Submission", (byte) 1);
			this.sdStatesFixedfieldsDAO.save(stateFixedFields7);

			// Permissions depend on the inheritance source. For "User ID" and "App ID" the two
			// branches write the same seven rows: five filters (Location, Department, Filter By,
			// Role, Specializations) on the inheritance field from the switch, and Comment plus a
			// work-group filter on the Comment field. Every other value, "Multi App ID" included,
			// gets only the Comment permission.
			if (stateDto.getInheritedFrom().equalsIgnoreCase("User ID")) {

				// Each permission reloads its parent field through the DAO by the input id read
				// from the field saved above, so that field has to be saved before this line for
				// getInputId to carry its id.
				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()), "Location",
						"Location", (byte) 1, (byte) 1);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions2 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()), "Department",
						"Department", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions2);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions3 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()), "Filter By",
						"Filter By", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions3);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions4 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()), "Role", "Role",
						(byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions4);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions5 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()),
						"Specializations", 
						"Specializations", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions5);

				// The last two permissions of this branch attach to the Comment field, not to the
				// inheritance field.
				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions6 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields2.getInputId()), "Comment",
						"Comment", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions6);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions7 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields2.getInputId()),
						"WorkGroup Filter", 
						"Work Group", (byte) 0, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions7);

			} else if (stateDto.getInheritedFrom().equalsIgnoreCase("App ID")) {

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()), "Location",
						"Location", (byte) 1, (byte) 1);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions2 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()), "Department",
						"Department", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions2);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions3 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()), "Filter By",
						"Filter By", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions3);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions4 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()), "Role", "Role",
						(byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions4);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions5 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()),
						"Specializations", 
						"Specializations", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions5);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions6 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields2.getInputId()), "Comment",
						"Comment", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions6);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions7 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields2.getInputId()),
						"WorkGroup Filter", 
						"Work Group", (byte) 0, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions7);

			} else if (stateDto.getInheritedFrom().equalsIgnoreCase("Multi App ID")) {

				// This branch adds nothing on the "Multi App ID" field itself, only the Comment
				// permission.
				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions6 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields2.getInputId()), "Comment",
						"Comment", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions6);

			} else {

				// Reached for any value outside the three known sources; the state then has the
				// six standard fields and this single permission.
				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions6 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields2.getInputId()), "Comment",
						"Comment", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions6);

			}

			// One history row is written for the creation when the DTO carries one; its record id
			// is the new state id, and its settings module is looked up by historyDto's module id.
			if (stateDto.getHistoryDTO() != null) {
				SdSettingoperationHistoryDTO historyDto = stateDto.getHistoryDTO();
				SdSettingoperationHistory history = new SdSettingoperationHistory(
						(SdSettingsModules) sdSettingsModulesDAO.get(Integer.valueOf(historyDto.getModuleId())),
						stateDto.getStateId().intValue(), historyDto.getProjectId(), historyDto.getActivityTime(),
						historyDto.getActionPerformedBy(), historyDto.getIpAddress(), historyDto.getNatureOfChange(),
						historyDto.getParameter(), historyDto.getOldValue(), historyDto.getNewValue());

				this.sdSettingoperationHistoryDAO.save(history);
			}

		}
		// Sits after the id check, so it runs whether or not the dependent rows were written.
		cacheService.updateProjectCache(stateDto.getProjectId());
	}

	/**
	 * Rejects a zero id with INVALID_INPUT before delegating to the DAO; because the Integer is
	 * unboxed for the comparison, a null id throws NullPointerException instead.
	 */
	@Override
	@Transactional(readOnly=true)
	public SdStatesMasterDTO getStateFields(Integer stateId) throws DomainException, ValidationException {
		if (stateId == 0) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " stateId is mandatory");
		}
		return sdStatesMasterDAO.getStateFields(stateId);
	}

	/**
	 * Edits a state in place. Name, short name and color are written through the DAO, the category
	 * link is updated, and only when getIsInheritedFromChangedForEdit is 1 are the state's fields,
	 * multi-approval rows and state roles cleared and rebuilt the way saveSdState builds them.
	 * History comes from the DTO's child-history list, not its single history DTO, and no cache
	 * refresh is made here.
	 */
	@Override
	@Transactional
	public void updateSdState(SdStatesMasterDTO stateDto) throws DomainException, ValidationException {
		if (stateDto.getColor().contains("hsv")) {
			stateDto.setColor("#FFFFFF");
		}
		// The DAO writes the three columns by state id; the entity is then loaded and given the
		// same three values, so the copy held in this transaction agrees with them.
		this.sdStatesMasterDAO.updateState(stateDto.getStateName(), stateDto.getShortName(), stateDto.getColor(),
				stateDto.getStateId());

		SdStatesMaster sdStatesMaster = this.hibernateDaoOperations.get(SdStatesMaster.class,
				stateDto.getStateId());

		sdStatesMaster.setStateName(stateDto.getStateName());
		sdStatesMaster.setShortName(stateDto.getShortName());
		sdStatesMaster.setColor(stateDto.getColor());

		// Runs on every edit, whether or not the inheritance source changed.
		this.sdStatecategoryDetailsDAO.updateStateCategory(stateDto.getStateId(), stateDto.getStateCategoryId());

		// The rebuild runs only for this value; any other value leaves the existing fields,
		// permissions, multi-approval rows and roles as they were.
		if (stateDto.getIsInheritedFromChangedForEdit() == 1) {
			// Clears the old rows for this state first, since the rebuild below inserts a full new
			// set under the same state id.
			sdStatesFixedfieldsDAO.deleteStatesFixedfields(stateDto.getStateId());
			this.sdMultiapprovalMasterDAO.deleteSdMultiapprovalMaster(stateDto.getStateId());
			this.sdStateRolesDAO.deleteSdStateRoles(stateDto.getStateId());
			SdStatesFixedfields stateFixedFields = null;

			// Same inheritance switch as in saveSdState: exact, case-sensitive match, with
			// stateFixedFields left null for any other value.
			switch (stateDto.getInheritedFrom()) {
			case "User ID":
				stateFixedFields = new SdStatesFixedfields(
						(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()), "User ID",
						"Select User", (byte) 0);
				this.sdStatesFixedfieldsDAO.save(stateFixedFields);
				break;
			case "App ID":
				stateFixedFields = new SdStatesFixedfields(
						(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()), "App ID", 
						"Select Approval Manager", (byte) 1);
				this.sdStatesFixedfieldsDAO.save(stateFixedFields);
				break;
			case "Multi App ID":
				stateFixedFields = new SdStatesFixedfields(
						(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()), "Multi App ID", 
						"Approval Manager", (byte) 1);
				this.sdStatesFixedfieldsDAO.save(stateFixedFields);
				break;
			}

			// The six standard field rows are recreated as on creation; stateFixedFields2 again
			// anchors the Comment permissions.
			SdStatesFixedfields stateFixedFields2 = new SdStatesFixedfields(
					(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()), "Comment", 
					"Comment", (byte) 1);
			this.sdStatesFixedfieldsDAO.save(stateFixedFields2);

			SdStatesFixedfields stateFixedFields3 = new SdStatesFixedfields(
					(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()),
					"Functional Escalation", 
					"Functional Escalation", (byte) 0);
			this.sdStatesFixedfieldsDAO.save(stateFixedFields3);

			SdStatesFixedfields stateFixedFields4 = new SdStatesFixedfields(
					(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()),
					"Escalate to Management", 
					"Escalate to Management", (byte) 1);
			this.sdStatesFixedfieldsDAO.save(stateFixedFields4);

			SdStatesFixedfields stateFixedFields5 = new SdStatesFixedfields(
					(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()), "Cancel Record", 
					"Cancel Record", (byte) 1);
			this.sdStatesFixedfieldsDAO.save(stateFixedFields5);

			SdStatesFixedfields stateFixedFields6 = new SdStatesFixedfields(
					(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()),
					"Attachments in Email Communications", 
					"Attachments in Email Communications", (byte) 0);
			this.sdStatesFixedfieldsDAO.save(stateFixedFields6);

			SdStatesFixedfields stateFixedFields7 = new SdStatesFixedfields(
					(SdStatesMaster) sdStatesMasterDAO.get(sdStatesMaster.getStateId()),
					"Child Record Submission", 
					"Child Record Submission", (byte) 1);
			this.sdStatesFixedfieldsDAO.save(stateFixedFields7);

			// Permission rows repeat those of saveSdState: seven for "User ID" or "App ID",
			// otherwise only the Comment permission.
			if (stateDto.getInheritedFrom().equalsIgnoreCase("User ID")) {

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()), "Location",
						"Location", (byte) 1, (byte) 1);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions2 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()), "Department",
						"Department", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions2);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions3 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()), "Filter By",
						"Filter By", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions3);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions4 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()), "Role", "Role",
						(byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions4);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions5 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()),
						"Specializations", 
						"Specializations", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions5);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions6 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields2.getInputId()), "Comment",
						"Comment", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions6);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions7 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields2.getInputId()),
						"WorkGroup Filter", 
						"Work Group", (byte) 0, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions7);

			} else if (stateDto.getInheritedFrom().equalsIgnoreCase("App ID")) {

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()), "Location",
						"Location", (byte) 1, (byte) 1);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions2 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()), "Department",
						"Department", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions2);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions3 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()), "Filter By",
						"Filter By", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions3);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions4 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()), "Role", "Role",
						(byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions4);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions5 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields.getInputId()),
						"Specializations", 
						"Specializations", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions5);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions6 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields2.getInputId()), "Comment",
						"Comment", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions6);

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions7 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields2.getInputId()),
						"WorkGroup Filter", 
						"Work Group", (byte) 0, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions7);

			} else if (stateDto.getInheritedFrom().equalsIgnoreCase("Multi App ID")) {

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions6 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields2.getInputId()), "Comment",
						"Comment", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions6);

			} else {

				SdStatesFixedfieldsPermissions sdStatesFixedfieldsPermissions6 = new SdStatesFixedfieldsPermissions(
						(SdStatesFixedfields) sdStatesFixedfieldsDAO.get(stateFixedFields2.getInputId()), "Comment",
						"Comment", (byte) 1, (byte) 0);
				this.sdStatesFixedfieldsPermissionsDAO.save(sdStatesFixedfieldsPermissions6);

			}
		}
		// Each child history DTO becomes a row tied to this state id, built with the shorter
		// constructor that takes no parent serial number; unlike deleteSdState(SdStatesMasterDTO),
		// no parent history row is saved first. An empty list writes nothing, and this runs
		// whether or not the fields were rebuilt.
		if (stateDto.getSdSettingoperationHistoryDTOList() != null) {
			List<SdSettingoperationHistoryDTO> childHistoryList = stateDto.getSdSettingoperationHistoryDTOList();
			for (SdSettingoperationHistoryDTO childHistoryDto : childHistoryList) {
				SdSettingoperationHistory childHistory = new SdSettingoperationHistory(
						(SdSettingsModules) sdSettingsModulesDAO.get(Integer.valueOf(childHistoryDto.getModuleId())),
						stateDto.getStateId().intValue(), childHistoryDto.getProjectId(),
						childHistoryDto.getActivityTime(), childHistoryDto.getActionPerformedBy(),
						childHistoryDto.getIpAddress(), childHistoryDto.getNatureOfChange(),
						childHistoryDto.getParameter(), childHistoryDto.getOldValue(), childHistoryDto.getNewValue());

				this.sdSettingoperationHistoryDAO.save(childHistory);
			}
		}
	}

	/**
	 * Deletes by id: a zero id is rejected with INVALID_INPUT and a null id fails on unboxing. The
	 * state is flagged through setDeleteStatus, then its fixed fields, multi-approval rows and
	 * state roles are removed in the same transaction; no history is written.
	 */
	@Override
	@Transactional
	public void deleteSdState(Integer stateId) throws DomainException, ValidationException {
		if (stateId == 0) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " stateId is mandatory");
		}
		this.sdStatesMasterDAO.setDeleteStatus(stateId);
		this.sdStatesFixedfieldsDAO.deleteStateFixedFieldsByState(stateId);
		this.sdMultiapprovalMasterDAO.deleteSdMultiapprovalMaster(stateId);
		this.sdStateRolesDAO.deleteSdStateRoles(stateId);
	}

	/**
	 * Finds the project's start state. With the cache flag off, a null list raises NO_SUCH_ENTITY
	 * and an empty list returns null; with several rows the loop overwrites its result on each
	 * pass, so for rows [A, B] the DTO for B is returned. With the flag on, the start state comes
	 * from the project metadata after the project is passed to Validate.notNull.
	 */
	@Override
	@Transactional(readOnly = true)
	public SdStatesMasterDTO getStartState(Integer projectId) throws DomainException, ValidationException {
		if(!cache) {
			List<SdStatesMaster> sdStatesMasterList = sdStatesMasterDAO.getSdStatesMasterDTOForStartState(projectId);
			if (sdStatesMasterList != null) {
				SdStatesMasterDTO sdStatesMasterDTO = null;
				for (SdStatesMaster sdStatesMaster : sdStatesMasterList) {
					sdStatesMasterDTO = new SdStatesMasterDTO(sdStatesMaster);
				}
				return sdStatesMasterDTO;
			} else {
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, "No State avilable for startstate=1 for projectId "+projectId);
			}
		}else {
			ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
			Validate.notNull(project, "Invalid Project Id %d ", projectId);
			return project.getStartStateDTOById();
		}
	}

	/**
	 * Returns the DAO's duplicate-check result for the name within the project unchanged.
	 */
	@Override
	@Transactional(readOnly = true)
	public Integer checkDuplicateState(String stateName, Integer projectId)
			throws DomainException, ValidationException {
		return sdStatesMasterDAO.checkDuplicateState(stateName, projectId);
	}

	/**
	 * Deletes the state referenced by the DTO and records the change. No zero-id check is made
	 * here, unlike deleteSdState(Integer). When a history DTO is present, the parent history row
	 * is saved first and its serial number is then passed to each child row, so children point at
	 * their parent.
	 */
	@Override
	@Transactional
	public void deleteSdState(SdStatesMasterDTO stateDto) throws DomainException, ValidationException {
		Integer stateId = stateDto.getStateId();
		this.sdStatesMasterDAO.setDeleteStatus(stateId);
		this.sdStatesFixedfieldsDAO.deleteStateFixedFieldsByState(stateId);
		this.sdMultiapprovalMasterDAO.deleteSdMultiapprovalMaster(stateId);
		this.sdStateRolesDAO.deleteSdStateRoles(stateId);
		if (stateDto.getHistoryDTO() != null) {
			SdSettingoperationHistoryDTO historyDto = stateDto.getHistoryDTO();
			SdSettingoperationHistory history = new SdSettingoperationHistory(
					(SdSettingsModules) sdSettingsModulesDAO.get(Integer.valueOf(historyDto.getModuleId())),
					stateDto.getStateId().intValue(), historyDto.getProjectId(), historyDto.getActivityTime(),
					historyDto.getActionPerformedBy(), historyDto.getIpAddress(), historyDto.getNatureOfChange(),
					historyDto.getParameter(), historyDto.getOldValue(), historyDto.getNewValue());

			this.sdSettingoperationHistoryDAO.save(history);
			// The serial number is read after the save; children are written only when it is
			// positive and the child list is non-null.
			Integer id = history.getSlNo();
			if ((stateDto.getSdSettingoperationHistoryDTOList() != null) && (id > 0)) {
				List<SdSettingoperationHistoryDTO> childHistoryList = stateDto.getSdSettingoperationHistoryDTOList();
				for (SdSettingoperationHistoryDTO childHistoryDto : childHistoryList) {
					// The two trailing arguments carry the parent's serial number and a fixed 0,
					// linking each child to the history row saved just above.
					SdSettingoperationHistory childHistory = new SdSettingoperationHistory(
							(SdSettingsModules) sdSettingsModulesDAO.get(Integer.valueOf(childHistoryDto.getModuleId())),
							stateDto.getStateId().intValue(), childHistoryDto.getProjectId(),
							childHistoryDto.getActivityTime(), childHistoryDto.getActionPerformedBy(),
							childHistoryDto.getIpAddress(), childHistoryDto.getNatureOfChange(),
							childHistoryDto.getParameter(), childHistoryDto.getOldValue(),
							childHistoryDto.getNewValue(), id.intValue(), 0);

					this.sdSettingoperationHistoryDAO.save(childHistory);
				}
			}
		}
	}

	/**
	 * Builds audit rows for an edit by comparing two snapshots of a state. The list always starts
	 * with a "Customize Fields" entry and then gains one entry per compared field that differs:
	 * name, color, category, short name and inheritance text. Nothing is saved here; the caller
	 * receives only DTOs.
	 */
	@Override
	@Transactional
	public List<SdSettingoperationHistoryDTO> getUpdatedChildHistoryDetails(SdStatesMasterDTO newStateDto,
			SdStatesMasterDTO oldStateDto, String ipAddress, Integer loggedUserId, Integer projectId)
			throws DomainException, ValidationException {
		List<SdSettingoperationHistoryDTO> childHistoryList = new ArrayList<>();
		childHistoryList.add(new SdSettingoperationHistoryDTO(9, projectId.intValue(), new Date(),
				loggedUserId.intValue(), ipAddress, 2, "Customize Fields", "--", ""));

		String oldStateName = "";
		String oldColour = "";
		String oldStateCategory = "";
		String oldStateCategoryName="";
		String oldShortName = "";
		String oldInheritFrom = "";

		String newStateName = "";
		String newColour = "";
		String newStateCategory = "";
		String newStateCategoryName="";
		String newShortName = "";
		String newInheritFrom = "";
		// Null fields on either side are treated as empty strings, so a null old name compared
		// with an empty new name records no change.
		if (oldStateDto.getStateName() != null) {
			oldStateName = oldStateDto.getStateName();
		}
		if (oldStateDto.getColor() != null) {
			oldColour = oldStateDto.getColor();
		}
		if (oldStateDto.getStateCategoryId() != null) {
			oldStateCategory = oldStateDto.getStateCategoryId().toString();
		}
		// The category name is looked up twice per side, once for the null test and once for the
		// value; the name, not the id, is what an entry records.
		if (sdStatesMasterDAO.getStateCategoryName(oldStateDto.getStateCategoryId()) != null) {
			oldStateCategoryName = sdStatesMasterDAO.getStateCategoryName(oldStateDto.getStateCategoryId());
		}
		if (oldStateDto.getShortName() != null) {
			oldShortName = oldStateDto.getShortName();
		}
		if (oldStateDto.getInheritedFromText() != null) {
			oldInheritFrom = oldStateDto.getInheritedFromText();
		}

		if (newStateDto.getStateName() != null) {
			newStateName = newStateDto.getStateName();
		}
		if (newStateDto.getColor() != null) {
			newColour = newStateDto.getColor();
		}
		if (newStateDto.getStateCategoryId() != null) {
			newStateCategory = newStateDto.getStateCategoryId().toString();
		}
		if (sdStatesMasterDAO.getStateCategoryName(newStateDto.getStateCategoryId()) != null) {
			newStateCategoryName = sdStatesMasterDAO.getStateCategoryName(newStateDto.getStateCategoryId());
		}
		if (newStateDto.getShortName() != null) {
			newShortName = newStateDto.getShortName();
		}
		if (newStateDto.getInheritedFromText() != null) {
			newInheritFrom = newStateDto.getInheritedFromText();
		}

		// Comparisons ignore case, so renaming "open" to "Open" adds no entry, while "Open" to
		// "Closed" adds a "State Name" entry with old value "Open" and new value "Closed".
		if (!oldStateName.equalsIgnoreCase(newStateName)) {
			childHistoryList.add(new SdSettingoperationHistoryDTO(9, projectId.intValue(), new Date(),
					loggedUserId.intValue(), ipAddress, 2, "State Name", oldStateName, newStateName));
		}
		// Later parameter names embed the new state name; for example, a color change on a state
		// renamed to "Closed" is logged under "Color For(Closed)".
		if (!oldColour.equalsIgnoreCase(newColour)) {
			String paramName = "Color For(" + newStateName + ")";
			childHistoryList.add(new SdSettingoperationHistoryDTO(9, projectId.intValue(), new Date(),
					loggedUserId.intValue(), ipAddress, 2, paramName, oldColour, newColour));
		}
		// A change is detected on the category ids as strings, but the entry records the category
		// names looked up above.
		if (!oldStateCategory.equalsIgnoreCase(newStateCategory)) {
			String paramName = "State Category For(" + newStateName + ")";
			childHistoryList.add(new SdSettingoperationHistoryDTO(9, projectId.intValue(), new Date(),
					loggedUserId.intValue(), ipAddress, 2, paramName, oldStateCategoryName,
					newStateCategoryName));
		}
		if (!oldShortName.equalsIgnoreCase(newShortName)) {
			String paramName = "Short State Name For(" + newStateName + ")";
			childHistoryList.add(new SdSettingoperationHistoryDTO(9, projectId.intValue(), new Date(),
					loggedUserId.intValue(), ipAddress, 2, paramName, oldShortName, newShortName));
		}
		// Compares the text form from getInheritedFromText, not the getInheritedFrom value that
		// the save and update switches use.
		if (!oldInheritFrom.equalsIgnoreCase(newInheritFrom)) {
			String paramName = "Inherit From For(" + newStateName + ")";
			childHistoryList.add(new SdSettingoperationHistoryDTO(9, projectId.intValue(), new Date(),
					loggedUserId.intValue(), ipAddress, 2, paramName, oldInheritFrom, newInheritFrom));
		}

		return childHistoryList;
	}

	/**
	 * Returns null, not an empty list, when the DAO gives null or no rows;
	 * getSdStateMasterListByProject returns an empty list in that case.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<SdStatesMasterDTO> getStatesByProjectId(Integer projectId) {
	    List<SdStatesMasterDTO> ret = null;
        List<SdStatesMaster> masters = sdStatesMasterDAO.getStatesByProjectId(projectId);
        if(CollectionUtil.isNotEmpty(masters)) {
        	ret = new ArrayList<>(masters.size());
            for(SdStatesMaster d : masters) {
            	ret.add(new SdStatesMasterDTO(d));
            }
        }
	    return ret;
	}

	/**
	 * A null DAO result raises NO_SUCH_ENTITY naming the workgroup id, while an empty result
	 * returns an empty list.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<SdStatesMasterDTO> getStatesNameByWorkgroupId(Integer workGroupID)
			throws DomainException, ValidationException {
		List<SdStatesMaster> states = sdStatesMasterDAO.getStatesNameByWorkgroupId(workGroupID);
		if (states != null) {
			List<SdStatesMasterDTO> sdStatesMasterDTOList = new ArrayList<>();
			 for(SdStatesMaster state : states) {
				 sdStatesMasterDTOList.add(new SdStatesMasterDTO(state));
		         }
			return sdStatesMasterDTOList;
		} else {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
					"workGroup id is not valid " + workGroupID);
		}
	}

	/**
	 * Same contract as getStatesNameByWorkgroupId: null from the DAO raises NO_SUCH_ENTITY and an
	 * empty result gives an empty list; the message shows the id list through its toString.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<SdStatesMasterDTO> getStatesListByState(List<Integer> statesID)
			throws DomainException, ValidationException {
		List<SdStatesMaster> states = sdStatesMasterDAO.getStatesListByState(statesID);
		if (states != null) {
			List<SdStatesMasterDTO> sdStatesMasterDTOList = new ArrayList<>();
			 for(SdStatesMaster state : states) {
				 sdStatesMasterDTOList.add(new SdStatesMasterDTO(state));
		         }
			return sdStatesMasterDTOList;
		} else {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
					"states id is not valid " + statesID);
		}
	}

	/**
	 * Raises NO_SUCH_ENTITY when no state with that id is found under that project.
	 */
	@Override
	@Transactional(readOnly = true)
	public SdStatesMasterDTO getByProjectIdAndStateId(Integer projectId, Integer stateId)
			throws DomainException, ValidationException {
		SdStatesMaster states = sdStatesMasterDAO.getByProjectIdAndStateId(projectId, stateId);
		if (states != null) {
			SdStatesMasterDTO State = new SdStatesMasterDTO(states);
			return State;
		} else {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
					"states id is not valid " + stateId);
		}
	}

	/**
	 * Unlike the other list lookups, an empty result also raises NO_SUCH_ENTITY, so this method
	 * never returns an empty list.
	 */
	@Override
	@Transactional(readOnly = true)
	public  List<StatesMinDTO> getSdStateMasterMinDataByProject(Integer projectId)
			throws DomainException, ValidationException {
		List<StatesMinDTO> states = sdStatesMasterDAO.getSdStateMasterMinDataByProject(projectId);
		if (CollectionUtil.isNotEmpty(states)) {
			return states;
		} else {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
					"projectId id is not valid " + projectId);
		}
	}

	/**
	 * Looks the state up by name within the project and raises NO_SUCH_ENTITY naming the state
	 * when none matches.
	 */
	@Override
	@Transactional(readOnly = true)
	public SdStatesMasterDTO getStateByStateName(String stateName, Integer projectId)
			throws DomainException, ValidationException {
		SdStatesMaster states = sdStatesMasterDAO.getStateByStateName(stateName, projectId);
		if (states != null) {
			SdStatesMasterDTO State = new SdStatesMasterDTO(states);
			return State;
		} else {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
					"state Name is not valid " + stateName);
		}
	}

	/**
	 * Always returns a list, empty when the DAO gives null or no rows.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<SdStatesMasterDTO> getSdStateMasterListByProject(Integer projectId) {
	    List<SdStatesMasterDTO> stateList = new ArrayList<>();
        List<SdStatesMaster> masters = sdStatesMasterDAO.getSdStateMasterListByProject(projectId);
        if(CollectionUtil.isNotEmpty(masters)) {
            for(SdStatesMaster d : masters) {
            	stateList.add(new SdStatesMasterDTO(d));
            }
        }
	    return stateList;
	}
	
}
