/*
 * Turns raw config text into display text by expanding literal \n sequences to newlines, applying
 * system, custom and optional caller-supplied placeholders in that order, and resolving hex
 * colours last.
 */
package br.com.jaltavik.nox.processors

import br.com.jaltavik.nox.hexresolver.HexResolver
import br.com.jaltavik.nox.processors.placeholders.CustomPlaceholderProcessor
import br.com.jaltavik.nox.processors.placeholders.PlaceholderProcessor
import br.com.jaltavik.nox.processors.placeholders.SystemPlaceholderProcessor

class TextFormatProcessor() {
    fun formatText(text: String?, customProcessMessage: PlaceholderProcessor?): String {
        // Null text becomes an empty string, so the result is never null.
        var processedString = breakLine(text?: "")
        processedString = SystemPlaceholderProcessor().replace(processedString)
        processedString = CustomPlaceholderProcessor().replace(processedString)
        processedString = customProcessMessage?.replace(processedString) ?: processedString
        // Runs last so colour codes brought in by any placeholder value are resolved too.
        processedString = HexResolver().parseHexString(processedString)
        return processedString
    }

    private fun breakLine(text: String): String {
        return text.replace("\\n", "\n")
    }

    fun formatText(text: String?) = formatText(text, null)
}
