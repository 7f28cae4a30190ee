package unnamed;

// The view of a terminal (com.TerminalWidget.getActionView) that RetryTask2 refreshes through a hidden StringDecoder lookup.
public class ActionView {
}
