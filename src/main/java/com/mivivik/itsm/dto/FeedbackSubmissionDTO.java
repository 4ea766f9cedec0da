/*
 * Holds one feedback answer: the question's id, name and weightage, plus the given value, chosen
 * option id, rating and user id; Lombok generates accessors, field-based equals/hashCode, a
 * builder and both constructors.
 */
package com.mivivik.itsm.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class FeedbackSubmissionDTO {
    private Integer     questionId;
    private String      questionName;
    private Integer     weightage;
    private String      value;
    private Integer     optionId;
    private Integer     rating;
    private Integer     userId;
    private Integer isFeedback;
}
