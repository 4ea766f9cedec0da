package com.mivivik.itsm.ticket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dto.ticket.Attribute;
import com.mivivik.itsm.dto.ticket.GridRow;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.service.ISdAdditionalParamsService;
import com.mivivik.itsm.service.ticket.TickectExportImportService;
import com.mivivik.itsm.service.ticket.TickectService;

import java.util.List;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

/** A ticket's grid rows exported to CSV by column display name and read back from that CSV. */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class TicketGridExportImportTest {

	@Autowired
	private TickectService tickets;

	@Autowired
	private TickectExportImportService exportImport;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private ISdAdditionalParamsService additionalParams;

	@Autowired
	private PlatformTransactionManager transactions;

	@Autowired
	private SessionFactory sessionFactory;

	@BeforeEach
	void fixture() {
		TicketFixture.ensure(jdbc, transactions);
	}

	@Test
	void exportsTheGridAsCsvAndImportsItBack() throws Exception {
		TicketDTO t = TicketFixture.newTicket("Parts needed");
		tickets.createTicket(t);
		tickets.saveGridData(t.getProblemId(), TicketFixture.GRID, List.of(row("mouse", "2"), row("cable", "5")));
		TicketFixture.flushAndClear(sessionFactory);

		String csv = exportImport.exportGridData(t.getProblemId(), TicketFixture.GRID, TicketFixture.PROJECT);
		assertTrue(csv.startsWith("\"Item\",\"Qty\""), csv);
		assertTrue(csv.contains("\"cable\",\"5\""), csv);

		List<GridRow> back = exportImport.importGridData(t.getProblemId(), TicketFixture.GRID, TicketFixture.PROJECT,
				"Qty,Item\n2,mouse\n5,cable\n");
		assertEquals(2, back.size());
		assertEquals("cable", back.get(1).getAttribute1().getData());
		assertEquals("5", back.get(1).getAttribute2().getData());
	}

	@Test
	void aProjectWithNoFieldsGivesTheFieldErrorAndNoGridColumns() throws Exception {
		int none = TicketFixture.PROJECT + 50; // no additional fields are configured for it
		assertThrows(DomainException.class, () -> exportImport.exportGridData(0, TicketFixture.GRID, none));
		assertTrue(additionalParams.getGridColumnsByGridControlId(TicketFixture.GRID, none).isEmpty());
	}

	private static GridRow row(String item, String qty) {
		GridRow r = new GridRow();
		r.setAttribute1(data(item));
		r.setAttribute2(data(qty));
		return r;
	}

	private static Attribute data(String value) {
		Attribute a = new Attribute();
		a.setData(value);
		return a;
	}
}
