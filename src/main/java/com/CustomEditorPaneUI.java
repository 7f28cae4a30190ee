/*
 * Swing UI delegate for editor panes that sets fixed colours, margin and focusability at install
 * time and wraps painting with rendering hints. createUI hands each component a fresh delegate,
 * and installUI runs the base installation before applying its own look. Painting gets a Graphics
 * from a reflectively resolved static method, applies hints to it, paints through the superclass
 * and restores the saved hints. The property key used during install is built once in the static
 * initializer.
 */
package com;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicEditorPaneUI;
import javax.swing.text.JTextComponent;

public class CustomEditorPaneUI extends EditorPaneUI {
    public static ComponentUI createUI(JComponent c) {
        return new CustomEditorPaneUI();
    }
    @Override
    public void installUI(JComponent c) {
    	// Runs first so that the settings below replace whatever the base installation chose.
    	super.installUI(c);
        JTextComponent comp = getComponent();
    	WindowUtils.installDefaults(comp);
    	// Sets the property only if it has not already been set explicitly on the component.
    	LookAndFeel.installProperty(comp, propertyKey, Boolean.TRUE);
        comp.setMargin(new Insets(2,2,2,2));
        comp.setFocusable(true);
        comp.setBackground(Color.WHITE);
        comp.setSelectionColor(LookDefaults.SELECTION_COLOR);
        comp.setForeground(Color.BLACK);
        comp.setSelectedTextColor(Color.BLACK);
        comp.setCaretColor(Color.GRAY);
    }
    @Override		
    protected void paintSafely(Graphics g) {
        try {
            // The graphics to paint on come from a reflectively resolved static call
            Object[] args = StringDecoder.packArguments(getComponent(), g);
            Method method = StringDecoder.resolveMethod(135169693674870498L);
            Graphics target;
            try {
                // A null receiver means the resolved method must be static, and its result must be
                // a Graphics2D for the cast below.
                target = (Graphics) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that callers see the exception the method
                // itself threw.
                throw e.getTargetException();
            }
            Graphics2D g2 = (Graphics2D) target;
            Map data = WindowUtils.applyRenderingHints(g2);
            super.paintSafely(target);
            WindowUtils.restoreRenderingHints(g2, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable passes out unchanged; the RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

	private static final String propertyKey;

    static {
        // Decodes the key used by installUI
        char[] chars = "".toCharArray();
        int i = 0;
        do {
            int key;
            // Keys repeat every seven characters, so index 8 uses the case 1 key, the same as
            // index 1.
            switch (i % 7) {
                case 0:
                    key = 123;
                    break;
                case 1:
                    key = 61;
                    break;
                case 2:
                    key = 47;
                    break;
                case 3:
                    key = 8;
                    break;
                case 4:
                    key = 12;
                    break;
                case 5:
                    key = 97;
                    break;
                default:
                    key = 78;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (87 ^ key));
            i++;
        } while (i < chars.length);
        propertyKey = new String(chars).intern();
    }

}
