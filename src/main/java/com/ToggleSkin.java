/*
 * Icon skin for a TriStateCheckBox that tracks two integer states as the check state moves from
 * baseline to override. setOverride sets them from the ordinal-mapped pair of states, refreshState
 * steps them by one or more per call, refresh resets them from the baseline alone, and isActive
 * reports whether the moving state has reached its end value. paint draws a radial-gradient
 * rounded rectangle sized by secondaryState and an icon picked by primaryState. Integer constants
 * come from lookup, which reads tables the static initializer fills, and a non-null
 * CheckState.getTokens() sends every state method down a second path.
 */
package com;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RadialGradientPaint;
import java.awt.Rectangle;
import java.awt.geom.RoundRectangle2D;
import java.lang.ref.WeakReference;

import javax.swing.ImageIcon;

public class ToggleSkin extends TriStateIcon {
    protected static final float[] gradientFractions;
    protected static final Color[] enabledColors;
    protected static final Color[] disabledColors;
    /**
     * Held weakly so the skin does not keep its check box reachable; paint does nothing once the
     * reference is cleared.
     */
    protected WeakReference ownerRef;
    /**
     * -1 means unset: paint skips the icon while primaryState is at most -1 and the fill unless
     * secondaryState is above -1.
     */
    protected int primaryState;
    protected int secondaryState;
    /**
     * encodedValues holds the longs unpacked by the static block; decodedValues caches each lookup
     * result by index and stays null until first use.
     */
    private static final long[] encodedValues;
    private static final Integer[] decodedValues;

    static {
        try {
            long key = 6509197860810301621L;
            long[] values = new long[12];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            outer: while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                long[] target = values;
                int slot = count;
                count++;
                // Joins eight bytes, most significant first, into one long.
                long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                int mode = -1;
                while (true) {
                    // Each packed long is XORed with key before it is stored.
                    long decoded = packed ^ key;
                    switch (mode) {
                        case 0:
                            target[slot] = decoded;
                            // Once offset reaches length, the tables and color constants are
                            // assigned and the loop exits.
                            if (offset >= length) {
                                encodedValues = values;
                                decodedValues = new Integer[12];
                                // Gradient stops at the center (0) and at the radius (1).
                                gradientFractions = new float[]{0.0F, 1.0F};
                                // Color components come from lookup over the values stored above;
                                // each pair gives the two gradient stops paint uses.
                                enabledColors = new Color[]{new Color(lookup(13245, 1669189001668025389L), lookup(6465, 1791346165418555099L), lookup(18186, 5080263675727915153L)), new Color(lookup(23436, 6696439491615831070L), lookup(15816, 5502386861443371614L), lookup(26087, 2280469981395683952L))};
                                disabledColors = new Color[]{new Color(lookup(11625, 2586923705519325946L), lookup(2712, 3639229686170871049L), lookup(2712, 3639229686170871049L)), new Color(lookup(20712, 6906285494068199281L), lookup(5054, 4932887085335051307L), lookup(5054, 4932887085335051307L))};
                                break outer;
                            }
                            break;
                        default:
                            target[slot] = decoded;
                            if (offset >= length) {
                                data = "";
                                length = "".length();
                                offset = 0;
                                break;
                            }
                            continue outer;
                    }

                    int next = offset;
                    offset += 8;
                    byte[] nextBytes = data.substring(next, offset).getBytes("");
                    target = values;
                    slot = count;
                    count++;
                    packed = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48 | (nextBytes[2] & 0xffL) << 40
                            | (nextBytes[3] & 0xffL) << 32 | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
                            | (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
                    mode = 0;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the caught throwable unchanged and unchecked, so any failure aborts
            // class initialization.
            throw rethrow(thrown);
        }
    }

    public ToggleSkin(TriStateCheckBox owner) {
        // Both states start unset, so nothing is painted until a state method assigns them.
        this.primaryState = -1;
        this.secondaryState = -1;
        this.ownerRef = new WeakReference(owner);
        // With a GuardToken current, a three-slot token array goes into CheckState; the methods
        // below take their second path whenever CheckState.getTokens() is non-null.
        if (GuardToken.current() != null) {
            CheckState.setTokens(new GuardToken[3]);
        }
    }

    @Override
    public void setOverride(CheckState newState) {
        GuardToken[] tokens = CheckState.getTokens();
        super.setOverride(newState);
        // The baseline is mapped through CheckStateOrdinalMap to case 1, 2 or 3; any other value
        // leaves both states unchanged.
        int overrideCase = CheckStateOrdinalMap.ordinalMap[this.baseline.ordinal()];
        if (tokens == null) {
            // Each baseline/new-state pair sets one state to a looked-up start value and clears
            // the other, clears both, or changes nothing when the new state is not listed.
            switch (overrideCase) {
                case 1:
                    switch (CheckStateOrdinalMap.ordinalMap[newState.ordinal()]) {
                        case 2:
                        case 3:
                            this.secondaryState = lookup(18421, 2493599867170170977L);
                            this.primaryState = -1;
                            break;
                        default:
                            break;
                    }
                    return;
                case 2:
                    switch (CheckStateOrdinalMap.ordinalMap[newState.ordinal()]) {
                        case 1:
                        case 3:
                            this.secondaryState = -1;
                            this.primaryState = -1;
                            break;
                        default:
                            break;
                    }
                    return;
                case 3:
                    switch (CheckStateOrdinalMap.ordinalMap[newState.ordinal()]) {
                        case 1:
                            this.primaryState = lookup(8230, 7287801976064954302L);
                            this.secondaryState = -1;
                            break;
                        case 2:
                            this.primaryState = lookup(18421, 2493599867170170977L);
                            this.secondaryState = -1;
                            break;
                        default:
                            break;
                    }
                    return;
                default:
                    return;
            }
        }

        // Path taken while guard tokens are present.
        switch (overrideCase) {
            case 1:
                this.primaryState = lookup(8230, 7287801976064954302L);
                this.secondaryState = -1;
                this.primaryState = lookup(18421, 2493599867170170977L);
                break;
            case 2:
                this.primaryState = lookup(18421, 2493599867170170977L);
                this.secondaryState = -1;
                break;
            default:
                break;
        }
        switch (CheckStateOrdinalMap.ordinalMap[newState.ordinal()]) {
            case 2:
            case 3:
                this.secondaryState = lookup(18421, 2493599867170170977L);
                this.primaryState = -1;
                break;
            default:
                break;
        }
        switch (CheckStateOrdinalMap.ordinalMap[newState.ordinal()]) {
            case 1:
            case 3:
                this.secondaryState = -1;
                this.primaryState = -1;
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshState() {
        GuardToken[] tokens = CheckState.getTokens();
        // Each call moves the active state one step toward an end value that isActive checks; e.g.
        // baseline case 2 with override case 1 starting at -1 raises secondaryState to 0, 1, 2, 3
        // over four calls, after which isActive returns true.
        int overrideCase = CheckStateOrdinalMap.ordinalMap[this.baseline.ordinal()];
        if (tokens == null) {
            switch (overrideCase) {
                case 1:
                    switch (CheckStateOrdinalMap.ordinalMap[this.override.ordinal()]) {
                        case 2:
                            --this.secondaryState;
                            break;
                        case 3:
                            --this.secondaryState;
                            ++this.primaryState;
                            break;
                        default:
                            break;
                    }
                    return;
                case 2:
                    switch (CheckStateOrdinalMap.ordinalMap[this.override.ordinal()]) {
                        case 1:
                            ++this.secondaryState;
                            break;
                        case 3:
                            ++this.primaryState;
                            break;
                        default:
                            break;
                    }
                    return;
                case 3:
                    switch (CheckStateOrdinalMap.ordinalMap[this.override.ordinal()]) {
                        case 1:
                            --this.primaryState;
                            ++this.secondaryState;
                            break;
                        case 2:
                            --this.primaryState;
                            break;
                        default:
                            break;
                    }
                    return;
                default:
                    return;
            }
        }

        // Path taken while guard tokens are present.
        switch (overrideCase) {
            case 1:
                this.primaryState -= 2;
                ++this.secondaryState;
                break;
            case 2:
                --this.primaryState;
                break;
            default:
                break;
        }
        switch (CheckStateOrdinalMap.ordinalMap[this.override.ordinal()]) {
            case 2:
                --this.secondaryState;
                break;
            case 3:
                this.secondaryState -= 2;
                ++this.primaryState;
                break;
            default:
                break;
        }
        switch (CheckStateOrdinalMap.ordinalMap[this.override.ordinal()]) {
            case 1:
                ++this.secondaryState;
                break;
            case 3:
                ++this.primaryState;
                ++this.secondaryState;
                break;
            default:
                break;
        }
    }

    @Override
    public void refresh() {
        GuardToken[] tokens = CheckState.getTokens();
        // Case 1 starts secondaryState at the looked-up value, case 3 starts primaryState there,
        // and case 2 clears both.
        if (tokens == null) {
            switch (CheckStateOrdinalMap.ordinalMap[this.baseline.ordinal()]) {
                case 1:
                    this.secondaryState = lookup(18421, 2493599867170170977L);
                    this.primaryState = -1;
                    return;
                case 2:
                    this.primaryState = -1;
                    this.secondaryState = -1;
                    return;
                case 3:
                    this.primaryState = lookup(18421, 2493599867170170977L);
                    this.secondaryState = -1;
                    return;
                default:
                    return;
            }
        }

        // Both states end at -1, since the first assignment is overwritten.
        this.secondaryState = lookup(18421, 2493599867170170977L);
        this.primaryState = -1;
        this.secondaryState = -1;
    }

    @Override
    public boolean isActive() {
        GuardToken[] tokens = CheckState.getTokens();
        int overrideCase = CheckStateOrdinalMap.ordinalMap[this.baseline.ordinal()];
        // Only the low bit of the baseline case counts here: cases 1 and 3 are active, case 2 is
        // not.
        if (tokens != null) {
            return (overrideCase & 1) != 0;
        }
        // Active means the moving state has reached 3 when counting up or -1 when counting down;
        // pairs without a transition always count as active.
        switch (overrideCase) {
            case 1:
                switch (CheckStateOrdinalMap.ordinalMap[this.override.ordinal()]) {
                    case 2:
                        return this.secondaryState == -1;
                    case 3:
                        return this.primaryState == 3;
                    default:
                        return true;
                }
            case 2:
                switch (CheckStateOrdinalMap.ordinalMap[this.override.ordinal()]) {
                    case 1:
                        return this.secondaryState == 3;
                    case 3:
                        return this.primaryState == 3;
                    default:
                        return true;
                }
            case 3:
                switch (CheckStateOrdinalMap.ordinalMap[this.override.ordinal()]) {
                    case 1:
                        return this.secondaryState == 3;
                    case 2:
                        return this.primaryState == -1;
                    default:
                        return true;
                }
            default:
                return true;
        }
    }

    @Override
    public void paint(Component component, Graphics2D graphics, int x, int y, int width, int height) {
        GuardToken[] tokens = CheckState.getTokens();
        TriStateCheckBox owner = (TriStateCheckBox) this.ownerRef.get();
        if (owner != null) {
            ImageIcon icon;
            if (tokens == null) {
                // The rounded rectangle is inset by 3 - secondaryState; e.g. a 20-pixel area with
                // owner inset 2 gives a 10-pixel box, 4 pixels at state 0 and 10 at state 3.
                if (this.secondaryState > -1) {
                    int shrink = 3 - this.secondaryState;
                    int inset = owner.getInset() + 3;
                    Rectangle bounds = new Rectangle(x + inset, y + inset, width - inset * 2, height - inset * 2);
                    RoundRectangle2D.Double shape = new RoundRectangle2D.Double(bounds.x + shrink, bounds.y + shrink, bounds.width - shrink * 2, bounds.height - shrink * 2, 3.0D, 3.0D);
                    Point center = GeometryUtils.centerOf(bounds);
                    int radius = Math.max(bounds.width / 2, bounds.height / 2);
                    // The gradient runs from the box center out to the larger half-side, in
                    // enabled or disabled colors per the owner.
                    RadialGradientPaint paint = new RadialGradientPaint(center, (float) radius, gradientFractions, owner.isEnabled() ? enabledColors : disabledColors);
                    graphics.setPaint(paint);
                    graphics.fill(shape);
                }

                if (this.primaryState <= -1) {
                    return;
                }

                // primaryState indexes the icon lists, the normal list when visible is set and the
                // disabled list otherwise.
                if (this.visible) {
                    icon = (ImageIcon) this.icons.get(this.primaryState);
                } else {
                    icon = (ImageIcon) this.disabledIcons.get(this.primaryState);
                }
            } else {
                if (this.secondaryState <= -1) {
                    return;
                }
                Object self = this;
                icon = (ImageIcon) self;
            }

            // Centers the image in the given area using the skin's own width and height.
            graphics.drawImage(icon.getImage(), x + width / 2 - this.getWidth() / 2, y + height / 2 - this.getHeight() / 2, null);
        }

    }

    /**
     * The index comes from id, the low 15 bits of key and a constant; the result is the low 32
     * bits of the stored long XOR key, cached after the first call.
     */
    private static int lookup(int id, long key) {
        int index = id ^ (int) (key & 32767L) ^ 28563;
        if (decodedValues[index] == null) {
            decodedValues[index] = (int) (encodedValues[index] ^ key);
        }

        return decodedValues[index];
    }

    /**
     * The generic throws clause lets a checked throwable escape undeclared; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
