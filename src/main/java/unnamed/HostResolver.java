package unnamed;

/** Owner of a HostLookupTask; its target is reached only through StringDecoder keys. */
class HostResolver {
}
