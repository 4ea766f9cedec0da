/*
 * Groups the dashboard copies that belong to one project for JSON output. Fields left null are
 * omitted, and the copies are added one at a time through a chaining method.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mivivik.dto.BaseDTO;
import com.mivivik.util.CollectionUtil;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serial;
import java.util.Collection;
import java.util.LinkedList;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DashboardCopyWrapperDTO extends BaseDTO {

    @Serial
    private static final long serialVersionUID = 2588879708201125826L;

        @JsonProperty("projectId")
        private Integer projectId;

        @JsonProperty("projectName")
        private String projectName;

        /**
         * The JSON key is capitalised "DashboardCopy", unlike the Java field name.
         */
        @JsonProperty("DashboardCopy")
        private Collection<DashboardCopyDTO> dashboardCopy;

        /**
         * Creates a LinkedList the first time it is needed and returns this, so calls can be
         * chained, e.g. wrapper.addDashboardCopy(a).addDashboardCopy(b) leaves the list holding
         * [a, b].
         */
        public DashboardCopyWrapperDTO addDashboardCopy(DashboardCopyDTO dcDTO){
            if(CollectionUtil.isEmpty(this.dashboardCopy)){
                this.dashboardCopy = new LinkedList<>();
            }
            this.dashboardCopy.add(dcDTO);
            return this;
        }

    /**
     * No id is carried; because of NON_NULL, the null returned here keeps "id" out of the JSON.
     */
    @Override
    public Integer getId() {
        return null;
    }

    @Override
    public void setId(Integer id) {

    }
}
