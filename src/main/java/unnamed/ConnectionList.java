package unnamed;

import com.JsonArray;
import com.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The saved database connections, kept as JSON in the file named by the system property
 * "connections.file" (default ~/.connections.json).
 */
public class ConnectionList {
    private static ConnectionList current;

    final Configuration configuration = new Configuration();
    final Storage storage = new Storage();
    final File file;
    final List<Consumer<AppEvent>> listeners = new CopyOnWriteArrayList<Consumer<AppEvent>>();

    ConnectionList(File file) {
        this.file = file;
    }

    public static synchronized ConnectionList getCurrentInstance() {
        if (current == null) {
            File file = new File(System.getProperty("connections.file",
                    new File(System.getProperty("user.home"), ".connections.json").getPath()));
            current = new ConnectionList(file);
            current.load();
        }
        return current;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public Storage getStorage() {
        return storage;
    }

    void load() {
        if (!file.isFile()) {
            return;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            JsonArray items = JsonObject.parse(text).getArray("connections");
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.getObject(i);
                ColumnValue c = new ColumnValue();
                c.id = item.getString("id");
                c.name = item.getString("name");
                c.type = item.getInt("type");
                c.host = item.getString("host");
                c.port = item.getInt("port");
                c.user = item.getString("user");
                c.password = item.getString("password");
                c.created = ((Number) item.get("created")).longValue();
                c.lastModified = ((Number) item.get("lastModified")).longValue();
                configuration.connections.add(c);
            }
            storage.flush();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    /** Writes the state the storage holds to the file. */
    public void save() {
        try {
            Files.write(file.toPath(), storage.data.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    public void addListener(Consumer<AppEvent> listener) {
        listeners.add(listener);
    }

    public void fireEvent(AppEvent event) {
        for (Consumer<AppEvent> listener : listeners) {
            listener.accept(event);
        }
    }

    /** The connections in memory, as the editors change them. */
    public class Configuration {
        final ArrayList<ColumnValue> connections = new ArrayList<ColumnValue>();

        public ArrayList<ColumnValue> getConnections() {
            return connections;
        }
    }

    /** The form in which the connections are written: taken from the configuration on flush. */
    public class Storage {
        JsonObject data = new JsonObject();

        public void flush() {
            JsonArray items = new JsonArray();
            for (ColumnValue c : configuration.connections) {
                JsonObject item = new JsonObject();
                item.put("id", c.id);
                item.put("name", c.name);
                item.put("type", c.type);
                item.put("host", c.host);
                item.put("port", c.port);
                item.put("user", c.user);
                item.put("password", c.password);
                item.put("created", c.created);
                item.put("lastModified", c.lastModified);
                items.add(item);
            }
            JsonObject next = new JsonObject();
            next.put("connections", items);
            data = next;
        }
    }
}
