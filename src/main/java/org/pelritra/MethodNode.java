package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

/**
 * An import declaration of a compilation unit, held as its dotted name's identifiers; the sibling of
 * {@link StringArrayNode}.
 */
public class MethodNode extends FrameInvoker {

    public final String[] values;

    public MethodNode(Context ctx, String[] identifiers) {
        super(ctx);
        values = identifiers;
    }

    @Override
    public @Nullable Object invoke(NodeVisitor3 v) throws Throwable {
        return v.visitMethod(this);
    }
}
