package com.androidx;

import com.github.tvbox.osc.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the spider jar named by the config into the cache directory.
 */
public final class JarLoader {
    private JarLoader() {
    }

    /** Fetches {@code url} in the background; {@code callback} hears of it on the main thread. */
    public static void load(String url, Callback callback) {
        TaskRunner.execute(() -> {
            try {
                fetch(url, new File(App.Companion.getInstance().getCacheDir(), "spider.jar"));
                TaskRunner.mainHandler.post(() -> callback.onLoaded(true));
            } catch (Exception e) {
                String msg = String.valueOf(e.getMessage());
                TaskRunner.mainHandler.post(() -> callback.error(msg));
            }
        });
    }

    private static void fetch(String url, File file) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = RequestManager.INSTANCE.client.http.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }

    /** Outcome of a jar load. */
    public interface Callback {
        void onLoaded(boolean success);

        void error(String msg);
    }
}
