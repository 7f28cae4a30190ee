package com;

class ByteCharReader extends ScannerBase {

    private final byte[] data;

    public ByteCharReader(byte[] data) {
        this.data = data;
        advance();
        nextToken();
    }

    @java.lang.Override
    void advance() {
        pos++;
        if (pos >= data.length) {
            current = '\0';
            eof = true;
        } else {
            current = (char) (data[pos]);
        }
    }

}
