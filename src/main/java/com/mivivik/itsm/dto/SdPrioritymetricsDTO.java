/*
 * Holds one priority-metrics row that links a service, an urgency and an impact to a priority, all
 * as numeric ids. It can be built positionally, field by field through setters after the
 * no-argument constructor, or through the Builder. Its generic BaseDTO id is the row id,
 * priorityMetricsId.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;

public class SdPrioritymetricsDTO extends BaseDTO {

    private static final long serialVersionUID = -5935205977348755177L;

    /**
     * A nullable wrapper, unlike the four int ids, so a row that has no id yet can be represented
     * by null.
     */
    private Integer priorityMetricsId;
    /**
     * This id and the urgency, impact and priority ids are primitives, so any of them that is
     * never set reads as 0.
     */
    private int serviceId;
    private int urgencyId;
    private int impactId;
    private int priorityId;

    private SdPrioritymetricsDTO(Builder builder) {
        this.priorityMetricsId = builder.priorityMetricsId;
        this.serviceId = builder.serviceId;
        this.urgencyId = builder.urgencyId;
        this.impactId = builder.impactId;
        this.priorityId = builder.priorityId;
    }

    public SdPrioritymetricsDTO() {
        super();
    }

    /**
     * Arguments are positional and four of them are int, so swapping two of them still compiles
     * and silently stores the values in the other fields. For example, (null, 3, 1, 2, 4) gives
     * service 3, urgency 1, impact 2 and priority 4, with no row id.
     */
    public SdPrioritymetricsDTO(Integer priorityMetricsId, int serviceId, int urgencyId, int impactId, int priorityId) {
        this.priorityMetricsId = priorityMetricsId;
        this.serviceId = serviceId;
        this.urgencyId = urgencyId;
        this.impactId = impactId;
        this.priorityId = priorityId;
    }

    /**
     * @return the priorityMetricsId
     */
    public Integer getPriorityMetricsId() {
        return priorityMetricsId;
    }

    /**
     * @param priorityMetricsId the priorityMetricsId to set
     */
    public void setPriorityMetricsId(Integer priorityMetricsId) {
        this.priorityMetricsId = priorityMetricsId;
    }

    /**
     * @return the serviceId
     */
    public int getServiceId() {
        return serviceId;
    }

    /**
     * @param serviceId the serviceId to set
     */
    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * @return the urgencyId
     */
    public int getUrgencyId() {
        return urgencyId;
    }

    /**
     * @param urgencyId the urgencyId to set
     */
    public void setUrgencyId(int urgencyId) {
        this.urgencyId = urgencyId;
    }

    /**
     * @return the impactId
     */
    public int getImpactId() {
        return impactId;
    }

    /**
     * @param impactId the impactId to set
     */
    public void setImpactId(int impactId) {
        this.impactId = impactId;
    }

    /**
     * @return the priorityId
     */
    public int getPriorityId() {
        return priorityId;
    }

    /**
     * @param priorityId the priorityId to set
     */
    public void setPriorityId(int priorityId) {
        this.priorityId = priorityId;
    }

    @Override
    public Integer getId() {
        // The generic id maps to priorityMetricsId, the row id.
        return this.getPriorityMetricsId();
    }

    @Override
    public void setId(Integer id) {
        // Stores id as the row id; a null id is kept as null.
        this.setPriorityMetricsId(id);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each with-method sets one field and returns the same Builder for chaining. build() copies
     * all five values into a new DTO through the private constructor. A field left unset stays
     * null for the row id and 0 for the four ids.
     */
    public static final class Builder {
        private Integer priorityMetricsId;
        private int serviceId;
        private int urgencyId;
        private int impactId;
        private int priorityId;

        private Builder() {
        }

        public Builder withPriorityMetricsId(Integer priorityMetricsId) {
            this.priorityMetricsId = priorityMetricsId;
            return this;
        }

        public Builder withServiceId(int serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public Builder withUrgencyId(int urgencyId) {
            this.urgencyId = urgencyId;
            return this;
        }

        public Builder withImpactId(int impactId) {
            this.impactId = impactId;
            return this;
        }

        public Builder withPriorityId(int priorityId) {
            this.priorityId = priorityId;
            return this;
        }

        public SdPrioritymetricsDTO build() {
            return new SdPrioritymetricsDTO(this);
        }
    }
}
