package unnamed;

public class TransferStats {
   int total;
   int partial;
   int count;
   int peak;
   int threshold;
   int selection;
   boolean selectionSet = false;
   int extra;

   TransferStats() {
   }

   /**
    * With a key table present this returns max(total - peak, 0) / total, and 0 when total is not
    * positive. For example, total 200 and peak 50 give 150 / 200 = 0.75.
    */
   float getBelowPeakRatio() {
      com.BasePanel[] keyTable = Connection2.getKeyTable();
      int n = this.getTotal() - this.getPeak();
      if (keyTable != null) {
         n = n < 0 ? 0 : n;
      }
      float f = 0.0f;
      int n2 = this.getTotal();
      if (keyTable != null) {
         if (n2 <= 0) {
            return f;
         }
         n2 = n;
      }
      f = (float)n2 / (float)this.getTotal();
      return f;
   }

   /**
    * With a key table present this returns extra / partial, and 0 when partial is not positive.
    * For example, extra 30 and partial 120 give 0.25.
    */
   float getExtraRatio() {
      com.BasePanel[] keyTable = Connection2.getKeyTable();
      float f = 0.0f;
      int n = this.getPartial();
      if (keyTable != null) {
         if (n <= 0) {
            return f;
         }
         n = this.getExtra();
      }
      f = (float)n / (float)this.getPartial();
      return f;
   }

   void addExtra(int n) {
      this.extra += n;
   }

   /**
    * Each call adds one to the count and n to the total.
    */
   void record(int n) {
      ++this.count;
      this.total += n;
   }

   void addPartial(int n) {
      this.partial += n;
   }

   public int getTotal() {
      return this.total;
   }

   public int getCount() {
      return this.count;
   }

   public int getPeak() {
      return this.peak;
   }

   /**
    * The peak only grows. It starts at 0, so negative values are never kept.
    */
   public void updatePeak(int n) {
      if (n > this.peak) {
         this.peak = n;
      }
   }

   public int getThreshold() {
      return this.threshold;
   }

   public void setThreshold(int n) {
      this.threshold = n;
   }

   public int getSelection() {
      return this.selection;
   }

   /**
    * Once set, the flag stays true, because nothing here clears it.
    */
   public void setSelection(int n) {
      this.selection = n;
      this.selectionSet = true;
   }

   public boolean isSelectionSet() {
      return this.selectionSet;
   }

   public int getExtra() {
      return this.extra;
   }

   public void setExtra(int n) {
      this.extra = n;
   }

   public int getPartial() {
      return this.partial;
   }

   public void setPartial(int n) {
      this.partial = n;
   }
}
