/*
 * Declares generation of a ticket's form PDF under a document name, either for the whole form or
 * for a page range.
 */
package com.mivivik.itsm.service.forms;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.ticket.TicketDTO;

/**
 * Service for generating form PDFs for a ticket.
 *
 */
public interface FormPdfGeneratorService {
	public void generatePDF(TicketDTO ticket, Integer ticketId, String documentName)  throws ValidationException, DomainException;
	
	/**
	 * Adds firstPage and lastPage so only that range of pages is generated.
	 */
	public void generatePDF(TicketDTO ticket, Integer ticketId, String documentName, int firstPage, int lastPage) throws ValidationException, DomainException;
}
