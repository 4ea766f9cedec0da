package com.mivivik.itsm.service;

/**
 * The Interface IMaskingService.
 */
public interface IMaskingService {
  /**
   * Applies a pattern mask.
   *
   * @param pattern the pattern
   * @param maskCharacter the mask character
   * @return the masked value
   */
  String applyPatternMask(String pattern, String maskCharacter);
}
