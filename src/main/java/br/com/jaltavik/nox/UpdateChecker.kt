/*
 * Fetches this project's file list from the CurseForge servermods endpoint, picks the highest
 * stable version from the file names, compares it with the running version and turns the outcome
 * into a log level plus messages. checkUpdate logs those messages and stores them in a companion
 * AtomicReference, so a result produced on the async task from Nox.onEnable can be read later
 * through cachedResult. A failed fetch becomes null and an INFO message instead of an exception.
 */
package br.com.jaltavik.nox

import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URI
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.text.Regex

/**
 * Checks CurseForge for a newer stable release and caches the outcome.
 */
class UpdateChecker {

    private val logger: Logger = Nox.instance.logger

    fun checkUpdate(): Pair<Level, List<String>> = this.getCheckUpdateMessages().also { result ->
        lastResult.set(result)
        result.second.forEach { logger.log(result.first, it) }
    }

    private fun getCheckUpdateMessages(): Pair<Level, List<String>> {
        val current = Nox.instance.currentVersion
        // A null here covers network errors, parse errors and an empty or unmatched feed alike.
        val latestStableVersion = this.getLatestStableVersion()
            ?: return Level.INFO to listOf("&eThere was an issue attempting to check for the latest version.")

        return when {
            // Versions that compare equal, including ones that differ only in suffix, fall through
            // to the else branch.
            latestStableVersion > current -> Level.WARNING to listOf(
                "Stable Version: &a${latestStableVersion}&r is out! You are still running version: &c${current}",
                "Update at: ${Constants.CURSEFORGE_BUKKIT_PLUGINS_URI}/${Constants.CURSEFORGE_PROJECT_URI}",
            )

            current > latestStableVersion -> Level.INFO to listOf("Stable Version: ${latestStableVersion} | Current Version: $current")
            else -> Level.INFO to listOf("&cNo new version available")
        }
    }

    private fun getLatestStableVersion(): Version? {
        try {
            // The nox.update-api system property, when set, replaces the API base URL; connect and
            // read each time out after 5000 ms.
            val url = URI("${System.getProperty("nox.update-api", Constants.CURSEFORGE_API_URI)}/servermods/files?projectids=${Constants.CURSEFORGE_PROJECT_ID}").toURL()
            val conn = url.openConnection() as HttpURLConnection
            conn.connectTimeout = 5000
            conn.readTimeout = 5000
            conn.addRequestProperty("User-Agent", "NoxPlugin Update Checker")
            val response = conn.inputStream.bufferedReader().use { it.readText() }

            val files = JsonParser.parseString(response).asJsonArray
            if (files.isEmpty) {
                logger.warning("No files found, or Feed URL is bad.")
                return null
            }

            // Expects names like Nox-1.4.0, where group 2 is 1.4.0; a name such as Nox-1.4.0-beta
            // fails the end anchor and is dropped.
            val regex = Regex("^(\\w*)-(\\d+\\.\\d+\\.\\d+)$")

            // Keeps only entries whose releaseType is release, takes the version group from each
            // name and returns the maximum under Version ordering, or null when nothing qualifies.
            return files
                .asSequence()
                .map { it.asJsonObject }
                .filter { it["releaseType"]?.asString == "release" }
                .mapNotNull { it["name"]?.asString }
                .mapNotNull { regex.find(it) }
                .map { it.groupValues[2] }
                .mapNotNull { Version.fromString(it) }
                .maxOrNull()
        } catch (_: Exception) {
            logger.info("There was an issue attempting to check for the latest version.")
            return null
        }
    }

    companion object {

        private val lastResult = AtomicReference<Pair<Level, List<String>>?>(null)

        /** The most recent update-check result, or `null` until one has completed. */
        fun cachedResult(): Pair<Level, List<String>>? = lastResult.get()
    }
}
