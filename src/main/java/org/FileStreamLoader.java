/*
 * Extends the single-source loader with array-based variants that all end in the abstract
 * loadReaders, which receives parallel arrays of names and readers. Missing names or encodings are
 * supplied as fresh arrays of nulls sized to the input, so index i in every array refers to the
 * same source. Streams become InputStreamReaders in openReaders, strings become StringReaders, and
 * files and paths are opened as FileInputStreams named by getPath and closed after loading.
 * Several loops consult the shared handler array from SourceException and return or stop early
 * when it is null.
 */
package org;

import com.BasePanel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;

public abstract class FileStreamLoader extends AbstractSourceLoader
implements MultiSourceLoader {
    /**
     * Message for the CodecException that loadStringsWithNames throws when loadReaders reports an
     * IOException; assigned in the static initializer.
     */
    private static final String errorMessage;

    @Override
    public final void loadStreams(InputStream[] streams) throws ParseException2, IOException {
        // new String[n] holds n nulls, so every stream is loaded without a name.
        this.loadNamedStreams(new String[streams.length], streams);
    }

    @Override
    public final void loadStrings(String[] strings) throws ParseException2 {
        this.loadStringsWithNames(new String[strings.length], strings);
    }

    @Override
    public final void loadNamedStreams(String[] names, InputStream[] streams) throws ParseException2, IOException {
        this.openReaders(names, streams, new String[names.length]);
    }

    @Override
    public final void loadStreamsWithEncodings(InputStream[] streams, String[] encodings) throws ParseException2, IOException {
        this.openReaders(new String[streams.length], streams, encodings);
    }

    @Override
    public final void openReaders(String[] names, InputStream[] streams, String[] encodings) throws ParseException2, IOException {
        BasePanel[] handlers = SourceException.getHandlers();
        // The loop count comes from names, so streams and encodings need at least that many
        // entries or an ArrayIndexOutOfBoundsException follows.
        int n = names.length;
        Reader[] readers = new Reader[n];
        int i = 0;
        while (i < n) {
            // A null shared handler array ends the call without loading anything.
            if (handlers == null) {
                return;
            }
            // A null entry selects the platform default charset for that stream only, so one
            // encodings array may mix nulls and charset names.
            if (encodings[i] == null) {
                readers[i] = new InputStreamReader(streams[i]);
            } else {
                readers[i] = new InputStreamReader(streams[i], encodings[i]);
            }
            ++i;
            if (handlers == null) {
                break;
            }
        }
        // All readers are built before any is handed over, so an unsupported encoding at index 2
        // fails before sources 0 and 1 are parsed.
        this.loadReaders(names, readers);
    }

    @Override
    public final void loadStringsWithNames(String[] names, String[] strings) throws ParseException2 {
        // As in openReaders, names sets the count, so strings needs at least names.length entries.
        int n = names.length;
        BasePanel[] handlers = SourceException.getHandlers();
        Reader[] readers = new Reader[n];
        int i = 0;
        while (i < n) {
            readers[i] = new StringReader(strings[i]);
            ++i;
            if (handlers == null) {
                return;
            }
        }
        try {
            this.loadReaders(names, readers);
        }
        catch (IOException e) {
            // The IOException is kept as the cause, which keeps checked IOException out of this
            // method's signature.
            throw new CodecException(errorMessage, e);
        }
    }

    @Override
    public abstract void loadReaders(String[] names, Reader[] readers) throws ParseException2, IOException;

    @Override
    public final void loadFiles(File[] files) throws ParseException2, IOException {
        this.loadFilesWithEncodings(files, new String[files.length]);
    }

    @Override
    public final void loadFilesWithEncodings(File[] files, String[] encodings) throws ParseException2, IOException {
        int n = files.length;
        String[] paths = new String[n];
        BasePanel[] handlers = SourceException.getHandlers();
        InputStream[] streams = new InputStream[n];
        try {
            opening: {
                int i = 0;
                while (i < n) {
                    File file = files[i];
                    // getPath keeps the path as given, unlike the single-file loader, which names
                    // sources by absolute path.
                    paths[i] = file.getPath();
                    // If opening the third file throws, the first two streams are already in the
                    // array and the finally block closes them.
                    streams[i] = new FileInputStream(file);
                    ++i;
                    if (handlers == null) {
                        break opening;
                    }
                }
                // Opened streams go on with their paths as names; openReaders wraps them in
                // readers and calls loadReaders.
                this.openReaders(paths, streams, encodings);
            }
            // Normal close, letting close errors surface as IOException; the finally block then
            // closes each non-null stream again, which has no further effect on a FileInputStream.
            int i = 0;
            while (i < n) {
                streams[i].close();
                ++i;
                if (handlers == null) {
                    break;
                }
            }
        }
        finally {
            int i = 0;
            // Only entries that were opened are non-null, so files never reached are skipped.
            while (i < n && handlers != null) {
                InputStream stream = streams[i];
                if (stream != null) {
                    try {
                        stream.close();
                    }
                    catch (Exception exception) {
                        // close failures are ignored
                    }
                }
                ++i;
            }
        }
        // When BasePanel.getCurrent() returns non-null, the shared handler array in
        // SourceException is replaced by a fresh one-element array, which every later load reads.
        if (BasePanel.getCurrent() != null) {
            SourceException.setHandlers(new BasePanel[1]);
        }
    }

    @Override
    public final void loadStringsWithEncoding(String[] strings) throws ParseException2, IOException {
        // Loads each string unnamed through loadStringsWithNames; no encoding is involved because
        // strings are read as characters.
        this.loadStringsWithNames(new String[strings.length], strings);
    }

    @Override
    public final void loadPaths(String[] paths, String[] encodings) throws ParseException2, IOException {
        // paths sets the count; encodings is passed through unchanged, so it needs one entry per
        // path, null for the default charset.
        int n = paths.length;
        File[] files = new File[n];
        BasePanel[] handlers = SourceException.getHandlers();
        int i = 0;
        while (i < n) {
            files[i] = new File(paths[i]);
            ++i;
            if (handlers == null) {
                return;
            }
        }
        this.loadFilesWithEncodings(files, encodings);
    }

    @Override
    public final void loadFromReaders(Reader[] readers) throws ParseException2, IOException {
        // Readers go straight to loadReaders with all names null; nothing here closes them.
        this.loadReaders(new String[readers.length], readers);
    }

    static {
        // Decodes the message text: each char is XOR-ed with a key that cycles every seven positions.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        do {
            int key;
            switch (i % 7) {
                case 0:
                    key = 25;
                    break;
                case 1:
                    key = 82;
                    break;
                case 2:
                    key = 114;
                    break;
                case 3:
                    key = 35;
                    break;
                case 4:
                    key = 73;
                    break;
                case 5:
                    key = 11;
                    break;
                default:
                    key = 76;
                    break;
            }
            chars[i] = (char)(chars[i] ^ (125 ^ key));
            ++i;
        } while (i < length);
        errorMessage = new String(chars).intern();
    }
}
