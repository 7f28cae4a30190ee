package unnamed;

public interface ValueLookup {

   public ResultRecord lookup(String s, int i);

   public void refresh();
}
