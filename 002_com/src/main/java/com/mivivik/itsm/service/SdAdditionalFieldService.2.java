package com.mivivik.itsm.service;
import com.mivivik.itsm.dao.TicketOperationsDao;
import com.mivivik.itsm.model.SDFieldDetails;

import java.io.Serializable;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * <b><i>SdAdditionalFieldService</b></i>
 * <p>
 * Services for SD Additional field and data source query related operations
 * </p>
 *
 */

@Service
public class SdAdditionalFieldService implements Serializable {

	//Logger

	private static final Log logger = LogFactory.getLog("ITSM.log");

	@Autowired
	private TicketOperationsDao ticketOperationsDao;

	/**
	 * Is used to Replace the macros in Data Source Query with the User Details
	 * 
	 * @param dataSourceQuery - Data Source Query
	 * @param userId          - User ID
	 * @param problemId       - Problem ID
	 * @param projectId       - Project ID
	 * @param stateId         - State ID
	 * @param fieldsData      - SDFieldDetails
	 * @param onBehalfUserId  - onBehalfUserId
	 * @return String
	 */

	public String replaceDataSourceQueryMacros(String dataSourceQuery, int userId, int problemId, int projectId,
			int stateId, SDFieldDetails fieldsData, int onBehalfUserId) {
		int submitterId;

		// Validation sits outside the try block, so these IllegalArgumentExceptions reach the
		// caller instead of being logged and swallowed.
		if (userId <= 0) {
			throw new IllegalArgumentException("userId should not be less than or equal to zero");
		} else if (projectId <= 0) {
			throw new IllegalArgumentException("projectId should not be less than or equal to zero");
		}

		// Any failure in here, including a null dataSourceQuery, is only logged. The query is
		// returned with whatever replacements were already made, or null if it was null.
		try {
//			USERID_MACRO, PROBLEMID_MACRO,PROJECT_MACRO,STATE_MACRO
			dataSourceQuery = dataSourceQuery.replace("USERID_MACRO", String.valueOf(userId));
			dataSourceQuery = dataSourceQuery.replace("PROBLEMID_MACRO", String.valueOf(problemId));
			dataSourceQuery = dataSourceQuery.replace("PROJECT_MACRO", String.valueOf(projectId));
			dataSourceQuery = dataSourceQuery.replace("STATE_MACRO", String.valueOf(stateId));

			// Removes every occurrence of the "QUERY::" marker, not just a leading one.
			if (dataSourceQuery.contains("QUERY::")) {
				dataSourceQuery = dataSourceQuery.replace("QUERY::", "");
			}

			// to handle OnDemand cases where problemId will be 0

			if (problemId == 0 && fieldsData == null) {
				// In the on-demand case the current user is the submitter, and onBehalfUserId is
				// not applied. If problemId is non-zero and fieldsData is null, SUBMITTER_MACRO
				// stays in the query unreplaced.
				dataSourceQuery = dataSourceQuery.replace("SUBMITTER_MACRO", String.valueOf(userId));
			}

			if (fieldsData != null) {
				// String.valueOf on a null getter result inserts the text "null" into the query.
				dataSourceQuery = dataSourceQuery.replace("SERVICE_MACRO", String.valueOf(fieldsData.getService()));
				dataSourceQuery = dataSourceQuery.replace("CATEGORY_MACRO", String.valueOf(fieldsData.getCategory()));
				dataSourceQuery = dataSourceQuery.replace("SUBCATEGORYID_MACRO",
						String.valueOf(fieldsData.getSubCategory()));
				dataSourceQuery = dataSourceQuery.replace("DERIVEDFIELD1_MACRO",
						String.valueOf(fieldsData.getDerviedField1()));
				dataSourceQuery = dataSourceQuery.replace("DERIVEDFIELD2_MACRO",
						String.valueOf(fieldsData.getDerviedField2()));
				dataSourceQuery = dataSourceQuery.replace("DERIVEDFIELD3_MACRO",
						String.valueOf(fieldsData.getDerviedField3()));
				// Submitter falls back to the ticket's stored submitter, then the current user,
				// and an on-behalf user overrides both
				submitterId = 0;
				if (fieldsData.getSubmittedBy() == 0) {
					// The DAO is consulted only when the field details carry no submitter.
					submitterId = ticketOperationsDao.getSubmitterId(problemId);
				}

				if (submitterId == 0) {
					submitterId = userId;
				}

				// Any non-zero on-behalf user wins. For example, userId 5 and onBehalfUserId 9
				// give SUBMITTER_MACRO = 9.
				if (onBehalfUserId != 0) {
					submitterId = onBehalfUserId;
				}

				dataSourceQuery = dataSourceQuery.replace("SUBMITTER_MACRO", String.valueOf(submitterId));
				dataSourceQuery = dataSourceQuery.replace("LOCATION_MACRO", String.valueOf(fieldsData.getLocationId()));
				dataSourceQuery = dataSourceQuery.replace("DEPARTMENT_MACRO",
						String.valueOf(fieldsData.getDepartmentId()));
				dataSourceQuery = dataSourceQuery.replace("ASSETID_MACRO",
						String.valueOf(fieldsData.getAssetNumber()));
			}
		} catch (Exception e) {
			// The cause is logged only and not rethrown, so callers cannot tell a failed
			// replacement from a successful one.
			logger.error("SdAdditionalFieldService :: (--Exception Caught--) occured in replaceDataSourceQueryMacros "
					+ e.getMessage(), e);
		}

		return dataSourceQuery;
	}

}
