/*
 * Flattens a project and its RPA processes into a compact cached view: the inherited id and name
 * plus one list of minimal DTOs for each kind of project setting. There are two ways to fill it.
 * The constructor taking a ProjectDTO converts each source collection element by element and drops
 * some records by status. The nested Builder assembles an instance from lists that are already
 * built. The two differ in defaults: the converting constructor leaves a list null when its source
 * is empty, while the Builder starts every list it holds as an immutable empty list. The getters
 * and setters hand out and replace the stored list references directly.
 */
package com.mivivik.itsm.dto.cache;

import com.mivivik.dto.BaseMinDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.SdCategoryMasterDTO;
import com.mivivik.itsm.dto.SdDependentMasterDTO;
import com.mivivik.itsm.dto.SdFixedfiledsPermissionsDTO;
import com.mivivik.itsm.dto.SdProjectRolesDTO;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.dto.SdSourcefilterDTO;
import com.mivivik.itsm.dto.SdStatecategoryMasterDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.itsm.dto.SdUipMasterDTO;
import com.mivivik.itsm.dto.SdWorkgroupMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.mindto.AdditionalParamsMinDTO;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.mindto.DerivedFieldMinDTO;
import com.mivivik.itsm.mindto.FixedFiledsMinDTO;
import com.mivivik.itsm.mindto.ProjectRolesMinDTO;
import com.mivivik.itsm.mindto.ServiceMinDTO;
import com.mivivik.itsm.mindto.SourceMinDTO;
import com.mivivik.itsm.mindto.StateCategoryMinDTO;
import com.mivivik.itsm.mindto.StatesMinDTO;
import com.mivivik.itsm.mindto.UipMinDTO;
import com.mivivik.itsm.mindto.WorkGroupMinDTO;
import com.mivivik.model.rpa.RpaProcess;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * id, name, updated and history come from BaseMinDTO, and the constructors below assign them
 * directly.
 */
public class ClientProjectCache extends BaseMinDTO {
    private static final long serialVersionUID = -3718859917305555580L;

    /**
     * Each list stays null until a constructor or setter assigns it, so readers must handle null
     * as well as empty.
     */
    private List<ProjectRolesMinDTO> roles;
    private List<WorkGroupMinDTO> workGroups;
    private List<CategoryMinDTO> categories;
    private List<DerivedFieldMinDTO> derivedFields;
    private List<ServiceMinDTO> services;
    private List<StatesMinDTO> states;
    private List<StateCategoryMinDTO> stateCategory;
    private List<FixedFiledsMinDTO> fixedFields;
    private List<AdditionalParamsMinDTO> additionalparams;
    private List<SdTemplateMinDTO> templates;
    private List<RpaProcessMinDTO> rpaProcess;
    private List<SourceMinDTO> sources;
    private List<UipMinDTO> uipMaster;

    public static long getSerialversionuid() {
        return serialVersionUID;
    }
    /**
     * Copies every value the Builder gathered, including its empty-list defaults, so each list the
     * Builder carries arrives non-null unless a with-method was given null.
     */
    private ClientProjectCache(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.updated = builder.updated;
        this.history = builder.history;
        this.roles = builder.roles;
        this.workGroups = builder.workGroups;
        this.categories = builder.categories;
        this.derivedFields = builder.derivedFields;
        this.services = builder.services;
        this.states = builder.states;
        this.stateCategory = builder.stateCategory;
        this.additionalparams = builder.additionalparams;
        this.templates = builder.templates;
        this.rpaProcess = builder.rpaProcess;
        this.fixedFields = builder.fixedFields;
        this.uipMaster = builder.uipMaster;
    }
    /**
     * Leaves every list null; the setters fill the instance afterwards.
     */
    public ClientProjectCache() {
    }
    
    /**
     * Returns the stored list itself, not a copy, so a caller's changes show in this object; the
     * other getters behave the same way.
     */
    public List<SourceMinDTO> getSources() {
    	return sources;
    }

    public void setSources(List<SourceMinDTO> sources) {
    	this.sources = sources;
    }

    /**
     * When process fails the isNotEmpty check, rpaProcess stays null, just as each project-derived
     * list stays null when its source fails the same check.
     */
    public ClientProjectCache(ProjectDTO project,List<RpaProcess> process) throws DomainException {
        // Runs first because every later step calls getters on project.
        Validate.notNull(project, "Project can't be empty ");

        this.id = project.getProjectId();
        this.name = project.getProjectName();

        // The same pattern repeats below: a list sized to the source is created only when the
        // source passes isNotEmpty, then each element is wrapped in its minimal DTO. Roles are
        // copied with no status filter.
        if (CollectionUtil.isNotEmpty(project.getRoles())) {
            this.roles = new ArrayList<>(project.getRoles().size());
            for (SdProjectRolesDTO r : project.getRoles()) {
                roles.add(new ProjectRolesMinDTO(r));
            }
        }

        if (CollectionUtil.isNotEmpty(project.getWorkgroupMasters())) {
            this.workGroups = new ArrayList<>(project.getWorkgroupMasters().size());
            for (SdWorkgroupMasterDTO w : project.getWorkgroupMasters()) {
                workGroups.add(new WorkGroupMinDTO(w));
            }
        }

        // Only UIP records whose status is 0 are kept, so the list can end up empty but still
        // non-null, and its starting capacity can exceed its final size.
        if (CollectionUtil.isNotEmpty(project.getSdUipMasteres())) {
            this.uipMaster = new ArrayList<>(project.getSdUipMasteres().size());
            for (SdUipMasterDTO w : project.getSdUipMasteres()) {
            	if(w.getStatus() == 0) {
            		uipMaster.add(new UipMinDTO(w));
            	}
            }
        }
        // The status-0 filter applies here too; for example, four categories with statuses 0, 1,
        // 0, 2 give a list holding only the first and third.
        if (CollectionUtil.isNotEmpty(project.getSdCategoryMasters())) {
            this.categories = new ArrayList<>(project.getSdCategoryMasters().size());
            for (SdCategoryMasterDTO c : project.getSdCategoryMasters()) {
            	if(c.getStatus() == 0) {
            		categories.add(new CategoryMinDTO(c));
            	}
            }
        }

        // Dependent masters become derived fields, filtered on status 0 like categories.
        if (CollectionUtil.isNotEmpty(project.getDepedentMasters())) {
            this.derivedFields = new ArrayList<>(project.getDepedentMasters().size());
            for (SdDependentMasterDTO d : project.getDepedentMasters()) {
            	if(d.getStatus() == 0) {
            		derivedFields.add(new DerivedFieldMinDTO(d));
            	}
            }
        }

        // Services are also kept only when their status is 0.
        if (CollectionUtil.isNotEmpty(project.getServices())) {
            this.services = new ArrayList<>(project.getServices().size());
            for (SdServiceDTO s : project.getServices()) {
            	if(s.getStatus() == 0) {
            		services.add(new ServiceMinDTO(s));
            	}
            }
        }

        // States use the same status-0 filter, so a project whose states all have a non-zero
        // status gets an empty states list.
        if (CollectionUtil.isNotEmpty(project.getSdStatesMasters())) {
            this.states = new ArrayList<>(project.getSdStatesMasters().size());
            for (SdStatesMasterDTO st :project.getSdStatesMasters() ) {
            	if(st.getStatus() == 0) {
            		states.add(new StatesMinDTO(st));
            	}
            }
        }

        // State categories, fixed-field permissions, templates, RPA processes, additional params
        // and source filters are all copied below without any status filter.
        if (CollectionUtil.isNotEmpty(project.getStatecategoryMasters())) {
            this.stateCategory = new ArrayList<>(project.getStatecategoryMasters().size());
            for (SdStatecategoryMasterDTO sm : project.getStatecategoryMasters()) {
                stateCategory.add(new StateCategoryMinDTO(sm));
            }
        }
        
        if (CollectionUtil.isNotEmpty(project.getFixedfiledsPermissions())) {
            this.fixedFields = new ArrayList<>(project.getFixedfiledsPermissions().size());
            for (SdFixedfiledsPermissionsDTO f : project.getFixedfiledsPermissions()) {
                fixedFields.add(new FixedFiledsMinDTO(f));
            }
        }
        
        if (CollectionUtil.isNotEmpty(project.getTemplates())) {
            this.templates = new ArrayList<>(project.getTemplates().size());
            for (SdTemplateDTO t : project.getTemplates()) {
                templates.add(new SdTemplateMinDTO(t));
            }
        }
        // Fed from the separate process argument rather than from project, so the caller decides
        // which processes go with this project.
        if (CollectionUtil.isNotEmpty(process)) {
            this.rpaProcess = new ArrayList<>(process.size());
            for (RpaProcess r : process) {
                rpaProcess.add(new RpaProcessMinDTO(r));
            }
        }
        if (CollectionUtil.isNotEmpty(project.getAdditionalparams())) {
            this.additionalparams = new ArrayList<>(project.getAdditionalparams().size());
            for (SdAdditionalparamsDTO a : project.getAdditionalparams()) {
                additionalparams.add(new AdditionalParamsMinDTO(a));
            }
        }
        // sources is filled only here and through setSources; the Builder has no source input, so
        // a built instance leaves it null.
        if (CollectionUtil.isNotEmpty(project.getSdSourcefilters())) {
            this.sources = new ArrayList<>(project.getSdSourcefilters().size());
            for (SdSourcefilterDTO a : project.getSdSourcefilters()) {
                sources.add(new SourceMinDTO(a));
            }
        }
    }
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public List<ProjectRolesMinDTO> getRoles() {
        return roles;
    }

    public void setRoles(List<ProjectRolesMinDTO> roles) {
        this.roles = roles;
    }

    public List<WorkGroupMinDTO> getWorkGroups() {
        return workGroups;
    }

    public void setWorkGroups(List<WorkGroupMinDTO> workGroups) {
        this.workGroups = workGroups;
    }

    public List<CategoryMinDTO> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryMinDTO> categories) {
        this.categories = categories;
    }

    public List<DerivedFieldMinDTO> getDerivedFields() {
        return derivedFields;
    }

    public void setDerivedFields(List<DerivedFieldMinDTO> derivedFields) {
        this.derivedFields = derivedFields;
    }

    public List<ServiceMinDTO> getServices() {
        return services;
    }

    public void setServices(List<ServiceMinDTO> services) {
        this.services = services;
    }

    public List<StatesMinDTO> getStates() {
        return states;
    }

    public void setStates(List<StatesMinDTO> states) {
        this.states = states;
    }

    public List<StateCategoryMinDTO> getStateCategory() {
        return stateCategory;
    }

    public void setStateCategory(List<StateCategoryMinDTO> stateCategory) {
        this.stateCategory = stateCategory;
    }

    public List<AdditionalParamsMinDTO> getAdditionalparams() {
        return additionalparams;
    }

    public void setAdditionalparams(List<AdditionalParamsMinDTO> additionalparams) {
        this.additionalparams = additionalparams;
    }

    public List<SdTemplateMinDTO> getTemplates() {
        return templates;
    }

    public void setTemplates(List<SdTemplateMinDTO> templates) {
        this.templates = templates;
    }
    public List<RpaProcessMinDTO> getRpaProcess() {
        return rpaProcess;
    }

    public void setRpaProcess(List<RpaProcessMinDTO> rpaProcess) {
        this.rpaProcess = rpaProcess;
    }
    
    public List<FixedFiledsMinDTO> getFixedFields() {
        return fixedFields;
    }

    public void setFixedFields(List<FixedFiledsMinDTO> fixedFields) {
        this.fixedFields = fixedFields;
    }
    public List<UipMinDTO> getUipMaster() {
        return uipMaster;
    }
    
    public void setUipMaster(List<UipMinDTO> uipMaster) {
        this.uipMaster = uipMaster;
    }
    /**
     * Each call returns a new Builder with its own state.
     */
    public static Builder builder() {
            return new Builder();
        }


        /**
         * Values are collected through chained with-methods, each returning this same Builder, and
         * build() passes them to the private constructor. The Builder is not reset afterwards, so
         * reusing it gives instances that share the same list references.
         */
        public static final class Builder {
            private Integer id;
            private String name;
            private boolean updated;
            private Object history;
            /**
             * Every list defaults to the shared immutable empty list, so calling add on a built
             * instance's list throws UnsupportedOperationException unless a real list was supplied
             * or set.
             */
            private List<ProjectRolesMinDTO> roles= Collections.emptyList();
            private List<WorkGroupMinDTO> workGroups= Collections.emptyList();
            private List<CategoryMinDTO> categories= Collections.emptyList();
            private List<DerivedFieldMinDTO> derivedFields= Collections.emptyList();
            private List<ServiceMinDTO> services= Collections.emptyList();
            private List<StatesMinDTO> states= Collections.emptyList();
            private List<StateCategoryMinDTO> stateCategory= Collections.emptyList();
            private List<AdditionalParamsMinDTO> additionalparams= Collections.emptyList();
            private List<SdTemplateMinDTO> templates= Collections.emptyList();
            private List<RpaProcessMinDTO> rpaProcess= Collections.emptyList();
            private List<FixedFiledsMinDTO> fixedFields= Collections.emptyList();
            private List<UipMinDTO> uipMaster= Collections.emptyList();
            
            private Builder() {
            }
            public Builder withId(Integer id) {
                this.id = id;
                return this;
            }

            public Builder withName(String name) {
                this.name = name;
                return this;
            }

            public Builder withUpdated(boolean updated) {
                this.updated = updated;
                return this;
            }

            public Builder withHistory(Object history) {
                this.history = history;
                return this;
            }
            /**
             * Stores the given reference as is; passing null replaces the empty default with null
             * in the built instance.
             */
            public Builder withRoles(List<ProjectRolesMinDTO> roles) {
                this.roles = roles;
                return this;
            }
            public Builder withWorkGroups(List<WorkGroupMinDTO> workGroups) {
                this.workGroups = workGroups;
                return this;
            }

            public Builder withCategories(List<CategoryMinDTO> categories) {
                this.categories = categories;
                return this;
            }

            public Builder withDerivedFields(List<DerivedFieldMinDTO> derivedFields) {
                this.derivedFields = derivedFields;
                return this;
            }

            public Builder withServices(List<ServiceMinDTO> services) {
                this.services = services;
                return this;
            }

            public Builder withStates(List<StatesMinDTO> states) {
                this.states = states;
                return this;
            }
            public Builder withStateCategory(List<StateCategoryMinDTO> stateCategory) {
                this.stateCategory = stateCategory;
                return this;
            }

            public Builder withAdditionalparams(List<AdditionalParamsMinDTO> additionalparams) {
                this.additionalparams = additionalparams;
                return this;
            }
            
            public Builder withUipMaster(List<UipMinDTO> uipMaster) {
                this.uipMaster = uipMaster;
                return this;
            }
            public Builder withTemplates(List<SdTemplateMinDTO> templates) {
                this.templates = templates;
                return this;
            }
            public Builder withRpaProcess(List<RpaProcessMinDTO> rpaProcess) {
                this.rpaProcess = rpaProcess;
                return this;
            }
            public Builder withFixedFields(List<FixedFiledsMinDTO> fixedFields) {
                this.fixedFields = fixedFields;
                return this;
            }
            /**
             * Can be called repeatedly; each call creates a new instance over the Builder's
             * current values.
             */
            public ClientProjectCache build() {
                return new ClientProjectCache(this);
            }

        }
}
