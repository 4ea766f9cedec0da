/*
 * Stores escalation user id rows: inserts single rows, deletes by escalation info id, and reads or
 * deletes by the four-part key of info id, table reference id, escalation level and expressions.
 */
package com.mivivik.itsm.dao;

import com.mivivik.itsm.model.EscalationUserids;

import java.util.List;

public interface IEscalationUseridsDAO {
    void deleteEscalationUserids(Integer escalationInfoId);

    public void insertIntoEscalationUserids(EscalationUserids escalationUserids);

    public List<EscalationUserids> getEscalationUserids(Integer escalationInfoId, Integer tableReferenceId,
                                                        Integer escalationLevel, Integer expressions);

    void deleteEscalationUseridsEntryForProblemIdEscLevel(Integer escalationInfoId, Integer tableReferenceId,
                                                          Integer escalationLevel, Integer expressions);
}
