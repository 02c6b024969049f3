package com.androidx;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's small HTTP server, started on first use on the port of the CONTROL_PORT setting (any
 * free port when that one is taken). A phone posts a WebDAV login (url, name, pwd as form fields,
 * query parameters or JSON) to {@code sync/sendWebDavBean}; it is saved and a RefreshEvent of
 * type 31 is posted on the main thread.
 */
public final class ControlServer {
    private static ControlServer instance;
    private final ServerSocket socket;

    private ControlServer() throws IOException {
        ServerSocket bound;
        try {
            bound = new ServerSocket(Prefs.get("CONTROL_PORT", 9978));
        } catch (IOException e) {
            bound = new ServerSocket(0);
        }
        socket = bound;
        Thread thread = new Thread(this::acceptLoop, "control-server");
        thread.setDaemon(true);
        thread.start();
    }

    public static synchronized ControlServer get() {
        if (instance == null) {
            try {
                instance = new ControlServer();
            } catch (IOException e) {
                throw new IllegalStateException("Control server cannot start", e);
            }
        }
        return instance;
    }

    /** The base URL ending in "/": on the loopback address when {@code local}, else on this device's network address. */
    public String getAddress(boolean local) {
        String host = local ? InetAddress.getLoopbackAddress().getHostAddress() : networkAddress();
        return "http://" + host + ":" + socket.getLocalPort() + "/";
    }

    private static String networkAddress() {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (IOException ignored) {
            // No usable interface: fall back to the loopback address.
        }
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                BackgroundTasks.execute(() -> handle(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(Socket client) {
        try (Socket s = client) {
            InputStream in = s.getInputStream();
            String[] request = readLine(in).split(" ");
            int length = 0;
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                if (line.toLowerCase().startsWith("content-length:")) {
                    length = Integer.parseInt(line.substring(15).trim());
                }
            }
            byte[] body = new byte[length];
            for (int read = 0; read < length; ) {
                int n = in.read(body, read, length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            Uri uri = Uri.parse(request.length > 1 ? request[1] : "/");
            String reply = "/sync/sendWebDavBean".equals(uri.getPath()) ? receiveWebDav(uri, new String(body, StandardCharsets.UTF_8)) : null;
            respond(s.getOutputStream(), reply == null ? "404 Not Found" : reply.equals("ok") ? "200 OK" : "400 Bad Request",
                    reply == null ? "not found" : reply);
        } catch (IOException | RuntimeException e) {
            // A broken request only ends its own connection.
        }
    }

    private static String receiveWebDav(Uri uri, String body) {
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        WebDavBackUpBean bean;
        if (body.trim().startsWith("{")) {
            bean = new Gson().fromJson(body, WebDavBackUpBean.class);
        } else {
            Uri form = Uri.parse("?" + body);
            for (String name : form.getQueryParameterNames()) {
                params.put(name, form.getQueryParameter(name));
            }
            bean = new WebDavBackUpBean(params.get("url"), params.get("name"), params.get("pwd"));
        }
        if (bean == null || !bean.isValid()) {
            return "invalid webdav login";
        }
        WebDavConfig.save(bean);
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new RefreshEvent(31, bean)));
        return "ok";
    }

    private static void respond(OutputStream out, String status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + status + "\r\nContent-Type: text/plain; charset=utf-8\r\nContent-Length: "
                + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("UTF-8");
    }
}
