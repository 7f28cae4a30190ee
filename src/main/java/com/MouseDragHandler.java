/*
 * Lets a user reorder rows by dragging a row panel up or down. A press records the pointer's
 * screen Y and sets the panel's expanded flag. Each drag shifts the panel by the pointer's travel
 * through the row layout's offset. A release picks a new slot from the rows' centre points, moves
 * the panel there and fires a row-moved event. Drag and release depend on the press, since they
 * read dragStartY and the expanded flag.
 */
package com;

import java.awt.Component;
import java.awt.MouseInfo;
import java.awt.PointerInfo;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;

import javax.swing.SwingUtilities;

class MouseDragHandler extends MouseAdapter
{
	final ListRowPanel panel;
	final KeyNavigator layout;
	private int dragStartY;
	
	MouseDragHandler(ListRowPanel panel, KeyNavigator keyNavigator)
	{
		this.panel = panel;
		this.layout = keyNavigator;
	}
	
	@Override
	public void mousePressed(MouseEvent mouseEvent)
	{
		int[] flags = FlowState.current();
		boolean allowed = LayoutHelpers.isFocused(panel);
		if(flags != null)
        {
			if(!allowed)
            {
				panel.transferFocus();
			}
			allowed = panel.model.isEnabled();
        }
		
		if(flags != null)
		{
			if(!allowed)
			{
				return;
			}
			allowed = SwingUtilities.isLeftMouseButton(mouseEvent);
		}
		
		if(flags != null)
		{
			if(!allowed)
			{
				return;
			}
			ListRowPanel.setExpanded(panel, true);
		}
		
		// Screen coordinates are used because the panel itself moves while it is dragged, so its
		// own event coordinates would drift.
		dragStartY = getPointerY();
		// Z-order 0 paints the dragged panel above the siblings it slides over.
		KeyNavigator.getContainer(panel.model).setComponentZOrder(panel, 0);
    }

    @Override
    public void mouseDragged(MouseEvent mouseEvent)
    {
		int[] flags = FlowState.current();
		if(flags != null)
        {
			if(!ListRowPanel.expandedOf(panel))
			{
				return;
			}
			// The offset is the total pointer travel since the press, not the step since the last
			// event.
			panel.model.getRowLayout().setOffset(panel, getPointerY() - dragStartY);
		}
		panel.revalidate();
	}
	
	@Override
	public void mouseReleased(MouseEvent mouseEvent)
	{
		int[] flags = FlowState.current();
		ListRowPanel row = panel;
		OffsetStackLayout m = panel.model.getRowLayout();
		boolean allowed = SwingUtilities.isLeftMouseButton(mouseEvent);
		if(flags != null)
		{
			if(!allowed)
			{
				return;
			}
			allowed = ListRowPanel.expandedOf(panel);
		}
		
		int indexOfComponent;
		if(flags != null)
		{
			if(!allowed)
			{
				return;
			}
			ListRowPanel.setExpanded(panel, false);
			int delta = getPointerY() - dragStartY;
			// A release with no vertical movement, or with one row at most, only clears the offset
			// and keeps the order.
			if(delta == 0 || m.getComponents().size() <= 1)
			{
				m.setOffset(row, null);
				row.revalidate();
				return;
			}
			indexOfComponent = m.indexOfComponent(row);
		}
		else if(allowed)
		{
			indexOfComponent = m.getComponents().size();
		}
		else
		{
			m.setOffset(row, null);
			indexOfComponent = m.indexOfComponent(row);
		}
		
		int centerY = getCenterY(row);
		int i = 0;
		Iterator it = m.getComponents().iterator();
		if(flags != null)
		{
			while(it.hasNext())
			{
				Component component = (Component) it.next();
				if(component != row && centerY > getCenterY(component))
				{
					// Ends as one past the last row, in iteration order, whose centre lies above
					// the dragged row's centre; for example, dropping below the row at index 3
					// gives 4.
					i = m.indexOfComponent(component) + 1;
				}
			}
			
			// Taking the row out shifts later rows up by one, so a target past the old index drops
			// by one: moving index 1 below index 3 gives 4, then 3.
			if(i > indexOfComponent)
			{
				i--;
			}
			m.setOffset(row, null);
		}
		else if(it.hasNext())
		{
			it.next();
			KeyNavigator.fireRowMoved(panel.model, row.getChildPanel(), indexOfComponent, i);
			row.revalidate();
			return;
		}
		
		if(i != indexOfComponent)
		{
			// The row is taken out and reinserted at the new slot, and the rows are refreshed
			// before the old and new indices are announced.
			m.removeLayoutComponent(row);
			m.insertComponent(i, row);
			KeyNavigator.refreshRows(panel.model);
			KeyNavigator.fireRowMoved(panel.model, row.getChildPanel(), indexOfComponent, i);
		}
		
		row.revalidate();
	}
	
	private int getCenterY(Component component)
	{
		Rectangle bounds = component.getBounds();
		return bounds.y + bounds.height / 2;
	}
	
	private int getPointerY()
	{
		PointerInfo pointerInfo = MouseInfo.getPointerInfo();
		return pointerInfo.getLocation().y;
	}
}
