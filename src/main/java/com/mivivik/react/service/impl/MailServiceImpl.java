/*
 * Records an outbound email against a service request inside one transaction, rolled back on the
 * three declared exceptions. It validates the addresses and resolves the project and user. It
 * optionally HTML-encodes the body and derives a per-user subject-line template from a bracketed
 * subject. It then stamps the ticket, renames attachments with one history row each, and inserts a
 * mail notification followed by an Automailer row that points at it. One request builder is built
 * three times and gains ticket fields before the last build.
 */
package com.mivivik.react.service.impl;

import com.lowagie.text.html.HtmlEncoder;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.IAutomailerDAO;
import com.mivivik.itsm.dao.ticket.IAttachmentDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceReqMasterDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceRequestHistoryDAO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.model.Automailer;
import com.mivivik.itsm.model.SdAttachmentdetails;
import com.mivivik.itsm.model.SdEmailconversationSubjectline;
import com.mivivik.itsm.model.SdMailnotification;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicerequestHistory;
import com.mivivik.itsm.service.filestore.BinaryStore;
import com.mivivik.react.dao.ISdEmailConversationSubjectLineDAO;
import com.mivivik.react.dao.ISdMailNotificationDAO;
import com.mivivik.react.dto.MailRequestDTO;
import com.mivivik.react.dto.ReactRequestBodyDTO;
import com.mivivik.react.enummodel.SDConfigSettingKeysEnum;
import com.mivivik.react.service.IMailService;
import com.mivivik.react.service.IReactGenericService;
import com.mivivik.react.utils.NativeUtility;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MailServiceImpl implements IMailService
{
	@Autowired
	private IReactGenericService reactService;
	
	@Autowired
	private ISdEmailConversationSubjectLineDAO subjectLineDao;
	
	@Autowired
	private ISdServiceReqMasterDAO sdServiceReqMasterDAO;
	
	@Autowired
	private BinaryStore fileBinaryStore;
	
	@Autowired
	private IAttachmentDAO attachmentDao;
	
	@Autowired
	private ISdServiceRequestHistoryDAO serviceReqHistoryDao;
	
	@Autowired
	private ISdMailNotificationDAO sdMailNotificationDao;
	
	@Autowired
	private IAutomailerDAO autoMailerDao;
	
	@Override
	@Transactional (rollbackFor = {DomainException.class, ValidationException.class, IOException.class})
	public String sendMail(final MailRequestDTO mailRequestDTO) throws DomainException, ValidationException, IOException
	{
		String ccAddress = "";
		String externalCCAddress = "";
		String external = "";
		String subject = "";
		String body = "";
		String latitude = "";
		String longitude = "";
		int isDefault = 0;
		StringBuilder individualField = new StringBuilder();
		int existingConversation = 0;
		// The null checks must come before the isEmpty calls below, which would otherwise throw
		// NullPointerException.
		com.mivivik.util.Validate.notNull(mailRequestDTO.getFrom(), "FROM ADDRESS IS MANDATORY");
		com.mivivik.util.Validate.notNull(mailRequestDTO.getTo(), "TO ADDRESS IS MANDATORY");
		if (mailRequestDTO.getFrom().isEmpty())
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "FROM ADDRESS CAN'T BE EMPTY");
		final String fromAddress = mailRequestDTO.getFrom();
		if (mailRequestDTO.getTo().isEmpty())
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "TO ADDRESS CANT BE EMPTY");
		final String toAddress = mailRequestDTO.getTo();
		if (mailRequestDTO.getLatitude() != null) latitude = mailRequestDTO.getLatitude();
		if (mailRequestDTO.getLongitude() != null) longitude = mailRequestDTO.getLongitude();
		// The builder is reused. Project and user fields are set now, and the ticket ids are added
		// further down, so the later build carries all of them. An id takes precedence over the
		// matching name.
		final ReactRequestBodyDTO.ReactRequestBodyDTOBuilder requestBody = ReactRequestBodyDTO.builder();
		if (mailRequestDTO.getProjectId() != null)
			requestBody.projectId(mailRequestDTO.getProjectId());
		else if (mailRequestDTO.getProjectName() != null)
			requestBody.projectName(mailRequestDTO.getProjectName());
		if (mailRequestDTO.getUserId() != null)
			requestBody.userId(mailRequestDTO.getUserId());
		else if (mailRequestDTO.getUserName() != null)
			requestBody.userName(mailRequestDTO.getUserName());
		//Validate request and get details
		final ProjectDTO projectDetails = reactService.validateAndGetProject(requestBody.build());
		final UserDTO userDetails = reactService.validateAndGetUserDetails(requestBody.build());
		
		// The setting must parse as an int or NumberFormatException aborts the request. A value of
		// 0 HTML-encodes the body, any other value keeps it raw, and a null body stays empty.
		int enhancedHTML = Integer.parseInt(NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.SERVICEDESK_ENHANCED_HTML_DESCRIPTION.toString()));
		if (enhancedHTML == 0){
			if (mailRequestDTO.getBody() != null)
				body = HtmlEncoder.encode(mailRequestDTO.getBody());
		} else {
			if (mailRequestDTO.getBody() != null)
				body = mailRequestDTO.getBody();
		}
		// The flag depends only on whether a default subject is present, not on its content.
		if (mailRequestDTO.getDefaultSubject() != null)
			isDefault = 1;
		if (mailRequestDTO.getSubject() != null)
		{
			subject = mailRequestDTO.getSubject();
			// The subject itself is reassigned here, so the notification stores this form with
			// spaces and the first bracket removed. Example: "[RecordID: 12][Action: Update]"
			// becomes "RecordID:12][Action:Update]" and splits into "RecordID:12" and
			// "Action:Update]".
			subject = subject.replace(" ", "");
			subject = subject.replaceFirst("\\[", "");
			final String[] subjectArray = subject.split("]\\[");
			// The loop runs only when there are at least two bracketed parts. Each part keeps the
			// text before its first colon, wrapped in braces and joined with spaces, so the
			// example yields "{RecordID} {Action}". A part without a colon makes substring throw
			// StringIndexOutOfBoundsException.
			for (int i = 0; subjectArray.length > 1 && i < subjectArray.length; i++)
			{
				subjectArray[i] = "{"+subjectArray[i].substring(0, subjectArray[i].indexOf(":"))+"}";
				if (i==0)
					individualField = new StringBuilder(subjectArray[i]);
				else
					individualField.append(" ").append(subjectArray[i]);
			}
			// Missing placeholders are appended with no separating space. The contains checks run
			// before the renames below, since those replace the literal "RecordID".
			if (!individualField.toString().contains("RecordID"))
				individualField.append("{RecordID}");
			if (!individualField.toString().contains("Action"))
				individualField.append("{Action}");
			// The example template ends up as "{Request ID} {Action}". The three title variants
			// all collapse to "{Title}".
			individualField = new StringBuilder(individualField.toString().replace("RecordID", "Request ID"));
			individualField = new StringBuilder(individualField.toString().replace("IncidentTitle", "Title"));
			individualField = new StringBuilder(individualField.toString().replace("ProblemTitle", "Title"));
			individualField = new StringBuilder(individualField.toString().replace("RFCTitle", "Title"));
			final List<SdEmailconversationSubjectline> subjectLines = subjectLineDao.getSubjectLine(userDetails.getUserId());
			SdEmailconversationSubjectline subjectLine = null;
			SdEmailconversationSubjectline tempSubjectLine;
			if (CollectionUtil.isNotEmpty(subjectLines))
			{
				// Only the last row returned survives the loop. That row is updated in place, and
				// a new row is created only when the user has none.
				for (final Iterator iterator = subjectLines.iterator(); iterator.hasNext();) 
				{
					tempSubjectLine = (SdEmailconversationSubjectline) iterator.next();
					subjectLine = tempSubjectLine;
				}
			}
			if (subjectLine != null)
			{
				subjectLine.setSubjectLine(individualField.toString());
				subjectLine.setIsDefault(isDefault);
			} else {
				subjectLine = new SdEmailconversationSubjectline(userDetails.getUserId(), individualField.toString(), isDefault);
			}
			subjectLineDao.save(subjectLine);
		}
		// A conversation id that is null or 0 counts as a new conversation. The flag is later
		// written to the Automailer new state.
		if ((mailRequestDTO.getConversationId() !=null) && (mailRequestDTO.getConversationId() !=0))
			existingConversation = 1;
		// A problem id takes precedence over a request id when both are given.
		if (mailRequestDTO.getProblemId() != null)
			requestBody.ticketId(mailRequestDTO.getProblemId());
		else if (mailRequestDTO.getRequestId() != null)
			requestBody.requestId(mailRequestDTO.getRequestId());
		// The ticket's last-operated time is saved before any attachment or notification work. The
		// transaction means a later failure undoes it.
		final SdServiceReqMaster serviceReqMaster = reactService.validateAndGetServiceReqMaster(requestBody.build(), projectDetails);
		serviceReqMaster.setLastOperatedTime(new Date());
		sdServiceReqMasterDAO.save(serviceReqMaster);	
		if (mailRequestDTO.getCc() != null)
			ccAddress = mailRequestDTO.getCc();
		if (mailRequestDTO.getExternal() != null)
			external = mailRequestDTO.getExternal();
		if (mailRequestDTO.getExternalCC() != null)
			externalCCAddress = mailRequestDTO.getExternalCC();
		// External recipients are comma-appended to the To list and external CCs to the CC list.
		// The primary address is used alone when the extra part is empty.
		String emailIds = toAddress;
		if (!external.isEmpty())
		{
			if (emailIds.isEmpty())
				emailIds = external;
			else
				emailIds = emailIds+","+external;
		}
		if (!externalCCAddress.isEmpty())
		{
			if (ccAddress.isEmpty())
				ccAddress = externalCCAddress;
			else
				ccAddress = ccAddress +","+externalCCAddress;
		}
		final List<Integer> attachmentIds = new ArrayList<Integer>(1);
		if ((mailRequestDTO.getFileNames() != null) && (!mailRequestDTO.getFileNames().isEmpty()))
		{
			// Names are split on commas without trimming. Each name's second underscore-separated
			// token is the attachment id, so "scan_42_a.pdf" gives id 42. A name with no
			// underscore throws ArrayIndexOutOfBoundsException, and a non-numeric token throws
			// NumberFormatException.
			final String[] files = mailRequestDTO.getFileNames().split(",");
			if (files.length > 0)
			{
				
				for (final String file : files)
				{	
					// Any rejected name fails the whole request with DomainException, which rolls
					// back everything saved so far.
					if (!isPlainFileName(file))
						throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "INVALID FILE NAME");
					final String[] attachmentDetails = file.split("_");
					attachmentIds.add(Integer.parseInt(attachmentDetails[1]));
					// The same prefixed name goes to the binary store rename and to the attachment
					// record, so the two stay aligned.
					final String filePrefix = "EMAILCOMMUNICATION_"+file;
					fileBinaryStore.renameFile(file, filePrefix);
					final SdAttachmentdetails attachmentData = (SdAttachmentdetails) attachmentDao.get(Integer.parseInt(attachmentDetails[1]));
					if (attachmentData != null)
					{
						attachmentData.setAttachment(filePrefix);
						// The access and display type codes are set only when the attachment row
						// exists.
						attachmentData.setAccess((byte) 1);
						attachmentData.setDisplayType((byte) 2);
					}
					attachmentDao.save(attachmentData);
					// One history row is written per file, with the original file name as the new
					// value and the user's location.
					final SdServicerequestHistory history = new SdServicerequestHistory();
					history.setSdServicereqmaster(serviceReqMaster);
					history.setCurrentTime(new Date());
					history.setNatureOfChange("Email Communication");
					history.setActionPerformedBy(userDetails.getFullName());
					history.setOldValue("--");
					history.setNewValue(file);
					history.setParameter("Attachment");
					history.setUserid(userDetails.getUserId());
					history.setLatitude(latitude);
					history.setLongitude(longitude);
					serviceReqHistoryDao.save(history);
				}
			}

		}
		// The id stays 0 if the save returns null.
		int autoMailerId = 0;
		//Insert into sd_mail_notification
		final SdMailnotification notification = new SdMailnotification();
		notification.setProblemId(serviceReqMaster.getProblemId());
		notification.setFromAddress(fromAddress);
		notification.setToAddress(emailIds);
		notification.setCcAddress(ccAddress);
		notification.setSubject(subject);
		notification.setBody(body);
		notification.setSubmitedBy(userDetails.getUserId());
		// Attachment ids are stored comma-joined, for example "42,57", or "0" when there are none.
		notification.setAttachment(CollectionUtil.isNotEmpty(attachmentIds) ? StringUtils.join(attachmentIds, ",") : "0");
		notification.setHtmlbody("");
		notification.setItemId("");
		notification.setMailSentTime(NativeUtility.getStandardFormattedDate(new Date()));
		notification.setTimePeriod(new Date());
		final SdMailnotification insertedNotification = (SdMailnotification) sdMailNotificationDao.save(notification);
		if (insertedNotification != null)
			autoMailerId = insertedNotification.getId();
		final Automailer automailer = new Automailer();
		automailer.setProblemId(serviceReqMaster.getProblemId());
		automailer.setState(6);
		automailer.setUpdateUserId(userDetails.getUserId());
		// Old state carries the notification id and new state carries the existing-conversation
		// flag, both as strings.
		automailer.setOldState(Integer.toString(autoMailerId));
		automailer.setNewState(Integer.toString(existingConversation));
		autoMailerDao.save(automailer);
		return "SUCCESS";
	}
	
	/**
	 * Rejects "." and "..", and any name containing a forward slash, a backslash or a NUL
	 * character. An empty name passes.
	 */
	private static boolean isPlainFileName(final String name)
	{
		if (".".equals(name) || "..".equals(name))
			return false;
		return name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf('\0') < 0;
	}
}
