/*
 * Declares one lookup that turns a method, message and number into an SshSession.
 */
package com;

public interface PanelHost {

    public SshSession resolve(String method, String message, int bone) throws WrappedException;

}
