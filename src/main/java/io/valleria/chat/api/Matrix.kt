package io.valleria.chat.api

import android.content.Context
import auth.TwitterAuthImpl
import auth.TwitterAuthProvider
import io.valleria.auth.api.session.Session

/**
 * The chat SDK's entry point for the application: one per process, built from the client
 * configuration. It keeps the session that was last signed in.
 */
class Matrix(val context: Context, val configuration: ClientConfiguration) {
    @Volatile
    private var lastSession: Session? = null

    fun lastAuthenticatedSession(): Session? = lastSession

    private val twitterAuth: TwitterAuthProvider by lazy { TwitterAuthImpl() }

    /** Signs in to X (Twitter); the activity that starts it passes its results on to it. */
    fun twitterAuthProvider(): TwitterAuthProvider = twitterAuth

    fun onSessionAuthenticated(session: Session) {
        lastSession = session
    }

    fun onSessionSignedOut(session: Session) {
        if (lastSession?.sessionId == session.sessionId) lastSession = null
    }
}
