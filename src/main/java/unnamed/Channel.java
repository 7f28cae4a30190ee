package unnamed;

// Controller that LogWindow polls and DelayedFieldUpdate belongs to; it is reached only through StringDecoder keys.
class Channel {
}
