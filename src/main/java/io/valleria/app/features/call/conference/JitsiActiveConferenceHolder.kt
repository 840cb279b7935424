package io.valleria.app.features.call.conference

import android.content.Context

/** The conference the user is in, if any. */
class JitsiActiveConferenceHolder(private val context: Context)
