/*
 * Validates one additional field value of a ticket against its field configuration, and converts
 * stored date values to text. validate runs the mandatory check first and, only when it passes,
 * dispatches on the macro's field type to the date, date-time or select-box check. Errors are
 * never thrown here. Each check appends a message with the field display name and line number to
 * the ValidationException passed in, so the caller can gather many messages before deciding to
 * throw.
 */
package com.mivivik.itsm.service.impl.ticket;

import com.pririnia.itsm.mailrouting.dto.MacrodetailsDTO;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdAdditionalParamsAccessDetailsDTO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.ticket.Attribute;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.model.enummodel.FieldAccessCategory;
import com.mivivik.itsm.service.ticket.AdditionaFieldValidationService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AdditionaFieldValidationServiceImpl implements AdditionaFieldValidationService {

	@Transactional(readOnly = true)
	@Override
	public void validate(TicketDTO ticket, SdAdditionalparamsDTO config,
			Attribute a, Integer stateId, Integer roleId, int linenNo,
			ValidationException e) {
		// A failed mandatory check skips the type checks, so an empty mandatory field yields just
		// one message.
		if (validateManditory(config, a, stateId, roleId, linenNo, e)) {

			// Field types other than the four listed get only the mandatory check. Every type
			// check returns quietly on empty data, so an empty optional field passes.
			switch (config.getMacro().getFieldType()) {

			case DateAndTimeField:
				validateDateAndTime(config, a, linenNo, e);
				break;
			case DateField:
				validateDate(config, a, linenNo, e);
				break;

			case MultiSelectBox:
			case SelecBox:

				validateSelectBox(config, a, linenNo, e);
				break;

			default:
				break;
			}

		}

	}

	/**
	 * Checks the state access rule of the field: when the first matching rule
	 * marks the field mandatory and no data is given, a message is added and
	 * false is returned; true otherwise.
	 */
	private boolean validateManditory(SdAdditionalparamsDTO config,
			Attribute a, Integer stateId, Integer roleId, int lineNo,
			ValidationException e) {
		if (CollectionUtil.isNotEmpty(config
				.getAdditionalParamsAccessDetails())) {

			List<SdAdditionalParamsAccessDetailsDTO> acess = config
					.findSdAdditionalParamsAccess(
							FieldAccessCategory.StatesCollapsed, stateId,
							1);

			if (CollectionUtil.isNotEmpty(acess)) {
				SdAdditionalParamsAccessDetailsDTO fieldacess = acess.get(0);
				if (fieldacess.getAcessPermission().intValue() == 1 && StringUtil.isEmpty(a.getData())) {
					e.addValidationMessage(" Is Mandatory (*) ",
							config.getFieldDisplayname(), lineNo);
					return false;
				}

			}

		}

		
		return true;

	}
	
	/**
	 * Accepts empty data, or data that exactly matches a fixed macro value; otherwise fields whose
	 * macro has a query, or has no fixed values, always get an error message.
	 */
	private void validateSelectBox(SdAdditionalparamsDTO config, Attribute a,
			int lineNo, ValidationException e) {

		if (StringUtil.isEmpty(a.getData())) {
			return;
		}
		// Stays null when the macro has a query or no fixed values, so the message then lists
		// nothing after the expected-values text.
		List<String> values = null;
		if (!StringUtil.isEmpty(a.getData())
				&& StringUtil.isEmpty(config.getMacro().getMacroQuery())
				&& CollectionUtil.isNotEmpty(config.getMacro()
						.getMacrodetailses())) {
			values = new ArrayList<>(config.getMacro().getMacrodetailses()
					.size());

			for (MacrodetailsDTO d : config.getMacro().getMacrodetailses()) {
				values.add(d.getMacrovalue());
				// The match is exact and case-sensitive. Values are gathered only up to the match,
				// so the full list reaches the message only when nothing matches.
				if (d.getMacrovalue().equals(a.getData())) {
					return;
				}
			}

		}
		// Reached only with non-empty data that is not accepted above.
		e.addValidationMessage(
				a.getData().concat(" is inavalid ,  expected value from list ")
						.concat(values != null ? StringUtils.join(values, ",")
								: ""), config.getFieldDisplayname(), lineNo);

	}

	private void validateDate(SdAdditionalparamsDTO config, Attribute a,
			int lineNo, ValidationException e) {


		if (!StringUtil.isEmpty(a.getData()) && !isValidDate(a.getData(), "DATE")) {
			e.addValidationMessage(
					" INVALID DATE FORMAT , Expected in yyyy-MM-dd  "
							.concat(a.getData()), config.getFieldDisplayname(),
					lineNo);
		}

	}

	private void validateDateAndTime(SdAdditionalparamsDTO config,
			Attribute a, int lineNo, ValidationException e) {

		if (!StringUtil.isEmpty(a.getData()) && !isValidDate(a.getData(), "DATE_TIME")) {
			e.addValidationMessage(
					" INVALID DATE FORMAT , Expected in yyyy-MM-dd HH:mm  "
							.concat(a.getData()), config.getFieldDisplayname(),
					lineNo);
		}

	}
	
	
	/**
	 * Returns true when parsing succeeds, and a type other than the two handled leaves valid true.
	 * SimpleDateFormat is lenient by default and parse(String) reads only a leading prefix, so a
	 * month of 13 rolls into the next year and trailing text after a valid date is ignored.
	 */
	private boolean isValidDate(String data, String type) {
		boolean valid = true;
		try {
			switch (type) {
			case "DATE":
				new SimpleDateFormat("yyyy-MM-dd").parse(data);
				break;
			case "DATE_TIME":
				new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(data);
				break;
			}
		} catch (Exception e) {
			valid = false;
		}
		return valid;
	}
	
	@Override
	public String dateAndTimeConversion(String data, String type) {
		
		// Null or blank data yields the empty string.
		String formattedDate = "";
		if(data!= null && !data.trim().isEmpty()) {
			
			switch (type.trim()) {

			case "Date Field":
				// Text containing a dash is treated as already formatted and returned untrimmed.
				// Anything else must be epoch milliseconds, and a non-numeric value makes
				// Long.parseLong throw NumberFormatException to the caller. A negative value such
				// as -1000 also contains a dash, so it comes back unchanged.
				if (data.trim().contains("-")) {
					formattedDate = data;
					
				} else {
					Long date = Long.parseLong(data);
					// Formatting uses the JVM default time zone.
					formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(date));
				}
				break;

			case "Date And Time Field":
				if (data.trim().contains("-")) {
					formattedDate = data;
					
				} else {
					Long date = Long.parseLong(data);
					formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(date));
				}
				break;

			default:
				formattedDate = data;
				break;
			}
			
		}
		
		return formattedDate;
	}

}
