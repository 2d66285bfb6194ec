package br.com.jaltavik.nox

/**
 * Shared, immutable identifiers used across the plugin.
 */
object Constants {

    const val COMMAND_NAME = "nox"

    const val CONFIG_PREFIX = "nox"

    const val PROJECT_PROPERTIES_FILE_NAME = "project.properties"

    const val PROTOCOL_LIB_NAME = "ProtocolLib"

    /** Class present on Paper servers; used to pick the right server-ping backend. */
    const val PAPER_PING_EVENT_CLASS = "com.destroystokyo.paper.event.server.PaperServerListPingEvent"

    /**
     * Base of the servermods files query built in UpdateChecker; no trailing slash, because paths
     * are appended with one.
     */
    const val CURSEFORGE_API_URI = "https://api.curseforge.com"
    /**
     * Joined to CURSEFORGE_PROJECT_URI with a slash to form the update link that gets logged.
     */
    const val CURSEFORGE_BUKKIT_PLUGINS_URI = "https://www.curseforge.com/minecraft/bukkit-plugins"
    const val CURSEFORGE_PROJECT_URI = "nox-plugin"

    /** CurseForge (Minecraft) project id — NOT the bStats id. */
    const val CURSEFORGE_PROJECT_ID = "549125"

    /** bStats (bukkit) plugin id for usage metrics. */
    const val BSTATS_PROJECT_ID = 13447
}
