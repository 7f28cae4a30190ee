package com.c;

import com.BorderPainter;
import com.LookDefaults;
import com.WindowUtils;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicDesktopPaneUI;

/**
 * DesktopUI is an UI delegate class for the <code>JDesktopPane</code> Swing component.
 */
public class DesktopUI extends BasicDesktopPaneUI {

    private static final String propertyKey;

    static {
        // Decodes the property key
        char[] data = "".toCharArray();
        int length = data.length;
        int index = 0;

        do {
            int mask;
            switch (index % 7) {
            case 0:
                mask = 63;
                break;
            case 1:
                mask = 32;
                break;
            case 2:
                mask = 109;
                break;
            case 3:
                mask = 116;
                break;
            case 4:
                mask = 56;
                break;
            case 5:
                mask = 15;
                break;
            default:
                mask = 107;
                break;
            }
            data[index] = (char) (data[index] ^ (69 ^ mask));
            index++;
        } while (index < length);

        propertyKey = new String(data).intern();
    }

    /**
     * Creates the UI instance.
     * 
     * @param component The component for which this UI object will be created
     * 
     * @return The DesktopUI
     */
    public static ComponentUI createUI(JComponent component) {
        return new DesktopUI();
    }

    /**
     * Performs the installation of the UI delegate in the given component.
     * 
     * @param component The component this UI will be installed into
     */
    @Override
    public void installUI(JComponent component) {
        super.installUI(component);
        WindowUtils.install(component);

        LookAndFeel.installProperty(component, propertyKey, Boolean.TRUE);
        component.setBorder(BorderPainter.createBorder(0, 0, 0, 0));
        component.setBackground(LookDefaults.desktopBackground);
    }
}
