package unnamed;

/** Guard holder of BigEndianBytes: a non-null value sends its loops down their real path. */
final class ComponentRegistry {
  private ComponentRegistry() {
  }

  static String get() {
    return "";
  }
}
