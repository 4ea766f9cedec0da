/*
 * Empty contract that declares no methods and is implemented by DashboardCopyService.
 */
package com.mivivik.modulecopy.dashboardcopy.service;

public interface IDashboardCopyService {
}
