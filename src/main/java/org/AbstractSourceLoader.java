/*
 * Funnels every single-source load request (reader, stream, string, file or path, with or without
 * a name and encoding) into the one abstract loadNamedReader, which subclasses supply. Unnamed
 * variants pass a null name, and a null encoding falls back to the platform default through
 * InputStreamReader's one-argument constructor. Files are named by their absolute path, so parse
 * errors can report where input came from. String input is read through a StringReader, and an
 * IOException on that path becomes an unchecked RuntimeException. The file variant opens and
 * closes its FileInputStream itself, while streams and readers passed in by the caller are not
 * closed by these methods.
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

import org.jetbrains.annotations.Nullable;

public abstract class AbstractSourceLoader implements SourceLoader {
    /**
     * Message for the unchecked exception thrown by loadNamedString; assigned once in the static
     * initializer.
     */
    private static final String failureMessage;

    @Override
    public abstract void loadNamedReader(@Nullable String name, Reader reader) throws ParseException2, IOException;

    @Override
    public final void loadReader(Reader reader) throws ParseException2, IOException {
        this.loadNamedReader(null, reader);
    }

    @Override
    public final void loadStream(InputStream stream) throws ParseException2, IOException {
        this.loadNamedStream(null, stream);
    }

    @Override
    public final void loadNamedStream(@Nullable String name, InputStream stream) throws ParseException2, IOException {
        this.loadNamedStreamWithEncoding(name, stream, null);
    }

    /**
     * Unlike loadNamedStreamWithEncoding, this goes through loadReader, so the source name is
     * always null.
     */
    @Override
    public final void loadStreamWithEncoding(InputStream stream, @Nullable String encoding) throws ParseException2, IOException {
        InputStreamReader reader;
        // A null encoding selects the platform default charset; an unknown charset name makes the
        // InputStreamReader constructor throw UnsupportedEncodingException, an IOException, before
        // anything is read.
        if (encoding == null) {
            reader = new InputStreamReader(stream);
        } else {
            reader = new InputStreamReader(stream, encoding);
        }
        this.loadReader(reader);
    }

    @Override
    public final void loadNamedStreamWithEncoding(@Nullable String name, InputStream stream, @Nullable String encoding) throws ParseException2, IOException {
        InputStreamReader reader = encoding == null ? new InputStreamReader(stream) : new InputStreamReader(stream, encoding);
        this.loadNamedReader(name, reader);
    }

    @Override
    public final void loadString(String string) throws ParseException2 {
        this.loadNamedString(null, string);
    }

    @Override
    public final void loadNamedString(@Nullable String name, String string) throws ParseException2 {
        try {
            // Reading a StringReader has no real I/O to fail, which is why IOException is left out
            // of this method's signature and rethrown unchecked here.
            this.loadNamedReader(name, new StringReader(string));
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
            throw new RuntimeException(failureMessage);
        }
    }

    @Override
    public final void loadFile(File file) throws ParseException2, IOException {
        this.loadFileWithEncoding(file, null);
    }

    @Override
    public final void loadFileWithEncoding(File file, @Nullable String encoding) throws ParseException2, IOException {
        // Snapshot of the shared handler array in SourceException, read once and tested again in
        // the finally block.
        BasePanel[] handlers = SourceException.getHandlers();
        InputStream fileInputStream = new FileInputStream(file);
        try {
            // The absolute path becomes the source name, e.g. new File("a.txt") run from /work
            // yields /work/a.txt.
            String path = file.getAbsolutePath();
            if (encoding == null) {
                InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
                this.loadNamedReader(path, inputStreamReader);
            } else {
                InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, encoding);
                this.loadNamedReader(path, inputStreamReader);
            }
            // Closing here lets a close failure propagate as IOException; nulling the variable
            // next tells the finally block the stream is already closed.
            fileInputStream.close();
            fileInputStream = null;
        }
        finally {
            // A non-null stream here means the reader constructor or loadNamedReader threw; the
            // stream is closed quietly so the original exception is the one that propagates.
            if (handlers == null || fileInputStream != null) {
                try {
                    fileInputStream.close();
                }
                catch (IOException iOException) {
                    // close failures are ignored
                }
            }
        }
    }

    @Override
    public final void loadPath(String path) throws ParseException2, IOException {
        this.loadPathWithEncoding(path, null);
    }

    @Override
    public final void loadPathWithEncoding(String path, @Nullable String encoding) throws ParseException2, IOException {
        // A relative path resolves against the working directory once loadFileWithEncoding takes
        // its absolute path.
        this.loadFileWithEncoding(new File(path), encoding);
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
                    key = 96;
                    break;
                case 1:
                    key = 59;
                    break;
                case 2:
                    key = 2;
                    break;
                case 3:
                    key = 94;
                    break;
                case 4:
                    key = 81;
                    break;
                case 5:
                    key = 49;
                    break;
                default:
                    key = 126;
                    break;
            }
            chars[i] = (char)(chars[i] ^ (13 ^ key));
            ++i;
        } while (i < length);
        failureMessage = new String(chars).intern();
    }
}
