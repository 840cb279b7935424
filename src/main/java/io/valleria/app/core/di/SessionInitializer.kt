package io.valleria.app.core.di

/**
 * Prepares the sessions when the application starts: the entry decides where the app starts.
 */
class SessionInitializer(val appEntry: AppEntry)
