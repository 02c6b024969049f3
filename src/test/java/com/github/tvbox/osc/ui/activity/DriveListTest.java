/*
 * Calls DriveActivity.list directly against a MockWebServer to check how WebDAV and Alist folders
 * are read. It covers the WebDAV listing that drops the folder's own entry and sends the saved
 * login, and percent-encoding of odd folder names. It also covers the Alist list API request body
 * and its error message. One test opens a drive in the activity, goes back before a delayed reply
 * arrives, and checks that the late reply does not replace the drive list.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.androidx.DriveFolderFile;
import com.androidx.StorageDrive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class DriveListTest {
    /** A WebDAV drive lists the folder's children (the folder itself left out) with the saved login. */
    @Test
    public void listsWebDavFolder() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The listing holds the folder itself, one subfolder and one file; only the last two
            // should be returned.
            server.enqueue(new MockResponse().setResponseCode(207).setBody("<?xml version=\"1.0\"?><D:multistatus xmlns:D=\"DAV:\">"
                    + "<D:response><D:href>/dav/</D:href><D:propstat><D:prop><D:resourcetype><D:collection/></D:resourcetype></D:prop></D:propstat></D:response>"
                    + "<D:response><D:href>/dav/films/</D:href><D:propstat><D:prop><D:resourcetype><D:collection/></D:resourcetype></D:prop></D:propstat></D:response>"
                    + "<D:response><D:href>/dav/a.mp4</D:href><D:propstat><D:prop><D:resourcetype/></D:prop></D:propstat></D:response>"
                    + "</D:multistatus>"));
            StorageDrive drive = new StorageDrive("dav", StorageDrive.Type.WEBDAV, server.url("/dav").toString(), "u", "p");
            List<DriveFolderFile> out = new ArrayList<>();
            // A root folder with an empty path lists the drive's base URL.
            DriveActivity.list(new DriveFolderFile(null, drive, "dav", "", false), out);
            assertEquals(2, out.size());
            assertEquals("films", out.get(0).name);
            assertEquals(false, out.get(0).isFile);
            assertEquals("a.mp4", out.get(1).name);
            assertEquals(true, out.get(1).isFile);
            // The saved login must be sent as Basic authorization.
            assertEquals("Basic dTpw", server.takeRequest().getHeader("Authorization"));
            server.enqueue(new MockResponse().setResponseCode(207).setBody("<D:multistatus xmlns:D=\"DAV:\"/>"));
            // A folder named "C#" must be requested with '#' percent-encoded; otherwise the rest
            // of the path would be read as a URL fragment.
            DriveActivity.list(new DriveFolderFile(null, drive, "C#", "C#/", false), out);
            assertEquals("/dav/C%23/", server.takeRequest().getPath());
        }
    }

    /** A listing that comes back after the user went back to the drives does not replace them. */
    @Test
    public void lateListingLeavesTheDrives() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The reply's headers are held back 300 ms, so the listing arrives after the user has
            // gone back.
            server.enqueue(new MockResponse().setResponseCode(207).setBody("<D:multistatus xmlns:D=\"DAV:\"/>").setHeadersDelay(300, TimeUnit.MILLISECONDS));
            StorageDrive.add(new StorageDrive("dav", StorageDrive.Type.WEBDAV, server.url("/dav").toString(), null, null));
            DriveActivity activity = Robolectric.buildActivity(DriveActivity.class).setup().get();
            activity.listView.getChildAt(0).performClick();
            activity.onBackPressed();
            // Waiting for the request makes sure the listing was already sent before the back
            // press is checked.
            server.takeRequest();
            // 600 ms is longer than the 300 ms delay, so the late reply has arrived and been
            // posted by the time the looper idles.
            Thread.sleep(600);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, activity.driveAdapter.getItemCount());
        }
    }

    /** An Alist drive lists a folder through the site's list API, sending the path and password; a reply without data fails with its message. */
    @Test
    public void listsAlistFolder() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"content\":[{\"name\":\"films\",\"is_dir\":true},{\"name\":\"a.mp4\",\"is_dir\":false}]}}"));
            // The trailing slash is stripped from the base URL, so list appends the API path to a
            // bare host.
            StorageDrive drive = new StorageDrive("alist", StorageDrive.Type.ALISTWEB, server.url("").toString().replaceAll("/$", ""), null, "pw");
            List<DriveFolderFile> out = new ArrayList<>();
            DriveActivity.list(new DriveFolderFile(null, drive, "alist", "", false), out);
            // Folder paths end in '/', so a child folder's path can be extended directly.
            assertEquals("films/", out.get(0).path);
            assertEquals(true, out.get(1).isFile);
            // The root is sent as "/" along with the drive's password.
            assertEquals("{\"path\":\"/\",\"password\":\"pw\"}", server.takeRequest().getBody().readUtf8());
            server.enqueue(new MockResponse().setBody("{\"code\":403,\"message\":\"password is incorrect\",\"data\":null}"));
            // Listing the films folder gets code 403 and null data, which must fail with an
            // IOException carrying the server's message.
            assertEquals("password is incorrect", assertThrows(IOException.class, () -> DriveActivity.list(out.get(0), out)).getMessage());
        }
    }
}
