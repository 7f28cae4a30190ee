/*
 * Wraps a JInternalFrame so that vetoed icon, close and reopen requests go to ErrorReporter
 * instead of reaching the caller. updateUI installs the delegate: it creates one by reflection
 * from ComponentKeys.frameUi, or falls back to a plain DesktopFrameUI. The MessageSink methods
 * each pass this frame to the matching LanguageSupport static method, and the frame keeps no
 * message state of its own.
 */
package com.c;

import com.ComponentActionHandler;
import com.ComponentKeys;
import com.LanguageSupport;
import com.ErrorReporter;
import com.MessageSink;
import com.ReflectUtil;

import java.beans.PropertyVetoException;

import javax.swing.JInternalFrame;

/**
 * A frame window which sits inside a <code>JDesktopPane</code>.
 */
public class DesktopFrame extends JInternalFrame implements MessageSink {

    public DesktopFrame() {
        super();
    }

    public DesktopFrame(String title) {
        super(title);
    }

    public DesktopFrame(String title, boolean resizable) {
        super(title, resizable);
    }

    public DesktopFrame(String title, boolean resizable, boolean closable) {
        super(title, resizable, closable);
    }

    public DesktopFrame(String title, boolean resizable, boolean closable, boolean maximizable) {
        super(title, resizable, closable, maximizable);
    }

    public DesktopFrame(String title, boolean resizable, boolean closable, boolean maximizable,
                        boolean iconifiable) {
        super(title, resizable, closable, maximizable, iconifiable);
    }

    /**
     * Returns the UI.
     * 
     * @return The UI for this frame
     */
    public DesktopFrameUI getFrameUi() {
        // The cast throws ClassCastException if a delegate of another type was set; each branch of
        // updateUI installs a DesktopFrameUI.
        return (DesktopFrameUI) getUI();
    }

    /**
     * Iconifies the frame.
     * 
     * @param iconify iconify
     */
    @Override
    public void setIcon(boolean iconify) {
        try {
            // A veto is reported with this frame and swallowed, so the icon state stays as it was
            // and callers see no exception.
            super.setIcon(iconify);
        } catch (PropertyVetoException pve) {
            ErrorReporter.report(this, pve);
        }
    }

    /**
     * Closes the frame.
     */
    public void closeFrame() {
        try {
            // If a listener vetoes closing, the frame stays open and the veto is only reported.
            setClosed(true);
        } catch (PropertyVetoException pve) {
            ErrorReporter.report(this, pve);
        }
    }

    /**
     * Shows the frame.
     */
    public void restoreFrame() {
        try {
            // The frame is reopened before it is shown, so a veto on reopening skips setVisible.
            setClosed(false);
            setVisible(true);
        } catch (PropertyVetoException pve) {
            ErrorReporter.report(this, pve);
        }
    }

    /**
     * Overrides <code>JComponent.updateUI</code> .
     */
    @Override
    public void updateUI() {
        int[] flags = TitlePane.flags();

        // With null flags and a DesktopFrameUI already present, the same instance is set again;
        // JComponent.setUI uninstalls and reinstalls it rather than building a new one.
        if (flags == null && getUI() instanceof DesktopFrameUI) {
            setUI(getUI());
        } else {
            try {
                // The delegate class comes from the ComponentKeys.frameUi key and gets this frame
                // as its only constructor argument; a wrong type fails the cast here.
                this.setUI((DesktopFrameUI) ReflectUtil.newInstance(ComponentKeys.frameUi, new Object[] {this}));
            } catch (Throwable e) {
                // Any Throwable from creation or the cast leads to a plain DesktopFrameUI.
                ErrorReporter.report(this, e);
                this.setUI(new DesktopFrameUI(this));
                if (flags != null) {
                    // With non-null flags the fallback delegate is installed a second time.
                    setUI(getUI());
                }
            }
        }

        // Marks the layout stale so the next validation lays out the new delegate's components.
        invalidate();
    }

    /////////////////////////////////////////////////////////////////
    // delegated to LanguageSupport
    /////////////////////////////////////////////////////////////////

    @Override
    public void writeFormatted(String message, Object[] args) {
        LanguageSupport.writeFormatted(this, message, args);
    }

    @Override
    public void writeAll(Object[] args) {
        LanguageSupport.writeAll(this, args);
    }

    @Override
    public void writeFormattedLine(String message, Object[] args) {
        LanguageSupport.writeFormattedLine(this, message, args);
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
    public void setHandler(ComponentActionHandler handler) {
        LanguageSupport.setHandler(this, handler);
    }

    @Override
    public void close() {
        LanguageSupport.close(this);
    }

}
