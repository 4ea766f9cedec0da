/*
 * Renders a ticket as a PDF form and saves it as a ticket attachment. A stored Velocity template
 * is loaded by id and evaluated against a context holding the ticket and formatting tools. The
 * resulting HTML is laid out by the Flying Saucer ITextRenderer and written to a file under the
 * given directory. An attachment record is saved through the ticket service before the file is
 * written, and for named templates the attachment value read back after that save becomes the file
 * name. The short overload takes the user id from the submitter and passes access level 1.
 */
package com.mivivik.itsm.service.impl.forms;

import com.lowagie.text.DocumentException;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ticket.IAttachmentDAO;
import com.mivivik.itsm.dto.SdAttachmentDetailsDTO;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.model.SdAttachmentdetails;
import com.mivivik.itsm.service.ISdTemplateService;
import com.mivivik.itsm.service.forms.FormPdfGeneratorService;
import com.mivivik.itsm.service.ticket.TickectService;
import com.mivivik.util.StringUtil;
import com.mivivik.util.Validate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.tools.generic.DateTool;
import org.apache.velocity.tools.generic.EscapeTool;
import org.apache.velocity.tools.generic.MathTool;
import org.apache.velocity.tools.generic.NumberTool;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.xhtmlrenderer.pdf.ITextRenderer;

@Service
public class FormPdfGeneratorServiceImpl implements FormPdfGeneratorService {

	private static final Logger logger = LoggerFactory.getLogger(FormPdfGeneratorServiceImpl.class);

	@Autowired
	private ISdTemplateService sdTemplateService;

	@Autowired
	private TickectService tickectService;

	@Autowired
	private VelocityEngine engine;

	@Autowired
	private IAttachmentDAO attachmentDAO;
	

	@Override
	public void generatePDF(TicketDTO t, Integer templateId, String path) throws ValidationException, DomainException {
		
		// A ticket with no submitter is recorded under user id 0.
		int loggedInUserIDVal=t.getSubmittedBy() !=null ? t.getSubmittedBy().getUserId():0;
		generatePDF(t, templateId,path,1,loggedInUserIDVal);
	}
	/**
	 * This method will convert velocity template to pdf
	 *
	 * @param t
	 * @param templateId
	 * @param path
	 * @throws ValidationException
	 */
	@Override
	public void generatePDF(TicketDTO t, Integer templateId, String path, int atatchmentAcess, int loggedInUserID) throws ValidationException, DomainException {

		// Loading template
		SdTemplateDTO template = sdTemplateService.getSdTemplateDTO(templateId);
		// Rejects an unknown template id before any rendering, saving or file writing happens.
		Validate.notNull(template, "INAVLID TEMPLATE %s ", templateId);

		// to use this format: pattern string
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MMMM-yyyy HHmmss z");

		// Creating context for velocity
		Map<String, Object> modelMap = new HashMap<>();
		modelMap.put("ticket", t);
		modelMap.put("esc", new EscapeTool());
		modelMap.put("date", new DateTool());
		// The timestamp is formatted once per call, so the body and the attachment-name template
		// see the same value.
		modelMap.put("timeStamp", formatter.format(new Date()));
		modelMap.put("number", new NumberTool());
		VelocityContext context = new VelocityContext(modelMap);
		// The math tool is added after construction; every key here is visible to both the body
		// template and the attachment-name template.
		context.put("math", new MathTool());

		// Generating message body
		String msgBody = evaluateVelosityTemplate(context, template.getTemplate(), template.getName(), t.getRequestId());

		// Using renderer to convert it to pdf
		ITextRenderer renderer = new ITextRenderer();

		String fileName = null;
		String attachmentName=null;
		if (template.getAttachmentName() != null) {
			
			//Getting the max Id And for handling the multiple PDF attachment if generating with same time stamp
			int maxAttachId = 0;
			try {
				 // Guesses the next attachment id as the current maximum plus one, so that two
				 // PDFs generated in the same millisecond still get distinct file names. On any
				 // failure it falls back to 0, which skips the prefix below.
				 maxAttachId = attachmentDAO.getMaxId("attachmentId", SdAttachmentdetails.class) + 1;
			} catch (Exception e) {
				logger.error("Exception FormPdfGeneratorServiceImpl inside maxAttachId : {} ", e);
				maxAttachId = 0;
			}
			
			//Evaluation the Attachment name with velocity
			fileName = evaluateVelosityTemplate(context, template.getAttachmentName(), "Attachment Name For Template", Integer.toString(template.getId()));
			// Removes every ".pdf" occurrence and appends epoch milliseconds, e.g. "Form.pdf" at
			// millis 1234 becomes "Form1234.pdf".
			fileName = fileName.replace(".pdf", "").concat(Long.toString(new Date().getTime())).concat(".pdf");
			// The display name keeps the unprefixed form, while the stored file name may carry the
			// prefix.
			attachmentName=fileName;
			// attaching max attachment id to given name
			if(maxAttachId !=0){
				// With problem id 42 and next id 7, the file name becomes "42_7_Form1234.pdf".
				fileName = t.getProblemId() + "_" + maxAttachId + "_" + fileName;
			}
		} else {
			// Without an attachment-name template, the display name stays null and the file is
			// named "forms" plus milliseconds.
			fileName = "forms".concat(Long.toString(new Date().getTime())).concat(".pdf");
		}

		

		// Creating attachment details to save
		final SdAttachmentDetailsDTO att = SdAttachmentDetailsDTO.builder().withProblemId(t.getProblemId()).withAttachmentName(attachmentName).withAttachment(fileName)
				.withUserId(loggedInUserID).withStateId(t.getCurrentState().getStateId()).withComment("System generated file").withTime(new Date())
				.withAccess((byte) atatchmentAcess).withType((byte) 0).withDisplayType((byte) 1).build();

		// Saving attachment details
		tickectService.saveTicketAttachment(att);

		// using the attachment name as saved
		if (template.getAttachmentName() != null) {
			// Reads the attachment value back from the DTO after the save, so the file on disk
			// matches whatever the record holds.
			fileName = att.getAttachment();
		}

		// finial name of file to upload in file store
		String p = path.concat(fileName);
		// The path is joined by plain concatenation, so it must already end with a separator.
		final File f = new File(p);

		// Generating PDF using Output stream
		try (ByteArrayOutputStream os = new ByteArrayOutputStream(); FileOutputStream fos = new FileOutputStream(f);) {
			// The HTML passes through StringUtil.parseHtml first, and layout must run before
			// createPDF.
			renderer.setDocumentFromString(StringUtil.parseHtml(msgBody));
			renderer.layout();
			renderer.createPDF(os);
			// The PDF is built fully in memory, then copied to the file in one step.
			os.writeTo(fos);

		} catch (IOException | DocumentException e) {
			logger.error("Error FormPdfGeneratorServiceImpl: {} ", e);
			// Either failure is rethrown as a DomainException that names the target path.
			throw new DomainException(DomainException.ErrorCode.SYS_ERROR, "Form PDF %s not written: %s", p, e.getMessage());
		} catch (Exception e) {
			logger.error("Exception FormPdfGeneratorServiceImpl: {} ", e);
			throw new DomainException(DomainException.ErrorCode.SYS_ERROR, "Form PDF %s not written: %s", p, e.getMessage());
		} finally {
			// finishPDF runs whether rendering succeeded or failed.
			renderer.finishPDF();
		}

	}

	/**
	 * This method will evaluate velocity template, it will execute all sub script
	 * like $(v1=999) inside given string
	 *
	 * @param context
	 * @param template
	 * @param templateContext
	 * @param refId
	 * @return
	 */
	private String evaluateVelosityTemplate(VelocityContext context, String template, String templateContext, String refId) {
		// Strings without a '$' contain no Velocity references, so they are returned as given
		// without calling the engine.
		if (template == null || (!template.contains("${") && !template.contains("$"))) {
			return template;
		}
		String logTag = "FormPdfGeneratorServiceImpl";
		StringWriter stringWriter = new StringWriter();
		try {
			engine.evaluate(context, stringWriter, logTag, template);
		} catch (ParseErrorException | MethodInvocationException | ResourceNotFoundException e) {
			// Evaluation errors are only logged, and the method returns whatever the writer holds
			// so far, which may be empty or partial. The caller then uses that text as the body or
			// the file name.
			logger.error("evaluateVelosityTemplate:ParseErrorException {} For template id {}  Ref id {}  logTag {} ", e, templateContext, refId, logTag);
		}

		return stringWriter.toString();
	}
	
	

}
