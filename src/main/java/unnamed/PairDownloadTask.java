package unnamed;

// Stand-in: downloads the relation of an item to another one for the downloader's context, where ItemChain looks
// it up. The response's field names are hidden strings, so the relation can't be read: the task fails with that reason.
class PairDownloadTask implements Runnable {

    final ResourceDownloader downloader;
    final ResourceId id;
    final ChainItem other;
    final ChainItem item;

    PairDownloadTask(ResourceDownloader downloader, ResourceId id, ChainItem other, ChainItem item) {
        this.downloader = downloader;
        this.id = id;
        this.other = other;
        this.item = item;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("the field names of " + id.address + "'s entries are hidden");
    }
}
