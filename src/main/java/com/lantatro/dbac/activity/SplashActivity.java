/*
 * Entry screen that sets the app's display language from a saved preference, then immediately
 * forwards to either the main screen or the login screen, finishing itself in both cases. Both
 * steps read App.preferences, so that shared preferences object must be ready before onCreate
 * runs.
 */
package com.lantatro.dbac.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;

import com.lantatro.dbac.global.App;
import com.lantatro.dbac.login.LoginActivity;

import java.util.Locale;

public class SplashActivity extends BaseActivity {

    /**
     * Changes the locale in this activity's Resources configuration in place and pushes it back
     * with the current display metrics, so resources loaded afterwards follow the new locale.
     */
    private void setAppLocale(Locale locale) {
        Resources resources = this.getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        config.locale = locale;
        resources.updateConfiguration(config, dm);
    }

    private void applyLanguage() {
        // A missing value defaults to JP, so a first launch uses Japanese and then stores JP.
        String language = App.preferences.getString("language", "JP");
        // An unknown code matches no case, which leaves both the locale and the stored value
        // untouched.
        switch (language) {
            case "JP":
                setAppLocale(Locale.JAPAN);
                // Writes back the same code just read; on a first launch this is what persists the
                // default.
                App.preferences.edit().putString("language", "JP").apply();
                break;
            case "CN":
                setAppLocale(Locale.SIMPLIFIED_CHINESE);
                App.preferences.edit().putString("language", "CN").apply();
                break;
            case "TW":
                setAppLocale(Locale.TAIWAN);
                App.preferences.edit().putString("language", "TW").apply();
                break;
            case "US":
                setAppLocale(Locale.US);
                App.preferences.edit().putString("language", "US").apply();
                break;
            case "KO":
                setAppLocale(Locale.KOREA);
                App.preferences.edit().putString("language", "KO").apply();
                break;
        }
    }

    private void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before either next screen is started.
        applyLanguage();

        // Any non-empty stored value sends the user to MainActivity; a missing value yields the
        // empty default and leads to LoginActivity.
        String ticket = App.preferences.getString("ticket", "");
        if (!"".equals(ticket)) {
            openMain();
        } else {
            openLogin();
        }
    }
}
