package com;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsDevice;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * Window, component, size and painting helpers shared by the UI classes.
 * The fluent style setters of the labels and editor panes keep their values as client properties.
 */
public final class WindowUtils {
    private static volatile Thread thread;

    private WindowUtils() {
    }

    // Installation ////////////////////////////////////////////////////////////

    /** Gives the component the orientation of the default locale. */
    public static void install(Component component) {
        component.setComponentOrientation(ComponentOrientation.getOrientation(Locale.getDefault()));
    }

    public static void prepare(Component component) {
        install(component);
    }

    public static void prepareButton(Component button) {
        install(button);
    }

    public static void installDefaults(Component component) {
        install(component);
    }

    public static void configure(Component component) {
        install(component);
    }

    /** Whether the component lays out left to right. */
    public static boolean isSetUp(Component component) {
        return component.getComponentOrientation().isLeftToRight();
    }

    /** Whether the component carries a border set by the application rather than by the look and feel. */
    public static boolean hasBorder(JComponent component) {
        return component.getBorder() != null && !(component.getBorder() instanceof UIResource);
    }

    public static boolean isManaged(JComponent component) {
        JRootPane rootPane = SwingUtilities.getRootPane(component);
        return rootPane != null && rootPane.getWindowDecorationStyle() != JRootPane.NONE;
    }

    public static void setMargin(JComponent component, int margin) {
        component.setBorder(BorderFactory.createEmptyBorder(margin, margin, margin, margin));
    }

    public static Font getDefaultFont() {
        Font font = UIManager.getFont("Label.font");
        return font != null ? font : new Font(Font.DIALOG, Font.PLAIN, 12);
    }

    public static void setStyle(Component component, int style) {
        component.setFont(component.getFont().deriveFont(style));
    }

    public static Color copyColor(Color color) {
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }

    // Windows //////////////////////////////////////////////////////////////////

    public static Window getWindow(Component component) {
        if (component == null) {
            return null;
        }
        return component instanceof Window ? (Window) component : SwingUtilities.getWindowAncestor(component);
    }

    public static Window owningWindow(Component component) {
        return getWindow(component);
    }

    /** The parent for popups that have no owner: the focused window, else the first visible one. */
    public static Window getDefaultParent() {
        Window focused = javax.swing.FocusManager.getCurrentManager().getActiveWindow();
        if (focused != null) {
            return focused;
        }
        for (Window window : Window.getWindows()) {
            if (window.isShowing()) {
                return window;
            }
        }
        return null;
    }

    public static JRootPane getRootPane(Window window) {
        return window instanceof RootPaneContainer ? ((RootPaneContainer) window).getRootPane() : null;
    }

    /** Whether the window's screen can show per-pixel translucent windows. */
    public static boolean isSupported(Window window) {
        if (window == null || window.getGraphicsConfiguration() == null) {
            return false;
        }
        return window.getGraphicsConfiguration().getDevice()
                .isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.PERPIXEL_TRANSLUCENT);
    }

    /** The component's bounds in the coordinates of its window. */
    public static Rectangle getBoundsOf(Component component) {
        Window window = getWindow(component);
        Rectangle bounds = new Rectangle(0, 0, component.getWidth(), component.getHeight());
        return window == null || window == component ? bounds : SwingUtilities.convertRectangle(component, bounds, window);
    }

    /** The component's own area, in its coordinates. */
    public static Rectangle getBounds(Component component) {
        return new Rectangle(0, 0, component.getWidth(), component.getHeight());
    }

    public static Rectangle getHitArea(Component component) {
        return getBounds(component);
    }

    public static Rectangle getComponentShape(Component component) {
        return getBounds(component);
    }

    /** The mouse pointer's position in the component's coordinates. */
    public static Point locationOf(Component component) {
        Point point = java.awt.MouseInfo.getPointerInfo().getLocation();
        javax.swing.SwingUtilities.convertPointFromScreen(point, component);
        return point;
    }

    public static List findComponents(String name, Component parent) {
        List found = new ArrayList();
        collect(name, parent, found);
        return found;
    }

    private static void collect(String name, Component component, List found) {
        if (name != null && name.equals(component.getName())) {
            found.add(component);
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                collect(name, child, found);
            }
        }
    }

    public static void runLater(Runnable task) {
        SwingUtilities.invokeLater(task);
    }

    public static void setThread(Thread current) {
        thread = current;
    }

    public static Thread getThread() {
        return thread;
    }

    public static boolean isPopupTrigger(MouseEvent event) {
        return event.isPopupTrigger() || SwingUtilities.isRightMouseButton(event);
    }

    public static String keyStrokeText(KeyStroke keyStroke) {
        String modifiers = InputEvent.getModifiersExText(keyStroke.getModifiers());
        String key = KeyEvent.getKeyText(keyStroke.getKeyCode());
        return modifiers.isEmpty() ? key : modifiers + "+" + key;
    }

    /** The hotkey of a key stroke; null for none. */
    public static KeyShortcut toShortcut(KeyStroke keyStroke) {
        return keyStroke == null ? null : KeyShortcut.of(keyStroke);
    }

    public static void reportMismatch() {
        System.err.println("Component orientations do not match");
    }

    // Sizes ////////////////////////////////////////////////////////////////////

    public static Dimension max(Dimension first, Dimension second) {
        return new Dimension(Math.max(first.width, second.width), Math.max(first.height, second.height));
    }

    public static Dimension mergeSizes(Dimension first, Dimension second) {
        return max(first, second);
    }

    public static Dimension unionSize(Dimension first, Dimension second) {
        return max(first, second);
    }

    public static Dimension getMaxSize(Component[] components) {
        Dimension size = new Dimension(0, 0);
        for (Component component : components) {
            size = max(size, component.getPreferredSize());
        }
        return size;
    }

    public static int getPreferredWidth(Component[] components) {
        return getMaxSize(components).width;
    }

    public static int getPreferredHeight(Component[] components) {
        return getMaxSize(components).height;
    }

    /** Gives every component the largest preferred size among them. */
    public static void matchSizes(Component[] components) {
        Dimension size = getMaxSize(components);
        for (Component component : components) {
            component.setPreferredSize(new Dimension(size));
        }
    }

    public static Insets unionInsets(Insets first, Insets second) {
        return new Insets(Math.max(first.top, second.top), Math.max(first.left, second.left),
                Math.max(first.bottom, second.bottom), Math.max(first.right, second.right));
    }

    public static Insets combine(Insets first, Insets second) {
        return new Insets(first.top + second.top, first.left + second.left,
                first.bottom + second.bottom, first.right + second.right);
    }

    public static Insets mirror(Insets insets) {
        return new Insets(insets.top, insets.right, insets.bottom, insets.left);
    }

    // Painting /////////////////////////////////////////////////////////////////

    public static FontMetrics getFontMetrics(JComponent component, Graphics graphics) {
        return component.getFontMetrics(component.getFont() != null ? component.getFont() : graphics.getFont());
    }

    public static void drawMnemonicString(Graphics graphics, String text, int mnemonicIndex, int x, int y) {
        BasicGraphicsUtils.drawStringUnderlineCharAt(graphics, text, mnemonicIndex, x, y);
    }

    /** Turns antialiasing on and returns the hints it replaced. */
    public static Map captureHints(Graphics2D g2) {
        Map old = new HashMap(g2.getRenderingHints());
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        return old;
    }

    public static void restoreHints(Graphics2D g2, Map hints) {
        if (hints != null) {
            g2.setRenderingHints(hints);
        }
    }

    /** Applies the desktop's text antialiasing hints and returns the hints they replaced. */
    public static Map applyTextHints(Graphics2D g2) {
        Map old = new HashMap(g2.getRenderingHints());
        Object desktop = Toolkit.getDefaultToolkit().getDesktopProperty("awt.font.desktophints");
        if (desktop instanceof Map) {
            g2.addRenderingHints((Map) desktop);
        } else {
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
        return old;
    }

    public static void restoreTextHints(Graphics2D g2, Map hints) {
        restoreHints(g2, hints);
    }

    public static Map applyRenderingHints(Graphics2D g2) {
        return applyTextHints(g2);
    }

    public static void restoreRenderingHints(Graphics2D g2, Map hints) {
        restoreHints(g2, hints);
    }

    // Fluent style setters of labels and editor panes ////////////////////////////

    private static JComponent put(JComponent component, String key, Object value) {
        component.putClientProperty(key, value);
        return component;
    }

    private static boolean flag(JComponent component, String key) {
        return Boolean.TRUE.equals(component.getClientProperty(key));
    }

    private static int number(JComponent component, String key) {
        Object value = component.getClientProperty(key);
        return value instanceof Integer ? ((Integer) value).intValue() : 0;
    }

    private static JComponent fontStyle(JComponent component, int style) {
        component.setFont(component.getFont().deriveFont(style));
        return component;
    }

    public static JComponent asBold(JComponent component) {
        return fontStyle(component, component.getFont().getStyle() | Font.BOLD);
    }

    public static JComponent asItalic(JComponent component, boolean italic) {
        int style = component.getFont().getStyle();
        return fontStyle(component, italic ? style | Font.ITALIC : style & ~Font.ITALIC);
    }

    public static JComponent asPlain(JComponent component) {
        return fontStyle(component, Font.PLAIN);
    }

    public static JComponent withWrap(JComponent component, boolean wrap) {
        return put(component, "wrap", Boolean.valueOf(wrap));
    }

    public static boolean isWrapped(JComponent component) {
        return flag(component, "wrap");
    }

    public static boolean isUnderlined(JComponent component) {
        return flag(component, "underlined");
    }

    public static JComponent asCentered(JComponent component) {
        if (component instanceof JLabel) {
            ((JLabel) component).setHorizontalAlignment(JLabel.CENTER);
        }
        return center(component);
    }

    public static JComponent withBorder(JComponent component, boolean border) {
        return put(component, "border", Boolean.valueOf(border));
    }

    public static boolean isOpaqueState(JComponent component) {
        return component.isOpaque();
    }

    public static JComponent withPadding(JComponent component, boolean horizontal, boolean vertical) {
        put(component, "fillWidth", Boolean.valueOf(horizontal));
        return put(component, "fillHeight", Boolean.valueOf(vertical));
    }

    public static JComponent withGap(JComponent component, int gap) {
        return setGap(component, gap);
    }

    public static JComponent withMargin(JComponent component, int margin) {
        setMargin(component, margin);
        return component;
    }

    public static JComponent withIndent(JComponent component, int indent) {
        component.setBorder(BorderFactory.createEmptyBorder(0, indent, 0, 0));
        return component;
    }

    public static int getMaxLines(JComponent component) {
        return number(component, "maxLines");
    }

    public static JComponent withStyle(JComponent component, int size, boolean monospace, boolean underlined) {
        Font font = component.getFont();
        component.setFont(new Font(monospace ? Font.MONOSPACED : font.getFamily(), font.getStyle(), size));
        return put(component, "underlined", Boolean.valueOf(underlined));
    }

    public static JComponent withSize(JComponent component, int width, int height) {
        component.setPreferredSize(new Dimension(width, height));
        return component;
    }

    public static JComponent withTitle(JComponent component, String title) {
        return put(component, "title", title);
    }

    public static String getSubtitle(JComponent component) {
        return (String) component.getClientProperty("title");
    }

    public static JComponent center(JComponent component) {
        return setCentered(component, true);
    }

    public static JComponent setCentered(JComponent component, boolean centered) {
        return put(component, "centered", Boolean.valueOf(centered));
    }

    public static boolean isCentered(JComponent component) {
        return flag(component, "centered");
    }

    public static JComponent fillWidth(JComponent component) {
        return setFillWidth(component, true);
    }

    public static JComponent setFillWidth(JComponent component, boolean fill) {
        return put(component, "fillWidth", Boolean.valueOf(fill));
    }

    public static boolean isFillWidth(JComponent component) {
        return flag(component, "fillWidth");
    }

    public static JComponent fillHeight(JComponent component) {
        return setFillHeight(component, true);
    }

    public static JComponent setFillHeight(JComponent component, boolean fill) {
        return put(component, "fillHeight", Boolean.valueOf(fill));
    }

    public static boolean isFillHeight(JComponent component) {
        return flag(component, "fillHeight");
    }

    public static JComponent setFill(JComponent component, boolean width, boolean height) {
        setFillWidth(component, width);
        return setFillHeight(component, height);
    }

    public static JComponent setPadding(JComponent component, int padding) {
        setMargin(component, padding);
        return component;
    }

    public static JComponent setGap(JComponent component, int gap) {
        return put(component, "gap", Integer.valueOf(gap));
    }

    public static JComponent setColumnCount(JComponent component, int columns) {
        return put(component, "columns", Integer.valueOf(columns));
    }

    public static int getColumnCount(JComponent component) {
        return number(component, "columns");
    }

    public static JComponent setColumnLayout(JComponent component, int columns, boolean fillWidth, boolean fillHeight) {
        setColumnCount(component, columns);
        return setFill(component, fillWidth, fillHeight);
    }

    public static JComponent setSpan(JComponent component, int columns, int rows) {
        put(component, "columnSpan", Integer.valueOf(columns));
        return put(component, "rowSpan", Integer.valueOf(rows));
    }

    public static JComponent setConstraints(JComponent component, String constraints) {
        return put(component, "constraints", constraints);
    }

    public static String getConstraints(JComponent component) {
        return (String) component.getClientProperty("constraints");
    }
}
