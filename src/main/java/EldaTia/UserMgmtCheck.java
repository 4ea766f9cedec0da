package EldaTia;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Legacy user checks: the id of a login name, and whether a user's groups grant a named
 * privilege (privilege_master / privilege_details / groupdetail).
 */
public class UserMgmtCheck {
	private static final Log logger = LogFactory.getLog("teckno.log");

	/** The user's id, or "0" when the login name is unknown. */
	public String getUserid(Connection conn, String userName) {
		try (PreparedStatement ps = conn.prepareStatement("select UserID from userdetails where UserName=?")) {
			ps.setString(1, userName);
			try (ResultSet rs = ps.executeQuery()) {
				// If several rows match, the first one's id is returned. A query failure also
				// returns "0", so a failure looks the same as an unknown name.
				return rs.next() ? rs.getString(1) : "0";
			}
		} catch (Exception e) {
			logger.error("UserMgmtCheck :: getUserid :: " + e.getMessage(), e);
			return "0";
		}
	}

	/** 1 when the user holds the privilege, else 0. */
	public int checkUserMgmt(String userName, String privilege, String tenant) {
		// Each call opens its own connection, which is closed when the try ends. Any failure
		// returns 0, the same as having no privilege.
		try (Connection conn = new connection().getConnection(tenant);
				PreparedStatement ps = conn.prepareStatement("select count(*) from privilege_master pm inner join privilege_details pd on pm.PRIVILEGEID=pd.PRIVILEGEID "
						+ "inner join groupdetail gd on gd.GroupID=pd.GroupID inner join userdetails ud on ud.UserID=gd.UserID where ud.UserName=? and pm.PRIVILEGE_NAME=?")) {
			ps.setString(1, userName);
			ps.setString(2, privilege);
			try (ResultSet rs = ps.executeQuery()) {
				// The count can exceed 1 when several groups grant the privilege, and any positive
				// count gives 1.
				return rs.next() && rs.getInt(1) > 0 ? 1 : 0;
			}
		} catch (Exception e) {
			logger.error("UserMgmtCheck :: checkUserMgmt :: " + e.getMessage(), e);
			return 0;
		}
	}
}
