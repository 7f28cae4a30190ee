package com;

import java.awt.AWTException;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.io.PrintWriter;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Screen colour picker: while sampling, ScreenColorSampler captures the screen around the pointer, the preview
 * shows the capture magnified under a crosshair (CrosshairPainter) and the label names the colour under it.
 */
public class PreviewPanel extends JPanel {
    final Model model = new Model();
    final Picker picker;
    private final JComponent preview;
    private final JLabel colorLabel = new JLabel();
    private Color sampledColor;
    private boolean sampling;
    /** The popup window the panel is shown in; a key closes it (DialogCloseKeyListener). */
    com.popup.PopupWindow popupWindow;

    public PreviewPanel() throws AWTException {
        super(new BorderLayout());
        picker = new Picker(new Robot());
        final CrosshairPainter painter = new CrosshairPainter(this);
        preview = new BasePanel() {
            @Override
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                painter.paint((Graphics2D) g, new Rectangle(0, 0, getWidth(), getHeight()), this);
            }
        };
        add(preview, BorderLayout.CENTER);
        add(colorLabel, BorderLayout.SOUTH);
    }

    /** Takes one sample of the screen under the pointer. */
    public void sample() {
        sampling = true;
        new ScreenColorSampler(this).run();
    }

    public Color getColor() {
        return sampledColor;
    }

    public boolean isSampling() {
        return sampling;
    }

    static Component getComponent(PreviewPanel panel) {
        return panel.preview;
    }

    static JComponent getPreview(PreviewPanel panel) {
        return panel.preview;
    }

    static Image getImage(PreviewPanel panel) {
        return panel.model.image;
    }

    static BufferedImage getCapture(PreviewPanel panel) {
        return panel.model.image;
    }

    static void setCapture(PreviewPanel panel, BufferedImage image) {
        panel.model.image = image;
    }

    static Color getSampledColor(PreviewPanel panel) {
        return panel.sampledColor;
    }

    static void setSampledColor(PreviewPanel panel, Color color) {
        panel.sampledColor = color;
    }

    static JLabel getColorLabel(PreviewPanel panel) {
        return panel.colorLabel;
    }

    static void setSampling(PreviewPanel panel, boolean sampling) {
        panel.sampling = sampling;
    }

    static com.popup.PopupWindow getPopupWindow(PreviewPanel panel) {
        return panel.popupWindow;
    }

    static void setPopupVisible(PreviewPanel panel, boolean visible) {
        panel.popupWindow.setVisible(visible);
    }

    /**
     * Held while the panel's window is open and dropped when it closes (WindowClosedHandler): the writer that is
     * flushed then, the buffered text that the logger keeps when it is to persist, the hotkey and the session.
     */
    private PrintWriter writer;
    private String buffer;
    private boolean persist;
    PrintWriter logger;
    private KeyStrokeBinding keyGuard;
    private Object session;

    static PrintWriter getWriter(PreviewPanel panel) {
        return panel.writer;
    }

    static void setWriter(PreviewPanel panel, PrintWriter writer) {
        panel.writer = writer;
    }

    static String getBuffer(PreviewPanel panel) {
        return panel.buffer;
    }

    static void setBuffer(PreviewPanel panel, String buffer) {
        panel.buffer = buffer;
    }

    static boolean shouldPersist(PreviewPanel panel) {
        return panel.persist;
    }

    static KeyStrokeBinding getKeyGuard(PreviewPanel panel) {
        return panel.keyGuard;
    }

    static void setSession(PreviewPanel panel, Object session) {
        panel.session = session;
    }

    /** The captured image around the pointer. */
    static final class Model {
        BufferedImage image;
    }

    /** Reads the screen and names colours. */
    static final class Picker {
        final Robot robot;

        Picker(Robot robot) {
            this.robot = robot;
        }

        String formatColor(Color color) {
            return ColorConverter.formatColor(color);
        }
    }
}
