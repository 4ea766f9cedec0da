/*
 * Maps one name/value pair from the dashboardtemplate_redirectionparam_details table, tied to its
 * owning DashboardtemplateMacrodetails through the MacroTemplateId foreign key. Mapping
 * annotations are on the getters, so JPA uses property access and every persisted value needs a
 * matching getter and setter. The constructor takes the owner and the pair, and the SNO key comes
 * from the database identity column on insert.
 */
package com.pririnia.dashboard.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "dashboardtemplate_redirectionparam_details")
public class DashboardtemplateRedirectionparamDetails extends BaseModel{

    private Integer sno;
    private DashboardtemplateMacrodetails dashboardtemplateMacrodetails;
    private String macroName;
    private String macroValue;

    public DashboardtemplateRedirectionparamDetails() {
    }

    public DashboardtemplateRedirectionparamDetails(DashboardtemplateMacrodetails dashboardtemplateMacrodetails,
                                                    String macroName, String macroValue) {
        this.dashboardtemplateMacrodetails = dashboardtemplateMacrodetails;
        this.macroName = macroName;
        this.macroValue = macroValue;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)


    @Column(name = "SNO", unique = true, nullable = false)
    public Integer getSno() {
        return this.sno;
    }

    public void setSno(Integer sno) {
        this.sno = sno;
    }


    /**
     * Loaded lazily, so the owner may be an uninitialised proxy until first used, and reading it
     * after the persistence context closes can fail; because the join column is non-null, the
     * owner must be set before saving.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "MacroTemplateId", nullable = false)
    public DashboardtemplateMacrodetails getDashboardtemplateMacrodetails() {
        return this.dashboardtemplateMacrodetails;
    }

    public void setDashboardtemplateMacrodetails(DashboardtemplateMacrodetails dashboardtemplateMacrodetails) {
        this.dashboardtemplateMacrodetails = dashboardtemplateMacrodetails;
    }


    @Column(name = "MacroName", nullable = false, length = 100)
    public String getMacroName() {
        return this.macroName;
    }

    public void setMacroName(String macroName) {
        this.macroName = macroName;
    }


    /**
     * MacroValue allows far longer text than MacroName, which is capped at 100 characters.
     */
    @Column(name = "MacroValue", nullable = false, length = 16777215)
    public String getMacroValue() {
        return this.macroValue;
    }

    public void setMacroValue(String macroValue) {
        this.macroValue = macroValue;
    }

}
