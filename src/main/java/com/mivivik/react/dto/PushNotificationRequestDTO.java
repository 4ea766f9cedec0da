/*
 * Carries a push notification request that names a project, a problem, an event type and an old
 * and a new state name, with a Lombok builder, both constructors and accessors.
 */
package com.mivivik.react.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class PushNotificationRequestDTO {

    private Integer projectId;
    private Integer problemId;
    private Integer eventType;
    private String oldStateName;
    private String newStateName;

}
