/*
 * Builds an HS256-signed JWT from a UserStore: Jackson turns the user's properties into claims,
 * sub, iat and exp are added, and header and claims are Base64url-encoded, joined by a dot and
 * signed with HMAC-SHA256 under the configured secret.
 */
package com.pririnia.security;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mivivik.dto.UserStore;
import com.mivivik.exception.DomainException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Makes the signed token (JWT, HS256) that hands the signed-in user's details to Sapphire Apps.
 * The key is the setting jwt.secret; the token is valid for jwt.validity.seconds.
 */
@Component
public class JwtTokenUtil {

	/**
	 * JWT segments must be URL-safe Base64 without "=" padding.
	 */
	private static final Base64.Encoder URL_ENCODER = Base64.getUrlEncoder().withoutPadding();
	private final ObjectMapper mapper = new ObjectMapper();

	@Value("${jwt.secret:}")
	private String secret;

	@Value("${jwt.validity.seconds:3600}")
	private long validitySeconds;

	/** The user's details as the claims of a signed token: header.payload.signature. */
	public String encryptUserDetails(UserStore user) throws DomainException {
		// Without a key no token is made at all.
		if (secret == null || secret.isEmpty()) {
			throw new DomainException("jwt.secret is not set");
		}
		Map<String, Object> claims = mapper.convertValue(user, LinkedHashMap.class);
		long now = System.currentTimeMillis() / 1000;
		// Set after the conversion, so these three replace any user property of the same name.
		claims.put("sub", user.getLogin());
		claims.put("iat", now);
		// Example: default 3600 s with iat 1000 gives exp 4600; both are in seconds.
		claims.put("exp", now + validitySeconds);
		try {
			String content = encode(mapper.writeValueAsBytes(Map.of("alg", "HS256", "typ", "JWT"))) + "."
					+ encode(mapper.writeValueAsBytes(claims));
			// The signature covers exactly "header.payload" as ASCII; the result is the third
			// segment.
			return content + "." + encode(sign(content));
		} catch (JsonProcessingException | GeneralSecurityException e) {
			throw new DomainException(e.getMessage());
		}
	}

	private byte[] sign(String content) throws GeneralSecurityException {
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
		return mac.doFinal(content.getBytes(StandardCharsets.US_ASCII));
	}

	private static String encode(byte[] bytes) {
		return URL_ENCODER.encodeToString(bytes);
	}
}
