/*
 * An IconLabel made non-opaque, so its parent's background shows through.
 */
package com;

public class TransparentPanel extends IconLabel {


    public TransparentPanel() {
        setOpaque(false);
    }

}
