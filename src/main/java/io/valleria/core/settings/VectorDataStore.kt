package io.valleria.core.settings

import android.content.Context

/** Values the app keeps for itself between runs (counters, flags of what it has shown). */
class VectorDataStore(private val context: Context)
