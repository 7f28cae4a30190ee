package unnamed;

// Outer object of FileCopyTask (a copy of a file into a window's transfer); its state is reached only through
// StringDecoder keys.
class CompressionMode {
}
