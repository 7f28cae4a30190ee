package unnamed;

// The view of a terminal (com.TerminalWidget.getActionView) that ViewRefreshRetryTask refreshes through a hidden StringDecoder lookup.
public class ActionView {
}
