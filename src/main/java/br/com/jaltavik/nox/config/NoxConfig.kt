/*
 * Maps each plugin setting to a path under "nox." in the plugin's config, paired with a fallback
 * default. Nothing is cached: every read goes through Nox.instance.config at call time, so results
 * follow whatever configuration is loaded then. Callers pick the result type through getValue or
 * take it untyped through value.
 */
package br.com.jaltavik.nox.config

import br.com.jaltavik.nox.Nox

/**
 * A null defaultValue means a missing key reads as null, so callers of those entries must handle
 * null.
 */
enum class NoxConfig(
    key: String,
    private val defaultValue: Any?
) {
    // Geral
    CHECK_UPDATE_JOIN("check-update-join", false),
    // --- Classic
    CLASSIC_MOTD("classic.motd", null),
    // --- Aleatório
    RANDOM_MOTD_ENABLED("random.enabled", false),
    RANDOM_MOTD("random.motd", null),
    // --- Banimento
    BAN_MOTD_ENABLED("ban.enabled", true),
    TEMPORARY_BAN_MOTD("ban.temporary-ban-motd", null),
    PERMANENT_BAN_MOTD("ban.permanent-ban-motd", null),
    FORMAT_EXPIRATION_DATE("format.expiration-date", null),
    FORMAT_DATE("format.date", null),
    FORMAT_TIME("format.time", null),
    // --- Slots
    SLOTS_HIDDEN("slots.hidden", false),
    FAKE_SERVER_SLOTS_ENABLED("slots.fake-slots.enabled", false),
    FAKE_SERVER_SLOTS("slots.fake-slots.value",null),
    FAKE_ONLINE_FIXED_ENABLED("slots.fake-online-fixed.enabled", false),
    FAKE_ONLINE_FIXED("slots.fake-online-fixed.value",null),
    FAKE_ONLINE_PLUS_ENABLED("slots.fake-online-plus.enabled", false),
    FAKE_ONLINE_PLUS("slots.fake-online-plus.plus", null),
    FAKE_ONLINE_MULTIPLY_ENABLED("slots.fake-online-multiply.enabled", false),
    FAKE_ONLINE_MULTIPLY("slots.fake-online-multiply.multiply", null),
    CUSTOM_SLOTS_ENABLED("slots.custom.enabled", false),
    CUSTOM_SLOTS("slots.custom.text", null),
    CUSTOM_TOOLTIP_SLOTS_ENABLED("slots.tooltip.enabled", false),
    CUSTOM_TOOLTIP_SLOTS("slots.tooltip.message", null),
    //Versão
    CUSTOM_VERSION_ENABLED("version.enabled", false),
    CUSTOM_VERSION("version.text", null),
    //Placeholders
    CUSTOM_PLACEHOLDERS("placeholders", null);

    /**
     * Built once per constant, so CLASSIC_MOTD resolves to "nox.classic.motd".
     */
    val keyWithPrefix = "nox.$key"

    /**
     * The cast to T is erased at runtime, so a wrong type argument fails only where the caller
     * uses the result, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(): T? = Nox.instance.config.get(keyWithPrefix, defaultValue)?.let { it as T }

    /** The same value untyped, for callers that cast it themselves; renamed on the JVM beside getValue(). */
    val value: Any?
        @JvmName("value") get() = getValue()
}
