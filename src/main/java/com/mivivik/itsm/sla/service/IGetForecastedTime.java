/*
 * Declares two calculations that return a time as a String. One takes a text preference and ticket
 * IDs, the other a Date, a percentage and a timezone.
 */
package com.mivivik.itsm.sla.service;

import java.util.Date;

public interface IGetForecastedTime {

	public String getForecastedTime(String preference, Integer priorityId, Integer projectId, Integer tenantId,Integer categoryId, Integer subcategory,
			Integer impact, Integer problemId);

	public String getForecastedTimeBasedOnPercentage(Date preference, Integer priorityId, Integer percentage,
			String timezone, Integer tenantId);

}
