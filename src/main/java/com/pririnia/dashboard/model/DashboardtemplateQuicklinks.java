/*
 * Maps a row of the dashboardtemplate_quicklinks table that holds a macro id, a display name,
 * click function text and a repository id, with a generated detailsId key. Because @Id sits on the
 * getter, JPA uses property access here: it reads and writes values through each getter/setter
 * pair, and the column mappings on the getters decide the column names.
 */
package com.pririnia.dashboard.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "dashboardtemplate_quicklinks")
public class DashboardtemplateQuicklinks extends BaseModel{

    private Integer detailsId;
    private int macroId;
    private String displayName;
    private String clickFuncion;
    private int repositoryId;

    public DashboardtemplateQuicklinks() {
    }

    /**
     * Leaves detailsId null so the identity column assigns it when the entity is first inserted.
     */
    public DashboardtemplateQuicklinks(int macroId, String displayName, String clickFuncion, int repositoryId) {
        this.macroId = macroId;
        this.displayName = displayName;
        this.clickFuncion = clickFuncion;
        this.repositoryId = repositoryId;
    }

    /**
     * Moving these annotations onto the field would switch the whole entity to field access, so
     * any new mapping here belongs on a getter.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)


    @Column(name = "detailsId", unique = true, nullable = false)
    public Integer getDetailsId() {
        return this.detailsId;
    }

    public void setDetailsId(Integer detailsId) {
        this.detailsId = detailsId;
    }


    @Column(name = "MacroId", nullable = false)
    public int getMacroId() {
        return this.macroId;
    }

    public void setMacroId(int macroId) {
        this.macroId = macroId;
    }


    @Column(name = "displayName", nullable = false)
    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }


    @Column(name = "clickFuncion", nullable = false)
    public String getClickFuncion() {
        return this.clickFuncion;
    }

    public void setClickFuncion(String clickFuncion) {
        this.clickFuncion = clickFuncion;
    }


    @Column(name = "repositoryId", nullable = false)
    public int getRepositoryId() {
        return this.repositoryId;
    }

    public void setRepositoryId(int repositoryId) {
        this.repositoryId = repositoryId;
    }

}
