/*
 * Static Base64 helpers. Strings are turned into UTF-8 bytes before encoding and rebuilt from
 * UTF-8 after decoding.
 */
package com.pririnia.base64util;

import java.nio.charset.StandardCharsets;

/**
 * Plain Base64 encoding of text (UTF-8) and bytes, over java.util.Base64.
 */
public final class Base64 {

	private Base64() {
	}

	public static String encode(String text) {
		return java.util.Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	public static byte[] encode(byte[] data) {
		return java.util.Base64.getEncoder().encode(data);
	}

	/**
	 * Uses the MIME decoder, so line breaks and other characters outside the alphabet are skipped
	 * rather than rejected. For example, encode("hi") gives "aGk=", and decoding that returns
	 * "hi".
	 */
	public static String decode(String encoded) {
		return new String(java.util.Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8);
	}
}
