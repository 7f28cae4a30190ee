/*
 * Runnable that finishes a split-pane layout through reflective access resolved by StringDecoder.
 * run reads one object from a field of this task and calls a looked-up method on it with that
 * object as the argument. It then takes a JPanel, a ContentView and a JSplitPane from that same
 * object. It adds the view to the panel under the constraint unmasked at class load and installs
 * the panel as the split pane's right component.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

class SplitPaneLayoutTask implements Runnable {
    final ActionTarget owner;
    /**
     * Layout constraint passed to JPanel.add, set once by the static block below.
     */
    private static final String panelConstraint;

    static {
        // The constraint is stored XOR-masked and unmasked once at class load.
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int mask;
            // Masks repeat every seven characters, and each is combined with 61 before the XOR.
            switch (index % 7) {
                case 0:
                    mask = 122;
                    break;
                case 1:
                    mask = 28;
                    break;
                case 2:
                    mask = 124;
                    break;
                case 3:
                    mask = 55;
                    break;
                case 4:
                    mask = 65;
                    break;
                case 5:
                    mask = 80;
                    break;
                default:
                    mask = 94;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (61 ^ mask));
            index++;
        } while (index < chars.length);
        panelConstraint = new String(chars).intern();
    }

    SplitPaneLayoutTask(ActionTarget owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Object target = StringDecoder.getField(496137818179803296L).get(this);
            // The same field is read for target and argument, so the object is passed to its own
            // method.
            Object[] args = StringDecoder.packArgs(StringDecoder.getField(496137818179803296L).get(this));
            Method method = StringDecoder.getMethod(123003542455500783L);

            try {
                method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            Object panelOwner = StringDecoder.getField(496137818179803296L).get(this);
            JPanel panel = (JPanel) StringDecoder.getField(346229218997944282L).get(panelOwner);
            Object viewOwner = StringDecoder.getField(496137818179803296L).get(this);
            // The view goes into the panel before the panel is set on the split pane, so it is
            // already in place when the panel becomes the right component.
            panel.add((ContentView) StringDecoder.getField(132798821314429637L).get(viewOwner), panelConstraint);
            Object splitOwner = StringDecoder.getField(496137818179803296L).get(this);
            JSplitPane splitPane = (JSplitPane) StringDecoder.getField(467883177032167383L).get(splitOwner);
            Object rightOwner = StringDecoder.getField(496137818179803296L).get(this);
            splitPane.setRightComponent((JPanel) StringDecoder.getField(346229218997944282L).get(rightOwner));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
