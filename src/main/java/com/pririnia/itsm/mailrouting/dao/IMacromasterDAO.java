/*
 * Declares the macro master lookups that the generic repository does not cover. They find one
 * master by exact name, the detail rows tied to a master name, and the calendar event grid rows
 * tied to a master id.
 */
package com.pririnia.itsm.mailrouting.dao;

import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.Macrodetails;
import com.mivivik.itsm.model.MacrodetailsCalendareventGriddata;

import java.util.List;

/**
 * DAO for macro masters, their details and their calendar event grid data.
 */
public interface IMacromasterDAO extends IGenericHibernateRepository<Macromaster, Integer> {

	public Macromaster getUniqueMacromasterByMacroName(String macroName);

	public List<Macrodetails> getUniqueMacroMasterDetails(String macromaster);


	public List<MacrodetailsCalendareventGriddata> getCalenderGridData(int macroid);
}
