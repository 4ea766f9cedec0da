package com.mivivik.itsm.mail.service;

/**
 * Builds and sends the mails the ITSM queues (bean "mailCraftorService").
 */
public interface IMailCraftorService {

	/**
	 * Sends one queued mail. Type 2: the generic notification {@code referenceId} of
	 * generic_emailnotifications_master (surveys, announcements, KB / KEDB mails).
	 */
	void processMail(int mailType, int referenceId, Object data, String tenant);
}
