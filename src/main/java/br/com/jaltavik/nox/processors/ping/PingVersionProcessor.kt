/*
 * Builds the ping's version text from the configured version string and, unless slots are hidden,
 * a slots segment, then formats it and sets it on the target with protocol -1.
 */
package br.com.jaltavik.nox.processors.ping

import br.com.jaltavik.nox.config.NoxConfig
import br.com.jaltavik.nox.processors.TextFormatProcessor

class PingVersionProcessor(target: PingTarget) : PingProcessor(target) {
    private val defaultSlots: String = "&7%playersOnline%&8/&7%slots%"
    private val customVersionEnabled: Boolean = NoxConfig.CUSTOM_VERSION_ENABLED.value as Boolean? ?: false
    private val value: String = NoxConfig.CUSTOM_VERSION.value as String? ?: ""
    private val hiddenSlots: Boolean = NoxConfig.SLOTS_HIDDEN.value as Boolean? ?: false
    private val customSlotsEnabled: Boolean = NoxConfig.CUSTOM_SLOTS_ENABLED.value as Boolean? ?: false
    private val customSlotsValue: String? = NoxConfig.CUSTOM_SLOTS.value as String?

    override val enabled: Boolean = customVersionEnabled || customSlotsEnabled

    override fun execute() {
        target.setVersion(getValue(), -1)
    }

    fun getValue(): String {
        // For example, value "Lobby" with the default slots gives "Lobby
        // &7%playersOnline%&8/&7%slots%" before formatting; with SLOTS_HIDDEN on, the result is
        // just "Lobby".
        return (if (!hiddenSlots) "$value ${getSlot()}" else value)
            .let { TextFormatProcessor().formatText(it) }
    }

    private fun getSlot(): String? {
        // If custom slots are enabled but unset, this yields "", which leaves a trailing space
        // after the version.
        return if (customSlotsEnabled) customSlotsValue ?: "" else defaultSlots
    }
}
