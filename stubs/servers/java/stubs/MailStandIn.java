package stubs;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;

/**
 * Stand-in for the mail server (SMTP, and IMAP where mail is read): GreenMail on localhost. Any user
 * name/password is accepted and mail to any address is kept in memory; tests read it with
 * {@link #received()}.
 */
public final class MailStandIn {

	private static GreenMail greenMail;

	private MailStandIn() {
	}

	public static synchronized void start(int smtpPort, int imapPort) {
		if (greenMail != null) {
			return;
		}
		greenMail = new GreenMail(new ServerSetup[] { new ServerSetup(smtpPort, "localhost", ServerSetup.PROTOCOL_SMTP),
				new ServerSetup(imapPort, "localhost", ServerSetup.PROTOCOL_IMAP) })
				.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
		greenMail.start();
	}

	public static synchronized void stop() {
		if (greenMail != null) {
			greenMail.stop();
			greenMail = null;
		}
	}

	/** The messages received over SMTP so far. */
	public static MimeMessage[] received() {
		return greenMail.getReceivedMessages();
	}

	/** The running GreenMail (users, purge, waiting for mail). */
	public static GreenMail greenMail() {
		return greenMail;
	}

	public static int smtpPort() {
		return greenMail.getSmtp().getPort();
	}

	public static int imapPort() {
		return greenMail.getImap().getPort();
	}
}
