package com.pririnia.login.service;

import com.pririnia.login.dao.EmailBasedForgotPasswordUnlockAccountDAO;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import net.sf.json.JSONObject;
import org.apache.commons.lang.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The mailed-link (guid) side of forgot password / unlock account: checks the link of a request,
 * closes it after success and counts failures on it.
 */
@Service
public class EmailBasedForgotPasswordUnlockAccountService {

	@Autowired
	private EmailBasedForgotPasswordUnlockAccountDAO emailBasedFPUADAO;

	@Transactional
	public void updateLinkStatus(String guid) {
		// A null or empty guid is ignored, so callers may pass "" when no mailed link was used.
		if (guid != null && !guid.isEmpty()) {
			emailBasedFPUADAO.closeLink(guid);
		}
	}

	@Transactional
	public void updateFailedCount(String guid) {
		if (guid != null && !guid.isEmpty()) {
			emailBasedFPUADAO.incrementFailedCount(guid);
		}
	}

	/**
	 * Accepts the request when its guid names an open link of the same request type (processingID
	 * 1 change password, 2 unlock); then keeps the user and new password in the session as the
	 * secret-question path does.
	 */
	@Transactional
	public void validateEmailBasedChangePassUnlockAccountDataServerSide(JSONObject jObj, HttpServletRequest request,
			HttpSession session) {
		// Failure is assumed first and cleared only at the end, so every early return reports the
		// link error message.
		jObj.put("isHavingError", 1);
		jObj.put("emailBased", true);
		jObj.put("isSecurityAndPinDisabled", true);
		jObj.put("errorMessage", "Uh oh! Failed to process link. Please contact Administrator.");
		int processingID = NumberUtils.toInt(request.getParameter("processingID"));
		String guid = request.getParameter("guid") != null ? request.getParameter("guid") : "";
		// An empty guid skips the lookup. link[0] is the user id, link[1] the request type and
		// link[2] the user name. A request type that differs from processingID counts as a failed
		// attempt on that link.
		Object[] link = guid.isEmpty() ? null : emailBasedFPUADAO.findOpenLink(guid);
		if (link == null || ((Number) link[1]).intValue() != processingID) {
			updateFailedCount(guid);
			return;
		}
		String newPassword = request.getParameter("newPassword") != null ? request.getParameter("newPassword") : "";
		session.setAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_NAME", (String) link[2]);
		session.setAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_NEW_PASSWORD", newPassword);
		session.setAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_ID", "" + ((Number) link[0]).intValue());
		session.setAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_REQUEST_ID", "" + processingID);
		jObj.put("isHavingError", 0);
		jObj.put("errorMessage", "");
	}
}
