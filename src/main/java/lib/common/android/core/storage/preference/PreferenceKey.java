package lib.common.android.core.storage.preference;

/**
 * The keys of the stored preferences.
 */
public enum PreferenceKey {
    /**
     * Its name() is the stored key, so renaming a constant loses the values already saved.
     */
    LanguageIsEnglish
}
