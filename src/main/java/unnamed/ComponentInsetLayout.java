/*
 * Lays out a container's children from a map of component to constraint text, which
 * addComponentImpl fills and removeComponentImpl clears. preferredLayoutSize and layoutContainer
 * both look each child up in that map, skip children without an entry, and add the container's own
 * insets to the margin from computeInsets. layoutContainer either fills the inner area or asks a
 * LayoutHost container for each child's ConstraintCell, then places the child from the cell's
 * placement, alignments or region. Constraint texts and two alignment codes come from masked
 * tables. The static initializer unpacks those tables once, and decodeString and decodeInt resolve
 * them lazily into per-slot caches.
 */
package unnamed;

import com.ConstraintCell;
import com.StringDecoder;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingConstants;

/**
 * Implementing SwingConstants brings LEFT (2), RIGHT (4), TOP (1) and BOTTOM (3) into scope.
 * layoutContainer and getOrientation compare against those same raw numbers rather than the named
 * constants.
 */
public class ComponentInsetLayout extends com.LayoutBase implements SwingConstants
{
    /**
     * Maps each added component to its constraint String. Only addComponentImpl writes to it, so
     * every value is one of the two texts that method accepts. The map has raw types, so every
     * lookup casts the value back to String.
     */
    protected Map constraints;
    /**
     * Outer margin read by computeInsets, where null means no margin. setMargin, setInsets and
     * setLtrInsets write it, and it is stored by reference, so mutating the passed Insets later
     * changes the layout.
     */
    protected Insets ltrInsets;
    /**
     * Padding for children that layoutContainer places from a ConstraintCell; null there counts as
     * zero. It is used exactly as given and is never mirrored for right-to-left containers.
     */
    protected Insets rtlInsets;

    /**
     * Starts with an empty constraint map and both insets null, so computeInsets and the cell
     * branch treat both margins as zero until a setter runs.
     */
    public ComponentInsetLayout() {
        super();
        this.constraints = new HashMap();
        this.ltrInsets = null;
        this.rtlInsets = null;
    }

    public Insets getLtrInsets() {
        // Returns the stored object, possibly null, not the mirrored margin that computeInsets
        // hands right-to-left containers.
        return this.ltrInsets;
    }

    /**
     * Example: setMargin(6) stores Insets(6, 6, 6, 6) as ltrInsets and replaces any earlier
     * margin.
     */
    public void setMargin(int uniformInset) {
        this.setInsets(uniformInset, uniformInset, uniformInset, uniformInset);
    }

    /**
     * Allocates a new Insets on each call, so an object returned earlier by getLtrInsets is not
     * altered by this call.
     */
    public void setInsets(int top, int left, int bottom, int right) {
        this.setLtrInsets(new Insets(top, left, bottom, right));
    }

    public void setLtrInsets(Insets insets) {
        this.ltrInsets = insets;
    }

    public Insets getRtlInsets() {
        // May return null; layoutContainer substitutes zero padding only in a local variable and
        // never writes it back.
        return this.rtlInsets;
    }

    /**
     * Same as setPadding with one value on all four sides. It feeds rtlInsets, not ltrInsets, so
     * it does not change the preferred size.
     */
    public void setSpacing(int paddingSize) {
        this.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
    }

    public void setPadding(int top, int left, int bottom, int right) {
        this.setRtlInsets(new Insets(top, left, bottom, right));
    }

    public void setRtlInsets(Insets insets) {
        this.rtlInsets = insets;
    }

    @Override
    public void addComponentImpl(Component component, Object constraint) {
        String position;
        position = (String) constraint;
        // A null constraint and an unknown text throw the same IllegalArgumentException, whose
        // message comes from string slot 0.
        if (null == position) {
            throw new IllegalArgumentException(decodeString(-21870, 25675));
        }
        // Only two texts are accepted, those in slots 1 and 2 of the string table. For example, id
        // -21869 gives (0xFFFFAA93 ^ 0xFFFFAA92) & 0xFFFF = 1.
        if (!position.equals(decodeString(-21869, 27444))
                && !position.equals(decodeString(-21872, 12452))) {
            throw new IllegalArgumentException(decodeString(-21870, 25675));
        }
        // Adding the same component again replaces its earlier constraint instead of creating a
        // second entry.
        this.constraints.put((Object) component, (Object) position);
    }

    @Override
    public void removeComponentImpl(Component component) {
        // Removing a component that was never added leaves the map unchanged.
        this.constraints.remove((Object) component);
    }

    @Override
    public Dimension preferredLayoutSize(Container container) {
        Map logicalConstraints;
        Insets insets;
        Insets containerInsets;
        Dimension result;
        logicalConstraints = this.constraints;
        // Two layers of margin apply: the container's own AWT insets, and this layout's ltrInsets,
        // which is mirrored for right-to-left containers.
        insets = container.getInsets();
        containerInsets = this.computeInsets(container);
        result = new Dimension();
        Component[] components = container.getComponents();
        // Example: container insets of 2 and computed insets of 4 on every side, with a preferred
        // size of 100 by 30, give a candidate of 2+4+100+4+2 = 112 by 42.
        for (int currentLength = components.length, index = 0; index < currentLength; index++) {
            String constraint;
            Component component = components[index];
            constraint = (String) logicalConstraints.get((Object) component);
            // Children without an entry, and children with the slot 2 constraint, do not affect
            // the preferred size.
            if (constraint != null && constraint.equals(decodeString(-21869, 27444))) {
                Dimension componentSize = component.getPreferredSize();
                result = com.WindowUtils.max(result, new Dimension(
                        insets.left +
                        containerInsets.left + componentSize.width + containerInsets.right +
                        insets.right,
                        insets.top +
                        containerInsets.top + componentSize.height + containerInsets.bottom +
                        insets.bottom));
            }
        }
        // With no matching children the result stays at the new Dimension(), which is 0 by 0.
        return result;
    }

    protected Insets computeInsets(Container container) {
        // A null margin yields a fresh zero Insets on each call, so callers can add its fields
        // without null checks.
        if (this.ltrInsets == null) {
            return new Insets(0, 0, 0, 0);
        }

        // For left-to-right containers this returns the stored object itself, so modifying the
        // result would change ltrInsets.
        if (container.getComponentOrientation().isLeftToRight()) {
            return this.ltrInsets;
        }
        else {
            // Right-to-left containers get whatever WindowUtils.mirror returns for the stored
            // margin.
            return com.WindowUtils.mirror(this.ltrInsets);
        }
    }

    @Override
    public void layoutContainer(Container container) {
        // The whole pass runs inside one try, so any Throwable, including checked ones from the
        // StringDecoder lookups below, is rethrown unchanged through sneakyThrow.
        try {
            Map constraints;
            Insets insets;
            Insets containerInsets;
            constraints = this.constraints;
            insets = container.getInsets();
            containerInsets = this.computeInsets(container);
            Component[] components = container.getComponents();
            // Children are visited in container order, and each child's bounds depend only on its
            // own constraint, so the order does not change the result. Children missing from the
            // map keep their current bounds.
            for (int position = 0; position < components.length; position++) {
                Component component = components[position];
                String constraint = (String) constraints.get((Object) component);
                if (constraint != null) {
                    // These are the full container dimensions. Each branch below subtracts insets
                    // from them itself rather than using a shared inner rectangle.
                    int parentWidth = container.getWidth();
                    int parentHeight = container.getHeight();
                    // Fill case: the child takes the whole area inside both the container insets
                    // and the computeInsets margin. Example: 300 by 200 with 2 and 4 on each side
                    // gives bounds (6, 6, 288, 188). The continue skips the cell checks.
                    if (constraint.equals(decodeString(-21866, 15761))) {
                        component.setBounds(insets.left + containerInsets.left, insets.top +
                                containerInsets.top, parentWidth - insets.left - insets.right -
                                containerInsets.left - containerInsets.right, parentHeight -
                                insets.top - insets.bottom - containerInsets.top -
                                containerInsets.bottom);
                        continue;
                    }
                    // Cell case: the container must be a LayoutHost, otherwise the cast throws
                    // ClassCastException. The cell comes from the host, not from this layout's
                    // map.
                    if (constraint.equals(decodeString(-21871, -19497))) {
                        LayoutHost layoutHost = (LayoutHost) container;
                        ConstraintCell constraintCell =
                                layoutHost.getConstraintCell(component);
                        // rtlInsets serves as inner padding for cell-placed children. When it is
                        // unset it becomes zero, so the arithmetic below needs no null checks.
                        Insets padding = this.rtlInsets;
                        if (padding == null) {
                            padding = new Insets(0, 0, 0, 0);
                        }
                        // First placement constant, read from a static field through
                        // StringDecoder. The child fills the area inside the container insets and
                        // the padding, like the fill case but with padding in place of the
                        // computeInsets margin.
                        if (constraintCell.getPlacement().equals((Orientation)
                                StringDecoder.getField(450139753234189664L).get(null))) {
                            component.setBounds(insets.left + padding.left,
                                    insets.top + padding.top, parentWidth -
                                    insets.left - padding.left - insets.right -
                                    padding.right, parentHeight - insets.top -
                                    padding.top - insets.bottom - padding.bottom);
                            continue;
                        }
                        // Second placement constant: the child keeps its preferred size unless an
                        // axis alignment is -1, and the cell's alignments position it.
                        if (constraintCell.getPlacement().equals((Orientation)
                                StringDecoder.getField(125951356802921136L).get(null))) {
                            Dimension componentSize = component.getPreferredSize();
                            int componentWidth;
                            int componentHeight;
                            int posX;
                            int posY;
                            // componentWidth holds the horizontal alignment code resolved by
                            // getOrientation, and componentHeight holds the cell's vertical
                            // alignment. Both are codes, not sizes.
                            componentWidth = this.getOrientation(component, constraintCell);
                            componentHeight = constraintCell.getVerticalAlignment();
                            // Horizontal placement: -1 or 2 (LEFT) starts after the inset and
                            // padding, and 4 (RIGHT) ends before them. Any other code centers the
                            // child on the whole container width, ignoring insets. With width 200,
                            // insets 5, padding 10 and preferred width 50, these give 15, 135 and
                            // 75.
                            posX = componentWidth == -1 || componentWidth == 2 ?
                                    insets.left + padding.left :
                                    componentWidth == 4 ?
                                    parentWidth - insets.right - padding.right -
                                    componentSize.width :
                                    parentWidth / 2 - componentSize.width / 2;

                            // Vertical placement works the same way with 1 (TOP) and 3 (BOTTOM).
                            // Example: height 100, insets 5, padding 10 and preferred height 20
                            // give 15, 65 or 40.
                            posY = componentHeight == -1 || componentHeight == 1 ?
                                    insets.top + padding.top :
                                    componentHeight == 3 ?
                                    parentHeight - insets.bottom - padding.bottom -
                                    componentSize.height :
                                    parentHeight / 2 - componentSize.height / 2;

                            // -1 stretches the component over the free space on that axis
                            int width = componentWidth == -1 ?
                                    parentWidth - insets.left - padding.left -
                                    insets.right - padding.right : componentSize.width;
                            // Example for -1 on both axes: 200 by 100 with insets 5 and padding 10
                            // gives 170 by 70. Any other code keeps the preferred size.
                            int height = componentHeight == -1 ?
                                    parentHeight - insets.top - padding.top -
                                    insets.bottom - padding.bottom : componentSize.height;

                            // For -1, posX and posY already start after the inset and padding, so
                            // a stretched child exactly fills the inner area.
                            component.setBounds(posX, posY, width, height);
                        }
                        else {
                            // Any other placement uses the bounding rectangle of the cell's region
                            // as it is, with no insets or padding applied.
                            component.setBounds(constraintCell.getRegion().getBounds());
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler sees the
            // catch block end abruptly.
            throw sneakyThrow(thrown);
        }
    }

    // Resolves the cell's relative horizontal alignment against the component's orientation.
    protected int getOrientation(Component component, ConstraintCell constraintCell) {
        // Uses the child's own orientation, unlike computeInsets, which uses the container's.
        boolean componentLeftToRight = component.getComponentOrientation().isLeftToRight();
        // The two decoded codes resolve to 2 (LEFT) or 4 (RIGHT) and are mirror images of each
        // other, so a right-to-left child swaps the side each one lands on.
        if (constraintCell.getHorizontalAlignment() == decodeInt(8371, 7981408119552749152L)) {
            return componentLeftToRight ? 2 : 4;
        }
        else if (constraintCell.getHorizontalAlignment() == decodeInt(26253, 6556506702773315679L)) {
            return componentLeftToRight ? 4 : 2;
        }
        // Any other code, including -1, 0, 2 or 4, is returned unchanged for layoutContainer to
        // interpret.
        return constraintCell.getHorizontalAlignment();
    }

    /**
     * Returns the string for a table slot, decoding it on the first request and caching the
     * interned result. id selects the slot, and the two low bytes of seed supply the starting
     * keys.
     */
    private static String decodeString(int id, int seed)
    {
        // The low 16 bits of id XOR 0xffffaa92 give the slot. The ids used here, -21870, -21869,
        // -21872, -21871 and -21866, give slots 0, 1, 2, 3 and 4, matching the five-entry tables.
        int part = (id ^ 0xffffaa92) & 65535;
        // The cache check is not synchronized, so concurrent first calls for one slot may each run
        // the decode below before storing.
        if (decodedStrings[part] == null) {
            char[] symbols = encodedStrings[part].toCharArray();
            int rotor0;
            // The low byte of the first encoded character selects a starting value from a fixed
            // 256-entry substitution. That first character is then decoded in the loop like every
            // other one.
            switch (symbols[0] & 255) {
                case 0:
                    rotor0 = 173;
                    break;
                case 1:
                    rotor0 = 211;
                    break;
                case 2:
                    rotor0 = 4;
                    break;
                case 3:
                    rotor0 = 195;
                    break;
                case 4:
                    rotor0 = 118;
                    break;
                case 5:
                    rotor0 = 79;
                    break;
                case 6:
                    rotor0 = 38;
                    break;
                case 7:
                    rotor0 = 16;
                    break;
                case 8:
                    rotor0 = 99;
                    break;
                case 9:
                    rotor0 = 166;
                    break;
                case 10:
                    rotor0 = 33;
                    break;
                case 11:
                    rotor0 = 234;
                    break;
                case 12:
                    rotor0 = 127;
                    break;
                case 13:
                    rotor0 = 218;
                    break;
                case 14:
                    rotor0 = 3;
                    break;
                case 15:
                    rotor0 = 110;
                    break;
                case 16:
                    rotor0 = 102;
                    break;
                case 17:
                    rotor0 = 36;
                    break;
                case 18:
                    rotor0 = 53;
                    break;
                case 19:
                    rotor0 = 57;
                    break;
                case 20:
                    rotor0 = 154;
                    break;
                case 21:
                    rotor0 = 117;
                    break;
                case 22:
                    rotor0 = 1;
                    break;
                case 23:
                    rotor0 = 65;
                    break;
                case 24:
                    rotor0 = 55;
                    break;
                case 25:
                    rotor0 = 84;
                    break;
                case 26:
                    rotor0 = 119;
                    break;
                case 27:
                    rotor0 = 58;
                    break;
                case 28:
                    rotor0 = 245;
                    break;
                case 29:
                    rotor0 = 164;
                    break;
                case 30:
                    rotor0 = 39;
                    break;
                case 31:
                    rotor0 = 229;
                    break;
                case 32:
                    rotor0 = 196;
                    break;
                case 33:
                    rotor0 = 188;
                    break;
                case 34:
                    rotor0 = 248;
                    break;
                case 35:
                    rotor0 = 70;
                    break;
                case 36:
                    rotor0 = 9;
                    break;
                case 37:
                    rotor0 = 230;
                    break;
                case 38:
                    rotor0 = 44;
                    break;
                case 39:
                    rotor0 = 148;
                    break;
                case 40:
                    rotor0 = 8;
                    break;
                case 41:
                    rotor0 = 242;
                    break;
                case 42:
                    rotor0 = 125;
                    break;
                case 43:
                    rotor0 = 29;
                    break;
                case 44:
                    rotor0 = 204;
                    break;
                case 45:
                    rotor0 = 143;
                    break;
                case 46:
                    rotor0 = 206;
                    break;
                case 47:
                    rotor0 = 181;
                    break;
                case 48:
                    rotor0 = 56;
                    break;
                case 49:
                    rotor0 = 30;
                    break;
                case 50:
                    rotor0 = 46;
                    break;
                case 51:
                    rotor0 = 205;
                    break;
                case 52:
                    rotor0 = 168;
                    break;
                case 53:
                    rotor0 = 74;
                    break;
                case 54:
                    rotor0 = 26;
                    break;
                case 55:
                    rotor0 = 48;
                    break;
                case 56:
                    rotor0 = 52;
                    break;
                case 57:
                    rotor0 = 86;
                    break;
                case 58:
                    rotor0 = 15;
                    break;
                case 59:
                    rotor0 = 122;
                    break;
                case 60:
                    rotor0 = 177;
                    break;
                case 61:
                    rotor0 = 250;
                    break;
                case 62:
                    rotor0 = 128;
                    break;
                case 63:
                    rotor0 = 232;
                    break;
                case 64:
                    rotor0 = 106;
                    break;
                case 65:
                    rotor0 = 223;
                    break;
                case 66:
                    rotor0 = 150;
                    break;
                case 67:
                    rotor0 = 5;
                    break;
                case 68:
                    rotor0 = 175;
                    break;
                case 69:
                    rotor0 = 191;
                    break;
                case 70:
                    rotor0 = 184;
                    break;
                case 71:
                    rotor0 = 222;
                    break;
                case 72:
                    rotor0 = 88;
                    break;
                case 73:
                    rotor0 = 236;
                    break;
                case 74:
                    rotor0 = 161;
                    break;
                case 75:
                    rotor0 = 146;
                    break;
                case 76:
                    rotor0 = 201;
                    break;
                case 77:
                    rotor0 = 247;
                    break;
                case 78:
                    rotor0 = 237;
                    break;
                case 79:
                    rotor0 = 96;
                    break;
                case 80:
                    rotor0 = 113;
                    break;
                case 81:
                    rotor0 = 231;
                    break;
                case 82:
                    rotor0 = 202;
                    break;
                case 83:
                    rotor0 = 149;
                    break;
                case 84:
                    rotor0 = 24;
                    break;
                case 85:
                    rotor0 = 121;
                    break;
                case 86:
                    rotor0 = 179;
                    break;
                case 87:
                    rotor0 = 253;
                    break;
                case 88:
                    rotor0 = 227;
                    break;
                case 89:
                    rotor0 = 95;
                    break;
                case 90:
                    rotor0 = 75;
                    break;
                case 91:
                    rotor0 = 112;
                    break;
                case 92:
                    rotor0 = 209;
                    break;
                case 93:
                    rotor0 = 137;
                    break;
                case 94:
                    rotor0 = 108;
                    break;
                case 95:
                    rotor0 = 152;
                    break;
                case 96:
                    rotor0 = 0;
                    break;
                case 97:
                    rotor0 = 187;
                    break;
                case 98:
                    rotor0 = 194;
                    break;
                case 99:
                    rotor0 = 47;
                    break;
                case 100:
                    rotor0 = 189;
                    break;
                case 101:
                    rotor0 = 165;
                    break;
                case 102:
                    rotor0 = 115;
                    break;
                case 103:
                    rotor0 = 193;
                    break;
                case 104:
                    rotor0 = 254;
                    break;
                case 105:
                    rotor0 = 37;
                    break;
                case 106:
                    rotor0 = 144;
                    break;
                case 107:
                    rotor0 = 31;
                    break;
                case 108:
                    rotor0 = 17;
                    break;
                case 109:
                    rotor0 = 235;
                    break;
                case 110:
                    rotor0 = 178;
                    break;
                case 111:
                    rotor0 = 216;
                    break;
                case 112:
                    rotor0 = 73;
                    break;
                case 113:
                    rotor0 = 186;
                    break;
                case 114:
                    rotor0 = 132;
                    break;
                case 115:
                    rotor0 = 228;
                    break;
                case 116:
                    rotor0 = 91;
                    break;
                case 117:
                    rotor0 = 19;
                    break;
                case 118:
                    rotor0 = 210;
                    break;
                case 119:
                    rotor0 = 198;
                    break;
                case 120:
                    rotor0 = 109;
                    break;
                case 121:
                    rotor0 = 87;
                    break;
                case 122:
                    rotor0 = 62;
                    break;
                case 123:
                    rotor0 = 120;
                    break;
                case 124:
                    rotor0 = 60;
                    break;
                case 125:
                    rotor0 = 169;
                    break;
                case 126:
                    rotor0 = 14;
                    break;
                case 127:
                    rotor0 = 83;
                    break;
                case 128:
                    rotor0 = 220;
                    break;
                case 129:
                    rotor0 = 42;
                    break;
                case 130:
                    rotor0 = 151;
                    break;
                case 131:
                    rotor0 = 107;
                    break;
                case 132:
                    rotor0 = 54;
                    break;
                case 133:
                    rotor0 = 35;
                    break;
                case 134:
                    rotor0 = 224;
                    break;
                case 135:
                    rotor0 = 124;
                    break;
                case 136:
                    rotor0 = 67;
                    break;
                case 137:
                    rotor0 = 185;
                    break;
                case 138:
                    rotor0 = 251;
                    break;
                case 139:
                    rotor0 = 22;
                    break;
                case 140:
                    rotor0 = 182;
                    break;
                case 141:
                    rotor0 = 142;
                    break;
                case 142:
                    rotor0 = 133;
                    break;
                case 143:
                    rotor0 = 92;
                    break;
                case 144:
                    rotor0 = 141;
                    break;
                case 145:
                    rotor0 = 156;
                    break;
                case 146:
                    rotor0 = 163;
                    break;
                case 147:
                    rotor0 = 43;
                    break;
                case 148:
                    rotor0 = 13;
                    break;
                case 149:
                    rotor0 = 213;
                    break;
                case 150:
                    rotor0 = 183;
                    break;
                case 151:
                    rotor0 = 239;
                    break;
                case 152:
                    rotor0 = 40;
                    break;
                case 153:
                    rotor0 = 82;
                    break;
                case 154:
                    rotor0 = 147;
                    break;
                case 155:
                    rotor0 = 90;
                    break;
                case 156:
                    rotor0 = 153;
                    break;
                case 157:
                    rotor0 = 111;
                    break;
                case 158:
                    rotor0 = 241;
                    break;
                case 159:
                    rotor0 = 85;
                    break;
                case 160:
                    rotor0 = 139;
                    break;
                case 161:
                    rotor0 = 100;
                    break;
                case 162:
                    rotor0 = 78;
                    break;
                case 163:
                    rotor0 = 126;
                    break;
                case 164:
                    rotor0 = 50;
                    break;
                case 165:
                    rotor0 = 176;
                    break;
                case 166:
                    rotor0 = 135;
                    break;
                case 167:
                    rotor0 = 240;
                    break;
                case 168:
                    rotor0 = 171;
                    break;
                case 169:
                    rotor0 = 77;
                    break;
                case 170:
                    rotor0 = 208;
                    break;
                case 171:
                    rotor0 = 140;
                    break;
                case 172:
                    rotor0 = 200;
                    break;
                case 173:
                    rotor0 = 252;
                    break;
                case 174:
                    rotor0 = 66;
                    break;
                case 175:
                    rotor0 = 114;
                    break;
                case 176:
                    rotor0 = 28;
                    break;
                case 177:
                    rotor0 = 192;
                    break;
                case 178:
                    rotor0 = 138;
                    break;
                case 179:
                    rotor0 = 63;
                    break;
                case 180:
                    rotor0 = 10;
                    break;
                case 181:
                    rotor0 = 172;
                    break;
                case 182:
                    rotor0 = 170;
                    break;
                case 183:
                    rotor0 = 98;
                    break;
                case 184:
                    rotor0 = 103;
                    break;
                case 185:
                    rotor0 = 2;
                    break;
                case 186:
                    rotor0 = 130;
                    break;
                case 187:
                    rotor0 = 71;
                    break;
                case 188:
                    rotor0 = 174;
                    break;
                case 189:
                    rotor0 = 155;
                    break;
                case 190:
                    rotor0 = 6;
                    break;
                case 191:
                    rotor0 = 167;
                    break;
                case 192:
                    rotor0 = 134;
                    break;
                case 193:
                    rotor0 = 23;
                    break;
                case 194:
                    rotor0 = 190;
                    break;
                case 195:
                    rotor0 = 238;
                    break;
                case 196:
                    rotor0 = 246;
                    break;
                case 197:
                    rotor0 = 101;
                    break;
                case 198:
                    rotor0 = 27;
                    break;
                case 199:
                    rotor0 = 158;
                    break;
                case 200:
                    rotor0 = 219;
                    break;
                case 201:
                    rotor0 = 7;
                    break;
                case 202:
                    rotor0 = 197;
                    break;
                case 203:
                    rotor0 = 131;
                    break;
                case 204:
                    rotor0 = 157;
                    break;
                case 205:
                    rotor0 = 217;
                    break;
                case 206:
                    rotor0 = 72;
                    break;
                case 207:
                    rotor0 = 215;
                    break;
                case 208:
                    rotor0 = 51;
                    break;
                case 209:
                    rotor0 = 162;
                    break;
                case 210:
                    rotor0 = 221;
                    break;
                case 211:
                    rotor0 = 41;
                    break;
                case 212:
                    rotor0 = 214;
                    break;
                case 213:
                    rotor0 = 89;
                    break;
                case 214:
                    rotor0 = 226;
                    break;
                case 215:
                    rotor0 = 129;
                    break;
                case 216:
                    rotor0 = 21;
                    break;
                case 217:
                    rotor0 = 212;
                    break;
                case 218:
                    rotor0 = 68;
                    break;
                case 219:
                    rotor0 = 20;
                    break;
                case 220:
                    rotor0 = 94;
                    break;
                case 221:
                    rotor0 = 180;
                    break;
                case 222:
                    rotor0 = 244;
                    break;
                case 223:
                    rotor0 = 45;
                    break;
                case 224:
                    rotor0 = 160;
                    break;
                case 225:
                    rotor0 = 203;
                    break;
                case 226:
                    rotor0 = 69;
                    break;
                case 227:
                    rotor0 = 145;
                    break;
                case 228:
                    rotor0 = 97;
                    break;
                case 229:
                    rotor0 = 116;
                    break;
                case 230:
                    rotor0 = 93;
                    break;
                case 231:
                    rotor0 = 136;
                    break;
                case 232:
                    rotor0 = 104;
                    break;
                case 233:
                    rotor0 = 18;
                    break;
                case 234:
                    rotor0 = 199;
                    break;
                case 235:
                    rotor0 = 34;
                    break;
                case 236:
                    rotor0 = 61;
                    break;
                case 237:
                    rotor0 = 81;
                    break;
                case 238:
                    rotor0 = 25;
                    break;
                case 239:
                    rotor0 = 159;
                    break;
                case 240:
                    rotor0 = 123;
                    break;
                case 241:
                    rotor0 = 12;
                    break;
                case 242:
                    rotor0 = 249;
                    break;
                case 243:
                    rotor0 = 105;
                    break;
                case 244:
                    rotor0 = 255;
                    break;
                case 245:
                    rotor0 = 80;
                    break;
                case 246:
                    rotor0 = 59;
                    break;
                case 247:
                    rotor0 = 76;
                    break;
                case 248:
                    rotor0 = 32;
                    break;
                case 249:
                    rotor0 = 243;
                    break;
                case 250:
                    rotor0 = 225;
                    break;
                case 251:
                    rotor0 = 233;
                    break;
                case 252:
                    rotor0 = 11;
                    break;
                case 253:
                    rotor0 = 64;
                    break;
                case 254:
                    rotor0 = 207;
                    break;
                // Only 255 reaches the default branch, because the switch value is masked to 0
                // through 255.
                default:
                    rotor0 = 49;
            }
            // The seed's low byte minus the starting value, taken mod 256, keys the even
            // positions. Example: a low byte of 20 and a starting value of 30 give 20 - 30 + 256 =
            // 246.
            int rotor1 = (seed & 255) - rotor0;
            if (rotor1 < 0)
                rotor1 += 256;
            // The seed's second byte, reduced the same way, keys the odd positions; seed bits
            // above 16 are ignored.
            int rotor2 = (
                    (seed & 65535) >>> 8) - rotor0;
            if (rotor2 < 0)
                rotor2 += 256;
            // Even and odd characters use separate running keys. After each XOR, the key is
            // rotated right by 3 within 8 bits and mixed with the decoded character, so each
            // output depends on every earlier character in its lane.
            for (int index = 0; index < symbols.length; index++) {
                if (index % 2 == 0) {
                    symbols[index] = (char) (symbols[index] ^ rotor1);
                    rotor1 = ((rotor1 >>> 3 | rotor1 << 5) ^ symbols[index]) & 255;
                } else {
                    symbols[index] = (char) (symbols[index] ^ rotor2);
                    rotor2 = ((rotor2 >>> 3 | rotor2 << 5) ^ symbols[index]) & 255;
                }
            }
            // The result is cached per slot, so later calls with the same id return this String
            // whatever seed they pass.
            decodedStrings[part] = new String(symbols).intern();
        }
        return decodedStrings[part];
    }

    private static int decodeInt(int id, long seed)
    {
        // The slot is id XOR the seed's low 15 bits XOR 0xed2. The value is the stored long XOR
        // the full seed, truncated to its low 32 bits.
        int slot = id ^ (int) (seed & 0x7fffL) ^ 0xed2;
        // keyCache holds Integer objects so that null can mark an uncomputed slot. As in
        // decodeString, later calls reuse the first result whatever seed they pass.
        if (keyCache[slot] == null) {
            keyCache[slot] = (int) (keys[slot] ^ seed);
        }
        return keyCache[slot];
    }

    /**
     * T is inferred as RuntimeException at each call, so the unchecked cast lets a checked
     * Throwable leave a method that does not declare it. The object is thrown unchanged, and the
     * declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Masked source text for each string slot, filled once by the static initializer.
     */
    private static final String[] encodedStrings;
    /**
     * Decode cache indexed like encodedStrings; a null entry means that slot has not been decoded
     * yet.
     */
    private static final String[] decodedStrings;
    /**
     * Key values unpacked by the static initializer and read by decodeInt.
     */
    private static final long[] keys;
    private static final Integer[] keyCache;

    // Unpacks the masked string table and the key table.
    static {
        try {
            // Each unmasked segment goes into the next free slot of sources, and five slots are
            // allocated, one for each string slot in use.
            String[] sources = new String[5];
            int stringCount = 0;
            String source = "";
            int len = source.length();
            // The first segment length is given here. Each later length is read from the character
            // just after the previous segment, so a source is a sequence of length-prefixed
            // segments.
            int segmentLength = 'H';
            int position = -1;
            int span = 88;
            boolean lastPart = false;
            // Each segment character is unmasked by XOR with span ^ elements[index % 7], a
            // seven-value cycle. span is 88 for the first source pass and 50 for the second.
            int[] elements = {70, 35, 87, 8, 27, 106, 6};
            while (true) {
                // position starts at -1 and each later iteration begins on a length character, so
                // this increment moves onto the first character of the segment.
                position++;
                char[] characters = source.substring(position, position + segmentLength).toCharArray();
                int index = 0;
                do {
                    characters[index] = (char) (characters[index] ^ (span ^ elements[index % 7]));
                    index++;
                } while (index < characters.length);
                sources[stringCount++] = new String(characters).intern();
                position += segmentLength;
                // More characters remain: read the next segment length and loop, which first steps
                // past that length character.
                if (position < len) {
                    segmentLength = source.charAt(position);
                    continue;
                }
                // Reaching the end of the second source sets lastPart, so the loop exits; the end
                // of the first source switches to the second with a new span and a starting length
                // of 7.
                if (lastPart) {
                    break;
                }
                source = "";
                len = source.length();
                segmentLength = 7;
                position = -1;
                span = 50;
                lastPart = true;
            }
            encodedStrings = sources;
            decodedStrings = new String[5];
            // Keys are stored as consecutive 8-character groups read as big-endian bytes, and each
            // assembled long is XORed with this mask.
            long digit = 7011778143450801173L;
            long[] extract = new long[2];
            int keyCount = 0;
            String packedKeys = "";
            int packedLength = packedKeys.length();
            int end = 0;
            // Each step consumes exactly 8 characters. The bytes are combined high byte first, so
            // bytes[0] becomes bits 56 to 63 of the key.
            do {
                int start = end;
                end += 8;
                byte[] bytes = packedKeys.substring(start, end).getBytes("");
                extract[keyCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ digit;
            } while (end < packedLength);
            // Two key slots are filled, and keyCache is sized to match so that decodeInt can index
            // both tables with the same slot.
            keys = extract;
            keyCache = new Integer[2];
        } catch (Throwable thrown) {
            // Rethrowing unchanged makes any failure while unpacking stop the class from
            // initializing, so no method runs with half-built tables.
            throw sneakyThrow(thrown);
        }
    }
}
