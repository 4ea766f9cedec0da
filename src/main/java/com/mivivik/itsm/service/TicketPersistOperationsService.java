package com.mivivik.itsm.service;

import java.io.Serializable;
import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.springframework.stereotype.Service;

import EldaTia.connection;

/**
 * Ticket persistence helpers shared by the additional-field service, the state-change DAO and the
 * Survey servlet (which makes it with {@code new}, so it needs no injection): the tenant's JDBC
 * connection and date-time values as epoch milliseconds.
 */
@Service
public class TicketPersistOperationsService implements Serializable {
	private static final long serialVersionUID = 1L;

	/** A new connection of the tenant; the caller closes it. */
	public Connection getJdbcConnection(String telantName) {
		return new connection().getConnection(telantName);
	}

	/** "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd HH:mm") in the server's zone to epoch milliseconds. */
	public long geTimeInLong(String dateTime) throws ParseException {
		// More than 16 trimmed characters selects the seconds pattern. A value of exactly 16
		// characters, the length of the minute form, is parsed without seconds.
		String pattern = dateTime.trim().length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm";
		// A new SimpleDateFormat is made per call because instances are not thread-safe, and this
		// bean is shared.
		return new SimpleDateFormat(pattern).parse(dateTime.trim()).getTime();
	}

	public long getCurrentTimeInLong() {
		return System.currentTimeMillis();
	}
}
