package com.mivivik.itsm.sla.dao;

/**
 * 
 * This is Interface of 'SlaEscalationDao'.
 * 
 */

public interface ISlaEscalationDao {

}
