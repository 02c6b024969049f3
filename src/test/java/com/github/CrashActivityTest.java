/*
 * Feeds an exception that has a cause to the default uncaught-exception handler and checks the
 * report screen it opens. The text must begin with device info, and the exception line, the app
 * stack frame and the cause line must each carry a colour span. Pressing back must finish the
 * report and start HomeActivity.
 */
package com.github;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.github.tvbox.osc.base.App;

import app.tvbox.jx.oc.main.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashActivityTest {
    @Test
    public void uncaughtCrashOpensReportWithExceptionAndAppLinesInRed() {
        App app = (App) RuntimeEnvironment.getApplication();
        IllegalStateException error = new IllegalStateException("boom");
        // One frame is in the app's package, which the report must colour, and the other is a
        // platform frame.
        error.setStackTrace(new StackTraceElement[]{
                new StackTraceElement("app.tvbox.jx.oc.main.Player", "play", "Player.java", 7),
                new StackTraceElement("java.lang.Thread", "run", "Thread.java", 1)});
        IllegalStateException cause = new IllegalStateException("disk");
        // The cause reuses the app frame, so the same "at app.tvbox" line appears twice in the
        // report.
        cause.setStackTrace(new StackTraceElement[]{error.getStackTrace()[0]});
        error.initCause(cause);
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);

        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), report.getComponent().getClassName());
        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, report).setup().get();
        Spanned text = (Spanned) ((TextView) activity.findViewById(R.id.crash_log_tv)).getText();
        List<String> red = new ArrayList<>();
        // Collects the trimmed text under each colour span, so entries compare without surrounding
        // whitespace.
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            red.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().trim());
        }
        assertTrue(red.toString(), red.contains("java.lang.IllegalStateException: boom"));
        assertTrue(red.toString(), red.contains("at app.tvbox.jx.oc.main.Player.play(Player.java:7)"));
        assertTrue(red.toString(), red.contains("Caused by: java.lang.IllegalStateException: disk"));
        // The last occurrence of the app frame is the one in the cause's trace, and it must be
        // coloured as well.
        int again = text.toString().lastIndexOf("at app.tvbox");
        assertTrue(text.getSpans(again, again + 1, ForegroundColorSpan.class).length > 0);
        // The report must start with "Brand: " and must not contain the text "phoneInfo".
        assertTrue(text.toString().startsWith("Brand: ") && !text.toString().contains("phoneInfo"));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals("com.github.tvbox.osc.ui.activity.HomeActivity", restart.getComponent().getClassName());
    }
}
