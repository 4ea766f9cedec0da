/*
 * Carries one detail row of a pre/post action, pairing the detail's own id, category id and
 * category value with the id and name of its parent action. Instances come from the entity
 * constructor, from setters after the no-argument constructor, or from the Builder via the private
 * constructor. BaseDTO's generic id is mapped to the detail row's id.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdPrePostActions;
import com.mivivik.itsm.model.SdPrePostActionsDetails;

public class SdPrePostActionsDetailsDTO extends BaseDTO {

    private static final long serialVersionUID = -5168470462224693836L;

    /**
     * Id of this detail row. getId and setId read and write this field.
     */
    private Integer prePostActionsDetailsId;
    /**
     * Id of the parent action, copied from the request entity rather than read from the detail
     * row.
     */
    private Integer prePostActionsId;
    /**
     * In the entity constructor this receives the parent action's name, not a value taken from the
     * detail row.
     */
    private String name;
    /**
     * Primitive, so an instance made by the Builder or the no-argument constructor that never sets
     * it holds 0.
     */
    private int categoryId;
    private String categoryValue;

    private SdPrePostActionsDetailsDTO(Builder builder) {
        this.prePostActionsDetailsId = builder.prePostActionsDetailsId;
        this.prePostActionsId = builder.prePostActionsId;
        this.name = builder.name;
        this.categoryId = builder.categoryId;
        this.categoryValue = builder.categoryValue;
    }

    public SdPrePostActionsDetailsDTO() {
        super();
    }

    /**
     * Mixes two sources. The detail row supplies its id, categoryId and categoryValue, while
     * request supplies prePostActionsId and name. For example, detail 7 with category 2 under
     * action 15 gives prePostActionsDetailsId 7, prePostActionsId 15 and categoryId 2, and name is
     * the action's name. A null argument throws NullPointerException at its first getter.
     */
    public SdPrePostActionsDetailsDTO(SdPrePostActionsDetails sdPrePostActionsDetails, SdPrePostActions request) {
        this.prePostActionsDetailsId = sdPrePostActionsDetails.getId();
        this.prePostActionsId = request.getId();
        this.name = request.getName();
        this.categoryId = sdPrePostActionsDetails.getCategoryId();
        this.categoryValue = sdPrePostActionsDetails.getCategoryValue();
    }

    /**
     * @return the prePostActionsDetailsId
     */
    public Integer getPrePostActionsDetailsId() {
        return prePostActionsDetailsId;
    }

    /**
     * @param prePostActionsDetailsId the prePostActionsDetailsId to set
     */
    public void setPrePostActionsDetailsId(Integer prePostActionsDetailsId) {
        this.prePostActionsDetailsId = prePostActionsDetailsId;
    }

    /**
     * @return the prePostActionsId
     */
    public Integer getPrePostActionsId() {
        return prePostActionsId;
    }

    /**
     * @param prePostActionsId the prePostActionsId to set
     */
    public void setPrePostActionsId(Integer prePostActionsId) {
        this.prePostActionsId = prePostActionsId;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the categoryId
     */
    public int getCategoryId() {
        return categoryId;
    }

    /**
     * @param categoryId the categoryId to set
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * @return the categoryValue
     */
    public String getCategoryValue() {
        return categoryValue;
    }

    /**
     * @param categoryValue the categoryValue to set
     */
    public void setCategoryValue(String categoryValue) {
        this.categoryValue = categoryValue;
    }

    @Override
    public Integer getId() {
        return this.getPrePostActionsDetailsId();
    }

    @Override
    public void setId(Integer id) {
        this.setPrePostActionsDetailsId(id);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Chained setter Builder: each with-method stores one value and returns this. build() passes
     * the Builder to the private constructor, which copies all five values. Unset ids stay null,
     * categoryId stays 0, and name and categoryValue stay null.
     */
    public static final class Builder {
        private Integer prePostActionsDetailsId;
        private Integer prePostActionsId;
        private String name;
        private int categoryId;
        private String categoryValue;

        private Builder() {
        }

        public Builder withPrePostActionsDetailsId(Integer prePostActionsDetailsId) {
            this.prePostActionsDetailsId = prePostActionsDetailsId;
            return this;
        }

        public Builder withPrePostActionsId(Integer prePostActionsId) {
            this.prePostActionsId = prePostActionsId;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withCategoryId(int categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder withCategoryValue(String categoryValue) {
            this.categoryValue = categoryValue;
            return this;
        }

        public SdPrePostActionsDetailsDTO build() {
            return new SdPrePostActionsDetailsDTO(this);
        }
    }
}
