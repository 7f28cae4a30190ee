package com;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

/** A label whose text is styled by the spans it holds (see LabelTextLayout). */
public class MarkupLabel extends JLabel {
    private final List spans = new ArrayList();

    public List getSpans() {
        return spans;
    }
}
