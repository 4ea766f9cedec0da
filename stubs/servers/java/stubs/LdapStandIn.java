package stubs;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedModifyRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSimpleBindRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldap.sdk.ModifyRequest;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldap.sdk.SimpleBindRequest;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LDAP / Active Directory server: UnboundID's in-memory directory on localhost, loaded
 * from stubs/directory.ldif (base DC=example,DC=com). Schema checking is off so AD object classes and
 * attributes load as they are. Like AD it accepts a bind as {@code user@domain} (userPrincipalName) and
 * takes a password change through {@code unicodePwd}; request controls it does not know are dropped.
 */
public final class LdapStandIn {

	public static final String BASE_DN = "DC=example,DC=com";
	private static InMemoryDirectoryServer server;

	private LdapStandIn() {
	}

	public static synchronized void start(int port, String ldifPath) throws Exception {
		if (server != null) {
			return;
		}
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE_DN);
		config.setSchema(null);
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("LDAP", null, port, null));
		config.addAdditionalBindCredentials("cn=Directory Manager", "password");
		config.setCustomRootDSEAttributes(List.of(new Attribute("defaultNamingContext", BASE_DN)));
		config.addInMemoryOperationInterceptor(new AdInterceptor());
		server = new InMemoryDirectoryServer(config);
		server.importFromLDIF(true, ldifPath);
		server.startListening();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.shutDown(true);
			server = null;
		}
	}

	public static int port() {
		return server.getListenPort();
	}

	/** The running directory, for tests that read or change entries. */
	public static InMemoryDirectoryServer server() {
		return server;
	}

	/** Makes the in-memory server take the AD forms the program sends. */
	private static final class AdInterceptor extends InMemoryOperationInterceptor {

		@Override
		public void processSimpleBindRequest(InMemoryInterceptedSimpleBindRequest request) throws LDAPException {
			SimpleBindRequest bind = request.getRequest();
			String name = bind.getBindDN();
			if (name.contains("@") && !name.contains("=")) {
				SearchResultEntry entry = server.searchForEntry(BASE_DN, SearchScope.SUB,
						Filter.createEqualityFilter("userPrincipalName", name));
				if (entry != null) {
					request.setRequest(new SimpleBindRequest(entry.getDN(), bind.getPassword().getValue()));
				}
			}
		}

		@Override
		public void processModifyRequest(InMemoryInterceptedModifyRequest request) {
			List<Modification> mods = new ArrayList<>();
			// Unlike AD, unicodePwd is taken without TLS and the old-password delete is dropped,
			// so the old password is never checked.
			for (Modification mod : request.getRequest().getModifications()) {
				if ("unicodePwd".equalsIgnoreCase(mod.getAttributeName()) && mod.hasValue()
						&& mod.getModificationType() != ModificationType.DELETE) {
					String quoted = new String(mod.getValueByteArrays()[0], StandardCharsets.UTF_16LE);
					mods.add(new Modification(ModificationType.REPLACE, "userPassword",
							quoted.replaceAll("^\"|\"$", "")));
				} else if (!"unicodePwd".equalsIgnoreCase(mod.getAttributeName())) {
					mods.add(mod);
				}
			}
			request.setRequest(new ModifyRequest(request.getRequest().getDN(), mods));
		}
	}
}
