package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * On submit, it checks the trimmed input and forwards it through a detailed or a plain call. It
 * then hides the dialog and runs a three-step chained call.
 */
class SubmitActionListener
implements ActionListener {
    final JTextField inputField;
    final JPanel parentPanel;
    final boolean confirmRequired;
    final FilterTreePanel context;
    final ChildNode state;
    final ItemDialog dialog;
    private static final String notice;

    // Decodes the dialog text at class load.
    static {
        char[] chars = "\u8bcd\u8fcb\u517a\u65ae\u4ecb\u5979\u546c\u79ca".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 7) {
                case 0:
                    key = 70;
                    break;
                case 1:
                    key = 36;
                    break;
                case 2:
                    key = 99;
                    break;
                case 3:
                    key = 85;
                    break;
                case 4:
                    key = 65;
                    break;
                case 5:
                    key = 60;
                    break;
                default:
                    key = 29;
                    break;
            }
            // Each char is XORed with 124 ^ key, and the key cycles through seven values by index.
            chars[index] = (char) (chars[index] ^ (124 ^ key));
        }
        // Interning shares the string with any equal constant in the pool.
        notice = new String(chars).intern();
    }

    SubmitActionListener(ItemDialog dialog, JTextField inputField, JPanel parentPanel, boolean confirmRequired, FilterTreePanel context, ChildNode state) {
        this.dialog = dialog;
        this.inputField = inputField;
        this.parentPanel = parentPanel;
        this.confirmRequired = confirmRequired;
        this.context = context;
        this.state = state;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            int[] tokens = FilterTreePanel.getTokens();
            // Trimming keeps surrounding spaces out of both the check and the forwarded calls.
            String text = ((JTextField)StringDecoder.getField(346664127253186856L).get(this)).getText().trim();
            Object[] textArgs = StringDecoder.packArgs(text);
            Method check = StringDecoder.getMethod(330094358428833085L);
            boolean checked;
            try {
                checked = (Boolean) check.invoke(null, textArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // With no tokens, a passing check shows the notice and stops, and otherwise the stored
            // confirm flag picks the detailed call. With tokens present, the check result alone
            // decides.
            if (tokens == null) {
                if (checked) {
                    JOptionPane.showMessageDialog((JPanel)StringDecoder.getField(342054005342952875L).get(this), notice);
                    return;
                }
                checked = StringDecoder.getField(215323650323848767L).getBoolean(this);
            }
            boolean handled = false;
            if (checked) {
                Object target = StringDecoder.getField(290056859033489534L).get(this);
                Object related = StringDecoder.getField(609652041151518912L).get(this);
                Object owner = StringDecoder.getField(555729720984516794L).get(this);
                Object[] detailedArgs = StringDecoder.packArgs(related, StringDecoder.getField(147921783444629588L).get(owner), text);
                Method detailedCall = StringDecoder.getMethod(378286834384421181L);
                try {
                    detailedCall.invoke(target, detailedArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // Only the no-tokens path counts as handled. With tokens present, the plain call
                // also runs after the detailed one.
                handled = tokens == null;
            }
            if (!handled) {
                Object target = StringDecoder.getField(290056859033489534L).get(this);
                Object[] simpleArgs = StringDecoder.packArgs(text);
                Method simpleCall = StringDecoder.getMethod(563615782501425138L);
                try {
                    simpleCall.invoke(target, simpleArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            ((ItemDialog)StringDecoder.getField(555729720984516794L).get(this)).setVisible(false);
            Object[] firstArgs = StringDecoder.emptyArgs();
            Method firstCall = StringDecoder.getMethod(270389152141252877L);
            Object instance;
            try {
                // Each step's result is the receiver of the next. A null result makes the
                // following instance call throw NullPointerException.
                instance = firstCall.invoke(null, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] secondArgs = StringDecoder.emptyArgs();
            Method secondCall = StringDecoder.getMethod(612604310671515822L);
            Object result;
            try {
                result = secondCall.invoke(instance, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] thirdArgs = StringDecoder.emptyArgs();
            Method thirdCall = StringDecoder.getMethod(200561288808923907L);
            try {
                thirdCall.invoke(result, thirdArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable throwable) {
            // Checked exceptions from the reflective calls escape unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
