/*
 * Keeps the fixed registry of command actions that NoxCommand looks up by name and lists in its
 * help. The list is filled once, during construction, and help shows the actions in this
 * registration order. Lookup takes the first match by name, so if two actions ever shared a name,
 * the earlier entry would win and the later one could never be reached.
 */
package br.com.jaltavik.nox.commands.actions.core

import br.com.jaltavik.nox.commands.actions.misc.CheckUpdate
import br.com.jaltavik.nox.commands.actions.misc.CheckUpdateJoinEnabledAction
import br.com.jaltavik.nox.commands.actions.misc.CustomPlaceholderAction
import br.com.jaltavik.nox.commands.actions.misc.FormatDateAction
import br.com.jaltavik.nox.commands.actions.misc.FormatExpirationDateAction
import br.com.jaltavik.nox.commands.actions.misc.FormatTimeAction
import br.com.jaltavik.nox.commands.actions.misc.ReloadAction
import br.com.jaltavik.nox.commands.actions.motd.BanMotdEnabledAction
import br.com.jaltavik.nox.commands.actions.motd.ClassicMotdAction
import br.com.jaltavik.nox.commands.actions.motd.PermanentBanMotdAction
import br.com.jaltavik.nox.commands.actions.motd.RandomMotdAction
import br.com.jaltavik.nox.commands.actions.motd.RandomMotdEnabledAction
import br.com.jaltavik.nox.commands.actions.motd.TemporaryBanMotdAction
import br.com.jaltavik.nox.commands.actions.slots.CustomSlotsAction
import br.com.jaltavik.nox.commands.actions.slots.CustomSlotsEnabledAction
import br.com.jaltavik.nox.commands.actions.slots.CustomVersionAction
import br.com.jaltavik.nox.commands.actions.slots.CustomVersionEnabledAction
import br.com.jaltavik.nox.commands.actions.slots.FakeOnlineFixed
import br.com.jaltavik.nox.commands.actions.slots.FakeOnlineFixedEnabled
import br.com.jaltavik.nox.commands.actions.slots.FakeOnlineMultiply
import br.com.jaltavik.nox.commands.actions.slots.FakeOnlineMultiplyEnabled
import br.com.jaltavik.nox.commands.actions.slots.FakeOnlinePlus
import br.com.jaltavik.nox.commands.actions.slots.FakeOnlinePlusEnabled
import br.com.jaltavik.nox.commands.actions.slots.FakeServerSlotsAction
import br.com.jaltavik.nox.commands.actions.slots.FakeServerSlotsEnabledAction
import br.com.jaltavik.nox.commands.actions.slots.HiddenServerSlots
import br.com.jaltavik.nox.commands.actions.slots.TooltipSlotsAction
import br.com.jaltavik.nox.commands.actions.slots.TooltipSlotsEnabledAction

class ActionResolver {
    /**
     * Public and mutable, so anything added to it later becomes resolvable and appears in help
     * like the built-in actions.
     */
    val actions: MutableList<NoxAction> = ArrayList()

    /**
     * Each resolver creates its own action instances, so separate resolvers do not share
     * per-action state such as successMessage.
     */
    init {
        actions.addAll(
            listOf(
                ReloadAction(),
                CheckUpdate(),
                CheckUpdateJoinEnabledAction(),
                ClassicMotdAction(),
                RandomMotdEnabledAction(),
                RandomMotdAction(),
                BanMotdEnabledAction(),
                TemporaryBanMotdAction(),
                PermanentBanMotdAction(),
                HiddenServerSlots(),
                FakeServerSlotsEnabledAction(),
                FakeServerSlotsAction(),
                FakeOnlineFixedEnabled(),
                FakeOnlineFixed(),
                FakeOnlinePlusEnabled(),
                FakeOnlinePlus(),
                FakeOnlineMultiplyEnabled(),
                FakeOnlineMultiply(),
                CustomSlotsEnabledAction(),
                CustomSlotsAction(),
                TooltipSlotsEnabledAction(),
                TooltipSlotsAction(),
                CustomVersionEnabledAction(),
                CustomVersionAction(),
                FormatExpirationDateAction(),
                FormatDateAction(),
                FormatTimeAction(),
                CustomPlaceholderAction()
            )
        )
    }

    /**
     * Compares name exactly, case included, and returns null when nothing matches.
     */
    fun resolveActionName(actionName: String): NoxAction? {
        // Linear scan in registration order. A name that differs only in letter case gives null,
        // and NoxCommand then returns false.
        return actions.firstOrNull { it.name == actionName }
    }
}
