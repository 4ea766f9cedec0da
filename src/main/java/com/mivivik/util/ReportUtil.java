package com.mivivik.util;

import jakarta.servlet.http.HttpServletRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a report's export request in the session: the parameters the page posted for report
 * {@code sdReportExportID}, with the given report id and title, under
 * "SD_REPORT_EXPORT_&lt;sdReportExportID&gt;" for the export that follows.
 */
public class ReportUtil {

	public void setReportCache(HttpServletRequest request, String tenant, String reportId, String reportTitle) {
		// Values stay String arrays as in the request. The three keys put next override request
		// parameters of the same name.
		Map<String, Object> cache = new HashMap<>(request.getParameterMap());
		cache.put("tenant", tenant);
		cache.put("reportId", reportId);
		cache.put("reportTitle", reportTitle);
		// Without an sdReportExportID parameter the key ends in "null".
		request.getSession().setAttribute("SD_REPORT_EXPORT_" + request.getParameter("sdReportExportID"), cache);
	}
}
