/*
 * Declares the persistence operations behind RPA registration: reading probe and customer records,
 * finding, deleting and saving RpaAuthentication rows, checking and clearing the configured flag,
 * and updating the stored auth key and token. saveDetails combines a remote registration response
 * with the submitted input.
 */
package com.mivivik.itsm.rparegister.dao;

import com.mivivik.ims.model.CustomerMaster;
import com.mivivik.ims.model.Probemaster;
import com.mivivik.itsm.dto.RpaAuthenticationDTO;
import com.mivivik.itsm.model.RpaAuthentication;
import com.mivivik.itsm.rparegister.dto.RpaRegistrationInputDTO;
import com.mivivik.rpa.api.client.model.RpaRegistrationDTO;

public interface IRpaRegistrationDAO {

	public Probemaster getProbemaster() ;

	public CustomerMaster getCustomerDetails(String customerName);

	public RpaAuthentication getTenantId(String tenant_id);

	public int deleteDetails(String tenant_id);

	public void saveDetails(RpaRegistrationDTO responseDTO, RpaRegistrationInputDTO rriDTO);

	public boolean isRpaRegistered(String tenantName);

	public void disableRpa(String name);

	public boolean updateRpaAuthenticationDetails(RpaAuthenticationDTO rpaAuth);
}
