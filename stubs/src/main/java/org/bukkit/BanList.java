// Stand-in for the Paper server API: a ban list kept in memory by the server.
package org.bukkit;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class BanList<T> {
    public enum Type { IP }

    private final Map<T, BanEntry<T>> entries = new LinkedHashMap<>();

    /** The entry for the target, or null when it is not banned or its ban has expired. */
    public synchronized BanEntry<T> getBanEntry(T target) {
        entries.values().removeIf(BanList::expired);
        return entries.get(target);
    }

    public synchronized BanEntry<T> addBan(T target, String reason, Date expires, String source) {
        BanEntry<T> entry = new BanEntry<>(reason, new Date(), expires, source);
        entries.put(target, entry);
        return entry;
    }

    /** The banned targets, expired bans left out. */
    synchronized Set<T> targets() {
        entries.values().removeIf(BanList::expired);
        return Set.copyOf(entries.keySet());
    }

    private static boolean expired(BanEntry<?> entry) {
        return entry.getExpiration() != null && entry.getExpiration().before(new Date());
    }
}
