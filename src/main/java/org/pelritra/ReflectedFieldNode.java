package org.pelritra;

import org.codehaus.janino.util.signature.SignatureParser;

/**
 * The mirror of a type parameter of a class read from a class file: its declaration and its resolved bounds.
 */
final class ReflectedFieldNode extends FieldNode {

    final ReflectedClass owner;
    final SignatureParser.FormalTypeParameter parameter;
    final ParamInfo[] bounds;

    ReflectedFieldNode(ReflectedClass owner, SignatureParser.FormalTypeParameter parameter, ParamInfo[] bounds) {
        this.owner = owner;
        this.parameter = parameter;
        this.bounds = bounds;
    }
}
