package useragent

/** The user agent the SDK's requests go out with. */
interface UserAgentHolder {
    fun userAgent(): String
}
