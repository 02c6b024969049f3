// Stand-in for com.thegrizzlylabs.sardineandroid Sardine (JitPack-only library): the WebDAV client calls the app makes.
package com.thegrizzlylabs.sardineandroid;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * A WebDAV client; every call fails with an IOException when the server answers an error status.
 */
public interface Sardine {
    void setCredentials(String username, String password);

    /** The folder itself followed by its direct children. */
    List<DavResource> list(String url) throws IOException;

    InputStream get(String url) throws IOException;

    void put(String url, File localFile, String contentType) throws IOException;

    boolean exists(String url) throws IOException;

    void createDirectory(String url) throws IOException;
}
