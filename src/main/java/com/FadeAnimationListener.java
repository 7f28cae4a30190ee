/*
 * Timer callback that raises a FadingComponent's opacity by its opacityStep on each tick and
 * repaints it, then signals completion and stops the component's timer.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FadeAnimationListener
    implements ActionListener
{

    /**
     * For example, with opacity 0.9 and step 0.25, this tick caps the value at 1.0 and the next
     * tick calls onFadeComplete and stops. A null guard stops the timer at once.
     */
    public void actionPerformed(ActionEvent event)
    {
        if(FadingComponent.getGuard() != null)
        {
            // step the fade until full opacity is reached
            if(target.opacity < 1.0F)
            {
                target.opacity = Math.min(1.0F, target.opacity + target.opacityStep);
                target.revalidate();
                target.repaint();
                return;
            }
            target.opacity = 1.0F;
            target.onFadeComplete();
        }
        target.fadeTimer.stop();
    }


    final FadingComponent target;

    FadeAnimationListener(FadingComponent fadingcomponent)
    {
        target = fadingcomponent;
    }
}
