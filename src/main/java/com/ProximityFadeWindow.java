/*
 * Fades a window's opacity by focus and pointer distance. Gaining focus stops the fader ticker and
 * snaps to the active opacity. Losing focus while showing starts the ticker, which is given this
 * window as its listener, so each tick lands in actionPerformed. Each tick measures how far the
 * pointer is outside the window bounds and maps that gap linearly between active and inactive
 * opacity. Closing the window stops the ticker.
 */
package com;

import com.popup.EventUtil;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.awt.event.WindowListener;

public class ProximityFadeWindow extends EventUtil implements ActionListener, WindowFocusListener, WindowListener {
    
    private float activeOpacity = 0.9f;
    private float inactiveOpacity = 0.3f;
    /**
     * Starts from the distance derived in the static block; the cast keeps only the low 32 bits of
     * that long.
     */
    private int maxDistance = (int)defaultDistance;
    
    /**
     * Last opacity handed to applyOpacity; actionPerformed compares against it so unchanged ticks
     * apply nothing.
     */
    private float currentOpacity = 1;
    private ActionTicker fader = new ActionTicker(title, LookDefaults.FADE_TICKER_SETTING, this);
    
    
    private static final String title;
    private static final long defaultDistance;
    
    
    static {
        // decodes the ticker name
        String s = "";
        // Each character is XORed with the key combined with one of seven constants picked by its
        // position modulo 7. The result is interned and used as the ticker's name.
        int key = 19, i = 0, L = s.length();
        char[] t = s.toCharArray();
        while (i < L)
            switch (i++ % 7) {
                case 0: t[i - 1] ^= key ^ 'm'; break;
                case 1: t[i - 1] ^= key ^ 'p'; break;
                case 2: t[i - 1] ^= key ^ '&'; break;
                case 3: t[i - 1] ^= key ^ ' '; break;
                case 4: t[i - 1] ^= key ^ '0'; break;
                case 5: t[i - 1] ^= key ^ '\t'; break;
                default: t[i - 1] ^= key ^ '*'; break;
            }
        title = new String(t).intern();
        
        // Two long constants XORed together give the default fade distance.
        defaultDistance = 0x61b4c782893f96beL ^ 0x4a4c88a0893f9676L;
        
    }
    

    public ProximityFadeWindow() {
        addWindowFocusListener(this);
        addWindowListener(this);
    }
    

    public float getActiveOpacity() {
        return activeOpacity;
    }


    public void setActiveOpacity(float activeOpacity) {
        this.activeOpacity = activeOpacity;
    }


    public float getInactiveOpacity() {
        return inactiveOpacity;
    }


    public void setInactiveOpacity(float inactiveOpacity) {
        this.inactiveOpacity = inactiveOpacity;
    }


    public int getMaxDistance() {
        return maxDistance;
    }


    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }


    @Override
    public void windowGainedFocus(WindowEvent e) {
        // Stopping first keeps a queued tick from overwriting the active opacity set just below.
        fader.stop();
        currentOpacity = activeOpacity;
        applyCurrentOpacity();
    }


    @Override
    public void windowLostFocus(WindowEvent e) {
        // A window that lost focus because it was hidden does not start fading.
        if (isShowing())
            fader.start();
    }
    

    @Override
    public void windowOpened(WindowEvent e) {}
    

    @Override
    public void windowClosed(WindowEvent e) {
        fader.stop();
    }
    

    @Override
    public void windowClosing(WindowEvent e) {}
    

    @Override
    public void windowIconified(WindowEvent e) {}


    @Override
    public void windowDeiconified(WindowEvent e) {}
    

    @Override
    public void windowActivated(WindowEvent e) {}


    @Override
    public void windowDeactivated(WindowEvent e) {}
    

    // While inactive, the opacity falls from the active toward the inactive value as the pointer moves away from the window.
    @Override
    public void actionPerformed(ActionEvent e) {
        float f = activeOpacity;
        
        if (!isActive()) {
            Point p = MouseInfo.getPointerInfo().getLocation();
            Rectangle r = getBounds();
            

            // The single-pass loop lets the inside-the-window case break out and skip the distance
            // arithmetic.
            do {
                if (r.contains(p)) {
                    f = activeOpacity;
                    break;
                }
                
                int distance = maxDistance;

                // Above or below a corner, the gap is the Euclidean distance to that corner;
                // beside an edge, it is the straight gap to the edge.
                if (p.y < r.y) {
                    if (p.x < r.x)
                        distance -= MathUtil.sqrtRounded(MathUtil.squareInt(r.y - p.y) + MathUtil.squareInt(r.x - p.x));
                    else if (p.x > (r.x + r.width))
                        distance -= MathUtil.sqrtRounded(MathUtil.squareInt(r.y - p.y) + MathUtil.squareInt(p.x - r.x - r.width));
                    else
                        distance -= r.y - p.y;
                }
                else if (p.y > r.y && p.y < (r.y + r.height)) {
                    if (p.x < r.x)
                        distance -= r.x - p.x;
                    else
                        distance -= (p.x - r.x - r.width);
                }
                else if (p.x < r.x)
                    distance -= MathUtil.sqrtRounded(MathUtil.squareInt(p.y - r.y - r.height) + MathUtil.squareInt(r.x - p.x));
                else if (p.x > (r.x + r.width))
                    distance -= MathUtil.sqrtRounded(MathUtil.squareInt(p.y - r.y - r.height) + MathUtil.squareInt(p.x - r.x - r.width));
                else
                    distance -= p.y - r.y - r.height;
                
                // With active 0.9, inactive 0.3 and maxDistance 100, a pointer 40 px left of the
                // window gives distance 60 and f = 0.3 + 0.6 * 0.6 = 0.66. Beyond 100 px, distance
                // clamps to 0 and f is 0.3.
                f = inactiveOpacity + (activeOpacity - inactiveOpacity) * (Math.max(0, distance) / (float)maxDistance);
            } while (false);
        }
        
        // Opacity is applied only on a change, so a still pointer causes no repaint work on each
        // tick.
        if (f != currentOpacity) {
            currentOpacity = f;
            applyCurrentOpacity();
        }
    }
    
    
    private void applyCurrentOpacity() {
        applyOpacity(currentOpacity);
    }

}
