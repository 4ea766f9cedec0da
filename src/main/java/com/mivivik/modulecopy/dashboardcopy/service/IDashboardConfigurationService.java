/*
 * Contract for working out which widget ids a user may see on one dashboard, given the user's
 * global, ITSM and CMDB role id lists.
 */
package com.mivivik.modulecopy.dashboardcopy.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

import java.util.List;

public interface IDashboardConfigurationService {

    public List<Integer> getWidgetsIds(List<Integer> globalRoleIds, List<Integer> ITSMRoleIds, List<Integer> CMDBRoleIds, Integer dashboardId, Integer userId) throws DomainException, ValidationException;


}
