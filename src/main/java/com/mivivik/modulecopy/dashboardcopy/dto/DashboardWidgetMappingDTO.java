/*
 * Holds a widget-to-dashboard mapping for a project plus a publishAs string via Lombok accessors
 * and builder; getId returns null and setId ignores its argument, so mappingId is the only key.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.mivivik.dto.BaseDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DashboardWidgetMappingDTO extends BaseDTO {
    @Override
    public Integer getId(){
        return null;
    }
    @Override 
    public void setId(Integer id){

    }

    private Integer mappingId;
    private int dashboardId;
    private int widgetId;
    private int projectId;
    private String publishAs;


}
