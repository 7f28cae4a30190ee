/*
 * Background thread that reads a child process's standard output line by line and discards it
 * until the stream ends. Draining keeps the process from blocking once its output pipe fills.
 */
package unnamed;

import com.BasePanel;
import com.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

class ProcessOutputDrainer extends Thread {

   //FIELDS
   final Process process;

   //CONSTRUCTORS
   ProcessOutputDrainer(Process process) {
      super();
      this.process = process;
   }

   //METHODS
   @Override
   public void run() {
      try {
         BasePanel[] panels = Context2.getPanels();
         InputStream input = ((Process)StringDecoder.getField(252578793964802772l).get(this)).getInputStream();
         // InputStreamReader without a charset decodes with the platform default.
         BufferedReader reader = new BufferedReader(new InputStreamReader(input));
         BasePanel[] panelsCopy = panels;

         // Once readLine returns null the loop ends only if the array from Context2.getPanels() is
         // non-null; an IOException prints its trace and ends the thread.
         try {
            // Read and discard the process output
            while(reader.readLine() != null || panelsCopy == null) {
               ;
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static IOException unwrapException(IOException exception) {
      return exception;
   }

   private static RuntimeException sneakyThrow(Throwable thrown) {
      return sneakyThrow0(thrown);
   }
   private static <T extends Throwable> T sneakyThrow0(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
