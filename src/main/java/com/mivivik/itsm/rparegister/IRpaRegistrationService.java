/*
 * Declares the RPA registration service operations: building a tenant from registration input and
 * returning string pairs, reading probe and customer records, checking registration and health by
 * tenant, encrypting and decrypting strings, and fetching stored RPA authentication. Several
 * lookups declare DomainException, and the lookup by tenant id also declares ValidationException
 * and IOException.
 */
package com.mivivik.itsm.rparegister;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.model.CustomerMaster;
import com.mivivik.ims.model.Probemaster;
import com.mivivik.itsm.dto.RpaAuthenticationDTO;
import com.mivivik.itsm.model.RpaAuthentication;
import com.mivivik.itsm.rparegister.dto.RpaRegistrationInputDTO;

import java.io.IOException;
import java.util.Map;

public interface IRpaRegistrationService {

	public Map<String,String> GenerateTenant(RpaRegistrationInputDTO rriDTO) throws DomainException;

	public Probemaster getProbeMaster() throws DomainException;

	public boolean rpaHealthCheck(String tenantId);

	public String getDecrypt(String dString);

	public String getEncrypt(String eString);

	public CustomerMaster getCustomerDetails(String customerName) throws DomainException;

	public boolean isRpaRegistered(String tenantName);

	public RpaAuthentication getRpaAuthenticationByTenantId(String tenantId) throws ValidationException, IOException;

	public RpaAuthenticationDTO getRpaAuthenticationDetails();

	public boolean isTenantRegistered(String uniqueName);
}
