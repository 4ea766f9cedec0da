package sapphire.reports;
import EldaTia.connection;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.service.impl.SpringContextUtil;
import com.tecknodreams.emailtorequest.EMailToTicketThread_EWS;
import com.tecknodreams.emailtorequest.EmailThreadMon;
import com.tecknodreams.emailtorequest.EmailToTicketThread;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.servlet.http.HttpServlet;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MacroOperations extends HttpServlet {

	private static final Log logger = LogFactory.getLog("teckno.log");

	/**
	 * Strips the fixed start and end times of day from the interval and fills
	 * in the configured start month of the calendar year.
	 */
	public String hibernateFormattedTimeInterval(String timeInterval) {
		try {
			IConfigSettingService configSettingService = (IConfigSettingService) SpringContextUtil
					.getBeanByName("configSettingService", Sapphire.applicationScope);
			// Fixed times of day at 00:00:00 and 23:59:59 are removed, so only the date parts
			// remain in the interval.
			timeInterval = timeInterval.replaceAll("00:00:00", "").replaceAll("%00:%00:%00", "").replaceAll("\"", "\"")
					.replaceAll("23:59:59", "");

			String startMonth = configSettingService.findBySettingKey("START_MONTH_CALENDAR_YEAR");
			// A configured start month of "0" is treated as January.
			if (startMonth.trim().equals("0")) {
				startMonth = "1";
			}
			timeInterval = timeInterval.replaceAll("MACRO_STARTMONTH_YEAR", startMonth);
		} catch (Exception e) {
			logger.error(" SdReportsService :: (--Exception Caught--) occured in hibernateFormattedTimeInterval "
					+ e.getMessage(), e);
			e.printStackTrace();
		}
		// If the setting lookup fails, the interval is returned with only the replacements done
		// before the failure.
		return timeInterval;
	}

	/***
	 * This is use for to fetch the mails from given accounts.
	 */
	public String fetchMails(String deleteConfig, String pollParam, String checkedId, String telantName) {
		ResultSet rs = null;
		Statement st = null;
		Connection conn = null;
		// Returned text reports the outcome: "" when no fetch was attempted or an error reached
		// the outer catch, otherwise a status message.
		String returnData = "";
		try {
			IConfigSettingService configSettingService = (IConfigSettingService) SpringContextUtil
					.getBeanByName("configSettingService", Sapphire.applicationScope);

			int transportTypePopImap = 0, transportTypeExchange = 0;
			boolean fetchResponse = false, alreadyFetchResponse = false;
			EldaTia.connection con = new EldaTia.connection();
			conn = con.getConnection(telantName);

			st = conn.createStatement();

			// An empty or "0" id falls back to the first mail account row; with no rows checkedId
			// stays as it was and is rejected by the list check below.
			if (checkedId.isEmpty() || checkedId.trim().equals("0")) {
				rs = st.executeQuery("select maildetailsid from mailserverdetails");

				if (rs.next()) {
					checkedId = rs.getString(1);
				}
				rs.close();
			}

			// the ids are put into the query text, so only a comma separated list of numbers is accepted
			if (!checkedId.trim().matches("\\d+(\\s*,\\s*\\d+)*")) {
				throw new IllegalArgumentException("Invalid mail account ids: " + checkedId);
			}

			// Each account is counted by transport type, so one call can start both the POP/IMAP
			// reader and the Exchange reader.
			rs = st.executeQuery("select TransportType from mailserverdetails where maildetailsid in (" + checkedId
					+ ") ");

			while (rs.next()) {
				if (rs.getString(1).equalsIgnoreCase("Exchange") || rs.getString(1).equalsIgnoreCase("ModernAuth"))
					transportTypeExchange = transportTypeExchange + 1;
				if (rs.getString(1).equalsIgnoreCase("pop3") || rs.getString(1).equalsIgnoreCase("imap")
						|| rs.getString(1).equalsIgnoreCase("ModernIMAP"))
					transportTypePopImap = transportTypePopImap + 1;
			}
			rs.close();
			// A fetch runs only when deleteConfig is "2" and pollParam is "1"; any other pair
			// returns "".
			if (deleteConfig.equals("2") && pollParam.equals("1")) {
				// A missing or non-numeric setting converts to 0, which is treated as the feature
				// being off.
				int isEmailFeatureEnabled = NumberUtils
						.toInt(configSettingService.findBySettingKey("ENABLE_SERVICEDESK_EMAIL_REQUEST_FEATURE"));
				if (isEmailFeatureEnabled == 0) {
					returnData = "Email request feature is not enabled";
				} else {
					try {
						if (transportTypePopImap != 0 && checkedId != null) {
							// Reader objects are looked up per tenant by name suffix; if none is
							// registered yet, a retry message is returned instead of failing.
							if (EmailThreadMon.emailObjects.containsKey(telantName + "_EMailToTicket")) {
								EmailToTicketThread emailObj = (EmailToTicketThread) EmailThreadMon.emailObjects
										.get(telantName + "_EMailToTicket");
								emailObj.ReadServiceDeskMails(checkedId);
								fetchResponse = true;
							} else {
								logger.warn(" Macrooperations :: Module not got initialized still. Try again!!");
								returnData = "Module not got initialized still. Try again!!";
							}
						}

					} catch (Exception ex) {
						returnData = "Fetching failed";
						logger.error(" Macrooperations :: Exception while Fetching. Desc - " + ex.getMessage());
					}

					// The Exchange fetch sits in its own try so that a POP/IMAP failure does not
					// stop it.
					try {
						if (transportTypeExchange != 0 && checkedId != null) {
							if (EmailThreadMon.emailObjects.containsKey(telantName + "_EMailToTicket_EWS")) {
								EMailToTicketThread_EWS emailObj = (EMailToTicketThread_EWS) EmailThreadMon.emailObjects
										.get(telantName + "_EMailToTicket_EWS");
								emailObj.ReadServiceDeskMails(checkedId);
								fetchResponse = true;
							} else {
								logger.warn(" Macrooperations :: Module not got initialized still. Try again!!");
								returnData = "Module not got initialized still. Try again!!";
							}
						}

					} catch (Exception ex) {
						returnData = "Fetching failed";
						logger.error(" Macrooperations :: Exception while Fetching. Desc - " + ex.getMessage());
					}
					// alreadyFetchResponse is never set to true here, so "Fetching done" replaces
					// an earlier failure or retry message whenever either reader ran.
					if (alreadyFetchResponse) {
						returnData = "Fetching already in progress";
					} else {
						if (fetchResponse) {
							returnData = "Fetching done";
						}
					}
				}

			}

		} catch (Exception e) {
			logger.error("In try catch of Macrooperations.java :: fetchMails" + e.getMessage());
			e.printStackTrace();
		} finally {
			// Each resource is null-checked, so this cleanup works even when the connection was
			// never opened.
			try {
				if (rs != null)
					rs.close();
				if (st != null)
					st.close();
				if (conn != null)
					conn.close();
			} catch (Exception e) {
				logger.error("In finally catch of Macrooperations.java :: fetchMails" + e.getMessage());
			}
		}
		return returnData;
	}
}
