/*
 * Checked exception that carries just an integer code set when it is constructed.
 */
package com;

class CodedException extends Exception {
    int code;

    CodedException(int code) {
        this.code = code;
    }
}
