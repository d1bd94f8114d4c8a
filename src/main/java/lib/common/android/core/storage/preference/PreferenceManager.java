/*
 * Reads and writes boolean settings in one private SharedPreferences file, using each
 * PreferenceKey's enum name as the stored key. The Companion hands out managers bound to the
 * application context.
 */
package lib.common.android.core.storage.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvovan.putul_ghor.base.MainApplication;

/**
 * The app's stored preferences, kept in SharedPreferences under each key's name.
 */
public final class PreferenceManager {
    public static final Companion Companion = new Companion();
    private static final String PREFERENCES_NAME = "app_preferences";

    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Gives defaultValue until a value has been stored under the key. For example,
     * LanguageIsEnglish read with true gives true until something writes false.
     */
    public final boolean getBoolean(PreferenceKey key, boolean defaultValue) {
        return preferences.getBoolean(key.name(), defaultValue);
    }

    public final void putBoolean(PreferenceKey key, boolean value) {
        // apply writes to disk in the background and returns at once. Later reads in this process
        // already see the new value.
        preferences.edit().putBoolean(key.name(), value).apply();
    }

    public static final class Companion {
        /** The preferences of the application context. */
        public final PreferenceManager getInstance() {
            // Each call builds a new manager, but all of them open the same named file, so they
            // see the same values.
            return new PreferenceManager(MainApplication.companion.getContext());
        }
    }
}
