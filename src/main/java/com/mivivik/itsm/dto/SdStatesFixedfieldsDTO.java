/*
 * Describes one fixed input field attached to a state: its label, help text, input type and
 * deletion flag. It also holds the permissions granted on the field and an SdStateFixedField enum
 * resolved from the field's input text. The entity constructor copies the field entity and state
 * master, then wraps each permission entity in a SdStatesFixedfieldsPermissionsDTO paired with the
 * same field entity. It looks up the enum last. equals, hashCode and toString cover the superclass
 * part, every plain field and the permission list, but not the enum.
 */
package com.mivivik.itsm.dto;

import com.google.common.base.MoreObjects;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdStatesFixedfields;
import com.mivivik.itsm.model.SdStatesFixedfieldsPermissions;
import com.mivivik.itsm.model.enummodel.SdStateFixedField;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class SdStatesFixedfieldsDTO extends BaseDTO {


    private static final long serialVersionUID = -6128843162443760493L;

    private Integer inputId;
    private Integer stateId;
    private String stateName;
    private String input;
    private String helpText;
    /**
     * This is boxed, so it may hold null, unlike deletionAllowed, a primitive byte that defaults
     * to 0.
     */
    private Byte typeOfInput;
    private byte deletionAllowed;
    /**
     * This is null rather than empty when the constructor received no permissions.
     */
    private List<SdStatesFixedfieldsPermissionsDTO> sdStatesFixedfieldsPermissionses;

    private SdStateFixedField sdStateFixedField;

    /**
     * Default constructor
     */
    public SdStatesFixedfieldsDTO() {

    }

    /**
     * Sets inputId and the inherited id to the same value.
     */
    public SdStatesFixedfieldsDTO(Integer id) {
        super(id);
        this.inputId = id;
    }

    public SdStatesFixedfieldsDTO(SdStatesFixedfields flexField, SdStatesMaster stm,
            Set<SdStatesFixedfieldsPermissions> sdStatesFixedfieldsPermissionses) {

        this.inputId = flexField.getInputId();
        // Mirrors inputId into the inherited field because this constructor does not call
        // super(id).
        super.id = flexField.getInputId();
        this.stateId = stm.getStateId();
        this.stateName = stm.getStateName();
        this.input = flexField.getInput();
        this.helpText = flexField.getHelpText();
        this.typeOfInput = flexField.getTypeOfInput();
        this.deletionAllowed = flexField.getDeletionAllowed();

        // When CollectionUtil.isNotEmpty is false, the list is not created and stays null.
        if (CollectionUtil.isNotEmpty(sdStatesFixedfieldsPermissionses)) {
            this.sdStatesFixedfieldsPermissionses = new ArrayList<>(sdStatesFixedfieldsPermissionses.size());
            for (SdStatesFixedfieldsPermissions sd : sdStatesFixedfieldsPermissionses) {
                // Each permission DTO gets the field entity itself, not this DTO, as its second
                // argument.
                this.sdStatesFixedfieldsPermissionses.add(new SdStatesFixedfieldsPermissionsDTO(sd, flexField));
            }
        }

        // Runs last and uses the entity's input text, the same value stored in input. setInput
        // does not re-resolve the enum later, so callers changing the input must also set the
        // enum.
        this.sdStateFixedField = SdStateFixedField.getSdStateFixedFieldEnum(flexField.getInput());
    }

    public Integer getInputId() {
        return inputId;
    }

    public void setInputId(Integer inputId) {
        this.inputId = inputId;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public Byte getTypeOfInput() {
        return typeOfInput;
    }

    public void setTypeOfInput(Byte typeOfInput) {
        this.typeOfInput = typeOfInput;
    }

    public byte getDeletionAllowed() {
        return deletionAllowed;
    }

    public void setDeletionAllowed(byte deletionAllowed) {
        this.deletionAllowed = deletionAllowed;
    }

    public List<SdStatesFixedfieldsPermissionsDTO> getSdStatesFixedfieldsPermissionses() {
        return sdStatesFixedfieldsPermissionses;
    }

    public void setSdStatesFixedfieldsPermissionses(
            List<SdStatesFixedfieldsPermissionsDTO> sdStatesFixedfieldsPermissionses) {
        this.sdStatesFixedfieldsPermissionses = sdStatesFixedfieldsPermissionses;
    }

    public SdStateFixedField getSdStateFixedField() {
        return sdStateFixedField;
    }

    public void setSdStateFixedField(SdStateFixedField sdStateFixedField) {
        this.sdStateFixedField = sdStateFixedField;
    }

    @Override
    public Integer getId() {
        return getInputId();
    }

    @Override
    public void setId(Integer id) {
        // Writes only inputId; the inherited id field keeps its previous value.
        setInputId(id);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {

        // List hashing depends on element order, so the result also depends on the order in which
        // the source Set was iterated.
        return Objects.hash(super.hashCode(), inputId, stateId, stateName, input, helpText, typeOfInput,
                deletionAllowed, sdStatesFixedfieldsPermissionses);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object object) {

        if (object instanceof SdStatesFixedfieldsDTO) {
            if (!super.equals(object))
                return false;
            SdStatesFixedfieldsDTO that = (SdStatesFixedfieldsDTO) object;
            // Permission lists compare element by element, in order. The enum is left out, so two
            // DTOs that differ only in sdStateFixedField are equal.
            return Objects.equals(this.inputId, that.inputId) && Objects.equals(this.stateId, that.stateId)
                    && Objects.equals(this.stateName, that.stateName) && Objects.equals(this.input, that.input)
                    && Objects.equals(this.helpText, that.helpText) && Objects.equals(this.typeOfInput, that.typeOfInput)
                    && this.deletionAllowed == that.deletionAllowed
                    && Objects.equals(this.sdStatesFixedfieldsPermissionses,
                            that.sdStatesFixedfieldsPermissionses);

        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // serialVersionUID is printed too, although it is a constant and identical for every
        // instance.
        return MoreObjects.toStringHelper(this).add("super", super.toString())
                .add("serialVersionUID", serialVersionUID).add("inputId", inputId).add("stateId", stateId)
                .add("stateName", stateName).add("input", input).add("helpText", helpText)
                .add("typeOfInput", typeOfInput)
                .add("deletionAllowed", deletionAllowed).add("sdStatesFixedfieldsPermissionses", sdStatesFixedfieldsPermissionses).toString();
    }

}
