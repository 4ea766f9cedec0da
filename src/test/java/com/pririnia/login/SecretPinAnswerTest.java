/*
 * Checks the forgot-password PIN-and-answer step of LoginService against one seeded user. The test
 * turns on both security settings, stores an encrypted answer and PIN for question 3, then runs
 * three checks. Each check builds a fresh mock request and session, passes them to the service,
 * and reads back the two verdict keys the service writes into the result object.
 */
package com.pririnia.login;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mivivik.Application;
import com.mivivik.user.AdUserImportJobTest;
import com.pririnia.login.service.LoginService;
import com.pririnia.security.encryption.EncryptionUtil;


import net.sf.json.JSONObject;
import sapphire.reports.Sapphire;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.transaction.annotation.Transactional;

/**
 * The forgot-password step that checks the user's secret PIN and secret answer (subReqID 2) against
 * the ones stored AES-encrypted: a right PIN/answer passes, a wrong one fails. Rows roll back.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class SecretPinAnswerTest {

	private static final int USER = 986321;

	@Autowired
	private LoginService loginService;

	@Autowired
	private JdbcTemplate jdbc;

	@Value("${user.import.aesPath}")
	private String aesPath;

	@Test
	void rightPinAndAnswerPassWrongOnesFail() throws Exception {
		AdUserImportJobTest.aesFile(aesPath);
		// The upsert sets each flag to '1' whether or not a row for it already exists.
		for (String setting : new String[] { "ENABLE_SECURITYPIN", "ENABLE_SECURITY_QUESTION" })
			jdbc.update("insert into configsettings (SettingKEY, SettingValue) values (?, '1') on duplicate key update SettingValue = '1'", setting);
		String aes = Sapphire.getAesPath("ims");
		// Both values are encrypted with the tenant "ims" key path, the same tenant that check
		// puts in the session.
		jdbc.update("insert into userquestiondetails (UserID, questionId, answer, pinNumber) values (?, 3, ?, ?)",
				USER, EncryptionUtil.encrypt(aes, "Rex"), EncryptionUtil.encrypt(aes, "4711"));

		// The PIN and the answer are judged separately, so each half of the result can differ.
		assertEquals("true true", check("4711", "3", "Rex"));
		assertEquals("false false", check("4712", "3", "Max"));
		// Right PIN but question 2 instead of the stored 3: the PIN passes and the answer fails,
		// even though "Rex" is the right text.
		assertEquals("true false", check("4711", "2", "Rex"));
	}

	/** resultPin and resultAnswer of the check for the given PIN, question id and answer. */
	private String check(String pin, String questionId, String answer) {
		MockHttpServletRequest request = new MockHttpServletRequest();
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("TELANTNAME", "ims");
		request.setSession(session);
		request.setParameter("subReqID", "2");
		request.setParameter("userID", String.valueOf(USER));
		request.setParameter("secretPin", pin);
		request.setParameter("secretQuestionID", questionId);
		request.setParameter("secretAnswer", answer);
		JSONObject result = new JSONObject();
		loginService.validateChangePasswordAndUnlockAccountData(result, request, session);
		// If the service sets neither key, this reads "null null".
		return result.get("resultPin") + " " + result.get("resultAnswer");
	}
}
