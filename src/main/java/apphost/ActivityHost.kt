package apphost

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * What the application, as the host of the app's screens and of the wallet and web pages, tells
 * them: where to start screens from, the user, the locale and whether to log for debugging.
 */
interface ActivityHost {
    /** The screen in front, or the application while none is; screens are started from it. */
    val context: Context

    /** The signed-in user's id; null while nobody is signed in. */
    fun currentUserId(): String?

    fun localeInfo(): LocaleInfo?

    fun isDebugLogEnabled(): Boolean

    /** Whether the app already runs a signed-in session when [activity] starts. */
    fun isWarm(activity: Activity): Boolean

    /** The app's screen in front of which [activity] started, to start screens from; null when none is open. */
    fun resolveActivity(activity: Activity): Activity?

    /** Whether the discover router screen is open. */
    fun setRouterActive(active: Boolean)

    /** Hands a screen's result on to the React Native screens. */
    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)

    /** Sends a deep link to the React Native screens. */
    fun openDeepLink(url: String)

    /** The language the app shows, as a BCP 47 tag such as "en-US". */
    fun interface LocaleInfo {
        fun languageTag(): String
    }
}

object ActivityHosts {
    /** The host of [context]'s application; null when the application is none. */
    fun find(context: Context): ActivityHost? = context.applicationContext as? ActivityHost
}
