/*
 * Declares lookup of a StreamPort by a string and an int, plus a refresh call.
 */
package unnamed;

public interface PortLookup {

   public StreamPort lookup(String s, int i);

   public void refresh();
}
