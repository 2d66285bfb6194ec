package br.com.jaltavik.nox.hexresolver

/**
 * Turns the colour codes written in messages into the server's form: `&#RRGGBB` into
 * §x§R§R§G§G§B§B, and `&` before a colour or format code into `§`. Any other `&` stays.
 */
class HexResolver {

    fun parseHexString(text: String): String = text
        .replace(hexRegex) { match -> "§x" + match.groupValues[1].toList().joinToString("") { "§$it" } }
        .replace(codeRegex, "§$1")

    private companion object {
        val hexRegex = Regex("&#([0-9a-fA-F]{6})")
        val codeRegex = Regex("&([0-9a-fA-Fk-oK-OrR])")
    }
}
