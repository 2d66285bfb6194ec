package br.com.jaltavik.nox.processors.placeholders

import java.util.function.Function

abstract class PlaceholderProcessor {
    private val delimiterChar = '%'

    val replaces: MutableList<Function<String, String>> = mutableListOf()

    /**
     * Applies every replacement in insertion order, each to the previous result. With no
     * replacements, msg comes back unchanged.
     */
    fun replace(msg: String) = replaces.fold(msg) { acc: String, replace: Function<String, String> ->
        replace.apply(acc)
    }

    fun defaultReplace(regex: Regex, value: String, msg: String): String {
        // The value is inserted literally, so '$' and '\' in it are not treated as group references
        return msg.replace(regex, Regex.escapeReplacement(value))
    }

    fun getPlaceholder(placeholder: String): Regex {
        // The name is not regex-escaped. For example, "date" gives the pattern %date%.
        return Regex("$delimiterChar$placeholder$delimiterChar")
    }
}
