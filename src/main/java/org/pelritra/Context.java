package org.pelritra;

/**
 * The compiler of one compilation unit. Only what its parts read is written so far: the visitors and
 * member mirrors that it owns keep a reference to it; its other members are missing with the rest of
 * the compiler.
 */
public class Context {

    private static final boolean DUMP = Boolean.getBoolean("org.pelritra.Context.dump");

    /**
     * Whether the compiled class files are also disassembled to standard output: when the system
     * property {@code org.pelritra.Context.dump} is "true".
     */
    static boolean isDumpEnabled() {
        return DUMP;
    }
}
