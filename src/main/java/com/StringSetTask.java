package com;

/**
 * Runnable that, when run, sets the captured text on the group's text component.
 */
class StringSetTask implements Runnable
{
    final MethodDispatcher group;
    final String text;

    StringSetTask(MethodDispatcher group, final String text)
    {

        this.text = text;
		this.group = group;
    }

    @Override
    public void run()
    {

        MethodDispatcher.getProgressBar(group).setString(text);
    }
}
