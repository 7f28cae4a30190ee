/*
 * Draws search-match markers on the slider track of a TerminalWidget. Each result's start x is
 * scaled by the slider's value range into a track offset, and a bar at least 2 pixels high is
 * filled there.
 */
package com;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.Iterator;

import com.painter.TrackPainter;

class MarkerPainter extends TrackPainter {
    final TerminalWidget owner;

    MarkerPainter(TerminalWidget owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected void paintMarkers(Graphics2D g, Rectangle bounds) {
        try {
            // A value of 0 stops the loop after the first marker is drawn.
            int currentMarker = TerminalWidget.currentMarker();
            MatchNavigator matches = owner.search.getEngine();

            if (matches != null) {
                // Example: a track height of 200 and a range of 100 give a marker height of max(2,
                // 2) = 2. A range of zero makes the integer division throw ArithmeticException.
                int rangeSize = owner.slider.getModel().getMaximum() - owner.slider.getModel().getMinimum();
                int markerHeight = Math.max(2, trackBounds.height / rangeSize);

                // The marker colour is read reflectively from a static field resolved by
                // StringDecoder.getField.
                g.setColor((Color) StringDecoder.getField(267150274335408220L).get(null));

                Iterator iterator = matches.getResults().iterator();
                while (iterator.hasNext()) {
                    TextFragment fragment = (TextFragment) iterator.next();
                    // Multiplying before dividing keeps precision in integer arithmetic. Example:
                    // start 50 with height 200 and range 100 gives offset 100.
                    int markerPosition = trackBounds.height * fragment.getStart().x / rangeSize;
                    g.fillRect(trackBounds.x, trackBounds.y + markerPosition, trackBounds.width, markerHeight);
                    if (currentMarker == 0) {
                        return;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable propagates unchanged, including checked ones, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, which lets a checked exception leave a method that
        // does not declare it.
        throw (T) thrown;
    }
}
