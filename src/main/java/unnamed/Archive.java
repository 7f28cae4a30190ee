package unnamed;

import com.TerminalWidget;
import com.FileAttributes;
import com.SshContext;
import com.StringDecoder;
import com.WrappedException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;

public class Archive implements PacketListener2 {

    // Instance and static fields are read and written through StringDecoder lookups by id.
    String label;
    Settings4 account;
    com.SshSession folder;
    com.SftpChannel store;
    LinkedBlockingQueue pendingQueue;
    boolean stopped;
    boolean started;
    ConsolePanel listener;
    boolean ready;
    public static int stateIdle;
    public static int stateBusy;
    int stateCode;
    boolean flagged;
    Object lock;
    com.SshSession pendingFolder;

    private static boolean reflectionDisabled;
    private static final String[] strings;
    private static final String[] decodedStrings;
    private static final long[] keys;
    private static final Integer[] intCache;
    private static final long[] longData;
    private static final Long[] longCache;

    // Decodes the string table and the int and long key tables.
    static {
        try {
            String[] table = new String[13];
            int count = 0;
            setReflectionDisabled(false);
            String packed = "";
            int packedLength = "".length();
            char chunkLength = '\u0005';
            int position = -1;
            outer:
            while (true) {
                int seed = 78;
                position++;
                String chunk = packed.substring(position, position + chunkLength);
                int phase = -1;
                while (true) {
                    int mode = phase;
                    char[] buffer = chunk.toCharArray();
                    int limit = buffer.length;
                    int charIndex = 0;
                    int key = seed;
                    int checking;
                    if (limit <= 1) {
                        checking = 0;
                    } else {
                        checking = 1;
                    }
                    while (true) {
                        if (checking != 0) {
                            if (limit <= charIndex) {
                                String decoded = new String(buffer).intern();
                                switch (mode) {
                                    case 0: {
                                        table[count++] = decoded;
                                        if ((position += chunkLength) < packedLength) {
                                            chunkLength = packed.charAt(position);
                                            break;
                                        }
                                        strings = table;
                                        decodedStrings = new String[13];
                                        long intKeyMask = 8653507214677009136L;
                                        long[] intKeyValues = new long[3];
                                        int intKeyIndex = 0;
                                        String packedIntKeys = "";
                                        int packedIntKeysLength = "".length();
                                        int intKeyOffset = 0;
                                        do {
                                            int start = intKeyOffset;
                                            intKeyOffset += 8;
                                            byte[] bytes = packedIntKeys.substring(start, intKeyOffset).getBytes("");
                                            intKeyValues[intKeyIndex++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                                                    | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                                                    | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                                                    | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ intKeyMask;
                                        } while (intKeyOffset < packedIntKeysLength);
                                        keys = intKeyValues;
                                        intCache = new Integer[3];
                                        long longKeyMask = 6884009437113566075L;
                                        long[] longKeyValues = new long[3];
                                        int longKeyIndex = 0;
                                        String packedLongKeys = "";
                                        int packedLongKeysLength = "".length();
                                        int longKeyOffset = 0;
                                        do {
                                            int start = longKeyOffset;
                                            longKeyOffset += 8;
                                            byte[] bytes = packedLongKeys.substring(start, longKeyOffset).getBytes("");
                                            longKeyValues[longKeyIndex++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                                                    | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                                                    | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                                                    | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ longKeyMask;
                                        } while (longKeyOffset < packedLongKeysLength);
                                        longData = longKeyValues;
                                        longCache = new Long[3];
                                        int firstState = decryptInt(2817, 3635003359502823375L);
                                        StringDecoder.getField(383997995785705643L).setInt(null, firstState);
                                        int secondState = decryptInt(23177, 3071356186438221381L);
                                        StringDecoder.getField(172266869270573121L).setInt(null, secondState);
                                        break outer;
                                    }
                                    default:
                                        table[count++] = decoded;
                                        if ((position += chunkLength) < packedLength) {
                                            chunkLength = packed.charAt(position);
                                            continue outer;
                                        }
                                        packed = "";
                                        packedLength = "".length();
                                        chunkLength = '\u0006';
                                        position = -1;
                                        break;
                                }
                                seed = 14;
                                position++;
                                chunk = packed.substring(position, position + chunkLength);
                                phase = 0;
                                break;
                            }
                            checking = 0;
                            continue;
                        }
                        int xorKey = key;
                        char[] target = buffer;
                        int targetIndex = charIndex;
                        while (true) {
                            char original = target[targetIndex];
                            int salt;
                            switch (charIndex % 7) {
                                case 0:
                                    salt = 51;
                                    break;
                                case 1:
                                    salt = 71;
                                    break;
                                case 2:
                                    salt = 108;
                                    break;
                                case 3:
                                    salt = 77;
                                    break;
                                case 4:
                                    salt = 126;
                                    break;
                                case 5:
                                    salt = 84;
                                    break;
                                default:
                                    salt = 18;
                                    break;
                            }
                            target[targetIndex] = (char) (original ^ (xorKey ^ salt));
                            charIndex++;
                            if (key != 0) {
                                checking = 1;
                                break;
                            }
                            xorKey = key;
                            target = buffer;
                            targetIndex = key;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Archive(final Settings4 settings, final com.SshSession parent, final int stateCode) {
        try {
            LinkedBlockingQueue queue = new LinkedBlockingQueue<>();
            StringDecoder.getField(353497257519915637L).set(this, queue);
            StringDecoder.getField(516591042377540953L).setBoolean(this, false);
            StringDecoder.getField(300177220168695197L).setBoolean(this, true);
            StringDecoder.getField(538791385288143541L).setBoolean(this, true);
            Object newLock = new Object();
            StringDecoder.getField(367769791574410028L).set(this, newLock);
            boolean enabled = isReflectionEnabled();
            StringDecoder.getField(413998988881633946L).set(this, settings);
            int compared = stateCode;
            int expected = StringDecoder.getField(172266869270573121L).getInt(null);
            if (enabled) {
                if (compared == expected) {
                    compared = StringDecoder.getField(538791385288143541L).getBoolean(this) ? 1 : 0;
                    if (compared == 0) {
                        StringDecoder.getField(473156217884412983L).set(this, parent);
                    }
                    compared = stateCode;
                }
                expected = StringDecoder.getField(383997995785705643L).getInt(null);
            }
            if (compared == expected) {
                StringDecoder.getField(473156217884412983L).set(this, parent);
            }
            StringDecoder.getField(213204054013945548L).setInt(this, stateCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void init() {
        try {
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(335950632529437253L);
            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            args = StringDecoder.emptyArgs();
            method = StringDecoder.getMethod(295134617216462786L);
            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Release all Archive resources.
     */
    public void close() {
        try {
            boolean enabled = isReflectionEnabled();
            if (enabled) {
                if (StringDecoder.getField(516591042377540953L).getBoolean(this)) {
                    return;
                }
                StringDecoder.getField(516591042377540953L).setBoolean(this, true);
                if ((com.SftpChannel) StringDecoder.getField(598356069828463222L).get(this) != null) {
                    ((com.SftpChannel) StringDecoder.getField(598356069828463222L).get(this)).close();
                }
                if ((com.SshSession) StringDecoder.getField(473156217884412983L).get(this) != null) {
                    ((com.SshSession) StringDecoder.getField(473156217884412983L).get(this)).close();
                }
            }
            for (com.SftpChannel reader : (LinkedBlockingQueue<com.SftpChannel>) StringDecoder.getField(353497257519915637L).get(this)) {
                reader.close();
                if (!enabled) {
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void openFolder() throws Exception {
        try {
            ((LinkedBlockingQueue) StringDecoder.getField(353497257519915637L).get(this)).clear();
            boolean disabled = isReflectionDisabled();
            StringDecoder.getField(516591042377540953L).setBoolean(this, false);
            SshContext context = new SshContext();
            Object settings = StringDecoder.getField(413998988881633946L).get(this);
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(255973732097233937L);
            String firstSetting;
            try {
                firstSetting = (String) method.invoke(settings, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            settings = StringDecoder.getField(413998988881633946L).get(this);
            args = StringDecoder.emptyArgs();
            method = StringDecoder.getMethod(380415140795833934L);
            String secondSetting;
            try {
                secondSetting = (String) method.invoke(settings, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            settings = StringDecoder.getField(413998988881633946L).get(this);
            args = StringDecoder.emptyArgs();
            method = StringDecoder.getMethod(255354522009994316L);
            int numericSetting;
            try {
                numericSetting = (Integer) method.invoke(settings, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            com.SshSession client = context.createClient(firstSetting, secondSetting, numericSetting, this,
                    (Settings4) StringDecoder.getField(413998988881633946L).get(this),
                    StringDecoder.getField(426110742590203935L).getInt(null));
            StringDecoder.getField(473156217884412983L).set(this, client);
            ((com.SshSession) StringDecoder.getField(473156217884412983L).get(this)).setReady(StringDecoder.getField(343226264098752116L).getBoolean(this));
            if (disabled || (ConsolePanel) StringDecoder.getField(176708525791811192L).get(this) != null) {
                com.SshSession current = (com.SshSession) StringDecoder.getField(473156217884412983L).get(this);
                Object consolePanel = StringDecoder.getField(176708525791811192L).get(this);
                args = StringDecoder.emptyArgs();
                method = StringDecoder.getMethod(205360729747621821L);
                TerminalWidget host;
                try {
                    host = (TerminalWidget) method.invoke(consolePanel, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                current.setHost(host);
            }
            ArchiveHandler handler = new ArchiveHandler();
            args = StringDecoder.packArgs(this);
            method = StringDecoder.getMethod(147767431922088244L);
            try {
                method.invoke(handler, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            ((com.SshSession) StringDecoder.getField(473156217884412983L).get(this)).setHandler(handler);
            ((com.SshSession) StringDecoder.getField(473156217884412983L).get(this)).connect();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void processQueue(final com.SshSession parent) throws Exception {
        try {
            StringDecoder.getField(473156217884412983L).set(this, parent);
            boolean disabled = isReflectionDisabled();
            StringDecoder.getField(516591042377540953L).setBoolean(this, false);
            TerminalWidget host = parent.getHost();
            host.start();
            com.SshSession current = parent;
            // Polls the host until its client is settled, a stop is requested or the attempts run out.
            int attempt = 0;
            while (true) {
                if (attempt < decryptInt(12674, 4474776978685384015L)) {
                    boolean stopRequested = StringDecoder.getField(516591042377540953L).getBoolean(this);
                    if (disabled) {
                        break;
                    }
                    if (!stopRequested) {
                        current = host.getCurrent();
                        if (current == null || !current.isSettled()) {
                            try {
                                Thread.sleep(decryptLong(5422, 3094900123446399735L));
                                attempt++;
                                continue;
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                current.isConnected();
                break;
            }
            if (disabled
                    ? current.isConnected()
                    : current == null || !current.isConnected()
                            || StringDecoder.getField(516591042377540953L).getBoolean(this)) {
                throw new com.BlockParseException(0, decryptString(10449, -7669));
            }
            com.SshChannel node = current.lookup(decryptString(10456, -19129));
            node.open();
            com.SftpChannel reader = (com.SftpChannel) node;
            StringDecoder.getField(598356069828463222L).set(this, reader);
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(619137651581852627L);
            Object name;
            try {
                name = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            StringDecoder.getField(277333437534738353L).set(this, name);
            if (disabled) {
                return;
            }
            if (!StringDecoder.getField(516591042377540953L).getBoolean(this)) {
                return;
            }
            current.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public synchronized void refresh() throws Exception {
        try {
            boolean enabled = isReflectionEnabled();
            if (enabled
                    && StringDecoder.getField(213204054013945548L).getInt(this) == StringDecoder.getField(172266869270573121L).getInt(null)
                    && StringDecoder.getField(538791385288143541L).getBoolean(this)) {
                if (StringDecoder.getField(516591042377540953L).getBoolean(this)
                        || (com.SshSession) StringDecoder.getField(473156217884412983L).get(this) == null
                        || (!((com.SshSession) StringDecoder.getField(473156217884412983L).get(this)).isConnected()
                                && !((com.SshSession) StringDecoder.getField(473156217884412983L).get(this)).isConnecting())) {
                    Object[] args = StringDecoder.emptyArgs();
                    Method method = StringDecoder.getMethod(546204988560239460L);
                    try {
                        method.invoke(this, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            } else {
                TerminalWidget host = ((com.SshSession) StringDecoder.getField(473156217884412983L).get(this)).getHost();
                com.SshSession current = host.getCurrent();
                StringDecoder.getField(473156217884412983L).set(this, current);
                boolean unchanged = enabled
                        && !StringDecoder.getField(516591042377540953L).getBoolean(this)
                        && (com.SftpChannel) StringDecoder.getField(598356069828463222L).get(this) != null
                        && (com.SshSession) StringDecoder.getField(473156217884412983L).get(this) != null
                        && (((com.SshSession) StringDecoder.getField(473156217884412983L).get(this)).isConnected()
                                || ((com.SshSession) StringDecoder.getField(473156217884412983L).get(this)).isConnecting())
                        && (com.SshSession) StringDecoder.getField(170983454032355616L).get(this) != null
                        && ((com.SshSession) StringDecoder.getField(170983454032355616L).get(this))
                                .equals((com.SshSession) StringDecoder.getField(473156217884412983L).get(this));
                if (!unchanged) {
                    Object[] args = StringDecoder.packArgs(StringDecoder.getField(473156217884412983L).get(this));
                    Method method = StringDecoder.getMethod(560726183690328344L);
                    try {
                        method.invoke(this, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                int code = StringDecoder.getField(213204054013945548L).getInt(this);
                boolean resetQueue;
                if (enabled) {
                    resetQueue = code != StringDecoder.getField(383997995785705643L).getInt(null)
                            && StringDecoder.getField(213204054013945548L).getInt(this) == StringDecoder.getField(172266869270573121L).getInt(null)
                            && ((com.SshSession) StringDecoder.getField(170983454032355616L).get(this) == null
                                    || !((com.SshSession) StringDecoder.getField(170983454032355616L).get(this))
                                            .equals((com.SshSession) StringDecoder.getField(473156217884412983L).get(this)));
                } else {
                    resetQueue = code == StringDecoder.getField(383997995785705643L).getInt(null);
                }
                if (resetQueue) {
                    ((LinkedBlockingQueue) StringDecoder.getField(353497257519915637L).get(this)).clear();
                    Object executor = StringDecoder.getField(388376917454860932L).get(null);
                    Object[] args = StringDecoder.packArgs(new StopCallback(this));
                    Method method = StringDecoder.getMethod(434592463220957006L);
                    try {
                        method.invoke(executor, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            }
            Object current = StringDecoder.getField(473156217884412983L).get(this);
            StringDecoder.getField(170983454032355616L).set(this, current);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void connectStore() throws Exception {
        try {
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(423536212718626306L);
            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            args = StringDecoder.emptyArgs();
            method = StringDecoder.getMethod(500567178637023399L);
            Object reader;
            try {
                reader = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            StringDecoder.getField(598356069828463222L).set(this, reader);
            args = StringDecoder.emptyArgs();
            method = StringDecoder.getMethod(619137651581852627L);
            Object name;
            try {
                name = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            StringDecoder.getField(277333437534738353L).set(this, name);
            Object executor = StringDecoder.getField(388376917454860932L).get(null);
            args = StringDecoder.packArgs(new SyncCallback(this));
            method = StringDecoder.getMethod(434592463220957006L);
            try {
                method.invoke(executor, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public com.ShellSession createMessage(final String fileName) throws Exception {
        com.ShellSession session = (com.ShellSession) ((com.SshSession) StringDecoder.getField(473156217884412983L).get(this)).lookup(decryptString(10454, 29613));
        session.setOwner(null);
        session.setName(fileName);
        return session;
    }

    synchronized com.SftpChannel getStore() throws Exception {
        try {
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(135220879492188512L);
            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return (com.SftpChannel) StringDecoder.getField(598356069828463222L).get(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public FileNode createCacheFile(String name) throws Exception {
        try {
            boolean enabled = isReflectionEnabled();
            Object[] args = StringDecoder.packArgs(name);
            Method method = StringDecoder.getMethod(477969598131796924L);
            String fileName;
            try {
                fileName = (String) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            File file = new File((String) StringDecoder.getField(179276309776747034L).get(null) + File.separator + fileName);
            boolean exists = file.exists();
            if (enabled) {
                if (exists) {
                    file.delete();
                }
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String filePath = file.getPath();
            args = StringDecoder.emptyArgs();
            method = StringDecoder.getMethod(614246546767074737L);
            com.SftpChannel reader;
            try {
                reader = (com.SftpChannel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            reader.putFile(filePath, name, null, 0);
            args = StringDecoder.packArgs(name);
            method = StringDecoder.getMethod(303344491018408266L);
            try {
                return (FileNode) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void enqueueStore() throws Exception {
        try {
            boolean enabled = isReflectionEnabled();
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(500567178637023399L);
            com.SftpChannel reader;
            try {
                reader = (com.SftpChannel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            boolean stopRequested = StringDecoder.getField(516591042377540953L).getBoolean(this);
            if (!enabled) {
                return;
            }
            if (stopRequested) {
                Object executor = StringDecoder.getField(388376917454860932L).get(null);
                args = StringDecoder.packArgs(new ReleaseTask(this, reader));
                method = StringDecoder.getMethod(434592463220957006L);
                try {
                    method.invoke(executor, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                throw new Exception(decryptString(10457, -27897));
            }
            ((LinkedBlockingQueue) StringDecoder.getField(353497257519915637L).get(this)).add(reader);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public synchronized void setProperty(String source, String target) throws Exception {
        try {
            boolean enabled = isReflectionEnabled();
            if (enabled) {
                Object[] args = StringDecoder.packArgs(target);
                Method method = StringDecoder.getMethod(589009658161056061L);
                boolean present;
                try {
                    present = (Boolean) method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (present) {
                    throw new com.BlockParseException(-1, decryptString(10460, 8370));
                }
            }
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(614246546767074737L);
            com.SftpChannel reader;
            try {
                reader = (com.SftpChannel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            reader.rename(source, target);
            if (enabled) {
                return;
            }
            throw new com.BlockParseException(-1, decryptString(10460, 8370));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public synchronized SessionFolder findFolder(String name) throws Exception {
        try {
            boolean enabled = isReflectionEnabled();
            if (enabled) {
                Object[] args = StringDecoder.packArgs(name);
                Method method = StringDecoder.getMethod(589009658161056061L);
                boolean present;
                try {
                    present = (Boolean) method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (present) {
                    throw new com.BlockParseException(-1, decryptString(10450, 13896));
                }
            }
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(614246546767074737L);
            com.SftpChannel reader;
            try {
                reader = (com.SftpChannel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            reader.makeDirectory(name);
            if (!enabled) {
                throw new com.BlockParseException(-1, decryptString(10450, 13896));
            }
            args = StringDecoder.packArgs(name);
            method = StringDecoder.getMethod(291861634241198552L);
            try {
                return (SessionFolder) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public synchronized void setFlags(final int flags, final String viewMode) throws Exception {
        try {
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(614246546767074737L);
            com.SftpChannel reader;
            try {
                reader = (com.SftpChannel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            reader.setFlags(flags, viewMode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public synchronized void deleteFolder(String fileName) throws Exception {
        try {
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(614246546767074737L);
            com.SftpChannel reader;
            try {
                reader = (com.SftpChannel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            reader.delete(fileName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public synchronized void renameFolder(final String newName) throws Exception {
        try {
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(614246546767074737L);
            com.SftpChannel reader;
            try {
                reader = (com.SftpChannel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            reader.changeDirectory(newName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public synchronized String getFolderName() throws Exception {
        try {
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(614246546767074737L);
            com.SftpChannel reader;
            try {
                reader = (com.SftpChannel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return reader.getWorkingDirectory();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private String getCurrentName() throws Exception {
        return ((com.SftpChannel) StringDecoder.getField(598356069828463222L).get(this)).getWorkingDirectory();
    }

    public synchronized void listFiles(final ArrayList results, final LogSink log) throws Exception {
        try {
            boolean enabled = isReflectionEnabled();
            int index = 0;
            while (index < results.size()) {
                FileEntry entry = (FileEntry) results.get(index);
                Object[] args;
                Method method;
                boolean directory = false;
                if (enabled) {
                    args = StringDecoder.emptyArgs();
                    method = StringDecoder.getMethod(501901987609518328L);
                    try {
                        directory = (Boolean) method.invoke(entry, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                if (directory) {
                    args = StringDecoder.emptyArgs();
                    method = StringDecoder.getMethod(552192581091318882L);
                    Object name;
                    try {
                        name = method.invoke(entry, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = StringDecoder.packArgs(name);
                    method = StringDecoder.getMethod(314023774882650709L);
                    try {
                        method.invoke(this, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } else {
                    if (enabled) {
                        StringBuilder builder = new StringBuilder().append(decryptString(10448, -24064));
                        args = StringDecoder.emptyArgs();
                        method = StringDecoder.getMethod(552192581091318882L);
                        String name;
                        try {
                            name = (String) method.invoke(entry, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        args = StringDecoder.packArgs(builder.append(name).toString());
                        method = StringDecoder.getMethod(403347985419057804L);
                        try {
                            method.invoke(log, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    args = StringDecoder.emptyArgs();
                    method = StringDecoder.getMethod(552192581091318882L);
                    Object name;
                    try {
                        name = method.invoke(entry, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = StringDecoder.packArgs(name);
                    method = StringDecoder.getMethod(596624758422184723L);
                    try {
                        method.invoke(this, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                index++;
                if (!enabled) {
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public synchronized void walkFolder(String path, ArrayList results, LogSink log, boolean includeFolders) throws Exception {
        try {
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(614246546767074737L);
            com.SftpChannel reader;
            try {
                reader = (com.SftpChannel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Vector entries = reader.list(path);
            boolean enabled = isReflectionEnabled();
            args = StringDecoder.packArgs(decryptString(10455, 26846) + path);
            method = StringDecoder.getMethod(403347985419057804L);
            try {
                method.invoke(log, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            for (com.FolderItem item : (Vector<com.FolderItem>) entries) {
                boolean directory = item.getAttributes().isDirectory();
                boolean addAsFile;
                if (enabled && !directory) {
                    addAsFile = true;
                } else {
                    boolean skip = directory;
                    if (enabled) {
                        skip = item.getName().equals("") || item.getName().equals(decryptString(10458, 1646));
                    }
                    addAsFile = false;
                    if (!skip) {
                        String childPath = path;
                        if (enabled) {
                            if (!childPath.endsWith("")) {
                                childPath = childPath + "";
                            }
                            childPath = childPath + item.getName();
                        }
                        args = StringDecoder.packArgs(decryptString(10459, 16561) + childPath);
                        method = StringDecoder.getMethod(403347985419057804L);
                        try {
                            method.invoke(log, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        args = StringDecoder.packArgs(childPath, results, log, includeFolders);
                        method = StringDecoder.getMethod(557010342823591586L);
                        try {
                            method.invoke(this, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (enabled && includeFolders) {
                            results.add(new FileEntry(childPath, 0L, item.getAttributes().getPermissions(), true));
                        }
                        addAsFile = !enabled;
                    }
                }
                if (addAsFile) {
                    String filePath = path;
                    if (enabled) {
                        if (!filePath.endsWith("")) {
                            filePath = filePath + "";
                        }
                        filePath = filePath + item.getName();
                    }
                    args = StringDecoder.packArgs(decryptString(10453, 31280) + filePath);
                    method = StringDecoder.getMethod(403347985419057804L);
                    try {
                        method.invoke(log, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    results.add(new FileEntry(filePath, item.getAttributes().getSize(), item.getAttributes().getPermissions(), false));
                }
                if (!enabled) {
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public synchronized boolean tryDelete(String path) throws Exception {
        try {
            boolean found = true;
            try {
                Object[] args = StringDecoder.emptyArgs();
                Method method = StringDecoder.getMethod(614246546767074737L);
                com.SftpChannel reader;
                try {
                    reader = (com.SftpChannel) method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                reader.stat(path);
            } catch (com.BlockParseException e) {
                found = false;
            }
            return found;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public synchronized SessionFolder buildResult(final String path) throws Exception {
        try {
            SessionFolder node = null;
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(614246546767074737L);
            com.SftpChannel reader;
            try {
                reader = (com.SftpChannel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            FileAttributes attributes = reader.stat(path);
            if (attributes.isDirectory()) {
                node = new SessionFolder();
                args = StringDecoder.packArgs(false);
                method = StringDecoder.getMethod(239155702935749150L);
                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packArgs(path);
                method = StringDecoder.getMethod(477969598131796924L);
                Object name;
                try {
                    name = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packArgs(name);
                method = StringDecoder.getMethod(268583885901814073L);
                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packArgs(path);
                method = StringDecoder.getMethod(309720334529505891L);
                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packLong(attributes.getModifiedTime() * decryptLong(32535, 7918094795288066252L));
                method = StringDecoder.getMethod(181429069641073377L);
                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packArgs(attributes.getPermissions());
                method = StringDecoder.getMethod(571538188428705630L);
                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packArgs(attributes.getOwner());
                method = StringDecoder.getMethod(261395141772414485L);
                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packArgs(attributes.getGroup());
                method = StringDecoder.getMethod(301184803164991541L);
                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packArgs(attributes.getRawMode());
                method = StringDecoder.getMethod(352629843184101547L);
                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            return node;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public synchronized FileNode buildRecord(final String path) throws Exception {
        try {
            FileNode node = null;
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(614246546767074737L);
            com.SftpChannel reader;
            try {
                reader = (com.SftpChannel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            FileAttributes attributes = reader.stat(path);
            if (attributes.isFile()) {
                node = new FileNode();
                args = StringDecoder.packArgs(false);
                method = StringDecoder.getMethod(303967888743537614L);
                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packArgs(path);
                method = StringDecoder.getMethod(477969598131796924L);
                Object name;
                try {
                    name = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packArgs(name);
                method = StringDecoder.getMethod(155850144873198620L);
                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packArgs(path);
                method = StringDecoder.getMethod(584136914483294074L);
                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packLong(attributes.getSize());
                method = StringDecoder.getMethod(130797771737578875L);
                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packLong(attributes.getModifiedTime() * decryptLong(32535, 7918094795288066252L));
                method = StringDecoder.getMethod(571461084289720403L);
                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packArgs(attributes.getPermissions());
                method = StringDecoder.getMethod(304207951791694868L);
                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packArgs(attributes.getOwner());
                method = StringDecoder.getMethod(171079686275957967L);
                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packArgs(attributes.getGroup());
                method = StringDecoder.getMethod(419886369293011317L);
                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            return node;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public synchronized SessionFolder listChildren(final String path) throws Exception {
        try {
            boolean enabled = isReflectionEnabled();
            if (!path.equals("")) {
            }
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(614246546767074737L);
            com.SftpChannel reader;
            try {
                reader = (com.SftpChannel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Vector entries = reader.list(path);
            List folders = new Vector<>();
            List files = new Vector<>();
            SessionFolder result = new SessionFolder();
            args = StringDecoder.packArgs(false);
            method = StringDecoder.getMethod(239155702935749150L);
            try {
                method.invoke(result, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            args = StringDecoder.packArgs(path);
            method = StringDecoder.getMethod(309720334529505891L);
            try {
                method.invoke(result, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            ArrayList linkPaths = new ArrayList<>();
            for (com.FolderItem item : (Vector<com.FolderItem>) entries) {
                if (enabled) {
                    if (!item.getName().equals("") && !item.getName().equals(decryptString(10452, -26103))
                            && item.getAttributes().isLink()) {
                        String linkPath = path;
                        if (!linkPath.endsWith("")) {
                            linkPath = linkPath + "";
                        }
                        linkPaths.add(linkPath + item.getName());
                    }
                } else {
                    if (item.getName().equals("")) {
                        linkPaths.add(path);
                    }
                    com.Launcher.launch(new String[2]);
                    break;
                }
            }
            args = StringDecoder.emptyArgs();
            method = StringDecoder.getMethod(614246546767074737L);
            com.SftpChannel linkReader;
            try {
                linkReader = (com.SftpChannel) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            HashMap targets = linkReader.statAll(linkPaths);
            for (com.FolderItem item : (Vector<com.FolderItem>) entries) {
                FileAttributes attributes = item.getAttributes();
                boolean linked;
                if (enabled) {
                    if (attributes.isDirectory()) {
                        if (!item.getName().equals("") && !item.getName().equals(decryptString(10452, -26103))) {
                            SessionFolder child = new SessionFolder();
                            args = StringDecoder.packArgs(false);
                            method = StringDecoder.getMethod(239155702935749150L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            args = StringDecoder.packArgs(item.getName());
                            method = StringDecoder.getMethod(268583885901814073L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            String childPath = path;
                            if (!childPath.endsWith("")) {
                                childPath = childPath + "";
                            }
                            childPath = childPath + item.getName();
                            args = StringDecoder.packArgs(childPath);
                            method = StringDecoder.getMethod(309720334529505891L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            args = StringDecoder.packLong(item.getAttributes().getModifiedTime() * decryptLong(18012, 1796558263293346182L));
                            method = StringDecoder.getMethod(181429069641073377L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            args = StringDecoder.packArgs(item.getAttributes().getPermissions());
                            method = StringDecoder.getMethod(571538188428705630L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            args = StringDecoder.packArgs(item.getAttributes().getOwner());
                            method = StringDecoder.getMethod(261395141772414485L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            args = StringDecoder.packArgs(item.getAttributes().getGroup());
                            method = StringDecoder.getMethod(301184803164991541L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            args = StringDecoder.packArgs(item.getAttributes().getRawMode());
                            method = StringDecoder.getMethod(352629843184101547L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            folders.add(child);
                        }
                        continue;
                    }
                    if (item.getAttributes().isFile()) {
                        FileNode child = new FileNode();
                        args = StringDecoder.packArgs(false);
                        method = StringDecoder.getMethod(303967888743537614L);
                        try {
                            method.invoke(child, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        args = StringDecoder.packArgs(item.getName());
                        method = StringDecoder.getMethod(155850144873198620L);
                        try {
                            method.invoke(child, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        String childPath = path;
                        if (!childPath.endsWith("")) {
                            childPath = childPath + "";
                        }
                        childPath = childPath + item.getName();
                        args = StringDecoder.packArgs(childPath);
                        method = StringDecoder.getMethod(584136914483294074L);
                        try {
                            method.invoke(child, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        args = StringDecoder.packLong(item.getAttributes().getSize());
                        method = StringDecoder.getMethod(130797771737578875L);
                        try {
                            method.invoke(child, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        args = StringDecoder.packLong(item.getAttributes().getModifiedTime() * decryptLong(32535, 7918094795288066252L));
                        method = StringDecoder.getMethod(571461084289720403L);
                        try {
                            method.invoke(child, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        args = StringDecoder.packArgs(item.getAttributes().getPermissions());
                        method = StringDecoder.getMethod(304207951791694868L);
                        try {
                            method.invoke(child, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        args = StringDecoder.packArgs(item.getAttributes().getOwner());
                        method = StringDecoder.getMethod(171079686275957967L);
                        try {
                            method.invoke(child, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        args = StringDecoder.packArgs(item.getAttributes().getGroup());
                        method = StringDecoder.getMethod(419886369293011317L);
                        try {
                            method.invoke(child, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        args = StringDecoder.packArgs(attributes.getRawMode());
                        method = StringDecoder.getMethod(485845807038919269L);
                        try {
                            method.invoke(child, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        files.add(child);
                        continue;
                    }
                    linked = item.getAttributes().isLink();
                } else {
                    linked = attributes.isDirectory();
                }
                if (linked) {
                    String childPath = path;
                    if (enabled) {
                        if (!childPath.endsWith("")) {
                            childPath = childPath + "";
                        }
                        childPath = childPath + item.getName();
                    }
                    FileAttributes target = (FileAttributes) targets.get(childPath);
                    if (!enabled || target != null) {
                        boolean addFile;
                        if (enabled) {
                            if (target.isDirectory()) {
                                SessionFolder child = new SessionFolder();
                                args = StringDecoder.packArgs(true);
                                method = StringDecoder.getMethod(340248338757761856L);
                                try {
                                    method.invoke(child, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                args = StringDecoder.packArgs(false);
                                method = StringDecoder.getMethod(239155702935749150L);
                                try {
                                    method.invoke(child, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                args = StringDecoder.packArgs(item.getName());
                                method = StringDecoder.getMethod(268583885901814073L);
                                try {
                                    method.invoke(child, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                args = StringDecoder.packArgs(childPath);
                                method = StringDecoder.getMethod(309720334529505891L);
                                try {
                                    method.invoke(child, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                args = StringDecoder.packLong(target.getModifiedTime() * decryptLong(32535, 7918094795288066252L));
                                method = StringDecoder.getMethod(181429069641073377L);
                                try {
                                    method.invoke(child, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                args = StringDecoder.packArgs(target.getPermissions());
                                method = StringDecoder.getMethod(571538188428705630L);
                                try {
                                    method.invoke(child, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                args = StringDecoder.packArgs(target.getOwner());
                                method = StringDecoder.getMethod(261395141772414485L);
                                try {
                                    method.invoke(child, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                args = StringDecoder.packArgs(item.getAttributes().getGroup());
                                method = StringDecoder.getMethod(301184803164991541L);
                                try {
                                    method.invoke(child, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                args = StringDecoder.packArgs(attributes.getRawMode());
                                method = StringDecoder.getMethod(352629843184101547L);
                                try {
                                    method.invoke(child, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                folders.add(child);
                                addFile = false;
                            } else {
                                addFile = target.isFile();
                            }
                        } else {
                            addFile = target.isDirectory();
                        }
                        if (addFile) {
                            FileNode child = new FileNode();
                            args = StringDecoder.packArgs(true);
                            method = StringDecoder.getMethod(512849084043364150L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            args = StringDecoder.packArgs(false);
                            method = StringDecoder.getMethod(303967888743537614L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            args = StringDecoder.packArgs(item.getName());
                            method = StringDecoder.getMethod(155850144873198620L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            args = StringDecoder.packArgs(childPath);
                            method = StringDecoder.getMethod(584136914483294074L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            args = StringDecoder.packLong(target.getSize());
                            method = StringDecoder.getMethod(130797771737578875L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            args = StringDecoder.packLong(target.getModifiedTime() * decryptLong(32535, 7918094795288066252L));
                            method = StringDecoder.getMethod(571461084289720403L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            args = StringDecoder.packArgs(target.getPermissions());
                            method = StringDecoder.getMethod(304207951791694868L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            args = StringDecoder.packArgs(target.getOwner());
                            method = StringDecoder.getMethod(171079686275957967L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            args = StringDecoder.packArgs(item.getAttributes().getGroup());
                            method = StringDecoder.getMethod(419886369293011317L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            args = StringDecoder.packArgs(attributes.getRawMode());
                            method = StringDecoder.getMethod(485845807038919269L);
                            try {
                                method.invoke(child, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            files.add(child);
                        }
                    }
                    if (enabled) {
                        continue;
                    }
                }
                SessionFolder plain = new SessionFolder();
                args = StringDecoder.packArgs(false);
                method = StringDecoder.getMethod(239155702935749150L);
                try {
                    method.invoke(plain, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packArgs(item.getName());
                method = StringDecoder.getMethod(268583885901814073L);
                try {
                    method.invoke(plain, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                String nodePath = path;
                if (enabled) {
                    if (!nodePath.endsWith("")) {
                        nodePath = nodePath + "";
                    }
                    nodePath = nodePath + item.getName();
                }
                args = StringDecoder.packArgs(nodePath);
                method = StringDecoder.getMethod(309720334529505891L);
                try {
                    method.invoke(plain, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = StringDecoder.packLong(item.getAttributes().getModifiedTime() * decryptLong(32535, 7918094795288066252L));
                method = StringDecoder.getMethod(181429069641073377L);
                try {
                    method.invoke(plain, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                folders.add(plain);
                if (!enabled) {
                    break;
                }
            }
            Collator collator = Collator.getInstance(Locale.CHINA);
            Collections.sort(folders, new FolderComparator(this, collator));
            Collections.sort(files, new FileComparator(this, collator));
            args = StringDecoder.packArgs(files);
            method = StringDecoder.getMethod(486938477933204520L);
            try {
                method.invoke(result, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            args = StringDecoder.packArgs(folders);
            method = StringDecoder.getMethod(407744580579201251L);
            try {
                method.invoke(result, args);
                return result;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    com.SftpChannel openStore() throws WrappedException {
        try {
            com.SshChannel node = ((com.SshSession) StringDecoder.getField(473156217884412983L).get(this)).lookup(decryptString(10451, -4460));
            node.open();
            return (com.SftpChannel) node;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPacket(final Packet3 packet) {
    }

    public String getName() {
        try {
            return (String) StringDecoder.getField(277333437534738353L).get(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public com.SftpChannel takeStore() throws Exception {
        try {
            hashCode();
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(135220879492188512L);
            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return (com.SftpChannel) ((LinkedBlockingQueue) StringDecoder.getField(353497257519915637L).get(this)).take();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void putStore(final com.SftpChannel spool) throws Exception {
        try {
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(135220879492188512L);
            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            ((LinkedBlockingQueue) StringDecoder.getField(353497257519915637L).get(this)).put(spool);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean hasPending() {
        try {
            boolean enabled = isReflectionEnabled();
            com.SshSession current = (com.SshSession) StringDecoder.getField(473156217884412983L).get(this);
            if (enabled) {
                if (current == null) {
                    return false;
                }
                current = (com.SshSession) StringDecoder.getField(473156217884412983L).get(this);
            }
            boolean state = current.isConnected();
            if (enabled) {
                if (state) {
                    return false;
                }
                state = ((com.SshSession) StringDecoder.getField(473156217884412983L).get(this)).isConnecting();
            }
            if (!enabled) {
                return state;
            }
            return !state;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Getters/Setters

    public com.SshSession getFolder() {
        try {
            return (com.SshSession) StringDecoder.getField(473156217884412983L).get(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setFolder(final com.SshSession folder) {
        try {
            StringDecoder.getField(473156217884412983L).set(this, folder);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isReady() {
        try {
            return StringDecoder.getField(343226264098752116L).getBoolean(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setReady(final boolean ready) {
        try {
            StringDecoder.getField(343226264098752116L).setBoolean(this, ready);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ConsolePanel getListener() {
        try {
            return (ConsolePanel) StringDecoder.getField(176708525791811192L).get(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setListener(final ConsolePanel listener) {
        try {
            StringDecoder.getField(176708525791811192L).set(this, listener);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Settings4 getAccount() {
        try {
            return (Settings4) StringDecoder.getField(413998988881633946L).get(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setAccount(final Settings4 account) {
        try {
            StringDecoder.getField(413998988881633946L).set(this, account);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Clear fields.
     */
    public void clearState() {
        try {
            StringDecoder.getField(277333437534738353L).set(this, null);
            StringDecoder.getField(413998988881633946L).set(this, null);
            StringDecoder.getField(473156217884412983L).set(this, null);
            StringDecoder.getField(598356069828463222L).set(this, null);
            StringDecoder.getField(353497257519915637L).set(this, null);
            StringDecoder.getField(176708525791811192L).set(this, null);
            StringDecoder.getField(367769791574410028L).set(this, null);
            StringDecoder.getField(170983454032355616L).set(this, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void scheduleShutdown() {
        try {
            Object executor = StringDecoder.getField(388376917454860932L).get(null);
            Object[] args = StringDecoder.packArgs(new ShutdownTask(this), StringDecoder.getField(222883478649268280L).getInt(null));
            Method method = StringDecoder.getMethod(266288712085965362L);
            try {
                method.invoke(executor, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void setReflectionDisabled(final boolean disabled) {
        reflectionDisabled = disabled;
    }

    public static boolean isReflectionDisabled() {
        return reflectionDisabled;
    }

    public static boolean isReflectionEnabled() {
        if (!isReflectionDisabled()) {
            return true;
        }
        return false;
    }

    // Decodes the string table entry for the given id once and caches the result.
    private static String decryptString(int id, int salt) {
        int index = (id ^ 0x28d0) & 0xffff;
        if (decodedStrings[index] == null) {
            char[] chars = strings[index].toCharArray();
            int seed;
            switch (chars[0] & 0xff) {
                case 0:
                    seed = 200;
                    break;
                case 1:
                    seed = 73;
                    break;
                case 2:
                    seed = 5;
                    break;
                case 3:
                    seed = 164;
                    break;
                case 4:
                    seed = 86;
                    break;
                case 5:
                    seed = 202;
                    break;
                case 6:
                    seed = 92;
                    break;
                case 7:
                    seed = 221;
                    break;
                case 8:
                    seed = 151;
                    break;
                case 9:
                    seed = 236;
                    break;
                case 10:
                    seed = 225;
                    break;
                case 11:
                    seed = 97;
                    break;
                case 12:
                    seed = 57;
                    break;
                case 13:
                    seed = 53;
                    break;
                case 14:
                    seed = 217;
                    break;
                case 15:
                    seed = 71;
                    break;
                case 16:
                    seed = 6;
                    break;
                case 17:
                    seed = 233;
                    break;
                case 18:
                    seed = 61;
                    break;
                case 19:
                    seed = 31;
                    break;
                case 20:
                    seed = 123;
                    break;
                case 21:
                    seed = 147;
                    break;
                case 22:
                    seed = 174;
                    break;
                case 23:
                    seed = 149;
                    break;
                case 24:
                    seed = 199;
                    break;
                case 25:
                    seed = 242;
                    break;
                case 26:
                    seed = 168;
                    break;
                case 27:
                    seed = 251;
                    break;
                case 28:
                    seed = 196;
                    break;
                case 29:
                    seed = 130;
                    break;
                case 30:
                    seed = 218;
                    break;
                case 31:
                    seed = 46;
                    break;
                case 32:
                    seed = 232;
                    break;
                case 33:
                    seed = 185;
                    break;
                case 34:
                    seed = 214;
                    break;
                case 35:
                    seed = 146;
                    break;
                case 36:
                    seed = 29;
                    break;
                case 37:
                    seed = 98;
                    break;
                case 38:
                    seed = 16;
                    break;
                case 39:
                    seed = 106;
                    break;
                case 40:
                    seed = 197;
                    break;
                case 41:
                    seed = 40;
                    break;
                case 42:
                    seed = 13;
                    break;
                case 43:
                    seed = 58;
                    break;
                case 44:
                    seed = 150;
                    break;
                case 45:
                    seed = 240;
                    break;
                case 46:
                    seed = 152;
                    break;
                case 47:
                    seed = 210;
                    break;
                case 48:
                    seed = 169;
                    break;
                case 49:
                    seed = 7;
                    break;
                case 50:
                    seed = 115;
                    break;
                case 51:
                    seed = 247;
                    break;
                case 52:
                    seed = 56;
                    break;
                case 53:
                    seed = 230;
                    break;
                case 54:
                    seed = 55;
                    break;
                case 55:
                    seed = 250;
                    break;
                case 56:
                    seed = 48;
                    break;
                case 57:
                    seed = 167;
                    break;
                case 58:
                    seed = 132;
                    break;
                case 59:
                    seed = 183;
                    break;
                case 60:
                    seed = 189;
                    break;
                case 61:
                    seed = 228;
                    break;
                case 62:
                    seed = 59;
                    break;
                case 63:
                    seed = 79;
                    break;
                case 64:
                    seed = 9;
                    break;
                case 65:
                    seed = 51;
                    break;
                case 66:
                    seed = 105;
                    break;
                case 67:
                    seed = 63;
                    break;
                case 68:
                    seed = 76;
                    break;
                case 69:
                    seed = 81;
                    break;
                case 70:
                    seed = 111;
                    break;
                case 71:
                    seed = 180;
                    break;
                case 72:
                    seed = 128;
                    break;
                case 73:
                    seed = 107;
                    break;
                case 74:
                    seed = 24;
                    break;
                case 75:
                    seed = 32;
                    break;
                case 76:
                    seed = 25;
                    break;
                case 77:
                    seed = 237;
                    break;
                case 78:
                    seed = 65;
                    break;
                case 79:
                    seed = 177;
                    break;
                case 80:
                    seed = 170;
                    break;
                case 81:
                    seed = 103;
                    break;
                case 82:
                    seed = 95;
                    break;
                case 83:
                    seed = 37;
                    break;
                case 84:
                    seed = 141;
                    break;
                case 85:
                    seed = 134;
                    break;
                case 86:
                    seed = 129;
                    break;
                case 87:
                    seed = 155;
                    break;
                case 88:
                    seed = 2;
                    break;
                case 89:
                    seed = 229;
                    break;
                case 90:
                    seed = 226;
                    break;
                case 91:
                    seed = 171;
                    break;
                case 92:
                    seed = 23;
                    break;
                case 93:
                    seed = 89;
                    break;
                case 94:
                    seed = 125;
                    break;
                case 95:
                    seed = 162;
                    break;
                case 96:
                    seed = 45;
                    break;
                case 97:
                    seed = 121;
                    break;
                case 98:
                    seed = 122;
                    break;
                case 99:
                    seed = 231;
                    break;
                case 100:
                    seed = 104;
                    break;
                case 101:
                    seed = 176;
                    break;
                case 102:
                    seed = 41;
                    break;
                case 103:
                    seed = 235;
                    break;
                case 104:
                    seed = 143;
                    break;
                case 105:
                    seed = 38;
                    break;
                case 106:
                    seed = 26;
                    break;
                case 107:
                    seed = 239;
                    break;
                case 108:
                    seed = 4;
                    break;
                case 109:
                    seed = 154;
                    break;
                case 110:
                    seed = 64;
                    break;
                case 111:
                    seed = 77;
                    break;
                case 112:
                    seed = 110;
                    break;
                case 113:
                    seed = 22;
                    break;
                case 114:
                    seed = 68;
                    break;
                case 115:
                    seed = 15;
                    break;
                case 116:
                    seed = 11;
                    break;
                case 117:
                    seed = 172;
                    break;
                case 118:
                    seed = 216;
                    break;
                case 119:
                    seed = 234;
                    break;
                case 120:
                    seed = 3;
                    break;
                case 121:
                    seed = 160;
                    break;
                case 122:
                    seed = 139;
                    break;
                case 123:
                    seed = 204;
                    break;
                case 124:
                    seed = 33;
                    break;
                case 125:
                    seed = 206;
                    break;
                case 126:
                    seed = 246;
                    break;
                case 127:
                    seed = 39;
                    break;
                case 128:
                    seed = 44;
                    break;
                case 129:
                    seed = 18;
                    break;
                case 130:
                    seed = 186;
                    break;
                case 131:
                    seed = 109;
                    break;
                case 132:
                    seed = 49;
                    break;
                case 133:
                    seed = 178;
                    break;
                case 134:
                    seed = 60;
                    break;
                case 135:
                    seed = 78;
                    break;
                case 136:
                    seed = 173;
                    break;
                case 137:
                    seed = 208;
                    break;
                case 138:
                    seed = 119;
                    break;
                case 139:
                    seed = 88;
                    break;
                case 140:
                    seed = 253;
                    break;
                case 141:
                    seed = 34;
                    break;
                case 142:
                    seed = 156;
                    break;
                case 143:
                    seed = 187;
                    break;
                case 144:
                    seed = 195;
                    break;
                case 145:
                    seed = 101;
                    break;
                case 146:
                    seed = 190;
                    break;
                case 147:
                    seed = 108;
                    break;
                case 148:
                    seed = 94;
                    break;
                case 149:
                    seed = 66;
                    break;
                case 150:
                    seed = 117;
                    break;
                case 151:
                    seed = 84;
                    break;
                case 152:
                    seed = 96;
                    break;
                case 153:
                    seed = 28;
                    break;
                case 154:
                    seed = 201;
                    break;
                case 155:
                    seed = 127;
                    break;
                case 156:
                    seed = 249;
                    break;
                case 157:
                    seed = 254;
                    break;
                case 158:
                    seed = 194;
                    break;
                case 159:
                    seed = 42;
                    break;
                case 160:
                    seed = 136;
                    break;
                case 161:
                    seed = 179;
                    break;
                case 162:
                    seed = 27;
                    break;
                case 163:
                    seed = 219;
                    break;
                case 164:
                    seed = 243;
                    break;
                case 165:
                    seed = 47;
                    break;
                case 166:
                    seed = 213;
                    break;
                case 167:
                    seed = 166;
                    break;
                case 168:
                    seed = 83;
                    break;
                case 169:
                    seed = 138;
                    break;
                case 170:
                    seed = 223;
                    break;
                case 171:
                    seed = 245;
                    break;
                case 172:
                    seed = 135;
                    break;
                case 173:
                    seed = 21;
                    break;
                case 174:
                    seed = 93;
                    break;
                case 175:
                    seed = 17;
                    break;
                case 176:
                    seed = 99;
                    break;
                case 177:
                    seed = 112;
                    break;
                case 178:
                    seed = 212;
                    break;
                case 179:
                    seed = 203;
                    break;
                case 180:
                    seed = 248;
                    break;
                case 181:
                    seed = 0;
                    break;
                case 182:
                    seed = 120;
                    break;
                case 183:
                    seed = 191;
                    break;
                case 184:
                    seed = 113;
                    break;
                case 185:
                    seed = 52;
                    break;
                case 186:
                    seed = 20;
                    break;
                case 187:
                    seed = 91;
                    break;
                case 188:
                    seed = 54;
                    break;
                case 189:
                    seed = 148;
                    break;
                case 190:
                    seed = 153;
                    break;
                case 191:
                    seed = 182;
                    break;
                case 192:
                    seed = 8;
                    break;
                case 193:
                    seed = 159;
                    break;
                case 194:
                    seed = 72;
                    break;
                case 195:
                    seed = 181;
                    break;
                case 196:
                    seed = 82;
                    break;
                case 197:
                    seed = 87;
                    break;
                case 198:
                    seed = 193;
                    break;
                case 199:
                    seed = 133;
                    break;
                case 200:
                    seed = 62;
                    break;
                case 201:
                    seed = 227;
                    break;
                case 202:
                    seed = 75;
                    break;
                case 203:
                    seed = 102;
                    break;
                case 204:
                    seed = 209;
                    break;
                case 205:
                    seed = 90;
                    break;
                case 206:
                    seed = 131;
                    break;
                case 207:
                    seed = 140;
                    break;
                case 208:
                    seed = 85;
                    break;
                case 209:
                    seed = 224;
                    break;
                case 210:
                    seed = 215;
                    break;
                case 211:
                    seed = 124;
                    break;
                case 212:
                    seed = 30;
                    break;
                case 213:
                    seed = 244;
                    break;
                case 214:
                    seed = 163;
                    break;
                case 215:
                    seed = 36;
                    break;
                case 216:
                    seed = 12;
                    break;
                case 217:
                    seed = 116;
                    break;
                case 218:
                    seed = 69;
                    break;
                case 219:
                    seed = 241;
                    break;
                case 220:
                    seed = 192;
                    break;
                case 221:
                    seed = 43;
                    break;
                case 222:
                    seed = 188;
                    break;
                case 223:
                    seed = 198;
                    break;
                case 224:
                    seed = 118;
                    break;
                case 225:
                    seed = 175;
                    break;
                case 226:
                    seed = 67;
                    break;
                case 227:
                    seed = 100;
                    break;
                case 228:
                    seed = 158;
                    break;
                case 229:
                    seed = 205;
                    break;
                case 230:
                    seed = 35;
                    break;
                case 231:
                    seed = 142;
                    break;
                case 232:
                    seed = 144;
                    break;
                case 233:
                    seed = 50;
                    break;
                case 234:
                    seed = 1;
                    break;
                case 235:
                    seed = 161;
                    break;
                case 236:
                    seed = 184;
                    break;
                case 237:
                    seed = 222;
                    break;
                case 238:
                    seed = 238;
                    break;
                case 239:
                    seed = 255;
                    break;
                case 240:
                    seed = 74;
                    break;
                case 241:
                    seed = 126;
                    break;
                case 242:
                    seed = 145;
                    break;
                case 243:
                    seed = 70;
                    break;
                case 244:
                    seed = 14;
                    break;
                case 245:
                    seed = 211;
                    break;
                case 246:
                    seed = 137;
                    break;
                case 247:
                    seed = 207;
                    break;
                case 248:
                    seed = 19;
                    break;
                case 249:
                    seed = 220;
                    break;
                case 250:
                    seed = 80;
                    break;
                case 251:
                    seed = 252;
                    break;
                case 252:
                    seed = 114;
                    break;
                case 253:
                    seed = 165;
                    break;
                case 254:
                    seed = 157;
                    break;
                default:
                    seed = 10;
                    break;
            }
            int evenKey = (salt & 0xff) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((salt & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int pos = 0; pos < chars.length; pos++) {
                char original = chars[pos];
                if (pos % 2 == 0) {
                    chars[pos] = (char) (original ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
                } else {
                    chars[pos] = (char) (original ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }

    private static int decryptInt(int id, long salt) {
        int index = id ^ (int) (salt & 0x7fffL) ^ 0x64cc;
        if (intCache[index] == null) {
            intCache[index] = (int) (keys[index] ^ salt);
        }
        return intCache[index];
    }

    private static long decryptLong(int id, long salt) {
        int index = (id ^ (int) salt ^ 0x47db) & 0x7fff;
        if (longCache[index] == null) {
            longCache[index] = longData[index] ^ salt;
        }
        return longCache[index];
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
