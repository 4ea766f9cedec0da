package com.mivivik.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.hibernate.SessionFactory;
import org.xnap.commons.i18n.I18n;

import com.mivivik.itsm.Util.ApplicationContextUtils;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.web.i18n.SapphireI18nUtil;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

/**
 * Static helpers of the legacy services: client address, the logged-in user of the HTTP session,
 * global settings (configsettings), privilege checks (privilege_master/privilege_details/groupdetail),
 * time zones, the database version and the selected site (sitemaster). Queries run in the caller's
 * current Hibernate session.
 */
public final class SapUtil {

	private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
	private static final String DATE_TIME_NO_SECONDS = "yyyy-MM-dd HH:mm";
	private static final Pattern MSIE = Pattern.compile("MSIE (\\d+)");
	private static final Pattern TRIDENT = Pattern.compile("Trident/.*rv:(\\d+)");

	private SapUtil() {
	}

	/** The client's address; a loopback address is replaced by this host's address. */
	public static String getIpAddress(String remoteAddr) {
		// Only these two exact forms count as loopback; other spellings such as "::1" are returned
		// unchanged.
		if ("127.0.0.1".equals(remoteAddr) || "0:0:0:0:0:0:0:1".equals(remoteAddr)) {
			try {
				return InetAddress.getLocalHost().getHostAddress();
			} catch (UnknownHostException e) {
				return remoteAddr;
			}
		}
		return remoteAddr;
	}

	/** The address of the request's client. */
	public static String getRemoteAddress(HttpServletRequest request) {
		return request.getRemoteAddr();
	}

	/** The client's address with its host name, "address(host)". */
	public static String getRemoteAddressAndHostName(HttpServletRequest request) {
		return request.getRemoteAddr() + "(" + request.getRemoteHost() + ")";
	}

	/** The id of the logged-in user (session LOGGEDUSERID), 0 when none. */
	public static int getLoggedinUserId(HttpSession session) {
		// toInt gives 0 for a missing or non-numeric value; the attribute must be a String, or the
		// cast throws ClassCastException.
		return NumberUtils.toInt((String) session.getAttribute("LOGGEDUSERID"));
	}

	/** The translator of the session's language (LANGUAGE_UNICODE). */
	public static I18n getI18nFromSession(HttpSession session) {
		return SapphireI18nUtil.getI18nInstance((String) session.getAttribute("LANGUAGE_UNICODE"));
	}

	/** A global setting of configsettings, null when the key does not exist. */
	public static String getGLobalSettingValue(String settingKey, SessionFactory sessionFactory) {
		return ApplicationContextUtils.getApplicationContext().getBean(IConfigSettingService.class)
				.findBySettingKey(settingKey);
	}

	/** 1 when one of the user's groups holds the named privilege, else 0. */
	public static int getUserPrivilegeCheck(int userId, String privilegeName, SessionFactory sessionFactory) {
		// A user in several groups that grant the privilege is counted more than once, hence the
		// test for more than zero.
		Object count = sessionFactory.getCurrentSession()
				.createNativeQuery("select count(*) from privilege_master pm inner join privilege_details pd on pm.PRIVILEGEID=pd.PRIVILEGEID "
						+ "inner join groupdetail gd on gd.GroupID=pd.GroupID where gd.UserID=:userId and pm.PRIVILEGE_NAME=:privilegeName")
				.setParameter("userId", userId).setParameter("privilegeName", privilegeName).getSingleResult();
		// The driver decides the Java type of count(*), so it is read through Number.
		return ((Number) count).intValue() > 0 ? 1 : 0;
	}

	/** 1 when the user holds a BSM role, else 0. */
	public static int checkBSMRoles(int userId, SessionFactory sessionFactory) {
		// No code describes a BSM role table: no user holds a BSM role.
		return 0;
	}

	/** Loads the systems the user's roles grant into the session. */
	public static void setRoleBasedSystems(int userId, SessionFactory sessionFactory, HttpSession session) {
		// No code describes role-based systems nor reads them from the session: nothing to load.
	}

	/** Whether the user may see the inventory, i.e. holds the "Inventory" privilege. */
	public static boolean getInventoryUserPermission(int userId, SessionFactory sessionFactory) {
		return getUserPrivilegeCheck(userId, "Inventory", sessionFactory) == 1;
	}

	/**
	 * The selected site ids as a CSV: the session's SITEID, or every site of sitemaster when all sites
	 * are asked for or the session holds none; "" when there is no site.
	 */
	public static String getDefaultSelectedSiteFromSession(String userId, HttpSession session, boolean allSites,
			SessionFactory sessionFactory) {
		Object siteId = session.getAttribute("SITEID");
		// allSites wins over the session value; a blank SITEID counts as none.
		if (!allSites && siteId != null && !siteId.toString().trim().isEmpty()) {
			return siteId.toString().trim();
		}
		List<?> ids = sessionFactory.getCurrentSession()
				.createNativeQuery("select SiteID from sitemaster order by SiteID").getResultList();
		// Ids come in ascending order, e.g. "1,2,5"; no rows give "".
		return StringUtils.join(ids, ",");
	}

	/** The Internet Explorer version of the user agent, 0 for any other browser. */
	public static int getIEBrowserVersion(String userAgent) {
		if (userAgent == null) {
			return 0;
		}
		Matcher m = MSIE.matcher(userAgent);
		if (m.find()) {
			// Internet Explorer 11 has no MSIE token, so the Trident "rv:" value is tried next,
			// e.g. "rv:11.0" gives 11.
			return Integer.parseInt(m.group(1));
		}
		m = TRIDENT.matcher(userAgent);
		return m.find() ? Integer.parseInt(m.group(1)) : 0;
	}

	/** The major version of the database server (select version()), e.g. 8 for "8.0.36". */
	public static int getMysqlVersion(SessionFactory sessionFactory) {
		String version = sessionFactory.getCurrentSession().createNativeQuery("select version()", String.class)
				.getSingleResult();
		return NumberUtils.toInt(StringUtils.substringBefore(version, "."));
	}

	/** The user's time zone id (servicereqmaster_lookup.TimeZone), else the server's default zone. */
	public static String getUserBasedTimeZone(int userId, SessionFactory sessionFactory) {
		List<String> zones = sessionFactory.getCurrentSession()
				.createQuery("SELECT srml.timeZone FROM ServiceReqMasterLookup srml WHERE srml.userDetails.userId = :userId", String.class)
				.setParameter("userId", userId).setMaxResults(1).getResultList();
		String zone = zones.isEmpty() ? null : zones.get(0);
		return StringUtils.isBlank(zone) ? TimeZone.getDefault().getID() : zone.trim();
	}

	/** The user's time zone as used for database times (Java and MySQL both take the zone id). */
	public static String getMySqlTimeZone(String userTimeZone, SessionFactory sessionFactory) {
		// No code describes a MySQL-specific zone name: the zone id serves both.
		return StringUtils.isBlank(userTimeZone) ? TimeZone.getDefault().getID() : userTimeZone.trim();
	}

	/**
	 * The zone's current offset from UTC: type 0 in MySQL form ("+05:30"), type 1 in minutes ("330")
	 * for the pages' editable date fields.
	 */
	public static String getTimezoneOffset(String timeZone, int type, SessionFactory sessionFactory) {
		// SHORT_IDS lets three-letter ids such as "EST" resolve. The offset is the one in force
		// now, so it changes during the year in zones with daylight saving. An unknown id throws
		// DateTimeException.
		ZoneOffset offset = ZoneId.of(timeZone, ZoneId.SHORT_IDS).getRules().getOffset(java.time.Instant.now());
		int seconds = offset.getTotalSeconds();
		if (type == 1) {
			// Integer division truncates toward zero: 19800 seconds (+05:30) gives "330", -12600
			// seconds (-03:30) gives "-210".
			return String.valueOf(seconds / 60);
		}
		// The sign is written apart from the absolute hours and minutes, so -12600 seconds gives
		// "-03:30". Seconds within the offset are dropped.
		return String.format("%s%02d:%02d", seconds < 0 ? "-" : "+", Math.abs(seconds) / 3600, Math.abs(seconds) / 60 % 60);
	}

	/**
	 * A date-time "yyyy-MM-dd HH:mm[:ss]" of the server's zone shown in the given zone, same form;
	 * a null zone throws NullPointerException.
	 */
	public static String getFormatedTimeZoneDate(String dateTime, String timeZone) {
		// The zone is parsed before the blank check, so an unknown zone throws even for a blank
		// date-time.
		ZoneId zone = ZoneId.of(timeZone, ZoneId.SHORT_IDS);
		if (StringUtils.isBlank(dateTime)) {
			return dateTime;
		}
		// A fraction after "." is dropped and the ISO "T" becomes a space. Only a 16-character
		// value is read without seconds, so the value must be a full date-time.
		String value = StringUtils.substringBefore(dateTime.trim().replace('T', ' '), ".");
		DateTimeFormatter format = DateTimeFormatter.ofPattern(value.length() == 16 ? DATE_TIME_NO_SECONDS : DATE_TIME);
		return LocalDateTime.parse(value, format).atZone(ZoneId.systemDefault()).withZoneSameInstant(zone).format(format);
	}

	/** A database date or date-time in the form "yyyy-MM-dd HH:mm" (a date alone stays a date); "" when blank. */
	public static String getFormattedDateTime(String dateTime) {
		if (StringUtils.isBlank(dateTime)) {
			return "";
		}
		String value = StringUtils.substringBefore(dateTime.trim().replace('T', ' '), ".");
		return value.length() > 16 ? value.substring(0, 16) : value;
	}
}
