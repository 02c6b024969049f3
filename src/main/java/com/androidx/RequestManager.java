package com.androidx;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's shared HTTP client. Requests carry a tag so that a group of them can be cancelled.
 */
public final class RequestManager {
    public static final RequestManager INSTANCE = new RequestManager();

    public final Client client = new Client(new OkHttpClient());

    private RequestManager() {
    }

    /** An OkHttp client whose calls can be cancelled by tag. */
    public static final class Client {
        public final OkHttpClient http;

        public Client(OkHttpClient http) {
            this.http = http;
        }

        /** Fetches the body of {@code url}; a status other than 2xx is an error. */
        public String get(String url, String tag) throws IOException {
            try (Response response = http.newCall(new Request.Builder().url(url).tag(tag).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                return response.body().string();
            }
        }

        /** Cancels the queued and running calls with this tag. */
        public void cancelTag(String tag) {
            for (Call call : http.dispatcher().queuedCalls()) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
            for (Call call : http.dispatcher().runningCalls()) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }
}
