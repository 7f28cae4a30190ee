package com;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.Timer;

/** A panel that opens its content step by step, growing to the content's height. */
class AnimatedPanel extends JPanel {
    final JComponent content;
    int current;
    int target;
    final int step;
    final Animation animation = new Animation();

    AnimatedPanel(JComponent content, int step) {
        super(new BorderLayout());
        this.content = content;
        this.step = step;
        add(content, BorderLayout.CENTER);
    }

    void open() {
        current = 0;
        target = content.getPreferredSize().height;
        animation.timer.start();
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension size = super.getPreferredSize();
        return new Dimension(size.width, Math.min(current, size.height));
    }

    final class Animation {
        final Timer timer = new Timer(20, new StepAnimationListener(AnimatedPanel.this));

        void finish() {
            timer.stop();
            revalidate();
        }
    }
}
