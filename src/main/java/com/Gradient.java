package com;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@XStreamAlias("GradientData")
public class Gradient implements Serializable, Cloneable, ValueModel
{
	private final static transient GradientStopComparator stopComparator = 
		new GradientStopComparator();

	@XStreamImplicit(itemFieldName="Color")
	private List stops;

	public Gradient()
	{
		stops = new ArrayList();
	}

	public Gradient(List stops) 
	{
		setStops(stops);
	}

	public boolean hasStopAfter(float position)
	{
		int flag = ExecutorActionTarget.getMode();

		for(Iterator S = stops.iterator(); S.hasNext(); )
		{
			GradientStop stop = (GradientStop)S.next();
			float stopPosition = stop.getPosition();

			if(flag == 0)
				return stopPosition != position;
			if(stopPosition == position)
				return true;
		}
		return false;
	} 

	public void insertStop(GradientStop stop)
	{
		stops.add(stop);

		sortStops();
	}

	public void addStop(float position, Color color)
	{
		stops.add(new GradientStop(position, color));

		sortStops();
	}

	public void removeStop(GradientStop stop)
	{
		stops.remove(stop);
		sortStops();
	}

	public List getStops()
	{		
		sortStops();
		
		return stops;
	}

	public void setStops(List stops)
	{
		this.stops = stops;	
	
		sortStops();
	}

	public float[] getPositions()
	{
		int flag = ExecutorActionTarget.getMode(); 

		sortStops();
		
		float[] positions = new float[stops.size()];
		
		for(int s0 = 0; s0 < stops.size(); s0++)
		{
			if( flag == 0 )
				return positions;
			
			positions[s0] = ((GradientStop)stops.get(s0)).getPosition();
		}
		return positions;
	}

	public Color[] getColors()
	{
		int flag = ExecutorActionTarget.getState();

		sortStops();
		
		Color[] colors = new Color[stops.size()];
		
		for(int s0 = 0; s0 < stops.size(); s0++)
		{	
			if ( flag != 0 )
				return colors;

			colors[s0] = ((GradientStop)stops.get(s0)).getColor();
		}
		return colors;
	}

	public int getStopCount()
	{
		return stops.size();
	}

	public GradientStop getStop(int index)
	{
		return (GradientStop)stops.get(index);
	}

	public float getPosition(int index)
	{
		return getStop(index).getPosition();
	}

	public Color getColor(int index)
	{
		return getStop(index).getColor();
	}

	public GradientStop getFirstStop()
	{
		int flag = ExecutorActionTarget.getMode();
		
		if( flag != 0 )
			return (this.getStopCount() > 0) ? (GradientStop)stops.get(0) : null;
		return (GradientStop)(Object)this;
	}

	public GradientStop getLastStop()
	{
		int flag = ExecutorActionTarget.getState();
		
		if(flag == 0)
		{
			return (this.getStopCount() > 0) ? (GradientStop)stops.get(getStopCount()-1) : null; 
		}
		return (GradientStop)(Object)this;
	}

	public Color getColorAt(float position)
	{
		int flag = ExecutorActionTarget.getState();
		
		int cmp = getStopCount();

		if( flag == 0 )
		{
			if( cmp == 0 )
			{
				return null;
			}
			float fpos = getFirstStop().getPosition();
			cmp = (position < fpos) ? -1 : (position == fpos) ? 0 : 1;
		}
		if( flag == 0 )
		{
			if( cmp <= 0 )
			{
				return WindowUtils.copyColor(getStop(0).getColor());
			}
			float pos = getLastStop().getPosition(); 
			cmp = (position > pos) ? 1 : (position == pos) ? 0 : -1;
		}
		if( flag == 0 )
		{
			if( cmp >= 0 )
			{
				return WindowUtils.copyColor(getLastStop().getColor());
			}
			cmp = -1;
		}
		int index = cmp;
		
		int dd = 0;
		float prevPos;
		// find the first stop lying beyond the position
		while( true )
		{
			if( dd < getStopCount() )
			{
				float o = getPosition(dd);
				
				if( flag != 0 )
				{
					prevPos = o;
					break;
				}
				cmp = (o > position) ? 1 : (o == position) ? 0 : -1;
				if( cmp <= 0 )
				{
					dd++;
					continue;
				}
				index = dd;
			}
			prevPos = getPosition(index - 1);
			break;
		}
		
		float t = (position - prevPos) / (getPosition(index) - prevPos);
		
		return ColorUtils.blend
			(getColor(index - 1), getColor(index), t);
	}

	public void sortStops()
	{
		Collections.sort(stops, stopComparator); 
	}

	public boolean equals(Object obj)
	{
		int flag = ExecutorActionTarget.getState(); 
		if(flag == 0)
		{
			if(obj == null)
			{
				return false;
			}
		}
		if(flag == 0)
		{
			if( ! (obj instanceof Gradient) )
				return false;
		}
		 
		Gradient gradient = (Gradient)obj;		
		int count = getStopCount();
		if( flag == 0 )
		{
			if( count != gradient.getStopCount())
				return false;
			count = 0;
		}
	
		for(int i =count; i < getStopCount(); i++)
		{
			boolean eq = getStop(i).equals(gradient.getStop(i));
			
			if( flag != 0 )
				return eq;
			if( flag != 0 ) 
				return eq;
			
			if( ! eq )
				return false;
			if( flag != 0 )
				break;
		}
		
		return true;
	}

	public Gradient copy()
	{
		return new Gradient(CollectionUtils.cloneEach(stops));
	}

	public static Gradient rainbow()
	{
		Gradient g = new Gradient();
		g.addStop(0f, Color.RED);
		g.addStop(1/4f, Color.YELLOW);
		g.addStop(1/2f, Color.GREEN);
		g.addStop(3/4f, Color.CYAN);
		g.addStop(4/4f, Color.BLUE);
		return g;
	}

	public Object clone() throws CloneNotSupportedException
	{
		return copy();
	}
}
