/*
 * Creates a ticket and uploads an in-memory file to it through the ticket service. It then checks
 * the stored row, the history rows, the downloaded bytes and the file's removal. Sessions are
 * flushed and cleared between steps so later reads see the database; rows roll back with the test,
 * while the file on disk is removed through the binary store.
 */
package com.mivivik.itsm.ticket;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.itsm.dto.UploadModel;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.service.filestore.BinaryStore;
import com.mivivik.itsm.service.ticket.TickectService;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.io.Resource;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

/** Attach a file to a ticket, download it from where the upload put it, and delete it. */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class TicketAttachmentTest {

	@Autowired
	private TickectService tickets;

	@Autowired
	private BinaryStore binaryStore;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private PlatformTransactionManager transactions;

	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * The directory the binary store writes under; the final checks look for the stored file and
	 * for the directory itself here.
	 */
	@Value("${attachment.baseDir}")
	private String baseDir;

	@BeforeEach
	void fixture() {
		TicketFixture.ensure(jdbc, transactions);
	}

	@Test
	void attachesDownloadsAndDeletesAFile() throws Exception {
		TicketDTO t = TicketFixture.newTicket("Attach a log");
		tickets.createTicket(t);
		TicketFixture.flushAndClear(sessionFactory);
		byte[] content = "log line".getBytes(StandardCharsets.UTF_8);
		UploadModel upload = new UploadModel();
		upload.setProblemId(t.getProblemId());
		// The upload model takes the user id as text.
		upload.setUserId(String.valueOf(TicketFixture.USER));
		upload.setFile(new MockMultipartFile("file", "error.log", "text/plain", content));
		tickets.saveTicketAttachment(upload);
		TicketFixture.flushAndClear(sessionFactory);

		String stored = jdbc.queryForObject("select attachment from sd_attachmentdetails where ProblemID = ?", String.class,
				t.getProblemId());
		// After saving, getOriginalFileName on the upload returns the same name that the row
		// holds, and that name is the one used below to download and delete the file.
		assertEquals(stored, upload.getOriginalFileName());
		// Two history rows with parameter 'Attachment' or 'Comment' are expected for the one
		// upload.
		assertEquals(2, jdbc.queryForObject("select count(*) from sd_servicerequest_history where ProblemId = ? and Parameter in ('Attachment','Comment')",
				Integer.class, t.getProblemId()));
		ResponseEntity<Resource> download = tickets.downloadAttachment(stored, "error.log");
		assertArrayEquals(content, download.getBody().getInputStream().readAllBytes());

		// Deleting by the stored name must remove the file but leave the base directory in place.
		binaryStore.delete(stored);
		assertFalse(new File(baseDir, stored).exists());
		assertTrue(new File(baseDir).isDirectory());
	}
}
