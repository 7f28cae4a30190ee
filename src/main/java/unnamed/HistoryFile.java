package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Round-trip history of the pinged hosts: the times of each host's replies (negative when an echo
 * got none), written one host a line ("host rtt rtt ...") to its file.
 */
class HistoryFile {
    final File file;
    final Map<String, List<Integer>> hosts = new LinkedHashMap<>();

    HistoryFile(File file) {
        this.file = file;
    }

    /** Takes the model's current replies as its host's history. */
    void update(ChartModel model) {
        List<Integer> times = new ArrayList<>();
        for (Object reply : model.copyReplies()) {
            times.add(((org.icmp4j.j) reply).r());
        }
        hosts.put(model.getHost(), times);
    }

    /** Drops the history of the model's host. */
    static void remove(ChartModel model, HistoryFile history) {
        history.hosts.remove(model.getHost());
    }

    /** Writes the history to its file, the model's host among the others. */
    static void save(ChartModel model, HistoryFile history) {
        try (PrintWriter out = new PrintWriter(history.file, "UTF-8")) {
            for (Map.Entry<String, List<Integer>> entry : history.hosts.entrySet()) {
                StringBuilder line = new StringBuilder(String.valueOf(entry.getKey()));
                for (Integer time : entry.getValue()) {
                    line.append(' ').append(time);
                }
                out.println(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
