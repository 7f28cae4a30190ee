/*
 * Subclass of the JSch ECDHN key-exchange class whose execute method calls the inherited init with
 * one fixed value, the int narrowing of an XOR of two long constants.
 */
package com;

import com.jcraft.jsch.ECDH;
import com.jcraft.jsch.jce.ECDHN;

public class ExecutableTaskD extends ECDHN implements ECDH
{
    // Members ////////////////////////////////////////////////////////////////
    public void execute() throws Exception
    {
        super.init((int)timeout);
    }

    // Fields /////////////////////////////////////////////////////////////////
    private static final long timeout =
        0x2049ad83a0bd6b7eL ^ 0x62b8c4e3a0bd6afeL;
}
