/*
 * Callback interface that receives boolean state changes for a component. These cover enablement,
 * visibility, lock, check, selection, focus, opacity, border painting, bounds and padding.
 */
package com;

public interface FlagListener {
    void setEnabled(boolean b);

    void setVisible(boolean b);

    void setLocked(boolean b);

    void setChecked(boolean b);

    /**
     * Each of the four flags refers to one bound, not to a coordinate value.
     */
    void setBounds(boolean x, boolean y, boolean w, boolean h);

    void setFocusable(boolean b);

    void setOpaque(boolean b);

    void setBorderPainted(boolean b);

    void setSelected(boolean b);

    void setPadding(boolean b, boolean b1, boolean b2, boolean b3);
}
