package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import com.FileNames;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

/** Keeps the program's settings: read once from the settings file in the home folder, written back on save. */
public final class ConfigManager {
    private static ConfigManager instance;

    private final File file = new File(FileNames.getHome(), ".settings.xml");
    private final XStream xstream = new XStream(new DomDriver());
    private Settings6 settings;

    private ConfigManager() {
        xstream.allowTypesByWildcard(new String[] {"unnamed.**"});
    }

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public synchronized Settings6 getSettings() {
        if (settings == null) {
            settings = file.isFile() ? (Settings6) xstream.fromXML(file) : new Settings6();
        }
        return settings;
    }

    public synchronized void save() {
        Settings6 current = getSettings();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            xstream.toXML(current, writer);
        } catch (IOException e) {
            throw new IllegalStateException("settings not saved: " + file, e);
        }
    }
}
