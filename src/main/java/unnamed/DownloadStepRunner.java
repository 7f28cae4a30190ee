package unnamed;

// DownloadStepRunner 类实现了 Runnable 接口，用于在适当的时候调用 DownloadWorker 对象的方法
class DownloadStepRunner implements Runnable {

    final FileDownload ownerLocal; // 存储 FileDownload 对象的引用

    // 构造函数，接受一个 FileDownload 对象作为参数
    DownloadStepRunner(FileDownload ownerLocal) {
        this.ownerLocal = ownerLocal;
    }

    // 实现 Runnable 接口中的 run 方法
    @Override
    public void run() {
        try {
            // 调用 FileDownload 对象中的 DownloadWorker 对象的 deferredMethod 方法
            ownerLocal.worker.deferredMethod(); // 调用 DownloadWorker 对象的方法
        } catch (Exception e1) {
            e1.printStackTrace(); // 捕获并打印异常信息
        }
    }
}
