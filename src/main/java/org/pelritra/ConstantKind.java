package org.pelritra;

/**
 * The kind of the selector of a switch statement, which decides how its cases are compiled.
 */
enum ConstantKind {
    INT,
    ENUM,
    STRING
}
