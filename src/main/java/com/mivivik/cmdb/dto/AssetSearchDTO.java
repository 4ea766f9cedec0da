/*
 * Holds the criteria and paging for an asset search (site, asset number, item type, allocated
 * user, location and department lists, statuses, system, extra params, ordering and grouping) and
 * is serialized with null fields left out. It is filled by Jackson through the no-arg constructor
 * and setters, by a thirteen-argument constructor, or by the nested Builder, and each path starts
 * from different defaults. The no-arg path starts at page 1, size 30 and null lists, while the
 * Builder starts at page 0, size 0 and empty lists. The thirteen-argument constructor never sets
 * assetNo, orderBy, groupBy or orderByDirection, which stay null.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.cmdb.dto.asset.AssetAdditionalParams;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.mindto.DepartmentMinDTO;
import com.mivivik.itsm.mindto.LocationMinDTO;
import com.mivivik.itsm.mindto.UserMgmtMasterMinDTO;

import java.util.Collections;
import java.util.List;

/**
 * pageNumber, pageSize and details are primitives, so they are always written to JSON even when
 * null fields are dropped.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetSearchDTO {

    /**
     * These initializers also run before the Builder and thirteen-argument constructors, but both
     * then overwrite them, so 1 and 30 survive only on the no-arg path.
     */
    private int pageNumber = 1;
    private int pageSize = 30;
    private Integer siteId;
    private String assetNo;
    private AssetItemtypeMasterDTO itemType;
    private UserMgmtMasterMinDTO allocatedUser;
    /**
     * Null when created through the no-arg constructor and not supplied; an empty list when built
     * without withLocation.
     */
    private List<LocationMinDTO> location;
    private List<DepartmentMinDTO> department;
    private String assetStatus;
    private AssetAdditionalParams additionalParams;
    /**
     * Primitive flag defaulting to false on every path.
     */
    private boolean details;
    private String systemName;
    private Integer systemId;
    private UserAcceptanceStatus userAcceptanceStatus;
    /**
     * The ordering and grouping fields are plain strings, stored and returned unchanged with no
     * checking here.
     */
    private String orderBy;
    private String groupBy;
    private String orderByDirection;


    /**
     * Overwrites the field initializers with Builder values, so builder().build() yields
     * pageNumber 0 and pageSize 0, not 1 and 30.
     */
    private AssetSearchDTO(Builder builder) {
        pageNumber = builder.pageNumber;
        pageSize = builder.pageSize;
        siteId = builder.siteId;
        assetNo = builder.assetNo;
        itemType = builder.itemType;
        allocatedUser = builder.allocatedUser;
        location = builder.location;
        department = builder.department;
        assetStatus = builder.assetStatus;
        additionalParams = builder.additionalParams;
        details = builder.details;
        systemName = builder.systemName;
        systemId = builder.systemId;
        userAcceptanceStatus = builder.userAcceptanceStatus;
        orderBy = builder.orderBy;
        groupBy = builder.groupBy;
        orderByDirection = builder.orderByDirection;
    }

    /**
     * Keeps the initializer defaults (page 1, size 30) and leaves every reference field null until
     * setters run.
     */
    public AssetSearchDTO() {
    }

    public String getAssetNo() {
        return assetNo;
    }

    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
    }

    public AssetItemtypeMasterDTO getItemType() {
        return itemType;
    }

    public void setItemType(AssetItemtypeMasterDTO itemType) {
        this.itemType = itemType;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public UserMgmtMasterMinDTO getAllocatedUser() {
        return allocatedUser;
    }

    public void setAllocatedUser(UserMgmtMasterMinDTO allocatedUser) {
        this.allocatedUser = allocatedUser;
    }

    public List<LocationMinDTO> getLocation() {
        return location;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list are
     * seen here.
     */
    public void setLocation(List<LocationMinDTO> location) {
        this.location = location;
    }

    public List<DepartmentMinDTO> getDepartment() {
        return department;
    }

    public void setDepartment(List<DepartmentMinDTO> department) {
        this.department = department;
    }

    public String getAssetStatus() {
        return assetStatus;
    }

    public void setAssetStatus(String assetStatus) {
        this.assetStatus = assetStatus;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public AssetAdditionalParams getAdditionalParams() {
        return additionalParams;
    }

    public void setAdditionalParams(AssetAdditionalParams additionalParams) {
        this.additionalParams = additionalParams;
    }

    public boolean isDetails() {
        return details;
    }

    public void setDetails(boolean details) {
        this.details = details;
    }

    public UserAcceptanceStatus getUserAcceptanceStatus() {
        return userAcceptanceStatus;
    }

    public void setUserAcceptanceStatus(UserAcceptanceStatus userAcceptanceStatus) {
        this.userAcceptanceStatus = userAcceptanceStatus;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public Integer getSystemId() {
        return systemId;
    }

    public void setSystemId(Integer systemId) {
        this.systemId = systemId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public String getOrderByDirection() {
        return orderByDirection;
    }

    public void setOrderByDirection(String orderByDirection) {
        this.orderByDirection = orderByDirection;
    }

    /**
     * Sets every field except assetNo, orderBy, groupBy and orderByDirection, which stay null.
     */
    public AssetSearchDTO(
            int pageNumber,
            int pageSize,
            Integer siteId,
            AssetItemtypeMasterDTO itemType,
            UserMgmtMasterMinDTO allocatedUser,
            List<LocationMinDTO> location,
            List<DepartmentMinDTO> department,
            String assetStatus,
            AssetAdditionalParams additionalParams,
            boolean details,
            String systemName,
            Integer systemId,
            UserAcceptanceStatus userAcceptanceStatus
    ) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.siteId = siteId;
        this.itemType = itemType;
        this.allocatedUser = allocatedUser;
        this.location = location;
        this.department = department;
        this.assetStatus = assetStatus;
        this.additionalParams = additionalParams;
        this.details = details;
        this.systemName = systemName;
        this.systemId = systemId;
        this.userAcceptanceStatus = userAcceptanceStatus;
    }

    public void validate() throws DomainException, ValidationException {
    }

    /**
     * Each call returns a fresh Builder, since the Builder's constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable; each with-method replaces one value and returns the same Builder for chaining, so
     * the last call for a field wins.
     */
    public static final class Builder {
        /**
         * No initializer, so page number and size build as 0 unless set explicitly.
         */
        private int pageNumber;
        private int pageSize;
        private Integer siteId;
        private String assetNo;
        private AssetItemtypeMasterDTO itemType;
        private UserMgmtMasterMinDTO allocatedUser;
        /**
         * Collections.emptyList is immutable, so adding to the built DTO's list throws
         * UnsupportedOperationException. Being non-null, it serializes as [] rather than being
         * omitted.
         */
        private List<LocationMinDTO> location = Collections.emptyList();
        private List<DepartmentMinDTO> department = Collections.emptyList();
        private String assetStatus;
        private AssetAdditionalParams additionalParams;
        private boolean details;
        private String systemName;
        private Integer systemId;
        private UserAcceptanceStatus userAcceptanceStatus;
        private String orderBy;
        private String groupBy;
        private String orderByDirection;

        private Builder() {
        }


        public Builder withPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
            return this;
        }

        public Builder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder withSiteId(Integer siteId) {
            this.siteId = siteId;
            return this;
        }

        public Builder withAssetNo(String assetNo) {
            this.assetNo = assetNo;
            return this;
        }

        public Builder withItemType(AssetItemtypeMasterDTO itemType) {
            this.itemType = itemType;
            return this;
        }

        public Builder withAllocatedUser(UserMgmtMasterMinDTO allocatedUser) {
            this.allocatedUser = allocatedUser;
            return this;
        }

        /**
         * Passing null replaces the empty-list default, and the built DTO then has a null
         * location.
         */
        public Builder withLocation(List<LocationMinDTO> location) {
            this.location = location;
            return this;
        }

        public Builder withDepartment(List<DepartmentMinDTO> department) {
            this.department = department;
            return this;
        }

        public Builder withAssetStatus(String assetStatus) {
            this.assetStatus = assetStatus;
            return this;
        }

        public Builder withAdditionalParams(AssetAdditionalParams additionalParams) {
            this.additionalParams = additionalParams;
            return this;
        }

        public Builder withDetails(boolean details) {
            this.details = details;
            return this;
        }

        public Builder withSystemName(String systemName) {
            this.systemName = systemName;
            return this;
        }

        public Builder withSystemId(Integer systemId) {
            this.systemId = systemId;
            return this;
        }

        public Builder withUserAcceptanceStatus(UserAcceptanceStatus userAcceptanceStatus) {
            this.userAcceptanceStatus = userAcceptanceStatus;
            return this;
        }

        public Builder withOrderBy(String orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public Builder withGroupBy(String groupBy) {
            this.groupBy = groupBy;
            return this;
        }

        public Builder withOrderByDirection(String orderByDirection) {
            this.orderByDirection = orderByDirection;
            return this;
        }

        /**
         * Copies the current values into a new DTO; lists are shared by reference, not copied.
         */
        public AssetSearchDTO build() {
            return new AssetSearchDTO(this);
        }
    }
}
