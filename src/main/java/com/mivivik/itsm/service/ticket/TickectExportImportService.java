/*
 * Declares grid-data transfer for one ticket, grid copy and customer. Export returns a String, and
 * import turns an xml String back into GridRow objects.
 */
package com.mivivik.itsm.service.ticket;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.ticket.GridRow;

import java.util.List;

public interface TickectExportImportService {
    public String exportGridData(int ticketId,int gridCopyId,int customerId) throws DomainException, ValidationException;
    public List<GridRow> importGridData(int ticketId,int gridCopyId,int customerId, String xml)throws DomainException, ValidationException;

}
