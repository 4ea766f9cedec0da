/*
 * Persists escalation backup data without extending the generic repository: deletes by backup id,
 * saves lists of EscalationLookup or EscalationBackupinfo, and reads backup rows for a lookup id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.itsm.model.EscalationBackupinfo;
import com.mivivik.itsm.model.EscalationLookup;

import java.util.List;

public interface IEscalationBackUpInfoDAO {
    void deleteEscalationBackUpInfo(Integer escalationLookupBackUpId);

    public void saveEscalationLookupList(List<EscalationLookup> escalationLookupBackUp);

    public List<EscalationBackupinfo> getEscalationBackUpInfo(Integer escalationLookupId);

    void saveEscalationBackUpInfoList(List<EscalationBackupinfo> escalationBackupInfo);

    void saveEscalationInfoList(List<EscalationLookup> escalationLookupBackUp);
}
