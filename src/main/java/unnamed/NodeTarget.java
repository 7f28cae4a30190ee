package unnamed;

/** The content of a tab (ChildNode); a terminal (com.TerminalWidget) is one, and gets the focus when its tab is released. */
public interface NodeTarget {
}
