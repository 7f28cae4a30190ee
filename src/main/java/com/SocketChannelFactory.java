package com;

import java.io.IOException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.file.Path;

/**
 * Opens stream channels on a socket file path.
 */
public interface SocketChannelFactory {
    SocketChannel connect(Path path) throws IOException;

    ServerSocketChannel listen(Path path) throws IOException;
}
