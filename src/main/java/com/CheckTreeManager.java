/*
 * Tracks a checked, unchecked or mixed state for each node of a CheckTree and keeps parents and
 * children consistent when nodes change. States live in a WeakHashMap where unchecked is the
 * absence of an entry, so the map holds only checked and mixed nodes. Each public mutator gathers
 * the touched nodes and, only when listeners exist, CheckChange events; it then calls
 * setTreeChanged or repaintTree and finally fireChanged. Propagation through descendants and
 * ancestors runs only when the tree reports isSelectable.
 */
package com;

import com.m.CheckNodes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class CheckTreeManager
  implements TreeController
{
  protected CheckTree tree;
  /**
   * Weak keys let entries vanish once a node is no longer referenced elsewhere, and a missing
   * entry reads as unchecked.
   */
  protected Map nodeStates = new WeakHashMap();
  
  protected List listeners = new ArrayList(1);
  
  public CheckTreeManager(CheckTree tree)
  {
    this.tree = tree;
  }
  
  public CheckTree getTree() {
    return tree;
  }
  
  public void setTree(CheckTree tree) {
    // The stored states belong to the old tree's nodes, so they are dropped before switching.
    nodeStates.clear();
    this.tree = tree;
  }
  
  @Override
  public List findNodes(boolean sorted) {
    return collectNodesByState(CheckState.checked, sorted);
  }
  
  @Override
  public List getRoots() {
    return collectNodesByState(CheckState.mixed, false);
  }
  
  /**
   * Scans the whole map, so cost grows with the number of checked and mixed nodes; the order is
   * the map's iteration order unless sorted is true.
   */
  protected List collectNodesByState(CheckState state, boolean sorted) {
    List result = new ArrayList(nodeStates.size());
    
    Iterator iterator = nodeStates.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry)iterator.next();
      
      if (entry.getValue() == state) {
        result.add((DefaultMutableTreeNode)entry.getKey());
      }
    }
    
    if (sorted) {
      CheckNodes.sort(result);
    }
    
    return result;
  }
  
  @Override
  public void setSelectedNodes(Collection nodes, boolean checked) {
    // Events stay null when there are no listeners, which skips building CheckChange objects and
    // makes fireChanged return at once.
    List events = null;
    if (listeners.size() > 0) {
      events = new ArrayList(nodes.size());
    }
    List changed = new ArrayList();
    
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)iterator.next();
      propagateCheck(node, checked, changed, events);
    }
    
    setTreeChanged(changed);
    fireChanged(events);
  }
  
  @Override
  public CheckState createNodeView(DefaultMutableTreeNode node) {
    // A node absent from the map, whether never set or already collected, counts as unchecked.
    CheckState state = (CheckState)nodeStates.get(node);
    return state != null ? state : CheckState.unchecked;
  }
  
  @Override
  public void setExpanded(DefaultMutableTreeNode node, boolean checked) {
    List events = null;
    if (listeners.size() > 0) {
      events = new ArrayList(1);
    }
    List changed = new ArrayList();
    
    propagateCheck(node, checked, changed, events);
    
    setTreeChanged(changed);
    fireChanged(events);
  }
  
  protected void propagateCheck(DefaultMutableTreeNode node, boolean checked, List changed, List events)
  {
    CheckState oldState = createNodeView(node);
    
    CheckState newState = checked ? CheckState.checked : CheckState.unchecked;
    
    // No change means no event and no propagation, so repeating the same call does nothing.
    if (oldState == newState) {
      return;
    }
    putNodeState(node, newState, changed);
    
    if (events != null) {
      events.add(new CheckChange(node, oldState, newState));
    }
    
    // Without selectability only the node itself changes; its children and ancestors keep their
    // states.
    if (!tree.isSelectable()) { return;
    }
    // Descendants are set first so that updateAncestors sees the new child states when it
    // recomputes each parent.
    updateDescendants(node, newState, changed, events);
    
    updateAncestors(node, changed, events);
  }
  
  /**
   * Recomputes every ancestor up to the root from its direct children: any mixed child, or a mix
   * of checked and unchecked children, makes the parent mixed, otherwise it takes their common
   * state. For example, children checked and unchecked give mixed, while checked and checked give
   * checked.
   */
  protected void updateAncestors(DefaultMutableTreeNode node, List changed, List events)
  {
    DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
    while (parent != null) {
      CheckState newState = CheckState.unchecked;
      boolean hasChecked = false;
      boolean hasUnchecked = false;
      for (int i = 0; i < parent.getChildCount(); i++) {
        CheckState childState = createNodeView((DefaultMutableTreeNode)parent.getChildAt(i));
        
        if (childState == CheckState.mixed) {
          newState = CheckState.mixed;
          break;
        }
        if (childState == CheckState.checked) {
          hasChecked = true;
        } else if (childState == CheckState.unchecked) {
          hasUnchecked = true;
        }
        if ((hasChecked) && (hasUnchecked)) {
          newState = CheckState.mixed;
          break;
        }
        newState = hasChecked ? CheckState.checked : CheckState.unchecked;
      }
      
      CheckState oldState = createNodeView(parent);
      if (oldState != newState) {
        if (events != null) {
          events.add(new CheckChange(parent, oldState, newState));
        }
        putNodeState(parent, newState, changed);
      }
      parent = (DefaultMutableTreeNode)parent.getParent();
    }
  }
  
  /**
   * Overwrites the whole subtree with state, recording an event and a changed entry for every
   * child even when its state was already equal.
   */
  protected void updateDescendants(DefaultMutableTreeNode node, CheckState state, List changed, List events) {
    for (int i = 0; i < node.getChildCount(); i++) {
      DefaultMutableTreeNode child = (DefaultMutableTreeNode)node.getChildAt(i);
      if (events != null) {
        events.add(new CheckChange(child, createNodeView(child), state));
      }
      putNodeState(child, state, changed);
      updateDescendants(child, state, changed, events);
    }
  }
  
  protected void putNodeState(DefaultMutableTreeNode node, CheckState state, List changed)
  {
    // The node is reported as changed even when its entry is removed, so the tree redraws it.
    if (state != CheckState.unchecked) {
      nodeStates.put(node, state);
    } else {
      nodeStates.remove(node);
    }
    changed.add(node);
  }
  
  @Override
  public void removeNode(DefaultMutableTreeNode node) {
    List events = null;
    if (listeners.size() > 0) {
      events = new ArrayList(1);
    }
    List changed = new ArrayList();
    
    CheckState state = createNodeView(node);
    // mapCheckState returns the opposite of the current state, so this call toggles the node:
    // checked becomes unchecked, unchecked becomes checked, and mixed follows isSortable.
    propagateCheck(node, mapCheckState(state) == CheckState.checked, changed, events);
    
    setTreeChanged(changed);
    fireChanged(events);
  }
  
  @Override
  public void addNodes(Collection nodes) {
    List events = null;
    if (listeners.size() > 0) {
      events = new ArrayList(nodes.size());
    }
    List changed = new ArrayList();
    // check all nodes unless every one of them is already checked
    boolean check = false;
    
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)iterator.next();
      if (createNodeView(node) != CheckState.checked) {
        check = true;
        break;
      }
    }
    
    // When every node was already checked, check stays false and this pass unchecks them all; an
    // empty collection changes nothing.
    iterator = nodes.iterator();
    while (iterator.hasNext()) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)iterator.next();
      propagateCheck(node, check, changed, events);
    }
    
    setTreeChanged(changed);
    fireChanged(events);
  }
  
  @Override
  public void clear()
  {
    List events = null;
    if (listeners.size() > 0) {
      events = new ArrayList(nodeStates.size());
      
      Iterator iterator = nodeStates.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry)iterator.next();
        CheckState state = (CheckState)entry.getValue();
        
        // Map entries are only checked or mixed, so this emits one event per stored node.
        if ((state == CheckState.mixed) || (state == CheckState.checked)) {
          events.add(new CheckChange((DefaultMutableTreeNode)entry.getKey(), state, CheckState.unchecked));
        }
      }
    }
    
    // Clearing touches every node, so the visible area is repainted instead of listing changed
    // nodes.
    nodeStates.clear();
    repaintTree();
    fireChanged(events);
  }
  
  @Override
  public void refresh() {
    List nodes = tree.getCheckableNodes();
    List events = null;
    if (listeners.size() > 0) {
      // Events are built before the map is updated so that they carry each node's previous state.
      events = new ArrayList(nodes.size());
      
      Iterator iterator = nodes.iterator();
      while (iterator.hasNext()) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)iterator.next();
        CheckState state = createNodeView(node);
        if (state != CheckState.checked) {
          events.add(new CheckChange(node, state, CheckState.checked));
        }
      }
    }
    
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)iterator.next();
      // States are set directly without propagation, so ancestors of these nodes are not
      // recomputed here.
      nodeStates.put(node, CheckState.checked);
    }
    
    repaintTree();
    fireChanged(events);
  }
  
  /**
   * Returns the state a toggle should move to: unchecked and checked swap, and the default branch
   * covers any other constant.
   */
  protected CheckState mapCheckState(CheckState state)
  {
    switch (state) {
    case unchecked: 
      return CheckState.checked;
    case checked: 
      return CheckState.unchecked;
    case mixed: 
      return tree.isSortable() ? CheckState.checked : CheckState.unchecked;
    default:
      return CheckState.unchecked;
    }
  }
  
  @Override
  public void setFiltered(boolean filtered)
  {
    List events = null;
    if (listeners.size() > 0) {
      events = new ArrayList();
    }
    List changed = new ArrayList();
    // Turning filtering on rebuilds derived states from the checked nodes; turning it off drops
    // every mixed entry.
    if (filtered) {
      List checkedNodes = new ArrayList(nodeStates.size());
      Iterator entryIterator = nodeStates.entrySet().iterator();
      while (entryIterator.hasNext()) {
        Map.Entry entry = (Map.Entry)entryIterator.next();
        CheckState state = (CheckState)entry.getValue();
        if (state == CheckState.checked) {
          checkedNodes.add((DefaultMutableTreeNode)entry.getKey());
        }
      }
      
      // Dropping checked nodes nested under another checked node avoids walking the same subtree
      // twice.
      removeNestedNodes(checkedNodes);
      
      Iterator nodeIterator = checkedNodes.iterator();
      while (nodeIterator.hasNext()) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodeIterator.next();
        updateAncestors(node, changed, events);
        updateDescendants(node, CheckState.checked, changed, events);
      }
      
      setTreeChanged(changed);
      fireChanged(events);
      return;
    }
    
    Iterator iterator = nodeStates.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry)iterator.next();
      CheckState state = (CheckState)entry.getValue();
      if (state == CheckState.mixed)
      {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)entry.getKey();
        changed.add(node);
        // Removing through the iterator avoids the ConcurrentModificationException that calling
        // remove on the map during iteration would raise.
        iterator.remove();
        if (events != null) {
          events.add(new CheckChange(node, CheckState.mixed, CheckState.unchecked));
        }
      }
    }
    
    setTreeChanged(changed);
    fireChanged(events);
  }
  
  /**
   * Removes each node that has another list entry as an ancestor; every pair is compared, so cost
   * is quadratic in the list size.
   */
  protected void removeNestedNodes(List nodes)
  {
    Iterator outer = nodes.iterator();
    while (outer.hasNext()) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)outer.next();
      Iterator inner = nodes.iterator();
      while (inner.hasNext()) {
        DefaultMutableTreeNode other = (DefaultMutableTreeNode)inner.next();
        if (isDescendant(node, other)) {
          outer.remove();
          break;
        }
      }
    }
  }
  
  protected boolean isDescendant(DefaultMutableTreeNode node, DefaultMutableTreeNode ancestor)
  {
    if (node == ancestor)
      return false;
    // A null ancestor is treated as the ancestor of every node other than null itself.
    if (ancestor == null)
      return true;
    TreeNode current = node.getParent();
    while (current != null) {
      if (current == ancestor)
        return true;
      current = current.getParent();
    }
    return false;
  }
  
  protected void repaintTree()
  {
    tree.repaint(tree.getVisibleRect());
  }
  
  protected void setTreeChanged(List nodes) {
    tree.nodesChanged(nodes);
  }
  
  @Override
  public void addListener(CheckListener listener) {
    listeners.add(listener);
  }
  
  @Override
  public void removeListener(CheckListener listener) {
    listeners.remove(listener);
  }
  
  public void fireChanged(List changes)
  {
    // A null list means there were no listeners when the change began, so nothing is sent.
    if (changes == null) {
      return;
    }
    Iterator iterator = CollectionUtils.copyOf(listeners).iterator();
    while (iterator.hasNext()) {
      CheckListener listener = (CheckListener)iterator.next();
      listener.checkStateChanged(changes);
    }
  }
}
