/*
 * Timer callback that steps a panel's alpha toward fully opaque or fully transparent, depending on
 * its fade direction. It repaints after each step and stops the timer once the end value is
 * reached.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OverlayFadeTimerListener implements ActionListener {
    final BoundsOwner panel;

    OverlayFadeTimerListener(BoundsOwner boundsOwner) {
        this.panel = boundsOwner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // 检查当前淡入淡出状态
        if (panel.fadeDirection.equals(FadeDirection.fadeIn)) {
            // 更新 alpha 值
            if (panel.alpha < 1.0f) {
                // Each step is capped at 1.0. From 0.0, nine steps reach about 0.9375, the tenth
                // is clamped to 1.0, and the next tick stops the timer.
                panel.alpha = Math.min(panel.alpha + 0.10416667F, 1.0f);
                panel.repaint();
            } else {
                panel.fadeTimer.stop();
            }
        } else if (panel.fadeDirection.equals(FadeDirection.fadeOut)) {
            // 检查当前透明度值
            if (panel.alpha > 0.0f) {
                panel.alpha = Math.max(panel.alpha - 0.10416667F, 0.0f);
                panel.repaint();
            } else {
                // 如果完全透明，结束淡出并停止定时器
                panel.finishFadeOut();
                // finishFadeOut runs on the tick after alpha first reaches 0, before the timer
                // stops.
                panel.fadeTimer.stop();
            }
        }
    }
}
