package com.mivivik.itsm.sla.dao.impl;

import com.mivivik.itsm.sla.dao.ISLANotificationGenericDAO;

import org.springframework.stereotype.Repository;

/**
 * 
 * This is Implementation of 'SLANotificationGenericDAO'.
 * 
 */
@Repository
public class SLANotificationGenericDAO implements ISLANotificationGenericDAO {

}
