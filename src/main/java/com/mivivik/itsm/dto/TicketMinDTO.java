/*
 * Builds a compact, display-ready view of one service-desk ticket, turning the numeric ids in a
 * stored request into names looked up on a ProjectDTO. It has two main sources: a raw Object[]
 * query row, and an SdServiceReqMaster entity, which can also carry a map of recent comments. It
 * can also be filled through the fluent Builder or the setters. Jackson's NON_NULL rule on the
 * class drops null fields from JSON output. So the row constructor, which leaves unresolved values
 * null, yields sparser JSON than the entity constructor, which fills them with "" and 0.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.exception.DomainException;
import com.mivivik.ims.dto.DepartmentMasterDTO;
import com.mivivik.ims.dto.ServiceDeskLocationMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.util.CollectionUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * DTO holding the minimal ticket details.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TicketMinDTO {

    /**
     * Comes from column 0 of a row or from the request id of an entity; stored as text either way.
     */
    private String refId;
    private Integer problemId;
    private String projectName;
    private Integer projectId;
    /**
     * Holds a service name. The entity constructor sets it to the literal "0" when the request's
     * service isn't among the project's services.
     */
    private String service;
    private String title;
    /**
     * Holds the submitter's full name, while owner below holds the owner's user name instead.
     */
    private String submittedBy;
    private Integer submittedById;
    /**
     * Holds the owner's user name; the owner's full name goes in ownerName.
     */
    private String owner;
    private Integer ownerId;
    /**
     * ownerName, ownerEmail and ownerPhoneNumber are filled only by the entity constructor, the
     * Builder or the setters, never from a query row.
     */
    private String ownerName;
    private String ownerEmail;
    private String ownerPhoneNumber;
    private String currentState;
    private Integer currentStateId;
    private String category;
    private Integer categoryId;
    private String subCategory;
    private Integer subCategoryId;
    private String location;
    private String department;
    private Date creationTime;
    private String workGroup;
    private Date lastOperatedTime;
    /**
     * Kept as raw text, unlike the two Date fields; neither constructor parses it.
     */
    private String expectedClosureTime;
    private String probDescription;

    /**
     * Raw, untyped Map that stays null unless the comments constructor gets a non-empty map, or
     * the Builder or the setter supplies one.
     */
    private Map recentComment;

    /**
     * Copies each Builder field one by one and keeps no reference to the Builder, so later
     * with-calls don't change this instance. The Map is assigned, not copied, so it is shared.
     */
    private TicketMinDTO(Builder builder) {
        this.refId = builder.refId;
        this.problemId = builder.problemId;
        this.projectName = builder.projectName;
        this.projectId = builder.projectId;
        this.service = builder.service;
        this.title = builder.title;
        this.submittedBy = builder.submittedBy;
        this.submittedById = builder.submittedById;
        this.owner = builder.owner;
        this.ownerId = builder.ownerId;
        this.ownerName = builder.ownerName;
        this.ownerEmail = builder.ownerEmail;
        this.ownerPhoneNumber = builder.ownerPhoneNumber;
        this.currentState = builder.currentState;
        this.currentStateId = builder.currentStateId;
        this.category = builder.category;
        this.categoryId = builder.categoryId;
        this.subCategory = builder.subCategory;
        this.subCategoryId = builder.subCategoryId;
        this.location = builder.location;
        this.department = builder.department;
        this.creationTime = builder.creationTime;
        this.workGroup = builder.workGroup;
        this.lastOperatedTime = builder.lastOperatedTime;
        this.expectedClosureTime = builder.expectedClosureTime;
        this.probDescription = builder.probDescription;
        this.recentComment = builder.recentComment;
    }

    /**
     * Expects a fixed column layout: 0 ref id, 1 problem id, 3 service id, 4 title, 7 state, 8
     * category, 9 sub-category, 10 location, 11 department, 12 creation time, 13 work group, 14
     * last operated time, 15 expected closure, 16 description. Columns 2, 5 and 6 are not read;
     * the users and masters come from the caller. Numeric columns go through toString and
     * Integer.parseInt, so they must hold integral text: "5" parses, "5.0" throws
     * NumberFormatException.
     */
    public TicketMinDTO(Object[] row, ProjectDTO project, UserDTO submittedByUser, UserDTO ownerUser,
                        ServiceDeskLocationMasterDTO locationMaster, DepartmentMasterDTO departmentMaster) throws DomainException {

        this.refId = row[0].toString();
        this.problemId = Integer.parseInt(row[1].toString());
        this.projectName = project.getProjectName();
        this.projectId = project.getProjectId();

        // Only column 3 is null-checked. A null or 0 service id, or an empty project service list,
        // leaves service null.
        if (row[3] != null && Integer.parseInt(row[3].toString()) != 0) {
            if (CollectionUtil.isNotEmpty(project.getServices())) {
                // forEachOrdered assigns on each match, so when two services share the id the
                // later one's name wins. The column is parsed again for every element.
                project.getServices().stream().filter(dto -> dto.getServiceId().intValue() == Integer.parseInt(row[3].toString())).forEachOrdered(dto -> {
                    this.service = dto.getServiceName();
                });

            }

        }
        this.title = row[4].toString();

        // A missing submitter leaves both fields null, so they are omitted from JSON rather than
        // sent as "" and 0.
        if (submittedByUser != null) {
            this.submittedBy = submittedByUser.getFullName();
            this.submittedById = submittedByUser.getUserId();
        }
        // Only user name and id are taken here; ownerName, email and phone stay null on this path.
        if (ownerUser != null) {
            this.owner = ownerUser.getUserName();
            this.ownerId = ownerUser.getUserId();
        }

        // A state id of 0 means no state. Any other id is looked up on the project and its name is
        // read straight off the result, so the id must exist in the project.
        if (Integer.parseInt(row[7].toString()) != 0) {
            this.currentState = project.getStateDTOById(Integer.parseInt(row[7].toString())).getStateName();
            this.currentStateId = Integer.parseInt(row[7].toString());
        }

        // An id that the project doesn't know leaves category and sub-category null. Column 9 is
        // read only when the category is found, because the sub-category is looked up inside it.
        if (Integer.parseInt(row[8].toString()) != 0) {

            SdCategoryMasterDTO c = project.getCategoryById(Integer.parseInt(row[8].toString()));
            if (c != null) {
            this.category = c.getCategoryName();
            this.categoryId = Integer.parseInt(row[8].toString());
            if (Integer.parseInt(row[9].toString()) != 0) {
                this.subCategory = c.getSdSubCategory(Integer.parseInt(row[9].toString())).getSubCategoryName();
                this.subCategoryId = Integer.parseInt(row[9].toString());
            }
            }
        }

        // Column 10 only decides whether the name is used; the name comes from the passed-in
        // locationMaster, not from a lookup by that id.
        if (Integer.parseInt(row[10].toString()) != 0) {
            if (locationMaster != null) {
                this.location = locationMaster.getLocationName();
            }
        }

        // As with location, column 11 gates the use of the caller-supplied department master.
        if (Integer.parseInt(row[11].toString()) != 0) {
            if (departmentMaster != null) {
                this.department = departmentMaster.getDepartmentName();
            }
        }

        // Each parse builds its own SimpleDateFormat, so no formatter state is shared. Parsing
        // starts at the beginning of the text and ignores trailing text such as a
        // fractional-seconds suffix. On ParseException the error is logged at SEVERE, the field
        // stays null and construction goes on.
        try {
            this.creationTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(row[12].toString());
        } catch (ParseException ex) {
            Logger.getLogger(TicketMinDTO.class.getName()).log(Level.SEVERE, null, ex);
        }
        // A group id of 0 leaves workGroup null. Otherwise the project lookup result is
        // dereferenced directly, so the id must be known to the project.
        if (Integer.parseInt(row[13].toString()) != 0) {
            this.workGroup = project.getWorkGroupById(Integer.parseInt(row[13].toString())).getWorkGroupName();
        }
        // Same parse-and-log handling as creation time; a bad value leaves lastOperatedTime null.
        try {
            this.lastOperatedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(row[14].toString());
        } catch (ParseException ex) {
            Logger.getLogger(TicketMinDTO.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Columns 15 and 16 are copied as text with no null check, so the row must hold values
        // there.
        this.expectedClosureTime = row[15].toString();
        this.probDescription = row[16].toString();
    }

    /**
     * Unlike the row constructor, this one fills each unresolved field with "" or 0, so those
     * fields stay in the JSON output. It needs non-null project services and a non-null service on
     * the request.
     */
    public TicketMinDTO(SdServiceReqMaster request, ProjectDTO project, UserDTO submittedByUser, UserDTO ownerUser,
            ServiceDeskLocationMasterDTO locationMaster, DepartmentMasterDTO departmentMaster) throws DomainException {
        this.refId = request.getRequestId();
        this.problemId = request.getProblemId();
        this.projectName = project.getProjectName();
        this.projectId = project.getProjectId();
        // Skips null entries and compares ids with Objects.equals, so boxed Integer ids match by
        // value. The first matching service, if any, is kept.
        SdServiceDTO sdsDTO = project.getServices().stream().filter(s -> s != null).filter(s -> Objects.equals(s.getServiceId(), request.getSdService().getServiceId())).findFirst().orElse(null);
        // The project list only confirms that the service belongs to the project; the name shown
        // comes from the request's own service object.
        if (sdsDTO != null) {
            this.service = request.getSdService().getServiceName();
        } else {
            this.service = "0";
        }
        this.title = request.getTitle();
        // Without a submitter both fields get explicit empty values: "" and 0.
        if (submittedByUser != null) {
            this.submittedBy = submittedByUser.getFullName();
            this.submittedById = submittedByUser.getUserId();
        } else {
            this.submittedBy = "";
            this.submittedById = 0;
        }
        // With an owner, all five owner fields are set. Without one, only owner and ownerId get
        // defaults, and ownerName, email and phone stay null and are omitted.
        if (ownerUser != null) {
            this.owner = ownerUser.getUserName();
            this.ownerId = ownerUser.getUserId();
            this.ownerName = ownerUser.getFullName();
            this.ownerEmail = ownerUser.getEmailAddress();
            this.ownerPhoneNumber = ownerUser.getCellNo();

        } else {
            this.owner = "";
            this.ownerId = 0;
        }
        // A status of 0 gives "" and 0. A non-zero status must exist in the project because its
        // name is read directly.
        if (request.getCurrentStatus() != 0) {
            this.currentState = project.getStateDTOById(request.getCurrentStatus()).getStateName();
            this.currentStateId = request.getCurrentStatus();
        } else {
            this.currentState = "";
            this.currentStateId = 0;
        }
        // The flag marks a category that can't be used, either id 0 or an id the project doesn't
        // know. A single block below then resets all four category fields. For example, category 7
        // missing from the project sets the flag, and the result is "", 0, "", 0.
        Boolean flag = false;
        if (request.getCategory() != 0) {
            SdCategoryMasterDTO c = project.getCategoryById(request.getCategory());
            if (c != null) {
                this.category = c.getCategoryName();
                this.categoryId = request.getCategory();
                // Sub-category is resolved only inside a found category. Id 0 gives "" and 0, and
                // any other id must exist in that category.
                if (request.getSubCategory() != 0) {
                    this.subCategory = c.getSdSubCategory(request.getSubCategory()).getSubCategoryName();
                    this.subCategoryId = request.getSubCategory();
                } else {
                    this.subCategory = "";
                    this.subCategoryId = 0;
                }
            } else {
                flag = true;
            }
        } else {
            flag = true;
        }
        if (flag) {
            this.category = "";
            this.categoryId = 0;
            this.subCategory = "";
            this.subCategoryId = 0;
        }
        // There is no null check here, unlike the row constructor, so a non-zero location id needs
        // a non-null locationMaster.
        if (request.getLocationId() != 0) {
            this.location = locationMaster.getLocationName();
        } else {
            this.location = "";
        }

        // Same rule as location: a non-zero department id needs a non-null departmentMaster.
        if (request.getDepartmentId() != 0) {
            this.department = departmentMaster.getDepartmentName();
        } else {
            this.department = "";
        }
        // The entity's Date is used as-is, without parsing, so this object and the entity refer to
        // the same Date instance.
        this.creationTime = request.getCreationTime();
        // Group id 0 gives ""; any other id is resolved through the project's work groups.
        if (request.getGroupId() != 0) {
            this.workGroup = project.getWorkGroupById(request.getGroupId()).getWorkGroupName();
        } else {
            this.workGroup = "";
        }
        this.lastOperatedTime = request.getLastOperatedTime();
        // Closure time and description are taken as stored on the entity, null included.
        this.expectedClosureTime = request.getExpectedClosureTime();
        this.probDescription = request.getProbDescription();
    }

    /**
     * Builds everything through the entity constructor first, then adds the comments.
     */
    public TicketMinDTO(SdServiceReqMaster request, ProjectDTO project, UserDTO submittedByUser, UserDTO ownerUser,
        ServiceDeskLocationMasterDTO locationMaster, DepartmentMasterDTO departmentMaster,
        LinkedHashMap<String, Object> comments) throws DomainException {
        this(request, project, submittedByUser, ownerUser, locationMaster, departmentMaster);
        // A null or empty map leaves recentComment null, so it is omitted from JSON. A non-empty
        // map is kept by reference, not copied.
        if (comments != null && !comments.isEmpty()) {
            this.recentComment = comments;
        }
    }

    /**
     * All fields start null. Together with the setters this gives Jackson a no-argument way to
     * build instances when deserializing.
     */
    public TicketMinDTO() {
    }

    /**
     * @return the refId
     */
    public String getRefId() {
        return refId;
    }

    /**
     * @param refId the refId to set
     */
    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * @return the problemId
     */
    public Integer getProblemId() {
        return problemId;
    }

    /**
     * @param problemId the problemId to set
     */
    public void setProblemId(Integer problemId) {
        this.problemId = problemId;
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
     * @return the service
     */
    public String getService() {
        // Can be null on the row path or "0" on the entity path when the service wasn't matched.
        return service;
    }

    /**
     * @param service the service to set
     */
    public void setService(String service) {
        this.service = service;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return the submittedBy
     */
    public String getSubmittedBy() {
        return submittedBy;
    }

    /**
     * @param submittedBy the submittedBy to set
     */
    public void setSubmittedBy(String submittedBy) {
        this.submittedBy = submittedBy;
    }

    /**
     * @return the submittedById
     */
    public Integer getSubmittedById() {
        return submittedById;
    }

    /**
     * @param submittedById the submittedById to set
     */
    public void setSubmittedById(Integer submittedById) {
        this.submittedById = submittedById;
    }

    /**
     * @return the owner
     */
    public String getOwner() {
        // Returns the owner's user name, not the full name; use getOwnerName for that.
        return owner;
    }

    /**
     * @param owner the owner to set
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * @return the ownerId
     */
    public Integer getOwnerId() {
        return ownerId;
    }

    /**
     * @param ownerId the ownerId to set
     */
    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * @return the currentState
     */
    public String getCurrentState() {
        return currentState;
    }

    /**
     * @param currentState the currentState to set
     */
    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    /**
     * @return the currentStateId
     */
    public Integer getCurrentStateId() {
        return currentStateId;
    }

    /**
     * @param currentStateId the currentStateId to set
     */
    public void setCurrentStateId(Integer currentStateId) {
        this.currentStateId = currentStateId;
    }

    /**
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * @param category the category to set
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @return the categoryId
     */
    public Integer getCategoryId() {
        return categoryId;
    }

    /**
     * @param categoryId the categoryId to set
     */
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * @return the subCategory
     */
    public String getSubCategory() {
        return subCategory;
    }

    /**
     * @param subCategory the subCategory to set
     */
    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    /**
     * @return the subCategoryId
     */
    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    /**
     * @param subCategoryId the subCategoryId to set
     */
    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    /**
     * @return the creationTime
     */
    public Date getCreationTime() {
        return creationTime;
    }

    /**
     * @param creationTime the creationTime to set
     */
    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * @return the lastOperatedTime
     */
    public Date getLastOperatedTime() {
        return lastOperatedTime;
    }

    /**
     * @param lastOperatedTime the lastOperatedTime to set
     */
    public void setLastOperatedTime(Date lastOperatedTime) {
        this.lastOperatedTime = lastOperatedTime;
    }

    /**
     * @return the expectedClosureTime
     */
    public String getExpectedClosureTime() {
        return expectedClosureTime;
    }

    /**
     * @param expectedClosureTime the expectedClosureTime to set
     */
    public void setExpectedClosureTime(String expectedClosureTime) {
        this.expectedClosureTime = expectedClosureTime;
    }

    /**
     * @return the probDescription
     */
    public String getProbDescription() {
        return probDescription;
    }

    /**
     * @param probDescription the probDescription to set
     */
    public void setProbDescription(String probDescription) {
        this.probDescription = probDescription;
    }

    /**
     * @return the location
     */
    public String getLocation() {
        return location;
    }

    /**
     * @param location the location to set
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * @return the department
     */
    public String getDepartment() {
        return department;
    }

    /**
     * @param department the department to set
     */
    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * @return the workGroup
     */
    public String getWorkGroup() {
        return workGroup;
    }

    /**
     * @param workGroup the workGroup to set
     */
    public void setWorkGroup(String workGroup) {
        this.workGroup = workGroup;
    }

    /**
     * @return the ownerName
     */
    public String getOwnerName() {
        return ownerName;
    }

    /**
     *
     * @return recentComment getter
     */
    public Map getRecentComment() {
      // Returns the stored map instance itself, so changes through it affect this object.
      return recentComment;
    }
    /**
     * @param ownerName the ownerName to set
     */
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    /**
     * setter for recent comment
     * @param recentComment commentmap
     */
    public void setRecentComment(Map recentComment) {
      // Stores the given map without copying; null clears it and drops it from JSON.
      this.recentComment = recentComment;
    }

    /**
     * Lists most fields in declaration order but leaves out ownerName, ownerEmail and
     * ownerPhoneNumber. Dates print through Date.toString.
     */
    @Override
    public String toString() {
        return "TicketMinDTO [refId=" + refId + ", problemId=" + problemId + ", projectName=" + projectName
                + ", projectId=" + projectId + ", service=" + service + ", title=" + title + ", submittedBy="
                + submittedBy + ", submittedById=" + submittedById + ", owner=" + owner + ", ownerId=" + ownerId
                + ", currentState=" + currentState + ", currentStateId=" + currentStateId + ", category=" + category
                + ", categoryId=" + categoryId + ", subCategory=" + subCategory + ", subCategoryId=" + subCategoryId
                + ", location=" + location + ", department=" + department + ", creationTime=" + creationTime
                + ", workGroup=" + workGroup + ", lastOperatedTime=" + lastOperatedTime + ", expectedClosureTime="
                + expectedClosureTime + ", probDescription=" + probDescription + ", recentComment=" + recentComment + "]";
    }

    /**
     * method to get owner email
     * @return ownerEmail
     */
    public String getOwnerEmail() {
      return ownerEmail;
    }

    /**
     * method to set owner email
     * @param ownerEmail
     */
    public void setOwnerEmail(String ownerEmail) {
      this.ownerEmail = ownerEmail;
    }

    /**
     * method to get owner phone number
     * @return ownerPhoneNumber
     */
    public String getOwnerPhoneNumber() {
      return ownerPhoneNumber;
    }

    /**
     * method to set owner phone number
     * @param ownerPhoneNumber
     */
    public void setOwnerPhoneNumber(String ownerPhoneNumber) {
      this.ownerPhoneNumber = ownerPhoneNumber;
    }

    /**
     * @return a new instance of Builder associated with this class.
     */
    public static Builder builder() {
        // Each call returns a fresh Builder with every field null; nothing is checked before
        // build.
        return new Builder();
    }

    /**
     * Builder is a class used to construct instances of {@link TicketMinDTO}.
     * Provides java fluent pattern to create {@link TicketMinDTO} objects
     */
    public static final class Builder {
        /**
         * Mirrors each DTO field one to one. The private constructor above reads these directly,
         * so a new DTO field needs a matching field here and a copy line there.
         */
        private String refId;
        private Integer problemId;
        private String projectName;
        private Integer projectId;
        private String service;
        private String title;
        private String submittedBy;
        private Integer submittedById;
        private String owner;
        private Integer ownerId;
        private String ownerName;
        private String ownerEmail;
        private String ownerPhoneNumber;
        private String currentState;
        private Integer currentStateId;
        private String category;
        private Integer categoryId;
        private String subCategory;
        private Integer subCategoryId;
        private String location;
        private String department;
        private Date creationTime;
        private String workGroup;
        private Date lastOperatedTime;
        private String expectedClosureTime;
        private String probDescription;
        private Map recentComment;

        /**
         * Private, so builders come only from TicketMinDTO.builder().
         */
        private Builder() {
        }

        /**
         * Each with-method stores its argument as given, null included, and returns the same
         * Builder so calls can be chained.
         */
        public Builder withRefId(String refId) {
            this.refId = refId;
            return this;
        }

        public Builder withProblemId(Integer problemId) {
            this.problemId = problemId;
            return this;
        }

        public Builder withProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public Builder withProjectId(Integer projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder withService(String service) {
            this.service = service;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withSubmittedBy(String submittedBy) {
            this.submittedBy = submittedBy;
            return this;
        }

        public Builder withSubmittedById(Integer submittedById) {
            this.submittedById = submittedById;
            return this;
        }

        public Builder withOwner(String owner) {
            this.owner = owner;
            return this;
        }

        public Builder withOwnerId(Integer ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        public Builder withOwnerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        public Builder withOwnerEmail(String ownerEmail) {
            this.ownerEmail = ownerEmail;
            return this;
        }

        public Builder withOwnerPhoneNumber(String ownerPhoneNumber) {
            this.ownerPhoneNumber = ownerPhoneNumber;
            return this;
        }

        public Builder withCurrentState(String currentState) {
            this.currentState = currentState;
            return this;
        }

        public Builder withCurrentStateId(Integer currentStateId) {
            this.currentStateId = currentStateId;
            return this;
        }

        public Builder withCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder withCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder withSubCategory(String subCategory) {
            this.subCategory = subCategory;
            return this;
        }

        public Builder withSubCategoryId(Integer subCategoryId) {
            this.subCategoryId = subCategoryId;
            return this;
        }

        public Builder withLocation(String location) {
            this.location = location;
            return this;
        }

        public Builder withDepartment(String department) {
            this.department = department;
            return this;
        }

        public Builder withCreationTime(Date creationTime) {
            this.creationTime = creationTime;
            return this;
        }

        public Builder withWorkGroup(String workGroup) {
            this.workGroup = workGroup;
            return this;
        }

        public Builder withLastOperatedTime(Date lastOperatedTime) {
            this.lastOperatedTime = lastOperatedTime;
            return this;
        }

        public Builder withExpectedClosureTime(String expectedClosureTime) {
            this.expectedClosureTime = expectedClosureTime;
            return this;
        }

        public Builder withProbDescription(String probDescription) {
            this.probDescription = probDescription;
            return this;
        }

        /**
         * Keeps the map by reference; every DTO built afterwards shares this same map.
         */
        public Builder withRecentComment(Map recentComment) {
            this.recentComment = recentComment;
            return this;
        }

        /**
         * Can be called more than once. Each call returns a new DTO holding the builder's current
         * values, and any later with-calls affect only DTOs built after them.
         */
        public TicketMinDTO build() {
            return new TicketMinDTO(this);
        }
    }

}
