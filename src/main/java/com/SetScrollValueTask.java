/*
 * Sets the animator's scroll bar to one stored value; ScrollAnimator posts it with invokeLater, so
 * it runs on the event dispatch thread.
 */
package com;

class SetScrollValueTask implements Runnable
{
    SetScrollValueTask(ScrollAnimator owner, int value)
    {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run()
    {
        owner.bar.setValue(value);
    }

    final ScrollAnimator owner;
    final int value;
}
