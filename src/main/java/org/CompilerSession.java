package org;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import org.codehaus.commons.compiler.CompileException;
import org.codehaus.commons.compiler.ICompiler;

/** One compiler run: source path, class path, output and debug settings, then the files to compile. */
public final class CompilerSession {

    /** Writes each class file beside its source file. */
    public static final File defaultOutput = ICompiler.NO_DESTINATION_DIRECTORY;

    private final ICompiler compiler;

    CompilerSession(ICompiler compiler) {
        this.compiler = compiler;
    }

    public void addPaths(File[] sourcePath) {
        compiler.setSourcePath(sourcePath);
    }

    public void addExcludes(File[] classPath) {
        compiler.setClassPath(classPath);
    }

    public void addIncludes(File[] extensionDirectories) {
        compiler.setExtensionDirectories(extensionDirectories);
    }

    public void addClassPath(File[] bootClassPath) {
        compiler.setBootClassPath(bootClassPath);
    }

    public void setOutput(File destination, boolean rebuild) {
        compiler.setDestinationDirectory(destination, rebuild);
    }

    public void setCharset(Charset charset) {
        compiler.setEncoding(charset);
    }

    public void setVerbose(boolean verbose) {
        compiler.setVerbose(verbose);
    }

    public void setRecursive(boolean debugSource) {
        compiler.setDebugSource(debugSource);
    }

    public void setStrict(boolean debugLines) {
        compiler.setDebugLines(debugLines);
    }

    public void setQuiet(boolean debugVars) {
        compiler.setDebugVars(debugVars);
    }

    public void run(File[] files) throws CompileException, IOException {
        compiler.compile(files);
    }
}
