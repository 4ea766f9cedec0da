/*
 * Holds a service's long descriptive texts plus status and currency strings in
 * sd_servicecatalogue_details. The constructor fills every column except sno, which the database
 * assigns on insert.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The catalogue description of a service (table sd_servicecatalogue_details).
 */
@Entity
@Table(name = "sd_servicecatalogue_details")
@Getter
@Setter
@NoArgsConstructor
public class SdServicecatalogueDetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer sno;
	/**
	 * A plain int column, not an association, so it is 0 when unset and links to a service only by
	 * value.
	 */
	private int serviceId;
	@Lob
	private String serviceScope;
	@Lob
	private String outOfScope;
	@Lob
	private String availabilityOfServices;
	@Lob
	private String contactDetails;
	@Lob
	private String serviceTarget;
	private String serviceStatus;
	private String currencyFormat;

	public SdServicecatalogueDetails(int serviceId, String serviceScope, String outOfScope, String availabilityOfServices, String contactDetails, String serviceTarget, String serviceStatus, String currencyFormat) {
		this.serviceId = serviceId;
		this.serviceScope = serviceScope;
		this.outOfScope = outOfScope;
		this.availabilityOfServices = availabilityOfServices;
		this.contactDetails = contactDetails;
		this.serviceTarget = serviceTarget;
		this.serviceStatus = serviceStatus;
		this.currencyFormat = currencyFormat;
	}
}
