/*
 * Name and path pair; both fields stay mutable and nothing checks them.
 */
package models;

/**
 * A file found on the device: its display name and absolute path.
 */
public final class FileItem {
    public String name;
    public String path;

    public FileItem(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
