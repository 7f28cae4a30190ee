/*
 * Bridges a zoom source and a zoom view: on resize events of the view's component it reads the
 * source's zoom value as a double and passes it to the view.
 */
package com;

import com.ui.DockSplitPane;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/** Applies the zoom level once the view has a size, then stops listening. */
class ZoomOnResizeListener extends ComponentAdapter
{
    final ZoomSource zoomLevel;
    
    final ZoomView mapView;
	final SplitLayoutPanel owner;
    
    ZoomOnResizeListener(SplitLayoutPanel owner, final ZoomView mapView, final ZoomSource newZoomLevel)
    {

        this.owner = owner;
		this.mapView = mapView;
        zoomLevel = newZoomLevel;
    }

    @Override
    public void componentResized(ComponentEvent e)
    {

        DockSplitPane view = mapView.getViewComponent();

        // Either dimension above zero suffices; otherwise the listener stays registered for the
        // next resize.
        if(view.getWidth() > 0 ||
           view.getHeight() > 0)
        {
            mapView.zoomTo(zoomLevel.getZoomValue().doubleValue());
        }
        else
        {
            return;
        }

        view.removeComponentListener(this);
    }
}
