/*
 * Names a member reached through an owner reference, printing the owner, one separator character
 * and the member name, and dispatches to TermVisitor.visitMember.
 */
package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

public final class Member extends Expression {
    final public Reference2 owner;
    final public String member;
    @Nullable
    Node2 extra;

    public Member(Context context, Reference2 owner, String member) {
        super(context);
        this.owner = owner;
        this.member = member;
    }
    @Override
    public String toString() {
        // The separator is the low 16 bits of mask, narrowed through int to char.
        return owner.toString() + (char)(int)mask + member;
    }

    @Override
    @Nullable
    public Object accept(TermVisitor proc) throws Throwable {
        return proc.visitMember(this);
    }

    // Separator character placed between owner and member.
    private static final long mask = 0x1e94eff8c43a4da6L ^ 0x5d8250ac43a4d88L;
}
