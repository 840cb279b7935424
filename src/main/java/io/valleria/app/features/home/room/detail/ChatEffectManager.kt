package io.valleria.app.features.home.room.detail

import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.lib.core.utils.timer.Clock

/** The effects a message can play over the timeline. */
enum class ChatEffect { CONFETTI, SNOWFALL }

/**
 * Plays the effect of a message that turns visible (confetti for 🎉 or 🎊, snow for ❄️ or 🌨️) when
 * it was sent in the last minute; each message plays once.
 */
class ChatEffectManager(private val clock: Clock) {

    interface Delegate {
        fun stopEffects()
        fun shouldStartEffect(chatEffect: ChatEffect)
    }

    var delegate: Delegate? = null
    private val played = HashSet<String>()

    fun checkForEffect(event: TimelineEvent) {
        val sentAt = event.root.originServerTs ?: return
        if (clock.now() - sentAt > MAX_AGE_MILLIS || !played.add(event.eventId)) return
        val effect = effectOf(event) ?: return
        delegate?.stopEffects()
        delegate?.shouldStartEffect(effect)
    }

    fun dispose() {
        delegate = null
    }

    private fun effectOf(event: TimelineEvent): ChatEffect? {
        val content = event.root.getClearContent() ?: return null
        val body = content["body"] as? String ?: return null
        return when {
            content["msgtype"] == "nic.custom.confetti" || CONFETTI.any { it in body } -> ChatEffect.CONFETTI
            content["msgtype"] == "io.element.effect.snowfall" || SNOW.any { it in body } -> ChatEffect.SNOWFALL
            else -> null
        }
    }

    companion object {
        private const val MAX_AGE_MILLIS = 60_000L
        private val CONFETTI = listOf("🎉", "🎊")
        private val SNOW = listOf("❄️", "🌨️")
    }
}
