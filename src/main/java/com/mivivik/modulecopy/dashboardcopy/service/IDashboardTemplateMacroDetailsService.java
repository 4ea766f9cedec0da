/*
 * Contract that builds template macro details from a macro id, which is a primitive int and so can
 * never be null.
 */
package com.mivivik.modulecopy.dashboardcopy.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardtemplateMacrodetailsDTO;

public interface IDashboardTemplateMacroDetailsService {

	public DashboardtemplateMacrodetailsDTO prepareDashboardTemplateMacrodetailsDtoOnMacroId(int macroId)
			throws DomainException, ValidationException;
}
