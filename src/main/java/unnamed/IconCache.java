package unnamed;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/** The application's icons by name, each loaded once from the class path. */
public class IconCache {
    private final Map<String, Icon> icons = new HashMap<>();

    public synchronized Icon getIcon(String name) {
        return icons.computeIfAbsent(name, key -> {
            URL url = IconCache.class.getResource(key);
            return url == null ? null : new ImageIcon(url);
        });
    }
}
