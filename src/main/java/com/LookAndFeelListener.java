/*
 * One-shot UIManager property listener that waits for the watched property to change to a
 * ComponentKeys value. It then sets the default frame and dialog decoration, registers XStream
 * annotations for several model classes, initializes the ComponentKeys managers and builds a
 * throwaway JSpinner. After that setup it removes itself from UIManager; it also removes itself
 * when the property matches but the new value is not ComponentKeys. When
 * SectionedSettingsPanel.getOptions() is non-null, these checks are bypassed: dialog decoration
 * follows whether the property name matched, frame decoration is left alone, and the rest of the
 * setup still runs.
 */
package com;

import com.model.BrushModel;
import com.theme.ThemeModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.UIManager;

class LookAndFeelListener implements PropertyChangeListener {
    final ComponentKeys keys;
    private static final String propertyName;

    static {
        // Decodes the stored property name.
        char[] chars = "".toCharArray();
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 64;
                    break;
                case 1:
                    mask = 100;
                    break;
                case 2:
                    mask = 9;
                    break;
                case 3:
                    mask = 48;
                    break;
                case 4:
                    mask = 66;
                    break;
                case 5:
                    mask = 38;
                    break;
                default:
                    mask = 24;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (62 ^ mask));
            i++;
        } while (i < chars.length);
        propertyName = new String(chars).intern();
    }

    LookAndFeelListener(ComponentKeys keys) {
        this.keys = keys;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        String[] options = SectionedSettingsPanel.getOptions();
        boolean matches = evt.getPropertyName().equals(propertyName);
        // A different property name returns early and leaves the listener registered for later
        // events.
        if (options == null) {
            if (!matches) {
                return;
            }
            matches = evt.getNewValue() instanceof ComponentKeys;
        }
        if (options == null) {
            if (!matches) {
                UIManager.removePropertyChangeListener(this);
                return;
            }
            JFrame.setDefaultLookAndFeelDecorated(ComponentKeys.isFrameDecorated());
            matches = ComponentKeys.isDialogDecorated();
        }
        // Dialog decoration uses the ComponentKeys value here, or the name match when options are
        // present.
        JDialog.setDefaultLookAndFeelDecorated(matches);
        XStreamUtil.processAnnotation(ZoomSource.class);
        XStreamUtil.processAnnotation(com.model.PaintModel.class);
        XStreamUtil.processAnnotation(BrushModel.class);
        XStreamUtil.processAnnotation(Gradient.class);
        XStreamUtil.processAnnotation(GradientStop.class);
        XStreamUtil.processAnnotation(ThemeModel.class);
        ComponentKeys.initializeManagers();
        // The spinner is built only for the side effects of its construction; any Throwable is
        // swallowed so that the listener is still removed.
        try {
            new JSpinner();
        } catch (Throwable th) {
            // Failures while creating the spinner are ignored.
        }
        UIManager.removePropertyChangeListener(this);
    }
}
