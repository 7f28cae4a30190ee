package unnamed;

/** The worker of a download: {@link DownloadStepRunner} runs its deferred step. Its implementation is not in the sources. */
interface DownloadWorker {
    void deferredMethod() throws Exception;
}
