/*
 * Adapts an ItemMatcher into a NoOpHandler, so canRender forwards node, panel and pipe mode to the
 * matcher.
 */
package com;

class FilterDelegate extends NoOpHandler {
  final ItemMatcher target;

  FilterDelegate(ItemMatcher matcher) {
    this.target = matcher;
  }

  @Override
  public boolean canRender(ItemModel node, TabPanel panel, int pipeMode) {
    return this.target.matches(node, panel, pipeMode);
  }
}
