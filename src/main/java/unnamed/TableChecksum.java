/*
 * Computes a two-byte checksum of a byte array by folding each byte through a lookup table with a
 * shift, an XOR and a mask. Nearly every number the class needs (the table's size, most of its
 * indices, its entries, and the shift, byte-mask and result-mask amounts in digest) comes from
 * decodeConstant, which XORs a long from seeds with a per-call salt and caches the int result. The
 * first static block must fill seeds before the second builds table, and Java runs static
 * initializers in textual order, which keeps that dependency. digest reads a flag once per call to
 * decide whether to fold every byte or stop after the first. Any failure while the class loads is
 * passed on unchanged through rethrow.
 */
package unnamed;

/**
 * Two-byte table-driven checksum.
 */
public class TableChecksum implements Digester {
    /**
     * Holds the packed longs that decodeConstant XORs with its salt. It is filled in order by the
     * static block below, and decodeConstant only reads slots that block wrote. Its length matches
     * cache, so one index selects a seed and its cached result together.
     */
    private static final long[] seeds = new long[509];
    /**
     * Memo of decoded ints, one slot per seed index, using the boxed Integer type so that null can
     * mean not yet decoded. Entries are written lazily by decodeConstant and never cleared.
     */
    private static final Integer[] cache = new Integer[509];
    static {
        // getBytes with a charset name declares the checked UnsupportedEncodingException, so the
        // decoding sits in a try block, and every Throwable is routed through rethrow instead of
        // being declared.
        try {
            // Base value XORed into each packed long; it is copied into processing below and the
            // shown loop never changes it.
            long hash = 2630532573539851263L;

            // Stays equal to hash for the whole loop, so every eight-byte block is XORed with the
            // same value.
            long processing = hash;
            // The string currently being read; it is replaced by the second string once the first
            // has been consumed.
            String seed = "";
            // Length of the current string, used as the stopping point for seedIndex; it is reset
            // whenever seed is swapped.
            int length = "".length();
            // Next free slot in seeds. It is not reset when the second string starts, so the
            // second string's longs follow straight after the first's, and the combined count must
            // stay within the 509 slots.
            int index = 0;
            // Character offset inside the current string. It moves in steps of 8 and goes back to
            // 0 when the strings are switched.
            int seedIndex = 0;
            // Marks that the second string is being read, so that reaching its end ends the loop
            // instead of switching again.
            boolean secondSeed = false;

            // The constants come from two encoded strings, read 8 bytes at a time.
            while (true) {
                // Each pass takes the next eight characters. substring throws if fewer than eight
                // remain, so each string's length is expected to be a multiple of 8.
                int start = seedIndex;
                seedIndex += 8;
                // The eight characters are converted to bytes with the named charset; the packing
                // below reads bytes[0] to bytes[7], so the conversion must give at least eight
                // bytes.
                byte[] bytes = seed.substring(start, seedIndex).getBytes("");

                // Packs the eight bytes big-endian into one long and XORs it with processing. Each
                // byte is masked with 0xFF before shifting, because a negative byte such as -1
                // would otherwise sign-extend to all ones and overwrite higher bytes. Example:
                // bytes 01 02 03 04 05 06 07 08 pack to 0x0102030405060708L, which is then XORed
                // with processing and stored at seeds[index].
                seeds[index++] = (((((((((bytes[0] & 0xFFL) << 56) | ((bytes[1] & 0xFFL) << 48) | ((bytes[2] & 0xFFL) << 40)
                                       | ((bytes[3] & 0xFFL) << 32)
                                       | ((bytes[4] & 0xFFL) << 24)
                                       | ((bytes[5] & 0xFFL) << 16)
                                       | ((bytes[6] & 0xFFL) << 8)
                                       | (bytes[7] & 0xFFL)) ^ processing))))));
                // The end test uses >=, so a block that ends exactly at the string's length is
                // stored before the switch or the exit happens.
                if (seedIndex >= length) {
                    // After the second string has been consumed there is nothing left to read, so
                    // the loop ends here; this break is the loop's only exit.
                    if (secondSeed) {
                        break;
                    }
                    // Switches to the second string and restarts the character offset, while index
                    // keeps counting so that no earlier seed is overwritten.
                    seed = "";
                    length = "".length();
                    seedIndex = 0;
                    secondSeed = true;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable itself. Its RuntimeException return type lets
            // this be written as a throw statement, so the compiler sees the block end here.
            // Because it happens inside a static initializer, the JVM wraps any Throwable that is
            // not an Error in ExceptionInInitializerError, and the class then fails to load.
            throw rethrow(thrown);
        }
    }

    /**
     * The lookup table used by digest. It is built once in the block below, and its size and
     * contents come entirely from decodeConstant.
     */
    private static int[] table;
    static {
        // The length is itself a decoded value, so every index written below, literal or decoded,
        // has to be smaller than it. An index past the end throws during class loading and makes
        // the class unusable.
        table = new int[decodeConstant(20033, 2671754989445857349L)];
        // Entry 0 is set to zero explicitly. digest reads it whenever the computed index is 0, for
        // example on the first byte when the masked byte is 0, because result starts at 0.
        table[0] = 0;
        // Entries 1 to 5 use literal indices; from the next assignment on, the index is decoded as
        // well. That needs seeds to be filled already, which the earlier static block guarantees.
        table[1] = decodeConstant(21697, 8630088518359899087L);
        table[2] = decodeConstant(17299, 2890198619752221767L);
        table[3] = decodeConstant(6869, 5158195451952010691L);
        table[4] = decodeConstant(12832, 3952114537939975257L);
        table[5] = decodeConstant(22380, 7193313369550707125L);
        // Each of the following lines decodes an index and a value separately, so each line makes
        // two decodeConstant calls and can fill up to two cache slots. Two lines that decode the
        // same index would mean the later write wins.
        table[decodeConstant(10764, 4054680210813756719L)] = decodeConstant(21927, 6363863447500249610L);
        table[decodeConstant(20406, 3244766005497282793L)] = decodeConstant(1298, 61060843956439867L);
        // This key and salt pair is used again in digest as the right-shift amount. Because the
        // cache is keyed by index, the call in digest returns the value decoded here without
        // working it out again.
        table[decodeConstant(611, 8306509230608682287L)] = decodeConstant(547, 2849584001780813149L);
        table[decodeConstant(26783, 4396220811319142363L)] = decodeConstant(942, 1437436894615539143L);
        table[decodeConstant(31881, 3507044741133628361L)] = decodeConstant(25387, 8317133759592918336L);
        table[decodeConstant(8559, 4400708113042714360L)] = decodeConstant(22193, 1855003081957300649L);
        table[decodeConstant(22073, 2190964076843096470L)] = decodeConstant(4512, 320478377777569612L);
        table[decodeConstant(31127, 4196478302956943190L)] = decodeConstant(20123, 6280484140898238796L);
        table[decodeConstant(30667, 123203142946421076L)] = decodeConstant(5611, 6752471020831087315L);
        table[decodeConstant(3297, 3077021086909956839L)] = decodeConstant(19682, 8947147328861848161L);
        table[decodeConstant(11620, 4949971709028147858L)] = decodeConstant(26154, 2170923662912809134L);
        table[decodeConstant(3339, 7817724822141633076L)] = decodeConstant(17739, 6912818727501613688L);
        table[decodeConstant(7389, 4653154701832033062L)] = decodeConstant(12527, 8492419991202512513L);
        table[decodeConstant(5496, 1104937781179456156L)] = decodeConstant(30718, 7043403316134672494L);
        table[decodeConstant(28259, 5061314995613229090L)] = decodeConstant(16042, 441918845864390675L);
        table[decodeConstant(27780, 2184217026920768174L)] = decodeConstant(32092, 5380380162152854190L);
        table[decodeConstant(5124, 5506749506864487143L)] = decodeConstant(7429, 555683555434107799L);
        table[decodeConstant(8033, 2371269155266171331L)] = decodeConstant(32476, 6430117136331829297L);
        table[decodeConstant(10988, 8451240658797569283L)] = decodeConstant(6386, 5477718406809851442L);
        table[decodeConstant(8380, 8694673837679619953L)] = decodeConstant(10120, 6336604324692469889L);
        table[decodeConstant(25116, 4185785663549107434L)] = decodeConstant(3449, 4494341019651703300L);
        table[decodeConstant(9874, 3482913380503759071L)] = decodeConstant(20984, 6682281336562212560L);
        table[decodeConstant(1929, 6568325195613014419L)] = decodeConstant(31814, 8650866009790411642L);
        table[decodeConstant(4683, 1668061875999612010L)] = decodeConstant(21473, 6585615079802494200L);
        table[decodeConstant(31898, 4539857192974316427L)] = decodeConstant(8392, 9180700965140508542L);
        table[decodeConstant(260, 3554469760551849706L)] = decodeConstant(31289, 1383384263833580813L);
        table[decodeConstant(12354, 1600806921632300979L)] = decodeConstant(25813, 4630972218243902146L);
        table[decodeConstant(14669, 5285756356189042366L)] = decodeConstant(3166, 8513206098816173027L);
        table[decodeConstant(31270, 2451528680036201565L)] = decodeConstant(15701, 1085938157102084922L);
        table[decodeConstant(17548, 3815185021358492335L)] = decodeConstant(312, 194040365396856712L);
        table[decodeConstant(9240, 617800909223242385L)] = decodeConstant(26649, 425631185509115652L);
        table[decodeConstant(11284, 8231086847175533394L)] = decodeConstant(13754, 8319020473120602859L);
        table[decodeConstant(10180, 7845935947697629322L)] = decodeConstant(12713, 5217732963811606261L);
        table[decodeConstant(31705, 2102103503102473471L)] = decodeConstant(20641, 9002316024594292269L);
        table[decodeConstant(23206, 8852561878602011892L)] = decodeConstant(22336, 1699865039649167780L);
        table[decodeConstant(16580, 8368402668284202626L)] = decodeConstant(10952, 4964080148876600442L);
        table[decodeConstant(3257, 8845277461056586541L)] = decodeConstant(8676, 6365656116311043598L);
        table[decodeConstant(26218, 8563680024084277453L)] = decodeConstant(24525, 5757952361688354969L);
        table[decodeConstant(32594, 7841813238902059233L)] = decodeConstant(26189, 7126612365991078014L);
        table[decodeConstant(13594, 1410896861491182291L)] = decodeConstant(18646, 8919955820544837584L);
        table[decodeConstant(8710, 3350646471359737039L)] = decodeConstant(26242, 302182964971595912L);
        table[decodeConstant(20256, 3567161010080465284L)] = decodeConstant(32173, 7362325679557899109L);
        table[decodeConstant(14167, 2671672681170122816L)] = decodeConstant(14924, 4293944780062602410L);
        table[decodeConstant(28972, 3960135210343169698L)] = decodeConstant(29733, 1895807353138150197L);
        table[decodeConstant(24608, 6937791278739713995L)] = decodeConstant(25916, 5669085655578602472L);
        table[decodeConstant(9327, 4406994644749101764L)] = decodeConstant(10221, 4242654280231758275L);
        table[decodeConstant(21042, 4167844732346293694L)] = decodeConstant(12525, 4231171147946409910L);
        table[decodeConstant(226, 4846623780387131172L)] = decodeConstant(10790, 2748480600045528330L);
        table[decodeConstant(659, 2264948739968208175L)] = decodeConstant(28244, 7053217011959685174L);
        table[decodeConstant(585, 3276194665160051922L)] = decodeConstant(12132, 2728287975572906359L);
        table[decodeConstant(16405, 6956138470141743040L)] = decodeConstant(4134, 2480882628573470398L);
        table[decodeConstant(1925, 8408203767133112817L)] = decodeConstant(7959, 6294168955677905398L);
        table[decodeConstant(7432, 3608062400295867112L)] = decodeConstant(14390, 6019467161581139855L);
        table[decodeConstant(8074, 5605117483741122805L)] = decodeConstant(27436, 4013411764813030894L);
        table[decodeConstant(7336, 3486774666324841300L)] = decodeConstant(30880, 2256467749763282759L);
        table[decodeConstant(2276, 3039532104624703049L)] = decodeConstant(29387, 4570745246184111381L);
        table[decodeConstant(8981, 8358853254807956605L)] = decodeConstant(25791, 5137875662908582701L);
        table[decodeConstant(23647, 1256337810439689152L)] = decodeConstant(343, 2230404412075675426L);
        table[decodeConstant(4310, 2282507498338721784L)] = decodeConstant(22313, 7595817874458401239L);
        table[decodeConstant(13339, 4755423725668875083L)] = decodeConstant(28901, 1488507391474007893L);
        table[decodeConstant(31289, 6272501350250476623L)] = decodeConstant(14239, 8044674131724220471L);
        table[decodeConstant(26456, 5497113306398419379L)] = decodeConstant(28551, 709051271689691639L);
        table[decodeConstant(64, 5270648308899909552L)] = decodeConstant(7840, 864045536118542742L);
        table[decodeConstant(4617, 7095065092254571802L)] = decodeConstant(17450, 8573057048988535630L);
        table[decodeConstant(10927, 3077272387765019649L)] = decodeConstant(7303, 423749313884197527L);
        table[decodeConstant(10939, 5560206779565090071L)] = decodeConstant(17185, 7072243629024365900L);
        table[decodeConstant(14275, 1230309816956008611L)] = decodeConstant(16313, 4572417205616652401L);
        table[decodeConstant(6463, 5487107328894474170L)] = decodeConstant(23912, 8246311305633059596L);
        table[decodeConstant(30831, 819701335703746100L)] = decodeConstant(613, 3023853533433203903L);
        table[decodeConstant(31400, 4320993417592763857L)] = decodeConstant(32430, 8467786403339366417L);
        table[decodeConstant(16202, 383222954269061394L)] = decodeConstant(18788, 1722835231527716451L);
        table[decodeConstant(19752, 104202336401933134L)] = decodeConstant(14987, 5190173839933125732L);
        table[decodeConstant(28664, 2232505622840401966L)] = decodeConstant(10475, 7240386826153895543L);
        table[decodeConstant(27191, 4281104463260509560L)] = decodeConstant(24804, 1249412397284781841L);
        table[decodeConstant(14057, 8800456457877764208L)] = decodeConstant(28889, 6098862119277264545L);
        table[decodeConstant(4306, 5186250950421159470L)] = decodeConstant(8198, 1974347708293787165L);
        table[decodeConstant(27056, 4771976456134616674L)] = decodeConstant(4934, 4855417925649079632L);
        table[decodeConstant(16413, 1575568698230394485L)] = decodeConstant(32561, 4469357906391167157L);
        table[decodeConstant(27910, 3007085040164496295L)] = decodeConstant(30972, 6864979467429934697L);
        table[decodeConstant(18587, 8709997020402567073L)] = decodeConstant(26698, 2887462154940999563L);
        table[decodeConstant(23560, 4360299247498777340L)] = decodeConstant(21514, 8776655533087185448L);
        table[decodeConstant(14290, 7607386058328390044L)] = decodeConstant(20778, 8476676275051192303L);
        table[decodeConstant(11254, 4603285178752869501L)] = decodeConstant(13393, 1397958374979680793L);
        table[decodeConstant(703, 6628307997855714793L)] = decodeConstant(25268, 7624286245645806738L);
        table[decodeConstant(19187, 1094329458115364333L)] = decodeConstant(32395, 4001895923771404395L);
        table[decodeConstant(29945, 3766315892197325776L)] = decodeConstant(5857, 6035691553533336041L);
        table[decodeConstant(9779, 5200904716049295718L)] = decodeConstant(27800, 4674525276479218491L);
        table[decodeConstant(11368, 4202275293728908045L)] = decodeConstant(6266, 8927984322226657003L);
        table[decodeConstant(5700, 7414117441687656518L)] = decodeConstant(28020, 178455957801853893L);
        table[decodeConstant(18670, 312849236307068826L)] = decodeConstant(7229, 1226959539013194332L);
        table[decodeConstant(1820, 3418560789804189965L)] = decodeConstant(22844, 2269534202081334948L);
        table[decodeConstant(6768, 1310360763053446434L)] = decodeConstant(8055, 2389570903051112683L);
        table[decodeConstant(10193, 3109168561807665550L)] = decodeConstant(2157, 5593083799217014695L);
        table[decodeConstant(30702, 1542537530081933358L)] = decodeConstant(30990, 6146588338335545103L);
        table[decodeConstant(2301, 675301085801416277L)] = decodeConstant(12969, 6659681435914452448L);
        table[decodeConstant(13371, 1623391841397455756L)] = decodeConstant(2604, 5929523750770607238L);
        table[decodeConstant(21654, 1293968064301587377L)] = decodeConstant(15222, 8407368366170420726L);
        table[decodeConstant(16538, 3304641670706974338L)] = decodeConstant(28334, 5846079886059987338L);
        table[decodeConstant(2511, 5816484801644234363L)] = decodeConstant(26790, 5963458819398821769L);
        table[decodeConstant(6376, 8221648691012277797L)] = decodeConstant(6584, 3371930681605265353L);
        table[decodeConstant(15268, 7887512891030942724L)] = decodeConstant(18513, 4654756004167665367L);
        table[decodeConstant(24803, 4105094096944983649L)] = decodeConstant(13354, 1171061923107453510L);
        table[decodeConstant(20523, 3425763595101494926L)] = decodeConstant(32309, 3672022442136334455L);
        table[decodeConstant(7091, 94428718263604636L)] = decodeConstant(28342, 3831182049566318726L);
        table[decodeConstant(11050, 440810143801714172L)] = decodeConstant(18312, 5949437089415678175L);
        table[decodeConstant(27317, 4357308522037568720L)] = decodeConstant(22498, 3895606742792198494L);
        table[decodeConstant(3240, 9147105920342688310L)] = decodeConstant(11787, 5073608101096792064L);
        table[decodeConstant(10466, 6875027573621270441L)] = decodeConstant(3086, 4437917483206280123L);
        table[decodeConstant(18987, 1470906320505619560L)] = decodeConstant(23080, 3965235552695014565L);
        table[decodeConstant(30862, 577855353274857423L)] = decodeConstant(30292, 5569444490436573519L);
        table[decodeConstant(13379, 6593611479056300941L)] = decodeConstant(5447, 6227570218755857090L);
        table[decodeConstant(22917, 1407743107380467612L)] = decodeConstant(24056, 7369937681092924239L);
        table[decodeConstant(26064, 7754536177896843996L)] = decodeConstant(10860, 8988802441270469953L);
        table[decodeConstant(13504, 3171116838571490113L)] = decodeConstant(26332, 6430267738002286783L);
        table[decodeConstant(13956, 5217642056853534881L)] = decodeConstant(21486, 2937418380713778295L);
        table[decodeConstant(6697, 506133482190837222L)] = decodeConstant(18648, 4844850279278757659L);
        table[decodeConstant(6466, 1886293617734161921L)] = decodeConstant(26098, 4641648058563652412L);
        table[decodeConstant(8252, 3938751904974646880L)] = decodeConstant(7473, 8872728522132066862L);
        table[decodeConstant(5459, 4364387758155373420L)] = decodeConstant(22751, 4015319900855916290L);
        table[decodeConstant(24614, 5452257542016036606L)] = decodeConstant(24920, 4752236774866579406L);
        table[decodeConstant(18188, 8238282462495885554L)] = decodeConstant(24172, 2837973925973709268L);
        table[decodeConstant(2116, 4426953505115178500L)] = decodeConstant(7786, 2700805208436380080L);
        table[decodeConstant(23518, 96941491320378502L)] = decodeConstant(8910, 4275615247350574237L);
        table[decodeConstant(29408, 7283374753034271808L)] = decodeConstant(24393, 1296793978354749721L);
        table[decodeConstant(11808, 395790663455580307L)] = decodeConstant(13139, 8443159615258967343L);
        table[decodeConstant(23256, 1923798956382442981L)] = decodeConstant(3884, 7793559547373289688L);
        table[decodeConstant(10310, 4948276683128612716L)] = decodeConstant(30321, 4015922440316844102L);
        table[decodeConstant(9703, 6439010291047541717L)] = decodeConstant(11676, 4121643241549374405L);
        table[decodeConstant(31904, 1017310890526437912L)] = decodeConstant(4990, 8626021330110422414L);
        table[decodeConstant(10363, 8286010770531461021L)] = decodeConstant(8072, 4172437658513051886L);
        table[decodeConstant(24559, 2363638333175320636L)] = decodeConstant(12816, 446508527233908149L);
        table[decodeConstant(13195, 7168273305495223510L)] = decodeConstant(20256, 2010366404073373713L);
        table[decodeConstant(20021, 1985815184920396025L)] = decodeConstant(18333, 5149566078943775091L);
        table[decodeConstant(29684, 4708147725589052888L)] = decodeConstant(6835, 4039415942251058406L);
        table[decodeConstant(14548, 8599895675339814478L)] = decodeConstant(13292, 6293970559640747319L);
        table[decodeConstant(7286, 83710777157030735L)] = decodeConstant(21805, 5541362012384320279L);
        table[decodeConstant(6892, 1421939798030194030L)] = decodeConstant(30551, 5814308035293345830L);
        table[decodeConstant(19588, 96436107189535514L)] = decodeConstant(19580, 107441928187200110L);
        table[decodeConstant(13815, 2158150824945531827L)] = decodeConstant(19054, 3334032649808233859L);
        table[decodeConstant(27705, 653308993775264486L)] = decodeConstant(18507, 7875876986420807399L);
        table[decodeConstant(12415, 6438137258886021044L)] = decodeConstant(24275, 7065686091863347601L);
        table[decodeConstant(25429, 2029444576061386014L)] = decodeConstant(11547, 2266538362964943818L);
        table[decodeConstant(8074, 7648173887803756811L)] = decodeConstant(27654, 1567815357281198643L);
        table[decodeConstant(29110, 895455487108611997L)] = decodeConstant(21396, 752107090851945761L);
        table[decodeConstant(30663, 554899424802928813L)] = decodeConstant(7218, 7484860633609081580L);
        table[decodeConstant(1071, 3059941913988369056L)] = decodeConstant(17686, 8454194025458813758L);
        table[decodeConstant(18760, 4105899551513298781L)] = decodeConstant(32183, 2917763670213849658L);
        table[decodeConstant(32342, 8434549864107831313L)] = decodeConstant(11308, 873362224039371597L);
        table[decodeConstant(21690, 5544091349808044984L)] = decodeConstant(14067, 1623452666996373556L);
        table[decodeConstant(31398, 1991730818691659187L)] = decodeConstant(42, 7004873380782116441L);
        table[decodeConstant(16748, 3977434815613358038L)] = decodeConstant(17063, 8325080402711858221L);
        table[decodeConstant(31142, 5953779971862525607L)] = decodeConstant(31662, 6391152827830826363L);
        table[decodeConstant(18982, 4191133128683767266L)] = decodeConstant(31729, 4648022057328375025L);
        table[decodeConstant(25150, 8617124938209979411L)] = decodeConstant(32533, 2618805659032973578L);
        table[decodeConstant(29299, 8458973687859477771L)] = decodeConstant(26547, 2310257062795274286L);
        table[decodeConstant(20343, 521382516142260480L)] = decodeConstant(22484, 6953815200196286533L);
        table[decodeConstant(11054, 774065114466231360L)] = decodeConstant(3778, 2499525850883916187L);
        table[decodeConstant(1706, 6569583952431384902L)] = decodeConstant(21731, 2695609338700978871L);
        table[decodeConstant(1699, 618844078635125058L)] = decodeConstant(30379, 1919322875851471241L);
        table[decodeConstant(30491, 3722255989157362129L)] = decodeConstant(19483, 1032054289120674745L);
        table[decodeConstant(8684, 3280224679890595730L)] = decodeConstant(32275, 1785753603862163866L);
        table[decodeConstant(668, 3289848808211549371L)] = decodeConstant(24780, 4195022785260842539L);
        table[decodeConstant(28333, 2955792939222032776L)] = decodeConstant(4092, 42764166431932558L);
        table[decodeConstant(7074, 4493356809359070468L)] = decodeConstant(11010, 6058618361026586017L);
        table[decodeConstant(12328, 3550940410929004216L)] = decodeConstant(21652, 1446368374031342398L);
        table[decodeConstant(18595, 3543529185603077791L)] = decodeConstant(5661, 8990435884400711997L);
        table[decodeConstant(9085, 4627246379464797281L)] = decodeConstant(11646, 6704409824677143428L);
        table[decodeConstant(19501, 1845804458988192284L)] = decodeConstant(27757, 947070398740750937L);
        table[decodeConstant(1736, 7941790153351760238L)] = decodeConstant(19951, 4835781505424409095L);
        table[decodeConstant(32297, 5780570633023090989L)] = decodeConstant(3840, 3392205198008910161L);
        table[decodeConstant(13878, 3328492704506132789L)] = decodeConstant(8635, 1900070984452878014L);
        table[decodeConstant(12337, 3363185212942041033L)] = decodeConstant(16450, 3004959409879436871L);
        table[decodeConstant(2941, 3355366098489116056L)] = decodeConstant(21232, 1955130314084048203L);
        table[decodeConstant(19242, 4989765457287595056L)] = decodeConstant(27802, 4577241486652301901L);
        table[decodeConstant(11299, 6385392021962040256L)] = decodeConstant(7324, 1441530302564438698L);
        table[decodeConstant(25107, 3909742446849682761L)] = decodeConstant(28969, 7939688444518989402L);
        table[decodeConstant(21530, 5350019648155704050L)] = decodeConstant(16999, 1830976873973796001L);
        table[decodeConstant(22320, 1847613485344282794L)] = decodeConstant(31383, 1327005462718805185L);
        table[decodeConstant(30933, 926859257282590638L)] = decodeConstant(11364, 6810793245386547974L);
        table[decodeConstant(3579, 8330955949067535000L)] = decodeConstant(4886, 5055128418967231613L);
        table[decodeConstant(385, 4103405296031763974L)] = decodeConstant(5392, 5647574994332752865L);
        table[decodeConstant(2636, 8153072879324169619L)] = decodeConstant(14646, 1278455561134880569L);
        table[decodeConstant(28858, 6954884619097701967L)] = decodeConstant(21527, 8013904964838677195L);
        table[decodeConstant(25918, 1484659411724659518L)] = decodeConstant(13712, 8780078997791455777L);
        table[decodeConstant(3806, 958168365589921972L)] = decodeConstant(21015, 1499634289147337889L);
        table[decodeConstant(4410, 694972665124036421L)] = decodeConstant(23677, 3603261915711885879L);
        table[decodeConstant(14528, 5153860585763452757L)] = decodeConstant(20100, 8124389928870297827L);
        table[decodeConstant(10081, 5792730724114016320L)] = decodeConstant(1131, 7533376337187965688L);
        table[decodeConstant(28012, 304524836723909317L)] = decodeConstant(17486, 2871832952477371036L);
        table[decodeConstant(26893, 6555598508165392255L)] = decodeConstant(27675, 9125285625490367351L);
        table[decodeConstant(9644, 5385392457789581837L)] = decodeConstant(23290, 2218602450219554295L);
        table[decodeConstant(17483, 8179328346436684473L)] = decodeConstant(5683, 4105468056508897542L);
        table[decodeConstant(24740, 3093632479002521284L)] = decodeConstant(16004, 4370757534517506425L);
        table[decodeConstant(13235, 7536938327170792508L)] = decodeConstant(18139, 7371622377579497800L);
        table[decodeConstant(1473, 976806548903594874L)] = decodeConstant(21057, 1862981802957364294L);
        table[decodeConstant(11316, 6620589172351083355L)] = decodeConstant(31227, 1185760483114972864L);
        table[decodeConstant(27137, 1468261050103850204L)] = decodeConstant(9748, 6570201899380648401L);
        table[decodeConstant(5624, 4663490565930851252L)] = decodeConstant(28100, 3317608142995416016L);
        table[decodeConstant(13107, 3946323596554058953L)] = decodeConstant(8963, 7441761776564186489L);
        table[decodeConstant(4769, 862446532122680795L)] = decodeConstant(17636, 1677203397188242010L);
        table[decodeConstant(25529, 2185598543695244614L)] = decodeConstant(12326, 587322754563980961L);
        table[decodeConstant(22898, 7147273269867698042L)] = decodeConstant(27228, 5162714873462711751L);
        table[decodeConstant(19939, 7309634389545632503L)] = decodeConstant(15184, 9017149976746210797L);
        table[decodeConstant(21279, 775984331428617552L)] = decodeConstant(16109, 342098941410488561L);
        table[decodeConstant(7963, 2156883598341574737L)] = decodeConstant(24449, 5348643853427298588L);
        table[decodeConstant(12171, 5926444048021987372L)] = decodeConstant(27290, 363123610278815077L);
        table[decodeConstant(4124, 4669537749042536397L)] = decodeConstant(30322, 4712115021261109437L);
        table[decodeConstant(7901, 1428072291389116430L)] = decodeConstant(22354, 6930217094795319461L);
        table[decodeConstant(22451, 8143744210367404136L)] = decodeConstant(32511, 6130886607856497089L);
        table[decodeConstant(24948, 8258796469296197496L)] = decodeConstant(7318, 8071602482227647310L);
        table[decodeConstant(30955, 4028471068410476156L)] = decodeConstant(705, 3833849281402506469L);
        table[decodeConstant(28095, 4469703822686151410L)] = decodeConstant(13507, 6916176691827686314L);
        table[decodeConstant(14191, 6102121348220139967L)] = decodeConstant(8612, 4161546210535714716L);
        table[decodeConstant(21236, 7556309210940759374L)] = decodeConstant(2007, 3052056175845771666L);
        table[decodeConstant(12550, 7803863865094356664L)] = decodeConstant(10154, 1110156384159246438L);
        table[decodeConstant(5205, 7609581783096564445L)] = decodeConstant(12751, 3688225952178388642L);
        table[decodeConstant(351, 8897029998221955019L)] = decodeConstant(21490, 7221180494567988623L);
        table[decodeConstant(12261, 3123811762906276046L)] = decodeConstant(30725, 94020835750442807L);
        table[decodeConstant(7518, 7755559556601221877L)] = decodeConstant(23375, 959362000455161049L);
        table[decodeConstant(30070, 3935804515385473951L)] = decodeConstant(32021, 1063361685201122101L);
        table[decodeConstant(15362, 5700857331579368427L)] = decodeConstant(28903, 6173977585742970403L);
        table[decodeConstant(2158, 6154730869614151325L)] = decodeConstant(19889, 2165662346559603692L);
        table[decodeConstant(18083, 1986369295045020134L)] = decodeConstant(31238, 6581975187513209937L);
        table[decodeConstant(30215, 6985911430907656544L)] = decodeConstant(4103, 7351276957509230448L);
        table[decodeConstant(11708, 278825850958783155L)] = decodeConstant(18997, 8713461961555133821L);
        table[decodeConstant(20049, 7763129336305434925L)] = decodeConstant(24087, 2082484648364888325L);
        table[decodeConstant(26980, 6807841172816389667L)] = decodeConstant(4743, 2075708916039294215L);
        table[decodeConstant(18721, 8294982867534202495L)] = decodeConstant(3637, 182084722628853947L);
        table[decodeConstant(19934, 2403700721793188590L)] = decodeConstant(8764, 8474250059787775198L);
        table[decodeConstant(8508, 5165563991740624738L)] = decodeConstant(22123, 8237227716148189586L);
        table[decodeConstant(29837, 2961822799801481840L)] = decodeConstant(9456, 6245413142244109307L);
        table[decodeConstant(12208, 560686138703684019L)] = decodeConstant(6212, 2193438237024131067L);
        table[decodeConstant(25302, 4541879860420144365L)] = decodeConstant(20856, 4273642903843692111L);
        table[decodeConstant(13339, 8654156081851153259L)] = decodeConstant(16427, 1607711799366602472L);
        table[decodeConstant(27453, 519925906605499502L)] = decodeConstant(13984, 5462608928940537876L);
        table[decodeConstant(25982, 2419388225385032366L)] = decodeConstant(21925, 5028915378160196362L);
        table[decodeConstant(15983, 324553173717430707L)] = decodeConstant(10407, 5899978943998076693L);
        table[decodeConstant(16921, 8249710419750571375L)] = decodeConstant(9026, 7809499137866411168L);
        table[decodeConstant(11141, 838512598816138253L)] = decodeConstant(2205, 5414364924041168512L);
        table[decodeConstant(25415, 1877008171517341054L)] = decodeConstant(9221, 5117622349851044558L);
        table[decodeConstant(8501, 5016779991715229483L)] = decodeConstant(17043, 7241341265916382519L);
        table[decodeConstant(27861, 5306821210468311676L)] = decodeConstant(10064, 490695807177435317L);
        table[decodeConstant(18717, 2595469388091934698L)] = decodeConstant(9277, 8495264633864432343L);
        table[decodeConstant(12865, 2709059644515007983L)] = decodeConstant(22325, 1723593985241503986L);
        table[decodeConstant(26791, 6657401331925706493L)] = decodeConstant(25584, 8104865569025519054L);
        table[decodeConstant(28896, 2107963427031252701L)] = decodeConstant(30307, 8924729484762445933L);
        table[decodeConstant(6035, 6839441251673741786L)] = decodeConstant(11787, 5791856628359438464L);
        table[decodeConstant(19587, 5401654133559247498L)] = decodeConstant(25294, 3590691011510758724L);
        table[decodeConstant(3960, 6105234208595017914L)] = decodeConstant(841, 7995540832196332604L);
        table[decodeConstant(4480, 3220375741955907210L)] = decodeConstant(23295, 3991477838389958012L);
    }
    
    /**
     * Two bytes matches the digest's range only if the result mask in digest keeps at most 16
     * bits, and that mask is a decoded constant.
     */
    @Override
    public int getDigestLength() {
        return 2;
    }

    @Override
    public long digest(byte[] raw) {
        // Starting from 0 makes the first step depend on the first byte alone: with result 0 the
        // shift terms vanish and next is table[c & raw[0]] masked, where c is the decoded byte
        // mask.
        int result = 0;
        // The flag is read once, before the loop, so a change to it while digest is running has no
        // effect on this call.
        boolean fullPass = Flags.isActive();
        // The condition !(index >= length) is the same as index < length, and length is read once.
        // A null array throws NullPointerException here, and an empty array skips the loop, so the
        // result is 0.
        for (int index = 0, length = raw.length; !(index >= length); ++index) {
            // Java's precedence groups this as ((result << s1) ^ table[(result >> s2) ^ (c &
            // raw[index])]) & m: shifts bind tighter than &, and & tighter than ^. Masking the
            // signed byte with c stops a negative byte from giving a negative index. The table
            // index must stay below table.length, which relies on the decoded shift and mask
            // values. The final & m keeps the running value inside the digest's width.
            int next = ((result << decodeConstant(29033, 4942415903067569840L)) ^ table[result >> decodeConstant(611, 8306509230608682287L) ^ decodeConstant(6119, 2665230353970370657L) & raw[index]]) & decodeConstant(16750, 8790033039536541539L);
            // Without the flag only the first byte is folded in.
            if (!fullPass) {
                // Returning next here, instead of breaking out, hands back the one-byte value
                // directly; an empty input never reaches this line and gets 0 from the end of the
                // method.
                return next;
            }
            // With the flag active, each byte's value feeds into the next step through both the
            // left shift and the right-shifted table index, so the order of the bytes changes the
            // result.
            result = next;
        }
        // The int is widened to long on return. If the mask has cleared the sign bit, the value is
        // non-negative and fits in the length reported by getDigestLength.
        return result;
    }

    /**
     * Turns a key and salt into an int, using seeds as the source and cache as a memo. The index
     * is key XOR the low 15 bits of salt XOR 0xF06. Example: key 5 with salt low bits 0x0F03 gives
     * 5 ^ 0xF03 ^ 0xF06 = 5 ^ 5 = 0, so slot 0 is used. The index must fall below 509, or the
     * array access throws.
     */
    private static int decodeConstant(int key, long salt) {
        // Masking with 0x7fff before the cast keeps only 15 bits, so the cast int cannot be
        // negative. With the keys used here, all below 32768, the index is a non-negative 15-bit
        // value.
        int index = key ^ (int) (salt & 0x7fffL) ^ 0xF06;
        // The cache is keyed by index alone, so the salt only affects the result the first time a
        // given index is decoded; later calls with that index return the stored value whatever
        // salt they pass.
        if (cache[index] == null) {
            // The XOR is done on the full 64-bit values, and the cast to int keeps only the low 32
            // bits of the result.
            cache[index] = (int) (seeds[index] ^ salt);
        }
        return cache[index];
    }

    /**
     * The cast to T is unchecked because type erasure removes T at run time; the annotation
     * silences the warning for that cast only.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast is erased, it never fails. The same Throwable object is thrown, with
        // its original type, message and stack trace.
        throw (T) thrown;
    }
}
