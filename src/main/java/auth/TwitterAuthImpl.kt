/*
 * Signs a user in to Firebase Auth with a Twitter account obtained through the Twitter SDK and
 * publishes the outcome through a LiveData of AuthState. login opens the SDK's authorization flow,
 * and onActivityResult forwards the activity result to the same SDK client so it can finish and
 * invoke its callback. A successful session's token and secret become a Firebase credential; the
 * Firebase sign-in stores the provider's profile map, then a forced ID token is posted as success.
 * Each failure on the way posts an error state instead.
 */
package auth

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.auth
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import java.util.Locale
import timber.log.Timber

class TwitterAuthImpl : TwitterAuthProvider {

    override fun getProfile(): Map<*, *>? = profile

    /**
     * Null until a Firebase sign-in succeeds, and set to null again when the result carries no
     * additional user info.
     */
    private var profile: Map<*, *>? = null

    private val stateLiveData: MutableLiveData<AuthState> by lazy { MutableLiveData() }

    private val auth: FirebaseAuth by lazy {
        Firebase.auth
    }

    // twitter.com 的 OAuth 提供方构建器（语言参数与 email 权限）
    private val twitterClient by lazy {
        OAuthProvider.newBuilder("twitter.com").apply {
            addCustomParameter("lang", Locale.getDefault().language)
            setScopes(listOf("email"))
        }
    }

    // Twitter 登录客户端
    val authClient: TwitterAuthClient by lazy { TwitterAuthClient() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //3.Twitter SDK完成登录过程
        authClient.onActivityResult(requestCode,resultCode,data)
    }

    /**
     * Resets to code 0 on every call, so observers do not receive a previous result.
     */
    override fun getState(): LiveData<AuthState> {
        resetState()
        return stateLiveData
    }

    override fun login(activity: Activity) {
        startTwitterLogin(activity = activity)
    }

    fun startTwitterLogin(activity: Activity) {
        // resetState uses setValue, so login must be called on the main thread.
        resetState()
        authClient.authorize(
            //context
            activity,
            //callback
            object : Callback<TwitterSession>() {
                override fun failure(exception: TwitterException) {
                    Timber.e("登录失败: ${exception.message}")
                    postError(message = exception.message)
                }

                override fun success(result: Result<TwitterSession>) {
                    val session = result.data as TwitterSession
                    // The session's OAuth token and secret are the two parts the Firebase Twitter
                    // credential is built from.
                    val credential = com.google.firebase.auth.TwitterAuthProvider.getCredential(
                        (session.authToken as TwitterAuthToken).token,
                        (session.authToken as TwitterAuthToken).secret
                    )
                    signInWithCredential(credential = credential)
                }
            },
        )
    }

    fun resetState() {
        stateLiveData.value = AuthState(0, null)
    }

    fun signInWithCredential(credential: AuthCredential) {
        auth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                onFirebaseSignIn(task = task)
            }
    }

    /**
     * The profile is stored before the token fetch, so it stays set even if the token step then
     * fails; with no current user after success, an error with a null message is posted.
     */
    private fun onFirebaseSignIn(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            // 从AuthResult获取附加用户信息
            val authResult = task.result
            val user = authResult.additionalUserInfo

            // 存储用户信息到类的变量
            profile = user?.profile

            // 获取并使用刷新后的令牌
            auth.currentUser
                ?.getIdToken(true)
                ?.addOnCompleteListener {
                    onProfileTokenComplete(it)
                } ?: run { postError(null) }
        } else {
            postError(task.exception?.message)
        }
    }

    private fun onProfileTokenComplete(it: Task<GetTokenResult>) {
        // Forced refresh in the caller means the posted token was issued after this sign-in.
        if (it.isSuccessful) {
            stateLiveData.postValue(AuthState.success(token = it.result.token))
        } else {
            postError(it.exception?.message)
        }
    }

    /**
     * postValue lets SDK and task callbacks report from any thread.
     */
    private fun postError(message: String?) {
        stateLiveData.postValue(AuthState.error(message = message))
    }

}
