/*
 * Exposes the NoxConfig.CUSTOM_VERSION string entry as the customServerVersion command action,
 * gated by the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.slots

import br.com.jaltavik.nox.commands.actions.core.NoxStringConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class CustomVersionAction : NoxStringConfigAction(NoxConfig.CUSTOM_VERSION) {
    override val permission: String = "nox.motd"
    override val name: String = "customServerVersion"
}
