/*
 * Manages a config value held as a Bukkit MemorySection, with keys shown and typed in the form
 * CustomPlaceholderProcessor.buildKey produces. Before any get or set, buildReverseKey turns a
 * typed key back into a section path. Listing walks the nested keys. Add and edit both set a path
 * to the joined text, and del sets it to null, which removes the entry from a Bukkit section.
 * Completion offers the sub-command words plus the top-level keys.
 */
package br.com.jaltavik.nox.commands.actions.core

import br.com.jaltavik.nox.config.NoxConfig
import br.com.jaltavik.nox.processors.placeholders.CustomPlaceholderProcessor
import org.bukkit.command.CommandSender
import org.bukkit.configuration.MemorySection

abstract class NoxMemorySectionConfigAction(private val config: NoxConfig) : NoxConfigAction(config) {

    override fun isList(args: Array<out String>): Boolean {
        // Any call with one or two arguments counts as listing, so a bare key in second place
        // reads as a lookup rather than a sub-command.
        return args.size == 1 || args.size == 2
    }

    override fun list(sender: CommandSender, args: Array<out String>) {
        val list = config.value as MemorySection?

        val msg = when {
            // A second argument other than list is taken as a typed key, mapped back to a path,
            // and that single value is shown.
            args.size == 2 && args[1] != SubActionMemorySection.LIST ->
                list?.get(CustomPlaceholderProcessor().buildReverseKey(args[1]))?.toString()
            // getKeys(true) includes nested paths, so entries at every depth are shown as "key ->
            // value".
            list != null -> list
                .getKeys(true)
                ?.joinToString("\n") {
                    val placeholderProcessor = CustomPlaceholderProcessor()
                    "${placeholderProcessor.buildKey(it)} -> ${list.get(it)}"
                }
            else -> null
        }
        // Sent as it is: formatting would replace each %key% listed with its own value.
        if (msg != null) sender.sendMessage(msg)
    }

    override fun getValueToPersist(args: Array<out String>): MemorySection? {
        return when (args[1]) {
            // ADD and EDIT behave the same: args[2] must exist and names the key, and the words
            // from index 3 on are joined into the value.
            SubActionMemorySection.ADD -> addEdit(
                args[2],
                args.filterIndexed { index: Int, _: String -> index > 2 }.joinToString(" ")
            )
            SubActionMemorySection.DEL -> del(args[2])
            SubActionMemorySection.EDIT -> addEdit(
                args[2],
                args.filterIndexed { index: Int, _: String -> index > 2 }.joinToString(" ")
            )
            else -> null
        }
    }

    private fun addEdit(key: String, value: String?): MemorySection? {
        val memorySection = config.value as MemorySection?

        memorySection?.set(CustomPlaceholderProcessor().buildReverseKey(key), value)
        return memorySection
    }

    private fun del(key: String): MemorySection? {
        // A null value makes set remove the path instead of storing anything.
        return addEdit(key, null)
    }

    override fun getComplete(args: Array<out String>): List<String>? {
        return when {
            args.size == 2 -> {
                val list = SubActionMemorySection.values().toMutableList()
                val memorySection = config.value as MemorySection?

                memorySection?.getKeys(false)?.let {
                    val placeholderProcessor = CustomPlaceholderProcessor()
                    list.addAll(it.map { key -> placeholderProcessor.buildKey(key) })
                }
                list
            }
            args.size == 3 && args[1].matches(Regex("^(${SubActionMemorySection.EDIT}|${SubActionMemorySection.DEL})\$")) -> {
                val memorySection = config.value as MemorySection?

                memorySection?.getKeys(false)?.let {
                    val placeholderProcessor = CustomPlaceholderProcessor()
                    it.map { key -> placeholderProcessor.buildKey(key) }
                }
            }
            else -> null
        }
    }
}
