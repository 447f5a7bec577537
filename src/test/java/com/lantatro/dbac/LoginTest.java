/*
 * Robolectric tests of the login screen and of the language buttons that the register, forget and
 * main screens share. They cover a good login that stores the ticket and opens main, a wrong
 * password, an unreadable or unreachable server, a blank field caught before any request, the
 * links to register and forget, and how choosing a language saves its code, restarts the screen
 * and sets the locale.
 */
package com.lantatro.dbac;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lantatro.dbac.activity.ForgetActivity;
import com.lantatro.dbac.activity.MainActivity;
import com.lantatro.dbac.activity.RegisterActivity;
import com.lantatro.dbac.global.App;
import com.lantatro.dbac.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {

    /**
     * Builds a new login screen, fills both fields and taps login; click idles the looper so
     * validation and the request start have run before it returns.
     */
    private LoginActivity loginWith(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_login)).setText(email);
        ((EditText) login.findViewById(R.id.et_pwd_login)).setText(password);
        click(login, R.id.btn_login);
        return login;
    }

    @Test
    public void rightPasswordStoresTicketAndOpensMain() {
        // Spaces around the password must not stop the login.
        LoginActivity login = loginWith("demo@example.com", " demo1234 ");
        // The screen finishes only after the asynchronous answer arrives, hence waitFor rather
        // than an immediate check.
        waitFor(login::isFinishing);
        assertFalse(App.preferences.getString("ticket", "").isEmpty());
        started(login, MainActivity.class);
    }

    @Test
    public void wrongPasswordShowsServerErrorAndHidesLoading() {
        LoginActivity login = loginWith("demo@example.com", "wrong");
        // The server's refusal appears as the error09 string resource, and the loading dialog must
        // be dismissed again.
        assertEquals(login.getString(R.string.error09), toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        assertEquals("", App.preferences.getString("ticket", ""));
    }

    @Test
    public void unreadableOrMissingAnswerHidesLoading() {
        // Two failing bases are tried in turn: a path on the running server that answers with
        // nothing the app can read, and port 1 on the loopback address, where the connection
        // fails. Changing dbac.api here redirects the next login's request.
        String base = System.getProperty("dbac.api");
        for (String api : new String[]{base + "/none", "http://127.0.0.1:1"}) {
            System.setProperty("dbac.api", api);
            LoginActivity login = loginWith("demo@example.com", "demo1234");
            // Only the dialog closing is awaited; in neither case may the screen finish.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(login.isFinishing());
        }
    }

    @Test
    public void blankFieldShowsError01WithoutRequest() {
        // A whitespace-only password counts as blank: error01 is shown and no loading dialog was
        // ever created, so no request was sent.
        LoginActivity login = loginWith("demo@example.com", "   ");
        assertEquals(login.getString(R.string.error01), toast());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void linksOpenRegisterAndForget() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_reg_login);
        started(login, RegisterActivity.class);
        // A new login screen is built for the second link, so each check starts from an untouched
        // screen.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_pwd);
        started(login, ForgetActivity.class);
    }

    @Test
    public void languageButtonReopensInThatLanguage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((RadioButton) login.findViewById(R.id.rb_language_en)).setChecked(true);
        // Checking the English button saves US at once and finishes the screen, which starts a new
        // copy of itself.
        assertEquals("US", App.preferences.getString("language", null));
        assertTrue(login.isFinishing());
        LoginActivity english = next(login, LoginActivity.class);
        assertEquals(Locale.US, english.getResources().getConfiguration().locale);
        assertEquals("Log in", ((Button) english.findViewById(R.id.btn_login)).getText().toString());
        RadioButton en = english.findViewById(R.id.rb_language_en);
        // The chosen language's button is drawn white and larger than an unchosen one such as JP.
        assertEquals(Color.WHITE, en.getCurrentTextColor());
        assertTrue(en.getTextSize() > ((RadioButton) english.findViewById(R.id.rb_language_jp)).getTextSize());
    }

    @Test
    public void registerForgetAndMainSwitchLanguageToo() {
        // Each row holds a screen class, its language button id, the code that must be saved and
        // the expected locale.
        Object[][] screens = {{RegisterActivity.class, R.id.rb_language_ko, "KO", Locale.KOREA},
                {ForgetActivity.class, R.id.rb_language_tw, "TW", Locale.TAIWAN},
                {MainActivity.class, R.id.rb_language_cn, "CN", Locale.SIMPLIFIED_CHINESE}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            Activity activity = Robolectric.buildActivity(type).setup().get();
            ((RadioButton) activity.findViewById((Integer) screen[1])).setChecked(true);
            assertEquals(screen[2], App.preferences.getString("language", null));
            // The locale is checked on the old activity, whose resources change before the new
            // copy starts.
            assertEquals(screen[3], activity.getResources().getConfiguration().locale);
            started(activity, type);
        }
    }
}
