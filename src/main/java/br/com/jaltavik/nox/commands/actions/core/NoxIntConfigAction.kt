/*
 * Parses the second argument as an Int. A missing or non-numeric value, such as "ten", gives null,
 * so execute returns false and nothing is stored.
 */
package br.com.jaltavik.nox.commands.actions.core

import br.com.jaltavik.nox.config.NoxConfig

abstract class NoxIntConfigAction(
    config: NoxConfig
) : NoxConfigAction(config) {

    override fun getValueToPersist(args: Array<out String>): Int? {
        return args.getOrNull(1)?.toIntOrNull()
    }
}
