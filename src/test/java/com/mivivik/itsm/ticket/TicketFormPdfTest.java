/*
 * Creates a ticket and stores an HTML template with ${...} placeholders for its project.
 * FormPdfGeneratorService then fills the template from the ticket and writes it as a PDF in a
 * temporary directory. One test follows the attachment row the service writes to the file on disk
 * and checks the file's header. The other points the service at a directory that does not exist
 * and expects DomainException.
 */
package com.mivivik.itsm.ticket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.service.forms.FormPdfGeneratorService;
import com.mivivik.itsm.service.ticket.TickectService;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

/** The PDF form of a ticket: a Velocity template filled from the ticket, written as PDF and attached to it. */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class TicketFormPdfTest {

	@Autowired
	private TickectService tickets;

	@Autowired
	private FormPdfGeneratorService forms;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private PlatformTransactionManager transactions;

	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * JUnit gives each test a fresh directory and removes it afterwards, so generated files never
	 * mix between tests.
	 */
	@TempDir
	Path dir;

	@BeforeEach
	void fixture() {
		TicketFixture.ensure(jdbc, transactions);
	}

	@Test
	void writesTheFilledFormAsAnAttachedPdf() throws Exception {
		TicketDTO t = TicketFixture.newTicket("Form ticket");
		tickets.createTicket(t);
		int template = template();

		// The ticket is read back by id, so the template is filled from the stored ticket rather
		// than from the DTO used to create it.
		TicketDTO read = tickets.geTicketById(t.getProblemId());
		forms.generatePDF(read, template, dir.toString() + "/");
		TicketFixture.flushAndClear(sessionFactory);

		// The stored attachment value is resolved against the temporary directory to find the
		// written file.
		String stored = jdbc.queryForObject("select attachment from sd_attachmentdetails where ProblemID = ?", String.class,
				t.getProblemId());
		Path pdf = dir.resolve(stored);
		assertTrue(Files.isRegularFile(pdf), stored);
		// A PDF file begins with the bytes %PDF; ISO-8859-1 maps each byte to one character, so
		// the four bytes compare as text unchanged.
		assertEquals("%PDF", new String(Files.readAllBytes(pdf), 0, 4, StandardCharsets.ISO_8859_1));
	}

	@Test
	void aPdfThatCannotBeWrittenFailsTheCall() throws Exception {
		TicketDTO t = TicketFixture.newTicket("Form ticket");
		tickets.createTicket(t);
		int template = template();
		TicketDTO read = tickets.geTicketById(t.getProblemId());
		// The missing subdirectory is never created, so writing the file fails and the service
		// reports it as DomainException.
		assertThrows(DomainException.class, () -> forms.generatePDF(read, template, dir.resolve("missing").toString() + "/"));
	}

	/**
	 * Inserts the template row and returns its generated id; the body uses ${ticket.requestId} and
	 * ${ticket.title}, which are filled from the ticket given to generatePDF.
	 */
	private int template() {
		GeneratedKeyHolder key = new GeneratedKeyHolder();
		jdbc.update(c -> {
			var ps = c.prepareStatement("insert into sd_template (assetModuleId, attachment_name, isCMDB, name, template, type, project_id)"
					+ " values (0, 'form.pdf', 0, 'ticket form', '<html><body><p>Ticket ${ticket.requestId}: ${ticket.title}</p></body></html>', ?, ?)",
					new String[] { "id" });
			ps.setString(1, TEMPLATE_TYPE);
			ps.setInt(2, TicketFixture.PROJECT);
			return ps;
		}, key);
		TicketFixture.flushAndClear(sessionFactory);
		// getKey expects exactly one generated key, the id of the row just inserted.
		return key.getKey().intValue();
	}

	private static final String TEMPLATE_TYPE = "PDF";
}
