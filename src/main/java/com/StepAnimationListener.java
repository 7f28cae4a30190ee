/*
 * On each action event, moves panel.current by step toward target and revalidates the content.
 * Once current is no longer below target, it is set to target and the animation finishes. A
 * nonzero guard value finishes the animation at once.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepAnimationListener implements ActionListener {
    final AnimatedPanel panel;

    StepAnimationListener(AnimatedPanel animatedpanel) {
        panel = animatedpanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        int guard = LayoutBase.getGuardValue();
        if (guard == 0) {
            // Example: with current 0, step 30 and target 100, the ticks give 30, 60, 90 and 120,
            // and the next tick sets 100 and finishes.
            if (panel.current < panel.target) {
                panel.current += panel.step;
                panel.content.revalidate();
                return;
            }
            panel.current = panel.target;
        }
        panel.animation.finish();
    }
}
