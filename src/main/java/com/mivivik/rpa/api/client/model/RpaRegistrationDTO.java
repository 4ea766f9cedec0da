package com.mivivik.rpa.api.client.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Tenant registration exchanged with the RPA automation server (request body and JSON answer).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder(setterPrefix = "with")
public class RpaRegistrationDTO {

	/**
	 * The setters and the no-argument constructor let the same class be filled from the server's
	 * JSON answer as well as built for the request.
	 */
	private String id;
	private String name;
	private String address;
	private String imsurl;
	private String imsSchema;
	private String logourl;
	private String appAuthKey;
	private String appAuthToken;
	private String appHeaderValue;
	private String authKey;
	private String authToken;
}
