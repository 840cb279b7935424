/*
 * Handles WebView file-chooser requests with activity-result launchers that belong to the
 * ComponentActivity that resumed most recently. After registerLifecycle is given the Application,
 * each ComponentActivity gets a permission launcher and a file launcher when it is created. Both
 * are stored in maps under a key built from the package, the class name and the identity hash, and
 * they are removed when that activity is destroyed. onShowFileChooser stores the WebView callback
 * in shared state and launches the chooser intent. The file launcher's result handler then answers
 * that callback and clears it, so only one callback waits at a time.
 */
package app.display

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import io.miniapp.core.openplatform.miniapp.utils.WebViewPermissionUtils
import java.lang.ref.WeakReference

/**
 * 文件选择帮助类
 */
internal object FileChooserHelper {

    /**
     * The activity is held weakly so the singleton does not keep a finished activity alive. It is
     * set on resume and can read as null once the activity has been collected.
     */
    private var currentActivityRef: WeakReference<ComponentActivity?>? = null

    private val currentActivity: ComponentActivity?
        get() = currentActivityRef?.get()

    // 记录回调对象，用于文件选择回调
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    // 以包名、类名和实例标识作为 Activity 的键
    private fun buildActivityKey(activity: Activity) =
        "${activity.packageName}#${activity.localClassName}#${System.identityHashCode(activity)}"

    // 创建一个 ActivityResultLauncher  用于权限请求
    private val permissionLaunchers = ArrayMap<String, ActivityResultLauncher<Array<String>>>()

    // 创建一个 ActivityResultLauncher  用于文件选择
    private val fileLaunchers = ArrayMap<String, ActivityResultLauncher<Intent>>()

    /**
     * This lookup is null if no ComponentActivity has resumed yet, or if the entry for the resumed
     * activity was removed when it was destroyed.
     */
    val permissionLauncher get() = currentActivity?.let { permissionLaunchers[buildActivityKey(it)] }

    private val fileLauncher get() = currentActivity?.let { fileLaunchers[buildActivityKey(it)] }

    /**
     * Only an Application registers the listener; any other Context is ignored. Activities created
     * before this call get no launchers.
     */
    fun registerLifecycle(context: Context) {
        if (context is Application) {
            context.registerActivityLifecycleCallbacks(ActivityLifecycleListener())
        }
    }

    private class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            //初始化 WebView 权限申请
            if (activity is ComponentActivity) {
                // Registration happens in onActivityCreated because registerForActivityResult has
                // to be called before the activity starts. The identity hash in the key keeps two
                // instances of the same class apart.
                permissionLaunchers[buildActivityKey(activity)] =
                    activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                        WebViewPermissionUtils.onPermissionsResult(permissions)
                    }
                //初始化 WebView 文件选择
                fileLaunchers[buildActivityKey(activity)] =
                    activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

                        if (result.resultCode == Activity.RESULT_OK) {
                            //文件选择成功 恢复数据源
                            // Several files arrive in clipData, a single one in dataString. With
                            // neither, the callback is answered with null.
                            val clipData = result.data?.clipData
                            // For example, picking three images gives an array of three URIs from
                            // clipData. A single pick with no clipData gives a one-element array
                            // parsed from dataString.
                            val resultData = if (clipData != null) {
                                Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                            } else {
                                result.data?.dataString?.let { arrayOf(Uri.parse(it)) }
                            }
                            filePathCallback?.onReceiveValue(resultData)
                        } else {
                            //文件选择失败
                            filePathCallback?.onReceiveValue(null)
                        }
                        // 清空回调对象
                        filePathCallback = null
                    }
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        /**
         * A recreated activity has a new identity hash, so it registers fresh launchers instead of
         * finding the ones tied to the destroyed instance.
         */
        override fun onActivityDestroyed(activity: Activity) {
            permissionLaunchers.remove(buildActivityKey(activity))
            fileLaunchers.remove(buildActivityKey(activity))
        }

        override fun onActivityStarted(activity: Activity) {
        }

        /**
         * The chooser and permission launchers are taken from whichever ComponentActivity resumed
         * last.
         */
        override fun onActivityResumed(activity: Activity) {
            if (activity is ComponentActivity) {
                currentActivityRef = WeakReference(activity)
            }
        }
    }

    /**
     * This takes the arguments of WebChromeClient.onShowFileChooser. The chosen URIs reach the
     * callback later, through the file launcher's result handler.
     */
    fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // 结束上次尚未完成的回调
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        // 打开文件选择器
        fileLauncher?.let {
            val intent = fileChooserParams.createIntent()
            it.launch(intent)
        } ?: run {
            // The field is cleared before answering so that a later result cannot answer this
            // callback a second time.
            this.filePathCallback = null
            filePathCallback.onReceiveValue(null)
        }
        // Returning true tells WebView this callback will be answered. Without a launcher it is
        // answered with null at once.
        return true
    }
}
