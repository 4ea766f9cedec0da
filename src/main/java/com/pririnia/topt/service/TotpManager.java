package com.pririnia.topt.service;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base32;
import org.springframework.stereotype.Service;

/**
 * Time-based one-time passwords (RFC 6238: HMAC-SHA1, 30 s steps, 6 digits) for authenticator
 * apps; the user's secret is Base32. A code of the current step or one step either side passes.
 */
@Service
public class TotpManager {

	public boolean verifyCode(String code, String secret) {
		if (code == null || secret == null || secret.isEmpty()) {
			return false;
		}
		// Surrounding whitespace and the letter case of the secret do not matter.
		byte[] key = new Base32().decode(secret.trim().toUpperCase());
		// Whole 30 s periods since the epoch: 95 000 ms falls in step 3.
		long step = System.currentTimeMillis() / 30000;
		// Steps step-1 to step+1 are tried, so a code passes for up to about 90 s and a clock off
		// by up to 30 s still works.
		for (long i = step - 1; i <= step + 1; i++) {
			// %06d keeps leading zeros, so 42 must be entered as "000042"; the entered code is
			// trimmed first.
			if (String.format("%06d", generate(key, i)).equals(code.trim())) {
				return true;
			}
		}
		return false;
	}

	/** The code of the 30 s step that holds timeMillis, for a Base32 secret. */
	public String getCode(String secret, long timeMillis) {
		return String.format("%06d", generate(new Base32().decode(secret.trim().toUpperCase()), timeMillis / 30000));
	}

	private static int generate(byte[] key, long step) {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(key, "HmacSHA1"));
			// The HMAC input is the step as an 8-byte big-endian counter.
			byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
			// Dynamic truncation: the low 4 bits of the last byte (0 to 15) choose where four
			// bytes are read; with the 20-byte SHA-1 output, offset + 3 is at most 18, so it stays
			// in range.
			int offset = hash[hash.length - 1] & 0xf;
			// Masking the first byte with 0x7f clears the sign bit, so binary is never negative.
			int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
					| ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
			// Keeps the last six decimal digits, 0 to 999999.
			return binary % 1_000_000;
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
