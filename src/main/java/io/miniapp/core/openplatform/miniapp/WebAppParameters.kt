/*
 * Carries everything needed to open a mini app or DApp page, and derives the cache key used to
 * reuse that page. Callers fill the nested builder with chained setters and then call build().
 * Setting a MiniAppDto copies its bot and identity fields, so a later explicit setter overrides
 * them and an earlier one is overwritten. buildCacheKey depends on resolveAppId and also on shared
 * DefaultResourcesProvider state read at call time, so the same object can yield different keys
 * after a theme or resource change. The identity fields and miniAppDto are var, so changing them
 * after build also changes the keys.
 */
package io.miniapp.core.openplatform.miniapp

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import io.miniapp.bridge.BridgeProvider
import io.miniapp.core.openplatform.common.apis.data.DAppDto
import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import io.miniapp.core.openplatform.miniapp.ui.DefaultResourcesProvider

/**
 * MiniApp启动参数模型类
 *
 * 封装启动MiniApp所需的全部上下文与配置参数，支持Builder模式构建。
 * 通过 [resolveAppId] 和 [buildCacheKey] 生成缓存键。
 */
data class WebAppParameters(
    val owner: LifecycleOwner,
    val context: Context,
    var miniAppId: String?,
    var botId: String?,
    var botName: String?,
    var miniAppName: String?,
    val url: String?,
    val startParam: String?,
    val params: Map<String, String>?,
    val peer: Peer?,
    val type: Int,
    val useWeChatStyle: Boolean,
    var autoExpand: Boolean,
    val useModalStyle: Boolean,
    val useCustomNavigation: Boolean,
    val isLocal: Boolean,
    val isSystem: Boolean,
    val useCache: Boolean,
    val isDApp: Boolean,
    var miniAppDto: MiniAppDto?,
    val dAppDto: DAppDto?,
    val bridgeProvider: BridgeProvider?,
    val onErrorCallback: ((Int, String?) -> Unit)?,
    val actionBarBuilder: ((ViewGroup, MiniAppActionBar) -> Unit)?,
) {
    /**
     * 构建缓存键，由应用标识、startParam、params以及当前资源配置与深色模式组成。
     * 应用标识不可用时以"null"拼接。
     */
    fun buildCacheKey(): String {
        val appId = resolveAppId()
        return buildString {
            append(appId)
            append("_")
            // A null startParam is written as "null", the same as a missing app identifier.
            append(startParam)
            append("_")
            // Each entry becomes key_value, and entries are joined by "_" in the map's iteration
            // order: {a=1, b=2} gives "a_1_b_2". A null map appends "null" and an empty map
            // appends nothing.
            append(params?.map { "${it.key}_${it.value}" }?.joinToString("_"))
            // For example, appId "42", no startParam and params {a=1} produce "42_null_a_1", then
            // the resources stamp, "_" and the dark flag.
            append(DefaultResourcesProvider.getResourcesStamp())
            append("_")
            append(DefaultResourcesProvider.isDark)
        }
    }

    /**
     * 解析缓存所用的应用标识符
     *
     * 优先级：
     * 1. DApp -> url
     * 2. miniAppId
     * 3. 合成标识：__botId_botName_miniAppName
     *
     * 当useCache=false、disableCache=true或缺少有效标识时返回null。
     */
    fun resolveAppId(): String? {
        // Either switch turns caching off. A null DTO or null options do not count as disabled.
        if (!useCache || miniAppDto?.options?.disableCache == true) return null
        return when {
            // For a DApp the url is returned as is, even when it is null or blank, and the id
            // fields are never consulted.
            isDApp -> url
            !miniAppId.isNullOrBlank() -> miniAppId
            // The synthetic key needs a name plus at least one non-blank bot field.
            miniAppName.isNullOrBlank() -> null
            // If only one bot field is set, the other is interpolated as "null": botId "7",
            // botName null and miniAppName "game" give "__7_null_game".
            botId.isNullOrBlank() && botName.isNullOrBlank() -> null
            else -> "__${botId}_${botName}_$miniAppName"
        }
    }

    /**
     * Holds values until build() is called. Setters only store and return the builder, so calls
     * can be chained in any order, except for the DTO overwrite noted on setMiniAppDto.
     */
    class WebAppParametersBuilder {
        private var lifecycleOwner: LifecycleOwner? = null
        private var context: Context? = null
        private var miniAppDto: MiniAppDto? = null
        private var dAppDto: DAppDto? = null
        private var miniAppId: String? = null
        private var botId: String? = null
        private var botName: String? = null
        private var miniAppName: String? = null
        private var url: String? = null
        private var startParam: String? = null
        private var params: Map<String, String>? = null
        private var peer: Peer? = null
        private var bridgeProvider: BridgeProvider? = null
        private var onErrorCallback: ((Int, String?) -> Unit)? = null
        private var actionBarBuilder: ((ViewGroup, MiniAppActionBar) -> Unit)? = null

        /**
         * Defaults used when no setter is called: type 1, WeChat style on, and everything else
         * off.
         */
        private var type: Int = 1
        private var useWeChatStyle: Boolean = true
        private var autoExpand: Boolean = false
        private var useModalStyle: Boolean = false
        private var useCustomNavigation: Boolean = false
        private var isLocal: Boolean = false
        private var isSystem: Boolean = false

        /**
         * Caching is on by default, so resolveAppId yields a key unless caching is disabled
         * explicitly or by the DTO options.
         */
        private var useCache: Boolean = true
        private var isDApp: Boolean = false


        fun setType(type: Int): WebAppParametersBuilder {
            this.type = type
            return this
        }

        fun setContext(context: Context): WebAppParametersBuilder {
            this.context = context
            return this
        }

        fun setLifecycleOwner(owner: LifecycleOwner): WebAppParametersBuilder {
            this.lifecycleOwner = owner
            return this
        }

        fun setBridgeProvider(bridgeProvider: BridgeProvider?): WebAppParametersBuilder {
            this.bridgeProvider = bridgeProvider
            return this
        }

        fun setDAppDto(dAppDto: DAppDto?): WebAppParametersBuilder {
            this.dAppDto = dAppDto
            return this
        }

        fun setMiniAppDto(miniAppDto: MiniAppDto?): WebAppParametersBuilder {
            this.miniAppDto = miniAppDto
            // A null DTO clears only the stored DTO and leaves the identity fields as they were. A
            // non-null DTO overwrites all four, even with nulls, and miniAppName comes from the
            // DTO's identifier.
            if (miniAppDto != null) {
                this.botName = miniAppDto.botName
                this.miniAppId = miniAppDto.id
                this.miniAppName = miniAppDto.identifier
                this.botId = miniAppDto.botId
            }
            return this
        }

        fun setPeer(peer: Peer?): WebAppParametersBuilder {
            this.peer = peer
            return this
        }

        fun setBotId(botId: String?): WebAppParametersBuilder {
            this.botId = botId
            return this
        }

        fun setParams(params: Map<String, String>?): WebAppParametersBuilder {
            this.params = params
            return this
        }

        fun setActionBarBuilder(actionBarBuilder: ((ViewGroup, MiniAppActionBar) -> Unit)?): WebAppParametersBuilder {
            this.actionBarBuilder = actionBarBuilder
            return this
        }

        fun setAutoExpand(autoExpand: Boolean): WebAppParametersBuilder {
            this.autoExpand = autoExpand
            return this
        }

        fun build(): WebAppParameters? {
            // Both the lifecycle owner and the context are mandatory; without either, build yields
            // null instead of throwing.
            val lifecycleOwner = this.lifecycleOwner ?: return null
            val context = this.context ?: return null

            // 仅当标识被显式设为空字符串时拒绝构建
            if (miniAppId?.isEmpty() == true && url?.isEmpty() == true) {
                // For example, miniAppId "", url "", botId "", botName null and miniAppName "x"
                // still builds, because the null botName fails the empty check.
                if ((botName?.isEmpty() == true && botId?.isEmpty() == true) || miniAppName?.isEmpty() == true) {
                    return null
                }
            }

            // Arguments are positional and must follow the constructor's field order exactly.
            return WebAppParameters(
                lifecycleOwner,
                context,
                miniAppId,
                botId,
                botName,
                miniAppName,
                url,
                startParam,
                params,
                peer,
                type,
                useWeChatStyle,
                autoExpand,
                useModalStyle,
                useCustomNavigation,
                isLocal,
                isSystem,
                useCache,
                isDApp,
                miniAppDto,
                dAppDto,
                bridgeProvider,
                onErrorCallback,
                actionBarBuilder
            )
        }

        /**
         * Called after setMiniAppDto, this replaces the bot name copied from the DTO.
         */
        fun setBotName(botName: String?): WebAppParametersBuilder {
            this.botName = botName
            return this
        }

        fun setOnErrorCallback(onErrorCallback: ((Int, String?) -> Unit)?): WebAppParametersBuilder {
            this.onErrorCallback = onErrorCallback
            return this
        }

        /**
         * When true, resolveAppId keys the cache on url instead of the mini app identifiers.
         */
        fun setIsDApp(isDApp: Boolean): WebAppParametersBuilder {
            this.isDApp = isDApp
            return this
        }


        /**
         * A non-blank id takes priority over the synthetic bot/name key in resolveAppId.
         */
        fun setMiniAppId(miniAppId: String?): WebAppParametersBuilder {
            this.miniAppId = miniAppId
            return this
        }

        fun setIsLocal(isLocal: Boolean): WebAppParametersBuilder {
            this.isLocal = isLocal
            return this
        }

        fun setMiniAppName(miniAppName: String?): WebAppParametersBuilder {
            this.miniAppName = miniAppName
            return this
        }

        fun setIsSystem(isSystem: Boolean): WebAppParametersBuilder {
            this.isSystem = isSystem
            return this
        }


        fun setStartParam(startParam: String?): WebAppParametersBuilder {
            this.startParam = startParam
            return this
        }

        /**
         * Passing false makes resolveAppId return null, so the key starts with "null".
         */
        fun setUseCache(useCache: Boolean): WebAppParametersBuilder {
            this.useCache = useCache
            return this
        }

        /**
         * For DApps this value is also the cache identity.
         */
        fun setUrl(url: String?): WebAppParametersBuilder {
            this.url = url
            return this
        }

        fun setUseCustomNavigation(useCustomNavigation: Boolean): WebAppParametersBuilder {
            this.useCustomNavigation = useCustomNavigation
            return this
        }

        fun setUseModalStyle(useModalStyle: Boolean): WebAppParametersBuilder {
            this.useModalStyle = useModalStyle
            return this
        }

        fun setUseWeChatStyle(useWeChatStyle: Boolean): WebAppParametersBuilder {
            this.useWeChatStyle = useWeChatStyle
            return this
        }

    }

}
