package io.valleria.app.core.discover

import io.valleria.app.features.home.expo.DiscoverRouterActivity
import android.content.Context
import com.facebook.react.ReactFragment
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.ReactApplication
import io.valleria.chat.api.Matrix
import io.valleria.core.base.BaseApplication
import io.valleria.core.settings.VectorLocale
import io.valleria.services.extensions.getUser
import kotlinx.coroutines.launch

/**
 * What the React Native discover screens ask of the native app: the signed-in user, the app's
 * settings, and the native navigation around them.
 */
class DiscoverBridge(private val context: Context, private val vectorLocale: VectorLocale) {
    lateinit var matrix: Matrix

    /** Whether the native back navigation is on; the React screens switch it while they show tabs. */
    var isBackEnabled = true
        private set(value) {
            field = value
            UiThreadUtil.runOnUiThread { tabBarListener?.invoke(value) }
        }

    /** Hears the React screens hide (false) or show (true) the home's tab bar, as they take or give back the back navigation. */
    var tabBarListener: ((Boolean) -> Unit)? = null

    /** Whether the React side reported that it can go back by itself. */
    var isInitialized = false
        private set

    /** The badge count the React side reported last. */
    var badgeCount: String? = null
        private set

    /** The user the React side asked to message directly, kept until the native side opens the room. */
    var pendingShareUserId: String? = null
        private set

    /** The discover tab's React screen (the "main" app, as the router opens it), kept across the tab's views. */
    val reactFragment: ReactFragment by lazy { ReactFragment.Builder().setComponentName("main").build() }

    fun getUserId(promise: Promise) = promise.resolve(matrix.lastAuthenticatedSession()?.myUserId)

    fun getUserInfo(promise: Promise) {
        val session = matrix.lastAuthenticatedSession() ?: return promise.resolve(null)
        // The user's info as the app's UserInfoChanged event tells it to JavaScript.
        val user = session.getUser(session.myUserId)
        promise.resolve(Arguments.createMap().apply {
            putString("userId", session.myUserId)
            putString("displayName", user?.displayName)
            putString("avatarUrl", (context as? BaseApplication)?.imageUrlBuilder()?.buildUrl(user?.avatarUrl))
        })
    }

    /** The token that the homeserver gives the signed-in user for the open platform (its "exchange-jwt" grant). */
    fun getLoginJwtToken(promise: Promise) {
        val session = matrix.lastAuthenticatedSession() ?: return promise.reject(NO_SESSION, "No user is signed in")
        session.coroutineScope.launch {
            try {
                promise.resolve(session.userService().requestTokenToOpenPlatform())
            } catch (e: Exception) {
                promise.reject(e)
            }
        }
    }

    fun getAppSettings(promise: Promise) =
        promise.resolve(Arguments.createMap().apply { putString("language", vectorLocale.applicationLocale.toLanguageTag()) })

    /** Closes the router page that the React app shows (a deep link's); the discover tab is no router and stays. */
    fun finishRouter() {
        UiThreadUtil.runOnUiThread {
            ((context as? ReactApplication)?.reactHost?.currentReactContext?.currentActivity as? DiscoverRouterActivity)?.finish()
        }
    }

    /** Opens the profile of [did] through its link, which the discover screens handle. */
    fun openProfile(context: Context, did: String) = context.startActivity(DiscoverRouterActivity.openProfile(context, did))

    fun openShareLink(uid: String) {
        pendingShareUserId = uid
    }

    fun disableBack() {
        isBackEnabled = false
    }

    fun enableBack() {
        isBackEnabled = true
    }

    fun postUrl(count: String?) {
        badgeCount = count
    }

    fun setInitialized(canGoBack: Boolean) {
        isInitialized = canGoBack
    }

    /** Forgets the navigation state the React screens reported, once the router screen closes. */
    fun resetNavigation() {
        isInitialized = false
        isBackEnabled = true
    }

    private companion object {
        const val NO_SESSION = "NO_SESSION"
    }
}
