/*
 * Collects string constants in one class with no instances or methods: camelCase key names such as
 * "metaData" and "formFields", display labels such as "SLA Information", placeholder options, and
 * hex color codes. Callers use these fields instead of repeating literals, so each value must stay
 * exactly as written; a change in case or spacing yields a different string.
 */
package com.mivivik.react.enummodel;

public class ReactStringConstants {
	
	/**
	 * These values are lowercase or camelCase, unlike the capitalized labels further down;
	 * METADATA is "metaData" with an upper-case D.
	 */
	public static final String NAME = "name";
	public static final String ID = "id";
	public static final String VALUE = "value";
	public static final String DESCRIPTION = "description";
	public static final String IMAGE = "image";
	public static final String SHAPE = "shape";
	public static final String MESSAGE = "message";
	public static final String TIME = "time";
	public static final String METADATA = "metaData";
	public static final String DATA = "data";
	public static final String IS_DEFAULT = "isDefault";
	public static final String COLOR_CODE = "colorCode";
	public static final String COLOR = "color";
	/**
	 * THEME_NAME starts with a capital letter, "ThemeName", unlike the camelCase keys around it,
	 * so it does not equal "themeName".
	 */
	public static final String THEME_NAME = "ThemeName";
	public static final String OPTION = "option";
	public static final String COMMENT = "comment";
	public static final String HEADER = "header";
	public static final String LABEL = "label";
	/**
	 * ALL is the capitalized "All", while USER_PARAMETER below is the lowercase "user".
	 */
	public static final String ALL = "All";
	public static final String USER_PARAMETER = "user";
	/**
	 * Unit labels with the plural written as "(s)", so one string serves both one unit and many.
	 */
	public static final String DAYS ="Day(s)";
	public static final String HOURS ="Hour(s)";
	public static final String MINUTES ="Minute(s)";
	/**
	 * PUBLIC and PRIVATE are capitalized display words rather than keys.
	 */
	public static final String PUBLIC ="Public";
	public static final String PRIVATE ="Private";
	/**
	 * Project-related keys in camelCase; SD_HOME_PROJECT is "sdHomeProject".
	 */
	public static final String ALLOWED_PROJECTS ="allowedProjects";
	public static final String ACCESSIBLE_PROJECT_IDS ="accessibleProjectIds";
	public static final String CONFIGURED_PROJECT_IDS ="configuredProjectIds";
	public static final String SD_HOME_PROJECT ="sdHomeProject";
	public static final String IS_INFO_ICON_AVAILABLE ="isInfoIconAvailable";
	public static final String CHANGE_ACCESS ="changeAccess";
	public static final String IS_DISABLED ="isDisabled";
	public static final String IS_TECHNICIAN ="isTechnician";
	/**
	 * The value "isLatLongEnabled" is worded differently from the constant name; the string
	 * produced is always the value, not the name.
	 */
	public static final String LATLONG_ENABLED ="isLatLongEnabled";
	public static final String TIME_INTERVAL ="timeInterval";
	public static final String USER_NAME ="userName";
	/**
	 * Placeholder option texts wrapped in dashes: CHOOSE is "--choose--" with no spaces, while
	 * DUPLICATE_REQUEST_ID has spaces inside its dashes.
	 */
	public static final String CHOOSE ="--choose--";
	public static final String OTHERS = "others";
	public static final String SELECT_APPROVAL_MANAGER = "Select Approval Manager";
	public static final String DUPLICATE_REQUEST_ID = "-- Select Duplicate Request ID --";
	/**
	 * camelCase keys resume after the placeholders.
	 */
	public static final String COUNT = "count";
	public static final String EXPECTED_CLOSURE_TIME = "expectedClosureTime";
	public static final String STATUS = "status";
	public static final String FORM_FIELDS = "formFields";
	public static final String ESCALATION_DATA = "escalationData";
	public static final String CURRENT_STATE = "currentState";
	/**
	 * From here to STATE the values are title-case labels with spaces; STATE "State" and
	 * CURRENT_STATE "currentState" differ as label versus key.
	 */
	public static final String TITLE = "Title";
	public static final String SLA_INFORMATION = "SLA Information";
	public static final String ESCALATION_INFORMATION = "Escalation Information";
	public static final String DETAILS_OF_SLA_TIME_CALCULATION = "Details of SLA Time Calculation";
	public static final String SUBMITTED_BY = "Submitted By";
	public static final String SUBMITTED_ON = "Submitted on";
	public static final String SLA_NAME = "SLA Name";
	public static final String CONFIGURED_TIME = "Configured Time";
	public static final String ACTUAL_TIME = "Actual Time";
	public static final String BREACHED_AT = "Breached At";
	public static final String BREACH_DURATION = "Breach Duration";
	public static final String ESCALATION_LEVEL = "Escalation Level";
	public static final String ESCALATED_AT = "Escalated At";
	public static final String STATE_CHANGE = "State Change";
	public static final String ACTUAL_TIME_TAKEN = "Actual Time Taken";
	public static final String TOTAL_TIME_TAKEN_WITH_NON_BUSINESS_HOURS = "Total Time Taken (including non-business hours)";
	public static final String STATE_CHANGED_AT = "State Changed At";
	public static String REASON_FOR_VIOLATION = "Reason for violation";
	public static final String STATE = "State";
	public static final String EDITABLE = "editable";
	public static final String ENCLOSURE_TEMPLATE = "Enclosure Template";
	/**
	 * Filter and grouping labels; WORK_GROUP is "Work Group" with a space, while WORKGROUP_FILTER
	 * is "WorkGroup Filter" without one.
	 */
	public static final String WORK_GROUP = "Work Group";
	public static final String LOCATION = "Location";
	public static final String DEPARTMENT = "Department";
	public static final String FILTER_BY = "Filter By";
	public static final String ROLE = "Role";
	public static final String SPECIALIZATIONS = "Specializations";
	public static final String WORKGROUP_FILTER = "WorkGroup Filter";
	public static final String RESOLUTION_EFFORT = "Resolution Effort";
	public static final String ALL_TECHNICIANS = "All Technicians";
	public static final String AVAILABLE_TECHNICIANS = "Available Technicians";
	/**
	 * MAP_EXISTS holds "isMapIconEnabled", a key whose wording differs from the constant name.
	 */
	public static final String MAP_EXISTS = "isMapIconEnabled";
	public static final String NO_OF_APPROVALS = "No of Approvals";
	public static final String MINIMUM_APPROVALS = "Minimum Approvals";
	public static final String MINIMUM_REJECTIONS = "Minimum Rejections";
	public static final String ROLES= "Roles";
	/**
	 * ORIGINAL_DEFECT is "OriginalDefect" with no space, unlike the labels around it.
	 */
	public static final String ORIGINAL_DEFECT = "OriginalDefect";
	public static final String RESOLUTION_CAUSE = "Resolution Cause";
	public static final String ACCESS_TYPE = "Access Type";
	/**
	 * Lowercase and camelCase keys for approval permissions and parameters.
	 */
	public static final String CHECKED = "checked";
	public static final String DISABLED = "disabled";
	public static final String ENHANCED_HTML = "enhancedHTML";
	public static final String CHANGE_APPROVAL_MANAGER_ACCESS = "changeApprovalManagerAccess";
	public static final String APPROVE_ACCESS = "approveAccess";
	public static final String REJECT_ACCESS = "rejectAccess";
	public static final String SEND_MAIL_ACCESS = "sendMailAccess";
	public static final String REMINDER_MAIL_ACCESS = "reminderMailAccess";
	public static final String APPROVAL_MANAGER_ID = "approvalManagerId";
	public static final String APPROVAL_TYPE = "approvalType";
	public static final String PENDING = "Pending";
	public static final String ATTRIBUTE_NAME = "attributeName";
	/**
	 * Column-style labels; MULTI_APPROVAL_ID shortens its text to "Multi App ID".
	 */
	public static final String USER_ID  = "User ID";
	public static final String APP_ID  = "App ID";
	public static final String MULTI_APPROVAL_ID  = "Multi App ID";
	/**
	 * APPROVAL_MANAGER and TECHNICIAN hold the same text as the matching RoleNamesEnum role names,
	 * while the _PARAMETER variants hold camelCase forms.
	 */
	public static final String APPROVAL_MANAGER  = "Approval Manager";
	public static final String MULTI_APPROVAL_MANAGER  = "Multi Approval Manager";
	public static final String APPROVAL_MANAGER_PARAMETER = "approvalManager";
	public static final String MULTI_APPROVAL_MANAGER_PARAMETER = "multiApprovalManager";
	public static final String OWNER = "owner";
	public static final String ENGINEER = "Engineer";
	public static final String TECHNICIAN = "Technician";
	/**
	 * RECORD_ID and the three *_TITLE values are written without spaces, e.g. "RFCTitle".
	 */
	public static final String RECORD_ID = "RecordID";
	public static final String ACTION = "Action";
	public static final String INCIDENT_TITLE = "IncidentTitle";
	public static final String PROBLEM_TITLE = "ProblemTitle";
	public static final String RFC_TITLE = "RFCTitle";
	public static final String REQUEST_ID = "Request ID";
	public static final String APPROVE = "Approve";
	public static final String REJECT = "Reject";
	/**
	 * Color codes written as # followed by six hex digits, the same form ColorClassEnum uses for
	 * its color codes.
	 */
	public static final String PENDING_COLOR_CODE = "#FFA12F";
	public static final String APPROVED_COLOR_CODE = "#06C56A";
	public static final String REJECTED_COLOR_CODE = "#FF0000";
	/**
	 * Asset keys; CREATED_TIME is all lowercase "createdtime", not camelCase like "assetId".
	 */
	public static final String STATUS_CODE = "statusCode";
	public static final String ASSET_ID = "assetId";
	public static final String CREATED_TIME = "createdtime";
	public static final String BARCODE = "barcode";
	public static final String ASSET_NUMBER = "assetNumber";
	public static final String STATUS_NAME = "statusName";
	public static final String ASSET_TYPE = "assetType";
	/**
	 * Capitalized status words; VERIFY "Verify" and VERIFIED "Verified" differ only in the suffix.
	 */
	public static final String VERIFY ="Verify";
	public static final String VERIFIED = "Verified";
	public static final String MISMATCH = "Mismatch";
	public static final String UNAUTHORIZED = "Unauthorized";
}
