package io.valleria.app.features.onboarding

import android.net.Uri

/** Parses URIs for the classes that are given one as text. */
class UriFactory {
    fun parse(value: String): Uri = Uri.parse(value)
}
