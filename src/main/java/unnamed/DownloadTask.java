package unnamed;

// Stand-in: downloads an item's entry (its name, its group and its score). The response's field names are hidden
// strings, so the entry can't be read: the task fails with that reason.
class DownloadTask implements Runnable {

    final ResourceDownloader downloader;
    final ResourceId id;
    final ChainItem item;

    DownloadTask(ResourceDownloader downloader, ResourceId id, ChainItem item) {
        this.downloader = downloader;
        this.id = id;
        this.item = item;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("the field names of " + id.address + "'s entries are hidden");
    }
}
