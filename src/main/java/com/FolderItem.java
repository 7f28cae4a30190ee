package com;

import com.jcraft.jsch.ChannelSftp;

/** One entry of a remote folder listing, over JSch's LsEntry. */
public class FolderItem implements ArchiveEntry {
    private final ChannelSftp.LsEntry entry;

    FolderItem(ChannelSftp.LsEntry entry) {
        this.entry = entry;
    }

    @Override
    public String getName() {
        return entry.getFilename();
    }

    @Override
    public FileAttributes getAttributes() {
        return new FileAttributes(entry.getAttrs());
    }
}
