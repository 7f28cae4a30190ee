package org.alvenex;

/**
 * A visitor of the tree walk that hands the parts it meets to the walk's {@link TagHandler}.
 */
class TagContext {

    final AppContext context;

    TagContext(AppContext context) {
        this.context = context;
    }
}
