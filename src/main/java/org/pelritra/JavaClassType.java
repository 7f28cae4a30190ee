/*
 * Models one declaration from the element tree as a ClassNode2, so code written against ClassNode2
 * can ask about its members, supertypes, modifiers and flags. Nearly every answer comes from
 * testing which declaration kind the element is, then turning its parts into class nodes, members
 * or mirrors through static Context helpers that take the mapper. The second declaration, context,
 * supplies the supertype references, the annotations and the source position that errors carry.
 * Kinds a loader does not handle lead to a CodecException at that position, and suspect supertypes
 * are reported through Context.reportError while the type is still returned. Messages for both
 * come from a small string table that the static initializer fills and decodeString unpacks on
 * first use.
 */
package org.pelritra;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.CodecException;
import org.ParseException2;
import org.jetbrains.annotations.Nullable;
import org.evnovel.IteratorUtils;

/**
 * Holds no per-query state except supertypeCache, so loadInterfaces is the only loader here that
 * reuses an earlier result; every other loader recomputes from element or context each time it is
 * called.
 */
class JavaClassType extends ClassNode2 {
    /**
     * Takes the assertion status of Context, not of this class, so the parameter check in
     * loadFields runs exactly when assertions are enabled for Context.
     */
    static final boolean assertionsDisabled = !Context.class.desiredAssertionStatus();
    /**
     * Supplies the supertype references for loadInterfaces, the annotations for loadAnnotations,
     * and the position given to every CodecException and reported error; loadMethods also tests
     * its kind.
     */
    final DeleteAction context;
    /**
     * Passed as the first argument to every Context helper and used directly to create mirrors and
     * constructor nodes, so all resolution done by this instance goes through it.
     */
    final Context mapper;

    /**
     * Stays null until loadInterfaces first runs, then holds that result; the same array object is
     * returned on every later call, so a caller that writes into it changes what later callers
     * see.
     */
    @Nullable
    private ClassNode2[] supertypeCache;
    /**
     * The declaration whose runtime kind, tested with instanceof, decides the result of nearly
     * every query below.
     */
    final Declaration2 element;

    /**
     * Holds the six table entries, in unpacked order, that decodeString turns into message text.
     */
    private static final String[] encryptedStrings;
    /**
     * Parallel cache for encryptedStrings: an entry stays null until decodeString first handles
     * that index and afterwards holds the decoded text.
     */
    private static final String[] decodedStrings2;

    // Unpacks the string table: two blobs of length-prefixed chunks, each chunk XOR-masked.
    static {
        String[] strings = new String[6];
        int count = 0;
        String blob = "";
        // Each blob is walked as a chain of chunks; after a chunk, the next char gives the
        // following chunk's length, so blobLength tells the loop where a blob stops.
        int blobLength = "".length();
        // The first chunk of each blob has its length given here instead of by a prefix char.
        int chunkLength = 'Q';
        int pos = -1;
        int key = 47;
        boolean lastBlob = false;
        while (true) {
            pos++;
            char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
            for (int n = 0; n < chars.length; n++) {
                int mask;
                // The mask cycles with period seven by position within the chunk, so chars 0, 7,
                // 14 and so on share a mask.
                switch (n % 7) {
                    case 0:
                        mask = 117;
                        break;
                    case 1:
                        mask = 1;
                        break;
                    case 2:
                        mask = 51;
                        break;
                    case 3:
                        mask = 42;
                        break;
                    case 4:
                        mask = 125;
                        break;
                    case 5:
                        mask = 118;
                        break;
                    default:
                        mask = 101;
                        break;
                }
                // Combining the blob key with the position mask, position 0 of the first blob uses
                // 47 ^ 117 = 90; XOR is its own inverse, so the same step both masks and unmasks.
                chars[n] = (char) (chars[n] ^ (key ^ mask));
            }
            // Chunks are stored in the order met, first blob then second, and interned so equal
            // texts share one String instance.
            strings[count++] = new String(chars).intern();
            // Advances past the chunk just read; if anything is left, the char at the new position
            // is the length of the next chunk.
            if ((pos += chunkLength) < blobLength) {
                chunkLength = blob.charAt(pos);
                continue;
            }
            // After the second blob has been consumed the table is complete.
            if (lastBlob) {
                break;
            }
            // Resets position, length and key to walk the second blob the same way, with its own
            // key.
            blob = "";
            blobLength = "".length();
            chunkLength = 'Q';
            pos = -1;
            key = 92;
            lastBlob = true;
        }
        encryptedStrings = strings;
        // Sized like the table so any index valid for encryptedStrings is also valid here.
        decodedStrings2 = new String[6];
    }

    /**
     * Stores the three references without checks; every loader dereferences mapper and element,
     * and several dereference context, so none of them may be null.
     */
    JavaClassType(Context mapper, Declaration2 element, DeleteAction context) {
        this.mapper = mapper;
        this.element = element;
        this.context = context;
    }

    /**
     * Builds one MethodImpl per MethodInfo of the element; only MethodOwner elements have any, so
     * every other kind yields an empty array. Each parameter spec is resolved through
     * Context.resolveParameter, so a MethodInfo with two specs produces a MethodImpl holding a
     * two-element ParamInfo array, in spec order.
     */
    @Override // org.pelritra.ClassNode2
    protected FieldNode[] loadFields() throws ParseException2 {
        MethodInfo[] methods = null;
        if (this.element instanceof MethodOwner) {
            methods = ((MethodOwner) this.element).getMethodInfos();
        }
        // When methods stayed null the array is empty, so the loop below never dereferences it.
        FieldNode[] fields = methods == null ? new FieldNode[0] : new FieldNode[methods.length];
        for (int index = 0; index < fields.length; index++) {
            MethodInfo method = methods[index];
            NamedSpec[] specs = method.parameters;
            // A null parameter array is treated as no parameters rather than failing.
            ParamInfo[] params = new ParamInfo[specs == null ? 0 : specs.length];
            for (int j = 0; j < params.length; j++) {
                Role p = Context.resolveParameter(this.mapper, method.parameters[j]);
                // With assertions off for Context this check is skipped, and a resolved role that
                // is not a ParamInfo fails instead with a ClassCastException on the next line.
                if (!assertionsDisabled && !(p instanceof ParamInfo)) {
                    throw new AssertionError();
                }
                params[j] = (ParamInfo) p;
            }
            // Passes this instance as owner, so each MethodImpl is tied to this class node.
            fields[index] = new MethodImpl(this, method, params);
        }
        return fields;
    }

    @Override // org.pelritra.ClassNode2
    protected BaseMirror[] loadMethods() {
        // Capacity covers only the declared mirrors; the two extra entries added below simply grow
        // the list.
        List<BaseMirror> mirrors = new ArrayList<>(this.element.getMethodDeclarations().size());
        Iterator<?> it = this.element.getMethodDeclarations().iterator();
        while (true) {
            if (it.hasNext()) {
                mirrors.add((BaseMirror) this.mapper.createMirror((TypeDecl) it.next()));
            } else {
                break;
            }
        }
        // Tests context rather than element, unlike isEnum, which tests element for the same kind.
        if (this.context instanceof GenericDecl) {
            mirrors.add(new ImplicitMember(this));
            mirrors.add(new ClassMethodModel(this));
        }
        return mirrors.toArray(new BaseMirror[mirrors.size()]);
    }

    @Override // org.pelritra.ClassNode2
    protected ClassNode2[] loadInterfaces() {
        // An empty result is still a non-null array, so a class without supertypes is not resolved
        // again either.
        if (this.supertypeCache != null) {
            return this.supertypeCache;
        }
        Collection<SupertypeRef> supers = this.context.getSupertypeRefs();
        ClassNode2[] classes = new ClassNode2[supers.size()];
        int i = 0;
        for (SupertypeRef ref : supers) {
            classes[i] = Context.resolveSupertype(this.mapper, ref);
            i++;
        }
        this.supertypeCache = classes;
        return classes;
    }

    @Override // org.pelritra.ClassNode2
    @Nullable
    protected ClassNode2 loadEnclosingClass() {
        Node4 enclosing = this.element;
        while (!(enclosing instanceof ClassNode)) {
            if (enclosing instanceof NoneNode) {
                return null;
            }
            enclosing = enclosing.getParent();
        }
        return Context.classNodeFor(this.mapper, (Declaration2) enclosing.getParent());
    }

    @Override // org.pelritra.ClassNode2
    @Nullable
    protected ClassNode2 loadDeclaringClass() {
        Declaration2 declaring = (Declaration2) Context.outerDeclarationOf(this.element);
        if (declaring == null) {
            return null;
        }
        return Context.classNodeFor(this.mapper, declaring);
    }

    @Override // org.pelritra.ClassNode2
    protected String loadName() {
        return Strings.toSimpleName(this.element.getName());
    }

    @Override // org.pelritra.ClassNode2
    public boolean isArray() {
        return false;
    }

    @Override // org.pelritra.ClassNode2
    protected ClassNode2 loadComponentType() {
        throw new CodecException(this.context.getPosition(), decodeString(-18572, -13878));
    }

    @Override // org.pelritra.ClassNode2
    public boolean isPrimitive() {
        return false;
    }

    @Override // org.pelritra.ClassNode2
    public boolean isAbstract() {
        return false;
    }

    @Override // org.pelritra.ClassNode2
    public boolean isSynthetic() {
        if (this.element instanceof AbstractDeclaration) {
            return true;
        }
        if (this.element instanceof CompoundDecl) {
            return ((CompoundDecl) this.element).isSynthetic();
        }
        return false;
    }

    @Override // org.pelritra.ClassNode2
    protected ConstructorNode[] loadConstructors() {
        if (this.element instanceof AbstractScope) {
            TypeParamDecl[] nodes = ((AbstractScope) this.element).getNodes();
            ConstructorNode[] constructors = new ConstructorNode[nodes.length];
            for (int i = 0; i < nodes.length; i++) {
                constructors[i] = this.mapper.constructorFor(nodes[i]);
            }
            return constructors;
        }
        // Only non-AbstractScope elements reach this line, so the condition is false and the
        // result is a zero-length array.
        return new ConstructorNode[this.element instanceof AbstractScope ? 1 : 0];
    }

    @Override // org.pelritra.ClassNode2
    public boolean isEnum() {
        return this.element instanceof GenericDecl;
    }

    @Override // org.pelritra.ClassNode2
    public boolean isInnerClass() {
        if (this.element instanceof CompoundDecl) {
            return ((CompoundDecl) this.element).isInner();
        }
        return false;
    }

    @Override // org.pelritra.ClassNode2
    public boolean isAnnotation() {
        return this.element instanceof AbstractDeclaration;
    }

    @Override // org.pelritra.ClassNode2
    public ModifierSet getModifiers() {
        if (this.element instanceof LiteralDecl) {
            return ((LiteralDecl) this.element).getModifiers();
        }
        if (this.element instanceof ClassLiteralDecl) {
            return ((ClassLiteralDecl) this.element).getModifierSet();
        }
        if (this.element instanceof QualifiedSymbol) {
            return ((QualifiedSymbol) this.element).getModifiers();
        }
        if (this.element instanceof EnumDecl) {
            return ((EnumDecl) this.element).getModifierSet();
        }
        if (this.element instanceof WildcardDecl) {
            return ModifierSet.PUBLIC;
        }
        if (this.element instanceof StarDecl) {
            return ModifierSet.PUBLIC;
        }
        throw new CodecException(this.context.getPosition(), this.element.getClass().getName());
    }

    @Override // org.pelritra.ClassNode2
    @Nullable
    protected ClassNode2 loadSuperclass() throws ParseException2 {
        if (this.element instanceof GenericDecl) {
            return Context.wellKnownTypes(this.mapper).enumType;
        }
        if (this.element instanceof WildcardDecl) {
            // Resolution may throw ParseException2, which this method passes on to its caller
            // unchanged.
            ClassNode2 res = Context.resolveType(this.mapper, ((WildcardDecl) this.element).bound);
            if (!Context.isInterfaceType(res)) {
                return res;
            }
            return Context.wellKnownTypes(this.mapper).objectType;
        }
        if (this.element instanceof CompoundDecl) {
            TypeExpression superRef = ((CompoundDecl) this.element).superclass;
            if (superRef == null) {
                return Context.wellKnownTypes(this.mapper).objectType;
            }
            ClassNode2 superc = Context.resolveType(this.mapper, superRef);
            // A superclass that reports itself as an annotation is reported as an error at the
            // context position, with the type's text plus a message from the string table, but is
            // still returned so later work can go on.
            if (superc.isAnnotation()) {
                Context.reportError(this.mapper, superc.toString() + decodeString(-18569, -25637), this.context.getPosition());
                return superc;
            }
            return superc;
        }
        return null;
    }

    @Override // org.pelritra.ClassNode2
    protected MemberModel[] loadMembers() {
        if (this.element instanceof AbstractScope) {
            AbstractScope scope = (AbstractScope) this.element;
            List<MemberModel> models = new ArrayList<>();
            for (Object ref : IteratorUtils.ofType(scope.entries, MemberRef.class)) {
                // membersOf returns an array, so one reference can add several members, or none if
                // it returns an empty array.
                models.addAll(Arrays.asList(Context.membersOf(this.mapper, (MemberRef) ref)));
            }
            if (this.element instanceof GenericDecl) {
                GenericDecl decl = (GenericDecl) this.element;
                for (FieldDecl field : (List<FieldDecl>) decl.getConstants()) {
                    // Each constant becomes a member built from the declaration, no annotations,
                    // PUBLIC, two true flags, a ClassRef at the declaration's position that points
                    // to this declaration's own class node, zero, the constant's name and null.
                    models.add(Context.createMember(this.mapper, decl, new AnnotationDecl[0], ModifierSet.PUBLIC, true, true, new ClassRef(decl.getPosition(), Context.classNodeFor(this.mapper, decl)), 0, field.name, null));
                }
            }
            return models.toArray(new MemberModel[models.size()]);
        }
        if (this.element instanceof AbstractDeclaration) {
            AbstractDeclaration decl2 = (AbstractDeclaration) this.element;
            List<MemberModel> models2 = new ArrayList<>();
            for (Object ref2 : IteratorUtils.ofType(decl2.children, MemberRef.class)) {
                models2.addAll(Arrays.asList(Context.membersOf(this.mapper, (MemberRef) ref2)));
            }
            return models2.toArray(new MemberModel[models2.size()]);
        }
        // Only AbstractScope and AbstractDeclaration elements have members, so every other kind
        // fails with a CodecException at the context position.
        throw new CodecException(this.context.getPosition(), decodeString(-18575, 32705));
    }

    @Override // org.pelritra.ClassNode2
    public MemberModel[] getRecordComponents() {
        if (this.element instanceof AbstractScope) {
            Collection<MemberModel> methodModels = ((AbstractScope) this.element).byKey.values();
            return methodModels.toArray(new MemberModel[methodModels.size()]);
        }
        return new MemberModel[0];
    }

    @Override // org.pelritra.ClassNode2
    protected ClassNode2[] loadDirectSupertypes() throws ParseException2 {
        if (this.element instanceof WildcardDecl) {
            ClassNode2 c = Context.resolveType(this.mapper, ((WildcardDecl) this.element).bound);
            if (c.isAnnotation()) {
                return new ClassNode2[]{c};
            }
            return new ClassNode2[0];
        } else if (this.element instanceof CompoundDecl) {
            CompoundDecl decl = (CompoundDecl) this.element;
            // One slot per declared interface, so an empty interface list gives an empty array and
            // no errors.
            ClassNode2[] supers = new ClassNode2[decl.interfaces.length];
            for (int i = 0; i < supers.length; i++) {
                supers[i] = Context.resolveType(this.mapper, decl.interfaces[i]);
                if (!supers[i].isAnnotation()) {
                    Context.reportError(this.mapper, supers[i].toString() + decodeString(-18570, -12774), this.context.getPosition());
                }
            }
            return supers;
        } else {
            if (this.element instanceof AbstractDeclaration) {
                AbstractDeclaration decl2 = (AbstractDeclaration) this.element;
                ClassNode2[] supers2 = new ClassNode2[decl2.parts.length];
                for (int i2 = 0; i2 < supers2.length; i2++) {
                    supers2[i2] = Context.resolveType(this.mapper, decl2.parts[i2]);
                    if (!supers2[i2].isAnnotation()) {
                        Context.reportError(this.mapper, supers2[i2].toString() + decodeString(-18576, 27003), this.context.getPosition());
                    }
                }
                return supers2;
            }
            // Element kinds not handled above have no direct supertypes here and fail with a
            // CodecException at the context position.
            throw new CodecException(this.context.getPosition(), decodeString(-18571, -28658));
        }
    }

    @Override // org.pelritra.ClassNode2
    protected AnnotationInfo[] loadAnnotations() throws ParseException2 {
        return Context.annotationsOf(this.mapper, this.context.getAnnotations());
    }

    // Decodes an entry of the string table on first use and caches it.
    private static String decodeString(int id, int seed) {
        int lo;
        int hi;
        // XORing the id with the constant and keeping the low 16 bits gives the slot; for example
        // -18572 ^ -18571 = 1, so decodeString(-18572, ...) reads entry 1. Ids must map into 0..5
        // or the array access throws.
        int index = (id ^ 0xffffb775) & 0xffff;
        // Once an entry is decoded it is returned from the cache, so seed only matters on the
        // first call for each index; later calls with a different seed still get the first result.
        if (decodedStrings2[index] == null) {
            // The char array is a new copy of the table entry, so decoding in place never changes
            // encryptedStrings.
            char[] cs = encryptedStrings[index].toCharArray();
            int base;
            // Only the low byte of the first char selects the base, so entries whose first chars
            // share a low byte get the same base.
            switch (cs[0] & 255) {
                case 0:
                    base = 30;
                    break;
                case 1:
                    base = 210;
                    break;
                case 2:
                    base = 145;
                    break;
                case 3:
                    base = 186;
                    break;
                case 4:
                    base = 211;
                    break;
                case 5:
                    base = 27;
                    break;
                case 6:
                    base = 196;
                    break;
                case 7:
                    base = 96;
                    break;
                case 8:
                    base = 103;
                    break;
                case 9:
                    base = 47;
                    break;
                case 10:
                    base = 39;
                    break;
                case 11:
                    base = 46;
                    break;
                case 12:
                    base = 78;
                    break;
                case 13:
                    base = 224;
                    break;
                case 14:
                    base = 57;
                    break;
                case 15:
                    base = 86;
                    break;
                case 16:
                    base = 250;
                    break;
                case 17:
                    base = 89;
                    break;
                case 18:
                    base = 3;
                    break;
                case 19:
                    base = 236;
                    break;
                case 20:
                    base = 60;
                    break;
                case 21:
                    base = 166;
                    break;
                case 22:
                    base = 50;
                    break;
                case 23:
                    base = 68;
                    break;
                case 24:
                    base = 209;
                    break;
                case 25:
                    base = 98;
                    break;
                case 26:
                    base = 159;
                    break;
                case 27:
                    base = 237;
                    break;
                case 28:
                    base = 135;
                    break;
                case 29:
                    base = 128;
                    break;
                case 30:
                    base = 160;
                    break;
                case 31:
                    base = 254;
                    break;
                case 32:
                    base = 191;
                    break;
                case 33:
                    base = 142;
                    break;
                case 34:
                    base = 177;
                    break;
                case 35:
                    base = 58;
                    break;
                case 36:
                    base = 233;
                    break;
                case 37:
                    base = 178;
                    break;
                case 38:
                    base = 216;
                    break;
                case 39:
                    base = 121;
                    break;
                case 40:
                    base = 163;
                    break;
                case 41:
                    base = 161;
                    break;
                case 42:
                    base = 93;
                    break;
                case 43:
                    base = 23;
                    break;
                case 44:
                    base = 100;
                    break;
                case 45:
                    base = 125;
                    break;
                case 46:
                    base = 138;
                    break;
                case 47:
                    base = 14;
                    break;
                case 48:
                    base = 181;
                    break;
                case 49:
                    base = 143;
                    break;
                case 50:
                    base = 55;
                    break;
                case 51:
                    base = 223;
                    break;
                case 52:
                    base = 127;
                    break;
                case 53:
                    base = 65;
                    break;
                case 54:
                    base = 56;
                    break;
                case 55:
                    base = 187;
                    break;
                case 56:
                    base = 118;
                    break;
                case 57:
                    base = 249;
                    break;
                case 58:
                    base = 170;
                    break;
                case 59:
                    base = 91;
                    break;
                case 60:
                    base = 90;
                    break;
                case 61:
                    base = 11;
                    break;
                case 62:
                    base = 67;
                    break;
                case 63:
                    base = 51;
                    break;
                case 64:
                    base = 102;
                    break;
                case 65:
                    base = 144;
                    break;
                case 66:
                    base = 228;
                    break;
                case 67:
                    base = 203;
                    break;
                case 68:
                    base = 247;
                    break;
                case 69:
                    base = 171;
                    break;
                case 70:
                    base = 243;
                    break;
                case 71:
                    base = 40;
                    break;
                case 72:
                    base = 169;
                    break;
                case 73:
                    base = 134;
                    break;
                case 74:
                    base = 137;
                    break;
                case 75:
                    base = 202;
                    break;
                case 76:
                    base = 131;
                    break;
                case 77:
                    base = 219;
                    break;
                case 78:
                    base = 217;
                    break;
                case 79:
                    base = 45;
                    break;
                case 80:
                    base = 64;
                    break;
                case 81:
                    base = 208;
                    break;
                case 82:
                    base = 194;
                    break;
                case 83:
                    base = 16;
                    break;
                case 84:
                    base = 115;
                    break;
                case 85:
                    base = 255;
                    break;
                case 86:
                    base = 106;
                    break;
                case 87:
                    base = 182;
                    break;
                case 88:
                    base = 188;
                    break;
                case 89:
                    base = 88;
                    break;
                case 90:
                    base = 226;
                    break;
                case 91:
                    base = 147;
                    break;
                case 92:
                    base = 29;
                    break;
                case 93:
                    base = 0;
                    break;
                case 94:
                    base = 132;
                    break;
                case 95:
                    base = 108;
                    break;
                case 96:
                    base = 215;
                    break;
                case 97:
                    base = 31;
                    break;
                case 98:
                    base = 133;
                    break;
                case 99:
                    base = 123;
                    break;
                case 100:
                    base = 18;
                    break;
                case 101:
                    base = 116;
                    break;
                case 102:
                    base = 36;
                    break;
                case 103:
                    base = 154;
                    break;
                case 104:
                    base = 205;
                    break;
                case 105:
                    base = 251;
                    break;
                case 106:
                    base = 198;
                    break;
                case 107:
                    base = 207;
                    break;
                case 108:
                    base = 152;
                    break;
                case 109:
                    base = 195;
                    break;
                case 110:
                    base = 149;
                    break;
                case 111:
                    base = 157;
                    break;
                case 112:
                    base = 12;
                    break;
                case 113:
                    base = 4;
                    break;
                case 114:
                    base = 7;
                    break;
                case 115:
                    base = 148;
                    break;
                case 116:
                    base = 190;
                    break;
                case 117:
                    base = 246;
                    break;
                case 118:
                    base = 146;
                    break;
                case 119:
                    base = 180;
                    break;
                case 120:
                    base = 85;
                    break;
                case 121:
                    base = 21;
                    break;
                case 122:
                    base = 73;
                    break;
                case 123:
                    base = 87;
                    break;
                case 124:
                    base = 10;
                    break;
                case 125:
                    base = 172;
                    break;
                case 126:
                    base = 15;
                    break;
                case 127:
                    base = 20;
                    break;
                case 128:
                    base = 212;
                    break;
                case 129:
                    base = 70;
                    break;
                case 130:
                    base = 110;
                    break;
                case 131:
                    base = 66;
                    break;
                case 132:
                    base = 112;
                    break;
                case 133:
                    base = 35;
                    break;
                case 134:
                    base = 80;
                    break;
                case 135:
                    base = 117;
                    break;
                case 136:
                    base = 69;
                    break;
                case 137:
                    base = 26;
                    break;
                case 138:
                    base = 221;
                    break;
                case 139:
                    base = 75;
                    break;
                case 140:
                    base = 42;
                    break;
                case 141:
                    base = 158;
                    break;
                case 142:
                    base = 218;
                    break;
                case 143:
                    base = 99;
                    break;
                case 144:
                    base = 25;
                    break;
                case 145:
                    base = 122;
                    break;
                case 146:
                    base = 49;
                    break;
                case 147:
                    base = 48;
                    break;
                case 148:
                    base = 239;
                    break;
                case 149:
                    base = 6;
                    break;
                case 150:
                    base = 232;
                    break;
                case 151:
                    base = 242;
                    break;
                case 152:
                    base = 44;
                    break;
                case 153:
                    base = 235;
                    break;
                case 154:
                    base = 167;
                    break;
                case 155:
                    base = 248;
                    break;
                case 156:
                    base = 53;
                    break;
                case 157:
                    base = 95;
                    break;
                case 158:
                    base = 183;
                    break;
                case 159:
                    base = 71;
                    break;
                case 160:
                    base = 185;
                    break;
                case 161:
                    base = 61;
                    break;
                case 162:
                    base = 150;
                    break;
                case 163:
                    base = 113;
                    break;
                case 164:
                    base = 83;
                    break;
                case 165:
                    base = 43;
                    break;
                case 166:
                    base = 241;
                    break;
                case 167:
                    base = 101;
                    break;
                case 168:
                    base = 189;
                    break;
                case 169:
                    base = 240;
                    break;
                case 170:
                    base = 174;
                    break;
                case 171:
                    base = 151;
                    break;
                case 172:
                    base = 22;
                    break;
                case 173:
                    base = 72;
                    break;
                case 174:
                    base = 140;
                    break;
                case 175:
                    base = 164;
                    break;
                case 176:
                    base = 173;
                    break;
                case 177:
                    base = 63;
                    break;
                case 178:
                    base = 141;
                    break;
                case 179:
                    base = 153;
                    break;
                case 180:
                    base = 213;
                    break;
                case 181:
                    base = 13;
                    break;
                case 182:
                    base = 92;
                    break;
                case 183:
                    base = 231;
                    break;
                case 184:
                    base = 179;
                    break;
                case 185:
                    base = 165;
                    break;
                case 186:
                    base = 136;
                    break;
                case 187:
                    base = 8;
                    break;
                case 188:
                    base = 200;
                    break;
                case 189:
                    base = 126;
                    break;
                case 190:
                    base = 175;
                    break;
                case 191:
                    base = 227;
                    break;
                case 192:
                    base = 62;
                    break;
                case 193:
                    base = 234;
                    break;
                case 194:
                    base = 229;
                    break;
                case 195:
                    base = 82;
                    break;
                case 196:
                    base = 59;
                    break;
                case 197:
                    base = 230;
                    break;
                case 198:
                    base = 201;
                    break;
                case 199:
                    base = 104;
                    break;
                case 200:
                    base = 94;
                    break;
                case 201:
                    base = 97;
                    break;
                case 202:
                    base = 197;
                    break;
                case 203:
                    base = 120;
                    break;
                case 204:
                    base = 41;
                    break;
                case 205:
                    base = 76;
                    break;
                case 206:
                    base = 5;
                    break;
                case 207:
                    base = 238;
                    break;
                case 208:
                    base = 38;
                    break;
                case 209:
                    base = 34;
                    break;
                case 210:
                    base = 156;
                    break;
                case 211:
                    base = 28;
                    break;
                case 212:
                    base = 245;
                    break;
                case 213:
                    base = 1;
                    break;
                case 214:
                    base = 184;
                    break;
                case 215:
                    base = 222;
                    break;
                case 216:
                    base = 114;
                    break;
                case 217:
                    base = 168;
                    break;
                case 218:
                    base = 32;
                    break;
                case 219:
                    base = 129;
                    break;
                case 220:
                    base = 206;
                    break;
                case 221:
                    base = 19;
                    break;
                case 222:
                    base = 244;
                    break;
                case 223:
                    base = 111;
                    break;
                case 224:
                    base = 155;
                    break;
                case 225:
                    base = 24;
                    break;
                case 226:
                    base = 225;
                    break;
                case 227:
                    base = 139;
                    break;
                case 228:
                    base = 17;
                    break;
                case 229:
                    base = 193;
                    break;
                case 230:
                    base = 176;
                    break;
                case 231:
                    base = 2;
                    break;
                case 232:
                    base = 79;
                    break;
                case 233:
                    base = 253;
                    break;
                case 234:
                    base = 192;
                    break;
                case 235:
                    base = 52;
                    break;
                case 236:
                    base = 252;
                    break;
                case 237:
                    base = 214;
                    break;
                case 238:
                    base = 107;
                    break;
                case 239:
                    base = 9;
                    break;
                case 240:
                    base = 37;
                    break;
                case 241:
                    base = 74;
                    break;
                case 242:
                    base = 119;
                    break;
                case 243:
                    base = 105;
                    break;
                case 244:
                    base = 199;
                    break;
                case 245:
                    base = 77;
                    break;
                case 246:
                    base = 33;
                    break;
                case 247:
                    base = 204;
                    break;
                case 248:
                    base = 54;
                    break;
                case 249:
                    base = 81;
                    break;
                case 250:
                    base = 162;
                    break;
                case 251:
                    base = 124;
                    break;
                case 252:
                    base = 84;
                    break;
                case 253:
                    base = 109;
                    break;
                case 254:
                    base = 220;
                    break;
                default:
                    base = 130;
                    break;
            }
            // The low key is the seed's low byte minus base, wrapped into 0..255; a low byte of 10
            // with base 30 gives 10 - 30 + 256 = 236.
            int lo2 = (seed & 255) - base;
            if (lo2 >= 0) {
                lo = lo2;
            } else {
                lo = lo2 + 256;
            }
            // The high key is taken from bits 8 to 15 of the seed, with the same subtraction and
            // wraparound; bits above 15 are ignored.
            int hi2 = (65535 & seed) >>> 8;
            int hi3 = hi2 - base;
            if (hi3 >= 0) {
                hi = hi3;
            } else {
                hi = hi3 + 256;
            }
            // Even positions are decoded with the low key and odd positions with the high key.
            // Each key is then rotated left by five within eight bits and mixed with the char just
            // decoded, so every char depends on the ones before it and the pass must run front to
            // back.
            for (int k = 0; k < cs.length; k++) {
                if (k % 2 == 0) {
                    cs[k] = (char) (cs[k] ^ lo);
                    // The mask to 255 also strips any bits above the low byte of the decoded char,
                    // so the key stays in 0..255.
                    lo = (((lo << 5) | (lo >>> 3)) ^ cs[k]) & 255;
                } else {
                    cs[k] = (char) (cs[k] ^ hi);
                    hi = (((hi << 5) | (hi >>> 3)) ^ cs[k]) & 255;
                }
            }
            // Interned and stored, so later calls for this index return the same String instance.
            decodedStrings2[index] = new String(cs).intern();
        }
        return decodedStrings2[index];
    }
}
