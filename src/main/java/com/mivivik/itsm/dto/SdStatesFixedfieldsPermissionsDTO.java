/*
 * Carries one field-permission row for a workflow state, merging the state lookup id, parameter,
 * display name and visible/mandatory flags from a permission record with the input id and input
 * text of its fixed-field record; the base id is mapped onto stateLookupId.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdStatesFixedfields;
import com.mivivik.itsm.model.SdStatesFixedfieldsPermissions;

public class SdStatesFixedfieldsPermissionsDTO extends BaseDTO {
    private static final long serialVersionUID = 8386898614705410938L;

    private Integer stateLookupId;
    private Integer inputId;
    private String input;
    private String parameter;
    private String displayName;
    private byte isVisible;
    private byte isMandatory;

    public SdStatesFixedfieldsPermissionsDTO() {
        super();
    }

    /**
     * Both arguments must be non-null. The lookup id, parameter, display name and both flags come
     * from permission, while inputId and input come from flexField.
     */
    public SdStatesFixedfieldsPermissionsDTO(SdStatesFixedfieldsPermissions permission, SdStatesFixedfields flexField) {
        this.stateLookupId = permission.getStateLookupId();
        this.inputId = flexField.getInputId();
        this.input = flexField.getInput();
        this.parameter = permission.getParameter();
        this.displayName = permission.getDisplayName();
        this.isVisible = permission.getIsVisible();
        this.isMandatory = permission.getIsMandatory();
    }

    public Integer getStateLookupId() {
        return stateLookupId;
    }

    public void setStateLookupId(Integer stateLookupId) {
        this.stateLookupId = stateLookupId;
    }

    public Integer getInputId() {
        return inputId;
    }

    public void setInputId(Integer inputId) {
        this.inputId = inputId;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public byte getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(byte isVisible) {
        this.isVisible = isVisible;
    }

    public byte getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(byte isMandatory) {
        this.isMandatory = isMandatory;
    }

    /**
     * The DTO's id is the state lookup id, so two permission rows that share a lookup id report
     * the same id.
     */
    @Override
    public Integer getId() {
        return getStateLookupId();
    }

    @Override
    public void setId(Integer id) {
        setStateLookupId(id);
    }
}
