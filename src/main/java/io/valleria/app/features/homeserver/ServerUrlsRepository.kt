package io.valleria.app.features.homeserver

import android.content.SharedPreferences
import api.ApiHost
import io.valleria.core.resources.StringProvider
import javax.inject.Inject

/**
 * The homeserver URLs of the app, over its preferences, its strings and the host of its own API.
 * Only its generated factory stands in the tree, which makes it with these three and calls nothing
 * on it.
 */
class ServerUrlsRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val stringProvider: StringProvider,
    private val apiHost: ApiHost,
)
