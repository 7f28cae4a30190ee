/*
 * Makes up to three attempts, each after a fixed sleep, on two TerminalWidgets reached through
 * fields of this task. Each attempt calls a no-argument method on the action target of one widget,
 * then another on the action view of the other. MouseOwner.getPanels() is read once and chooses
 * the mode. When it is non-null, a single attempt is made. When it is null, every pass whose
 * action target is non-null calls both methods, and passes without a target wait for the next one.
 */
package unnamed;

import com.TerminalWidget;
import com.BasePanel;
import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ViewRefreshRetryTask
implements Runnable {
    final TerminalWidget source;
    final TerminalWidget target;
    final TaskOwner owner;
    /**
     * Pause before each attempt, formed by XOR of two constants.
     */
    private static final long delayMillis = 0x5381bdb09e4c5554L ^ 0x5381bdb09e4c559cL;

    ViewRefreshRetryTask(TaskOwner taskOwner, TerminalWidget activeTarget, TerminalWidget actionHost) {
        this.owner = taskOwner;
        this.source = activeTarget;
        this.target = actionHost;
    }

    @Override
    public void run() {
        try {
            BasePanel[] panels = MouseOwner.getPanels();
            for (int i = 0; i < 3; ++i) {
                try {
                    // The sleep comes before the first attempt as well.
                    Thread.sleep(delayMillis);
                }
                catch (InterruptedException e) {
                    // An interruption is only printed, and the attempt goes ahead.
                    e.printStackTrace();
                }
                ActionTarget actionTarget = ((TerminalWidget)StringDecoder.getField(349316912833002607L).get((Object)this)).getActionTarget();
                if (panels == null) {
                    if (actionTarget == null) {
                        // A missing target skips to the next sleep, giving it up to three chances
                        // to appear.
                        continue;
                    }
                    // Reads the target again rather than reusing the value read above.
                    actionTarget = ((TerminalWidget)StringDecoder.getField(349316912833002607L).get((Object)this)).getActionTarget();
                }
                try {
                    Method m = StringDecoder.getMethod(265460201950227144L);
                    m.invoke(actionTarget, StringDecoder.emptyArgs());
                }
                catch (InvocationTargetException ex) {
                    // Unwraps the reflective wrapper so the callee's own exception ends the task.
                    throw ex.getTargetException();
                }
                ActionView actionView = ((TerminalWidget)StringDecoder.getField(532964093397907785L).get((Object)this)).getActionView();
                try {
                    Method m = StringDecoder.getMethod(526151509200330945L);
                    m.invoke(actionView, StringDecoder.emptyArgs());
                }
                catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                // Non-null panels end the task after one pass; with null panels the loop runs all
                // three passes.
                if (panels != null) {
                    break;
                }
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
