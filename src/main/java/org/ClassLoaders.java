package org;

import org.codehaus.commons.compiler.CompilerFactoryFactory;
import org.codehaus.commons.compiler.ICompilerFactory;

/** Finds the compiler factory that a class loader serves and opens compiler sessions from it. */
public final class ClassLoaders {

    private final ICompilerFactory factory;

    private ClassLoaders(ICompilerFactory factory) {
        this.factory = factory;
    }

    public static ClassLoaders forLoader(ClassLoader loader) throws Exception {
        return new ClassLoaders(CompilerFactoryFactory.getDefaultCompilerFactory(loader));
    }

    public CompilerSession newSession() {
        return new CompilerSession(factory.newCompiler());
    }
}
