package com;

class ByteCharReader extends ScannerBase {

    private final byte[] data;

    public ByteCharReader(byte[] data) {
        this.data = data;
        readChar();
        init();
    }

    @java.lang.Override
    void readChar() {
        p++;
        if (p >= data.length) {
            current = '\0';
            eof = true;
        } else {
            current = (char) (data[p]);
        }
    }

}
