package org.calnodor;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.spi.ToolProvider;

/**
 * Disassembles class files to standard output, handing on to the JDK's class-file disassembler.
 */
public final class ByteTransformer {

    private ByteTransformer() {
    }

    /**
     * Prints the disassembly of the given class file (its members, private ones included, and their
     * bytecode) to standard output.
     */
    public static void transform(byte[] classFile) throws IOException {
        ToolProvider javap = ToolProvider.findFirst("javap")
                .orElseThrow(() -> new IOException("No class-file disassembler available"));
        Path file = Files.createTempFile("disassemble", ".class");
        try {
            Files.write(file, classFile);
            PrintWriter out = new PrintWriter(System.out, true);
            int status = javap.run(out, out, "-c", "-p", file.toString());
            out.flush();
            if (status != 0) {
                throw new IOException("Disassembly failed with status " + status);
            }
        } finally {
            Files.deleteIfExists(file);
        }
    }
}
