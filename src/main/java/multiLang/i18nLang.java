package multiLang;

/**
 * Anchor class of the gettext bundles "app.i18n.Messages": I18nFactory loads the bundles through
 * this class's class loader.
 */
public class i18nLang {
}
