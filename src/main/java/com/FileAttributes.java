package com;

import com.jcraft.jsch.SftpATTRS;

/** Attributes of a remote file, over JSch's SftpATTRS. */
public class FileAttributes {
    private final SftpATTRS attrs;

    FileAttributes(SftpATTRS attrs) {
        this.attrs = attrs;
    }

    public boolean isDirectory() {
        return attrs.isDir();
    }

    public boolean isFile() {
        return attrs.isReg();
    }

    public boolean isLink() {
        return attrs.isLink();
    }

    public long getSize() {
        return attrs.getSize();
    }

    /** Seconds since the epoch. */
    public long getModifiedTime() {
        return attrs.getMTime() & 0xffffffffL;
    }

    /** The permissions as ls shows them, e.g. "drwxr-xr-x". */
    public String getPermissions() {
        return attrs.getPermissionsString();
    }

    /** The mode bits. */
    public int getRawMode() {
        return attrs.getPermissions();
    }

    public int getOwner() {
        return attrs.getUId();
    }

    public int getGroup() {
        return attrs.getGId();
    }
}
