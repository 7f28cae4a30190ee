package com;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;

public class ExtendedEditorPane extends JEditorPane implements Provider, InputHandlerFactory, MessageSink, SettingsWriter, FluentComponent {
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

    public void clearText() {
        setText("");
    }

    public EditorPaneUI getEditorUI() {
        return (EditorPaneUI) getUI();
    }

    @Override
    public void updateUI() {
        boolean flag = FlowFlags.isEnabled();
        if (!flag && getUI() != null && getUI() instanceof EditorPaneUI) {
            // an editor UI is already installed, so it is kept
            setUI(getUI());
            invalidate();
            return;
        }
        try {
            setUI((EditorPaneUI) ReflectUtil.newInstance(ComponentKeys.EDITOR_PANE_UI, new Object[0]));
        } catch (Throwable e) {
            ErrorReporter.report(this, e);
            setUI(new EditorPaneUI());
            if (flag) {
                setUI(getUI());
            }
        }
        invalidate();
    }

    @Override
    public Layout createLayout(LayoutSpec reporter) {
        return InputHandlers.createLayout(this, reporter);
    }

    @Override
    public MouseAdapter onMouseClick(MouseContext context) {
        return InputHandlers.mouseClick(this, context);
    }

    @Override
    public MouseAdapter onDragStart(DragContext dc, MouseContext ctx) {
        return InputHandlers.dragStart(this, dc, ctx);
    }

    @Override
    public MouseAdapter onMousePress(MouseContext context) {
        return InputHandlers.mousePress(this, context);
    }

    @Override
    public MouseAdapter onMouseRelease(MouseContext context) {
        return InputHandlers.mouseRelease(this, context);
    }

    @Override
    public MouseAdapter onMouseEnter(MouseContext context) {
        return InputHandlers.mouseEnter(this, context);
    }

    @Override
    public MouseAdapter onDrag(DragContext dctx, MouseContext mctx) {
        return InputHandlers.drag(this, dctx, mctx);
    }

    @Override
    public MouseAdapter onMouseExit(MouseContext context) {
        return InputHandlers.mouseExit(this, context);
    }

    @Override
    public MouseAdapter onDragEnd(DragContext dc, MouseContext ctx) {
        return InputHandlers.dragEnd(this, dc, ctx);
    }

    @Override
    public MouseAdapter onMouseMove(MouseContext context) {
        return InputHandlers.mouseMove(this, context);
    }

    @Override
    public MouseAdapter onMouseWheel(MouseContext context) {
        return InputHandlers.mouseWheel(this, context);
    }

    @Override
    public KeyAdapter onKeyPress(KeyContext context) {
        return InputHandlers.keyPress(this, context);
    }

    @Override
    public KeyAdapter onTargetKeyPress(KeyTarget target, KeyContext context) {
        return InputHandlers.targetKeyPress(this, target, context);
    }

    @Override
    public KeyAdapter onKeyRelease(KeyContext context) {
        return InputHandlers.keyRelease(this, context);
    }

    @Override
    public KeyAdapter onTargetKeyRelease(KeyTarget target, KeyContext context) {
        return InputHandlers.targetKeyRelease(this, target, context);
    }

    @Override
    public KeyAdapter onKeyType(KeyContext context) {
        return InputHandlers.keyType(this, context);
    }

    @Override
    public KeyAdapter onTargetKeyType(KeyTarget target, KeyContext context) {
        return InputHandlers.targetKeyType(this, target, context);
    }

    @Override
    public FocusAdapter onFocusGained(FocusHandler context) {
        return InputHandlers.focusGained(this, context);
    }

    @Override
    public FocusAdapter onFocusLost(FocusHandler context) {
        return InputHandlers.focusLost(this, context);
    }

    @Override
    public void bind(String binding, Object[] args) {
        ComponentRegistry.bind(this, binding, args);
    }

    @Override
    public void bindAll(Object[] args) {
        ComponentRegistry.bindAll(this, args);
    }

    @Override
    public void rebind(String binding, Object[] args) {
        ComponentRegistry.rebind(this, binding, args);
    }

    @Override
    public void unbindAll() {
        ComponentRegistry.unbindAll(this);
    }

    @Override
    public boolean isBound() {
        return ComponentRegistry.isBound(this);
    }

    @Override
    public void setActionHandler(ComponentActionHandler handler) {
        ComponentRegistry.setActionHandler(this, handler);
    }

    @Override
    public void clearActionHandler() {
        ComponentRegistry.clearActionHandler(this);
    }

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

    public ExtendedEditorPane setColumnLayout(int tabWidth, boolean bEscapeSlash, boolean escapeNewLine) {
        return (ExtendedEditorPane) WindowUtils.setColumnLayout(this, tabWidth, bEscapeSlash, escapeNewLine);
    }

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

    @Override
    public Component setComponentConstraints(String content) {
        return setConstraints(content);
    }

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

    @Override
    public Component centerComponent() {
        return center();
    }
}
