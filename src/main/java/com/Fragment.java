package com;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A line of terminal text made of styled runs; a wrapped line goes on in the next one. */
public class Fragment {
    private final List<StyledRun> spans = new ArrayList<>();
    private boolean wrapped;
    /** The styles laid over runs of this line (DeferredTask). */
    private final List<StyleOverlay> tasks = new ArrayList<>();

    public Fragment() {
    }

    /** A new empty line. */
    public static Fragment blank() {
        return new Fragment();
    }

    static List<StyleOverlay> getTasks(Fragment line) {
        return line.tasks;
    }

    public boolean isBlank() {
        for (StyledRun span : spans) {
            if (!span.isEmpty()) return false;
        }
        return true;
    }

    public boolean isWrapped() {
        return wrapped;
    }

    public void setWrapped(boolean wrapped) {
        this.wrapped = wrapped;
    }

    public void append(StyledRun span) {
        spans.add(span);
    }

    public void forEachSpan(Consumer<StyledRun> action) {
        spans.forEach(action);
    }

    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (StyledRun span : spans) {
            sb.append(span.getText());
        }
        return sb.toString();
    }

    /** Gives the characters from column on, as many as text holds, the style of the link. */
    public void addLink(int column, CharRun text, UnderlinedLink link) {
        int end = column + text.length();
        List<StyledRun> result = new ArrayList<>();
        int pos = 0;
        for (StyledRun span : spans) {
            int spanEnd = pos + span.length();
            int from = Math.max(pos, column);
            int to = Math.min(spanEnd, end);
            if (from >= to) {
                result.add(span);
            } else {
                if (from > pos) result.add(new StyledRun(span.getStyle(), span.getText().slice(0, from - pos)));
                result.add(new StyledRun(link, span.getText().slice(from - pos, to - from)));
                if (to < spanEnd) result.add(new StyledRun(span.getStyle(), span.getText().slice(to - pos, spanEnd - to)));
            }
            pos = spanEnd;
        }
        spans.clear();
        spans.addAll(result);
    }
}
