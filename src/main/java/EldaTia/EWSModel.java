package EldaTia;

/**
 * One outgoing mail as the Exchange (EWS) sender takes it: sender, subject, HTML message and the
 * To / Cc recipients.
 */
public class EWSModel {
	private String from;
	private String subject;
	private String message;
	/**
	 * Both arrays stay null until set. The sender sets them only for a list that is not empty.
	 */
	private String[] addToRecipients;
	private String[] addCcRecipients;

	public void setFrom(String from) {
		this.from = from;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String[] getAddToRecipients() {
		return addToRecipients;
	}

	/**
	 * The array is kept as given, not copied.
	 */
	public void setAddToRecipients(String[] addToRecipients) {
		this.addToRecipients = addToRecipients;
	}

	public String[] getAddCcRecipients() {
		return addCcRecipients;
	}

	public void setAddCcRecipients(String[] addCcRecipients) {
		this.addCcRecipients = addCcRecipients;
	}
}
