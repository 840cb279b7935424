package io.valleria.core.resources

import android.content.Context

/** Application context handed to the share helper. */
class ContextAccess(val context: Context)

/** Application context handed to the pushers manager for reading. */
class ContextReader(val context: Context)

/** Application context handed to the pushers manager and the diagnostics for storage. */
class ContextStore(val context: Context)

/** Formats texts from the app's strings. */
class TextHelper(val stringProvider: StringProvider)
