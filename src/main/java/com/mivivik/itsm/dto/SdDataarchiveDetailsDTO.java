/*
 * Holds one named parameter with display name, criteria, value and a dataArchiveMasterId. Lombok
 * generates the other accessors, the constructors and the builder, while the explicit getId/setId
 * implement BaseDTO's id methods.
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
public class SdDataarchiveDetailsDTO extends BaseDTO {
    private Integer id;
    private String parameterName;
    private String parameterDisplayName;
    private String criteria;
    private String parameterValue;
    private int dataArchiveMasterId;

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public void setId(Integer id) {
        this.id = id;
    }

}
