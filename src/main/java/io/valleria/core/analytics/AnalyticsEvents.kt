package io.valleria.core.analytics

/** An event sent to analytics, with its properties. */
interface AnalyticsEvent {
    val name: String
    val properties: Map<String, Any?>? get() = toProperties()

    /** The properties under the name that the Java events (app.analytics2) give them. */
    fun toProperties(): Map<String, Any?>? = null
}

/** A screen the user saw, sent to analytics. */
interface ScreenEvent {
    val name: String
    val properties: Map<String, Any?>?
}

/** Reports handled errors to the error tracking service. */
interface ErrorTracker {
    fun trackError(throwable: Throwable)
}

/**
 * The app's own analytics events: each has the name analytics records and the token Adjust counts
 * it under.
 */
enum class ValleRiaAnalyticsEvent(val eventName: String, val eventToken: String) {
    ME_WALLET_CLICK("me_wallet_click", "me_wallet_click"),
    SPACE_DETAIL_CA_CLICK("space_detail_ca_click", "space_detail_ca_click"),
    SPACE_DETAIL_CA_COPY_CLICK("space_detail_ca_copy_click", "space_detail_ca_copy_click"),
    SPACE_DETAIL_CA_QUICKTRADE_CLICK("space_detail_ca_quicktrade_click", "space_detail_ca_quicktrade_click"),
    SPACE_DETAIL_INVITE_CLICK("space_detail_invite_click", "space_detail_invite_click"),
    SPACE_DETAIL_LEAVE_CLICK("space_detail_leave_click", "space_detail_leave_click"),
    TIMELINE_APP_CLICK("timeline_app_click", "timeline_app_click"),
}
