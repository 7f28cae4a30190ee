package unnamed;

/** A completed transfer of IndexPacket's table: the id it acknowledges. */
public class CompletedTransfer {
  private final int id;

  public CompletedTransfer(int id) { this.id = id; }

  public int getId() { return this.id; }
}
