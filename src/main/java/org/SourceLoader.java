/*
 * Contract for loading source text from readers, streams, strings, files or paths, each with an
 * optional name and encoding. AbstractSourceLoader reduces all of these to loadNamedReader, where
 * a null name means unnamed and a null encoding means the platform default.
 */
package org;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface SourceLoader {
    /**
     * In AbstractSourceLoader every other load method ends here, so implementing this one method
     * defines parsing for all of them.
     */
    public void loadNamedReader(@Nullable String name, Reader reader) throws ParseException2, IOException;

    public void loadReader(Reader reader) throws ParseException2, IOException;

    public void loadStream(InputStream stream) throws ParseException2, IOException;

    public void loadNamedStream(@Nullable String name, InputStream stream) throws ParseException2, IOException;

    public void loadStreamWithEncoding(InputStream stream, @Nullable String encoding) throws ParseException2, IOException;

    public void loadNamedStreamWithEncoding(@Nullable String name, InputStream stream, @Nullable String encoding) throws ParseException2, IOException;

    /**
     * String loads declare only ParseException2, since reading from memory has no I/O failure to
     * report.
     */
    public void loadString(String string) throws ParseException2;

    public void loadNamedString(@Nullable String name, String string) throws ParseException2;

    public void loadFile(File file) throws ParseException2, IOException;

    public void loadFileWithEncoding(File file, @Nullable String encoding) throws ParseException2, IOException;

    public void loadPath(String path) throws ParseException2, IOException;

    public void loadPathWithEncoding(String path, @Nullable String encoding) throws ParseException2, IOException;

    /**
     * AbstractSourceLoader implements none of setLimit, setFlags or getOptions, so concrete
     * loaders must.
     */
    public void setLimit(int limit);

    public void setFlags(int flags);

    /**
     * Returns a raw Map, so callers get no key or value types from this signature.
     */
    public Map getOptions();
}
