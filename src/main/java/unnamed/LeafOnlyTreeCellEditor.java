/*
 * Restricts in-place tree editing to leaf nodes. The default editor's verdict stands, but when
 * BaseTree.flowKey() returns null and the last selected component is a TreeNode, editing is
 * allowed only if that node is a leaf.
 */
package unnamed;

import java.util.EventObject;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeNode;

class LeafOnlyTreeCellEditor extends DefaultTreeCellEditor {

   public LeafOnlyTreeCellEditor(JTree tree, DefaultTreeCellRenderer renderer,
      TreeCellEditor realEditor) {
      super(tree, renderer, realEditor);
   }

   @Override
   public boolean isCellEditable(EventObject event) {
      String key = BaseTree.flowKey();

      boolean bl_1_ = super.isCellEditable(event);
      if (key == null && bl_1_) {
         Object object = tree.getLastSelectedPathComponent();
         // only tree nodes are restricted to leaves
         if (object instanceof TreeNode) {
            bl_1_ = ((TreeNode) object).isLeaf();
         }
      }
      return bl_1_;
   }
}
