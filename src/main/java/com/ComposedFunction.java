package com;

public class ComposedFunction
	implements FloatTransform
{

	private FloatTransform outer;
	private FloatTransform inner;
	
	public ComposedFunction(FloatTransform outer, FloatTransform inner)
	{
		this.outer = outer;
		this.inner = inner;
	}
	
	
	@Override
	public float apply(float t)
	{
		return outer.apply(inner.apply(t));
	}
}
