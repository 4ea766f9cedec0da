package com.mivivik.itsm.service;

/**
 * The Interface ISLAService.
 */
public interface ISLAService {

  /**
   * Replaces object and project ids in a rule.
   *
   * @param rule
   * @param oldObjectId
   * @param newObjectId
   * @param oldProjectId
   * @param newProjectId
   * @return the rule with replaced ids
   */
  public String replaceRule(String rule, String oldObjectId, String newObjectId,
      String oldProjectId, String newProjectId);
}
