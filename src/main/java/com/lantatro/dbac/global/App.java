/*
 * Initializes process-wide state at startup: the static context, LitePal, crash logging, OkGo with
 * INFO debug logging, and the private "config" preferences other classes read statically.
 */
package com.lantatro.dbac.global;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.logging.Level;

import org.litepal.LitePal;

import com.lzy.okgo.OkGo;

public class App extends Application {
    public static SharedPreferences preferences;
    private static Context context;

    public static Context getContext() {
        return context;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the crash handler starts, because saving a crash log asks getContext() for
        // the cache directory.
        context = getApplicationContext();
        //LitePal
        LitePal.initialize(this);
        //错误日志
        CrashHandler.getInstance().init(this);
        OkGo.init(this);
        OkGo.getInstance().debug("OkGo", Level.INFO, true);

        preferences = getSharedPreferences("config",MODE_PRIVATE);
    }
}
