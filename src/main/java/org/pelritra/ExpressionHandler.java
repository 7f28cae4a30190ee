/*
 * Applies annotation expression nodes for MirrorFactory. Value nodes go straight to applyValueNode
 * with the source annotation type. Other nodes are first resolved, then passed with the Mapper
 * target and a text description to applyNode. Both handlers return null and act only through side
 * effects.
 */
package org.pelritra;

import org.ParseException2;
import org.jetbrains.annotations.Nullable;

class ExpressionHandler implements ExprVisitor {

    final AnnotationType source;
    final Mapper target;
    final MirrorFactory owner;

    ExpressionHandler(MirrorFactory owner, AnnotationType source, Mapper target) {
        this.owner = owner;
        this.source = source;
        this.target = target;
    }

    public @Nullable Void handleValueNode(ValueNode n) throws ParseException2 {
        MirrorFactory.applyValueNode(owner, n, this.source);
        return null;
    }

    public @Nullable Void handleNode(Node2 n) throws ParseException2 {
        // resolveNode runs before describeNode, because Java evaluates method arguments left to
        // right.
        MirrorFactory.applyNode(owner, target, MirrorFactory.resolveNode(owner, n), this.source, owner.describeNode(n));
        return null;
    }

    @Override
    public @Nullable Object visitNode(Node2 n) throws Throwable {
        return handleNode(n);
    }

    @Override
    public @Nullable Object visitValueNode(ValueNode n) throws Throwable {
        return handleValueNode(n);
    }

}
