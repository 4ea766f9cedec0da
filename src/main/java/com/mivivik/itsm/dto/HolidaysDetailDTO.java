/*
 * Holds one detail row of an SLA configuration, keyed by slno, and rebuilds a HolidaysDetail model
 * for a copied project. The model constructor copies all five fields. getModelObject uses the
 * category's enum constant to decide how value is handled: it is copied verbatim, translated
 * through the project copy's old-to-new state map, or dropped. getId and setId route the inherited
 * identifier to slno.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.HolidaysDetail;
import com.mivivik.itsm.model.enummodel.HolidaysMasterEnum;

/**
 * HolidaysDetail dto object
 */
public class HolidaysDetailDTO extends BaseDTO {

    private Integer slno;
    private int slaid;
    private Integer categoryId;
    private String value;
    private String description;

    public HolidaysDetailDTO() {
        super();
    }

    public HolidaysDetailDTO(Integer slno, int slaid, Integer categoryId, String value, String description) {
        this.slno = slno;
        this.slaid = slaid;
        this.categoryId = categoryId;
        this.value = value;
        this.description = description;
    }

    public HolidaysDetailDTO(HolidaysDetail hd) {
        this.slno = hd.getSlno();
        this.slaid = hd.getSlaid();
        this.categoryId = hd.getCategoryId();
        this.value = hd.getValue();
        this.description = hd.getDescription();
    }

    @JsonIgnore
    public HolidaysDetail getModelObject(Integer slaId, ProjectExportRequestDTO req) {
        HolidaysMasterEnum hme = HolidaysMasterEnum.getFixedField(this.categoryId);
        // Categories not listed in the switch leave this empty string as the model's value.
        String value = "";
        switch (hme) {
            case HELP_DESK_SLA_START_TIME:
            case HELP_DESK_SLA_END_TIME:
                value = this.value;
                break;
            // For these state categories, value must parse as an integer, or parseInt throws
            // NumberFormatException. For example, value "5" gives "12" when the map holds 5 for a
            // state whose getStateId is 12, and gives "0" when 5 is absent.
            case HELP_DESK_SLA_STATES_NOT_TO_CONSIDER_FOR_ESCALATION:
            case HELP_DESK_SLA_START_STATE:
            case HELP_DESK_SLA_END_STATE:
                // map the old state id to the state id of the copied project
                value = String.valueOf((req.getOldIdSdStatesMasters().containsKey(Integer.parseInt(this.value))) ? ((SdStatesMaster) req.getOldIdSdStatesMasters().get(Integer.parseInt(this.value))).getStateId() : 0);
                break;
            default:
                break;
        }
        HolidaysDetail model = new HolidaysDetail(slaId, this.categoryId, value, this.description);
        return model;
    }

    public Integer getSlno() {
        return slno;
    }

    public void setSlno(Integer slno) {
        this.slno = slno;
    }

    public int getSlaid() {
        return slaid;
    }

    public void setSlaid(int slaid) {
        this.slaid = slaid;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public Integer getId() {
        return this.getSlno();
    }

    @Override
    public void setId(Integer id) {
        this.setSlno(id);
    }

}
