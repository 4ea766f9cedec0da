/*
 * Reads, saves and deletes EscalationDetailsNbd rows; reading and deleting both select by the pair
 * of project id and escalation level.
 */
package com.mivivik.itsm.dao;

import com.mivivik.itsm.model.EscalationDetailsNbd;

import java.util.List;

public interface IEscalationDetailsNbdDAO {
    public List<EscalationDetailsNbd> getEscalationDetailsNBDList(Integer projectId, Integer escalationLevel);

    public void saveEscalationDetailsNbd(EscalationDetailsNbd escalationDetailsNbd);

    public void deleteEscalationDetailsNBD(Integer projectId, Integer escalationLevel);
}
