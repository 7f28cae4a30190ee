/*
 * Sets up two RelayPump objects for one RelayConnection, sharing one TransferClock, the
 * connection's data and control sockets and its index. One is built over dataIn and dataOut and
 * marked INCOMING, the other over altIn and altOut and marked OUTGOING. Any exception during setup
 * is printed and run returns.
 */
package unnamed;

class RelayPumpTask implements Runnable {

    final RelayConnection settings;

    RelayPumpTask(RelayConnection settings) {
        this.settings = settings;
    }

    @Override
    public void run() {
        try {
            // One clock instance is handed to both pumps so they share it.
            TransferClock gc = new TransferClock();
            // The two trailing int arguments of each pump come from decodeInt, each call reading
            // its own cached slot.
            RelayPump incomingData =
                    new RelayPump(gc, settings.dataIn, settings.dataOut, decodeInt(18655, 5145856011517322564L), decodeInt(5553, 8669048392514746411L));
            RelayPump outgoingData =
                    new RelayPump(gc, settings.altIn, settings.altOut, decodeInt(26229, 3279064825879677933L), decodeInt(6328, 2401795625748903201L));
            incomingData.setDirection(RelayPump.INCOMING);
            incomingData.setDataSocket(this.settings.dataSocket);
            incomingData.setControlSocket(this.settings.controlSocket);


            outgoingData.setDirection(RelayPump.OUTGOING);
            outgoingData.setDataSocket(this.settings.dataSocket);
            outgoingData.setControlSocket(this.settings.controlSocket);


            incomingData.setIndex(this.settings.index);
            outgoingData.setIndex(this.settings.index);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private static final long[] decodeKeys;
    private static final Integer[] decodeCache;

    static {
        // Every eight-byte chunk of both packed strings becomes one big-endian long XORed with
        // key; count runs on across strings into one array of four.
        try {
            long key = 2342384572092119530L;
            long[] values = new long[4];
            int count = 0;
            // the values are packed as eight-byte chunks across two strings
            for (String packed : new String[]{"", ""}) {
                int pos = 0;
                do {
                    byte[] bytes = packed.substring(pos, pos + 8).getBytes("");
                    values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                    pos += 8;
                } while (pos < packed.length());
            }
            decodeKeys = values;
            decodeCache = new Integer[4];
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
            throws T, RuntimeException {
        throw (T) t;
    }

    /**
     * id is encoded XOR the low 15 bits of key XOR a fixed constant and must fall in 0..3; each
     * slot is decoded once and then served from decodeCache.
     */
    private static int decodeInt(int encoded, long key) {
        int id = encoded ^ ((int) (key & 0x7fff)) ^ 0x2d9b;
        if (decodeCache[id] == null) {
            decodeCache[id] = (int) (decodeKeys[id] ^ key);
        }
        return decodeCache[id];
    }
}
