package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SessionFolderTest {

    static FileNode session(String name) {
        FileNode node = new FileNode();
        node.setName(name);
        return node;
    }

    @Test
    void folderListsFindsAndRemovesItsSessionsAndSubfolders(@TempDir Path dir) throws Exception {
        File folderDir = Files.createDirectory(dir.resolve("servers")).toFile();
        SessionFolder folder = new SessionFolder(folderDir);
        assertEquals("servers", folder.getName());
        assertEquals(folderDir.getAbsolutePath(), folder.getAbsolutePath());

        FileNode web = session("web");
        folder.addEntry(session("db"));
        folder.addEntry(web);
        assertSame(web, folder.findEntry("web"));
        assertNull(folder.findEntry("mail"));
        folder.removeEntry("web");
        assertNull(folder.findEntry("web"));
        assertEquals(1, folder.getEntries().size());

        SessionFolder a = new SessionFolder();
        a.setName("a");
        SessionFolder b = new SessionFolder();
        b.setName("b");
        folder.getChildren().add(a);
        folder.getChildren().add(b);
        assertEquals(1, folder.indexOfName("b"));
        folder.removeChild("a");
        assertEquals(0, folder.indexOfName("b"));
        assertEquals(1, folder.getChildren().size());
    }
}
