/*
 * Fans layout calls out to an ordered list of LayoutManager objects held in layouts, so several
 * managers can serve one container. Adds, removes, invalidation and layoutContainer are forwarded
 * along the list in order. The size queries merge the managers' answers: preferred and minimum
 * sizes go through WindowUtils.max starting from 0x0, and the maximum size goes through
 * LayoutHelpers.minSize starting from two values produced by decodeInt. Each loop first reads a
 * flag from LayoutBase.runFlag or skipFlag, and that flag decides whether it visits every manager
 * or stops after the first. decodeInt depends on the static initializer having filled keyLongs and
 * keyCache.
 */
package com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.LayoutManager2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CompositeLayout extends LayoutBase
{
	//
	//	The list of layout managers
	//
	protected List layouts;

	/**
	 * Filled by the static initializer; decodeInt indexes it and XORs the entry with its num
	 * argument.
	 */
	private static final long[] keyLongs;
	/**
	 * Per-index cache of decodeInt results with two slots, matching the two entries of keyLongs,
	 * so each slot is computed at most once.
	 */
	private static final Integer[] keyCache;

	/**
	 * Builds the key table from the packed string
	 */
	static
	{
		try
		{
			// Every assembled 64-bit value is XORed with this seed before it is stored.
			long seed = 7005113298715388120L;
			long[] longs = new long[ 2 ];
			int k = 0;
			String packed = "";
			int length = "".length();
			int j = 0;

			while( true )
			{
				int temp_j = j;
				j += 8;
				// Takes the next eight characters as bytes and packs them big-endian into one
				// long: byte 0 lands in the top eight bits, byte 7 in the lowest eight.
				byte[] bArr = packed.substring( temp_j, j ).getBytes( "" );
				longs[ k++ ] = ( ( ( long )bArr[ 0 ] & 255L ) << 56 |
								( ( long )bArr[ 1 ] & 255L ) << 48 |
								( ( long )bArr[ 2 ] & 255L ) << 40 |
								( ( long )bArr[ 3 ] & 255L ) << 32 |
								( ( long )bArr[ 4 ] & 255L ) << 24 |
								( ( long )bArr[ 5 ] & 255L ) << 16 |
								( ( long )bArr[ 6 ] & 255L ) << 8 |
								( ( long )bArr[ 7 ] & 255L ) ) ^ seed;

				// The tables are published only once the read position reaches the string's
				// length, so keyLongs holds the k values filled in order.
				if( j >= length )
				{
					keyLongs = longs;
					keyCache = new Integer[ 2 ];
					break;
				}
			}
		}
		catch( Throwable garbage ) { throw rethrow( garbage ); }
	}

	//
	//	Accessors
	//
	public List getLayouts()					{ return( layouts ); }
	/**
	 * Replaces the list by reference, so every delegating method then works directly on the
	 * caller's list; passing null makes each later iteration throw NullPointerException.
	 */
	public void setLayouts( List layouts_ )		{ layouts = layouts_; }

	//
	//	Ctor
	//
	public CompositeLayout()
	{
		// An empty list makes the forwarding methods do nothing and the size queries return their
		// starting values.
		layouts = new ArrayList( 2 );
	}

	//
	//	Add managers
	//
	public void addLayout( LayoutManager layout )
	{
		// Appended managers are consulted last; adding the same manager twice makes it receive
		// each forwarded call twice when a loop visits all entries.
		layouts.add( layout );
	}

	//
	//	Remove managers
	//
	public void removeLayout( LayoutManager layout )
	{
		// List.remove(Object) drops only the first equal entry, so a manager added twice stays in
		// the list once.
		layouts.remove( layout );
	}

	@Override
	public void addLayoutComponent( Component component, Object constraints )
	{
		// With a nonzero flag, plain LayoutManager entries are skipped because only LayoutManager2
		// has the constraints form of addLayoutComponent; with a zero flag the first entry is cast
		// without a check and the loop ends after it.
		int flag = LayoutBase.runFlag();

		for( Iterator iter = layouts.iterator(); iter.hasNext(); )
		{
			LayoutManager layout = ( LayoutManager )iter.next();

			if( flag != 0 )
			{
				if( layout instanceof LayoutManager2 )
				{
					LayoutManager2 layout2 = ( LayoutManager2 )layout;
					layout2.addLayoutComponent( component, constraints );
				}
			}
			else
			{
				LayoutManager2 layout2 = ( LayoutManager2 )layout;
				layout2.addLayoutComponent( component, constraints );
			}

			if( flag == 0 ) break;
		}
	}

	@Override
	public void addLayoutComponent( String name, Component component )
	{
		// Every LayoutManager has the name-based form, so no type check is needed; a zero flag
		// limits the call to the first manager.
		int flag = LayoutBase.runFlag();

		for( Iterator iter = layouts.iterator(); iter.hasNext(); )
		{
			LayoutManager layout = ( LayoutManager )iter.next();
			layout.addLayoutComponent( name, component );

			if( flag == 0 ) break;
		}
	}

	@Override
	public void removeLayoutComponent( Component component )
	{
		// Forwards removal in list order; a zero flag stops after the first manager.
		int flag = LayoutBase.runFlag();

		for( Iterator iter = layouts.iterator(); iter.hasNext(); )
		{
			LayoutManager layout = ( LayoutManager )iter.next();
			layout.removeLayoutComponent( component );

			if( flag == 0 ) break;
		}
	}

	@Override
	public void addComponentImpl( Component component, Object constraints )
	{
		// With a zero flag, every manager is visited: LayoutManager2 entries get the constraints
		// object itself, and plain managers get its toString(), or null when constraints is null.
		// A nonzero flag hands constraints.toString() to the first manager and ends the loop.
		int flag = LayoutBase.skipFlag();

		for( Iterator iter = layouts.iterator(); iter.hasNext(); )
		{
			LayoutManager layout = ( LayoutManager )iter.next();

			if( flag == 0 && layout instanceof LayoutManager2 )
			{
				LayoutManager2 layout2 = ( LayoutManager2 )layout;
				layout2.addLayoutComponent( component, constraints );
			}
			else if( flag == 0 )
			{
				layout.addLayoutComponent( ( constraints == null ? null : constraints.toString() ), component );
			}
			else
			{
				layout.addLayoutComponent( constraints.toString(), component );
			}

			if( flag != 0 ) break;
		}
	}

	@Override
	public void removeComponentImpl( Component component )
	{
		int flag = LayoutBase.runFlag();

		for( Iterator iter = layouts.iterator(); iter.hasNext(); )
		{
			LayoutManager layout = ( LayoutManager )iter.next();
			layout.removeLayoutComponent( component );

			if( flag == 0 ) break;
		}
	}

	@Override
	public Dimension preferredLayoutSize( Container parent )
	{
		// Each manager's preferred size is merged into the running value through WindowUtils.max,
		// and that merged value carries into the next step; a nonzero flag returns right after the
		// first merge.
		int flag = LayoutBase.skipFlag();
		Dimension compositePrefSize = new Dimension( 0, 0 );

		for( Iterator iter = layouts.iterator(); iter.hasNext(); )
		{
			LayoutManager layout = ( LayoutManager )iter.next();
			Dimension layoutPrefSize = WindowUtils.max( compositePrefSize, layout.preferredLayoutSize( parent ) );

			if( flag != 0 ) return( layoutPrefSize );

			compositePrefSize = layoutPrefSize;
		}

		return( compositePrefSize );
	}

	@Override
	public Dimension minimumLayoutSize( Container parent )
	{
		// Same accumulation for minimum sizes, but here a zero flag is the one that returns after
		// the first manager.
		int flag = LayoutBase.runFlag();
		Dimension compositeMinSize = new Dimension( 0, 0 );

		for( Iterator iter = layouts.iterator(); iter.hasNext(); )
		{
			LayoutManager layout = ( LayoutManager )iter.next();
			Dimension layoutMinSize = WindowUtils.max( compositeMinSize, layout.minimumLayoutSize( parent ) );

			if( flag == 0 ) return( layoutMinSize );

			compositeMinSize = layoutMinSize;
		}

		return( compositeMinSize );
	}

	@Override
	public Dimension maximumLayoutSize( Container target )
	{
		int flag = LayoutBase.runFlag();
		// The running maximum is narrowed with LayoutHelpers.minSize for each LayoutManager2;
		// plain managers have no maximumLayoutSize and leave the value unchanged.
		Dimension compositeMaxSize = new Dimension( decodeInt( 12582, 6338170939742045446L ), decodeInt( 3620, 717116607235029509L ) );

		for( Iterator iter = layouts.iterator(); iter.hasNext(); )
		{
			LayoutManager layout = ( LayoutManager )iter.next();

			if( layout instanceof LayoutManager2 )
			{
				LayoutManager2 layout2 = ( LayoutManager2 )layout;
				Dimension layoutMaxSize = layout2.maximumLayoutSize( target );
				compositeMaxSize = LayoutHelpers.minSize( compositeMaxSize, layoutMaxSize );
			}

			if( flag == 0 ) break;
		}

		return( compositeMaxSize );
	}

	@Override
	public void invalidateLayout( Container parent )
	{
		// With a zero flag, only LayoutManager2 entries are invalidated, across the whole list,
		// since plain LayoutManager has no invalidateLayout; a nonzero flag casts the first entry
		// and stops.
		int flag = LayoutBase.skipFlag();

		for( Iterator iter = layouts.iterator(); iter.hasNext(); )
		{
			LayoutManager layout = ( LayoutManager )iter.next();

			if( flag == 0 )
			{
				if( layout instanceof LayoutManager2 )
				{
					LayoutManager2 layout2 = ( LayoutManager2 )layout;
					layout2.invalidateLayout( parent );
				}
			}
			else
			{
				LayoutManager2 layout2 = ( LayoutManager2 )layout;
				layout2.invalidateLayout( parent );
			}

			if( flag != 0 ) break;
		}
	}

	@Override
	public void layoutContainer( Container parent )
	{
		// Every manager lays out the same parent in list order, so bounds set by a later manager
		// replace those set by an earlier one; a nonzero flag stops after the first.
		int flag = LayoutBase.skipFlag();

		for( Iterator iter = layouts.iterator(); iter.hasNext(); )
		{
			LayoutManager layout = ( LayoutManager )iter.next();
			layout.layoutContainer( parent );

			if( flag != 0 ) break;
		}
	}

	/**
	 * The table index is keyInt XOR the low 15 bits of num XOR keySeed, and it must come out as 0
	 * or 1, or the array access throws. The first call for an index caches the low 32 bits of
	 * keyLongs[index] XOR num; later calls with that index return the cached value even when num
	 * differs.
	 */
	private static int decodeInt( int keyInt, long num )
	{
		int keyValue = ( keyInt ^ ( int )( num & 32767L ) ^ keySeed );

		if( keyCache[ keyValue ] == null )
			keyCache[ keyValue ] = ( int )( keyLongs[ keyValue ] ^ num );

		return keyCache[ keyValue ];
	}

	/**
	 * A compile-time constant, so decodeInt can use it even though it is declared after the static
	 * initializer.
	 */
	private static final int keySeed = 0x7420;

	/**
	 * The generic cast lets the static initializer rethrow any Throwable, checked or not, without
	 * wrapping it. The method never returns normally; the RuntimeException return type only lets
	 * callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow( Throwable cause ) throws T
	{
		throw( T )cause;
	}
}
