package com.mivivik.itsm.model;

import java.io.Serializable;

/**
 * Serializable holder for one technician's display and availability details in chart data.
 */
public class TechnicianChartModel implements Serializable {

  /* Technician Wise Available Details */
  private String techName;
  private int techId;
  private String techImg;
  private String techFullName;
  /**
   * Kept as a byte, not a boolean; callers compare it against numeric values.
   */
  private byte isAvailableTechnicianLeaves;
  private String techInitials;

    /**
     * @return the techName
     */
    public String getTechName() {
        return techName;
    }

    /**
     * @param techName the techName to set
     */
    public void setTechName(String techName) {
        this.techName = techName;
    }

    /**
     * @return the techId
     */
    public int getTechId() {
        return techId;
    }

    /**
     * @param techId the techId to set
     */
    public void setTechId(int techId) {
        this.techId = techId;
    }

    /**
     * @return the techImg
     */
    public String getTechImg() {
        return techImg;
    }

    /**
     * @param techImg the techImg to set
     */
    public void setTechImg(String techImg) {
        this.techImg = techImg;
    }

    /**
     * @return the techFullName
     */
    public String getTechFullName() {
        return techFullName;
    }

    /**
     * @param techFullName the techFullName to set
     */
    public void setTechFullName(String techFullName) {
        this.techFullName = techFullName;
    }

    /**
     * @return the isAvailableTechnicianLeaves
     */
    public byte getIsAvailableTechnicianLeaves() {
        return isAvailableTechnicianLeaves;
    }

    /**
     * @param isAvailableTechnicianLeaves the isAvailableTechnicianLeaves to set
     */
    public void setIsAvailableTechnicianLeaves(byte isAvailableTechnicianLeaves) {
        this.isAvailableTechnicianLeaves = isAvailableTechnicianLeaves;
    }
    public String getTechInitials() {
        return techInitials;
    }
    public void setTechInitials(String techInitials) {
        this.techInitials = techInitials;
    }
  
  
}
