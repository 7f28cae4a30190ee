/*
 * Wraps a running Process as a character channel. Reads decode the process output stream with the
 * given charset, writes go to its input stream and are flushed each time, and writeText encodes
 * with the same charset. close destroys the process and then closes both streams, ignoring close
 * errors. Subclasses supply the name, and an optional argument list is kept alongside.
 */
package com;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ProcessChannel implements ReaderSource {
    protected final InputStream inputStream;
    protected final OutputStream outputStream;
    protected final InputStreamReader reader;
    protected final Charset charset;
    private final Process process;
    @Nullable
    private final List arguments;

    public ProcessChannel(@NotNull Process process, @NotNull Charset charset) {
        // Without arguments, getArguments returns null.
        this(process, charset, null);
    }

    public ProcessChannel(@NotNull Process process, @NotNull Charset charset, @Nullable List arguments) {
        this.outputStream = process.getOutputStream();
        this.charset = charset;
        this.inputStream = process.getInputStream();
        // The reader and writeText share one charset, so both directions use the same encoding.
        this.reader = new InputStreamReader(this.inputStream, charset);
        this.process = process;
        this.arguments = arguments;
    }

    @NotNull
    public Process getProcess() {
        return process;
    }

    @Override
    public abstract String getName();

    @Nullable
    public List getArguments() {
        // When getKey returns null, callers get an unmodifiable view of the list; otherwise they
        // get the stored list itself. A null list stays null in both cases.
        String key = RollingMatcher.getKey();
        List arguments = this.arguments;
        if (key == null) {
            arguments = arguments != null ? Collections.unmodifiableList(this.arguments) : null;
        }

        return arguments;
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        return this.reader.read(cbuf, off, len);
    }

    @Override
    public void write(byte[] data) throws IOException {
        this.outputStream.write(data);
        // Each write is flushed so the process receives the data without waiting for a buffer to
        // fill.
        this.outputStream.flush();
    }

    @Override
    public boolean isAlive() {
        return this.process.isAlive();
    }

    @Override
    public void writeText(String text) throws IOException {
        // Text is encoded with the channel charset, and write flushes it.
        this.write(text.getBytes(this.charset));
    }

    @Override
    public void close() {
        // The process is destroyed first. Each stream's IOException is swallowed separately, so
        // close never throws one and a failure on the first stream still lets the second close.
        this.process.destroy();

        try {
            this.outputStream.close();
        } catch (IOException e) {
        }

        try {
            this.inputStream.close();
        } catch (IOException e) {
        }

    }

    @Override
    public int waitFor() throws InterruptedException {
        // Blocks until the process exits and returns its exit code.
        return this.process.waitFor();
    }

    @Override
    public boolean isReady() throws IOException {
        // True when the next read will not block.
        return this.reader.ready();
    }
}
