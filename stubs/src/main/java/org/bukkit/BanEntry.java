// Stand-in for the Paper server API: one entry of a ban list.
package org.bukkit;

import java.util.Date;

public class BanEntry<T> {
    private final String reason;
    private final Date created;
    private final Date expiration;
    private final String source;

    BanEntry(String reason, Date created, Date expiration, String source) {
        this.reason = reason;
        this.created = created;
        this.expiration = expiration;
        this.source = source;
    }

    public String getReason() {
        return reason;
    }

    public Date getCreated() {
        return created;
    }

    /** Null for a permanent ban. */
    public Date getExpiration() {
        return expiration;
    }

    public String getSource() {
        return source;
    }
}
