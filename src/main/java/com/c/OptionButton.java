package com.c;

import com.FontUtil;
import com.IconLabel;

import java.awt.Color;

import javax.swing.Icon;

/**
 * OptionButton.
 */
class OptionButton extends IconLabel {

    final TitlePane frame;

    /**
     * OptionButton constructor.
     * 
     * @param frame frame
     * @param title title
     * @param icon icon
     * @param iconposition iconposition
     * @param bounds bounds
     */
    OptionButton(
        TitlePane frame, String title, Icon icon, int iconposition, Object[] bounds) {
        super(title, icon, iconposition, bounds);
        this.frame = frame;

        setOpaque(false);
        setForeground(Color.WHITE);
        setFont(FontUtil.labelFont());
    }
}
