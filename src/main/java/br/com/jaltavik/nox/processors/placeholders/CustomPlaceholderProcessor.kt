package br.com.jaltavik.nox.processors.placeholders

import br.com.jaltavik.nox.config.NoxConfig
import org.bukkit.configuration.MemorySection
import java.util.function.Function

/**
 * Replaces %key% with its value for every key of the CUSTOM_PLACEHOLDERS section.
 */
class CustomPlaceholderProcessor : PlaceholderProcessor() {

    init {
        val placeholders = NoxConfig.CUSTOM_PLACEHOLDERS.value as? MemorySection
        placeholders?.getKeys(false)?.forEach { key ->
            val pair = getPlaceholder(key) to placeholders.get(key).toString()
            replaces.add(Function { defaultReplace(pair.first, pair.second, it) })
        }
    }

    /** The key as written in messages: "site" gives %site%. */
    fun buildKey(key: String): String = getPlaceholder(key).pattern

    /** The key back from its written form: %site% and site both give site. */
    fun buildReverseKey(text: String): String = text.removeSurrounding("%")
}
