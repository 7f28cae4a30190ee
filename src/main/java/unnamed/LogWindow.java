/*
 * Builds a Swing window with a two-row status text, a nested row of three buttons and, when either
 * of two static checks allows it, a scrolling log area, and keeps them in step with a channel
 * object fetched at construction. Nearly every field read, field write and method call goes
 * through StringDecoder, which returns reflective Field and Method handles looked up by long ids.
 * Display strings and a few integers come from encoded static tables that are decoded on first use
 * and cached. Text from other threads enters through accept, which moves the work onto the Swing
 * event thread. updateDisplay rebuilds the status text and button states from fresh channel
 * queries. Every method passes failures through rethrow, so checked exceptions propagate unchanged
 * without being declared.
 */
package unnamed;

import com.FlowGuard;
import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import net.miginfocom.swing.MigLayout;

/**
 * Window with a status area, three action buttons and an optional log area.
 * Fields and methods are reached through {@link StringDecoder} by numeric ids.
 */
public class LogWindow extends JFrame implements StringConsumer {
    Channel controller;
    JTextArea messageArea;
    boolean loggingEnabled;
    JButton clearButton;
    JButton stopButton;
    JButton startButton;
    JTextArea logArea;
    JScrollPane logScroll;
    boolean autoScroll;
    /**
     * Final, so the constructor must assign it exactly once; it receives a number from the encoded
     * number table.
     */
    final int pollInterval;
    boolean running;
    boolean paused;
    /**
     * Static and shared by all instances. The static initializer clears it; the constructor reads
     * it once at the start and acts on that value only at the very end.
     */
    private static String[] cachedArgs;
    /**
     * Twenty-one encoded entries filled by the static initializer; decodeString turns one of them
     * into readable text on demand.
     */
    private static final String[] strings;
    /**
     * Parallel to strings; a null entry means that slot has not been decoded yet.
     */
    private static final String[] decodedStrings;
    /**
     * Three longs unpacked from 8-byte groups; decodeInt XORs one of them with the caller's salt.
     */
    private static final long[] keyTable;
    /**
     * Three lazily filled results of decodeInt, parallel to keyTable.
     */
    private static final Integer[] intCache;

    static {
        try {
            // Fills this 21-entry array in two passes over two blobs: each chunk is XORed
            // character by character and stored in the next free slot.
            final String[] decoded = new String[21];
            int count = 0;
            String blob = "";
            int blobLength = blob.length();
            setCachedArgs(null);
            // The first chunk's length is fixed here; each later length is read from the character
            // just before its chunk.
            int chunkLength = 6;
            // Starts one before the blob so the increment at the top of the loop lands on index 0;
            // on later rounds that same increment steps over the length character.
            int index = -1;
            int key = 102;
            boolean lastBlob = false;
            // Each chunk is prefixed by its length; two blobs are read one after the other
            while (true) {
                index++;
                final char[] chunk = blob.substring(index, index + chunkLength).toCharArray();
                int position = 0;
                do {
                    // The per-position mask repeats every 7 characters: position 7 reuses the mask
                    // of position 0, position 8 that of position 1, and so on.
                    final int mask = switch (position % 7) {
                        case 0 -> 44;
                        case 1 -> 88;
                        case 2 -> 23;
                        case 3 -> 14;
                        case 4 -> 28;
                        case 5 -> 9;
                        default -> 113;
                    };
                    // Each character is XORed with key ^ mask; with key 102, position 0 of a chunk
                    // is XORed with 102 ^ 44 = 74.
                    chunk[position] = (char) (chunk[position] ^ (key ^ mask));
                    position++;
                } while (position < chunk.length);
                // Interned, so equal decoded chunks share one String instance.
                decoded[count++] = new String(chunk).intern();
                // After moving past the chunk, the next character, if any, gives the next chunk's
                // length, and the index++ at the loop top then skips it.
                if ((index += chunkLength) < blobLength) {
                    chunkLength = blob.charAt(index);
                    continue;
                }
                // Stops only after the second blob has been processed too.
                if (lastBlob) {
                    break;
                }
                // Switches to the second blob, which has its own first-chunk length of 12 and its
                // own key of 49.
                blob = "";
                blobLength = blob.length();
                chunkLength = 12;
                index = -1;
                key = 49;
                lastBlob = true;
            }
            strings = decoded;
            // Decoding cache; every entry stays null until decodeString fills that slot.
            decodedStrings = new String[21];
            final long keyMask = 16358560411600082L;
            final long[] keys = new long[3];
            int keyCount = 0;
            final String keyBlob = "";
            final int keyBlobLength = keyBlob.length();
            int offset = 0;
            // Reads the key blob in 8-character steps, one long per step. Only three entries are
            // allocated, so more than three groups would overrun the array.
            do {
                final int start = offset;
                offset += 8;
                final byte[] bytes = keyBlob.substring(start, offset).getBytes("");
                // Packs the eight bytes big-endian, first byte in the top bits. Each byte is
                // masked with 0xFF so that negative bytes do not sign-extend into higher bits. The
                // whole long is then XORed with keyMask.
                keys[keyCount++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48
                        | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32
                        | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                        | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ keyMask;
            } while (offset < keyBlobLength);
            keyTable = keys;
            // Empty until decodeInt caches its results.
            intCache = new Integer[3];
        }
        catch (Throwable t) {
            // Any failure here, checked or not, leaves the initializer unchanged through rethrow.
            throw rethrow(t);
        }
    }

    /**
     * Creates a new LogWindow
     */
    public LogWindow(final JFrame controller) {
        try {
            // This flag is later set true by setVisible and checked by updateDisplay before
            // centering the window. Starting false lets the first active update position and show
            // the window.
            StringDecoder.field(618853683069368772L).setBoolean(this, false);
            // appendText checks this flag before scrolling to the bottom; starting true means the
            // log follows newly appended text.
            StringDecoder.field(198290463385639860L).setBoolean(this, true);
            this.pollInterval = decodeInt(9134, 2451920808905915374L);
            StringDecoder.field(210161519549432120L).setBoolean(this, false);
            // Read before the constructor does anything else; a non-null value is acted on only at
            // the end.
            final String[] flags = getCachedArgs();
            StringDecoder.field(602217905248930587L).setBoolean(this, false);
            // The title comes from the encoded string table through decodeString.
            this.setTitle(decodeString(-11780, -20663));
            Object[] arguments = StringDecoder.noArgs();
            Method method = StringDecoder.method(270389152141252877L);
            Object instance;
            try {
                // Static no-arg call whose result becomes the receiver of the next call, which
                // yields the channel stored below. The same static method is called again near the
                // end of the constructor.
                instance = method.invoke(null, arguments);
            }
            catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the caller sees the exception the invoked
                // method actually threw; every invoke in this class follows the same pattern.
                throw e.getTargetException();
            }
            arguments = StringDecoder.noArgs();
            method = StringDecoder.method(479882039388176646L);
            Object channel;
            try {
                channel = method.invoke(instance, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            StringDecoder.field(215526989813745242L).set(this, channel);
            // The cast relies on JFrame's default content pane, which is a JPanel.
            final JPanel panel = (JPanel) this.getContentPane();
            panel.setLayout(new MigLayout(decodeString(-11807, -25544), "", ""));
            // The label text is a decoded prefix plus a static String field read reflectively with
            // get(null), placed with a decoded layout constraint.
            panel.add(new JLabel(decodeString(-11796, 14553) + (String) StringDecoder.field(621025023751330046L).get(null)), decodeString(-11802, -13178));
            final JTextArea statusArea = new JTextArea();
            // The status area is stored in a field first, and every later use reads it back
            // through the same handle; updateDisplay later writes its text.
            StringDecoder.field(459690401541671742L).set(this, statusArea);
            ((JTextArea) StringDecoder.field(459690401541671742L).get(this)).setOpaque(false);
            ((JTextArea) StringDecoder.field(459690401541671742L).get(this)).setEditable(false);
            ((JTextArea) StringDecoder.field(459690401541671742L).get(this)).setRows(2);
            // Non-editable, transparent and two rows high, so the status area reads like a label
            // sized for two lines of text.
            panel.add((JTextArea) StringDecoder.field(459690401541671742L).get(this), decodeString(-11793, -3318));
            final JPanel buttonPanel = new JPanel();
            // The buttons sit in their own nested MigLayout panel, which is added to the main
            // panel as a single cell.
            buttonPanel.setLayout(new MigLayout(decodeString(-11799, -1637), "", decodeString(-11806, -10877)));
            panel.add(buttonPanel, decodeString(-11778, -30052));
            final JButton firstButton = new JButton(decodeString(-11808, -30265));
            StringDecoder.field(528028079952531070L).set(this, firstButton);
            ((JButton) StringDecoder.field(528028079952531070L).get(this)).addActionListener(new StartWorkerListener(this));
            // The first button runs StartWorkerListener with this window.
            buttonPanel.add((JButton) StringDecoder.field(528028079952531070L).get(this), decodeString(-11800, 30960));
            final JButton secondButton = new JButton(decodeString(-11794, 27698));
            StringDecoder.field(141748913226340279L).set(this, secondButton);
            ((JButton) StringDecoder.field(141748913226340279L).get(this)).addActionListener(new PasteAction(this));
            // updateDisplay and setVisible both read the second button's enabled state.
            buttonPanel.add((JButton) StringDecoder.field(141748913226340279L).get(this), decodeString(-11777, -13948));
            final JButton thirdButton = new JButton(decodeString(-11797, 16853));
            StringDecoder.field(175547947792914580L).set(this, thirdButton);
            ((JButton) StringDecoder.field(175547947792914580L).get(this)).addActionListener(new ClearAction(this));
            // updateDisplay enables the third button only under stricter conditions than the
            // second. It reuses the second button's decoded constraint.
            buttonPanel.add((JButton) StringDecoder.field(175547947792914580L).get(this), decodeString(-11777, -13948));
            arguments = StringDecoder.noArgs();
            method = StringDecoder.method(561847341732101275L);
            boolean showLog;
            try {
                // Two static boolean checks decide whether the log area exists. The second runs
                // only when the first is false, so either one being true is enough.
                showLog = (Boolean) method.invoke(null, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (!showLog) {
                arguments = StringDecoder.noArgs();
                method = StringDecoder.method(454647487873911743L);
                try {
                    showLog = (Boolean) method.invoke(null, arguments);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // When both checks are false, the log text area and scroll pane are never created and
            // their fields stay unset.
            if (showLog) {
                final JTextArea logText = new JTextArea();
                StringDecoder.field(406171939123952740L).set(this, logText);
                // The scroll pane wraps the same text area stored just above, read back through
                // its handle.
                final JScrollPane scroll = new JScrollPane((JTextArea) StringDecoder.field(406171939123952740L).get(this));
                StringDecoder.field(286993704937759947L).set(this, scroll);
                ((JScrollPane) StringDecoder.field(286993704937759947L).get(this)).setBorder(BorderFactory.createTitledBorder(decodeString(-11801, 6160)));
                panel.add((JScrollPane) StringDecoder.field(286993704937759947L).get(this), decodeString(-11798, 29239));
            }
            arguments = StringDecoder.noArgs();
            method = StringDecoder.method(611344775103445562L);
            try {
                // A no-arg method invoked on this window after all components are built and before
                // packing.
                method.invoke(this, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // pack sizes the frame to the components added above, so it has to follow every add
            // call.
            this.pack();
            // A static object read reflectively. The next two calls each submit a task to it:
            // first TargetRunner, then PropertyHandler.
            Object queue = StringDecoder.field(388376917454860932L).get(null);
            arguments = StringDecoder.args(new TargetRunner(this));
            method = StringDecoder.method(434592463220957006L);
            try {
                method.invoke(queue, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            queue = StringDecoder.field(388376917454860932L).get(null);
            // The second submission also passes a number from the encoded number table as an extra
            // argument.
            arguments = StringDecoder.args(new PropertyHandler(this), decodeInt(27223, 1972071948725449238L));
            method = StringDecoder.method(201859364639460244L);
            try {
                method.invoke(queue, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // A one-argument method on this window, called with an empty string.
            arguments = StringDecoder.args("");
            method = StringDecoder.method(457138384657962408L);
            try {
                method.invoke(this, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            arguments = StringDecoder.noArgs();
            method = StringDecoder.method(270389152141252877L);
            Object current;
            try {
                // Same static method as at the start, called again to get a fresh receiver for the
                // final no-arg call.
                current = method.invoke(null, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            arguments = StringDecoder.noArgs();
            method = StringDecoder.method(223833355588839652L);
            try {
                method.invoke(current, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Uses the value read at the start, so any change to cachedArgs during construction
            // has no effect here.
            if (flags != null) {
                // Replaces FlowGuard's cached array with a new three-element array whose entries
                // are all null.
                FlowGuard.setCachedArgs(new String[3]);
            }
        }
        catch (Throwable t) {
            // Every Throwable from the body is rethrown unchecked and unchanged.
            throw rethrow(t);
        }
    }
    
    @Override
    public void accept(final String text) {
        // invokeLater queues TextUpdateTask on the Swing event dispatch thread and returns at
        // once. Tasks queued this way run in call order, so text from successive accept calls is
        // handled in sequence.
        SwingUtilities.invokeLater(new TextUpdateTask(this, text));
    }
    
    public void trimLines(final JTextArea textArea) {
        // The line cap comes from the encoded number table.
        final int maxLines = decodeInt(30243, 5602459892254731872L);
        // The number of surplus lines; 105 lines with a cap of 100 gives 5.
        final int numLines = textArea.getLineCount() - maxLines;
        // At or under the cap nothing is removed, and an empty area is left alone.
        if (numLines <= 0) {
            return;
        }
        int cutoffPoint;
        try {
            // The end offset of the last surplus line, including its newline. With 5 surplus lines
            // this is the end of line index 4.
            cutoffPoint = textArea.getLineEndOffset(numLines - 1);
        }
        catch (BadLocationException e) {
            // On a bad offset the stack trace is printed and the text is left unchanged.
            e.printStackTrace();
            return;
        }
        textArea.replaceRange("", 0, cutoffPoint);
    }
    
    /**
     * Relies on the log area existing, which the constructor creates only when one of its two
     * checks returned true.
     */
    void appendText(final String text) {
        try {
            ((JTextArea) StringDecoder.field(406171939123952740L).get(this)).append(text);
            // After appending, invokes a method on this window with the log text area as its only
            // argument.
            final Object[] arguments = StringDecoder.args(StringDecoder.field(406171939123952740L).get(this));
            final Method method = StringDecoder.method(545163393621250611L);
            try {
                method.invoke(this, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Reads the flag the constructor set true; while it stays true the view jumps to the
            // newest text.
            if (StringDecoder.field(198290463385639860L).getBoolean(this)) {
                final JScrollBar bar = ((JScrollPane) StringDecoder.field(286993704937759947L).get(this)).getVerticalScrollBar();
                // Setting the value to the maximum scrolls to the end; the scrollbar's model
                // clamps it to the maximum minus the visible extent.
                bar.setValue(bar.getMaximum());
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Calls one static boolean check, then a no-arg method on the channel; exceptions from either
     * call propagate unchanged.
     */
    public void startWorker() {
        try {
            Object[] arguments = StringDecoder.noArgs();
            Method method = StringDecoder.method(561847341732101275L);
            // The result does not change what follows: the controller call is made either way
            try {
                method.invoke(null, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The channel is read fresh from its field on each call.
            final Object target = StringDecoder.field(215526989813745242L).get(this);
            arguments = StringDecoder.noArgs();
            method = StringDecoder.method(373868045552747003L);
            try {
                method.invoke(target, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public void setVisible(final boolean isVisible) {
        try {
            // Captured before super.setVisible, so it tells whether this call moves the window
            // from hidden to shown.
            final boolean currentlyVisible = this.isVisible();
            super.setVisible(isVisible);
            if (isVisible) {
                // Marks the window as shown, which stops updateDisplay from centering it again.
                StringDecoder.field(618853683069368772L).setBoolean(this, true);
                this.toFront();
                this.requestFocus();
            }
            // Only a hidden-to-shown change queues an update, and only while the second button is
            // enabled. Calling setVisible(true) on an already visible window queues nothing.
            if (!currentlyVisible && isVisible && ((JButton) StringDecoder.field(141748913226340279L).get(this)).isEnabled()) {
                final Object queue = StringDecoder.field(388376917454860932L).get(null);
                // LogWindowUpdateTask goes to the same static object the constructor submitted its
                // tasks to.
                final Object[] arguments = StringDecoder.args(new LogWindowUpdateTask(this));
                final Method method = StringDecoder.method(434592463220957006L);
                try {
                    method.invoke(queue, arguments);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Updates the display with current controller status
     */
    void updateDisplay() {
        try {
            // The default text, kept when the channel reports neither busy nor active.
            String text = decodeString(-11805, -12181);
            Object target = StringDecoder.field(215526989813745242L).get(this);
            Object[] arguments = StringDecoder.noArgs();
            Method method = StringDecoder.method(158188277888657185L);
            Snapshot currentChangeList;
            try {
                // The snapshot and the address string are both fetched before the null check
                // below.
                currentChangeList = (Snapshot) method.invoke(target, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            target = StringDecoder.field(215526989813745242L).get(this);
            arguments = StringDecoder.noArgs();
            method = StringDecoder.method(443433712666304670L);
            String currentURL;
            try {
                currentURL = (String) method.invoke(target, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Without a snapshot, returns before touching the status text or the buttons.
            if (currentChangeList == null) {
                return;
            }
            target = StringDecoder.field(215526989813745242L).get(this);
            arguments = StringDecoder.noArgs();
            method = StringDecoder.method(187198425743999659L);
            boolean busy;
            try {
                busy = (Boolean) method.invoke(target, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Three-way choice: busy wins. Otherwise, when active, the in-progress branch runs.
            // When neither holds, the default text stays.
            if (busy) {
                text = decodeString(-11779, -23122);
            }
            else {
                target = StringDecoder.field(215526989813745242L).get(this);
                arguments = StringDecoder.noArgs();
                method = StringDecoder.method(491698642839551398L);
                boolean active;
                try {
                    active = (Boolean) method.invoke(target, arguments);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (active) {
                    target = StringDecoder.field(215526989813745242L).get(this);
                    arguments = StringDecoder.noArgs();
                    method = StringDecoder.method(349126551903164149L);
                    boolean inProgress;
                    try {
                        inProgress = (Boolean) method.invoke(target, arguments);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (inProgress) {
                        if (currentChangeList != null) {
                            arguments = StringDecoder.noArgs();
                            method = StringDecoder.method(542847412748824793L);
                            String listText;
                            try {
                                listText = (String) method.invoke(currentChangeList, arguments);
                            }
                            catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            // The status text becomes a decoded prefix, the snapshot's text and a
                            // newline.
                            text = decodeString(-11795, -11989) + listText + "\n";
                        }
                        target = StringDecoder.field(215526989813745242L).get(this);
                        arguments = StringDecoder.noArgs();
                        method = StringDecoder.method(547240307566989756L);
                        boolean isProducer;
                        try {
                            isProducer = (Boolean) method.invoke(target, arguments);
                        }
                        catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        // When this check is true, the text is extended with a decoded label, a
                        // name and two counts. Both counts are formatted by the same static
                        // method.
                        if (isProducer) {
                            final String prefix = text + decodeString(-11784, 28411);
                            target = StringDecoder.field(215526989813745242L).get(this);
                            arguments = StringDecoder.noArgs();
                            method = StringDecoder.method(423681337208045927L);
                            String name;
                            try {
                                name = (String) method.invoke(target, arguments);
                            }
                            catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            target = StringDecoder.field(215526989813745242L).get(this);
                            arguments = StringDecoder.noArgs();
                            method = StringDecoder.method(365646851315276411L);
                            long totalCount;
                            try {
                                totalCount = (Long) method.invoke(target, arguments);
                            }
                            catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            arguments = StringDecoder.longArgs(totalCount);
                            method = StringDecoder.method(408529162510360196L);
                            String totalText;
                            try {
                                totalText = (String) method.invoke(null, arguments);
                            }
                            catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            target = StringDecoder.field(215526989813745242L).get(this);
                            arguments = StringDecoder.noArgs();
                            method = StringDecoder.method(369915737473924171L);
                            long workloadLeft;
                            try {
                                workloadLeft = (Long) method.invoke(target, arguments);
                            }
                            catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            arguments = StringDecoder.longArgs(workloadLeft);
                            method = StringDecoder.method(408529162510360196L);
                            String leftText;
                            try {
                                leftText = (String) method.invoke(null, arguments);
                            }
                            catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            // The name and the formatted total are separated by a space, and the
                            // remaining count follows the total directly.
                            text = prefix + name + " " + totalText + "" + leftText;
                        }
                        // A false flag means setVisible(true) has not run yet. The window is then
                        // centered on screen, because a null reference component means the screen,
                        // and a method on this window is invoked with true.
                        if (!StringDecoder.field(618853683069368772L).getBoolean(this)) {
                            this.setLocationRelativeTo(null);
                            arguments = StringDecoder.args(true);
                            method = StringDecoder.method(610529704363663802L);
                            try {
                                method.invoke(this, arguments);
                            }
                            catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                    }
                    else {
                        target = StringDecoder.field(215526989813745242L).get(this);
                        arguments = StringDecoder.noArgs();
                        method = StringDecoder.method(357995794655649354L);
                        boolean isNextPage;
                        try {
                            isNextPage = (Boolean) method.invoke(target, arguments);
                        }
                        catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        // When active but not in progress, this check picks one of two decoded
                        // texts.
                        if (isNextPage) {
                            text = decodeString(-11803, -8243);
                        }
                        else {
                            text = decodeString(-11804, 28414);
                        }
                    }
                }
            }
            // A non-null address string replaces whatever text was built above, including the busy
            // text.
            if (currentURL != null) {
                text = currentURL;
            }
            ((JTextArea) StringDecoder.field(459690401541671742L).get(this)).setText(text);
            arguments = StringDecoder.noArgs();
            method = StringDecoder.method(253808553645062345L);
            boolean mode;
            try {
                // First mode check, with a second check as fallback when it is false; this is the
                // same pattern as the constructor's log-area test.
                mode = (Boolean) method.invoke(null, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (!mode) {
                arguments = StringDecoder.noArgs();
                method = StringDecoder.method(454647487873911743L);
                try {
                    mode = (Boolean) method.invoke(null, arguments);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            if (mode) {
                // The second button is enabled only when the channel is neither finished nor busy.
                // For example, finished=false and busy=false enables it, while busy=true disables
                // it.
                final JButton button = (JButton) StringDecoder.field(141748913226340279L).get(this);
                target = StringDecoder.field(215526989813745242L).get(this);
                arguments = StringDecoder.noArgs();
                method = StringDecoder.method(349881537638593262L);
                boolean finished;
                try {
                    finished = (Boolean) method.invoke(target, arguments);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                boolean enabled = false;
                if (!finished) {
                    target = StringDecoder.field(215526989813745242L).get(this);
                    arguments = StringDecoder.noArgs();
                    method = StringDecoder.method(187198425743999659L);
                    boolean busyNow;
                    try {
                        busyNow = (Boolean) method.invoke(target, arguments);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    enabled = !busyNow;
                }
                button.setEnabled(enabled);
                // The third button needs not finished, not busy and the in-progress check true;
                // any failing step leaves it disabled.
                final JButton otherButton = (JButton) StringDecoder.field(175547947792914580L).get(this);
                target = StringDecoder.field(215526989813745242L).get(this);
                arguments = StringDecoder.noArgs();
                // Finished and busy are queried again rather than reused, so the third button
                // reflects the channel's state at this moment.
                method = StringDecoder.method(349881537638593262L);
                try {
                    finished = (Boolean) method.invoke(target, arguments);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                boolean otherEnabled = false;
                if (!finished) {
                    target = StringDecoder.field(215526989813745242L).get(this);
                    arguments = StringDecoder.noArgs();
                    method = StringDecoder.method(187198425743999659L);
                    boolean busyNow;
                    try {
                        busyNow = (Boolean) method.invoke(target, arguments);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (!busyNow) {
                        target = StringDecoder.field(215526989813745242L).get(this);
                        arguments = StringDecoder.noArgs();
                        method = StringDecoder.method(349126551903164149L);
                        try {
                            otherEnabled = (Boolean) method.invoke(target, arguments);
                        }
                        catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                }
                otherButton.setEnabled(otherEnabled);
                // Returns so that the fallback mode below is not evaluated.
                return;
            }
            arguments = StringDecoder.noArgs();
            // Fallback mode, checked only when the first mode check was false.
            method = StringDecoder.method(561847341732101275L);
            try {
                mode = (Boolean) method.invoke(null, arguments);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // When this check is also false, neither button is changed and both keep their current
            // enabled state.
            if (mode) {
                final JButton button = (JButton) StringDecoder.field(141748913226340279L).get(this);
                target = StringDecoder.field(215526989813745242L).get(this);
                arguments = StringDecoder.noArgs();
                method = StringDecoder.method(187198425743999659L);
                boolean busyNow;
                try {
                    busyNow = (Boolean) method.invoke(target, arguments);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // In this mode the second button ignores the finished state and depends only on
                // busy.
                button.setEnabled(!busyNow);
                final JButton otherButton = (JButton) StringDecoder.field(175547947792914580L).get(this);
                target = StringDecoder.field(215526989813745242L).get(this);
                arguments = StringDecoder.noArgs();
                method = StringDecoder.method(349881537638593262L);
                boolean finished;
                try {
                    finished = (Boolean) method.invoke(target, arguments);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                boolean otherEnabled = false;
                if (!finished) {
                    target = StringDecoder.field(215526989813745242L).get(this);
                    arguments = StringDecoder.noArgs();
                    method = StringDecoder.method(187198425743999659L);
                    try {
                        busyNow = (Boolean) method.invoke(target, arguments);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (!busyNow) {
                        target = StringDecoder.field(215526989813745242L).get(this);
                        arguments = StringDecoder.noArgs();
                        method = StringDecoder.method(349126551903164149L);
                        try {
                            otherEnabled = (Boolean) method.invoke(target, arguments);
                        }
                        catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                }
                otherButton.setEnabled(otherEnabled);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A static setter shared across instances; the static initializer passes null.
     */
    public static void setCachedArgs(final String[] cachedArgs) {
        LogWindow.cachedArgs = cachedArgs;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public static String[] getCachedArgs() {
        return LogWindow.cachedArgs;
    }

    /**
     * Decodes and caches an entry of the encoded string table.
     */
    private static String decodeString(final int encoded, final int salt) {
        // The slot is the low 16 bits of encoded XOR a constant. For example, -11780 is
        // 0xFFFFD1FC, which XOR 0xFFFFD1EC gives 0x10, so slot 16. Results must stay below 21.
        final int slot = (encoded ^ 0xFFFFD1EC) & 0xFFFF;
        // Each slot is decoded once; later calls return the same interned string.
        final String cached = LogWindow.decodedStrings[slot];
        if (cached == null) {
            final char[] data = LogWindow.strings[slot].toCharArray();
            // The first encoded character, masked to a byte, selects one of 256 fixed values: 0 to
            // 254 are listed, and 255 falls to the default 95.
            int shift = switch (data[0] & 0xFF) {
                case 0 -> 172; case 1 -> 114; case 2 -> 189; case 3 -> 238; case 4 -> 15; case 5 -> 96; case 6 -> 246; case 7 -> 133;
                case 8 -> 57; case 9 -> 241; case 10 -> 148; case 11 -> 118; case 12 -> 85; case 13 -> 48; case 14 -> 193; case 15 -> 80;
                case 16 -> 254; case 17 -> 159; case 18 -> 248; case 19 -> 230; case 20 -> 46; case 21 -> 192; case 22 -> 242; case 23 -> 30;
                case 24 -> 105; case 25 -> 129; case 26 -> 128; case 27 -> 25; case 28 -> 209; case 29 -> 116; case 30 -> 201; case 31 -> 142;
                case 32 -> 135; case 33 -> 43; case 34 -> 178; case 35 -> 169; case 36 -> 240; case 37 -> 132; case 38 -> 176; case 39 -> 106;
                case 40 -> 130; case 41 -> 69; case 42 -> 117; case 43 -> 61; case 44 -> 97; case 45 -> 196; case 46 -> 217; case 47 -> 153;
                case 48 -> 29; case 49 -> 216; case 50 -> 42; case 51 -> 160; case 52 -> 45; case 53 -> 18; case 54 -> 36; case 55 -> 32;
                case 56 -> 1; case 57 -> 224; case 58 -> 147; case 59 -> 188; case 60 -> 62; case 61 -> 70; case 62 -> 191; case 63 -> 49;
                case 64 -> 164; case 65 -> 225; case 66 -> 210; case 67 -> 166; case 68 -> 190; case 69 -> 31; case 70 -> 121; case 71 -> 7;
                case 72 -> 200; case 73 -> 235; case 74 -> 72; case 75 -> 144; case 76 -> 83; case 77 -> 100; case 78 -> 253; case 79 -> 122;
                case 80 -> 158; case 81 -> 98; case 82 -> 94; case 83 -> 11; case 84 -> 195; case 85 -> 154; case 86 -> 127; case 87 -> 228;
                case 88 -> 8; case 89 -> 203; case 90 -> 99; case 91 -> 185; case 92 -> 73; case 93 -> 84; case 94 -> 165; case 95 -> 167;
                case 96 -> 124; case 97 -> 244; case 98 -> 88; case 99 -> 123; case 100 -> 170; case 101 -> 229; case 102 -> 202; case 103 -> 13;
                case 104 -> 194; case 105 -> 67; case 106 -> 22; case 107 -> 101; case 108 -> 112; case 109 -> 245; case 110 -> 220; case 111 -> 146;
                case 112 -> 140; case 113 -> 138; case 114 -> 12; case 115 -> 120; case 116 -> 131; case 117 -> 226; case 118 -> 53; case 119 -> 232;
                case 120 -> 250; case 121 -> 51; case 122 -> 77; case 123 -> 187; case 124 -> 76; case 125 -> 33; case 126 -> 93; case 127 -> 16;
                case 128 -> 40; case 129 -> 233; case 130 -> 236; case 131 -> 87; case 132 -> 63; case 133 -> 75; case 134 -> 214; case 135 -> 10;
                case 136 -> 91; case 137 -> 212; case 138 -> 86; case 139 -> 239; case 140 -> 58; case 141 -> 68; case 142 -> 161; case 143 -> 107;
                case 144 -> 184; case 145 -> 198; case 146 -> 65; case 147 -> 181; case 148 -> 119; case 149 -> 55; case 150 -> 134; case 151 -> 182;
                case 152 -> 156; case 153 -> 28; case 154 -> 137; case 155 -> 78; case 156 -> 175; case 157 -> 251; case 158 -> 218; case 159 -> 183;
                case 160 -> 21; case 161 -> 56; case 162 -> 108; case 163 -> 113; case 164 -> 125; case 165 -> 64; case 166 -> 223; case 167 -> 136;
                case 168 -> 221; case 169 -> 177; case 170 -> 47; case 171 -> 104; case 172 -> 115; case 173 -> 213; case 174 -> 162; case 175 -> 14;
                case 176 -> 199; case 177 -> 186; case 178 -> 215; case 179 -> 9; case 180 -> 145; case 181 -> 17; case 182 -> 81; case 183 -> 243;
                case 184 -> 109; case 185 -> 231; case 186 -> 59; case 187 -> 4; case 188 -> 126; case 189 -> 2; case 190 -> 211; case 191 -> 20;
                case 192 -> 3; case 193 -> 24; case 194 -> 19; case 195 -> 74; case 196 -> 249; case 197 -> 90; case 198 -> 66; case 199 -> 141;
                case 200 -> 60; case 201 -> 204; case 202 -> 79; case 203 -> 163; case 204 -> 50; case 205 -> 237; case 206 -> 102; case 207 -> 150;
                case 208 -> 143; case 209 -> 222; case 210 -> 27; case 211 -> 173; case 212 -> 26; case 213 -> 208; case 214 -> 151; case 215 -> 23;
                case 216 -> 34; case 217 -> 41; case 218 -> 44; case 219 -> 139; case 220 -> 247; case 221 -> 6; case 222 -> 38; case 223 -> 168;
                case 224 -> 205; case 225 -> 52; case 226 -> 149; case 227 -> 174; case 228 -> 227; case 229 -> 89; case 230 -> 54; case 231 -> 111;
                case 232 -> 171; case 233 -> 82; case 234 -> 157; case 235 -> 255; case 236 -> 103; case 237 -> 180; case 238 -> 207; case 239 -> 234;
                case 240 -> 155; case 241 -> 152; case 242 -> 179; case 243 -> 197; case 244 -> 110; case 245 -> 39; case 246 -> 252; case 247 -> 37;
                case 248 -> 219; case 249 -> 5; case 250 -> 71; case 251 -> 92; case 252 -> 35; case 253 -> 0; case 254 -> 206;
                default -> 95;
            };
            final int packedSeed = salt;
            // The low byte of salt minus shift, wrapped into 0 to 255. For salt -20663
            // (0xFFFFAF49) the low byte is 73, so a shift of 100 would give 229.
            int even = (packedSeed & 0xFF) - shift;
            if (even < 0) {
                even += 256;
            }
            // The second byte of salt, wrapped the same way; for -20663 that byte is 175.
            int odd = ((packedSeed & 0xFFFF) >>> 8) - shift;
            if (odd < 0) {
                odd += 256;
            }
            for (int i = 0; i < data.length; ++i) {
                // Even and odd positions use separate running keys.
                if (i % 2 == 0) {
                    data[i] ^= (char)even;
                    // After each XOR, the key is rotated right by three bits within a byte and
                    // mixed with the decoded character. Each output therefore depends on every
                    // earlier character at the same parity.
                    even = (((even >>> 3 | even << 5) ^ data[i]) & 0xFF);
                }
                else {
                    data[i] ^= (char)odd;
                    odd = (((odd >>> 3 | odd << 5) ^ data[i]) & 0xFF);
                }
            }
            // The interned result is stored in the cache slot.
            LogWindow.decodedStrings[slot] = new String(data).intern();
        }
        return LogWindow.decodedStrings[slot];
    }

    /**
     * Decodes and caches an entry of the encoded number table.
     */
    private static int decodeInt(final int encoded, final long salt) {
        // The slot is encoded XOR the low 15 bits of salt XOR 0x1841. With three cache entries it
        // must come out as 0, 1 or 2; for example, encoded 0x1843 with zero low salt bits gives
        // slot 2.
        final int slot = (encoded ^ (int)(salt & 0x7FFFL) ^ 0x1841);
        final Integer cached = LogWindow.intCache[slot];
        if (cached == null) {
            // The value is the key XOR the full salt, truncated to its low 32 bits. It is cached
            // as an Integer, so even a zero result counts as present and is not recomputed.
            LogWindow.intCache[slot] = (int)(LogWindow.keyTable[slot] ^ salt);
        }
        return LogWindow.intCache[slot];
    }

    /**
     * Casting to an erased type parameter lets any Throwable, checked or not, be thrown unchanged
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(t), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
