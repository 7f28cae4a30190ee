/*
 * Callback interface for position-based events: opening, ranges, moves, text, details, notices,
 * items, selection, objects, resizing, scrolling and reset. Most events report an int position,
 * and some add string attributes or a JumpFixupList.
 */
package com;

public interface ValueEventListener {
    void onOpen(int itemPos);

    void onRange(int startPos, int endPos);

    void onMove(int startPos, int endPos);

    void onText(int pos, String name);

    void onDetail(int pos, String name, String value, String status);

    void onNotice(int pos, String name, String state, String mime);

    void onItem(int pos, JumpFixupList item);

    void onSelect(JumpFixupList buffer);

    void onObject(Object item);

    void onResize(int pos, int state);

    void onScroll(int pos, int state);

    void onReset();
}
