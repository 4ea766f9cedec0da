package com.mivivik.itsm.sla.dao;

/**
 * 
 * This is Interface of 'SLANotificationGenericDAO'.
 * 
 */

public interface ISLANotificationGenericDAO {
}
