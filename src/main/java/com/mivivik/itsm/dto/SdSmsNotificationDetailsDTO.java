/*
 * Carries one parameter row of an SMS notification, built from a details entity together with its
 * master entity. The entity constructor fills the details id, notification id, parameter type and
 * value. The role map, user map, acn and extCno stay null until their setters are called. getId
 * and setId map the inherited identity onto smsDetailsId.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdSmsNotificationDetails;
import com.mivivik.itsm.model.SdSmsNotificationMaster;

import java.util.Map;

public class SdSmsNotificationDetailsDTO extends BaseDTO{

	private static final long serialVersionUID = -8910211781263577842L;
	
	
	private Integer smsDetailsId;
	private Integer smsNotificationId;
	private int parameterType;
	private String parameterValue;
	
	/**
	 * Neither constructor fills these maps, so readers must expect null unless a caller has set
	 * them.
	 */
	private Map<Integer, String> toRoleMap;
	private Map<Integer, String> userMap;
	private Integer acn;
	private String extCno;
	
	
	

	/**
	 * Default constructor
	 */
	public SdSmsNotificationDetailsDTO() {
		
	}
	
	/**
	 * The notification id comes from the master argument, not from the details entity, so the DTO
	 * points at whichever master the caller passes in.
	 */
	public SdSmsNotificationDetailsDTO(SdSmsNotificationDetails ssnd, SdSmsNotificationMaster ssnm){

		this.smsDetailsId = ssnd.getSmsDetailsId();
		this.smsNotificationId = ssnm.getSmsNotificationId();
		this.parameterType = ssnd.getParameterType();
		this.parameterValue = ssnd.getParameterValue();
		
	}

	public Integer getSmsDetailsId() {
		return smsDetailsId;
	}

	public void setSmsDetailsId(Integer smsDetailsId) {
		this.smsDetailsId = smsDetailsId;
	}

	public Integer getSmsNotificationId() {
		return smsNotificationId;
	}

	public void setSmsNotificationId(Integer smsNotificationId) {
		this.smsNotificationId = smsNotificationId;
	}

	public int getParameterType() {
		return parameterType;
	}

	public void setParameterType(int parameterType) {
		this.parameterType = parameterType;
	}

	public String getParameterValue() {
		return parameterValue;
	}

	public void setParameterValue(String parameterValue) {
		this.parameterValue = parameterValue;
	}

	public Map<Integer, String> getToRoleMap() {
		return toRoleMap;
	}

	public void setToRoleMap(Map<Integer, String> toRoleMap) {
		this.toRoleMap = toRoleMap;
	}

	public Map<Integer, String> getUserMap() {
		return userMap;
	}

	public void setUserMap(Map<Integer, String> userMap) {
		this.userMap = userMap;
	}

	public Integer getAcn() {
		return acn;
	}

	public void setAcn(Integer acn) {
		this.acn = acn;
	}

	public String getExtCno() {
		return extCno;
	}

	public void setExtCno(String extCno) {
		this.extCno = extCno;
	}

	/**
	 * Identity is smsDetailsId itself. setId writes only that field, not the inherited id field.
	 */
	@Override
	public Integer getId() {
		return getSmsDetailsId();

	}

	@Override
	public void setId(Integer id) {
		setSmsDetailsId(id);

	}
	
}
