package org.alvenex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.pelritra.Member;
import org.pelritra.QualifiedName;

class TagDispatcherTest {

    @Test
    void handsEachExpressionToTheWalksHookForItsKind() throws Throwable {
        List<Object> seen = new ArrayList<>();
        AppContext walk = new AppContext() {
            @Override
            void handleMember(Member n) {
                seen.add(n);
            }

            @Override
            void handleQualifiedName(QualifiedName n) {
                seen.add(n);
            }
        };
        org.Context at = new org.Context(null, 1, 1);
        QualifiedName name = new QualifiedName(at);
        Member member = new Member(at, name, "length");

        member.accept(new TagDispatcher(walk));
        name.accept(new TagDispatcher(walk));

        assertEquals(List.of(member, name), seen);
    }
}
