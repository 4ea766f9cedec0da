/*
 * Creates a ticket, saves two rows into its grid field and drives TickectExportImportService and
 * the ticket update on that grid. Export writes CSV with the columns' display names, quoted, as
 * the header. Import reads a CSV back into GridRow objects. An update that carries the read rows
 * with edited cells must rewrite each stored record in place. Throughout, attribute1 holds the
 * Item column and attribute2 holds Qty.
 */
package com.mivivik.itsm.ticket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dto.ticket.AdditionalParams;
import com.mivivik.itsm.dto.ticket.Attribute;
import com.mivivik.itsm.dto.ticket.GridData;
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

/** A ticket's grid rows changed row by row by a ticket update, exported to CSV by column display name and read back from that CSV. */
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
		// Each cell is stored as its own record, so the two rows give four values for this ticket,
		// which the update test counts.
		tickets.saveGridData(t.getProblemId(), TicketFixture.GRID, List.of(row("mouse", "2"), row("cable", "5")));
		TicketFixture.flushAndClear(sessionFactory);

		// Export quotes every header and value, with the header in attribute order: Item, then
		// Qty.
		String csv = exportImport.exportGridData(t.getProblemId(), TicketFixture.GRID, TicketFixture.PROJECT);
		assertTrue(csv.startsWith("\"Item\",\"Qty\""), csv);
		assertTrue(csv.contains("\"cable\",\"5\""), csv);

		// The CSV lists Qty before Item, yet the second row comes back with cable in attribute1
		// and 5 in attribute2, so import matches columns by header name, not by position.
		List<GridRow> back = exportImport.importGridData(t.getProblemId(), TicketFixture.GRID, TicketFixture.PROJECT,
				"Qty,Item\n2,mouse\n5,cable\n");
		assertEquals(2, back.size());
		assertEquals("cable", back.get(1).getAttribute1().getData());
		assertEquals("5", back.get(1).getAttribute2().getData());
	}

	@Test
	void anUpdateChangesEachGridRowInItsOwnRecord() throws Exception {
		TicketDTO t = TicketFixture.newTicket("Parts needed");
		tickets.createTicket(t);
		tickets.saveGridData(t.getProblemId(), TicketFixture.GRID, List.of(row("mouse", "2"), row("cable", "5")));
		TicketFixture.flushAndClear(sessionFactory);

		// the rows as read, each cell carrying the id of its stored record, every cell edited
		List<GridRow> rows = tickets.geTicketById(t.getProblemId()).getAdditionalParams().getAttribute1().getGrid().getRows();
		for (GridRow r : rows) {
			for (Attribute cell : List.of(r.getAttribute1(), r.getAttribute2())) {
				// Each value gets "!" appended, and the updated flag marks the cell for the update
				// to write.
				cell.setData(cell.getData() + "!");
				cell.setUpdated(true);
			}
		}
		// The update DTO is a new fixture ticket given the existing ProblemId, with only
		// attribute1 holding the grid; the grid size is the number of rows read.
		TicketDTO update = TicketFixture.newTicket("Parts needed");
		update.setProblemId(t.getProblemId());
		update.setAdditionalParams(new AdditionalParams());
		// data(null) gives an attribute with no value and no field id that serves only to hold the
		// grid.
		update.getAdditionalParams().setAttribute1(data(null));
		update.getAdditionalParams().getAttribute1().setGrid(new GridData(rows.size(), rows));
		tickets.updateTicket(update);
		TicketFixture.flushAndClear(sessionFactory);

		// Exactly four values, all edited, means each cell's record was changed rather than new
		// records added beside the old ones; ordering by Data makes the list independent of
		// insertion order.
		assertEquals(List.of("2!", "5!", "cable!", "mouse!"), jdbc.queryForList(
				"select Data from sd_servicereq_additionalparams where ProblemID = ? order by Data", String.class, t.getProblemId()));
	}

	@Test
	void aProjectWithNoFieldsGivesTheFieldErrorAndNoGridColumns() throws Exception {
		int none = TicketFixture.PROJECT + 50; // no additional fields are configured for it
		// For such a project, export is refused with DomainException, while the grid-column lookup
		// returns an empty list instead of failing.
		assertThrows(DomainException.class, () -> exportImport.exportGridData(0, TicketFixture.GRID, none));
		assertTrue(additionalParams.getGridColumnsByGridControlId(TicketFixture.GRID, none).isEmpty());
	}

	/**
	 * Builds one grid row with the item in attribute1 and the quantity in attribute2, matching the
	 * Item, Qty header the export shows.
	 */
	private static GridRow row(String item, String qty) {
		GridRow r = new GridRow();
		r.setAttribute1(data(item));
		r.setAttribute2(data(qty));
		return r;
	}

	/**
	 * An attribute carrying only data, without a field id.
	 */
	private static Attribute data(String value) {
		Attribute a = new Attribute();
		a.setData(value);
		return a;
	}
}
