/*
 * Reads and deletes SdServicerequestMultiapproval rows, each holding an owner, a status and a
 * stateId for a service request problemId. It also decides an approval round for a ticket's
 * current state: it counts that ticket's rows for each status, compares the counts with thresholds
 * stored on rows of the same table, and then fetches the SdMultiapprovalDetails input values for
 * the chosen input type. The other methods are lookups by problem, state and owner, one native SQL
 * query and one bulk delete.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdServicerequestMultiapprovalDAO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.model.SdServicerequestMultiapproval;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class SdServicerequestMultiapprovalDAO extends GenericHibernateRepository<SdServicerequestMultiapproval, Integer> implements ISdServicerequestMultiapprovalDAO {

    private final Logger logger = LoggerFactory.getLogger(SdServicerequestMultiapprovalDAO.class);

    @Override
    public List<SdServicerequestMultiapproval> getSdServicerequestMultiapproval() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<String> getMultiApprovalStateIdsForManualStateMovemet(TicketDTO t) {
        Integer accessType;
        int minApprovals, minRejections, inputType, approvalAction = 0;
        String query;
        List<String> inputValues = null;
        String pn[];
        Object po[];
        try {

            int currentStateId = t.getCurrentState().getStateId();

            query = "SELECT sm.accessType " +
                    "FROM SdServicerequestMultiapproval sm " +
                    "WHERE sm.sdServicereqmaster.problemId=:problemId and sm.status=3 and sm.stateId=:stateId";

            String[] paramNames = {"problemId", "stateId"};
            Object[] values = {t.getProblemId(), currentStateId};

            // The approval threshold is read from the accessType of a status 3 row and the
            // rejection threshold from the accessType of a status 4 row, and only the first result
            // of each query is used.
            accessType = (Integer) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);

            query = "SELECT sm.accessType " +
                    "FROM SdServicerequestMultiapproval sm " +
                    "WHERE sm.sdServicereqmaster.problemId=:problemId and sm.status=4 and sm.stateId=:stateId";

            Integer minRejections1 = (Integer) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);

            // A missing or zero approval threshold ends the decision with no result, so the method
            // returns null.
            if (accessType != null && accessType != 0) {
                minApprovals = accessType;
                minRejections = minRejections1;
                inputType = 0;

                query = "SELECT COUNT(sm.owner) " +
                        "FROM SdServicerequestMultiapproval sm " +
                        "WHERE sm.sdServicereqmaster.problemId=:problemId and sm.status=1 and sm.stateId=:stateId";

                Long ownerCount1 = (Long) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);

                query = "SELECT COUNT(sm.owner) " +
                        "FROM SdServicerequestMultiapproval sm " +
                        "WHERE sm.sdServicereqmaster.problemId=:problemId and sm.status=2 and sm.stateId=:stateId";

                Long rejectedCount = (Long) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);

                // Rejections that reach minRejections are checked first and choose input type 8.
                // Approvals that reach minApprovals come next and choose input type 7. Otherwise,
                // if the status 1 and status 0 counts together cannot reach minApprovals, input
                // type 8 is chosen. Example: minApprovals 3, minRejections 2, one status 1 row, no
                // status 2 row and one status 0 row give 1 + 1 = 2 < 3, so input type 8.
                if (ownerCount1 != null) {
                    if (rejectedCount >= minRejections) {
                        approvalAction = 1;
                        inputType = 8;
                    } else if (ownerCount1 >= minApprovals) {
                        approvalAction = 1;
                        inputType = 7;
                    } else {
                        query = "SELECT COUNT(sm.owner) " +
                                "FROM SdServicerequestMultiapproval sm " +
                                "WHERE sm.sdServicereqmaster.problemId=:problemId and sm.status=0 and sm.stateId=:stateId";

                        Long ownerCount2 = (Long) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);

                        if (ownerCount2 != null) {
                            if ((ownerCount1 + ownerCount2) < minApprovals) {
                                approvalAction = 1;
                                inputType = 8;
                            }
                        }
                    }
                }

                // approvalAction is set only when one of the three cases matched. The values come
                // from detail rows of this state's master rule that have appModuleType 1 and the
                // chosen inputType.
                if (approvalAction == 1) {
                    query = "SELECT ad.inputValue " +
                            "FROM SdMultiapprovalMaster am, SdMultiapprovalDetails ad " +
                            "WHERE am.stateId=:stateId and am.appModuleType = 1 and am.appRuleId = ad.sdMultiapprovalMaster.appRuleId and ad.inputType=:inputType";
                    pn = new String[]{"stateId", "inputType"};
                    po = new Object[]{currentStateId, inputType};
                    inputValues = hibernateDaoOperations.findByNamedParam(query, pn, po, String.class);
                }
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, and inputValues is then still null, which is
            // what the caller receives.
            logger.error(e.getMessage(), e);
        }
        return inputValues;
    }

    @Override
    public List<Object> getMultiApprovalProblemIdsForOwner(int owner, String schema) {
        // Native SQL in which the schema name is concatenated into the table names while owner is
        // bound as a parameter. A row qualifies when its master has a non-zero AppType or the
        // row's own Status is non-zero, and each problem id is returned once.
        String query = "Select DISTINCT sm.ProblemID from " + schema + ".sd_servicerequest_multiapproval sm," + schema + ".sd_multiapproval_master am where sm.StateID=am.StateID and (if((am.AppType<>0),1,(if(sm.Status<>0,1,0)))) and sm.Owner = :owner";
        String[] params = {"owner"};
        Object[] values = {owner};

        return hibernateDaoOperations.findByNamedParamSql(query, params, values, Object.class);
    }

    @Override
    public List<Object> getMultiApproval(int problemId) {
        // Joins each approval row to the user of its owner and keeps only users with userStatus 0.
        // Since two entities are selected, each list element holds both of them, ordered by
        // approval id.
        String query = "from SdServicerequestMultiapproval srma, UserMgmtMaster um "
                + "where srma.owner = um.userDetails.userId and um.userDetails.userStatus = 0 and srma.sdServicereqmaster.problemId = :problemId ORDER BY srma.id";
        String[] params = {"problemId"};
        Object[] values = {problemId};

        return hibernateDaoOperations.findByNamedParam(query, params, values, Object.class);
    }

    @Override
    public List<SdServicerequestMultiapproval> getMultiApprovalWithProblemAndStateId(int problemId, int stateId) {
        String query = "from SdServicerequestMultiapproval srma "
                + "where srma.sdServicereqmaster.problemId = :problemId and srma.stateId = :stateId ORDER BY srma.id";
        String[] params = {"problemId", "stateId"};
        Object[] values = {problemId, stateId};

        return hibernateDaoOperations.findByNamedParam(query, params, values, SdServicerequestMultiapproval.class);
    }

    @Override
    public List<SdServicerequestMultiapproval> getMultiApprovalWithProblemAndStateIdAndOwner(int problemId, int stateId, int owner) {
        String query = "from SdServicerequestMultiapproval srma "
                + "where srma.sdServicereqmaster.problemId = :problemId and srma.stateId = :stateId and srma.owner = :owner ORDER BY srma.id";
        String[] params = {"problemId", "stateId", "owner"};
        Object[] values = {problemId, stateId, owner};

        return hibernateDaoOperations.findByNamedParam(query, params, values, SdServicerequestMultiapproval.class);
    }

    @Override
    public List<SdServicerequestMultiapproval> getMultiApprovalWothProblemIds(List<Integer> problemIds) {
        String query = "from SdServicerequestMultiapproval srma "
                + "where srma.sdServicereqmaster.problemId in (:problemId) ORDER BY srma.id";
        String[] params = {"problemId"};
        Object[] values = {problemIds};

        return hibernateDaoOperations.findByNamedParam(query, params, values, SdServicerequestMultiapproval.class);
    }

    @Override
    public void deleteMultiApprovalWithProblemIdStateId(Integer problemId, Integer stateId) {
        String query = "delete from SdServicerequestMultiapproval where stateId=:stateId and sdServicereqmaster.problemId=:problemId";
        String[] params = {"stateId", "problemId"};
        Object[] values = {stateId, problemId};

        // Deletes in one statement rather than loading entities, so every row of that problem and
        // state is removed at once.
        hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, params, values);
    }

}
