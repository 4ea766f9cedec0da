package com.mivivik.web.i18n;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.xnap.commons.i18n.I18n;
import org.xnap.commons.i18n.I18nFactory;

/**
 * Keeps one gettext I18n per language code (e.g. "en", "fr_FR") for the pages' translated texts.
 * A language not loaded yet is served in English.
 */
public final class SapphireI18nUtil {

	private static final String DEFAULT_LANGUAGE = "en";
	private static final Map<String, I18n> LANGUAGES = new ConcurrentHashMap<>();

	private SapphireI18nUtil() {
	}

	/** The translator of the language, or the English one when the language is not loaded. */
	public static I18n getI18nInstance(String language) {
		I18n i18n = language == null ? null : LANGUAGES.get(language);
		// A null or unloaded code gets English, fetched from the factory on each call and never
		// added to the map.
		return i18n != null ? i18n : I18nFactory.getI18n(SapphireI18nUtil.class, Locale.ENGLISH, I18nFactory.FALLBACK);
	}

	/** Whether a language code is given at all. */
	public static boolean isLanguagePresent(String language) {
		// Blank input and "en" in any case, even with padding, count as absent, so " EN " gives
		// false.
		return language != null && !language.trim().isEmpty() && !DEFAULT_LANGUAGE.equalsIgnoreCase(language.trim());
	}

	/** Loads the gettext bundle baseName of the language with bundleClass's loader, once. */
	public static void addLanguage(String language, Class<?> bundleClass, String baseName) {
		// The first bundle loaded for a code stays, even if a later call gives another class or
		// base name. Underscores become hyphens, so "fr_FR" is read as the tag "fr-FR". A null
		// code throws, because ConcurrentHashMap takes no null keys.
		LANGUAGES.computeIfAbsent(language, l -> I18nFactory.getI18n(bundleClass, baseName,
				Locale.forLanguageTag(l.replace('_', '-')), I18nFactory.FALLBACK));
	}
}
