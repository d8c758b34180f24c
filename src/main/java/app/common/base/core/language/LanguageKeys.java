/*
 * Holds one shared string key for the language change setting.
 */
package app.common.base.core.language;

public class LanguageKeys {
    public static final String CHANGE_LANGUAGE_KEY = "chang_language";
}
