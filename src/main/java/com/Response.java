package com;

import java.util.List;

/** A terminal action as offered in menus and on keys: its name and its key strokes. */
public interface Response {
    String getName();

    List getKeyStrokes();
}
