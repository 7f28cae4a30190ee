package com.filter;

/** How a composite filter joins its parts. */
public enum FilterOperator {
    AND,
    OR
}
