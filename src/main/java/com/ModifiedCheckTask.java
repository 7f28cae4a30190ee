/*
 * Runnable that reloads the owner's watched file when it has changed since the last load, then
 * prints a message. A reload happens when the guard value is non-null or when the file's
 * modification time is newer than the stored last-load time. That time is saved before reloading.
 * Exceptions from the reload are printed and swallowed, and any other throwable is rethrown
 * unchecked.
 */
package com;

class ModifiedCheckTask implements Runnable {
   final FileWatcher owner;
   private static final String message;

   // Decodes the message printed after a reload
   static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      do {
         int mask;
         // Cycles through seven masks by character position, and each character is XORed with 90 ^
         // mask.
         switch (index % 7) {
            case 0:
               mask = 118;
               break;
            case 1:
               mask = 62;
               break;
            case 2:
               mask = 64;
               break;
            case 3:
               mask = 2;
               break;
            case 4:
               mask = 116;
               break;
            case 5:
               mask = 61;
               break;
            default:
               mask = 10;
               break;
         }
         chars[index] = (char) (chars[index] ^ (90 ^ mask));
         index++;
      } while (index < length);
      message = new String(chars).intern();
   }

   ModifiedCheckTask(FileWatcher owner) {
      this.owner = owner;
   }
   
   @Override
   public void run(){
      try {
         String currentString = ModifiedCheckGuards.currentValue();
         long lastModified = FileWatcher.fileOf(owner).lastModified();
         // File.lastModified returns 0 for a missing file, so a missing file can trigger a reload
         // only through the guard.
         if ((currentString != null) || (lastModified > FileWatcher.lastLoaded())){
            // Saved before the reload, so a failing reload is not retried until the time advances
            // or the guard is set.
            FileWatcher.setLastLoaded(lastModified);
            try {
               FileWatcher.reload(owner);
               System.out.println(message);
            }
            catch (Exception exception){
               exception.printStackTrace();
            }
         }
      }
      catch (Throwable thrown){
         throw rethrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
