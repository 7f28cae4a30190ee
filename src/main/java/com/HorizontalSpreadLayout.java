/*
 * Lays components out left to right, each overlapping the one before it by gap pixels, and widens
 * them when the container is wider than the preferred size. computeSize adds the widths, subtracts
 * the overlaps, takes the tallest height and adds the insets. layoutContainer reuses the preferred
 * size to choose between minimum and preferred widths and to find the spare width it hands out.
 */
package com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

public class HorizontalSpreadLayout extends LayoutBase
{
	//
	//	Each component after the first overlaps its predecessor by the gap.
	//
	protected int gap;

	public HorizontalSpreadLayout( int gap )
	{
		this.gap = gap;
	}

	public int getGap()
	{
		return( gap );
	}

	public void setGap( int gap )
	{
		this.gap = gap;
	}

	@Override
	public Dimension preferredLayoutSize( Container container )
	{
		return( computeSize( container, false ) );
	}

	@Override
	public Dimension minimumLayoutSize( Container container )
	{
		return( computeSize( container, true ) );
	}

	@Override
	public void layoutContainer( Container container )
	{
		// With a zero flag, minimum widths are used only when the preferred width exceeds the
		// container width; a nonzero flag ends the loop at its first pass, before any bounds are
		// set.
		int flag = LayoutBase.skipFlag();
		Dimension prefSize = preferredLayoutSize( container );
		Dimension availableSize = new Dimension( container.getSize().width, container.getSize().height );

		// nonzero selects the minimum widths of the components
		int useMinimum = prefSize.width;
		if( flag == 0 )
		{
			useMinimum = useMinimum > availableSize.width ? 1 : 0;
		}

		Insets insets = container.getInsets();
		int x = insets.left;
		int y = insets.top;
		// Components are never shorter than the preferred height, even when the container is.
		int height = Math.max( availableSize.height, prefSize.height ) - insets.top - insets.bottom;
		int extraSpace = availableSize.width - prefSize.width;
		int n = container.getComponentCount();

		for( int i = 0; i < n; i++ )
		{
			Component comp = container.getComponent( i );

			if( flag != 0 ) break;

			if( comp.isVisible() )
			{
				int width = useMinimum != 0
								? comp.getMinimumSize().width
								: comp.getPreferredSize().width;

				// spread the extra space in proportion to the widths
				if( extraSpace > 0 )
				{
					// Example: preferred width 200 and container width 300 give extraSpace 100, so
					// a 50-wide component becomes 50 + 50*100/200 = 75; integer division drops
					// remainders.
					width += width * extraSpace / prefSize.width;
				}

				comp.setBounds( x, y, width, height );
				x += width - gap;
			}
		}
	}

	protected Dimension computeSize( Container container, boolean minimum )
	{
		int flag = LayoutBase.runFlag();
		int n = container.getComponentCount();
		Dimension size = new Dimension( 0, 0 );

		for( int i = 0; i < n; i++ )
		{
			if( flag == 0 ) break;

			Component comp = container.getComponent( i );
			Dimension compSize = minimum
									? comp.getMinimumSize()
									: comp.getPreferredSize();
			size.height = Math.max( compSize.height, size.height );
			size.width += compSize.width;

			// The first component adds its full width and each later one its width minus the
			// overlap; unlike layoutContainer, this method also counts invisible components.
			if( i != 0 )
			{
				size.width -= gap;
			}
		}

		Insets insets = container.getInsets();
		size.width += insets.left + insets.right;
		size.height += insets.top + insets.bottom;
		return( size );
	}
}
