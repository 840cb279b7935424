package app.display

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Tells whoever listens that a page closed its own window.
 */
object CloseNotifier {
    val listeners = CopyOnWriteArraySet<() -> Unit>()

    fun notifyClosed() {
        listeners.forEach { it() }
    }
}
