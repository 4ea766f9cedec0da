/*
 * Hands out JDBC connections, looking up data sources by name through JNDI. When installType is
 * not 3, one default data source is resolved on first use and kept in statics. Its name comes from
 * a properties file on the class path, and if the JNDI lookup fails the Spring DataSource bean is
 * used. When installType is 3, each tenant gets its own data source, named in a tenant-prefixed
 * properties file and cached by lower-cased tenant name in a concurrent map.
 * SapphireUserImportUtil must have received its Spring context first, since installType and the
 * bean fallback come from it.
 */
package com.mivivik.user.mysql;

import com.mivivik.user.util.SapphireUserImportUtil;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JdbCConnection {
	
	private static final String DATASOURCENAME="datasourcename";
	public static final String EXCEPTION_OCCURRED_DURING_CREATING_CONNECTION = "Exception occurred during creating connection ::";
	
	private static String defaultDataSourceName=null;
	private static DataSource defaultDataSource=null;
	private static final Map<String, DataSource> DATASOURCE_MAP = new ConcurrentHashMap<>();
	private static final Log logger = LogFactory.getLog("com.mivivik.user");
	
	/**
	 * Runs on every getConnection call, even in tenant mode, so the default source is resolved
	 * before any tenant lookup.
	 */
	private static void initDataSource(){
		if (defaultDataSource==null) {
			defaultDataSource=getDataSource();
		}
	}
	
	/**
	 * Reads the default name from EldaTia/db.properties in the classes (the war's WEB-INF/classes,
	 * read from the class path as the embedded server has no war folder). A missing file, a missing key
	 * or a blank value all fall back to "java:/MySqlIMS".
	 */
	private static String getDataSourceName() {
	    String dataSourceName = "";
        try {
            Properties props = new Properties();
            // A missing resource gives a null stream, and Properties.load then throws
            // NullPointerException; the broad catch logs it and the default name below is used.
            try(InputStream fis = JdbCConnection.class.getResourceAsStream("/EldaTia/db.properties");){
                props.load(fis);
            }
            if (props.getProperty(DATASOURCENAME) != null) {
                dataSourceName = props.getProperty(DATASOURCENAME);
            }
        } catch (Exception e) {
            logger.error("Exception occurred during getting data source name ::" + e.getMessage(), e);
        }
        if (dataSourceName == null || dataSourceName.trim().equalsIgnoreCase("")) {
            dataSourceName = "java:/MySqlIMS";
        }
        return dataSourceName;
    }
	
	public Connection getConnection(String tenantName) {
		try {
			initDataSource();
			// Any value other than 3, including the default 0 when the property is unset, uses the
			// single default source.
			if (SapphireUserImportUtil.installType != 3) {
				return defaultDataSource.getConnection();
			} else {
				// Lower-casing makes "Acme" and "acme" share one cache entry. A null tenant name
				// throws NullPointerException here, which the SQLException catch does not handle.
				tenantName = tenantName.toLowerCase();
				if (!(DATASOURCE_MAP.containsKey(tenantName))){
					String dataSourceNameStr = getDataSourceName(tenantName);
					if (dataSourceNameStr != null) {
						DataSource dataSource=getDataSource(dataSourceNameStr);
						// Failed lookups are not cached, so they are retried on every call, and
						// the get below then finds no entry and returns a null connection.
						if(dataSource!=null) {
							DATASOURCE_MAP.put(tenantName, dataSource);
						}
					}					
				}			
				DataSource tenantDataSource = DATASOURCE_MAP.get(tenantName);
				return tenantDataSource != null ? tenantDataSource.getConnection() : null;
			}
		} catch (SQLException e) {
			logger.error(EXCEPTION_OCCURRED_DURING_CREATING_CONNECTION + e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Maps a tenant to its properties file: "acme" reads /EldaTia/acme_db.properties, while "ims"
	 * in any case reads /EldaTia/db.properties. Unlike the static overload, a missing file or key
	 * yields "" with no fallback name.
	 */
	public String getDataSourceName(String tenantName) {
		String dataSource = "";
		try {
			String path = "";
			if (!tenantName.equalsIgnoreCase("ims")) {
				path = tenantName + "_";
			}
			Properties props = new Properties();
            try (InputStream fis = JdbCConnection.class.getResourceAsStream("/EldaTia/" + path + "db.properties");) {
                props.load(fis);
            }
            if (props.getProperty(DATASOURCENAME) != null) {
                dataSource = props.getProperty(DATASOURCENAME);
            }

		} catch (Exception e) {
		logger.error("Exception occurred during getting data source name ::" + e.getMessage(), e);
		}
		return dataSource;
	}

	/**
	 * The name is read only once and kept in defaultDataSourceName. Any lookup failure is logged
	 * only at debug level before falling back to the Spring bean.
	 */
	private static DataSource getDataSource() {
		try {
			if(defaultDataSourceName ==null) {
				defaultDataSourceName =getDataSourceName();
			}
			return (DataSource) new InitialContext()
					.lookup(defaultDataSourceName);
		} catch (Exception e1) {
			// Not bound by JNDI (embedded server): the running program's data source.
			logger.debug(EXCEPTION_OCCURRED_DURING_CREATING_CONNECTION + e1.getMessage(), e1);
			return SapphireUserImportUtil.getBean(DataSource.class);
		}
	}

	/**
	 * A failed tenant lookup is logged at error level and returns null; no fallback bean is tried
	 * here.
	 */
	private DataSource getDataSource(String dataSourceName1) {
		try {
			return (DataSource) new InitialContext()
					.lookup(dataSourceName1);
		} catch (Exception e1) {
			logger.error(EXCEPTION_OCCURRED_DURING_CREATING_CONNECTION + e1.getMessage(), e1);
			return null;
		}
	}
}
