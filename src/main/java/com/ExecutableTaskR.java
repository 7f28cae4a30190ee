/*
 * Subclass of the JSch ECDHN key-exchange class whose execute method calls the inherited init with
 * one fixed value, the int narrowing of an XOR of two long constants.
 */
package com;

import com.jcraft.jsch.ECDH;
import com.jcraft.jsch.jce.ECDHN;

public class ExecutableTaskR extends ECDHN implements ECDH
{
    // Members ////////////////////////////////////////////////////////////////
    public void execute() throws Exception
    {
        super.init((int)timeout);
    }

    // Fields /////////////////////////////////////////////////////////////////
    private static final long timeout =
        0xf85166d1c65c7932L ^ 0x3fe53c7fc65c7b3bL;
}
