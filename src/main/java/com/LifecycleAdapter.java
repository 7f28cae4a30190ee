/*
 * No-op versions of four Lifecycle2 callbacks, so subclasses override only what they need.
 */
package com;

public abstract class LifecycleAdapter implements Lifecycle2
{
	@Override
	public void onStop() {}
	
	@Override
	public void onStart() {}
	
	@Override
	public void onTick() {}
	
	@Override
	public void onDispose() {}
}
