package com.github.tvbox.osc.base;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import com.github.CrashActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The application; other classes reach it through {@code App.Companion.getInstance()}.
 */
public class App extends Application {
    public static final Companion Companion = new Companion();
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> showCrash(error));
    }

    /**
     * Opens the crash screen on a report of the device information, the "phoneInfo" marker and
     * the stack trace, then ends the crashed process.
     */
    void showCrash(Throwable error) {
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        String device = "Brand: " + Build.BRAND + "\nModel: " + Build.MODEL + "\nAndroid: "
                + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n\n";
        Intent intent = new Intent(this, CrashActivity.class)
                .putExtra("popup_crash", device + "phoneInfo" + trace)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        Process.killProcess(Process.myPid());
    }

    public static final class Companion {
        public final App getInstance() {
            return instance;
        }
    }
}
