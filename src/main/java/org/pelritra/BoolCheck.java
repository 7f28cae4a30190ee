/*
 * A condition that holds exactly when MirrorFactory.evaluate returns true for the stored factory
 * and the range's expression.
 */
package org.pelritra;

import org.ParseException2;

class BoolCheck implements Condition {
    final MirrorFactory outer;
    final Range range;

    BoolCheck(MirrorFactory outer, Range range) {
        this.outer = outer;
        this.range = range;
    }

    @Override
    public boolean matches() throws ParseException2 {
        return MirrorFactory.evaluate(outer, range.expression);
    }
}
