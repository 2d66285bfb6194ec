// Stand-in for the Paper server API: a section of a configuration, read and written by dotted
// paths; nested sections are MemorySections too.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MemorySection {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public Object get(String path) {
        return get(path, null);
    }

    /** The value at the path, or [def] when none is set. */
    public Object get(String path, Object def) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            return values.getOrDefault(path, def);
        }
        Object child = values.get(path.substring(0, dot));
        return child instanceof MemorySection section ? section.get(path.substring(dot + 1), def) : def;
    }

    /** Sets the value at the path, creating the sections on the way; null removes it. */
    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            if (value == null) {
                values.remove(path);
            } else {
                values.put(path, value instanceof Map<?, ?> map ? sectionOf(map) : value);
            }
            return;
        }
        String key = path.substring(0, dot);
        Object child = values.get(key);
        if (!(child instanceof MemorySection)) {
            if (value == null) {
                return;
            }
            child = new MemorySection();
            values.put(key, child);
        }
        ((MemorySection) child).set(path.substring(dot + 1), value);
    }

    public boolean isSet(String path) {
        return get(path) != null;
    }

    public boolean getBoolean(String path, boolean def) {
        return get(path, def) instanceof Boolean value ? value : def;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** The keys of this section; with [deep], the paths of every nested value too. */
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        values.forEach((key, value) -> {
            keys.add(key);
            if (deep && value instanceof MemorySection section) {
                section.getKeys(true).forEach(path -> keys.add(key + "." + path));
            }
        });
        return keys;
    }

    /** The section as plain nested maps, as YAML writes it. */
    protected Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        values.forEach((key, value) -> map.put(key, value instanceof MemorySection section ? section.toMap() : value));
        return map;
    }

    private static MemorySection sectionOf(Map<?, ?> map) {
        MemorySection section = new MemorySection();
        map.forEach((key, value) -> section.set(String.valueOf(key), value));
        return section;
    }
}
