/*
 * Declares a contract, extending ComponentBase, that turns components, text and icons into
 * BalloonTip items and adds or removes such items singly, as an array or as a list. Each creator
 * is overloaded in steps: a base form, then forms that add a TooltipSide, an int, or both, and for
 * labels and buttons an Icon as well. The defaults used for omitted arguments are left to
 * implementations.
 */
package com;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;

public interface ButtonFactory extends ComponentBase
{
    /**
     * wrapComponent2 repeats the four parameter shapes of wrapComponent under a separate name, so
     * implementations must provide both families.
     */
    public abstract BalloonTip wrapComponent2(JComponent component);

    public abstract BalloonTip wrapComponent2(JComponent component, TooltipSide actioncallback);

    public abstract BalloonTip wrapComponent(JComponent component);

    public abstract BalloonTip wrapComponent2(JComponent component, TooltipSide actioncallback, int i);

    public abstract BalloonTip wrapComponent(JComponent component, TooltipSide actioncallback);

    public abstract BalloonTip wrapComponent(JComponent component, int i);

    public abstract BalloonTip wrapComponent(JComponent component, TooltipSide actioncallback, int i);

    public abstract BalloonTip wrapComponent2(JComponent component, int i);

    public abstract void removeButtons();

    public abstract void addButtons(BalloonTip componentarray[]);

    /**
     * Takes a raw List, so element types are not checked at compile time.
     */
    public abstract void addButtonList(List list);

    public abstract BalloonTip createLabel(String s);

    public abstract BalloonTip createLabel(Icon icon, String s);

    public abstract BalloonTip createLabel(String s, TooltipSide actioncallback);

    public abstract BalloonTip createLabel(Icon icon, String s, TooltipSide actioncallback);

    public abstract BalloonTip createLabel(String s, TooltipSide actioncallback, int i);

    public abstract BalloonTip createLabel(Icon icon, String s, TooltipSide actioncallback, int i);

    public abstract BalloonTip createButton(String s);

    public abstract BalloonTip createButton(Icon icon, String s);

    public abstract BalloonTip createButton(String s, TooltipSide actioncallback);

    public abstract BalloonTip createButton(Icon icon, String s, TooltipSide actioncallback);

    public abstract BalloonTip createButton(String s, TooltipSide actioncallback, int i);

    public abstract BalloonTip createButton(Icon icon, String s, TooltipSide actioncallback, int i);

    public abstract void addButton(BalloonTip component2);
}
