/*
 * Marks the ping's players as not visible when SLOTS_HIDDEN is on; a null config value leaves the
 * ping unchanged.
 */
package br.com.jaltavik.nox.processors.ping

import br.com.jaltavik.nox.config.NoxConfig

class PingHiddenSlotsProcessor(target: PingTarget) : PingProcessor(target) {
    override val enabled: Boolean = NoxConfig.SLOTS_HIDDEN.value as Boolean? ?: false

    override fun execute() {
        target.playersVisible = false
    }
}
