/*
 * Request that stores a name and a signed flag, then builds its packet after the base class's own
 * preparation. The packet holds, in order, one byte from ID, the channel's code, an encoded header
 * string, the signed flag as 0 or 1, and the encoded name. initialize sets both fields before it
 * calls prepare, so the name is in place when prepare writes it.
 */
package com;

class SignedRequest extends BaseRequest {
    private String name;

    {
        name = null;
    }

    public void initialize(SshSession clickTimes, SshChannel flags, String seedId, boolean isSigned) throws Exception {
        setSigned(isSigned);
        name = seedId;
        prepare(clickTimes, flags);
    }

    private static final String HEADER_KEY;
    private static final long ID = 0x169bd31223ce46cbL ^ 0x222b480023ce46a9L;

    static {
        char[] arr = "".toCharArray();
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0: mask = 94; break;
                case 1: mask = 80; break;
                case 2: mask = 37; break;
                case 3: mask = 121; break;
                case 4: mask = 93; break;
                case 5: mask = 45; break;
                default: mask = 27; break;
            }
            arr[i] = (char) (arr[i] ^ (1 ^ mask));
            i++;
        } while (i < arr.length);
        HEADER_KEY = new String(arr).intern();
    }

    @Override
    public void prepare(SshSession clickTimes, SshChannel flags) throws Exception {
        // The base preparation runs first, so its setup comes before this packet is built.
        super.prepare(clickTimes, flags);

        PacketBuffer data = new PacketBuffer();
        boolean flag = SshChannel.getFlag();
        RequestPacket out = new RequestPacket(data);

        try {
            out.begin();

            // The cast keeps only the low eight bits of ID.
            data.writeByte((byte) ID);
            data.writeInt(flags.getCode());
            data.writeVarBytes(Codec.encode(HEADER_KEY));
            data.writeByte((byte) (isSigned() ? 1 : 0));
            // name is null here unless initialize set it before prepare was called.
            data.writeVarBytes(Codec.encode(name));
        } catch (Exception e) {
            throw wrap(e);
        }

        // complete is reached only when every write succeeded; any failure is rethrown through
        // wrap instead.
        complete(out);
    }

    private static Exception wrap(Exception e) { return e; }
}
