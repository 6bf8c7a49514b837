/*
 * Lists the languages the app offers, each with a label string resource, a language tag and a
 * country code. fromTag turns a stored tag back into a constant. getLabel resolves the label from
 * a Context the caller passes in, while toString resolves it from a static context that must be
 * set first.
 */
package com.ellavio.mstock.nav_drawer.settings.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ellavio.mstock.R;

public enum Language {
    ENGLISH(0, R.string.title_localization_english,"en", "US"),
    DUTCH(1, R.string.title_localization_dutch, "nl","NL"),
    FRENCH(2, R.string.title_localization_french, "fr","FR"),
    GERMAN(3, R.string.title_localization_german, "de","BE");

    private String languageTag;
    private int index;
    private static Context appContext;
    private int labelResId;
    private String country;

    /**
     * Scans the constants in declaration order and matches the tag exactly, case included. For
     * example, fromTag("fr") gives FRENCH, while "FR" or null gives null.
     */
    public static Language fromTag(String languageTag) {
        for (Language language : Language.values()) {
            if (language.getLanguageTag().equals(languageTag)) {
                return language;
            }
        }
        return null;
    }

    public static void setAppContext(Context context) {
        Language.appContext = context;
    }

    public String getLanguageTag() {
        return languageTag;
    }
    public String getCountry() {
        return country;
    }

    public String getLabel(@NonNull Context context) {
        return context.getResources().getString(labelResId);
    }

    Language(int index, int labelResId, String languageTag, String country) {
        this.labelResId = labelResId;
        this.index = index;
        this.languageTag = languageTag;
        this.country = country;
    }

    /**
     * Reads the static appContext, so setAppContext must run before any constant is printed or
     * shown by an adapter that calls toString.
     */
    @Override
    public String toString() {
        return appContext.getString(labelResId);
    }
}
