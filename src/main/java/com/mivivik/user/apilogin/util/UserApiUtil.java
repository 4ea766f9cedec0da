package com.mivivik.user.apilogin.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mivivik.user.model.AdServerConfigurationModel;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helpers for the directory APIs: builds the signed JWT (RS256) that a Google Workspace service
 * account exchanges for an access token, acting for the configured Workspace admin.
 */
public final class UserApiUtil {

	private static final String TOKEN_URL = "https://oauth2.googleapis.com/token";
	private static final String SCOPES = "https://www.googleapis.com/auth/admin.directory.user "
			+ "https://www.googleapis.com/auth/admin.directory.group.readonly";
	private static final ObjectMapper MAPPER = new ObjectMapper();

	private UserApiUtil() {
	}

	/**
	 * iss = service account e-mail, sub = Workspace admin e-mail, kid = private key id, signed
	 * with the service account's PKCS#8 private key; valid for one hour.
	 */
	public static String generateSignedJwt(AdServerConfigurationModel adConfig) {
		try {
			long now = System.currentTimeMillis() / 1000;
			Map<String, Object> header = new LinkedHashMap<>();
			header.put("alg", "RS256");
			header.put("typ", "JWT");
			header.put("kid", adConfig.getGsuitePrivateKeyId());
			Map<String, Object> claims = new LinkedHashMap<>();
			claims.put("iss", adConfig.getGsuiteServiceEmail());
			claims.put("sub", adConfig.getGsuiteEmail());
			claims.put("scope", SCOPES);
			claims.put("aud", TOKEN_URL);
			claims.put("iat", now);
			claims.put("exp", now + 3600);
			Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
			String unsigned = enc.encodeToString(MAPPER.writeValueAsBytes(header)) + "."
					+ enc.encodeToString(MAPPER.writeValueAsBytes(claims));
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initSign(readPrivateKey(adConfig.getGsuitePrivateKey()));
			signature.update(unsigned.getBytes(StandardCharsets.US_ASCII));
			return unsigned + "." + enc.encodeToString(signature.sign());
		} catch (Exception e) {
			throw new IllegalStateException("Unable to sign the Google Workspace JWT: " + e.getMessage(), e);
		}
	}

	private static PrivateKey readPrivateKey(String pem) throws Exception {
		String body = pem.replace("\\n", "").replace("-----BEGIN PRIVATE KEY-----", "")
				.replace("-----END PRIVATE KEY-----", "").replaceAll("\\s", "");
		return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(body)));
	}
}
