package io.valleria.core.platform

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.navigation.Navigator
import io.valleria.app.features.pin.PinMode
import io.valleria.app.features.rageshake.BugReporter
import io.valleria.app.features.rageshake.RageShakeDetector
import io.valleria.core.base.AbsBaseActivity
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.pin.PinLocker
import io.valleria.core.pin.PinMarker
import io.valleria.core.session.SessionListener

/**
 * A screen with a view binding: it inflates its binding as its content, listens for shakes while
 * shown, and hears the session's global errors. PlatformInjector writes its services.
 */
abstract class VectorBaseActivity2<VB : ViewBinding> : AbsBaseActivity() {
    lateinit var sessionListener: SessionListener
    lateinit var bugReporter: BugReporter
    lateinit var rageShake: RageShakeDetector
    lateinit var navigator: Navigator
    lateinit var activeSessionHolder: ActiveSessionHolder
    lateinit var errorFormatter: ErrorFormatter

    lateinit var views: VB
        private set

    private val globalErrorListener: (SessionListener.SessionError) -> Unit = ::handleGlobalError

    abstract fun getBinding(): VB

    /** Sets the screen going once its views exist. */
    open fun initUiAndData() = Unit

    /** A global session error; by default an invalid token sends the app back to its start. */
    open fun handleGlobalError(error: SessionListener.SessionError) {
        if (error is SessionListener.SessionError.InvalidToken) navigator.openStart(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = getBinding()
        setContentView(views.root)
        sessionListener.addListener(globalErrorListener)
        initUiAndData()
    }

    override fun onResume() {
        super.onResume()
        // A locked app shows its PIN screen over whatever screen comes back first.
        if (this !is PinMarker && pinLocker.state == PinLocker.State.LOCKED) {
            navigator.openPinCode(this, null, PinMode.AUTH)
        }
        rageShake.start { bugReporter.collectSystemInfo() }
    }

    override fun onPause() {
        rageShake.stop()
        super.onPause()
    }

    override fun onDestroy() {
        sessionListener.removeListener(globalErrorListener)
        super.onDestroy()
    }
}
