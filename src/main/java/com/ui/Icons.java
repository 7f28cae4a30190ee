package com.ui;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

/** Tree icons by item kind, taken from the look and feel's tree icons. */
public final class Icons {
    public static final ImageIcon ITEM_ICON = image("Tree.leafIcon");
    public static final ImageIcon EXPANDED_ICON = image("Tree.openIcon");
    public static final ImageIcon COLLAPSED_ICON = image("Tree.closedIcon");
    public static final ImageIcon SECONDARY_ICON = image("FileView.fileIcon");

    private Icons() {
    }

    private static ImageIcon image(String key) {
        Icon icon = UIManager.getIcon(key);
        if (icon == null) {
            return null;
        }
        BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        icon.paintIcon(null, g, 0, 0);
        g.dispose();
        return new ImageIcon(image);
    }
}
