/*
 * A transparent, non-focusable panel showing a label inside a TitleLabelPane. A popup trigger
 * opens a context menu, and a double click opens an inline editor for the label text. Focus
 * reaching the panel or the label is passed on to the terminal widget's component. Mouse events on
 * the label go through a MouseDispatchAdapter built from the model, the tab container and the
 * widget.
 */
package com;

import java.awt.FlowLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import org.jetbrains.annotations.NotNull;

class ValueLabelPanel extends JPanel implements FocusListener {
   private final TerminalWidget focusTarget;
   final PanelHandler model;
   private final TitleLabelPane contentPane;
   private static final String editItemText = "".intern();

   private ValueLabelPanel(@NotNull PanelHandler model, TabContainer onDoubleClick, TerminalWidget focusTarget) {
      super(new FlowLayout(FlowLayout.LEFT, 0, 0));
      this.contentPane = new TitleLabelPane(this, (ContextHolder)null);
      this.model = model;
      this.focusTarget = focusTarget;
      this.setOpaque(false);
      this.setFocusable(false);
      // Focus arriving at either the panel or the label is sent on to the terminal component.
      this.addFocusListener(this);
      JLabel label = new ListItemLabel(this);
      label.addFocusListener(this);
      label.addMouseListener(new MouseDispatchAdapter(this, model, onDoubleClick, focusTarget));
      this.contentPane.setLabel(label);
      this.add(this.contentPane);
   }

   protected void handleMouseClick(MouseEvent e) {
      String[] names = PanelHandler.getNames();
      int state = e.isPopupTrigger()?1:0;
      if(names != null) {
         // When names are present, a popup trigger shows the menu and returns. Otherwise only an
         // unconsumed double click reaches the editor, and consuming it stops other handlers
         // acting on the same click.
         if(state != 0) {
            JPopupMenu menu = this.createPopupMenu();
            menu.show(e.getComponent(), e.getX(), e.getY());
            if(names != null) {
               return;
            }
         }

         state = e.getClickCount();
      }

      if(names != null) {
         if(state != 2) {
            return;
         }

         state = e.isConsumed()?1:0;
      }

      if(state != 0) {
         return;
      }

      e.consume();
      this.openEditor();
   }

   protected JPopupMenu createPopupMenu() {
      JPopupMenu menu = new JPopupMenu();
      // The model's actions are added first, then the edit item, which opens the same editor as a
      // double click.
      ActionItem.populateMenu(menu, this.model);
      JMenuItem item = new JMenuItem(editItemText);
      item.addActionListener((e) -> {
         this.openEditor();
      });
      menu.add(item);
      return menu;
   }

   private void openEditor() {
      // The editor is limited to the descriptor's max length and starts from the label's current
      // text, and EditCallback receives the outcome.
      int maxLength = PanelHandler.descriptor(this.model).getMaxLength();
      // The label is the content pane's first child, as the constructor sets it.
      JLabel label = (JLabel)this.contentPane.getComponent(0);
      InlineTextEditor editor = new InlineTextEditor();
      editor.beginEdit(maxLength, label.getText(), label, new EditCallback(this));
   }

   public void focusGained(FocusEvent e) {
      this.focusTarget.getComponent().requestFocusInWindow();
   }

   public void focusLost(FocusEvent e) {
   }

   /**
    * The context argument is not used; construction goes through the private constructor.
    */
   ValueLabelPanel(PanelHandler model, TabContainer onDoubleClick, TerminalWidget focusTarget, ContextHolder context) {
      this(model, onDoubleClick, focusTarget);
   }

   static TitleLabelPane contentOf(ValueLabelPanel panel) {
      return panel.contentPane;
   }
}
