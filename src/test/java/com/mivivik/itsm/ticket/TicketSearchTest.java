/*
 * Exercises TicketSearchService against tickets created inside the test's rolled-back transaction
 * in the TicketFixture project. Tickets go in through TickectService, TicketFixture.flushAndClear
 * runs before any search, and each search is built by the search helper with only the filters a
 * case needs. One case also adds asset rows with plain SQL and links one ticket to the asset
 * before searching by asset.
 */
package com.mivivik.itsm.ticket;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mivivik.Application;
import com.mivivik.itsm.dto.TicketListDTO;
import com.mivivik.itsm.dto.TicketSearchDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.service.ticket.TickectService;
import com.mivivik.itsm.service.ticket.TicketSearchService;
import com.mivivik.itsm.sla.Rows;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

/** Search the open tickets of the fixture project: title and request-number filters, sorting, paging. */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class TicketSearchTest {

	@Autowired
	private TickectService tickets;

	@Autowired
	private TicketSearchService searchService;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private PlatformTransactionManager transactions;

	@Autowired
	private SessionFactory sessionFactory;

	@BeforeEach
	void fixture() {
		TicketFixture.ensure(jdbc, transactions);
	}

	@Test
	void filtersByTitleAndRequestNumberAndPages() throws Exception {
		TicketDTO first = TicketFixture.newTicket("Search alpha one");
		tickets.createTicket(first);
		tickets.createTicket(TicketFixture.newTicket("Search alpha two"));
		tickets.createTicket(TicketFixture.newTicket("Search beta"));
		TicketFixture.flushAndClear(sessionFactory);

		// "Search alpha" is expected to match the two alpha titles and not "Search beta".
		TicketListDTO alpha = searchService.search(search("Search alpha", null, 0, 10));
		assertEquals(2, alpha.getTickets().size());

		TicketListDTO byNumber = searchService.search(search(null, first.getRequestId(), 0, 10));
		assertEquals(1, byNumber.getTickets().size());

		// The three titles starting with "Search", split into pages of two, are expected to leave
		// one ticket on page number 2.
		TicketListDTO secondPage = searchService.search(search("Search", null, 2, 2));
		assertEquals(1, secondPage.getTickets().size());
	}

	@Test
	void findsTheTicketsOfAnAssetByItsNumber() throws Exception {
		// The item type id is inserted explicitly so the search below can filter on the same
		// value.
		int type = 931001;
		Rows.insert(jdbc, "assetitemtype_master", Rows.of("ItemTypeID", type, "SiteID", 1, "ItemType", "TKT printer"));
		Rows.insert(jdbc, "assetmaster", Rows.of("AssetNumber", "TKT-PRN-1", "ItemTypeID", type, "SiteID", 1));
		// Reads back the AssetID that the insert generated for TKT-PRN-1.
		Integer asset = jdbc.queryForObject("select AssetID from assetmaster where AssetNumber = 'TKT-PRN-1'", Integer.class);
		TicketDTO onAsset = TicketFixture.newTicket("Asset printer jam");
		tickets.createTicket(onAsset);
		tickets.createTicket(TicketFixture.newTicket("Asset other"));
		TicketFixture.flushAndClear(sessionFactory);
		// The ticket's AssetNumber column is given the asset's AssetID, while the search receives
		// the asset number text with its item type and site; only onAsset is linked, so only it is
		// expected back.
		jdbc.update("update sd_servicereqmaster set AssetNumber = ? where ProblemId = ?", asset, onAsset.getProblemId());

		TicketSearchDTO s = search(null, null, 0, 10);
		s.setAssetNumber("TKT-PRN-1");
		s.setAssetItemTypeId(type);
		s.setSiteId(1);
		TicketListDTO found = searchService.search(s);
		assertEquals(1, found.getTickets().size());
		assertEquals(onAsset.getProblemId(), found.getTickets().get(0).getProblemId());
	}

	/**
	 * Every search is limited to the fixture project; tests pass null for a title or request
	 * number they don't filter on, and the page number and size go through unchanged.
	 */
	private static TicketSearchDTO search(String title, String requestNo, int page, int size) {
		TicketSearchDTO s = new TicketSearchDTO();
		s.setProject(new ProjectMinDTO(TicketFixture.PROJECT));
		s.setTitle(title);
		s.setRequestNo(requestNo);
		s.setPageNumber(page);
		s.setPageSize(size);
		return s;
	}
}
