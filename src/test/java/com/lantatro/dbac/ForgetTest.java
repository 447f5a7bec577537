/*
 * Robolectric tests of the password reset screen. A known address gets the server's success toast,
 * finishes the screen and opens login; an empty or unknown address leaves it open with a form or
 * server message; back also returns to login.
 */
package com.lantatro.dbac;

import android.widget.EditText;

import com.lantatro.dbac.activity.ForgetActivity;
import com.lantatro.dbac.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ForgetTest extends AppTest {

    /**
     * Builds a new screen for each call, types the address and taps send; click idles the main
     * looper so validation or the request start has run.
     */
    private static ForgetActivity send(String email) {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        ((EditText) forget.findViewById(R.id.et_email_forget)).setText(email);
        click(forget, R.id.btn_resend_pwd);
        return forget;
    }

    @Test
    public void knownEmailSucceedsAndReturnsToLogin() {
        ForgetActivity forget = send("demo@example.com");
        assertEquals("success", toast());
        assertTrue(forget.isFinishing());
        started(forget, LoginActivity.class);
    }

    @Test
    public void emptyOrUnknownEmailStays() {
        ForgetActivity forget = send("");
        // The empty address is caught on the device, so its toast is a string resource, unlike the
        // server text in the next case.
        assertEquals(forget.getString(R.string.forgot_email_pls), toast());
        forget = send("nobody@example.com");
        assertEquals("Unknown email", toast());
        assertFalse(forget.isFinishing());
    }

    @Test
    public void backReturnsToLogin() {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        forget.onBackPressed();
        started(forget, LoginActivity.class);
    }
}
