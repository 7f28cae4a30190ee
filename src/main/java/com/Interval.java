package com;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Objects;

@XStreamAlias("NinePatchInterval")
public final class Interval implements Serializable, Cloneable {
	@XStreamAsAttribute
	private transient String name;
	@XStreamAsAttribute
	private boolean visible;
	@XStreamAsAttribute
	private int start;
	@XStreamAsAttribute
	private int end;

	public Interval()
	{
		this(0);
	}
	
	public Interval(int start)
	{
		this(start, start);
	}
	
	public Interval(int start, boolean visible)
	{
		this(start, start, visible);
	}
	
	public Interval(int start, int end)
	{
		this(start, end, true);
	}
	
	public Interval(int start, int end, boolean visible)
	{
		initName();
		
		setVisible(visible);
		setStart(start);
		setEnd(end);
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public void initName() {
		name = NameCodec.decode(key); 
	}

	public boolean isVisible() {
		return visible;
	}



	public void setVisible(boolean visible) {
		this.visible = visible;
	}



	public int getStart() {
		return start;
	}



	public void setStart(int start) {
		this.start = start;
	}



	public int getEnd() {
		return end;
	}



	public void setEnd(int end) {
		this.end = end;
	}



	public boolean overlaps(Interval other) {
		return new Rectangle(getStart(), 0, getEnd() - getStart(), 1).intersects(new Rectangle(other.getStart(), 
				0, other.getEnd() - other.getStart(), 1));
	}



	public Interval copy() {
		Interval other = new Interval();
		other.setName(getName());
		other.setVisible(isVisible());
		other.setStart(getStart());
		other.setEnd(getEnd());
		return other;
	}



	public int length() {
		return getEnd() - getStart();
	}



	public boolean nameEquals(Interval other) {
		if(other == null)
			return false;
		return getName().equals(other.getName());
	}



	@Override
	public boolean equals(Object obj) {
		if(obj instanceof Interval)
		{
			Interval other = (Interval)obj;
			
			if(isVisible() != other.isVisible())
				return false;
			if(getStart() != other.getStart())
				return false;
			if(getEnd() != other.getEnd())
				return false;
			
			return true;
		}
		return false;
	}



	@Override
	public int hashCode() {
		return Objects.hash(isVisible(), getStart(), getEnd());
	}



	@Override
	public Object clone() throws CloneNotSupportedException {
		return copy();
	}

	
	private final static String key = "".intern();
}
