/*
 * Signs a user in to Firebase Auth with a Google account and publishes the outcome through a
 * LiveData of AuthState. registerActivity must be called first, while the activity can still
 * register for results, because signOut2 only launches the sign-in intent through the launcher it
 * stores. signOut2 resets the state, rebuilds the Google sign-in client, signs that client out and
 * then opens the sign-in intent. The returned account's ID token is exchanged for a Firebase
 * credential, and after a successful Firebase sign-in a forced ID token is posted as a success
 * state; failures post an error state.
 */
package auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.auth
import timber.log.Timber

/**
 * 通过 Google 账号登录 Firebase
 */
class GoogleAuthImpl : AuthProvider {

    private val stateLiveData: MutableLiveData<AuthState> by lazy { MutableLiveData() }
    private val auth: FirebaseAuth by lazy { Firebase.auth }
    /**
     * Null until registerActivity runs; launchSignIn skips the launch while it is null.
     */
    private var startForResult: ActivityResultLauncher<Intent>? = null

    /**
     * Replaced on every buildSignInClient call; getSignInIntent2 sets it just before reading it
     * with !!.
     */
    private var signInClient: GoogleSignInClient? = null

    /**
     * Requests the email and an ID token; that ID token is what handleSignInResult later turns
     * into a Firebase credential.
     */
    fun buildSignInClient(context: Context) {
        //3.创建并配置 GoogleSignInOptions 实例，其中包含用于对用户进行身份验证的必需配置：
        val googleApi = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_WEB_CLIENT_ID")
            .build()
        signInClient = GoogleSignIn.getClient(context, googleApi)
    }

    init {
        // 构建一次性登录请求，结果未被使用
        BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId("YOUR_WEB_CLIENT_ID")
                    .setFilterByAuthorizedAccounts(true)
                    .build()
            )
            .build()
    }

    //1.自己去登出
    override fun signOut2(context: Context) {
        // Set synchronously, so this must be called on the main thread.
        stateLiveData.value = AuthState(0, null)
        //2.自己去登录
        getSignInIntent2(context = context).let { intent ->
            signInClient?.signOut()?.addOnCompleteListener {
                launchSignIn(intent,it)
            }
        }
    }

    override fun getState(): LiveData<AuthState> {
        stateLiveData.value = AuthState(0, null)
        return stateLiveData
    }

    private fun launchSignIn(intent: Intent,task: Task<Void?>) {
        //3.弹窗登录
        startForResult?.launch(intent)
    }

    /**
     * Rebuilds the client before reading its intent, which is what keeps the !! below from
     * throwing.
     */
    fun getSignInIntent2(context: Context): Intent {
        //2.获取登录的 Intent
        buildSignInClient(context = context)
        return signInClient!!.signInIntent
    }

    override fun getProfile(): Map<*, *>? {
        return null
    }

    override fun registerActivity(activity: ComponentActivity) {
        // Any result code other than RESULT_OK, such as a cancelled sign-in, posts an error; a
        // RESULT_OK result without a data intent posts nothing.
        startForResult = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Google 登录成功，使用返回的账号向 Firebase 认证
                activityResult.data?.let {
                    //授权请求的结果是 Intent 中保存的登入参数
                    handleSignInResult(901,it)
                }
            } else {
                // Google Sign In failed, update UI appropriately
                postError(null)
            }
        }
    }

    fun handleSignInResult(requestCode: Int, data: Intent) {
        // Any other request code is ignored; the launcher callback always passes 901.
        if (requestCode == 901) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            /********************** 3.针对 Firebase 对用户进行身份验证 **********************/
            try {
                // getResult throws ApiException when the Google sign-in itself failed, and the
                // catch below turns that into an error state.
                task.getResult(ApiException::class.java).also { account ->
                    //获取返回数据里的IdToken
                    Timber.tag(TAG).d("id: received")
                    // The second argument is the access token, which Firebase does not need when
                    // an ID token is given.
                    val firebaseCredential = GoogleAuthProvider.getCredential(account.idToken, null)
                    auth.signInWithCredential(firebaseCredential)
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                Timber.tag(TAG).d("signInWithCredential:success")
                                // 强制刷新令牌
                                auth.currentUser?.getIdToken(true)
                                    ?.addOnCompleteListener {
                                        if (it.isSuccessful) {
                                            /********************** 5.获取 ID 令牌 **********************/
                                            val idToken = it.result.token
                                            Timber.tag(TAG).d("signInWithCredential:idToken received")
                                            stateLiveData.postValue(AuthState.success(token = idToken))
                                        } else {
                                            postError(it.exception?.message)
                                        }
                                    }
                            } else {
                                Timber.tag(TAG).w(task.exception, "signInWithCredential:failure")
                                postError(task.exception?.message)
                            }
                        }
                }
            } catch (e: Throwable) {
                // Only catches what getResult and the listener setup throw synchronously; the
                // listener callbacks run later, outside this try.
                Timber.tag(TAG).d("task：${e.localizedMessage}")
                postError(e.message)
            }

        }
    }

    /**
     * postValue lets this be called from task callbacks on any thread.
     */
    private fun postError(message: String?) {
        stateLiveData.postValue(AuthState.error(message = message))
    }

    companion object {
        private const val TAG: String = "GoogleAuthImpl"
    }
}
