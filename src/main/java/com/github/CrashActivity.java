/*
 * Shows a crash report passed in the "popup_crash" extra, where the marker "phoneInfo" splits a
 * leading part from a detail part. The marker is removed from the displayed text. Detail lines
 * that mention an exception or the app's package prefix are drawn bold italic in red. Pressing
 * back finishes the task's activities and starts the app's launch activity again.
 */
package com.github;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.media.player.box.ui.R;

public final class CrashActivity extends AppCompatActivity {
    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, and then the launch intent starts the app fresh.
        finishAffinity();
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        String crash = intent.getStringExtra("popup_crash");
        String checkedCrash = crash == null ? "" : crash;
        List<String> parts = StringsKt.split(checkedCrash, new String[]{"phoneInfo"}, false, 0);
        String current = parts.get(0);
        String detail = parts.get(1);
        SpannableString spannableString = new SpannableString(checkedCrash.replace("phoneInfo", ""));
        List<String> splitDetail = StringsKt.split(detail, new String[]{"\n"}, false, 0);
        String packageName = getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        // Drops the last dot segment, for example "a.b.c" gives "a.b", so stack frames from
        // sibling packages under the same prefix also match.
        String packageNameStripped = packageName.substring(0, packageName.lastIndexOf("."));
        Intrinsics.checkNotNullExpressionValue(packageNameStripped, "substring(...)");
        // Start begins past end, so no span is set until some line matches.
        int start = current.length() - 1;
        int end = 0;
        // Where the line stands in the displayed text.
        int at = current.length();
        // Highlight exception lines and lines that come from the app's own package
        for (String e : splitDetail) {
            if (StringsKt.contains(e, "exception", true)) {
                start = at;
                end = e.length() + start;
            }
            if (StringsKt.contains(e, packageNameStripped, false)) {
                start = at;
                end = e.length() + start;
            }
            // Once a line has matched, start and end keep that range, so later lines apply the
            // same spans again until another match moves them.
            if (end >= start) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fe6063")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The extra 1 counts the newline removed by the split. For example, lines "ab" and "c"
            // after a 10-character head start at 10 and 13.
            at += e.length() + 1;
        }
        ((TextView) findViewById(R.id.crash_log_tv)).setText(spannableString);
    }
}
