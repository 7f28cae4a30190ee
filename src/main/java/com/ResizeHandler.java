/*
 * Turns mouse activity over an InsetPanel into resizing through eight handle squares placed at its
 * corners and edge midpoints. On move, press and release, updateCursor hit-tests the handles in a
 * fixed order and stores the first match as the panel's selected index, with a matching cursor. A
 * left press on a handle marks the panel as pressed and records the screen position. Each drag
 * then grows or shrinks the panel's extra width and height by the pointer's movement since the
 * last recorded position. Every handler does nothing further when FadingComponent.guardState
 * returns null.
 */
package com;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class ResizeHandler extends MouseAdapter {
    /**
     * Panel whose selection, press flag, hover coordinates and extra size this handler reads and
     * writes through InsetPanel's static accessors.
     */
    final InsetPanel panel;

    ResizeHandler(InsetPanel owner) {
        super();
        panel = owner;
    }

    /**
     * Tests the handles in order and stops at the first hit, so where squares overlap on a small
     * panel the earlier one wins. If none matches, the selected index becomes -1 and the default
     * cursor is set.
     */
    private void updateCursor(MouseEvent event) {
        int[] guard = FadingComponent.guardState();

        // The first handle square sits at the panel origin; each later test moves it by the
        // panel's current width or height.
        boolean inside = new Rectangle(0, 0, decodeInt(18472, 4376805916605354215L),
                decodeInt(32508, 7406508288587474485L)).contains(event.getPoint());
        if (guard != null) {
            if (inside) {
                InsetPanel.assignSelectedIndex(panel, decodeInt(27220, 2869854698237145759L));
                panel.setCursor(Cursor.getPredefinedCursor(decodeInt(10826, 6739842021146555012L)));
                if (guard != null) {
                    return;
                }
            }
            // Top-middle square, centred horizontally by subtracting a fixed offset from half the
            // width.
            inside = new Rectangle(panel.getWidth()
                    / 2 - decodeInt(10826, 6739842021146555012L), 0,
                    decodeInt(32508, 7406508288587474485L), decodeInt(32508, 7406508288587474485L)).contains(event.getPoint());
        }
        if (guard != null) {
            if (inside) {
                // Index 1 is the top-middle handle; mouseDragged gives it zero width change.
                InsetPanel.assignSelectedIndex(panel, 1);
                panel.setCursor(Cursor.getPredefinedCursor(decodeInt(27220, 2869854698237145759L)));
                if (guard != null) {
                    return;
                }
            }
            inside = new Rectangle(panel.getWidth()
                    - decodeInt(32508, 7406508288587474485L), 0, decodeInt(32508, 7406508288587474485L),
                    decodeInt(32508, 7406508288587474485L)).contains(event.getPoint());
        }
        if (guard != null) {
            if (inside) {
                InsetPanel.assignSelectedIndex(panel, 2);
                panel.setCursor(Cursor.getPredefinedCursor(decodeInt(17383, 2236633985702894371L)));
                if (guard != null) {
                    return;
                }
            }
            // Left-middle square, centred vertically on half the height.
            inside = new Rectangle(0,
                    panel.getHeight()
                            / 2 - decodeInt(10826, 6739842021146555012L),
                    decodeInt(32508, 7406508288587474485L), decodeInt(32508, 7406508288587474485L)).contains(event.getPoint());
        }
        if (guard != null) {
            if (inside) {
                InsetPanel.assignSelectedIndex(panel, decodeInt(17383, 2236633985702894371L));
                panel.setCursor(Cursor.getPredefinedCursor(decodeInt(5452, 2970219182896434569L)));
                if (guard != null) {
                    return;
                }
            }
            inside = new Rectangle(
                    panel.getWidth()
                            - decodeInt(32508, 7406508288587474485L),
                    panel.getHeight()
                            / 2 - decodeInt(10826, 6739842021146555012L),
                    decodeInt(32508, 7406508288587474485L), decodeInt(32508, 7406508288587474485L)).contains(event.getPoint());
        }
        if (guard != null) {
            if (inside) {
                // Index 3 is the right-middle handle; mouseDragged gives it zero height change.
                InsetPanel.assignSelectedIndex(panel, 3);
                panel.setCursor(Cursor.getPredefinedCursor(decodeInt(2736, 7433830175054221944L)));
                if (guard != null) {
                    return;
                }
            }
            inside = new Rectangle(0, panel.getHeight()
                    - decodeInt(32508, 7406508288587474485L), decodeInt(32508, 7406508288587474485L),
                    decodeInt(32508, 7406508288587474485L)).contains(event.getPoint());
        }
        if (guard != null) {
            if (inside) {
                InsetPanel.assignSelectedIndex(panel, decodeInt(10826, 6739842021146555012L));
                panel.setCursor(Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR));
                if (guard != null) {
                    return;
                }
            }
            inside = new Rectangle(panel.getWidth()
                    / 2 - decodeInt(10826, 6739842021146555012L),
                    panel.getHeight()
                            - decodeInt(32508, 7406508288587474485L),
                    decodeInt(32508, 7406508288587474485L), decodeInt(32508, 7406508288587474485L)).contains(event.getPoint());
        }
        if (guard != null) {
            if (inside) {
                // Index 5 is the bottom-middle handle, which, like index 1, leaves the width
                // unchanged while dragging.
                InsetPanel.assignSelectedIndex(panel, 5);
                panel.setCursor(Cursor.getPredefinedCursor(decodeInt(25528, 8702408367310388084L)));
                if (guard != null) {
                    return;
                }
            }
            inside = new Rectangle(
                    panel.getWidth()
                            - decodeInt(32508, 7406508288587474485L),
                    panel.getHeight()
                            - decodeInt(32508, 7406508288587474485L),
                    decodeInt(32508, 7406508288587474485L), decodeInt(32508, 7406508288587474485L)).contains(event.getPoint());
        }
        if (guard != null) {
            if (inside) {
                InsetPanel.assignSelectedIndex(panel, 4);
                panel.setCursor(Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR));
                if (guard != null) {
                    return;
                }
            }
            // Reached only when no square contains the point, so drags will not resize.
            InsetPanel.assignSelectedIndex(panel, -1);
        }

        // Also reached when guardState is null; in that case the selected index is left as it was.
        panel.setCursor(Cursor.getDefaultCursor());
    }

    @Override
    public void mouseMoved(MouseEvent event) {
        updateCursor(event);
    }

    @Override
    public void mousePressed(MouseEvent event) {
        // Guard is read before updateCursor, so the press is judged on the selection that
        // updateCursor just computed.
        int[] guard = FadingComponent.guardState();

        updateCursor(event);
        int[] guardCopy = guard;

        boolean leftButton = SwingUtilities.isLeftMouseButton(event);
        if (guardCopy != null) {
            // Only a left press over a handle starts a resize; any other press just refreshes the
            // stored position.
            if (leftButton
                    && InsetPanel.selectedIndexOf(panel) != -1) {
                InsetPanel.assignPressed(panel, true);
            }
            // Stored on-screen coordinates stay stable while the panel itself changes size under
            // the pointer.
            InsetPanel.assignHoverX(panel, event.getXOnScreen());
            InsetPanel.assignHoverY(panel, event.getYOnScreen());
        }
    }

    @Override
    public void mouseDragged(MouseEvent event) {
        int[] guard = FadingComponent.guardState();

        // Drags that start without a pressed handle, or before any position is stored (-1), only
        // update the stored position.
        boolean pressed = InsetPanel.isPressedOf(panel);
        if (guard != null) {
            if (pressed
                    && InsetPanel.hoverXOf(panel) != -1
                    && InsetPanel.hoverYOf(panel) != -1) {
                // middle handles of the top and bottom edges leave the width unchanged
                InsetPanel.addExtraWidth(panel, (InsetPanel.hoverXOf(panel)
                        - event.getXOnScreen()) * 2 * (InsetPanel.selectedIndexOf(panel) == 1 || InsetPanel
                        .selectedIndexOf(panel) == 5 ? 0 : InsetPanel.selectedIndexOf(panel) == decodeInt(27828, 2575646271157384313L) || InsetPanel
                        .selectedIndexOf(panel) == decodeInt(20341, 312491051622897599L) || InsetPanel
                        .selectedIndexOf(panel) == decodeInt(14349, 2266619925450711243L) ? 1 : -1));
                // The change is twice the pointer movement, times a per-handle factor of 0, 1 or
                // -1. For example, moving from x 100 to 110 with factor -1 adds (100-110)*2*-1 =
                // 20. Clamping keeps the extra width from going below 0.
                InsetPanel.assignExtraWidth(panel, Math.max(InsetPanel.extraWidthOf(panel), 0));
                // middle handles of the left and right edges leave the height unchanged
                InsetPanel.addExtraHeight(panel, (InsetPanel.hoverYOf(panel)
                        - event.getYOnScreen()) * 2 * (InsetPanel.selectedIndexOf(panel) == decodeInt(17383, 2236633985702894371L) || InsetPanel
                        .selectedIndexOf(panel) == 3 ? 0 : InsetPanel.selectedIndexOf(panel) == decodeInt(27220, 2869854698237145759L) || InsetPanel
                        .selectedIndexOf(panel) == 1 || InsetPanel.selectedIndexOf(panel) == 2 ? 1 : -1));
                // Index 1 and 2 use factor 1, so dragging from y 200 up to 190 adds (200-190)*2*1
                // = 20 to the extra height, which is clamped at 0.
                InsetPanel.assignExtraHeight(panel, Math.max(InsetPanel.extraHeightOf(panel), 0));
                // Relayout lets the new extra size take effect on screen.
                panel.revalidate();
            }
            // The position is recorded on every drag, so each event applies only the movement
            // since the previous one.
            InsetPanel.assignHoverX(panel, event.getXOnScreen());
            InsetPanel.assignHoverY(panel, event.getYOnScreen());
        }
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        if (FadingComponent.guardState() == null) {
            return;
        }
        // Only a left release ends the resize, matching the left-only press check.
        if (SwingUtilities.isLeftMouseButton(event)) {
            InsetPanel.assignPressed(panel, false);
        }
        // Refreshes selection and cursor for wherever the pointer ended up.
        updateCursor(event);
    }

    // decoding of the constant table read by decodeInt
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The unchecked generic cast lets the static initializer rethrow any Throwable, checked or
        // not, without declaring it.
        throw (T) t;
    }
    /**
     * Table of decoded longs indexed by decodeInt; it is set once, when the static block finishes.
     */
    private static final long[] decoded;
    static {
        try {
            long key = 8842949951879555565L;
            long[] values = new long[11];
            int count = 0;
            String encodedStr = "";
            int encodedLength = "".length();
            int blockIndex = 0;

            l1:
            while (true) {
                // Each step consumes the next 8 characters of the encoded string as one value.
                int start = blockIndex;
                blockIndex += 8;
                byte[] strBuffer = encodedStr.substring(start, blockIndex).getBytes("");
                long[] target = values;
                int slot = count;
                count++;
                // The 8 bytes are packed big-endian into a long before XOR with the key.
                long decodedValue = (strBuffer[0] & 0xffL) << 56 | (strBuffer[1] & 0xffL) << 48 | (strBuffer[2] & 0xffL) << 40
                        | (strBuffer[3] & 0xffL) << 32 | (strBuffer[4] & 0xffL) << 24 | (strBuffer[5] & 0xffL) << 16
                        | (strBuffer[6] & 0xffL) << 8 | strBuffer[7] & 0xffL;
                // Stage -1 marks the first value; after it, stage 0 handles each following block
                // of the inner loop.
                int stage = -1;
                while (true) {
                    long resultValue = decodedValue ^ key;
                    switch (stage) {
                        case 0:
                            target[slot] = resultValue;
                            if (blockIndex >= encodedLength) {
                                // The table is published only once the last block is stored; the
                                // cache gets the same 11 slots.
                                decoded = values;
                                cache = new Integer[11];
                                break l1;
                            }
                            break;
                        default:
                            target[slot] = resultValue;
                            if (blockIndex >= encodedLength) {
                                // On this path the source, its length and the position are reset,
                                // so a second string continues filling values from the next slot.
                                encodedStr = "";
                                encodedLength = "".length();
                                blockIndex = 0;
                                break;
                            }
                            continue l1;
                    }
                    int nextStart = blockIndex;
                    blockIndex += 8;
                    strBuffer = encodedStr.substring(nextStart, blockIndex).getBytes("");
                    target = values;
                    slot = count;
                    count++;
                    decodedValue = (strBuffer[0] & 0xffL) << 56 | (strBuffer[1] & 0xffL) << 48 | (strBuffer[2] & 0xffL) << 40
                            | (strBuffer[3] & 0xffL) << 32 | (strBuffer[4] & 0xffL) << 24 | (strBuffer[5] & 0xffL) << 16
                            | (strBuffer[6] & 0xffL) << 8 | strBuffer[7] & 0xffL;
                    stage = 0;
                }
            }
        } catch (Throwable e) {
            // Any failure while decoding leaves the class uninitialised, so later uses of
            // ResizeHandler fail too.
            throw sneakyThrow(e);
        }
    }

    /**
     * Lazily filled ints parallel to decoded; a null slot means not yet computed.
     */
    private static final Integer[] cache;
    /**
     * The slot index is base XORed with the low 15 bits of key and then with a fixed mask. The
     * value is decoded[slot] XORed with the same full key, truncated to int.
     */
    private static int decodeInt(int base, long key) {
        long value = key & 32767L;
        base ^= (int) value;
        base ^= 22732;
        // The first call for a slot computes and stores the value; later calls return the cached
        // Integer.
        if (cache[base] == null) {
            value = decoded[base] ^ key;
                cache[base] = (int) value;
        }
        return cache[base];
    }
}
