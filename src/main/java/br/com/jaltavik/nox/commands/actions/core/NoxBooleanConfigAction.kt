/*
 * Stores a boolean setting taken from the second argument, where only "true" in any letter case
 * gives true. Anything else, such as "yes" or no value at all, stores false, so this action never
 * fails the parse step.
 */
package br.com.jaltavik.nox.commands.actions.core

import br.com.jaltavik.nox.config.NoxConfig

abstract class NoxBooleanConfigAction(
    config: NoxConfig
) : NoxConfigAction(config) {

    override fun getValueToPersist(args: Array<out String>): Boolean {
        return if (args.size > 1) args[1].toBoolean() else false
    }

    override fun getComplete(args: Array<out String>): List<String> {
        return listOf("true", "false")
    }
}
