/*
 * Renders CheckListItem values in a JList by reusing one CellRenderer per item description, cached
 * in the renderers map. getListCellRendererComponent gets that renderer from rendererFor, then
 * copies font, colours, text, margins and orientation from the list onto it. Behaviour splits on
 * whether Config.getVariant() returns null. With a variant, enabled state, selection colours and
 * padding from RoundedListUI or Theme6 are applied, and missing renderers are created on demand.
 * Without one, only the plain list foreground is used, and a renderer must already be cached under
 * the item's description.
 */
package com;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.ListUI;

public class ListItemRenderer implements ListCellRenderer {
  @Override
  public Component getListCellRendererComponent(JList list, Object value, int index,
      boolean isSelected, boolean cellHasFocus) {
    CheckListItem v = (CheckListItem) value;
    CellRenderer r = rendererFor(v);
    String variant = Config.getVariant();
    r.setFont(list.getFont());
    if (variant != null) {
      r.setEnabled(list.isEnabled());
    }
    Color foreground =
        variant != null ? isSelected
            ? list.getSelectionForeground()
            : list.getForeground()
            : list.getForeground();
    r.setForeground(foreground);
    Object val = v.getValue();
    // With a variant, a null value shows as empty text; without one, the value's toString is used
    // directly.
    r.setText(variant != null ? val == null ? "" : v.getValue().toString() : val.toString());
    ListUI ui = list.getUI();
    // Padding starts as 1 or 0 only to record whether the UI is a RoundedListUI; with a variant it
    // is replaced by that UI's padding or by Theme6.verticalSpacing, and without one it stays 1 or
    // 0.
    int padding = ui instanceof RoundedListUI ? 1 : 0;
    if (variant != null) {
      if (padding != 0) {
        padding = ((RoundedListUI) ui).getPadding();
      } else {
        padding = Theme6.verticalSpacing;
      }
    }
    // Example: a padding of 3 gives margins 5, 5, 5 and 7, so the fourth side always gets two
    // extra pixels.
    r.setMargins(padding + 2, padding + 2, padding + 2, padding + 4);
    r.setComponentOrientation(list.getComponentOrientation());
    return r;
  }

  public CellRenderer rendererFor(CheckListItem value) {
    String variant = Config.getVariant();
    String key = value.getDescription();
    if (variant == null) {
      CellRenderer r = (CellRenderer) renderers.get(key);
      r.update(value.isSelected(), RenderDefaults.ENABLED);
      return r;
    }
    if (!renderers.containsKey(key)) {
      CellRenderer r = new CellRenderer();
      r.setName(componentName);
      // A newly created renderer is first updated with false rather than RenderDefaults.ENABLED;
      // later lookups of the same key use RenderDefaults.ENABLED.
      r.update(value.isSelected(), false);
      renderers.put(key, r);
      return r;
    }
    CellRenderer r = (CellRenderer) renderers.get(key);
    r.update(value.isSelected(), RenderDefaults.ENABLED);
    return r;
  }

  protected Map renderers = new HashMap();
  private static final String componentName;

  static {
    // Decodes the stored component name.
    char[] chars = "".toCharArray();
    int i = 0;
    do {
      int mask;
      switch (i % 7) {
        case 0:
          mask = 2;
          break;
        case 1:
          mask = 80;
          break;
        case 2:
          mask = 86;
          break;
        case 3:
          mask = 107;
          break;
        case 4:
          mask = 1;
          break;
        case 5:
          mask = 28;
          break;
        default:
          mask = 106;
          break;
      }
      chars[i] = (char) (chars[i] ^ (92 ^ mask));
      i++;
    } while (i < chars.length);
    componentName = new String(chars).intern();
  }
}
