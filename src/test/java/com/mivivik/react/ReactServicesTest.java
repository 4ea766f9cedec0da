package com.mivivik.react;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.itsm.sla.Rows;
import com.mivivik.react.service.INLPService;
import com.mivivik.react.service.impl.PushNotificationServiceImpl;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import stubs.HttpStandIn;

/**
 * Mobile-app services of the running program: NLP category detection over the quick-template
 * intents, and a push notification to a registered device through the FCM stand-in (OAuth token
 * from the stand-in's token endpoint named in META-INF/service-account.json).
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class ReactServicesTest {

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private INLPService nlp;

	@Autowired
	private PushNotificationServiceImpl push;

	@BeforeAll
	static void standIn() throws Exception {
		HttpStandIn.start(Integer.getInteger("stubs.http.port", 8282));
	}

	@AfterAll
	static void stopStandIn() {
		HttpStandIn.stop();
	}

	@Test
	void detectsTheQuickTemplateIntentOfATicketText() throws Exception {
		int id = 977301;
		// id++ runs after each use, so the intents are printer not working_977301, reset
		// password_977302 and printer toner low_977303. Each suffix repeats its row id, so one
		// assertion checks both the key and the value.
		for (String intent : new String[] { "printer not working", "reset password", "printer toner low" }) {
			Rows.insert(jdbc, "sd_quickcalltemplates", Rows.of("QuickCallTemplateID", id, "projectId", 7, "title", intent,
					"intent", intent + "_" + id++));
		}
		// The text shares words with both printer templates, so both are expected in the map; the
		// password template is not checked.
		Map<Integer, String> intents = nlp.nlpOnKeyUpGetIntents("My printer is not working", "nlp");
		assertEquals("printer not working_977301", intents.get(977301));
		assertEquals("printer toner low_977303", intents.get(977303));
	}

	@Test
	void pushesToTheRegisteredDevice() throws Exception {
		// Drops requests recorded earlier, so only this push's token and send calls are inspected.
		HttpStandIn.clear();
		push.pushNotification(List.of("device-977302MACRO_FCMTOKENandroid"), "New Record Submitted", "REQ-1 : Printer down",
				"EDITREQUESTR3AC71R3AC77");
		List<HttpStandIn.Recorded> sent = HttpStandIn.requests();
		assertTrue(sent.stream().anyMatch(r -> r.path().endsWith("/token")), sent.toString());
		// orElseThrow fails the test if no send call was recorded. The message is expected to
		// carry only the part of the device string before MACRO_FCMTOKEN.
		HttpStandIn.Recorded message = sent.stream().filter(r -> r.path().endsWith("/messages:send")).findFirst().orElseThrow();
		assertTrue(message.body().contains("\"token\":\"device-977302\""), message.body());
		assertTrue(message.body().contains("REQ-1 : Printer down"), message.body());
	}
}
