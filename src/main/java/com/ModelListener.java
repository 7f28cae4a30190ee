package com;

public interface ModelListener {

    void onRemove(int count);

    void onChange(int index, Object oldValue, Object changeType);

    void onVisit(int cursorPos);
}
