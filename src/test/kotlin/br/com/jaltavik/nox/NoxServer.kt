package br.com.jaltavik.nox

import org.bukkit.Server
import org.bukkit.command.CommandSender
import org.bukkit.configuration.file.YamlConfiguration
import org.bukkit.entity.Player
import java.io.File
import java.net.InetAddress
import java.nio.file.Files

/** The stand-in server in a folder of its own, with Nox loaded from the built classes as the server loads a plugin. */
class NoxServer(val folder: File = Files.createTempDirectory("nox").toFile()) {
    val server = Server(folder)
    val plugin = server.pluginManager.loadPlugin(File("target/classes")).also { server.pluginManager.enablePlugin(it) }
    val configFile = File(folder, "plugins/Nox/config.yml")

    /** Runs a command line as the sender (the console by default) and returns the messages it got. */
    fun run(line: String, sender: CommandSender = server.consoleSender): List<String> {
        val before = messages(sender).size
        server.dispatchCommand(sender, line)
        return messages(sender).drop(before)
    }

    fun messages(sender: CommandSender): List<String> = (sender as? Player)?.messages ?: server.consoleSender.messages

    fun ping(address: String = "127.0.0.1") = server.ping(InetAddress.getByName(address))

    fun config(): YamlConfiguration = YamlConfiguration.loadConfiguration(configFile)
}

/** Waits up to five seconds for a check that an asynchronous task makes true. */
fun eventually(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!check()) {
        check(System.currentTimeMillis() < end) { "not reached in time" }
        Thread.sleep(20)
    }
}
