/*
 * Links one dashboard to one filter through an optional mapping id. The dashboard and filter ids
 * are primitive ints, so they read 0 when unset.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.mivivik.dto.BaseDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DashboardFilterMappingDTO extends BaseDTO {

    private Integer mappingId;

    private int dashboardId;

    private int filterId;

    @Override
    public Integer getId() {
        return null;
    }

    @Override
    public void setId(Integer id) {

    }
}
