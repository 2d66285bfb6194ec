// Stand-in for the Paper server API: an event that can be cancelled (ProtocolLib's PacketEvent is one).
package org.bukkit.event;

public interface Cancellable {
}
