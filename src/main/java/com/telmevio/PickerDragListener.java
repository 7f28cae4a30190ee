/*
 * Moves the picker point as the mouse is pressed and dragged, keeps it within bounds and sets the
 * panel's color from the gradient at that spot. The dragging flag, mirrored on the panel, ties the
 * cursor handlers together: the custom cursor is set on entry and kept while a drag leaves the
 * component, and release restores the default only when the pointer is outside the viewport's
 * visible area. The upper bounds come from a table unpacked once in the static block and looked up
 * through constant.
 */
package com.telmevio;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.UnsupportedEncodingException;

class PickerDragListener extends MouseAdapter {

    /**
     * True from press to release; mouseExited reads it to keep the custom cursor during a drag.
     */
    private boolean dragging = false;

    final PickerPanel panel;

    // integer constants are stored encoded and decoded on first use by constant(int, long)
    private static final long[] encodedValues;
    /**
     * Filled lazily, one slot per encoded value, at the same index as encodedValues.
     */
    private static final Integer[] decodedValues;

    static {
        long key = 574130379787635079L;
        long[] values = new long[2];
        int count = 0;
        String data = "";
        int length = "".length();
        int offset = 0;
        try {
            // Each pass takes 8 characters, packs their bytes big-endian into one long (first byte
            // in the top 8 bits) and XORs it with key.
            do {
                byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                offset += 8;
            } while (offset < length);
        } catch (UnsupportedEncodingException e) {
            throw new ExceptionInInitializerError(e);
        }
        encodedValues = values;
        decodedValues = new Integer[2];
    }

    private PickerDragListener(PickerPanel panel) {
        super();
        this.panel = panel;
    }

    /**
     * The second argument isn't stored.
     */
    PickerDragListener(PickerPanel panel, CrosshairComponent unused) {
        this(panel);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent)
     */
    @Override
    public void mousePressed(MouseEvent e) {
        dragging = true;
        // The panel's flag is raised together with the local one, before the point first moves.
        PickerPanel.setDragging(panel, true);
        this.updateFromPoint(e.getPoint());
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.MouseAdapter#mouseDragged(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseDragged(MouseEvent e) {
        this.updateFromPoint(e.getPoint());
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.MouseAdapter#mouseReleased(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseReleased(MouseEvent e) {
        dragging = false;
        PickerPanel.setDragging(panel, false);

        //only reset the cursor if the mouse was released outside the visible area
        if(!PickerPanel.viewportOf(panel).getVisibleRect().contains(e.getPoint())) {
            panel.setCursor(Cursor.getDefaultCursor());
        }
    }

    private void updateFromPoint(Point pickerPoint) {
        // The point is stored first and then clamped in place through pointOf, so colorAt receives
        // the clamped coordinates.
        PickerPanel.setPoint(panel, pickerPoint);

        // Each axis is held to at least 2, the same inset used when the picker image is drawn, and
        // at most a decoded bound.
        if(PickerPanel.pointOf(panel).x < 2) {
            PickerPanel.pointOf(panel).x = 2;
        }
        else if(PickerPanel.pointOf(panel).x > constant(16814, 2416795011955695764L))
            PickerPanel.pointOf(panel).x = constant(22101, 6800546665711974254L);

        if(PickerPanel.pointOf(panel).y < 2) {
            PickerPanel.pointOf(panel).y = 2;
        }
        else if(PickerPanel.pointOf(panel).y > constant(22101, 6800546665711974254L))
            PickerPanel.pointOf(panel).y = constant(22101, 6800546665711974254L);

        // colorAt clamps the coordinates again to the gradient's own range before computing the
        // color.
        panel.setColor(PickerPanel.gradientOf(panel).colorAt(PickerPanel.pointOf(panel).x, PickerPanel.pointOf(panel).y));
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.MouseAdapter#mouseEntered(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseEntered(MouseEvent e) {
        panel.setCursor(PickerPanel.cursorOf(panel));
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.MouseAdapter#mouseExited(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseExited(MouseEvent e) {

        //when dragging, keep the cursor set to the custom cursor
        //once the drag finishes, the mouseReleased method should reset
        //the cursor if necessary
        if(!dragging) {
            panel.setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * The index is id XOR the low 15 bits of key XOR a fixed mask; the stored value is XORed with
     * the same key on first request and cached, so later calls skip decoding.
     */
    private static int constant(int id, long key) {
        int index = id ^ (int) (key & 0x7fffL) ^ 0x613a;
        if (decodedValues[index] == null) {
            decodedValues[index] = (int) (encodedValues[index] ^ key);
        }
        return decodedValues[index];
    }
}
