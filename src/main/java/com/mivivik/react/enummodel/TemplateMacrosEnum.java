/*
 * Holds string constants for the brace-wrapped macro tokens, such as {Title} or {Owner Name}, that
 * are placed in template text. It is a plain class of public static final String fields, not a
 * Java enum, and it has no methods. Each value is a compile-time constant, so the compiler copies
 * it into every class that reads it. A changed value therefore reaches those classes only after
 * they are recompiled as well.
 */
package com.mivivik.react.enummodel;

/**
 * Reading any constant needs no instance, since every member is static.
 */
public class TemplateMacrosEnum {

    /**
     * Tokens for the request itself. Each value is a field label in braces with its inner spaces
     * kept, so {Request ID} and {Request Id} are different strings.
     */
    public static final String ACTION=  "{Action}";
    public static final String BREACH_TIME =  "{Breach Time}";
    public static final String CATEGORY =  "{Category}";
    public static final String CC_MAIL_ID =  "{Cc Mail Id}";
    public static final String CONTACT_NUMBERS =  "{Contact Numbers}";
    public static final String DEPARTMENT =  "{Department}";
    public static final String DERIVED_FIELD1 =  "{Derived Field1}";
    public static final String DERIVED_FIELD2 =  "{Derived Field2}";
    public static final String DERIVED_FIELD3 =  "{Derived Field3}";
    public static final String DESCRIPTION =  "{Description}";
    public static final String ESCALATION_LEVEL =  "{Escalation Level}";
    public static final String EXPECTED_CLOSURE_TIME =  "{Expected Closure Time}";
    public static final String IMPACT =  "{Impact}";
    public static final String IMPACTED_ASSET =  "{Impacted Asset}";
    public static final String LOCATION = "{Location}";
    public static final String PRIORITY =  "{Priority}";
    public static final String REQUEST_ID =  "{Request ID}";
    public static final String SERVICE =  "{Service}";
    public static final String SLA_NAME =  "{SLA Name}";
    public static final String SOURCE =  "{Source}";

    public static final String STATE = "{State}";

    public static final String SUB_CATEGORY =  "{Sub Category}";
    public static final String SUBMISSION_TIME =  "{Submission Time}";

    public static final String LAST_UPDATED_TIME =  "{Last Updated Time}";
    public static final String TITLE =  "{Title}";
    public static final String TIME_INTERVAL =  "{Time Interval}";
    public static final String TYPE =  "{Type}";
    public static final String URGENCY =  "{Urgency}";
    public static final String WORK_GROUP =  "{Work Group}";


    /**
     * Tokens for the person who submitted the request. There are nine attributes here, and the
     * approval manager group below repeats the same nine under its own prefix.
     */
    public static final String SUBMITTER_NAME =  "{Submitter Name}";
    public static final String SUBMITTER_MAIL_ADDRESS =  "{Submitter Mail Address}";

    public static final String SUBMITTER_CONTACT_NUMBER =  "{Submitter Contact Number}";
    public static final String SUBMITTER_EMPLOYEE_ID =  "{Submitter Employee ID}";
    public static final String SUBMITTER_LOCATION =  "{Submitter Location}";
    public static final String SUBMITTER_DEPARTMENT = "{Submitter Department}";
    public static final String SUBMITTER_TIME_ZONE =  "{Submitter Time Zone}";
    public static final String SUBMITTER_ROLE =  "{Submitter Role}";
    public static final String SUBMITTER_ACCESS_TYPE =  "{Submitter Access Type}";


    /**
     * Owner tokens use the same nine attributes as the submitter group, plus the separate {Owner}
     * token below.
     */
    public static final String OWNER_NAME =  "{Owner Name}";

    /**
     * Distinct from {Owner Name} because the closing brace makes the two strings differ, so a
     * template can hold both.
     */
    public static final String OWNER =  "{Owner}";
    public static final String OWNER_MAIL_ADDRESS =  "{Owner Mail Address}";
    public static final String OWNER_CONTACT_NUMBER =  "{Owner Contact Number}";
    public static final String OWNER_EMPLOYEE_ID =  "{Owner Employee ID}";
    public static final String OWNER_LOCATION =  "{Owner Location}";
    public static final String OWNER_DEPARTMENT =  "{Owner Department}";
    public static final String OWNER_TIME_ZONE =  "{Owner Time Zone}";
    public static final String OWNER_ROLE =  "{Owner Role}";
    public static final String OWNER_ACCESS_TYPE =  "{Owner Access Type}";


    /**
     * The same nine attributes for the approval manager, each prefixed with Approval Manager.
     */
    public static final String APPROVAL_MANAGER_NAME =  "{Approval Manager Name}";
    public static final String APPROVAL_MANAGER_MAIL_ADDRESS =  "{Approval Manager Mail Address}";
    public static final String APPROVAL_MANAGER_CONTACT_NUMBER =  "{Approval Manager Contact Number}";
    public static final String APPROVAL_MANAGER_EMPLOYEE_ID =  "{Approval Manager Employee ID}";
    public static final String APPROVAL_MANAGER_LOCATION =  "{Approval Manager Location}";
    public static final String APPROVAL_MANAGER_DEPARTMENT =  "{Approval Manager Department}";
    public static final String APPROVAL_MANAGER_TIME_ZONE =  "{Approval Manager Time Zone}";
    public static final String APPROVAL_MANAGER_ROLE =  "{Approval Manager Role}";
    public static final String APPROVAL_MANAGER_ACCESS_TYPE =  "{Approval Manager Access Type}";

    /**
     * Two separate tokens, one for the attachments and one for their names only.
     */
    public static final String ATTACHMENTS =  "{Attachments}";
    public static final String ATTACHMENT_NAMES =  "{Attachment Names}";

}
