/*
 * Declares repository operations for SdReminders keyed by Integer, adding a list lookup by project
 * id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdReminders;

import java.util.List;

public interface ISdRemindersDAO extends IGenericHibernateRepository<SdReminders, Integer> {

	public List<SdReminders> getSdRemindersByprojectId(Integer projectId);
}
