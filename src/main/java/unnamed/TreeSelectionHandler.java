/*
 * Follows the selection in a SessionTree held in this handler's field. Each change first stores
 * the current time in a long field of the tree, then records a location in another tree field.
 * When BaseTree.flowKey() returns null, an empty selection falls back to a node read from a field
 * of the tree. A node whose user object is exactly a SessionFolder stores a value taken from that
 * folder, and one whose user object is exactly a FileNode stores the parent directory of the
 * node's path. Any other kind of node leaves that field as it was.
 */
package unnamed;

import com.StringDecoder;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

class TreeSelectionHandler implements TreeSelectionListener {
   final SessionTree tree;

   TreeSelectionHandler(final SessionTree tree) {
      this.tree = tree;
   }

   @Override
   public void valueChanged(TreeSelectionEvent tse) {
      try {
         String key = BaseTree.flowKey();
         Object owner = StringDecoder.getField(317048384022246679L).get(this);
         long currentTimeMillis = System.currentTimeMillis();
         // The timestamp is written before the selection is examined, so it is updated even when
         // the handler returns early below.
         StringDecoder.getField(159470416555914823L).setLong(owner, currentTimeMillis);
         TreePath selectionPath = ((SessionTree) StringDecoder.getField(317048384022246679L).get(this)).getSelectionPath();
         String flowKey = key;
         Object selected = selectionPath;
         DefaultMutableTreeNode node;
         // With a selection, the node is the last component of the selected path; without one, the
         // fallback node comes from a field of the tree.
         if (flowKey == null) {
            if (selected == null) {
               Object treeOwner = StringDecoder.getField(317048384022246679L).get(this);
               node = (DefaultMutableTreeNode) StringDecoder.getField(213130010239103238L).get(treeOwner);
            } else {
               selected = selectionPath.getLastPathComponent();
               node = (DefaultMutableTreeNode) selected;
            }
         } else {
            node = (DefaultMutableTreeNode) selected;
         }
         // The class comparison is exact, so a subclass of SessionFolder does not match; a null
         // user object throws NullPointerException here.
         boolean matches = node.getUserObject().getClass().equals(SessionFolder.class);
         Object resolved;
         resolve: {
            if (flowKey == null) {
               if (matches) {
                  SessionFolder userObject = (SessionFolder) node.getUserObject();
                  Object target = StringDecoder.getField(317048384022246679L).get(this);
                  Object[] valueArgs = StringDecoder.noArgs();
                  Method valueGetter = StringDecoder.getMethod(498856411508641826L);
                  Object value;
                  try {
                     value = valueGetter.invoke(userObject, valueArgs);
                  } catch (InvocationTargetException ex) {
                     throw ex.getTargetException();
                  }
                  // The folder's value goes into the same tree field that the FileNode branch
                  // fills, and the handler then returns, so the path step below never runs for a
                  // folder.
                  StringDecoder.getField(348708854043337366L).set(target, value);
                  if (flowKey == null) {
                     return;
                  }
               }
               resolved = node.getUserObject().getClass();
               if (flowKey != null) {
                  break resolve;
               }
               // The same exact comparison, against FileNode, decides whether the path step runs
               // at all.
               matches = resolved.equals(FileNode.class);
            }
            if (!matches) {
               return;
            }
            resolved = node.getUserObject();
         }
         FileNode fileNode = (FileNode) resolved;
         Object target = StringDecoder.getField(317048384022246679L).get(this);
         Object[] pathArgs = StringDecoder.noArgs();
         // This method key is the same one FileOpenListener uses to read a path from its selection
         // object.
         Method pathGetter = StringDecoder.getMethod(605430732347023634L);
         String path;
         try {
            path = (String) pathGetter.invoke(fileNode, pathArgs);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
         // getParent drops the last path element, so /data/logs/app.txt gives /data/logs; a path
         // without a separator gives null, which is then stored in the field.
         String parent = new File(path).getParent();
         StringDecoder.getField(348708854043337366L).set(target, parent);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
