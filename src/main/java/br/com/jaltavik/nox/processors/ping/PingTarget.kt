/*
 * Writable view of a ping response that the ping processors fill in.
 */
package br.com.jaltavik.nox.processors.ping

interface PingTarget {
    var maxPlayers: Int
    var onlinePlayers: Int
    var playersVisible: Boolean
    fun setVersion(name: String, protocol: Int)
    fun setPlayerSample(lines: List<String>)
}
