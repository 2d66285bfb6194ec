/*
 * When an operator joins and join notifications are enabled, sends them each line of the cached
 * update-check result, formatted, but only when that result was recorded at WARNING level.
 */
package br.com.jaltavik.nox.listeners

import br.com.jaltavik.nox.UpdateChecker
import br.com.jaltavik.nox.config.NoxConfig
import br.com.jaltavik.nox.processors.TextFormatProcessor
import java.util.logging.Level
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerJoinEvent

class PlayerJoinListener : Listener {

    @EventHandler(priority = EventPriority.HIGH)
    fun onJoin(event: PlayerJoinEvent) {
        val notify = (NoxConfig.CHECK_UPDATE_JOIN.value as? Boolean) ?: false

        if (!notify || !event.player.isOp) {
            return
        }

        // Only the cached result is read; if none exists yet, nothing is sent.
        val result = UpdateChecker.cachedResult() ?: return

        if (result.first != Level.WARNING) return

        result.second.forEach {
            event.player.sendMessage(TextFormatProcessor().formatText(it))
        }
    }
}
