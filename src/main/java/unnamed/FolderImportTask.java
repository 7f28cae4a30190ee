package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;

import com.FileNames;

/** Copies dropped folders, with all they hold, into a folder of the session tree, showing the progress. */
class FolderImportTask implements Runnable {
    final FileTreeTransferHandler handler;
    final String sourceRoot;
    final ProgressDialog progress;
    final List<File> dropped;
    final String destDir;

    FolderImportTask(FileTreeTransferHandler handler, String sourceRoot, ProgressDialog progress, List<File> dropped,
            String destDir) {
        this.handler = handler;
        this.sourceRoot = sourceRoot;
        this.progress = progress;
        this.dropped = dropped;
        this.destDir = destDir;
    }

    @Override
    public void run() {
        SwingUtilities.invokeLater(() -> progress.setVisible(true));
        try {
            List<File> all = new ArrayList<>();
            for (File file : dropped) {
                try (Stream<Path> walk = Files.walk(file.toPath())) {
                    walk.forEach(path -> all.add(path.toFile()));
                }
            }
            int done = 0;
            for (File file : all) {
                File target = FileImportTask.target(file, sourceRoot, destDir);
                if (file.isDirectory()) {
                    target.mkdirs();
                } else {
                    FileNames.copyFile(file, target);
                }
                progress.setProgress(++done, all.size());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            SwingUtilities.invokeLater(progress::dispose);
            progress.explorer.reloadTree();
        }
    }
}
