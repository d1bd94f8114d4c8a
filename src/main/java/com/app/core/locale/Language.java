package com.app.core.locale;

/**
 * The app's languages: value is the language code and desc the country.
 */
public enum Language {
    english("en", "US"),
    /**
     * Each language pairs a language code with a country; for example, bengali gives bn and BD.
     */
    bengali("bn", "BD");

    public final String value;
    public final String desc;

    Language(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
