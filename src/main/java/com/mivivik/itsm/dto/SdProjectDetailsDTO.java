/*
 * Carries one project parameter value: the detail row id, the parameter id with its enum constant,
 * the value text, and the owning project's id and name. The entity constructor gathers these from
 * a details row, a parameters master row and a project master, then delegates to the five-argument
 * constructor, which looks up the enum from parameterId. The Builder and the setters store
 * parameterId and the enum independently of each other.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdProjectDetails;
import com.mivivik.itsm.model.SdProjectParametersMaster;
import com.mivivik.itsm.model.enummodel.SdProjectParametersMasterEnum;

public class SdProjectDetailsDTO extends BaseDTO {

    private static final long serialVersionUID = 1297405672697186400L;

    private Integer projectDetailsId;
    private Integer parameterId;
    /**
     * Derived from parameterId only by the five-argument constructor. The Builder and
     * setParameterId do not recompute it, so the enum and the numeric id can disagree when they
     * are set separately.
     */
    private SdProjectParametersMasterEnum projectParametersMaster;
    private String parameterValue;
    private Integer projectId;
    private String projectName;

    private SdProjectDetailsDTO(Builder builder) {
        this.projectDetailsId = builder.projectDetailsId;
        this.parameterId = builder.parameterId;
        this.projectParametersMaster = builder.projectParametersMaster;
        this.parameterValue = builder.parameterValue;
        this.projectId = builder.projectId;
        this.projectName = builder.projectName;
    }

    public SdProjectDetailsDTO() {
        super();
    }

    /**
     * parameterId comes from the parameters master row rather than from sd, and the project id and
     * name come from the project master. The enum lookup then happens in the delegated
     * constructor. A null argument throws NullPointerException before that delegation.
     */
    public SdProjectDetailsDTO(SdProjectDetails sd, SdProjectParametersMaster sdProjectParametersMaster, SdProjectMaster sdProjectMaster) {
        this(sd.getProjectDetailsId(), sdProjectParametersMaster.getParameterId(), sd.getParameterValue(), sdProjectMaster.getProjectId(), sdProjectMaster
                .getProjectName());
    }

    /**
     * @param projectDetailsId
     * @param parameterId
     * @param parameterValue
     * @param projectId
     * @param projectName
     */
    public SdProjectDetailsDTO(Integer projectDetailsId, Integer parameterId, String parameterValue, Integer projectId, String projectName) {
        this.projectDetailsId = projectDetailsId;
        this.parameterId = parameterId;
        // The enum constant is resolved from parameterId by
        // SdProjectParametersMasterEnum.getProjectParametersMaster. What it returns for an id with
        // no matching constant, or for a null id, is decided inside that method.
        this.projectParametersMaster = SdProjectParametersMasterEnum.getProjectParametersMaster(parameterId);
        this.parameterValue = parameterValue;
        this.projectId = projectId;
        this.projectName = projectName;
    }

    /**
     * @return the projectDetailsId
     */
    public Integer getProjectDetailsId() {
        return projectDetailsId;
    }

    /**
     * @param projectDetailsId the projectDetailsId to set
     */
    public void setProjectDetailsId(Integer projectDetailsId) {
        this.projectDetailsId = projectDetailsId;
    }

    /**
     * @return the parameterId
     */
    public Integer getParameterId() {
        return parameterId;
    }

    /**
     * @param parameterId the parameterId to set
     */
    public void setParameterId(Integer parameterId) {
        // Changes only the numeric id. projectParametersMaster keeps whatever constant it already
        // held, so call setProjectParametersMaster as well if the two must match.
        this.parameterId = parameterId;
    }

    /**
     * @return the parameterValue
     */
    public String getParameterValue() {
        return parameterValue;
    }

    /**
     * @param parameterValue the parameterValue to set
     */
    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }

    /**
     * @return the projectId
     */
    public Integer getProjectId() {
        return projectId;
    }

    /**
     * @param projectId the projectId to set
     */
    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    /**
     * @return the projectName
     */
    public String getProjectName() {
        return projectName;
    }

    /**
     * @param projectName the projectName to set
     */
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * @return the projectParametersMaster
     */
    public SdProjectParametersMasterEnum getProjectParametersMaster() {
        return projectParametersMaster;
    }

    /**
     * @param projectParametersMaster the projectParametersMaster to set
     */
    public void setProjectParametersMaster(SdProjectParametersMasterEnum projectParametersMaster) {
        this.projectParametersMaster = projectParametersMaster;
    }

    /**
     * The generic BaseDTO id is the detail row id, not the parameter id or the project id, so
     * setId changes only projectDetailsId.
     */
    @Override
    public Integer getId() {
        return this.getProjectDetailsId();
    }

    @Override
    public void setId(Integer id) {
        this.setProjectDetailsId(id);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Unlike the five-argument constructor, build() does not derive projectParametersMaster from
     * parameterId. It stays null unless withProjectParametersMaster is called. Each with-method
     * returns the same Builder, so calls chain.
     */
    public static final class Builder {
        private Integer projectDetailsId;
        private Integer parameterId;
        private SdProjectParametersMasterEnum projectParametersMaster;
        private String parameterValue;
        private Integer projectId;
        private String projectName;

        private Builder() {
        }

        public Builder withProjectDetailsId(Integer projectDetailsId) {
            this.projectDetailsId = projectDetailsId;
            return this;
        }

        public Builder withParameterId(Integer parameterId) {
            this.parameterId = parameterId;
            return this;
        }

        public Builder withProjectParametersMaster(SdProjectParametersMasterEnum projectParametersMaster) {
            this.projectParametersMaster = projectParametersMaster;
            return this;
        }

        public Builder withParameterValue(String parameterValue) {
            this.parameterValue = parameterValue;
            return this;
        }

        public Builder withProjectId(Integer projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder withProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public SdProjectDetailsDTO build() {
            return new SdProjectDetailsDTO(this);
        }
    }
}
