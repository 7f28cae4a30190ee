package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TransferStatsTest {

    @Test
    void ratiosOfTheRecordedTransfers() {
        TransferStats stats = new TransferStats();
        stats.record(150);
        stats.record(50);
        stats.updatePeak(50);
        stats.addPartial(120);
        stats.addExtra(30);

        assertEquals(2, stats.getCount());
        assertEquals(0.75f, stats.getBelowPeakRatio());
        assertEquals(0.25f, stats.getExtraRatio());
    }

    @Test
    void emptyStatsGiveZeroRatios() {
        TransferStats stats = new TransferStats();
        stats.updatePeak(10);
        assertEquals(0f, stats.getBelowPeakRatio());
        assertEquals(0f, stats.getExtraRatio());
    }
}
