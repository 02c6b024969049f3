package com.androidx;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the drive tree: the root (saved drives), a drive, or a folder/file inside one.
 */
public final class DriveFolderFile {
    public final DriveFolderFile parent;
    public final StorageDrive drive;
    public final String name;
    public final String path;
    public final boolean isFile;
    public List<DriveFolderFile> children = new ArrayList<>();

    public DriveFolderFile(DriveFolderFile parent, StorageDrive drive, String name, String path, boolean isFile) {
        this.parent = parent;
        this.drive = drive;
        this.name = name;
        this.path = path;
        this.isFile = isFile;
    }

    public List<DriveFolderFile> getChildren() {
        return children;
    }
}
