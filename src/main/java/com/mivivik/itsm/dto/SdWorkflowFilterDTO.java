/*
 * Bundles the option lists used to filter workflows: services, subcategories, three derived-field
 * lists and project roles. Each list is stored and returned as the same reference through a plain
 * getter/setter pair. The type has no identity of its own, so getId and setId throw
 * UnsupportedOperationException, and any code that reads or writes BaseDTO ids generically fails
 * on instances of it.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.mindto.DerivedFieldMinDTO;
import com.mivivik.itsm.mindto.ProjectRolesMinDTO;
import com.mivivik.itsm.mindto.ServiceMinDTO;

import java.util.List;

public class SdWorkflowFilterDTO extends BaseDTO{
  
    private List<ServiceMinDTO> serviceList;
    private List<CategoryMinDTO> subcatList;
    /**
     * d1List, d2List and d3List all hold DerivedFieldMinDTO and are kept as separate lists.
     * Swapping their setters silently moves options between the three filters.
     */
    private List<DerivedFieldMinDTO> d1List;
    private List<DerivedFieldMinDTO> d2List;
    private List<DerivedFieldMinDTO> d3List;   
    private List<ProjectRolesMinDTO> roleList;

    public List<ServiceMinDTO> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<ServiceMinDTO> serviceList) {
        this.serviceList = serviceList;
    }

    public List<CategoryMinDTO> getSubcatList() {
        return subcatList;
    }

    public void setSubcatList(List<CategoryMinDTO> subcatList) {
        this.subcatList = subcatList;
    }

    public List<DerivedFieldMinDTO> getD1List() {
        return d1List;
    }

    public void setD1List(List<DerivedFieldMinDTO> d1List) {
        this.d1List = d1List;
    }

    public List<DerivedFieldMinDTO> getD2List() {
        return d2List;
    }

    public void setD2List(List<DerivedFieldMinDTO> d2List) {
        this.d2List = d2List;
    }

    public List<DerivedFieldMinDTO> getD3List() {
        return d3List;
    }

    public void setD3List(List<DerivedFieldMinDTO> d3List) {
        this.d3List = d3List;
    }

    public List<ProjectRolesMinDTO> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<ProjectRolesMinDTO> roleList) {
        this.roleList = roleList;
    }

    /**
     * Every call throws, whatever the state of the object. The same holds for setId below,
     * whatever id is passed.
     */
    @Override
    public Integer getId() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public void setId(Integer id) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }
   
}
