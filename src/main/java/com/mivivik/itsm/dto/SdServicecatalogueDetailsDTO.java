/*
 * Carries one service catalogue detail record between the persistence model and its callers. The
 * model-taking constructor copies the model's nine values through the all-fields constructor, and
 * getSdServicecatalogueDetails builds a model back from the DTO's own fields. The inherited id is
 * mapped onto sno, so getId/setId and getSno/setSno read and write the same field. Every other
 * member is a plain getter or setter.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdServicecatalogueDetails;

public class SdServicecatalogueDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 3387383322841850645L;

	private Integer sno;
	/**
	 * A primitive, so an unset serviceId reads as 0, while sno is an Integer and stays null until
	 * set.
	 */
	private int serviceId;
	private String serviceScope;
	private String outOfScope;
	private String availabilityOfServices;
	private String contactDetails;
	private String serviceTarget;
	private String serviceStatus;
	private String currencyFormat;

	public SdServicecatalogueDetailsDTO() {
		super();
	}

	public SdServicecatalogueDetailsDTO(SdServicecatalogueDetails sdSvDtlsMod) {
		// Passes the model's getters in the same order as the all-fields constructor's parameters,
		// so a reordering there must be mirrored here. A null model throws NullPointerException
		// before anything is assigned.
		this(sdSvDtlsMod.getSno(), sdSvDtlsMod.getServiceId(),
				sdSvDtlsMod.getServiceScope(), sdSvDtlsMod.getOutOfScope(),
				sdSvDtlsMod.getAvailabilityOfServices(), sdSvDtlsMod
						.getContactDetails(),
				sdSvDtlsMod.getServiceTarget(), sdSvDtlsMod.getServiceStatus(),
				sdSvDtlsMod.getCurrencyFormat());
	}

	public SdServicecatalogueDetailsDTO(Integer sno, int serviceId,
			String serviceScope, String outOfScope,
			String availabilityOfServices, String contactDetails,
			String serviceTarget, String serviceStatus, String currencyFormat) {
		this.sno = sno;
		this.serviceId = serviceId;
		this.serviceScope = serviceScope;
		this.outOfScope = outOfScope;
		this.availabilityOfServices = availabilityOfServices;
		this.contactDetails = contactDetails;
		this.serviceTarget = serviceTarget;
		this.serviceStatus = serviceStatus;
		this.currencyFormat = currencyFormat;
	}

	/**
	 * Builds the model from the caller's serviceId instead of the serviceId field, and passes no
	 * sno, so the model gets only eight values. A null serviceId throws NullPointerException at
	 * intValue(); for example, passing 7 gives a model with service id 7 even if this DTO's field
	 * holds 3.
	 */
	@JsonIgnore
	public SdServicecatalogueDetails getSdServicecatalogueDetails(
			Integer serviceId) {
		return new SdServicecatalogueDetails(serviceId.intValue(), serviceScope,
				outOfScope, availabilityOfServices, contactDetails,
				serviceTarget, serviceStatus, currencyFormat);
	}

	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	public int getServiceId() {
		return serviceId;
	}

	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

	public String getServiceScope() {
		return serviceScope;
	}

	public void setServiceScope(String serviceScope) {
		this.serviceScope = serviceScope;
	}

	public String getOutOfScope() {
		return outOfScope;
	}

	public void setOutOfScope(String outOfScope) {
		this.outOfScope = outOfScope;
	}

	public String getAvailabilityOfServices() {
		return availabilityOfServices;
	}

	public void setAvailabilityOfServices(String availabilityOfServices) {
		this.availabilityOfServices = availabilityOfServices;
	}

	public String getContactDetails() {
		return contactDetails;
	}

	public void setContactDetails(String contactDetails) {
		this.contactDetails = contactDetails;
	}

	public String getServiceTarget() {
		return serviceTarget;
	}

	public void setServiceTarget(String serviceTarget) {
		this.serviceTarget = serviceTarget;
	}

	public String getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(String serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public String getCurrencyFormat() {
		return currencyFormat;
	}

	public void setCurrencyFormat(String currencyFormat) {
		this.currencyFormat = currencyFormat;
	}

	/**
	 * The inherited id is this record's sno, so a null sno gives a null id.
	 */
	@Override
	public Integer getId() {
		return this.getSno();
	}

	@Override
	public void setId(Integer id) {
		this.setSno(id);
	}

}
