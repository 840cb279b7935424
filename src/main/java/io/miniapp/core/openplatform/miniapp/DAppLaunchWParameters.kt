package io.miniapp.core.openplatform.miniapp

import androidx.annotation.Keep

/** Launches the DApp at [url] (and [dAppId], when the platform knows it) in a sheet. */
@Keep
class DAppLaunchWParameters private constructor(builder: Builder) : WebAppLaunchParameters(builder) {
    val dAppId: String? = builder.dAppId

    class Builder : WebAppLaunchParameters.Builder<Builder>() {
        internal var dAppId: String? = null

        fun dAppId(dAppId: String?): Builder = apply { this.dAppId = dAppId }

        override fun build(): WebAppLaunchParameters = DAppLaunchWParameters(this)
    }
}
