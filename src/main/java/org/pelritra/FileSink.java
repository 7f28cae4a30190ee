/*
 * Binds a ClassFileEmitter to one File, so each writeTo call emits the given class file there and
 * passes any IOException to the caller.
 */
package org.pelritra;

import java.io.File;
import java.io.IOException;

import org.alvenex.ClassFile;

class FileSink implements ByteWriter {
    final File file; final ClassFileEmitter writer;
    FileSink(ClassFileEmitter writer, File file) {
        this.writer = writer; this.file = file;
    }

    @Override
    public void writeTo(ClassFile cf) throws IOException {
        writer.emit(cf, file);
    }
}
