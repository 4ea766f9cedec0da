/*
 * Represents one access entry of a project role: the access row's id and numeric access value,
 * together with the role's id and name. The two-entity constructor takes the access fields from
 * sda and the role fields from sd. The four-argument constructor and the Builder take the values
 * directly. BaseDTO's generic id is the accessId.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdProjectRolesAccess;
import com.mivivik.dto.BaseDTO;

public class SdProjectRolesAccessDTO extends BaseDTO {

    private static final long serialVersionUID = 2038971834060372634L;

    private Integer accessId;
    /**
     * Primitive int, so it reads 0 whenever no access value has been given through a constructor,
     * setter or the Builder.
     */
    private int accessValue;
    private Integer projectRoleId;
    private String roleName;

    private SdProjectRolesAccessDTO(Builder builder) {
        this.accessId = builder.accessId;
        this.accessValue = builder.accessValue;
        this.projectRoleId = builder.projectRoleId;
        this.roleName = builder.roleName;
    }

    public SdProjectRolesAccessDTO() {
        super();
    }

    /**
     * sda supplies accessId and accessValue, and sd supplies projectRoleId and roleName. The two
     * entities are combined as given, with no check that the access row belongs to that role. A
     * null argument throws NullPointerException at its first getter.
     */
    public SdProjectRolesAccessDTO(SdProjectRolesAccess sda, SdProjectRoles sd) {
        this.accessId = sda.getAccessId();
        this.accessValue = sda.getAccessValue();
        this.projectRoleId = sd.getProjectRoleId();
        this.roleName = sd.getRoleName();
    }

    /**
     * @param accessId
     * @param accessValue
     * @param projectRoleId
     * @param roleName
     */
    public SdProjectRolesAccessDTO(Integer accessId, int accessValue, Integer projectRoleId, String roleName) {
        // accessValue is a primitive, so passing a null Integer for it throws on unboxing at the
        // call site. The two Integer ids may be null.
        this.accessId = accessId;
        this.accessValue = accessValue;
        this.projectRoleId = projectRoleId;
        this.roleName = roleName;
    }

    /**
     * @return the accessId
     */
    public Integer getAccessId() {
        return accessId;
    }

    /**
     * @param accessId the accessId to set
     */
    public void setAccessId(Integer accessId) {
        this.accessId = accessId;
    }

    /**
     * @return the projectRoleId
     */
    public Integer getProjectRoleId() {
        return projectRoleId;
    }

    /**
     * @param projectRoleId the projectRoleId to set
     */
    public void setProjectRoleId(Integer projectRoleId) {
        this.projectRoleId = projectRoleId;
    }

    /**
     * @return the roleName
     */
    public String getRoleName() {
        return roleName;
    }

    /**
     * @param roleName the roleName to set
     */
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * @return the accessValue
     */
    public int getAccessValue() {
        return accessValue;
    }

    /**
     * @param accessValue the accessValue to set
     */
    public void setAccessValue(int accessValue) {
        this.accessValue = accessValue;
    }

    /**
     * getId and setId delegate to accessId, so the generic id never returns the role id.
     */
    @Override
    public Integer getId() {
        return this.getAccessId();
    }

    @Override
    public void setId(Integer id) {
        this.setAccessId(id);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Chained Builder in which each with-method stores one value and returns this. build() copies
     * all four values through the private constructor. Unset ids and roleName stay null, and
     * accessValue stays 0.
     */
    public static final class Builder {
        private Integer accessId;
        private int accessValue;
        private Integer projectRoleId;
        private String roleName;

        private Builder() {
        }

        public Builder withAccessId(Integer accessId) {
            this.accessId = accessId;
            return this;
        }

        public Builder withAccessValue(int accessValue) {
            this.accessValue = accessValue;
            return this;
        }

        public Builder withProjectRoleId(Integer projectRoleId) {
            this.projectRoleId = projectRoleId;
            return this;
        }

        public Builder withRoleName(String roleName) {
            this.roleName = roleName;
            return this;
        }

        public SdProjectRolesAccessDTO build() {
            return new SdProjectRolesAccessDTO(this);
        }
    }
}
