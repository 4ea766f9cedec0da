package com.mivivik.modulecopy.dashboardcopy.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pririnia.dashboard.model.Dashboardconfiguration;
import com.pririnia.dashboard.model.DashboardconfigurationAccessDetails;
import com.pririnia.dashboard.model.DashboardconfigurationDetails;
import com.mivivik.dto.BaseDTO;
import com.mivivik.modulecopy.dashboardcopy.enummodel.DashboardConfigurationTypeENUM;
import com.mivivik.util.CollectionUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * The type Dashboard config dto.
 */
public class DashboardConfigDTO extends BaseDTO {

  private Integer dashboardDetailsId;
  private int dashboardId;
  private String dashboardName;
  private byte isVisible;
  private int displayOrder;
  private DashboardConfigurationTypeENUM dashboardtype;
  private int row;
  private int columnValue;
  private int xaxis;
  private int yaxis;
  private int isCustomDashboard;
  private int projectid;
  private int userid;
  @JsonProperty("dashboardConfigurationDetails")
  private List<DashboardconfigurationDetailsDTO> dashboardConfigurationDetails;
  @JsonProperty("dashboardConfigurationAccessDetails")
  private List<DashboardconfigurationAccessDetailsDTO> dashboardConfigurationAccessDetails;

  /**
   * Instantiates a new Dashboard config dto.
   */
  public DashboardConfigDTO() {}

  /**
   * Instantiates a new Dashboard config dto.
   *
   * @param dashboardDetailsId the dashboard details id
   * @param dashboardId the dashboard id
   * @param dashboardName the dashboard name
   * @param isVisible the is visible
   * @param displayOrder the display order
   * @param dashboardtype the dashboardtype
   * @param row the row
   * @param columnValue the column value
   * @param xaxis the xaxis
   * @param yaxis the yaxis
   * @param isCustomDashboard the is custom dashboard
   * @param projectid the projectid
   * @param userid the userid
   * @param users the users
   * @param roles the roles
   */
  public DashboardConfigDTO(Integer dashboardDetailsId, int dashboardId, String dashboardName,
                            byte isVisible, int displayOrder, int dashboardtype, int row,
                            int columnValue, int xaxis, int yaxis, int isCustomDashboard,
                            int projectid, int userid, String users, String roles) {
    // The users and roles arguments are accepted but never stored, so a DTO built here has no
    // access lists until the setters fill them.
    this.dashboardDetailsId = dashboardDetailsId;
    this.dashboardId = dashboardId;
    this.dashboardName = dashboardName;
    this.isVisible = isVisible;
    this.displayOrder = displayOrder;
    // The raw int type is turned into the enum here, so the stored type is whatever the enum
    // lookup returns for that code.
    this.dashboardtype = DashboardConfigurationTypeENUM.getWidgetAccessTypeENUM(dashboardtype);
    this.row = row;
    this.columnValue = columnValue;
    this.xaxis = xaxis;
    this.yaxis = yaxis;
    this.isCustomDashboard = isCustomDashboard;
    this.projectid = projectid;
    this.userid = userid;
  }

  /**
   * Instantiates a new Dashboard config dto.
   *
   * @param dc the dc
   * @param dcdList the dcd list
   * @param dcadList the dcad list
   */
  public DashboardConfigDTO(Dashboardconfiguration dc, List<DashboardconfigurationDetails> dcdList,
                            List<DashboardconfigurationAccessDetails> dcadList) {
    // Copies the persisted row field by field. row is not copied and stays 0, so callers needing
    // it must set it afterwards.
    dashboardDetailsId = dc.getDashboardDetailsId();
    dashboardId = dc.getDashboardId();
    dashboardName = dc.getDashboardName();
    isVisible = dc.getIsVisible();
    displayOrder = dc.getDisplayOrder();
    dashboardtype = DashboardConfigurationTypeENUM.getWidgetAccessTypeENUM(dc.getDashboardtype());
    columnValue = dc.getColumnValue();
    xaxis = dc.getXaxis();
    yaxis = dc.getYaxis();
    isCustomDashboard = dc.getIsCustomDashboard();
    projectid = dc.getProjectid();
    userid = dc.getUserid();

    // Both lists are created only when the source list has entries. For a null or empty source the
    // field stays null rather than an empty list, so readers must check for null.
    if (CollectionUtil.isNotEmpty(dcdList)) {
      dashboardConfigurationDetails = new LinkedList<>();
      // Each entity is wrapped in its own DTO in source order, so the result keeps the order of
      // the given list.
      dcdList.forEach(dcd -> dashboardConfigurationDetails.add(new DashboardconfigurationDetailsDTO(dcd)));
    }

    if (CollectionUtil.isNotEmpty(dcadList)) {
      dashboardConfigurationAccessDetails = new LinkedList<>();
      dcadList.forEach(dcad -> dashboardConfigurationAccessDetails.add(new DashboardconfigurationAccessDetailsDTO(dcad)));
    }

  }

  /**
   * Gets dashboardconfiguration.
   *
   * @return the dashboardconfiguration
   */
  @JsonIgnore
  public Dashboardconfiguration getDashboardconfiguration() {
    // Builds a new entity from this DTO for saving. dashboardDetailsId and row are not carried
    // over, so the entity leaves them at their defaults.
    Dashboardconfiguration dc = new Dashboardconfiguration();
    dc.setDashboardId(dashboardId);
    dc.setDashboardName(dashboardName);
    dc.setIsVisible(isVisible);
    dc.setDisplayOrder(displayOrder);
    // dashboardtype must be set before this call, because getValue() is called on it directly.
    dc.setDashboardtype(dashboardtype.getValue());
    dc.setColumnValue(columnValue);
    dc.setXaxis(xaxis);
    dc.setYaxis(yaxis);
    dc.setIsCustomDashboard(isCustomDashboard);
    dc.setProjectid(projectid);
    // The entity's user id is always 0 here, whatever userid this DTO holds.
    dc.setUserid(0);
    return dc;
  }

  /**
   * Gets dashboard details id.
   *
   * @return the dashboard details id
   */
  public Integer getDashboardDetailsId() {
    return dashboardDetailsId;
  }

  /**
   * Sets dashboard details id.
   *
   * @param dashboardDetailsId the dashboard details id
   */
  public void setDashboardDetailsId(Integer dashboardDetailsId) {
    this.dashboardDetailsId = dashboardDetailsId;
  }

  /**
   * Gets dashboard id.
   *
   * @return the dashboard id
   */
  public int getDashboardId() {
    return dashboardId;
  }

  /**
   * Sets dashboard id.
   *
   * @param dashboardId the dashboard id
   */
  public void setDashboardId(int dashboardId) {
    this.dashboardId = dashboardId;
  }

  /**
   * Gets dashboard name.
   *
   * @return the dashboard name
   */
  public String getDashboardName() {
    return dashboardName;
  }

  /**
   * Sets dashboard name.
   *
   * @param dashboardName the dashboard name
   */
  public void setDashboardName(String dashboardName) {
    this.dashboardName = dashboardName;
  }

  /**
   * Gets is visible.
   *
   * @return the is visible
   */
  public byte getIsVisible() {
    return isVisible;
  }

  /**
   * Sets is visible.
   *
   * @param isVisible the is visible
   */
  public void setIsVisible(byte isVisible) {
    this.isVisible = isVisible;
  }

  /**
   * Gets display order.
   *
   * @return the display order
   */
  public int getDisplayOrder() {
    return displayOrder;
  }

  /**
   * Sets display order.
   *
   * @param displayOrder the display order
   */
  public void setDisplayOrder(int displayOrder) {
    this.displayOrder = displayOrder;
  }

  /**
   * Gets dashboardtype.
   *
   * @return the dashboardtype
   */
  public DashboardConfigurationTypeENUM getDashboardtype() {
    return dashboardtype;
  }

  /**
   * Sets dashboardtype.
   *
   * @param dashboardtype the dashboardtype
   */
  public void setDashboardtype(DashboardConfigurationTypeENUM dashboardtype) {
    this.dashboardtype = dashboardtype;
  }

  /**
   * Gets row.
   *
   * @return the row
   */
  public int getRow() {
    return row;
  }

  /**
   * Sets row.
   *
   * @param row the row
   */
  public void setRow(int row) {
    this.row = row;
  }

  /**
   * Gets column value.
   *
   * @return the column value
   */
  public int getColumnValue() {
    return columnValue;
  }

  /**
   * Sets column value.
   *
   * @param columnValue the column value
   */
  public void setColumnValue(int columnValue) {
    this.columnValue = columnValue;
  }

  /**
   * Gets xaxis.
   *
   * @return the xaxis
   */
  public int getXaxis() {
    return xaxis;
  }

  /**
   * Sets xaxis.
   *
   * @param xaxis the xaxis
   */
  public void setXaxis(int xaxis) {
    this.xaxis = xaxis;
  }

  /**
   * Gets yaxis.
   *
   * @return the yaxis
   */
  public int getYaxis() {
    return yaxis;
  }

  /**
   * Sets yaxis.
   *
   * @param yaxis the yaxis
   */
  public void setYaxis(int yaxis) {
    this.yaxis = yaxis;
  }

  /**
   * Gets is custom dashboard.
   *
   * @return the is custom dashboard
   */
  public int getIsCustomDashboard() {
    return isCustomDashboard;
  }

  /**
   * Sets is custom dashboard.
   *
   * @param isCustomDashboard the is custom dashboard
   */
  public void setIsCustomDashboard(int isCustomDashboard) {
    this.isCustomDashboard = isCustomDashboard;
  }

  /**
   * Gets projectid.
   *
   * @return the projectid
   */
  public int getProjectid() {
    return projectid;
  }

  /**
   * Sets projectid.
   *
   * @param projectid the projectid
   */
  public void setProjectid(int projectid) {
    this.projectid = projectid;
  }

  /**
   * Gets userid.
   *
   * @return the userid
   */
  public int getUserid() {
    return userid;
  }

  /**
   * Sets userid.
   *
   * @param userid the userid
   */
  public void setUserid(int userid) {
    this.userid = userid;
  }

  /**
   * Gets dashboard configuration details.
   *
   * @return the dashboard configuration details
   */
  public List<DashboardconfigurationDetailsDTO> getDashboardConfigurationDetails() {
    return dashboardConfigurationDetails;
  }

  /**
   * Sets dashboard configuration details.
   *
   * @param dashboardConfigurationDetails the dashboard configuration details
   */
  public void setDashboardConfigurationDetails(List<DashboardconfigurationDetailsDTO> dashboardConfigurationDetails) {
    this.dashboardConfigurationDetails = dashboardConfigurationDetails;
  }

  /**
   * Gets dashboard configuration access details.
   *
   * @return the dashboard configuration access details
   */
  public List<DashboardconfigurationAccessDetailsDTO> getDashboardConfigurationAccessDetails() {
    return dashboardConfigurationAccessDetails;
  }

  /**
   * Sets dashboard configuration access details.
   *
   * @param dashboardConfigurationAccessDetails the dashboard configuration access details
   */
  public void setDashboardConfigurationAccessDetails(List<DashboardconfigurationAccessDetailsDTO> dashboardConfigurationAccessDetails) {
    this.dashboardConfigurationAccessDetails = dashboardConfigurationAccessDetails;
  }

  /**
   * Gets the id, which is the dashboard details id.
   *
   * @return the dashboard details id
   */
  public Integer getId() {
    // Alias for the details id, so code that works through getId sees the same value as
    // getDashboardDetailsId.
    return getDashboardDetailsId();
  }

  /**
   * Sets the id, which is the dashboard details id.
   *
   * @param id the dashboard details id
   */
  public void setId(Integer id) {
    // Writes through to the details id, so setId and setDashboardDetailsId change the same field.
    setDashboardDetailsId(id);
  }

}
