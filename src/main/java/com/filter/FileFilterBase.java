package com.filter;

import com.ValueFilter;

import java.io.File;
import java.io.FileFilter;

/** Common base of the registry's file filters: a file filter that also filters plain objects. */
public abstract class FileFilterBase implements FileFilter, ValueFilter {
    @Override
    public boolean accept2(Object value) {
        return value instanceof File && accept((File) value);
    }
}
