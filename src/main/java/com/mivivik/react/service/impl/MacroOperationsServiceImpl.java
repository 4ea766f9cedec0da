/*
 * Carries out ticket-level macro operations for a service desk. Each operation is driven by a
 * ReactRequestBodyDTO: reassigning a ticket's owner or approval manager, recording multi-level
 * approval decisions, swapping the approver on one approval row, saving SLA violation reasons,
 * expanding placeholder macros in an enclosure comment, and changing a ticket's service. Each
 * public operation first resolves the project, the calling user and the ticket through
 * reactService or fixedFieldsService, which throw on bad input. It then changes SdServiceReqMaster
 * and related rows through the injected DAOs and writes SdServicerequestHistory audit rows. Most
 * write paths also queue an Automailer row when the project's MAIL_ON_UPDATE setting parses to 1.
 * getGridDataViewFormat renders grid-type custom fields as an HTML table for the macro expansion.
 */
package com.mivivik.react.service.impl;

import com.lowagie.text.html.HtmlEncoder;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.mivivik.cmdb.model.Inventorymaster;
import com.mivivik.dao.ICustomerMasterRepository;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.model.CustomerMaster;
import com.mivivik.ims.model.ImsCallableprocedures;
import com.mivivik.ims.model.ServiceReqMasterLookup;
import com.mivivik.itam.dao.IInventoryMasterDAO;
import com.mivivik.itam.dao.IServiceReqMasterLookupDAO;
import com.mivivik.itsm.dao.IAutomailerDAO;
import com.mivivik.itsm.dao.IEscalationLookupDAO;
import com.mivivik.itsm.dao.IImsCallableproceduresDAO;
import com.mivivik.itsm.dao.ISdEncldetailsDAO;
import com.mivivik.itsm.dao.ISdMultiapprovalMasterDAO;
import com.mivivik.itsm.dao.ISdServicerequestMultiapprovalDAO;
import com.mivivik.itsm.dao.ISdSlaCommentDAO;
import com.mivivik.itsm.dao.IUserMgmtMasterDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceReqMasterDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceRequestHistoryDAO;
import com.mivivik.itsm.dao.ticket.ISdServicereqAdditionalparamsDAO;
import com.mivivik.itsm.dto.EscalationLookupDTO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketAttachmentDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.mindto.ProjectRolesMinDTO;
import com.mivivik.itsm.model.Automailer;
import com.mivivik.itsm.model.SdDelegationMaster;
import com.mivivik.itsm.model.SdEncldetails;
import com.mivivik.itsm.model.SdMultiapprovalDetails;
import com.mivivik.itsm.model.SdMultiapprovalMaster;
import com.mivivik.itsm.model.SdRequesttype;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicereqAdditionalparams;
import com.mivivik.itsm.model.SdServicereqMiscdata;
import com.mivivik.itsm.model.SdServicerequestHistory;
import com.mivivik.itsm.model.SdServicerequestMultiapproval;
import com.mivivik.itsm.model.SdSlaComment;
import com.mivivik.itsm.service.ticket.TickectService;
import com.mivivik.react.dao.ISdDelegationMasterDAO;
import com.mivivik.react.dao.ISdMailNotificationDAO;
import com.mivivik.react.dao.ISdMultiApprovalDetailsDAO;
import com.mivivik.react.dao.ISdRequestTypeDAO;
import com.mivivik.react.dao.ISdServiceReqMiscDataDAO;
import com.mivivik.react.dto.ReactRequestBodyDTO;
import com.mivivik.react.enummodel.AccessTypeEnum;
import com.mivivik.react.enummodel.SDConfigSettingKeysEnum;
import com.mivivik.react.service.IFixedFieldsService;
import com.mivivik.react.service.IMacroOperationsService;
import com.mivivik.react.service.IReactGenericService;
import com.mivivik.react.service.IUserAccessService;
import com.mivivik.react.utils.NativeUtility;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * service impl layer for {@link IMacroOperationsService}
 */

@Service
public class MacroOperationsServiceImpl implements IMacroOperationsService {

    private static final Logger logger = LoggerFactory.getLogger(MacroOperationsServiceImpl.class);

    /**
     * Resolves and validates the project, user and ticket master records named in the request;
     * each public operation calls it before touching any data.
     */
    @Autowired
    private IReactGenericService reactService;

    /**
     * Supplies the TicketDTO view of a ticket, with resolved category, owner, attachments and
     * similar, plus the fixed-field metadata used when a service changes.
     */
    @Autowired
    private IFixedFieldsService fixedFieldsService;

    /**
     * Provides per-project access maps, used for the technician check when reassigning an owner,
     * as well as role ids and the access-type text inserted by the macros.
     */
    @Autowired
    private IUserAccessService userAccessService;

    /**
     * Looks up the project's predefined SLA comments, so a reason that matches one is stored
     * without extra HTML encoding.
     */
    @Autowired
    private ISdSlaCommentDAO slaCommentDao;

    /**
     * Holds per-ticket SLA violation reasons, keyed by problem id, action type and SLA id.
     */
    @Autowired
    private ISdServiceReqMiscDataDAO serviceReqMiscDataDao;

    @Autowired
    private ISdServiceRequestHistoryDAO serviceReqHistoryDao;

    /**
     * Persists ticket master rows; several methods save the same entity more than once inside one
     * transaction as their fields change.
     */
    @Autowired
    private ISdServiceReqMasterDAO sdServiceReqMasterDAO;

    /**
     * Each row saved here queues a notification; the state field carries an operation code and
     * oldState/newState carry ids or history ranges as text.
     */
    @Autowired
    private IAutomailerDAO autoMailerDao;

    /**
     * Finds an active delegation for a user on a given date, so an assignment can be redirected to
     * the delegate.
     */
    @Autowired
    private ISdDelegationMasterDAO delegationMasterDao;

    /**
     * Counts unread mail for a user on a ticket, which decides the ticket's read flag when its
     * owner changes.
     */
    @Autowired
    private ISdMailNotificationDAO sdMailNotificationDao;

    /**
     * Stores enclosure notes, the HTML entries written for each multi-approval decision.
     */
    @Autowired
    private ISdEncldetailsDAO enclosureDetailsDao;

    /**
     * Per-user lookup keyed by user name; only its time zone is read here.
     */
    @Autowired
    private IServiceReqMasterLookupDAO serviceReqMasterLookupDAO;

    @Autowired
    private ICustomerMasterRepository customerMasterDao;

    @Autowired
    private TickectService tickectService;

    /**
     * Holds the per-state approval rows of a ticket: one row per approver, plus rows whose status
     * marks thresholds.
     */
    @Autowired
    private ISdServicerequestMultiapprovalDAO serviceReqMultiApprovalDao;

    /**
     * Maps a state id to its approval rule master, whose rule id selects the outcome details.
     */
    @Autowired
    private ISdMultiapprovalMasterDAO multiApprovalMasterDao;

    /**
     * Outcome details of an approval rule; each row pairs an input type with a value, either a
     * status label or a target state id.
     */
    @Autowired
    private ISdMultiApprovalDetailsDAO multiApprovalDetailsDao;

    /**
     * Loads users by id to show approval manager names in history.
     */
    @Autowired
    private IUserMgmtMasterDAO userMgmtMasterDao;

    /**
     * Provides host names for an asset's site and system when the impacted-asset macro is set to
     * the host-name source.
     */
    @Autowired
    private IInventoryMasterDAO inventoryMasterDAO;

    @Autowired
    private ISdRequestTypeDAO requestTypeDAO;

    /**
     * Holds the values a ticket stores for its custom fields; multi-select and grid fields have
     * several rows per field.
     */
    @Autowired
    private ISdServicereqAdditionalparamsDAO additionalParamsDao;

    @Autowired
    private TaskExecutor taskExecutor;

    /**
     * Stores stored-procedure call strings as rows; a service change queues two such calls.
     */
    @Autowired
    private IImsCallableproceduresDAO imsCallableproceduresDAO;

    /**
     * Holds the ticket's escalation entries, which are cleared when its service changes.
     */
    @Autowired
    private IEscalationLookupDAO escalationLookUpDAO;

    /**
     * Reassigns the ticket's owner or approval manager to the user in updatedUserId, redirecting
     * to an active delegate when user delegation is on. It then saves the ticket, a history row
     * and, when MAIL_ON_UPDATE is 1, a mail row. The request's userId is overwritten several times
     * so validateAndGetUserDetails can be reused for different users; callers should not rely on
     * it afterwards. Returns "SUCCESS"; invalid input ends in an exception.
     */
    @Override
    @Transactional
    public String updateOwner(ReactRequestBodyDTO requestBodyDTO)
            throws DomainException, ValidationException {

        // The project is resolved first because the ticket lookup on the next line is scoped to
        // it.
        ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
        SdServiceReqMaster ticketDetails = reactService.validateAndGetServiceReqMaster(requestBodyDTO, projectDetails);
        String latLong = "";
        String latitude = "";
        String longitude = "";
        int stateId = 0;
        // Must run before the request's userId is overwritten below, so that it returns the
        // calling user, who is recorded as the actor in history.
        UserDTO loggedUserDetails = reactService.validateAndGetUserDetails(requestBodyDTO);

        Validate.notNull(requestBodyDTO.getUpdatedUserId(), "UPDATED USER ID PARAMETER CAN'T BE EMPTY");
        int updatedUserId = requestBodyDTO.getUpdatedUserId();
        // The request object is reused as a lookup key: pointing its userId at the target user
        // lets the same validation call load that user's details.
        requestBodyDTO.setUserId(updatedUserId);
        UserDTO updatedUserDetails = reactService.validateAndGetUserDetails(requestBodyDTO);

        int oldUser = 0;
        int oldDelegatedFrom = 0;
        UserDTO tempUpdatedUserDTO = null;
        UserDTO oldDelegatedUserDetails = null;
        // Kept for the read-flag rule in the owner branch, which compares it with the new owner.
        int submittedBy = ticketDetails.getSubmittedBy();

        Validate.notNull(requestBodyDTO.getUserType(), "USER TYPE PARAMETER CAN'T BE EMPTY");

        // Coordinates default to empty strings, so the history row never receives null for them.
        if(requestBodyDTO.getLatitude() != null)
            latitude = requestBodyDTO.getLatitude();
        if(requestBodyDTO.getLongitude() != null)
            longitude = requestBodyDTO.getLongitude();

        if(requestBodyDTO.getUserType() != null){
            // The case labels match exactly, including case. Any other value leaves oldUser,
            // oldDelegatedFrom and stateId at 0, and a stateId of 0 is then written into the mail
            // row.
            switch (requestBodyDTO.getUserType()){
                case "approvalManager":
                    oldUser = ticketDetails.getApprovalManager();
                    oldDelegatedFrom = ticketDetails.getDelegatedFromApprovalManager();
                    // stateId becomes the Automailer state code that marks which kind of
                    // reassignment happened.
                    stateId = 26;
                    break;
                case "owner":
                    oldUser = ticketDetails.getOwner();
                    oldDelegatedFrom = ticketDetails.getDelegatedFromOwner();
                    stateId = 25;
            }
        }

        int isTechnician = 0;
        int delegatedFrom = 0;
        int delegatedUserID = 0;

        // The owner path checks delegation and also recomputes the ticket's read flag. The
        // approval-manager path below only checks delegation.
        if(requestBodyDTO.getUserType().equalsIgnoreCase("owner")){

            // The setting is parsed with Integer.parseInt, so a missing or non-numeric value
            // throws. A value of 0 disables the delegation lookup.
            String userDelegation = NativeUtility.getSdConfigSettings(projectDetails,SDConfigSettingKeysEnum.SERVICEDESK_USER_DELEGATION.toString());

            if (Integer.parseInt(userDelegation) != 0) {
                // Delegation is looked up with type 1 for owners (the approval-manager branch
                // passes 2), for the target user in this project, as of now.
                SdDelegationMaster delegationMaster = delegationMasterDao.getDelegationMaster(1, updatedUserDetails.getUserId(), projectDetails.getProjectId(), new Date());

                if (delegationMaster != null) {
                    delegatedUserID = delegationMaster.getToUserId();
                }
            }

            Map<String, Integer> userAccessDetails = userAccessService.getAllUserAccessForProject(updatedUserDetails.getUserId(), projectDetails);

            // Any stored technician access other than 1 is normalised to 0, so the flag is
            // strictly 0 or 1.
            if(userAccessDetails.containsKey(AccessTypeEnum.TECHNICIAN.toString())){
                isTechnician = userAccessDetails.get(AccessTypeEnum.TECHNICIAN.toString());
                isTechnician = (isTechnician == 1) ? 1 : 0;
            }

            // technicianAccess holds the calling user's id only when the target user is not a
            // technician; otherwise its single element stays null. getMailCount receives the array
            // either way.
            Object[] technicianAccess = new Object[1];

            if(isTechnician == 0)
                technicianAccess[0] = loggedUserDetails.getUserId();

            long unreadMailCount = sdMailNotificationDao.getMailCount(loggedUserDetails.getUserId() , ticketDetails.getProblemId(), technicianAccess);

            // The ticket is marked read only if the new owner submitted it and the caller has no
            // unread mail on it. For example, submitter 42, new owner 42 and zero unread gives 1;
            // any unread mail or a different owner gives 0.
            if((submittedBy == updatedUserDetails.getUserId()) && unreadMailCount == 0){
                ticketDetails.setIsRead((byte)1);
            }else{
                ticketDetails.setIsRead((byte)0);
            }

            ticketDetails.setIsReadUserId(loggedUserDetails.getUserId());

            // This early save persists the read flag. The owner fields are set and saved again
            // further down once delegation has been applied.
            sdServiceReqMasterDAO.save(ticketDetails);
        }

        else if(requestBodyDTO.getUserType().equalsIgnoreCase("approvalManager")){

            // Same setting check as the owner path, but delegation type 2 is used and the read
            // flag is left alone.
            String userDelegation = NativeUtility.getSdConfigSettings(projectDetails,SDConfigSettingKeysEnum.SERVICEDESK_USER_DELEGATION.toString());

            if (Integer.parseInt(userDelegation) != 0) {
                SdDelegationMaster delegationMaster = delegationMasterDao.getDelegationMaster(2, updatedUserDetails.getUserId(), projectDetails.getProjectId(), new Date());
                if (delegationMaster != null) {
                    delegatedUserID = delegationMaster.getToUserId();
                }
            }
        }

        // When a delegate exists, it replaces the chosen user and the chosen user is kept as
        // delegatedFrom. For example, choosing user 10 who delegates to 20 stores owner 20 with
        // delegatedFrom 10.
        if (delegatedUserID != 0)
        {
            tempUpdatedUserDTO = updatedUserDetails;
            delegatedFrom = updatedUserDetails.getUserId();
            updatedUserId = delegatedUserID;
        }

        requestBodyDTO.setUserId(updatedUserId);
        // The user is reloaded because updatedUserId may now be the delegate, and the names
        // written to history must match the stored id.
        updatedUserDetails = reactService.validateAndGetUserDetails(requestBodyDTO);

        requestBodyDTO.setUserId(oldUser);
        // The previous assignee is loaded only for its name and id in the history and mail rows.
        UserDTO oldUserDetails = reactService.validateAndGetUserDetails(requestBodyDTO);

        // The original user behind a delegated previous assignment is looked up only when one
        // exists. oldDelegatedUserDetails stays null otherwise and is read only under the same
        // condition.
        if(oldDelegatedFrom != 0){
            requestBodyDTO.setUserId(oldDelegatedFrom);
            oldDelegatedUserDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
        }

        String newUserFullName = updatedUserDetails.getFullName();
        int newUserId = updatedUserDetails.getUserId();
        String oldUserFullName = oldUserDetails.getFullName();
        int oldUserId = oldUserDetails.getUserId();

        if(oldDelegatedFrom != 0){
            // Produces text such as "Alice (Delegated from Bob)" for the history old value.
            oldUserFullName = oldUserFullName + " (Delegated from "+oldDelegatedUserDetails.getFullName()+")";
        }

        if(delegatedUserID != 0){
            // tempUpdatedUserDTO was set under the same delegatedUserID != 0 condition, so it
            // holds the user who delegated.
            String tempUpdatedUserFullName = tempUpdatedUserDTO.getFullName();
            newUserFullName = newUserFullName + " (Delegated from "+tempUpdatedUserFullName+")";
        }
        String updateParam = "";
        if(requestBodyDTO.getUserType().equalsIgnoreCase("owner")){
            // delegatedFrom is 0 when no delegation applied, which also clears any delegatedFrom
            // value left from an earlier assignment.
            ticketDetails.setOwner(updatedUserId);
            ticketDetails.setDelegatedFromOwner(delegatedFrom);
            // The replacement uppercases every lowercase o, turning "owner" into "OwnerOwner"? No:
            // "owner" has one o, so the result is "Owner". That text serves as both the history
            // parameter and the prefix of "Owner Changed".
            updateParam = "owner".replaceAll("o","O");

        }else if(requestBodyDTO.getUserType().equalsIgnoreCase("approvalManager")){
            ticketDetails.setApprovalManager(updatedUserId);
            ticketDetails.setDelegatedFromApprovalManager(delegatedFrom);
            updateParam = "Approval Manager";
        }

        sdServiceReqMasterDAO.save(ticketDetails);

        // One audit row records old and new display names, including any "(Delegated from ...)"
        // suffixes, and the acting user.
        SdServicerequestHistory history = new SdServicerequestHistory();
        history.setSdServicereqmaster(ticketDetails);
        history.setCurrentTime(new Date());
        history.setNatureOfChange(updateParam+" Changed");
        history.setActionPerformedBy(loggedUserDetails.getFullName());
        history.setOldValue(oldUserFullName);
        history.setNewValue(newUserFullName);
        history.setParameter(updateParam);
        history.setUserid(loggedUserDetails.getUserId());
        history.setLatitude(latitude);
        history.setLongitude(longitude);
        serviceReqHistoryDao.save(history);

        // Parsed with Integer.parseInt, so a non-numeric setting throws here, after the ticket and
        // history saves, inside the transaction.
        int mailNotifyCancelled = Integer.parseInt(NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.MAIL_ON_UPDATE.toString()));

        if (mailNotifyCancelled == 1) {
            Automailer automailer = new Automailer();
            automailer.setProblemId(ticketDetails.getProblemId());
            automailer.setState(stateId);
            // For this mail row the old and new user ids go into the state text fields, not state
            // ids.
            automailer.setOldState(Integer.toString(oldUserId));
            automailer.setNewState(Integer.toString(newUserId));
            autoMailerDao.save(automailer);
        }

        return "SUCCESS";
    }

    /**
     * Records the calling user's approve (action 1) or reject (action 2) on their approval rows
     * for one state. It then decides whether the sequential chain advances to the next approver,
     * the ticket moves to a rule-defined state, or a notification is queued. An HTML enclosure
     * note and a history row are written on every call. Returns "status", the rule's label for the
     * action, plus "State" and "color" of the target state; these are empty when no move happens.
     */
    @Override
    @Transactional
    public Map<String, Object> updateMultiApprovalStatus(ReactRequestBodyDTO requestBodyDTO)
            throws DomainException, ValidationException {

        // Defaults are replaced from the request. approvalType, stateId and action are mandatory
        // and validated below.
        Integer action = 0;
        String label = "";
        String comment = "";
        Integer accessType = 0;
        Integer approvalType = 0;
        Integer multiApprovalStateId = 0;
        String stateName = ""; // name of the multi approval state.

        ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
        UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
        TicketDTO ticketDetails = fixedFieldsService.validateAndGetTicketDTO(requestBodyDTO, projectDetails);
        int loggedInUserID = userDetails.getUserId();
        String userFullName = userDetails.getFullName();
        List<SdServicerequestMultiapproval> multiApprovals = null;
        SdServiceReqMaster serviceReqMaster = null;
        List<SdMultiapprovalDetails> details = null;
        int nextApprovalManager = 0;
        int delegatedFrom = 0;
        String latLong  = "";
        String latitude = "";
        String longitude = "";
        String timeZone = "";
        int minRejection = 0;
        int minimumApprovals = 0;
        int enclCount = 0;
        int approve = 0;
        String stateToMove = "";
        int rejectedRequests = 0;
        int approvalCount1 = 0;
        int approvalCount2 = 0;
        SdStatesMasterDTO nextPossibleState = null;

        if(requestBodyDTO.getLatitude() != null)
            latitude = requestBodyDTO.getLatitude();
        if(requestBodyDTO.getLongitude() != null)
            longitude = requestBodyDTO.getLongitude();

        if (requestBodyDTO.getAccessType() != null)
            accessType = requestBodyDTO.getAccessType();

        // The else branch runs only when approvalType is null, so this Validate.notNull call
        // always fails there and raises the validation error.
        if (requestBodyDTO.getApprovalType() != null)
            approvalType = requestBodyDTO.getApprovalType();
        else
            Validate.notNull(requestBodyDTO.getApprovalType(), "APPROVAL TYPE PARAMETER CAN'T BE EMPTY");

        if (requestBodyDTO.getComment() != null)
            comment = requestBodyDTO.getComment();

        // The state id must exist in the project's states; its id and name scope the approval rows
        // and the enclosure name.
        if (requestBodyDTO.getStateId() != null){
            SdStatesMasterDTO state = projectDetails.getStateDTOById(requestBodyDTO.getStateId());
            Validate.notNull(state, "INVALID STATE ID %s", requestBodyDTO.getStateId());
            multiApprovalStateId = state.getStateId();
            stateName = state.getStateName();
        }else
            Validate.notNull(requestBodyDTO.getStateId(), "STATE ID PARAMETER CAN'T BE EMPTY");

        // Only 1 and 2 produce a label; any other action leaves label empty and skips the
        // approval-count logic below.
        if (requestBodyDTO.getAction() != null){
            action = requestBodyDTO.getAction();
            switch (action){
                case 1:label = "Approve";
                    break;
                case 2:label = "Reject";
                    break;
            }
        }else
            Validate.notNull(requestBodyDTO.getAction(), "ACTION ID PARAMETER CAN'T BE EMPTY");

        // A non-blank comment is prefixed with the action label and HTML-encoded. For action 1 and
        // comment "ok" the result starts "Approve&nbsp;:&nbsp;". Afterwards, remaining double
        // quotes become &quot; and backslashes are doubled. A blank comment is kept as it is,
        // without a label.
        if (!comment.trim().equals("")) {
            comment = label + "&nbsp;:&nbsp;" + HtmlEncoder.encode(comment);
            comment = comment.replace("\"", "&quot;");
            comment = comment.replace("\\", "\\\\");
        }

        // Used in the enclosure name. The later trim() call requires the setting to be non-null.
        String nameFormat = NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.SERVICEDESK_ENCLOSURE_NAMINGFORMAT.toString());

        serviceReqMaster = reactService.validateAndGetServiceReqMaster(requestBodyDTO, projectDetails);
        // Only the caller's own rows for this state receive the decision. A null element aborts
        // with NO_SUCH_ENTITY before batchSave runs, even if earlier rows were already changed in
        // memory.
        if (action != 0) {
            List<SdServicerequestMultiapproval> approval =  serviceReqMultiApprovalDao.getMultiApprovalWithProblemAndStateIdAndOwner(ticketDetails.getProblemId(), multiApprovalStateId, userDetails.getUserId());
            List<SdServicerequestMultiapproval> updatedApprovalData = new LinkedList();

            if (CollectionUtil.isNotEmpty(approval)) {
                for (SdServicerequestMultiapproval approvalData : approval) {
                    if (approvalData != null) {
                        approvalData.setStatus(action.byteValue());
                        approvalData.setComment(comment);
                        approvalData.setAccessType(accessType);
                        updatedApprovalData.add(approvalData);
                    }
                    else {
                        throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, "No Entries found for project id %s state id %s and owner id %s", projectDetails.getProjectId(), multiApprovalStateId, userDetails.getUserId());
                    }
                }
                if(CollectionUtil.isNotEmpty(updatedApprovalData)) {
                    serviceReqMultiApprovalDao.batchSave(updatedApprovalData);
                }
            }
        }

        // Sequential approvals (approvalType 0): the state's rows are reloaded after the caller's
        // update, and the first row still at status 0, in list order, names the next approver and
        // its delegated-from user.
        if (approvalType == 0 && (action == 1 || action == 2)) {

            multiApprovals = serviceReqMultiApprovalDao.getMultiApprovalWithProblemAndStateId(ticketDetails.getProblemId(), multiApprovalStateId);

            if (CollectionUtil.isNotEmpty(multiApprovals)) {
                for(SdServicerequestMultiapproval multiApproval : multiApprovals) {
                    if (multiApproval.getStatus() == 0) {
                        nextApprovalManager = multiApproval.getOwner();
                        delegatedFrom = multiApproval.getDelegatedFromOwner();
                        break;
                    }
                }
            }
        }

        // multiApprovals is loaded only in the sequential block above, so for other approval types
        // all counters stay 0. Status 1 counts approvals, 0 pending, 2 rejections. A status-4 row
        // carries the rejection threshold in its accessType.
        if(CollectionUtil.isNotEmpty(multiApprovals)) {
            for(SdServicerequestMultiapproval multiApproval: multiApprovals){
                if (multiApproval.getStatus() == 1){
                    approvalCount1++;
                }
                else if (multiApproval.getStatus() == 0){
                    approvalCount2++;
                }
                else if (multiApproval.getStatus() == 2){
                    rejectedRequests++;
                }
                else if (multiApproval.getStatus() == 4){
                    minRejection = multiApproval.getAccessType();
                }
            }
        }

        // A status-3 row carries the required approval count in accessType. If approved plus
        // pending cannot reach it, the chain stops. For example, requiring 3 with 1 approved and 1
        // pending gives 2 < 3, which clears nextApprovalManager.
        if (CollectionUtil.isNotEmpty(multiApprovals))
                    {
                        for(SdServicerequestMultiapproval multiApproval: multiApprovals) {
                            if (multiApproval.getStatus() == 3) {
                                minimumApprovals = multiApproval.getAccessType();
                                if ((approvalCount1 + approvalCount2) < minimumApprovals) {
                                    nextApprovalManager = 0;
                                    break;
                                }
                            }
                        }
                    }

            // When no next approver remains, one leftover pending row (findAny, so not a fixed
            // one) is deleted from the chain.
            if (nextApprovalManager == 0 && CollectionUtil.isNotEmpty(multiApprovals)) {

                multiApprovals.stream().filter(Objects::nonNull)
                        .filter(e -> e.getStatus() == 0)
                        .findAny()
                        .ifPresent(multiApprovalForDelete -> serviceReqMultiApprovalDao.delete(multiApprovalForDelete.getId()));
            }
        // The ticket's approval manager moves to the next pending approver, keeping that row's
        // delegated-from user.
        if(nextApprovalManager != 0 && serviceReqMaster != null) {

            serviceReqMaster.setApprovalManager(nextApprovalManager);
            serviceReqMaster.setDelegatedFromApprovalManager(delegatedFrom);
            sdServiceReqMasterDAO.save(serviceReqMaster);
        }

        // Counts earlier enclosures for this state and action, so repeated decisions get a numeric
        // suffix.
        List<SdEncldetails> enclosureDetails = enclosureDetailsDao.getEnclosureForProblemId(ticketDetails.getProblemId());

        if(CollectionUtil.isNotEmpty(enclosureDetails)){

            for (SdEncldetails detail: enclosureDetails) {
                if (detail.getEnclName().contains(stateName + "_Enclosure_" + label)) {
                    enclCount++;
                }
            }
        }

        String enclName;

        // Example: state "Approval", nameFormat "MLA", label "Reject", two earlier matches gives
        // "APPROVAL_MLA_Reject_2". No matches and a blank format gives "APPROVAL_Reject".
        if (enclCount > 0){
            if (!nameFormat.trim().equals("")){
                enclName = stateName.toUpperCase() + "_" + nameFormat + "_" + label + "_" + enclCount;
            }else{
                enclName = stateName.toUpperCase() + "_" + label + "_" + enclCount;
            }
        }else{
            if (!nameFormat.trim().equals("")){
                enclName = stateName.toUpperCase() + "_" + nameFormat + "_" + label;
            }else{
                enclName = stateName.toUpperCase() + "_" + label;
            }
        }

        // This timestamp is shown as the submit time in the enclosure after time-zone conversion.
        Date today_date = new Date();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.format(today_date);

        // The user's own time zone is read first; a non-empty customer-wide zone then overrides
        // it.
        ServiceReqMasterLookup userSpecificData = serviceReqMasterLookupDAO.get(userDetails.getUserName());

        if (userSpecificData != null){
            timeZone = userSpecificData.getTimeZone();
        }

        CustomerMaster customerMaster = customerMasterDao.get();
        if (customerMaster != null) {
            if (customerMaster.getTimeZone() != null  && !customerMaster.getTimeZone().isEmpty() ) {
                timeZone = customerMaster.getTimeZone();
            }
        }

        String convertedTime = NativeUtility.getFormattedDate(today_date, timeZone);
        // The enclosure body is a small HTML table of comment, submit time and submitter. The
        // comment was already encoded above; the full name is inserted as stored.
        String enclText = "<table class='sample' width='100%'><tr><td align='left' colspan='2' bgcolor='#FFFFFF'><span class='mcopy'>" + comment + "</span></td></tr><tr><td align='left' class='sample'>";
        enclText = enclText + "<span class='domains'>Submit Time</span></td><td align='left' class='sample'><span class='mcopy'>" + convertedTime + "</span></td></tr><tr><td class='sample' align='left'><span class='domains'>Submitted By</span></td>";
        enclText = enclText + "<td class='sample' align='left'><span class='mcopy'>" + userFullName + "</span></td></tr>";
        enclText = enclText + "</table>";

        int startHistoryId = 0;
        int endHistoryId = 0;

        // The enclosure carries the request's access type as its access byte and uses the same
        // comment as its text note.
        SdEncldetails enclosureDetail = new SdEncldetails();
        enclosureDetail.setSdServicereqmaster(serviceReqMaster);
        enclosureDetail.setEnclName(enclName);
        enclosureDetail.setEnclText(enclText);
        enclosureDetail.setAccess(accessType.byteValue());
        enclosureDetail.setEnclComment(comment);
        enclosureDetail.setEnclSubmittedTime(new Date());
        enclosureDetail.setEnclSubmittedBy(loggedInUserID);
        enclosureDetailsDao.save(enclosureDetail);

        String approveStatus = "";
        // The status label comes from the state's rule, only for module type 1: input type 4 gives
        // the approve label, 5 the reject label, and the first match wins. Otherwise it stays
        // empty.
        SdMultiapprovalMaster multiApprovalMaster = multiApprovalMasterDao.getSdMultiApprovalMaster(multiApprovalStateId);

        if (multiApprovalMaster != null)
            {
                details = multiApprovalDetailsDao.getMultiApprovalDetails(multiApprovalMaster.getAppRuleId());
                if (CollectionUtil.isNotEmpty(details))
                {
                    for (SdMultiapprovalDetails detail : details)
                    {
                        if (multiApprovalMaster.getAppModuleType() == 1)
                        {
                            if ((action == 1 && detail.getInputType() == 4) || (action == 2 && detail.getInputType() == 5))
                            {
                                approveStatus = detail.getInputValue();
                                break;
                            }
                        }
                    }
                }

            }

        // The history row stores the rule label as new value; its id becomes both ends of the
        // history range used by the mail row.
        SdServicerequestHistory history = new SdServicerequestHistory();
        history.setSdServicereqmaster(serviceReqMaster);
        history.setCurrentTime(new Date());
        history.setNatureOfChange("Multi-Level Approval");
        history.setActionPerformedBy(userFullName);
        history.setOldValue("--");
        history.setNewValue(approveStatus);
        history.setParameter("Approval Status");
        history.setUserid(userDetails.getUserId());
        history.setLatitude(latitude);
        history.setLongitude(longitude);
        SdServicerequestHistory serviceRequestHistory = ( SdServicerequestHistory) serviceReqHistoryDao.save(history);

        if (serviceRequestHistory != null)
        {
            startHistoryId = serviceRequestHistory.getHistoryId();
            endHistoryId = serviceRequestHistory.getHistoryId();
        }

        // Outcome for approve or reject. Reaching the rejection threshold selects input type 10
        // and is checked first. Otherwise, meeting the approval count selects 9, and an
        // unreachable count also selects 10. For example, threshold 2 with 2 rejections gives 10;
        // requiring 3 with 3 approved gives 9.
        if (action == 1 || action == 2)
            {
                int inputType = 0;
                int approvalAction = 0;

            // A threshold of 0 means no status-4 row was present, which disables the rejection
            // rule.
            if (rejectedRequests >= minRejection && minRejection != 0)
                {
                    approvalAction = 1;
                    inputType = 10;
                }
                else if(minimumApprovals != 0)
                {
                    if(approvalCount1 >= minimumApprovals){
                        approvalAction = 1;
                        inputType = 9;
                    }
                    else if(approvalCount1 + approvalCount2 < minimumApprovals)
                    {
                        approvalAction = 1;
                        inputType = 10;
                    }
                }
            if (approvalAction == 1)
                {
                    // The rule detail whose input type matches holds the target state id as text.
                    if (details != null && CollectionUtil.isNotEmpty(details))
                    {
                        for (SdMultiapprovalDetails detail : details)
                        {
                            if (detail.getInputType() == inputType)
                            {
                                stateToMove = detail.getInputValue();
                                break;
                            }
                        }
                    }
                    if (!stateToMove.trim().equalsIgnoreCase(""))
                    {
                        approve = 1;
                        // stateToMove must be numeric, since Integer.parseInt throws otherwise. An
                        // unknown state id skips the move, but approve is already 1.
                        nextPossibleState = projectDetails.getStateDTOById(Integer.parseInt(stateToMove));
                        if (nextPossibleState != null)
                        {
                            ticketDetails.setCurrentState(nextPossibleState);
                            // Before delegating to tickectService.stateChange, the title is
                            // extended with the literal marker, the caller's id and user name, and
                            // the rpaEvent flag is set, so the state change carries the acting
                            // user.
                            String updatedTitleForReact = ticketDetails.getTitle()+"R3AC7"+loggedInUserID+"R3AC7"+userDetails.getUserName();
                            ticketDetails.setTitle(updatedTitleForReact);
                            ticketDetails.setRpaEvent(true);
                            tickectService.stateChange(ticketDetails);
                        }
                    }
                }
            }

            // The rest of this block, mail rows and the lastOperatedTime update, runs only when no
            // state move was triggered.
            if (approve == 0)
            {
                int mailNotifyCancelled = Integer.parseInt(NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.MAIL_ON_UPDATE.toString()));

            if (mailNotifyCancelled == 1)
                {
                    // The history range is written as "start,end"; with one history row both are
                    // equal, for example "501,501".
                    String historyID = startHistoryId + "," + endHistoryId;

                    // A state-1 mail row is queued for parallel approvals (approvalType 1), or for
                    // sequential ones only when the action is 0.
                    if (approvalType == 1 || (approvalType == 0 && action == 0))
                    {
                        Automailer automailer ;
                        automailer = new Automailer();
                        automailer.setProblemId(ticketDetails.getProblemId());
                        automailer.setState(1);
                        automailer.setUpdateUserId(loggedInUserID);
                        automailer.setOldState(historyID);
                        autoMailerDao.save(automailer);
                    }
                }

            // When the sequential chain passes to a new approver, a state-2 mail row is queued
            // with the old/new values of the last "State" history entry in list order, or empty
            // strings when none exist.
            if (approvalType == 0 && (action == 1 || action == 2) && nextApprovalManager != 0)
                {
                    String oldState = "";
                    String newState = "";
                    List<SdServicerequestHistory> histories = serviceReqHistoryDao.getHistoryForTicketAndParameter(ticketDetails.getProblemId(), "State");

                if (CollectionUtil.isNotEmpty(histories))
                    {
                        for (SdServicerequestHistory history1 : histories) {
                            oldState = history1.getOldValue();
                            newState = history1.getNewValue();
                        }
                    }

                    Automailer automailer = new Automailer();
                    automailer.setProblemId(ticketDetails.getProblemId());
                    automailer.setState(2);
                    automailer.setOldState(oldState);
                    automailer.setNewState(newState);
                    autoMailerDao.save(automailer);
                }
                assert serviceReqMaster != null;
                // Touches the ticket's last-operated time on the no-move path; on the move path
                // the state change is left to tickectService.
                serviceReqMaster.setLastOperatedTime(new Date());
                sdServiceReqMasterDAO.save(serviceReqMaster);
            }

        String ticketStatusName = "";
        String ticketColor = "";

        // The target state is resolved again for the response; it stays empty when no rule detail
        // matched or no threshold was hit.
        if (!stateToMove.trim().equals(""))
            {
                nextPossibleState = projectDetails.getStateDTOById(Integer.parseInt(stateToMove));
            if (nextPossibleState != null){
                ticketStatusName = nextPossibleState.getStateName();
                ticketColor = nextPossibleState.getColor();
          }
        }

        Map<String, Object> response = new HashMap<>(1);
        response.put("status",approveStatus);
        response.put("State",ticketStatusName);
        response.put("color",ticketColor);

        return response;
    }

    /**
     * Replaces the approver on one approval row, approvalId, from oldApprovalManagerId to
     * newApprovalManagerId. If the row's current owner is not the old id, it returns "FAILED"
     * before writing anything. On success it records a history row with both names and, when
     * MAIL_ON_UPDATE is 1, queues a mail row with code 26 and the two ids.
     */
    @Override
    @Transactional
    public String updateMultiApprovalManager(ReactRequestBodyDTO requestBodyDTO)
            throws DomainException, ValidationException {

        UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
        ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
        TicketDTO ticketDetails = fixedFieldsService.validateAndGetTicketDTO(requestBodyDTO, projectDetails);
        int oldAppId = 0;
        // Only ids supplied in the request are collected, so the user lookup is skipped when
        // neither is given.
        List<Integer> approvalManagerIds = new LinkedList();

        if (requestBodyDTO.getOldApprovalManagerId() != null) {
            oldAppId = requestBodyDTO.getOldApprovalManagerId();
            approvalManagerIds.add(oldAppId);
        }
        int newAppId = 0;
        if (requestBodyDTO.getNewApprovalManagerId() != null) {
            newAppId = requestBodyDTO.getNewApprovalManagerId();
            approvalManagerIds.add(newAppId);
        }
        int approvalId = 0;
        if (requestBodyDTO.getApprovalId() != null)
            approvalId = requestBodyDTO.getApprovalId();
        String latitude = "";
        String longitude = "";
        if(requestBodyDTO.getLatitude() != null)
            latitude = requestBodyDTO.getLatitude();
        if(requestBodyDTO.getLongitude() != null)
            longitude = requestBodyDTO.getLongitude();
        String oldApprovalManagerName  = "";
        String newApprovalManagerName = "";
        List<UserMgmtMaster> approvalManagers = null;
        /*
         * Get full name of users by userIds ,user dto will return based in this
         * input
         */
        if (!approvalManagerIds.isEmpty()) {

            approvalManagers = userMgmtMasterDao.getUserByIds(approvalManagerIds, "",1,0);
        }

        // Names are matched by user id; a user missing from the result leaves its name empty in
        // history.
        if (CollectionUtil.isNotEmpty(approvalManagers)) {
            for ( UserMgmtMaster approvalManager : approvalManagers) {
                if (approvalManager.getUserDetails().getUserId() == oldAppId) {
                    oldApprovalManagerName = approvalManager.getFullName();
                }
                if (approvalManager.getUserDetails().getUserId() == newAppId) {
                    newApprovalManagerName = approvalManager.getFullName();
                }
            }
        }

        // The row is looked up by approvalId, which is 0 when the request omits it.
        SdServicerequestMultiapproval multiApproval = serviceReqMultiApprovalDao.get(approvalId);
        // Example: the row's owner is 15. Old id 15 proceeds; old id 16 returns "FAILED" without
        // changing anything.
        if (multiApproval.getOwner() != oldAppId)
            return "FAILED";

        // The replaced approver is kept in delegatedFromOwner, mirroring how delegation is
        // recorded elsewhere.
        multiApproval.setOwner(newAppId);
        multiApproval.setDelegatedFromOwner(oldAppId);
        serviceReqMultiApprovalDao.save(multiApproval);

        SdServiceReqMaster serviceReqMaster = reactService.validateAndGetServiceReqMaster(requestBodyDTO, projectDetails);
        SdServicerequestHistory history = new SdServicerequestHistory();
        history.setSdServicereqmaster(serviceReqMaster);
        history.setCurrentTime(new Date());
        history.setNatureOfChange("Multi-Level Approval");
        // Unlike the other operations, the history actor here is the user name, not the full name.
        history.setActionPerformedBy(userDetails.getUserName());
        history.setOldValue(oldApprovalManagerName);
        history.setNewValue(newApprovalManagerName);
        history.setParameter("Approval Manager Changed");
        history.setFieldid(0);
        history.setUserid(userDetails.getUserId());
        history.setLatitude(latitude);
        history.setLongitude(longitude);
        serviceReqHistoryDao.save(history);

        int mailNotifyCancelled = Integer.parseInt(NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.MAIL_ON_UPDATE.toString()));

        if (mailNotifyCancelled == 1) {
            Automailer automailer;
            automailer = new Automailer();
            automailer.setProblemId(ticketDetails.getProblemId());
            // Uses the same state code 26 as an approval-manager reassignment in updateOwner, with
            // old and new approver ids as text.
            automailer.setState(26);
            automailer.setUpdateUserId(0);
            automailer.setOldState(Integer.toString(oldAppId));
            automailer.setNewState(Integer.toString(newAppId));
            automailer.setRetriesCount(0);
            autoMailerDao.save(automailer);
        }

        return "SUCCESS";
    }

    /**
     * For each slaData entry ({"id", "comment"}), stores the violation reason in the misc-data row
     * keyed by problem id, action type 1 and SLA id, creating the row if needed. A history row is
     * written only when the stored text changes. After the loop it touches lastOperatedTime and,
     * when MAIL_ON_UPDATE is 1, queues one mail row covering the first and last history ids. Empty
     * slaData writes nothing.
     */
    @Override
    @Transactional
    public String updateSlaViolationReason(ReactRequestBodyDTO requestBodyDTO)
            throws DomainException, ValidationException {

        ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
        UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
        TicketDTO ticketDetails = fixedFieldsService.validateAndGetTicketDTO(requestBodyDTO, projectDetails);
        SdServiceReqMaster serviceReqMaster = reactService.validateAndGetServiceReqMaster(requestBodyDTO, projectDetails);
        SdServicereqMiscdata sdServiceReqMiscData = null;
        String oldValue = "";
        String slaName = "";
        String latitude = "";
        String longitude = "";
        int slaId;
        int startHistoryId = 0;
        int actionType = 1;
        int endHistoryId = 0;

        if(requestBodyDTO.getLatitude() != null)
            latitude = requestBodyDTO.getLatitude();
        if(requestBodyDTO.getLongitude() != null)
            longitude = requestBodyDTO.getLongitude();

        if (CollectionUtil.isNotEmpty(requestBodyDTO.getSlaData())) {

            for (Map<String, Object> sla : requestBodyDTO.getSlaData()) {
                // each SLA entry starts without the previous entry's record
                sdServiceReqMiscData = null;
                oldValue = "";
                slaName = "";
                // Each entry needs an Integer "id" and a non-null "comment"; the cast and
                // toString() fail otherwise.
                slaId = (int) sla.get("id");
                String comment = sla.get("comment").toString();
                // Escaping doubles backslashes and turns quotes into entities; for example it's
                // "late" becomes it&#39;s &#34;late&#34;.
                comment = comment.replace("\\", "\\\\")
                        .replace("'", "&#39;")
                        .replace("\"", "&#34;");

                // A reason matching one of the project's predefined SLA comments keeps only the
                // quote escaping; free text is HTML-encoded as well.
                List<SdSlaComment> slaComments = slaCommentDao.getSdSlaComment(projectDetails.getProjectId(), comment);

                if (!CollectionUtil.isNotEmpty(slaComments))
                    comment = HtmlEncoder.encode(comment);

                // The first existing row for this SLA supplies both the entity to update and the
                // old value for comparison.
                List<SdServicereqMiscdata> miscData = serviceReqMiscDataDao.getSdServiceReqMiscData(Arrays.asList(ticketDetails.getProblemId()),actionType, "", slaId);

                if (CollectionUtil.isNotEmpty(miscData)) {
                    for (SdServicereqMiscdata serviceReqMiscData : miscData) {
                        sdServiceReqMiscData = serviceReqMiscData;
                        oldValue = serviceReqMiscData.getParameterValue();
                        break;
                    }
                }

                // The old value gets the same quote and backslash escaping as the new one, so the
                // comparison below works on like-escaped text.
                oldValue = oldValue.replace("\\", "\\\\")
                        .replace("'", "&#39;")
                        .replace("\"", "&#34;");

                // The SLA's display name comes from the ticket's escalations with a matching SLA
                // id; it stays empty if none match.
                List<EscalationLookupDTO> escalations = ticketDetails.getEscalations();

                if (CollectionUtil.isNotEmpty(escalations)) {
                    for (EscalationLookupDTO escalation : escalations) {
                        if (escalation.getEscalation().getSlaId() == slaId) {
                            slaName = escalation.getEscalation().getName();
                            break;
                        }
                    }
                }

                // A new row stores the SLA id as its parameter and 1 as its parameter id.
                if (sdServiceReqMiscData == null) {
                    sdServiceReqMiscData = new SdServicereqMiscdata();
                    sdServiceReqMiscData.setProblemId(ticketDetails.getProblemId());
                    sdServiceReqMiscData.setParameter(slaId);
                    sdServiceReqMiscData.setParameterId(1);
                }

                sdServiceReqMiscData.setParameterValue(comment);
                serviceReqMiscDataDao.save(sdServiceReqMiscData);

                // An unchanged reason is still saved but leaves no history row.
                if (!oldValue.equals(comment)) {
                    SdServicerequestHistory history = new SdServicerequestHistory();
                    history.setSdServicereqmaster(serviceReqMaster);
                    history.setCurrentTime(new Date());
                    history.setNatureOfChange("Field Updated");
                    history.setActionPerformedBy(userDetails.getUserName());
                    history.setOldValue(oldValue);
                    history.setNewValue(comment);
                    history.setParameter("Reason for violation(" + slaName + ")");
                    history.setUserid(userDetails.getUserId());
                    history.setLatitude(latitude);
                    history.setLongitude(longitude);
                    SdServicerequestHistory updatedHistory = (SdServicerequestHistory) serviceReqHistoryDao.save(history);

                    // The first changed entry fixes the start id and each later change moves the
                    // end id. For example, changes saved as 700 and 702 give "700,702"; no changes
                    // give "0,0".
                    if(updatedHistory != null){
                        if(startHistoryId == 0){
                            startHistoryId = updatedHistory.getHistoryId();
                        }
                        endHistoryId = updatedHistory.getHistoryId();
                    }
                }
            }
            // The ticket is touched whenever slaData is non-empty, even if no reason changed.
            serviceReqMaster.setLastOperatedTime(new Date());
            sdServiceReqMasterDAO.save(serviceReqMaster);

            int mailNotifyCancelled = Integer.parseInt(NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.MAIL_ON_UPDATE.toString()));

            if(mailNotifyCancelled == 1){
                String historyId = startHistoryId + "," + endHistoryId;
                Automailer automailer;
                automailer = new Automailer();
                automailer.setProblemId(ticketDetails.getProblemId());
                automailer.setState(1);
                automailer.setUpdateUserId(userDetails.getUserId());
                automailer.setOldState(historyId);
                autoMailerDao.save(automailer);
            }

        }

        return "SUCCESS";
    }

    /**
     * Expands {Placeholder} macros in the request comment from the ticket's current data and
     * returns the result under "value". Each recognised macro becomes the ticket's value, or an
     * empty string when that value is missing. Custom-field macros ({custom_<id>_...}) are filled
     * from the ticket's stored field values. A grid field renders as an HTML table. An unknown
     * custom field id raises INVALID_INPUT.
     */
    @Override
    @Transactional
    public Map<String, Object> replaceEnclosureMacros(ReactRequestBodyDTO requestBodyDTO)
            throws DomainException, ValidationException {

        Map<String,Object> enclosureComment = new HashMap<>(1);
        ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
        TicketDTO ticketDetails = fixedFieldsService.validateAndGetTicketDTO(requestBodyDTO, projectDetails);
        List<TicketAttachmentDTO> ticketAttachments = null;
        int attachmentCount = 0;

        Validate.notNull(requestBodyDTO.getComment(),"COMMENT CAN'T BE EMPTY");
        String comment = requestBodyDTO.getComment();

        // {Action} is replaced by the fixed text "displayContentOnly", not by ticket data.
        if(comment.contains("{Action}")){
            comment = comment.replace("{Action}","displayContentOnly");
        }

        // Breach Time, Escalation Level, SLA Name and Time Interval are removed outright whenever
        // they appear.
        if(comment.contains("{Breach Time}")){
            comment = comment.replace("{Breach Time}","");
        }

        if(comment.contains("{Category}")){
            // The related object may be null, but when present its name must be non-null for
            // isEmpty() to work; the same pattern applies to the other named lookups below.
            if(ticketDetails.getCategory() != null && !ticketDetails.getCategory().getCategoryName().isEmpty()){
                comment = comment.replace("{Category}",ticketDetails.getCategory().getCategoryName());
            }else{
                comment = comment.replace("{Category}","");
            }
        }

        if(comment.contains("{Cc Mail Id}")){
            if(ticketDetails.getCcMailId() != null && !ticketDetails.getCcMailId().isEmpty()){
                comment = comment.replace("{Cc Mail Id}",ticketDetails.getCcMailId());
            }else{
                comment = comment.replace("{Cc Mail Id}","");
            }
        }

        if(comment.contains("{Contact Numbers}")){
            if(ticketDetails.getContactNumber() != null && !ticketDetails.getContactNumber().isEmpty()){
                comment = comment.replace("{Contact Numbers}",ticketDetails.getContactNumber());
            }else{
                comment = comment.replace("{Contact Numbers}","");
            }
        }

        if(comment.contains("{Department}")){
            if(ticketDetails.getDepartment() != null && !ticketDetails.getDepartment().getName().isEmpty()){
                comment = comment.replace("{Department}",ticketDetails.getDepartment().getName());
            }else{
                comment = comment.replace("{Department}","");
            }
        }

        if(comment.contains("{Derived Field1}")) {
            if (ticketDetails.getDerivedField1() != null && ticketDetails.getDerivedField1().getDerivedFieldName() != null && !ticketDetails.getDerivedField1().getDerivedFieldName().isEmpty()) {
                comment = comment.replace("{Derived Field1}", ticketDetails.getDerivedField1().getDerivedFieldName());
            } else {
                comment = comment.replace("{Derived Field1}", "");
            }
        }

        if(comment.contains("{Derived Field2}")){
            if(ticketDetails.getDerivedField2() != null && ticketDetails.getDerivedField2().getDerivedFieldName() != null && !ticketDetails.getDerivedField2().getDerivedFieldName().isEmpty()){
                comment = comment.replace("{Derived Field2}",ticketDetails.getDerivedField2().getDerivedFieldName());
            }else{
                comment = comment.replace("{Derived Field2}","");
            }
        }

        if(comment.contains("{Derived Field3}")){
            if(ticketDetails.getDerivedField3() != null && ticketDetails.getDerivedField3().getDerivedFieldName() != null && !ticketDetails.getDerivedField3().getDerivedFieldName().isEmpty()){
                comment = comment.replace("{Derived Field3}",ticketDetails.getDerivedField3().getDerivedFieldName());
            }else{
                comment = comment.replace("{Derived Field3}","");
            }
        }

        if(comment.contains("{Description}")){
            if(ticketDetails.getProbDescription() != null && !ticketDetails.getProbDescription().isEmpty()){
                comment = comment.replace("{Description}",ticketDetails.getProbDescription());
            }else{
                comment = comment.replace("{Description}","");
            }
        }

        if(comment.contains("{Escalation Level}")){
            comment = comment.replace("{Escalation Level}","");
        }

        if(comment.contains("{Expected Closure Time}")){
            if(ticketDetails.getExpectedClosureTime() != null && !ticketDetails.getExpectedClosureTime().isEmpty()){
                comment = comment.replace("{Expected Closure Time}",ticketDetails.getExpectedClosureTime());
            }else{
                comment = comment.replace("{Expected Closure Time}","");
            }
        }

        if(comment.contains("{Impact}")){
            if(ticketDetails.getImpact() != null && !ticketDetails.getImpact().getName().isEmpty()){
                comment = comment.replace("{Impact}",ticketDetails.getImpact().getName());
            }else{
                comment = comment.replace("{Impact}","");
            }
        }

        if(comment.contains("{Impacted Asset}")) {
            // The impacted-asset source setting picks the text: 1 is the asset number, 2 is a host
            // name, 3 is the system name. Any other value, including a non-numeric setting that
            // toInt turns into 0, leaves the macro empty.
            int bulkCallSubmission = NumberUtils.toInt(NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.IMPACTED_ASSET_SOURCE.toString()));
            String assetDetails = "";

            if (ticketDetails.getAsset() != null) {
                switch (bulkCallSubmission) {
                    case 1:
                        if (!ticketDetails.getAsset().getAssetNumber().isEmpty())
                            assetDetails = ticketDetails.getAsset().getAssetNumber();
                        break;
                    case 2:
                        // The host-name source applies only when the asset's status is 0, and
                        // takes the first inventory row for the asset's site and system.
                        if (ticketDetails.getAsset().getStatus() == 0) {
                            List<Inventorymaster> inventoryMasters = inventoryMasterDAO.getAssetHostNamesForSitesAndSystems(Collections.singletonList(ticketDetails.getAsset().getSiteId()), Collections.singletonList(ticketDetails.getAsset().getSystemId()));
                            if(CollectionUtil.isNotEmpty(inventoryMasters)){

                                Inventorymaster inventory = inventoryMasters.get(0);
                                if(inventory.getHostName() != null && !inventory.getHostName().isEmpty())
                                    assetDetails = inventory.getHostName();
                            }
                        }
                        break;
                    case 3:
                        if (!ticketDetails.getAsset().getSystemName().isEmpty())
                            assetDetails = ticketDetails.getAsset().getSystemName();
                        break;
                }
            }
            comment = comment.replace("{Impacted Asset}",assetDetails);
        }

        if(comment.contains("{Location}")){
            if(ticketDetails.getLocation() != null && !ticketDetails.getLocation().getName().isEmpty()){
                comment = comment.replace("{Location}",ticketDetails.getLocation().getName());
            }else{
                comment = comment.replace("{Location}","");
            }
        }

        if(comment.contains("{Priority}")){
            if(ticketDetails.getPriority() != null && !ticketDetails.getPriority().getName().isEmpty()){
                comment = comment.replace("{Priority}",ticketDetails.getPriority().getName());
            }else{
                comment = comment.replace("{Priority}","");
            }
        }

        if(comment.contains("{Request ID}")){
            if(ticketDetails.getRequestId() != null && !ticketDetails.getRequestId().isEmpty()){
                comment = comment.replace("{Request ID}",ticketDetails.getRequestId());
            }else{
                comment = comment.replace("{Request ID}","");
            }
        }

        if(comment.contains("{Service}")){
            if(ticketDetails.getService() != null && !ticketDetails.getService().getName().isEmpty()){
                comment = comment.replace("{Service}",ticketDetails.getService().getName());
            }else{
                comment = comment.replace("{Service}","");
            }
        }

        if(comment.contains("{SLA Name}")){
            comment = comment.replace("{SLA Name}","");
        }

        if(comment.contains("{Source}")){
            if(ticketDetails.getSource() != null && !ticketDetails.getSource().getName().isEmpty()){
                comment = comment.replace("{Source}",ticketDetails.getSource().getName());
            }else{
                comment = comment.replace("{Source}","");
            }
        }

        if(comment.contains("{State}")){
            if(ticketDetails.getCurrentState() != null && !ticketDetails.getCurrentState().getStateName().isEmpty()){
                comment = comment.replace("{State}",ticketDetails.getCurrentState().getStateName());
            }else{
                comment = comment.replace("{State}","");
            }
        }

        if(comment.contains("{Sub Category}")){
            if(ticketDetails.getSubCategory() != null && !ticketDetails.getSubCategory().getName().isEmpty()){
                comment = comment.replace("{Sub Category}",ticketDetails.getSubCategory().getName());
            }else{
                comment = comment.replace("{Sub Category}","");
            }
        }

        if(comment.contains("{Submission Time}")){
            if(ticketDetails.getCreationTime() != null){
                // Dates are formatted with an empty time-zone argument, unlike the enclosure time
                // in updateMultiApprovalStatus.
                comment = comment.replace("{Submission Time}",NativeUtility.getFormattedDate(ticketDetails.getCreationTime(),""));
            }else{
                comment = comment.replace("{Submission Time}","");
            }
        }

        if(comment.contains("{Last Updated Time}")){
            if(ticketDetails.getLastOperatedTime() != null){
                comment = comment.replace("{Last Updated Time}",NativeUtility.getFormattedDate(ticketDetails.getLastOperatedTime(),""));
            }else{
                comment = comment.replace("{Last Updated Time}","");
            }
        }

        if(comment.contains("{Title}")){
            if(ticketDetails.getTitle() != null && !ticketDetails.getTitle().isEmpty()){
                comment = comment.replace("{Title}",ticketDetails.getTitle());
            }else{
                comment = comment.replace("{Title}","");
            }
        }

        if(comment.contains("{Time Interval}")){
            comment = comment.replace("{Time Interval}","");
        }

        if(comment.contains("{Type}")){
            // An incident type of 0 means no type; otherwise the type's name is loaded, and a
            // missing type leaves the macro empty.
            if(ticketDetails.getIncidentType() != 0){
                SdRequesttype requestType = requestTypeDAO.get(ticketDetails.getIncidentType());

                if(requestType != null){
                    comment = comment.replace("{Type}",requestType.getName());
                }else{
                    comment = comment.replace("{Type}","");
                }
            }else{
                comment = comment.replace("{Type}","");
            }
        }

        if(comment.contains("{Urgency}")){
            if(ticketDetails.getUrgency() != null && !ticketDetails.getUrgency().getName().isEmpty()){
                comment = comment.replace("{Urgency}",ticketDetails.getUrgency().getName());
            }else{
                comment = comment.replace("{Urgency}","");
            }
        }

        if(comment.contains("{Work Group}")){
            if(ticketDetails.getWorkGroup() != null && !ticketDetails.getWorkGroup().getName().isEmpty()){
                comment = comment.replace("{Work Group}",ticketDetails.getWorkGroup().getName());
            }else{
                comment = comment.replace("{Work Group}","");
            }
        }

        // This prefix check gates every submitter macro. If the ticket has no submitter, these
        // macros are left in the text untouched. The owner and approval-manager blocks behave the
        // same way.
        if(comment.contains("{Submitter")){

            if(ticketDetails.getSubmittedBy() != null){
                comment = comment.replace("{Submitter Name}",ticketDetails.getSubmittedBy().getFullName() != null? ticketDetails.getSubmittedBy().getFullName() : "");
                comment = comment.replace("{Submitter Mail Address}",ticketDetails.getSubmittedBy().getEmailAddress() != null? ticketDetails.getSubmittedBy().getEmailAddress() : "");
                comment = comment.replace("{Submitter Contact Number}",ticketDetails.getSubmittedBy().getCellNo() != null?ticketDetails.getSubmittedBy().getCellNo() : "");
                // The employee-ID macro is filled with the numeric user id.
                comment = comment.replace("{Submitter Employee ID}",ticketDetails.getSubmittedBy().getUserId() != null? Integer.toString(ticketDetails.getSubmittedBy().getUserId()) : "");
                comment = comment.replace("{Submitter Location}",(ticketDetails.getSubmittedBy().getLocation() != null ? ticketDetails.getSubmittedBy().getLocation().getLocationName() : ""));
                comment = comment.replace("{Submitter Department}",(ticketDetails.getSubmittedBy().getDepartment() != null ? ticketDetails.getSubmittedBy().getDepartment().getDepartmentName() : ""));

                if(comment.contains("{Submitter Time Zone}")){
                    // The time zone comes from the user lookup keyed by user name; no lookup row
                    // means an empty value.
                    ServiceReqMasterLookup serviceReqMasterLookup = serviceReqMasterLookupDAO.get(ticketDetails.getSubmittedBy().getUserName());

                    if(serviceReqMasterLookup != null ){
                        comment = comment.replace("{Submitter Time Zone}",serviceReqMasterLookup.getTimeZone());

                    }else{
                        comment = comment.replace("{Submitter Time Zone}","");
                    }
                }

                if(comment.contains("{Submitter Role}")){
                    if(ticketDetails.getSubmittedBy().getRoles() != null ){
                        int roleCount;
                        int currentCount = 0;
                        // Role names are joined with commas, adding one only while more roles
                        // follow. For example, roles A, B and C give "A,B,C"; an empty role list
                        // gives "".
                        roleCount =ticketDetails.getSubmittedBy().getRoles().size();
                        StringBuilder roleNames = new StringBuilder();

                        for (ProjectRolesMinDTO e : ticketDetails.getSubmittedBy().getRoles()) {
                           roleNames.append(e.getRoleDisplayName());
                           if(roleCount > currentCount + 1){
                               roleNames.append(",");
                           }
                           currentCount++;
                        }
                        comment = comment.replace("{Submitter Role}",roleNames.toString());

                    }else{
                        comment = comment.replace("{Submitter Role}","");
                    }
                }

                if(comment.contains("{Submitter Access Type}")){
                    if(ticketDetails.getSubmittedBy() != null ){
                        String accessTypes = userAccessService.getAccessTypes(ticketDetails.getSubmittedBy().getUserId());
                        comment = comment.replace("{Submitter Access Type}",accessTypes != null ? accessTypes : "");

                    }else{
                        comment = comment.replace("{Submitter Access Type}","");
                    }
                }
            }
        }

        if(comment.contains("{Owner")){

            if(ticketDetails.getOwner() != null){

                comment = comment.replace("{Owner Name}",ticketDetails.getOwner().getFullName() != null? ticketDetails.getOwner().getFullName() : "");
                // {Owner} is a short form that receives the same full name as {Owner Name}.
                comment = comment.replace("{Owner}",ticketDetails.getOwner().getFullName() != null? ticketDetails.getOwner().getFullName() : "");
                comment = comment.replace("{Owner Mail Address}",ticketDetails.getOwner().getEmailAddress() != null? ticketDetails.getOwner().getEmailAddress() : "");
                comment = comment.replace("{Owner Contact Number}",ticketDetails.getOwner().getCellNo() != null?ticketDetails.getOwner().getCellNo() : "");
                comment = comment.replace("{Owner Employee ID}",ticketDetails.getOwner().getUserId() != null? Integer.toString(ticketDetails.getOwner().getUserId()) : "");
                comment = comment.replace("{Owner Location}",(ticketDetails.getOwner().getLocation() != null ? ticketDetails.getOwner().getLocation().getLocationName() : ""));
                comment = comment.replace("{Owner Department}",(ticketDetails.getOwner().getDepartment() != null ? ticketDetails.getOwner().getDepartment().getDepartmentName() : ""));

                if(comment.contains("{Owner Time Zone}")){

                    ServiceReqMasterLookup serviceReqMasterLookup = serviceReqMasterLookupDAO.get(ticketDetails.getOwner().getUserName());

                    if(serviceReqMasterLookup != null ){
                        comment = comment.replace("{Owner Time Zone}",serviceReqMasterLookup.getTimeZone());

                    }else{
                        comment = comment.replace("{Owner Time Zone}","");
                    }
                }

                if(comment.contains("{Owner Role}")){

                    if(ticketDetails.getOwner().getRoles() != null ){
                        int roleCount;
                        int currentCount = 0;
                        roleCount =ticketDetails.getOwner().getRoles().size();
                        StringBuilder roleNames = new StringBuilder();

                        for (ProjectRolesMinDTO e : ticketDetails.getOwner().getRoles()) {
                            roleNames.append(e.getRoleDisplayName());
                            if(roleCount > currentCount + 1){
                                roleNames.append(",");
                            }
                            currentCount++;
                        }
                        comment = comment.replace("{Owner Role}",roleNames.toString());

                    }else{
                        comment = comment.replace("{Owner Role}","");
                    }
                }

                if(comment.contains("{Owner Access Type}")){

                    if(ticketDetails.getSubmittedBy() != null ){
                        String accessTypes = userAccessService.getAccessTypes(ticketDetails.getOwner().getUserId());
                        comment = comment.replace("{Owner Access Type}",accessTypes != null ? accessTypes : "");

                    }else{
                        comment = comment.replace("{Owner Access Type}","");
                    }
                }

            }

        }

        if(comment.contains("{Approval Manager")){

            if(ticketDetails.getApprovalManager() != null){

                comment = comment.replace("{Approval Manager Name}",ticketDetails.getApprovalManager().getFullName() != null? ticketDetails.getApprovalManager().getFullName() : "");
                comment = comment.replace("{Approval Manager Mail Address}",ticketDetails.getApprovalManager().getEmailAddress() != null? ticketDetails.getApprovalManager().getEmailAddress() : "");
                comment = comment.replace("{Approval Manager Contact Number}",ticketDetails.getApprovalManager().getCellNo() != null?ticketDetails.getApprovalManager().getCellNo() : "");
                comment = comment.replace("{Approval Manager Employee ID}",ticketDetails.getApprovalManager().getUserId() != null? Integer.toString(ticketDetails.getApprovalManager().getUserId()) : "");
                comment = comment.replace("{Approval Manager Location}",(ticketDetails.getApprovalManager().getLocation() != null ? ticketDetails.getApprovalManager().getLocation().getLocationName() : ""));
                comment = comment.replace("{Approval Manager Department}",(ticketDetails.getApprovalManager().getDepartment() != null ? ticketDetails.getApprovalManager().getDepartment().getDepartmentName() : ""));

                if(comment.contains("{Approval Manager Time Zone}")){
                    ServiceReqMasterLookup serviceReqMasterLookup = serviceReqMasterLookupDAO.get(ticketDetails.getApprovalManager().getUserName());

                    if(serviceReqMasterLookup != null ){
                        comment = comment.replace("{Approval Manager Time Zone}",serviceReqMasterLookup.getTimeZone());

                    }else{
                        comment = comment.replace("{Approval Manager Time Zone}","");
                    }
                }

                if(comment.contains("{Approval Manager Role}")){
                    if(ticketDetails.getApprovalManager().getRoles() != null ){
                        int roleCount;
                        int currentCount = 0;
                        roleCount =ticketDetails.getApprovalManager().getRoles().size();
                        StringBuilder roleNames = new StringBuilder();

                        for (ProjectRolesMinDTO e : ticketDetails.getApprovalManager().getRoles()) {
                            roleNames.append(e.getRoleDisplayName());
                            if(roleCount > currentCount + 1){
                                roleNames.append(",");
                            }
                            currentCount++;
                        }
                        comment = comment.replace("{Approval Manager Role}",roleNames.toString());

                    }else{
                        comment = comment.replace("{Approval Manager Role}","");
                    }
                }

                if(comment.contains("{Approval Manager Access Type}")){

                    if(ticketDetails.getSubmittedBy() != null ){
                        String accessTypes = userAccessService.getAccessTypes(ticketDetails.getApprovalManager().getUserId());
                        comment = comment.replace("{Approval Manager Access Type}",accessTypes != null ? accessTypes : "");

                    }else{
                        comment = comment.replace("{Approval Manager Access Type}","");
                    }
                }
            }
        }

        // Attachments are cached here because both the attachment macros and the custom-field
        // expansion below use them.
        if(CollectionUtil.isNotEmpty(ticketDetails.getAttachments())){
            ticketAttachments = ticketDetails.getAttachments();
            attachmentCount = ticketAttachments.size();
        }

        // {Attachment Names} becomes a comma-joined list of attachment names; {Attachments} is
        // removed in both branches.
        if(comment.contains("{Attachments}") || comment.contains("{Attachment Names}")){

            if(CollectionUtil.isNotEmpty(ticketAttachments)) {
                StringBuilder attachments = new StringBuilder();

                int loopCount = 0;

                for (TicketAttachmentDTO attachment: ticketDetails.getAttachments()) {
                    attachments.append(attachment.getAttachmentName());
                    if(attachmentCount > loopCount + 1)
                        attachments.append(",");
                    loopCount++;
                }
                comment = comment.replace("{Attachment Names}",attachments.toString()).replace("{Attachments}","");
            }else{
                comment = comment.replace("{Attachment Names}","").replace("{Attachments}","");
            }
        }

        // Finds each "{custom" through the nearest "}", ignoring case, so "{Custom_12_Cost}" is
        // captured in one match.
        Pattern pattern = Pattern.compile("\\{custom.*?}",Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(comment);
        List<String> additionalFields = new ArrayList<>();

        while (matcher.find()) {
            additionalFields.add(matcher.group());
        }
        // The ticket's stored custom-field values are loaded once and shared by every custom
        // macro.
        List<SdServicereqAdditionalparams> additionalFieldsOfTicket = additionalParamsDao.findAddtionalParms(ticketDetails.getProblemId().intValue());
        List<SdAdditionalparamsDTO> additionalParams = projectDetails.getAdditionalparams();

        if (CollectionUtil.isNotEmpty(additionalFields)) {

            SdAdditionalparamsDTO additionalParam = null;

            for (String additionalField : additionalFields) {

                String actualData = " ";
                List<String> multiSelectValues = new LinkedList<>();
                // The id is the text between the first and second underscore. "{custom_12_Cost}"
                // gives 12, but "{custom_12}" gives "12}", which toInt turns into 0. A macro with
                // no underscore makes split()[1] throw.
                int fieldId = NumberUtils.toInt(additionalField.split("_")[1]);

                // With no custom fields configured in the project, custom macros are left in the
                // text untouched.
                if (CollectionUtil.isNotEmpty(additionalParams)) {

                    int finalFieldId = fieldId;

                    if (CollectionUtil.isNotEmpty(additionalParams) && CollectionUtil.isNotEmpty(additionalFields)) {

                        // The field definition is matched by id. additionalParam is declared
                        // outside the loop and reassigned for each macro.
                        additionalParam = additionalParams.stream().filter(Objects::nonNull).filter(e->e.getFieldid() == finalFieldId).findAny()
                                .orElse(null);
                    }

                    if (additionalParam != null){
                        // A grid field renders as an HTML table. Its columns are the definitions
                        // whose gridControlFieldId equals this field's id.
                        if (additionalParam.isGrid()) {

                            List<SdAdditionalparamsDTO> gridColumns = additionalParams.stream().filter(Objects::nonNull)
                                    .filter(e -> e.getGridControlFieldId() == finalFieldId).collect(Collectors.toList());

                            actualData = getGridDataViewFormat(additionalFieldsOfTicket,fieldId,gridColumns,additionalParam);
                            comment = comment.replace(additionalField,actualData);

                        } else {
                            // A non-grid field may have several stored rows (multi-select); all of
                            // them are collected in order.
                            if (CollectionUtil.isNotEmpty(additionalFieldsOfTicket)) {
                                for (SdServicereqAdditionalparams fieldData: additionalFieldsOfTicket) {
                                    if (fieldData.getSdAdditionalparams().getFieldid() == additionalParam.getFieldid()) {
                                        multiSelectValues.add(fieldData.getData());
                                    }
                                }
                            }

                            if(CollectionUtil.isNotEmpty(multiSelectValues)) {
                                String data = StringUtils.join(multiSelectValues, ",");

                                if (!data.isEmpty()) {
                                    // Values containing the "$|&&|$" separator are rewritten: "$"
                                    // and "|" are removed, "&" becomes "-", and commas gain a
                                    // trailing space. For example, "a$|&&|$b" becomes "a--b".
                                    if (data.contains("$|&&|$")) {

                                        data = data.replaceAll("\\$", "").replaceAll("&", "-").replaceAll("\\|", "").replaceAll(",", "$0 ");
                                        actualData = data;

                                    } else if (!CollectionUtil.isNotEmpty(ticketAttachments) || ticketAttachments.stream().noneMatch(a -> a.getFieldId() == finalFieldId)) {
                                        actualData = data;
                                    } else {
                                        // For an attachment field, each selected value is matched
                                        // by name against that field's attachments with access 0.
                                        // actualData is overwritten per value, so the last value
                                        // with a match decides the text.
                                        for (String selectValue : multiSelectValues) {
                                            List<String> attachmentNames = new LinkedList<>();
                                            if (CollectionUtil.isNotEmpty(ticketAttachments)) {
                                                for (TicketAttachmentDTO attachment: ticketAttachments) {
                                                    if (fieldId == attachment.getFieldId() && attachment.getAttachmentName().equalsIgnoreCase(selectValue) && attachment.getAccess() == 0)
                                                        attachmentNames.add(attachment.getAttachmentName());
                                                }
                                                if(CollectionUtil.isNotEmpty(attachmentNames)){
                                                    actualData = StringUtils.join(attachmentNames, ",");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // If nothing was found, the macro becomes a single space, the initial
                            // actualData.
                            comment = comment.replace(additionalField,actualData);
                        }
                    }else{
                        throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "Additional field not present Please check the configuration or Check projectId/ project name ");
                    }
                }
            }
        }
        enclosureComment.put("value",comment);
        return enclosureComment;
    }

    /**
     * Changes the ticket's service when the requested one differs. On a change it records history,
     * clears the ticket's escalation entries and the approval rows of its current status, and
     * queues two stored-procedure calls that restart processing from the project's start state. It
     * can also add a reason comment. rollbackFor covers both checked exceptions, so a failure
     * undoes earlier writes in the call. Returns "SUCCESS", including when the service is
     * unchanged.
     */
    @Override
    @Transactional(rollbackFor = { ValidationException.class, DomainException.class })
    public String updateService(ReactRequestBodyDTO requestBodyDTO)
            throws DomainException, ValidationException {

        Validate.notNull(requestBodyDTO.getService(), "SERVICE PARAMETER IS REQUIRED");
        ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
        UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
        SdServiceReqMaster serviceReqMaster = reactService.validateAndGetServiceReqMaster(requestBodyDTO, projectDetails);
        List<Integer> projectRoleIds = userAccessService.getProjectRoleIds(projectDetails, userDetails.getUserId());
        String fieldDisplayName = "";
        String oldServiceName = "";
        String newServiceName = "";
        int startStateId = 0;
        ImsCallableprocedures callableProcedures = new ImsCallableprocedures();
        List<ImsCallableprocedures> proceduresToTrigger = new LinkedList<>();
        String procedureToCall = "";
        SdServiceDTO updatedServiceDetails = null;

        // A service id takes precedence; the name lookup runs only when no id is given, and needs
        // a non-null name.
        if (requestBodyDTO.getService().getServiceId() != null) {
                updatedServiceDetails = projectDetails.getSdServiceById(requestBodyDTO.getService().getServiceId());
        }else if (updatedServiceDetails == null &&
                !(requestBodyDTO.getService().getName().isEmpty())) {
                updatedServiceDetails = projectDetails.getSdServiceByName(requestBodyDTO.getService().getName());
        }

        Validate.notNull(updatedServiceDetails, "SERVICE NOT FOUND");
        // Only services with status 0 can be assigned; any other status raises ENTITY_DELETED.
        if (updatedServiceDetails.getStatus() != 0) {
                throw new DomainException(DomainException.ErrorCode.ENTITY_DELETED,
                        "SERVICE IS NOT ACTIVE  %s", updatedServiceDetails.getServiceName());
        }

        // Comparing ids with Objects.equals makes an unchanged service a no-op, with no history,
        // cleanup or procedure rows.
        if (!Objects.equals(serviceReqMaster.getSdService().getServiceId(), updatedServiceDetails.getServiceId())) {
                oldServiceName = serviceReqMaster.getSdService().getServiceName();
                newServiceName = updatedServiceDetails.getServiceName();

                // Metadata for fixed field 11 is filtered by the user's project roles. Its third
                // element, when present, is the display name used as the history parameter.
                Object[] fieldMetaData = fixedFieldsService.getFieldMetadata(projectDetails.getFixedfiledsPermissions(), projectRoleIds, 11);

            if (fieldMetaData.length > 2) {
                    fieldDisplayName = fieldMetaData[2].toString();
            }

                // Any state flagged as start state is used; if there is none, startStateId stays 0
                // and 0 goes into the procedure calls.
                SdStatesMasterDTO startStateDetails = projectDetails.getSdStatesMasters().stream().filter(Objects::nonNull)
                        .filter(e->e.getIsStartState() == 1).findAny()
                        .orElse(null);

            if (startStateDetails != null) {
                    startStateId = startStateDetails.getStateId();
            }
                // Only the new service's id is set, through a new SdService, which is enough to
                // point the ticket at it.
                serviceReqMaster.setSdService(new SdService(updatedServiceDetails.getServiceId()));
                SdServicerequestHistory history = SdServicerequestHistory.builder().withSdServicereqmaster(serviceReqMaster)
                                .withCurrentTime(new Date()).withNatureOfChange("Field Updated").withActionPerformedBy(userDetails.getFullName())
                                .withOldValue(oldServiceName).withNewValue(newServiceName).withParameter(fieldDisplayName).withFieldid(0)
                                .withUserid(userDetails.getUserId()).build();
                serviceReqHistoryDao.save(history);
                // Escalations and the current status's approval rows belonged to the old service,
                // so they are removed before processing restarts.
                escalationLookUpDAO.deleteEntryForProblemId(serviceReqMaster.getProblemId());
                serviceReqMultiApprovalDao.deleteMultiApprovalWithProblemIdStateId(
                        serviceReqMaster.getProblemId(), serviceReqMaster.getCurrentStatus());

                // Each call is stored as text. For problem 9001 and start state 3 this gives
                // "Sla_EscalationOperations(9001,3,now())".
                procedureToCall = "Sla_EscalationOperations(" + serviceReqMaster.getProblemId() + "," + startStateId + ",now())";
                callableProcedures.setProcedureName(procedureToCall);
                proceduresToTrigger.add(callableProcedures);
                // A fresh object is needed so the list holds two separate rows rather than one
                // entity changed twice.
                callableProcedures = new ImsCallableprocedures();

                procedureToCall = "PopulateSMSInfo(" + serviceReqMaster.getProblemId() + "," + startStateId + ",now())";
                callableProcedures.setProcedureName(procedureToCall);
                proceduresToTrigger.add(callableProcedures);

                imsCallableproceduresDAO.batchSave(proceduresToTrigger);

            if (requestBodyDTO.getService().getServiceChangeReason() != null) {
                    // The reason is stored as a parent "Service Changed" row and a "Comment" child
                    // row. The parent must be saved first because its id becomes the child's
                    // childOf value.
                    history = SdServicerequestHistory.builder().withSdServicereqmaster(serviceReqMaster)
                                    .withCurrentTime(new Date()).withNatureOfChange("Service Changed")
                                    .withActionPerformedBy(userDetails.getFullName()).withOldValue(oldServiceName).withNewValue(newServiceName)
                                    .withParameter("Service Changed").withFieldid(0).withChildOf(0).withNewStateId(0)
                                    .withOldStateId(0).withAccess(0).withUserid(userDetails.getUserId()).build();
                    history = (SdServicerequestHistory) serviceReqHistoryDao.save(history);
                    int endHistoryId = history.getHistoryId();

                    history = SdServicerequestHistory.builder().withSdServicereqmaster(serviceReqMaster).withCurrentTime(new Date())
                                    .withNatureOfChange("--").withActionPerformedBy("--").withOldValue("--")
                                    .withNewValue(requestBodyDTO.getService().getServiceChangeReason()).withParameter("Comment")
                                    .withFieldid(0).withChildOf(endHistoryId).withNewStateId(0).withOldStateId(0)
                                    .withAccess(0).withUserid(userDetails.getUserId()).build();
                    serviceReqHistoryDao.save(history);
            }
        }
        return "SUCCESS";
    }

    /**
     * @return return table of html formate
     */
    public String getGridDataViewFormat(List<SdServicereqAdditionalparams> additionalFields, Integer fieldId, List<SdAdditionalparamsDTO> gridColumns, SdAdditionalparamsDTO gridField) {

        // Values are collected from stored rows whose field belongs to this grid, in list order.
        // The row layout below assumes that order runs row by row across the columns.
        List<String> fieldValues = new LinkedList<>();
        StringBuilder htmlGridContent = new StringBuilder();
        List<String> gridColumnNames = new LinkedList<>();
        String gridDisplayName = "";

        if (CollectionUtil.isNotEmpty(additionalFields)) {
            for (SdServicereqAdditionalparams additionalParam : additionalFields) {
                if (additionalParam.getSdAdditionalparams().getGridControlFieldId() == fieldId) {
                    fieldValues.add(additionalParam.getData());
                }
            }
        }

        if (CollectionUtil.isNotEmpty(gridColumns)) {
            for (SdAdditionalparamsDTO additionalParam : gridColumns) {
                String tempGridDisplayName = additionalParam.getFieldDisplayname();
                // Column names of the form "Grid--Column" show only the part after "--". For
                // example, "Assets--Serial" shows "Serial", while "A--B--C" splits into three
                // parts and is shown whole.
                String[] gridDisplayNameArray = tempGridDisplayName.split("\\-\\-");
                String displayName;
                if (gridDisplayNameArray.length == 2) {
                    displayName = gridDisplayNameArray[1];
                } else {
                    displayName = tempGridDisplayName;
                }
                gridColumnNames.add(displayName);
            }
        }

        if (gridField != null) {
            gridDisplayName = gridField.getFieldDisplayname();
        }

        // Inline CSS for the table.sample class, so the grid renders with borders wherever the
        // comment HTML is shown.
        String configText = "<style type='text/css'>" +
                "table.sample {\tborder: 1; font-family: Verdana,Arial, Helvetica, sans-serif;" +
                "font-size: 11px;font-weight: normal;text-decoration: none;border-width: 1px;border-spacing: ;border-style: outset;" +
                "\tborder-color: black;border-collapse: collapse;\tbackground-color: white;" +
                "}table.sample th {\tborder-width: 1px;\tpadding: 1px;\tborder-style: inset;\tborder-color: black;" +
                "\tbackground-color: white;\t-moz-border-radius: ;}table.sample td {\tborder-width: 1px;\tpadding: 1px;" +
                "\tborder-style: inset;\tborder-color: black;\tbackground-color: white;\t-moz-border-radius: ;}" + "</style>";
        // The outer table puts the grid's display name in a left cell and nests the column table
        // in the right cell.
        htmlGridContent.append(configText).append("<br><table class='sample gridCtrlTab' border='1'  style='width:100%'><tr><td style='text-align: center'><strong>"+ gridDisplayName  + "&nbsp;</strong> </td>" + "<td width='93%'><table  border='1' class='sample' style='width:100%'>");

        if (CollectionUtil.isNotEmpty(gridColumnNames)) {
            gridColumnNames.forEach(e-> {
                htmlGridContent.append("<th>  <strong>  " + e + "</strong> </th>");
            });
        }
        // Closes the header row built from the column names.
        htmlGridContent.append("</tr>");
        int k = 0;
        // one table row per gridColumnNames.size() consecutive values
        for (int rowCount = 0; rowCount < (fieldValues.size() / gridColumnNames.size()); rowCount++){
            htmlGridContent.append("<tr>");
            // Each row reads the next gridColumnNames.size() values starting at k; the size check
            // guards the index against the end of the list.
            for (int columnCount = k; columnCount < (k + gridColumnNames.size()); columnCount++){
                if(fieldValues.size() > columnCount) {
                    htmlGridContent.append("<td style='text-align: center' >" + fieldValues.get(columnCount) + " </td>");
                }
            }
            // k advances by one full row of columns, so the next row starts right after this one.
            k = (k + gridColumnNames.size());
            htmlGridContent.append("</tr>");
        }
        htmlGridContent.append("</table></td></tr></table><br>");
        return htmlGridContent.toString();
    }
}
