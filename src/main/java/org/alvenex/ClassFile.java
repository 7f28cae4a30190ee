package org.alvenex;

import com.BasePanel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;
import org.pelritra.PathSpec;
import org.pelritra.ShortFlags;
import org.pelritra.Strings;

/**
 * Core class representing a Java class file.
 */
public class ClassFile implements Annotated {

    private short majorVersion;
    private short minorVersion;
    // Constant pool: index 0 is always null (constants start at index 1)
    private List constantPool;
    public short accessFlags;
    public short thisClass;
    public short superClass;
    public short[] interfaces;
    public List fieldList;
    public List methodList;
    private List attributeList;
    // Map from constant to its pool index, used to deduplicate entries
    private Map constantIndexMap;

    private static BasePanel[] hooks;
    // Encoded string tables
    private static final String[] stringData;
    private static final String[] stringCache;
    private static final long[] longKeys;
    private static final Integer[] intCache;

    public ClassFile(short accessFlags, String className, @Nullable
    String superClassName, String[] interfaceNames) {
        String property = System.getProperty(decryptString(-3908, -4188));
        Matcher matcher = Pattern.compile(decryptString(-3961, -27583)).matcher(property);
        if (!matcher.matches()) {
            throw new AssertionError(decryptString(-3943, 27663) + property + "");
        }
        this.majorVersion = Short.parseShort(matcher.group(1));
        this.minorVersion = Short.parseShort(matcher.group(2));
        this.constantPool = new ArrayList();
        this.constantPool.add(null); // index 0 unused
        this.constantIndexMap = new HashMap();
        assert (accessFlags & decryptInt(26529, 4775865309260308602L)) == 0
                || (accessFlags & decryptInt(24077, 5558043731721935327L)) == decryptInt(11231, 6746250836839640079L)
                : Integer.toString(accessFlags & decryptInt(3352, 3297462318966672071L),
                        decryptInt(18802, 6795476611289829030L));
        assert (accessFlags & decryptInt(22051, 7929979938283442685L)) != 0
                || ((accessFlags & decryptInt(1383, 3557800276026983094L)) == 0
                && (accessFlags & decryptInt(23050, 6846695116299591118L)) != decryptInt(3109, 8194210228352355312L))
                : Integer.toString(accessFlags & decryptInt(3352, 3297462318966672071L),
                        decryptInt(9337, 8659875189018370980L));
        this.accessFlags = accessFlags;
        this.thisClass = addUtf8(className);
        this.superClass = superClassName == null ? 0 : addUtf8(superClassName);
        this.interfaces = new short[interfaceNames.length];
        for (int i = 0; i < interfaceNames.length; i++) {
            this.interfaces[i] = addUtf8(interfaceNames[i]);
        }
        this.fieldList = new ArrayList();
        this.methodList = new ArrayList();
        this.attributeList = new ArrayList();
        if (BasePanel.currentHooks() != null) {
            setHooks(new BasePanel[4]);
        }
    }

    public void addStringAttribute(String value) {
        this.attributeList.add(new SourceFileAttribute(this.addString(
                decryptString(-3955, -4111)), this.addString(value)));
    }

    public void addMarkerAttribute() {
        this.attributeList.add(new DeprecatedAttribute(this.addString(
                decryptString(-3940, 4302))));
    }

    @Nullable
    public InnerClassesAttribute getInnerClassesAttribute() {
        return (InnerClassesAttribute) this.findAttribute(this.attributeList, decryptString(-3966, 8071));
    }

    @Nullable
    public SignatureAttribute getSignatureAttribute() {
        return (SignatureAttribute) this.findAttribute(this.attributeList, decryptString(-3964, 26895));
    }

    @Nullable
    private Attribute findAttribute(List list, String name) throws ClassFormatError {
        Short nameIndex = (Short) this.constantIndexMap.get(new Utf8Text(name));
        if (nameIndex == null) {
            return null;
        }
        Attribute found = null;
        for (Attribute attribute : (List<Attribute>) list) {
            if (Attribute.nameIndexOf(attribute) == nameIndex.shortValue()) {
                if (found != null) {
                    throw new TagException(
                            decryptString(-3965, 30633) + name + decryptString(-3959, 11439));
                }
                found = attribute;
            }
        }
        return found;
    }

    public void addInnerClassEntry(InnerClassEntry entry) {
        InnerClassesAttribute code = this.getInnerClassesAttribute();
        if (code == null) {
            code = new InnerClassesAttribute(this.addString(decryptString(-3937, -12830)));
            this.attributeList.add(code);
        }
        code.getItems().add(entry);
    }

    @Nullable
    private AnnotationsAttribute findOrCreateEntry(boolean primary, List list) {
        String name = primary ? decryptString(-3947, 18101) : decryptString(-3949, -23846);
        return (AnnotationsAttribute) this.findAttribute(list, name);
    }

    @Override
    public Annotation[] getAnnotations(boolean primary) {
        AnnotationsAttribute anchor = this.findOrCreateEntry(primary, this.attributeList);
        if (anchor == null) {
            return new Annotation[0];
        }
        return AnnotationsAttribute.annotationsOf(anchor).toArray(new Annotation[AnnotationsAttribute.annotationsOf(anchor).size()]);
    }

    @Override
    public void addEntry(boolean primary, String type, Map values) {
        this.addEntryInto(primary, type, values, this.attributeList);
    }

    private void addEntryInto(boolean primary, String type, Map values, List list) {
        AnnotationsAttribute anchor = this.findOrCreateEntry(primary, list);
        if (anchor == null) {
            String name = primary ? decryptString(-3951, -23139)
                    : decryptString(-3905, -16539);
            anchor = new AnnotationsAttribute(this.addString(name));
            list.add(anchor);
        }
        anchor.getAnnotationList().add(new Annotation(this.addString(type), values));
    }

    public ClassFile(InputStream inputStream) throws IOException {
        DataInputStream dataInputStream = inputStream instanceof DataInputStream
                ? (DataInputStream) inputStream : new DataInputStream(inputStream);
        int magic = dataInputStream.readInt();
        if (magic != decryptInt(30868, 1699225920352550734L)) {
            throw new TagException(decryptString(-3967, -5596));
        }
        this.minorVersion = dataInputStream.readShort();
        this.majorVersion = dataInputStream.readShort();
        this.constantPool = new ArrayList();
        this.constantIndexMap = new HashMap();
        this.readConstantPool(dataInputStream);
        this.accessFlags = dataInputStream.readShort();
        this.thisClass = dataInputStream.readShort();
        this.superClass = dataInputStream.readShort();
        this.interfaces = ClassFile.readShortArray(dataInputStream);
        this.fieldList = Collections.unmodifiableList(this.readFields(dataInputStream));
        this.methodList = Collections.unmodifiableList(this.readMethods(dataInputStream));
        this.attributeList = Collections.unmodifiableList(this.readAttributes(dataInputStream));
    }

    public String getClassName() {
        return this.getUtf8Constant(this.thisClass).getName(this).replace(
                (char) decryptInt(30828, 6463482802301599675L),
                (char) decryptInt(25708, 6093012669770064816L));
    }

    public void setVersion(short majorVersion, short minorVersion) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
    }

    public short getMajorVersion() {
        return this.majorVersion;
    }

    public short getMinorVersion() {
        return this.minorVersion;
    }

    public short addUtf8(String className) {
        boolean isValid = Strings.isDottedName(className);
        String converted;
        if (isValid) {
            converted = Strings.toInternalName(className);
        } else {
            isValid = Strings.isInternalName(converted = className);
        }
        if (!isValid) {
            throw new TagException(
                    "" + Strings.quote(className) + decryptString(-3954, -16199));
        }
        return this.getOrAddConstant(new ClassConstant(this.addString(converted)));
    }

    public short addFieldRef(String owner, String name, String descriptor) {
        return this.getOrAddConstant(new FieldRefConstant(
                this.addUtf8(owner),
                this.addNameAndType(name, descriptor)));
    }

    public short addMethodRef(String owner, String name, String descriptor) {
        return this.getOrAddConstant(new MethodRefConstant(
                this.addUtf8(owner),
                this.addNameAndType(name, descriptor)));
    }

    public short addInterfaceMethodRef(String owner, String name, String descriptor) {
        return this.getOrAddConstant(new InterfaceMethodRefConstant(
                this.addUtf8(owner),
                this.addNameAndType(name, descriptor)));
    }

    public short addClassRef(String value) {
        return this.getOrAddConstant(new ShortTag(this.addString(value)));
    }

    public short addInteger(int value) {
        return this.getOrAddConstant(new IntegerEntry(value));
    }

    public short addFloat(float f) {
        return this.getOrAddConstant(new FloatTag(f));
    }

    public short addLong(long l) {
        return this.getOrAddConstant(new LongEntry(l));
    }

    public short addDouble(double d) {
        return this.getOrAddConstant(new DoubleEntry(d));
    }

    private short addNameAndType(String name, String descriptor) {
        return this.getOrAddConstant(new NameAndTypeConstant(this.addString(name),
                this.addString(descriptor)));
    }

    public short addString(String value) {
        return this.getOrAddConstant(new Utf8Text(value));
    }

    private short addConstant(Object value) {
        if (value instanceof String) {
            return this.addClassRef((String) value);
        }
        if (value instanceof Byte || value instanceof Short || value instanceof Integer) {
            return this.addInteger(((Number) value).intValue());
        }
        if (value instanceof Boolean) {
            int flag = ((Boolean) value).booleanValue() ? 1 : 0;
            return this.addInteger(flag);
        }
        if (value instanceof Character) {
            return this.addInteger(((Character) value).charValue());
        }
        if (value instanceof Float) {
            return this.addFloat(((Float) value).floatValue());
        }
        if (value instanceof Long) {
            return this.addLong(((Long) value).longValue());
        }
        if (value instanceof Double) {
            return this.addDouble(((Double) value).doubleValue());
        }
        throw new TagException(decryptString(-3946, -2836) + value.getClass().getName() + "");
    }

    private short getOrAddConstant(Constant constant) {
        Short existing = (Short) this.constantIndexMap.get(constant);
        if (existing != null) {
            return existing;
        }
        short index = (short) this.constantPool.size();
        this.constantPool.add(constant);
        if (constant.isWide()) {
            // Wide entries occupy two slots
            this.constantPool.add(null);
        }
        if (this.constantPool.size() > decryptInt(3352, 3297462318966672071L)) {
            throw new TagException(
                    decryptString(-3958, 18334)
                            + this.getClassName() + decryptString(-3906, -12649));
        }
        this.constantIndexMap.put(constant, index);
        return index;
    }

    public FieldInfo addFieldInfo(short access, String name, String descriptor, @Nullable
    Object value) {
        List attributes = new ArrayList();
        if (value != null) {
            attributes.add(new ConstantValueAttribute(this.addString(
                    decryptString(-3962, -4264)),
                    this.addConstant(value)));
        }
        FieldInfo field = new FieldInfo(this, access, this.addString(name),
                this.addString(descriptor), attributes);
        this.fieldList.add(field);
        return field;
    }

    public MethodInfo addMethodInfo(short access, String name, PathSpec descriptor) {
        // One slot for "this" unless the method is static
        int slots = ShortFlags.isStatic(access) ? 0 : 1;
        for (String parameterType : descriptor.parts) {
            slots += Strings.slotSize(parameterType);
        }
        if (slots > decryptInt(7774, 2143103964597098886L)) {
            throw new TagException(decryptString(-3945, 1971) + name
                    + decryptString(-3960, 24720)
                    + slots + "");
        }
        MethodInfo method = new MethodInfo(this, access, this.addString(name),
                this.addString(descriptor.toString()), new ArrayList());
        this.methodList.add(method);
        return method;
    }

    public Constant getConstant(short index) {
        Constant constant = (Constant) this.constantPool.get(decryptInt(4521, 8482207461179037295L) & index);
        if (constant == null) {
            throw new TagException(decryptString(-3941, 25220) + index);
        }
        return constant;
    }

    public ClassConstant getUtf8Constant(short index) {
        return (ClassConstant) this.getConstant(index);
    }

    public FieldRefConstant getFieldRefConstant(short index) {
        return (FieldRefConstant) this.getConstant(index);
    }

    public InterfaceMethodRefConstant getMethodRefConstant(short index) {
        return (InterfaceMethodRefConstant) this.getConstant(index);
    }

    public DynamicConstant getStringConstant(short index) {
        return (DynamicConstant) this.getConstant(index);
    }

    public MethodHandleConstant getIntegerConstant(short index) {
        return (MethodHandleConstant) this.getConstant(index);
    }

    public MethodRefConstant getLongConstant(short index) {
        return (MethodRefConstant) this.getConstant(index);
    }

    public FloatConstant getFloatConstant(short index) {
        return (FloatConstant) this.getConstant(index);
    }

    public ValueTag getDoubleConstant(short index) {
        return (ValueTag) this.getConstant(index);
    }

    public Utf8Text getClassConstant(short index) {
        return (Utf8Text) this.getConstant(index);
    }

    public NameAndTypeConstant getNameAndTypeConstant(short index) {
        return (NameAndTypeConstant) this.getConstant(index);
    }

    public int getConstantCount() {
        return this.constantPool.size();
    }

    public String getUtf8Text(short index) {
        return Utf8Text.textOf(this.getClassConstant(index));
    }

    private static byte[] readByteArray(DataInputStream dataInputStream) throws IOException {
        return ClassFile.readBytes(dataInputStream, dataInputStream.readInt());
    }

    private static byte[] readBytes(DataInputStream dataInputStream, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid length " + (length & 0xffffffffL));
        }
        // Read in chunks so the buffer only grows as data actually arrives
        byte[] buffer = new byte[Math.min(length, 8192)];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(buffer.length);
        int remaining = length;
        while (remaining > 0) {
            int n = Math.min(remaining, buffer.length);
            dataInputStream.readFully(buffer, 0, n);
            byteArrayOutputStream.write(buffer, 0, n);
            remaining -= n;
        }
        return byteArrayOutputStream.toByteArray();
    }

    private static short[] readShortArray(DataInputStream dataInputStream) throws IOException {
        short[] values = new short[dataInputStream.readUnsignedShort()];
        int i = 0;
        while (i < values.length) {
            values[i] = dataInputStream.readShort();
            i++;
        }
        return values;
    }

    private void readConstantPool(DataInputStream dataInputStream) throws IOException {
        this.constantPool.clear();
        this.constantIndexMap.clear();
        int count = dataInputStream.readUnsignedShort();
        this.constantPool.add(null);
        // Constant pool index starts from 1
        int index = 1;
        while (index < count) {
            Constant constant = Constant.read(dataInputStream);
            this.constantPool.add(constant);
            this.constantIndexMap.put(constant, (short) index);
            if (constant.isWide()) {
                this.constantPool.add(null);
                ++index;
            }
            ++index;
        }
    }

    private List readFields(DataInputStream dataInputStream) throws IOException {
        List fields = new ArrayList();
        int count = dataInputStream.readUnsignedShort();
        while (count > 0) {
            fields.add(new FieldInfo(this, dataInputStream.readShort(),
                    dataInputStream.readShort(),
                    dataInputStream.readShort(),
                    this.readAttributes(dataInputStream)));
            --count;
        }
        return fields;
    }

    private List readMethods(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readUnsignedShort();
        List methods = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            methods.add(this.readMethod(dataInputStream));
        }
        return methods;
    }

    private List readAttributes(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readUnsignedShort();
        List attributes = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            attributes.add(this.readAttribute(dataInputStream));
        }
        return attributes;
    }

    public void write(OutputStream outputStream) throws IOException {
        DataOutputStream dataOutputStream = outputStream instanceof DataOutputStream
                ? (DataOutputStream) outputStream : new DataOutputStream(
                outputStream);
        dataOutputStream.writeInt(decryptInt(8617, 6216401127606232703L));
        dataOutputStream.writeShort(this.minorVersion);
        dataOutputStream.writeShort(this.majorVersion);
        ClassFile.writeConstantPool(dataOutputStream, this.constantPool);
        dataOutputStream.writeShort(this.accessFlags);
        dataOutputStream.writeShort(this.thisClass);
        dataOutputStream.writeShort(this.superClass);
        ClassFile.writeShortArray(dataOutputStream, this.interfaces);
        ClassFile.writeFields(dataOutputStream, this.fieldList);
        ClassFile.writeMethods(dataOutputStream, this.methodList);
        ClassFile.writeAttributes(dataOutputStream, this.attributeList);
    }

    private static void writeConstantPool(DataOutputStream dataOutputStream, List list) throws IOException {
        dataOutputStream.writeShort(list.size());
        for (int i = 1; i < list.size(); ++i) {
            Constant constant = (Constant) list.get(i);
            if (constant != null) {
                constant.write(dataOutputStream);
            }
        }
    }

    private static void writeShortArray(DataOutputStream dataOutputStream, short[] values) throws IOException {
        dataOutputStream.writeShort(values.length);
        for (short value : values) {
            dataOutputStream.writeShort(value);
        }
    }

    private static void writeFields(DataOutputStream dataOutputStream, List list) throws IOException {
        dataOutputStream.writeShort(list.size());
        for (FieldInfo field : (List<FieldInfo>) list) {
            field.write(dataOutputStream);
        }
    }

    private static void writeMethods(DataOutputStream dataOutputStream, List list) throws IOException {
        dataOutputStream.writeShort(list.size());
        for (MethodInfo method : (List<MethodInfo>) list) {
            method.write(dataOutputStream);
        }
    }

    private static void writeAttributes(DataOutputStream dataOutputStream, List list) throws IOException {
        dataOutputStream.writeShort(list.size());
        for (Attribute attribute : (List<Attribute>) list) {
            attribute.write(dataOutputStream);
        }
    }

    public static String normalizeName(String name) {
        int start = name.lastIndexOf(decryptInt(25708, 6093012669770064816L)) + 1;
        int end = name.indexOf(decryptInt(15361, 4505217578693409732L), start);
        if (end != -1) {
            name = name.substring(0, end);
        }
        return name.replace((char) decryptInt(25708, 6093012669770064816L),
                (char) decryptInt(30828, 6463482802301599675L)) + decryptString(-3942, -16735);
    }

    public static String toSlashName(String name) {
        return name.replace((char) decryptInt(30086, 6345853368709968469L),
                (char) decryptInt(18573, 8657281779608833876L)) + decryptString(-3912, 12705);
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            this.write(byteArrayOutputStream);
        } catch (IOException e) {
            throw new TagException(e.toString(), e);
        }
        return byteArrayOutputStream.toByteArray();
    }

    private MethodInfo readMethod(DataInputStream dataInputStream) throws IOException {
        return new MethodInfo(this, dataInputStream.readShort(),
                dataInputStream.readShort(),
                dataInputStream.readShort(), this.readAttributes(dataInputStream));
    }

    private Attribute readAttribute(DataInputStream dataInputStream) throws IOException {
        short nameIndex = dataInputStream.readShort();
        byte[] data = ClassFile.readBytes(dataInputStream, dataInputStream.readInt());
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
                data);
        DataInputStream body = new DataInputStream(
                byteArrayInputStream);
        String name = this.getUtf8Text(nameIndex);
        Attribute attribute;
        if (decryptString(-3944, -18546).equals(name)) {
            attribute = ConstantValueAttribute.read(nameIndex, body);
        } else if (decryptString(-3953, 32510).equals(name)) {
            attribute = CodeAttribute.read(nameIndex, this, body);
        } else if (decryptString(-3956, -19411).equals(name)) {
            attribute = ExceptionsAttribute.read(nameIndex, body);
        } else if (decryptString(-3966, 8071).equals(name)) {
            attribute = InnerClassesAttribute.read(nameIndex, body);
        } else if (decryptString(-3963, -28650).equals(name)) {
            attribute = SyntheticAttribute.read(nameIndex, body);
        } else if (decryptString(-3968, -17269).equals(name)) {
            attribute = SignatureAttribute.read(nameIndex, body);
        } else if (decryptString(-3948, -22978).equals(name)) {
            attribute = SourceFileAttribute.read(nameIndex, body);
        } else if (decryptString(-3911, -29298).equals(name)) {
            attribute = StackMapTableAttribute.read(nameIndex, body, this);
        } else if (decryptString(-3952, 1820).equals(name)) {
            attribute = LineNumberTableAttribute.read(nameIndex, body);
        } else if (decryptString(-3939, 4339).equals(name)) {
            attribute = LocalVariableTableAttribute.read(nameIndex, body);
        } else if (decryptString(-3957, -28995).equals(name)) {
            attribute = DeprecatedAttribute.read(nameIndex, body);
        } else if (decryptString(-3938, 12798).equals(name)) {
            attribute = AnnotationDefaultAttribute.read(nameIndex, body);
        } else if (decryptString(-3951, -23139).equals(name)) {
            attribute = AnnotationsAttribute.read(nameIndex, body);
        } else if (decryptString(-3905, -16539).equals(name)) {
            attribute = AnnotationsAttribute.read(nameIndex, body);
        } else {
            // Unknown attributes keep their raw bytes
            return new RawAttribute(this, nameIndex, data);
        }
        if (byteArrayInputStream.available() > 0) {
            throw new TagException(
                    data.length - byteArrayInputStream.available() + decryptString(-3907, 16304)
                            + name + "");
        }
        return attribute;
    }

    private static ElementValueTag readElementValue(DataInputStream dataInputStream) throws IOException {
        byte tag = dataInputStream.readByte();
        switch (tag) {
            case 66: {
                return new ByteTag(dataInputStream.readShort());
            }
            case 67: {
                return new CharValueTag(dataInputStream.readShort());
            }
            case 68: {
                return new DoubleValueTag(dataInputStream.readShort());
            }
            case 70: {
                return new FloatValueTag(dataInputStream.readShort());
            }
            case 73: {
                return new IntValueTag(dataInputStream.readShort());
            }
            case 74: {
                return new LongValueTag(dataInputStream.readShort());
            }
            case 83: {
                return new ShortValueTag(dataInputStream.readShort());
            }
            case 90: {
                return new BooleanTag(dataInputStream.readShort());
            }
            case 115: {
                return new StringValueTag(dataInputStream.readShort());
            }
            case 101: {
                return new EnumTag(dataInputStream.readShort(),
                        dataInputStream.readShort());
            }
            case 99: {
                return new ClassValueTag(dataInputStream.readShort());
            }
            case 64: {
                return AnnotationsAttribute.readAnnotationValue(dataInputStream);
            }
            case 91: {
                ElementValueTag[] elements = new ElementValueTag[dataInputStream.readUnsignedShort()];
                for (int i = 0; i < elements.length; ++i) {
                    elements[i] = ClassFile.readElementValue(dataInputStream);
                }
                return new ArrayTag(elements);
            }
        }
        throw new TagException(decryptString(-3950, -7260)
                + (char) tag + "");
    }

    public NamedShortTag addNameType(String name) {
        return new NamedShortTag(this.addUtf8(name), name);
    }

    public AttributeLink getAttributeLink(short index) {
        return new AttributeLink(index);
    }

    @Override
    public String toString() {
        try {
            return this.getUtf8Text(ClassConstant.nameIndexOf(this.getUtf8Constant(this.thisClass)));
        } catch (Exception exception) {
            return super.toString();
        }
    }

    static AnnotationsAttribute findOrCreateEntryStatic(ClassFile classFile, boolean primary, List list) {
        return classFile.findOrCreateEntry(primary, list);
    }

    static void addEntryStatic(ClassFile classFile, boolean primary, String type,
                               Map values, List list) {
        classFile.addEntryInto(primary, type, values, list);
    }

    static void writeAttributesStatic(DataOutputStream dataOutputStream,
                                      List list) throws IOException {
        ClassFile.writeAttributes(dataOutputStream, list);
    }

    static short[] readShortArrayStatic(DataInputStream dataInputStream) throws IOException {
        return ClassFile.readShortArray(dataInputStream);
    }

    static void writeShortArrayStatic(DataOutputStream dataOutputStream,
                                      short[] values) throws IOException {
        ClassFile.writeShortArray(dataOutputStream, values);
    }

    static ElementValueTag readElementValueStatic(DataInputStream dataInputStream) throws IOException {
        return ClassFile.readElementValue(dataInputStream);
    }

    static byte[] readByteArrayStatic(DataInputStream dataInputStream) throws IOException {
        return ClassFile.readByteArray(dataInputStream);
    }

    static Attribute readEntryStatic(ClassFile classFile, DataInputStream dataInputStream) throws IOException {
        return classFile.readAttribute(dataInputStream);
    }

    public static void setHooks(BasePanel[] hooks) {
        ClassFile.hooks = hooks;
    }

    public static BasePanel[] getHooks() {
        return hooks;
    }

    static {
        try {
            String[] strings = new String[38];
            int count = 0;
            setHooks(null);
            // Two packed segments; each entry is preceded by a char holding its length
            String packed = "";
            int packedLength = "".length();
            char entryLength = '\n';
            int position = -1;
            int xorKey = 64;
            boolean secondSegment = false;
            while (true) {
                position++;
                char[] chars = packed.substring(position, position + entryLength).toCharArray();
                int index = 0;
                do {
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 68;
                            break;
                        case 1:
                            mask = 108;
                            break;
                        case 2:
                            mask = 115;
                            break;
                        case 3:
                            mask = 87;
                            break;
                        case 4:
                            mask = 80;
                            break;
                        case 5:
                            mask = 91;
                            break;
                        default:
                            mask = 126;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (xorKey ^ mask));
                    index++;
                } while (index < chars.length);
                strings[count++] = new String(chars).intern();
                if ((position += entryLength) < packedLength) {
                    entryLength = packed.charAt(position);
                    continue;
                }
                if (secondSegment) {
                    break;
                }
                secondSegment = true;
                packed = "";
                packedLength = "".length();
                entryLength = '\u0006';
                position = -1;
                xorKey = 90;
            }
            stringData = strings;
            stringCache = new String[38];

            long longKey = 4939948446599757188L;
            long[] longs = new long[19];
            int longCount = 0;
            String packedLongs = "";
            int packedLongsLength = "".length();
            int offset = 0;
            boolean secondLongSegment = false;
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = packedLongs.substring(start, offset).getBytes("");
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                longs[longCount++] = value ^ longKey;
                if (offset < packedLongsLength) {
                    continue;
                }
                if (secondLongSegment) {
                    break;
                }
                secondLongSegment = true;
                packedLongs = "";
                packedLongsLength = "".length();
                offset = 0;
            }
            longKeys = longs;
            intCache = new Integer[19];
        } catch (UnsupportedEncodingException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static String decryptString(int id, int seed) {
        int index = (id ^ 0xfffff09c) & 0xffff;
        if (stringCache[index] == null) {
            char[] chars = stringData[index].toCharArray();
            int base;
            switch (chars[0] & 0xff) {
                case 0: base = 32; break;
                case 1: base = 24; break;
                case 2: base = 49; break;
                case 3: base = 105; break;
                case 4: base = 103; break;
                case 5: base = 217; break;
                case 6: base = 253; break;
                case 7: base = 62; break;
                case 8: base = 99; break;
                case 9: base = 228; break;
                case 10: base = 36; break;
                case 11: base = 222; break;
                case 12: base = 165; break;
                case 13: base = 254; break;
                case 14: base = 66; break;
                case 15: base = 173; break;
                case 16: base = 194; break;
                case 17: base = 53; break;
                case 18: base = 54; break;
                case 19: base = 96; break;
                case 20: base = 134; break;
                case 21: base = 208; break;
                case 22: base = 74; break;
                case 23: base = 182; break;
                case 24: base = 15; break;
                case 25: base = 145; break;
                case 26: base = 101; break;
                case 27: base = 161; break;
                case 28: base = 204; break;
                case 29: base = 51; break;
                case 30: base = 205; break;
                case 31: base = 251; break;
                case 32: base = 171; break;
                case 33: base = 233; break;
                case 34: base = 132; break;
                case 35: base = 125; break;
                case 36: base = 55; break;
                case 37: base = 186; break;
                case 38: base = 207; break;
                case 39: base = 200; break;
                case 40: base = 33; break;
                case 41: base = 84; break;
                case 42: base = 157; break;
                case 43: base = 163; break;
                case 44: base = 27; break;
                case 45: base = 42; break;
                case 46: base = 38; break;
                case 47: base = 91; break;
                case 48: base = 0; break;
                case 49: base = 83; break;
                case 50: base = 133; break;
                case 51: base = 248; break;
                case 52: base = 94; break;
                case 53: base = 195; break;
                case 54: base = 118; break;
                case 55: base = 123; break;
                case 56: base = 241; break;
                case 57: base = 151; break;
                case 58: base = 45; break;
                case 59: base = 102; break;
                case 60: base = 121; break;
                case 61: base = 216; break;
                case 62: base = 237; break;
                case 63: base = 252; break;
                case 64: base = 114; break;
                case 65: base = 72; break;
                case 66: base = 219; break;
                case 67: base = 28; break;
                case 68: base = 164; break;
                case 69: base = 174; break;
                case 70: base = 147; break;
                case 71: base = 138; break;
                case 72: base = 229; break;
                case 73: base = 37; break;
                case 74: base = 146; break;
                case 75: base = 183; break;
                case 76: base = 196; break;
                case 77: base = 98; break;
                case 78: base = 75; break;
                case 79: base = 245; break;
                case 80: base = 142; break;
                case 81: base = 197; break;
                case 82: base = 135; break;
                case 83: base = 80; break;
                case 84: base = 120; break;
                case 85: base = 234; break;
                case 86: base = 170; break;
                case 87: base = 187; break;
                case 88: base = 177; break;
                case 89: base = 128; break;
                case 90: base = 155; break;
                case 91: base = 19; break;
                case 92: base = 85; break;
                case 93: base = 110; break;
                case 94: base = 111; break;
                case 95: base = 230; break;
                case 96: base = 154; break;
                case 97: base = 168; break;
                case 98: base = 150; break;
                case 99: base = 48; break;
                case 100: base = 5; break;
                case 101: base = 90; break;
                case 102: base = 225; break;
                case 103: base = 137; break;
                case 104: base = 13; break;
                case 105: base = 81; break;
                case 106: base = 2; break;
                case 107: base = 18; break;
                case 108: base = 57; break;
                case 109: base = 16; break;
                case 110: base = 88; break;
                case 111: base = 112; break;
                case 112: base = 113; break;
                case 113: base = 93; break;
                case 114: base = 213; break;
                case 115: base = 26; break;
                case 116: base = 169; break;
                case 117: base = 184; break;
                case 118: base = 79; break;
                case 119: base = 236; break;
                case 120: base = 12; break;
                case 121: base = 240; break;
                case 122: base = 126; break;
                case 123: base = 60; break;
                case 124: base = 92; break;
                case 125: base = 11; break;
                case 126: base = 144; break;
                case 127: base = 97; break;
                case 128: base = 238; break;
                case 129: base = 209; break;
                case 130: base = 246; break;
                case 131: base = 203; break;
                case 132: base = 191; break;
                case 133: base = 34; break;
                case 134: base = 64; break;
                case 135: base = 235; break;
                case 136: base = 59; break;
                case 137: base = 65; break;
                case 138: base = 215; break;
                case 139: base = 1; break;
                case 140: base = 109; break;
                case 141: base = 10; break;
                case 142: base = 223; break;
                case 143: base = 178; break;
                case 144: base = 40; break;
                case 145: base = 153; break;
                case 146: base = 67; break;
                case 147: base = 220; break;
                case 148: base = 58; break;
                case 149: base = 175; break;
                case 150: base = 89; break;
                case 151: base = 159; break;
                case 152: base = 249; break;
                case 153: base = 39; break;
                case 154: base = 100; break;
                case 155: base = 47; break;
                case 156: base = 50; break;
                case 157: base = 180; break;
                case 158: base = 14; break;
                case 159: base = 140; break;
                case 160: base = 185; break;
                case 161: base = 52; break;
                case 162: base = 206; break;
                case 163: base = 129; break;
                case 164: base = 71; break;
                case 165: base = 143; break;
                case 166: base = 7; break;
                case 167: base = 87; break;
                case 168: base = 86; break;
                case 169: base = 218; break;
                case 170: base = 201; break;
                case 171: base = 78; break;
                case 172: base = 82; break;
                case 173: base = 119; break;
                case 174: base = 17; break;
                case 175: base = 106; break;
                case 176: base = 68; break;
                case 177: base = 8; break;
                case 178: base = 179; break;
                case 179: base = 232; break;
                case 180: base = 167; break;
                case 181: base = 226; break;
                case 182: base = 149; break;
                case 183: base = 160; break;
                case 184: base = 107; break;
                case 185: base = 148; break;
                case 186: base = 158; break;
                case 187: base = 30; break;
                case 188: base = 189; break;
                case 189: base = 198; break;
                case 190: base = 25; break;
                case 191: base = 116; break;
                case 192: base = 172; break;
                case 193: base = 210; break;
                case 194: base = 211; break;
                case 195: base = 188; break;
                case 196: base = 131; break;
                case 197: base = 212; break;
                case 198: base = 70; break;
                case 199: base = 247; break;
                case 200: base = 243; break;
                case 201: base = 199; break;
                case 202: base = 250; break;
                case 203: base = 190; break;
                case 204: base = 239; break;
                case 205: base = 9; break;
                case 206: base = 122; break;
                case 207: base = 156; break;
                case 208: base = 130; break;
                case 209: base = 6; break;
                case 210: base = 95; break;
                case 211: base = 244; break;
                case 212: base = 136; break;
                case 213: base = 108; break;
                case 214: base = 192; break;
                case 215: base = 31; break;
                case 216: base = 221; break;
                case 217: base = 69; break;
                case 218: base = 127; break;
                case 219: base = 41; break;
                case 220: base = 231; break;
                case 221: base = 20; break;
                case 222: base = 46; break;
                case 223: base = 176; break;
                case 224: base = 35; break;
                case 225: base = 3; break;
                case 226: base = 4; break;
                case 227: base = 77; break;
                case 228: base = 56; break;
                case 229: base = 214; break;
                case 230: base = 141; break;
                case 231: base = 255; break;
                case 232: base = 44; break;
                case 233: base = 152; break;
                case 234: base = 181; break;
                case 235: base = 202; break;
                case 236: base = 21; break;
                case 237: base = 139; break;
                case 238: base = 227; break;
                case 239: base = 193; break;
                case 240: base = 29; break;
                case 241: base = 224; break;
                case 242: base = 166; break;
                case 243: base = 242; break;
                case 244: base = 124; break;
                case 245: base = 22; break;
                case 246: base = 76; break;
                case 247: base = 61; break;
                case 248: base = 43; break;
                case 249: base = 117; break;
                case 250: base = 73; break;
                case 251: base = 162; break;
                case 252: base = 115; break;
                case 253: base = 104; break;
                case 254: base = 63; break;
                default: base = 23; break;
            }
            int evenKey = (seed & 0xff) - base;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - base;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            stringCache[index] = new String(chars).intern();
        }
        return stringCache[index];
    }

    private static int decryptInt(int id, long seed) {
        int index = id ^ (int) (seed & 0x7fffL) ^ 0x7d4;
        if (intCache[index] == null) {
            intCache[index] = (int) (longKeys[index] ^ seed);
        }
        return intCache[index];
    }

}
