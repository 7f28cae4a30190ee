package org.pelritra;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.ParseException2;
import org.codehaus.janino.Descriptor;
import org.jetbrains.annotations.Nullable;

public abstract class ClassNode2 implements ParamInfo {

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;
    private static final long[] keyTable;
    private static final Integer[] intCache;

    // Unpacks the masked string table and the key table used by decryptString and decryptInt.
    static {
        try {
            String[] unpacked = new String[26];
            int count = 0;
            String packed = "";
            int packedLength = packed.length();
            char chunkLength = '\u0002';
            int position = -1;
            int mask = 10;
            while (true) {
                position++;
                char[] chunk = packed.substring(position, position + chunkLength).toCharArray();
                int index = 0;
                do {
                    int salt;
                    switch (index % 7) {
                        case 0:
                            salt = 81;
                            break;
                        case 1:
                            salt = 36;
                            break;
                        case 2:
                            salt = 113;
                            break;
                        case 3:
                            salt = 28;
                            break;
                        case 4:
                            salt = 63;
                            break;
                        case 5:
                            salt = 36;
                            break;
                        default:
                            salt = 21;
                            break;
                    }
                    chunk[index] = (char) (chunk[index] ^ (mask ^ salt));
                    index++;
                } while (index < chunk.length);
                unpacked[count++] = new String(chunk).intern();
                position += chunkLength;
                if (position < packedLength) {
                    chunkLength = packed.charAt(position);
                    continue;
                }
                // the second table is masked with 23; once it is read, unpacking is done
                if (mask == 23) {
                    break;
                }
                packed = "";
                packedLength = packed.length();
                chunkLength = '\u0002';
                position = -1;
                mask = 23;
            }
            encodedStrings = unpacked;
            decodedStrings = new String[26];

            long[] keys = new long[17];
            int keyCount = 0;
            String packedKeys = "";
            int packedKeysLength = packedKeys.length();
            int offset = 0;
            boolean secondKeyTable = false;
            while (true) {
                int start = offset;
                offset += 8;
                byte[] block = packedKeys.substring(start, offset).getBytes("");
                long value = (block[0] & 0xffL) << 56 | (block[1] & 0xffL) << 48
                        | (block[2] & 0xffL) << 40 | (block[3] & 0xffL) << 32
                        | (block[4] & 0xffL) << 24 | (block[5] & 0xffL) << 16
                        | (block[6] & 0xffL) << 8 | block[7] & 0xffL;
                keys[keyCount++] = value ^ 8317457223667326940L;
                if (offset >= packedKeysLength) {
                    if (secondKeyTable) {
                        break;
                    }
                    packedKeys = "";
                    packedKeysLength = packedKeys.length();
                    offset = 0;
                    secondKeyTable = true;
                }
            }
            keyTable = keys;
            intCache = new Integer[17];
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static final Logger logger = Logger.getLogger(ClassNode2.class.getName());

    public static final Object nullNode = new NullNode2();

    public static final ClassNode2 objectClass = new PrimitiveNode("");
    public static final ClassNode2 stringClass = new PrimitiveNode("");
    public static final ClassNode2 enumClass = new PrimitiveNode("");
    public static final ClassNode2 voidClass = new PrimitiveNode("");
    public static final ClassNode2 booleanClass = new PrimitiveNode("");
    public static final ClassNode2 longClass = new PrimitiveNode("");
    public static final ClassNode2 intClass = new PrimitiveNode("");
    public static final ClassNode2 shortClass = new PrimitiveNode("");
    public static final ClassNode2 byteClass = new PrimitiveNode("");
    public static final ClassNode2 charClass = new PrimitiveNode("");

    @Nullable
    private FieldNode[] fields;

    @Nullable
    private ConstructorNode[] constructors;

    @Nullable
    private BaseMirror[] methods;

    @Nullable
    private Map methodMap;

    @Nullable
    private BaseMirror[] allMethods;

    private static final BaseMirror[] EMPTY_METHODS = new BaseMirror[0];

    @Nullable
    private Map memberMap;

    @Nullable
    private ClassNode2[] interfaces;

    private boolean superclassResolved;

    @Nullable
    private ClassNode2 enclosingClass;

    private boolean declaringClassResolved;

    @Nullable
    private ClassNode2 declaringClass;

    private boolean superclassCached;

    @Nullable
    private ClassNode2 superclass;

    @Nullable
    private ClassNode2[] directSupertypes;

    @Nullable
    private String name;

    private boolean componentResolved;

    @Nullable
    private ClassNode2 componentType;

    private static final Set knownNames;

    private final Map nestedCache = new HashMap();

    private static final ClassNode2[] EMPTY_CLASSES = new ClassNode2[0];

    @Nullable
    private AnnotationInfo[] annotations;
    public static final AnnotationInfo[] EMPTY_ANNOTATIONS = new AnnotationInfo[0];

    static Logger getLogger() {
        return logger;
    }

    private static ParseException2 passThrough(ParseException2 x0) {
        return x0;
    }

    public final FieldNode[] getFields() throws ParseException2 {
        String[] s = ClassMirrorGuard.state();
        FieldNode[] o = null;
        try {
            o = fields;
            if (s != null) {
                if (o != null) {
                    return fields;
                }
                fields = o = loadFields();
            }
            return o;
        } catch (ParseException2 b) {
            throw passThrough(b);
        }
    }

    protected abstract FieldNode[] loadFields() throws ParseException2;

    public final ConstructorNode[] getConstructors() {
        String[] s = ClassMirrorGuard.state();
        ConstructorNode[] o = null;
        o = constructors;
        if (s != null) {
            if (o != null) {
                return constructors;
            }
            constructors = o = loadConstructors();
        }
        return o;
    }

    protected abstract ConstructorNode[] loadConstructors();

    public final BaseMirror[] getMethods() {
        String[] s = ClassMirrorGuard.state();
        BaseMirror[] o = null;
        o = methods;
        if (s != null) {
            if (o != null) {
                return methods;
            }
            methods = o = loadMethods();
        }
        return o;
    }

    protected abstract BaseMirror[] loadMethods();

    // Groups the declared methods by name on first use; each entry ends up as an array.
    public final BaseMirror[] getMethodsByName(String key) {
        String[] s = ClassMirrorGuard.state();
        Object found = methodMap;
        if (s != null) {
            Map map = methodMap;
            if (map == null) {
                BaseMirror[] declared = getMethods();
                map = new HashMap();
                for (int i = 0; i < declared.length; i++) {
                    BaseMirror mirror = declared[i];
                    String k = mirror.getName();
                    Object existing = map.get(k);
                    if (existing == null) {
                        map.put(k, mirror);
                    } else if (existing instanceof BaseMirror) {
                        List list = new ArrayList();
                        list.add((BaseMirror) existing);
                        list.add(mirror);
                        map.put(k, list);
                    } else {
                        ((List) existing).add(mirror);
                    }
                }
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object value = entry.getValue();
                    if (value instanceof BaseMirror) {
                        entry.setValue(new BaseMirror[]{(BaseMirror) value});
                    } else {
                        List list = (List) value;
                        entry.setValue(list.toArray(new BaseMirror[list.size()]));
                    }
                }
                methodMap = map;
            }
            found = map.get(key);
        }
        BaseMirror[] result = (BaseMirror[]) found;
        if (s != null) {
            result = result == null ? EMPTY_METHODS : result;
        }
        return result;
    }

    public final BaseMirror[] getAllMethods() throws ParseException2 {
        String[] s = ClassMirrorGuard.state();
        try {
            BaseMirror[] o = allMethods;
            if (s != null) {
                if (o != null) {
                    return allMethods;
                }
                List list = new ArrayList();
                collectMethods(list);
                allMethods = o = (BaseMirror[]) list.toArray(new BaseMirror[list.size()]);
            }
            return o;
        } catch (ParseException2 b) {
            throw passThrough(b);
        }
    }

    private void collectMethods(List list) throws ParseException2 {
        BaseMirror[] declared = getMethods();
        int count = declared.length;
        String[] s = ClassMirrorGuard.state();
        int i = 0;
        while (i < count) {
            BaseMirror t = declared[i];
            PathSpec f = t.getSignature();
            String k = t.getName();
            boolean known = false;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                BaseMirror n = (BaseMirror) it.next();
                boolean matches = k.equals(n.getName());
                if (s == null) {
                    known = true;
                    break;
                }
                if (matches) {
                    matches = f.equals(n.getSignature());
                }
                if (matches) {
                    known = true;
                    break;
                }
            }
            if (!known) {
                list.add(t);
            }
            i++;
            if (s == null) {
                break;
            }
        }
        ClassNode2 superclass2 = getSuperclass();
        ClassNode2 owner = superclass2;
        if (s != null) {
            if (superclass2 != null) {
                superclass2.collectMethods(list);
            }
            owner = this;
        }
        ClassNode2[] supertypes = owner.getDirectSupertypes();
        for (int j = 0; j < supertypes.length; j++) {
            supertypes[j].collectMethods(list);
            if (s == null) {
                break;
            }
        }
    }

    public final boolean hasMethod(String name, ClassNode2[] argTypes) throws ParseException2 {
        try {
            if (findMethod(name, argTypes) != null) {
                return true;
            }
            return false;
        } catch (ParseException2 e) {
            throw passThrough(e);
        }
    }

    @Nullable
    public final BaseMirror findMethod(String key, ClassNode2[] argTypes) throws ParseException2 {
        BaseMirror best = null;
        BaseMirror[] candidates = getMethodsByName(key);
        String[] s = ClassMirrorGuard.state();
        if (s == null) {
            return null;
        }
        for (int i = 0; i < candidates.length; i++) {
            BaseMirror m = candidates[i];
            if (Arrays.equals(m.getParameterTypes(), argTypes)) {
                // prefer the candidate with the more specific return type
                if (best == null || best.getReturnType().isAssignableFrom(m.getReturnType())) {
                    best = m;
                }
            }
        }
        if (best != null) {
            return best;
        }
        ClassNode2 superclass2 = getSuperclass();
        if (superclass2 != null) {
            BaseMirror inherited = superclass2.findMethod(key, argTypes);
            if (inherited != null) {
                return inherited;
            }
        }
        ClassNode2[] supertypes = getDirectSupertypes();
        for (int i = 0; i < supertypes.length; i++) {
            BaseMirror bestMatch = supertypes[i].findMethod(key, argTypes);
            if (bestMatch != null) {
                return bestMatch;
            }
        }
        return null;
    }

    @Nullable
    public final ConstructorNode findConstructor(ClassNode2[] argTypes) throws ParseException2 {
        String[] s = ClassMirrorGuard.state();
        ConstructorNode[] constructors2 = getConstructors();
        for (int i = 0; i < constructors2.length; i++) {
            ConstructorNode candidate = constructors2[i];
            if (s == null) {
                break;
            }
            if (Arrays.equals(candidate.getParameterTypes(), argTypes)) {
                return candidate;
            }
        }
        return null;
    }

    public final MemberModel[] getMembers() {
        Collection collection = buildMemberMap().values();
        MemberModel[] result = new MemberModel[collection.size()];
        return (MemberModel[]) collection.toArray(result);
    }

    private Map buildMemberMap() {
        String[] s = ClassMirrorGuard.state();
        if (s != null && memberMap != null) {
            return memberMap;
        }
        MemberModel[] members = loadMembers();
        Map map = new LinkedHashMap();
        for (int i = 0; i < members.length; i++) {
            MemberModel memberModel = members[i];
            if (s == null) {
                return map;
            }
            map.put(memberModel.getName(), memberModel);
        }
        memberMap = map;
        return map;
    }

    @Nullable
    public final MemberModel getMember(String name) {
        return (MemberModel) this.buildMemberMap().get(name);
    }

    protected void clearMemberCache() {
        memberMap = null;
    }

    protected abstract MemberModel[] loadMembers();

    public MemberModel[] getRecordComponents() {
        return new MemberModel[0];
    }

    public final ClassNode2[] getInterfaces() throws ParseException2 {
        String[] s = ClassMirrorGuard.state();
        ClassNode2[] o = null;
        try {
            o = interfaces;
            if (s != null) {
                if (o != null) {
                    return interfaces;
                }
                interfaces = o = loadInterfaces();
            }
            return o;
        } catch (ParseException2 b) {
            throw passThrough(b);
        }
    }

    protected abstract ClassNode2[] loadInterfaces() throws ParseException2;

    @Nullable
    public final ClassNode2 getEnclosingClass() throws ParseException2 {
        String[] s = ClassMirrorGuard.state();
        try {
            ClassNode2 node = this;
            if (s == null) {
                return node;
            }
            if (!node.superclassResolved) {
                enclosingClass = loadEnclosingClass();
                superclassResolved = true;
            }
            return enclosingClass;
        } catch (ParseException2 b) {
            throw passThrough(b);
        }
    }

    @Nullable
    protected abstract ClassNode2 loadEnclosingClass() throws ParseException2;

    @Nullable
    public final ClassNode2 getDeclaringClass() throws ParseException2 {
        String[] s = ClassMirrorGuard.state();
        try {
            ClassNode2 node = this;
            if (s == null) {
                return node;
            }
            if (node.declaringClassResolved) {
                return declaringClass;
            }
            declaringClassResolved = true;
            declaringClass = node = loadDeclaringClass();
            return node;
        } catch (ParseException2 b) {
            throw passThrough(b);
        }
    }

    @Nullable
    protected abstract ClassNode2 loadDeclaringClass() throws ParseException2;

    @Nullable
    public final ClassNode2 getSuperclass() throws ParseException2 {
        String[] s = ClassMirrorGuard.state();
        try {
            ClassNode2 loaded = this;
            if (s != null) {
                if (superclassCached) {
                    return superclass;
                }
                loaded = loadSuperclass();
            }
            if (s == null) {
                return loaded;
            }
            // a superclass that inherits from this class would form a cycle
            if (loaded != null && toClassNode(loaded).inheritsFrom(this)) {
                throw new ParseException2(decryptString(24618, 16364) + Descriptor.toClassName(getName2()) + "", null);
            }
            superclassCached = true;
            superclass = loaded;
            return loaded;
        } catch (ParseException2 b) {
            throw passThrough(b);
        }
    }

    @Nullable
    protected abstract ClassNode2 loadSuperclass() throws ParseException2;

    public abstract ModifierSet getModifiers();

    public abstract boolean isInnerClass();

    public final ClassNode2[] getDirectSupertypes() throws ParseException2 {
        String[] s = ClassMirrorGuard.state();
        try {
            ClassNode2[] o = directSupertypes;
            if (s != null) {
                if (o != null) {
                    return directSupertypes;
                }
                o = loadDirectSupertypes();
            }
            for (int i = 0; i < o.length; i++) {
                if (s == null) {
                    break;
                }
                // a supertype that is itself a subtype of this class would form a cycle
                if (o[i].isSubtypeOf(this)) {
                    throw new ParseException2(decryptString(24629, 22644) + Descriptor.toClassName(getName2()) + "", null);
                }
            }
            directSupertypes = o;
            return o;
        } catch (ParseException2 b) {
            throw passThrough(b);
        }
    }

    protected abstract ClassNode2[] loadDirectSupertypes() throws ParseException2;

    public abstract boolean isSynthetic();

    public final String getName2() {
        String[] s = ClassMirrorGuard.state();
        String str = name;
        if (s != null) {
            if (str != null) {
                return name;
            }
            name = str = loadName();
        }
        return str;
    }

    protected abstract String loadName();

    public static String[] getNames(ClassNode2[] tkns) {
        String[] t = new String[tkns.length];
        String[] s = ClassMirrorGuard.state();
        int i = 0;
        while (i < tkns.length) {
            if (s == null) {
                return t;
            }
            t[i] = tkns[i].getName2();
            i++;
        }
        return t;
    }

    public abstract boolean isEnum();

    public abstract boolean isAnnotation();

    public abstract boolean isArray();

    public abstract boolean isPrimitive();

    public abstract boolean isAbstract();

    @Nullable
    public final ClassNode2 getComponentType() {
        String[] s = ClassMirrorGuard.state();
        ClassNode2 x = this;
        if (s != null) {
            if (x.componentResolved) {
                return componentType;
            }
            componentType = loadComponentType();
            componentResolved = true;
            x = componentType;
        }
        return x;
    }

    @Nullable
    protected abstract ClassNode2 loadComponentType();

    @Override
    public String toString() {
        String[] s = ClassMirrorGuard.state();
        String name2 = Descriptor.toClassName(getName2());
        if (s != null && name2.startsWith(decryptString(24617, 23747))) {
            if (name2.indexOf(decryptInt(22814, 5238499819929658620L), decryptInt(12766, 5748442128758869055L)) == -1) {
                name2 = name2.substring(decryptInt(19318, 6738677895195981457L));
            }
        }
        return name2;
    }

    public boolean isAssignableFrom(ClassNode2 x) throws ParseException2 {
        String[] s = ClassMirrorGuard.state();
        try {
            if (this == x) {
                return true;
            }
            String key = x.getName2() + getName2();
            if (s == null) {
                if (key.length() != 0) {
                    return true;
                }
                return x.isAnnotation();
            }
            if (key.length() == 2 && knownNames.contains(key)) {
                return true;
            }
            if (x.inheritsFrom(this)) {
                return true;
            }
            if (x.isSubtypeOf(this)) {
                return true;
            }
            if (x == objectClass && !isPrimitive()) {
                return true;
            }
            if (x.isAnnotation() && getName2().equals(decryptString(24622, 29184))) {
                return true;
            }
            if (!x.isArray()) {
                return false;
            }
            if (getName2().equals(decryptString(24616, -20933))) {
                return true;
            }
            if (getName2().equals(decryptString(24627, 8776))) {
                return true;
            }
            if (getName2().equals(decryptString(24628, -11904))) {
                return true;
            }
            if (!isArray()) {
                return false;
            }
            ClassNode2 typeX = getComponentType();
            ClassNode2 typeY = x.getComponentType();
            assert typeX != null;
            assert typeY != null;
            if (typeX.isPrimitive()) {
                return false;
            }
            return typeX.isAssignableFrom(typeY);
        } catch (ParseException2 e) {
            throw passThrough(e);
        }
    }

    public boolean inheritsFrom(ClassNode2 x) throws ParseException2 {
        String[] s = ClassMirrorGuard.state();
        ClassNode2 a = getSuperclass();
        while (a != null) {
            try {
                if (s == null) {
                    break;
                }
                if (a == x) {
                    return true;
                }
                a = a.getSuperclass();
            } catch (ParseException2 e) {
                throw passThrough(e);
            }
        }
        return false;
    }

    public boolean isSubtypeOf(ClassNode2 x) throws ParseException2 {
        String[] s = ClassMirrorGuard.state();
        ClassNode2 a = this;
        while (a != null) {
            ClassNode2[] types = a.getDirectSupertypes();
            if (s == null) {
                return false;
            }
            for (int i = 0; i < types.length; i++) {
                ClassNode2 n = types[i];
                try {
                    if (n == x) {
                        return true;
                    }
                    if (n.isSubtypeOf(x)) {
                        return true;
                    }
                } catch (ParseException2 e) {
                    throw passThrough(e);
                }
            }
            a = a.getSuperclass();
        }
        return false;
    }

    ClassNode2[] findNestedClasses(@Nullable String qualName) throws ParseException2 {
        String[] s = ClassMirrorGuard.state();
        ClassNode2[] cached = (ClassNode2[]) nestedCache.get(qualName);
        try {
            if (s == null || cached != null) {
                return cached;
            }
            Set set = new HashSet();
            collectNestedClasses(qualName, set);
            ClassNode2[] result = set.isEmpty() ? EMPTY_CLASSES : (ClassNode2[]) set.toArray(new ClassNode2[set.size()]);
            nestedCache.put(qualName, result);
            return result;
        } catch (ParseException2 e) {
            throw passThrough(e);
        }
    }

    private void collectNestedClasses(@Nullable String qualName, Collection collection) throws ParseException2 {
        String[] s = ClassMirrorGuard.state();
        ClassNode2[] members = getInterfaces();
        if (s != null && qualName == null) {
            collection.addAll(Arrays.asList(members));
        } else {
            String target = qualName;
            if (s != null) {
                target = Descriptor.fromClassName(Descriptor.toClassName(getName2()) + (char) decryptInt(2798, 2616070818844882691L) + qualName);
            }
            for (int i = 0; i < members.length; i++) {
                if (s == null) {
                    break;
                }
                ClassNode2 n = members[i];
                if (n.getName2().equals(target)) {
                    collection.add(n);
                    return;
                }
            }
        }
        ClassNode2 superclass2 = getSuperclass();
        ClassNode2 owner = superclass2;
        if (s != null) {
            if (superclass2 != null) {
                superclass2.collectNestedClasses(qualName, collection);
            }
            owner = this;
        }
        ClassNode2[] directSupertypes2 = owner.getDirectSupertypes();
        ClassNode2 enclosing;
        int i = 0;
        while (true) {
            if (i < directSupertypes2.length) {
                ClassNode2 t = directSupertypes2[i];
                if (s == null) {
                    enclosing = t;
                    break;
                }
                t.collectNestedClasses(qualName, collection);
                i++;
                continue;
            }
            enclosing = getEnclosingClass();
            break;
        }
        ClassNode2 declaring = getDeclaringClass();
        if (s == null) {
            enclosing.collectNestedClasses(qualName, collection);
            return;
        }
        if (enclosing != null) {
            enclosing.collectNestedClasses(qualName, collection);
        }
        if (declaring == null) {
            return;
        }
        if (declaring == enclosing) {
            return;
        }
        declaring.collectNestedClasses(qualName, collection);
    }

    public final AnnotationInfo[] getAnnotations() throws ParseException2 {
        String[] s = ClassMirrorGuard.state();
        AnnotationInfo[] e = null;
        try {
            e = annotations;
            if (s != null) {
                if (e != null) {
                    return annotations;
                }
                annotations = e = loadAnnotations();
            }
            return e;
        } catch (ParseException2 b) {
            throw passThrough(b);
        }
    }

    protected AnnotationInfo[] loadAnnotations() throws ParseException2 {
        return EMPTY_ANNOTATIONS;
    }

    public void clearCaches() {
        methods = null;
        methodMap = null;
    }

    public static ClassNode2 toClassNode(AnnotationType x) {
        String[] s = ClassMirrorGuard.state();
        while (true) {
            if (x instanceof TypeWrapper) {
                x = ((TypeWrapper) x).unwrap();
                if (s == null) {
                    break;
                }
                continue;
            }
            assert s != null && x instanceof ClassNode2;
            break;
        }
        return (ClassNode2) x;
    }

    static {
        knownNames = new HashSet();
        String[] names = new String[decryptInt(7359, 91374271584739660L)];
        names[0] = decryptString(24639, 15997);
        names[1] = decryptString(24615, 15995);
        names[2] = decryptString(24610, 5591);
        names[3] = decryptString(24625, -14189);
        names[4] = decryptString(24623, -6664);
        names[5] = decryptString(24624, -320);
        names[decryptInt(20470, 3706966831049732639L)] = decryptString(24620, -17215);
        names[decryptInt(22046, 2854065080455523318L)] = decryptString(24609, -14151);
        names[decryptInt(12349, 6799388736099093971L)] = decryptString(24638, 30434);
        names[decryptInt(12678, 4331772014323829868L)] = decryptString(24611, 13020);
        names[decryptInt(19318, 6738677895195981457L)] = decryptString(24621, 18646);
        names[decryptInt(12529, 8283781889519488276L)] = decryptString(24630, 11047);
        names[decryptInt(3377, 1659444098196451538L)] = decryptString(24613, -27270);
        names[decryptInt(27793, 549551085531681146L)] = decryptString(24614, 14405);
        names[decryptInt(14273, 8894533008459958829L)] = decryptString(24612, -11166);
        names[decryptInt(5935, 8615691842265950912L)] = decryptString(24608, 8857);
        names[decryptInt(13035, 5670053924763373325L)] = decryptString(24619, -24473);
        names[decryptInt(23623, 6119853420808364455L)] = decryptString(24626, 16590);
        names[decryptInt(22918, 825072003426444386L)] = decryptString(24631, 26306);
        for (String n : names) {
            knownNames.add(n);
        }
    }

    // Decodes an entry of the string table once and caches the result.
    private static String decryptString(int id, int seed) {
        int slot = 65535 & (id ^ 24614);
        if (decodedStrings[slot] == null) {
            char[] chars = encodedStrings[slot].toCharArray();
            int first = chars[0] & 255;
            int c = 58;
            switch (first) {
                case 0:
                    c = 90;
                    break;
                case 1:
                    c = 135;
                    break;
                case 2:
                    c = 9;
                    break;
                case 3:
                    c = 249;
                    break;
                case 4:
                    c = 161;
                    break;
                case 5:
                    c = 165;
                    break;
                case 6:
                    c = 131;
                    break;
                case 7:
                    c = 240;
                    break;
                case 8:
                    c = 193;
                    break;
                case 9:
                    c = 46;
                    break;
                case 10:
                    c = 143;
                    break;
                case 11:
                    c = 86;
                    break;
                case 12:
                    c = 223;
                    break;
                case 13:
                    c = 235;
                    break;
                case 14:
                    c = 31;
                    break;
                case 15:
                    c = 103;
                    break;
                case 16:
                    c = 70;
                    break;
                case 17:
                    c = 159;
                    break;
                case 18:
                    c = 113;
                    break;
                case 19:
                    c = 206;
                    break;
                case 20:
                    c = 217;
                    break;
                case 21:
                    c = 134;
                    break;
                case 22:
                    c = 137;
                    break;
                case 23:
                    c = 84;
                    break;
                case 24:
                    c = 244;
                    break;
                case 25:
                    c = 83;
                    break;
                case 26:
                    c = 24;
                    break;
                case 27:
                    c = 151;
                    break;
                case 28:
                    c = 130;
                    break;
                case 29:
                    c = 218;
                    break;
                case 30:
                    c = 157;
                    break;
                case 31:
                    c = 185;
                    break;
                case 32:
                    c = 41;
                    break;
                case 33:
                    c = 230;
                    break;
                case 34:
                    c = 233;
                    break;
                case 35:
                    c = 53;
                    break;
                case 36:
                    c = 150;
                    break;
                case 37:
                    c = 142;
                    break;
                case 38:
                    c = 220;
                    break;
                case 39:
                    c = 49;
                    break;
                case 40:
                    c = 250;
                    break;
                case 41:
                    c = 149;
                    break;
                case 42:
                    c = 17;
                    break;
                case 43:
                    c = 91;
                    break;
                case 44:
                    c = 94;
                    break;
                case 45:
                    c = 210;
                    break;
                case 46:
                    c = 16;
                    break;
                case 47:
                    c = 190;
                    break;
                case 48:
                    c = 99;
                    break;
                case 49:
                    c = 164;
                    break;
                case 50:
                    c = 204;
                    break;
                case 51:
                    c = 136;
                    break;
                case 52:
                    c = 6;
                    break;
                case 53:
                    c = 234;
                    break;
                case 54:
                    c = 255;
                    break;
                case 55:
                    c = 81;
                    break;
                case 56:
                    c = 232;
                    break;
                case 57:
                    c = 78;
                    break;
                case 58:
                    c = 22;
                    break;
                case 59:
                    c = 153;
                    break;
                case 60:
                    c = 20;
                    break;
                case 61:
                    c = 118;
                    break;
                case 62:
                    c = 197;
                    break;
                case 63:
                    c = 166;
                    break;
                case 64:
                    c = 92;
                    break;
                case 65:
                    c = 0;
                    break;
                case 66:
                    c = 180;
                    break;
                case 67:
                    c = 187;
                    break;
                case 68:
                    c = 163;
                    break;
                case 69:
                    c = 209;
                    break;
                case 70:
                    c = 121;
                    break;
                case 71:
                    c = 172;
                    break;
                case 72:
                    c = 42;
                    break;
                case 73:
                    c = 178;
                    break;
                case 74:
                    c = 129;
                    break;
                case 75:
                    c = 101;
                    break;
                case 76:
                    c = 33;
                    break;
                case 77:
                    c = 177;
                    break;
                case 78:
                    c = 88;
                    break;
                case 79:
                    c = 251;
                    break;
                case 80:
                    c = 243;
                    break;
                case 81:
                    c = 97;
                    break;
                case 82:
                    c = 104;
                    break;
                case 83:
                    c = 57;
                    break;
                case 84:
                    c = 219;
                    break;
                case 85:
                    c = 2;
                    break;
                case 86:
                    c = 102;
                    break;
                case 87:
                    c = 174;
                    break;
                case 88:
                    c = 114;
                    break;
                case 89:
                    c = 194;
                    break;
                case 90:
                    c = 167;
                    break;
                case 91:
                    c = 100;
                    break;
                case 92:
                    c = 15;
                    break;
                case 93:
                    c = 95;
                    break;
                case 94:
                    c = 96;
                    break;
                case 95:
                    c = 188;
                    break;
                case 96:
                    c = 122;
                    break;
                case 97:
                    c = 221;
                    break;
                case 98:
                    c = 208;
                    break;
                case 99:
                    c = 128;
                    break;
                case 100:
                    c = 52;
                    break;
                case 101:
                    c = 112;
                    break;
                case 102:
                    c = 207;
                    break;
                case 103:
                    c = 23;
                    break;
                case 104:
                    c = 156;
                    break;
                case 105:
                    c = 7;
                    break;
                case 106:
                    c = 3;
                    break;
                case 107:
                    c = 133;
                    break;
                case 108:
                    c = 98;
                    break;
                case 109:
                    c = 27;
                    break;
                case 110:
                    c = 28;
                    break;
                case 111:
                    c = 189;
                    break;
                case 112:
                    c = 238;
                    break;
                case 113:
                    c = 184;
                    break;
                case 114:
                    c = 171;
                    break;
                case 115:
                    c = 85;
                    break;
                case 116:
                    c = 182;
                    break;
                case 117:
                    c = 37;
                    break;
                case 118:
                    c = 26;
                    break;
                case 119:
                    c = 173;
                    break;
                case 120:
                    c = 21;
                    break;
                case 121:
                    c = 141;
                    break;
                case 122:
                    c = 214;
                    break;
                case 123:
                    c = 252;
                    break;
                case 124:
                    c = 76;
                    break;
                case 125:
                    c = 77;
                    break;
                case 126:
                    c = 247;
                    break;
                case 127:
                    c = 168;
                    break;
                case 128:
                    c = 116;
                    break;
                case 129:
                    c = 115;
                    break;
                case 130:
                    c = 145;
                    break;
                case 131:
                    c = 175;
                    break;
                case 132:
                    c = 213;
                    break;
                case 133:
                    c = 93;
                    break;
                case 134:
                    c = 40;
                    break;
                case 135:
                    c = 4;
                    break;
                case 136:
                    c = 48;
                    break;
                case 137:
                    c = 160;
                    break;
                case 138:
                    c = 19;
                    break;
                case 139:
                    c = 13;
                    break;
                case 140:
                    c = 64;
                    break;
                case 141:
                    c = 202;
                    break;
                case 142:
                    c = 246;
                    break;
                case 143:
                    c = 34;
                    break;
                case 144:
                    c = 25;
                    break;
                case 145:
                    c = 147;
                    break;
                case 146:
                    c = 32;
                    break;
                case 147:
                    c = 50;
                    break;
                case 148:
                    c = 239;
                    break;
                case 149:
                    c = 152;
                    break;
                case 150:
                    c = 196;
                    break;
                case 151:
                    c = 201;
                    break;
                case 152:
                    c = 54;
                    break;
                case 153:
                    c = 119;
                    break;
                case 154:
                    c = 183;
                    break;
                case 155:
                    c = 195;
                    break;
                case 156:
                    c = 12;
                    break;
                case 157:
                    c = 203;
                    break;
                case 158:
                    c = 229;
                    break;
                case 159:
                    c = 10;
                    break;
                case 160:
                    c = 222;
                    break;
                case 161:
                    c = 231;
                    break;
                case 162:
                    c = 62;
                    break;
                case 163:
                    c = 11;
                    break;
                case 164:
                    c = 199;
                    break;
                case 165:
                    c = 212;
                    break;
                case 166:
                    c = 225;
                    break;
                case 167:
                    c = 215;
                    break;
                case 168:
                    c = 248;
                    break;
                case 169:
                    c = 132;
                    break;
                case 170:
                    c = 55;
                    break;
                case 171:
                    c = 146;
                    break;
                case 172:
                    c = 254;
                    break;
                case 173:
                    c = 67;
                    break;
                case 174:
                    c = 65;
                    break;
                case 175:
                    c = 39;
                    break;
                case 176:
                    c = 18;
                    break;
                case 177:
                    c = 155;
                    break;
                case 178:
                    c = 111;
                    break;
                case 179:
                    c = 140;
                    break;
                case 180:
                    c = 127;
                    break;
                case 181:
                    c = 66;
                    break;
                case 182:
                    c = 108;
                    break;
                case 183:
                    c = 227;
                    break;
                case 184:
                    c = 179;
                    break;
                case 185:
                    c = 73;
                    break;
                case 186:
                    c = 148;
                    break;
                case 187:
                    c = 125;
                    break;
                case 188:
                    c = 5;
                    break;
                case 189:
                    c = 237;
                    break;
                case 190:
                    c = 61;
                    break;
                case 191:
                    c = 107;
                    break;
                case 192:
                    c = 120;
                    break;
                case 193:
                    c = 29;
                    break;
                case 194:
                    c = 186;
                    break;
                case 195:
                    c = 14;
                    break;
                case 196:
                    c = 45;
                    break;
                case 197:
                    c = 59;
                    break;
                case 198:
                    c = 236;
                    break;
                case 199:
                    c = 245;
                    break;
                case 200:
                    c = 72;
                    break;
                case 201:
                    c = 30;
                    break;
                case 202:
                    c = 68;
                    break;
                case 203:
                    c = 126;
                    break;
                case 204:
                    c = 138;
                    break;
                case 205:
                    c = 56;
                    break;
                case 206:
                    c = 74;
                    break;
                case 207:
                    c = 211;
                    break;
                case 208:
                    c = 154;
                    break;
                case 209:
                    c = 89;
                    break;
                case 210:
                    c = 47;
                    break;
                case 211:
                    c = 170;
                    break;
                case 212:
                    c = 176;
                    break;
                case 213:
                    c = 139;
                    break;
                case 214:
                    c = 226;
                    break;
                case 215:
                    c = 110;
                    break;
                case 216:
                    c = 1;
                    break;
                case 217:
                    c = 224;
                    break;
                case 218:
                    c = 38;
                    break;
                case 219:
                    c = 82;
                    break;
                case 220:
                    c = 63;
                    break;
                case 221:
                    c = 106;
                    break;
                case 222:
                    c = 191;
                    break;
                case 223:
                    c = 253;
                    break;
                case 224:
                    c = 44;
                    break;
                case 225:
                    c = 79;
                    break;
                case 226:
                    c = 80;
                    break;
                case 227:
                    c = 8;
                    break;
                case 228:
                    c = 60;
                    break;
                case 229:
                    c = 87;
                    break;
                case 230:
                    c = 158;
                    break;
                case 231:
                    c = 205;
                    break;
                case 232:
                    c = 43;
                    break;
                case 233:
                    c = 241;
                    break;
                case 234:
                    c = 200;
                    break;
                case 235:
                    c = 216;
                    break;
                case 236:
                    c = 51;
                    break;
                case 237:
                    c = 105;
                    break;
                case 238:
                    c = 169;
                    break;
                case 239:
                    c = 117;
                    break;
                case 240:
                    c = 162;
                    break;
                case 241:
                    c = 69;
                    break;
                case 242:
                    c = 35;
                    break;
                case 243:
                    c = 75;
                    break;
                case 244:
                    c = 109;
                    break;
                case 245:
                    c = 181;
                    break;
                case 246:
                    c = 192;
                    break;
                case 247:
                    c = 144;
                    break;
                case 248:
                    c = 123;
                    break;
                case 249:
                    c = 124;
                    break;
                case 250:
                    c = 198;
                    break;
                case 251:
                    c = 71;
                    break;
                case 252:
                    c = 228;
                    break;
                case 253:
                    c = 36;
                    break;
                case 254:
                    c = 242;
                    break;
            }
            int shift = c;
            int evenKey = (seed & 255) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((65535 & seed) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int pos = 0; pos < chars.length; pos++) {
                if (pos % 2 == 0) {
                    chars[pos] = (char) (chars[pos] ^ evenKey);
                    evenKey = (chars[pos] ^ ((evenKey >>> 3) | (evenKey << 5))) & 255;
                } else {
                    chars[pos] = (char) (chars[pos] ^ oddKey);
                    oddKey = (chars[pos] ^ ((oddKey >>> 3) | (oddKey << 5))) & 255;
                }
            }
            decodedStrings[slot] = new String(chars).intern();
        }
        return decodedStrings[slot];
    }

    // Decodes an entry of the key table once and caches the result.
    private static int decryptInt(int id, long seed) {
        int slot = id ^ (int) (seed & 0x7fffL) ^ 0x3de3;
        if (intCache[slot] == null) {
            intCache[slot] = (int) (keyTable[slot] ^ seed);
        }
        return intCache[slot].intValue();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
