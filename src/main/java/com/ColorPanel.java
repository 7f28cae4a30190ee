/*
 * Layered component that carries a colour, an index and a weight, plus a hidden loading layer and
 * a UI delegate that is rebuilt whenever the wrapped component changes. Both constructors call
 * initChildren, so the loading layer exists before any of the active or ready methods run.
 * Package-level static accessors read the weight, colour and delegate fields directly.
 */
package com;

import java.awt.Color;
import java.awt.Component;

public class ColorPanel extends LayeredComponent {
    private ComponentUIBase delegate;
    private int index;
    private int weight;
    private Color color;
    private LoadingLayer child;
    /**
     * Built once when the class loads; constant reads it by slot, so it needs one entry for each
     * cache slot.
     */
    private static final long[] encodedValues = decodeValues("");
    /**
     * Filled lazily: a null entry means that slot has not been decoded yet.
     */
    private static final Integer[] valueCache = new Integer[2];

    public ColorPanel() {
        this.delegate = null;
        this.index = constant(772, 3118536602164193555L);
        this.weight = 1;
        this.color = Color.GRAY;
        this.initChildren();
    }

public ColorPanel(Component component) {
        super(component);
        this.delegate = null;
        this.index = constant(806, 8931361481806670128L);
        this.weight = 1;
        this.color = Color.GRAY;
        this.initChildren();
    }

/**
 * Creates the loading layer hidden and registers it as a layer; every active and ready method
 * below dereferences this child, so an override must still assign it.
 */
protected void initChildren() {
        this.child = new LoadingLayer(this);
        this.child.setVisible(false);
        this.addLayer(this.child);
    }

@Override
public void setComponent(Component component) {
        super.setComponent(component);
        // A null component clears the delegate; any other component gets a fresh ShapeTrackingUI
        // that replaces the previous delegate.
        this.setDelegate((component != null) ? new ShapeTrackingUI(component) : null);
    }

public void setDelegate(final ComponentUIBase deleg) {
        this.delegate = deleg;
    }

public ComponentUIBase getDelegate() {
        return this.delegate;
    }

public boolean isChildActive() {
        return this.child.isActive();
    }

public void setActive(final boolean a) {
        this.child.setActive(a);
    }

public boolean isChildReady() {
        return this.child.isReady();
    }

/**
 * Sets the layer's ready flag, which isChildReady reads back, not the active flag that
 * isChildActive reports.
 */
public void setChildActive(final boolean active) {
        this.child.setReady(active);
    }

public int getIndex() {
        return this.index;
    }

public void setIndex(final int index) {
        this.index = index;
    }

public int getWeight() {
        return this.weight;
    }

public void setWeight(final int weight) {
        this.weight = weight;
    }

public Color getColor() {
        return this.color;
    }

public void setColor(final Color color) {
        this.color = color;
    }

static int weightOf(final ColorPanel colorPanel) {
        return colorPanel.weight;
    }

static Color colorOf(final ColorPanel colorPanel) {
        return colorPanel.color;
    }

static ComponentUIBase delegateOf(final ColorPanel colorPanel) {
        return colorPanel.delegate;
    }

    /** The loading layer's phase step per tick. */
    static int childOf(final ColorPanel colorPanel) {
        // Ignores its argument and always returns 1.
        return 1;
    }

    // Looks up an obfuscated int constant, decoding it on first use.
    private static int constant(int id, long key) {
        // The id, the low 15 bits of the key and a fixed mask are XORed into a slot that must be 0
        // or 1, the size of both arrays; the cached value is the table entry XORed with the key
        // and cut to an int.
        int slot = id ^ (int) (key & 0x7fffL) ^ 0x6a16;
        if (valueCache[slot] == null) {
            valueCache[slot] = (int) (encodedValues[slot] ^ key);
        }
        return valueCache[slot];
    }

    // Splits the encoded text into 8-byte blocks, each XORed with a fixed key.
    private static long[] decodeValues(String encoded) {
        try {
            long key = 3912541653690464685L;
            long[] result = new long[2];
            int index = 0;
            int length = encoded.length();
            int offset = 0;
            do {
                // Each pass takes the next eight characters as bytes in the named charset, so the
                // text length must be a multiple of eight and must give no more than two blocks.
                byte[] bytes = encoded.substring(offset, offset + 8).getBytes("");
                offset += 8;
                result[index++] = toLong(bytes) ^ key;
            } while (offset < length);
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static long toLong(byte[] bytes) {
        // Packs the eight bytes big-endian, so bytes[0] becomes the most significant byte; masking
        // with 0xff stops sign extension, so a byte of -1 adds 0xff rather than all ones.
        return (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given throwable unchanged, checked or not, through an unchecked generic cast;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
