/*
 * Serializable holder for one custom dashboard's details, with Lombok generating both
 * constructors, accessors, equality, toString and a builder.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
public class CustomDashboardDetailsDTO implements Serializable {

  Integer dashboardId;

  String dashboardName;
  /**
   * Builder.Default makes builder-made instances start with an empty list here and for roles;
   * without it the builder would leave them null.
   */
  @Builder.Default
  List<Object[]> users = new LinkedList<>();
  @Builder.Default
  List<Object[]> roles = new LinkedList<>();

  private int isDefaultDashboardForProject;

  private int dashboardType;

  private String dashboardSupersetId;

  private String tableauDashboardUrl;
}
