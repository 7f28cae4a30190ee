package com;

// Holds preset Defaults instances whose values are decoded from an encoded table at class load.
public final class SettingsHolder {

    public static final Defaults rawSetting39;

    public static final Defaults rawSetting2;

    public static final Defaults rawSetting91;

    public static final Defaults rawSetting10;

    public static final Defaults rawSetting15;

    public static final Defaults rawSetting95;

    public static final Defaults rawSetting56;

    public static final Defaults rawSetting9;

    public static final Defaults rawSetting47;

    public static final Defaults rawSetting100;

    public static final Defaults rawSetting63;

    public static final Defaults rawSetting6;

    public static final Defaults rawSetting27;

    public static final Defaults rawSetting59;

    public static final Defaults rawSetting20;

    public static final Defaults rawSetting23;

    public static final Defaults rawSetting8;

    public static final Defaults rawSetting43;

    public static final Defaults rawSetting62;

    public static final Defaults rawSetting44;

    public static final Defaults rawSetting45;

    public static final Defaults rawSetting1;

    public static final Defaults rawSetting12;

    public static final Defaults rawSetting33;

    public static final Defaults rawSetting83;

    public static final Defaults rawSetting86;

    public static final Defaults rawSetting21;

    public static final Defaults rawSetting78;

    public static final Defaults rawSetting60;

    public static final Defaults rawSetting92;

    public static final Defaults rawSetting101;

    public static final Defaults rawSetting36;

    public static final Defaults rawSetting71;

    public static final Defaults rawSetting41;

    public static final Defaults rawSetting96;

    public static final Defaults rawSetting68;

    public static final Defaults rawSetting49;

    public static final Defaults rawSetting84;

    public static final Defaults rawSetting98;

    public static final Defaults rawSetting89;

    public static final Defaults rawSetting16;

    public static final Defaults rawSetting28;

    public static final Defaults rawSetting50;

    public static final Defaults rawSetting105;

    public static final Defaults rawSetting87;

    public static final Defaults rawSetting51;

    public static final Defaults rawSetting37;

    public static final Defaults rawSetting11;

    public static final Defaults rawSetting7;

    public static final Defaults rawSetting66;

    public static final Defaults rawSetting55;

    public static final Defaults rawSetting57;

    public static final Defaults rawSetting88;

    public static final Defaults rawSetting53;

    public static final Defaults rawSetting34;

    public static final Defaults rawSetting103;

    public static final Defaults rawSetting70;

    public static final Defaults rawSetting22;

    public static final Defaults rawSetting81;

    public static final Defaults rawSetting13;

    public static final Defaults rawSetting5;

    public static final Defaults rawSetting99;

    public static final Defaults rawSetting93;

    public static final Defaults rawSetting74;

    public static final Defaults rawSetting73;

    public static final Defaults rawSetting90;

    public static final Defaults firstFlagSetting75;

    public static final Defaults firstFlagSetting18;

    public static final Defaults firstFlagSetting58;

    public static final Defaults firstFlagSetting94;

    public static final Defaults firstFlagSetting32;

    public static final Defaults firstFlagSetting25;

    public static final Defaults firstFlagSetting38;

    public static final Defaults firstFlagSetting40;

    public static final Defaults firstFlagSetting19;

    public static final Defaults firstFlagSetting30;

    public static final Defaults firstFlagSetting76;

    public static final Defaults firstFlagSetting24;

    public static final Defaults firstFlagSetting64;

    public static final Defaults firstFlagSetting46;

    public static final Defaults firstFlagSetting3;

    public static final Defaults firstFlagSetting4;

    public static final Defaults firstFlagSetting26;

    public static final Defaults firstFlagSetting42;

    public static final Defaults firstFlagSetting79;

    public static final Defaults firstFlagSetting31;

    public static final Defaults firstFlagSetting72;

    public static final Defaults firstFlagSetting67;

    public static final Defaults firstFlagSetting54;

    public static final Defaults firstFlagSetting104;

    public static final Defaults firstFlagSetting65;

    public static final Defaults firstFlagSetting14;

    public static final Defaults firstFlagSetting17;

    public static final Defaults firstFlagSetting52;

    public static final Defaults firstFlagSetting97;

    public static final Defaults firstFlagSetting0;

    public static final Defaults firstFlagSetting69;

    public static final Defaults firstFlagSetting80;

    public static final Defaults firstFlagSetting102;

    public static final Defaults secondFlagSetting75;

    public static final Defaults secondFlagSetting18;

    public static final Defaults secondFlagSetting58;

    public static final Defaults secondFlagSetting94;

    public static final Defaults secondFlagSetting32;

    public static final Defaults secondFlagSetting25;

    public static final Defaults secondFlagSetting38;

    public static final Defaults secondFlagSetting40;

    public static final Defaults secondFlagSetting19;

    public static final Defaults secondFlagSetting30;

    public static final Defaults secondFlagSetting76;

    public static final Defaults secondFlagSetting24;

    public static final Defaults secondFlagSetting64;

    public static final Defaults secondFlagSetting46;

    public static final Defaults secondFlagSetting3;

    public static final Defaults secondFlagSetting4;

    public static final Defaults secondFlagSetting26;

    public static final Defaults secondFlagSetting42;

    public static final Defaults secondFlagSetting79;

    public static final Defaults secondFlagSetting31;

    public static final Defaults secondFlagSetting67;

    public static final Defaults secondFlagSetting72;

    public static final Defaults secondFlagSetting54;

    public static final Defaults secondFlagSetting104;

    public static final Defaults secondFlagSetting65;

    public static final Defaults secondFlagSetting14;

    public static final Defaults secondFlagSetting48;

    public static final Defaults secondFlagSetting17;

    public static final Defaults secondFlagSetting35;

    public static final Defaults secondFlagSetting61;

    public static final Defaults secondFlagSetting52;

    public static final Defaults secondFlagSetting97;

    public static final Defaults secondFlagSetting0;

    public static final Defaults secondFlagSetting69;

    public static final Defaults secondFlagSetting80;

    public static final Defaults thirdFlagSetting80;

    public static final Defaults mixedFlagSetting79;

    public static final Defaults mixedFlagSetting14;

    public static final Defaults mixedFlagSetting72;

    public static final Defaults mixedFlagSetting46;

    public static final Defaults rawSetting77;

    public static final Defaults rawSetting85;

    public static final Defaults rawSetting29;

    public static final Defaults rawSetting82;

    private static String[] lookupStrings;
    static {
        try {
            long[] decodeLongs = new long[106];
            int decodeOffsetLongs = 0;
            String lookupString = "";
            int lookupStringLength = "".length();
            setLookupStrings(new String[1]);
            int i = 0;
            // Each 8-character chunk is packed big-endian into a long and XOR-ed with the key;
            // after the first table runs out, decoding continues on the second one.
            decode:
            while (true) {
                int k = i;
                i += 8;
                byte[] tempByteArray = lookupString.substring(k, i).getBytes("");
                long longNumber =
                        (tempByteArray[0] & 0xFFL) << 56 | (tempByteArray[1] & 0xFFL) << 48
                                | (tempByteArray[2] & 0xFFL) << 40 | (tempByteArray[3] & 0xFFL) << 32
                                | (tempByteArray[4] & 0xFFL) << 24 | (tempByteArray[5] & 0xFFL) << 16
                                | (tempByteArray[6] & 0xFFL) << 8 | (tempByteArray[7] & 0xFFL);
                int numberShift = -1;
                while (true) {
                    switch (numberShift) {
                        case 0:
                            decodeLongs[decodeOffsetLongs++] = longNumber ^ 2388908434819541036L;
                            if (i >= lookupStringLength) break decode;
                            break;
                        default:
                            decodeLongs[decodeOffsetLongs++] = longNumber ^ 2388908434819541036L;
                            if (i >= lookupStringLength)  {
                                lookupString = "";
                                lookupStringLength = "".length();
                                i = 0;
                                break;
                            }
                            continue decode;
                    }
                    k = i;
                    i += 8;
                    tempByteArray = lookupString.substring(k, i).getBytes("");
                    longNumber =
                            (tempByteArray[0] & 0xFFL) << 56 | (tempByteArray[1] & 0xFFL) << 48
                                    | (tempByteArray[2] & 0xFFL) << 40 | (tempByteArray[3] & 0xFFL) << 32
                                    | (tempByteArray[4] & 0xFFL) << 24 | (tempByteArray[5] & 0xFFL) << 16
                                    | (tempByteArray[6] & 0xFFL) << 8 | (tempByteArray[7] & 0xFFL);
                    numberShift = 0;
                }
            }
            rawSetting39 =
                    new Defaults(Integer.valueOf((int) decodeLongs[39]));
            rawSetting2 =
                    new Defaults(Integer.valueOf((int) decodeLongs[2]));
            rawSetting91 =
                    new Defaults(Integer.valueOf((int) decodeLongs[91]));
            rawSetting10 =
                    new Defaults(Integer.valueOf((int) decodeLongs[10]));
            rawSetting15 =
                    new Defaults(Integer.valueOf((int) decodeLongs[15]));
            rawSetting95 =
                    new Defaults(Integer.valueOf((int) decodeLongs[95]));
            rawSetting56 =
                    new Defaults(Integer.valueOf((int) decodeLongs[56]));
            rawSetting9 =
                    new Defaults(Integer.valueOf((int) decodeLongs[9]));
            rawSetting47 =
                    new Defaults(Integer.valueOf((int) decodeLongs[47]));
            rawSetting100 =
                    new Defaults(Integer.valueOf((int) decodeLongs[100]));
            rawSetting63 =
                    new Defaults(Integer.valueOf((int) decodeLongs[63]));
            rawSetting6 =
                    new Defaults(Integer.valueOf((int) decodeLongs[6]));
            rawSetting27 =
                    new Defaults(Integer.valueOf((int) decodeLongs[27]));
            rawSetting59 =
                    new Defaults(Integer.valueOf((int) decodeLongs[59]));
            rawSetting20 =
                    new Defaults(Integer.valueOf((int) decodeLongs[20]));
            rawSetting23 =
                    new Defaults(Integer.valueOf((int) decodeLongs[23]));
            rawSetting8 =
                    new Defaults(Integer.valueOf((int) decodeLongs[8]));
            rawSetting43 =
                    new Defaults(Integer.valueOf((int) decodeLongs[43]));
            rawSetting62 =
                    new Defaults(Integer.valueOf((int) decodeLongs[62]));
            rawSetting44 =
                    new Defaults(Integer.valueOf((int) decodeLongs[44]));
            rawSetting45 =
                    new Defaults(Integer.valueOf((int) decodeLongs[45]));
            rawSetting1 =
                    new Defaults(Integer.valueOf((int) decodeLongs[1]));
            rawSetting12 =
                    new Defaults(Integer.valueOf((int) decodeLongs[12]));
            rawSetting33 =
                    new Defaults(Integer.valueOf((int) decodeLongs[33]));
            rawSetting83 =
                    new Defaults(Integer.valueOf((int) decodeLongs[83]));
            rawSetting86 =
                    new Defaults(Integer.valueOf((int) decodeLongs[86]));
            rawSetting21 =
                    new Defaults(Integer.valueOf((int) decodeLongs[21]));
            rawSetting78 =
                    new Defaults(Integer.valueOf((int) decodeLongs[78]));
            rawSetting60 =
                    new Defaults(Integer.valueOf((int) decodeLongs[60]));
            rawSetting92 =
                    new Defaults(Integer.valueOf((int) decodeLongs[92]));
            rawSetting101 =
                    new Defaults(Integer.valueOf((int) decodeLongs[101]));
            rawSetting36 =
                    new Defaults(Integer.valueOf((int) decodeLongs[36]));
            rawSetting71 =
                    new Defaults(Integer.valueOf((int) decodeLongs[71]));
            rawSetting41 =
                    new Defaults(Integer.valueOf((int) decodeLongs[41]));
            rawSetting96 =
                    new Defaults(Integer.valueOf((int) decodeLongs[96]));
            rawSetting68 =
                    new Defaults(Integer.valueOf((int) decodeLongs[68]));
            rawSetting49 =
                    new Defaults(Integer.valueOf((int) decodeLongs[49]));
            rawSetting84 =
                    new Defaults(Integer.valueOf((int) decodeLongs[84]));
            rawSetting98 =
                    new Defaults(Integer.valueOf((int) decodeLongs[98]));
            rawSetting89 =
                    new Defaults(Integer.valueOf((int) decodeLongs[89]));
            rawSetting16 =
                    new Defaults(Integer.valueOf((int) decodeLongs[16]));
            rawSetting28 =
                    new Defaults(Integer.valueOf((int) decodeLongs[28]));
            rawSetting50 =
                    new Defaults(Integer.valueOf((int) decodeLongs[50]));
            rawSetting105 =
                    new Defaults(Integer.valueOf((int) decodeLongs[105]));
            rawSetting87 =
                    new Defaults(Integer.valueOf((int) decodeLongs[87]));
            rawSetting51 =
                    new Defaults(Integer.valueOf((int) decodeLongs[51]));
            rawSetting37 =
                    new Defaults(Integer.valueOf((int) decodeLongs[37]));
            rawSetting11 =
                    new Defaults(Integer.valueOf((int) decodeLongs[11]));
            rawSetting7 =
                    new Defaults(Integer.valueOf((int) decodeLongs[7]));
            rawSetting66 =
                    new Defaults(Integer.valueOf((int) decodeLongs[66]));
            rawSetting55 =
                    new Defaults(Integer.valueOf((int) decodeLongs[55]));
            rawSetting57 =
                    new Defaults(Integer.valueOf((int) decodeLongs[57]));
            rawSetting88 =
                    new Defaults(Integer.valueOf((int) decodeLongs[88]));
            rawSetting53 =
                    new Defaults(Integer.valueOf((int) decodeLongs[53]));
            rawSetting34 =
                    new Defaults(Integer.valueOf((int) decodeLongs[34]));
            rawSetting103 =
                    new Defaults(Integer.valueOf((int) decodeLongs[103]));
            rawSetting70 =
                    new Defaults(Integer.valueOf((int) decodeLongs[70]));
            rawSetting22 =
                    new Defaults(Integer.valueOf((int) decodeLongs[22]));
            rawSetting81 =
                    new Defaults(Integer.valueOf((int) decodeLongs[81]));
            rawSetting13 =
                    new Defaults(Integer.valueOf((int) decodeLongs[13]));
            rawSetting5 =
                    new Defaults(Integer.valueOf((int) decodeLongs[5]));
            rawSetting99 =
                    new Defaults(Integer.valueOf((int) decodeLongs[99]));
            rawSetting93 =
                    new Defaults(Integer.valueOf((int) decodeLongs[93]));
            rawSetting74 =
                    new Defaults(Integer.valueOf((int) decodeLongs[74]));
            rawSetting73 =
                    new Defaults(Integer.valueOf((int) decodeLongs[73]));
            rawSetting90 =
                    new Defaults(Integer.valueOf((int) decodeLongs[90]));
            firstFlagSetting75 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[75]));
            firstFlagSetting18 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[18]));
            firstFlagSetting58 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[58]));
            firstFlagSetting94 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[94]));
            firstFlagSetting32 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[32]));
            firstFlagSetting25 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[25]));
            firstFlagSetting38 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[38]));
            firstFlagSetting40 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[40]));
            firstFlagSetting19 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[19]));
            firstFlagSetting30 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[30]));
            firstFlagSetting76 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[76]));
            firstFlagSetting24 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[24]));
            firstFlagSetting64 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[64]));
            firstFlagSetting46 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[46]));
            firstFlagSetting3 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[3]));
            firstFlagSetting4 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[4]));
            firstFlagSetting26 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[26]));
            firstFlagSetting42 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[42]));
            firstFlagSetting79 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[79]));
            firstFlagSetting31 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[31]));
            firstFlagSetting72 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[72]));
            firstFlagSetting67 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[67]));
            firstFlagSetting54 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[54]));
            firstFlagSetting104 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[104]));
            firstFlagSetting65 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[65]));
            firstFlagSetting14 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[14]));
            firstFlagSetting17 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[17]));
            firstFlagSetting52 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[52]));
            firstFlagSetting97 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[97]));
            firstFlagSetting0 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[0]));
            firstFlagSetting69 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[69]));
            firstFlagSetting80 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[80]));
            firstFlagSetting102 =
                    new Defaults(true, false, false, Integer.valueOf((int) decodeLongs[102]));
            secondFlagSetting75 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[75]));
            secondFlagSetting18 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[18]));
            secondFlagSetting58 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[58]));
            secondFlagSetting94 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[94]));
            secondFlagSetting32 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[32]));
            secondFlagSetting25 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[25]));
            secondFlagSetting38 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[38]));
            secondFlagSetting40 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[40]));
            secondFlagSetting19 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[19]));
            secondFlagSetting30 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[30]));
            secondFlagSetting76 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[76]));
            secondFlagSetting24 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[24]));
            secondFlagSetting64 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[64]));
            secondFlagSetting46 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[46]));
            secondFlagSetting3 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[3]));
            secondFlagSetting4 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[4]));
            secondFlagSetting26 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[26]));
            secondFlagSetting42 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[42]));
            secondFlagSetting79 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[79]));
            secondFlagSetting31 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[31]));
            secondFlagSetting67 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[67]));
            secondFlagSetting72 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[72]));
            secondFlagSetting54 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[54]));
            secondFlagSetting104 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[104]));
            secondFlagSetting65 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[65]));
            secondFlagSetting14 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[14]));
            secondFlagSetting48 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[48]));
            secondFlagSetting17 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[17]));
            secondFlagSetting35 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[35]));
            secondFlagSetting61 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[61]));
            secondFlagSetting52 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[52]));
            secondFlagSetting97 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[97]));
            secondFlagSetting0 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[0]));
            secondFlagSetting69 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[69]));
            secondFlagSetting80 =
                    new Defaults(false, true, false, Integer.valueOf((int) decodeLongs[80]));
            thirdFlagSetting80 =
                    new Defaults(false, false, true, Integer.valueOf((int) decodeLongs[80]));
            mixedFlagSetting79 =
                    new Defaults(true, false, true, Integer.valueOf((int) decodeLongs[79]));
            mixedFlagSetting14 =
                    new Defaults(true, false, true, Integer.valueOf((int) decodeLongs[14]));
            mixedFlagSetting72 =
                    new Defaults(true, false, true, Integer.valueOf((int) decodeLongs[72]));
            mixedFlagSetting46 =
                    new Defaults(true, false, true, Integer.valueOf((int) decodeLongs[46]));
            rawSetting77 =
                    new Defaults(Integer.valueOf((int) decodeLongs[77]));
            rawSetting85 =
                    new Defaults(Integer.valueOf((int) decodeLongs[85]));
            rawSetting29 =
                    new Defaults(Integer.valueOf((int) decodeLongs[29]));
            rawSetting82 =
                    new Defaults(Integer.valueOf((int) decodeLongs[82]));
        } catch (java.lang.Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    public static void setLookupStrings(String[] array) {
        lookupStrings = array;
    }
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
    public static String[] getLookupStrings() {
        return lookupStrings;
    }
}
