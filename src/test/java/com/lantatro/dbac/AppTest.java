package com.lantatro.dbac;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.lantatro.dbac.global.App;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in API server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static ApiServer server;

    /** Each test has a server of its own, with the data file's state. */
    @Before
    public void startServer() throws IOException {
        server = new ApiServer(0, Paths.get("stubs"));
        System.setProperty("dbac.api", server.base());
    }

    /** Also lets the charts' background loads end before the next test's app opens its database. */
    @After
    public void stopServer() throws InterruptedException {
        server.stop();
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue("background loads still running", done.await(10, TimeUnit.SECONDS));
    }

    /** Puts a server with the data of folder in place of this test's. */
    public static void serve(Path folder) throws IOException {
        server.stop();
        server = new ApiServer(0, folder);
        System.setProperty("dbac.api", server.base());
    }

    /** Runs the main thread, its clock going with real time, until done holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Waits for a new custom toast and gives its text. */
    public static String toast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        String text = ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
        ShadowToast.reset();
        return text;
    }

    /** Posts the fields (key, value, key, value...) to the stand-in server; gives its answer. */
    public static String post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        return new OkHttpClient().newCall(new Request.Builder().url(server.base() + path).post(form.build()).build())
                .execute().body().string();
    }

    /** Signs the account for tries in and stores its ticket, as the login screen does. */
    public static String signIn() throws IOException {
        String body = post("/login", "email", "demo@example.com", "password", "demo1234");
        String ticket = body.replaceAll(".*\"ticket\":\"([^\"]*)\".*", "$1");
        App.preferences.edit().putString("ticket", ticket).commit();
        return ticket;
    }

    /** The intent with which from last started an activity, which must be of type. */
    public static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the activity that from asked for last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
