/*
 * Callbacks a JList delegate implements: installing and uninstalling on a list, supplying renderer
 * components, editing cells, and reacting to indices being added, removed or changed.
 */
package com;

import java.awt.Component;

import javax.swing.JList;

public interface ListUIDelegate {
   public void installUI(JList l)
   ;
   public void uninstallUI(JList l)
   ;
   /**
    * canEdit and getEditValue take the same list, index and cell value, so one cell can be checked
    * first and then its edit value fetched.
    */
   public boolean canEdit(JList l, int index, Object cellValue)
   ;
   public Component getRendererComponent(JList l, int rowIndex,
      Object cellValue);
   public void onIndexEvent(JList list, int index) ;

   public void onIndexRemoved(JList list, int index)
   ;
   public void refresh(JList list);
   public boolean isActive();
   public Object getEditValue(JList l, int index, Object cellValue)
   ;
   public boolean commitEdit(JList l, int index, Object cellValue,
      Object bounds, boolean bubble) ;
   public void valueChanged(JList l, int index, Object previousValue,
      Object currentValue);
   public boolean isEditing(JList l);
   public void onIndexChanged(JList list, int index) ;
}
