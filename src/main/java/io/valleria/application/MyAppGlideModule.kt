/*
 * Configures the app's Glide instance by setting its log level whenever Glide builds itself.
 */
package io.valleria.application

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule

class MyAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(6)
    }
}
