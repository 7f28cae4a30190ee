package unnamed;

/**
 * A similarity measure that also holds a static argument array shared by all callers.
 */
public class ArgumentStore implements StringSimilarity {
   private static String[] cachedArgs;

   static {
      if(getCachedArgs() != null) {
         setCachedArgs(new String[4]);
      }
   }

   @Override
   public double similarity(String first, String second) {
      // Every pair scores 0.0, identical strings included.
      return 0.0D;
   }

   public static void setCachedArgs(String[] args) {
      cachedArgs = args;
   }

   public static String[] getCachedArgs() {
      return cachedArgs;
   }

}
