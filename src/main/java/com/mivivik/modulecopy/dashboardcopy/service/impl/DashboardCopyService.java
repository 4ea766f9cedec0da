/*
 * Empty implementation of IDashboardCopyService that carries no Spring annotation.
 */
package com.mivivik.modulecopy.dashboardcopy.service.impl;

import com.mivivik.modulecopy.dashboardcopy.service.IDashboardCopyService;

public class DashboardCopyService implements IDashboardCopyService {
}
