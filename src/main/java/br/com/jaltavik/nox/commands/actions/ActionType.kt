/*
 * Holds string constants naming command actions; NoxReloadAction uses RELOAD as its actionName.
 */
package br.com.jaltavik.nox.commands.actions

object ActionType
{
    const val RELOAD: String = "reload"
}
