/*
 * An editor pane whose extra interface methods each pass the pane itself to a static helper and
 * return that helper's result. InputHandlers builds layouts and mouse, key and focus adapters,
 * LanguageSupport handles binding, SettingsSupport writes settings, and WindowUtils holds layout
 * hints. The fluent setters cast the helper's result back to this type so calls can be chained.
 * The setComponent* and *Component methods reach the same helpers through those setters. updateUI
 * chooses which EditorPaneUI to install.
 */
package com;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;

public class ExtendedEditorPane extends JEditorPane implements LayoutProvider, InputHandlerFactory, MessageSink, SettingsWriter, FluentComponent {
    public ExtendedEditorPane() {
    }

    public ExtendedEditorPane(URL initialPage) throws IOException {
        super(initialPage);
    }

    public ExtendedEditorPane(String type, String text) {
        super(type, text);
    }

    public ExtendedEditorPane(String url) throws IOException {
        super(url);
    }

    /**
     * Replaces the whole document content with a single setText call.
     */
    public void clearText() {
        setText("");
    }

    /**
     * updateUI installs only EditorPaneUI instances, so the cast holds while updateUI set the UI;
     * a UI set any other way can make it throw ClassCastException.
     */
    public EditorPaneUI getEditorUI() {
        return (EditorPaneUI) getUI();
    }

    @Override
    public void updateUI() {
        // FlowFlags is read once, so the keep-branch and the fallback below see the same value.
        boolean flag = FlowFlags.isEnabled();
        // On the first install getUI() is still null, so construction always falls through to
        // creating a UI.
        if (!flag && getUI() != null && getUI() instanceof EditorPaneUI) {
            // an editor UI is already installed, so it is kept
            setUI(getUI());
            invalidate();
            return;
        }
        try {
            // The delegate comes from ReflectUtil.newInstance with ComponentKeys.EDITOR_PANE_UI
            // and no arguments; any Throwable from that call or from the cast goes to the catch.
            setUI((EditorPaneUI) ReflectUtil.newInstance(ComponentKeys.EDITOR_PANE_UI, new Object[0]));
        } catch (Throwable e) {
            // The failure is reported, then a plain EditorPaneUI is installed so the pane still
            // has a delegate. When FlowFlags is enabled it is set a second time, which re-runs its
            // install.
            ErrorReporter.report(this, e);
            setUI(new EditorPaneUI());
            if (flag) {
                setUI(getUI());
            }
        }
        // Both paths that do not return early end here, marking the layout stale so the new
        // delegate's sizes are used at the next validation.
        invalidate();
    }

    /**
     * Layout creation and the mouse, key and focus factories below add nothing of their own. Each
     * passes this pane and its arguments straight to the InputHandlers method of the same name, so
     * changes in behaviour belong there.
     */
    @Override
    public Layout createLayout(LayoutSpec reporter) {
        return InputHandlers.createLayout(this, reporter);
    }

    @Override
    public MouseAdapter createClickHandler(MouseContext context) {
        return InputHandlers.createClickHandler(this, context);
    }

    /**
     * Variants ending in For pass an extra DragContext, or a KeyTarget for key handlers, ahead of
     * the context, in the order they receive them.
     */
    @Override
    public MouseAdapter createMouseHandlerFor(DragContext dc, MouseContext ctx) {
        return InputHandlers.createMouseHandlerFor(this, dc, ctx);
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
    public MouseAdapter createHoverHandler(MouseContext context) {
        return InputHandlers.createHoverHandler(this, context);
    }

    @Override
    public MouseAdapter createDragHandlerFor(DragContext dctx, MouseContext mctx) {
        return InputHandlers.createDragHandlerFor(this, dctx, mctx);
    }

    @Override
    public MouseAdapter createMouseHandler(MouseContext context) {
        return InputHandlers.createMouseHandler(this, context);
    }

    @Override
    public MouseAdapter createHoverHandlerFor(DragContext dc, MouseContext ctx) {
        return InputHandlers.createHoverHandlerFor(this, dc, ctx);
    }

    @Override
    public MouseAdapter createDragHandler(MouseContext context) {
        return InputHandlers.createDragHandler(this, context);
    }

    @Override
    public MouseAdapter createWheelHandler(MouseContext context) {
        return InputHandlers.createWheelHandler(this, context);
    }

    @Override
    public KeyAdapter createKeyPressHandler(KeyContext context) {
        return InputHandlers.createKeyPressHandler(this, context);
    }

    @Override
    public KeyAdapter createKeyPressHandlerFor(KeyTarget target, KeyContext context) {
        return InputHandlers.createKeyPressHandlerFor(this, target, context);
    }

    @Override
    public KeyAdapter createKeyReleaseHandler(KeyContext context) {
        return InputHandlers.createKeyReleaseHandler(this, context);
    }

    @Override
    public KeyAdapter createKeyReleaseHandlerFor(KeyTarget target, KeyContext context) {
        return InputHandlers.createKeyReleaseHandlerFor(this, target, context);
    }

    @Override
    public KeyAdapter createKeyTypeHandler(KeyContext context) {
        return InputHandlers.createKeyTypeHandler(this, context);
    }

    @Override
    public KeyAdapter createKeyTypeHandlerFor(KeyTarget target, KeyContext context) {
        return InputHandlers.createKeyTypeHandlerFor(this, target, context);
    }

    /**
     * Focus adapters take a FocusHandler rather than a context object, but are forwarded the same
     * way.
     */
    @Override
    public FocusAdapter createFocusGainedHandler(FocusHandler context) {
        return InputHandlers.createFocusGainedHandler(this, context);
    }

    @Override
    public FocusAdapter createFocusLostHandler(FocusHandler context) {
        return InputHandlers.createFocusLostHandler(this, context);
    }

    /**
     * These message methods go to LanguageSupport: writeFormatted maps to bind, writeAll to
     * bindAll, writeFormattedLine to rebind, clear to unbindAll, and isOpen reports isBound.
     */
    @Override
    public void writeFormatted(String binding, Object[] args) {
        LanguageSupport.bind(this, binding, args);
    }

    @Override
    public void writeAll(Object[] args) {
        LanguageSupport.bindAll(this, args);
    }

    @Override
    public void writeFormattedLine(String binding, Object[] args) {
        LanguageSupport.rebind(this, binding, args);
    }

    @Override
    public void clear() {
        LanguageSupport.unbindAll(this);
    }

    @Override
    public boolean isOpen() {
        return LanguageSupport.isBound(this);
    }

    /**
     * setHandler and close form a pair: one registers the action handler with LanguageSupport, and
     * the other calls clearActionHandler.
     */
    @Override
    public void setHandler(ComponentActionHandler handler) {
        LanguageSupport.setActionHandler(this, handler);
    }

    @Override
    public void close() {
        LanguageSupport.clearActionHandler(this);
    }

    /**
     * Every settings method from here through registerConverter calls a
     * SettingsSupport.writeSetting overload, with the pane first and the rest in the order
     * received. Java picks the overload from declared parameter types at compile time. So putValue
     * given a String still reaches the Object overload, not the String one that addAlias uses.
     */
    @Override
    public void removeEntry(String e) {
        SettingsSupport.writeSetting(this, e);
    }

    @Override
    public void addType(String binding, Class payloadType) {
        SettingsSupport.writeSetting(this, binding, payloadType);
    }

    @Override
    public void putValue(String binding, Object value) {
        SettingsSupport.writeSetting(this, binding, value);
    }

    @Override
    public void addAlias(String binding, String elementName) {
        SettingsSupport.writeSetting(this, binding, elementName);
    }

    @Override
    public void addAliasType(String binding, String elementName, Class payloadType) {
        SettingsSupport.writeSetting(this, binding, elementName, payloadType);
    }

    @Override
    public void putAliasValue(String binding, String elementName, Object value) {
        SettingsSupport.writeSetting(this, binding, elementName, value);
    }

    @Override
    public void putBooleanOptions(String binding, boolean bidirectional, boolean debug) {
        SettingsSupport.writeSetting(this, binding, bidirectional, debug);
    }

    @Override
    public void addTypeOptions(String binding, Class payloadType, boolean bidirectional, boolean debug) {
        SettingsSupport.writeSetting(this, binding, payloadType, bidirectional, debug);
    }

    @Override
    public void putValueOptions(String binding, Object value, boolean bidirectional, boolean debug) {
        SettingsSupport.writeSetting(this, binding, value, bidirectional, debug);
    }

    @Override
    public void addAliasTypeOptions(String binding, String elementName, Class payloadType, boolean bidirectional, boolean debug) {
        SettingsSupport.writeSetting(this, binding, elementName, payloadType, bidirectional, debug);
    }

    @Override
    public void putAliasValueOptions(String binding, String elementName, Object value, boolean bidirectional, boolean debug) {
        SettingsSupport.writeSetting(this, binding, elementName, value, bidirectional, debug);
    }

    @Override
    public void registerConverter(ComponentBinding actionBinding) {
        SettingsSupport.writeSetting(this, actionBinding);
    }

    /**
     * clearAll, flush and finish call openSettings, flushSettings and closeSettings on
     * SettingsSupport respectively.
     */
    @Override
    public void clearAll() {
        SettingsSupport.openSettings(this);
    }

    @Override
    public void flush() {
        SettingsSupport.flushSettings(this);
    }

    @Override
    public void finish() {
        SettingsSupport.closeSettings(this);
    }

    /**
     * Each fluent setter casts WindowUtils' return value to this type, so the cast succeeds only
     * when WindowUtils returns an ExtendedEditorPane. The matching getters read the stored hints
     * back through WindowUtils.
     */
    public ExtendedEditorPane center() {
        return (ExtendedEditorPane) WindowUtils.center(this);
    }

    public ExtendedEditorPane setCentered(boolean centered) {
        return (ExtendedEditorPane) WindowUtils.setCentered(this, centered);
    }

    @Override
    public boolean isCentered() {
        return WindowUtils.isCentered(this);
    }

    public ExtendedEditorPane fillWidth() {
        return (ExtendedEditorPane) WindowUtils.fillWidth(this);
    }

    public ExtendedEditorPane setFillWidth(boolean specialEntity) {
        return (ExtendedEditorPane) WindowUtils.setFillWidth(this, specialEntity);
    }

    @Override
    public boolean isFillWidth() {
        return WindowUtils.isFillWidth(this);
    }

    public ExtendedEditorPane fillHeight() {
        return (ExtendedEditorPane) WindowUtils.fillHeight(this);
    }

    public ExtendedEditorPane setFillHeight(boolean bEscapeSlash) {
        return (ExtendedEditorPane) WindowUtils.setFillHeight(this, bEscapeSlash);
    }

    @Override
    public boolean isFillHeight() {
        return WindowUtils.isFillHeight(this);
    }

    /**
     * Both flags go to WindowUtils in one call, in the order received.
     */
    public ExtendedEditorPane setFill(boolean escapeNewLine, boolean bEscapeSlash) {
        return (ExtendedEditorPane) WindowUtils.setFill(this, escapeNewLine, bEscapeSlash);
    }

    public ExtendedEditorPane setPadding(int tabWidth) {
        return (ExtendedEditorPane) WindowUtils.setPadding(this, tabWidth);
    }

    public ExtendedEditorPane setGap(int tabWidth) {
        return (ExtendedEditorPane) WindowUtils.setGap(this, tabWidth);
    }

    public ExtendedEditorPane setColumnCount(int tabWidth) {
        return (ExtendedEditorPane) WindowUtils.setColumnCount(this, tabWidth);
    }

    @Override
    public int getColumnCount() {
        return WindowUtils.getColumnCount(this);
    }

    /**
     * The count goes first, followed by the two flags in their declared order.
     */
    public ExtendedEditorPane setColumnLayout(int tabWidth, boolean bEscapeSlash, boolean escapeNewLine) {
        return (ExtendedEditorPane) WindowUtils.setColumnLayout(this, tabWidth, bEscapeSlash, escapeNewLine);
    }

    /**
     * The two ints reach WindowUtils.setSpan in the order given.
     */
    public ExtendedEditorPane setSpan(int tabWidth, int preserveSpaces) {
        return (ExtendedEditorPane) WindowUtils.setSpan(this, tabWidth, preserveSpaces);
    }

    public ExtendedEditorPane setConstraints(String content) {
        return (ExtendedEditorPane) WindowUtils.setConstraints(this, content);
    }

    @Override
    public String getConstraints() {
        return WindowUtils.getConstraints(this);
    }

    /**
     * The Component-returning methods let callers typed against the interfaces chain calls. Each
     * goes through the matching fluent setter, and the setter's result comes back typed as
     * Component.
     */
    @Override
    public Component setComponentConstraints(String content) {
        return setConstraints(content);
    }

    /**
     * Arguments keep their positions even though the names differ: the first int, named
     * preserveSpaces here, becomes setSpan's first parameter, named tabWidth there;
     * setComponentSpan(2, 3) calls setSpan(2, 3).
     */
    @Override
    public Component setComponentSpan(int preserveSpaces, int tabWidth) {
        return setSpan(preserveSpaces, tabWidth);
    }

    @Override
    public Component setComponentColumnLayout(int tabWidth, boolean bEscapeSlash, boolean escapeNewLine) {
        return setColumnLayout(tabWidth, bEscapeSlash, escapeNewLine);
    }

    @Override
    public Component setComponentColumnCount(int tabWidth) {
        return setColumnCount(tabWidth);
    }

    @Override
    public Component setComponentGap(int tabWidth) {
        return setGap(tabWidth);
    }

    @Override
    public Component setComponentPadding(int tabWidth) {
        return setPadding(tabWidth);
    }

    @Override
    public Component setComponentFill(boolean escapeNewLine, boolean bEscapeSlash) {
        return setFill(escapeNewLine, bEscapeSlash);
    }

    @Override
    public Component setComponentFillHeight(boolean bEscapeSlash) {
        return setFillHeight(bEscapeSlash);
    }

    /**
     * fillComponentHeight and fillComponentWidth take no flag; they call fillHeight and fillWidth,
     * not the boolean setters.
     */
    @Override
    public Component fillComponentHeight() {
        return fillHeight();
    }

    @Override
    public Component setComponentFillWidth(boolean specialEntity) {
        return setFillWidth(specialEntity);
    }

    @Override
    public Component fillComponentWidth() {
        return fillWidth();
    }

    @Override
    public Component setComponentCentered(boolean bEscapeSlash) {
        return setCentered(bEscapeSlash);
    }

    /**
     * centerComponent returns center(), while setComponentCentered routes its flag through
     * setCentered.
     */
    @Override
    public Component centerComponent() {
        return center();
    }
}
