/*
 * A subclass's build() hands its builder to this constructor, which copies every field once, so
 * setter calls made on the builder afterwards do not reach a built object. toWebAppParameters
 * copies those fields, with the bridge provider the caller picks, into a WebAppParameters builder
 * and returns its build(), which may be null.
 */
package io.miniapp.core.openplatform.miniapp

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner

/**
 * What the host asks to launch: a mini app by id, or by its bot (id or name) and identifier, or a
 * URL. Each kind of launch is a subclass with its own builder.
 */
@Keep
abstract class WebAppLaunchParameters(builder: Builder<*>) {
    /**
     * These fields are read at construction, so build() without a context throws
     * IllegalArgumentException. The context is checked before the owner, so when both are missing
     * the message names the context.
     */
    val context: Context = builder.context ?: throw IllegalArgumentException("context is required")
    val owner: LifecycleOwner = builder.owner ?: throw IllegalArgumentException("owner is required")
    val miniAppId: String? = builder.miniAppId
    val botId: String? = builder.botId
    val botName: String? = builder.botName
    val miniAppName: String? = builder.miniAppName
    val url: String? = builder.url
    val startParam: String? = builder.startParam
    val params: Map<String, String>? = builder.params
    val peer: Peer? = builder.peer
    val isSystem: Boolean = builder.isSystem
    val isLocal: Boolean = builder.isLocal
    val useCache: Boolean = builder.useCache
    val useCustomNavigation: Boolean = builder.useCustomNavigation
    val autoExpand: Boolean = builder.autoExpand
    /**
     * Handed on unchanged to the web parameters by toWebAppParameters; it takes an error code and
     * a description that may be null.
     */
    val onErrorCallback: ((Int, String?) -> Unit)? = builder.onErrorCallback
    val actionBarBuilder: ((ViewGroup, MiniAppActionBar) -> Unit)? = builder.actionBarBuilder

    /** The web parameters of this launch, before the mini app's info is known. */
    internal fun toWebAppParameters(bridgeProvider: io.miniapp.bridge.BridgeProvider?): WebAppParameters? =
        WebAppParameters.WebAppParametersBuilder().setContext(context).setLifecycleOwner(owner)
            .setMiniAppId(miniAppId).setBotId(botId).setBotName(botName).setMiniAppName(miniAppName)
            .setUrl(url).setStartParam(startParam).setParams(params).setPeer(peer).setIsSystem(isSystem)
            .setIsLocal(isLocal).setUseCache(useCache).setUseCustomNavigation(useCustomNavigation)
            .setAutoExpand(autoExpand).setBridgeProvider(bridgeProvider).setOnErrorCallback(onErrorCallback)
            .setActionBarBuilder(actionBarBuilder).build()

    /**
     * The unchecked cast in each setter holds only when B is the subclass builder itself, as in
     * Builder : WebAppLaunchParameters.Builder<Builder>(). With another B the setters return this
     * builder under a wrong type, and using the result can fail with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    abstract class Builder<B : Builder<B>> {
        // These are internal so the constructor above can read them, while a host sets them only
        // through the setters below.
        internal var context: Context? = null
        internal var owner: LifecycleOwner? = null
        internal var miniAppId: String? = null
        internal var botId: String? = null
        internal var botName: String? = null
        internal var miniAppName: String? = null
        internal var url: String? = null
        internal var startParam: String? = null
        // Kept as given; toWebAppParameters passes it on to setParams.
        internal var params: Map<String, String>? = null
        internal var peer: Peer? = null
        internal var isSystem: Boolean = false
        internal var isLocal: Boolean = false
        // The only flag here that defaults to true; the other flags start false.
        internal var useCache: Boolean = true
        internal var useCustomNavigation: Boolean = false
        internal var autoExpand: Boolean = false
        internal var onErrorCallback: ((Int, String?) -> Unit)? = null
        internal var actionBarBuilder: ((ViewGroup, MiniAppActionBar) -> Unit)? = null

        // Returning B keeps a chain on the subclass's type, so a base setter can be followed by a
        // subclass one, such as context(c).parentView(v) on the parent-launch builder.
        fun context(context: Context): B = apply { this.context = context } as B
        fun owner(owner: LifecycleOwner): B = apply { this.owner = owner } as B
        fun miniAppId(miniAppId: String?): B = apply { this.miniAppId = miniAppId } as B
        fun botId(botId: String?): B = apply { this.botId = botId } as B
        fun botName(botName: String?): B = apply { this.botName = botName } as B
        fun miniAppName(miniAppName: String?): B = apply { this.miniAppName = miniAppName } as B
        fun url(url: String?): B = apply { this.url = url } as B
        fun startParam(startParam: String?): B = apply { this.startParam = startParam } as B
        fun params(params: Map<String, String>?): B = apply { this.params = params } as B
        fun peer(peer: Peer?): B = apply { this.peer = peer } as B
        fun isSystem(isSystem: Boolean): B = apply { this.isSystem = isSystem } as B
        fun isLocal(isLocal: Boolean): B = apply { this.isLocal = isLocal } as B
        fun useCache(useCache: Boolean): B = apply { this.useCache = useCache } as B
        fun useCustomNavigation(useCustomNavigation: Boolean): B = apply { this.useCustomNavigation = useCustomNavigation } as B
        fun autoExpand(autoExpand: Boolean): B = apply { this.autoExpand = autoExpand } as B
        fun onErrorCallback(callback: ((Int, String?) -> Unit)?): B = apply { this.onErrorCallback = callback } as B
        fun actionBarBuilder(builder: ((ViewGroup, MiniAppActionBar) -> Unit)?): B = apply { this.actionBarBuilder = builder } as B

        /** Throws when the context or the owner is missing. */
        abstract fun build(): WebAppLaunchParameters
    }
}
