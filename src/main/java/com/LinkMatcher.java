package com;

/** Finds links in a line of terminal text; null when there are none. */
public interface LinkMatcher {
    LinkMatchList match(String text);
}
