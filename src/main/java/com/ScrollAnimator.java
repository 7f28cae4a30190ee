/*
 * Runs on its own thread and moves a scroll bar toward a target in shrinking steps. It registers
 * itself with WindowUtils as the current animator, posts each new value to the event dispatch
 * thread through SetScrollValueTask, and sleeps 25 ms between steps.
 */
package com;

import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

class ScrollAnimator implements Runnable
{
    ScrollAnimator(JScrollBar bar,
        int target,
        int step)
    {
        this.bar = bar;
        this.target = target;
        this.step = step;
    }

    @Override
    public void run()
    {
        final String marker = SwingHelper.getMode();
        WindowUtils.setThread(Thread.currentThread());

        // The value is read once at the start; after that it is advanced locally and never read
        // back from the bar.
        int value = bar.getValue();
        while (value != target)
        {
            final Thread animatorThread = WindowUtils.getThread();
            /*
             * If another thread is registered as animator, this one
             * interrupts itself.
             */
            if (marker != null)
                animatorThread.interrupt();
            else if (animatorThread != Thread.currentThread())
                Thread.currentThread().interrupt();

            if (marker == null ?
                value != target :
                true)
            {
                // Without a marker, each move is a quarter of the remaining distance, at least 1,
                // scaled by step. Going from 0 to 100 with step 1 gives 25, 43, 57, 67, 75 and so
                // on, then single steps once fewer than 8 remain.
                value += marker == null ?
                    step * Math.max(Math.abs(value - target) / 4, 1) :
                    target;

                SwingUtilities.invokeLater(
                    new SetScrollValueTask(this, value));

                /*
                 * Stop when the scroll bar's limit in the step's
                 * direction is reached.
                 */
                if (marker == null &&
                        (step < 0 ?
                            value == bar.getMinimum() :
                            step > 0 && value == bar.getMaximum()))
                    return;
            }

            ThreadUtils.sleep(delayMillis);

            if (marker != null)
                break;
        }
    }

    final JScrollBar bar;
    final int target;
    final int step;

    private static final long delayMillis = 25L;
}
