/*
 * Carries the data-archive settings of one project (retention period, exception rule, last
 * scheduled time, status and archival states), with Lombok generating accessors, builder and
 * constructors.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SdDataarchiveMasterDTO extends BaseDTO {
	private Integer dataArchiveID;
	private String retentionPeriod;
	private String exceptionRule;
	private String lastScheduledTime;
	private int status;
	private String archivalStates;
	private int projectId;
	
	@Override
	public Integer getId() {
		return null;
	}
	@Override
	public void setId(Integer id) {
	}
}
