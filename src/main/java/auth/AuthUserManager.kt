/*
 * Keeps the Firebase ID token of the signed-in user in memory and hands it to callers through
 * callbacks, fetching a new one from Firebase Auth when the cache is empty or considered stale.
 * init has to run after a user is signed in: it sets the initialized flag only when Firebase
 * reports a current user, and getToken answers with code 401 until then. getToken and
 * refreshIdToken both go through the current user's getIdToken and store a successful result in
 * idToken, while isReauthRequired decides from the user's sign-in metadata whether the cached
 * token may be reused. checkPlayServices separately checks that Google Play services can run on
 * the device.
 */
package auth

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.auth
import kotlin.math.max

/**
 * 用户管理器：用于管理用户 TOKEN 等登录信息
 **/
class AuthUserManager : AuthManager2 {

    /**
     * Written only by onSignInComplete and onIdTokenComplete; signOut leaves it in place, but
     * getIdToken hands it out only while Firebase has a current user.
     */
    private var idToken: String? = null

    /**
     * Becomes true only once init sees a signed-in user and is never set back to false.
     */
    private var initialized: Boolean = false


    /**
     * 1.如果Google Play 服务过期或未安装在设备上，则提示用户安装该APK文件Google Play
     */
    override fun checkPlayServices(context: Context): Boolean {
        val googleService = GoogleApiAvailability.getInstance()
        val status = googleService.isGooglePlayServicesAvailable(context)
        return if (status != ConnectionResult.SUCCESS) {
            if (googleService.isUserResolvableError(status)) {
                // The context must be an Activity here or the cast throws; the method returns
                // false even after showing the dialog, so callers must check again later.
                googleService.getErrorDialog(context as Activity, status, 0)?.show()
            } else {
                Log.e("GoogleService", "This device is not supported.")
            }
            false
        } else {
            Log.i("GoogleService", "Google Play Services is available.")
            true
        }
    }


    override fun getIdToken(): String? {
        // let discards the user and yields the cache, so the result is null whenever nobody is
        // signed in, even if a token is still cached.
        return Firebase.auth.currentUser?.let { idToken }
    }


    override fun getToken(force: Boolean, callback: (authState: AuthState) -> Unit) {
        if (!initialized) {
            callback.invoke(AuthState(401, "FirebaseApp not initialize!"))
            return
        }
        // 强制刷新 Token
        val forceRefresh = force || isReauthRequired()

        // 直接取缓存 Token
        idToken?.takeIf { it.isNotBlank() && !forceRefresh }?.apply {
            // Reached only for a non-blank cached token when neither force nor isReauthRequired
            // asks for a refresh; because apply is inline, return leaves getToken itself.
            callback.invoke(AuthState(AuthState.SUCCESS, this))
            return
        }

        // A missing user and a null token task both report code 404 with the same message.
        Firebase.auth.currentUser?.apply {
            getIdToken(forceRefresh)?.addOnCompleteListener { task ->
                onSignInComplete(task, callback)
            } ?: run {
                callback.invoke(AuthState(404, "Unknown Network Error"))
            }
        } ?: run {
            callback.invoke(AuthState(404, "Unknown Network Error"))
        }
    }


    override fun refreshIdToken(callback: (idToken: String?) -> Unit) {
        Firebase.auth.currentUser?.apply {
            getIdToken(false)?.addOnCompleteListener { task ->
                onIdTokenComplete(task, callback)
            } ?: run {
                callback.invoke(null)
            }
        } ?: run {
            callback.invoke(null)
        }
    }

    fun isSignedIn(): Boolean = Firebase.auth.currentUser != null

    override fun init() {
        if (initialized) return
        runCatching {
            // Returning early leaves initialized false, so init can simply be called again once a
            // user has signed in.
            if (!isSignedIn()) return@runCatching
            initialized = true
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun signOut() {
        Firebase.auth.signOut()
    }

    private fun onSignInComplete(
        task: Task<GetTokenResult>,
        callback: (authState: AuthState) -> Unit
    ) {
        if (task.isSuccessful) {
            val token = task.result.token
            idToken = token
            Log.d(TAG, "signInWithCredential:idToken received")
            callback.invoke(AuthState(AuthState.SUCCESS, token))
        } else {
            // A failed fetch is still reported as success with the previously cached token while
            // the one-hour window is open; that token may be null if none was ever cached.
            if (isReauthRequired()) {
                callback.invoke(AuthState(AuthState.ERROR, "${task.exception}"))
            } else {
                callback.invoke(AuthState(AuthState.SUCCESS, idToken))
            }
        }
    }

    /**
     * Stores and returns the new token on success; on failure the callback gets null and the old
     * cache is kept.
     */
    private fun onIdTokenComplete(task: Task<GetTokenResult>, callback: (idToken: String?) -> Unit) {
        if (task.isSuccessful) {
            val token = task.result.token
            idToken = token
            callback.invoke(token)
        } else {
            callback.invoke(null)
        }
    }

    /**
     * 过期
     */
    fun isReauthRequired(): Boolean {
        val user = FirebaseAuth.getInstance().currentUser
        val createdAt = user?.metadata?.creationTimestamp
        val updatedAt = user?.metadata?.lastSignInTimestamp
        return when {
            createdAt != null && updatedAt != null -> {
                // Uses the later of creation and last sign-in time, e.g. a last sign-in at 0 ms
                // makes this true only once the current time exceeds 3,600,000 ms.
                val lastLoginAt = max(createdAt, updatedAt)
                // One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
                val expirationWindow = 60L * 60L * 1000L
                System.currentTimeMillis() > (lastLoginAt + expirationWindow)
            }

            else -> {
                /**
                 * 没有元数据（用户不存在或未提供元数据），需要重新身份验证
                 */
                true
            }
        }
    }

    companion object {

        private const val TAG = "AuthUserManager"
    }

}
