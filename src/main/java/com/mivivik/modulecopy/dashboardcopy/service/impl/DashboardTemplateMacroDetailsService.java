/*
 * Builds one dashboard template macro, with its quick links and redirection parameters, into a
 * single DTO. The macro row is loaded first and must exist. Each quick link row is copied field by
 * field into a builder-made DTO, and each redirection parameter row is wrapped by a DTO
 * constructor. Both kinds are appended to lists on the macro DTO, which the method returns.
 */
package com.mivivik.modulecopy.dashboardcopy.service.impl;

import com.pririnia.dashboard.model.DashboardtemplateMacrodetails;
import com.pririnia.dashboard.model.DashboardtemplateQuicklinks;
import com.pririnia.dashboard.model.DashboardtemplateRedirectionparamDetails;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardtemplateMacrodetailsDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardtemplateQuicklinksDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardtemplateRedirectionparamDetailsDAO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardtemplateMacrodetailsDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardtemplateQuicklinksDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardtemplateRedirectionparamDetailsDTO;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardTemplateMacroDetailsService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DashboardTemplateMacroDetailsService implements IDashboardTemplateMacroDetailsService {
	
	@Autowired
	private IDashboardtemplateMacrodetailsDAO dashboardtemplateMacrodetailsDAO;
	
	@Autowired
	private IDashboardtemplateQuicklinksDAO dashboardtemplateQuicklinksDAO;
	
	@Autowired
	private IDashboardtemplateRedirectionparamDetailsDAO dashboardtemplateRedirectionparamDetailsDAO;
	
	/**
	 * All three reads run in one Spring transaction. Each child list on the result stays null, not
	 * empty, when the macro has no rows of that kind.
	 */
	@Override
	@Transactional
	public DashboardtemplateMacrodetailsDTO prepareDashboardTemplateMacrodetailsDtoOnMacroId(int macroId) throws DomainException, ValidationException {
		DashboardtemplateMacrodetails dtmd = dashboardtemplateMacrodetailsDAO.getDashboardtemplateMacrodetailsByMacroId(macroId);
		// Stops with this message before either child query when no macro is found for macroId.
		Validate.notNull(dtmd, "MacroId is not correct");
		// Both child lists start as null and are created only when their first row arrives.
		DashboardtemplateMacrodetailsDTO dtdmDTO = new DashboardtemplateMacrodetailsDTO(dtmd,null, null);
		
		List<DashboardtemplateQuicklinks> dtqlList = dashboardtemplateQuicklinksDAO.getDashboardtemplateQuicklinksByMacroId(macroId);
		if(CollectionUtil.isNotEmpty(dtqlList)){
			for(DashboardtemplateQuicklinks dtql : dtqlList){
				// Only these five fields are carried over from each quick link row.
				DashboardtemplateQuicklinksDTO dtqlDTO = DashboardtemplateQuicklinksDTO.builder().detailsId(dtql.getDetailsId())
						.displayName(dtql.getDisplayName()).macroId(dtql.getMacroId()).repositoryId(dtql.getRepositoryId()).clickFuncion(dtql.getClickFuncion()).build();
				if(Objects.isNull(dtdmDTO.getDashboardtemplateQuicklinks())){
					dtdmDTO.setDashboardtemplateQuicklinks(new LinkedList<DashboardtemplateQuicklinksDTO>());
				}
				dtdmDTO.getDashboardtemplateQuicklinks().add(dtqlDTO);
			}
		}
		
		// Queried by the id of the macro row just loaded through macroId.
		List<DashboardtemplateRedirectionparamDetails> dtrpdList = dashboardtemplateRedirectionparamDetailsDAO.getDashboardtemplateRedirectionparamDetailsByMacroId(dtmd.getMacroId());
		if(CollectionUtil.isNotEmpty(dtrpdList)){
			for(DashboardtemplateRedirectionparamDetails dtrpd : dtrpdList){				
				DashboardtemplateRedirectionparamDetailsDTO dtrpdDTO = new DashboardtemplateRedirectionparamDetailsDTO(dtrpd);
				if(Objects.isNull(dtdmDTO.getDashboardtemplateRedirectionparamDetails())){
					dtdmDTO.setDashboardtemplateRedirectionparamDetails(new LinkedList<DashboardtemplateRedirectionparamDetailsDTO>());
				}
				dtdmDTO.getDashboardtemplateRedirectionparamDetails().add(dtrpdDTO);
			}
		}
		return dtdmDTO;		
	}

}
