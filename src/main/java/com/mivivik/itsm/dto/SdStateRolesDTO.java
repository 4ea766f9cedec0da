/*
 * Holds one state-role parameter row: the state, project, numeric parameter, its value and the
 * enum resolved from that number. The entity constructor takes the state id from the state master
 * and everything else from the roles entity. It then delegates to the field constructor, which
 * performs the enum lookup.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdStateRoles;
import com.mivivik.itsm.model.enummodel.SdStateRolesParameter;

public class SdStateRolesDTO extends BaseDTO {

    private static final long serialVersionUID = -5623654051118388466L;

    private int stateId;
    private int projectId;
    private int parameter;
    private SdStateRolesParameter stateRolesParameter;
    private String parameterValue;

    /**
     * Leaves id and stateRolesParameter null and every int field at 0.
     */
    public SdStateRolesDTO() {

    }

    public SdStateRolesDTO(SdStateRoles roles, SdStatesMaster stateMaster) {
        this(roles.getId(), stateMaster.getStateId(), roles.getProjectId(), roles.getParameter(),
                roles.getParameterValue());
    }

    /**
     * This class writes the inherited id field directly instead of keeping a separate id field of
     * its own.
     */
    public SdStateRolesDTO(Integer id, int stateId, int projectId, int parameter, String parameterValue) {
        this.id = id;
        this.stateId = stateId;
        this.projectId = projectId;
        this.parameter = parameter;
        this.parameterValue = parameterValue;
        // The enum is resolved once here. setParameter later changes only the int, so a caller
        // changing the parameter must also set stateRolesParameter to keep the two matching.
        this.stateRolesParameter = SdStateRolesParameter.getSdServiceParametersMasterEnum(parameter);
    }

    /**
     * Returns the inherited field as is, so it is null after the no-arg constructor.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getParameter() {
        return parameter;
    }

    public void setParameter(int parameter) {
        this.parameter = parameter;
    }

    public String getParameterValue() {
        return parameterValue;
    }

    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }

    public SdStateRolesParameter getStateRolesParameter() {
        return stateRolesParameter;
    }

    public void setStateRolesParameter(SdStateRolesParameter stateRolesParameter) {
        this.stateRolesParameter = stateRolesParameter;
    }
}
