/*
 * Carries request-body values as one flat, mutable object of boxed, nullable fields. Lombok
 * generates the accessors, a builder and both constructors. No field has a default value or
 * validation here, so every field that is not set stays null.
 */
package com.mivivik.react.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.AdditionalParams;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.mindto.ServiceMinDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;
import java.util.Map;

/**
 * The builder depends on the all-args constructor, while the no-args constructor together with the
 * setters lets Jackson fill an instance; NON_NULL makes serialization leave out every null field.
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ReactRequestBodyDTO {
    private Integer userId;
    private String userName;
    private Integer projectId;
    private String projectName;
    private Integer appliedFilter;
    private Integer appliedFilterProfile;
    private Integer dashboardId;
    /**
     * Held apart from projectIdsString, and nothing in this class keeps the two in step.
     */
    private List<Integer> projectIds;
    private Integer defaultPageType;
    private Integer defaultProjectId;
    private String defaultProjectName;
    private Integer projectsPageAsDefault;
    private String themeName;
    /**
     * Kept as text rather than a boolean, so callers must interpret its value themselves.
     */
    private String isArchiveRequest;
    private String searchString;
    private Integer pageNo;
    private Integer uipType;
    private AdditionalParamsRequestBodyDTO fieldDetails;
    private String latitude;
    private String longitude;
    private Integer templateId;
    private Integer enclosureId;
    private String comment;
    private Integer ticketId;
    private String requestId;
    private AdditionalParams additionalParams;
    private Integer attachmentId;
    private Integer otherAssets;
    private Integer urgencyId;
    private Integer impactId;
    private SearchRequestDTO search;
    private String userType;
    private Integer approvalId;
    private Integer oldApprovalManagerId;
    private Integer newApprovalManagerId;
    private Integer action;
    private String label;
    private Integer accessType;
    private Integer approvalType;
    private Integer stateId;
    private Integer updatedUserId;
    /**
     * Each entry is an untyped map, so this class checks neither its keys nor its value types.
     */
    private List<Map<String, Object>> slaData;
    private Integer pageType;
    private ServiceMinDTO service;
    private ProjectDTO projectDetails;
    private UserDTO userDetails;
    private String projectIdsString;
    private Integer locationId;
}
