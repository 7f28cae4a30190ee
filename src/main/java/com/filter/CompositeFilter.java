package com.filter;

import java.io.File;
import java.io.FileFilter;

/** Joins several file filters with AND or OR. */
public class CompositeFilter extends FileFilterBase {
    private final FilterOperator operator;
    private final FileFilter[] filters;

    public CompositeFilter(FilterOperator operator, FileFilter[] filters) {
        this.operator = operator;
        this.filters = filters;
    }

    @Override
    public boolean accept(File file) {
        boolean all = operator == FilterOperator.AND;
        for (FileFilter filter : filters) {
            if (filter.accept(file) != all) {
                return !all;
            }
        }
        return all;
    }
}
