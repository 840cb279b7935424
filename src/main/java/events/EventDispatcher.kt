package events

import config.AppInfo
import io.valleria.common.network.UserAgentProvider
import useragent.UserAgentHolder

/** Builds the user agent once, naming the application flavor of the SDK configuration. */
internal class EventDispatcher(
        private val appInfo: AppInfo,
        private val userAgentProvider: UserAgentProvider
) : UserAgentHolder {
    private val userAgent: String by lazy { userAgentProvider.buildUserAgent(appInfo.applicationFlavor) }

    override fun userAgent(): String = userAgent
}
