package com;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

import com.jcraft.jsch.ConfigRepository;

/**
 * The sections of an OpenSSH client configuration: the lines before the first Host line form the section "" that
 * every host takes; each Host line starts a section for its host patterns. JSch asks it for the settings of one
 * host (OpenSshHostConfig).
 */
public class SshConfigFile implements ConfigRepository {
    /** Names under which JSch asks for a setting, mapped to its name in the file (the table is not in the sources). */
    private static final Hashtable aliases = new Hashtable();
    /** Settings whose values extend JSch's default list (the table is not in the sources). */
    private static final Set listKeys = new HashSet();
    private final Hashtable groups = new Hashtable();
    private final Vector keys = new Vector();

    public SshConfigFile(BufferedReader reader) throws IOException {
        Vector group = new Vector();
        keys.addElement("");
        groups.put("", group);
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] pair = line.split("[\\s=]+", 2);
            String value = pair.length > 1 ? pair[1].trim() : "";
            if (pair[0].equalsIgnoreCase("Host")) {
                group = new Vector();
                keys.addElement(value);
                groups.put(value, group);
            } else {
                group.addElement(new String[] {pair[0], value});
            }
        }
    }

    @Override
    public Config getConfig(String host) {
        return new OpenSshHostConfig(this, host);
    }

    static Hashtable groupMap(SshConfigFile lexicon) {
        return lexicon.groups;
    }

    static Vector keyList(SshConfigFile lexicon) {
        return lexicon.keys;
    }

    static Hashtable aliasMap() {
        return aliases;
    }

    static Set knownKeys() {
        return listKeys;
    }
}
