package org.pelritra;

import java.util.Set;
import org.ParseException2;

/**
 * The compiler of one compilation unit. Only what its parts read is written so far: the visitors and
 * member mirrors that it owns keep a reference to it; its other members are missing with the rest of
 * the compiler.
 */
public class Context {

    private static final boolean DUMP = Boolean.getBoolean("org.pelritra.Context.dump");

    /**
     * Whether the compiled class files are also disassembled to standard output: when the system
     * property {@code org.pelritra.Context.dump} is "true".
     */
    static boolean isDumpEnabled() {
        return DUMP;
    }

    /*
     * STAND-IN: the members below belong to the unit compiler, whose logic is not in the sources
     * (see MirrorFactory); each throws UnsupportedOperationException.
     */
    static UnsupportedOperationException missing() {
        return new UnsupportedOperationException("the unit compiler is not in the sources");
    }

    /** The constant value of an expression that can be assigned to, or null. */
    static Object valueOfName(Context owner, QualifiedName n) throws ParseException2 {
        throw missing();
    }

    static Object evaluate(Context owner, Expression n) {
        throw missing();
    }

    static Object valueOfJoin(Context owner, JoinNode n) throws ParseException2 {
        throw missing();
    }

    static Object valueOfQuery(Context owner, QueryNode n) throws ParseException2 {
        throw missing();
    }

    static Object valueOfParenthesized(Context owner, Parenthesized n) throws ParseException2 {
        throw missing();
    }

    /** The type that a type written in the source stands for. */
    static ClassNode2 resolveType(Context owner, Literal2 type) throws ParseException2 {
        throw missing();
    }

    /** The compiling of try-with-resources. */
    static ClassNode2 convertTarget(Context owner, Literal2 type) throws ParseException2 {
        throw missing();
    }

    static ClassNode2 convertExpression(Context owner, Node2 n) throws ParseException2 {
        throw missing();
    }

    static Statement createStatement(Context owner, boolean synthetic, ClassNode2 type) {
        throw missing();
    }

    static void declareVariable(Context owner, Variable variable, ClassNode2 type) throws ParseException2 {
        throw missing();
    }

    static void addStatement(Context owner, CompileRequest statement, Statement resource) throws ParseException2 {
        throw missing();
    }

    static Set<Feature> features(Context owner) {
        throw missing();
    }

    /** The mirrors of the types that the syntax tree declares. */
    static Role resolveParameter(Context owner, NamedSpec bound) throws ParseException2 {
        throw missing();
    }

    static ClassNode2 resolveSupertype(Context owner, SupertypeRef type) {
        throw missing();
    }

    static ClassNode2 classNodeFor(Context owner, Declaration2 declaration) {
        throw missing();
    }

    static Node4 outerDeclarationOf(Declaration2 declaration) {
        throw missing();
    }

    static KnownTypes wellKnownTypes(Context owner) {
        throw missing();
    }

    static KnownTypes infoOf(Context owner) {
        throw missing();
    }

    static boolean isInterfaceType(ClassNode2 type) {
        throw missing();
    }

    static void reportError(Context owner, String message, org.Context location) throws ParseException2 {
        throw missing();
    }

    static MemberModel[] membersOf(Context owner, MemberRef declaration) {
        throw missing();
    }

    static MemberModel createMember(Context owner, Declaration2 declaring, AnnotationDecl[] annotations,
            ModifierSet access, boolean isStatic, boolean isFinal, Literal2 type, int brackets, String name,
            Object initializer) {
        throw missing();
    }

    static AnnotationInfo[] annotationsOf(Context owner, AnnotationDecl[] annotations) throws ParseException2 {
        throw missing();
    }

    Object createMirror(TypeDecl method) {
        throw missing();
    }

    ConstructorNode constructorFor(TypeParamDecl constructor) {
        throw missing();
    }

    /** The type of an expression that can be assigned to. */
    static ClassNode2 convertQualifiedName(Context owner, QualifiedName n) throws ParseException2 {
        throw missing();
    }

    static ClassNode2 convertPair(Context owner, Pair n) throws ParseException2 {
        throw missing();
    }

    static ClassNode2 convertJoin(Context owner, JoinNode n) throws ParseException2 {
        throw missing();
    }

    static ClassNode2 convertMember(Context owner, Member n) throws ParseException2 {
        throw missing();
    }

    static ClassNode2 convertBind(Context owner, BindNode n) throws ParseException2 {
        throw missing();
    }

    static ClassNode2 convertQuery(Context owner, QueryNode n) {
        throw missing();
    }
}
