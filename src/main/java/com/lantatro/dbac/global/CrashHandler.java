/*
 * Replaces the process default uncaught-exception handler with a singleton that prints each crash,
 * appends a timestamped stack trace to log_dbac.txt in the external cache directory, then kills
 * the process. init() must run after App has set its context, because the log path comes from
 * App.getContext(). The handler it replaces is kept, but it is only called when there is no
 * throwable to log.
 */
package com.lantatro.dbac.global;

import android.content.Context;
import android.os.Process;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description:线程异常捕获
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    private static CrashHandler instance = new CrashHandler();

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        //保存原有的默认handler
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //设置处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // handleException is false only for a null throwable; then the saved handler, if there is
        // one, takes over and the kill below is skipped.
        if (!handleException(e)) {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(t, e);
                return;
            }
        }
        // Reached after every logged crash, so the previous default handler never sees it.
        Process.killProcess(Process.myPid());
        System.exit(1);
    }

    public boolean handleException(Throwable e) {
        if (e == null) {
            return false;
        }
        e.printStackTrace();
        //日志保存
        saveCrashLog(e);
        return true;
    }

    private void saveCrashLog(Throwable e) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(new Date());
        File temp = new File(App.getContext().getExternalCacheDir(), "log_dbac.txt");
        StringWriter sw = new StringWriter();
        // Entry layout: a time line, the stack trace, then a blank line separating it from the
        // next crash.
        sw.append(time).append('\n');
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        sw.append('\n');
        //文件写入
        writeToFile(temp, sw.toString());
    }

    private void writeToFile(File file, String stackTrace) {
        FileWriter writer = null;
        try {
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // Opened in append mode, so entries from earlier crashes stay in the file.
            writer = new FileWriter(file, true);
            writer.append(stackTrace);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
