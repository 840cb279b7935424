package io.valleria.core.platform

import android.view.MenuItem
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import com.google.android.material.appbar.MaterialToolbar
import io.valleria.app.R
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.MainActivity
import io.valleria.app.features.RestartOptions
import io.valleria.app.features.navigation.Navigator
import io.valleria.app.features.pin.PinMode
import io.valleria.app.features.rageshake.BugReporter
import io.valleria.app.features.rageshake.RageShakeDetector
import io.valleria.app.features.webview.VectorWebViewActivity
import io.valleria.app.features.webview.WebViewMode
import io.valleria.core.analytics.plan.MobileScreen
import io.valleria.core.base.AbsBaseActivity
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.pin.PinLocker
import io.valleria.core.pin.PinMarker
import io.valleria.core.session.SessionListener
import io.valleria.core.utils.ToolbarHelper

/**
 * A screen with a view binding: it inflates its binding as its content, listens for shakes while
 * shown, and hears the session's global errors. PlatformInjector writes its services.
 */
abstract class VectorBaseActivity2<VB : ViewBinding> : AbsBaseActivity(), MavericksView {
    lateinit var sessionListener: SessionListener
    lateinit var bugReporter: BugReporter
    lateinit var rageShake: RageShakeDetector
    lateinit var navigator: Navigator
    lateinit var activeSessionHolder: ActiveSessionHolder
    lateinit var errorFormatter: ErrorFormatter

    lateinit var views: VB
        private set

    private val globalErrorListener: (SessionListener.SessionError) -> Unit = ::handleGlobalError

    private val screenTimer = ScreenTimer()
    private var waitingDialog: Dialog? = null
    private var firstCreation = true

    /** The view models shared by this screen and its fragments. */
    val viewModelProvider: ViewModelProvider by lazy { ViewModelProvider(this) }

    /** The name under which analytics records this screen; null records nothing. */
    var analyticsScreenName: MobileScreen.ScreenName?
        get() = screenTimer.screenName
        set(value) {
            screenTimer.screenName = value
        }

    /** The screen's coordinator, where it has one. */
    open val coordinatorLayout: CoordinatorLayout? get() = null

    /** Whether the screen slides up when it opens and down when it closes. */
    open var usePushUpAnim: Boolean = false

    abstract fun getBinding(): VB

    /** Called on each state change of the screen's view models (viewModel.onEach { }). */
    override fun invalidate() = Unit

    fun <E : BaseMarker> observeViewEvents(viewModel: EventViewModel<*, *, E>, observer: (E) -> Unit) =
        viewModel.collectViewEvents(this, observer)

    @JvmName("observeEvents")
    fun <E : BaseMarker> EventViewModel<*, *, E>.observeViewEvents(observer: (E) -> Unit) =
        collectViewEvents(this@VectorBaseActivity2, observer)

    /** Sets the screen going once its views exist. */
    open fun initUiAndData() = Unit

    /** Colours the window, bars and toolbar to the screen's theme once its views exist. */
    open fun setWidgetBackground() = Unit

    /** True while the screen is created for the first time, false when it is recreated from saved state. */
    fun isFirstCreation() = firstCreation

    /** Makes [toolbar] the screen's action bar; the helper sets its navigation icon and titles. */
    fun setupToolbar(toolbar: MaterialToolbar): ToolbarHelper = ToolbarHelper(this, toolbar).attachToolbar()

    /** Back from the toolbar's button ([fromToolbar]) or from the system; by default the screen goes back as Android does. */
    open fun onBackPressed(fromToolbar: Boolean) {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed(true)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Drops the shadow line under the action bar. */
    fun hideToolbarDivider() {
        supportActionBar?.elevation = 0f
    }

    /** Shows a blocking spinner until [hideWaitingView]. */
    fun showWaitingView(message: CharSequence? = null) {
        if (waitingDialog?.isShowing != true) waitingDialog = loadingDialog(message)
    }

    fun hideWaitingView() {
        waitingDialog?.dismiss()
        waitingDialog = null
    }

    /** Tells the user what went wrong, in the words of the error formatter. */
    fun displayErrorDialog(throwable: Throwable?, title: String? = null) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(errorFormatter.toHumanReadable(throwable))
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * A global session error; by default an invalid token restarts the app: it forgets the session
     * the homeserver ended, or asks the user to sign in again to one it only logged out softly. A
     * request refused until the user consents opens the homeserver's consent page over the shown screen.
     */
    open fun handleGlobalError(error: SessionListener.SessionError) {
        if (error is SessionListener.SessionError.InvalidToken) {
            MainActivity.restartApp(this, RestartOptions(clear = !error.softLogout, signedOut = true, softLogout = error.softLogout))
        } else if (error is SessionListener.SessionError.ConsentNotGiven && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            startActivity(VectorWebViewActivity.getIntent(this, error.consentUri, mode = WebViewMode.CONSENT_POLICY))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        firstCreation = savedInstanceState == null
        super.onCreate(savedInstanceState)
        if (usePushUpAnim) overridePendingTransition(R.anim.component_push_up_in, R.anim.component_stay)
        views = getBinding()
        setContentView(views.root)
        setWidgetBackground()
        sessionListener.addListener(globalErrorListener)
        initUiAndData()
    }

    override fun onResume() {
        super.onResume()
        // A locked app shows its PIN screen over whatever screen comes back first.
        if (this !is PinMarker && pinLocker.state == PinLocker.State.LOCKED) {
            navigator.openPinCode(this, null, PinMode.AUTH)
        }
        screenTimer.onResume()
        rageShake.start { bugReporter.openBugReportScreen(this) }
    }

    override fun onPause() {
        rageShake.stop()
        screenTimer.onPause(analyticsTracker)
        super.onPause()
    }

    override fun finish() {
        super.finish()
        if (usePushUpAnim) overridePendingTransition(R.anim.component_stay, R.anim.component_push_down_out)
    }

    override fun onDestroy() {
        hideWaitingView()
        sessionListener.removeListener(globalErrorListener)
        super.onDestroy()
    }
}
