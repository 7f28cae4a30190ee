package unnamed;

public interface ValueLookup {

   public StreamPort lookup(String s, int i);

   public void refresh();
}
