/*
 * Builds a Swing panel of labeled, non-editable fields and text areas in four sections separated
 * by separators, and later fills them from a model object. Nearly every step goes through keyed
 * lookups in StringDecoder: methods are found by a long key and invoked with arrays from
 * StringDecoder.args or noArgs, and created components are stored into fields by key and read back
 * the same way. Display text, layout constraints and numbers come from three tables built once in
 * the static initializer and decoded on demand by decodeString, decodeInt and decodeLong. The
 * constructor must run before the row helpers, because they read two constraint strings it stores,
 * and populate reads back the components the constructor stored.
 */
package unnamed;

import com.TerminalWidget;
import com.StyledButton;
import com.ReadOnlyArea;
import com.StringDecoder;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import net.miginfocom.swing.MigLayout;

// Fields and helper methods of this panel are reached through StringDecoder's reflective lookups by key.
public class ServerStatsPanel extends JPanel
{
    /**
     * The seven single-line fields and four areas declared here match the components populate
     * reads back by key: it casts seven of them to JTextField and four to JTextArea.
     */
    JTextField titleField;
    JTextField authorField;
    JTextField dateField;
    JTextField sourceField;
    JTextField countField;
    JTextField notesField;
    JTextField extraField;
    JTextArea pagesArea;
    JTextArea itemsArea;
    JTextArea summaryArea;
    JTextArea detailArea;
    String headerText;
    String footerText;
    boolean populated;
    TerminalWidget handler;
    /**
     * Encoded strings, one per index from 0 to 40, filled once by the static initializer;
     * decodeString never writes to it and works on a copy of each entry.
     */
    private static final String[] stringTable;
    /**
     * Cache that decodeString fills on demand, parallel to stringTable; a null slot means that
     * index has not been decoded yet.
     */
    private static final String[] stringCache;
    /**
     * Six masked values, indexed in step with intCache; decodeInt XORs an entry with its caller's
     * long and keeps the low 32 bits.
     */
    private static final long[] keyTable;
    /**
     * Boxed results of decodeInt, one slot per keyTable entry, null until first use.
     */
    private static final Integer[] intCache;
    /**
     * Two masked longs read by decodeLong, indexed in step with longCache.
     */
    private static final long[] longTable;
    /**
     * Boxed results of decodeLong, null until that slot is first decoded.
     */
    private static final Long[] longCache;

    // Decrypts the string table and the two number tables behind decodeString, decodeInt and decodeLong.
    static {
        try {
            // Room for exactly 41 entries; the packed sources must not hold more, or the next
            // store runs past the end of the array.
            final String[] strings = new String[41];
            int count = 0;
            String packed = "";
            int packedLength = "".length();
            // The packed text does not store the first entry's length, so it is given here.
            // Position starts at -1 because the loop adds one before each read, which also skips
            // the length character that comes before every later entry.
            int entryLength = 2;
            int position = -1;
            // XOR base for each source; it is combined with the seven-step mask below, so the same
            // position in the second source gets a different key.
            int key = 120;
            boolean secondSource = false;
            while (true) {
                position++;
                // toCharArray gives a copy, so the XOR below changes the copy in place and leaves
                // the packed text untouched.
                final char[] chars = packed.substring(position, position + entryLength).toCharArray();
                int j = 0;
                do {
                    int mask;
                    // The mask repeats every seven characters, so characters j and j+7 of an entry
                    // use the same mask. The XOR applied is key ^ mask: with key 120, positions 2,
                    // 9, 16 and so on use mask 2, giving 122.
                    switch (j % 7) {
                        case 0:
                            mask = 65;
                            break;
                        case 1:
                            mask = 127;
                            break;
                        case 2:
                            mask = 2;
                            break;
                        case 3:
                            mask = 30;
                            break;
                        case 4:
                            mask = 7;
                            break;
                        case 5:
                            mask = 90;
                            break;
                        default:
                            mask = 56;
                            break;
                    }
                    chars[j] = (char) (chars[j] ^ (key ^ mask));
                    j++;
                } while (j < chars.length);
                // Interned so that equal decoded entries share one String instance.
                strings[count++] = new String(chars).intern();
                // Each entry is followed by the length of the next one
                if ((position += entryLength) < packedLength) {
                    // Reading the length here leaves position on the length character, and the
                    // position++ at the top of the loop steps past it before the next entry is cut
                    // out.
                    entryLength = packed.charAt(position);
                    continue;
                }
                // When the first source runs out, the loop switches once to the second source,
                // which has its own first length and key. When that one runs out too, the loop
                // ends, so entries from both sources land in one array in order.
                if (secondSource) {
                    break;
                }
                packed = "";
                packedLength = "".length();
                entryLength = '\u001b';
                position = -1;
                key = 101;
                secondSource = true;
            }
            stringTable = strings;
            // The cache starts empty; decodeString fills it one index at a time.
            stringCache = new String[41];

            // Each eight-byte group is assembled big-endian and then XORed with this mask, so the
            // table keeps masked values until decodeInt also applies its caller's long.
            final long keyMask = 2552947997281113912L;
            final long[] keys = new long[6];
            int keyCount = 0;
            String packedKeys = "";
            int packedKeysLength = "".length();
            int offset = 0;
            boolean secondKeySource = false;
            while (true) {
                final int start = offset;
                offset += 8;
                // Eight characters are turned into bytes and combined with byte 0 as the highest.
                // Each byte is masked with 0xFF so that sign extension cannot spill into the
                // higher bits.
                final byte[] bytes = packedKeys.substring(start, offset).getBytes("");
                keys[keyCount++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48
                        | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32
                        | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                        | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ keyMask;
                // The end test comes after the read, so each source gives at least one value, and
                // its length must be a multiple of eight, since a partial last group would make
                // substring throw.
                if (offset >= packedKeysLength) {
                    if (secondKeySource) {
                        break;
                    }
                    packedKeys = "";
                    packedKeysLength = "".length();
                    offset = 0;
                    secondKeySource = true;
                }
            }
            // Six slots across both sources in all; a seventh group would overflow the array.
            keyTable = keys;
            intCache = new Integer[6];

            final long longMask = 3727332303421717048L;
            final long[] longs = new long[2];
            int longCount = 0;
            final String packedLongs = "";
            final int packedLongsLength = "".length();
            int longOffset = 0;
            // The do-while reads at least one group; this single source has room for two groups in
            // the table.
            do {
                final int start = longOffset;
                longOffset += 8;
                final byte[] bytes = packedLongs.substring(start, longOffset).getBytes("");
                longs[longCount++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48
                        | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32
                        | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                        | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ longMask;
            } while (longOffset < packedLongsLength);
            longTable = longs;
            longCache = new Long[2];
        } catch (Throwable thrown) {
            // Any failure while the class initializes, such as a malformed table, leaves unchanged
            // through sneakyThrow. The JVM then reports non-Error exceptions wrapped in
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Lays out the panel top to bottom and saves each created component into a field by key. Each
     * section repeats one pattern: a container from a keyed no-argument method is added with a
     * shared constraint; rows are then built by a keyed builder given that container and a decoded
     * label, and each result is saved by key; finally a separator from another keyed method is
     * added to this panel.
     */
    ServerStatsPanel() {
        try {
            // Both constraint strings go into fields, not just locals, because addTextAreaRow and
            // addFieldRow read them back by these same keys: 556219558628308046L for labels and
            // 306719700038993592L for values.
            final String labelConstraints = decodeString(12996, -26648);
            StringDecoder.field(556219558628308046L).set(this, labelConstraints);
            final String valueConstraints = decodeString(13013, -22437);
            StringDecoder.field(306719700038993592L).set(this, valueConstraints);
            // Clears the boolean that populate sets to true only after it has written content, so
            // a new panel starts in the unfilled state.
            StringDecoder.field(584020672774661787L).setBoolean(this, false);
            // Green and blue come from the same decodeInt call, so they are always equal, and the
            // second call is served from intCache.
            this.setBackground(new Color(decodeInt(26831, 1369101809828686100L), decodeInt(20680, 7269400284437369106L), decodeInt(20680, 7269400284437369106L)));
            // The row constraints come from the same decoded entry that createPanel and
            // createGridPanel use for their rows; the column constraints are left empty.
            this.setLayout(new MigLayout(decodeString(13001, 14477), "", decodeString(13034, 28960)));
            // One constraint shared by the first three separators; the last separator uses a
            // different decoded constraint.
            final String sepConstraints = decodeString(13038, -17431);
            Object[] args;
            Method method;
            Object component;
            JSeparator separator;

            // Every reflective call here has the same shape: build the argument array, look up the
            // method by key, invoke it, and unwrap InvocationTargetException so that the method's
            // own exception propagates instead of the reflection wrapper.
            args = StringDecoder.noArgs();
            method = StringDecoder.method(147815881914901321L);
            JPanel contentPanel;
            try {
                contentPanel = (JPanel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // All four section containers are added with this same decoded constraint, which
            // addFieldRow also uses for its rows.
            this.add(contentPanel, decodeString(13006, 21717));
            // This builder gets the section container and a decoded label. populate later casts
            // every result it stores to JTextField, so this key produces single-line field rows.
            args = StringDecoder.args(contentPanel, decodeString(12992, -11780));
            method = StringDecoder.method(381975169159785855L);
            try {
                component = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The builder returns the component, so it is saved here by key; populate reads it
            // back with the same key.
            StringDecoder.field(450335593380616588L).set(this, component);
            // Each following row reuses the same builder key with a new decoded label and a new
            // field key.
            args = StringDecoder.args(contentPanel, decodeString(13015, 9892));
            method = StringDecoder.method(381975169159785855L);
            try {
                component = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            StringDecoder.field(463124095299381506L).set(this, component);
            args = StringDecoder.args(contentPanel, decodeString(13002, 20618));
            method = StringDecoder.method(381975169159785855L);
            try {
                component = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            StringDecoder.field(472070704366271144L).set(this, component);
            args = StringDecoder.args(contentPanel, decodeString(13010, -15903));
            method = StringDecoder.method(381975169159785855L);
            try {
                component = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            StringDecoder.field(201473447668719596L).set(this, component);
            args = StringDecoder.args(contentPanel, decodeString(13011, 17932));
            method = StringDecoder.method(381975169159785855L);
            try {
                component = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            StringDecoder.field(432930009133897766L).set(this, component);
            args = StringDecoder.noArgs();
            // Separators are added to this panel, not to the section container, so they sit
            // between sections in the outer layout.
            method = StringDecoder.method(317936218089548851L);
            try {
                separator = (JSeparator) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            this.add(separator, sepConstraints);
            args = StringDecoder.args(contentPanel, decodeString(12994, 21841));
            // A different builder key. populate casts every component it returns to JTextArea, so
            // the first section ends with a multi-line area below its five fields.
            method = StringDecoder.method(467755737435180674L);
            try {
                component = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            StringDecoder.field(475416545966886248L).set(this, component);
            StyledButton.getFlags();

            args = StringDecoder.noArgs();
            method = StringDecoder.method(147815881914901321L);
            JPanel row2;
            try {
                row2 = (JPanel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The second section holds one area followed by two single-line fields.
            this.add(row2, decodeString(13006, 21717));
            args = StringDecoder.args(row2, decodeString(13018, 872));
            method = StringDecoder.method(467755737435180674L);
            try {
                component = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            StringDecoder.field(472793340127992222L).set(this, component);
            args = StringDecoder.args(row2, decodeString(13003, 20706));
            method = StringDecoder.method(381975169159785855L);
            try {
                component = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            StringDecoder.field(409059425482691929L).set(this, component);
            args = StringDecoder.args(row2, decodeString(13032, 30275));
            method = StringDecoder.method(381975169159785855L);
            try {
                component = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            StringDecoder.field(293311136137210660L).set(this, component);
            args = StringDecoder.noArgs();
            method = StringDecoder.method(317936218089548851L);
            try {
                separator = (JSeparator) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            this.add(separator, sepConstraints);

            args = StringDecoder.noArgs();
            method = StringDecoder.method(147815881914901321L);
            JPanel row3;
            try {
                row3 = (JPanel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The third and fourth sections each hold only one area.
            this.add(row3, decodeString(13006, 21717));
            args = StringDecoder.args(row3, decodeString(13005, -993));
            method = StringDecoder.method(467755737435180674L);
            try {
                component = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            StringDecoder.field(437577365451753391L).set(this, component);
            args = StringDecoder.noArgs();
            method = StringDecoder.method(317936218089548851L);
            try {
                separator = (JSeparator) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            this.add(separator, sepConstraints);

            args = StringDecoder.noArgs();
            method = StringDecoder.method(147815881914901321L);
            JPanel row4;
            try {
                row4 = (JPanel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            this.add(row4, decodeString(13006, 21717));
            args = StringDecoder.args(row4, decodeString(13027, 8473));
            method = StringDecoder.method(467755737435180674L);
            try {
                component = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            StringDecoder.field(443340494709813478L).set(this, component);
            args = StringDecoder.noArgs();
            method = StringDecoder.method(317936218089548851L);
            try {
                separator = (JSeparator) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The last separator closes the panel with its own constraint instead of
            // sepConstraints.
            this.add(separator, decodeString(13022, -19791));
            // When BasePanel reports a state, StyledButton's flags are replaced with a new
            // three-element zero array; populate reads those flags and takes different branches
            // when they are null.
            if (com.BasePanel.getState() != null) {
                StyledButton.setFlags(new int[3]);
            }
        } catch (Throwable thrown) {
            // Any checked or unchecked failure from reflection or from a builder leaves through
            // sneakyThrow, so construction fails with the original exception type.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Builds a separator whose empty border has 5-pixel left and right insets and decoded top and
     * bottom insets.
     */
    public JSeparator createSeparator() {
        final JSeparator separator = new JSeparator();
        separator.setBorder(BorderFactory.createEmptyBorder(decodeInt(28068, 5819696492886060155L), 5, decodeInt(32568, 4447345886950653670L), 5));
        return separator;
    }
    
    /**
     * Returns a non-opaque container with its own MigLayout, so the parent's background shows
     * through. It differs from createGridPanel only in its layout constraints.
     */
    public JPanel createPanel() {
        final JPanel panel = new JPanel();
        panel.setOpaque(false);
        panel.setLayout(new MigLayout(decodeString(12997, -7337), "", decodeString(13034, 28960)));
        return panel;
    }
    
    /**
     * Same as createPanel except for the decoded layout constraints; both take their row
     * constraints from the same entry.
     */
    public JPanel createGridPanel() {
        final JPanel panel = new JPanel();
        panel.setOpaque(false);
        panel.setLayout(new MigLayout(decodeString(13039, 3715), "", decodeString(13034, 28960)));
        return panel;
    }
    
    /**
     * Calls the keyed two-argument builder with this panel as the container argument. The cast to
     * JTextField throws ClassCastException if the builder returns another type, and any failure is
     * rethrown unchanged.
     */
    public JTextField createTextField(String name) {
        try {
            final Object[] args = StringDecoder.args(this, name);
            final Method method = StringDecoder.method(381975169159785855L);
            try {
                return (JTextField) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Builds one labeled row. A row container from a keyed no-argument method is added to the
     * given panel. A label from a keyed one-argument method goes in with the stored label
     * constraint, and a read-only area from another keyed method follows with the stored value
     * constraint. It relies on the constructor having already set both constraint fields, and it
     * returns the area so the caller can keep it and fill it later.
     */
    public ReadOnlyArea addTextAreaRow(final JPanel panel, final String labelText) {
        try {
            Object[] args = StringDecoder.noArgs();
            Method method = StringDecoder.method(411885133871692904L);
            JPanel rowPanel;
            try {
                rowPanel = (JPanel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Area rows use a different row constraint from the field rows that addFieldRow
            // builds.
            panel.add(rowPanel, decodeString(12998, -430));
            args = StringDecoder.args(labelText);
            method = StringDecoder.method(350453410762106234L);
            JLabel label;
            try {
                label = (JLabel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The constraint is read from the field on every call, so changing that field affects
            // all rows built afterwards.
            rowPanel.add(label, (String) StringDecoder.field(556219558628308046L).get(this));
            args = StringDecoder.noArgs();
            method = StringDecoder.method(187656282522316428L);
            ReadOnlyArea textArea;
            try {
                textArea = (ReadOnlyArea) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Made non-opaque so the row's background shows behind the area.
            textArea.setOpaque(false);
            rowPanel.add(textArea, (String) StringDecoder.field(306719700038993592L).get(this));
            return textArea;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Same steps as addTextAreaRow, with two differences: the row is added with the section
     * constraint, and its value is a DecoratedTextField from another keyed method, left at its
     * default opacity. It is returned as JTextField so callers can set its text without knowing
     * the subclass.
     */
    public JTextField addFieldRow(final JPanel panel, final String labelText) {
        try {
            Object[] args = StringDecoder.noArgs();
            Method method = StringDecoder.method(411885133871692904L);
            JPanel rowPanel;
            try {
                rowPanel = (JPanel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            panel.add(rowPanel, decodeString(13006, 21717));
            args = StringDecoder.args(labelText);
            method = StringDecoder.method(350453410762106234L);
            JLabel label;
            try {
                label = (JLabel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            rowPanel.add(label, (String) StringDecoder.field(556219558628308046L).get(this));
            args = StringDecoder.noArgs();
            method = StringDecoder.method(277710122879981522L);
            com.DecoratedTextField textField;
            try {
                textField = (com.DecoratedTextField) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            rowPanel.add(textField, (String) StringDecoder.field(306719700038993592L).get(this));
            return textField;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Copies data from the model into the stored components. It first records a value obtained
     * from the model, then asks a keyed static check about one model string. Only when that check
     * returns false does it fill five fields, the summary area, two ratio fields and three
     * tab-separated tables, and then set the populated flag. Model values are read through keyed
     * field and method lookups, so the model and item classes must have members that match those
     * keys.
     */
    public void populate(final ChartModel model) {
        try {
            // Read once at the start: every null test below uses this snapshot, so a later
            // setFlags call does not change the branches of a run already in progress.
            final int[] flags = StyledButton.getFlags();
            Object[] args = StringDecoder.noArgs();
            Method method = StringDecoder.method(147203951713786110L);
            Object handlerValue;
            try {
                // Invoked on the model with no arguments. The result is stored without a cast, so
                // the target field's type decides what is accepted, and a mismatch makes Field.set
                // throw IllegalArgumentException.
                handlerValue = method.invoke(model, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Stored whether or not the rest of the panel gets filled.
            StringDecoder.field(580041505145367897L).set(this, handlerValue);
            if (!StringDecoder.field(584020672774661787L).getBoolean(this)) {
            }
            // The same model string is passed to the check and, when the check returns false,
            // shown in one of the fields.
            args = StringDecoder.args(StringDecoder.field(273077174819918348L).get(model));
            method = StringDecoder.method(330094358428833085L);
            boolean skip;
            try {
                // Invoked with a null target, so the keyed method must be static; the Boolean
                // result is unboxed, so a null result throws NullPointerException.
                skip = (Boolean) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // When the check returns true, only the value stored above changes, and the panel
            // keeps any text from an earlier call.
            if (!skip) {
                ((JTextField) StringDecoder.field(463124095299381506L).get(this)).setText((String) StringDecoder.field(273077174819918348L).get(model));
                ((JTextField) StringDecoder.field(432930009133897766L).get(this)).setText((String) StringDecoder.field(229686802198140101L).get(model));
                ((JTextField) StringDecoder.field(472070704366271144L).get(this)).setText((String) StringDecoder.field(134193849553146860L).get(model));
                ((JTextField) StringDecoder.field(450335593380616588L).get(this)).setText((String) StringDecoder.field(426585214678858813L).get(model));
                ((JTextField) StringDecoder.field(201473447668719596L).get(this)).setText((String) StringDecoder.field(345568970084452224L).get(model));
                // Text for the summary area, starting with a decoded heading.
                final StringBuffer sb = new StringBuffer();
                sb.append(decodeString(13036, -17224));
                final float wordCount = StringDecoder.field(623923395514501325L).getFloat(model);
                // Three-way comparison against -1.0: 1 above, 0 equal, -1 below. NaN is false for
                // both tests and gives -1, so it is treated like a value below -1.0. For example,
                // 12.5 gives 1 and -1.0 gives 0.
                int comparison = wordCount > -1.0F ? 1 : wordCount == -1.0F ? 0 : -1;
                String formatted;
                long usedAmount;
                long totalAmount;
                float numerator;
                float denominator;
                // When flags are present, the heading gains an optional decoded note, a newline
                // and seven formatted float values. On both paths the optional final value is then
                // appended, the area text is set, and numerator and denominator are loaded with
                // the model's used and total counts.
                summaryBlock: {
                    if (flags != null) {
                        if (comparison > 0) {
                            sb.append(decodeString(13012, -10263));
                        }
                        sb.append("\n");
                        // Each of the seven model floats goes through the same keyed static
                        // formatter and is followed by a decoded suffix; the first suffix differs
                        // from the six after it.
                        args = StringDecoder.args(StringDecoder.field(233921421001411278L).getFloat(model));
                        method = StringDecoder.method(122164552401629502L);
                        try {
                            formatted = (String) method.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        // The empty-string prefix and the StringBuilder only join the formatted
                        // value with its suffix.
                        sb.append(new StringBuilder().append("").append(formatted).append(decodeString(13009, -379)).toString());
                        args = StringDecoder.args(StringDecoder.field(210203416783283258L).getFloat(model));
                        method = StringDecoder.method(122164552401629502L);
                        try {
                            formatted = (String) method.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        sb.append(new StringBuilder().append("").append(formatted).append(decodeString(13007, -27709)).toString());
                        args = StringDecoder.args(StringDecoder.field(167657311795516799L).getFloat(model));
                        method = StringDecoder.method(122164552401629502L);
                        try {
                            formatted = (String) method.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        sb.append(new StringBuilder().append("").append(formatted).append(decodeString(13007, -27709)).toString());
                        args = StringDecoder.args(StringDecoder.field(226189277201249473L).getFloat(model));
                        method = StringDecoder.method(122164552401629502L);
                        try {
                            formatted = (String) method.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        sb.append(new StringBuilder().append("").append(formatted).append(decodeString(13007, -27709)).toString());
                        args = StringDecoder.args(StringDecoder.field(291919004099278990L).getFloat(model));
                        method = StringDecoder.method(122164552401629502L);
                        try {
                            formatted = (String) method.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        sb.append(new StringBuilder().append("").append(formatted).append(decodeString(13007, -27709)).toString());
                        args = StringDecoder.args(StringDecoder.field(403721587605272966L).getFloat(model));
                        method = StringDecoder.method(122164552401629502L);
                        try {
                            formatted = (String) method.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        sb.append(new StringBuilder().append("").append(formatted).append(decodeString(13007, -27709)).toString());
                        args = StringDecoder.args(StringDecoder.field(469575105869966877L).getFloat(model));
                        method = StringDecoder.method(122164552401629502L);
                        try {
                            formatted = (String) method.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        sb.append(new StringBuilder().append("").append(formatted).append(decodeString(13007, -27709)).toString());
                        numerator = StringDecoder.field(623923395514501325L).getFloat(model);
                        denominator = -1.0F;
                        if (flags == null) {
                            break summaryBlock;
                        }
                        // Recomputed from a new read of the same model float, so the test below
                        // reflects the value at this point, not the one read before the list.
                        comparison = numerator > denominator ? 1 : numerator == denominator ? 0 : -1;
                    }
                    // The value itself is appended only when it is above -1.0, so -1.0 and NaN
                    // leave it out.
                    if (comparison > 0) {
                        args = StringDecoder.args(StringDecoder.field(623923395514501325L).getFloat(model));
                        method = StringDecoder.method(122164552401629502L);
                        try {
                            formatted = (String) method.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        sb.append(new StringBuilder().append("").append(formatted).append("").toString());
                    }
                    ((JTextArea) StringDecoder.field(472793340127992222L).get(this)).setText(sb.toString());
                    // Used and total counts come from two keyed model methods that return Long;
                    // unboxing a null result throws NullPointerException.
                    args = StringDecoder.noArgs();
                    method = StringDecoder.method(168084160108370846L);
                    try {
                        usedAmount = (Long) method.invoke(model, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // Multiplying by 1.0F turns the count into a float before the division, so the
                    // ratio is not cut short by integer division; counts above 2^24 lose precision
                    // in the conversion.
                    numerator = 1.0F * usedAmount;
                    args = StringDecoder.noArgs();
                    method = StringDecoder.method(209547680018014679L);
                    try {
                        denominator = ((Long) method.invoke(model, args)).longValue();
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // Float division never throws: a zero total gives Infinity, or NaN when the used
                // count is also zero. For example, 30 used of 120 total gives 0.25, and 25.0 is
                // passed to the percentage formatter.
                final float contentRatio = numerator / denominator;
                args = StringDecoder.args(100.0F * contentRatio);
                method = StringDecoder.method(443004786775321843L);
                try {
                    formatted = (String) method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                final String ratioText = new StringBuilder().append(formatted).append("").toString();

                // The field text is built piece by piece, and the total and used counts are read
                // again from the model rather than reused from the ratio step.
                final JTextField pageField = (JTextField) StringDecoder.field(409059425482691929L).get(this);
                final StringBuilder pageText = new StringBuilder().append("");
                // The first amount is scaled by a factor from a separate decodeLong call; the two
                // amounts after it share another call.
                long unit = decodeLong(961, 3880615434308026414L);
                args = StringDecoder.noArgs();
                method = StringDecoder.method(209547680018014679L);
                try {
                    totalAmount = (Long) method.invoke(model, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // Long multiplication wraps around silently on overflow rather than throwing, so a
                // huge count times the factor still reaches the formatter.
                args = StringDecoder.longArgs(unit * totalAmount);
                method = StringDecoder.method(148259110884974759L);
                try {
                    formatted = (String) method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // replaceAll treats the decoded text as a regular expression and deletes every
                // match from the formatted amount before the decoded separator is added; a pattern
                // that does not compile would throw PatternSyntaxException.
                pageText.append(formatted.replaceAll(decodeString(13000, 24148), "")).append(decodeString(13017, -31426));
                unit = decodeLong(22466, 5467834802285499436L);
                args = StringDecoder.noArgs();
                method = StringDecoder.method(168084160108370846L);
                try {
                    usedAmount = (Long) method.invoke(model, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.longArgs(unit * usedAmount);
                method = StringDecoder.method(148259110884974759L);
                try {
                    formatted = (String) method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The used amount is followed by the ratio text wrapped in two decoded strings.
                pageText.append(formatted.replaceAll(decodeString(13023, 24438), "")).append(decodeString(13021, -25050))
                        .append(ratioText).append(decodeString(13014, -15174));
                unit = decodeLong(22466, 5467834802285499436L);
                args = StringDecoder.noArgs();
                method = StringDecoder.method(209547680018014679L);
                try {
                    totalAmount = (Long) method.invoke(model, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.noArgs();
                method = StringDecoder.method(168084160108370846L);
                try {
                    usedAmount = (Long) method.invoke(model, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The third amount is total minus used, so a used count above the total gives the
                // formatter a negative value.
                args = StringDecoder.longArgs(unit * (totalAmount - usedAmount));
                method = StringDecoder.method(148259110884974759L);
                try {
                    formatted = (String) method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The field shows the total, then the used amount with its ratio, then the
                // remainder, in that order.
                pageField.setText(pageText.append(formatted.replaceAll(decodeString(13023, 24438), "")).toString());

                // Stays empty unless the second total is positive, so that case shows no
                // percentage rather than an Infinity or NaN figure.
                String percentage = "";
                // The whole second ratio field is skipped when flags are null, and it keeps its
                // previous text.
                if (flags != null) {
                    args = StringDecoder.noArgs();
                    // A second pair of keyed methods gives another total and used count, and they
                    // are called again for each use rather than once.
                    method = StringDecoder.method(414941625058048834L);
                    try {
                        totalAmount = (Long) method.invoke(model, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (totalAmount > 0L) {
                        args = StringDecoder.noArgs();
                        method = StringDecoder.method(348947692501054575L);
                        try {
                            usedAmount = (Long) method.invoke(model, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        final float scaledUsed = 1.0F * usedAmount;
                        args = StringDecoder.noArgs();
                        method = StringDecoder.method(414941625058048834L);
                        try {
                            totalAmount = (Long) method.invoke(model, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        // Same arithmetic as the first ratio: for 3 used of 4, the ratio is 0.75
                        // and 75.0 goes to the formatter.
                        final float ratio = scaledUsed / totalAmount;
                        args = StringDecoder.args(100.0F * ratio);
                        method = StringDecoder.method(443004786775321843L);
                        try {
                            formatted = (String) method.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        percentage = new StringBuilder().append(formatted).append("").toString();
                    }
                    // Built in the same order as the first ratio field (total, used with
                    // percentage, remainder), with its own decoded separators.
                    final JTextField annotationField = (JTextField) StringDecoder.field(293311136137210660L).get(this);
                    final StringBuilder annotationText = new StringBuilder().append("");
                    unit = decodeLong(22466, 5467834802285499436L);
                    args = StringDecoder.noArgs();
                    method = StringDecoder.method(414941625058048834L);
                    try {
                        totalAmount = (Long) method.invoke(model, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = StringDecoder.longArgs(unit * totalAmount);
                    method = StringDecoder.method(148259110884974759L);
                    try {
                        formatted = (String) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // The same decoded pattern as the other amounts is removed before this field's
                    // own separator is added.
                    annotationText.append(formatted.replaceAll(decodeString(13023, 24438), "")).append(decodeString(13004, -24223));
                    unit = decodeLong(22466, 5467834802285499436L);
                    args = StringDecoder.noArgs();
                    method = StringDecoder.method(348947692501054575L);
                    try {
                        usedAmount = (Long) method.invoke(model, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = StringDecoder.longArgs(unit * usedAmount);
                    method = StringDecoder.method(148259110884974759L);
                    try {
                        formatted = (String) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    annotationText.append(formatted.replaceAll(decodeString(13023, 24438), ""))
                            .append(decodeString(13020, 15201)).append(percentage).append(decodeString(13035, 27442));
                    unit = decodeLong(22466, 5467834802285499436L);
                    args = StringDecoder.noArgs();
                    method = StringDecoder.method(414941625058048834L);
                    try {
                        totalAmount = (Long) method.invoke(model, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = StringDecoder.noArgs();
                    method = StringDecoder.method(348947692501054575L);
                    try {
                        usedAmount = (Long) method.invoke(model, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = StringDecoder.longArgs(unit * (totalAmount - usedAmount));
                    method = StringDecoder.method(148259110884974759L);
                    try {
                        formatted = (String) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    annotationField.setText(annotationText.append(formatted.replaceAll(decodeString(13023, 24438), "")).toString());
                }

                // Word table: a decoded heading followed by one tab-separated line per item.
                final StringBuffer allPageTerms = new StringBuffer();
                allPageTerms.append(decodeString(12993, -6315));
                int termIndex = 0;
                while (true) {
                    // The list is fetched from the model again at each step, not held in a local;
                    // an empty list leaves only the heading.
                    if (termIndex < ((ArrayList) StringDecoder.field(134673259912521572L).get(model)).size()) {
                        // Each element is cast to WordItem, so a list holding other types throws
                        // ClassCastException here.
                        final WordItem word = (WordItem) ((ArrayList) StringDecoder.field(134673259912521572L).get(model)).get(termIndex);
                        if (flags == null) {
                            break;
                        }
                        if (((ArrayList) StringDecoder.field(134673259912521572L).get(model)).size() > 1) {
                        }
                        // Read by key from the item; a null name makes the length call below throw
                        // NullPointerException.
                        String termName = (String) StringDecoder.field(301806998218139465L).get(word);
                        // First compares the name length with the minimum width, then the index with the last index
                        int left = termName.length();
                        // The minimum width is decoded once and then served from intCache for
                        // every later item.
                        int right = decodeInt(6959, 2298084897018387191L);
                        termRow: {
                            if (flags != null) {
                                if (left < right) {
                                    // A name shorter than the decoded width gets one extra tab, so
                                    // short and long names end near the same tab stop. With a
                                    // width of 8, a 5-character name gets two tabs after it and a
                                    // 10-character name gets one.
                                    termName = termName + "\t";
                                }
                                // Each line holds the name, an int, two strings and a float,
                                // separated by tabs; a null string part shows up as the text null
                                // through string concatenation.
                                allPageTerms.append(termName + "\t" + StringDecoder.field(409537827362419589L).getInt(word) + "\t"
                                        + (String) StringDecoder.field(188181781620334865L).get(word) + "\t"
                                        + (String) StringDecoder.field(304553570115382759L).get(word) + "\t"
                                        + StringDecoder.field(421106456288464557L).getFloat(word));
                                if (flags == null) {
                                    break termRow;
                                }
                                left = termIndex;
                                right = ((ArrayList) StringDecoder.field(134673259912521572L).get(model)).size() - 1;
                            }
                            // left and right now hold the index and the last index, so a newline
                            // goes between lines but not after the last one: with three items,
                            // only indexes 0 and 1 get one.
                            if (left < right) {
                                allPageTerms.append("\n");
                            }
                            // The index advances inside the labeled block, so the continue below
                            // moves on to the next item.
                            termIndex++;
                        }
                        if (flags != null) {
                            continue;
                        }
                    }
                    ((JTextArea) StringDecoder.field(475416545966886248L).get(this)).setText(allPageTerms.toString());
                    break;
                }

                final StringBuffer sb2 = new StringBuffer();
                // Read once, unlike the word list above, so the same list object is used for the
                // whole loop.
                final ArrayList chartWords = (ArrayList) StringDecoder.field(561219037117570651L).get(model);
                sb2.append(decodeString(12999, -23288));
                int tokenIndex = 0;
                while (true) {
                    if (tokenIndex < chartWords.size()) {
                        // Each item gives a keyed name and four keyed Long values. Each value goes
                        // through the same keyed static formatter, and the parts are joined by
                        // tabs and decoded separators.
                        final Token chartWord = (Token) chartWords.get(tokenIndex);
                        // A new builder for each row; only the finished row is appended to the
                        // area text.
                        final StringBuilder line = new StringBuilder();
                        args = StringDecoder.noArgs();
                        method = StringDecoder.method(326911699754169518L);
                        String name;
                        try {
                            name = (String) method.invoke(chartWord, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        line.append(name).append("\t");
                        args = StringDecoder.noArgs();
                        method = StringDecoder.method(174539511860798304L);
                        try {
                            usedAmount = (Long) method.invoke(chartWord, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        args = StringDecoder.longArgs(usedAmount);
                        method = StringDecoder.method(408529162510360196L);
                        try {
                            formatted = (String) method.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        line.append(formatted).append("\t");
                        args = StringDecoder.noArgs();
                        method = StringDecoder.method(267640906957606528L);
                        try {
                            usedAmount = (Long) method.invoke(chartWord, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        args = StringDecoder.longArgs(usedAmount);
                        method = StringDecoder.method(408529162510360196L);
                        try {
                            formatted = (String) method.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        line.append(formatted).append("\t");
                        args = StringDecoder.noArgs();
                        method = StringDecoder.method(513993714383704813L);
                        try {
                            usedAmount = (Long) method.invoke(chartWord, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        args = StringDecoder.longArgs(usedAmount);
                        method = StringDecoder.method(408529162510360196L);
                        try {
                            formatted = (String) method.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        line.append(formatted).append(decodeString(13033, 15821));
                        args = StringDecoder.noArgs();
                        method = StringDecoder.method(308027402773800118L);
                        try {
                            usedAmount = (Long) method.invoke(chartWord, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        args = StringDecoder.longArgs(usedAmount);
                        method = StringDecoder.method(408529162510360196L);
                        try {
                            formatted = (String) method.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        // The row ends with a decoded suffix before the newline test below.
                        sb2.append(line.append(formatted).append(decodeString(13019, 32334)).toString());
                        if (flags == null) {
                            break;
                        }
                        if (flags != null) {
                            // No newline after the last row, so the area does not end with a blank
                            // line.
                            if (tokenIndex < chartWords.size() - 1) {
                                sb2.append("\n");
                            }
                            tokenIndex++;
                        }
                        if (flags != null) {
                            continue;
                        }
                    }
                    ((JTextArea) StringDecoder.field(437577365451753391L).get(this)).setText(sb2.toString());
                    break;
                }

                // Callout table: rows come from a keyed model method that is called once, and the
                // text starts with a decoded heading.
                final StringBuffer callouts = new StringBuffer();
                args = StringDecoder.noArgs();
                method = StringDecoder.method(568173678114107647L);
                final ArrayList items;
                try {
                    items = (ArrayList) method.invoke(model, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                callouts.append(decodeString(13008, 24196));
                int calloutIndex = 0;
                while (true) {
                    if (calloutIndex < items.size()) {
                        // Each element is cast to ReflectiveRecord; any other type throws
                        // ClassCastException.
                        final ReflectiveRecord item = (ReflectiveRecord) items.get(calloutIndex);
                        args = StringDecoder.noArgs();
                        method = StringDecoder.method(472130306342185677L);
                        String text;
                        try {
                            // A null text would throw NullPointerException at the length call
                            // below.
                            text = (String) method.invoke(item, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (flags == null) {
                            break;
                        }
                        // First compares the text length with the minimum width, then the index with the last index
                        int left = text.length();
                        // Minimum width of the text column, decoded the same way as the word
                        // table's width but from another entry.
                        int right = decodeInt(24860, 1174248501108367557L);
                        calloutRow: {
                            if (flags != null) {
                                // Same padding rule as the word table: text shorter than the
                                // decoded width gets one extra tab.
                                if (left < right) {
                                    text = text + "\t";
                                }
                                final StringBuilder line = new StringBuilder().append(text).append("\t");
                                args = StringDecoder.noArgs();
                                method = StringDecoder.method(399113218510016089L);
                                try {
                                    usedAmount = (Long) method.invoke(item, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                args = StringDecoder.longArgs(usedAmount);
                                method = StringDecoder.method(408529162510360196L);
                                try {
                                    formatted = (String) method.invoke(null, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                line.append(formatted).append("\t");
                                args = StringDecoder.noArgs();
                                method = StringDecoder.method(431375544983974376L);
                                try {
                                    usedAmount = (Long) method.invoke(item, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                args = StringDecoder.longArgs(usedAmount);
                                method = StringDecoder.method(408529162510360196L);
                                try {
                                    formatted = (String) method.invoke(null, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                line.append(formatted).append("\t");
                                args = StringDecoder.noArgs();
                                method = StringDecoder.method(274681686783551551L);
                                float similarity;
                                try {
                                    similarity = (Float) method.invoke(item, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                // The similarity is scaled by 100 before formatting, so 0.5 is
                                // passed as 50.0, and the result is followed by the same decoded
                                // suffix used after the summary values.
                                args = StringDecoder.args(100.0F * similarity);
                                method = StringDecoder.method(122164552401629502L);
                                try {
                                    formatted = (String) method.invoke(null, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                line.append(formatted).append(decodeString(13007, -27709));
                                args = StringDecoder.noArgs();
                                method = StringDecoder.method(405237998940608713L);
                                try {
                                    usedAmount = (Long) method.invoke(item, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                args = StringDecoder.longArgs(usedAmount);
                                method = StringDecoder.method(408529162510360196L);
                                try {
                                    formatted = (String) method.invoke(null, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                line.append(formatted).append("\t");
                                args = StringDecoder.noArgs();
                                // The last column is a string from another keyed method, appended
                                // as it is.
                                method = StringDecoder.method(607781649910455471L);
                                String quoted;
                                try {
                                    quoted = (String) method.invoke(item, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                // Each callout row ends with a tab after its last column, unlike
                                // the word table rows.
                                callouts.append(line.append(quoted).append("\t").toString());
                                if (flags == null) {
                                    break calloutRow;
                                }
                                left = calloutIndex;
                                right = items.size() - 1;
                            }
                            // left and right now hold the index and the last index: rows are
                            // separated by newlines, with none after the last.
                            if (left < right) {
                                callouts.append("\n");
                            }
                            calloutIndex++;
                        }
                        if (flags != null) {
                            continue;
                        }
                    }
                    ((JTextArea) StringDecoder.field(443340494709813478L).get(this)).setText(callouts.toString());
                    break;
                }
                // Set only after all content has been written; when the fill is skipped, the flag
                // keeps its previous value.
                StringDecoder.field(584020672774661787L).setBoolean(this, true);
            }
            // validate lays out any invalid components, and doLayout then lays out this container
            // directly, so new text sizes take effect whether or not the fill ran.
            this.validate();
            this.doLayout();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Creates a non-editable area and passes it, with false, to a keyed static helper that
     * createReadOnlyField also uses; the helper's exceptions are unwrapped and rethrown unchanged.
     */
    ReadOnlyArea createReadOnlyArea() {
        try {
            final ReadOnlyArea ro = new ReadOnlyArea();
            ro.setEditable(false);
            final Object[] args = StringDecoder.args(ro, false);
            final Method method = StringDecoder.method(370149877875067536L);
            try {
                method.invoke(null, args);
                return ro;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Same as createReadOnlyArea but for a single-line DecoratedTextField, with highlighting also
     * turned off before the shared keyed helper is called.
     */
    com.DecoratedTextField createReadOnlyField() {
        try {
            final com.DecoratedTextField ro = new com.DecoratedTextField();
            ro.setEditable(false);
            ro.setHighlighted(false);
            final Object[] args = StringDecoder.args(ro, false);
            final Method method = StringDecoder.method(370149877875067536L);
            try {
                method.invoke(null, args);
                return ro;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    JLabel createLabel(final String text) {
        // Concatenating the empty string turns a null text into the four letters null instead of
        // an empty label.
        final JLabel label = new JLabel(text + "");
        label.setOpaque(false);
        return label;
    }
    
    /**
     * Unlike createPanel and createGridPanel, all three MigLayout constraint sets are decoded
     * here, including the column constraints.
     */
    JPanel createMigPanel() {
        final JPanel panel = new JPanel(new MigLayout(decodeString(13016, -2216), decodeString(12995, -19450), decodeString(13037, 1317)));
        panel.setOpaque(false);
        return panel;
    }
    
    // Decrypts an entry of the string table once and caches it.
    private static String decodeString(int n, final int charIndex) {
        // The first argument is XORed with 0x32CB to get the table index, and the 16-bit mask
        // keeps the index non-negative. For example, 13003 is 0x32CB, so decodeString(13003, ...)
        // reads entry 0; the index must fall between 0 and 40, or the cache lookup throws.
        final int length = 0x32CB ^ n;
        n = (length & 0xFFFF);
        if (stringCache[n] == null) {
            final char[] decoded = stringTable[n].toCharArray();
            int offset = 0;
            // The low byte of the entry's first stored character picks one of 256 offsets. The
            // switch reads that character before it is XORed, so the offset depends on the stored
            // form, not on the decoded text.
            switch (decoded[0] & 0xFF) {
                case 0: {
                    offset = 133;
                    break;
                }
                case 1: {
                    offset = 48;
                    break;
                }
                case 2: {
                    offset = 234;
                    break;
                }
                case 3: {
                    offset = 99;
                    break;
                }
                case 4: {
                    offset = 8;
                    break;
                }
                case 5: {
                    offset = 194;
                    break;
                }
                case 6: {
                    offset = 12;
                    break;
                }
                case 7: {
                    offset = 184;
                    break;
                }
                case 8: {
                    offset = 182;
                    break;
                }
                case 9: {
                    offset = 40;
                    break;
                }
                case 10: {
                    offset = 33;
                    break;
                }
                case 11: {
                    offset = 67;
                    break;
                }
                case 12: {
                    offset = 155;
                    break;
                }
                case 13: {
                    offset = 143;
                    break;
                }
                case 14: {
                    offset = 87;
                    break;
                }
                case 15: {
                    offset = 142;
                    break;
                }
                case 16: {
                    offset = 144;
                    break;
                }
                case 17: {
                    offset = 104;
                    break;
                }
                case 18: {
                    offset = 198;
                    break;
                }
                case 19: {
                    offset = 98;
                    break;
                }
                case 20: {
                    offset = 50;
                    break;
                }
                case 21: {
                    offset = 252;
                    break;
                }
                case 22: {
                    offset = 24;
                    break;
                }
                case 23: {
                    offset = 248;
                    break;
                }
                case 24: {
                    offset = 23;
                    break;
                }
                case 25: {
                    offset = 18;
                    break;
                }
                case 26: {
                    offset = 108;
                    break;
                }
                case 27: {
                    offset = 132;
                    break;
                }
                case 28: {
                    offset = 88;
                    break;
                }
                case 29: {
                    offset = 114;
                    break;
                }
                case 30: {
                    offset = 241;
                    break;
                }
                case 31: {
                    offset = 207;
                    break;
                }
                case 32: {
                    offset = 147;
                    break;
                }
                case 33: {
                    offset = 139;
                    break;
                }
                case 34: {
                    offset = 73;
                    break;
                }
                case 35: {
                    offset = 156;
                    break;
                }
                case 36: {
                    offset = 31;
                    break;
                }
                case 37: {
                    offset = 196;
                    break;
                }
                case 38: {
                    offset = 0;
                    break;
                }
                case 39: {
                    offset = 177;
                    break;
                }
                case 40: {
                    offset = 91;
                    break;
                }
                case 41: {
                    offset = 109;
                    break;
                }
                case 42: {
                    offset = 229;
                    break;
                }
                case 43: {
                    offset = 247;
                    break;
                }
                case 44: {
                    offset = 251;
                    break;
                }
                case 45: {
                    offset = 97;
                    break;
                }
                case 46: {
                    offset = 39;
                    break;
                }
                case 47: {
                    offset = 14;
                    break;
                }
                case 48: {
                    offset = 44;
                    break;
                }
                case 49: {
                    offset = 11;
                    break;
                }
                case 50: {
                    offset = 188;
                    break;
                }
                case 51: {
                    offset = 187;
                    break;
                }
                case 52: {
                    offset = 4;
                    break;
                }
                case 53: {
                    offset = 231;
                    break;
                }
                case 54: {
                    offset = 220;
                    break;
                }
                case 55: {
                    offset = 149;
                    break;
                }
                case 56: {
                    offset = 233;
                    break;
                }
                case 57: {
                    offset = 197;
                    break;
                }
                case 58: {
                    offset = 63;
                    break;
                }
                case 59: {
                    offset = 25;
                    break;
                }
                case 60: {
                    offset = 140;
                    break;
                }
                case 61: {
                    offset = 21;
                    break;
                }
                case 62: {
                    offset = 192;
                    break;
                }
                case 63: {
                    offset = 71;
                    break;
                }
                case 64: {
                    offset = 236;
                    break;
                }
                case 65: {
                    offset = 195;
                    break;
                }
                case 66: {
                    offset = 204;
                    break;
                }
                case 67: {
                    offset = 17;
                    break;
                }
                case 68: {
                    offset = 243;
                    break;
                }
                case 69: {
                    offset = 102;
                    break;
                }
                case 70: {
                    offset = 215;
                    break;
                }
                case 71: {
                    offset = 250;
                    break;
                }
                case 72: {
                    offset = 127;
                    break;
                }
                case 73: {
                    offset = 85;
                    break;
                }
                case 74: {
                    offset = 84;
                    break;
                }
                case 75: {
                    offset = 246;
                    break;
                }
                case 76: {
                    offset = 116;
                    break;
                }
                case 77: {
                    offset = 49;
                    break;
                }
                case 78: {
                    offset = 121;
                    break;
                }
                case 79: {
                    offset = 107;
                    break;
                }
                case 80: {
                    offset = 216;
                    break;
                }
                case 81: {
                    offset = 158;
                    break;
                }
                case 82: {
                    offset = 171;
                    break;
                }
                case 83: {
                    offset = 30;
                    break;
                }
                case 84: {
                    offset = 2;
                    break;
                }
                case 85: {
                    offset = 81;
                    break;
                }
                case 86: {
                    offset = 58;
                    break;
                }
                case 87: {
                    offset = 162;
                    break;
                }
                case 88: {
                    offset = 224;
                    break;
                }
                case 89: {
                    offset = 118;
                    break;
                }
                case 90: {
                    offset = 37;
                    break;
                }
                case 91: {
                    offset = 254;
                    break;
                }
                case 92: {
                    offset = 170;
                    break;
                }
                case 93: {
                    offset = 167;
                    break;
                }
                case 94: {
                    offset = 16;
                    break;
                }
                case 95: {
                    offset = 61;
                    break;
                }
                case 96: {
                    offset = 76;
                    break;
                }
                case 97: {
                    offset = 83;
                    break;
                }
                case 98: {
                    offset = 93;
                    break;
                }
                case 99: {
                    offset = 180;
                    break;
                }
                case 100: {
                    offset = 249;
                    break;
                }
                case 101: {
                    offset = 124;
                    break;
                }
                case 102: {
                    offset = 7;
                    break;
                }
                case 103: {
                    offset = 239;
                    break;
                }
                case 104: {
                    offset = 56;
                    break;
                }
                case 105: {
                    offset = 119;
                    break;
                }
                case 106: {
                    offset = 151;
                    break;
                }
                case 107: {
                    offset = 202;
                    break;
                }
                case 108: {
                    offset = 29;
                    break;
                }
                case 109: {
                    offset = 154;
                    break;
                }
                case 110: {
                    offset = 27;
                    break;
                }
                case 111: {
                    offset = 120;
                    break;
                }
                case 112: {
                    offset = 95;
                    break;
                }
                case 113: {
                    offset = 123;
                    break;
                }
                case 114: {
                    offset = 173;
                    break;
                }
                case 115: {
                    offset = 94;
                    break;
                }
                case 116: {
                    offset = 96;
                    break;
                }
                case 117: {
                    offset = 103;
                    break;
                }
                case 118: {
                    offset = 150;
                    break;
                }
                case 119: {
                    offset = 200;
                    break;
                }
                case 120: {
                    offset = 205;
                    break;
                }
                case 121: {
                    offset = 100;
                    break;
                }
                case 122: {
                    offset = 74;
                    break;
                }
                case 123: {
                    offset = 101;
                    break;
                }
                case 124: {
                    offset = 203;
                    break;
                }
                case 125: {
                    offset = 111;
                    break;
                }
                case 126: {
                    offset = 226;
                    break;
                }
                case 127: {
                    offset = 55;
                    break;
                }
                case 128: {
                    offset = 19;
                    break;
                }
                case 129: {
                    offset = 82;
                    break;
                }
                case 130: {
                    offset = 65;
                    break;
                }
                case 131: {
                    offset = 5;
                    break;
                }
                case 132: {
                    offset = 106;
                    break;
                }
                case 133: {
                    offset = 42;
                    break;
                }
                case 134: {
                    offset = 228;
                    break;
                }
                case 135: {
                    offset = 164;
                    break;
                }
                case 136: {
                    offset = 163;
                    break;
                }
                case 137: {
                    offset = 222;
                    break;
                }
                case 138: {
                    offset = 78;
                    break;
                }
                case 139: {
                    offset = 169;
                    break;
                }
                case 140: {
                    offset = 35;
                    break;
                }
                case 141: {
                    offset = 28;
                    break;
                }
                case 142: {
                    offset = 212;
                    break;
                }
                case 143: {
                    offset = 70;
                    break;
                }
                case 144: {
                    offset = 175;
                    break;
                }
                case 145: {
                    offset = 113;
                    break;
                }
                case 146: {
                    offset = 3;
                    break;
                }
                case 147: {
                    offset = 172;
                    break;
                }
                case 148: {
                    offset = 130;
                    break;
                }
                case 149: {
                    offset = 210;
                    break;
                }
                case 150: {
                    offset = 66;
                    break;
                }
                case 151: {
                    offset = 46;
                    break;
                }
                case 152: {
                    offset = 122;
                    break;
                }
                case 153: {
                    offset = 146;
                    break;
                }
                case 154: {
                    offset = 136;
                    break;
                }
                case 155: {
                    offset = 238;
                    break;
                }
                case 156: {
                    offset = 152;
                    break;
                }
                case 157: {
                    offset = 255;
                    break;
                }
                case 158: {
                    offset = 253;
                    break;
                }
                case 159: {
                    offset = 181;
                    break;
                }
                case 160: {
                    offset = 60;
                    break;
                }
                case 161: {
                    offset = 10;
                    break;
                }
                case 162: {
                    offset = 159;
                    break;
                }
                case 163: {
                    offset = 193;
                    break;
                }
                case 164: {
                    offset = 26;
                    break;
                }
                case 165: {
                    offset = 138;
                    break;
                }
                case 166: {
                    offset = 191;
                    break;
                }
                case 167: {
                    offset = 232;
                    break;
                }
                case 168: {
                    offset = 77;
                    break;
                }
                case 169: {
                    offset = 89;
                    break;
                }
                case 170: {
                    offset = 148;
                    break;
                }
                case 171: {
                    offset = 166;
                    break;
                }
                case 172: {
                    offset = 43;
                    break;
                }
                case 173: {
                    offset = 13;
                    break;
                }
                case 174: {
                    offset = 51;
                    break;
                }
                case 175: {
                    offset = 34;
                    break;
                }
                case 176: {
                    offset = 126;
                    break;
                }
                case 177: {
                    offset = 240;
                    break;
                }
                case 178: {
                    offset = 68;
                    break;
                }
                case 179: {
                    offset = 179;
                    break;
                }
                case 180: {
                    offset = 45;
                    break;
                }
                case 181: {
                    offset = 41;
                    break;
                }
                case 182: {
                    offset = 178;
                    break;
                }
                case 183: {
                    offset = 53;
                    break;
                }
                case 184: {
                    offset = 131;
                    break;
                }
                case 185: {
                    offset = 227;
                    break;
                }
                case 186: {
                    offset = 244;
                    break;
                }
                case 187: {
                    offset = 115;
                    break;
                }
                case 188: {
                    offset = 52;
                    break;
                }
                case 189: {
                    offset = 90;
                    break;
                }
                case 190: {
                    offset = 186;
                    break;
                }
                case 191: {
                    offset = 32;
                    break;
                }
                case 192: {
                    offset = 59;
                    break;
                }
                case 193: {
                    offset = 54;
                    break;
                }
                case 194: {
                    offset = 79;
                    break;
                }
                case 195: {
                    offset = 206;
                    break;
                }
                case 196: {
                    offset = 235;
                    break;
                }
                case 197: {
                    offset = 36;
                    break;
                }
                case 198: {
                    offset = 80;
                    break;
                }
                case 199: {
                    offset = 137;
                    break;
                }
                case 200: {
                    offset = 75;
                    break;
                }
                case 201: {
                    offset = 153;
                    break;
                }
                case 202: {
                    offset = 125;
                    break;
                }
                case 203: {
                    offset = 199;
                    break;
                }
                case 204: {
                    offset = 64;
                    break;
                }
                case 205: {
                    offset = 105;
                    break;
                }
                case 206: {
                    offset = 223;
                    break;
                }
                case 207: {
                    offset = 22;
                    break;
                }
                case 208: {
                    offset = 237;
                    break;
                }
                case 209: {
                    offset = 201;
                    break;
                }
                case 210: {
                    offset = 129;
                    break;
                }
                case 211: {
                    offset = 219;
                    break;
                }
                case 212: {
                    offset = 69;
                    break;
                }
                case 213: {
                    offset = 209;
                    break;
                }
                case 214: {
                    offset = 62;
                    break;
                }
                case 215: {
                    offset = 183;
                    break;
                }
                case 216: {
                    offset = 38;
                    break;
                }
                case 217: {
                    offset = 213;
                    break;
                }
                case 218: {
                    offset = 174;
                    break;
                }
                case 219: {
                    offset = 189;
                    break;
                }
                case 220: {
                    offset = 57;
                    break;
                }
                case 221: {
                    offset = 6;
                    break;
                }
                case 222: {
                    offset = 128;
                    break;
                }
                case 223: {
                    offset = 161;
                    break;
                }
                case 224: {
                    offset = 208;
                    break;
                }
                case 225: {
                    offset = 1;
                    break;
                }
                case 226: {
                    offset = 15;
                    break;
                }
                case 227: {
                    offset = 117;
                    break;
                }
                case 228: {
                    offset = 211;
                    break;
                }
                case 229: {
                    offset = 47;
                    break;
                }
                case 230: {
                    offset = 157;
                    break;
                }
                case 231: {
                    offset = 134;
                    break;
                }
                case 232: {
                    offset = 245;
                    break;
                }
                case 233: {
                    offset = 168;
                    break;
                }
                case 234: {
                    offset = 72;
                    break;
                }
                case 235: {
                    offset = 190;
                    break;
                }
                case 236: {
                    offset = 218;
                    break;
                }
                case 237: {
                    offset = 242;
                    break;
                }
                case 238: {
                    offset = 112;
                    break;
                }
                case 239: {
                    offset = 20;
                    break;
                }
                case 240: {
                    offset = 145;
                    break;
                }
                case 241: {
                    offset = 217;
                    break;
                }
                case 242: {
                    offset = 221;
                    break;
                }
                case 243: {
                    offset = 165;
                    break;
                }
                case 244: {
                    offset = 9;
                    break;
                }
                case 245: {
                    offset = 110;
                    break;
                }
                case 246: {
                    offset = 230;
                    break;
                }
                case 247: {
                    offset = 185;
                    break;
                }
                case 248: {
                    offset = 160;
                    break;
                }
                case 249: {
                    offset = 225;
                    break;
                }
                case 250: {
                    offset = 92;
                    break;
                }
                case 251: {
                    offset = 135;
                    break;
                }
                case 252: {
                    offset = 141;
                    break;
                }
                case 253: {
                    offset = 214;
                    break;
                }
                case 254: {
                    offset = 176;
                    break;
                }
                // Only 255 reaches here, because the cases cover 0 to 254 and the masked value is
                // at most 255.
                default: {
                    offset = 86;
                    break;
                }
            }
            // Two starting keys come from the low and high bytes of the second argument; each is
            // reduced by the offset and wrapped back into 0 to 255. For 0x1234 with offset 0x40,
            // the low key is 0x34 - 0x40 + 256 = 244 and the high key is 0x12 - 0x40 + 256 = 210.
            // Masking with 0xFFFF first means a negative argument uses its low 16 bits.
            final int key1 = (charIndex & 0xFF) - offset;
            int key2;
            if ((key2 = key1) < 0) {
                key2 += 256;
            }
            int key3;
            if ((key3 = ((charIndex & 0xFFFF) >>> 8) - offset) < 0) {
                key3 += 256;
            }
            // Even positions use the low-byte key and odd positions the high-byte key, so the two
            // halves of the string form separate chains.
            for (int i = 0; i < decoded.length; ++i) {
                if (i % 2 == 0) {
                    final char[] array = decoded;
                    final int n2 = i;
                    array[n2] ^= (char)key2;
                    // After each step the key is rotated right by three bits within a byte and
                    // mixed with the character just decoded. Each key therefore depends on all
                    // earlier characters of the same parity, so an entry can only be decoded from
                    // its start, and the 0xFF mask keeps the key to one byte even for characters
                    // above 255.
                    key2 = ((key2 >>> 3 | key2 << 5) ^ decoded[i]);
                    key2 &= 0xFF;
                }
                else {
                    final char[] array2 = decoded;
                    final int n3 = i;
                    array2[n3] ^= (char)key3;
                    key3 = ((key3 >>> 3 | key3 << 5) ^ decoded[i]);
                    key3 &= 0xFF;
                }
            }
            // The slot is written only after the whole entry is decoded. Two threads decoding the
            // same index at once compute the same text, and interning makes them share one
            // instance.
            stringCache[n] = new String(decoded).intern();
        }
        // Later calls return the cached instance without decoding again.
        return stringCache[n];
    }
    
    // Decrypts an entry of the int table once and caches it.
    private static int decodeInt(final int n, final long l) {
        // The index mixes the first argument with the low 15 bits of the second and the constant
        // 0x1DB; it must land between 0 and 5 for the six-slot tables.
        final int n2 = n ^ (int)(l & 0x7FFFL) ^ 0x1DB;
        if (intCache[n2] == null) {
            // XOR with the full long, then the cast to int keeps only the low 32 bits, so bits 32
            // and up of the second argument affect neither the index nor the value.
            intCache[n2] = (int)(keyTable[n2] ^ l);
        }
        return intCache[n2];
    }
    
    // Decrypts an entry of the long table once and caches it.
    private static long decodeLong(final int n, final long l) {
        // Here all low 32 bits of the second argument go into the index, and the 0x7FFF mask keeps
        // it non-negative; it must still be 0 or 1 for the two-slot tables, and the full 64-bit
        // XOR is returned.
        final int n2 = (n ^ (int)l) ^ 0x3EE;
        if (longCache[n2 & 0x7FFF] == null) {
            longCache[n2 & 0x7FFF] = (longTable[n2 & 0x7FFF] ^ l);
        }
        return longCache[n2 & 0x7FFF];
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged even when it is a
        // checked exception the caller never declared. The declared RuntimeException is never
        // returned; callers write throw sneakyThrow(...) only so the compiler sees the path end.
        throw (T) thrown;
    }
}
