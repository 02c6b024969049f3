package com.github.tvbox.osc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.androidx.Prefs;
import com.github.tvbox.osc.ui.activity.HomeActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/**
 * Start command (plays the host's and the user's part, like {@code am start} and a remote):
 * saves each {@code -Dpref.KEY=VALUE} through {@link Prefs} (JSON values as JSON), opens the
 * launcher and waits for its config load when {@code -Dactivity=...} names another screen and
 * "api_url" is set, then launches the named activity (the launcher when none is named) with each
 * {@code -Dextra.KEY=VALUE} as a string extra and prints the visible texts of its window. Each of
 * {@code -Dclick=A,B,...} taps the view whose id name or text is A, in a showing dialog or the
 * screen, waits for the work it starts and prints the texts and the new toasts. A picture of the
 * screen goes to target/screen.png. Not part of the test suite; run it with {@code -Dtest=StartScreen}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp")
public class StartScreen {
    private final List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    private int printedToasts;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name);
        for (Map.Entry<Object, Object> property : System.getProperties().entrySet()) {
            String key = property.getKey().toString();
            String value = property.getValue().toString();
            if (key.startsWith("extra.")) {
                intent.putExtra(key.substring("extra.".length()), value);
            } else if (key.startsWith("pref.")) {
                Object json = value;
                try {
                    json = JsonParser.parseString(value);
                } catch (RuntimeException notJson) {
                    // A plain string.
                }
                Prefs.put(key.substring("pref.".length()), json);
            }
        }
        if (!name.isEmpty() && !name.equals(HomeActivity.class.getName()) && !Prefs.get("api_url", "").isEmpty()) {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            for (int i = 0; i < 100 && home.loadTask.dialog.getWindow().getDecorView().getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== " + type.getName());
        print(settle(activity));
        for (String click : System.getProperty("click", "").split(",")) {
            if (click.isEmpty()) {
                continue;
            }
            View view = dialog() == null ? null : find(dialog(), click);
            view = view == null ? find(activity.getWindow().getDecorView(), click) : view;
            if (view == null) {
                throw new AssertionError("Nothing to tap: " + click);
            }
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
            System.out.println("== tapped " + click);
            print(settle(activity));
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + file.getAbsolutePath());
    }

    /** The window of the dialog showing, or null. */
    private static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /**
     * Runs the main thread's work every 100 ms until the texts and toasts have stayed the same
     * for a second (the work started has ended), for five seconds at most; gives the texts.
     */
    private String settle(Activity activity) throws InterruptedException {
        String texts = null;
        for (int same = 0, i = 0; same < 10 && i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            StringBuilder now = new StringBuilder();
            texts(activity.getWindow().getDecorView(), now);
            if (dialog() != null) {
                texts(dialog(), now.append("-- dialog\n"));
            }
            now.append(toasts.size());
            same = now.toString().equals(texts) ? same + 1 : 0;
            texts = now.toString();
        }
        return texts.substring(0, texts.lastIndexOf('\n') + 1);
    }

    private void print(String texts) {
        System.out.print(texts);
        for (; printedToasts < toasts.size(); printedToasts++) {
            System.out.println("-- toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(printedToasts)), "text"));
        }
    }

    /** The first visible view under {@code view} whose id name or text is {@code key}. */
    private static View find(View view, String key) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() > 0xFFFFFF && key.equals(view.getResources().getResourceEntryName(view.getId()))
                || view instanceof TextView && key.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
