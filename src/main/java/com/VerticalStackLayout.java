/*
 * Stacks visible components top to bottom with vGap pixels between them. fillWidth chooses the
 * widths, and alignment places the stack, unless expand is set, in which case the last component
 * takes the leftover height. preferredLayoutSize and minimumLayoutSize add component heights and
 * gaps, take the widest width and add the insets. layoutContainer places components from a running
 * height and, for middle or bottom alignment, also uses totalPreferredHeight.
 */
package com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

public class VerticalStackLayout extends LayoutBase
{
	//
	//	Members
	//
	protected int		alignment;	// 0 = top, 1 = middle, 2 = bottom
	protected int		hGap;
	/**
	 * Added between consecutive components in each size computation, and after each placed
	 * component in layoutContainer.
	 */
	protected int		vGap;
	/**
	 * When true, each component gets the full inner width; when false, it gets its preferred width
	 * capped at the inner width.
	 */
	protected boolean	fillWidth;
	/**
	 * When true, alignment is ignored and the last component is sized to the height left below the
	 * others.
	 */
	protected boolean	expand;

	//
	//	Constructors
	//
	public VerticalStackLayout()
	{
		// Defaults are top alignment, no gaps, full width and no expansion.
		this( 0, 0, 0, true, false );
	}

	public VerticalStackLayout( boolean fillWidth, boolean expand )
	{
		this( 0, 0, 0, fillWidth, expand );
	}

	public VerticalStackLayout( int hGap, int vGap )
	{
		this( 0, hGap, vGap, true, false );
	}

	public VerticalStackLayout( int alignment, int hGap, int vGap )
	{
		this( alignment, hGap, vGap, true, false );
	}

	public VerticalStackLayout( int alignment )
	{
		this( alignment, 0, 0, true, false );
	}

	public VerticalStackLayout( int alignment, boolean fillWidth, boolean expand )
	{
		this( alignment, 0, 0, fillWidth, expand );
	}

	public VerticalStackLayout( int hGap, int vGap, boolean fillWidth, boolean expand )
	{
		this( 0, hGap, vGap, fillWidth, expand );
	}

	public VerticalStackLayout( int alignment, int hGap, int vGap, boolean fillWidth, boolean expand )
	{
		this.alignment = alignment;
		this.hGap = hGap;
		this.vGap = vGap;
		this.fillWidth = fillWidth;
		this.expand = expand;
	}

	//
	//	Setters
	//
	public void setHGap( int hGap )				{ this.hGap = hGap; }
	public void setVGap( int vGap )				{ this.vGap = vGap; }
	public void setExpand( boolean val )		{ expand = val; }
	public void setFillWidth( boolean val )		{ fillWidth = val; }

	//
	//	Getters
	//
	public int getHGap()						{ return( hGap ); }
	public int getVGap()						{ return( vGap ); }
	public boolean getExpand()					{ return( expand ); }
	public boolean getFillWidth()				{ return( fillWidth ); }

	//
	//	Method required to implement LayoutManager
	//
	@Override
	public Dimension preferredLayoutSize( Container container )
	{
		// A zero flag skips the loop, so only the insets are returned.
		int flag = LayoutBase.runFlag();
		Dimension preferredLayoutSize = new Dimension( 0, 0 );

		for( int i = 0; i < container.getComponentCount(); i++ )
		{
			if( flag == 0 ) break;

			Component comp = container.getComponent( i );
			if( comp.isVisible() )
			{
				Dimension compDim = comp.getPreferredSize();
				preferredLayoutSize.width = Math.max( preferredLayoutSize.width, compDim.width );
				// The gap depends on the index, not on visibility, so a hidden first component
				// still leaves a gap before a visible second one.
				preferredLayoutSize.height += ( i > 0 ? vGap : 0 );
				preferredLayoutSize.height += compDim.height;
			}
		}

		Insets containerInsets = container.getInsets();
		preferredLayoutSize.width += containerInsets.left + containerInsets.right;
		preferredLayoutSize.height += containerInsets.top + containerInsets.bottom;
		return( preferredLayoutSize );
	}

	//
	//	Method required to implement LayoutManager
	//
	@Override
	public Dimension minimumLayoutSize( Container container )
	{
		// Same sum using minimum sizes; here a nonzero flag skips all components and leaves only
		// the insets.
		int flag = LayoutBase.skipFlag();
		Dimension minimumLayoutSize = new Dimension( 0, 0 );

		for( int i = 0; i < container.getComponentCount(); i++ )
		{
			if( flag != 0 ) break;

			Component comp = container.getComponent( i );
			if( comp.isVisible() )
			{
				Dimension compDim = comp.getMinimumSize();
				minimumLayoutSize.width = Math.max( minimumLayoutSize.width, compDim.width );
				minimumLayoutSize.height += ( i > 0 ? vGap : 0 );
				minimumLayoutSize.height += compDim.height;
			}
		}

		Insets containerInsets = container.getInsets();
		minimumLayoutSize.width += containerInsets.left + containerInsets.right;
		minimumLayoutSize.height += containerInsets.top + containerInsets.bottom;
		return( minimumLayoutSize );
	}

	//
	//	Method required to implement LayoutManager
	//
	@Override
	public void layoutContainer( Container container )
	{
		int flag = LayoutBase.skipFlag();

		//
		//	Get the size of this container & its content area
		//
		final Insets containerInsets = container.getInsets();

		final Dimension containerSize = container.getSize();

		final int ELEMENT_WIDTH = containerSize.width - ( containerInsets.left + containerInsets.right );
		final int contentHeight = containerSize.height - ( containerInsets.top + containerInsets.bottom );
		final int count = container.getComponentCount();

		// height of the whole stack, needed to place it in the middle or at the bottom
		int stackHeight;
		// Only middle or bottom alignment without expand needs the real total; the other cases
		// leave zero, which top placement and expand ignore.
		if( flag != 0 )
		{
			stackHeight = expand ? 1 : 0;
		}
		else if( expand || alignment == 0 )
		{
			stackHeight = 0;
		}
		else
		{
			// Counts every component, visible or not, with a gap between each pair.
			stackHeight = totalPreferredHeight( container );
		}

		//
		//	Iterate over the components of this container & adjust the bounds
		//
		for( int setBoundsSumHeight = 0, i = 0; i < count; i++ )
		{
			final Component comp = container.getComponent( i );
			if( flag != 0 ) break;

			if( comp.isVisible() )
			{
				// Get each component's preferred dimensions
				Dimension compPrefSize = comp.getPreferredSize();

				// Component width
				int adjustedWidth;
				if( fillWidth )
				{
					adjustedWidth = ELEMENT_WIDTH;
				}
				else
				{
					adjustedWidth = Math.min( ELEMENT_WIDTH, compPrefSize.width );
				}

				// Component height (when expanding, the last component takes the remaining height)
				int adjustedHeight;
				if( expand && i == count - 1 )
				{
					// Example: contentHeight 300 and earlier heights plus gaps of 220 give the
					// last component 80 pixels; because i is compared with count - 1, this applies
					// only when the container's last child is visible.
					adjustedHeight = contentHeight - setBoundsSumHeight;
				}
				else
				{
					adjustedHeight = compPrefSize.height;
				}

				if( expand )
				{
					comp.setBounds( containerInsets.left, ( containerInsets.top + setBoundsSumHeight ), adjustedWidth, adjustedHeight );
				}
				else
				{
					switch( alignment )
					{
						case 1:
							// Example: contentHeight 300, stackHeight 120 and top inset 0 start
							// the stack at 150 - 60 = 90, with each component offset by the
							// running sum; integer halves drop remainders.
							comp.setBounds( containerInsets.left, ( containerInsets.top + contentHeight / 2 - stackHeight / 2 + setBoundsSumHeight ),
								adjustedWidth, compPrefSize.height );
							break;
						case 2:
							// Ends the stack at the inner bottom edge: with height 300, bottom
							// inset 10 and stackHeight 120, the first component starts at 170.
							comp.setBounds( containerInsets.left, ( containerSize.height - containerInsets.bottom - stackHeight + setBoundsSumHeight ),
								adjustedWidth, compPrefSize.height );
							break;
						default:
							// top as default
							comp.setBounds( containerInsets.left, ( containerInsets.top + setBoundsSumHeight ), adjustedWidth, compPrefSize.height );
					}
				}

				// increment the sum height
				setBoundsSumHeight += adjustedHeight + vGap;
			}
		}
	}

	//
	//	A utility method to get the total height of all components (include the vertical gap)
	//
	protected int totalPreferredHeight( Container container )
	{
		int totalHeight = 0;
		// A zero flag returns only the first component's height; otherwise a gap goes between
		// components but not after the last, so heights 40 and 60 with vGap 5 give 105.
		int flag = LayoutBase.runFlag();

		for( int j = 0; j < container.getComponentCount(); j++ )
		{
			totalHeight += container.getComponent( j ).getPreferredSize().height;

			if( flag == 0 ) break;

			if( j < ( container.getComponentCount() - 1 ) )
				totalHeight += vGap;
		}
		return totalHeight;
	}
}
