package io.miniapp.core.openplatform.miniapp.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.widget.ProgressBar
import io.miniapp.core.openplatform.miniapp.IResourcesProvider

/** The turning circle shown while a mini app loads, in the provider's text colour. */
@SuppressLint("ViewConstructor")
open class RadialProgressView(context: Context, provider: IResourcesProvider) : ProgressBar(context) {
    init {
        isIndeterminate = true
        indeterminateTintList = ColorStateList.valueOf(provider.getColor("text_color"))
    }
}
