package com;

import java.awt.Component;

public class SpacedPanel extends BasePanel {
   
   /**
    * Creates a new <code>SpacedPanel</code> instance with specified components added and fill set to true.
    * 
    * @param comps The components to add
    */
   public SpacedPanel(Component[] comps) {
      this(true, comps);
   }
   
   /**
    * Creates a new <code>SpacedPanel</code> instance with specified components added, spacing set to the specified value and fill set to true.
    * 
    * @param spacing space between the components
    * @param comps The components to add
    */
   public SpacedPanel(int spacing, Component[] comps) {
      this(spacing, true, comps);
   }
   
   /**
    * Creates a new <code>SpacedPanel</code> instance with specified components added, fill set to the specified value and spacing set to zero.
    * 
    * @param fill true if fill mode is enabled, false otherwise
    * @param comps the components to add
    */
   public SpacedPanel(boolean fill, Component[] comps) {
      this(0, fill, comps);
   }
   
   /**
    * Creates a new <code>SpacedPanel</code> instance with specified components added, fill mode set to the specified value and spacing set to the specified value.
    * 
    * @param spacing space between the components
    * @param fill true if fill mode is enabled, false otherwise
    * @param comps the components to add
    */
   public SpacedPanel(int spacing, boolean fill, Component[] comps) {
      super(new VerticalStackLayout(0, spacing, spacing, fill, false));
      for (Component comp : comps)
         add(comp);
   }
}
