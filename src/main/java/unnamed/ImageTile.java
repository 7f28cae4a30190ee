package unnamed;

// Tile kept by ImageTileCache; its fields and methods are reached only through StringDecoder keys.
public class ImageTile {
}
