package io.valleria.app.core.services

import android.app.Service

/** The base of the app's Android services. */
abstract class AppService : Service()
