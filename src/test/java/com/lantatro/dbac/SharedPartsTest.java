/*
 * Checks two shared pieces of the app. The crash handler must be installed as the default
 * uncaught-exception handler and append each handled exception to log_dbac.txt in the external
 * cache directory. The loading dialog and toast are reached through MenuListActivity.
 */
package com.lantatro.dbac;

import android.app.Dialog;
import android.view.KeyEvent;

import com.lantatro.dbac.activity.MenuListActivity;
import com.lantatro.dbac.global.App;
import com.lantatro.dbac.global.CrashHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class SharedPartsTest extends AppTest {

    @Test
    public void crashesAreAppendedToTheLog() throws Exception {
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        CrashHandler.getInstance().handleException(new IllegalStateException("first crash"));
        CrashHandler.getInstance().handleException(new IllegalStateException("second crash"));
        String log = new String(Files.readAllBytes(new File(App.getContext().getExternalCacheDir(), "log_dbac.txt").toPath()));
        // Each entry must start with a yyyy-MM-dd HH:mm:ss stamp on its own line followed by the
        // exception text, with a blank line before the second entry. (?s) lets .* span newlines,
        // so both entries must appear in order.
        assertTrue(log, log.matches("(?s)\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\njava.lang.IllegalStateException: first crash.*"
                + "\n\n\\d{4}-.*second crash.*"));
    }

    @Test
    public void loadingDialogGoesOnBackOnlyAndToastShowsText() {
        MenuListActivity activity = Robolectric.buildActivity(MenuListActivity.class).setup().get();
        activity.showLoading2();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog consumes other keys such as volume up without closing. Only back dismisses
        // it.
        assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(dialog.isShowing());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        activity.showToast("hello");
        assertEquals("hello", toast());
    }
}
