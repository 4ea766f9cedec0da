/*
 * Runs one pass of user import jobs for one tenant. It reads pending job rows in submission order
 * and appends a cloud-connector job if one exists, then processes each job in turn. Each job
 * builds an AdServerConfigurationModel from the job's lookup data and refreshes the tenant's entry
 * in the shared static configSettingMap. It skips jobs that are handled elsewhere, marks the rest
 * as started, and imports users from parsed cloud-connector output or through the LDAP import
 * controller. It then writes status 1 or -1 on a fresh connection. Location, department and i18n
 * caches are loaded while jobs are listed and cleared after all jobs run, so job processing must
 * happen between those two steps.
 */
package com.mivivik.user.jobprocessor;

import com.mivivik.user.cloudconnector.jobprocessor.CloudConnectorUserImportJobProcessor;
import com.mivivik.user.cloudconnector.ldap.service.CloudConnectorLdapService;
import com.mivivik.user.controller.LdapUserImportController;
import com.mivivik.user.dao.JobConfigurationDao;
import com.mivivik.user.dao.LdapUserImportDao;
import com.mivivik.user.dao.LicenseConfigurationDao;
import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.user.model.JobDetailModel;
import com.mivivik.user.mysql.JdbCConnection;
import com.mivivik.user.util.SapphireUserImportUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdUserImportJobProcessor {
	
	private final String tenantName;
	
	public AdUserImportJobProcessor(String tenantName) {
		this.tenantName = tenantName;
	}
	
	/**
	 * These collaborators are looked up through SapphireUserImportUtil when each instance is
	 * created, not injected, so each processor holds its own references for the whole pass.
	 */
	private final LdapUserImportController userImportController = SapphireUserImportUtil.getLdapUserImportController();
	private final LdapUserImportDao userImportDao = SapphireUserImportUtil.getBean(LdapUserImportDao.class);
	private final LicenseConfigurationDao licenseConfigDao = SapphireUserImportUtil.getBean(LicenseConfigurationDao.class);
	private final JobConfigurationDao jobConfigurationDao = SapphireUserImportUtil.getBean(JobConfigurationDao.class);
	
	private final CloudConnectorUserImportJobProcessor cloudConnectorUserImportJobProcessor = SapphireUserImportUtil.getBean(CloudConnectorUserImportJobProcessor.class);
	private final CloudConnectorLdapService cloudConnectorLdapService = SapphireUserImportUtil.getBean(CloudConnectorLdapService.class);
	
	private static final Logger IMPORT_LOG = LoggerFactory.getLogger("com.mivivik.user");
			
	public void runTask() {
		try {
			IMPORT_LOG.info("AD IMPORT Job Processor : Checking user import jobs to process");
			// Never null: if the listing query fails, the list holds whatever was collected before
			// the exception, possibly nothing.
			List<JobDetailModel> jobsToProcess = checkForAdUserImportResyncJob();
			if (jobsToProcess.isEmpty()) {
				IMPORT_LOG.info("AD IMPORT Job Processor : No user import jobs to process");
			} else {
				// Each job catches its own exceptions, so one failing job does not stop the later
				// ones or skip the cache clearing below.
				jobsToProcess.forEach(this::processAdUserImportResyncJob);
			}
			//Clear cache data
			userImportDao.unloadI18nData(tenantName);
			userImportDao.clearDeparmentCache(tenantName);
			userImportDao.clearLocationCache(tenantName);
		}
		catch (Exception e) {
			IMPORT_LOG.error("Exception occurred in AdUserImportJobProcessor : {}",  e.getMessage(), e);
		}
	}
	
	private List<JobDetailModel> checkForAdUserImportResyncJob() {
		List<JobDetailModel> pendingJobsToProcess = new ArrayList<>(5);
		try {
			try(Connection conn = new JdbCConnection().getConnection(tenantName);) {
				StringBuilder sb = new StringBuilder("select  jm.SchedularID as SchedularID, jm.JobName as JobName, jd.JobID as jobId from jobsmaster jm\n");
				// Rows with Status 1 or -1 are excluded, and those are the values this class
				// writes when a job ends. The value 3 written when a job starts does not exclude a
				// row.
				sb.append(" INNER JOIN jobdetails jd ON jm.SchedularID=jd.SchedularID and jd.JobTypeID=17016 and jd.Status not in(1,-1)\n");  
				sb.append(" INNER JOIN jobsmasterlookup jml ON jm.SchedularID=jml.SchedularID and jml.JobParamID=267");
				sb.append(" order by jd.SubmissionTime\n");
				String strQuery = sb.toString();
				try(PreparedStatement pstmt = conn.prepareStatement(strQuery); 
						ResultSet rs = pstmt.executeQuery()) {
					while(rs.next()) {
						// The false flag marks a database-listed job, so it goes through the
						// ldapconfigmaster check and the LDAP import controller rather than the
						// cloud-connector path.
						JobDetailModel jobModel = new JobDetailModel(rs.getInt("jobId"), rs.getInt("SchedularID"), rs.getString("JobName"), false) ;
						
						pendingJobsToProcess.add(jobModel);
					}
				}
					
				// Prepare location list
				userImportDao.loadLocationCache(tenantName, conn);
				// Prepare department list
				userImportDao.loadDepartmentCache(tenantName, conn);
				
				//Initialize the i18 locale data for user import
				userImportDao.loadI18nData(conn, tenantName);
			}
			
			// load cloudcollector import jobs.
			JobDetailModel cloudConnectorJob = cloudConnectorUserImportJobProcessor.checkForUserImportJobEntry(tenantName);
			// A null result means there is no cloud-connector job. When one exists it is added
			// after the ordered database jobs, so it runs last.
			if(cloudConnectorJob != null)
				pendingJobsToProcess.add(cloudConnectorJob);
		} catch (Exception e) {
			// An exception here can leave the caches unloaded. Jobs already added are still
			// returned and processed.
			IMPORT_LOG.error("Exception Occurred in AdUserImportJobProcessor method : checkForAdUserImportResyncJob :: ", e);
		}
		return pendingJobsToProcess;
	}
	
	
	/**
	 * Handles one job end to end. Configuration is prepared on one connection, which is closed
	 * before the import, and the final status goes through a second connection. The elapsed time
	 * is logged on every path, including the early returns.
	 */
	private void processAdUserImportResyncJob(JobDetailModel jobDetailModel) {

		Instant startTime = Instant.now();
		final String jobStatusDescriptionFailed = "Job failed.";
		final String jobStatusDescriptionSuccess = "Job completed successfully.";
		try {
			String result ;
			logTraceLog(String.format("Processing the User import job scheduler id is %s and Job Name is %s",jobDetailModel.getSchedularId(),jobDetailModel.getJobName() ));
			AdServerConfigurationModel adServerData = new AdServerConfigurationModel();
			try(Connection conn = new JdbCConnection().getConnection(tenantName)) {
				
				//Get the Job lookup data and prepare AdServerConfig Data for User Import
				jobConfigurationDao.setJobProcessModelData(adServerData, jobDetailModel.getSchedularId(),conn);
				
				//Load constants data
				SapphireUserImportUtil.configSettingMap.remove(tenantName);
				// The map is static and keyed by tenant, so this replaces only this tenant's
				// settings. Code that reads configSettingMap during the import sees the values
				// loaded here.
				SapphireUserImportUtil.configSettingMap.put(tenantName,userImportDao.getSettingKeys(conn));
				
				// A missing or non-numeric GSS_AUTHENTICATION value gives 0. For example "1" gives
				// 1, while null or "yes" give 0.
				int adAuthenticationType = NumberUtils.toInt(SapphireUserImportUtil.configSettingMap.get(tenantName).get("GSS_AUTHENTICATION"), 0);
				
				// LDAP (1) or LDAPS (2) with GSS API authentication (1) is handled by the engine
				if ((adServerData.getAdProtocolType() == 1 || adServerData.getAdProtocolType() == 2)
						&& adAuthenticationType == 1) {
					logTraceLog("AD IMPORT Job Processor : GSS API Enabled, AD Users will be imported from Engine");
					// The status is left untouched here, so the row still matches the listing
					// query on later passes.
					return;
				}
				
				if (!(jobDetailModel.isProcessUsersFromCCRespone())) {
					// Only local configurations (CollectorType 0, CollectorID 0) are imported
					// here. A master id with no such row ends the job without a status change.
					try (PreparedStatement pstmt = conn.prepareStatement("SELECT LdapConfigurationName FROM ldapconfigmaster WHERE LdapConfigMasterID = ? AND CollectorType = 0 AND CollectorID = 0")) {
						pstmt.setInt(1, adServerData.getLdapConfigMasterId());
						try (ResultSet res = pstmt.executeQuery()) {
							if (!res.next()) {
								logTraceLog("AD IMPORT Job Processor : CC/Probe JobProcessor will be processed by CloudConnector");
								return;
							}
						}
					}
				}
				
				IMPORT_LOG.info("User Job Processing started, Job id is {} and Job Name is {}",jobDetailModel.getJobId(),jobDetailModel.getJobName());
				
				//Update JobTracker
				updateJobStatusAsStarted(jobDetailModel,conn);
					
				//Set CredentialProfileID
				int credentialProfileId = jobConfigurationDao.getCredentialProfileId(conn,adServerData);
				adServerData.setCredentialProfileID(credentialProfileId);
				
				//Set other important configuration details
				jobConfigurationDao.setAdServerConfigurationDetails(adServerData,conn,tenantName);
				
				//Set UserAccessType
				if (adServerData.getUserAccessType() == 0)
					adServerData.setUserAccessType(4 + 1);
				
				//Update user license count
				licenseConfigDao.setUserLicenseCount(adServerData,conn);
					
				String jobName = jobDetailModel.getJobName();
				IMPORT_LOG.trace("Updating Deletion allowed to '0' for the Domain id: {} ", adServerData.getSchedularId());
				userImportDao.updateUserDeletionStatus(conn, adServerData);
				
				// Only a job name ending in "_Resync" counts as a user import job. For example
				// "Sales_Resync" gives true and "Sales" gives false.
				boolean isUserImportJob = jobName.endsWith("_Resync") ? Boolean.TRUE : Boolean.FALSE;
				adServerData.setIsUserImportJob(isUserImportJob);
				licenseConfigDao.checkAndUpdateUserLicense(adServerData, conn);
				
			}
			
			// Start Import
			if(jobDetailModel.isProcessUsersFromCCRespone()) {
				// If CC importJob and already parsedUsers are available on the Engine.
				List<String> organizationalUnitList = cloudConnectorUserImportJobProcessor.
						getOrganizationalUnitFromCloudOutputDataForJob(adServerData.getSchedularId(),tenantName);
				// Whichever import path runs, only the exact string "SUCCESS" leads to status 1
				// below. Any other result, including null, gives -1.
				result = cloudConnectorLdapService.processCCUsersIntoDatabase(organizationalUnitList,adServerData,tenantName); 
			}else {
				// Otherwise import the users through the LDAP import controller.
				result = userImportController.processImportAdUsers(adServerData,tenantName);
			}
			
			int jobStatus = "SUCCESS".equals(result) ? 1 : -1;
			try(Connection conn = new JdbCConnection().getConnection(tenantName)) {
				jobConfigurationDao.updateJobStatus(jobDetailModel.getJobId(),conn, jobStatus,jobStatusDescriptionSuccess,jobStatusDescriptionFailed);
			}
			logJobStatus(jobStatus);
		} catch (Exception e) {
			// Any exception after the start, including one from the import or from the status
			// update at 185, marks the job -1 through a separate connection.
			updateJobStatusAsFailed(jobDetailModel, jobStatusDescriptionSuccess, jobStatusDescriptionFailed);
			IMPORT_LOG.error("Exception Occurred in AdUserImportJobProcessor method : processAdUserImportResyncJob :: ", e);
		}
		//Calculate the time taken to complete a job.
		Instant endTime = Instant.now();
		Duration elapsedTime = Duration.between(startTime, endTime);
		// toSeconds truncates the duration, so a 1.9-second job logs 1.
		IMPORT_LOG.info("Time Taken to Complete the Job {} seconds",elapsedTime.toSeconds());
	}


	private void logJobStatus(int jobStatus) {
		if (jobStatus == 1)
			IMPORT_LOG.info("AD IMPORT Job Processor : User import/sync job completed successfully");
		else
			IMPORT_LOG.info("AD IMPORT Job Processor : User import/sync job failed");
	}


	private void updateJobStatusAsFailed(JobDetailModel jobDetailModel, final String jobStatusDescriptionSuccess,
			final String jobStatusDescriptionFailed) {
		// A SQLException while writing the failure status is only logged at debug level, so the
		// row can keep status 3.
		logJobStatus(-1);
		try(Connection conn = new JdbCConnection().getConnection(tenantName)) {
			jobConfigurationDao.updateJobStatus(jobDetailModel.getJobId(),conn, -1,jobStatusDescriptionSuccess,jobStatusDescriptionFailed);
		} catch (SQLException se) {
			IMPORT_LOG.debug(se.getMessage(), se);;
		}
	}
	
	/**
	 * Marks the job as started in jobdetails.
	 * @param jobDetails
	 */
	private void updateJobStatusAsStarted(JobDetailModel jobDetails,Connection conn) throws SQLException {
			// The JobTypeID condition matches the one in the listing query, so only jobs of the
			// type this class selects are updated.
			final String strQuery = "update jobdetails set LastAttemptTime = now() , StatusDescription = ? ,Status = 3 where JobTypeID = 17016 and JobId = ?";
			// The Date in this debug text is the JVM's clock for display only. The row itself
			// receives the database's now().
			logTraceLog(String.format("updating Job Status:: update jobdetails set LastAttemptTime = %s , StatusDescription = %s ,Status = 3 where JobTypeID = 17016 and JobId = %s",new Date(),"Job processing started.", jobDetails.getJobId()));
				try(PreparedStatement pstmt = conn.prepareStatement(strQuery)) {
					pstmt.setString(1, "Job processing started.");
					pstmt.setInt(2, jobDetails.getJobId());
					pstmt.executeUpdate();
				}
	}
	
	private void logTraceLog(final String message) {
		IMPORT_LOG.debug(message);
	}

}
