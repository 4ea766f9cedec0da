/*
 * Keeps EscalationBackupinfo rows for a ticket and writes escalation values into the stored
 * EscalationLookup rows. Backup rows are keyed by the ticket's problem id through the
 * sdServicereqmaster association. They are deleted or read by that id, or built from
 * EscalationLookup records and saved. The update path goes the other way: for each incoming lookup
 * it loads the stored EscalationLookup with the same problem and SLA id through the injected
 * lookup DAO, then copies the escalation fields onto it.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.IEscalationBackUpInfoDAO;
import com.mivivik.itsm.dao.IEscalationLookupDAO;
import com.mivivik.itsm.model.EscalationBackupinfo;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.model.EscalationLookup;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class EscalationBackUpInfoDAO implements IEscalationBackUpInfoDAO {

	/**
	 * The qualifier picks the IHibernateRepositoryOperations bean by its name, because this class
	 * does not extend GenericHibernateRepository and so gets no inherited operations.
	 */
	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;
	
	@Autowired
	private IEscalationLookupDAO escalationLookupDAO;
	
	@Override
	public void deleteEscalationBackUpInfo(Integer problemId) {
		// An HQL delete runs as one bulk statement, so all backup rows of the ticket are removed
		// at once.
		String query = "delete from EscalationBackupinfo where sdServicereqmaster.problemId=:problemId";
		String[] paramNames = new String[]{"problemId"};
		Object[] values = new Object[]{problemId};
		hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
	}

	@Override
	public void saveEscalationLookupList(List<EscalationLookup> escalationLookupList) {
		if (CollectionUtil.isNotEmpty(escalationLookupList)) {
			for (EscalationLookup el : escalationLookupList) {
				// Only the ids are set on the new EscalationDetails and SdServiceReqMaster
				// objects; they act as references that tie the backup row to the SLA and the
				// ticket.
				EscalationDetails ed = new EscalationDetails();
				ed.setSlaId(el.getSlaId());
				SdServiceReqMaster sr = new SdServiceReqMaster();
				sr.setProblemId(el.getProblemId());
				EscalationBackupinfo eb = new EscalationBackupinfo(ed, sr,  Integer.valueOf(el.getEsca1()),  
						Integer.valueOf(el.getEsca2()),  Integer.valueOf(el.getEmailEsca1()),  Integer.valueOf(el.getEmailEsca2()), el.getSlaBreachTime(), el.getEsca1BreachTime(), 
						el.getEsca1SendTime(), el.getEsca2BreachTime(), el.getEsca2SendTime(), el.getEsca3(), el.getEmailEsca3(), el.getEsca3BreachTime(), el.getEsca3SendTime());
		        // Each lookup gets its own new backup object and its own saveOrUpdate call, so a
		        // list of three lookups leads to three save calls.
		        hibernateDaoOperations.saveOrUpdate(eb);
			}
		}
		
	}

	@Override
	public List<EscalationBackupinfo> getEscalationBackUpInfo(Integer problemId) {
		String query = " from EscalationBackupinfo where sdServicereqmaster.problemId = :problemId ";
		String[] paramNames = new String[]{"problemId"};
		Object [] values = new Object[]{problemId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, EscalationBackupinfo.class); 
	}

	@Override
	public void saveEscalationBackUpInfoList(List<EscalationBackupinfo> escalationBackUpInfoList) {
		if (CollectionUtil.isNotEmpty(escalationBackUpInfoList)) {
			for (EscalationBackupinfo backupinfo : escalationBackUpInfoList) {
			}
		}
	}

    @Override
    public void saveEscalationInfoList(List<EscalationLookup> escalationLookupList) {
        if (CollectionUtil.isNotEmpty(escalationLookupList)) {
            // Each list item is matched to its stored row by its own problem id and SLA id, and
            // the item itself supplies the new values.
            escalationLookupList.forEach(eb -> updateEscalationLookup(eb.getProblemId(), eb.getSlaId(), eb));
        }
    }
    
    /**
     * If no stored row exists for the problem and SLA pair, or the input is null, nothing changes
     * and no error is raised. No save call follows, so the copied values reach the database only
     * if the loaded entity is still attached to an open Hibernate session.
     */
    public void updateEscalationLookup(Integer problemId, Integer slaId, EscalationLookup eb) {
        EscalationLookup el = escalationLookupDAO.getEscalationLookupForProblemIdAndSlaId(problemId,slaId); 
        if(el != null && eb != null) {
            // The six escalation and email escalation values are copied as given, even when null,
            // and replace the stored values.
            el.setEsca1(eb.getEsca1());
            el.setEsca2(eb.getEsca2());
            el.setEsca3(eb.getEsca3());
            el.setEmailEsca1(eb.getEmailEsca1());
            el.setEmailEsca2(eb.getEmailEsca2());
            el.setEmailEsca3(eb.getEmailEsca3());
            // Times are copied only when present, so a null in the input keeps the stored time.
            // For example, an input with only esca2SendTime set changes just that one of the seven
            // times.
            if(eb.getSlaBreachTime() != null) {
                el.setSlaBreachTime(eb.getSlaBreachTime());
            }
            if(eb.getEsca1BreachTime() != null) {
                el.setEsca1BreachTime(eb.getEsca1BreachTime());
            }
            if(eb.getEsca1SendTime() != null) {
                el.setEsca1SendTime(eb.getEsca1SendTime());
            }
            if(eb.getEsca2BreachTime() != null) {
                el.setEsca2BreachTime(eb.getEsca2BreachTime());
            }
            if(eb.getEsca2SendTime() != null) {
                el.setEsca2SendTime(eb.getEsca2SendTime());
            }
            if(eb.getEsca3BreachTime() != null) {
                el.setEsca3BreachTime(eb.getEsca3BreachTime());
            }
            if(eb.getEsca3SendTime() != null) {
                el.setEsca3SendTime(eb.getEsca3SendTime());
            }
        }
    }

}
