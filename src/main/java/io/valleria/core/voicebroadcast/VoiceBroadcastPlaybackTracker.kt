package io.valleria.core.voicebroadcast

/**
 * Where the playback of each audio message and voice broadcast is: the item that shows one tracks
 * it by its id and is told each change.
 */
class VoiceBroadcastPlaybackTracker {

    /** Told where the playback of the tracked id is. */
    fun interface Listener {
        fun onUpdate(state: State)

        sealed interface State {
            object Idle : State
            object Playing : State
            object Paused : State
        }
    }

    private val listeners = HashMap<String, Listener>()
    private val states = HashMap<String, Listener.State>()

    fun track(id: String, listener: Listener) {
        listeners[id] = listener
        listener.onUpdate(getPlaybackState(id))
    }

    fun untrack(id: String) {
        listeners.remove(id)
    }

    fun getPlaybackState(id: String): Listener.State = states[id] ?: Listener.State.Idle

    fun startPlayback(id: String) = setState(id, Listener.State.Playing)

    fun pausePlayback(id: String) = setState(id, Listener.State.Paused)

    fun stopPlayback(id: String) = setState(id, Listener.State.Idle)

    private fun setState(id: String, state: Listener.State) {
        if (state == Listener.State.Idle) states.remove(id) else states[id] = state
        listeners[id]?.onUpdate(state)
    }
}
