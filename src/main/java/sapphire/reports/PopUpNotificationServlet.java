package sapphire.reports;

/**
 * Holder of the application's base URL (scheme, host, port, context) for pop-up notification
 * links; LoginService sets it at sign-in.
 */
public class PopUpNotificationServlet {
	/**
	 * Starts empty; links built before sign-in carry no base URL.
	 */
	public static String URL_DATA = "";
}
