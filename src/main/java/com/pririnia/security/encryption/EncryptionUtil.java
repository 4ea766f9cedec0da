package com.pririnia.security.encryption;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of stored secrets (directory bind passwords, secret answers, tokens) with the key
 * of an install or tenant, and the one-way hash of user passwords.
 * The key file (AES.properties or &lt;tenant&gt;_AES.properties) holds {@code key} = the Base64 of
 * a 16, 24 or 32 byte AES key. Cipher text is URL-safe Base64 of the AES output; the same text gives the same
 * cipher text, as the callers that compare stored secrets in their encrypted form need.
 */
public final class EncryptionUtil {

	/**
	 * ECB takes no IV, so one key and one text always give the same cipher text; the stored-secret
	 * comparisons named above depend on this.
	 */
	private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

	private EncryptionUtil() {
	}

	/**
	 * The key file is read again on every call. A missing file, a missing key entry or a key of
	 * the wrong length all end as IllegalStateException.
	 */
	public static String encrypt(String aesPropertiesPath, String plainText) {
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, readKey(aesPropertiesPath));
			byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
			return Base64.getUrlEncoder().withoutPadding().encodeToString(encrypted);
		} catch (GeneralSecurityException | IOException e) {
			throw new IllegalStateException("Encryption failed: " + e.getMessage(), e);
		}
	}

	public static String decrypt(String aesPropertiesPath, String cipherText) {
		try {
			// Surrounding whitespace and line breaks are trimmed first; the URL decoder accepts
			// the text with or without '=' padding.
			byte[] data = Base64.getUrlDecoder().decode(cipherText.trim());
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, readKey(aesPropertiesPath));
			// A wrong key or altered cipher text normally fails the padding check here and is also
			// wrapped as IllegalStateException.
			return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
		} catch (GeneralSecurityException | IOException e) {
			throw new IllegalStateException("Decryption failed: " + e.getMessage(), e);
		}
	}

	/** Lower-case hex SHA-256 of the text. */
	public static String getHashedPassword(String text) {
		try {
			// No salt is added, so the result depends on the text alone and is always 64
			// lower-case hex characters.
			return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private static SecretKeySpec readKey(String aesPropertiesPath) throws IOException {
		Properties props = new Properties();
		try (InputStream in = new FileInputStream(aesPropertiesPath)) {
			props.load(in);
		}
		String key = props.getProperty("key");
		if (key == null) {
			throw new IOException("No key in " + aesPropertiesPath);
		}
		// The key uses the basic Base64 alphabet, not the URL one; the decoded length must be 16,
		// 24 or 32 bytes or Cipher.init rejects it.
		return new SecretKeySpec(Base64.getDecoder().decode(key.trim()), "AES");
	}
}
