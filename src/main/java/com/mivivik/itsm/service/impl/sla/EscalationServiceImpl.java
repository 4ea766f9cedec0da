/*
 * Loads the escalation lookup rows recorded for one ticket inside a read-only transaction and
 * wraps each row in a DTO together with the project's metadata. The project is fetched once, only
 * when at least one row exists, and the same ProjectDTO instance is passed to every DTO built in
 * the loop.
 */
package com.mivivik.itsm.service.impl.sla;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.IEscalationLookupDAO;
import com.mivivik.itsm.dto.EscalationLookupDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.model.EscalationLookup;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.sla.EscalationService;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EscalationServiceImpl implements EscalationService {

	@Autowired
	private IEscalationLookupDAO escalationLookupDAO;

	@Autowired
	private ISdProjectMasterService projectMasterService;

	@Override
	@Transactional(readOnly = true)
	public List<EscalationLookupDTO> getEscalations(Integer requestId, Integer projectId)
			throws DomainException, ValidationException {

		List<EscalationLookup> ecs = escalationLookupDAO.getEscalationLookupForTicketId(requestId);

		// Stays null when the ticket has no lookup rows, so callers receive null rather than an
		// empty list.
		List<EscalationLookupDTO> ret = null;
		if (CollectionUtil.isNotEmpty(ecs)) {
			ret = new ArrayList<EscalationLookupDTO>(ecs.size());
			ProjectDTO project = projectMasterService.getProjectMetaData(projectId);

			for (EscalationLookup e : ecs) {
				ret.add(new EscalationLookupDTO(e, project));
			}

		}

		return ret;
	}

}
