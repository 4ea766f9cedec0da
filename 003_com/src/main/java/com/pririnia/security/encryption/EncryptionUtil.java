package com.pririnia.security.encryption;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of stored secrets (directory bind passwords, secret answers, tokens) with the key
 * of an install or tenant, and the one-way hash of user passwords.
 * The key file (AES.properties or &lt;tenant&gt;_AES.properties) holds {@code key} = the Base64 of
 * a 16, 24 or 32 byte AES key. Cipher text is URL-safe Base64 of IV + AES/GCM output.
 */
public final class EncryptionUtil {

	private static final String TRANSFORMATION = "AES/GCM/NoPadding";
	private static final int IV_LENGTH = 12;
	private static final int TAG_BITS = 128;
	private static final SecureRandom RANDOM = new SecureRandom();

	private EncryptionUtil() {
	}

	public static String encrypt(String aesPropertiesPath, String plainText) {
		try {
			byte[] iv = new byte[IV_LENGTH];
			RANDOM.nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, readKey(aesPropertiesPath), new GCMParameterSpec(TAG_BITS, iv));
			byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
			return Base64.getUrlEncoder().withoutPadding()
					.encodeToString(ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array());
		} catch (GeneralSecurityException | IOException e) {
			throw new IllegalStateException("Encryption failed: " + e.getMessage(), e);
		}
	}

	public static String decrypt(String aesPropertiesPath, String cipherText) {
		try {
			byte[] data = Base64.getUrlDecoder().decode(cipherText.trim());
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, readKey(aesPropertiesPath), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
			return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
		} catch (GeneralSecurityException | IOException e) {
			throw new IllegalStateException("Decryption failed: " + e.getMessage(), e);
		}
	}

	/** Lower-case hex SHA-256 of the text. */
	public static String getHashedPassword(String text) {
		try {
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
		return new SecretKeySpec(Base64.getDecoder().decode(key.trim()), "AES");
	}
}
