/*
 * Supplies empty onUpdate and onClose so subclasses override only what they need.
 */
package com;

public abstract class NoOpListenerBase implements StateListener
{
	@Override
    public void onUpdate(){}
	
	@Override
	public void onClose(){}
}
