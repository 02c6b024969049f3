/*
 * Drives BackUpActivity and the backup helpers against a MockWebServer that acts as a small WebDAV
 * folder. The dispatcher refuses requests without the expected Authorization header. A PUT records
 * the upload into files and uploaded, a GET returns the last uploaded bytes, and any other method
 * gets a 207 listing built from files. Tests save a login, open the activity or call the helpers,
 * then poll the main looper with waitFor until the background work shows up in the adapter, the
 * server state or a toast. The gate latch lets one test hold the first upload's existence check
 * while a second upload runs.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.androidx.BackupData;
import com.androidx.HttpClients;
import com.androidx.PathHelper;
import com.androidx.Prefs;
import com.androidx.WebDavBackupClickListener;
import com.androidx.WebDavConfig;
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipInputStream;

import app.tvbox.jx.oc.main.R;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class BackUpActivityTest {
    /**
     * Started in setUp and shut down in tearDown, so each test gets its own folder contents.
     */
    private final MockWebServer server = new MockWebServer();
    /** File names in the WebDAV folder and the bytes last uploaded. */
    private final List<String> files = new ArrayList<>();
    /**
     * Volatile because the dispatcher writes it on the server's thread and the test thread reads
     * or swaps it.
     */
    private volatile byte[] uploaded;
    /** When set, the first existence check waits for the last count. */
    private volatile CountDownLatch gate;
    /**
     * Kept so tearDown can destroy whichever activity the test left open.
     */
    private ActivityController<BackUpActivity> controller;

    @Before
    public void setUp() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Any request without this exact header gets 401, so each listing, upload and
                // download in the tests must carry the saved login.
                if (!"Basic dTpw".equals(request.getHeader("Authorization"))) {
                    return new MockResponse().setResponseCode(401);
                }
                switch (request.getMethod()) {
                    case "PUT":
                        // The file name is the path with the "/dav/" prefix removed, so a PUT to
                        // "/dav/b.zip" adds "b.zip" to the listing.
                        uploaded = request.getBody().readByteArray();
                        files.add(request.getPath().substring("/dav/".length()));
                        return new MockResponse().setResponseCode(201);
                    case "GET":
                        // Every GET returns the last uploaded bytes whatever the path, which lets
                        // the restore test choose what is downloaded by swapping uploaded.
                        return new MockResponse().setBody(new Buffer().write(uploaded));
                    default:
                        // Read into a local once, so the null check and the latch calls use the
                        // same latch even if the field changes.
                        CountDownLatch g = gate;
                        // Only a Depth 0 check made while the count is still 2 stops here: it
                        // counts down to 1 and waits until the test counts down again. A later
                        // check sees count 1 and goes straight through.
                        if (g != null && "0".equals(request.getHeader("Depth")) && g.getCount() == 2) {
                            g.countDown();
                            g.await();
                        }
                        // 207 Multi-Status, the reply WebDAV clients expect for a listing.
                        return new MockResponse().setResponseCode(207).setBody(listing());
                }
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws IOException {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.shutdown();
    }

    /**
     * The first response is the folder /dav/ itself, marked as a collection. Then comes one plain
     * resource per name in files, in insertion order.
     */
    private String listing() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><D:multistatus xmlns:D=\"DAV:\">"
                + "<D:response><D:href>/dav/</D:href><D:propstat><D:prop><D:resourcetype><D:collection/>"
                + "</D:resourcetype></D:prop></D:propstat></D:response>");
        for (String name : files) {
            xml.append("<D:response><D:href>/dav/").append(name).append("</D:href><D:propstat><D:prop>"
                    + "<D:resourcetype/></D:prop></D:propstat></D:response>");
        }
        return xml.append("</D:multistatus>").toString();
    }

    private void login() {
        // Points the saved WebDAV login at this server's /dav folder.
        WebDavConfig.save(new WebDavBackUpBean(server.url("/dav").toString(), "u", "p"));
    }

    private BackUpActivity open() {
        // setup() takes the activity through create, start and resume, so its startup loading has
        // begun when this returns.
        controller = Robolectric.buildActivity(BackUpActivity.class).setup();
        return controller.get();
    }

    /**
     * Polls up to 500 times at 20 ms, about ten seconds, idling the main looper each round so
     * posted UI updates land. The final assert fails if the condition never held.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    private static List<String> rows(BackUpActivity activity) {
        List<String> rows = new ArrayList<>();
        for (Object o : activity.getAdapter().getData()) {
            BackUpActivity.BackUpItem item = (BackUpActivity.BackUpItem) o;
            // Type 16 rows are headers and are shown with a leading '#' and their title. Other
            // rows use the WebDAV resource's display name.
            rows.add(item.type == 16 ? "#" + item.title : item.resource.getDisplayName());
        }
        return rows;
    }

    @Test
    public void opensWithSavedLoginListsZipBackupsNewestFirst() throws Exception {
        // A text file and two zips in oldest-first order. The expected rows drop the text file and
        // put the newer zip first.
        files.add("20240101_000000.zip");
        files.add("notes.txt");
        files.add("20250101_000000.zip");
        login();
        BackUpActivity activity = open();
        waitFor(() -> activity.getAdapter().getItemCount() == 3);
        assertEquals("[#WebDAV备份, 20250101_000000.zip, 20240101_000000.zip]", rows(activity).toString());
        // The first request is a Depth 1 listing of the folder's children.
        assertEquals("1", server.takeRequest().getHeader("Depth"));
        // Three child views mean the header and both backups were actually laid out, not just held
        // in the adapter.
        assertEquals(3, activity.recyclerView.getChildCount());
    }

    @Test
    public void loginPostedToQrAddressFillsListAndBadLoginIsRefused() throws Exception {
        files.add("a.zip");
        BackUpActivity activity = open();
        shadowOf(Looper.getMainLooper()).idle();
        // With no saved login nothing is listed and no request reaches the server.
        assertEquals(0, activity.getAdapter().getItemCount());
        assertEquals(0, server.getRequestCount());
        // Reads the QR bitmap's pixels and decodes them with ZXing to get the address a phone
        // would post the login to.
        Bitmap qr = ((BitmapDrawable) activity.qrCodeImage.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String address = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertTrue(address, address.endsWith("/sync/sendWebDavBean"));
        OkHttpClient http = new OkHttpClient();
        // An ftp URL must be refused with 400.
        FormBody bad = new FormBody.Builder().add("url", "ftp://x").add("name", "u").add("pwd", "p").build();
        try (Response response = http.newCall(new Request.Builder().url(address).post(bad).build()).execute()) {
            assertEquals(400, response.code());
        }
        FormBody good = new FormBody.Builder().add("url", server.url("/dav/").toString()).add("name", "u").add("pwd", "p").build();
        try (Response response = http.newCall(new Request.Builder().url(address).post(good).build()).execute()) {
            assertEquals(200, response.code());
        }
        // After the good login, the activity lists the folder: the header plus a.zip.
        waitFor(() -> activity.getAdapter().getItemCount() == 2);
        assertEquals("u", WebDavConfig.load().getName());
    }

    @Test
    public void autoBackupSwitchFlipsAndPersists() {
        BackUpActivity activity = open();
        // The label starts in its off state. A click flips it, stores true under WEB_DAV_BACK_UP,
        // and a freshly opened activity shows it still on, so the state is read from Prefs.
        assertEquals("关", activity.exitBackupText.getText().toString());
        activity.findViewById(R.id.exitBackUp).performClick();
        assertEquals("开", activity.exitBackupText.getText().toString());
        assertEquals(true, Prefs.get("WEB_DAV_BACK_UP", false));
        // The first activity is destroyed here because open() replaces controller, and tearDown
        // only destroys the last one.
        controller.pause().stop().destroy();
        assertEquals("开", open().exitBackupText.getText().toString());
    }

    @Test
    public void webDavBackupUploadsZipAndListsIt() throws Exception {
        login();
        BackUpActivity activity = open();
        // The folder is empty, so only the header row appears once loading ends.
        waitFor(() -> activity.getAdapter().getItemCount() == 1);
        activity.findViewById(R.id.llWebDavBackup).performClick();
        waitFor(() -> activity.getAdapter().getItemCount() == 2);
        assertTrue(entries(new ZipInputStream(new Buffer().write(uploaded).inputStream())).contains("shared_prefs/prefs.xml"));
        assertTrue(files.get(0).endsWith(".zip"));
        // Waits until no cache file starting with "tmp" is left, so the temporary zip must be
        // removed after the upload.
        waitFor(() -> new File(PathHelper.getCachePath()).list((d, n) -> n.startsWith("tmp")).length == 0);
    }

    @Test
    public void twoWebDavBackupsAtOnceBothUpload() throws Exception {
        login();
        // With a count of 2, the first upload's Depth 0 check drops the count to 1 and blocks
        // inside the dispatcher.
        gate = new CountDownLatch(2);
        OkHttpSardine client = new OkHttpSardine(HttpClients.defaultClient);
        WebDavBackupClickListener.upload(client, () -> { });
        // A count of 1 means the first upload is now held on the server.
        waitFor(() -> gate.getCount() == 1);
        WebDavBackupClickListener.upload(client, () -> { });
        // The second upload finishes while the first is still held, so it does not wait for the
        // first.
        waitFor(() -> files.size() == 1);
        // Releases the held check, after which the first upload completes too.
        gate.countDown();
        waitFor(() -> files.size() == 2);
    }

    @Test
    public void restoreBringsSavedPreferencesBack() throws Exception {
        // KEY is "before" when zipped and "after" when the activity opens, so a good restore shows
        // up as "before" again.
        Prefs.put("KEY", "before");
        File zip = new File(PathHelper.getCachePath(), "b.zip");
        BackupData.zip(zip);
        uploaded = java.nio.file.Files.readAllBytes(zip.toPath());
        files.add("b.zip");
        Prefs.put("KEY", "after");
        login();
        BackUpActivity activity = open();
        // Two child views: the header and the row for b.zip, which the restore clicks below.
        waitFor(() -> activity.recyclerView.getChildCount() == 2);
        byte[] zipped = uploaded;
        // The first restore downloads bytes that are not a zip. It must fail with "no backup
        // entry" and leave KEY untouched.
        uploaded = "not a zip".getBytes();
        activity.recyclerView.getChildAt(1).performClick();
        waitFor(() -> "恢复失败: no backup entry".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("after", Prefs.get("KEY", ""));
        // The real zip bytes are served again, so the second click succeeds and brings back
        // "before".
        uploaded = zipped;
        activity.recyclerView.getChildAt(1).performClick();
        waitFor(() -> "恢复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("before", Prefs.get("KEY", ""));
    }

    @Test
    public void leavingHomeBacksUpOnlyWithSwitchOn() throws Exception {
        login();
        // Each pass finishes and destroys a HomeActivity, first with the switch off, then on. Only
        // the pass with the switch on should upload.
        for (boolean on : new boolean[] {false, true}) {
            Prefs.put("WEB_DAV_BACK_UP", on);
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
            home.get().finish();
            home.pause().stop().destroy();
        }
        waitFor(() -> files.size() == 1 && "备份成功".equals(ShadowToast.getTextOfLatestToast()));
        // Checked again after the wait, so a second upload from the off pass would show as a count
        // of two.
        assertEquals(1, files.size());
        assertTrue(entries(new ZipInputStream(new Buffer().write(uploaded).inputStream())).contains("shared_prefs/prefs.xml"));
    }

    @Test
    public void localBackupWritesZipOfPreferences() throws Exception {
        Prefs.put("KEY", "v");
        BackUpActivity activity = open();
        activity.findViewById(R.id.llBackup).performClick();
        File dir = PathHelper.getBackupDir();
        // Waits for exactly one file in the backup folder and some toast, then checks the zip
        // holds the preferences file.
        waitFor(() -> dir.list().length == 1 && ShadowToast.getTextOfLatestToast() != null);
        assertTrue(entries(new ZipInputStream(new FileInputStream(dir.listFiles()[0]))).contains("shared_prefs/prefs.xml"));
    }

    /**
     * Reads entry names in order until getNextEntry returns null. The stream is left open.
     */
    private static List<String> entries(ZipInputStream zip) throws IOException {
        List<String> names = new ArrayList<>();
        for (java.util.zip.ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
            names.add(e.getName());
        }
        return names;
    }
}
