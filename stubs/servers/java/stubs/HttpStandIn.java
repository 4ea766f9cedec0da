package stubs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in (JDK HTTP server on localhost) for the outside HTTP servers: the RPA automation server
 * ({@code .../api/sapphire/...}), the SaaS peer servers ({@code .../api/saas/...}), Google's OAuth2
 * token endpoint (any {@code POST .../token}), Firebase Cloud Messaging
 * ({@code POST /v1/projects/{project}/messages:send}), the password vault ({@code .../PasswordVault/getVaultDetails.do})
 * and the user lists of Microsoft Graph ({@code GET .../v1.0/users}), OneLogin ({@code GET .../api/1/users}) and
 * Google Workspace ({@code GET .../admin/directory/v1/users}), each listing the users it holds in that service's shape.
 * Paths are matched on their end, so any base path or context path in front works. The RPA server answers a tenant
 * lookup from the tenants registered with it. Every request is recorded; tests read them with {@link #requests()}.
 */
public final class HttpStandIn {

	/** One request as received. */
	public record Recorded(String method, String path, String query, String body) {
	}

	/** One user of the cloud directory the user lists answer from. */
	private record DirectoryUser(int number, String guid, String login, String first, String last, String email, String created) {
	}

	private static final List<Recorded> REQUESTS = new ArrayList<>();
	private static final List<DirectoryUser> USERS = List.of(new DirectoryUser(1001, "6f1d2c3b-0000-4000-8000-00000000e001",
			"erin", "Erin", "Evans", "erin@example.com", "2026-01-02T03:04:05Z"));
	/** The RPA server's registered tenants: id to the registration answered. */
	private static final Map<String, String> TENANTS = new ConcurrentHashMap<>();
	private static final ObjectMapper JSON = new ObjectMapper();
	private static final AtomicInteger COUNTER = new AtomicInteger();
	private static final Pattern ID = Pattern.compile("\"id\"\\s*:\\s*\"([^\"]*)\"");
	private static final Pattern FCM = Pattern.compile("/v1/projects/([^/]+)/messages:send");
	private static HttpServer server;

	private HttpStandIn() {
	}

	public static synchronized void start(int port) throws IOException {
		if (server != null) {
			return;
		}
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", HttpStandIn::handle);
		server.start();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	public static int port() {
		return server.getAddress().getPort();
	}

	/** A copy of the requests received so far, oldest first. */
	public static List<Recorded> requests() {
		synchronized (REQUESTS) {
			return new ArrayList<>(REQUESTS);
		}
	}

	public static void clear() {
		synchronized (REQUESTS) {
			REQUESTS.clear();
		}
	}

	private static void handle(HttpExchange ex) throws IOException {
		String method = ex.getRequestMethod();
		String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
		String query = ex.getRequestURI().getRawQuery();
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		synchronized (REQUESTS) {
			REQUESTS.add(new Recorded(method, path, query, body));
		}
		int n = COUNTER.incrementAndGet();
		String json = "application/json";
		String text = "text/plain";
		Matcher fcm = FCM.matcher(path);
		// Any POST ending in /token gets a fresh token with no check of client, grant or
		// credentials; Google's token endpoint answers a bad grant with an error.
		if ("POST".equals(method) && path.endsWith("/token")) {
			send(ex, 200, json, "{\"access_token\":\"stub-access-token-" + n
					+ "\",\"expires_in\":3600,\"token_type\":\"Bearer\"}");
		} else if ("POST".equals(method) && fcm.find()) {
			send(ex, 200, json, "{\"name\":\"projects/" + fcm.group(1) + "/messages/" + n + "\"}");
		} else if (path.endsWith("/api/sapphire/tenant/register")) {
			String id = UUID.randomUUID().toString();
			TENANTS.put(id, registration(id, body));
			send(ex, 200, json, TENANTS.get(id));
		} else if (path.endsWith("/api/sapphire/tenant/get")) {
			Matcher id = ID.matcher(body);
			String tenant = id.find() ? TENANTS.get(id.group(1)) : null;
			send(ex, tenant != null ? 200 : 404, tenant != null ? json : text, tenant != null ? tenant : "tenant not registered");
		} else if (path.endsWith("/api/sapphire/health")) {
			send(ex, 200, json, "true");
		} else if (path.matches(".*/api/sapphire/deployment/[^/]+/save")) {
			send(ex, 200, text, "ext-" + n);
		} else if (path.matches(".*/api/sapphire/deployment/[^/]+/delete")) {
			send(ex, 200, text, "deleted " + param(query, "process"));
		} else if (path.matches(".*/api/sapphire/integrationlog/[^/]+")) {
			send(ex, 200, json, "{\"content\":[],\"totalElements\":0,\"pageNumber\":\"" + param(query, "pageNumber")
					+ "\",\"pageSize\":\"" + param(query, "pageSize") + "\"}");
		} else if (path.matches(".*/api/sapphire/(integrationconfig|template)/[^/]+/(save|update)")) {
			send(ex, 200, text, "SUCCESS");
		} else if (path.endsWith("/v1.0/users")) {
			send(ex, 200, json, JSON.writeValueAsString(map("value", users(u -> map("id", u.guid(), "userPrincipalName", u.email(), "displayName",
					u.first() + " " + u.last(), "mail", u.email(), "accountEnabled", true, "createdDateTime", u.created()),
					param(query, "$select"), param(query, "$top")))));
		} else if (path.endsWith("/api/1/users")) {
			send(ex, 200, json, JSON.writeValueAsString(map("status", map("error", false, "code", 200, "type", "success", "message", "Success"),
					"pagination", map("before_cursor", null, "after_cursor", null, "previous_link", null, "next_link", null),
					"data", users(u -> map("id", u.number(), "username", u.login(), "email", u.email(), "firstname", u.first(),
							"lastname", u.last(), "status", 1, "group_id", null, "created_at", u.created(), "updated_at", u.created()),
							param(query, "fields"), param(query, "limit")))));
		} else if (path.endsWith("/admin/directory/v1/users")) {
			// The customer parameter is echoed, empty when missing, and the fields parameter is
			// ignored; the Directory API rejects a list naming neither customer nor domain.
			send(ex, 200, json, JSON.writeValueAsString(map("kind", "admin#directory#users", "users", users(u -> map("kind", "admin#directory#user",
					"id", String.valueOf(u.number()), "primaryEmail", u.email(), "name", map("givenName", u.first(), "familyName",
					u.last(), "fullName", u.first() + " " + u.last()), "isAdmin", false, "suspended", false, "customerId",
					param(query, "customer"), "orgUnitPath", "/", "creationTime", u.created()), "", param(query, "maxResults")))));
		} else if (path.endsWith("/PasswordVault/getVaultDetails.do")) {
			send(ex, 200, json, "{\"status\":200,\"userName\":\"vault-" + param(query, "safe") + "\",\"content\":\"Vault123!\"}");
		} else if (path.endsWith("/api/saas/refreshCache") || path.endsWith("/api/saas/invokeEmailToThread")) {
			send(ex, 200, text, "SUCCESS");
		} else {
			send(ex, 404, text, "no stand-in for " + method + " " + path);
		}
	}

	/** The held users in one service's shape, cut to the fields (comma list) and the count the request names. */
	private static List<Map<String, Object>> users(Function<DirectoryUser, Map<String, Object>> shape, String fields, String limit) {
		return USERS.stream().limit(limit.isEmpty() ? USERS.size() : Integer.parseInt(limit)).map(shape).peek(u -> {
			if (!fields.isEmpty()) {
				u.keySet().retainAll(List.of(fields.split(",")));
			}
		}).toList();
	}

	private static Map<String, Object> map(Object... keysAndValues) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			m.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return m;
	}

	/** The registration answer: the fields of the client's RpaRegistrationDTO, name/address/urls echoed. */
	private static String registration(String id, String body) {
		return "{\"id\":\"" + id + "\",\"name\":" + field(body, "name") + ",\"address\":" + field(body, "address")
				+ ",\"imsurl\":" + field(body, "imsurl") + ",\"imsSchema\":" + field(body, "imsSchema")
				+ ",\"logourl\":" + field(body, "logourl") + ",\"appAuthKey\":\"stub-app-key-" + id
				+ "\",\"appAuthToken\":\"stub-app-token-" + id + "\",\"appHeaderValue\":\"stub-header\""
				+ ",\"authKey\":null,\"authToken\":null}";
	}

	/** A string field of the JSON body, as a JSON value (null when absent). */
	private static String field(String body, String name) {
		Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*(\"(?:[^\"\\\\]|\\\\.)*\")").matcher(body);
		return m.find() ? m.group(1) : "null";
	}

	private static String param(String query, String name) {
		if (query != null) {
			for (String p : query.split("&")) {
				String[] kv = p.split("=", 2);
				if (kv[0].equals(name)) {
					return kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
				}
			}
		}
		return "";
	}

	private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
