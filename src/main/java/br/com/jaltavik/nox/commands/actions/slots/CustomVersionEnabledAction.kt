/*
 * Exposes the NoxConfig.CUSTOM_VERSION_ENABLED boolean entry as the customServerVersionEnabled
 * command action, gated by the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.slots

import br.com.jaltavik.nox.commands.actions.core.NoxBooleanConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class CustomVersionEnabledAction : NoxBooleanConfigAction(NoxConfig.CUSTOM_VERSION_ENABLED) {
    override val permission: String = "nox.motd"
    override val name: String = "customServerVersionEnabled"
}
