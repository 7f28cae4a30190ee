/*
 * Each action event raises the glow alpha by 0.075. While StyledButton.getGuards is null, the
 * alpha is clamped at 1.0, the hover helper stops, the glow colour is refreshed, and only enabled
 * components are repainted.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

class ZoomAction implements ActionListener {
    final GlowMouseListener view;

    ZoomAction(GlowMouseListener view) {
        this.view = view;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        int[] guards = StyledButton.getGuards();

        view.fade.glowAlpha += 0.075f;
        if(guards == null) {
            // Starting from 0, thirteen steps reach 0.975, and the fourteenth reaches 1.05 and is
            // clamped to 1.0, which stops the helper.
            if(view.fade.glowAlpha >= 1.0f) {
                view.fade.glowAlpha = 1.0f;
                view.fade.hoverHelper.stop();
            }
            GradientButtonUI.refreshGlowColor(view.fade);

            JComponent x = view.component;
            if(guards == null) {
                boolean en = x.isEnabled();
                // A disabled component is not repainted, even though its alpha and colour have
                // already been updated.
                if(!en) return;
            }
        } else if(view.fade.glowAlpha == 1.0f) {
            // nothing to repaint once the fade has exactly completed
            return;
        }
        JComponent w = view.component;
        w.repaint();
    }
}
