/*
 * Manages a config value held as a list of strings: it lists the whole list or one entry by index,
 * and builds the changed list for the add, edit and del sub-commands. The add, del and edit
 * helpers cast config.value, change that list and return it. The del and edit helpers return null
 * when the list is missing or the index is out of range. Tab completion offers the sub-command
 * names and every current index.
 */
package br.com.jaltavik.nox.commands.actions.core

import br.com.jaltavik.nox.config.NoxConfig
import org.bukkit.command.CommandSender

abstract class NoxListConfigAction(private val config: NoxConfig) : NoxConfigAction(config) {

    private val numberRegex = "\\d*".toRegex()

    override fun isList(args: Array<out String>): Boolean {
        // Examples: [name] and [name, list] are true, and [name, 3] is also true through the digit
        // check, but [name, add, x] is false.
        return args.size == 1 || (args.size == 2 && (args[1] == SubActionList.LIST || isNumber(args[1])))
    }

    override fun list(sender: CommandSender, args: Array<out String>) {
        val list = config.value as List<String>?

        val msg = when {
            // Index form, where "2" shows entry 2; an index past the end, or digits too large for
            // Int, give null, so nothing is sent.
            args.size == 2 && isNumber(args[1]) -> args[1].toIntOrNull()?.let { list?.getOrNull(it) }
            // Numbers every line from zero, so a list of a and b prints "[0] a" then "[1] b".
            list != null -> list.mapIndexed { index: Int, s: String -> "[${index}] $s" }.joinToString(separator = "\n")
            else -> null
        }
        if (msg != null) {
            sendMessage(sender, msg)
        }
    }

    private fun isNumber(str: String): Boolean {
        return str matches numberRegex
    }

    override fun getValueToPersist(args: Array<out String>): List<String>? {
        return when (args[1]) {
            // Joins all words after the sub-command with spaces, so "add hello world" appends
            // "hello world".
            SubActionList.ADD -> add(args.filterIndexed { index: Int, _: String -> index > 1 }.joinToString(" "))
            SubActionList.DEL -> args.getOrNull(2)?.toIntOrNull()?.let { del(it) }
            // "edit 1 new text" replaces entry 1 with "new text"; a non-numeric or missing index
            // makes the whole result null.
            SubActionList.EDIT -> args.getOrNull(2)?.toIntOrNull()
                ?.let { edit(it, args.filterIndexed { index: Int, _: String -> index > 2 }.joinToString(" ")) }
            else -> null
        }
    }

    private fun add(str: String): List<String>? {
        val list = config.value as MutableList<String>?

        list?.add(str)
        return list
    }

    private fun del(index: Int): List<String>? {
        val list = config.value as MutableList<String>?

        if (list != null && index in list.indices) {
            list.removeAt(index)
            return list
        }
        return null
    }

    private fun edit(index: Int, str: String): List<String>? {
        val list = config.value as MutableList<String>?

        if (list != null && index in list.indices) {
            list[index] = str
            return list
        }
        return null
    }

    override fun getComplete(args: Array<out String>): List<String>? {
        return when {
            args.size == 2 -> {
                // Second-argument suggestions are the sub-command words followed by "0", "1", and
                // so on, one for each entry.
                val list = SubActionList.values().toMutableList()
                val values = config.value as List<String>?

                list.addAll(values?.mapIndexed { index: Int, _: String -> "$index" } ?: emptyList())
                list
            }
            // Index completion is offered only after edit or del, the sub-commands that take an
            // index.
            args.size == 3 && args[1].matches(Regex("^(${SubActionList.EDIT}|${SubActionList.DEL})\$")) -> {
                val values = config.value as List<String>?

                values?.mapIndexed { index: Int, _: String -> "$index" }
            }
            else -> null
        }
    }
}
