/*
 * Sets the ping's player sample to the configured tooltip lines, each one formatted with
 * TextFormatProcessor, when CUSTOM_TOOLTIP_SLOTS_ENABLED is on.
 */
package br.com.jaltavik.nox.processors.ping

import br.com.jaltavik.nox.config.NoxConfig
import br.com.jaltavik.nox.processors.TextFormatProcessor

class PingTooltipProcessor(target: PingTarget) : PingProcessor(target) {
    override val enabled: Boolean = NoxConfig.CUSTOM_TOOLTIP_SLOTS_ENABLED.value as Boolean? ?: false
    /**
     * A null list becomes empty, so the sample is still set, but with no lines.
     */
    private val message: List<String> = NoxConfig.CUSTOM_TOOLTIP_SLOTS.value as List<String>? ?: emptyList()

    override fun execute() {
        target.setPlayerSample(message.map{ TextFormatProcessor().formatText(it) })
    }
}
