/*
 * Presents one parsed class file as a ClassNode2 model. It fills each lazily loaded part (type
 * parameters, constructors, methods, fields, nested and enclosing types, supertypes, annotations)
 * from the ClassFile's constant pool and attributes. Every referenced type name goes through
 * loadType, which checks typeCache before asking the TypeLoader and keeps each successful answer,
 * so a name the loader resolves is requested from it only once per instance. Methods and fields
 * are built by buildMember and buildField, which cache per MethodInfo or FieldInfo, so the
 * constructor and method lists share the same objects. Checked lookup failures are rethrown as
 * CodecException or ParseException2, and log and message texts plus a few numbers come from two
 * static tables decoded on first use.
 */
package org.pelritra;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.CodecException;
import org.ParseException2;
import org.jetbrains.annotations.Nullable;
import org.alvenex.SignatureAttribute;
import org.alvenex.ConstantValueAttribute;
import org.alvenex.Attribute;
import org.alvenex.ClassFile;
import org.alvenex.ExceptionsAttribute;
import org.alvenex.Constant;
import org.alvenex.FieldInfo;
import org.alvenex.InnerClassesAttribute;
import org.alvenex.InnerClassEntry;
import org.alvenex.MethodInfo;
import org.alvenex.NameAndTypeConstant;
import org.alvenex.Tag;
import org.alvenex.ClassConstant;
import org.codehaus.janino.Descriptor;
import org.codehaus.janino.Mod;
import org.codehaus.janino.util.signature.SignatureParser;
import org.codehaus.janino.util.signature.SignatureParser.ClassSignature;

public class ReflectedClass extends ClassNode2 {

    private static final Logger LOG;
    /**
     * Holds the MemberModel built for each FieldInfo, filled by buildField so repeated loads
     * return the same object.
     */
    private final Map constructorCache = new HashMap();
    /**
     * Maps a type name to the ClassNode2 the loader returned for it; only non-null results are
     * stored.
     */
    private final Map typeCache = new HashMap();
    /**
     * Holds the constructor or method object built for each MethodInfo; loadConstructors and
     * loadMethods both draw from it.
     */
    private final Map memberCache = new HashMap();
    private final ClassFile definition;
    private final TypeLoader loader;
    /**
     * Copy of the class file's access flags, read by the modifier and kind queries below.
     */
    private final short flags;
    /**
     * Null when the class file has no Signature attribute; loadFields then reports zero type
     * parameters.
     */
    @Nullable
    private final ClassSignature parsed;
    /**
     * Raw entries of the string table, one per index that decodeString accepts.
     */
    private static final String[] encodedStrings;
    /**
     * Lazily filled decoded strings, parallel to encodedStrings.
     */
    private static final String[] stringCache;
    /**
     * Raw entries of the number table, read by decodeInt.
     */
    private static final long[] encodedInts;
    /**
     * Lazily filled decoded numbers, parallel to encodedInts.
     */
    private static final Integer[] intCache;

    // Builds the scrambled string and number tables used by decodeString and decodeInt.
    static {
        int[] mask = {36, 101, 79, 95, 116, 90, 81};
        String[] strings = new String[6];
        int count = 0;
        String blob = "";
        int blobLength = "".length();
        int chunkLength = 3;
        int pos = -1;
        while (true) {
            pos++;
            // Each pass cuts the next chunk, whose length came from the character just after the
            // previous chunk.
            char[] chunk = blob.substring(pos, pos + chunkLength).toCharArray();
            int k = 0;
            do {
                // The per-position key cycles through the seven mask values and is combined with a
                // constant, so position k and k+7 use the same key.
                chunk[k] = (char) (chunk[k] ^ (94 ^ mask[k % 7]));
                k++;
            } while (k < chunk.length);
            strings[count++] = new String(chunk).intern();
            if ((pos += chunkLength) >= blobLength) {
                break;
            }
            chunkLength = blob.charAt(pos);
        }
        blob = "";
        blobLength = "".length();
        chunkLength = 17;
        pos = -1;
        while (true) {
            pos++;
            char[] chunk = blob.substring(pos, pos + chunkLength).toCharArray();
            int k = 0;
            do {
                // Same scheme as the first block but with a different constant, so the two parts
                // of the table are keyed apart.
                chunk[k] = (char) (chunk[k] ^ (60 ^ mask[k % 7]));
                k++;
            } while (k < chunk.length);
            strings[count++] = new String(chunk).intern();
            if ((pos += chunkLength) >= blobLength) {
                break;
            }
            chunkLength = blob.charAt(pos);
        }
        encodedStrings = strings;
        stringCache = new String[6];
        // Every eight bytes of data become one long, big-endian, XORed with this key.
        long key = 354518284994571314L;
        long[] longs = new long[2];
        int n = 0;
        String data = "";
        int dataLength = "".length();
        int offset = 0;
        try {
            do {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                longs[n++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            } while (offset < dataLength);
        } catch (UnsupportedEncodingException e) {
            // A missing charset can only surface while the class loads, so it is turned into an
            // initializer error and the class becomes unusable.
            throw new ExceptionInInitializerError(e);
        }
        encodedInts = longs;
        intCache = new Integer[2];
        // LOG is assigned last, after both tables exist.
        LOG = Logger.getLogger(ReflectedClass.class.getName());
    }

    public ReflectedClass(ClassFile include, TypeLoader loader0) {
        definition = include;
        loader = loader0;
        flags = include.accessFlags;
        // A generic class carries its type parameters and generic supertypes only in the Signature
        // attribute.
        SignatureAttribute include2 = include.getSignatureAttribute();
        if (include2 == null) {
            parsed = null;
        } else {
            SignatureParser parser = new SignatureParser();
            try {
                parsed = parser.decodeClassSignature(include2.parse(include));
            } catch (SignatureParser.SignatureException error) {
                // A malformed signature makes construction fail; the message combines a table
                // string with this object's text.
                throw new org.CodecException(decodeString(13585, 15030) + this + "", error);
            }
        }
    }

    @Override
    protected FieldNode[] loadFields() throws org.ParseException2 {
        FieldNode[] g;
        ClassSignature q2;
        q2 = parsed == null
                ? null
                : parsed;
        // Both branches size the array from the parsed signature, so a class without one yields an
        // empty array and the loop is skipped.
        g = (q2 == null)
                ? (g = new FieldNode[0])
                : (g = new FieldNode[parsed.formalTypeParameters.size()]);
        for (int x = 0; x < g.length; x++) {
            SignatureParser.FormalTypeParameter t = parsed.formalTypeParameters.get(x);
            ParamInfo[] t2 = buildAnnotations(t);
            // Each formal type parameter becomes one ReflectedFieldNode carrying the bounds
            // collected for it.
            g[x] = new ReflectedFieldNode(this, t, t2);
        }
        return g;
    }

    /**
     * Collects only the class bound of a type parameter, so the result holds zero or one entry.
     */
    private ParamInfo[] buildAnnotations(SignatureParser.FormalTypeParameter metadata) throws org.ParseException2 {
        List lineOwner = new ArrayList();
        if (metadata.classBound != null) {
            lineOwner.add(resolveAnnotation(metadata.classBound));
        }
        return (ParamInfo[]) lineOwner.toArray(new ParamInfo[lineOwner.size()]);
    }

    private ParamInfo resolveAnnotation(SignatureParser.FieldTypeSignature adds) throws org.ParseException2 {
        ParamInfo r;
        // ParamBuilder visits the signature tree and resolves the names in it through this class.
        r = adds.accept(new ParamBuilder(this));
        return r;
    }

    @Override
    protected ConstructorNode[] loadConstructors() {
        // Walks every method entry and keeps only those buildMember returned as ConstructorNode;
        // the cache inside buildMember means loadMethods sees the same objects.
        List<ConstructorNode> g = new ArrayList();
        List<MethodInfo> n = definition.methodList;
        for (MethodInfo h : n) {
            Object m;
            try {
                m = buildMember(h);
            } catch (ClassNotFoundException ex) {
                // ClassNotFoundException is checked, so it is wrapped in CodecException to fit the
                // override's signature.
                throw new CodecException(ex.getMessage(), ex);
            }
            if (m instanceof ConstructorNode) {
                g.add((ConstructorNode) m);
            }
        }
        return g.toArray(new ConstructorNode[g.size()]);
    }

    @Override
    protected BaseMirror[] loadMethods() {
        List<BaseMirror> m = new ArrayList();
        List<MethodInfo> n = definition.methodList;
        for (MethodInfo h : n) {
            Object g;
            try {
                g = buildMember(h);
            } catch (ClassNotFoundException ex) {
                throw new CodecException(ex.getMessage(), ex);
            }
            // The same walk as loadConstructors, keeping results that are BaseMirror instances.
            if (g instanceof BaseMirror) {
                m.add((BaseMirror) g);
            }
        }
        return m.toArray(new BaseMirror[m.size()]);
    }

    @Override
    protected MemberModel[] loadMembers() {
        MemberModel[] fulltext;
        // One slot per field entry, in class file order; a field whose type cannot be loaded
        // aborts the whole list.
        fulltext = new MemberModel[definition.fieldList.size()];
        for (int x = 0; x < definition.fieldList.size(); x++) {
            try {
                fulltext[x] = buildField((FieldInfo) definition.fieldList.get(x));
            } catch (ClassNotFoundException ex) {
                throw new CodecException(ex.getMessage(), ex);
            }
        }
        return fulltext;
    }

    @Override
    protected ClassNode2[] loadInterfaces() throws org.ParseException2 {
        ClassNode2[] key;
        List<ClassNode2> resId = new ArrayList();
        // Without an InnerClasses attribute no nested types can be listed, so an empty array is
        // returned.
        InnerClassesAttribute elem = definition.getInnerClassesAttribute();
        if (elem == null) {
            key = new ClassNode2[0];
        } else {
            List<InnerClassEntry> s = elem.getItems();
            for (InnerClassEntry a : s) {
                // Keeps entries whose outer index is this class, that is, types declared directly
                // inside it.
                if (a.outerClassIndex == definition.thisClass) {
                    try {
                        resId.add(resolveTypeByIndex(a.innerClassIndex));
                    } catch (ClassNotFoundException ex) {
                        // The failing name is kept only as the message; the cause is not chained.
                        throw new ParseException2(ex.getMessage(), null);
                    }
                }
            }
            key = resId.toArray(new ClassNode2[resId.size()]);
        }
        return key;
    }

    @Override
    @Nullable
    protected ClassNode2 loadEnclosingClass() throws org.ParseException2 {
        ClassNode2 entityId;
        InnerClassesAttribute s = definition.getInnerClassesAttribute();
        entityId = null;
        if (s != null) {
            List<InnerClassEntry> schema = s.getItems();
            for (InnerClassEntry li : schema) {
                // only the entry that describes this class counts
                if (li.innerClassIndex != definition.thisClass) {
                    continue;
                }
                // An outer index of zero marks a class with no named outer class, so the search
                // stops and null is returned.
                short linkTypeId = li.outerClassIndex;
                if (linkTypeId == 0) {
                    break;
                }
                try {
                    entityId = resolveTypeByIndex(li.outerClassIndex);
                } catch (ClassNotFoundException y) {
                    throw new ParseException2(y.getMessage(), null);
                }
                break;
            }
        }
        return entityId;
    }

    @Override
    @Nullable
    protected ClassNode2 loadDeclaringClass() throws org.ParseException2 {
        ClassNode2 comp;
        InnerClassesAttribute kid = definition.getInnerClassesAttribute();
        comp = null;
        if (kid != null) {
            List<InnerClassEntry> seg = kid.getItems();
            for (InnerClassEntry inst : seg) {
                // only the entry that describes this class counts
                if (inst.innerClassIndex != definition.thisClass) {
                    continue;
                }
                short tidx = inst.outerClassIndex;
                if (tidx == 0) {
                    break;
                }
                // Same lookup as loadEnclosingClass, except an entry flagged static yields null,
                // so only non-static members report their outer class here.
                if (!Mod.isStatic(inst.innerAccessFlags)) {
                    try {
                        comp = resolveTypeByIndex(inst.outerClassIndex);
                    } catch (ClassNotFoundException con) {
                        throw new ParseException2(con.getMessage(), null);
                    }
                }
                break;
            }
        }
        return comp;
    }

    @Override
    @Nullable
    protected ClassNode2 loadSuperclass() throws org.ParseException2 {
        ClassNode2 arithmeticType = null;
        try {
            // A superclass index of zero means the class has none; a set bit in the access flags,
            // taken from the number table, also suppresses the lookup.
            if (definition.superClass != 0
                    && (this.definition.accessFlags & decodeInt(14922, 714984759096482349L)) == 0) {
                arithmeticType = resolveTypeByIndex(definition.superClass);
            }
        } catch (ClassNotFoundException ex) {
            throw new ParseException2(ex.getMessage(), null);
        }
        return arithmeticType;
    }

    @Override
    public ModifierSet getModifiers() {
        // Reduces the access flags to one visibility value; see toVisibility for the order of the
        // checks.
        return toVisibility(flags);
    }

    @Override
    public boolean isInnerClass() {
        return Mod.isFinal(flags);
    }

    @Override
    protected ClassNode2[] loadDirectSupertypes() throws org.ParseException2 {
        // Resolves each constant-pool index in the interfaces list, in declaration order.
        return resolveTypes(definition.interfaces);
    }

    @Override
    public boolean isSynthetic() {
        return Mod.isSynthetic(flags);
    }

    @Override
    protected String loadName() {
        // Converts the class name from the class file into the form Descriptor.fromClassName
        // produces.
        return Descriptor.fromClassName(definition.getClassName());
    }

    @Override
    public boolean isEnum() {
        return Mod.isEnum(flags);
    }

    @Override
    public boolean isAnnotation() {
        return Mod.isInterface(flags);
    }

    @Override
    public boolean isArray() {
        return false;
    }

    @Override
    public boolean isPrimitive() {
        return false;
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    @Nullable
    protected ClassNode2 loadComponentType() {
        return null;
    }

    @Override
    protected AnnotationInfo[] loadAnnotations() throws org.ParseException2 {
        // Passing true to getAnnotations selects which annotation attributes are read; the choice
        // belongs to ClassFile.
        return buildConstructors(definition.getAnnotations(true));
    }

    private AnnotationInfo[] buildConstructors(org.alvenex.Annotation[] ai) throws org.ParseException2 {
        AnnotationInfo[] r;
        // Both branches allocate an array of the input's length.
        r = ai.length == 0
                ? new AnnotationInfo[0]
                : new AnnotationInfo[ai.length];
        for (int x = 0; x < ai.length; x++) {
            r[x] = buildConstructor(ai[x]);
        }
        return r;
    }

    private AnnotationInfo buildConstructor(org.alvenex.Annotation entry) throws org.ParseException2 {
        Map<String, Object> h = new HashMap();
        for (Map.Entry o : entry.values.entrySet()) {
            // Annotation element keys are constant-pool indices, turned into names with
            // getUtf8Text before storing.
            Short g = (Short) o.getKey();
            Object r;
            try {
                // Any failure while building a value, checked or not, becomes a CodecException
                // with the same message.
                r = ((Tag) o.getValue()).accept(new ValueBuilder(this));
            } catch (Throwable ex) {
                throw new CodecException(ex.getMessage(), ex);
            }
            // If two keys give the same name, the later value replaces the earlier one in the map.
            h.put(definition.getUtf8Text(g), r);
        }
        return new ReflectedAnnotation(this, h, entry);
    }

    /**
     * Loads every type the constant pool names so failures show up at once instead of on first
     * use; results end up in typeCache.
     */
    public void resolveReferencedTypes() throws ClassNotFoundException {
        // Pool indices start at one because entry zero is never used in a class file.
        int frLock = 1;
        while (frLock < definition.getConstantCount()) {
            Constant object_id = definition.getConstant((short) frLock);
            if (object_id instanceof ClassConstant) {
                resolveTypeByIndex((short) frLock);
            } else if (object_id instanceof NameAndTypeConstant) {
                String cl = ((NameAndTypeConstant) object_id).resolveText(definition);
                // A name-and-type whose text starts with the character from the number table is
                // split by PathSpec into a result type and argument types, each loaded alone; any
                // other text is loaded as one name.
                if (cl.charAt(0) == decodeInt(24428, 8021850222998093578L)) {
                    PathSpec path = new PathSpec(cl);
                    loadType(path.tail);
                    for (String arg : path.parts) {
                        loadType(arg);
                    }
                } else {
                    loadType(cl);
                }
            }
            // wide constants occupy two slots
            frLock = (short) (frLock + (object_id.isWide()
                    ? 2
                    : 1));
        }
    }

    private ClassNode2 resolveTypeByIndex(short cid) throws ClassNotFoundException {
        // Logs entry at the logger's own level with the index as parameter, before any lookup that
        // may throw.
        LOG.entering(null, decodeString(13591, -15158), cid);
        String key = definition.getUtf8Constant(cid).getName(definition);
        try {
            String qname;
            // Turns the internal slash form into the dotted name that loadType and the loader are
            // keyed by.
            qname = Descriptor.fromInternalForm(key);
            return loadType(qname);
        } catch (RuntimeException ex) {
            // Unchecked failures are rethrown with the offending name and the original message,
            // and the cause kept.
            throw new RuntimeException(decodeString(13584, -23181)
                    + key + decodeString(13588, 27580)
                    + ex.getMessage(), ex);
        }
    }

    private ClassNode2 loadType(String bode) throws ClassNotFoundException {
        LOG.entering(null, decodeString(13590, 2035), bode);
        ClassNode2 report = (ClassNode2) typeCache.get(bode);
        // A cache miss asks the loader; a null from the loader becomes ClassNotFoundException and
        // nothing is cached for that name.
        report = report == null
                ? loader.loadType(bode)
                : report;
        if (report == null) {
            throw new ClassNotFoundException(bode);
        }
        // Runs on hits as well, rewriting the same entry, which leaves the map unchanged.
        typeCache.put(bode, report);
        return report;
    }

    private ClassNode2[] resolveTypes(short[] utfs) throws org.ParseException2 {
        ClassNode2[] g = new ClassNode2[utfs.length];
        for (int lockId = 0; lockId < g.length; lockId++) {
            try {
                g[lockId] = resolveTypeByIndex(utfs[lockId]);
            } catch (final ClassNotFoundException ex) {
                throw new ParseException2(ex.getMessage(), null);
            }
        }
        return g;
    }

    private Object buildMember(MethodInfo method) throws ClassNotFoundException {
        PathSpec spec;
        Object junk = memberCache.get(method);
        if (junk != null) {
            return junk;
        }
        String methodName = (method).getName();
        // PathSpec splits the method descriptor into tail, the return type, and parts, the
        // parameter types; each is loaded before the object is built, so an unknown type fails the
        // whole member.
        spec = new PathSpec(method.getDescriptor());
        ClassNode2 returnType = loadType(spec.tail);
        ClassNode2[] args = new ClassNode2[spec.parts.length];
        for (int x = 0; x < args.length; x++) {
            args[x] = loadType(spec.parts[x]);
        }
        ClassNode2[] e;
        e = null;
        for (Attribute t : method.getAttributes()) {
            // If several Exceptions attributes were present, the last one would win, since e is
            // replaced each time.
            if (t instanceof ExceptionsAttribute) {
                ClassConstant[] r = ((ExceptionsAttribute) t).resolveExceptions(definition);
                e = new ClassNode2[r.length];
                for (int x = 0; x < e.length; x++) {
                    String sname = Descriptor.fromInternalForm(r[x].getName(definition));
                    e[x] = loadType(sname);
                }
            }
        }
        // Methods without an Exceptions attribute get an empty array, never null.
        e = e == null
                ? new ClassNode2[0]
                : e;
        final ModifierSet accessFlags;
        accessFlags = toVisibility(method.getAccessFlags());
        AnnotationInfo[] annoInfo;
        try {
            annoInfo = buildConstructors(method.getAnnotations(true));
        } catch (org.ParseException2 ex) {
            throw new CodecException(ex.getMessage(), ex);
        }
        Object renClass = null;
        // Only a name equal to the table string yields a ReflectedConstructor, which receives no
        // return type; every other name becomes a DeclaredMethod.
        if (decodeString(13589, 2489).equals(methodName)) {
            renClass = new ReflectedConstructor(this, method, args, e, accessFlags, annoInfo);
            memberCache.put(method, renClass);
            return renClass;
        }
        renClass = new DeclaredMethod(this, annoInfo, accessFlags, method, 
                returnType, methodName, args, e);
        memberCache.put(method, renClass);
        return renClass;
    }

    private MemberModel buildField(FieldInfo fl) throws ClassNotFoundException {
        // Despite the field's name, this cache stores field models keyed by FieldInfo.
        MemberModel rzt = (MemberModel) constructorCache.get(fl);
        if (rzt != null) {
            return rzt;
        }

        String p2;
        p2 = fl.resolveName(definition);
        ClassNode2 defaultHandler;
        defaultHandler = loadType(fl.resolveType(definition));
        ConstantValueAttribute ad;
        ad = null;
        // Only the first ConstantValueAttribute is used; later ones are ignored.
        for (Attribute attr : fl.getAttributes()) {
            if (attr instanceof ConstantValueAttribute) {
                ad = (ConstantValueAttribute) attr;
                break;
            }
        }
        final Object pl;
        // Fields without a constant value get nullNode rather than Java null, so a stored null is
        // not mixed up with an absent value.
        pl = ad == null
                ? nullNode
                : ad.defaultValue(definition).getValue(definition);
        final ModifierSet flags;
        flags = toVisibility(fl.getAccessFlags());
        AnnotationInfo[] annoInfo;
        try {
            annoInfo = buildConstructors(fl.getAnnotations(true));
        } catch (org.ParseException2 ex) {
            throw new CodecException(ex.getMessage(), ex);
        }
        rzt = new ReflectedMember(this, pl, p2, defaultHandler, fl, flags, annoInfo);
        constructorCache.put(fl, rzt);
        return rzt;
    }

    /**
     * Checks the three flag tests in fixed order and returns the first match; with flags that pass
     * both flagOne and flagTwo, for example, the result is PUBLIC, and with none set it is
     * DEFAULT.
     */
    private static ModifierSet toVisibility(short flags) {
        ModifierSet rseed;
        rseed = ShortFlags.hasFlagOne(flags)
                ? ModifierSet.PUBLIC
                : ShortFlags.hasFlagFour(flags)
                ? ModifierSet.PROTECTED
                : ShortFlags.hasFlagTwo(flags)
                ? ModifierSet.PRIVATE
                : ModifierSet.DEFAULT;
        return rseed;
    }

    /**
     * Package-level accessors let helper classes such as ParamBuilder and ValueBuilder reach this
     * instance's loader, class file and type cache.
     */
    static TypeLoader getLoader(ReflectedClass include) {
        return include.loader;
    }

    static ClassFile getDefinition(ReflectedClass include) {
        return include.definition;
    }

    static ClassNode2 findType(ReflectedClass include, String hash) throws ClassNotFoundException {
        return include.loadType(hash);
    }

    // Unscrambles and caches an entry of the string table.
    private static String decodeString(int id, int key) {
        // The id is XORed with a fixed value and cut to 16 bits to pick the table slot; the key
        // argument only unlocks the text.
        int index = (id ^ 0x3514) & 0xffff;
        if (stringCache[index] == null) {
            char[] cs = encodedStrings[index].toCharArray();
            int[] seeds = {
                125, 180, 243, 207, 242, 124, 147, 106, 145, 184,
                251, 88, 232, 245, 120, 22, 172, 231, 31, 89,
                186, 3, 248, 135, 7, 86, 35, 153, 36, 220,
                185, 138, 154, 246, 202, 56, 164, 95, 25, 57,
                121, 241, 183, 67, 240, 157, 74, 96, 73, 71,
                129, 177, 39, 29, 252, 79, 234, 83, 130, 53,
                93, 11, 94, 239, 20, 43, 255, 198, 159, 179,
                249, 70, 112, 2, 48, 105, 221, 10, 149, 85,
                13, 46, 6, 14, 161, 211, 208, 19, 225, 196,
                21, 151, 1, 173, 143, 28, 237, 37, 229, 41,
                75, 52, 178, 224, 187, 217, 34, 55, 90, 91,
                64, 134, 195, 63, 47, 72, 26, 247, 76, 238,
                163, 32, 199, 142, 215, 254, 84, 212, 210, 109,
                116, 236, 77, 158, 100, 81, 4, 97, 233, 117,
                148, 15, 190, 23, 131, 123, 51, 140, 99, 189,
                82, 191, 222, 218, 40, 175, 193, 169, 166, 194,
                104, 152, 155, 250, 167, 209, 80, 5, 136, 126,
                171, 108, 69, 24, 200, 133, 62, 174, 45, 107,
                139, 42, 54, 223, 204, 58, 197, 114, 44, 122,
                0, 253, 12, 170, 65, 132, 188, 192, 30, 156,
                113, 165, 17, 33, 137, 160, 227, 101, 144, 201,
                244, 92, 203, 16, 230, 38, 168, 150, 87, 18,
                226, 219, 127, 119, 176, 102, 50, 68, 128, 103,
                162, 49, 235, 118, 228, 98, 213, 182, 216, 66,
                78, 59, 60, 8, 214, 146, 111, 141, 9, 110,
                27, 205, 206, 61, 115, 181
            };
            // The first stored character, cut to a byte, picks a seed from the 256-entry table,
            // and both running keys are offset by it.
            int seed = seeds[cs[0] & 0xff];
            // Negative differences wrap into a byte: for a low byte of 10 and a seed of 200, 10 -
            // 200 = -190 becomes 66.
            int evenKey = (key & 0xff) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((key & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions use separate running keys; after each character the key is
            // rotated right by three within a byte and mixed with the new character, e.g. 0x81
            // rotates to 0x30 before the XOR.
            for (int i = 0; i < cs.length; i++) {
                if (i % 2 == 0) {
                    cs[i] = (char) (cs[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ cs[i]) & 0xff;
                } else {
                    cs[i] = (char) (cs[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ cs[i]) & 0xff;
                }
            }
            // The decoded text is interned and kept, so each slot is worked out once and later
            // calls return the same instance.
            stringCache[index] = new String(cs).intern();
        }
        return stringCache[index];
    }

    // Unscrambles and caches an entry of the number table.
    private static int decodeInt(int id, long key) {
        // The low 15 bits of the key, the id and a fixed value are XORed to give the slot; the
        // full key then recovers the number.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x2067;
        if (intCache[index] == null) {
            // Only the low 32 bits of the XOR result are kept, boxed and cached for later calls.
            intCache[index] = (int) (encodedInts[index] ^ key);
        }
        return intCache[index];
    }
}
