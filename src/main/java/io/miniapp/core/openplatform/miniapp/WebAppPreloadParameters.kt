package io.miniapp.core.openplatform.miniapp

import androidx.annotation.Keep

/** Loads a mini app's page ahead of its launch, so the launch shows it at once. */
@Keep
class WebAppPreloadParameters private constructor(builder: Builder) : WebAppLaunchParameters(builder) {
    class Builder : WebAppLaunchParameters.Builder<Builder>() {
        override fun build(): WebAppLaunchParameters = WebAppPreloadParameters(this)
    }
}
