/*
 * Carries theme display settings, either built field by field through the Lombok builder or copied
 * from a Theme entity.
 */
package com.mivivik.ims.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.ims.model.Theme;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ThemeDTO extends BaseDTO{
    private Integer id;
    private String themeName;
    private int isMobile;
    /**
     * This is a builder default only; the Theme constructor overwrites it with the entity's value,
     * null included.
     */
    @Builder.Default
    private String colorCode = "#0093a7";
    private String borderCode;
    private String tabColor;
    /**
     * Not copied by the Theme constructor, so it stays 0 there.
     */
    private int isDefaultTheme;

    public ThemeDTO(Theme theme) {
        this.id = theme.getId();
        this.themeName = theme.getThemeName();
        this.borderCode = theme.getBorderCode();
        this.isMobile = theme.getIsMobile();
        this.colorCode = theme.getColorCode();
        this.tabColor = theme.getTabColor();
    }

    // Always reports no id; a set id is ignored.
    @Override
    public Integer getId() {
        return null;
    }

    @Override
    public void setId(Integer id) {

    }
}
