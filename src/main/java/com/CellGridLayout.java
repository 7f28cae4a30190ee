/*
 * Positions each child of a Swing container at one of three horizontal anchors (LEFT, CENTER,
 * RIGHT) and one of three vertical anchors (TOP, CENTER, BOTTOM), read from a string constraint
 * that is checked and stored per component when it is added. preferredLayoutSize groups children
 * into the nine anchor cells, takes the widest cell of each horizontal anchor and the tallest cell
 * of each vertical anchor, and sums them with gaps between. layoutContainer then places every
 * child on its own from its anchors and preferred size. The uniform flags switch an axis to
 * stretch mode, which ignores the anchor on that axis. A static initializer builds the anchor
 * lists and a small encoded string table that decryptString decodes lazily for the
 * blank-constraint replacement and the error message.
 */
package com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.SwingConstants;

/**
 * Layout that places every component by a horizontal ({@code LEFT}, {@code CENTER}, {@code RIGHT}) and a vertical
 * ({@code TOP}, {@code CENTER}, {@code BOTTOM}) alignment given in its constraint string.<br/>
 * With uniform width or height the components are stretched over the whole width or height of the container.
 */
public class CellGridLayout extends LayoutBase implements SwingConstants {
    /**
     * Horizontal anchors accepted in a constraint. They hold the SwingConstants values LEFT (2),
     * CENTER (0) and RIGHT (4), the same constants layoutContainer switches the parsed row over.
     * The list comes from Arrays.asList, so add and remove throw UnsupportedOperationException.
     */
    public static final List primaryIndexes;
    /**
     * Vertical anchors accepted in a constraint: the SwingConstants values TOP (1), CENTER (0) and
     * BOTTOM (3), matched against the parsed column.
     */
    public static final List secondaryIndexes;
    /**
     * Maps each component added through addComponentImpl to its constraint string. A child that
     * never passed through that method has no entry, so lookups return null and both parse methods
     * read it as 0.
     */
    protected final Map constraints = new HashMap();
    /**
     * Gaps are used only by preferredLayoutSize, between consecutive non-zero anchor sizes.
     * layoutContainer never reads them, so children are not spread apart at layout time.
     */
    protected int hgap = 0;
    protected int vgap = 0;
    /**
     * When true, the preferred width comes from WindowUtils, and every child is laid out from the
     * left inset across the full inner width, whatever its horizontal anchor.
     */
    protected boolean uniformWidth = false;
    /**
     * When true, the preferred height comes from WindowUtils, and every child spans the full inner
     * height from the top inset, whatever its vertical anchor.
     */
    protected boolean uniformHeight = false;

    public int getHgap() {
        return hgap;
    }

    /**
     * No range check: a negative gap reduces the preferred width instead of adding to it. The
     * value takes effect the next time the preferred size is computed.
     */
    public void setHgap(int hgap) {
        this.hgap = hgap;
    }

    public int getVgap() {
        return vgap;
    }

    public void setVgap(int vgap) {
        this.vgap = vgap;
    }

    public boolean isUniformWidth() {
        return uniformWidth;
    }

    /**
     * Changes both sizing and placement, but only on the next preferredLayoutSize or
     * layoutContainer call.
     */
    public void setUniformWidth(boolean uniformWidth) {
        this.uniformWidth = uniformWidth;
    }

    public boolean isUniformHeight() {
        return uniformHeight;
    }

    public void setUniformHeight(boolean uniformHeight) {
        this.uniformHeight = uniformHeight;
    }

    /**
     * Checks and records a child's constraint. data must be a String or null, because any other
     * type fails the cast before the try with a ClassCastException. Re-adding a component
     * overwrites its earlier entry.
     */
    @Override
    protected void addComponentImpl(Component component, Object data) {
        String constraint = (String) data;
        // Null, empty or whitespace-only constraints skip parsing entirely and are replaced rather
        // than rejected.
        if (constraint == null || constraint.trim().equals("")) {
            // The replacement string is stored as is, without going through the parse and range
            // check below.
            constraint = decryptString(19251, -23407);
        } else {
            // any failure while parsing is reported as an invalid constraint
            try {
                int row = parseRow(constraint);
                // contains autoboxes the int, so the match is by value. Row 2 with column 3 (LEFT,
                // BOTTOM) passes, while row 1 fails because 1 is TOP, a vertical value that is not
                // in the horizontal list.
                if (!primaryIndexes.contains(row) ||
                        !secondaryIndexes.contains(parseColumn(constraint))) {
                    throwError();
                }
            } catch (Throwable e) {
                // The catch also intercepts the IllegalArgumentException that throwError raises
                // inside the try, so the caller gets a second exception with the same message.
                // Parse failures such as NumberFormatException never escape as themselves.
                throwError();
            }
        }
        // Reached only for blank or accepted constraints, because every other path has already
        // thrown.
        constraints.put(component, constraint);
    }

    /**
     * Always throws. The message comes from the string table and is decoded on the first call,
     * then served from the cache.
     */
    protected void throwError() {
        throw new IllegalArgumentException(decryptString(19250, -11561));
    }

    /**
     * Parses row from component constraint string.
     *
     * @param constraint - constraint string
     * @return Row, or 0 for a null constraint.
     */
    protected int parseRow(String constraint) {
        // A null constraint, which is what the map lookup yields for a child with no entry, parses
        // as 0, the value of SwingConstants.CENTER. Such a child is therefore measured and placed
        // as horizontally centered.
        String rowString = constraint == null ? "0" : constraint.substring(0, constraint.indexOf(""));
        return Integer.parseInt(rowString);
    }

    /**
     * Parses column from component constraint string.
     *
     * @param constraint - constraint string
     * @return Column, or 0 for a null constraint.
     */
    protected int parseColumn(String constraint) {
        // The column is taken from the text after the separator, and the same null rule makes an
        // unregistered child vertically centered.
        String columnString = constraint == null ? "0" : constraint.substring(constraint.indexOf("") + "".length());
        return Integer.parseInt(columnString);
    }

    @Override
    protected void removeComponentImpl(Component component) {
        // HashMap.remove does nothing for a component that has no entry, so removing an unknown
        // child is harmless to the map.
        constraints.remove(component);
    }

    /**
     * Calculates preferred size
     *
     * @param parent - parent container
     * @return Preferred size of the container.
     */
    @Override
    public Dimension preferredLayoutSize(Container parent) {
        // With zero children the size is (0,0), and with exactly one it is that child's preferred
        // size, regardless of its constraint or the uniform flags. The per-cell computation runs
        // only for two or more children, which is signalled by leaving prefSize null.
        Dimension prefSize = parent.getComponentCount() > 1 ? null : (parent.getComponentCount() == 1 ? parent.getComponent(0).getPreferredSize() : new Dimension(0, 0));
        if (prefSize == null) {
            // widths is keyed by horizontal anchor (row) and holds the widest cell of that anchor
            // across all vertical anchors. heights is keyed by vertical anchor (column) and holds
            // the tallest cell across all horizontal anchors.
            Map widths = new HashMap();
            Map heights = new HashMap();
            // Visits all nine anchor pairs, and each computeCellSize call scans every child, so
            // the work is nine passes over the children.
            for (Iterator iterator = primaryIndexes.iterator(); iterator.hasNext(); ) {
                int row = ((Integer) iterator.next()).intValue();
                for (Iterator iter = secondaryIndexes.iterator(); iter.hasNext(); ) {
                    int column = ((Integer) iter.next()).intValue();
                    Dimension cellSize;
                    // An empty cell is skipped, so an anchor with no sized child gets no map entry
                    // and contributes neither a size nor a gap.
                    if ((cellSize = computeCellSize(parent, row, column)) == null) {
                        continue;
                    }
                    if (!uniformWidth) {
                        // For example, LEFT-TOP at 80x20 and LEFT-BOTTOM at 120x30 leave
                        // widths[LEFT] = 120, because only the maximum per anchor is kept.
                        int width = widths.containsKey(Integer.valueOf(row)) ? ((Integer) widths.get(Integer.valueOf(row))).intValue() : 0;
                        widths.put(Integer.valueOf(row), Integer.valueOf(Math.max(width, cellSize.width)));
                    }
                    if (!uniformHeight) {
                        int height = heights.containsKey(Integer.valueOf(column)) ? ((Integer) heights.get(Integer.valueOf(column))).intValue() : 0;
                        heights.put(Integer.valueOf(column), Integer.valueOf(Math.max(height, cellSize.height)));
                    }
                }
            }
            // A fresh Dimension is used, so adding the insets below never alters any cell size.
            prefSize = new Dimension(0, 0);
            if (uniformWidth) {
                // In uniform mode the widths map stays empty, and the width comes from WindowUtils
                // over all children, with constraints ignored.
                prefSize.width = WindowUtils.getPreferredWidth(parent.getComponents());
            } else {
                // HashMap iteration order does not matter because the values are only summed. A
                // gap is inserted before a value whenever the running total is already positive,
                // so widths 120, 50 and 80 with hgap 5 give 120 + (5+50) + (5+80) = 260, while a
                // zero running total adds no gap.
                for (Iterator iterator = widths.values().iterator(); iterator.hasNext(); ) {
                    Integer value = (Integer) iterator.next();
                    int wide = prefSize.width;
                    int width = prefSize.width + (wide > 0 ? hgap +
                            value.intValue() : value.intValue());
                    prefSize.width = width;
                }
            }
            if (uniformHeight) {
                // Same delegation as for the width: uniform height is measured over all children,
                // and the heights map stays empty.
                prefSize.height = WindowUtils.getPreferredHeight(parent.getComponents());
            } else {
                // Heights are summed with vgap the same way, so TOP 30 and BOTTOM 40 with vgap 4
                // give 30 + (4+40) = 74.
                for (Iterator iterator = heights.values().iterator(); iterator.hasNext(); ) {
                    Integer value = (Integer) iterator.next();
                    int high = prefSize.height;
                    int height = prefSize.height + (high > 0 ? vgap +
                            value.intValue() : value.intValue());
                    prefSize.height = height;
                }
            }
        }
        // Insets are added on every path, including the empty and single-child shortcuts.
        Insets insets = parent.getInsets();
        prefSize.width += insets.left + insets.right;
        prefSize.height += insets.top + insets.bottom;
        return prefSize;
    }

    /**
     * Determines the preferred size of the components placed at the given row and column.
     *
     * @param parent - parent container
     * @param row    - required row
     * @param column - required column
     * @return Computed cell size, or null if the cell is empty.
     */
    protected Dimension computeCellSize(Container parent, int row, int column) {
        // Starting from (0,0) means a cell with no matching child stays (0,0) and is reported as
        // empty below.
        Dimension cellSize = new Dimension(0, 0);
        Component components[] = parent.getComponents();
        for (int i = 0, size = components.length; i < size; i++) {
            Component component = components[i];
            // Children without an entry get null here, parse to (0,0) and so fall into the
            // CENTER-CENTER cell.
            String constraint = (String) constraints.get(component);
            if (parseRow(constraint) != row || parseColumn(constraint)
                    != column) {
                continue;
            }
            // Each matching child's preferred size is combined with the running size through
            // WindowUtils.mergeSizes, so several children sharing an anchor pair yield a single
            // cell size.
            cellSize = WindowUtils.mergeSizes(cellSize, component.getPreferredSize
                    ());
        }

        // A cell counts as empty only when both dimensions are 0, so a cell holding only
        // zero-sized children is skipped. A cell with width but no height, or the reverse, still
        // counts.
        return cellSize.width > 0 || cellSize.height > 0 ? cellSize : null;
    }

    /**
     * Performs component layout.<br/>
     * Every component is placed at its horizontal and vertical alignment; with uniform width/height it is
     * stretched over the useful width/height of the container.
     *
     * @param parent - parent container
     */
    @Override
    public void layoutContainer(Container parent) {
        // Inner area is the container size minus the insets, and it is used as the stretched size
        // in the uniform modes. For example, a width of 300 with left and right insets of 10 gives
        // 280.
        Insets insets = parent.getInsets();
        int usefulArea = parent.getWidth() - insets.left - insets.right;
        int usefulHeight = parent.getHeight() - insets.top - insets.bottom;
        Component components[] = parent.getComponents();
        // Each child is positioned on its own with no offset for the others, so children sharing
        // an anchor pair are stacked on top of each other.
        for (int i = 0, size = components.length; i < size; i++) {
            Component component = components[i];
            String constraint = (String) constraints.get(component);
            int row = parseRow(constraint);
            int column = parseColumn(constraint);
            Dimension preS = component.getPreferredSize();
            int left = 0;
            // In stretch mode the left edge is pinned to the inset, and the width is set to the
            // inner width further down.
            if (uniformWidth) {
                left = insets.left;
            } else {
                // The row carries the horizontal anchor, and the case labels are SwingConstants
                // values reachable unqualified because the class implements that interface. A row
                // matching no case keeps left at 0.
                switch (row) {
                    case LEFT:
                        left = insets.left;
                        break;

                    case CENTER:
                        // Centers on the full container width using integer division, without
                        // considering insets. Width 300 with preferred 100 gives 150 - 50 = 100,
                        // and width 301 with preferred 101 gives the same 100.
                        left = parent.getWidth() / 2 - preS.width / 2;
                        break;

                    case RIGHT:
                        // Aligns the right edge to the inner right edge: width 300, preferred 100
                        // and right inset 10 give 190.
                        left = parent.getWidth() - preS.width - insets.right;
                        break;
                }
            }
            int top = 0;
            // Vertical placement mirrors the horizontal logic: stretch mode pins the top to the
            // inset, and otherwise the column picks the anchor.
            if (uniformHeight) {
                top = insets.top;
            } else {
                // The column carries the vertical anchor, and a column matching no case keeps top
                // at 0.
                switch (column) {
                    case TOP:
                        top = insets.top;
                        break;

                    case CENTER:
                        // Height 200 with preferred 40 gives 100 - 20 = 80. A child taller than
                        // the container gets a negative top, for example 50 - 80 = -30 for height
                        // 100 and preferred 160.
                        top = parent.getHeight() / 2 - preS.height / 2;
                        break;

                    case BOTTOM:
                        // Height 200, preferred 40 and bottom inset 5 give 155.
                        top = parent.getHeight() - preS.height - insets.bottom;
                        break;
                }
            }
            // On a non-stretched axis the preferred size is used unchanged, so a child larger than
            // the container extends past its bounds.
            int width = uniformWidth ? usefulArea : preS.width;
            int height = uniformHeight ? usefulHeight : preS.height;
            component.setBounds(left, top, width, height);
        }

    }

    /**
     * Returns the string table entry for id, decoding it on first request and caching the result
     * in decodedStrings. The two bytes of key supply the starting values of the two character
     * streams.
     */
    private static String decryptString(int id, int key) {
        // id is XORed with a fixed mask and cut to 16 bits to pick a slot. Any slot outside the
        // two-entry tables throws ArrayIndexOutOfBoundsException.
        int index = (id ^ 0x4b32) & 0xffff;
        // A null slot means the entry has not been decoded yet, and once it is filled, later calls
        // skip straight to the return.
        if (decodedStrings[index] == null) {
            // An empty encoded entry would fail at chars[0] with an
            // ArrayIndexOutOfBoundsException.
            char chars[] = encodedStrings[index].toCharArray();
            int seed;
            // The low byte of the first character picks the seed. The cases cover 0 to 254 and the
            // default covers 255, so every byte value has a seed, and the first character is then
            // decoded along with the rest.
            switch (chars[0] & 0xff) {
                case 0:
                    seed = 243;
                    break;

                case 1:
                    seed = 173;
                    break;

                case 2:
                    seed = 100;
                    break;

                case 3:
                    seed = 236;
                    break;

                case 4:
                    seed = 139;
                    break;

                case 5:
                    seed = 187;
                    break;

                case 6:
                    seed = 238;
                    break;

                case 7:
                    seed = 253;
                    break;

                case 8:
                    seed = 17;
                    break;

                case 9:
                    seed = 251;
                    break;

                case 10:
                    seed = 207;
                    break;

                case 11:
                    seed = 170;
                    break;

                case 12:
                    seed = 115;
                    break;

                case 13:
                    seed = 172;
                    break;

                case 14:
                    seed = 62;
                    break;

                case 15:
                    seed = 160;
                    break;

                case 16:
                    seed = 71;
                    break;

                case 17:
                    seed = 25;
                    break;

                case 18:
                    seed = 196;
                    break;

                case 19:
                    seed = 19;
                    break;

                case 20:
                    seed = 93;
                    break;

                case 21:
                    seed = 119;
                    break;

                case 22:
                    seed = 248;
                    break;

                case 23:
                    seed = 188;
                    break;

                case 24:
                    seed = 74;
                    break;

                case 25:
                    seed = 225;
                    break;

                case 26:
                    seed = 209;
                    break;

                case 27:
                    seed = 31;
                    break;

                case 28:
                    seed = 234;
                    break;

                case 29:
                    seed = 28;
                    break;

                case 30:
                    seed = 45;
                    break;

                case 31:
                    seed = 208;
                    break;

                case 32:
                    seed = 233;
                    break;

                case 33:
                    seed = 86;
                    break;

                case 34:
                    seed = 126;
                    break;

                case 35:
                    seed = 175;
                    break;

                case 36:
                    seed = 35;
                    break;

                case 37:
                    seed = 138;
                    break;

                case 38:
                    seed = 193;
                    break;

                case 39:
                    seed = 53;
                    break;

                case 40:
                    seed = 227;
                    break;

                case 41:
                    seed = 101;
                    break;

                case 42:
                    seed = 13;
                    break;

                case 43:
                    seed = 222;
                    break;

                case 44:
                    seed = 5;
                    break;

                case 45:
                    seed = 18;
                    break;

                case 46:
                    seed = 199;
                    break;

                case 47:
                    seed = 228;
                    break;

                case 48:
                    seed = 216;
                    break;

                case 49:
                    seed = 12;
                    break;

                case 50:
                    seed = 89;
                    break;

                case 51:
                    seed = 137;
                    break;

                case 52:
                    seed = 179;
                    break;

                case 53:
                    seed = 73;
                    break;

                case 54:
                    seed = 168;
                    break;

                case 55:
                    seed = 49;
                    break;

                case 56:
                    seed = 102;
                    break;

                case 57:
                    seed = 15;
                    break;

                case 58:
                    seed = 51;
                    break;

                case 59:
                    seed = 223;
                    break;

                case 60:
                    seed = 57;
                    break;

                case 61:
                    seed = 224;
                    break;

                case 62:
                    seed = 61;
                    break;

                case 63:
                    seed = 92;
                    break;

                case 64:
                    seed = 162;
                    break;

                case 65:
                    seed = 26;
                    break;

                case 66:
                    seed = 182;
                    break;

                case 67:
                    seed = 127;
                    break;

                case 68:
                    seed = 151;
                    break;

                case 69:
                    seed = 63;
                    break;

                case 70:
                    seed = 149;
                    break;

                case 71:
                    seed = 78;
                    break;

                case 72:
                    seed = 64;
                    break;

                case 73:
                    seed = 85;
                    break;

                case 74:
                    seed = 165;
                    break;

                case 75:
                    seed = 52;
                    break;

                case 76:
                    seed = 177;
                    break;

                case 77:
                    seed = 191;
                    break;

                case 78:
                    seed = 197;
                    break;

                case 79:
                    seed = 84;
                    break;

                case 80:
                    seed = 143;
                    break;

                case 81:
                    seed = 109;
                    break;

                case 82:
                    seed = 32;
                    break;

                case 83:
                    seed = 27;
                    break;

                case 84:
                    seed = 106;
                    break;

                case 85:
                    seed = 217;
                    break;

                case 86:
                    seed = 87;
                    break;

                case 87:
                    seed = 94;
                    break;

                case 88:
                    seed = 90;
                    break;

                case 89:
                    seed = 178;
                    break;

                case 90:
                    seed = 9;
                    break;

                case 91:
                    seed = 81;
                    break;

                case 92:
                    seed = 11;
                    break;

                case 93:
                    seed = 72;
                    break;

                case 94:
                    seed = 99;
                    break;

                case 95:
                    seed = 198;
                    break;

                case 96:
                    seed = 136;
                    break;

                case 97:
                    seed = 47;
                    break;

                case 98:
                    seed = 2;
                    break;

                case 99:
                    seed = 22;
                    break;

                case 100:
                    seed = 212;
                    break;

                case 101:
                    seed = 105;
                    break;

                case 102:
                    seed = 4;
                    break;

                case 103:
                    seed = 147;
                    break;

                case 104:
                    seed = 46;
                    break;

                case 105:
                    seed = 135;
                    break;

                case 106:
                    seed = 250;
                    break;

                case 107:
                    seed = 226;
                    break;

                case 108:
                    seed = 20;
                    break;

                case 109:
                    seed = 14;
                    break;

                case 110:
                    seed = 55;
                    break;

                case 111:
                    seed = 98;
                    break;

                case 112:
                    seed = 219;
                    break;

                case 113:
                    seed = 60;
                    break;

                case 114:
                    seed = 190;
                    break;

                case 115:
                    seed = 205;
                    break;

                case 116:
                    seed = 218;
                    break;

                case 117:
                    seed = 108;
                    break;

                case 118:
                    seed = 116;
                    break;

                case 119:
                    seed = 112;
                    break;

                case 120:
                    seed = 189;
                    break;

                case 121:
                    seed = 124;
                    break;

                case 122:
                    seed = 247;
                    break;

                case 123:
                    seed = 194;
                    break;

                case 124:
                    seed = 36;
                    break;

                case 125:
                    seed = 150;
                    break;

                case 126:
                    seed = 254;
                    break;

                case 127:
                    seed = 186;
                    break;

                case 128:
                    seed = 231;
                    break;

                case 129:
                    seed = 155;
                    break;

                case 130:
                    seed = 220;
                    break;

                case 131:
                    seed = 122;
                    break;

                case 132:
                    seed = 10;
                    break;

                case 133:
                    seed = 244;
                    break;

                case 134:
                    seed = 50;
                    break;

                case 135:
                    seed = 110;
                    break;

                case 136:
                    seed = 158;
                    break;

                case 137:
                    seed = 181;
                    break;

                case 138:
                    seed = 176;
                    break;

                case 139:
                    seed = 82;
                    break;

                case 140:
                    seed = 163;
                    break;

                case 141:
                    seed = 21;
                    break;

                case 142:
                    seed = 166;
                    break;

                case 143:
                    seed = 120;
                    break;

                case 144:
                    seed = 211;
                    break;

                case 145:
                    seed = 245;
                    break;

                case 146:
                    seed = 229;
                    break;

                case 147:
                    seed = 255;
                    break;

                case 148:
                    seed = 157;
                    break;

                case 149:
                    seed = 29;
                    break;

                case 150:
                    seed = 129;
                    break;

                case 151:
                    seed = 41;
                    break;

                case 152:
                    seed = 192;
                    break;

                case 153:
                    seed = 204;
                    break;

                case 154:
                    seed = 239;
                    break;

                case 155:
                    seed = 125;
                    break;

                case 156:
                    seed = 3;
                    break;

                case 157:
                    seed = 249;
                    break;

                case 158:
                    seed = 134;
                    break;

                case 159:
                    seed = 140;
                    break;

                case 160:
                    seed = 79;
                    break;

                case 161:
                    seed = 43;
                    break;

                case 162:
                    seed = 111;
                    break;

                case 163:
                    seed = 30;
                    break;

                case 164:
                    seed = 24;
                    break;

                case 165:
                    seed = 67;
                    break;

                case 166:
                    seed = 34;
                    break;

                case 167:
                    seed = 213;
                    break;

                case 168:
                    seed = 107;
                    break;

                case 169:
                    seed = 141;
                    break;

                case 170:
                    seed = 123;
                    break;

                case 171:
                    seed = 184;
                    break;

                case 172:
                    seed = 167;
                    break;

                case 173:
                    seed = 159;
                    break;

                case 174:
                    seed = 146;
                    break;

                case 175:
                    seed = 235;
                    break;

                case 176:
                    seed = 23;
                    break;

                case 177:
                    seed = 8;
                    break;

                case 178:
                    seed = 246;
                    break;

                case 179:
                    seed = 37;
                    break;

                case 180:
                    seed = 171;
                    break;

                case 181:
                    seed = 232;
                    break;

                case 182:
                    seed = 130;
                    break;

                case 183:
                    seed = 156;
                    break;

                case 184:
                    seed = 161;
                    break;

                case 185:
                    seed = 169;
                    break;

                case 186:
                    seed = 65;
                    break;

                case 187:
                    seed = 174;
                    break;

                case 188:
                    seed = 54;
                    break;

                case 189:
                    seed = 97;
                    break;

                case 190:
                    seed = 240;
                    break;

                case 191:
                    seed = 230;
                    break;

                case 192:
                    seed = 154;
                    break;

                case 193:
                    seed = 131;
                    break;

                case 194:
                    seed = 80;
                    break;

                case 195:
                    seed = 153;
                    break;

                case 196:
                    seed = 38;
                    break;

                case 197:
                    seed = 210;
                    break;

                case 198:
                    seed = 69;
                    break;

                case 199:
                    seed = 180;
                    break;

                case 200:
                    seed = 96;
                    break;

                case 201:
                    seed = 152;
                    break;

                case 202:
                    seed = 164;
                    break;

                case 203:
                    seed = 58;
                    break;

                case 204:
                    seed = 114;
                    break;

                case 205:
                    seed = 148;
                    break;

                case 206:
                    seed = 201;
                    break;

                case 207:
                    seed = 88;
                    break;

                case 208:
                    seed = 142;
                    break;

                case 209:
                    seed = 77;
                    break;

                case 210:
                    seed = 215;
                    break;

                case 211:
                    seed = 206;
                    break;

                case 212:
                    seed = 91;
                    break;

                case 213:
                    seed = 237;
                    break;

                case 214:
                    seed = 6;
                    break;

                case 215:
                    seed = 252;
                    break;

                case 216:
                    seed = 33;
                    break;

                case 217:
                    seed = 117;
                    break;

                case 218:
                    seed = 76;
                    break;

                case 219:
                    seed = 83;
                    break;

                case 220:
                    seed = 75;
                    break;

                case 221:
                    seed = 42;
                    break;

                case 222:
                    seed = 200;
                    break;

                case 223:
                    seed = 185;
                    break;

                case 224:
                    seed = 183;
                    break;

                case 225:
                    seed = 0;
                    break;

                case 226:
                    seed = 44;
                    break;

                case 227:
                    seed = 145;
                    break;

                case 228:
                    seed = 7;
                    break;

                case 229:
                    seed = 16;
                    break;

                case 230:
                    seed = 195;
                    break;

                case 231:
                    seed = 121;
                    break;

                case 232:
                    seed = 221;
                    break;

                case 233:
                    seed = 128;
                    break;

                case 234:
                    seed = 133;
                    break;

                case 235:
                    seed = 144;
                    break;

                case 236:
                    seed = 40;
                    break;

                case 237:
                    seed = 95;
                    break;

                case 238:
                    seed = 48;
                    break;

                case 239:
                    seed = 113;
                    break;

                case 240:
                    seed = 39;
                    break;

                case 241:
                    seed = 59;
                    break;

                case 242:
                    seed = 56;
                    break;

                case 243:
                    seed = 214;
                    break;

                case 244:
                    seed = 68;
                    break;

                case 245:
                    seed = 70;
                    break;

                case 246:
                    seed = 132;
                    break;

                case 247:
                    seed = 103;
                    break;

                case 248:
                    seed = 202;
                    break;

                case 249:
                    seed = 104;
                    break;

                case 250:
                    seed = 242;
                    break;

                case 251:
                    seed = 1;
                    break;

                case 252:
                    seed = 66;
                    break;

                case 253:
                    seed = 118;
                    break;

                case 254:
                    seed = 241;
                    break;

                default:
                    seed = 203;
                    break;
            }
            // The key's low byte minus the seed is wrapped into 0..255. For example, a low byte of
            // 10 with a seed of 20 gives -10, then 246.
            int low = (key & 0xff) - seed;
            if (low < 0)
                low += 256;
            // Bits 8 to 15 of the key minus the seed give the second stream value, wrapped the
            // same way.
            int high = ((key & 0xffff) >>> 8) - seed;
            if (high < 0)
                high += 256;
            // Even positions are XORed with the low stream and odd positions with the high stream,
            // and each stream advances after every character it touches.
            for (int pos = 0; pos < chars.length; pos++)
                if (pos % 2 == 0) {
                    chars[pos] ^= low;
                    // The next stream value is an 8-bit right rotation by 3 of the current one,
                    // XORed with the character just produced. Rotating 0x01 gives 0x20, for
                    // example. Each output therefore depends on all earlier outputs of the same
                    // parity, so decoding must run in order from position 0.
                    low = (low >>> 3 | low << 5) ^ chars[pos];
                    low &= 0xff;
                } else {
                    chars[pos] ^= high;
                    high = (high >>> 3 | high << 5) ^ chars[pos];
                    high &= 0xff;
                }

            String s = new String(chars);
            // Interning makes repeated lookups and any equal literal share one String instance.
            s = s.intern();
            decodedStrings[index] = s;
        }
        return decodedStrings[index];
    }

    /**
     * Encoded entries filled once by the static initializer, indexed by the slot decryptString
     * computes from an id.
     */
    private static final String encodedStrings[];
    /**
     * Decode cache parallel to encodedStrings, where a null slot means not decoded yet.
     */
    private static final String decodedStrings[];

    // Unpacks the encoded string table and fills the alignment lists.
    static {
        // count is the next free slot in strings. The array holds two entries, so a third chunk
        // would throw ArrayIndexOutOfBoundsException.
        int count = 0;
        String strings[] = new String[2];
        String packed = "";
        int packedLength = packed.length();
        // The first chunk's length is fixed at 65. Each later length is read from packed itself,
        // as the character right after the previous chunk.
        int chunkLength = 65;
        // offset starts at -1 because the loop increments it before reading. The first chunk
        // therefore starts at 0, and each later increment steps over the length character.
        int offset = -1;
        while (true) {
            offset++;
            char chars[] = packed.substring(offset, offset + chunkLength).toCharArray();
            int pos = 0;
            do {
                // Each character is XORed with 0x1c and with a second value chosen by position mod
                // 7, so the mask pattern repeats every seven characters, with positions 0 and 7
                // sharing the same mask. The do-while runs at least once, so a zero-length chunk
                // would fail on chars[0].
                chars[pos] = (char) (chars[pos] ^ 0x1c ^ (pos % 7 != 0 ? (pos % 7 != 1 ? (pos % 7 != 2 ? (pos % 7 != 3 ? (pos % 7 != 4 ? (pos % 7 != 5 ? 98 : 9) : 5) : 22) : 112) : 81) : 31));
                pos++;
            } while (pos < chars.length);
            // Entries are interned and stored in the order they appear in packed.
            strings[count++] = (new String(chars)).intern();
            offset += chunkLength;
            // After the chunk, offset points at the next length character if any text remains, and
            // otherwise the loop ends.
            if (offset < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            break;
        }
        // The final static fields are assigned exactly once here, before any instance can use
        // decryptString.
        encodedStrings = strings;
        // The cache matches the table size and starts all null, so each entry is decoded on first
        // use.
        decodedStrings = new String[2];
        // Built here so the lists exist before any constraint is checked. The order fixes the
        // iteration order in preferredLayoutSize, and 2, 0, 4 are SwingConstants LEFT, CENTER and
        // RIGHT.
        primaryIndexes = Arrays.asList(new Integer[]
                {
                        2, 0, 4
                });
        // 1, 0, 3 are SwingConstants TOP, CENTER and BOTTOM, the accepted values for the column
        // part of a constraint.
        secondaryIndexes = Arrays.asList(new Integer[]
                {
                        1, 0, 3
                });
    }
}
