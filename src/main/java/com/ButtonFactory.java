package com;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;

public interface ButtonFactory extends ComponentBase
{
    public abstract Button2 wrapComponent2(JComponent component);

    public abstract Button2 wrapComponent2(JComponent component, ActionCallback actioncallback);

    public abstract Button2 wrapComponent(JComponent component);

    public abstract Button2 wrapComponent2(JComponent component, ActionCallback actioncallback, int i);

    public abstract Button2 wrapComponent(JComponent component, ActionCallback actioncallback);

    public abstract Button2 wrapComponent(JComponent component, int i);

    public abstract Button2 wrapComponent(JComponent component, ActionCallback actioncallback, int i);

    public abstract Button2 wrapComponent2(JComponent component, int i);

    public abstract void removeButtons();

    public abstract void addButtons(Button2 componentarray[]);

    public abstract void addButtonList(List list);

    public abstract Button2 createLabel(String s);

    public abstract Button2 createLabel(Icon icon, String s);

    public abstract Button2 createLabel(String s, ActionCallback actioncallback);

    public abstract Button2 createLabel(Icon icon, String s, ActionCallback actioncallback);

    public abstract Button2 createLabel(String s, ActionCallback actioncallback, int i);

    public abstract Button2 createLabel(Icon icon, String s, ActionCallback actioncallback, int i);

    public abstract Button2 createButton(String s);

    public abstract Button2 createButton(Icon icon, String s);

    public abstract Button2 createButton(String s, ActionCallback actioncallback);

    public abstract Button2 createButton(Icon icon, String s, ActionCallback actioncallback);

    public abstract Button2 createButton(String s, ActionCallback actioncallback, int i);

    public abstract Button2 createButton(Icon icon, String s, ActionCallback actioncallback, int i);

    public abstract void addButton(Button2 component2);
}
