/*
 * Exposes the NoxConfig.CUSTOM_PLACEHOLDERS memory-section entry as the customPlaceholder command
 * action, gated by the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.misc

import br.com.jaltavik.nox.commands.actions.core.NoxMemorySectionConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class CustomPlaceholderAction : NoxMemorySectionConfigAction(NoxConfig.CUSTOM_PLACEHOLDERS) {
    override val permission: String = "nox.motd"
    override val name: String = "customPlaceholder"
}
