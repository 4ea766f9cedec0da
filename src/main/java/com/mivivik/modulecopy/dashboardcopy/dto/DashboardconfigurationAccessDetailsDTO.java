/*
 * Moves dashboard access rows between the DashboardconfigurationAccessDetails entity and a flat
 * DTO: the copy constructor reads an existing entity, while getDashboardconfigurationAccessDetails
 * builds a new entity for a given configuration. Jackson leaves that method out of serialized
 * output through @JsonIgnore, and the BaseDTO id maps onto accessId.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.dashboard.model.Dashboardconfiguration;
import com.pririnia.dashboard.model.DashboardconfigurationAccessDetails;
import com.mivivik.dto.BaseDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Setter
public class DashboardconfigurationAccessDetailsDTO extends BaseDTO {
	private Integer accessId;
	private Integer dashboardConfigurationId;
	private int accessType;
	private int accessValue;

	public DashboardconfigurationAccessDetailsDTO(DashboardconfigurationAccessDetails dcad) {
		this.accessId                = dcad.getAccessId();
		// Needs dcad to have a configuration attached; the DTO keeps only that configuration's
		// details id, not the object itself.
		this.dashboardConfigurationId = dcad.getDashboardconfiguration().getDashboardDetailsId();
		this.accessType        = dcad.getAccessType();
		this.accessValue       = dcad.getAccessValue();
	}

	// Access type 7 with the role dashboard id when one is given, otherwise access type 2; access value 1 in both cases
	@JsonIgnore
	public DashboardconfigurationAccessDetails getDashboardconfigurationAccessDetails(Dashboardconfiguration dc, Integer roleDashboardId) {
                // Zero counts the same as no role dashboard, so 0 and null both give (dc, 2, 1,
                // 0), while 12 gives (dc, 7, 1, 12).
                if(roleDashboardId == null || roleDashboardId == 0){
                    return new DashboardconfigurationAccessDetails(dc, 2, 1, 0);
                }else{
                   return new DashboardconfigurationAccessDetails(dc, 7, 1, roleDashboardId);
                }
		
	}
        
        public Integer getId(){
            return getAccessId();
        }
        public void setId(Integer id){
            this.setAccessId(id);
        }
}
