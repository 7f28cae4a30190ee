package unnamed;

// Registered by FileTableRenderer.attachListener so the renderer hears when its view changes; it is reached
// only through StringDecoder keys.
class ViewListener {
    final FileTableRenderer renderer;

    ViewListener(FileTableRenderer renderer) {
        this.renderer = renderer;
    }
}
