package com;

import java.awt.Color;
import java.awt.Component;

public interface Renderer {
   
   /**
    * Handles the <i>item</i>.
    * 
    * @param item the item
    */
   public void paint(ItemModel item);
   
   /**
    * Handles the <i>item</i> with the given colors.
    * 
    * @param item the item
    * @param fg the foreground color
    * @param bg the background color
    */
   public void paintWithColors(ItemModel item, Color fg, Color bg);
   
   /**
    * Handles the <i>item</i> with the given components.
    * 
    * @param item the item
    * @param fg the first component
    * @param bg the second component
    */
   public void paintWithComponents(ItemModel item, Component fg, Component bg);
}
