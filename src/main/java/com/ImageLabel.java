package com;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/** Label that shows an image (the icon beside a tree row's name while it is renamed). */
public class ImageLabel extends JLabel {

    public void setImage(Image image) {
        setIcon(image == null ? null : new ImageIcon(image));
    }
}
