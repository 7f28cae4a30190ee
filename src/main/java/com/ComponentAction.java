package com;

import java.awt.Component;

/** Told by an InlineTextEditor which component to show and which value an edit gave. */
public interface ComponentAction {
    void attachComponent(Component component);

    void setOption(int optionId, String value);
}
