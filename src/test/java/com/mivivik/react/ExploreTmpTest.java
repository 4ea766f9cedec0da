package com.mivivik.react;

import com.mivivik.Application;
import com.mivivik.react.dto.*;
import com.mivivik.react.service.*;
import com.pririnia.interceptor.TenantContext;

import java.util.concurrent.Callable;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class ExploreTmpTest {
	@Autowired JdbcTemplate jdbc;
	@Autowired PlatformTransactionManager tx;
	@Autowired ITicketListingService listing;
	@Autowired IReactGetTicketsService getTickets;
	@Autowired IAdditionalFieldsService additional;
	@Autowired IFixedFieldsService fixed;
	@Autowired IEditRequestFieldService edit;
	@Autowired IStateChangeFieldsService stateChange;
	@Autowired IMacroOperationsService macro;
	@Autowired IUserAccessService access;
	@Autowired IReactGenericService generic;
	@Autowired IMailService mail;
	@Autowired IPushNotificationsService push;

	void run(String name, Callable<Object> c) {
		try {
			Object r = c.call();
			System.out.println("EXPLORE OK " + name + " -> " + r);
		} catch (Throwable t) {
			System.out.println("EXPLORE FAIL " + name + " -> " + t);
			Throwable x = t; while (x.getCause() != null) x = x.getCause();
			System.out.println("  root " + x);
			int n = 0;
			for (StackTraceElement e : x.getStackTrace()) {
				if ((e.getClassName().startsWith("com.mivivik") || e.getClassName().startsWith("com.pririnia")) && !e.getClassName().contains("Explore") && n++ < 5) System.out.println("   at " + e);
			}
		}
	}

	ReactRequestBodyDTO tech() { return ReactFixture.request(ReactFixture.TECHNICIAN); }

	@Test
	void explore() {
		ReactFixture.ensure(jdbc, tx);
		TenantContext.setCurrentTenant("ims"); ReactFixture.globalSettings(jdbc);
		com.mivivik.itsm.sla.Rows.insert(jdbc, "sd_encldetails", com.mivivik.itsm.sla.Rows.of("EnclID", 964501, "ProblemId", ReactFixture.TICKET, "EnclText", "first note", "EnclSubmittedBy", ReactFixture.TECHNICIAN, "EnclSubmittedTime", "2025-01-02 17:00:00"));
		com.mivivik.itsm.sla.Rows.insert(jdbc, "escalation_lookup", com.mivivik.itsm.sla.Rows.of("ProblemID", ReactFixture.TICKET, "SlaID", ReactFixture.PROJECT, "IsTicketActive", 1, "TotalTimeConsider", 60, "Estimated_SLABreachTime", "2025-01-07 15:00:00"));
		run("states", () -> { var p = generic.validateAndGetProject(tech()); return p.getSdStatesMasters() == null ? "null" : p.getSdStatesMasters().stream().map(x -> x.getStateId() + ":" + x.getIsStartState()).toList(); });
		run("access", () -> access.getAllUserAccessForProject(ReactFixture.TECHNICIAN, generic.validateAndGetProject(tech())));
		run("filters", () -> listing.getProjectFilters(tech()));
		run("profiles", () -> { ReactRequestBodyDTO b = tech(); b.setAppliedFilter(1); return listing.getFilterProfiles(b); });
		run("getTickets", () -> getTickets.getTicketDetails(tech()));
		run("fixedAccessible", () -> fixed.getAccessibleFixedFields(tech()));
		run("fixedCategory", () -> { ReactRequestBodyDTO b = tech(); b.setTicketId(ReactFixture.TICKET); b.setFieldDetails(AdditionalParamsRequestBodyDTO.builder().serviceId(ReactFixture.SERVICE).build()); return fixed.getCategory(b); });
		run("additional", () -> additional.getAdditionalParams(AdditionalParamsRequestBodyDTO.builder().userId(ReactFixture.TECHNICIAN).projectId(ReactFixture.PROJECT).ticketId(ReactFixture.TICKET).stateId(0).build()));
		run("editEnclosure", () -> { ReactRequestBodyDTO b = tech(); b.setTicketId(ReactFixture.TICKET); b.setEnclosureId(964501); return edit.getEditEnclosureFields(b); });
		run("slaInfo", () -> { ReactRequestBodyDTO b = tech(); b.setTicketId(ReactFixture.TICKET); return edit.getSlaInfo(b); });
		run("stateChange", () -> { ReactRequestBodyDTO b = tech(); b.setTicketId(ReactFixture.TICKET); b.setStateId(ReactFixture.CLOSED); b.setFieldDetails(AdditionalParamsRequestBodyDTO.builder().stateId(ReactFixture.CLOSED).ticketId(ReactFixture.TICKET).build()); return stateChange.getStateChangeFields(b); });
		run("userList", () -> { ReactRequestBodyDTO b = tech(); b.setTicketId(ReactFixture.TICKET); return access.getUserList(b); });
		run("userInfo", () -> access.getUserInfo(tech()));
		run("updateOwner", () -> { ReactRequestBodyDTO b = tech(); b.setTicketId(ReactFixture.TICKET); b.setUpdatedUserId(ReactFixture.TECHNICIAN); b.setUserType("owner"); return macro.updateOwner(b); });
		run("defaultPage", () -> generic.getDefaultPageList(tech()));
		run("moreOptions", () -> generic.getMoreOptions(tech()));
		run("projects", () -> generic.getAccessibleProjectsForUser(tech()));
		run("enclosures", () -> { ReactRequestBodyDTO b = tech(); b.setTicketId(ReactFixture.TICKET); return generic.getEnclosures(b); });
		run("addEnclosurePage", () -> { ReactRequestBodyDTO b = tech(); b.setTicketId(ReactFixture.TICKET); return edit.getAddEnclosurePageData(b); });
		run("updateComment", () -> { ReactRequestBodyDTO b = tech(); b.setTicketId(ReactFixture.TICKET); b.setComment("hello"); b.setEnclosureId(964501); return generic.updateComment(b); });
		run("mail", () -> { MailRequestDTO m = new MailRequestDTO(); m.setUserId(ReactFixture.TECHNICIAN); m.setProjectId(ReactFixture.PROJECT); m.setProblemId(ReactFixture.TICKET); m.setTo("x@example.com"); m.setFrom("p2react964501@example.com"); m.setSubject("s"); m.setBody("b"); return mail.sendMail(m); });
		run("push", () -> { PushNotificationRequestDTO p = new PushNotificationRequestDTO(); p.setProjectId(ReactFixture.PROJECT); p.setProblemId(ReactFixture.TICKET); p.setEventType(1); push.sendNotification(p); return "sent"; });
	}
}
