/*
 * Represents a service in compact form on top of BaseMinDTO, keeping serviceId and serviceName
 * alongside the inherited id and name. Constructors accept ids and names directly or copy them
 * from an SdService or SdServiceDTO; the two- and three-argument forms fill both the base fields
 * and the service fields. getId and getName read the service fields. setId and setName go through
 * setters that write both copies.
 */
package com.mivivik.itsm.mindto;

import com.google.common.base.MoreObjects;
import com.mivivik.dto.BaseMinDTO;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.model.SdService;

import java.util.Objects;

public class ServiceMinDTO  extends BaseMinDTO {

	private static final long serialVersionUID = -7187987839759482640L;

	private Integer serviceId;
	private String serviceName;
	private String serviceChangeReason;
	private String serviceShortName;
	
	/**
	 * Matches equals: only the base state, serviceId and serviceName take part, so the change
	 * reason and short name affect neither hashing nor equality.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), serviceId, serviceName);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof ServiceMinDTO) {
			if (!super.equals(object)) {
				return false;
			}
			final ServiceMinDTO that = (ServiceMinDTO) object;
			return Objects.equals(serviceId, that.serviceId)
					&& Objects.equals(serviceName, that.serviceName);
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString())
				.add("serialVersionUID", serialVersionUID).add("serviceId", serviceId)
				.add("serviceName", serviceName).add("serviceShortName", serviceShortName).toString();
	}

	public ServiceMinDTO() {
		super();
	}
	
	/**
	 * The id goes to the base constructor with a null name and also to serviceId; serviceName
	 * stays null.
	 */
	public ServiceMinDTO(Integer serviceId) {
		super(serviceId, null);
		this.serviceId = serviceId;
	}
	
	public ServiceMinDTO(final Integer id, final String name) {
		super(id, name);
		this.serviceId = id;
		this.serviceName = name;
	}

	public ServiceMinDTO(final Integer id, final String name, final String shortName) {
		super(id, name);
		this.serviceId = id;
		this.serviceName = name;
		this.serviceShortName = shortName;
	}

	/**
	 * Delegates to the three-argument constructor; sdService must not be null.
	 */
	public ServiceMinDTO(final SdService sdService) {
		this(sdService.getServiceId(), sdService.getServiceName(), sdService.getShortName());
	}

	public ServiceMinDTO(final SdServiceDTO sdService) {
		this(sdService.getServiceId(), sdService.getServiceName(), sdService.getShortName());
	}

	/**
	 * Runs the two-argument constructor first, then sets the short name and writes the flag to the
	 * inherited updated field.
	 */
	public ServiceMinDTO(final SdServiceDTO sdService, final boolean updated) {
		this(sdService.getServiceId(), sdService.getServiceName());
		this.serviceShortName = sdService.getShortName();
		this.updated = updated;
	}
	
	/**
	 * Sets both serviceName and the inherited name, while the ids stay null.
	 */
	public ServiceMinDTO(String serviceName) {
		this.serviceName = serviceName;
		this.name = serviceName;
	}

	@Override
	public Integer getId() {
		return getServiceId();
	}

	@Override
	public void setId(Integer id) {
		setServiceId(id);	
	}

	public Integer getServiceId() {
		return serviceId;
	}

	/**
	 * Returns serviceName, not the inherited name field.
	 */
	@Override
	public String getName() {
		return getServiceName();
	}

	@Override
	public void setName(String name) {
		setServiceName(name);	
	}

	public String getServiceChangeReason() {
		return serviceChangeReason;
	}

	public void setServiceChangeReason(String reason) {
		this.serviceChangeReason = reason;
	}
	
	/**
	 * Keeps the inherited id equal to serviceId.
	 */
	public void setServiceId(Integer serviceId) {
		this.serviceId = serviceId;
		this.id = serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
		this.name = serviceName;
	}

	public String getServiceShortName() {
		return serviceShortName;
	}

	public void setServiceShortName(String serviceShortName) {
		this.serviceShortName = serviceShortName;
	}

	public static final class Builder {
		private Integer serviceId;
		private String serviceName;

		public Builder withServiceId(final Integer serviceId) {
			this.serviceId = serviceId;
			return this;
		}

		public Builder withServiceName(final String serviceName) {
			this.serviceName = serviceName;
			return this;
		}

		/**
		 * Uses the no-argument constructor and sets only the service fields. getId() and getName()
		 * therefore return the built values, while the inherited id and name stay unset.
		 */
		public ServiceMinDTO build() {
			ServiceMinDTO result = new ServiceMinDTO();
			result.serviceId = this.serviceId;
			result.serviceName = this.serviceName;
			return result;
		}

		public Builder mergeFrom(final ServiceMinDTO src) {
			this.serviceId = src.serviceId;
			this.serviceName = src.serviceName;
			return this;
		}
	}
}
