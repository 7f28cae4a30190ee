package com;

import com.zenvador.icons.EntryKind;
import com.zenvador.icons.IconTree;
import com.zenvador.icons.JarNode;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ReflectUtil {
    private static boolean debug = false;

    // Seed table of the string cipher, indexed by the first character of an encoded string
    private static final int[] KEY_SEEDS = {
            209, 238, 10, 232, 249, 235, 76, 68, 103, 65,
            84, 98, 195, 146, 199, 26, 109, 92, 34, 167,
            219, 55, 154, 51, 27, 133, 59, 151, 8, 140,
            176, 177, 1, 62, 31, 201, 242, 99, 66, 237,
            125, 117, 214, 210, 104, 126, 239, 179, 218, 191,
            189, 101, 11, 194, 198, 88, 54, 13, 159, 156,
            113, 174, 212, 67, 3, 86, 57, 228, 225, 79,
            47, 206, 75, 83, 186, 87, 215, 53, 241, 153,
            22, 166, 163, 147, 44, 184, 43, 150, 240, 251,
            16, 37, 160, 93, 207, 124, 170, 82, 221, 15,
            20, 18, 107, 28, 213, 114, 181, 4, 94, 69,
            105, 250, 200, 137, 78, 197, 211, 236, 145, 25,
            253, 164, 85, 119, 32, 14, 100, 173, 9, 157,
            245, 132, 123, 136, 23, 169, 224, 155, 58, 42,
            29, 19, 56, 247, 129, 2, 122, 244, 0, 208,
            102, 234, 134, 171, 152, 231, 111, 175, 46, 71,
            74, 243, 60, 185, 192, 120, 115, 7, 61, 183,
            248, 41, 110, 135, 220, 172, 233, 128, 108, 127,
            196, 204, 131, 162, 149, 91, 70, 255, 205, 121,
            226, 6, 12, 203, 50, 188, 49, 106, 40, 217,
            96, 33, 38, 216, 77, 193, 17, 89, 35, 230,
            24, 246, 143, 73, 72, 222, 95, 165, 229, 52,
            21, 141, 118, 182, 80, 97, 252, 116, 39, 161,
            90, 63, 223, 138, 180, 158, 139, 202, 30, 168,
            45, 178, 64, 48, 81, 148, 5, 190, 227, 36,
            112, 144, 187, 130, 254, 142
    };

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean value) {
        debug = value;
    }

    public static Object invokeSafely(Object target, Object[] args) {
        try {
            return copyInstance(target, args);
        } catch (Throwable th) {
            if (debug) {
                ErrorReporter.report(decode(17760, 30185), th);
            }

            return null;
        }
    }

    public static Object copyInstance(Object copy, Object[] args) throws InvocationTargetException, NoSuchMethodException, InstantiationException, IllegalAccessException {
        Object instance = createInstance(copy.getClass(), args);

        for (Field field : (List<Field>) getInstanceFields(copy)) {
            field.setAccessible(true);

            if (Modifier.isTransient(field.getModifiers())) {
                continue;
            }

            Object fieldValue = field.get(copy);
            Object newFieldValue;

            if (fieldValue instanceof Collection) {
                newFieldValue = CollectionUtils.deepCopy((Collection) fieldValue);
            } else if (fieldValue instanceof Cloneable) {
                newFieldValue = cloneCloneable((Cloneable) fieldValue);
            } else {
                newFieldValue = fieldValue;
            }

            field.set(instance, newFieldValue);
        }

        return instance;
    }

    public static List getInstanceFields(Object object) {
        return collectInstanceFields(object, new ArrayList());
    }

    public static List collectInstanceFields(Object object, List fieldNames) {
        if (object instanceof Class) {
            Field[] fields = ((Class) object).getDeclaredFields();
            List list = new ArrayList(fields.length);

            for (Field field : fields) {
                int modifiers = field.getModifiers();

                if (fieldNames.contains(field.getName())) {
                    continue;
                }

                boolean isStatic = Modifier.isStatic(modifiers);

                if (!isStatic) {
                    list.add(field);
                    fieldNames.add(field.getName());
                }
            }

            Class superclass = ((Class) object).getSuperclass();

            if (superclass != null) {
                list.addAll(getInstanceFields(superclass));
            }

            return list;
        }


        return getInstanceFields(object.getClass());
    }

    public static Class getFieldTypeSafely(Class clazz, String fieldName) {
        try {
            return getFieldType(clazz, fieldName);
        } catch (NoSuchFieldException e) {
            if (debug) {
                ErrorReporter.report(decode(17742, -23834), e);
            }

            return null;
        }
    }

    public static Class getFieldType(Class clazz, String fieldName) throws NoSuchFieldException {
        return findField(clazz, fieldName).getType();
    }

    public static Field getFieldSafely(Class clazz, String fieldName) {
        try {
            return findField(clazz, fieldName);
        } catch (NoSuchFieldException ex) {
            if (debug) {
                ErrorReporter.report(decode(17780, 20052), ex);
            }

            return null;
        }
    }

    public static Field findField(Class clazz, String fieldName) throws NoSuchFieldException {
        Field field = findFieldInHierarchy(clazz, fieldName);
        if (field != null) {
            return field;
        }

        throw new NoSuchFieldException(decode(17761, -28417) + fieldName + decode(17790, -14829) + clazz.getCanonicalName());
    }

    public static Field findFieldInHierarchy(Class class_, String fieldName) throws NoSuchFieldException {
        Field field = null;

        try {
            field = class_.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            Class superclass = class_.getSuperclass();
            return superclass == null ? null : findFieldInHierarchy(superclass, fieldName);
        }

        return field;
    }

    public static boolean setFieldSafely(Object object, String fieldName, Object fieldValue) {
        try {
            setField(object, fieldName, fieldValue);
        } catch (Throwable ex) {
            if (debug) {
                ErrorReporter.report(decode(17779, -16573), ex);
            }

            return false;
        }

        return true;
    }

    public static void setField(Object object, String fieldName, Object fieldValue) throws IllegalAccessException, NoSuchFieldException {
        Field field = findField(object.getClass(), fieldName);
        field.setAccessible(true);
        field.set(object, fieldValue);
    }

    public static Object getFieldValueSafely(Object object, String fieldName) {
        try {
            return getFieldValue(object, fieldName);
        } catch (Throwable ex) {
            if (debug) {
                ErrorReporter.report(decode(17772, 29724), ex);
            }

            return null;
        }
    }

    public static Object getFieldValue(Object object, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        Field field = findField(object.getClass(), fieldName);
        field.setAccessible(true);
        return field.get(object);
    }

    public static Object getStaticFieldSafely(Class class_, String fieldName) {
        try {
            return getStaticFieldValue(class_, fieldName);
        } catch (Throwable ex) {
            if (debug) {
                ErrorReporter.report(decode(17782, 16347), ex);
            }

            return null;
        }
    }

    public static Object getStaticFieldValue(Class clazz, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        return clazz.getField(fieldName).get(null);
    }

    public static Class loadClassSafely(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            if (debug) {
                ErrorReporter.report(decode(17767, -11092), ex);
            }

            return null;
        }
    }

    public static Class forName(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    public static IconTree getClassJar(Class class_) {
        return getClassJarFiltered(class_, null, null);
    }

    public static IconTree getClassJarFiltered(Class class_, List fileFilters, List pathPrefixes) {
        return extractJar(class_, fileFilters, pathPrefixes, null);
    }

    public static IconTree extractJar(Class class_, List fileFilters, List pathPrefixes, ProgressListener progressListener) {
        try {
            CodeSource codeSource = class_.getProtectionDomain().getCodeSource();
            if (codeSource == null) {
                return null;
            }

            URL location = codeSource.getLocation();
            URI locationURI = location.toURI();
            String locationScheme = locationURI.getScheme();
            File jarFile = null;

            if (locationScheme != null && locationScheme.equalsIgnoreCase(decode(17776, -30022))) {
                jarFile = new File(locationURI);
            } else {
                String locationString = location.toString();

                jarFile = FileNames.copyToFile(locationString, File.createTempFile(decode(17775, -17155), decode(17791, -14876)), progressListener);
            }

            JarNode root = new JarNode(EntryKind.jarEntry, jarFile.getName());
            IconTree tree = new IconTree(root);
            tree.setZipPath(jarFile.getAbsolutePath());
            ZipInputStream jarStream = new ZipInputStream(location.openStream());

            for (ZipEntry entry = null; (entry = jarStream.getNextEntry()) != null; ) {
                String entryName = entry.getName();

                if (startsWithAny(entryName, pathPrefixes)) {
                    if (entry.isDirectory() || matchesFilter(entryName, fileFilters)) {
                        addJarEntry(root, entryName, entry);
                    }
                }
            }

            jarStream.close();
            return tree;
        } catch (IOException ex) {
            ErrorReporter.report(ReflectUtil.class, ex);
        } catch (URISyntaxException ex) {
            ErrorReporter.report(ReflectUtil.class, ex);
        }

        return null;
    }

    public static URL getCodeSourceLocation(Class class_) {
        CodeSource codeSource = class_.getProtectionDomain().getCodeSource();
        return codeSource == null ? null : codeSource.getLocation();
    }

    public static File getCodeSourceFile(Class class_) {
        try {
            CodeSource codeSource = class_.getProtectionDomain().getCodeSource();
            if (codeSource == null) {
                return null;
            }

            URL location = codeSource.getLocation();
            URI locationURI = location.toURI();
            String locationScheme = locationURI.getScheme();

            if (locationScheme == null) {
                return null;
            }

            if (!locationScheme.equalsIgnoreCase(decode(17787, 14400))) {
                return null;
            }

            return new File(locationURI);
        } catch (URISyntaxException ex) {
            ErrorReporter.report(ReflectUtil.class, ex);
        }

        return null;
    }

    private static boolean matchesFilter(String name, List fileFilters) {
        if (fileFilters == null) {
            return true;
        }

        return fileFilters.size() == 0 ? true : fileFilters.contains(FileNames.normalizeName(name, true).toLowerCase());
    }

    private static boolean startsWithAny(String str, List list) {
        if (list != null) {
            if (list.size() == 0) {
                return true;
            }

            Iterator i = list.iterator();

            while (i.hasNext()) {
                String item = (String) i.next();

                if (str.startsWith(item)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    private static void addJarEntry(JarNode root, String name, ZipEntry entry) {
        String[] nameParts = name.split("");
        JarNode node = root;

        for (int i = 0; i < nameParts.length; i++) {
            if (i < nameParts.length - 1) {
                JarNode child = node.getChild(nameParts[i]);

                if (child == null) {
                    child = new JarNode(EntryKind.packageEntry, nameParts[i], node);
                    child.setEntry(entry);
                    node.addChild(child);
                }

                node = child;
            } else {
                JarNode child = new JarNode(entryKindOf(nameParts[i]), nameParts[i], node);
                child.setEntry(entry);
                node.addChild(child);
            }
        }
    }

    private static EntryKind entryKindOf(String name) {
        String ext = FileNames.normalizeName(name, false);
        boolean isJavaSource = ext.equals(decode(17762, -2695));

        if (isJavaSource) {
            return EntryKind.javaEntry;
        }

        boolean isClassFile = ext.equals(decode(17788, -28730));

        if (isClassFile) {
            return EntryKind.classEntry;
        }

        boolean isDirectory = ext.isEmpty();

        if (!isDirectory) {
            return EntryKind.fileEntry;
        }

        return EntryKind.packageEntry;
    }

    public static Class getCallerClass() {
        return getCallerClassAt(1);
    }

    public static Class getCallerClassAt(int index) {
        try {
            index += 2;
            Object clazz = invokeStaticByName(decode(17764, -32669), decode(17774, 23636), new Object[]{index + 3});
            return (Class) clazz;
        } catch (Throwable ex) {
            StackTraceElement element = new Throwable().getStackTrace()[index];

            try {
                return Class.forName(element.getClassName());
            } catch (ClassNotFoundException ex2) {
                return null;
            }
        }
    }

    public static String getSimpleClassName(Object object) {
        return getClassNameWithSuffix(object.getClass());
    }

    public static String getClassNameWithSuffix(Class class_) {
        String simpleName = getSimpleName(class_);
        return simpleName + decode(17783, -2963);
    }

    public static String getObjectTagName(Object object) {
        return getClassTagName(object.getClass());
    }

    public static String getClassTagName(Class class_) {
        String simpleName = getSimpleName(class_);
        return simpleName + decode(17765, 26482);
    }

    public static String getSimpleNameOf(Object object) {
        return getSimpleName(object.getClass());
    }

    public static String getSimpleName(Class class_) {
        String canCanonicalClassName = class_.getCanonicalName();
        String className = canCanonicalClassName != null ? canCanonicalClassName : class_.toString();
        int lastDot = className.lastIndexOf("");

        if (lastDot != -1) {
            className = className.substring(lastDot + 1);
        }

        return className;
    }

    public static String[] getPackageParts(Object object) {
        return getPackageOfClass(object.getClass());
    }

    public static String[] getPackageOfClass(Class class_) {
        return splitPackage(class_.getPackage().getName());
    }

    public static String[] splitPackage(String packageName) {
        return packageName.split(decode(17740, -30644));
    }

    public static Class findInnerClass(Class parentClass, String simpleClassName) {
        Class[] innerClasses = parentClass.getDeclaredClasses();

        for (Class innerClass : innerClasses) {
            if (getSimpleName(innerClass).equals(simpleClassName)) {
                return innerClass;
            }
        }

        return null;
    }

    public static Object newInstanceSafely(String className, Object[] args) {
        try {
            return newInstance(className, args);
        } catch (Throwable ex) {
            if (debug) {
                ErrorReporter.report(decode(17768, 28268), ex);
            }

            return null;
        }
    }

    public static Object newInstance(String className, Object[] args) throws ClassNotFoundException, InvocationTargetException, IllegalAccessException, InstantiationException, NoSuchMethodException {
        return createInstance(loadClassByName(className), args);
    }

    public static Object createInstanceSafely(Class class_, Object[] args) {
        try {
            return createInstance(class_, args);
        } catch (Throwable ex) {
            if (debug) {
                ErrorReporter.report(decode(17777, 25618), ex);
            }

            return null;
        }
    }

    public static Object createInstance(Class class_, Object[] args) throws InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        Class[] parameters = classesOf(args);
        Constructor constructor = findConstructor(class_, parameters);
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }

    public static Constructor findConstructor(Class class_, Class[] parameters) throws NoSuchMethodException {
        if (parameters.length == 0) {
            return class_.getDeclaredConstructor();
        }

        Constructor[] constructors = class_.getDeclaredConstructors();

        for (Constructor c : constructors) {
            Class[] csParams = c.getParameterTypes();
            boolean mightUse = csParams.length == parameters.length;

            if (!mightUse) {
                continue;
            } else if (csParams.length == 0) {
                return c;
            }

            boolean canUse = true;

            for (int i = 0; i < csParams.length; i++) {
                boolean isAssignable = isAssignable(csParams[i], parameters[i]);
                if (!isAssignable) {
                    canUse = false;
                }
            }

            if (canUse) {
                return c;
            }
        }

        throw new NoSuchMethodException(class_.getCanonicalName() + describeParams(parameters));
    }

    public static Object invokeStaticQuietly(String className, String methodName, Object[] params) {
        try {
            return invokeStaticByName(className, methodName, params);
        } catch (Throwable ex) {
            if (debug) {
                ErrorReporter.report(decode(17786, -11913), ex);
            }

            return null;
        }
    }

    public static Object invokeStaticByName(String className, String methodName, Object[] params) throws ClassNotFoundException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return invokeStaticOnClass(forName(className), methodName, params);
    }

    public static Object invokeStaticOnClassQuietly(Class class_, String methodName, Object[] params) {
        try {
            return invokeStaticOnClass(class_, methodName, params);
        } catch (Throwable ex) {
            if (debug) {
                ErrorReporter.report(decode(17789, -29668), ex);
            }

            return null;
        }
    }

    public static Object invokeStaticOnClass(Class class_, String methodName, Object[] params) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        return resolveMethod(class_, methodName, params).invoke(null, params);
    }

    public static List invokeEachQuietly(List objects, String methodName, Object[] params) {
        try {
            return invokeEach(objects, methodName, params);
        } catch (Throwable ex) {
            if (debug) {
                ErrorReporter.report(decode(17784, 8981), ex);
            }

            return null;
        }
    }

    public static List invokeEach(List objects, String methodName, Object[] params) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        List results = new ArrayList();

        for (Object obj : objects) {
            results.add(invokeMethod(obj, methodName, params));
        }

        return results;
    }

    public static Object[] invokeOnEachQuietly(Object[] objects, String methodName, Object[] params) {
        try {
            return invokeOnEach(objects, methodName, params);
        } catch (Throwable ex) {
            if (debug) {
                ErrorReporter.report(decode(17785, 10139), ex);
            }

            return null;
        }
    }

    public static Object[] invokeOnEach(Object[] objects, String methodName, Object[] params) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Object[] results = new Object[objects.length];

        for (int i = 0; i < objects.length; i++) {
            results[i] = invokeMethod(objects[i], methodName, params);
        }

        return results;
    }

    public static Object invokeMethodQuietly(Object object, String methodName, Object[] params) {
        try {
            return invokeMethod(object, methodName, params);
        } catch (Throwable ex) {
            if (debug) {
                ErrorReporter.report(decode(17769, -5096), ex);
            }

            return null;
        }
    }

    public static Object invokeMethod(Object object, String methodName, Object[] params) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        return resolveMethod(object.getClass(), methodName, params).invoke(object, params);
    }

    public static Method getterFor(Object object, String fieldName) {
        return findGetter(object.getClass(), fieldName);
    }

    public static Method findGetter(Class clazz, String attribute) {
        Method getter = findMethodQuietly(clazz, getterName(attribute), new Object[0]);

        if (getter == null) {
            getter = findMethodQuietly(clazz, booleanGetterName(attribute), new Object[0]);
            return getter != null ? getter : null;
        }

        return getter;
    }

    public static String setterName(String field) {
        return decode(17770, -16318) + field.substring(0, 1).toUpperCase(Locale.ENGLISH) + field.substring(1);
    }

    public static String getterName(String field) {
        return decode(17771, 9429) + field.substring(0, 1).toUpperCase(Locale.ENGLISH) + field.substring(1);
    }

    public static String booleanGetterName(String field) {
        return decode(17766, -23179) + field.substring(0, 1).toUpperCase(Locale.ENGLISH) + field.substring(1);
    }

    public static Method findMethodOn(Object object, String methodName, Object[] args) {
        return findMethodQuietly(object.getClass(), methodName, args);
    }

    public static Method findMethodQuietly(Class class_, String methodName, Object[] params) {
        try {
            return resolveMethod(class_, methodName, params);
        } catch (Throwable ex) {
            if (debug) {
                ErrorReporter.report(decode(17781, -9377), ex);
            }
        }

        return null;
    }

    public static Method resolveMethodOn(Object object, String methodName, Object[] params) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        return resolveMethod(object.getClass(), methodName, params);
    }

    public static Method resolveMethod(Class class_, String methodName, Object[] params) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Class[] argsClasses = classesOf(params);
        String methodFullName = class_.getCanonicalName() + "" + methodName + describeParams(argsClasses);
        Method method = null;
        Map classMethods = (Map) methodCache.get(class_);

        if (classMethods != null) {
            method = (Method) classMethods.get(methodFullName);
        } else {
            classMethods = new HashMap(1);
            methodCache.put(class_, classMethods);
        }

        if (method == null) {
            method = lookupMethod(class_, methodName, params);
            classMethods.put(methodFullName, method);
        }

        return method;
    }

    protected static Method lookupMethod(Class class_, String methodName, Object[] params) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Class[] argsClasses = classesOf(params);
        Method method = searchMethod(class_, class_, methodName, argsClasses);
        method.setAccessible(true);
        return method;
    }

    private static Method searchMethod(Class sourceClass, Class searchClass, String methodName, Class[] argsClasses) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        Method[] methods = searchClass.getDeclaredMethods();

        for (Method method : methods) {
            if (method.getName().equals(methodName)) {
                Class[] methodParameterTypes = method.getParameterTypes();

                if (methodParameterTypes.length != argsClasses.length) {
                    continue;
                }

                boolean isPossible = true;

                for (int i = 0; i < methodParameterTypes.length; i++) {
                    if (!isAssignable(methodParameterTypes[i], argsClasses[i])) {
                        isPossible = false;
                    }
                }

                if (isPossible) {
                    return method;
                }
            }
        }

        Class superclass = searchClass.getSuperclass();

        if (superclass != null) {
            return searchMethod(sourceClass, superclass, methodName, argsClasses);
        }

        throw new NoSuchMethodException(sourceClass.getCanonicalName() + "" + methodName + describeParams(argsClasses));
    }

    private static String describeParams(Class[] params) {
        StringBuilder desc = new StringBuilder("");

        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    desc.append(decode(17778, -21950));
                }

                Class p = params[i];
                desc.append(p == null ? decode(17763, 16092) : p.getCanonicalName());
            }
        }

        return desc.append("").toString();
    }

    public static Cloneable cloneCloneable(Cloneable object) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        if (object == null) {
            return null;
        }

        return (Cloneable) invokeMethod(object, decode(17773, -13960), new Object[0]);
    }

    public static Cloneable cloneQuietly(Cloneable object) {
        return object == null ? null : (Cloneable) invokeMethodQuietly(object, decode(17741, 22552), new Object[0]);
    }

    public static Object cloneValue(Object object) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        if (object == null) {
            return null;
        }

        return invokeMethod(object, decode(17741, 22552), new Object[0]);
    }

    public static Object cloneIfNeeded(Object value) {
        if (value == null) {
            return null;
        } else if (!(value instanceof Cloneable)) {
            return value;
        }

        return invokeMethodQuietly(value, decode(17741, 22552), new Object[0]);
    }

    public static Class loadClassByName(String className) throws ClassNotFoundException {
        return ReflectUtil.class.getClassLoader().loadClass(className);
    }

    public static Class[] classesOf(Object[] objects) {
        Class[] classes = new Class[objects.length];

        for (int i = 0; i < objects.length; i++) {
            classes[i] = objects[i] != null ? objects[i].getClass() : null;
        }

        return classes;
    }

    public static boolean isAssignable(Class declaredClass, Class definedClass) {
        if (definedClass == null) {
            return !declaredClass.isPrimitive();
        }

        boolean directlyAssignable = declaredClass.isAssignableFrom(definedClass);
        if (directlyAssignable) {
            return true;
        }

        if (declaredClass.isPrimitive()) {
            if (declaredClass == Boolean.TYPE) {
                return Boolean.class.isAssignableFrom(definedClass);
            } else if (declaredClass == Integer.TYPE) {
                return Integer.class.isAssignableFrom(definedClass);
            } else if (declaredClass == Character.TYPE) {
                return Character.class.isAssignableFrom(definedClass);
            } else if (declaredClass == Byte.TYPE) {
                return Byte.class.isAssignableFrom(definedClass);
            } else if (declaredClass == Short.TYPE) {
                return Short.class.isAssignableFrom(definedClass);
            } else if (declaredClass == Long.TYPE) {
                return Long.class.isAssignableFrom(definedClass);
            } else if (declaredClass == Float.TYPE) {
                return Float.class.isAssignableFrom(definedClass);
            } else if (declaredClass == Double.TYPE) {
                return Double.class.isAssignableFrom(definedClass);
            } else if (declaredClass == Void.TYPE) {
                return Void.class.isAssignableFrom(definedClass);
            }
        }

        return false;
    }

    public static boolean containsInHierarchy(Class clazz, String classNamePart) {
        if (clazz == null) {
            return false;
        }

        String className = clazz.getCanonicalName();

        if (className == null) {
            return containsInHierarchy(clazz.getSuperclass(), classNamePart);
        }

        boolean matches = className.contains(classNamePart);
        if (!matches) {
            boolean inSupers = containsInHierarchy(clazz.getSuperclass(), classNamePart);
            if (inSupers) {
                matches = true;
            }
        }

        return matches;
    }

    // Decodes the string with the given id on first use and caches the result
    private static String decode(int id, int key) {
        int index = (id ^ 0x456c) & 0xffff;

        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int seed = KEY_SEEDS[chars[0] & 0xff];
            int evenKey = (key & 0xff) - seed;

            if (evenKey < 0) {
                evenKey += 256;
            }

            int oddKey = ((key & 0xffff) >>> 8) - seed;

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

            decodedStrings[index] = new String(chars).intern();
        }

        return decodedStrings[index];
    }

    private static final String[] encodedStrings, decodedStrings;
    private static final Map methodCache;

    // Splits the two encoded blocks into length-prefixed chunks and removes the first cipher layer
    static {
        String[] strings = new String[35];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '2';
        int position = -1;
        int key = 59;
        boolean secondBlock = false;

        while (true) {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;

            do {
                int mask;

                switch (index % 7) {
                    case 0:
                        mask = 127;
                        break;
                    case 1:
                        mask = 69;
                        break;
                    case 2:
                        mask = 49;
                        break;
                    case 3:
                        mask = 121;
                        break;
                    case 4:
                        mask = 21;
                        break;
                    case 5:
                        mask = 91;
                        break;
                    default:
                        mask = 85;
                        break;
                }

                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);

            strings[count++] = new String(chars).intern();

            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }

            if (secondBlock) {
                break;
            }

            data = "";
            dataLength = data.length();
            chunkLength = '\u0005';
            position = -1;
            key = 79;
            secondBlock = true;
        }

        encodedStrings = strings;
        decodedStrings = new String[35];
        debug = false;
        methodCache = new HashMap();
    }
}
