/*
 * Walks a list of names down a tree whose children load lazily. Each load callback first checks
 * that the loaded node is the one being walked. If a child matches the head name, the walk either
 * steps into that child and asks the owner to load it, or, on the last name, selects or adds that
 * child. If no child matches, or the load fails, the walk ends by showing the node it had reached.
 * onDone runs at each of these endings.
 */
package com;

import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

class TreeNodeLoader extends EventAdapter {
   final boolean select;
   final boolean expand;
   final ResourceLoader owner;
   /**
    * Names still to match, head first; handleLoaded removes entries from this same list as it
    * descends.
    */
   final List pending;
   final Runnable onDone;
   final int level;
   /**
    * Node whose children are awaited; it starts at root and moves down one level per matched name.
    */
   private FileNode current;
   final FileNode root;

   TreeNodeLoader(ResourceLoader owner, FileNode root, List pending, boolean expand, int level, boolean select, Runnable onDone) {
      super();
      this.owner = owner;
      this.root = root;
      this.pending = pending;
      this.expand = expand;
      this.level = level;
      this.select = select;
      this.onDone = onDone;
      this.current = root;
   }

   public void handleLoaded(FileNode node, List children) {
      String[] names = LazyTreeNode.getNames();
      // Callbacks for any other node are ignored, so only the node currently being walked advances
      // the walk.
      if (node != this.current) {
         return;
      }

      boolean found = false;
      Iterator iterator = children.iterator();
      while (iterator.hasNext()) {
         FileNode child = (FileNode) iterator.next();
         // pending must not be empty here, or get(0) throws.
         boolean matches = child.getName().equals(this.pending.get(0));
         // A null names array stops the loop before any match, and the block below then adds the
         // loaded node and ends.
         if (names == null) {
            break;
         }

         if (!matches) {
            continue;
         }

         found = true;
         if (this.pending.size() == 1) {
            // Last path segment reached: show the node and finish
            this.owner.beginLoad(this);
            // The final child is selected only when expand is set and this loader's level still
            // equals the owner's current level; otherwise it is expanded if select is set, then
            // added.
            if (this.expand && this.level == this.owner.currentLevel) {
               this.owner.selectNode(child, this.select);
            } else {
               if (this.select) {
                  this.owner.expandNode((DefaultMutableTreeNode) child);
               }

               this.owner.addNode((DefaultMutableTreeNode) child);
            }

            if (this.onDone != null) {
               this.onDone.run();
            }
         } else {
            // Descend one level and continue with the next path segment
            this.current = child;
            this.pending.remove(0);
            this.owner.finishNode(child);
         }
         break;
      }

      if (names == null) {
         this.owner.addNode((DefaultMutableTreeNode) node);
         this.onDone.run();
         return;
      }

      if (found) {
         return;
      }

      // No child matched the head name, so the walk stops at the node it reached, selecting it
      // without the select flag or adding it.
      this.owner.beginLoad(this);
      if (this.expand && this.level == this.owner.currentLevel) {
         this.owner.selectNode(node, false);
      } else {
         this.owner.addNode((DefaultMutableTreeNode) node);
      }

      if (this.onDone != null) {
         this.onDone.run();
      }
   }

   public void handleFailed(FileNode node, Throwable error) {
      String[] names = LazyTreeNode.getNames();
      // This check runs before the current-node check, so when names is null a failure on any node
      // adds that node.
      if (names == null) {
         this.owner.addNode((DefaultMutableTreeNode) node);
         this.onDone.run();
         return;
      }

      if (node != this.current) {
         return;
      }

      this.owner.beginLoad(this);
      if (this.expand && this.level == this.owner.currentLevel) {
         this.owner.selectNode(node, false);
      } else {
         this.owner.addNode((DefaultMutableTreeNode) node);
      }

      if (this.onDone != null) {
         this.onDone.run();
      }
   }

   /**
    * Both adapter callbacks cast the item to FileNode and delegate to the handlers above.
    */
   @Override
   public void onError(LazyTreeNode item, Throwable error) {
      this.handleFailed((FileNode) item, error);
   }

   @Override
   public void onItemsChanged(LazyTreeNode item, List children) {
      this.handleLoaded((FileNode) item, children);
   }
}
