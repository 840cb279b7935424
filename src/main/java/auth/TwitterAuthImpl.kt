package auth

import Oh.f_2
import Vj.AuthState
import Vj.TwitterAuthProvider
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.F_2
import androidx.lifecycle.J_2
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.l_2
import com.twitter.sdk.android.core.r_2
import com.twitter.sdk.android.core.x_2
import ed.g_2
import ed.h_2
import ed.i_2
import ed.p_2
import ed.z_2
import java.util.Locale
import timber.log.Timber

class TwitterAuthImpl : TwitterAuthProvider {

    /**
     * Null until a Firebase sign-in succeeds, and afterwards it holds the last signed-in user's
     * profile.
     */
    override fun getProfile(): Map<*, *>? = profile

    private var profile: Map<*, *>? = null

    private val stateLiveData: J_2<AuthState> by lazy { J_2() }

    /**
     * Requests the email scope and the device language as the lang parameter. Because the value is
     * lazy, the language is read only once.
     */
    private val auth: FirebaseAuth by lazy {
        h_2.a(Wc.c_2.a)
    }

    // twitter.com 的 OAuth 提供方构建器（语言参数与 email 权限）
    private val twitterClient by lazy {
        z_2.b("twitter.com").apply {
            a("lang", Locale.getDefault().language)
            c(listOf("email"))
        }
    }

    // Twitter 登录客户端
    val authClient: f_2 by lazy { f_2() }

    /**
     * Must receive the hosting activity's results so authClient can complete the login that
     * startTwitterLogin began.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //3.Twitter SDK完成登录过程
        authClient.e(requestCode,resultCode,data)
    }

    override fun getState(): F_2<AuthState> {
        // Resets to code 0 on every call, so earlier results are not delivered to new observers.
        resetState()
        return stateLiveData
    }

    override fun login(activity: Activity) {
        startTwitterLogin(activity = activity)
    }

    fun startTwitterLogin(activity: Activity) {
        // Resets first, so observers stay at code 0 until one of the callbacks posts a result.
        resetState()
        authClient.a(
            //context
            activity,
            //callback
            object : com.twitter.sdk.android.core.c_2<x_2>() {
                override fun c(exception: TwitterException) {
                    Timber.e("登录失败: ${exception.message}")
                    postError(message = exception.message)
                }

                override fun d(result: l_2<x_2>) {
                    // Both casts throw ClassCastException if the session holds other types. Fields
                    // b and c are passed to the credential in this order.
                    val session = result.a as x_2
                    val credential = ed.J_2.a(
                        (session.a() as r_2).b,
                        (session.a() as r_2).c
                    )
                    signInWithCredential(credential = credential)
                }
            },
        )
    }

    fun resetState() {
        stateLiveData.r(AuthState(0, null))
    }

    fun signInWithCredential(credential: g_2) {
        auth.j(credential)
            .addOnCompleteListener { task ->
                onFirebaseSignIn(task = task)
            }
    }

    /**
     * On success the profile is stored, which may be null, and a token refresh is forced. With no
     * current user an error with a null message is posted.
     */
    private fun onFirebaseSignIn(task: Task<i_2>) {
        if (task.isSuccessful) {
            // 从AuthResult获取附加用户信息
            val authResult = task.result
            val user = authResult.B2()

            // 存储用户信息到类的变量
            profile = user?.profile

            // 获取并使用刷新后的令牌
            auth.c()
                ?.b3(true)
                ?.addOnCompleteListener {
                    onProfileTokenComplete(it)
                } ?: run { postError(null) }
        } else {
            postError(task.exception?.message)
        }
    }

    private fun onProfileTokenComplete(it: Task<p_2>) {
        if (it.isSuccessful) {
            // The success state carries only the token; the profile is read through getProfile.
            stateLiveData.p(AuthState.success(token = it.result.c()))
        } else {
            postError(it.exception?.message)
        }
    }

    private fun postError(message: String?) {
        stateLiveData.p(AuthState.error(message = message))
    }

}
