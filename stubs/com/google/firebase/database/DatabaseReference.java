// Stand-in for a Firebase Realtime Database reference (not served here): one in-memory tree per process,
// each path segment a nested map, so what setValue writes can be read back with getValue.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {
    private static final Map<String, Object> ROOT = new LinkedHashMap<>();
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(path.isEmpty() ? name : path + "/" + name);
    }

    public void setValue(Object value) {
        String[] keys = path.split("/");
        synchronized (ROOT) {
            Map<String, Object> node = ROOT;
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = node.get(keys[i]);
                if (!(next instanceof Map)) node.put(keys[i], next = new LinkedHashMap<String, Object>());
                node = (Map<String, Object>) next;
            }
            node.put(keys[keys.length - 1], value);
        }
    }

    /**
     * What was written at this path: the value itself, or a map of child name to value for a parent
     * (e.g. child("logs").getValue() maps each "deviceId:timestamp" to its Log); null if nothing.
     */
    public Object getValue() {
        Object node = ROOT;
        synchronized (ROOT) {
            for (String key : path.isEmpty() ? new String[0] : path.split("/"))
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }
}
