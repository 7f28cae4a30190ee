/*
 * Output target for formatted and plain messages that can be cleared, given a handler and closed.
 */
package com;

public interface MessageSink extends ComponentBase {

    void writeFormatted(String format, Object[] args);
    void writeAll(Object[] messages);
    void writeFormattedLine(String format, Object[] args);
    void clear();
    boolean isOpen();
    void setHandler(ComponentActionHandler handler);
    void close();

}
