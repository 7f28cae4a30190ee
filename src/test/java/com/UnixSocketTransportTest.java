package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UnixSocketTransportTest {

    @Test
    void talksOverAUnixDomainSocket(@TempDir Path dir) throws Exception {
        Path socket = dir.resolve("s.sock");
        UnixSocketTransport transport = new UnixSocketTransport();

        try (ServerSocketChannel server = transport.listen(socket);
             SocketChannel client = transport.connect(socket);
             SocketChannel accepted = server.accept()) {
            client.write(ByteBuffer.wrap("ping".getBytes(StandardCharsets.US_ASCII)));

            ByteBuffer in = ByteBuffer.allocate(4);
            while (in.hasRemaining() && accepted.read(in) >= 0) { }
            assertEquals("ping", new String(in.array(), StandardCharsets.US_ASCII));
        }
    }

    @Test
    void connectingWithoutAListenerFails(@TempDir Path dir) throws Exception {
        UnixSocketTransport transport = new UnixSocketTransport();
        assertThrows(IOException.class, () -> transport.connect(dir.resolve("none.sock")));
    }
}
