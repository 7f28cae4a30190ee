/*
 * Forwards name and symbol parts to the handler that AppContext.getHandler returns for the context
 * of the TagContext given at construction. Both visits return null.
 */
package org.alvenex;

import org.jetbrains.annotations.Nullable;
import org.ast.NamePart;
import org.ast.PartVisitor;
import org.ast.SymbolPart;

class TagHandler implements PartVisitor {
  final TagContext owner;
  TagHandler(TagContext t) {
    owner = t;
  }

  @Nullable
  @Override
  public Void visitNamePart(NamePart part) throws Throwable {
    AppContext.getHandler(owner.context).handleNamePart(part);
    return null;
  }

  @Nullable
  @Override
  public Void visitSymbolPart(SymbolPart part) throws Throwable {
    AppContext.getHandler(owner.context).handleSymbolPart(part);
    return null;
  }
}
