/*
 * Replaces the ping's maximum player count with the fake slots from ServerSlotsProvider when
 * FAKE_SERVER_SLOTS_ENABLED is on; a null value counts as off.
 */
package br.com.jaltavik.nox.processors.ping

import br.com.jaltavik.nox.config.NoxConfig
import br.com.jaltavik.nox.providers.ServerSlotsProvider

class PingFakeSlotsProcessor(target: PingTarget) : PingProcessor(target) {
    override val enabled = NoxConfig.FAKE_SERVER_SLOTS_ENABLED.value as Boolean? ?: false

    override fun execute() {
        target.maxPlayers = ServerSlotsProvider().fakeSlots
    }
}
