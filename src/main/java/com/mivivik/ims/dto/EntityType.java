/*
 * Maps each service-desk configuration entity to a display label, its model class and two property
 * names that callers read as the name column and the id column. Several constants share the same
 * class, columns and even label. Code that needs to tell them apart must therefore switch on the
 * constant itself rather than on any value it holds. The enum only stores these four values and
 * exposes them through getters.
 */
package com.mivivik.ims.dto;

import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdFixedfiledsPermissions;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.model.SdAutofunctionalescalationMaster;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdCustomSpecialization;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.SdNotificationTemplate;
import com.mivivik.itsm.model.SdNotifyDetail;
import com.mivivik.itsm.model.SdPrePostActions;
import com.mivivik.itsm.model.SdProjectDetails;
import com.mivivik.itsm.model.SdQuestionnaire;
import com.mivivik.itsm.model.SdQuickcalltemplates;
import com.mivivik.itsm.model.SdReminders;
import com.mivivik.itsm.model.SdSearchprofilesMaster;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdSmsNotificationTemplate;
import com.mivivik.itsm.model.SdStatecategoryMaster;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.SdTemplate;
import com.mivivik.itsm.model.SdWorkgroupdetails;
import com.mivivik.itsm.model.SdWorkgroupmaster;
import com.mivivik.model.BaseModel;
import com.mivivik.model.rpa.RpaProcess;

public enum EntityType {
	/**
	 * Arguments are positional: label, model class, name column, id column. In some constants the
	 * third string is an id-style property and the fourth a name-style one, and getNameColumn and
	 * getIdColumn return them exactly as passed.
	 */
	PROJECT("Project Master", SdProjectMaster.class, "projectName","projectId" ),
	/**
	 * The name column is empty here and in WORK_GROUP_DETAILS, so a caller building a query from
	 * getNameColumn gets an empty string rather than null.
	 */
	PROJECT_DETAILS("Project Details", SdProjectDetails.class, "","projectDetailsId" ),
	MACRO_MASTER("Macro Master", Macromaster.class, "macroName","macroid" ),
	PROJECT_ROLES("Project Roles", SdProjectRoles.class, "roleName", "projectRoleId"),
    /**
     * These two share class, columns and label with PROJECT_ROLES; only the constant name differs.
     */
    PROJECT_ROLES_BY_ROLENAME("Project Roles", SdProjectRoles.class, "roleName", "projectRoleId"),
    PROJECT_ROLES_BY_WORKFLOW("Project Roles", SdProjectRoles.class, "roleName", "projectRoleId"),
    USER_DETAILS_BY_PROJECTROLES("User Details", UserMgmtMaster.class, "userId", "fullName"),
	WORK_GROUP("Work Group Master",SdWorkgroupmaster.class,"workGroupName", "workGroupId"),
	WORK_GROUP_DETAILS("Work Group Details", SdWorkgroupdetails.class, "","workGroupDetailsId"),
	SD_CUSTOM_SPECIALIZATION("Sd Custom Specialization",SdCustomSpecialization.class,"specializationId", "specializationName"),
	SERVICE("Service", SdService.class, "serviceName", "serviceId"),
	CATEGORY("Category", SdCategorymaster.class, "categoryName", "categoryId"),
	SUB_CATEGORY("Sub Category", SdSubcategorymaster.class, "subCategoryName", "subCategoryId"),
	/**
	 * Uses the same class and columns as SUB_CATEGORY; only the label and constant name differ.
	 */
	SUB_CATEGORY_BASEDON_SERVICE("Subcategory Based On Service",SdSubcategorymaster.class,"subCategoryName","subCategoryId"),
	DEPENDENT_MASTER("Dependent Master", SdDependentMaster.class, "dependentFieldName", "dependentFieldId"),
	/**
	 * DEPENDENT_MASTER2 and DEPENDENT_MASTER3 repeat DEPENDENT_MASTER's values, so a lookup by
	 * label or class cannot recover which of the three was meant.
	 */
	DEPENDENT_MASTER2("Dependent Master", SdDependentMaster.class, "dependentFieldName", "dependentFieldId"),
	DEPENDENT_MASTER3("Dependent Master", SdDependentMaster.class, "dependentFieldName", "dependentFieldId"),
	STATE("Staate Master",SdStatesMaster.class,"stateName", "stateId"),
	STATE_CATEGORY("State Category", SdStatecategoryMaster.class, "stateCategoryName", "stateCategoryId"),
	FIXED_FIELD("Fixed field", SdFixedfiledsPermissions.class, "sno", "displayName"),
	/**
	 * Carries the same label as PROJECT, so the label alone is not a unique key across constants.
	 */
	ADDITIONAL_PARMS("Project Master", SdAdditionalparams.class, "fieldDisplayname","fieldid"),
	SD_NOTIFICATION_TEMPLATE("Notification Template", SdNotificationTemplate.class, "templateId", "templateName"),
	SMS_NOTIFICATION_TEMPLATE("SMS Notification Template",SdSmsNotificationTemplate.class,"smsTemplateId","smsTemplateName"),
	SLA("SLA", EscalationDetails.class, "slaId","name"),
	SD_AUTO_FUNCTIONAL_ESCALATION("Auto Functional Escalation", SdAutofunctionalescalationMaster.class, "serviceDeskRuleId","serviceDeskRuleName"),
	CUSTOM_BUSINESS_RULE("Custom Business Rules", SdPrePostActions.class, "id","name"),
	SD_TEMLATE("Velocity Form", SdTemplate.class, "id","name"),
	RPA_PROCESS("RPA", RpaProcess.class, "id","name"),
	QUICK_TEMPLATE("Quick Template", SdQuickcalltemplates.class, "quickCallTemplateId","title"),
	QUESTIONNAIRES("Questionnaires", SdQuestionnaire.class, "qid","qname"),
	SD_NOTIFICATION_PROFILES("Sd Notification Profiles", SdNotifyDetail.class, "notifyId","displayName"),
	REMINDERS("Remiders", SdReminders.class, "reminderRuleId","name"),
	SEARCH_PROFILES("Custom Views", SdSearchprofilesMaster.class, "profileId","profileName");
    /**
     * Neither this field nor idColumn is final, yet no method assigns them after the constructor,
     * so every value stays as declared.
     */
    private String entityName;
    private final Class<? extends BaseModel> entityClass;
    private final String nameColumn;
    private String idColumn;
    
    private EntityType(String entityName, Class<? extends BaseModel> entityClass, String nameColumn,String idColumn) {
    	this.entityName=entityName;
        this.entityClass = entityClass;
        this.nameColumn = nameColumn;
        this.idColumn =idColumn;
    }
    
    public String getEntityName() {
  		return entityName;
  	}
     public String getIdColumn() {
  		return idColumn;
  	}
    /**
     * The bound limits the value to BaseModel subclasses, so callers can treat any instance of it
     * as a BaseModel without a cast.
     */
    public Class<? extends BaseModel> getEntityClass() {
        return entityClass;
     }

    public String getNameColumn() {
        return nameColumn;
    }

	
}
