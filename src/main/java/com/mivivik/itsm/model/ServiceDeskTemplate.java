/*
 * Plain bean of texts, flags, counts and maps that callers set and read one by one; it has no
 * persistence mapping and no method ties one field to another. When Jackson serializes it,
 * property names come from the getter and setter names, and the class-level NON_NULL rule leaves
 * out null reference fields such as ticketList or requestId. Primitive flags and counts are always
 * written, as 0 or false when unset. The three maps start empty and keep insertion order, so they
 * appear as {} until filled or replaced.
 */
package com.mivivik.itsm.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Applies to every property; the maps are dropped only after a setter has replaced them with null.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ServiceDeskTemplate implements Serializable {

	private String projectId;
	/**
	 * Integer rather than int, so it can be null and is then left out of JSON, unlike the int
	 * fields.
	 */
	private Integer templateId;
	private String problemId;
	private String rightPanelBody;
	private String leftPanelBody;
	private String status;
	private String severity;
	private String color;
	private String categoryColor;
	/**
	 * Stored as given; no method bounds its range.
	 */
	private int percent;
	/**
	 * Jackson names this property historyVisiable after its is-getter and setter, so JSON clients
	 * must use that exact spelling.
	 */
	private boolean historyVisiable;
	private int submitedBy;
	private int userId;
	private boolean slaVisibilty;
	private int slaRuleCount;
	/**
	 * Held as a long, unlike the other counts, so it does not overflow at the int limit of
	 * 2147483647.
	 */
	private long mailCount;
	private int isRead;
	private String bookmarkColor;
	private int bookmarkId;
	/**
	 * LinkedHashMap keeps insertion order, so JSON lists keys in the order they were put; the
	 * counts below are separate ints and are not derived from these maps' sizes.
	 */
	private Map<String, String> availableCustomFieldsMap = new LinkedHashMap<String, String>();
	private Map<String, String> selectedCustomFieldsMap = new LinkedHashMap<String, String>();
	private int availableCustomFieldsCount;
	private int selectedCustomFieldsCount;
	
	/**
	 * Null until set, so under NON_NULL the ticketList property is absent from JSON rather than an
	 * empty array.
	 */
	private List<AdvanceTicketModel> ticketList;
	/**
	 * Plain number kept apart from the three lockedColumn names; nothing here ties the count to
	 * how many names are set.
	 */
	private int lockedColumns;
	private String lockedColumn1;
	private String lockedColumn2;
	private String lockedColumn3;
	
	private String emailConversation;
	private String attachments;
	private String multiApprovalStatus;
	private String unRead;
	
	/**
	 * The int flags from here on are written as numbers, not booleans, and default to 0; no method
	 * restricts them to 0 or 1.
	 */
	private int isKbAdded;
	private int kbCount;
	private int escalationAccessFlag;
	private int enablePublishToKEDB;
	private int kedbCount;
	private int kedbIconVisibility;
	private int linkToKEDB;
	private int isOwnerShipChangedTicket;
	private int isOwnerShipChangeLogEnabled;
	private int titleIndex;
	private String requestId;
	private int isLinked;
	private int isUpdateVisible;
	private int isProjectTransferEnabled;
	/**
	 * Primitive, so an unset value reads as 0 and cannot be told apart from a real 0.
	 */
	private int parentId;
	
	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * Declared among the methods but still an instance field, initialized with each new object as
	 * an empty ordered map.
	 */
	private Map<String, String> changeState = new LinkedHashMap<String, String>(0);

	public boolean isHistoryVisiable() {
		return historyVisiable;
	}

	public void setHistoryVisiable(boolean historyVisiable) {
		this.historyVisiable = historyVisiable;
	}

	public int getPercent() {
		return percent;
	}

	public void setPercent(int percent) {
		this.percent = percent;
	}

	public int getSubmitedBy() {
		return submitedBy;
	}

	public void setSubmitedBy(int submitedBy) {
		this.submitedBy = submitedBy;
	}

	public String getCategoryColor() {
		return categoryColor;
	}

	public void setCategoryColor(String categoryColor) {
		this.categoryColor = categoryColor;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public String getProblemId() {
		return problemId;
	}

	public void setProblemId(String problemId) {
		this.problemId = problemId;
	}

	public String getRightPanelBody() {
		return rightPanelBody;
	}

	public void setRightPanelBody(String rightPanelBody) {
		this.rightPanelBody = rightPanelBody;
	}

	public String getLeftPanelBody() {
		return leftPanelBody;
	}

	public void setLeftPanelBody(String leftPanlBody) {
		this.leftPanelBody = leftPanlBody;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSeverity() {
		return severity;
	}

	public void setSevrity(String severity) {
		this.severity = severity;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * Returns the live map, not a copy, so callers that put entries change this object's state
	 * directly.
	 */
	public Map<String, String> getChangeState() {
		return changeState;
	}

	/**
	 * Keeps the caller's map by reference; passing null drops changeState from NON_NULL output and
	 * makes toString print null for it.
	 */
	public void setChangeState(Map<String, String> changeState) {
		this.changeState = changeState;
	}

	public boolean isSlaVisibilty() {
		return slaVisibilty;
	}

	public void setSlaVisibilty(boolean slaVisibilty) {
		this.slaVisibilty = slaVisibilty;
	}

	public int getSlaRuleCount() {
		return slaRuleCount;
	}

	public void setSlaRuleCount(int slaRuleCount) {
		this.slaRuleCount = slaRuleCount;
	}

	public long getMailCount() {
		return mailCount;
	}

	public void setMailCount(long mailCount) {
		this.mailCount = mailCount;
	}

	public int getIsRead() {
		return isRead;
	}

	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}

	/**
	 * Returns the live map, so entries added through it appear in the next serialization.
	 */
	public Map<String, String> getAvailableCustomFieldsMap() {
		return availableCustomFieldsMap;
	}

	public void setAvailableCustomFieldsMap(
			Map<String, String> availableCustomFieldsMap) {
		this.availableCustomFieldsMap = availableCustomFieldsMap;
	}

	public Map<String, String> getSelectedCustomFieldsMap() {
		return selectedCustomFieldsMap;
	}

	public void setSelectedCustomFieldsMap(
			Map<String, String> selectedCustomFieldsMap) {
		this.selectedCustomFieldsMap = selectedCustomFieldsMap;
	}

	public int getAvailableCustomFieldsCount() {
		return availableCustomFieldsCount;
	}

	public void setAvailableCustomFieldsCount(int availableCustomFieldsCount) {
		this.availableCustomFieldsCount = availableCustomFieldsCount;
	}

	public int getSelectedCustomFieldsCount() {
		return selectedCustomFieldsCount;
	}

	public void setSelectedCustomFieldsCount(int selectedCustomFieldsCount) {
		this.selectedCustomFieldsCount = selectedCustomFieldsCount;
	}

	public List<AdvanceTicketModel> getTicketList() {
		return ticketList;
	}

	public void setTicketList(List<AdvanceTicketModel> ticketList) {
		this.ticketList = ticketList;
	}

	public int getLockedColumns() {
		return lockedColumns;
	}

	public void setLockedColumns(int lockedColumns) {
		this.lockedColumns = lockedColumns;
	}

	public String getLockedColumn1() {
		return lockedColumn1;
	}

	public void setLockedColumn1(String lockedColumn1) {
		this.lockedColumn1 = lockedColumn1;
	}

	public String getLockedColumn2() {
		return lockedColumn2;
	}

	public void setLockedColumn2(String lockedColumn2) {
		this.lockedColumn2 = lockedColumn2;
	}

	public String getLockedColumn3() {
		return lockedColumn3;
	}

	public void setLockedColumn3(String lockedColumn3) {
		this.lockedColumn3 = lockedColumn3;
	}

	public String getEmailConversation() {
		return emailConversation;
	}

	public void setEmailConversation(String emailConversation) {
		this.emailConversation = emailConversation;
	}

	public String getAttachments() {
		return attachments;
	}

	public void setAttachments(String attachments) {
		this.attachments = attachments;
	}

	public String getMultiApprovalStatus() {
		return multiApprovalStatus;
	}

	public void setMultiApprovalStatus(String multiApprovalStatus) {
		this.multiApprovalStatus = multiApprovalStatus;
	}

	public String getUnRead() {
		return unRead;
	}

	public void setUnRead(String unRead) {
		this.unRead = unRead;
	}

	public String getBookmarkColor() {
		return bookmarkColor;
	}

	public void setBookmarkColor(String bookmarkColor) {
		this.bookmarkColor = bookmarkColor;
	}

	public int getBookmarkId() {
		return bookmarkId;
	}

	public void setBookmarkId(int bookmarkId) {
		this.bookmarkId = bookmarkId;
	}

	/**
	 * Prints only the fields declared up to bookmarkId, plus changeState; every other field
	 * declared after bookmarkId is left out, and null values appear as null.
	 */
	@Override
	public String toString() {
		// Concatenation calls each map's own toString, so changeState prints as {key=value, ...}
		// in insertion order.
		return "ServiceDeskTemplate{" +
				"projectId=" + projectId +
				", templateId=" + templateId +
				", problemId=" + problemId +
				", rightPanelBody=" + rightPanelBody +
				", leftPanelBody=" + leftPanelBody +
				", status=" + status +
				", severity=" + severity +
				", color=" + color +
				", categoryColor=" + categoryColor +
				", percent=" + percent +
				", historyVisiable=" + historyVisiable +
				", submitedBy=" + submitedBy +
				", userId=" + userId +
				", slaVisibilty=" + slaVisibilty +
				", slaRuleCount=" + slaRuleCount +
				", mailCount=" + mailCount +
				", isRead=" + isRead +
				", bookmarkColor=" + bookmarkColor +
				", bookmarkId=" + bookmarkId +
				", changeState=" + changeState +
				'}';

	}

	public int getIsKbAdded() {
		return isKbAdded;
	}

	public void setIsKbAdded(int isKbAdded) {
		this.isKbAdded = isKbAdded;
	}

	public int getKbCount() {
		return kbCount;
	}

	public void setKbCount(int kbCount) {
		this.kbCount = kbCount;
	}

	public int getEscalationAccessFlag() {
		return escalationAccessFlag;
	}

	public void setEscalationAccessFlag(int escalationAccessFlag) {
		this.escalationAccessFlag = escalationAccessFlag;
	}

	public int getEnablePublishToKEDB() {
		return enablePublishToKEDB;
	}

	public void setEnablePublishToKEDB(int enablePublishToKEDB) {
		this.enablePublishToKEDB = enablePublishToKEDB;
	}

	public int getKedbCount() {
		return kedbCount;
	}

	public void setKedbCount(int kedbCount) {
		this.kedbCount = kedbCount;
	}

	public int getKedbIconVisibility() {
		return kedbIconVisibility;
	}

	public void setKedbIconVisibility(int kedbIconVisibility) {
		this.kedbIconVisibility = kedbIconVisibility;
	}

	public int getLinkToKEDB() {
		return linkToKEDB;
	}

	public void setLinkToKEDB(int linkToKEDB) {
		this.linkToKEDB = linkToKEDB;
	}

	public int getTitleIndex() {
		return titleIndex;
	}

	public void setTitleIndex(int titleIndex) {
		this.titleIndex = titleIndex;
	}

	public int getIsOwnerShipChangedTicket() {
		return isOwnerShipChangedTicket;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setIsOwnerShipChangedTicket(int isOwnerShipChangedTicket) {
		this.isOwnerShipChangedTicket = isOwnerShipChangedTicket;
	}

	public int getIsOwnerShipChangeLogEnabled() {
		return isOwnerShipChangeLogEnabled;
	}

	public void setIsOwnerShipChangeLogEnabled(int isOwnerShipChangeLogEnabled) {
		this.isOwnerShipChangeLogEnabled = isOwnerShipChangeLogEnabled;
	}

	public int getIsLinked() {
		return isLinked;
	}

	public void setIsLinked(int isLinked) {
		this.isLinked = isLinked;
	}

	public int getIsUpdateVisible() {
		return isUpdateVisible;
	}

	public void setIsUpdateVisible(int isUpdateVisible) {
		this.isUpdateVisible = isUpdateVisible;
	}

	public int getIsProjectTransferEnabled() {
    return isProjectTransferEnabled;
  }

  public void setIsProjectTransferEnabled(int isProjectTransferEnabled) {
    this.isProjectTransferEnabled = isProjectTransferEnabled;
  }

  public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}
}
