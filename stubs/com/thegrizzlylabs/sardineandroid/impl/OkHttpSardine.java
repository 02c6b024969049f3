// Stand-in for com.thegrizzlylabs.sardineandroid OkHttpSardine (JitPack-only library): WebDAV PROPFIND/GET/PUT/MKCOL over okhttp.
package com.thegrizzlylabs.sardineandroid.impl;

import android.util.Xml;

import com.thegrizzlylabs.sardineandroid.DavResource;
import com.thegrizzlylabs.sardineandroid.Sardine;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * WebDAV client on an OkHttp client, sending Basic credentials with each request once they are set.
 */
public class OkHttpSardine implements Sardine {
    private static final String PROPFIND_BODY = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<D:propfind xmlns:D=\"DAV:\"><D:allprop/></D:propfind>";

    private final OkHttpClient client;
    private volatile String authorization;

    public OkHttpSardine(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public void setCredentials(String username, String password) {
        authorization = Credentials.basic(username, password);
    }

    @Override
    public List<DavResource> list(String url) throws IOException {
        try (Response response = propfind(url, "1")) {
            check(response, url);
            return parse(response.request().url(), response.body().byteStream());
        } catch (XmlPullParserException e) {
            throw new IOException("Bad PROPFIND reply from " + url, e);
        }
    }

    @Override
    public InputStream get(String url) throws IOException {
        Response response = execute(request(url).get());
        check(response, url);
        return response.body().byteStream();
    }

    @Override
    public void put(String url, File localFile, String contentType) throws IOException {
        MediaType type = contentType == null ? null : MediaType.parse(contentType);
        try (Response response = execute(request(url).put(RequestBody.create(localFile, type)))) {
            check(response, url);
        }
    }

    @Override
    public boolean exists(String url) throws IOException {
        try (Response response = propfind(url, "0")) {
            if (response.code() == 404) {
                return false;
            }
            check(response, url);
            return true;
        }
    }

    @Override
    public void createDirectory(String url) throws IOException {
        try (Response response = execute(request(url).method("MKCOL", null))) {
            check(response, url);
        }
    }

    private Response propfind(String url, String depth) throws IOException {
        RequestBody body = RequestBody.create(PROPFIND_BODY, MediaType.parse("text/xml; charset=utf-8"));
        return execute(request(url).header("Depth", depth).method("PROPFIND", body));
    }

    private Request.Builder request(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        if (authorization != null) {
            builder.header("Authorization", authorization);
        }
        return builder;
    }

    private Response execute(Request.Builder builder) throws IOException {
        return client.newCall(builder.build()).execute();
    }

    private static void check(Response response, String url) throws IOException {
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + url);
        }
    }

    /** Reads the multistatus reply: one resource per response element, hrefs resolved against {@code base}. */
    private static List<DavResource> parse(HttpUrl base, InputStream in) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        List<DavResource> resources = new ArrayList<>();
        String href = null;
        String displayName = null;
        String length = null;
        boolean directory = false;
        String text = "";
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                text = "";
                if ("response".equals(name)) {
                    href = displayName = length = null;
                    directory = false;
                } else if ("collection".equals(name)) {
                    directory = true;
                }
            } else if (event == XmlPullParser.TEXT) {
                text += parser.getText();
            } else if (event == XmlPullParser.END_TAG) {
                if ("href".equals(name) && href == null) {
                    href = text.trim();
                } else if ("displayname".equals(name)) {
                    displayName = text.trim();
                } else if ("getcontentlength".equals(name)) {
                    length = text.trim();
                } else if ("response".equals(name) && href != null) {
                    HttpUrl resolved = base.resolve(href);
                    long size = length == null || length.isEmpty() ? -1 : Long.parseLong(length);
                    resources.add(new DavResource(resolved == null ? base.uri() : resolved.uri(), displayName, directory, size));
                }
            }
        }
        return resources;
    }
}
