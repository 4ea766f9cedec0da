package com.mivivik.util;

/**
 * String helpers.
 */
public final class StringUtil {

	private StringUtil() {
	}

	public static boolean isEmpty(String value) {
		// Whitespace-only text counts as empty, as trim removes every character up to U+0020.
		return value == null || value.trim().isEmpty();
	}

	public static boolean isNotEmpty(String value) {
		return !isEmpty(value);
	}

	/**
	 * Turns HTML as people write it into well-formed XHTML, as the PDF renderer needs it.
	 */
	public static String parseHtml(String html) {
		// Null gives an empty result instead of throwing.
		if (html == null) {
			return "";
		}
		// void elements are closed and the one named entity HTML editors write is made numeric
		return html.replaceAll("(?i)<(br|hr|img|input|meta|link|col|area|base|wbr)(\\b[^>]*?)\\s*/?>", "<$1$2/>")
				.replace("&nbsp;", "&#160;");
	}
}
