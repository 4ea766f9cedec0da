/*
 * Defines the Spring beans for the user import: a plain RestTemplate, a durable Quartz job detail
 * bound to one tenant, and a trigger that runs that job again and again. The trigger takes the job
 * detail bean as a parameter, so Spring builds the detail first, and the trigger's identity comes
 * from the detail's key name.
 */
package com.mivivik.user.config;

import com.mivivik.user.jobprocessor.AdUserImportJob;

import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

/**
 * Beans of the user import: the "restTemplate" the directory API and password vault clients use,
 * and the periodic user import job of the tenant user.import.tenant.
 */
@Configuration
public class UserImportConfig {

	@Bean
	public RestTemplate restTemplate() {
		return new RestTemplate();
	}

	@Bean
	public JobDetail adUserImportJobDetail(@Value("${user.import.tenant:ims}") String tenant) {
		// With the default tenant "ims" the job key is "ims_AdUserImportJob", and the job reads
		// "ims" back from its "tenantDB" data. storeDurably keeps the job stored even while no
		// trigger points at it.
		return JobBuilder.newJob(AdUserImportJob.class).withIdentity(tenant + "_AdUserImportJob")
				.usingJobData("tenantDB", tenant).storeDurably().build();
	}

	@Bean
	public Trigger adUserImportTrigger(JobDetail adUserImportJobDetail,
			@Value("${user.import.intervalSeconds:300}") int intervalSeconds) {
		// Starts now and repeats every intervalSeconds (300 by default) with no end. For example,
		// the identity becomes "ims_AdUserImportJob_Trigger".
		return TriggerBuilder.newTrigger().forJob(adUserImportJobDetail)
				.withIdentity(adUserImportJobDetail.getKey().getName() + "_Trigger")
				.withSchedule(SimpleScheduleBuilder.repeatSecondlyForever(intervalSeconds)).build();
	}
}
