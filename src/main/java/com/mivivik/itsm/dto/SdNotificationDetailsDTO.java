/*
 * Holds one parameter of a notification: its type code and value, linked to a notification by
 * notificationId, plus two maps keyed by integer for specific and info users. The model-based
 * constructor and the builder fill only the four scalar fields, so specificUsers and infoUsers
 * stay null until their Lombok setters are called.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdNotificationDetails;
import com.mivivik.itsm.model.SdNotificationMaster;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SdNotificationDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = -6390841827490992060L;

	/**
	 * detailsId doubles as the BaseDTO id.
	 */
	private Integer detailsId;
	
	private Integer notificationId;
	
	private int parameterType;
	
	private String parameterValue;

	private Map<Integer, String> specificUsers;
	
	private Map<Integer, String> infoUsers;
	
	@Override
	public Integer getId() {
		return this.getDetailsId();
	}

	@Override
	public void setId(Integer id) {
		this.setDetailsId(id);
	}

	private SdNotificationDetailsDTO(Builder builder) {
		detailsId = builder.detailsId;
		notificationId = builder.notificationId;
		parameterType = builder.parameterType;
		parameterValue = builder.parameterValue;
	}

	public SdNotificationDetailsDTO() {

	}

	/**
	 * notificationId is taken from the master argument rather than from the detail row.
	 */
	public SdNotificationDetailsDTO(SdNotificationDetails sdnd, SdNotificationMaster sdnm) {
		this.detailsId = sdnd.getDetailsId();
		this.notificationId = sdnm.getNotificationId();
		this.parameterType = sdnd.getParameterType();
		this.parameterValue = sdnd.getParameterValue();
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Has no slots for the two user maps, so built instances always carry them as null.
	 */
	public static final class Builder {
		private Integer detailsId;
		private Integer notificationId;
		private int parameterType;
		private String parameterValue;

		private Builder() {
		}

		public Builder withDetailsId(Integer detailsId) {
			this.detailsId = detailsId;
			return this;
		}

		public Builder withNotificationId(Integer notificationId) {
			this.notificationId = notificationId;
			return this;
		}

		public Builder withParameterType(int parameterType) {
			this.parameterType = parameterType;
			return this;
		}

		public Builder withParameterValue(String parameterValue) {
			this.parameterValue = parameterValue;
			return this;
		}

		public SdNotificationDetailsDTO build() {
			return new SdNotificationDetailsDTO(this);
		}
	}
}
