/*
 * Keeps DragItems in a map keyed by flavor; initialize attaches a DragTracker to the default
 * DragSource as drag and motion listener, once or on every call depending on the static mode.
 */
package com;

import java.awt.Component;
import java.awt.dnd.DragSource;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the draggable items by flavor and hooks a listener into the
 * default drag source.
 */
public class DragRegistry {

  protected static boolean registered = false;
  
  protected static Map     registry = null;
  protected static DragHandler handler = null;
  
  protected static Object        lock;
  protected static BufferedImage dragImage;
  protected static Component     dragComponent;
  protected static DragItem      dragItem;
  protected static Object        transferData;
  protected static DragOverlay   overlay;
  
  public static synchronized void initialize() {
    int initMode = initCode();
    
    // With the mode of 114 set at class load, initCode returns 0, so only the first call proceeds;
    // if mode is 0, initCode returns 0x15 and each call builds a new map and adds another tracker.
    if(initMode == 0) {
      if(!registered) {
        registered = true;
      }
      else return;
    }
    registry = new HashMap();
    DragTracker dsl = new DragTracker();
    
    DragSource.getDefaultDragSource().addDragSourceListener( dsl );
    DragSource.getDefaultDragSource().addDragSourceMotionListener( dsl );
  }
  
  public static void register(DragItem dragMe) {
    // The registry is null until initialize runs; an item with an existing flavor replaces the
    // earlier one.
    registry.put(dragMe.getFlavor(), dragMe);
  }
    
  public static void unregister(DragItem dragMe) {
    registry.remove(dragMe.getFlavor());
  }
  
  private static int mode;
  
  /**
   * Sets the mode checked by {@link #initCode()}.
   */
  public static void setMode(int m) {
    mode = m;
  }
  
  public static int getMode() {
    return mode;
  }
  
  /** Guard value of the drag tracker; 0. */
  public static int getState() {
    return 0;
  }

  public static int initCode() {
    if(getMode() == 0) {
      return 0x15;
    }
    return 0;
  }
  
  static {
    int flavor = 114;
    setMode(flavor);
  }
  
}
