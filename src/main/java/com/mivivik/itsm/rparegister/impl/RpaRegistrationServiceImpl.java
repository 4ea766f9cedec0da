package com.mivivik.itsm.rparegister.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pririnia.interceptor.TenantContext;
import com.pririnia.security.encryption.EncryptionUtil;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.model.CustomerMaster;
import com.mivivik.ims.model.Probemaster;
import com.mivivik.itsm.dao.IRpaAuthenticationDAO;
import com.mivivik.itsm.dto.RpaAuthenticationDTO;
import com.mivivik.itsm.model.RpaAuthentication;
import com.mivivik.itsm.rparegister.IRpaRegistrationService;
import com.mivivik.itsm.rparegister.dao.IRpaRegistrationDAO;
import com.mivivik.itsm.rparegister.dto.RpaRegistrationInputDTO;
import com.mivivik.itsm.service.IRpaAuthenticationService;
import com.mivivik.rpa.api.client.RpaHealthCheckAPI;
import com.mivivik.rpa.api.client.RpaRegistrationAPI;
import com.mivivik.rpa.api.client.invoker.ApiClient;
import com.mivivik.rpa.api.client.model.RpaRegistrationDTO;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Using to implement the RpaRegistration services.
 * 
 */
@Service
public class RpaRegistrationServiceImpl implements IRpaRegistrationService {
	
	private static final Log logger = LogFactory.getLog("RpaAPI");
	
	@Autowired
	private RpaRegistrationAPI api;
	
	@Autowired
	private ApiClient apiClient;
	
	@Autowired
	private IRpaRegistrationDAO iRpaRegistrationDAO;
	
	@Autowired
	private RpaHealthCheckAPI helthCheck;
	
	@Autowired
	private IRpaAuthenticationDAO authenticationDAO;
	
	@Autowired
	private IRpaAuthenticationService authenticationService;

	/** The folder of the AES key files (the WAR's WEB-INF/classes/com/pririnia/security/ when deployed). */
	@Value("${user.import.aesPath}")
	private String aesDir;
	
	/**
	 * Register the platform tenant to RPA platform and generating the Auth Key and Auth Token.
	 * Auth Key and Auth Token are encrypted with the AES properties of the current tenant.
	 * Storing AuthToken and AuthKey and TenantId in the Database.
	 * @param -- RpaRegistrationInputDTO rriDTO
	 * @return -- Map<String, String>.
	 * @throws -- DomainException 
	 */
	@Override
	@Transactional
	public Map<String, String> GenerateTenant(RpaRegistrationInputDTO rriDTO) throws DomainException {
		// Entries are inserted in a fixed order, and the LinkedHashMap keeps that order for the
		// caller; an IOException is rethrown unchecked, so the caller never receives an empty or
		// partial map.
		Map<String, String> returnPropKeyValue = new LinkedHashMap<String, String>();
		try {
			//Getting the current schema name
			String tenant = TenantContext.getCurrentTenant();
			// On the server the connection details come from the customer master row for the
			// current schema; otherwise they come from the single probe master row.
			if(TenantContext.isServer){
				//Getting the all details of customer from the customer master table.
				CustomerMaster cm = iRpaRegistrationDAO.getCustomerDetails(tenant);
				/*This below set methods are settting the details as Ip address,SSL enable or disable,port number, address, DB Name to registering to the RPA platform*/
				//SSL enabled is 1 means https, otherwise http
				rriDTO.setHostname(cm.getIpaddress());
				// Only the value 1 selects "https"; any other flag value, including 0, selects
				// "http".
				rriDTO.setIsSSL(cm.getIsSslenabled()==1 ? "https" : "http");
				// Integer.valueOf throws NumberFormatException on a non-numeric or null port,
				// which is not caught here and rolls back the transaction.
				rriDTO.setPort(Integer.valueOf(cm.getPort()));
				rriDTO.setAddress(cm.getContactAddress());
				rriDTO.setName(cm.getDbname());
				rriDTO.setSchemaName(cm.getDbname());
			}else{
				//Getting the all details of probe from the probe master table.
				Probemaster pm = this.getProbeMaster();
				// When no probe row exists, hostname, scheme and port keep whatever the caller
				// already set on rriDTO.
				if(pm != null){
					/*This below set methods are settting the details as Ip address,SSL enable or disable,port number to registering to the RPA platform*/
					rriDTO.setHostname(pm.getIpaddress());
					rriDTO.setIsSSL(pm.getIsSslenabled()==1 ? "https" : "http");
					rriDTO.setPort(pm.getPort()); 
				}
				// On a probe only the schema name is filled in; name and address are left as the
				// caller supplied them.
				rriDTO.setSchemaName(tenant);
			}
			// Both URLs are read after the setters above, so any value derived from hostname,
			// scheme or port reflects the customer or probe details.
			String rpaUrl = rriDTO.getRpaUrl();
			String url = rriDTO.getBaseUrl();
			
			RpaRegistrationDTO rpa = RpaRegistrationDTO.builder()
									.withName(rriDTO.getName())
									.withAddress(rriDTO.getAddress())
									.withImsurl(url)
									.withImsSchema(rriDTO.getSchemaName())
									.build();
	    	
	    	// The registration call happens before anything is saved, so a failure to save after
	    	// this point can leave the tenant registered remotely with no local record.
	    	String response = api.rpaRegister(rpa, rpaUrl);
	    	//Response conversion to the RpaRegistrationDTO type 
	    	RpaRegistrationDTO responseDTO = new ObjectMapper().readValue(response, RpaRegistrationDTO.class);
	    	// Example of the stored format: 05-Mar-2024 14:07:09.
	    	rriDTO.setSubmittedTime(LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm:ss")));
	    	//Encrypting the Auth Key and Auth Token before storing them in the DB
	    	responseDTO.setAuthKey(getEncrypt(responseDTO.getAppAuthKey()));
	    	// The key and token are encrypted with the current tenant's AES file before they are
	    	// saved.
	    	responseDTO.setAuthToken(getEncrypt(responseDTO.getAppAuthToken()));
	    	
	    	//Storing the details in the database.
	    	iRpaRegistrationDAO.saveDetails(responseDTO, rriDTO);
	    	// The key and token are returned as stored (encrypted once).
	    	returnPropKeyValue.put("app.authKey", responseDTO.getAuthKey());
	    	returnPropKeyValue.put("app.authToken", responseDTO.getAuthToken());
	    	returnPropKeyValue.put("tenant.id", responseDTO.getId());
	    	returnPropKeyValue.put("rpa.basePath", rpaUrl);
	    	returnPropKeyValue.put("rpa.token", rriDTO.getRpaToken());
	    	
		} catch (IOException ex) {
			// Only IOException, such as a failed JSON read, is caught; runtime failures propagate
			// and roll back the transaction.
			logger.error("RpaRegistrationServiceImpl :: (--Exception Caught- ) occured in GenerateTenant "+ex.getMessage());
			throw new UncheckedIOException(ex);
		} 
		return returnPropKeyValue;
	}
	
	/**
	 * For Getting the the details of the specific customer from the CustomerMaster table.
	 * @param -- dbName
	 * @return -- CustomerMaster object.
	 * @throws -- DomainException any Exception
	 */
	@Override
	@Transactional(readOnly = true)
	public CustomerMaster getCustomerDetails(String dbName) throws DomainException {
		CustomerMaster cm = iRpaRegistrationDAO.getCustomerDetails(dbName);
		return cm;
	}
	

	/**
	 * For decrypting the text and sending the decrypted text in the response.
	 * @param -- String param
	 * @return -- String decrypted text
	 */
	@Override
	public String getDecrypt(String param) {
		String aesPath = getPath("aes");
		return EncryptionUtil.decrypt(aesPath,param);
	}
	
	/**
	 * For Encrypting the text and sending the encrypted text in the response. 
	 * @param -- String param
	 * @return -- String encrypted text
	 */
	@Override
	public String getEncrypt(String param) {
		String aesPath = getPath("aes");
		return EncryptionUtil.encrypt(aesPath, param);
	}
	
	/**
	 * Returns the path of at particular location based on the type and current Tenant 
	 * @param -- String type
	 * @return -- String current path 
	 */
	private String getPath(String type){
		String tenant = TenantContext.getCurrentTenant();
		String path = "";
		// Any type other than "aes" yields an empty path.
		if(type.equalsIgnoreCase("aes")){
			String aesPath = aesDir;
			if(TenantContext.isServer){
				// On the server each tenant has its own key file, for example
				// "acme_AES.properties"; a probe uses the shared AES.properties.
				path = aesPath + tenant + "_AES.properties";
			}else{
				path = aesPath + "AES.properties";
			}
		}
		return path;
	}
	
	
	/**
	 * For Getting the details of the probe from the Probemaster table.
	 * @return -- Probemaster object.
	 * @throws -- DomainException any Exception
	 */
	@Override
	public Probemaster getProbeMaster() throws DomainException {		
			Probemaster pm= iRpaRegistrationDAO.getProbemaster();
			return pm;
	}
	
	/**
	 * Health check operation for checking that RPA platform is up or not.
	 * @param -- String rpaUrl
	 * @return -- boolean true or false
	 */
	@Override
	public boolean rpaHealthCheck(String rpaUrl){
		boolean returnFlag = false;
		try {
			// Any exception, including an unreachable URL, is reported as not healthy.
			returnFlag = helthCheck.healthCheck(rpaUrl);
		} catch (Exception e) {
			logger.error("RpaRegistrationServiceImpl :: (--Exception Caught- ) occured in rpaHealthCheck "+e.getMessage());
			returnFlag = false;
		}
		return returnFlag;
	}
	
	/**
	 * Checking whether current tenant is registered or not.
	 * @param -- String tenantName
	 * @return -- boolean true or false
	 */
	@Override
	@Transactional(readOnly = true)
	public boolean isRpaRegistered(String tenantName) {
		boolean returnFlag = false;
		try {
			// A DAO failure is logged and reported as not registered.
			returnFlag = iRpaRegistrationDAO.isRpaRegistered(tenantName);
			return returnFlag;
		} catch (Exception ex) {
			logger.error("RpaRegistrationServiceImpl :: (--Exception Caught- ) occured in isRpaRegistered "+ex.getMessage());
		}
		return returnFlag;
	}
	
	/**
	 * Getting the RpaAuthentication obbject by tenantId.
	 * @param -- String tenantId
	 * @return -- RpaAuthentication object.
	 */
	@Override
	@Transactional(readOnly = true)
	public RpaAuthentication getRpaAuthenticationByTenantId(String tenantId)
			throws ValidationException, IOException {
		RpaAuthentication rpaAuth = null;
		try {
			// A DAO failure is logged and null is returned, the same result as no match.
			rpaAuth = iRpaRegistrationDAO.getTenantId(tenantId);
			return rpaAuth;
		} catch (Exception e) {
			logger.error("RpaRegistrationServiceImpl :: (--Exception Caught- ) occured in getRpaAuthenticationByTenantId "+e.getMessage());
		}
		return null;
	}
	
	/**
	 * Get the Rpa Authentication details from the database.
	 * @return -- RpaAuthenticationDTO object.
	 */
	@Override
	@Transactional
	public RpaAuthenticationDTO getRpaAuthenticationDetails() {
		try {
			String tenant = TenantContext.getCurrentTenant();
			// The lookup uses the current schema name, not a tenant id.
			RpaAuthenticationDTO rpaAuthDTO = authenticationService.getRpaAuthentication(tenant);
			return rpaAuthDTO;
		} catch (Exception e) {
			logger.error("RpaRegistrationServiceImpl :: (--Exception Caught- ) occured in getRpaAuthenticationDetails "+e.getMessage());
		}
			return null;
	}
	
	/**
	 * Checking the tenant Id is register or not at the RPA side.
	 * @param -- String tenantId for checking 
	 * @return -- boolean true or false
	 */
	@Override
	@Transactional
	public boolean isTenantRegistered(String tenantId) {
		try {
			String tenantName = TenantContext.getCurrentTenant();
	    	/*Preparing the RPA request object*/
			RpaRegistrationDTO rpa = RpaRegistrationDTO.builder()
									.withName("ims")
									.withAddress("Bangalore")
									.withImsurl("string")
									.withLogourl("string")
									.withId(tenantId)
									.withAppAuthKey("string")
									.withAppAuthToken("string")
									.withAppHeaderValue("string")
									.withAuthKey("string")
									.withAuthToken("string")
									.withImsSchema(tenantName)	
									.build();
	    	
	    	String response = api.getTenantById(rpa);
	    	//Response conversion to the RpaRegistrationDTO type 
	    	RpaRegistrationDTO responseDTO = new ObjectMapper().readValue(response, RpaRegistrationDTO.class);
	    	// A null id in the response throws here and is reported as not registered; the
	    	// comparison ignores case and surrounding spaces.
	    	if(!responseDTO.getId().trim().equalsIgnoreCase(tenantId.trim())){//The tenant id returned by RPA does not match the requested one
	    		return false;
	    	}
	    	return true;
		} catch (Exception e) {
			logger.error("RpaRegistrationServiceImpl :: (--Exception Caught- ) occured in isTenantRegistered "+e.getMessage());
		}
		return false;
	}
	
	
}
