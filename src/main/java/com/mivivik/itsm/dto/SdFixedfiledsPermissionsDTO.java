package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.itsm.mailrouting.model.SdFixedfiledsPermissions;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.enummodel.FixedField;

/**
 * Transfer object for one fixed-field permission row, combined with the name and id of the project
 * it applies to. The generic identifier is sno.
 */
public class SdFixedfiledsPermissionsDTO extends BaseDTO {

    private static final long serialVersionUID = 4100480548428094647L;

    /**
     * fixedField is derived from fieldId only in the (fp, p) constructor. The other constructors
     * and setFieldId leave it unchanged, so the two fields can disagree.
     */
    private Integer sno;
    private Integer projectId;
    private String projectName;
    private int fieldId;
    private FixedField fixedField;
    private int accessToRole;
    private String displayName;
    /**
     * isMandatory and isVisible are int flags. The boolean accessors treat only the value 1 as
     * true, so 2 or -1 reads as false.
     */
    private int isMandatory;
    private int isVisible;
    private int isVisibleInChildCall;
    private int loadIfSameProject;
    private int loadIfDifferentProject;
    private byte isReadOnly;
    private byte isReadOnlyInChildCall;
    private byte isMobileVisibility;
    private byte isMobileListVisibility;
    private byte isMobileChangeVisibility;

    /**
     * isCollapsed is the only boxed flag, so it can be null, while the primitive flags default to
     * 0.
     */
    private Integer isCollapsed;

    /**
     * The builder copies fixedField as given. It is not derived from fieldId, so a builder that
     * sets only withFieldId yields a null fixedField.
     */
    private SdFixedfiledsPermissionsDTO(Builder builder) {
        sno = builder.sno;
        projectId = builder.projectId;
        projectName = builder.projectName;
        fieldId = builder.fieldId;
        fixedField = builder.fixedField;
        accessToRole = builder.accessToRole;
        displayName = builder.displayName;
        isMandatory = builder.isMandatory;
        isVisible = builder.isVisible;
        isVisibleInChildCall = builder.isVisibleInChildCall;
        loadIfSameProject = builder.loadIfSameProject;
        loadIfDifferentProject = builder.loadIfDifferentProject;
        isReadOnly = builder.isReadOnly;
        isReadOnlyInChildCall = builder.isReadOnlyInChildCall;
        isMobileVisibility = builder.isMobileVisibility;
        isMobileListVisibility = builder.isMobileListVisibility;
        isMobileChangeVisibility = builder.isMobileChangeVisibility;
        isCollapsed = builder.isCollapsed;
    }

    public SdFixedfiledsPermissionsDTO() {
    }

    /**
     * Both arguments are dereferenced, so either one being null throws NullPointerException. The
     * project id and name come from p, while every permission value comes from fp.
     */
    public SdFixedfiledsPermissionsDTO(SdFixedfiledsPermissions fp, SdProjectMaster p) {
        this(
                fp.getSno(),
                p.getProjectId(),
                p.getProjectName(),
                fp.getFieldId(),
                fp.getAccessToRole(),
                fp.getDisplayName(),
                fp.getIsMandatory(),
                fp.getIsVisible(),
                fp.getIsVisibleInChildCall(),
                fp.getLoadIfSameProject(),
                fp.getLoadIfDifferentProject(),
                fp.getIsReadOnly(),
                fp.getIsReadOnlyInChildCall(),
                fp.getIsMobileVisibility(),
                fp.getIsMobileListVisibility(),
                fp.getIsMobileChangeVisibility(),
                fp.getIsCollapsed()
        );
        // This must run after the delegated constructor, because it reads the fieldId field that
        // call assigned.
        this.fixedField = FixedField.getFixedField(fieldId);
    }

    /**
     * fixedField is left null here. Callers that need it must set it or use the (fp, p)
     * constructor.
     */
    public SdFixedfiledsPermissionsDTO(
            Integer sno,
            Integer projectId,
            String projectName,
            int fieldId,
            int accessToRole,
            String displayName,
            int isMandatory,
            int isVisible,
            int isVisibleInChildCall,
            int loadIfSameProject,
            int loadIfDifferentProject,
            byte isReadOnly,
            byte isReadOnlyInChildCall,
            byte isMobileVisibility,
            byte isMobileListVisibility,
            byte isMobileChangeVisibility,
            Integer isCollapsed) {
        super();
        this.sno = sno;
        this.projectId = projectId;
        this.projectName = projectName;
        this.fieldId = fieldId;
        this.accessToRole = accessToRole;
        this.displayName = displayName;
        this.isMandatory = isMandatory;
        this.isVisible = isVisible;
        this.isVisibleInChildCall = isVisibleInChildCall;
        this.loadIfSameProject = loadIfSameProject;
        this.loadIfDifferentProject = loadIfDifferentProject;
        this.isReadOnly = isReadOnly;
        this.isReadOnlyInChildCall = isReadOnlyInChildCall;
        this.isMobileVisibility = isMobileVisibility;
        this.isMobileListVisibility = isMobileListVisibility;
        this.isMobileChangeVisibility = isMobileChangeVisibility;
        this.isCollapsed = isCollapsed;
    }

    /**
     * Narrow constructor. Every flag not passed in keeps its default value, which is 0 for the
     * primitives and null for fixedField, displayName and accessToRole-related state. For example,
     * isVisible() returns false for an object built this way.
     */
    public SdFixedfiledsPermissionsDTO(Integer sno, Integer projectId, String projectName, int fieldId,
            byte isMobileChangeVisibility, Integer isCollapsed) {
        this.sno = sno;
        this.projectId = projectId;
        this.projectName = projectName;
        this.fieldId = fieldId;
        this.isMobileChangeVisibility = isMobileChangeVisibility;
        this.isCollapsed = isCollapsed;
    }

    /**
     * The generic identifier maps to sno, so setId and setSno write the same field.
     */
    @Override
    public Integer getId() {
        return getSno();
    }


    @Override
    public void setId(Integer value) {
        setSno(value);

    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public FixedField getFixedField() {
        return fixedField;
    }

    public void setFixedField(FixedField fixedField) {
        this.fixedField = fixedField;
    }

    public Integer getSno() {
        return sno;
    }

    public void setSno(Integer sno) {
        this.sno = sno;
    }

    public int getFieldId() {
        return fieldId;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    public int getAccessToRole() {
        return accessToRole;
    }

    public void setAccessToRole(int accessToRole) {
        this.accessToRole = accessToRole;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getIsMandatory() {
        return isMandatory;
    }

    /**
     * JsonIgnore keeps this derived boolean out of serialized output. Only the int isMandatory
     * property is written, so the two names do not clash.
     */
    @JsonIgnore
    public boolean isMandatory() {
        return getIsMandatory() == 1;
    }

    public void setIsMandatory(int isMandatory) {
        this.isMandatory = isMandatory;
    }

    public int getIsVisible() {
        return isVisible;
    }

    /**
     * Excluded from JSON for the same reason as isMandatory(). It is true only when isVisible ==
     * 1.
     */
    @JsonIgnore
    public boolean isVisible() {
        return getIsVisible() == 1;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public int getIsVisibleInChildCall() {
        return isVisibleInChildCall;
    }

    public void setIsVisibleInChildCall(int isVisibleInChildCall) {
        this.isVisibleInChildCall = isVisibleInChildCall;
    }

    public int getLoadIfSameProject() {
        return loadIfSameProject;
    }

    public void setLoadIfSameProject(int loadIfSameProject) {
        this.loadIfSameProject = loadIfSameProject;
    }

    public int getLoadIfDifferentProject() {
        return loadIfDifferentProject;
    }

    public void setLoadIfDifferentProject(int loadIfDifferentProject) {
        this.loadIfDifferentProject = loadIfDifferentProject;
    }

    public byte getIsReadOnly() {
        return isReadOnly;
    }

    public void setIsReadOnly(byte isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    public byte getIsReadOnlyInChildCall() {
        return isReadOnlyInChildCall;
    }

    public void setIsReadOnlyInChildCall(byte isReadOnlyInChildCall) {
        this.isReadOnlyInChildCall = isReadOnlyInChildCall;
    }

    public byte getIsMobileVisibility() {
        return isMobileVisibility;
    }

    public void setIsMobileVisibility(byte isMobileVisibility) {
        this.isMobileVisibility = isMobileVisibility;
    }

    public byte getIsMobileListVisibility() {
        return isMobileListVisibility;
    }

    public void setIsMobileListVisibility(byte isMobileListVisibility) {
        this.isMobileListVisibility = isMobileListVisibility;
    }

    public byte getIsMobileChangeVisibility() {
        return isMobileChangeVisibility;
    }

    public void setIsMobileChangeVisibility(byte isMobileChangeVisibility) {
        this.isMobileChangeVisibility = isMobileChangeVisibility;
    }

    public Integer getIsCollapsed() {
        return isCollapsed;
    }

    public void setIsCollapsed(Integer isCollapsed) {
        this.isCollapsed = isCollapsed;
    }

    /**
     * Only the fields set on the returned builder are populated. Unset int and byte fields become
     * 0 in the built object.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * {@code SdFixedfiledsPermissionsDTO} builder static inner class.
     */
    public static final class Builder {
        private Integer sno;
        private Integer projectId;
        private String projectName;
        private int fieldId;
        private FixedField fixedField;
        private int accessToRole;
        private String displayName;
        private int isMandatory;
        private int isVisible;
        private int isVisibleInChildCall;
        private int loadIfSameProject;
        private int loadIfDifferentProject;
        private byte isReadOnly;
        private byte isReadOnlyInChildCall;
        private byte isMobileVisibility;
        private byte isMobileListVisibility;
        private byte isMobileChangeVisibility;
        private Integer isCollapsed;

        private Builder() {
        }

        /**
         * Sets the {@code sno} and returns a reference to this Builder so that the methods can be
         * chained together.
         *
         * @param sno the {@code sno} to set
         * @return a reference to this Builder
         */
        public Builder withSno(Integer sno) {
            this.sno = sno;
            return this;
        }

        /**
         * Sets the {@code projectId} and returns a reference to this Builder so that the methods can
         * be chained together.
         *
         * @param projectId the {@code projectId} to set
         * @return a reference to this Builder
         */
        public Builder withProjectId(Integer projectId) {
            this.projectId = projectId;
            return this;
        }

        /**
         * Sets the {@code projectName} and returns a reference to this Builder so that the methods can
         * be chained together.
         *
         * @param projectName the {@code projectName} to set
         * @return a reference to this Builder
         */
        public Builder withProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        /**
         * Sets the {@code fieldId} and returns a reference to this Builder so that the methods can be
         * chained together.
         *
         * @param fieldId the {@code fieldId} to set
         * @return a reference to this Builder
         */
        public Builder withFieldId(int fieldId) {
            this.fieldId = fieldId;
            return this;
        }

        /**
         * Sets the {@code fixedField} and returns a reference to this Builder so that the methods can
         * be chained together.
         *
         * @param fixedField the {@code fixedField} to set
         * @return a reference to this Builder
         */
        public Builder withFixedField(FixedField fixedField) {
            this.fixedField = fixedField;
            return this;
        }

        /**
         * Sets the {@code accessToRole} and returns a reference to this Builder so that the methods can
         * be chained together.
         *
         * @param accessToRole the {@code accessToRole} to set
         * @return a reference to this Builder
         */
        public Builder withAccessToRole(int accessToRole) {
            this.accessToRole = accessToRole;
            return this;
        }

        /**
         * Sets the {@code displayName} and returns a reference to this Builder so that the methods can
         * be chained together.
         *
         * @param displayName the {@code displayName} to set
         * @return a reference to this Builder
         */
        public Builder withDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Sets the {@code isMandatory} and returns a reference to this Builder so that the methods can
         * be chained together.
         *
         * @param isMandatory the {@code isMandatory} to set
         * @return a reference to this Builder
         */
        public Builder withIsMandatory(int isMandatory) {
            this.isMandatory = isMandatory;
            return this;
        }

        /**
         * Sets the {@code isVisible} and returns a reference to this Builder so that the methods can be
         * chained together.
         *
         * @param isVisible the {@code isVisible} to set
         * @return a reference to this Builder
         */
        public Builder withIsVisible(int isVisible) {
            this.isVisible = isVisible;
            return this;
        }

        /**
         * Sets the {@code isVisibleInChildCall} and returns a reference to this Builder so that the
         * methods can be chained together.
         *
         * @param isVisibleInChildCall the {@code isVisibleInChildCall} to set
         * @return a reference to this Builder
         */
        public Builder withIsVisibleInChildCall(int isVisibleInChildCall) {
            this.isVisibleInChildCall = isVisibleInChildCall;
            return this;
        }

        /**
         * Sets the {@code loadIfSameProject} and returns a reference to this Builder so that the methods
         * can be chained together.
         *
         * @param loadIfSameProject the {@code loadIfSameProject} to set
         * @return a reference to this Builder
         */
        public Builder withLoadIfSameProject(int loadIfSameProject) {
            this.loadIfSameProject = loadIfSameProject;
            return this;
        }

        /**
         * Sets the {@code loadIfDifferentProject} and returns a reference to this Builder so that the
         * methods can be chained together.
         *
         * @param loadIfDifferentProject the {@code loadIfDifferentProject} to set
         * @return a reference to this Builder
         */
        public Builder withLoadIfDifferentProject(int loadIfDifferentProject) {
            this.loadIfDifferentProject = loadIfDifferentProject;
            return this;
        }

        /**
         * Sets the {@code isReadOnly} and returns a reference to this Builder so that the methods can
         * be chained together.
         *
         * @param isReadOnly the {@code isReadOnly} to set
         * @return a reference to this Builder
         */
        public Builder withIsReadOnly(byte isReadOnly) {
            this.isReadOnly = isReadOnly;
            return this;
        }

        /**
         * Sets the {@code isReadOnlyInChildCall} and returns a reference to this Builder so that the
         * methods can be chained together.
         *
         * @param isReadOnlyInChildCall the {@code isReadOnlyInChildCall} to set
         * @return a reference to this Builder
         */
        public Builder withIsReadOnlyInChildCall(byte isReadOnlyInChildCall) {
            this.isReadOnlyInChildCall = isReadOnlyInChildCall;
            return this;
        }

        /**
         * Sets the {@code isMobileVisibility} and returns a reference to this Builder so that the
         * methods can be chained together.
         *
         * @param isMobileVisibility the {@code isMobileVisibility} to set
         * @return a reference to this Builder
         */
        public Builder withIsMobileVisibility(byte isMobileVisibility) {
            this.isMobileVisibility = isMobileVisibility;
            return this;
        }

        /**
         * Sets the {@code isMobileListVisibility} and returns a reference to this Builder so that the
         * methods can be chained together.
         *
         * @param isMobileListVisibility the {@code isMobileListVisibility} to set
         * @return a reference to this Builder
         */
        public Builder withIsMobileListVisibility(byte isMobileListVisibility) {
            this.isMobileListVisibility = isMobileListVisibility;
            return this;
        }

        /**
         * Sets the {@code isMobileChangeVisibility} and returns a reference to this Builder so that
         * the methods can be chained together.
         *
         * @param isMobileChangeVisibility the {@code isMobileChangeVisibility} to set
         * @return a reference to this Builder
         */
        public Builder withIsMobileChangeVisibility(byte isMobileChangeVisibility) {
            this.isMobileChangeVisibility = isMobileChangeVisibility;
            return this;
        }

        /**
         * Sets the {@code isCollapsed} and returns a reference to this Builder so that the methods can
         * be chained together.
         *
         * @param isCollapsed the {@code isCollapsed} to set
         * @return a reference to this Builder
         */
        public Builder withIsCollapsed(Integer isCollapsed) {
            this.isCollapsed = isCollapsed;
            return this;
        }

        /**
         * Returns a {@code SdFixedfiledsPermissionsDTO} built from the parameters previously set.
         *
         * @return a {@code SdFixedfiledsPermissionsDTO} built with parameters of this
         *         {@code SdFixedfiledsPermissionsDTO.Builder}
         */
        public SdFixedfiledsPermissionsDTO build() {
            return new SdFixedfiledsPermissionsDTO(this);
        }
    }

}
