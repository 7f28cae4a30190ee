package unnamed;

/** One of the window layouts that the settings keep (the main one, the other one, the current one). */
public class Layout {
}
