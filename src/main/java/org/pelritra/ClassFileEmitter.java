package org.pelritra;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.alvenex.ClassFile;
import org.jetbrains.annotations.Nullable;

/**
 * Stores compiled class files: under a destination directory in the folders of their package, or
 * beside the source file they were compiled from when there is no destination directory.
 */
public class ClassFileEmitter {

    @Nullable
    private final File destination;

    public ClassFileEmitter(@Nullable File destination) {
        this.destination = destination;
    }

    public void emit(ClassFile cf, File sourceFile) throws IOException {
        String name = cf.getClassName();
        File file;
        if (destination == null) {
            File dir = sourceFile.getAbsoluteFile().getParentFile();
            file = new File(dir, name.substring(name.lastIndexOf('.') + 1) + ".class");
        } else {
            file = new File(destination, name.replace('.', File.separatorChar) + ".class");
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create directory " + dir);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            cf.write(out);
        }
    }
}
