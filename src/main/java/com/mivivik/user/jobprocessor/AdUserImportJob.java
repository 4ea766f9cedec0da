package com.mivivik.user.jobprocessor;

import org.quartz.DisallowConcurrentExecution;
import org.quartz.Job;
import org.quartz.JobExecutionContext;

/**
 * Quartz job that runs the periodic AD/LDAP/API user import of one tenant (job data "tenantDB")
 * over its pending jobdetails rows.
 */
@DisallowConcurrentExecution
public class AdUserImportJob implements Job {

	/**
	 * A new processor per firing carries no state between runs, and Quartz never overlaps two runs
	 * of the same job detail.
	 */
	@Override
	public void execute(JobExecutionContext jobExecutionContext) {
		String tenantDB = jobExecutionContext.getJobDetail().getJobDataMap().getString("tenantDB");
		new AdUserImportJobProcessor(tenantDB).runTask();
	}
}
