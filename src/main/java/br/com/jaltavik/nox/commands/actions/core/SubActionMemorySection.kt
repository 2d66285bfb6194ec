/*
 * Sub-command words for section-valued config actions, the same four as SubActionList; values()
 * feeds their completion.
 */
package br.com.jaltavik.nox.commands.actions.core

object SubActionMemorySection {
    const val LIST = "list"
    const val ADD = "add"
    const val EDIT = "edit"
    const val DEL = "del"

    fun values(): List<String> {
        return listOf(LIST, ADD, EDIT, DEL)
    }
}
