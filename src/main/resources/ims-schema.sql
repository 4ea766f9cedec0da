-- What the entity tables (made by Hibernate) don't cover: tables that only native SQL uses, the
-- procedures and functions the code calls, and the rows the code requires. Run at every start,
-- after Hibernate; each statement ends in $$ and is safe to run again.

CREATE TABLE IF NOT EXISTS admin_auditlog (
  AdminID int NOT NULL,
  SigninTime datetime NULL,
  SignoutTime datetime DEFAULT '0000-00-00 00:00:00'
)$$

CREATE TABLE IF NOT EXISTS knowledge_attachments (
  knowledgeId int NOT NULL,
  attachmentName varchar(255),
  attachment varchar(1000),
  type int
)$$

CREATE TABLE IF NOT EXISTS sd_servicereq_additionalparamsarchive LIKE sd_servicereq_additionalparams$$

-- directory user import (AdUserImportJob): job, server, attribute-mapping and conflict tables the
-- import's JDBC reads and writes, and the userdetails/usermgmt_master/servicereqmaster_lookup columns it
-- writes beyond the entities (entity columns it leaves out get defaults)
CREATE TABLE IF NOT EXISTS jobsmaster (
  SchedularID int NOT NULL PRIMARY KEY,
  JobName varchar(255)
)$$

CREATE TABLE IF NOT EXISTS jobdetails (
  JobID int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  SchedularID int NOT NULL,
  JobTypeID int NOT NULL,
  Status int NOT NULL DEFAULT 0,
  StatusDescription varchar(255),
  SubmissionTime datetime DEFAULT CURRENT_TIMESTAMP,
  LastAttemptTime datetime NULL,
  FinishedTime datetime NULL
)$$

CREATE TABLE IF NOT EXISTS jobsmasterlookup (
  SchedularID int NOT NULL,
  JobParamID int NOT NULL,
  JobParamValue varchar(1000)
)$$

CREATE TABLE IF NOT EXISTS jobsmasterdetail (
  SchedularID int NOT NULL,
  CredentialProfileId int
)$$

CREATE TABLE IF NOT EXISTS imsprofilevalues (
  ProfileID int NOT NULL,
  ColumnID int NOT NULL,
  ProfileValues varchar(1000),
  SiteID int NOT NULL DEFAULT 1
)$$

CREATE TABLE IF NOT EXISTS ldapconfigmaster (
  LdapConfigMasterID int NOT NULL PRIMARY KEY,
  LdapConfigurationName varchar(255),
  CollectorType int NOT NULL DEFAULT 0,
  CollectorID int NOT NULL DEFAULT 0,
  AdProtocolType int, ServerOperatingSystem int, HostName varchar(255), PortNumber int, IsSSLEnabled int,
  CredentialProfileID int, DomainFullName varchar(255),
  IsDefaultMapping int NOT NULL DEFAULT 0,
  app_ID varchar(255), Secret_Key varchar(255), Directory_ID varchar(255), access_token text,
  gsuite_email varchar(255), customer_id varchar(255), service_email varchar(255),
  privatekey_id varchar(255), private_key text
)$$

CREATE TABLE IF NOT EXISTS ldap_secondary_server_details (
  LdapConfigMasterID int NOT NULL,
  HostName varchar(255),
  CredentialProfileID int
)$$

CREATE TABLE IF NOT EXISTS ldapattributelisting (
  AttributeID int NOT NULL PRIMARY KEY,
  ADDisplayAttribute varchar(255),
  ADLdapAttribute varchar(255),
  ConversionType int NOT NULL DEFAULT 0,
  IsConsiderForCollection int NOT NULL DEFAULT 1,
  IsMandatory int NOT NULL DEFAULT 0,
  ProtocolType int NOT NULL DEFAULT 1
)$$

CREATE TABLE IF NOT EXISTS ldapcolumndetails (
  ColumnID int NOT NULL PRIMARY KEY,
  LDAPColumnName varchar(255)
)$$

CREATE TABLE IF NOT EXISTS ldapconfiguration (
  LdapConfigMasterID int NOT NULL,
  AdAttributeID int NOT NULL,
  ColumnID int NOT NULL,
  MappingAttributeID int NOT NULL DEFAULT 0
)$$

CREATE TABLE IF NOT EXISTS user_additionalfields (
  AdditionalFieldID int NOT NULL PRIMARY KEY,
  FieldDisplayName varchar(255),
  IsFieldToImport int NOT NULL DEFAULT 0
)$$

CREATE TABLE IF NOT EXISTS user_additionalfields_mapping (
  AdditionalFieldID int NOT NULL,
  MappedAttribute varchar(255),
  MappedAttributeID int,
  protocol_type int
)$$

CREATE TABLE IF NOT EXISTS conflictuserdetails (
  UserID int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  UserName varchar(255), Password varchar(255), domainname varchar(255), DomainID int, UserStatus int,
  Guid varchar(255), FullName varchar(255), EmailAddress varchar(255), Cell_No varchar(255), Wing varchar(255),
  EmployeeID varchar(255), City varchar(255), TelephoneNumber varchar(255), userprincipalname varchar(255),
  whenChanged varchar(64), OUName varchar(1000), Server varchar(255), BaseDN varchar(1000), LocationID int,
  DepartmentID int, DeletionAllowed int, AccountExpireDate varchar(64), IsAccountLocked varchar(64),
  BadLoginCount int, AD_Password_Reset_Time datetime NULL, AD_Password_Never_Expires int
)$$

CREATE TABLE IF NOT EXISTS conflictusermergedetails (
  UserName varchar(255),
  Guid varchar(255)
)$$

CREATE TABLE IF NOT EXISTS user_auditlog_detail (
  id int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_reference_id int, configuration_parameter varchar(255), old_value text, new_value text,
  actions_performed_by varchar(255), ip_address varchar(64), nature_of_change int,
  user_profile_name varchar(255), is_date_field int, type_of_user_import varchar(255),
  created_time datetime DEFAULT CURRENT_TIMESTAMP
)$$

CREATE TABLE IF NOT EXISTS i18n_language_master (
  LanguageCode varchar(32) NOT NULL PRIMARY KEY,
  LanguageName varchar(255)
)$$

INSERT IGNORE INTO i18n_language_master (LanguageCode, LanguageName) VALUES ('en', 'English')$$

CREATE TABLE IF NOT EXISTS notificationconfig (
  NotificationCategoryID int, isActive int, SiteID int, EmailSubjectTag varchar(1000), EmailContent text
)$$

CREATE TABLE IF NOT EXISTS password_vault_integration (
  profileid int, profile_type int, siteid int, vault_profileid int
)$$

CREATE TABLE IF NOT EXISTS cloud_outputdata (
  ID int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  Type int, UniqueID int, AliasName varchar(255), GenericData longtext
)$$

ALTER TABLE userdetails ADD COLUMN IF NOT EXISTS SystemID varchar(255), ADD COLUMN IF NOT EXISTS Guid varchar(255),
  ADD COLUMN IF NOT EXISTS UserPreSyncStatus int, ADD COLUMN IF NOT EXISTS whenChanged varchar(64),
  ADD COLUMN IF NOT EXISTS NotifiedAlertCount int NOT NULL DEFAULT 0,
  ALTER COLUMN isAvailable SET DEFAULT 0, ALTER COLUMN mobileTfauthStatus SET DEFAULT 0$$

ALTER TABLE usermgmt_master ADD COLUMN IF NOT EXISTS EmployeeID varchar(255), ADD COLUMN IF NOT EXISTS Wing varchar(255),
  ADD COLUMN IF NOT EXISTS TelephoneNumber varchar(255), ADD COLUMN IF NOT EXISTS City varchar(255),
  ADD COLUMN IF NOT EXISTS userprincipalname varchar(255), ADD COLUMN IF NOT EXISTS BaseDN varchar(1000),
  ADD COLUMN IF NOT EXISTS AccountExpireDate varchar(64), ADD COLUMN IF NOT EXISTS IsAccountLocked varchar(64),
  ADD COLUMN IF NOT EXISTS BadLoginCount int, ADD COLUMN IF NOT EXISTS GroupID int,
  ALTER COLUMN managerId SET DEFAULT 0, ALTER COLUMN uiInterface SET DEFAULT 0$$

ALTER TABLE servicereqmaster_lookup ADD COLUMN IF NOT EXISTS ColLookup varchar(1000),
  ADD COLUMN IF NOT EXISTS PreferredContactMethod int,
  ALTER COLUMN defaultProject SET DEFAULT 0, ALTER COLUMN defaultSdhomePage SET DEFAULT 0,
  ALTER COLUMN mobileProjectLanding SET DEFAULT 0$$

CREATE UNIQUE INDEX IF NOT EXISTS user_additionalfieldvalues_user_field ON user_additionalfieldvalues (userID, additionalFieldID)$$

-- the directory attribute catalogue the import maps from: the user-table columns an attribute can fill
-- (names the import reads) and the attributes (IsMandatory=2: always collected, keyed by display name;
-- ProtocolType 1 = Active Directory, 2 = OpenLDAP)
INSERT IGNORE INTO ldapcolumndetails (ColumnID, LDAPColumnName) VALUES (1,'Fullname'),(2,'EmailAddress'),(3,'Cell_No'),
  (4,'Wing'),(5,'City'),(6,'EmployeeID'),(7,'TelephoneNumber'),(8,'BaseDN'),(9,'AccountExpireDate'),(10,'IsAccountLocked'),
  (11,'BadLoginCount'),(12,'DepartmentID'),(13,'LocationID'),(14,'UserPrincipalName'),(15,'PasswordLastSet')$$

INSERT IGNORE INTO ldapattributelisting (AttributeID, ADDisplayAttribute, ADLdapAttribute, ConversionType, IsConsiderForCollection, IsMandatory, ProtocolType) VALUES
  (1,'Logon Name','sAMAccountName',0,1,2,1),(2,'GUID','objectGUID',0,1,2,1),(3,'whenChanged Time','whenChanged',0,1,2,1),
  (4,'User Control','userAccountControl',0,1,2,1),
  (5,'Logon Name','uid',0,1,2,2),(6,'GUID','entryUUID',0,1,2,2),(7,'whenChanged Time','modifyTimestamp',0,1,2,2),
  (11,'Display Name','displayName',0,1,0,1),(12,'E-mail','mail',0,1,0,1),(13,'Mobile','mobile',0,1,0,1),
  (14,'City','l',0,1,0,1),(15,'Employee ID','employeeID',0,1,0,1),(16,'Telephone','telephoneNumber',0,1,0,1),
  (17,'Distinguished Name','distinguishedName',0,1,0,1),(18,'Account Expires','accountExpires',0,1,0,1),
  (19,'Bad Password Count','badPwdCount',0,1,0,1),(20,'Department','department',0,1,0,1),
  (21,'Office','physicalDeliveryOfficeName',0,1,0,1),(22,'User Principal Name','userPrincipalName',0,1,0,1),
  (23,'Password Last Set','pwdLastSet',2,1,0,1),(24,'Lockout Time','lockoutTime',0,1,0,1)$$

-- asset numbers (AssetmasterDAO.getGeneratedAssetNumber: call AssetNumberGenerator(itemTypeId, resolved prefix, 2));
-- the prefix followed by the next number for that item type and prefix, from the type's (else the module's) StartFrom,
-- padded to NoOfDigits
DROP PROCEDURE IF EXISTS AssetNumberGenerator$$
CREATE PROCEDURE AssetNumberGenerator(IN pItemTypeId INT, IN pPrefix VARCHAR(2048), IN pMode INT)
BEGIN
  DECLARE vStart BIGINT DEFAULT 1;
  DECLARE vDigits INT DEFAULT 0;
  DECLARE vUsed BIGINT DEFAULT 0;
  SELECT IFNULL(NULLIF(f.StartFrom, '') + 0, 1), f.NoOfDigits INTO vStart, vDigits
    FROM asset_requestnumberformat f JOIN assetitemtype_master t ON t.AssetModule_ID = f.Moduleid AND t.SiteID = 1
   WHERE t.ItemTypeID = pItemTypeId AND f.ItemTypeID IN (pItemTypeId, 0)
   ORDER BY f.ItemTypeID DESC LIMIT 1;
  SELECT COUNT(*) INTO vUsed FROM assetmaster
   WHERE ItemTypeID = pItemTypeId AND AssetNumber LIKE CONCAT(IFNULL(pPrefix, ''), '%');
  SELECT CONCAT(IFNULL(pPrefix, ''), LPAD(vStart + vUsed, GREATEST(vDigits, LENGTH(vStart + vUsed)), '0')) AS AssetNumber;
END$$

-- userdetails.UserName is unique (the entity's unique=true, under Hibernate's own key name); a userdetails
-- table made before that lacked it, so the servicereqmaster_lookup → userdetails(UserName) key could not be formed
ALTER TABLE userdetails ADD UNIQUE INDEX IF NOT EXISTS UKbft276m0m8jtnus89ihka5l5q (UserName)$$

-- legacy servlets (Survey) and the queued-mail job: tables only their SQL names, columns and defaults their inserts rely on
CREATE TABLE IF NOT EXISTS selfhealth_timerstatus (
  TimerID int NOT NULL PRIMARY KEY,
  Status int,
  ModuleID int,
  Category int,
  LastRunTime datetime
)$$

CREATE TABLE IF NOT EXISTS survey_details (
  DetailsID int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  SurveyID int NOT NULL,
  ScopeID int,
  ScopeValue varchar(255)
)$$

CREATE TABLE IF NOT EXISTS survey_details_lookup (
  DetailsID int NOT NULL,
  ScopeID int,
  ScopeValue varchar(255)
)$$

ALTER TABLE survey_master ADD COLUMN IF NOT EXISTS HtmlTemplateId int DEFAULT 1$$
ALTER TABLE survey_master ALTER COLUMN IsReminderLevelOne SET DEFAULT 0, ALTER COLUMN IsReminderLevelTwo SET DEFAULT 0$$
ALTER TABLE survey_options ADD COLUMN IF NOT EXISTS OptionValue text, ADD COLUMN IF NOT EXISTS QuestionID int$$
ALTER TABLE survey_questions ALTER COLUMN Status SET DEFAULT 0, ALTER COLUMN HtmlType SET DEFAULT 0, ALTER COLUMN CommentBox SET DEFAULT 0, ALTER COLUMN isMandatory SET DEFAULT 0$$
ALTER TABLE generic_emailnotifications_master ALTER COLUMN retries SET DEFAULT 0, ALTER COLUMN isPrenotificationlevel SET DEFAULT 0, ALTER COLUMN htmlTemplateId SET DEFAULT 1, ALTER COLUMN sentStatus SET DEFAULT 0$$
ALTER TABLE generic_emailnotifications_details ALTER COLUMN status SET DEFAULT 0$$

-- the service-parameter kind that links services to sub-categories, and the settings module of sub-category history
INSERT IGNORE INTO sd_service_parameters_master (ParameterID, ParameterName, ParameterDesc) VALUES (2, 'Sub-Category', 'Sub-Category')$$
INSERT IGNORE INTO sd_settings_modules (Module_id, Module_name) VALUES (7, 'Sub Category')$$

-- SLA engine: the escalation timestamps not yet reached are the zero date (the SLA SQL compares
-- with '0000-00-00 00:00:00'; the entities insert only the columns they set)
ALTER TABLE escalation_lookup ALTER COLUMN Esca1_BreachTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Esca1_SendTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Esca2_BreachTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Esca2_SendTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Esca3_BreachTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Esca3_SendTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Estimated_Esca1_BreachTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Estimated_Esca2_BreachTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Estimated_Esca3_BreachTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Estimated_GracePeriod_BreachTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Estimated_PreNotify1_Time SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Estimated_PreNotify2_Time SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Estimated_SLABreachTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN LastCalculatedTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN PreNotify1_Time SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN PreNotify2_Time SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN SLA_BreachTime SET DEFAULT '0000-00-00 00:00:00'$$

ALTER TABLE escalation_backupinfo ALTER COLUMN Esca1_BreachTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Esca1_SendTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Esca2_BreachTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Esca2_SendTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Esca3_BreachTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN Esca3_SendTime SET DEFAULT '0000-00-00 00:00:00', ALTER COLUMN SLA_BreachTime SET DEFAULT '0000-00-00 00:00:00'$$

-- the SLA ids that apply to a ticket, comma-separated: the active SLA rules of its project
DROP PROCEDURE IF EXISTS SD_GetSlaid$$

CREATE PROCEDURE SD_GetSlaid(IN p_problemId INT, IN p_projectId INT)
BEGIN
  SELECT group_concat(ed.SLA_ID ORDER BY ed.SLA_ID) FROM escalation_details ed
  WHERE ed.ProjectID = p_projectId AND ed.IsSLARuleActive = 1
    AND EXISTS (SELECT 1 FROM sd_servicereqmaster s WHERE s.ProblemId = p_problemId AND s.ProjectID = p_projectId);
END$$

-- the SLA time a ticket has used so far (minutes, as text) for the mobile SLA information
DROP FUNCTION IF EXISTS Sla_Violationinfo$$

CREATE FUNCTION Sla_Violationinfo(p_problemId INT, p_slaId INT) RETURNS VARCHAR(20) READS SQL DATA
BEGIN
  RETURN (SELECT ifnull(max(TotalTimeConsider), 0) FROM escalation_lookup WHERE ProblemID = p_problemId AND SlaID = p_slaId);
END$$

-- global settings the SLA update reads (auto-population of a field from the ticket title: off)
INSERT IGNORE INTO configsettings (SettingKEY, SettingValue) VALUES ('AUTO_FIELD_POPLUATE_INREQUEST', '0')$$

INSERT IGNORE INTO configsettings (SettingKEY, SettingValue) VALUES ('AUTO_FIELD_POPLUATE_FIELDID', '0')$$


-- the asset rows keyed (id, SiteID) are saved with id 0 for the database to number (Assetstatus(siteId),
-- Assethistory, Assetdetails, the component rows): the id column numbers itself
ALTER TABLE assetstatus MODIFY AssetStatus_ID int NOT NULL AUTO_INCREMENT$$
ALTER TABLE assethistory MODIFY AssetHistoryID int NOT NULL AUTO_INCREMENT$$
ALTER TABLE assetdetails MODIFY AssetDetailsID int NOT NULL AUTO_INCREMENT$$
ALTER TABLE assetcontrolflowdetails MODIFY ControlFlowDetailsID int NOT NULL AUTO_INCREMENT$$
ALTER TABLE assethardware_oscomponents MODIFY DetailsID int NOT NULL AUTO_INCREMENT$$
ALTER TABLE assetmake_manufacturer MODIFY DetailsID int NOT NULL AUTO_INCREMENT$$
ALTER TABLE assetpurchase MODIFY DetailsID int NOT NULL AUTO_INCREMENT$$
ALTER TABLE assetcost_details MODIFY DetailsID int NOT NULL AUTO_INCREMENT$$
ALTER TABLE assetamc_warranty MODIFY DetailsID int NOT NULL AUTO_INCREMENT$$
-- the asset-module import inserts each module's first status, item type, additional field, fixed-field mapping,
-- lifecycle and lifecycle field with id 0 and reads its number back (LAST_INSERT_ID())
ALTER TABLE assetflowdetails MODIFY FlowDetailsID int NOT NULL AUTO_INCREMENT$$
ALTER TABLE assetitemtype_master MODIFY ItemTypeID int NOT NULL AUTO_INCREMENT$$
ALTER TABLE assetitemtype_configuration MODIFY ItemDetailsID int NOT NULL AUTO_INCREMENT$$
ALTER TABLE assetcomponentfixedfields_mapping MODIFY MappingID int NOT NULL AUTO_INCREMENT$$
ALTER TABLE assetcontrolflowconfig_master MODIFY ControlFlow_ID int NOT NULL AUTO_INCREMENT$$
ALTER TABLE assetcontrolflowconfig_additionalparams MODIFY AssetDetailsID int NOT NULL AUTO_INCREMENT$$

-- MacroOperations actions: tables only its SQL names, and the leave-overlap procedure it calls
CREATE TABLE IF NOT EXISTS knowledge_tickets (
  Slno int NOT NULL,
  TicketID int NOT NULL
)$$

CREATE TABLE IF NOT EXISTS saved_reports (
  SNo int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  ReportTitle varchar(255),
  ProjectID int,
  ReportCategory int DEFAULT 0,
  Report_Type varchar(255) DEFAULT ''
)$$
-- the report type is a name ('summary', 'cumulativesummary', ...); databases made before have it as an int
ALTER TABLE saved_reports MODIFY Report_Type varchar(255) DEFAULT ''$$

CREATE TABLE IF NOT EXISTS user_leavedetails (
  SNO int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  UserID int NOT NULL,
  LeaveType int,
  FromDate datetime,
  ToDate datetime,
  Status int DEFAULT 0,
  LeaveStatus int DEFAULT 0
)$$

DROP PROCEDURE IF EXISTS GetleaveStatus$$
CREATE PROCEDURE GetleaveStatus(IN pUserId int, IN pLeaveType varchar(50), IN pFromDate varchar(30), IN pToDate varchar(30), IN pId varchar(30))
BEGIN
  -- 'True' when none of the user's active leaves (other than the one being edited) overlaps the period
  SELECT IF(COUNT(*) = 0, 'True', 'False') FROM user_leavedetails
   WHERE UserID = pUserId AND Status = 0 AND SNO <> IFNULL(NULLIF(pId, ''), 0)
     AND FromDate <= pToDate AND ToDate >= pFromDate;
END$$

-- the service-parameter kind that links services to categories
INSERT IGNORE INTO sd_service_parameters_master (ParameterID, ParameterName, ParameterDesc) VALUES (1, 'Category', 'Category')$$

-- the Survey servlet deletes a survey_master row before (or without) its children and a queued mail's master before its
-- details, as its tables had no foreign keys: drop the ones Hibernate makes (it adds them again at start, before this runs)
ALTER TABLE survey_questions DROP FOREIGN KEY IF EXISTS FKo5xjkvocef23n8abb28xcaend$$
ALTER TABLE survey_options DROP FOREIGN KEY IF EXISTS FKnyvubjbenxn66ifvl053svnfk$$
ALTER TABLE survey_data_master DROP FOREIGN KEY IF EXISTS FKknuq5f51tnkdq5hckee9qoi3$$
ALTER TABLE feedback_data_master DROP FOREIGN KEY IF EXISTS FKcphvhj0d612uvy0hd890vo52u$$
ALTER TABLE generic_emailnotifications_details DROP FOREIGN KEY IF EXISTS FKnruqre3n0r4qskv5fv2uj7q1o$$

-- the settings lists of HtmlContentServlet5: master tables only its SQL names (columns as it reads them)
CREATE TABLE IF NOT EXISTS servicedesk_fixedfileds_permissions (
  FieldId int NOT NULL,
  RoleID int DEFAULT 0,
  Permission int DEFAULT 0
)$$

CREATE TABLE IF NOT EXISTS servicereqmaster_requesttype (
  RequestTypeID int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  RequestTypeName varchar(255)
)$$

CREATE TABLE IF NOT EXISTS sd_serviceline (
  ServiceLineID int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  ServiceLineName varchar(255)
)$$

CREATE TABLE IF NOT EXISTS platformmaster (
  PlatformId int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  PlatformName varchar(255)
)$$

CREATE TABLE IF NOT EXISTS prioritymaster (
  PriorityId int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  PriorityName varchar(255)
)$$

CREATE TABLE IF NOT EXISTS severitymaster (
  severityId int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  SeverityName varchar(255)
)$$

CREATE TABLE IF NOT EXISTS privilege_master (
  PRIVILEGEID int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  PRIVILEGE_NAME varchar(255)
)$$

CREATE TABLE IF NOT EXISTS lookuptablesdetail (
  TableID int NOT NULL,
  Value int NOT NULL,
  Meaning varchar(255)
)$$

CREATE TABLE IF NOT EXISTS sd_main_menu (
  menu_id int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  menu_name varchar(255),
  DeletionAllowed int DEFAULT 1
)$$

CREATE TABLE IF NOT EXISTS sd_sub_menu (
  menu_id int NOT NULL,
  ProjectID int NOT NULL
)$$

-- a ticket is first saved without its request number (TickectServiceImpl numbers it from the new ProblemId
-- and saves again): the column takes '' until then
ALTER TABLE sd_servicereqmaster ALTER COLUMN RequestID SET DEFAULT ''$$

-- user 4 is the system user the ticket code falls back to (submitter of tickets raised without one,
-- updater of queued mails); built in (deletionAllowed=1), so not counted as a licensed user
INSERT IGNORE INTO userdetails (UserID, UserName, deletionAllowed, userStatus, isAvailable, mobileTfauthStatus, DomainID, isFirstLogIn, isLoginAllowed, AD_Password_Never_Expires) VALUES (4, 'System', 1, 0, 0, 0, 0, 0, 0, 0)$$
INSERT IGNORE INTO usermgmt_master (id, UserID, fullName, AccessID, managerId, uiInterface, DepartmentID, LocationID) VALUES (4, 4, 'System', 0, 0, 0, 0, 0)$$

-- an RPA process is saved before the automation server answers its deployment with the external ref id
ALTER TABLE rpa_process MODIFY external_ref_id varchar(200) NULL$$

-- sign-in session setup (LoginDAO): the settings pages a user may open and the user's module view
CREATE TABLE IF NOT EXISTS usersettingaccess (
  UserID int NOT NULL,
  SettingAccessID int NOT NULL
)$$

ALTER TABLE usermgmt_master ADD COLUMN IF NOT EXISTS ModuleView varchar(255)$$

-- project parameter 3 (project type) that the mobile project lists and request-type field join on; sd_project_master.VERSION (the entity's @Version int) defaults to 0 so rows written without it load
INSERT IGNORE INTO sd_project_parameters_master (ParameterID, ParameterDesc, ParameterName) VALUES (3, 'Project Type', 'Project Type')$$
ALTER TABLE sd_project_master ALTER COLUMN VERSION SET DEFAULT 0$$
UPDATE sd_project_master SET VERSION = 0 WHERE VERSION IS NULL$$

-- project import (ProjectExportImportService.importReports): project parameter 4 picks the project's report set
-- (1 service request, 2 and 5 incident, 3 problem, 4 change, 6 none) and the procedure called with the new project's
-- id records that set as the project's report (sd_project_master.ProjectReport, cleared before the call)
INSERT IGNORE INTO sd_project_parameters_master (ParameterID, ParameterDesc, ParameterName) VALUES (4, 'Report Set', 'Report Set')$$
DROP PROCEDURE IF EXISTS CreateServiceRequestReports$$
CREATE PROCEDURE CreateServiceRequestReports(IN pProjectId INT)
  UPDATE sd_project_master SET ProjectReport = 'ServiceRequest' WHERE ProjectID = pProjectId$$
DROP PROCEDURE IF EXISTS CreateIncidentManagementReports$$
CREATE PROCEDURE CreateIncidentManagementReports(IN pProjectId INT)
  UPDATE sd_project_master SET ProjectReport = 'IncidentManagement' WHERE ProjectID = pProjectId$$
DROP PROCEDURE IF EXISTS CreateProblemManagementReports$$
CREATE PROCEDURE CreateProblemManagementReports(IN pProjectId INT)
  UPDATE sd_project_master SET ProjectReport = 'ProblemManagement' WHERE ProjectID = pProjectId$$
DROP PROCEDURE IF EXISTS CreateChangeRequestReports$$
CREATE PROCEDURE CreateChangeRequestReports(IN pProjectId INT)
  UPDATE sd_project_master SET ProjectReport = 'ChangeRequest' WHERE ProjectID = pProjectId$$

-- the inbuilt custom widgets of a project (GenericProcedureCallDAO.importInbuiltCustomWidgets): the global custom
-- widgets (projectid 0) copied to the project
DROP PROCEDURE IF EXISTS SD_Custom_Dashboard_Insert$$
CREATE PROCEDURE SD_Custom_Dashboard_Insert(IN pProjectId INT)
  INSERT INTO dashboardconfiguration (ColumnValue, DashboardId, DashboardName, Dashboardtype, DisplayOrder, isCustomDashboard,
    isVisible, projectid, reportId, userid, Xaxis, Yaxis)
  SELECT ColumnValue, DashboardId, DashboardName, Dashboardtype, DisplayOrder, isCustomDashboard, isVisible, pProjectId, reportId,
    userid, Xaxis, Yaxis FROM dashboardconfiguration WHERE isCustomDashboard = 1 AND projectid = 0$$

-- widget 1 (id 1, DashboardId 1, type 1), the one every new dashboard gives access to: the default "Main Dashboard"
-- of a project imported without dashboards (ProjectCopyExportImportService.importProject, by id) and an imported
-- dashboard (DashboardExportRequestDTO.getDashboardAccessDetails, by id and type)
INSERT IGNORE INTO dashboardconfiguration (Dashboard_DetailsId, ColumnValue, DashboardId, DashboardName, Dashboardtype, DisplayOrder,
  isCustomDashboard, isVisible, projectid, reportId, userid, Xaxis, Yaxis) VALUES (1, 1, 1, 'Main', 1, 1, 0, 1, 0, 0, 0, 0, 0)$$

-- sign-in session setup: the language id the I18nLanguageMaster entity reads (tables made before it had the
-- column keep LanguageCode as key), and the group privileges SapUtil/LoginService join through
-- (privilege_master ⋈ privilege_details ⋈ groupdetail)
ALTER TABLE i18n_language_master ADD COLUMN IF NOT EXISTS LanguageID int NOT NULL AUTO_INCREMENT UNIQUE$$
CREATE TABLE IF NOT EXISTS privilege_details (
  PRIVILEGEID int NOT NULL,
  GroupID int NOT NULL,
  PRIMARY KEY (PRIVILEGEID, GroupID)
)$$

-- a project imported without dashboards gets a default dashboard made without a Superset id or Tableau URL
-- (Dashboardmaster's five-value constructor): the columns take null
ALTER TABLE dashboardmaster MODIFY dashboardsupersetid varchar(255) NULL, MODIFY tableauDashboardUrl varchar(255) NULL$$

-- settings the sign-in redirect needs to have: the service-desk web context the redirect URLs are built on
-- ("../itsm/…") and the default service-desk home page (1 = service desk home) for users without their own choice
INSERT IGNORE INTO configsettings (SettingKEY, SettingValue) VALUES ('ITSM_CONTEXTPATH', 'itsm')$$
INSERT IGNORE INTO configsettings (SettingKEY, SettingValue) VALUES ('SERVICEDESK_DEFAULT_HOME_PAGE', '1')$$

-- the routing master's own id is no foreign key to a rule id (the master-to-rules link is rules.RoutingID)
ALTER TABLE sd_mailroutingconfigurationmaster DROP FOREIGN KEY IF EXISTS FK8rijkgxo8qhj3ns99ynuhxpoy$$

-- pre-login page and sign-in session: the SAML identity providers the login page offers (IDPProviderService,
-- LoginDAO.getIdpDefaultAlias) and the user's default CMDB home page that LoginService reads from servicereqmaster_lookup
CREATE TABLE IF NOT EXISTS idpprovidermaster (
  ID int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  Alias varchar(255),
  DisplayName varchar(255),
  Status int NOT NULL DEFAULT 1,
  IsDefault int NOT NULL DEFAULT 0
)$$
ALTER TABLE servicereqmaster_lookup ADD COLUMN IF NOT EXISTS DefaultCMDBhomepage int$$

-- SLA pre-notification (GetGenericNotificationViolationInfo, pre-notify type 1): the time a ticket is to be
-- intimated, the intimation minutes before its estimated breach counted in business minutes of the two profiles, as
-- the Java SLA code counts them (SLAValidTimeImpl, GetForecastedTimeImpl): a day counts when its start row (type 0)
-- is a considered week day and no holiday of the profile falls on it; the breach day gives the minutes up to the
-- breach (the latest row ending by then: its cumulative minutes and the minutes since; inside a gap, up to the gap),
-- an earlier day its total (type 2 row); on the day reached the instant is placed as GetForecastedTimeImpl places a
-- deadline (the row with the most cumulative minutes up to the rest, plus the minutes beyond). A profile without any
-- business minutes has no such instant (null)
DROP FUNCTION IF EXISTS GetIntimatedTime$$

CREATE FUNCTION GetIntimatedTime(p_breachTime DATETIME, p_businessProfile INT, p_holidayProfile INT, p_minutes INT) RETURNS DATETIME
  NOT DETERMINISTIC READS SQL DATA
BEGIN
  DECLARE vDay DATE DEFAULT DATE(p_breachTime);
  DECLARE vTime TIME DEFAULT TIME(p_breachTime);
  DECLARE vLeft INT DEFAULT p_minutes;
  DECLARE vFirst INT DEFAULT 1;
  DECLARE vDayMinutes INT;
  DECLARE vType INT;
  DECLARE vCum INT;
  DECLARE vStart TIME;
  DECLARE vEnd TIME;
  DECLARE CONTINUE HANDLER FOR NOT FOUND BEGIN END;
  IF p_minutes <= 0 THEN
    RETURN p_breachTime;
  END IF;
  IF NOT EXISTS (SELECT 1 FROM slaprofile_businesshrs_details WHERE ProfileID = p_businessProfile AND typeOfValue = 2
      AND isWeekDayConsider = 1 AND cumulativeValidTime > 0) THEN
    RETURN NULL;
  END IF;
  LOOP
    IF IFNULL((SELECT isWeekDayConsider FROM slaprofile_businesshrs_details WHERE ProfileID = p_businessProfile
          AND weekDay = DAYOFWEEK(vDay) AND typeOfValue = 0 LIMIT 1), 0) = 1
        AND NOT EXISTS (SELECT 1 FROM slaprofile_holidays_details WHERE ProfileID = p_holidayProfile AND DATE(holidayDate) = vDay) THEN
      IF vFirst = 1 THEN
        SET vStart = IFNULL((SELECT startHour FROM slaprofile_businesshrs_details WHERE ProfileID = p_businessProfile
          AND weekDay = DAYOFWEEK(vDay) AND typeOfValue = 0 LIMIT 1), '00:00:00');
        IF vTime <= vStart THEN
          SET vDayMinutes = 0;
        ELSE
          SET vType = 0, vCum = 0, vEnd = vStart;
          SELECT typeOfValue, IFNULL(cumulativeValidTime, 0),
                 IF(typeOfValue = 0 AND (endHour IS NULL OR endHour = '00:00:00') AND startHour <> '00:00:00', startHour, endHour)
            INTO vType, vCum, vEnd FROM slaprofile_businesshrs_details
           WHERE ProfileID = p_businessProfile AND weekDay = DAYOFWEEK(vDay) AND endHour <= vTime ORDER BY endHour DESC LIMIT 1;
          SELECT startHour INTO vTime FROM slaprofile_businesshrs_details WHERE ProfileID = p_businessProfile
             AND weekDay = DAYOFWEEK(vDay) AND typeOfValue = 1 AND vTime BETWEEN startHour AND endHour AND vTime <> endHour LIMIT 1;
          SET vDayMinutes = IF(vType = 2, vCum, vCum + TIME_TO_SEC(TIMEDIFF(vTime, vEnd)) DIV 60);
        END IF;
      ELSE
        SET vDayMinutes = IFNULL((SELECT cumulativeValidTime FROM slaprofile_businesshrs_details WHERE ProfileID = p_businessProfile
          AND weekDay = DAYOFWEEK(vDay) AND typeOfValue = 2 LIMIT 1), 0);
      END IF;
      IF vDayMinutes >= vLeft THEN
        SET vLeft = vDayMinutes - vLeft, vType = 0, vCum = 0, vStart = '00:00:00', vEnd = '00:00:00';
        SELECT typeOfValue, IFNULL(cumulativeValidTime, 0), IFNULL(startHour, '00:00:00'), IFNULL(endHour, '00:00:00')
          INTO vType, vCum, vStart, vEnd FROM slaprofile_businesshrs_details
         WHERE ProfileID = p_businessProfile AND weekDay = DAYOFWEEK(vDay) AND cumulativeValidTime <= vLeft
         ORDER BY cumulativeValidTime DESC LIMIT 1;
        IF (vStart <> '00:00:00' AND vType = 0 AND vEnd = '00:00:00') OR (vType = 1 AND vLeft = vCum) THEN
          SET vEnd = vStart;
        END IF;
        RETURN TIMESTAMP(vDay, vEnd) + INTERVAL (vLeft - vCum) MINUTE;
      END IF;
      SET vLeft = vLeft - vDayMinutes;
    END IF;
    SET vDay = vDay - INTERVAL 1 DAY, vFirst = 0;
  END LOOP;
END$$

-- auto-record submission (StateChangeDao.createRecordProcedure: 21 inputs, then the new record's problem id and
-- request id): a ticket of the project, service, category, location, department and submitter with the title and
-- description, in the project's start state, with its additional parameters ("FieldID|&|Data" entries joined by
-- "||&&||", the separators of the code's request-number parameter list); numbered as TickectService numbers a ticket
-- (the prefix of the project's request-number format and the project's newest number plus one, zero-padded to its
-- digits), by its problem id where the project has no format. Inputs 6, 9, 10 and 13 to 21 come as 0 and are not used
DROP PROCEDURE IF EXISTS AutoRecord_Submission$$

CREATE PROCEDURE AutoRecord_Submission(IN pTitle TEXT, IN pDescription MEDIUMTEXT, IN pProjectId INT, IN pServiceId INT,
  IN pCategoryId INT, IN pIn6 INT, IN pLocationId INT, IN pDepartmentId INT, IN pIn9 INT, IN pIn10 INT,
  IN pAdditionalParams MEDIUMTEXT, IN pUserId INT, IN pIn13 INT, IN pIn14 INT, IN pIn15 INT, IN pIn16 INT, IN pIn17 INT,
  IN pIn18 INT, IN pIn19 INT, IN pIn20 INT, IN pIn21 INT, OUT pProblemId INT, OUT pRequestId VARCHAR(255))
BEGIN
  DECLARE vPrefix TEXT;
  DECLARE vDigits INT;
  DECLARE vLast INT DEFAULT 0;
  DECLARE vParams MEDIUMTEXT DEFAULT IFNULL(pAdditionalParams, '');
  DECLARE vEntry MEDIUMTEXT;
  DECLARE CONTINUE HANDLER FOR NOT FOUND BEGIN END;
  INSERT INTO sd_servicereqmaster (ProjectID, ServiceID, Category, LocationID, DepartmentID, SubmittedBy, Title, ProbDescription,
    CurrentStatus, CreationTime, LastOperatedTime, AlertID, ApprovalManager, AssetNumber, Attachment, ConversionType, CSI,
    DelegatedFrom_ApprovalManager, DelegatedFrom_Owner, DerivedField1, DerivedField2, DerivedField3, Enclosure,
    ExpectedClosureTime, GroupID, ImpactID, IncidentType, isLinked, IsRead, IsRead_UserID, IsTransferred, LevelOneStatus,
    LevelTwoStatus, Owner, ParentID, Platform, Priority, ProxySubmittedBy, ReferenceID, RepeatCall, REQUESTTYPE,
    Resolution_CauseID, Resolution_Days, Resolution_Hours, Resolution_Minutes, schedulerecordType, Severity,
    SLAViolationComment, SubCategory, SubmittedThrough, UrgencyID, version)
  VALUES (pProjectId, pServiceId, pCategoryId, pLocationId, pDepartmentId, pUserId, pTitle, pDescription,
    (SELECT StateId FROM sd_statesmaster WHERE ProjectID = pProjectId AND IsStartState = 1 ORDER BY StateId LIMIT 1),
    NOW(), NOW(), 0, 0, 0, '0', 0, 0, 0, 0, 0, 0, 0, '0', '', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, '0', 0, 1, 0,
    '0', '0', '0', 0, 1, '', 0, 0, 0, 0);
  SET pProblemId = LAST_INSERT_ID();
  WHILE vParams <> '' DO
    SET vEntry = SUBSTRING_INDEX(vParams, '||&&||', 1);
    SET vParams = IF(LOCATE('||&&||', vParams) > 0, SUBSTRING(vParams, LOCATE('||&&||', vParams) + 6), '');
    INSERT INTO sd_servicereq_additionalparams (FIELDID, ProblemID, ProjectID, Data, InstanceID, DataId)
      VALUES (SUBSTRING_INDEX(vEntry, '|&|', 1), pProblemId, pProjectId, SUBSTRING(vEntry, LOCATE('|&|', vEntry) + 3), 0, 0);
  END WHILE;
  SELECT Prefix, NoOfDigits INTO vPrefix, vDigits FROM sd_requestnumberformat WHERE ProjectID = pProjectId
   ORDER BY RequestFormatID LIMIT 1;
  IF vPrefix IS NULL THEN
    SET pRequestId = pProblemId;
  ELSE
    SELECT RIGHT(RequestID, vDigits) INTO vLast FROM sd_servicereqmaster WHERE ProjectID = pProjectId
       AND RIGHT(RequestID, vDigits) REGEXP '^[0-9]+$' AND RIGHT(RequestID, vDigits + 1) REGEXP '[^a-zA-Z0-9]'
     ORDER BY ProblemId DESC LIMIT 1;
    SET pRequestId = CONCAT(vPrefix, LPAD(vLast + 1, GREATEST(vDigits, LENGTH(vLast + 1)), '0'));
  END IF;
  UPDATE sd_servicereqmaster SET RequestID = pRequestId WHERE ProblemId = pProblemId;
END$$

-- MacroOperations actions: individual asset depreciation (one row per item type and asset), mail profiles
-- (type 0 incoming, 1/2 outgoing, 3 OAuth) and the overall-summary report: the tickets of the listed projects,
-- services and states submitted in the period (title search optional); first column the ticket id
CREATE TABLE IF NOT EXISTS individualassetdepreciation (
  itemTypeID int NOT NULL,
  assetNo varchar(255) NOT NULL,
  status int DEFAULT 0,
  depreciationMethodID int,
  usefulMonth int DEFAULT 0,
  usefullYear int DEFAULT 0,
  decliningPercent double DEFAULT 0,
  schedulerMonthYear varchar(20),
  PRIMARY KEY (itemTypeID, assetNo)
)$$

CREATE TABLE IF NOT EXISTS mailprofiles (
  sno int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  profileName varchar(255),
  type int DEFAULT 0
)$$

DROP PROCEDURE IF EXISTS ServiceDesk_OverallSummary$$
CREATE PROCEDURE ServiceDesk_OverallSummary(IN pMode int, IN pProjects text, IN pServices text, IN pStates text,
  IN pFrom varchar(30), IN pTo varchar(30), IN pUserId varchar(30), IN pExtra varchar(255), IN pSearch varchar(255))
BEGIN
  SELECT ProblemId AS `Request ID`, Title, CreationTime AS `Submitted Time` FROM sd_servicereqmaster
   WHERE FIND_IN_SET(ProjectID, pProjects) AND (IFNULL(pServices, '') = '' OR FIND_IN_SET(ServiceID, pServices))
     AND (IFNULL(pStates, '') = '' OR FIND_IN_SET(CurrentStatus, pStates)) AND CreationTime BETWEEN pFrom AND pTo
     AND (IFNULL(pSearch, '') = '' OR Title LIKE CONCAT('%', pSearch, '%'))
   ORDER BY ProblemId;
END$$

-- more MacroOperations actions: the current-cost history row (the ids it leaves out), the depreciation scheduler's
-- settings audit (the category of a setting is on the configsettings entity), read e-mail conversations
-- per user, the holiday categories (ids as the SLA engine's HolidaysMasterEnum; the calendar count reads the end
-- state's), custom SMS templates per project state, asset change log, IMS profiles, KEDB links and their change
-- log, the sites of a scheduler job, dashboard layouts (as sd_dashboard_view_details), bookmark colours (entity)
ALTER TABLE assethistory ALTER COLUMN AssetDetailsID SET DEFAULT 0, ALTER COLUMN OldValueID SET DEFAULT 0,
  ALTER COLUMN NewValueID SET DEFAULT 0$$
CREATE TABLE IF NOT EXISTS sd_emailconversations_data (
  ConversationID int NOT NULL,
  UserID int NOT NULL
)$$
CREATE TABLE IF NOT EXISTS holidaysmaster (
  CategoryID int NOT NULL PRIMARY KEY,
  Description varchar(255)
)$$
INSERT IGNORE INTO holidaysmaster (CategoryID, Description) VALUES (7, 'HELP DESK SLA END STATE')$$
CREATE TABLE IF NOT EXISTS temp_customsms_config (
  SMS_TemplateID int NOT NULL,
  ProjectID int NOT NULL,
  StateID int NOT NULL
)$$
CREATE TABLE IF NOT EXISTS changelog (
  ChangelogID int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  SystemID int NOT NULL,
  SiteID int NOT NULL DEFAULT 1,
  TaggedRequestID int DEFAULT 0
)$$
CREATE TABLE IF NOT EXISTS imsprofilemaster (
  ProfileID int NOT NULL,
  ProfileName varchar(255),
  SiteID int NOT NULL DEFAULT 1
)$$
CREATE TABLE IF NOT EXISTS knowledge_externallink (
  KB_ID int NOT NULL,
  Link varchar(1000),
  NewWindow int DEFAULT 0
)$$
CREATE TABLE IF NOT EXISTS knowledge_changelog (
  Slno int NOT NULL,
  ChangeTypeID int,
  ChangeDescription varchar(255),
  ModifiedBy varchar(255),
  OldValue text,
  NewValue text
)$$
CREATE TABLE IF NOT EXISTS configurationauditlog (
  ConfigID int NOT NULL,
  ModuleType int DEFAULT 0,
  ConfigurationParameter varchar(255),
  OldValue varchar(1000),
  NewValue varchar(1000),
  ActionPerformedBy varchar(255),
  ConfigChildID int DEFAULT 0,
  ipaddress varchar(255),
  NatureofChange int DEFAULT 0
)$$
ALTER TABLE jobsmaster ADD COLUMN IF NOT EXISTS SiteID int NOT NULL DEFAULT 1, ADD COLUMN IF NOT EXISTS selectedSites varchar(1000)$$
CREATE TABLE IF NOT EXISTS sd_quickstats_dashboard_details (
  DashboardID int NOT NULL,
  ChartName varchar(255) NOT NULL,
  ColumnValue int DEFAULT 0,
  RowValue int DEFAULT 0,
  X_axis int DEFAULT 0,
  Y_axis int DEFAULT 0,
  Width int DEFAULT 0,
  Height int DEFAULT 0
)$$
CREATE TABLE IF NOT EXISTS sd_mydashboard_details (
  DashboardID int NOT NULL,
  UserID int NOT NULL,
  ProjectID int NOT NULL,
  ColumnValue int DEFAULT 0,
  RowValue int DEFAULT 0,
  X_axis int DEFAULT 0,
  Y_axis int DEFAULT 0,
  Width int DEFAULT 0,
  Height int DEFAULT 0,
  PRIMARY KEY (DashboardID, UserID, ProjectID)
)$$

-- MacroOperations ticket/KEDB actions: the known-error columns publishKEDB writes into knowledge_store (and the
-- entity columns it leaves out), the updater of an SLA-violation reason, and defaults for the history and
-- auto-mailer columns the escalation / violation-reason inserts leave out
ALTER TABLE knowledge_store ADD COLUMN IF NOT EXISTS KnowledgeType int DEFAULT 0, ADD COLUMN IF NOT EXISTS RootCause text,
  ADD COLUMN IF NOT EXISTS Symptoms text, ADD COLUMN IF NOT EXISTS ErrorCode varchar(1024),
  ALTER COLUMN status SET DEFAULT 0, ALTER COLUMN userViews SET DEFAULT 0$$
ALTER TABLE sd_servicereq_miscdata ADD COLUMN IF NOT EXISTS UpdatedBy int$$
ALTER TABLE sd_servicerequest_history ALTER COLUMN ChildOf SET DEFAULT 0, ALTER COLUMN FIELDID SET DEFAULT 0,
  ALTER COLUMN NewStateID SET DEFAULT 0, ALTER COLUMN OldStateID SET DEFAULT 0$$
ALTER TABLE automailer ALTER COLUMN retriesCount SET DEFAULT 0, ALTER COLUMN templateId SET DEFAULT 0$$

-- password-vault fetch (PasswordValutService): vault server row and the vault profiles (columns named by lookuptablesdetail 165)
CREATE TABLE IF NOT EXISTS password_vault_configuration (
  siteID int, ipAddress varchar(255), port int, isSSL int, auth_key varchar(255), auth_token varchar(255)
)$$
CREATE TABLE IF NOT EXISTS password_vault_profile (
  profileId int NOT NULL PRIMARY KEY, appId varchar(255), safe varchar(255), objectName varchar(255)
)$$

-- the asset depreciation scheduler's settings (MacroOperations schedulerInterval), category 15: off, once a day (minutes)
INSERT IGNORE INTO configsettings (SettingKEY, SettingValue, CategoryFilterID) VALUES ('ASSET_DEPRECIATION_SCHEDULER_CONFIG', '0', 15)$$
INSERT IGNORE INTO configsettings (SettingKEY, SettingValue, CategoryFilterID) VALUES ('ASSET_DEPRECIATION_SCHEDULER_INTERVAL', '1440', 15)$$

-- MacroOperations actions: analytical report parameters (ExcelReportValidation), leave types per location
-- (fromTechnicianChart), CTI call parameters (ameyoCall), threshold templates (TemplateResolve) and the macro of a
-- control-flow context field (cffieldid)
CREATE TABLE IF NOT EXISTS inventory_faultmanagement_reportdetails (
  ReportID int NOT NULL,
  ParameterID int NOT NULL,
  ParameterValue varchar(255)
)$$

CREATE TABLE IF NOT EXISTS leavedetails (
  ID int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  Name varchar(255),
  ColorCode varchar(255),
  LocationID varchar(255)
)$$

CREATE TABLE IF NOT EXISTS cti_additionalparams (
  userCrtObjectId varchar(255), campaignId varchar(255), phone varchar(255), crm_push_generated_time varchar(255),
  sessionId varchar(255), queueId varchar(255), dstPhone varchar(255), userId varchar(255), queueName varchar(255),
  crtObjectId varchar(255)
)$$

CREATE TABLE IF NOT EXISTS thresholddetail (
  ThresholdNumber int NOT NULL,
  IsThresholdBuiltIn int DEFAULT 0,
  ScopeID int,
  TriggerData varchar(255),
  SiteID int,
  Formula varchar(255),
  resolved_template text,
  unresolved_template text
)$$

CREATE TABLE IF NOT EXISTS controlflow_based_contextfieldsinfo (
  FIELDID int NOT NULL,
  MACROID int NOT NULL
)$$

-- generic e-mail notification: the module name a sent mail is counted under (ForState); databases made
-- before have it as an int
ALTER TABLE servicedesk_emails_sent MODIFY forState varchar(255)$$

-- sign-in, login service, directory import: the secret questions (LoginService/LoginDAO), the performance
-- dashboard a user opens for a site and its refresh interval (PerformanceViewDAO), the mailed forgot-password /
-- unlock-account links (RequestType 1 change password, 2 unlock; LinkStatus 1 once used), the photos a cloud-connector
-- collection saved (LdapSearch), and the vault profile columns sent to the password vault of type 1 (PasswordValutService)
CREATE TABLE IF NOT EXISTS questionmaster (
  QuestionID int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  Question varchar(255)
)$$
CREATE TABLE IF NOT EXISTS performance_dashboard_config (
  ConfigID int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  UserID int NOT NULL,
  SiteID int NOT NULL,
  RefreshInterval int
)$$
CREATE TABLE IF NOT EXISTS forgotpassword_unlockaccount_links (
  Guid varchar(255) NOT NULL PRIMARY KEY,
  UserID int NOT NULL,
  RequestType int NOT NULL,
  LinkStatus int NOT NULL DEFAULT 0,
  FailedCount int NOT NULL DEFAULT 0
)$$
CREATE TABLE IF NOT EXISTS cloud_ldapuserimage (
  Domainid int, UserImage varchar(255), Flag int, UserName varchar(255), WhenChanged varchar(64)
)$$
INSERT INTO lookuptablesdetail (TableID, Value, Meaning) SELECT 165, 1, 'appId' FROM DUAL
  WHERE NOT EXISTS (SELECT 1 FROM lookuptablesdetail WHERE TableID = 165 AND Value = 1 AND Meaning = 'appId')$$
INSERT INTO lookuptablesdetail (TableID, Value, Meaning) SELECT 165, 1, 'safe' FROM DUAL
  WHERE NOT EXISTS (SELECT 1 FROM lookuptablesdetail WHERE TableID = 165 AND Value = 1 AND Meaning = 'safe')$$

-- global settings the mobile user-access and state-change-field calls read, with the values the null-safe readers
-- fall back to (self-service menu and service catalogue off, no latitude/longitude capture); the table has no key on
-- settingKey, so each is added only when missing
INSERT INTO global_configsettings (settingKey, settingValue)
  SELECT s.k, s.v FROM (SELECT 'SERVICEDESK_SELFSERVICE_MENU' k, '0' v UNION ALL SELECT 'SERVICEDESK_SERVICE_CATALOG_ENABLE', '0'
    UNION ALL SELECT 'ENABLE_LATITUDE_LONGITUDE', '0') s
  WHERE NOT EXISTS (SELECT 1 FROM global_configsettings g WHERE g.settingKey = s.k)$$
