/*
 * SocketChannelFactory that opens blocking Unix domain socket channels through junixsocket,
 * addressed by a filesystem path. The constructor probes the library and turns an IOException or a
 * class that cannot be loaded into AppException, so an unusable library is reported when the
 * factory is built rather than on the first connect.
 */
package com;

import java.io.IOException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.file.Path;

import org.newsclub.net.unix.AFUNIXServerSocketChannel;
import org.newsclub.net.unix.AFUNIXSocketAddress;
import org.newsclub.net.unix.AFUNIXSocketChannel;

/**
 * Socket factory backed by junixsocket.
 */
public class UnixSocketTransport implements SocketChannelFactory {
    private static final String errorMessage = "".intern();

    public UnixSocketTransport() throws AppException {
        boolean enabled = SshChannel.isEnabled();

        // opening a throwaway channel checks that junixsocket is usable
        try {
            AFUNIXSocketChannel channel = AFUNIXSocketChannel.open();

            if (!enabled && channel == null)
                return;

            channel.close();
        }

        catch (IOException | NoClassDefFoundError e) {
            // Catching NoClassDefFoundError turns a failure to load the junixsocket classes into
            // the same AppException.
            throw new AppException(errorMessage, e);
        }
    }

    @Override
    public SocketChannel connect(Path path) throws IOException {
        AFUNIXSocketAddress address = AFUNIXSocketAddress.of(path);
        AFUNIXSocketChannel channel = AFUNIXSocketChannel.open();
        channel.configureBlocking(true);
        channel.connect(address);

        return channel;
    }

    @Override
    public ServerSocketChannel listen(Path path) throws IOException {
        AFUNIXSocketAddress address = AFUNIXSocketAddress.of(path);
        AFUNIXServerSocketChannel channel = AFUNIXServerSocketChannel.open();
        channel.configureBlocking(true);
        channel.bind(address);

        return channel;
    }
}
