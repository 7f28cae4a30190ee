/*
 * Stacks components top to bottom in the order held in its own components list, not the
 * container's, each at the full inner width and its preferred height. An optional per-component
 * offset in offsets shifts one component's y without moving those after it. addComponentImpl,
 * removeComponentImpl and insertComponent maintain the list, and preferredLayoutSize sums
 * preferred heights over that same list.
 */
package com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OffsetStackLayout extends LayoutBase
{
	protected List components;
	protected Map offsets;

	public List getComponents()
	{
		return( components );
	}

	public void setOffset( Component comp, Integer offset )
	{
		// Offsets live in a HashMap keyed by component, and removeComponentImpl does not drop
		// them; storing null removes the shift.
		offsets.put( comp, offset );
	}

	public Integer getOffset( Component comp )
	{
		return( ( Integer )offsets.get( comp ) );
	}

	public int indexOfComponent( Component comp )
	{
		return( components.indexOf( comp ) );
	}

	public Component getComponent( int index )
	{
		return( ( Component )components.get( index ) );
	}

	public OffsetStackLayout()
	{
		components = new ArrayList();
		offsets = new HashMap();
	}

	@Override
	public void addComponentImpl( Component comp, Object constraints )
	{
		components.add( comp );
	}

	@Override
	public void removeComponentImpl( Component comp )
	{
		components.remove( comp );
	}

	public void insertComponent( int indx, Component comp )
	{
		components.add( indx, comp );
	}

	@Override
	public Dimension preferredLayoutSize( Container container )
	{
		Insets insets = container.getInsets();
		int width = insets.left + insets.right;
		int flag = LayoutBase.skipFlag();
		int height = insets.top + insets.bottom;

		for( Component comp : ( List<Component> )components )
		{
			Dimension compSize = comp.getPreferredSize();
			// A nonzero flag returns the first component's preferred size as it is, without
			// insets.
			if( flag != 0 )
			{
				return( compSize );
			}

			width = Math.max( width, insets.left + compSize.width + insets.right );
			height += compSize.height;
		}

		return( new Dimension( width, height ) );
	}

	@Override
	public void layoutContainer( Container container )
	{
		int flag = LayoutBase.skipFlag();
		Insets insets = container.getInsets();
		int y = insets.top;

		for( Component comp : ( List<Component> )components )
		{
			Dimension prefSize = comp.getPreferredSize();
			Integer offset = ( Integer )offsets.get( comp );
			// Example: running y 30 and offset -5 place the component at 25, but y still advances
			// by the component's own height, so the next component starts at 30 plus that height.
			int myY = ( offset == null ? y : y + offset.intValue() );
			int myW = container.getWidth() - insets.left - insets.right;
			comp.setBounds( insets.left, myY, myW, prefSize.height );
			y += prefSize.height;

			if( flag != 0 ) break;
		}
	}

}
