/*
 * Radio-group listener for the language choice. When the English button is checked it saves
 * LanguageIsEnglish as true and builds an English locale; for any other checked id it saves false
 * and builds the Bengali one. Either way it makes that locale the process default, puts it in a
 * new Configuration and calls createConfigurationContext on the activity. It then restarts the
 * activity with its own intent.
 */
package app.ui.home;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.databinding.ViewIds;
import com.app.core.locale.Language;
import com.fenvovan.putul_ghor.ui.home.MainActivity;

import lib.common.android.core.storage.preference.PreferenceKey;
import lib.common.android.core.storage.preference.PreferenceManager;

import java.util.Locale;

public final class LanguageChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Context context;
        Configuration config;

        RadioButton radioEn = (RadioButton) this.activity._$_findCachedViewById(ViewIds.radioEn);
        // Any checked id other than the English button, including the Bengali one, falls to the
        // else branch.
        if (i == radioEn.getId()) {
            PreferenceManager prefManager = PreferenceManager.Companion.getInstance();
            PreferenceKey key = PreferenceKey.LanguageIsEnglish;
            prefManager.putBoolean(key, true);
            context = this.activity;
            Language language = Language.english;

            // The language's value and desc fields become the Locale's language and country.
            Locale locale = new Locale(language.value, language.desc);
            // Changes the default locale for the whole process, not only this activity.
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            // From API 24 the setter is used; older versions assign the locale field directly.
            if (Build.VERSION.SDK_INT >= 24) {
                configuration.setLocale(locale);
            } else {
                configuration.locale = locale;
            }

            config = configuration;
        } else {
            PreferenceManager.Companion.getInstance().putBoolean(PreferenceKey.LanguageIsEnglish, false);
            context = this.activity;
            // Uses the bengali entry, so the Bengali locale is applied.
            Language language = Language.bengali;

            Locale locale = new Locale(language.value, language.desc);
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            if (Build.VERSION.SDK_INT >= 24) {
                configuration.setLocale(locale);
            } else {
                configuration.locale = locale;
            }

            config = configuration;
        }

        context.createConfigurationContext(config);
        // Starting the same intent and finishing this instance recreates the screen, so its views
        // are built again after the language change.
        this.activity.startActivity(this.activity.getIntent());
        this.activity.finish();
    }

    public LanguageChangeListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
