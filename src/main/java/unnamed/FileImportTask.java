package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import com.FileNames;

/**
 * Copies files dropped on a folder of the session tree into it: the dropped folders are made again
 * below the folder (their paths taken from where they were dropped from), then the files are copied.
 */
class FileImportTask implements Runnable {
    final FileTreeTransferHandler handler;
    final List<File> folders;
    final FileManagerPanel explorer;
    final String sourceRoot;
    final String destDir;
    final List<File> files;

    FileImportTask(FileTreeTransferHandler handler, List<File> folders, FileManagerPanel explorer, String sourceRoot,
            String destDir, List<File> files) {
        this.handler = handler;
        this.folders = folders;
        this.explorer = explorer;
        this.sourceRoot = sourceRoot;
        this.destDir = destDir;
        this.files = files;
    }

    @Override
    public void run() {
        for (File folder : folders) {
            target(folder, sourceRoot, destDir).mkdirs();
        }
        for (File file : files) {
            try {
                FileNames.copyFile(file, target(file, sourceRoot, destDir));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if (explorer != null) {
            explorer.reloadTree();
        }
    }

    /** Where a file below the source root lands below the destination folder. */
    static File target(File file, String sourceRoot, String destDir) {
        String relative = new File(sourceRoot).toPath().relativize(file.toPath()).toString();
        return new File(destDir, relative);
    }
}
