/*
 * Runnable that writes its fixed text to the progress bar TaskProgressDialog.getProgressBar
 * returns for the stored dialog.
 */
package com;

class StringSetTask implements Runnable
{
    final TaskProgressDialog group;
    final String text;

    StringSetTask(TaskProgressDialog group, final String text)
    {

        this.text = text;
		this.group = group;
    }

    @Override
    public void run()
    {

        TaskProgressDialog.getProgressBar(group).setString(text);
    }
}
