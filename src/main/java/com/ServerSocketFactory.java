package com;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

public interface ServerSocketFactory {

    /**
     * Creates and return the server socket, or throws an exception if it could not be created
     */
    public ServerSocket createServerSocket(int serverPort, int maxQueueSize,
            InetAddress bindAddr) throws IOException;
    
}
