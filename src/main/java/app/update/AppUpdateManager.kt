/*
 * Wraps the Play Core in-app update client so that an activity can check for an update and run it.
 * checkForUpdate throttles calls, copies the config into fields and fetches AppUpdateInfo
 * asynchronously; the companion handlers report the result and may call startUpdate. startUpdate
 * chooses IMMEDIATE or FLEXIBLE, registers one install-state listener and launches the flow
 * through an ActivityResultLauncher, which initialize or registerActivityLauncher must set up
 * first. Install states report progress, finish a download with completeUpdate and unregister on
 * terminal states, which also clears updateInProgress. reset clears the listener, flags and
 * throttle timestamp.
 */
package app.update

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import timber.log.Timber

/**
 * 应用自更新管理器
 *
 * 基于 Play In-App Update，支持灵活更新和立即更新模式
 */
class AppUpdateManager(private val context: Context) {

    /**
     * Each handler takes the manager explicitly and, being nested in the class, can read and write
     * its private fields such as forceUpdate and updateListener.
     */
    companion object {

        private const val LOG_TAG = "AdvancedAppUpdateManager"

        /**
         * 1000 * 60 * 60 = 3,600,000 ms, compared against the time elapsed since lastCheckTime.
         */
        private const val UPDATE_INTERVAL_CHECK = 1000 * 60 * 60 // 1小时

        /**
         * 处理更新信息
         *
         * @param listener 更新监听器
         * @param manager AppUpdateManager 实例
         * @param updateInfo 应用更新信息
         */
        private fun handleUpdateInfo(
            listener: UpdateListener?, manager: AppUpdateManager, updateInfo: AppUpdateInfo
        ): Unit {
            when (updateInfo.updateAvailability()) {
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    // 更新可用
                    Timber.tag("AdvancedAppUpdateManager").d("发现可用更新，优先级" + updateInfo.updatePriority())

                    // The listener is told before forceUpdate and auto-start are applied, so
                    // inside onUpdateAvailable isForceUpdate still reflects only the config.
                    listener?.onUpdateAvailable(updateInfo)

                    // 检查是否要强制更新
                    if (updateInfo.updatePriority() >= 4) {
                        // Priority 4 or 5 turns on forced mode, so a later startUpdate picks
                        // IMMEDIATE. For example, priority 5 with updateType "normal" still
                        // launches IMMEDIATE. Only reset or the next applied config turns the flag
                        // off again.
                        manager.forceUpdate = true
                    }

                    // 自动开始更新
                    if (manager.autoStartUpdate) {
                        // Called without an activity, so it only launches if a launcher was
                        // already registered.
                        manager.startUpdate(updateInfo)
                    }
                }

                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    Timber.tag("AdvancedAppUpdateManager").d("开发者触发的更新正在进行中")

                    // Reports a flow already running, but registers no install listener and does
                    // not set updateInProgress.
                    listener?.onUpdateStarted()
                }

                else -> {
                    Timber.tag("AdvancedAppUpdateManager").d("没有可用更新")
                }
            }

            return Unit
        }

        /**
         * 当检查更新失败时通知监听器
         *
         * @param listener 更新监听器，可以为null
         * @param exception 检查更新失败时抛出的异常
         */
        private fun notifyCheckFailed(listener: UpdateListener?, exception: Exception) {
            Timber.tag("AdvancedAppUpdateManager").e("检查更新失败")

            // -1 is the code used wherever no result code exists; the exception itself is not
            // passed on.
            listener?.onUpdateFailed(-1)
        }

        /**
         * 在检查更新被取消时通知监听器
         *
         * @param listener 监听更新事件的监听器
         */
        private fun notifyCheckCanceled(listener: UpdateListener?) {
            Timber.tag("AdvancedAppUpdateManager").e("更新取消")

            listener?.onUpdateCancelled()
        }

        /**
         * 处理来自更新流程的 ActivityResult
         *
         * @param manager 更新管理器实例，用于处理更新逻辑和通知监听器。
         * @param result 来自更新活动的 Activity 结果，用于判断更新是否成功。
         */
        private fun handleActivityResult(
            manager: AppUpdateManager,
            result: ActivityResult
        ) {
            // RESULT_OK means the update flow was accepted; any other code, such as a cancel, goes
            // to the listener as the error code.
            if (result.resultCode == Activity.RESULT_OK) {
                Timber.tag("AdvancedAppUpdateManager").d("更新启动成功")

                manager.updateListener?.onUpdateStarted()
            } else {
                Timber.tag("AdvancedAppUpdateManager").w("更新启动失败: " + result.resultCode)

                manager.updateListener?.onUpdateFailed(result.resultCode)

                // Clearing the install listener also resets updateInProgress, so startUpdate can
                // run again.
                manager.unregisterInstallListener()
            }
        }

        /**
         * 根据接收到的 InstallState 更新状态并通知相应的监听器。
         *
         * @param manager 更新管理器实例，用于更新状态和通知监听器。
         * @param state 安装状态对象，包含当前更新的状态信息。
         */
        private fun handleInstallState(
            manager: AppUpdateManager,
            state: InstallState
        ) {
            when (state.installStatus()) {
                InstallStatus.PENDING -> {
                    Timber.tag("AdvancedAppUpdateManager").d("更新待处理")
                }
                InstallStatus.DOWNLOADING -> {
                    val bytesDownloaded = state.bytesDownloaded()
                    val totalBytes = state.totalBytesToDownload()
                    // The product is computed in Long before toInt, so large sizes don't overflow.
                    // A zero or unknown total gives 0. Example: 30 of 120 bytes gives 3000 / 120 =
                    // 25.
                    val progress = if (totalBytes > 0) {
                        (bytesDownloaded * 100 / totalBytes).toInt()
                    } else 0

                    Timber.tag("AdvancedAppUpdateManager").d("下载进度: $progress%")

                    manager.updateListener?.onUpdateProgress(progress)
                }
                InstallStatus.DOWNLOADED -> {
                    Timber.tag("AdvancedAppUpdateManager").d("下载完成，准备安装")

                    // Asks Play to install the downloaded update. onUpdateCompleted fires right
                    // after this request, before INSTALLED is reported.
                    manager.appUpdateManager.completeUpdate()

                    manager.updateListener?.onUpdateCompleted()
                }
                InstallStatus.INSTALLING -> {
                    Timber.tag("AdvancedAppUpdateManager").d("正在安装...")
                }
                InstallStatus.INSTALLED -> {
                    Timber.tag("AdvancedAppUpdateManager").d("安装完成")

                    // Terminal state: drop the listener and allow a new startUpdate.
                    manager.unregisterInstallListener()
                }
                InstallStatus.FAILED -> {
                    Timber.tag("AdvancedAppUpdateManager").e("更新失败")

                    manager.updateListener?.onUpdateFailed(-1)

                    manager.unregisterInstallListener()
                }
                InstallStatus.CANCELED -> {
                    Timber.tag("AdvancedAppUpdateManager").w("更新已取消")

                    manager.updateListener?.onUpdateCancelled()

                    // 如果是强制更新，需要重新提示
                    if (manager.forceUpdate) {
                        manager.updateListener?.onForceUpdateRequired()
                    }

                    manager.unregisterInstallListener()
                }
                InstallStatus.REQUIRES_UI_INTENT -> {
                    Timber.tag("AdvancedAppUpdateManager").d("需要UI交互")
                }
                else -> {
                    Timber.tag("AdvancedAppUpdateManager").d("未知状态: ${state.installStatus()}")
                }
            }
        }
    }

    /**
     * Fully qualified because this class has the same simple name as the Play Core interface.
     */
    private val appUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager

    /**
     * Null until registerActivityLauncher runs; while null, startUpdate cannot launch anything.
     */
    private var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Set by checkForUpdate and read by the install-state and activity-result handlers.
     */
    private var updateListener: UpdateListener? = null

    /**
     * "forced" or "immediate" selects IMMEDIATE in startUpdate; any other value selects FLEXIBLE.
     */
    private var updateType: String = "normal"

    private var showCustomUi: Boolean = true

    private var forceUpdate = false

    private var autoStartUpdate = false

    /**
     * Zero lets the first check through; reset sets it back to zero.
     */
    private var lastCheckTime = 0L

    private var installStateListener: InstallStateUpdatedListener? = null

    /**
     * Set only after a flow has actually launched; cleared by unregisterInstallListener.
     */
    private var updateInProgress = false

    init {
        appUpdateManager = AppUpdateManagerFactory.create(context)
    }

    /**
     * 更新检查回调
     */
    interface UpdateListener {

        /**
         * 当检测到可用更新时调用
         *
         * @param updateInfo 包含更新详细信息的 [AppUpdateInfo] 对象
         */
        fun onUpdateAvailable(updateInfo: AppUpdateInfo)

        /**
         * 当更新流程已经开始时调用
         */
        fun onUpdateStarted()

        /**
         * 当更新进度发生变化时调用
         *
         * @param progress 更新进度，范围从 0 到 100，表示更新的完成百分比
         */
        fun onUpdateProgress(progress: Int)

        /**
         * 当更新流程成功完成时调用
         */
        fun onUpdateCompleted()

        /**
         * 当更新流程失败时调用
         *
         * @param errorCode 错误码，表示更新失败的原因
         */
        fun onUpdateFailed(errorCode: Int)

        /**
         * Fires both when the info task is canceled and when the install state is CANCELED.
         */
        fun onUpdateCancelled()

        /**
         * Fires only after a CANCELED install state while forceUpdate is set.
         */
        fun onForceUpdateRequired()
    }

    /**
     * 检查应用更新的入口方法
     * @param config 更新配置，用于指定更新策略和初始化必要的设置
     * @param listener 更新事件监听器，用于接收更新过程中的事件回调
     */
    fun checkForUpdate(
        config: UpdateConfig = UpdateConfig(),
        listener: UpdateListener? = null
    ) {
        // 防止频繁检查
        val currentTime = System.currentTimeMillis()
        // Example: a call 1,800,000 ms after the last one is rejected, leaving the listener and
        // config unchanged.
        if (currentTime - lastCheckTime < UPDATE_INTERVAL_CHECK) {
            Timber.tag(LOG_TAG).d("检查频率过高")

            return
        }
        // Stored before the task finishes, so a failed check still blocks the next attempt for an
        // hour unless reset is called.
        lastCheckTime = currentTime

        // 设置监听器
        updateListener = listener

        // 应用配置
        this.updateType = config.updateType

        // Overwrites any force flag left over from a high-priority update found earlier.
        this.forceUpdate = config.forceUpdate

        this.showCustomUi = config.showCustomUI

        this.autoStartUpdate = config.autoStartUpdate

        // 获取更新信息
        val updateInfoTask = appUpdateManager.appUpdateInfo

        // 处理检查结果
        updateInfoTask.addOnSuccessListener { updateInfo ->
            handleUpdateInfo(listener, this, updateInfo)
        }.addOnFailureListener { exception ->
            notifyCheckFailed(listener, exception)
        }.addOnCanceledListener {
            // Notified when the info task is canceled, not when an install is canceled.
            notifyCheckCanceled(listener)
        }
    }

    /**
     * 重置更新管理状态
     */
    fun reset() {
        // Runs first so that late install states stop reaching the old listener.
        unregisterInstallListener()

        updateListener = null

        forceUpdate = false

        updateInProgress = false

        // Lets the next checkForUpdate run at once.
        lastCheckTime = 0L
    }

    /**
     * 初始化
     * @param activity 用于注册更新流程结果回调的 FragmentActivity
     * @param config 更新配置，包含各种更新策略和界面设置
     */
    fun initialize(activity: FragmentActivity, config: UpdateConfig = UpdateConfig()) {
        // 应用配置
        this.updateType = config.updateType

        this.forceUpdate = config.forceUpdate

        this.showCustomUi = config.showCustomUI

        this.autoStartUpdate = config.autoStartUpdate

        // 完成已下载的更新
        appUpdateManager.completeUpdate()

        // AndroidX requires registerForActivityResult before the activity is started, so
        // initialize belongs in onCreate.
        registerActivityLauncher(activity)
    }

    /**
     * 检查当前是否为强制更新状态
     *
     * @return 如果当前处于强制更新状态则返回 `true`，否则返回 `false`
     */
    fun isForceUpdate(): Boolean {
        return forceUpdate
    }

    /**
     * 注册安装更新的监听器
     *
     * 该方法允许注册一个监听器来监听更新安装的状态
     */
    fun registerInstallListener() {
        val listener = InstallStateUpdatedListener { state ->
            handleInstallState(this, state)
        }

        // Removes the previous listener so only one receives states, avoiding duplicate progress
        // callbacks.
        installStateListener?.let {
            appUpdateManager.unregisterListener(it)
        }

        installStateListener = listener

        appUpdateManager.registerListener(listener)
    }

    /**
     * 在当前活动中注册用于结果回调的 ActivityLauncher
     *
     * @param activity 当前活动的 FragmentActivity，用于注册 Activity 结果回调
     */
    fun registerActivityLauncher(activity: FragmentActivity) {
        // Each call replaces the launcher, so the most recently registered activity receives the
        // flow result.
        activityResultLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            handleActivityResult(this, result)
        }
    }

    /**
     * 根据提供的更新信息和可选的 FragmentActivity，开始更新流程。
     *
     * @param updateInfo 更新信息，包含需要更新的应用版本等详细信息。
     * @param activity 可选参数，提供时表示当前操作所在的 FragmentActivity。默认为 null。
     */
    fun startUpdate(updateInfo: AppUpdateInfo, activity: FragmentActivity? = null) {
        // Rejects a second launch until a terminal state, a failed launch result or reset clears
        // the flag.
        if (updateInProgress) {
            Timber.tag(LOG_TAG).w("更新已在进行中")

            return
        }

        try {
            val updateOptions = AppUpdateOptions.newBuilder(
                when {
                    // A force flag from the config or from priority wins over updateType.
                    forceUpdate || updateType == "forced" || updateType == "immediate" -> AppUpdateType.IMMEDIATE
                    else -> AppUpdateType.FLEXIBLE
                }
            ).build()

            // Registered before launching so no early state is missed; undone below if the flow
            // doesn't start.
            registerInstallListener()

            // 启动更新
            val started = activityResultLauncher?.let {
                // With no launcher, let yields null and the comparison with true gives false, so
                // the flow counts as not started.
                appUpdateManager.startUpdateFlowForResult(
                    updateInfo,
                    it,
                    updateOptions
                )
            } == true

            if (!started) {
                // Rolls back the listener registered above, leaving updateInProgress false.
                unregisterInstallListener()

                return
            }

            updateInProgress = true

            Timber.tag(LOG_TAG).d("更新流程已启动")
        } catch (exception: IntentSender.SendIntentException) {
            Timber.tag(LOG_TAG).e("启动更新失败")

            // Reported with the same -1 code as other failures without a result code.
            updateListener?.onUpdateFailed(-1)
        }
    }

    /**
     * 注销安装监听器
     *
     * 从 appUpdateManager 中移除已注册的安装状态监听器，并将本地持有的监听器引用置空
     */
    fun unregisterInstallListener() {
        installStateListener?.let {
            appUpdateManager.unregisterListener(it)

            installStateListener = null
        }

        // Cleared even when no listener was registered, so calling this always allows a new
        // startUpdate.
        updateInProgress = false
    }

    /**
     * checkForUpdate and initialize copy updateType, forceUpdate, showCustomUI and autoStartUpdate
     * into the manager.
     */
    data class UpdateConfig(
        val updateType: String = "normal", // "forced" 或 "immediate" 为立即更新，其余为灵活更新
        val showDialog: Boolean = true,
        val dialogTitle: String = "发现新版本",
        val dialogMessage: String = "有新版本可用，是否立即更新？",
        val forceUpdate: Boolean = false,
        val allowCancel: Boolean = true,
        val showCustomUI: Boolean = true,
        val autoStartUpdate: Boolean = false,
        // 自定义UI消息
        val downloadMessage: String = "正在下载更新...",
        val installMessage: String = "下载完成，是否立即安装？",
        val positiveButtonText: String = "立即更新",
        val negativeButtonText: String = "稍后再说",
        val installPositiveButtonText: String = "立即安装",
        val installNegativeButtonText: String = "稍后安装"
    )
}
