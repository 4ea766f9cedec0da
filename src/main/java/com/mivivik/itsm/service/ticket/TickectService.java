/*
 * Declares the ticket operations of the service layer. Tickets are loaded as TicketDTO by numeric
 * id, by request id plus project key, or from an SdServiceReqMaster already in hand. It also
 * covers create, update and state change, attachments, comments, grid data and
 * additional-parameter mapping. The loaders are overloaded with an optional isUpdate flag and
 * customerId. Downloads, attachment lists and state lookups return ResponseEntity, so the
 * implementation sets status and body. Most methods raise DomainException and ValidationException.
 */
package com.mivivik.itsm.service.ticket;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.AddComment;
import com.mivivik.itsm.dto.GenericModel;
import com.mivivik.itsm.dto.SdAttachmentDetailsDTO;
import com.mivivik.itsm.dto.SdAttachmentMinDTO;
import com.mivivik.itsm.dto.SdStateListDTO;
import com.mivivik.itsm.dto.UploadModel;
import com.mivivik.itsm.dto.ticket.AdditionalParams;
import com.mivivik.itsm.dto.ticket.Attribute;
import com.mivivik.itsm.dto.ticket.GridRow;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicereqAdditionalparams;

import java.util.List;
import java.util.Set;

import org.springframework.core.io.Resource;
import org.springframework.http.ResponseEntity;

public interface TickectService {
	List<Integer> getTicketId(Integer projectId, Integer userId);

	TicketDTO geTicketById(Integer ticketid) throws DomainException, ValidationException;

	TicketDTO geTicketById(Integer ticketid, boolean isUpdate) throws DomainException, ValidationException;

	TicketDTO geTicketByRequestID(String ticketid, String projectKey) throws DomainException, ValidationException;

	TicketDTO geTicketByServiceReqMaster(SdServiceReqMaster master, boolean isUpdate) throws DomainException, ValidationException;

	TicketDTO geTicketById(Integer ticketid, boolean isUpdate, int customerId) throws DomainException, ValidationException;

	TicketDTO geTicketByRequestID(String ticketid, String projectKey, boolean isUpdate) throws DomainException, ValidationException;

	void saveTicketAttachment(SdAttachmentDetailsDTO dto) throws DomainException, ValidationException;

	void createTicket(TicketDTO dto) throws DomainException, ValidationException;

	void updateTicket(TicketDTO dto) throws DomainException, ValidationException;

	void stateChange(TicketDTO dto) throws DomainException, ValidationException;

	/**
	 * The only method here that also declares IllegalAccessException, so callers must handle that
	 * checked exception too.
	 */
	AdditionalParams geAdditionalParmsForTicket(List<SdServicereqAdditionalparams> additionalParms,
			ProjectMinDTO project) throws DomainException, ValidationException, IllegalAccessException;

	void saveTicketAttachment(UploadModel uploadModel) throws DomainException, ValidationException;

	/**
	 * Grid rows are keyed by the same pair of ints that getGridData takes, so saved rows are read
	 * back with that pair.
	 */
	void saveGridData(int encReqDetailId, int componentDataId, List<GridRow> data) throws DomainException, ValidationException;

	List<GridRow> getGridData(int encReqDetailId, int componentDataId) throws DomainException, ValidationException;

	ResponseEntity<Resource> downloadAttachments(GenericModel model) throws DomainException, ValidationException;

	/**
	 * Takes an encoded file id and a file name directly and, unlike downloadAttachments, declares
	 * only DomainException.
	 */
	ResponseEntity<Resource> downloadAttachment(String encodedFileId,String fileName)throws DomainException;

	ResponseEntity<List<SdAttachmentMinDTO>> getAttachments(GenericModel model) throws DomainException;

	String saveComments(AddComment comment) throws DomainException, ValidationException;

	ResponseEntity<SdStateListDTO> getState(GenericModel model) throws DomainException, ValidationException;

	List<List<Attribute>> getAddtionalParmsForDisplay(TicketDTO ticket) throws DomainException, ValidationException;

	/**
	 * Takes a Set, so the same problem id can't be passed twice; declares no checked exceptions.
	 */
	List<TicketDTO> getTicketByProblemIds(Set<Integer> problemIds);
}
