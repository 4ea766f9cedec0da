/*
 * Carries a compact view of one asset (site, item type, module, asset number, allocated user,
 * location, department, system and acceptance status) and is serialized with null fields left out.
 * Instances come from several sources: four flattening constructors that read an Assetmaster or
 * AssetmasterDTO together with its item type, module, user, location and department objects; a
 * positional constructor; the no-arg constructor plus setters; or the nested Builder. Only the
 * Builder and setAssetStatus ever fill assetStatus, and the positional and six-argument
 * constructors leave systemId, systemName and status null. equals, hashCode and toString all cover
 * the same sixteen fields, so a new field has to be added to all three and to the Builder.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.base.MoreObjects;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO;
import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.ims.dto.DepartmentMasterDTO;
import com.mivivik.ims.dto.ServiceDeskLocationMasterDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.mindto.DepartmentMinDTO;
import com.mivivik.itsm.mindto.LocationMinDTO;

import java.util.Objects;

/**
 * Null fields are dropped from JSON, but itemTypeId and assetModuleId are primitives and so are
 * always written, as 0 when never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetMinDTO {

    private Integer siteId;
    /**
     * Primitive, so it defaults to 0 rather than null, unlike siteId and assetId.
     */
    private int itemTypeId;
    private String itemType;
    private int assetModuleId;
    private String assetModuleName;
    private Integer assetId;
    private String assetNumber;
    /**
     * The flattening constructors store 0 here when no user is given, so the id is still
     * serialized; the Builder and positional constructor leave it null unless supplied.
     */
    private Integer allocatedUserId;
    private String allocatedUserName;
    private String allocatedFullName;
    /**
     * In the flattening constructors this is a reduced copy built from a
     * ServiceDeskLocationMasterDTO, or null when none is passed.
     */
    private LocationMinDTO location;
    private DepartmentMinDTO department;
    private Integer systemId;
    private String systemName;
    /**
     * Derived through UserAcceptanceStatus.getFixedField from a numeric code in the two
     * constructors that take one; otherwise only the Builder or setter sets it.
     */
    private UserAcceptanceStatus status;
    /**
     * No constructor apart from the Builder's sets this field, so it stays null (and is omitted
     * from JSON) unless withAssetStatus or setAssetStatus is used.
     */
    private String assetStatus;


    /**
     * Copies every Builder field as it stands, with no defaults or checks, so anything not set on
     * the Builder ends up null or 0.
     */
    private AssetMinDTO(Builder builder) {
        siteId = builder.siteId;
        itemTypeId = builder.itemTypeId;
        itemType = builder.itemType;
        assetModuleId = builder.assetModuleId;
        assetModuleName = builder.assetModuleName;
        assetId = builder.assetId;
        assetNumber = builder.assetNumber;
        allocatedUserId = builder.allocatedUserId;
        allocatedUserName = builder.allocatedUserName;
        allocatedFullName = builder.allocatedFullName;
        location = builder.location;
        department = builder.department;
        systemId = builder.systemId;
        systemName = builder.systemName;
        status = builder.status;
        assetStatus = builder.assetStatus;
    }

    /**
     * Lets Jackson create an empty instance and fill it through the setters when deserializing.
     */
    public AssetMinDTO() {
    }


    /**
     * Leaves systemId, systemName, status and assetStatus null.
     */
    public AssetMinDTO(
            Integer siteId,
            int itemTypeId,
            String itemType,
            int assetModuleId,
            String assetModuleName,
            Integer assetId,
            String assetNumber,
            Integer allocatedUserId,
            String allocatedUserName,
            String allocatedFullName, LocationMinDTO location, DepartmentMinDTO department) {
        this.siteId = siteId;
        this.itemTypeId = itemTypeId;
        this.itemType = itemType;
        this.assetModuleId = assetModuleId;
        this.assetModuleName = assetModuleName;
        this.assetId = assetId;
        this.assetNumber = assetNumber;
        this.allocatedUserId = allocatedUserId;
        this.allocatedUserName = allocatedUserName;
        this.allocatedFullName = allocatedFullName;
        this.location = location;
        this.department = department;
    }

    /**
     * master, assetitemtypeMaster and module are dereferenced directly, so they must be non-null;
     * allocatedUser, location and department may be null and are then mapped to 0 or null.
     */
    public AssetMinDTO(
            Assetmaster master,
            AssetitemtypeMaster assetitemtypeMaster,
            UserDTO allocatedUser,
            AssetModuleDTO module,
            ServiceDeskLocationMasterDTO location,
            DepartmentMasterDTO department,
            Integer systemId,
            String systemName,
            byte status

    ) {
        this.siteId = master.getSiteId();
        this.itemTypeId = master.getItemTypeId();
        this.itemType = assetitemtypeMaster.getItemType();
        this.assetModuleId = module.getModuleId();
        this.assetModuleName = module.getModuleName();
        this.assetId = master.getAssetId();
        this.assetNumber = master.getAssetNumber();
        // With no allocated user the id becomes 0 while both names become null, so with NON_NULL
        // the JSON shows "allocatedUserId":0 and no name fields.
        this.allocatedUserId = allocatedUser != null ? allocatedUser.getUserId().intValue() : 0;
        this.allocatedUserName = allocatedUser != null ? allocatedUser.getUserName() : null;
        this.allocatedFullName = allocatedUser != null ? allocatedUser.getFullName() : null;
        // Only a present location is wrapped in LocationMinDTO; the department on the next line
        // follows the same rule.
        this.location = location != null ? new LocationMinDTO(location) : null;
        this.department = department != null ? new DepartmentMinDTO(department) : null;
        this.systemId = systemId;
        this.systemName = systemName;
        // The raw byte code is handed straight to getFixedField to obtain the status value.
        this.status = UserAcceptanceStatus.getFixedField(status);
    }

    /**
     * Same mapping as the constructor above without system and status, which stay null.
     */
    public AssetMinDTO(
            Assetmaster master,
            AssetitemtypeMaster assetitemtypeMaster,
            UserDTO allocatedUser,
            AssetModuleDTO module,
            ServiceDeskLocationMasterDTO location,
            DepartmentMasterDTO department
    ) {
        this.siteId = master.getSiteId();
        this.itemTypeId = master.getItemTypeId();
        this.itemType = assetitemtypeMaster.getItemType();
        this.assetModuleId = module.getModuleId();
        this.assetModuleName = module.getModuleName();
        this.assetId = master.getAssetId();
        this.assetNumber = master.getAssetNumber();
        this.allocatedUserId = allocatedUser != null ? allocatedUser.getUserId().intValue() : 0;
        this.allocatedUserName = allocatedUser != null ? allocatedUser.getUserName() : null;
        this.allocatedFullName = allocatedUser != null ? allocatedUser.getFullName() : null;
        this.location = location != null ? new LocationMinDTO(location) : null;
        this.department = department != null ? new DepartmentMinDTO(department) : null;
    }

    /**
     * Same mapping as the previous constructor, but it reads from an AssetmasterDTO instead of an
     * Assetmaster entity.
     */
    public AssetMinDTO(
            AssetmasterDTO master,
            AssetitemtypeMaster assetitemtypeMaster,
            UserDTO allocatedUser,
            AssetModuleDTO module,
            ServiceDeskLocationMasterDTO location,
            DepartmentMasterDTO department
    ) {
        this.siteId = master.getSiteId();
        this.itemTypeId = master.getItemTypeId();
        this.itemType = assetitemtypeMaster.getItemType();
        this.assetModuleId = module.getModuleId();
        this.assetModuleName = module.getModuleName();
        this.assetId = master.getAssetId();
        this.assetNumber = master.getAssetNumber();
        this.allocatedUserId = allocatedUser != null ? allocatedUser.getUserId().intValue() : 0;
        this.allocatedUserName = allocatedUser != null ? allocatedUser.getUserName() : null;
        this.allocatedFullName = allocatedUser != null ? allocatedUser.getFullName() : null;
        this.location = location != null ? new LocationMinDTO(location) : null;
        this.department = department != null ? new DepartmentMinDTO(department) : null;
    }

    /**
     * systemName comes before systemId here, the reverse of the byte-status constructor; swapped
     * arguments fail to compile because the types differ.
     */
    public AssetMinDTO(
            AssetmasterDTO master,
            AssetitemtypeMaster assetitemtypeMaster,
            UserDTO allocatedUser,
            AssetModuleDTO module,
            ServiceDeskLocationMasterDTO location,
            DepartmentMasterDTO department,
            String systemName,
            Integer systemId, Byte statusCode
    ) {
        this.siteId = master.getSiteId();
        this.itemTypeId = master.getItemTypeId();
        this.itemType = assetitemtypeMaster.getItemType();
        this.assetModuleId = module.getModuleId();
        this.assetModuleName = module.getModuleName();
        this.assetId = master.getAssetId();
        this.assetNumber = master.getAssetNumber();
        this.allocatedUserId = allocatedUser != null ? allocatedUser.getUserId().intValue() : 0;
        this.allocatedUserName = allocatedUser != null ? allocatedUser.getUserName() : null;
        this.allocatedFullName = allocatedUser != null ? allocatedUser.getFullName() : null;
        this.location = location != null ? new LocationMinDTO(location) : null;
        this.department = department != null ? new DepartmentMinDTO(department) : null;
        this.systemId = systemId;
        this.systemName = systemName;
        // The Byte is unboxed and widened to int before the lookup, so statusCode must not be
        // null.
        this.status = UserAcceptanceStatus.getFixedField(statusCode.intValue());
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares. Because setters change these fields,
        // mutating an instance while it is a HashMap key or HashSet member makes it unfindable
        // there.
        return Objects.hash(siteId, itemTypeId, itemType, assetModuleId, assetModuleName, assetId, assetNumber, allocatedUserId, allocatedUserName, allocatedFullName, location, department, systemId, systemName, status, assetStatus);
    }

    @Override
    public boolean equals(Object o) {
        // A null or non-AssetMinDTO argument fails the pattern match and yields false.
        if (o instanceof AssetMinDTO that) {
            // The int fields are compared with ==; all others use Objects.equals, so two nulls
            // count as equal.
            return Objects.equals(siteId, that.siteId) && itemTypeId == that.itemTypeId && Objects.equals(itemType, that.itemType) && assetModuleId == that.assetModuleId && Objects.equals(assetModuleName, that.assetModuleName) && Objects.equals(assetId, that.assetId) && Objects.equals(assetNumber, that.assetNumber) && Objects.equals(allocatedUserId, that.allocatedUserId) && Objects.equals(allocatedUserName, that.allocatedUserName) && Objects.equals(allocatedFullName, that.allocatedFullName) && Objects.equals(location, that.location) && Objects.equals(department, that.department) && Objects.equals(systemId, that.systemId) && Objects.equals(systemName, that.systemName) && Objects.equals(status, that.status) && Objects.equals(assetStatus, that.assetStatus);
        } else return false;
    }


    @Override
    public String toString() {
        // Guava's helper prints the class's simple name followed by every field, including null
        // ones, in declaration order.
        return MoreObjects.toStringHelper(this).add("siteId", siteId).add("itemTypeId", itemTypeId).add("itemType", itemType).add("assetModuleId", assetModuleId).add("assetModuleName", assetModuleName).add("assetId", assetId).add("assetNumber", assetNumber).add("allocatedUserId", allocatedUserId).add("allocatedUserName", allocatedUserName).add("allocatedFullName", allocatedFullName).add("location", location).add("department", department).add("systemId", systemId).add("systemName", systemName).add("status", status).add("assetStatus", assetStatus).toString();
    }

    public String getAssetStatus() {
        return assetStatus;
    }

    public void setAssetStatus(String assetStatus) {
        this.assetStatus = assetStatus;
    }

    public LocationMinDTO getLocation() {
        return location;
    }

    public void setLocation(LocationMinDTO location) {
        this.location = location;
    }

    public DepartmentMinDTO getDepartment() {
        return department;
    }

    public void setDepartment(DepartmentMinDTO department) {
        this.department = department;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public int getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(int itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getAssetModuleId() {
        return assetModuleId;
    }

    public void setAssetModuleId(int assetModuleId) {
        this.assetModuleId = assetModuleId;
    }

    public String getAssetModuleName() {
        return assetModuleName;
    }

    public void setAssetModuleName(String assetModuleName) {
        this.assetModuleName = assetModuleName;
    }

    public Integer getAssetId() {
        return assetId;
    }

    public void setAssetId(Integer assetId) {
        this.assetId = assetId;
    }

    public String getAssetNumber() {
        return assetNumber;
    }

    public void setAssetNumber(String assetNumber) {
        this.assetNumber = assetNumber;
    }

    /**
     * Returns 0, not null, for instances from a flattening constructor that had no allocated user.
     */
    public Integer getAllocatedUserId() {
        return allocatedUserId;
    }

    public void setAllocatedUserId(Integer allocatedUserId) {
        this.allocatedUserId = allocatedUserId;
    }

    public String getAllocatedUserName() {
        return allocatedUserName;
    }

    public void setAllocatedUserName(String allocatedUserName) {
        this.allocatedUserName = allocatedUserName;
    }

    public String getAllocatedFullName() {
        return allocatedFullName;
    }

    public void setAllocatedFullName(String allocatedFullName) {
        this.allocatedFullName = allocatedFullName;
    }

    public Integer getSystemId() {
        return systemId;
    }

    public void setSystemId(Integer systemId) {
        this.systemId = systemId;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    /**
     * Null unless set through a status-taking constructor, the Builder or the setter.
     */
    public UserAcceptanceStatus getStatus() {
        return status;
    }

    public void setStatus(UserAcceptanceStatus status) {
        this.status = status;
    }

    /**
     * Each call returns a fresh Builder; its private constructor makes this the only way to get
     * one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable and reusable: each with-method overwrites one value, so the last call wins, and
     * build() can be called repeatedly.
     */
    public static final class Builder {
        private Integer siteId;
        /**
         * Primitive like its field in AssetMinDTO, so an unset item type id builds as 0.
         */
        private int itemTypeId;
        private String itemType;
        private int assetModuleId;
        private String assetModuleName;
        private Integer assetId;
        private String assetNumber;
        /**
         * Unlike the flattening constructors, the Builder has no 0 fallback; leaving this unset
         * gives null.
         */
        private Integer allocatedUserId;
        private String allocatedUserName;
        private String allocatedFullName;
        private LocationMinDTO location;
        private DepartmentMinDTO department;
        private Integer systemId;
        private String systemName;
        private UserAcceptanceStatus status;
        private String assetStatus;

        private Builder() {
        }

        public Builder withSiteId(Integer siteId) {
            this.siteId = siteId;
            return this;
        }

        public Builder withItemTypeId(int itemTypeId) {
            this.itemTypeId = itemTypeId;
            return this;
        }

        public Builder withItemType(String itemType) {
            this.itemType = itemType;
            return this;
        }

        public Builder withAssetModuleId(int assetModuleId) {
            this.assetModuleId = assetModuleId;
            return this;
        }

        public Builder withAssetModuleName(String assetModuleName) {
            this.assetModuleName = assetModuleName;
            return this;
        }

        public Builder withAssetId(Integer assetId) {
            this.assetId = assetId;
            return this;
        }

        public Builder withAssetNumber(String assetNumber) {
            this.assetNumber = assetNumber;
            return this;
        }

        public Builder withAllocatedUserId(Integer allocatedUserId) {
            this.allocatedUserId = allocatedUserId;
            return this;
        }

        public Builder withAllocatedUserName(String allocatedUserName) {
            this.allocatedUserName = allocatedUserName;
            return this;
        }

        public Builder withAllocatedFullName(String allocatedFullName) {
            this.allocatedFullName = allocatedFullName;
            return this;
        }

        public Builder withLocation(LocationMinDTO location) {
            this.location = location;
            return this;
        }

        public Builder withDepartment(DepartmentMinDTO department) {
            this.department = department;
            return this;
        }

        public Builder withSystemId(Integer systemId) {
            this.systemId = systemId;
            return this;
        }

        public Builder withSystemName(String systemName) {
            this.systemName = systemName;
            return this;
        }

        /**
         * Takes a status value directly, with no numeric-code lookup.
         */
        public Builder withStatus(UserAcceptanceStatus status) {
            this.status = status;
            return this;
        }

        public Builder withAssetStatus(String assetStatus) {
            this.assetStatus = assetStatus;
            return this;
        }

        /**
         * Produces a snapshot of the current values. Later Builder calls don't affect it, though
         * location and department object references are shared.
         */
        public AssetMinDTO build() {
            return new AssetMinDTO(this);
        }
    }
}
