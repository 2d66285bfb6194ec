/*
 * Builds a plain string value by joining every argument after the first with single spaces, so
 * [name, hello, world] gives "hello world".
 */
package br.com.jaltavik.nox.commands.actions.core

import br.com.jaltavik.nox.config.NoxConfig

abstract class NoxStringConfigAction(config: NoxConfig) : NoxConfigAction(config) {

    override fun getValueToPersist(args: Array<out String>): String {
        return args.filterIndexed { index: Int, _: String -> index > 0 }.joinToString(" ")
    }
}
