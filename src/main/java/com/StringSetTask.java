package com;

/**
 * Runnable that, when run, sets the captured text on the group's text component.
 */
class MethodDispatcher implements Runnable
{
    final MethodGroup group;
    final String text;

    MethodDispatcher(MethodGroup group, final String text)
    {

        this.text = text;
		this.group = group;
    }

    @Override
    public void run()
    {

        MethodGroup.textComponentOf(group).setString(text);
    }
}
