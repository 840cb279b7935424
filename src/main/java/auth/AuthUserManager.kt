package auth

import Pa.d_2
import Vj.AuthManager2
import Vj.AuthState
import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import ed.h_2
import ed.p_2
import kotlin.math.max

/**
 * 用户管理器：用于管理用户 TOKEN 等登录信息
 **/
class AuthUserManager : AuthManager2 {

    private var idToken: String? = null

    private var initialized: Boolean = false


    /**
     * 1.如果Google Play 服务过期或未安装在设备上，则提示用户安装该APK文件Google Play
     */
    override fun checkPlayServices(context: Context): Boolean {
        // Returns true only for SUCCESS. For a resolvable status, context is cast to Activity to
        // show the dialog with request code 0.
        val googleService = d_2.o()
        val status = googleService.g(context)
        return if (status != ConnectionResult.SUCCESS) {
            if (googleService.j(status)) {
                googleService.l(context as Activity, status, 0)?.show()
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
        return h_2.a(Wc.c_2.a).c()?.g3()
    }


    override fun getToken(force: Boolean, callback: (authState: AuthState) -> Unit) {
        // Answers 401 until init has seen a signed-in user.
        if (!initialized) {
            callback.invoke(AuthState(401, "FirebaseApp not initialize!"))
            return
        }
        // 强制刷新 Token
        val forceRefresh = force || isReauthRequired()

        // 直接取缓存 Token
        idToken?.takeIf { it.isNotBlank() && !forceRefresh }?.apply {
            // The cached token is returned only when it is non-blank and no refresh is forced or
            // required by age.
            callback.invoke(AuthState(200, this))
            return
        }

        // With no current user, or no task returned, the callback gets 404.
        h_2.a(Wc.c_2.a).c()?.apply {
            b3(forceRefresh)?.addOnCompleteListener { task ->
                onSignInComplete(task, callback)
            } ?: run {
                callback.invoke(AuthState(404, "Unknown Network Error"))
            }
        } ?: run {
            callback.invoke(AuthState(404, "Unknown Network Error"))
        }
    }


    /**
     * Never forces a refresh. On success the cache is updated; without a user or on failure the
     * callback gets null.
     */
    override fun refreshIdToken(callback: (idToken: String?) -> Unit) {
        h_2.a(Wc.c_2.a).c()?.apply {
            b3(false)?.addOnCompleteListener { task ->
                onIdTokenComplete(task, callback)
            } ?: run {
                callback.invoke(null)
            }
        } ?: run {
            callback.invoke(null)
        }
    }

    fun isSignedIn(): Boolean = h_2.a(Wc.c_2.a).c() != null

    override fun init() {
        // initialized becomes true only when a user is signed in. Otherwise it stays false and a
        // later call checks again.
        if (initialized) return
        runCatching {
            if (!isSignedIn()) return@runCatching
            initialized = true
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun signOut() {
        h_2.a(Wc.c_2.a).l()
    }

    private fun onSignInComplete(
        task: Task<p_2>,
        callback: (authState: AuthState) -> Unit
    ) {
        // On failure the cached idToken is returned with 200 when reauth is not required. That
        // token may be null.
        if (task.isSuccessful) {
            val token = task.result.c()
            idToken = token
            Log.d(TAG, "signInWithCredential:idToken received")
            callback.invoke(AuthState(200, token))
        } else {
            if (isReauthRequired()) {
                callback.invoke(AuthState(400, "${task.exception}"))
            } else {
                callback.invoke(AuthState(200, idToken))
            }
        }
    }

    private fun onIdTokenComplete(task: Task<p_2>, callback: (idToken: String?) -> Unit) {
        if (task.isSuccessful) {
            val token = task.result.c()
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
        // Missing metadata counts as expired. Example: created 1,000 and updated 5,000 gives
        // lastLoginAt 5,000, so reauth is required once the clock passes 3,605,000.
        val user = FirebaseAuth.getInstance().c()
        val createdAt = user?.c3()?.creationTimestamp
        val updatedAt = user?.c3()?.Z()
        return when {
            createdAt != null && updatedAt != null -> {
                val lastLoginAt = max(createdAt, updatedAt)
                // One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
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
