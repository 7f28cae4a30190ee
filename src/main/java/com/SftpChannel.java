package com;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.SftpException;
import com.jcraft.jsch.SftpProgressMonitor;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * The SFTP channel of a session, over JSch's ChannelSftp. A failed request throws BlockParseException
 * with the server's status code.
 */
public class SftpChannel extends SshChannel {
    private final ChannelSftp sftp;

    SftpChannel(ChannelSftp sftp) {
        super(sftp);
        this.sftp = sftp;
    }

    public FileAttributes stat(String path) throws BlockParseException {
        try {
            return new FileAttributes(sftp.stat(path));
        } catch (SftpException e) {
            throw failure(e);
        }
    }

    /** Stats each path, following links; a path that can't be stat'ed is left out. */
    public HashMap statAll(List paths) {
        HashMap result = new HashMap();
        for (Object path : paths) {
            try {
                result.put(path, stat((String) path));
            } catch (BlockParseException e) {
                // a dangling link has no target attributes
            }
        }
        return result;
    }

    /** The entries of a folder (FolderItem each). */
    public Vector list(String path) throws BlockParseException {
        Vector items = new Vector();
        VectorCollector collector = new VectorCollector(this, items);
        try {
            sftp.ls(path, entry -> collector.sizeOf(new FolderItem(entry)));
        } catch (SftpException e) {
            throw failure(e);
        }
        return items;
    }

    /** Uploads a local file; mode 0 overwrites, 1 resumes, 2 appends. The monitor may be null. */
    public void putFile(String source, String target, EventLog monitor, int mode) throws BlockParseException {
        try {
            sftp.put(source, target, monitor == null ? null : new Progress(monitor), mode);
        } catch (SftpException e) {
            throw failure(e);
        }
    }

    /** Sets the permission bits of a file. */
    public void setFlags(int permissions, String path) throws BlockParseException {
        try {
            sftp.chmod(permissions, path);
        } catch (SftpException e) {
            throw failure(e);
        }
    }

    public void rename(String source, String target) throws BlockParseException {
        try {
            sftp.rename(source, target);
        } catch (SftpException e) {
            throw failure(e);
        }
    }

    public void makeDirectory(String path) throws BlockParseException {
        try {
            sftp.mkdir(path);
        } catch (SftpException e) {
            throw failure(e);
        }
    }

    /** Removes a file. */
    public void delete(String path) throws BlockParseException {
        try {
            sftp.rm(path);
        } catch (SftpException e) {
            throw failure(e);
        }
    }

    public void changeDirectory(String path) throws BlockParseException {
        try {
            sftp.cd(path);
        } catch (SftpException e) {
            throw failure(e);
        }
    }

    public String getWorkingDirectory() throws BlockParseException {
        try {
            return sftp.pwd();
        } catch (SftpException e) {
            throw failure(e);
        }
    }

    /*
     * The members of the channel's read stream (BlockInputStream): it reads a file by sending READ requests for the
     * file's handle and reading the replies off the channel's stream. JSch's ChannelSftp keeps that stream, its
     * request writer and the reply headers private (its own get() does this work), so the members that touch the
     * stream fail with an IOException; the buffer, the request queue and the server's protocol version are here.
     */
    private PacketBuffer workBuffer;
    private SlotRing index;

    static PacketBuffer getWorkBuffer(SftpChannel reader) {
        if (reader.workBuffer == null) {
            reader.workBuffer = new PacketBuffer();
        }
        return reader.workBuffer;
    }

    static SlotRing getIndex(SftpChannel reader) {
        if (reader.index == null) {
            reader.index = new SlotRing(reader, reader.sftp.getBulkRequests());
        }
        return reader.index;
    }

    /** The SFTP protocol version of the server. */
    static int getMode(SftpChannel reader) throws IOException {
        try {
            return reader.sftp.getServerVersion();
        } catch (SftpException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    static InputStream getInput(SftpChannel reader) throws IOException {
        throw privateStream();
    }

    static void fetchBlocks(SftpChannel reader, byte[] handle, long offset, int length, SlotRing requests)
            throws IOException {
        throw privateStream();
    }

    static BlockHeader readHeader(SftpChannel reader, PacketBuffer buffer, BlockHeader header) throws IOException {
        throw privateStream();
    }

    static void readTrailer(SftpChannel reader, PacketBuffer buffer, int length) throws IOException {
        throw privateStream();
    }

    static void readFully(SftpChannel reader, byte[] data, int offset, int length) throws IOException {
        throw privateStream();
    }

    static void applyKey(SftpChannel reader, int length) throws IOException {
        throw privateStream();
    }

    static void finish(SftpChannel reader, byte[] handle, BlockHeader header) throws IOException {
        throw privateStream();
    }

    private static IOException privateStream() {
        return new IOException("JSch's ChannelSftp keeps its request stream private");
    }

    private static BlockParseException failure(SftpException e) {
        return new BlockParseException(e.id, e.getMessage(), e);
    }

    /** Hands the transfer's progress to an EventLog: logEvent at the start, isExpired per chunk
     * (false cancels the transfer), flush at the end. */
    private static final class Progress implements SftpProgressMonitor {
        private final EventLog log;

        Progress(EventLog log) {
            this.log = log;
        }

        @Override
        public void init(int op, String src, String dest, long max) {
            log.logEvent(op, src, dest, max);
        }

        @Override
        public boolean count(long count) {
            return log.isExpired(count);
        }

        @Override
        public void end() {
            log.flush();
        }
    }
}
