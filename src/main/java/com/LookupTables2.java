/*
 * Builds two byte arrays once, when the class is first initialized, and hands them to
 * ByteTableBase callers through the two accessor overrides. The static block first turns character
 * chunks into 435 long constants by reading each 8-character chunk as a big-endian long and XORing
 * it with a fixed key. Those constants then set the table's length and serve as the indices and
 * byte values of its entries. Any throwable raised while building is rethrown unchanged, so a
 * failure stops class initialization instead of leaving the fields half set.
 */
package com;

abstract class LookupTables2 extends ByteTableBase {
    /**
     * Single-byte header array, set once in the static block; the getter returns this same array,
     * so any change a caller makes to it is seen by every later caller.
     */
    static final byte[] headerBytes;
    /**
     * Table built in the static block and returned as is by getLookupTable; it is assigned only
     * after every entry is written, so no reader sees a partly filled table.
     */
    static final byte[] lookupTable;

    static {
        try {
            // Fixed mask applied to every decoded long; changing it changes every length, index
            // and value taken from the constants below.
            final long secretKey = 5135205644196917634L;
            // Holds the decoded constants; its size must cover every chunk in both strings, since
            // each chunk writes one slot and an extra chunk would overrun the array.
            final long[] longArray = new long[435];
            // Next free slot in longArray, advanced once per chunk across both strings.
            int longArrayIndex = 0;
            String s = "";
            // Character length of the string currently being read; reset when the loop moves to
            // the second string.
            int length = "".length();
            int beginIndex = 0;
            // False while the first string is read; once true, reaching the end of a string ends
            // the loop rather than switching.
            boolean secondPart = false;
            // Each 8-character chunk is read as a big-endian long and XORed with the key;
            // the constants are split over two strings that are read one after the other.
            while (true) {
                // Start of the current chunk; beginIndex is moved past it before the read so the
                // end check below sees the position after this chunk.
                final int n = beginIndex;
                beginIndex += 8;
                // Only bytes[0] through bytes[7] are used, so each chunk yields exactly one long
                // whatever the encoded length.
                final byte[] bytes = s.substring(n, beginIndex).getBytes("");
                // Masking each byte with 0xFFL stops sign extension: without it a byte of -1 would
                // set all the upper bits. For bytes 0,0,0,0,0,0,1,2 the result is 1 << 8 | 2 =
                // 258.
                final long longArrayValue = (bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
                        | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                        | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL;
                // XOR with the key recovers the constant; applying the same XOR again would give
                // back the raw chunk value.
                longArray[longArrayIndex++] = longArrayValue ^ secretKey;
                // Checked after each chunk, so a string whose length is not a multiple of 8 fails
                // at substring before this test can end the string.
                if (beginIndex >= length) {
                    // Both strings are done once the second one ends, so decoding stops here.
                    if (secondPart) {
                        break;
                    }
                    // Switches to the second string and restarts the character position at 0,
                    // while longArrayIndex keeps counting so its constants follow the first
                    // string's.
                    s = "";
                    length = "".length();
                    beginIndex = 0;
                    secondPart = true;
                }
            }
            // One-element header whose only byte is 2, returned by getHeaderBytes.
            headerBytes = new byte[] { 2 };
            // Table length comes from a decoded constant; the cast keeps the low 32 bits, and a
            // negative result would throw NegativeArraySizeException, which the catch rethrows.
            // Entries not set below stay 0.
            final byte[] table = new byte[(int)longArray[27]];
            // The first six slots are set with literal values, so they do not depend on the
            // decoded constants; slot 0 is written explicitly even though new arrays already hold
            // 0.
            table[0] = 0;
            table[1] = -1;
            table[2] = -1;
            table[3] = -1;
            table[4] = -1;
            table[5] = -1;
            // From here each entry's index, and most of its values, are decoded constants; an
            // index outside the table throws ArrayIndexOutOfBoundsException and aborts
            // initialization.
            table[(int)longArray[274]] = -1;
            table[(int)longArray[359]] = -1;
            table[(int)longArray[376]] = -1;
            // The (byte) cast keeps only the low 8 bits of the constant: 255 becomes -1, 256
            // becomes 0 and 130 becomes -126.
            table[(int)longArray[335]] = (byte)longArray[392];
            table[(int)longArray[117]] = (byte)longArray[81];
            table[(int)longArray[57]] = (byte)longArray[65];
            table[(int)longArray[111]] = (byte)longArray[203];
            table[(int)longArray[275]] = (byte)longArray[302];
            table[(int)longArray[312]] = (byte)longArray[2];
            table[(int)longArray[434]] = (byte)longArray[72];
            table[(int)longArray[271]] = (byte)longArray[109];
            table[(int)longArray[118]] = (byte)longArray[242];
            table[(int)longArray[226]] = (byte)longArray[209];
            table[(int)longArray[132]] = (byte)longArray[273];
            table[(int)longArray[33]] = (byte)longArray[70];
            table[(int)longArray[342]] = (byte)longArray[301];
            table[(int)longArray[241]] = (byte)longArray[207];
            table[(int)longArray[135]] = (byte)longArray[388];
            table[(int)longArray[192]] = (byte)longArray[190];
            table[(int)longArray[167]] = (byte)longArray[113];
            // A literal value stands in where the other entries read a decoded constant; it still
            // lands at a decoded index.
            table[(int)longArray[194]] = 2;
            table[(int)longArray[147]] = (byte)longArray[164];
            table[(int)longArray[290]] = (byte)longArray[149];
            table[(int)longArray[74]] = (byte)longArray[82];
            table[(int)longArray[90]] = (byte)longArray[295];
            table[(int)longArray[345]] = (byte)longArray[409];
            table[(int)longArray[421]] = (byte)longArray[279];
            table[(int)longArray[396]] = 2;
            table[(int)longArray[370]] = (byte)longArray[44];
            table[(int)longArray[4]] = (byte)longArray[148];
            table[(int)longArray[186]] = (byte)longArray[405];
            table[(int)longArray[311]] = (byte)longArray[23];
            table[(int)longArray[339]] = (byte)longArray[393];
            table[(int)longArray[378]] = (byte)longArray[191];
            table[(int)longArray[5]] = (byte)longArray[38];
            table[(int)longArray[213]] = (byte)longArray[305];
            table[(int)longArray[328]] = (byte)longArray[350];
            table[(int)longArray[202]] = (byte)longArray[149];
            table[(int)longArray[195]] = (byte)longArray[153];
            table[(int)longArray[315]] = (byte)longArray[425];
            table[(int)longArray[112]] = (byte)longArray[386];
            table[(int)longArray[313]] = 4;
            table[(int)longArray[360]] = (byte)longArray[92];
            table[(int)longArray[331]] = (byte)longArray[185];
            table[(int)longArray[67]] = (byte)longArray[49];
            table[(int)longArray[204]] = (byte)longArray[29];
            table[(int)longArray[386]] = (byte)longArray[91];
            table[(int)longArray[245]] = (byte)longArray[20];
            table[(int)longArray[419]] = (byte)longArray[75];
            table[(int)longArray[1]] = (byte)longArray[106];
            table[(int)longArray[177]] = (byte)longArray[211];
            table[(int)longArray[181]] = (byte)longArray[291];
            table[(int)longArray[429]] = (byte)longArray[320];
            table[(int)longArray[361]] = (byte)longArray[433];
            table[(int)longArray[121]] = (byte)longArray[89];
            table[(int)longArray[180]] = (byte)longArray[346];
            table[(int)longArray[307]] = (byte)longArray[122];
            table[(int)longArray[130]] = (byte)longArray[43];
            table[(int)longArray[221]] = (byte)longArray[101];
            table[(int)longArray[240]] = (byte)longArray[77];
            table[(int)longArray[389]] = (byte)longArray[25];
            table[(int)longArray[285]] = (byte)longArray[327];
            table[(int)longArray[423]] = (byte)longArray[102];
            // A value may be reused: this entry and the one above both read longArray[102], so
            // they get the same byte at different indices.
            table[(int)longArray[228]] = (byte)longArray[102];
            table[(int)longArray[427]] = (byte)longArray[256];
            table[(int)longArray[114]] = (byte)longArray[235];
            table[(int)longArray[158]] = (byte)longArray[329];
            table[(int)longArray[277]] = (byte)longArray[115];
            table[(int)longArray[293]] = (byte)longArray[231];
            table[(int)longArray[182]] = (byte)longArray[3];
            table[(int)longArray[188]] = (byte)longArray[37];
            table[(int)longArray[286]] = (byte)longArray[161];
            table[(int)longArray[415]] = (byte)longArray[8];
            table[(int)longArray[214]] = (byte)longArray[222];
            table[(int)longArray[40]] = (byte)longArray[336];
            table[(int)longArray[256]] = (byte)longArray[267];
            table[(int)longArray[184]] = (byte)longArray[416];
            table[(int)longArray[156]] = (byte)longArray[96];
            table[(int)longArray[414]] = (byte)longArray[80];
            table[(int)longArray[223]] = (byte)longArray[123];
            table[(int)longArray[330]] = (byte)longArray[101];
            table[(int)longArray[289]] = (byte)longArray[198];
            table[(int)longArray[146]] = (byte)longArray[367];
            table[(int)longArray[403]] = (byte)longArray[44];
            // Literal -1 set at a decoded index, like the fixed -1 entries before and after.
            table[(int)longArray[382]] = -1;
            table[(int)longArray[318]] = (byte)longArray[420];
            table[(int)longArray[76]] = (byte)longArray[234];
            table[(int)longArray[133]] = (byte)longArray[13];
            table[(int)longArray[348]] = (byte)longArray[431];
            table[(int)longArray[210]] = (byte)longArray[292];
            table[(int)longArray[306]] = (byte)longArray[365];
            table[(int)longArray[163]] = (byte)longArray[265];
            table[(int)longArray[161]] = (byte)longArray[432];
            table[(int)longArray[103]] = (byte)longArray[351];
            table[(int)longArray[105]] = (byte)longArray[410];
            table[(int)longArray[257]] = (byte)longArray[232];
            table[(int)longArray[249]] = (byte)longArray[237];
            table[(int)longArray[162]] = (byte)longArray[124];
            table[(int)longArray[322]] = (byte)longArray[300];
            table[(int)longArray[116]] = (byte)longArray[374];
            table[(int)longArray[34]] = (byte)longArray[309];
            table[(int)longArray[351]] = (byte)longArray[150];
            table[(int)longArray[381]] = (byte)longArray[430];
            table[(int)longArray[102]] = (byte)longArray[272];
            table[(int)longArray[224]] = (byte)longArray[142];
            table[(int)longArray[56]] = (byte)longArray[53];
            table[(int)longArray[238]] = (byte)longArray[52];
            table[(int)longArray[178]] = (byte)longArray[340];
            table[(int)longArray[404]] = (byte)longArray[319];
            table[(int)longArray[28]] = (byte)longArray[366];
            table[(int)longArray[230]] = (byte)longArray[256];
            table[(int)longArray[24]] = (byte)longArray[387];
            table[(int)longArray[362]] = (byte)longArray[19];
            table[(int)longArray[341]] = (byte)longArray[324];
            table[(int)longArray[247]] = (byte)longArray[216];
            table[(int)longArray[145]] = (byte)longArray[235];
            // Writes 0, the default value, so this line only matters if an earlier line already
            // wrote the same index.
            table[(int)longArray[193]] = 0;
            table[(int)longArray[282]] = (byte)longArray[131];
            // longArray[131] serves as the value of the entry above and as the index here, so one
            // constant can play both roles.
            table[(int)longArray[131]] = (byte)longArray[172];
            table[(int)longArray[248]] = (byte)longArray[107];
            table[(int)longArray[51]] = (byte)longArray[7];
            table[(int)longArray[244]] = (byte)longArray[347];
            table[(int)longArray[270]] = 5;
            table[(int)longArray[310]] = (byte)longArray[227];
            table[(int)longArray[258]] = (byte)longArray[268];
            table[(int)longArray[171]] = (byte)longArray[283];
            table[(int)longArray[413]] = (byte)longArray[281];
            table[(int)longArray[296]] = (byte)longArray[290];
            table[(int)longArray[395]] = (byte)longArray[260];
            table[(int)longArray[397]] = (byte)longArray[68];
            table[(int)longArray[179]] = (byte)longArray[151];
            table[(int)longArray[304]] = (byte)longArray[18];
            table[(int)longArray[229]] = (byte)longArray[45];
            table[(int)longArray[14]] = (byte)longArray[129];
            table[(int)longArray[334]] = (byte)longArray[321];
            table[(int)longArray[22]] = (byte)longArray[398];
            table[(int)longArray[317]] = (byte)longArray[150];
            table[(int)longArray[218]] = (byte)longArray[356];
            table[(int)longArray[373]] = (byte)longArray[210];
            table[(int)longArray[417]] = (byte)longArray[390];
            table[(int)longArray[371]] = (byte)longArray[143];
            table[(int)longArray[200]] = (byte)longArray[212];
            table[(int)longArray[208]] = (byte)longArray[253];
            table[(int)longArray[411]] = (byte)longArray[217];
            table[(int)longArray[93]] = (byte)longArray[63];
            table[(int)longArray[384]] = (byte)longArray[66];
            table[(int)longArray[26]] = (byte)longArray[368];
            table[(int)longArray[343]] = (byte)longArray[290];
            table[(int)longArray[15]] = (byte)longArray[161];
            table[(int)longArray[206]] = (byte)longArray[61];
            table[(int)longArray[196]] = (byte)longArray[424];
            table[(int)longArray[353]] = (byte)longArray[16];
            table[(int)longArray[141]] = (byte)longArray[99];
            table[(int)longArray[412]] = (byte)longArray[47];
            table[(int)longArray[357]] = (byte)longArray[280];
            table[(int)longArray[261]] = (byte)longArray[284];
            table[(int)longArray[79]] = (byte)longArray[160];
            table[(int)longArray[308]] = (byte)longArray[213];
            table[(int)longArray[174]] = (byte)longArray[333];
            table[(int)longArray[110]] = (byte)longArray[264];
            table[(int)longArray[39]] = (byte)longArray[418];
            table[(int)longArray[379]] = (byte)longArray[418];
            table[(int)longArray[83]] = (byte)longArray[102];
            table[(int)longArray[385]] = (byte)longArray[162];
            table[(int)longArray[355]] = (byte)longArray[54];
            table[(int)longArray[17]] = (byte)longArray[327];
            table[(int)longArray[205]] = (byte)longArray[415];
            table[(int)longArray[369]] = (byte)longArray[293];
            table[(int)longArray[375]] = (byte)longArray[58];
            table[(int)longArray[303]] = (byte)longArray[97];
            table[(int)longArray[71]] = 4;
            table[(int)longArray[126]] = (byte)longArray[108];
            table[(int)longArray[170]] = (byte)longArray[230];
            table[(int)longArray[48]] = (byte)longArray[9];
            table[(int)longArray[62]] = (byte)longArray[149];
            table[(int)longArray[159]] = (byte)longArray[134];
            table[(int)longArray[233]] = (byte)longArray[358];
            table[(int)longArray[243]] = (byte)longArray[396];
            table[(int)longArray[169]] = (byte)longArray[131];
            table[(int)longArray[363]] = (byte)longArray[86];
            table[(int)longArray[399]] = (byte)longArray[408];
            table[(int)longArray[73]] = (byte)longArray[348];
            table[(int)longArray[250]] = (byte)longArray[215];
            table[(int)longArray[140]] = (byte)longArray[32];
            table[(int)longArray[187]] = (byte)longArray[281];
            table[(int)longArray[338]] = (byte)longArray[6];
            table[(int)longArray[406]] = (byte)longArray[361];
            table[(int)longArray[407]] = (byte)longArray[316];
            table[(int)longArray[175]] = (byte)longArray[78];
            table[(int)longArray[36]] = (byte)longArray[95];
            table[(int)longArray[157]] = (byte)longArray[372];
            table[(int)longArray[197]] = (byte)longArray[358];
            table[(int)longArray[278]] = (byte)longArray[64];
            table[(int)longArray[246]] = (byte)longArray[165];
            table[(int)longArray[269]] = 3;
            table[(int)longArray[401]] = (byte)longArray[225];
            table[(int)longArray[297]] = (byte)longArray[287];
            table[(int)longArray[402]] = (byte)longArray[219];
            table[(int)longArray[201]] = (byte)longArray[325];
            table[(int)longArray[364]] = (byte)longArray[60];
            table[(int)longArray[428]] = (byte)longArray[333];
            table[(int)longArray[42]] = (byte)longArray[325];
            table[(int)longArray[299]] = (byte)longArray[50];
            table[(int)longArray[0]] = (byte)longArray[332];
            table[(int)longArray[298]] = (byte)longArray[426];
            table[(int)longArray[30]] = (byte)longArray[212];
            table[(int)longArray[400]] = (byte)longArray[383];
            table[(int)longArray[262]] = (byte)longArray[127];
            table[(int)longArray[323]] = (byte)longArray[416];
            table[(int)longArray[144]] = (byte)longArray[47];
            table[(int)longArray[254]] = (byte)longArray[46];
            table[(int)longArray[137]] = (byte)longArray[380];
            table[(int)longArray[119]] = (byte)longArray[320];
            table[(int)longArray[276]] = (byte)longArray[263];
            table[(int)longArray[85]] = (byte)longArray[352];
            table[(int)longArray[55]] = (byte)longArray[236];
            table[(int)longArray[294]] = (byte)longArray[138];
            table[(int)longArray[183]] = (byte)longArray[168];
            table[(int)longArray[326]] = (byte)longArray[358];
            table[(int)longArray[251]] = (byte)longArray[136];
            table[(int)longArray[87]] = (byte)longArray[236];
            table[(int)longArray[100]] = (byte)longArray[340];
            table[(int)longArray[125]] = (byte)longArray[131];
            table[(int)longArray[12]] = (byte)longArray[139];
            table[(int)longArray[94]] = (byte)longArray[236];
            table[(int)longArray[173]] = (byte)longArray[154];
            table[(int)longArray[59]] = (byte)longArray[166];
            table[(int)longArray[152]] = (byte)longArray[239];
            table[(int)longArray[259]] = (byte)longArray[354];
            table[(int)longArray[128]] = (byte)longArray[69];
            table[(int)longArray[252]] = (byte)longArray[358];
            table[(int)longArray[11]] = (byte)longArray[97];
            table[(int)longArray[288]] = (byte)longArray[394];
            table[(int)longArray[120]] = 5;
            table[(int)longArray[220]] = (byte)longArray[199];
            table[(int)longArray[35]] = (byte)longArray[239];
            table[(int)longArray[189]] = (byte)longArray[31];
            table[(int)longArray[155]] = (byte)longArray[314];
            table[(int)longArray[10]] = (byte)longArray[232];
            table[(int)longArray[176]] = (byte)longArray[104];
            table[(int)longArray[344]] = (byte)longArray[255];
            table[(int)longArray[337]] = (byte)longArray[21];
            table[(int)longArray[41]] = (byte)longArray[322];
            // The block closes with eight -1 entries at decoded indices; being last, they override
            // any earlier write to the same index.
            table[(int)longArray[84]] = -1;
            table[(int)longArray[88]] = -1;
            table[(int)longArray[391]] = -1;
            table[(int)longArray[266]] = -1;
            table[(int)longArray[349]] = -1;
            table[(int)longArray[377]] = -1;
            table[(int)longArray[422]] = -1;
            table[(int)longArray[98]] = -1;
            // Publishing the finished local array as the final field happens only after every
            // write, so a failure above leaves the class uninitialized instead of exposing a
            // partial table.
            lookupTable = table;
        }
        catch (Throwable t) {
            // Any failure while decoding or filling the table is rethrown unchanged rather than
            // wrapped; since it escapes a static initializer, the JVM reports it as a class
            // initialization failure.
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Returns the shared header array itself, not a copy.
     */
    @Override
    byte[] getHeaderBytes() {
        return LookupTables2.headerBytes;
    }
    
    /**
     * Returns the shared table itself, not a copy, so every caller reads the same entries built
     * above.
     */
    @Override
    byte[] getLookupTable() {
        return LookupTables2.lookupTable;
    }
    
    // Rethrows the throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable escapes as is;
        // the RuntimeException return type only lets callers write "throw sneakyThrow(t)", and the
        // method never returns normally.
        throw (T) t;
    }
}
