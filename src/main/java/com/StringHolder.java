/*
 * Declares a readable and writable text property for implementing classes.
 */
package com;

public abstract interface StringHolder
{
  public abstract String getText();
  
  public abstract void setText(String text);
}
