package org.pelritra;

import org.codehaus.janino.util.signature.SignatureParser;

/**
 * Resolves the bound of a type parameter of a class read from a class file to its mirror.
 */
class ParamBuilder implements SignatureParser.FieldTypeSignatureVisitor<ParamInfo, org.ParseException2> {

    private final ReflectedClass owner;

    ParamBuilder(ReflectedClass owner) {
        this.owner = owner;
    }

    @Override
    public ParamInfo visitArrayTypeSignature(SignatureParser.ArrayTypeSignature signature) throws org.ParseException2 {
        throw new org.ParseException2("An array type can't bound a type parameter: " + signature, null);
    }

    @Override
    public ParamInfo visitClassTypeSignature(SignatureParser.ClassTypeSignature signature) throws org.ParseException2 {
        StringBuilder name = new StringBuilder("L").append(signature.packageSpecifier).append(signature.simpleClassName);
        for (SignatureParser.SimpleClassTypeSignature suffix : signature.suffixes) {
            name.append('$').append(suffix.simpleClassName);
        }
        return load(name.append(';').toString());
    }

    /**
     * A bound that is another type variable stands for that variable's erasure, the root class.
     */
    @Override
    public ParamInfo visitTypeVariableSignature(SignatureParser.TypeVariableSignature signature) throws org.ParseException2 {
        return load("Ljava/lang/Object;");
    }

    private ParamInfo load(String descriptor) throws org.ParseException2 {
        try {
            return ReflectedClass.findType(owner, descriptor);
        } catch (ClassNotFoundException ex) {
            throw new org.ParseException2(ex.getMessage(), null);
        }
    }
}
