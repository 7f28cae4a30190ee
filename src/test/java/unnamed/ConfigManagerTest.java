package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigManagerTest {

    @Test
    void aFailedSaveLeavesTheSettingsFileAsItWas(@TempDir Path home) throws Exception {
        byte[] unreadable = "not a settings file".getBytes(StandardCharsets.UTF_8);
        File file = home.resolve(".settings.xml").toFile();
        Files.write(file.toPath(), unreadable);
        String realHome = System.getProperty("user.home");
        ConfigManager manager;
        System.setProperty("user.home", home.toString());
        try {
            Constructor<ConfigManager> fresh = ConfigManager.class.getDeclaredConstructor();
            fresh.setAccessible(true);
            manager = fresh.newInstance();
        } finally {
            System.setProperty("user.home", realHome);
        }

        assertThrows(RuntimeException.class, manager::save);

        assertArrayEquals(unreadable, Files.readAllBytes(file.toPath()));
    }
}
