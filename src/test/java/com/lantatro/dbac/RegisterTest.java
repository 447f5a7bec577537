/*
 * Robolectric tests of the sign-up form, whose area and age come from picker dialogs. A new
 * address succeeds and returns to login, a known one shows the server's message, a blank address
 * or an age left at item 0 gives error01, and back returns to login.
 */
package com.lantatro.dbac;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.lantatro.dbac.activity.RegisterActivity;
import com.lantatro.dbac.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AppTest {

    /** Taps field, chooses item in the picker and confirms. */
    private static void pick(RegisterActivity register, int field, int item) {
        // click idles the looper, so the picker dialog exists before it is read as the latest
        // alert.
        click(register, field);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // clickOnItem only marks the choice; the positive button applies it, and the idle lets the
        // field's text update.
        shadowOf(dialog).clickOnItem(item);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static RegisterActivity fill(String email) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_email_reg)).setText(email);
        // Item 2 of area and item 1 of age are accepted choices, checked against the string arrays
        // in the first test.
        pick(register, R.id.tv_area, 2);
        pick(register, R.id.tv_age, 1);
        return register;
    }

    @Test
    public void pickedFormRegistersAndReturnsToLogin() {
        RegisterActivity register = fill("new@example.com");
        assertEquals(register.getResources().getStringArray(R.array.area)[2],
                ((TextView) register.findViewById(R.id.tv_area)).getText().toString());
        assertEquals(register.getResources().getStringArray(R.array.age)[1],
                ((TextView) register.findViewById(R.id.tv_age)).getText().toString());
        click(register, R.id.btn_reg);
        assertEquals("success", toast());
        assertTrue(register.isFinishing());
        started(register, LoginActivity.class);
    }

    @Test
    public void knownEmailShowsServerMessage() {
        RegisterActivity register = fill("demo@example.com");
        click(register, R.id.btn_reg);
        assertEquals("This email is already registered", toast());
    }

    @Test
    public void blankEmailOrUnpickedFieldShowsFormError() {
        // A single space counts as a blank address.
        RegisterActivity register = fill(" ");
        click(register, R.id.btn_reg);
        assertEquals(register.getString(R.string.error01), toast());
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_email_reg)).setText("x@example.com");
        // A real address with age item 0 still fails, so item 0 of the age list is not taken as a
        // choice.
        pick(register, R.id.tv_area, 1);
        pick(register, R.id.tv_age, 0);
        click(register, R.id.btn_reg);
        assertEquals(register.getString(R.string.error01), toast());
    }

    @Test
    public void backReturnsToLogin() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Back leaves the form and opens login.
        register.onBackPressed();
        started(register, LoginActivity.class);
    }
}
