package unnamed;

/** A completed transfer of IndexPacket's table: the id it acknowledges. */
public class data2 {
  private final int id;

  public data2(int id) { this.id = id; }

  public int getId() { return this.id; }
}
