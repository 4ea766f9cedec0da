/*
 * Holds optional filter criteria (ids and types), a search string and a page number, each as a
 * nullable object; Lombok generates the private fields, accessors, a builder and both
 * constructors.
 */
package com.mivivik.react.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

/**
 * With NON_NULL, Jackson leaves out any field that is null when writing JSON, so an object built
 * with only projectId and pageNo set serializes with just those two keys.
 */
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class UserFilterRequestBodyDTO {
	Integer locationId;

	Integer departmentId;

	String type;

	Integer roleId;

	Integer roleType;

	Integer projectId;

	Integer filterByType;

	Integer specializationId;

	Integer specializationType;

	Integer stateId;

	Integer groupId;

	String searchString;

	Integer pageNo;

}
