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
