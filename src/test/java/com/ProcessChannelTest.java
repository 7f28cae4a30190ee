package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ProcessChannelTest {

    @Test
    void sendsTypedTextAndReadsWhatTheProcessWrites() throws Exception {
        Process process = new ProcessBuilder("cat").start();
        ProcessChannel channel = new ProcessChannel(process, StandardCharsets.UTF_8) {
            @Override
            public String getName() {
                return "cat";
            }
        };
        channel.writeText("héllo\n");
        char[] buf = new char[16];
        StringBuilder read = new StringBuilder();
        while (read.indexOf("\n") < 0) {
            int n = channel.read(buf, 0, buf.length);
            read.append(buf, 0, n);
        }
        assertEquals("héllo\n", read.toString());

        channel.close();
        channel.waitFor();
        assertFalse(channel.isAlive());
    }
}
