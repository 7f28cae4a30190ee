package com;

import java.awt.Color;
import java.awt.Stroke;

public final class RenderConfig {	
	
	public static int primaryColorIndex = Defaults2.DEFAULT_PRIMARY;
	
	public static int secondaryColorIndex = Defaults2.DEFAULT_SECONDARY;
		
	public static Color backgroundColor = Defaults2.DEFAULT_BACKGROUND;	
	
	public static Stroke defaultStroke = null;
}
