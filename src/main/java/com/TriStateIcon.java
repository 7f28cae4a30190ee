package com;

import java.awt.Component;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class TriStateIcon extends CheckStateIcon {

    // state -1 draws nothing, 0..3 pick one of the four icons

    public static List icons;
    public static List disabledIcons;
    protected int state = -1;

    private static final long[] decodeKeys;
    private static final Integer[] decodeCache;

    static {
        try {
            String[] strings = new String[3];
            int count = 0;
            String packed = "";
            int packedLength = "".length();
            char segmentLength = '\u0004';
            int offset = -1;
            while (true) {
                offset++;
                char[] chars = packed.substring(offset, offset + segmentLength).toCharArray();
                int pos = 0;
                do {
                    int key;
                    switch (pos % 7) {
                        case 0:
                            key = 106;
                            break;
                        case 1:
                            key = 67;
                            break;
                        case 2:
                            key = 37;
                            break;
                        case 3:
                            key = 78;
                            break;
                        case 4:
                            key = 6;
                            break;
                        case 5:
                            key = 111;
                            break;
                        default:
                            key = 120;
                            break;
                    }
                    chars[pos] = (char) (chars[pos] ^ (39 ^ key));
                    pos++;
                } while (pos < chars.length);
                strings[count++] = new String(chars).intern();
                if ((offset += segmentLength) >= packedLength) {
                    break;
                }
                segmentLength = packed.charAt(offset);
            }

            long mask = 7229808570086258421L;
            long[] keys = new long[3];
            int keyCount = 0;
            String packedKeys = "";
            int packedKeysLength = "".length();
            int keyOffset = 0;
            do {
                int start = keyOffset;
                keyOffset += 8;
                byte[] bytes = packedKeys.substring(start, keyOffset).getBytes("");
                keys[keyCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            } while (keyOffset < packedKeysLength);
            decodeKeys = keys;
            decodeCache = new Integer[3];

            icons = new ArrayList();
            disabledIcons = new ArrayList();

            for (int iconIndex = 1; iconIndex <= 4; iconIndex++) {
                ImageIcon icon = new ImageIcon(TriStateCheckBoxBaseUI.class.getResource(strings[1] + iconIndex + strings[0]));
                icons.add(icon);
                disabledIcons.add(ImageUtils.getSharedIcon(strings[2] + iconIndex, icon));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void refreshState() {
        if (!CheckBoxBase.isSuspended()) {
            if (override == CheckState.checked) {
                ++state;
            }
            else {
                --state; // e.g, 2 -> 1 and 3 -> 2 and 1 -> 0
            }
        }
        else {
            --state;
        }
    }

    @Override
    public void refresh() {
        state = baseline == CheckState.checked ? 3 : -1;
    }

    @Override
    public boolean isActive() {
        return CheckBoxBase.isReady()
            ? override == CheckState.unchecked && state == -1
                || override == CheckState.checked && state == 3
            : override == CheckState.unchecked && (state & 0x1) != 0
        ;
    }

    @Override
    public void dispose() {
        baseline = override;
        override = null;
    }

    @Override
    public int getWidth() {
        return decode(14935, 3337117774170216550L);
    }

    @Override
    public int getHeight() {
        return decode(14935, 3337117774170216550L);
    }

    @Override
    public void paint(Component c, Graphics2D g2d, int x, int y, int w, int h) {
        boolean ready = CheckBoxBase.isReady();
        ImageIcon icon;
        if (ready) {
            if (state <= -1) {
                return;
            }
            else {
                icon = (ImageIcon) (visible
                    ? icons.get(state)
                    : disabledIcons.get(state)
                );
            }
        }
        else {
            icon = (ImageIcon) (state != 0
                ? icons.get(state)
                : disabledIcons.get(state)
            );
        }

        int left = (w - getWidth()) / 2 + (w & 0x1); // centered in the check box
        int top = (h - getHeight()) / 2;
        int threshold = decode(17988, 406439959415956598L);
        int shift;

        if (ready) {
            if (h <= threshold) {
                shift = 0;
            }
            else if ((h & 0x1) == 1) {
                shift = h > decode(11794, 7011858990838500386L) ? 2 : 1;
            }
            else {
                shift = 1;
            }
        }
        else {
            shift = h == threshold ? h : 1;
        }

        g2d.drawImage(icon.getImage(), x + left, y + (top + shift), null);
    }

    private static int decode(int index, long key) {
        final int i = (int) (index ^ (key & 0x7FFFL) ^ 0x6230);
        if (decodeCache[i] == null) decodeCache[i] = (int) (decodeKeys[i] ^ key);
        return decodeCache[i];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
