package org.pelritra;

/**
 * The try-with-resources statement being compiled. Its members are missing with the rest of the
 * compiler.
 */
public final class CompileRequest {
}
