// Stand-in for com.thegrizzlylabs.sardineandroid DavResource (JitPack-only library): one entry of a WebDAV listing.
package com.thegrizzlylabs.sardineandroid;

import java.net.URI;

/**
 * A file or folder on a WebDAV server, as described by a PROPFIND reply.
 */
public class DavResource {
    private final URI href;
    private final String displayName;
    private final boolean directory;
    private final long contentLength;

    public DavResource(URI href, String displayName, boolean directory, long contentLength) {
        this.href = href;
        this.displayName = displayName;
        this.directory = directory;
        this.contentLength = contentLength;
    }

    /** The absolute address of the resource. */
    public URI getHref() {
        return href;
    }

    /** The last segment of the path, decoded. */
    public String getName() {
        String path = href.getPath();
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The server's display name, or the name when the server gives none. */
    public String getDisplayName() {
        return displayName == null || displayName.isEmpty() ? getName() : displayName;
    }

    public boolean isDirectory() {
        return directory;
    }

    public long getContentLength() {
        return contentLength;
    }
}
