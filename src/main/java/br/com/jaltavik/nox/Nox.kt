/*
 * Bukkit plugin entry point: it loads build properties when constructed, writes the default config
 * on load, and on enable registers listeners, the nox command, one server-ping backend, an
 * asynchronous update check and bStats metrics. The companion holds the instance assigned during
 * construction, which other classes read through Nox.instance.
 */
package br.com.jaltavik.nox

import br.com.jaltavik.nox.adapters.NoxAdapter
import org.bstats.bukkit.Metrics
import br.com.jaltavik.nox.commands.NoxCommand
import br.com.jaltavik.nox.commands.NoxCompleter
import br.com.jaltavik.nox.listeners.PaperPingListener
import br.com.jaltavik.nox.listeners.PingListener
import br.com.jaltavik.nox.listeners.PlayerJoinListener
import org.bukkit.plugin.java.JavaPlugin
import java.util.Properties

class Nox : JavaPlugin() {

    private val projectProperties = Properties()

    init {
        instance = this
        // Reads project.properties from the plugin jar; its version key is what currentVersion
        // parses.
        javaClass.getResourceAsStream("/${Constants.PROJECT_PROPERTIES_FILE_NAME}").use { projectProperties.load(it) }
    }

    /**
     * Falls back to 0.0.0 when the version property is missing or unparseable, so update checks
     * still get a comparable value.
     */
    val currentVersion: Version
        get() = Version.fromString(projectProperties.getProperty("version")) ?: Version(0, 0, 0, null)

    override fun onLoad() {
        // Bukkit writes the bundled config.yml only when none exists yet, so an edited config is
        // kept.
        this.saveDefaultConfig()
    }

    override fun onEnable() {
        this.server.pluginManager.registerEvents(PlayerJoinListener(), this)
        this.server.pluginManager.registerEvents(PingListener(), this)

        registerPingBackend()

        // getCommand returns null when the command is not declared in plugin.yml, and then no
        // executor or completer is attached.
        getCommand(Constants.COMMAND_NAME)?.let {
            it.setExecutor(NoxCommand())
            it.tabCompleter = NoxCompleter()
        }

        // The HTTP request runs off the main thread, so server startup does not wait on it.
        this.server.scheduler.runTaskAsynchronously(this, Runnable { UpdateChecker().checkUpdate() })

        Metrics(this, Constants.BSTATS_PROJECT_ID)
    }

    /**
     * Pick the backend that powers server-ping customization (version name, tooltip,
     * hidden/fake players): Paper first, then ProtocolLib, otherwise none.
     */
    private fun registerPingBackend() {
        when {
            paperAvailable -> {
                server.pluginManager.registerEvents(newPaperPingListener(), this)
                logger.info("Using the Paper server list ping API.")
            }

            server.pluginManager.isPluginEnabled(Constants.PROTOCOL_LIB_NAME) -> {
                registerProtocolLibAdapter()
                logger.info("Using ProtocolLib. Note that it supports Minecraft 1.21.8 and older; on newer versions run Paper to keep every feature working.")
            }

            else -> logger.warning("Neither Paper nor ProtocolLib is available! Custom version, tooltip, hidden and fake online players are disabled.")
        }
    }

    // Only called when the Paper API is available.
    private fun newPaperPingListener(): PaperPingListener = PaperPingListener()

    // Only called when ProtocolLib is enabled.
    private fun registerProtocolLibAdapter() = NoxAdapter.register(this)

    fun loadConfig() {
        this.reloadConfig()
    }

    companion object {

        @JvmStatic
        lateinit var instance: Nox
            private set

        /** Lazily probe once whether the Paper API is on the classpath. */
        val paperAvailable: Boolean by lazy { classPresent(Constants.PAPER_PING_EVENT_CLASS) }

        /**
         * Only ClassNotFoundException counts as absent; the single-argument Class.forName also
         * initializes the class it finds.
         */
        private fun classPresent(name: String): Boolean = try {
            Class.forName(name)
            true
        } catch (_: ClassNotFoundException) {
            false
        }
    }
}
