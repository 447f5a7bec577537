/*
 * Checks the splash screen's routing. Without a stored ticket it finishes, saves JP as the
 * language and opens login in Japanese; with a ticket it applies the stored language and opens the
 * main screen.
 */
package com.lantatro.dbac;

import com.lantatro.dbac.activity.MainActivity;
import com.lantatro.dbac.activity.SplashActivity;
import com.lantatro.dbac.global.App;
import com.lantatro.dbac.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LaunchTest extends AppTest {

    @Test
    public void withoutTicketOpensLoginInJapanese() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        assertEquals("JP", App.preferences.getString("language", null));
        LoginActivity login = next(splash, LoginActivity.class);
        // The locale and the button text show the language reached the resources, not only the
        // preferences.
        assertEquals(Locale.JAPAN, login.getResources().getConfiguration().locale);
        assertEquals("ログイン", ((android.widget.Button) login.findViewById(R.id.btn_login)).getText().toString());
    }

    @Test
    public void withTicketOpensMain() {
        // apply suffices because the in-memory preferences change at once, before the splash
        // screen reads them.
        App.preferences.edit().putString("ticket", "t").putString("language", "KO").apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(Locale.KOREA, splash.getResources().getConfiguration().locale);
        next(splash, MainActivity.class);
    }
}
