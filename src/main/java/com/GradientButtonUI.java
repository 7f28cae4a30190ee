package com;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.RadialGradientPaint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.MouseAdapter;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;
import javax.swing.text.View;

public class GradientButtonUI extends BasicButtonUI implements OutlineProvider, SwingConstants, Task {
    protected Color normalTopColor;
    protected Color normalBottomColor;
    protected Color pressedTopColor;
    protected Color pressedBottomColor;
    protected Color pressedTextColor;
    protected boolean outlineEnabled;
    protected boolean glowEnabled;
    protected Color glowBaseColor;
    protected int shadowOffset;
    protected boolean paintIfEnabled;
    protected boolean highlightEnabled;
    protected boolean rolloverEnabled;
    protected int borderThickness;
    protected Insets padding;
    protected Color outlineColor;
    protected int margin;
    protected Color shadowColor;
    protected Color borderColor;
    protected int horizontalPadding;
    protected boolean iconAlphaEnabled;
    protected float iconAlpha;
    protected boolean requiresFocus;
    protected boolean armedOnly;
    protected boolean focusDrawn;
    protected boolean alwaysPressed;
    protected ComponentDelegate painter;
    protected boolean textShiftEnabled;
    protected Color glowColor;
    protected boolean focusedState;
    protected float glowAlpha;
    protected Point glowCenter;
    protected ActionTicker hoverHelper;
    protected AbstractButton button;
    protected boolean savedFocusPainted;
    protected boolean savedContentAreaFilled;
    protected boolean savedBorderPainted;
    protected boolean savedFocusable;
    protected MouseAdapter mouseListener;
    protected AncestorListener ancestorListener;
    protected PropertyChangeListener propertyListener;
    protected static final Stroke borderStroke;
    protected boolean topBorder;
    protected boolean leftBorder;
    protected boolean bottomBorder;
    protected boolean rightBorder;
    protected boolean topHighlight;
    protected boolean leftHighlight;
    protected boolean bottomHighlight;
    protected boolean rightHighlight;
    private static Rectangle viewRect;
    private static Rectangle textRect;
    private static Rectangle iconRect;
    private static final String[] encryptedStrings;
    private static final String[] decryptedStrings;

    public GradientButtonUI() {
        this.normalTopColor = GradientButtonDefaults.borderColor;
        this.normalBottomColor = GradientButtonDefaults.focusColor;
        this.pressedTopColor = GradientButtonDefaults.textColor;
        this.pressedBottomColor = GradientButtonDefaults.selectionColor;
        this.pressedTextColor = GradientButtonDefaults.shadowColor;
        this.glowEnabled = GradientButtonDefaults.enabledFlag;
        this.glowBaseColor = GradientButtonDefaults.highlightColor;
        this.outlineEnabled = GradientButtonDefaults.outlineFlag;
        this.shadowOffset = GradientButtonDefaults.minSize;
        this.paintIfEnabled = GradientButtonDefaults.shadowFlag;
        this.highlightEnabled = GradientButtonDefaults.filledFlag;
        this.rolloverEnabled = GradientButtonDefaults.visibleFlag;
        int[] flags = StyledButton.getFlags();
        this.borderThickness = GradientButtonDefaults.gapSize;
        this.padding = GradientButtonDefaults.borderInsets;
        this.outlineColor = GradientButtonDefaults.backgroundColor;
        this.margin = GradientButtonDefaults.iconSize;
        this.shadowColor = GradientButtonDefaults.foregroundColor;
        this.borderColor = GradientButtonDefaults.accentColor;
        this.horizontalPadding = GradientButtonDefaults.rowHeight;
        this.iconAlphaEnabled = GradientButtonDefaults.compactFlag;
        this.iconAlpha = GradientButtonDefaults.scaleFactor;
        this.requiresFocus = GradientButtonDefaults.animatedFlag;
        this.armedOnly = GradientButtonDefaults.debugFlag;
        this.focusDrawn = GradientButtonDefaults.wrapFlag;
        this.alwaysPressed = GradientButtonDefaults.roundedFlag;
        this.painter = GradientButtonDefaults.defaultSettings;
        this.textShiftEnabled = GradientButtonDefaults.initializedFlag;
        this.topBorder = true;
        this.leftBorder = true;
        this.bottomBorder = true;
        this.rightBorder = true;
        this.topHighlight = false;
        this.leftHighlight = false;
        this.bottomHighlight = false;
        this.rightHighlight = false;
        this.glowColor = new Color(this.glowBaseColor.getRed(), this.glowBaseColor.getGreen(), this.glowBaseColor.getBlue(), 0);
        this.focusedState = false;
        this.glowAlpha = 0.0f;
        this.glowCenter = null;
        this.hoverHelper = null;
        this.button = null;
        if (flags != null) {
            BasePanel.setTags(new String[4]);
        }
    }

    public static ComponentUI createUI(JComponent component) {
        return new GradientButtonUI();
    }

    @Override
    public void installUI(JComponent component) {
        super.installUI(component);
        this.button = (AbstractButton) component;
        this.savedFocusPainted = this.button.isFocusPainted();
        this.savedContentAreaFilled = this.button.isContentAreaFilled();
        this.savedBorderPainted = this.button.isBorderPainted();
        this.savedFocusable = this.button.isFocusable();
        WindowUtils.prepareButton(this.button);
        this.button.setFocusPainted(false);
        this.button.setContentAreaFilled(false);
        this.button.setBorderPainted(false);
        this.button.setFocusable(true);
        StyledButton.getFlags();
        LookAndFeel.installProperty(this.button, GradientButtonUI.decryptString(19603, -32543), Boolean.FALSE);
        ComponentPropertyBinder.install(this.button, this.painter);
        this.execute();
        this.mouseListener = new GlowMouseListener(this, component);
        component.addMouseListener(this.mouseListener);
        component.addMouseMotionListener(this.mouseListener);
        this.ancestorListener = new PageEntry(this, component);
        component.addAncestorListener(this.ancestorListener);
        this.propertyListener = new ButtonPropertyListener(this);
        component.addPropertyChangeListener(GradientButtonUI.decryptString(19600, 7971), this.propertyListener);
        if (BasePanel.getTags() != null) {
            StyledButton.setFlags(new int[4]);
        }
    }

    @Override
    public void uninstallUI(JComponent component) {
        ComponentPropertyBinder.uninstall(this.button, this.painter);
        component.removeMouseListener(this.mouseListener);
        component.removeMouseMotionListener(this.mouseListener);
        component.removeAncestorListener(this.ancestorListener);
        component.removePropertyChangeListener(GradientButtonUI.decryptString(19601, 15512), this.propertyListener);
        this.button.setBorderPainted(this.savedBorderPainted);
        this.button.setContentAreaFilled(this.savedContentAreaFilled);
        this.button.setFocusPainted(this.savedFocusPainted);
        this.button.setFocusable(this.savedFocusable);
        super.uninstallUI(component);
    }

    @Override
    public Shape getShape() {
        int[] flags = StyledButton.getFlags();
        if (flags == null && this.painter == null && !this.alwaysPressed) {
            return this.createButtonShape(this.button, true);
        }
        return WindowUtils.getComponentShape(this.button);
    }

    public Color getNormalTopColor() {
        return this.normalTopColor;
    }

    public void setNormalTopColor(Color color) {
        this.normalTopColor = color;
    }

    public Color getNormalBottomColor() {
        return this.normalBottomColor;
    }

    public void setNormalBottomColor(Color color) {
        this.normalBottomColor = color;
    }

    public Color getPressedTopColor() {
        return this.pressedTopColor;
    }

    public void setPressedTopColor(Color color) {
        this.pressedTopColor = color;
    }

    public Color getPressedBottomColor() {
        return this.pressedBottomColor;
    }

    public void setPressedBottomColor(Color color) {
        this.pressedBottomColor = color;
    }

    public Color getPressedTextColor() {
        return this.pressedTextColor;
    }

    public void setPressedTextColor(Color color) {
        this.pressedTextColor = color;
    }

    public boolean getOutlineEnabled() {
        return this.outlineEnabled;
    }

    public void setOutlineEnabled(boolean outlineEnabled) {
        this.outlineEnabled = outlineEnabled;
    }

    public boolean getGlowEnabled() {
        return this.glowEnabled;
    }

    public void setGlowEnabled(boolean glowEnabled) {
        this.glowEnabled = glowEnabled;
    }

    public Color getGlowBaseColor() {
        return this.glowBaseColor;
    }

    public void setGlowBaseColor(Color color) {
        this.glowBaseColor = color;
        this.updateGlowColor();
    }

    private void updateGlowColor() {
        this.glowColor = new Color(this.glowBaseColor.getRed(), this.glowBaseColor.getGreen(), this.glowBaseColor.getBlue(), Math.round(this.glowAlpha * (float) this.glowBaseColor.getAlpha()));
    }

    @Override
    public void execute() {
        int[] flags = StyledButton.getFlags();
        AbstractButton target = this.button;
        if (flags == null && target == null) {
            return;
        }
        target.setBorder(BorderPainter.createBorder(this.computeInsets()));
    }

    protected Insets computeInsets() {
        int[] flags = StyledButton.getFlags();
        boolean leftToRight = this.button.getComponentOrientation().isLeftToRight();
        Insets insets = new Insets(this.padding.top, (leftToRight ? this.padding.left : this.padding.right) + this.horizontalPadding, this.padding.bottom, (leftToRight ? this.padding.right : this.padding.left) + this.horizontalPadding);
        if (flags == null && this.painter != null) {
            Insets painterInsets = this.painter.getInsets(this.button);
            insets.top += painterInsets.top;
            insets.bottom += painterInsets.bottom;
            insets.left += (leftToRight ? painterInsets.left : painterInsets.right);
            insets.right += (leftToRight ? painterInsets.right : painterInsets.left);
            return insets;
        }
        if (flags != null) {
            // obfuscation fallback path
            insets.top += (this.topBorder ? 1 : 0) + this.margin;
            insets.left += (this.alwaysPressed ? 1 : 0) + this.margin;
            insets.bottom += (this.bottomBorder ? 1 : 0) + this.margin;
            insets.right += (leftToRight ? 1 : 0) + this.margin;
            return insets;
        }
        if (this.alwaysPressed) {
            return insets;
        }
        boolean leftEdge = leftToRight ? this.leftBorder : this.rightBorder;
        boolean leftLine = leftToRight ? this.leftHighlight : this.rightHighlight;
        boolean rightEdge = leftToRight ? this.rightBorder : this.leftBorder;
        boolean rightLine = leftToRight ? this.rightHighlight : this.leftHighlight;
        insets.top += (this.topBorder ? this.borderThickness + 1 : (this.topHighlight ? 1 : 0)) + this.margin;
        insets.left += (leftEdge ? this.borderThickness + 1 : (leftLine ? 1 : 0)) + this.margin;
        insets.bottom += (this.bottomBorder ? this.borderThickness + 1 : (this.bottomHighlight ? 1 : 0)) + this.margin;
        insets.right += (rightEdge ? this.borderThickness + 1 : (rightLine ? 1 : 0)) + this.margin;
        return insets;
    }

    public boolean getPaintIfEnabled() {
        return this.paintIfEnabled;
    }

    public void setPaintIfEnabled(boolean paintIfEnabled) {
        this.paintIfEnabled = paintIfEnabled;
    }

    public boolean getHighlightEnabled() {
        return this.highlightEnabled;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public boolean getRolloverEnabled() {
        return this.rolloverEnabled;
    }

    public void setRolloverEnabled(boolean rolloverEnabled) {
        this.rolloverEnabled = rolloverEnabled;
    }

    public int getBorderThickness() {
        return this.borderThickness;
    }

    public void setBorderThickness(int borderThickness) {
        this.borderThickness = borderThickness;
        this.execute();
    }

    public Insets getPadding() {
        return this.padding;
    }

    public void setPadding(Insets insets) {
        this.padding = insets;
        this.execute();
    }

    public Color getOutlineColor() {
        return this.outlineColor;
    }

    public void setOutlineColor(Color color) {
        this.outlineColor = color;
    }

    public int getMargin() {
        return this.margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
        this.execute();
    }

    public Color getShadowColor() {
        return this.shadowColor;
    }

    public void setShadowColor(Color color) {
        this.shadowColor = color;
    }

    public Color getBorderColor() {
        return this.borderColor;
    }

    public void setBorderColor(Color color) {
        this.borderColor = color;
    }

    public int getHorizontalPadding() {
        return this.horizontalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        this.execute();
    }

    public int getShadowOffset() {
        return this.shadowOffset;
    }

    public void setShadowOffset(int shadowOffset) {
        this.shadowOffset = shadowOffset;
    }

    public boolean getIconAlphaEnabled() {
        return this.iconAlphaEnabled;
    }

    public void setIconAlphaEnabled(boolean iconAlphaEnabled) {
        this.iconAlphaEnabled = iconAlphaEnabled;
    }

    public float getIconAlpha() {
        return this.iconAlpha;
    }

    public void setIconAlpha(float iconAlpha) {
        this.iconAlpha = iconAlpha;
    }

    public boolean getAlwaysPressed() {
        return this.alwaysPressed;
    }

    public void setAlwaysPressed(boolean alwaysPressed) {
        this.alwaysPressed = alwaysPressed;
        this.execute();
    }

    public ComponentDelegate getPainter() {
        return this.painter;
    }

    public void setPainter(ComponentDelegate componentDelegate) {
        ComponentPropertyBinder.uninstall(this.button, this.painter);
        this.painter = componentDelegate;
        ComponentPropertyBinder.install(this.button, this.painter);
        this.execute();
    }

    public boolean getTextShiftEnabled() {
        return this.textShiftEnabled;
    }

    public void setTextShiftEnabled(boolean textShiftEnabled) {
        this.textShiftEnabled = textShiftEnabled;
    }

    public boolean getArmedOnly() {
        return this.armedOnly;
    }

    public void setArmedOnly(boolean armedOnly) {
        this.armedOnly = armedOnly;
    }

    public boolean getFocusDrawn() {
        return this.focusDrawn;
    }

    public void setFocusDrawn(boolean focusDrawn) {
        this.focusDrawn = focusDrawn;
    }

    public boolean getRequiresFocus() {
        return this.requiresFocus;
    }

    public void setRequiresFocus(boolean requiresFocus) {
        this.requiresFocus = requiresFocus;
    }

    public boolean getBottomBorder() {
        return this.bottomBorder;
    }

    public void setBottomBorder(boolean bottomBorder) {
        this.bottomBorder = bottomBorder;
        this.execute();
    }

    public boolean getLeftBorder() {
        return this.leftBorder;
    }

    public void setLeftBorder(boolean leftBorder) {
        this.leftBorder = leftBorder;
        this.execute();
    }

    public boolean getRightBorder() {
        return this.rightBorder;
    }

    public void setRightBorder(boolean rightBorder) {
        this.rightBorder = rightBorder;
        this.execute();
    }

    public boolean getTopBorder() {
        return this.topBorder;
    }

    public void setTopBorder(boolean topBorder) {
        this.topBorder = topBorder;
        this.execute();
    }

    public void setBorders(boolean top, boolean left, boolean bottom, boolean right) {
        this.topBorder = top;
        this.leftBorder = left;
        this.bottomBorder = bottom;
        this.rightBorder = right;
        this.execute();
    }

    public boolean getTopHighlight() {
        return this.topHighlight;
    }

    public void setTopHighlight(boolean topHighlight) {
        this.topHighlight = topHighlight;
        this.execute();
    }

    public boolean getLeftHighlight() {
        return this.leftHighlight;
    }

    public void setLeftHighlight(boolean leftHighlight) {
        this.leftHighlight = leftHighlight;
        this.execute();
    }

    public boolean getBottomHighlight() {
        return this.bottomHighlight;
    }

    public void setBottomHighlight(boolean bottomHighlight) {
        this.bottomHighlight = bottomHighlight;
        this.execute();
    }

    public boolean getRightHighlight() {
        return this.rightHighlight;
    }

    public void setRightHighlight(boolean rightHighlight) {
        this.rightHighlight = rightHighlight;
        this.execute();
    }

    public void setHighlights(boolean top, boolean left, boolean bottom, boolean right) {
        this.topHighlight = top;
        this.leftHighlight = left;
        this.bottomHighlight = bottom;
        this.rightHighlight = right;
        this.execute();
    }

    public boolean getFocusedState() {
        return this.focusedState;
    }

    @Override
    public void paint(Graphics graphics, JComponent component) {
        AbstractButton button = (AbstractButton) component;
        int[] flags = StyledButton.getFlags();
        ButtonModel model = button.getModel();
        Graphics2D g2 = (Graphics2D) graphics;
        Object oldAntialiasing = RenderingUtil.enableAntialiasing(g2);
        if (this.painter != null) {
            this.painter.paint(g2, WindowUtils.getComponentShape(component), component);
        }
        boolean shiftContent;
        if (flags != null) {
            shiftContent = this.alwaysPressed;
        } else {
            if (this.painter == null && !this.alwaysPressed) {
                boolean selected = model.isPressed() || model.isSelected();
                Shape shape = this.createButtonShape(button, true);
                if (this.shouldPaintBackground(component, model)) {
                    boolean useGlowAlpha = this.focusDrawn && this.armedOnly && !selected;
                    Composite composite = RenderingUtil.setOpacity(g2, Float.valueOf(this.glowAlpha), useGlowAlpha);
                    if (this.paintIfEnabled
                            && (component.isEnabled() || this.isInToolContainer(button) || this.rolloverEnabled)
                            && (!this.highlightEnabled || this.focusedState)) {
                        boolean useShadowAlpha = !useGlowAlpha && this.highlightEnabled;
                        Composite shadowComposite = RenderingUtil.setOpacity(g2, Float.valueOf(this.glowAlpha), useShadowAlpha);
                        if (this.borderThickness < 3) {
                            RenderingUtil.drawShadow(g2, shape, this.pickOutlineColor(component), this.borderThickness);
                        } else {
                            int width = button.getWidth();
                            int height = button.getHeight();
                            boolean leftToRight = button.getComponentOrientation().isLeftToRight();
                            boolean leftEdge = leftToRight ? this.leftBorder : this.rightBorder;
                            boolean rightEdge = leftToRight ? this.rightBorder : this.leftBorder;
                            ShadowSource shadow = new ShadowSource(this.borderThickness, this.shadowOffset * 2, this.glowAlpha);
                            shadow.paint(g2, leftEdge ? 0 : -this.borderThickness * 2, this.topBorder ? 0 : -this.borderThickness * 2,
                                    width + (leftEdge ? 0 : this.borderThickness * 2) + (rightEdge ? 0 : this.borderThickness * 2),
                                    height + (this.topBorder ? 0 : this.borderThickness * 2) + (this.bottomBorder ? 0 : this.borderThickness * 2));
                        }
                        RenderingUtil.restoreComposite(g2, shadowComposite, useShadowAlpha);
                    }
                    g2.setPaint(new GradientPaint(0.0f, this.topBorder ? this.borderThickness : 0.0f, this.getGradientTopColor(selected), 0.0f,
                            button.getHeight() - (this.bottomBorder ? this.borderThickness : 0), this.getGradientBottomColor(selected)));
                    g2.fill(this.createButtonShape(button, false));
                    if (this.glowEnabled && this.glowCenter != null && component.isEnabled()) {
                        Shape oldClip = RenderingUtil.intersectClip(g2, shape);
                        g2.setPaint(new RadialGradientPaint(this.glowCenter.x, component.getHeight(), component.getWidth(),
                                new float[]{0.0f, 1.0f}, new Color[]{this.glowColor, LookDefaults.transparentColor}));
                        g2.fill(shape);
                        RenderingUtil.restoreClip(g2, oldClip);
                    }
                    if (selected) {
                        RenderingUtil.drawInnerShade(g2, shape, this.shadowColor, this.margin, shape);
                    }
                    if (this.isDefaultButton2()) {
                        Shape oldClip = RenderingUtil.clipTo(g2, shape);
                        Stroke oldStroke = RenderingUtil.setStroke(g2, borderStroke);
                        g2.setPaint(this.borderColor);
                        g2.draw(shape);
                        RenderingUtil.restoreStroke(g2, oldStroke);
                        RenderingUtil.restoreClip(g2, oldClip);
                    }
                    Color outline = !component.isEnabled() ? LookDefaults.disabledEdgeColor
                            : (this.outlineEnabled ? (this.focusedState ? this.getBlendedColor() : LookDefaults.activeEdgeColor) : LookDefaults.edgeColor);
                    g2.setPaint(outline);
                    g2.draw(shape);
                    boolean leftToRight = button.getComponentOrientation().isLeftToRight();
                    boolean leftEdge = leftToRight ? this.leftBorder : this.rightBorder;
                    boolean leftLine = leftToRight ? this.leftHighlight : this.rightHighlight;
                    boolean rightEdge = leftToRight ? this.rightBorder : this.leftBorder;
                    boolean rightLine = leftToRight ? this.rightHighlight : this.leftHighlight;
                    // single-pixel separator lines on sides without a border
                    if (!this.topBorder && this.topHighlight) {
                        int x = leftEdge ? this.borderThickness : 0;
                        g2.setPaint(component.isEnabled() || this.isPreviousSiblingEnabled(button) ? LookDefaults.edgeColor : LookDefaults.disabledEdgeColor);
                        g2.drawLine(x, 0, x + component.getWidth() - (leftEdge ? this.borderThickness : 0) - (rightEdge ? this.borderThickness + 1 : 0), 0);
                    }
                    if (!leftEdge && leftLine) {
                        int y = this.topBorder ? this.borderThickness : 0;
                        g2.setPaint(component.isEnabled() || this.isPreviousSiblingEnabled(button) ? LookDefaults.edgeColor : LookDefaults.disabledEdgeColor);
                        g2.drawLine(0, y, 0, y + component.getHeight() - (this.topBorder ? this.borderThickness : 0) - (this.bottomBorder ? this.borderThickness + 1 : 0));
                    }
                    if (!this.bottomBorder && this.bottomHighlight) {
                        int x = leftEdge ? this.borderThickness : 0;
                        g2.setPaint(component.isEnabled() || this.isNextSiblingEnabled(button) ? LookDefaults.edgeColor : LookDefaults.disabledEdgeColor);
                        g2.drawLine(x, component.getHeight() - 1, x + component.getWidth() - (leftEdge ? this.borderThickness : 0) - (rightEdge ? this.borderThickness + 1 : 0), component.getHeight() - 1);
                    }
                    if (!rightEdge && rightLine) {
                        int y = this.topBorder ? this.borderThickness : 0;
                        g2.setPaint(component.isEnabled() || this.isNextSiblingEnabled(button) ? LookDefaults.edgeColor : LookDefaults.disabledEdgeColor);
                        g2.drawLine(component.getWidth() - 1, y, component.getWidth() - 1, y + component.getHeight() - (this.topBorder ? this.borderThickness : 0) - (this.bottomBorder ? this.borderThickness + 1 : 0));
                    }
                    RenderingUtil.restoreComposite(g2, composite, useGlowAlpha);
                }
            }
            shiftContent = model.isPressed() && this.textShiftEnabled;
        }
        if (shiftContent) {
            g2.translate(1, 1);
        }
        RenderingUtil.restoreAntialiasing(g2, oldAntialiasing);
        Map hints = WindowUtils.applyTextHints(g2);
        this.paintButtonContent(graphics, component);
        WindowUtils.restoreTextHints(g2, hints);
    }

    void paintButtonContent(Graphics graphics, JComponent component) {
        try {
            Object[] arguments = StringDecoder.packArguments(component, graphics);
            Method method = StringDecoder.getMethod(135169693674870498L);
            Graphics contentGraphics;
            try {
                contentGraphics = (Graphics) method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            AbstractButton button = (AbstractButton) component;
            ButtonModel model = button.getModel();
            FontMetrics fontMetrics = component.getFontMetrics(component.getFont());
            int[] flags = StyledButton.getFlags();
            String text = this.layoutButtonText(button, fontMetrics, button.getWidth(), button.getHeight());
            this.clearTextShiftOffset();
            boolean armed = model.isArmed();
            if (flags == null && armed) {
                armed = model.isPressed();
            }
            if (armed) {
                this.paintButtonPressed(contentGraphics, button);
            }
            if (button.getIcon() != null) {
                this.paintIcon(contentGraphics, component, iconRect);
            }
            boolean drawFocus;
            if (flags == null) {
                if (text != null && !text.isEmpty()) {
                    View view = (View) component.getClientProperty(GradientButtonUI.decryptString(19602, 21899));
                    if (view == null) {
                        this.paintText(contentGraphics, button, textRect, text);
                    } else {
                        view.paint(contentGraphics, textRect);
                    }
                }
                drawFocus = button.isFocusPainted() && button.hasFocus();
            } else {
                drawFocus = text.isEmpty();
            }
            if (drawFocus) {
                this.paintFocus(contentGraphics, button, viewRect, textRect, iconRect);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private String layoutButtonText(AbstractButton button, FontMetrics fontMetrics, int width, int height) {
        Insets insets = button.getInsets();
        int[] flags = StyledButton.getFlags();
        viewRect.x = insets.left;
        viewRect.y = insets.top;
        viewRect.width = width - (insets.right + viewRect.x);
        viewRect.height = height - (insets.bottom + viewRect.y);
        textRect.y = textRect.x = 0;
        textRect.width = 0;
        textRect.height = 0;
        iconRect.y = iconRect.x = 0;
        iconRect.width = 0;
        iconRect.height = 0;
        String text = button.getText();
        Icon icon = button.getIcon();
        int verticalAlignment = button.getVerticalAlignment();
        int horizontalAlignment = button.getHorizontalAlignment();
        int verticalTextPosition = button.getVerticalTextPosition();
        int horizontalTextPosition = button.getHorizontalTextPosition();
        int iconTextGap;
        if (flags == null) {
            iconTextGap = button.getText() == null ? 0 : button.getIconTextGap();
        } else {
            iconTextGap = button.getIconTextGap();
        }
        return SwingUtilities.layoutCompoundLabel(button, fontMetrics, text, icon, verticalAlignment, horizontalAlignment,
                verticalTextPosition, horizontalTextPosition, viewRect, iconRect, textRect, iconTextGap);
    }

    protected boolean isDefaultButton2() {
        int[] flags = StyledButton.getFlags();
        boolean result = this.button instanceof JButton;
        if (flags == null) {
            if (!result) return false;
            result = ((JButton) this.button).isDefaultButton();
        }
        return result;
    }

    protected Color getGradientTopColor(boolean selected) {
        return selected ? this.pressedTopColor : this.normalTopColor;
    }

    protected Color getGradientBottomColor(boolean selected) {
        return selected ? this.pressedBottomColor : this.normalBottomColor;
    }

    protected boolean isPreviousSiblingEnabled(AbstractButton button) {
        int[] flags = StyledButton.getFlags();
        Container parent = button.getParent();
        if (flags == null && parent == null) {
            return false;
        }
        boolean inContainer = parent instanceof PageContainer;
        if (flags != null) return inContainer;
        if (inContainer) {
            int zOrder = parent.getComponentZOrder(button);
            if (zOrder > 0) {
                Component sibling = ((PageContainer) parent).getComponent(zOrder - 1);
                if (sibling instanceof StyledButton) {
                    return sibling.isEnabled();
                }
            }
        }
        return false;
    }

    protected boolean isNextSiblingEnabled(AbstractButton button) {
        int[] flags = StyledButton.getFlags();
        Container parent = button.getParent();
        if (flags == null && parent == null) {
            return false;
        }
        boolean inContainer = parent instanceof PageContainer;
        if (flags != null) return inContainer;
        if (inContainer) {
            int zOrder = parent.getComponentZOrder(button);
            if (zOrder < parent.getComponentCount() - 1) {
                Component sibling = ((PageContainer) parent).getComponent(zOrder + 1);
                if (sibling instanceof StyledButton) {
                    return sibling.isEnabled();
                }
            }
        }
        return false;
    }

    protected boolean isInToolContainer(AbstractButton button) {
        int[] flags = StyledButton.getFlags();
        Container parent = button.getParent();
        if (flags == null && parent == null) {
            return false;
        }
        return parent instanceof PageContainer;
    }

    private Color pickOutlineColor(JComponent component) {
        int[] flags = StyledButton.getFlags();
        if (flags == null && this.isFocusedAndEnabled(component)) {
            return LookDefaults.focusColor;
        }
        return this.outlineColor;
    }

    private boolean isFocusedAndEnabled(JComponent component) {
        int[] flags = StyledButton.getFlags();
        boolean enabled = component.isEnabled();
        if (flags != null) return enabled;
        return enabled && this.requiresFocus && component.isFocusOwner();
    }

    private boolean shouldPaintBackground(JComponent component, ButtonModel buttonModel) {
        int[] flags = StyledButton.getFlags();
        if (flags != null) return this.armedOnly;
        if (this.armedOnly && this.focusedState && component.isEnabled()) return true;
        if (this.focusDrawn && this.glowAlpha > 0.0f && component.isEnabled()) return true;
        if (this.armedOnly) {
            return buttonModel.isSelected() || buttonModel.isPressed();
        }
        return true;
    }

    @Override
    protected void paintText(Graphics graphics, JComponent component, Rectangle rectangle, String text) {
        AbstractButton button = (AbstractButton) component;
        ButtonModel buttonModel = button.getModel();
        int[] flags = StyledButton.getFlags();
        FontMetrics fontMetrics = WindowUtils.getFontMetrics(component, graphics);
        int mnemonicIndex = button.getDisplayedMnemonicIndex();
        if (flags == null) {
            if (buttonModel.isEnabled()) {
                graphics.setColor(buttonModel.isPressed() ? this.pressedTextColor : (buttonModel.isSelected() ? this.pressedTextColor : button.getForeground()));
                WindowUtils.drawMnemonicString(graphics, text, mnemonicIndex, rectangle.x + this.getTextShiftOffset(), rectangle.y + fontMetrics.getAscent() + this.getTextShiftOffset());
                return;
            }
            graphics.setColor(button.getBackground().brighter());
            WindowUtils.drawMnemonicString(graphics, text, mnemonicIndex, rectangle.x, rectangle.y + fontMetrics.getAscent());
            graphics.setColor(button.getBackground().darker());
        }
        WindowUtils.drawMnemonicString(graphics, text, mnemonicIndex, rectangle.x - 1, rectangle.y + fontMetrics.getAscent() - 1);
    }

    private Color getBlendedColor() {
        return ColorUtils.blend(LookDefaults.activeEdgeColor, LookDefaults.edgeColor, this.glowAlpha);
    }

    @Override
    protected void paintIcon(Graphics graphics, JComponent component, Rectangle rectangle) {
        int[] flags = StyledButton.getFlags();
        AbstractButton button = (AbstractButton) component;
        ButtonModel buttonModel = button.getModel();
        Graphics2D g2 = (Graphics2D) graphics;
        boolean applyAlpha;
        if (flags == null) {
            applyAlpha = this.iconAlphaEnabled && button instanceof JToggleButton && !buttonModel.isSelected();
        } else {
            applyAlpha = this.iconAlphaEnabled;
        }
        Composite composite = RenderingUtil.setOpacity(g2, Float.valueOf(this.iconAlpha), applyAlpha);
        super.paintIcon(graphics, component, rectangle);
        RenderingUtil.restoreComposite(g2, composite, applyAlpha);
    }

    protected Shape createButtonShape(AbstractButton button, boolean outline) {
        int[] flags = StyledButton.getFlags();
        boolean leftToRight = button.getComponentOrientation().isLeftToRight();
        int left;
        int top;
        int right;
        int bottom;
        if (flags == null) {
            boolean leftEdge = leftToRight ? this.leftBorder : this.rightBorder;
            boolean rightEdge = leftToRight ? this.rightBorder : this.leftBorder;
            // sides without a border extend beyond the component so their corners are hidden
            left = leftEdge ? this.borderThickness : -this.borderThickness - this.shadowOffset - 1;
            top = this.topBorder ? this.borderThickness : -this.borderThickness - this.shadowOffset - 1;
            right = rightEdge ? button.getWidth() - this.borderThickness - 1 : button.getWidth() + this.borderThickness + this.shadowOffset;
            bottom = this.bottomBorder ? button.getHeight() - this.borderThickness - 1 : button.getHeight() + this.borderThickness + this.shadowOffset;
        } else {
            int leftToRightValue = leftToRight ? 1 : 0;
            left = leftToRightValue - 1;
            top = (this.topBorder ? 1 : 0) - 1;
            right = leftToRightValue + this.shadowOffset;
            bottom = (this.bottomBorder ? 1 : 0) + this.shadowOffset;
        }
        int width = right - left;
        int height = bottom - top;
        if (this.shadowOffset > 0) {
            return new RoundRectangle2D.Double(left, top, width, height, this.shadowOffset * 2 + (outline ? 0 : 1), this.shadowOffset * 2 + (outline ? 0 : 1));
        }
        return new Rectangle2D.Double(left, top, width, height);
    }

    @Override
    public Dimension getPreferredSize(JComponent component) {
        Dimension dimension = super.getPreferredSize(component);
        if (this.painter != null) {
            dimension = WindowUtils.mergeSizes(dimension, this.painter.getPreferredSize(component));
        }
        return dimension;
    }

    static void refreshGlowColor(GradientButtonUI gradientButtonUI) {
        gradientButtonUI.updateGlowColor();
    }

    // decodes an entry of the encrypted string table and caches it
    private static String decryptString(int id, int key) {
        int index = (id ^ 0x4c90) & 0xFFFF;
        if (decryptedStrings[index] == null) {
            char[] chars = encryptedStrings[index].toCharArray();
            int seed;
            switch (chars[0] & 0xFF) {
                case 0: {
                    seed = 72;
                    break;
                }
                case 1: {
                    seed = 244;
                    break;
                }
                case 2: {
                    seed = 81;
                    break;
                }
                case 3: {
                    seed = 192;
                    break;
                }
                case 4: {
                    seed = 249;
                    break;
                }
                case 5: {
                    seed = 34;
                    break;
                }
                case 6: {
                    seed = 95;
                    break;
                }
                case 7: {
                    seed = 78;
                    break;
                }
                case 8: {
                    seed = 164;
                    break;
                }
                case 9: {
                    seed = 227;
                    break;
                }
                case 10: {
                    seed = 165;
                    break;
                }
                case 11: {
                    seed = 52;
                    break;
                }
                case 12: {
                    seed = 8;
                    break;
                }
                case 13: {
                    seed = 126;
                    break;
                }
                case 14: {
                    seed = 170;
                    break;
                }
                case 15: {
                    seed = 183;
                    break;
                }
                case 16: {
                    seed = 68;
                    break;
                }
                case 17: {
                    seed = 103;
                    break;
                }
                case 18: {
                    seed = 46;
                    break;
                }
                case 19: {
                    seed = 3;
                    break;
                }
                case 20: {
                    seed = 226;
                    break;
                }
                case 21: {
                    seed = 50;
                    break;
                }
                case 22: {
                    seed = 174;
                    break;
                }
                case 23: {
                    seed = 88;
                    break;
                }
                case 24: {
                    seed = 80;
                    break;
                }
                case 25: {
                    seed = 253;
                    break;
                }
                case 26: {
                    seed = 6;
                    break;
                }
                case 27: {
                    seed = 76;
                    break;
                }
                case 28: {
                    seed = 85;
                    break;
                }
                case 29: {
                    seed = 7;
                    break;
                }
                case 30: {
                    seed = 219;
                    break;
                }
                case 31: {
                    seed = 140;
                    break;
                }
                case 32: {
                    seed = 1;
                    break;
                }
                case 33: {
                    seed = 60;
                    break;
                }
                case 34: {
                    seed = 44;
                    break;
                }
                case 35: {
                    seed = 39;
                    break;
                }
                case 36: {
                    seed = 168;
                    break;
                }
                case 37: {
                    seed = 231;
                    break;
                }
                case 38: {
                    seed = 254;
                    break;
                }
                case 39: {
                    seed = 237;
                    break;
                }
                case 40: {
                    seed = 151;
                    break;
                }
                case 41: {
                    seed = 155;
                    break;
                }
                case 42: {
                    seed = 91;
                    break;
                }
                case 43: {
                    seed = 145;
                    break;
                }
                case 44: {
                    seed = 48;
                    break;
                }
                case 45: {
                    seed = 224;
                    break;
                }
                case 46: {
                    seed = 218;
                    break;
                }
                case 47: {
                    seed = 112;
                    break;
                }
                case 48: {
                    seed = 101;
                    break;
                }
                case 49: {
                    seed = 217;
                    break;
                }
                case 50: {
                    seed = 220;
                    break;
                }
                case 51: {
                    seed = 247;
                    break;
                }
                case 52: {
                    seed = 40;
                    break;
                }
                case 53: {
                    seed = 139;
                    break;
                }
                case 54: {
                    seed = 188;
                    break;
                }
                case 55: {
                    seed = 19;
                    break;
                }
                case 56: {
                    seed = 206;
                    break;
                }
                case 57: {
                    seed = 14;
                    break;
                }
                case 58: {
                    seed = 135;
                    break;
                }
                case 59: {
                    seed = 21;
                    break;
                }
                case 60: {
                    seed = 15;
                    break;
                }
                case 61: {
                    seed = 156;
                    break;
                }
                case 62: {
                    seed = 181;
                    break;
                }
                case 63: {
                    seed = 43;
                    break;
                }
                case 64: {
                    seed = 162;
                    break;
                }
                case 65: {
                    seed = 223;
                    break;
                }
                case 66: {
                    seed = 67;
                    break;
                }
                case 67: {
                    seed = 111;
                    break;
                }
                case 68: {
                    seed = 215;
                    break;
                }
                case 69: {
                    seed = 23;
                    break;
                }
                case 70: {
                    seed = 97;
                    break;
                }
                case 71: {
                    seed = 147;
                    break;
                }
                case 72: {
                    seed = 89;
                    break;
                }
                case 73: {
                    seed = 230;
                    break;
                }
                case 74: {
                    seed = 45;
                    break;
                }
                case 75: {
                    seed = 36;
                    break;
                }
                case 76: {
                    seed = 212;
                    break;
                }
                case 77: {
                    seed = 77;
                    break;
                }
                case 78: {
                    seed = 32;
                    break;
                }
                case 79: {
                    seed = 187;
                    break;
                }
                case 80: {
                    seed = 69;
                    break;
                }
                case 81: {
                    seed = 41;
                    break;
                }
                case 82: {
                    seed = 130;
                    break;
                }
                case 83: {
                    seed = 166;
                    break;
                }
                case 84: {
                    seed = 125;
                    break;
                }
                case 85: {
                    seed = 195;
                    break;
                }
                case 86: {
                    seed = 70;
                    break;
                }
                case 87: {
                    seed = 53;
                    break;
                }
                case 88: {
                    seed = 238;
                    break;
                }
                case 89: {
                    seed = 138;
                    break;
                }
                case 90: {
                    seed = 248;
                    break;
                }
                case 91: {
                    seed = 177;
                    break;
                }
                case 92: {
                    seed = 119;
                    break;
                }
                case 93: {
                    seed = 106;
                    break;
                }
                case 94: {
                    seed = 216;
                    break;
                }
                case 95: {
                    seed = 16;
                    break;
                }
                case 96: {
                    seed = 82;
                    break;
                }
                case 97: {
                    seed = 158;
                    break;
                }
                case 98: {
                    seed = 178;
                    break;
                }
                case 99: {
                    seed = 136;
                    break;
                }
                case 100: {
                    seed = 214;
                    break;
                }
                case 101: {
                    seed = 56;
                    break;
                }
                case 102: {
                    seed = 10;
                    break;
                }
                case 103: {
                    seed = 235;
                    break;
                }
                case 104: {
                    seed = 87;
                    break;
                }
                case 105: {
                    seed = 64;
                    break;
                }
                case 106: {
                    seed = 94;
                    break;
                }
                case 107: {
                    seed = 137;
                    break;
                }
                case 108: {
                    seed = 107;
                    break;
                }
                case 109: {
                    seed = 27;
                    break;
                }
                case 110: {
                    seed = 245;
                    break;
                }
                case 111: {
                    seed = 198;
                    break;
                }
                case 112: {
                    seed = 176;
                    break;
                }
                case 113: {
                    seed = 169;
                    break;
                }
                case 114: {
                    seed = 205;
                    break;
                }
                case 115: {
                    seed = 157;
                    break;
                }
                case 116: {
                    seed = 246;
                    break;
                }
                case 117: {
                    seed = 110;
                    break;
                }
                case 118: {
                    seed = 209;
                    break;
                }
                case 119: {
                    seed = 194;
                    break;
                }
                case 120: {
                    seed = 73;
                    break;
                }
                case 121: {
                    seed = 42;
                    break;
                }
                case 122: {
                    seed = 58;
                    break;
                }
                case 123: {
                    seed = 123;
                    break;
                }
                case 124: {
                    seed = 108;
                    break;
                }
                case 125: {
                    seed = 153;
                    break;
                }
                case 126: {
                    seed = 93;
                    break;
                }
                case 127: {
                    seed = 84;
                    break;
                }
                case 128: {
                    seed = 213;
                    break;
                }
                case 129: {
                    seed = 12;
                    break;
                }
                case 130: {
                    seed = 128;
                    break;
                }
                case 131: {
                    seed = 98;
                    break;
                }
                case 132: {
                    seed = 66;
                    break;
                }
                case 133: {
                    seed = 175;
                    break;
                }
                case 134: {
                    seed = 134;
                    break;
                }
                case 135: {
                    seed = 38;
                    break;
                }
                case 136: {
                    seed = 241;
                    break;
                }
                case 137: {
                    seed = 148;
                    break;
                }
                case 138: {
                    seed = 199;
                    break;
                }
                case 139: {
                    seed = 35;
                    break;
                }
                case 140: {
                    seed = 208;
                    break;
                }
                case 141: {
                    seed = 252;
                    break;
                }
                case 142: {
                    seed = 225;
                    break;
                }
                case 143: {
                    seed = 186;
                    break;
                }
                case 144: {
                    seed = 159;
                    break;
                }
                case 145: {
                    seed = 141;
                    break;
                }
                case 146: {
                    seed = 29;
                    break;
                }
                case 147: {
                    seed = 0;
                    break;
                }
                case 148: {
                    seed = 182;
                    break;
                }
                case 149: {
                    seed = 83;
                    break;
                }
                case 150: {
                    seed = 240;
                    break;
                }
                case 151: {
                    seed = 13;
                    break;
                }
                case 152: {
                    seed = 204;
                    break;
                }
                case 153: {
                    seed = 200;
                    break;
                }
                case 154: {
                    seed = 150;
                    break;
                }
                case 155: {
                    seed = 124;
                    break;
                }
                case 156: {
                    seed = 71;
                    break;
                }
                case 157: {
                    seed = 57;
                    break;
                }
                case 158: {
                    seed = 242;
                    break;
                }
                case 159: {
                    seed = 55;
                    break;
                }
                case 160: {
                    seed = 116;
                    break;
                }
                case 161: {
                    seed = 202;
                    break;
                }
                case 162: {
                    seed = 2;
                    break;
                }
                case 163: {
                    seed = 143;
                    break;
                }
                case 164: {
                    seed = 118;
                    break;
                }
                case 165: {
                    seed = 127;
                    break;
                }
                case 166: {
                    seed = 47;
                    break;
                }
                case 167: {
                    seed = 203;
                    break;
                }
                case 168: {
                    seed = 105;
                    break;
                }
                case 169: {
                    seed = 190;
                    break;
                }
                case 170: {
                    seed = 28;
                    break;
                }
                case 171: {
                    seed = 37;
                    break;
                }
                case 172: {
                    seed = 228;
                    break;
                }
                case 173: {
                    seed = 173;
                    break;
                }
                case 174: {
                    seed = 86;
                    break;
                }
                case 175: {
                    seed = 51;
                    break;
                }
                case 176: {
                    seed = 96;
                    break;
                }
                case 177: {
                    seed = 92;
                    break;
                }
                case 178: {
                    seed = 243;
                    break;
                }
                case 179: {
                    seed = 211;
                    break;
                }
                case 180: {
                    seed = 90;
                    break;
                }
                case 181: {
                    seed = 54;
                    break;
                }
                case 182: {
                    seed = 114;
                    break;
                }
                case 183: {
                    seed = 115;
                    break;
                }
                case 184: {
                    seed = 132;
                    break;
                }
                case 185: {
                    seed = 131;
                    break;
                }
                case 186: {
                    seed = 65;
                    break;
                }
                case 187: {
                    seed = 171;
                    break;
                }
                case 188: {
                    seed = 26;
                    break;
                }
                case 189: {
                    seed = 197;
                    break;
                }
                case 190: {
                    seed = 250;
                    break;
                }
                case 191: {
                    seed = 33;
                    break;
                }
                case 192: {
                    seed = 63;
                    break;
                }
                case 193: {
                    seed = 146;
                    break;
                }
                case 194: {
                    seed = 207;
                    break;
                }
                case 195: {
                    seed = 179;
                    break;
                }
                case 196: {
                    seed = 100;
                    break;
                }
                case 197: {
                    seed = 185;
                    break;
                }
                case 198: {
                    seed = 232;
                    break;
                }
                case 199: {
                    seed = 210;
                    break;
                }
                case 200: {
                    seed = 17;
                    break;
                }
                case 201: {
                    seed = 25;
                    break;
                }
                case 202: {
                    seed = 144;
                    break;
                }
                case 203: {
                    seed = 31;
                    break;
                }
                case 204: {
                    seed = 163;
                    break;
                }
                case 205: {
                    seed = 201;
                    break;
                }
                case 206: {
                    seed = 233;
                    break;
                }
                case 207: {
                    seed = 102;
                    break;
                }
                case 208: {
                    seed = 22;
                    break;
                }
                case 209: {
                    seed = 229;
                    break;
                }
                case 210: {
                    seed = 11;
                    break;
                }
                case 211: {
                    seed = 234;
                    break;
                }
                case 212: {
                    seed = 59;
                    break;
                }
                case 213: {
                    seed = 189;
                    break;
                }
                case 214: {
                    seed = 222;
                    break;
                }
                case 215: {
                    seed = 255;
                    break;
                }
                case 216: {
                    seed = 154;
                    break;
                }
                case 217: {
                    seed = 20;
                    break;
                }
                case 218: {
                    seed = 221;
                    break;
                }
                case 219: {
                    seed = 152;
                    break;
                }
                case 220: {
                    seed = 251;
                    break;
                }
                case 221: {
                    seed = 161;
                    break;
                }
                case 222: {
                    seed = 109;
                    break;
                }
                case 223: {
                    seed = 167;
                    break;
                }
                case 224: {
                    seed = 184;
                    break;
                }
                case 225: {
                    seed = 121;
                    break;
                }
                case 226: {
                    seed = 30;
                    break;
                }
                case 227: {
                    seed = 24;
                    break;
                }
                case 228: {
                    seed = 193;
                    break;
                }
                case 229: {
                    seed = 104;
                    break;
                }
                case 230: {
                    seed = 75;
                    break;
                }
                case 231: {
                    seed = 79;
                    break;
                }
                case 232: {
                    seed = 133;
                    break;
                }
                case 233: {
                    seed = 5;
                    break;
                }
                case 234: {
                    seed = 117;
                    break;
                }
                case 235: {
                    seed = 113;
                    break;
                }
                case 236: {
                    seed = 149;
                    break;
                }
                case 237: {
                    seed = 122;
                    break;
                }
                case 238: {
                    seed = 172;
                    break;
                }
                case 239: {
                    seed = 61;
                    break;
                }
                case 240: {
                    seed = 18;
                    break;
                }
                case 241: {
                    seed = 196;
                    break;
                }
                case 242: {
                    seed = 9;
                    break;
                }
                case 243: {
                    seed = 49;
                    break;
                }
                case 244: {
                    seed = 99;
                    break;
                }
                case 245: {
                    seed = 120;
                    break;
                }
                case 246: {
                    seed = 129;
                    break;
                }
                case 247: {
                    seed = 160;
                    break;
                }
                case 248: {
                    seed = 74;
                    break;
                }
                case 249: {
                    seed = 191;
                    break;
                }
                case 250: {
                    seed = 236;
                    break;
                }
                case 251: {
                    seed = 239;
                    break;
                }
                case 252: {
                    seed = 142;
                    break;
                }
                case 253: {
                    seed = 62;
                    break;
                }
                case 254: {
                    seed = 180;
                    break;
                }
                default: {
                    seed = 4;
                }
            }
            int evenKey = (key & 0xFF) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((key & 0xFFFF) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int position = 0; position < chars.length; position++) {
                if (position % 2 == 0) {
                    chars[position] = (char) (chars[position] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xFF;
                } else {
                    chars[position] = (char) (chars[position] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xFF;
                }
            }
            decryptedStrings[index] = new String(chars).intern();
        }
        return decryptedStrings[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // builds the encrypted string table from two packed data blocks
        String[] strings = new String[4];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0014';
        int offset = -1;
        int key = 94;
        boolean lastBlock = false;
        while (true) {
            offset++;
            char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0: {
                        mask = 46;
                        break;
                    }
                    case 1: {
                        mask = 76;
                        break;
                    }
                    case 2: {
                        mask = 80;
                        break;
                    }
                    case 3: {
                        mask = 116;
                        break;
                    }
                    case 4: {
                        mask = 2;
                        break;
                    }
                    case 5: {
                        mask = 25;
                        break;
                    }
                    default: {
                        mask = 97;
                    }
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((offset += chunkLength) < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = '\u0004';
            offset = -1;
            key = 61;
            lastBlock = true;
        }
        encryptedStrings = strings;
        decryptedStrings = new String[4];
        borderStroke = new BasicStroke(3.0f);
        viewRect = new Rectangle();
        textRect = new Rectangle();
        iconRect = new Rectangle();
    }
}
