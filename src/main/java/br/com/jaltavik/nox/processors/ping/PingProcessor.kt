/*
 * Each ping step reads its config when it is built, reports whether it is enabled, and writes to
 * the shared PingTarget in execute; apply skips execute when the step is disabled.
 */
package br.com.jaltavik.nox.processors.ping

abstract class PingProcessor(
    protected val target: PingTarget
) {
    abstract val enabled: Boolean
    abstract fun execute()

    fun apply() {
        if(enabled) {
            execute()
        }
    }

    companion object {
        fun applyAll(target: PingTarget) {
            // New instances are built on every call, so config is read again for each ping, and
            // the steps run in this list order.
            val processors: List<PingProcessor> = listOf(
                PingFakeSlotsProcessor(target),
                PingFakeOnlineProcessor(target),
                PingHiddenSlotsProcessor(target),
                PingVersionProcessor(target),
                PingTooltipProcessor(target)
            )
            processors.forEach(PingProcessor::apply)
        }
    }
}
