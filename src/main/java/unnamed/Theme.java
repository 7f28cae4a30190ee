package unnamed;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.border.Border;

/** Colours and fonts of the details panel (DetailsPanel); install() builds the fonts from the look and feel's label font. */
final class Theme {
    static final Color TEXT = UIManager.getColor("Label.foreground");
    static final Color NEUTRAL = Color.GRAY;
    static final Color LIME = new Color(50, 205, 50);

    static Font FONT_GAME;
    static Font FONT_TITLE;
    static Font FONT_STATUS;

    private Theme() {
    }

    static void install() {
        Font base = UIManager.getFont("Label.font");
        FONT_GAME = base;
        FONT_TITLE = base.deriveFont(Font.BOLD, base.getSize2D() * 1.5f);
        FONT_STATUS = base.deriveFont(base.getSize2D() * 0.85f);
    }

    static JLabel createLabel(String text) {
        JLabel label = new JLabel(text);
        label.setForeground(TEXT);
        label.setFont(FONT_GAME);
        return label;
    }

    /** A one-pixel line in the neutral colour. */
    static Border createFlatBorder() {
        return BorderFactory.createLineBorder(NEUTRAL);
    }
}
