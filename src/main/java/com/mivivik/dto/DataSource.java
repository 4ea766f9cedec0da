/*
 * Describes a data source as an EntityType, a project id and up to three free-form filter strings.
 * It can be built through the chain of constructors, set up with setters, or assembled with the
 * fluent Builder. Jackson leaves null fields out of the JSON, but projectid is an int and so is
 * always written, as 0 when never set. equals and hashCode cover all five fields, so two instances
 * with the same values count as equal.
 */
package com.mivivik.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.base.MoreObjects;
import com.mivivik.ims.dto.EntityType;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DataSource {
    private EntityType type;
    /**
     * As a primitive this is never null, so NON_NULL never drops it; "not set" and 0 cannot be
     * told apart.
     */
    private int projectid;
    private String filterParm1;
    private String filterParm2;
    private String filterParm3;

    public DataSource() {
    }

    /**
     * Copies whatever the Builder holds; builder fields that were never set come through as null,
     * or 0 for projectid.
     */
    private DataSource(Builder builder) {
        type = builder.type;
        projectid = builder.projectid;
        filterParm1 = builder.filterParm1;
        filterParm2 = builder.filterParm2;
        filterParm3 = builder.filterParm3;
    }

    /**
     * Leaves projectid at 0 and all three filters null.
     */
    public DataSource(EntityType type) {
        this.type = type;
    }

    public DataSource(EntityType type, int projectid) {
        this.type = type;
        this.projectid = projectid;
    }

    public DataSource(EntityType type, int projectid, String filterParm1) {
        this.type = type;
        this.projectid = projectid;
        this.filterParm1 = filterParm1;
    }

    public DataSource(EntityType type, int projectid, String filterParm1, String filterParm2) {
        this.type = type;
        this.projectid = projectid;
        this.filterParm1 = filterParm1;
        this.filterParm2 = filterParm2;
    }

    public DataSource(EntityType type, int projectid, String filterParm1, String filterParm2, String filterParm3) {
        this.type = type;
        this.projectid = projectid;
        this.filterParm1 = filterParm1;
        this.filterParm2 = filterParm2;
        this.filterParm3 = filterParm3;
    }

    public int getProjectid() {
        return projectid;
    }

    public void setProjectid(int projectid) {
        this.projectid = projectid;
    }

    public String getFilterParm1() {
        return filterParm1;
    }

    public void setFilterParm1(String filterParm1) {
        this.filterParm1 = filterParm1;
    }

    public String getFilterParm2() {
        return filterParm2;
    }

    public void setFilterParm2(String filterParm2) {
        this.filterParm2 = filterParm2;
    }

    public String getFilterParm3() {
        return filterParm3;
    }

    public void setFilterParm3(String filterParm3) {
        this.filterParm3 = filterParm3;
    }

    /**
     * The type has no setter, so it is set only through a constructor or the Builder.
     */
    public EntityType getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal instances get equal hashes. Changing a
        // field through a setter after the instance is stored in a hash-based collection changes
        // its hash.
        return Objects.hash(type, projectid, filterParm1, filterParm2, filterParm3);
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also accepts subclasses and returns false for null, so comparing with null
        // never throws.
        if (object instanceof DataSource) {
            final DataSource that = (DataSource) object;
            // Objects.equals boxes the two int project ids, and equal numbers still compare as
            // equal.
            return Objects.equals(this.type, that.type)
                    && Objects.equals(this.projectid, that.projectid)
                    && Objects.equals(this.filterParm1, that.filterParm1)
                    && Objects.equals(this.filterParm2, that.filterParm2)
                    && Objects.equals(this.filterParm3, that.filterParm3);
        }
        return false;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("type", type)
                .add("projectid", projectid)
                .add("filterParm1", filterParm1)
                .add("filterParm2", filterParm2)
                .add("filterParm3", filterParm3)
                .toString();
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts with null fields and projectid 0. build does not check anything, and each call
     * returns a new DataSource holding the builder's current values.
     */
    public static final class Builder {
        private EntityType type;
        private int projectid;
        private String filterParm1;
        private String filterParm2;
        private String filterParm3;

        private Builder() {
        }

        public Builder withType(EntityType type) {
            this.type = type;
            return this;
        }

        public Builder withProjectid(int projectid) {
            this.projectid = projectid;
            return this;
        }

        public Builder withFilterParm1(String filterParm1) {
            this.filterParm1 = filterParm1;
            return this;
        }

        public Builder withFilterParm2(String filterParm2) {
            this.filterParm2 = filterParm2;
            return this;
        }

        public Builder withFilterParm3(String filterParm3) {
            this.filterParm3 = filterParm3;
            return this;
        }

        public DataSource build() {
            return new DataSource(this);
        }
    }
}
