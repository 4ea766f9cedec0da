package stubs;

/**
 * Stand-in for the outside servers the program talks to, for local runs and tests: starts on localhost
 * the HTTP stand-in (RPA automation server, SaaS peers, Google OAuth token endpoint, FCM),
 * the in-memory LDAP/AD directory and the GreenMail SMTP/IMAP server.
 * Ports come from the system properties {@code stubs.http.port} (8282), {@code stubs.ldap.port} (10389),
 * {@code stubs.smtp.port} (3025) and {@code stubs.imap.port} (3143); the LDIF from {@code stubs.ldif}
 * (stubs/directory.ldif).
 */
public final class StandInServers {

	private StandInServers() {
	}

	/** Starts all stand-ins (a second call while they run does nothing). */
	public static synchronized void start() throws Exception {
		HttpStandIn.start(Integer.getInteger("stubs.http.port", 8282));
		LdapStandIn.start(Integer.getInteger("stubs.ldap.port", 10389),
				System.getProperty("stubs.ldif", "stubs/directory.ldif"));
		MailStandIn.start(Integer.getInteger("stubs.smtp.port", 3025), Integer.getInteger("stubs.imap.port", 3143));
	}

	/** Stops all stand-ins. */
	public static synchronized void stop() {
		MailStandIn.stop();
		LdapStandIn.stop();
		HttpStandIn.stop();
	}

	public static void main(String[] args) throws Exception {
		start();
		Runtime.getRuntime().addShutdownHook(new Thread(StandInServers::stop));
		System.out.println("Stand-in servers running: HTTP " + HttpStandIn.port() + ", LDAP " + LdapStandIn.port()
				+ ", SMTP " + MailStandIn.smtpPort() + ", IMAP " + MailStandIn.imapPort());
		Thread.currentThread().join();
	}
}
