package EldaTia;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Legacy JDBC access for the servlets and jobs: hands out a connection from the running program's
 * Spring DataSource, which the bean instance stores in a static holder at start-up. All tenants
 * share that one DataSource (the single-install case of the tenant lookup). Callers close the
 * connection; a failed lookup is logged and gives null, as in JdbCConnection.
 */
@Component
public class connection {
	private static final Log logger = LogFactory.getLog("teckno.log");
	/**
	 * Static so that instances made with new, as the servlets do, reach the DataSource that Spring
	 * injected into its own bean.
	 */
	private static DataSource dataSource;

	@Autowired
	public void setDataSource(DataSource ds) {
		dataSource = ds;
	}

	public Connection getConnection(String tenantName) {
		try {
			// Until Spring has called setDataSource this throws NullPointerException, which the
			// SQLException catch does not handle.
			return dataSource.getConnection();
		} catch (SQLException e) {
			logger.error("connection :: could not open a connection for " + tenantName + " :: " + e.getMessage(), e);
			return null;
		}
	}

	public Connection getConnection() {
		return getConnection(null);
	}
}
