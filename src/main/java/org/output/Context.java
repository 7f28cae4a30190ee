package org.output;

import java.io.IOException;
import java.io.OutputStream;

/** Where compiled class files go: opens one output per resource name. */
public interface Context {

    OutputStream openOutput(String name) throws IOException;

    boolean isIgnored(String name);
}
