package org.alvenex;

import org.ast.NamePart;
import org.ast.SymbolPart;

/**
 * A walk over the syntax tree. Its visitors hand each node to the walk's handler, whose handle
 * method for that kind of node is the hook that a walk overrides; a part has nothing below it, so
 * the walk itself does nothing there.
 */
class AppContext {

    /**
     * The handler that the walk's visitors hand their nodes to: the walk itself.
     */
    static AppContext getHandler(AppContext context) {
        return context;
    }

    void handleNamePart(NamePart part) throws Throwable {
    }

    void handleSymbolPart(SymbolPart part) throws Throwable {
    }
}
