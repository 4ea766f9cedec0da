package com.mivivik.itsm.sla.dao;

/**
 * 
 * This is Interface of 'SLATicketUpdateDAO'.
 * 
 */

public interface ISLATicketUpdateDAO {
}
