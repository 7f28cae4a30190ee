package org.pelritra;

import java.io.PrintWriter;
import java.io.Writer;
import org.jetbrains.annotations.Nullable;

/**
 * Prints syntax-tree nodes as source text. Only the printing of modifiers and annotations is here;
 * the printing of the other nodes is missing with those nodes.
 */
public class NodePrinter {

    final PrintWriter out;
    private final Resolver2 annotationPrinter = new AnnotationPrinter(" ");
    private final Resolver2 valuePrinter = new AnnotationPrinter("");

    public NodePrinter(Writer writer) {
        this.out = new PrintWriter(writer, true);
    }

    /**
     * The visitor that prints an annotation, followed by a space as a modifier is.
     */
    static Resolver2 visitorFor(NodePrinter printer) {
        return printer.annotationPrinter;
    }

    private final class AnnotationPrinter implements Resolver2 {

        private final String end;

        AnnotationPrinter(String end) {
            this.end = end;
        }

        @Override
        @Nullable
        public Object callWithoutArgs(NullaryRequest annotation) {
            out.print("@" + annotation.literal + end);
            return null;
        }

        @Override
        @Nullable
        public Object callWithArg(UnaryRequest annotation) throws Throwable {
            out.print("@" + annotation.literal + '(');
            printValue(annotation.value);
            out.print(")" + end);
            return null;
        }

        @Override
        @Nullable
        public Object callWithArgs(ArrayRequest annotation) throws Throwable {
            out.print("@" + annotation.literal + '(');
            for (int i = 0; i < annotation.bindings.length; i++) {
                out.print((i == 0 ? "" : ", ") + annotation.bindings[i].key + " = ");
                printValue(annotation.bindings[i].value);
            }
            out.print(")" + end);
            return null;
        }

        private void printValue(Expression2 value) throws Throwable {
            if (value instanceof AnnotationDecl) {
                ((AnnotationDecl) value).process(valuePrinter);
            } else {
                out.print(value);
            }
        }
    }
}
