package com;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * Delegate that defines how a component paints and lays itself out.
 *
 * @see PainterChangeListener
 */
public interface ComponentDelegate {

	/**
	 * Installs the delegate on the component.
	 *
	 * @param c the component
	 */        
	public void install(JComponent c);  

	/**
	 * Uninstalls the delegate from the component.
	 *
	 * @param c the component
	 */        
	public void uninstall(JComponent c);

	/**
	 * Returns whether the delegate is opaque.
	 *
	 * @param c the component
	 * @return whether the delegate is opaque
	 */
	public Boolean isOpaque(JComponent c);

	/**
	 * Returns the preferred size.
	 *
	 * @param c the component
	 * @return the preferred size
	 */
	public Dimension getPreferredSize(JComponent c);

	/**
	 * Returns the insets.
	 *
	 * @param c the component
	 * @return the insets
	 */
	public Insets getInsets(JComponent c);

	/**
	 * Paints the component.
	 *
	 * @param g the graphics context
	 * @param inner the inner rectangle
	 * @param c the component
	 */
	public void paint(Graphics2D g, Rectangle inner, JComponent c);

	/**
	 * Attaches the delegate to the layout information.
	 *
	 * @param layout the layout
	 */        
	public void attach(PainterChangeListener layout);

	/**
	 * Detaches the delegate from the layout information.
	 *
	 * @param layout the layout
	 */
	public void detach(PainterChangeListener layout);
}
