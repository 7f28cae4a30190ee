/*
 * A Swing label that installs its own UI delegate and hands most of its behaviour to static helper
 * classes, always passing itself as the first argument. Selection and accent colour are read and
 * written through the installed StyledLabelUI; input listeners come from InputHandlers, balloon
 * tips from BalloonTipManager, message output from LanguageSupport and text styling from
 * WindowUtils. The find methods required by ComponentStyler are answered by the matching fluent
 * styling calls. The UI class id is unpacked once in the static initializer, so it is ready before
 * any constructor reaches updateUI.
 */
package com;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class StyledLabel extends JLabel implements InputHandlerFactory, ButtonFactory, MessageSink, ComponentStyler {
    /**
     * Returned by getUIClassID; interned so equal ids share one String instance.
     */
    private static final String uiClassKey;

    /**
     * Folded from two long literals at compile time and narrowed to int when used as the
     * horizontal alignment of the text-and-icon constructor.
     */
    private static final long defaultAlignment = 0x5a9100967f59da35L ^ 0x2103f8f7f59da3fL;

    // unpacks the UI class id; the first character is processed before the length is checked
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 23;
                    break;
                case 1:
                    key = 25;
                    break;
                case 2:
                    key = 99;
                    break;
                case 3:
                    key = 82;
                    break;
                case 4:
                    key = 28;
                    break;
                case 5:
                    key = 18;
                    break;
                default:
                    key = 6;
                    break;
            }
            // Each character is XORed with 115 combined with a key that cycles every seven
            // positions, so index 8 uses the same key as index 1; applying the same XOR again
            // restores the input.
            chars[index] = (char) (chars[index] ^ (115 ^ key));
            index++;
        } while (index < length);
        uiClassKey = new String(chars).intern();
    }

    /**
     * Every constructor ends in a JLabel constructor, which calls updateUI, so the delegate is
     * installed during construction.
     */
    public StyledLabel() {
    }

    public StyledLabel(Icon image) {
        super(image);
    }

    public StyledLabel(Icon image, int horizontalAlignment) {
        super(image, horizontalAlignment);
    }

    public StyledLabel(String text) {
        super(text);
    }

    public StyledLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
    }

    public StyledLabel(String text, Icon icon) {
        // Only this constructor substitutes defaultAlignment; the others leave alignment to JLabel
        // or to the caller.
        super(text, icon, (int) defaultAlignment);
    }

    public StyledLabel(String text, Icon icon, int horizontalAlignment) {
        super(text, icon, horizontalAlignment);
    }

    /**
     * Selection is not a field of the label; reads and writes go through the delegate returned by
     * getThemeUI.
     */
    public boolean isSelected() {
        return getThemeUI().isSelected();
    }

    public void setSelected(boolean selected) {
        getThemeUI().setSelected(selected);
    }

    public Color getAccentColor() {
        return getThemeUI().getAccentColor();
    }

    public void setAccentColor(Color color) {
        getThemeUI().setAccentColor(color);
    }

    /**
     * Casts the current delegate, so if a delegate that is not a StyledLabelUI was installed, this
     * and every accessor using it throw ClassCastException.
     */
    public StyledLabelUI getThemeUI() {
        return (StyledLabelUI) getUI();
    }

    @Override
    public void updateUI() {
        // When UiFlags.isAlternate() is false and a StyledLabelUI is already installed, that same
        // delegate is reinstalled instead of creating a new one.
        boolean alternate = UiFlags.isAlternate();
        if (!alternate && getUI() != null && getUI() instanceof StyledLabelUI) {
            setUI(getUI());
            return;
        }
        try {
            // Otherwise a delegate is created reflectively from the class named by
            // ComponentKeys.styledLabelUI with no constructor arguments, and success ends the
            // method.
            setUI((StyledLabelUI) ReflectUtil.newInstance(ComponentKeys.styledLabelUI, new Object[0]));
            return;
        } catch (Throwable e) {
            // fall back to the built-in UI when the configured one cannot be created
            ErrorReporter.report(this, e);
            // Any failure, including a wrong type caught at the cast, is reported against this
            // label and a plain StyledLabelUI is installed in its place.
            setUI(new StyledLabelUI());
            if (!alternate) {
                return;
            }
        }
        // Reached only in the alternate case after a failure; it reinstalls whatever delegate is
        // now current.
        setUI(getUI());
    }

    @Override
    public String getUIClassID() {
        return uiClassKey;
    }

    @Override
    public MouseAdapter createMouseHandler(MouseContext context) {
        return InputHandlers.createMouseHandler(this, context);
    }

    @Override
    public MouseAdapter createMouseHandlerFor(DragContext dragContext, MouseContext mouseContext) {
        return InputHandlers.createMouseHandlerFor(this, dragContext, mouseContext);
    }

    @Override
    public MouseAdapter createPressHandler(MouseContext context) {
        return InputHandlers.createPressHandler(this, context);
    }

    @Override
    public MouseAdapter createReleaseHandler(MouseContext context) {
        return InputHandlers.createReleaseHandler(this, context);
    }

    @Override
    public MouseAdapter createDragHandler(MouseContext context) {
        return InputHandlers.createDragHandler(this, context);
    }

    @Override
    public MouseAdapter createDragHandlerFor(DragContext dragContext, MouseContext mouseContext) {
        return InputHandlers.createDragHandlerFor(this, dragContext, mouseContext);
    }

    @Override
    public MouseAdapter createHoverHandler(MouseContext context) {
        return InputHandlers.createHoverHandler(this, context);
    }

    @Override
    public MouseAdapter createHoverHandlerFor(DragContext dragContext, MouseContext mouseContext) {
        return InputHandlers.createHoverHandlerFor(this, dragContext, mouseContext);
    }

    @Override
    public MouseAdapter createWheelHandler(MouseContext context) {
        return InputHandlers.createWheelHandler(this, context);
    }

    @Override
    public MouseAdapter createClickHandler(MouseContext context) {
        return InputHandlers.createClickHandler(this, context);
    }

    @Override
    public KeyAdapter createKeyPressHandler(KeyContext context) {
        return InputHandlers.createKeyPressHandler(this, context);
    }

    @Override
    public KeyAdapter createKeyPressHandlerFor(KeyTarget keyTarget, KeyContext keyContext) {
        return InputHandlers.createKeyPressHandlerFor(this, keyTarget, keyContext);
    }

    @Override
    public KeyAdapter createKeyTypeHandler(KeyContext context) {
        return InputHandlers.createKeyTypeHandler(this, context);
    }

    @Override
    public KeyAdapter createKeyTypeHandlerFor(KeyTarget keyTarget, KeyContext keyContext) {
        return InputHandlers.createKeyTypeHandlerFor(this, keyTarget, keyContext);
    }

    @Override
    public KeyAdapter createKeyReleaseHandler(KeyContext context) {
        return InputHandlers.createKeyReleaseHandler(this, context);
    }

    @Override
    public KeyAdapter createKeyReleaseHandlerFor(KeyTarget keyTarget, KeyContext keyContext) {
        return InputHandlers.createKeyReleaseHandlerFor(this, keyTarget, keyContext);
    }

    @Override
    public FocusAdapter createFocusGainedHandler(FocusHandler handler) {
        return InputHandlers.createFocusGainedHandler(this, handler);
    }

    @Override
    public FocusAdapter createFocusLostHandler(FocusHandler handler) {
        return InputHandlers.createFocusLostHandler(this, handler);
    }

    @Override
    public BalloonTip createButton(String text) {
        return BalloonTipManager.createButton(this, text);
    }

    @Override
    public BalloonTip createButton(Icon icon, String text) {
        return BalloonTipManager.createButton(this, icon, text);
    }

    @Override
    public BalloonTip createButton(String text, TooltipSide callback) {
        return BalloonTipManager.createButton(this, text, callback);
    }

    @Override
    public BalloonTip createButton(Icon icon, String text, TooltipSide callback) {
        return BalloonTipManager.createButton(this, icon, text, callback);
    }

    @Override
    public BalloonTip createButton(String text, TooltipSide callback, int mnemonic) {
        return BalloonTipManager.createButton(this, text, callback, mnemonic);
    }

    @Override
    public BalloonTip createButton(Icon icon, String text, TooltipSide callback, int mnemonic) {
        return BalloonTipManager.createButton(this, icon, text, callback, mnemonic);
    }

    @Override
    public BalloonTip wrapComponent2(JComponent component) {
        return BalloonTipManager.wrapButton(this, component);
    }

    @Override
    public BalloonTip wrapComponent(JComponent component, int mnemonic) {
        return BalloonTipManager.wrapButton(this, component, mnemonic);
    }

    @Override
    public BalloonTip wrapComponent(JComponent component, TooltipSide callback) {
        return BalloonTipManager.wrapButton(this, component, callback);
    }

    @Override
    public BalloonTip wrapComponent2(JComponent component, TooltipSide callback, int mnemonic) {
        return BalloonTipManager.wrapButton(this, component, callback, mnemonic);
    }

    @Override
    public BalloonTip createLabel(String iconName) {
        return BalloonTipManager.createLabel(this, iconName);
    }

    @Override
    public BalloonTip createLabel(Icon icon, String iconName) {
        return BalloonTipManager.createLabel(this, icon, iconName);
    }

    @Override
    public BalloonTip createLabel(String iconName, TooltipSide callback) {
        return BalloonTipManager.createLabel(this, iconName, callback);
    }

    @Override
    public BalloonTip createLabel(Icon icon, String iconName, TooltipSide callback) {
        return BalloonTipManager.createLabel(this, icon, iconName, callback);
    }

    @Override
    public BalloonTip createLabel(String iconName, TooltipSide callback, int mnemonic) {
        return BalloonTipManager.createLabel(this, iconName, callback, mnemonic);
    }

    @Override
    public BalloonTip createLabel(Icon icon, String iconName, TooltipSide callback, int mnemonic) {
        return BalloonTipManager.createLabel(this, icon, iconName, callback, mnemonic);
    }

    @Override
    public BalloonTip wrapComponent(JComponent component) {
        return BalloonTipManager.wrapLabel(this, component);
    }

    @Override
    public BalloonTip wrapComponent2(JComponent component, int mnemonic) {
        return BalloonTipManager.wrapLabel(this, component, mnemonic);
    }

    @Override
    public BalloonTip wrapComponent2(JComponent component, TooltipSide callback) {
        return BalloonTipManager.wrapLabel(this, component, callback);
    }

    @Override
    public BalloonTip wrapComponent(JComponent component, TooltipSide callback, int mnemonic) {
        return BalloonTipManager.wrapLabel(this, component, callback, mnemonic);
    }

    @Override
    public void addButton(BalloonTip btn) {
        BalloonTipManager.addButton(this, btn);
    }

    @Override
    public void removeButtons() {
        BalloonTipManager.removeButtons(this);
    }

    @Override
    public void addButtons(BalloonTip[] buttons) {
        BalloonTipManager.addButtons(this, buttons);
    }

    @Override
    public void addButtonList(List buttons) {
        BalloonTipManager.addButtonList(this, buttons);
    }

    @Override
    public void writeFormatted(String iconName, Object[] message) {
        LanguageSupport.writeFormatted(this, iconName, message);
    }

    @Override
    public void writeAll(Object[] message) {
        LanguageSupport.writeAll(this, message);
    }

    @Override
    public void writeFormattedLine(String line, Object[] segments) {
        LanguageSupport.writeFormattedLine(this, line, segments);
    }

    @Override
    public void clear() {
        LanguageSupport.clear(this);
    }

    @Override
    public boolean isOpen() {
        return LanguageSupport.isOpen(this);
    }

    @Override
    public void setHandler(ComponentActionHandler c) {
        LanguageSupport.setHandler(this, c);
    }

    @Override
    public void close() {
        LanguageSupport.close(this);
    }

    public StyledLabel asBold() {
        // Each fluent styling method casts WindowUtils' return value back to StyledLabel so calls
        // can be chained; the cast throws ClassCastException if another component type comes back.
        return (StyledLabel) WindowUtils.asBold(this);
    }

    public StyledLabel asItalic(boolean text) {
        return (StyledLabel) WindowUtils.asItalic(this, text);
    }

    @Override
    public boolean isWrapped() {
        return WindowUtils.isWrapped(this);
    }

    public StyledLabel asPlain() {
        return (StyledLabel) WindowUtils.asPlain(this);
    }

    public StyledLabel withWrap(boolean text) {
        return (StyledLabel) WindowUtils.withWrap(this, text);
    }

    @Override
    public boolean isUnderlined() {
        return WindowUtils.isUnderlined(this);
    }

    public StyledLabel asCentered() {
        return (StyledLabel) WindowUtils.asCentered(this);
    }

    public StyledLabel withBorder(boolean text) {
        return (StyledLabel) WindowUtils.withBorder(this, text);
    }

    @Override
    public boolean isOpaqueState() {
        return WindowUtils.isOpaqueState(this);
    }

    public StyledLabel withPadding(boolean horizontal, boolean vertical) {
        return (StyledLabel) WindowUtils.withPadding(this, horizontal, vertical);
    }

    public StyledLabel withGap(int spacing) {
        return (StyledLabel) WindowUtils.withGap(this, spacing);
    }

    public StyledLabel withMargin(int margin) {
        return (StyledLabel) WindowUtils.withMargin(this, margin);
    }

    public StyledLabel withIndent(int offset) {
        return (StyledLabel) WindowUtils.withIndent(this, offset);
    }

    @Override
    public int getMaxLines() {
        return WindowUtils.getMaxLines(this);
    }

    public StyledLabel withStyle(int size, boolean monospace, boolean underlined) {
        return (StyledLabel) WindowUtils.withStyle(this, size, monospace, underlined);
    }

    public StyledLabel withSize(int width, int height) {
        return (StyledLabel) WindowUtils.withSize(this, width, height);
    }

    public StyledLabel withTitle(String value) {
        return (StyledLabel) WindowUtils.withTitle(this, value);
    }

    @Override
    public String getSubtitle() {
        return WindowUtils.getSubtitle(this);
    }

    @Override
    public Component findByName(String name) {
        return withTitle(name);
    }

    @Override
    public Component findEnabled(boolean active) {
        // findEnabled maps to withBorder, passing the flag unchanged.
        return withBorder(active);
    }

    @Override
    public Component findStyled(int size, boolean monospace, boolean underlined) {
        return withStyle(size, monospace, underlined);
    }

    @Override
    public Component findAt(int x, int y) {
        // x and y are passed to withSize as width and height.
        return withSize(x, y);
    }

    @Override
    public Component findByIndex(int index) {
        // findByIndex applies the index as an indent.
        return withIndent(index);
    }

    @Override
    public Component findWrapped(boolean wrapped) {
        return withWrap(wrapped);
    }

    @Override
    public Component findChild(int depth) {
        // findChild uses depth as the margin.
        return withMargin(depth);
    }

    @Override
    public Component findPadded(boolean horizontal, boolean vertical) {
        return withPadding(horizontal, vertical);
    }

    @Override
    public Component findByOrder(int order) {
        // findByOrder uses order as the gap.
        return withGap(order);
    }

    @Override
    public Component findCentered(boolean centered) {
        // findCentered calls asItalic with the flag; the no-argument centering call is reached
        // through findFirst.
        return asItalic(centered);
    }

    @Override
    public Component findBold() {
        // findBold applies bold styling rather than locating a component.
        return asBold();
    }

    @Override
    public Component findFirst() {
        // findFirst calls asCentered.
        return asCentered();
    }

    @Override
    public Component findPlain() {
        // findPlain calls asPlain, so it changes styling rather than finding anything.
        return asPlain();
    }
}
