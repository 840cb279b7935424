/*
 * Declares what a host can do with one open mini app, identified by getAppId: dismiss it, resize
 * it, capture a Bitmap, reload it and fetch share data.
 */
package io.miniapp.core.openplatform.miniapp

import android.graphics.Bitmap

import androidx.annotation.Keep

import app.action.Action2

@Keep
interface IMiniApp {
    fun getAppId(): String

    fun requestDismiss(
        force: Boolean,
        immediately: Boolean,
        isSilent: Boolean,
        complete: Action2?
    ): Boolean

    fun dismissAndRemoveCache(isSilent: Boolean)
    fun maximize()
    fun minimization()
    fun capture(): Bitmap
    fun reloadPage(force: Boolean)
    fun clickMenu(type: String)
    suspend fun getShareInfo(): ShareDto?
    suspend fun getShareUrl(): String?
    fun isSystem(): Boolean
}
