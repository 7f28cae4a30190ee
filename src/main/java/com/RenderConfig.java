/*
 * Shared, mutable static rendering defaults: two color indexes and a background color from
 * LookDefaults, and no default stroke until one is assigned.
 */
package com;

import java.awt.Color;
import java.awt.Stroke;

public final class RenderConfig {	
	
	public static int primaryColorIndex = LookDefaults.DEFAULT_PRIMARY;
	
	public static int secondaryColorIndex = LookDefaults.DEFAULT_SECONDARY;
		
	public static Color backgroundColor = LookDefaults.DEFAULT_BACKGROUND;	
	
	public static Stroke defaultStroke = null;
}
