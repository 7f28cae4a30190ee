package org;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

/** Loads several compilation units at once, from streams, strings, files or readers. */
public interface MultiSourceLoader {

    void loadStreams(InputStream[] streams) throws ParseException2, IOException;

    void loadStrings(String[] strings) throws ParseException2;

    void loadNamedStreams(String[] names, InputStream[] streams) throws ParseException2, IOException;

    void loadStreamsWithEncodings(InputStream[] streams, String[] encodings) throws ParseException2, IOException;

    void openReaders(String[] names, InputStream[] streams, String[] encodings) throws ParseException2, IOException;

    void loadStringsWithNames(String[] names, String[] strings) throws ParseException2;

    void loadReaders(String[] names, Reader[] readers) throws ParseException2, IOException;

    void loadFiles(File[] files) throws ParseException2, IOException;

    void loadFilesWithEncodings(File[] files, String[] encodings) throws ParseException2, IOException;

    void loadStringsWithEncoding(String[] strings) throws ParseException2, IOException;

    void loadPaths(String[] paths, String[] encodings) throws ParseException2, IOException;

    void loadFromReaders(Reader[] readers) throws ParseException2, IOException;
}
