package io.valleria.core.platform

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView
import io.valleria.app.R
import io.valleria.app.features.navigation.Navigator
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.analytics.plan.MobileScreen
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.error.ErrorFormatter

/**
 * Base of the app's screens shown as fragments: it inflates the screen's view binding, gives it
 * the app-wide services, hands it its view models' events and reports it to analytics while shown.
 */
abstract class VectorBaseFragment<VB : ViewBinding> : Fragment(), MavericksView {
    lateinit var navigator: Navigator
    lateinit var errorFormatter: ErrorFormatter
    lateinit var analyticsTracker: AnalyticsTracker

    private var binding: VB? = null

    /** The screen's views, from [onCreateView] to [onDestroyView]. */
    val views: VB get() = checkNotNull(binding) { "${javaClass.simpleName} has no views now" }

    val vectorBaseActivity: VectorBaseActivity<*> get() = requireActivity() as VectorBaseActivity<*>

    /** The view models shared by the screens of the host activity. */
    val activityViewModelProvider: ViewModelProvider by lazy { ViewModelProvider(requireActivity()) }

    private val screenTimer = ScreenTimer()
    private var loadingDialog: Dialog? = null

    /** The name under which analytics records this screen; null records nothing. */
    var analyticsScreenName: MobileScreen.ScreenName?
        get() = screenTimer.screenName
        set(value) {
            screenTimer.screenName = value
        }

    @JvmName("setScreenName")
    fun setAnalyticsScreenName(screenName: MobileScreen.ScreenName?) {
        analyticsScreenName = screenName
    }

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val services = context.appComponent()
        navigator = services.getPushManager()
        errorFormatter = services.getDatabase()
        analyticsTracker = services.getAnalytics()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getBinding(inflater, container)
        return views.root
    }

    override fun onResume() {
        super.onResume()
        screenTimer.onResume()
    }

    override fun onPause() {
        screenTimer.onPause(analyticsTracker)
        super.onPause()
    }

    override fun onDestroyView() {
        dismissLoadingDialog()
        binding = null
        super.onDestroyView()
    }

    /** Called on each state change of the screen's view models. */
    override fun invalidate() = Unit

    fun <E : BaseMarker> observeViewEvents(viewModel: EventViewModel<*, *, E>, observer: (E) -> Unit) =
        viewModel.collectViewEvents(subscriptionLifecycleOwner, observer)

    @JvmName("observeEvents")
    fun <E : BaseMarker> EventViewModel<*, *, E>.observeViewEvents(observer: (E) -> Unit) =
        collectViewEvents(subscriptionLifecycleOwner, observer)

    /** Clicks on [view] handed to [onClicked], at most one each half second. */
    @JvmName("debouncedViewClicks")
    fun debouncedClicks(view: View, onClicked: () -> Unit) {
        var last = Long.MIN_VALUE / 2
        view.setOnClickListener {
            val now = android.os.SystemClock.elapsedRealtime()
            if (now - last >= 500) {
                last = now
                onClicked()
            }
        }
    }

    fun showLoadingDialog(message: CharSequence? = null) {
        if (loadingDialog?.isShowing != true) loadingDialog = requireContext().loadingDialog(message)
    }

    fun showLoading(message: CharSequence?) = showLoadingDialog(message)

    /** Tells the user what went wrong, in the words of the error formatter. */
    fun displayErrorDialog(throwable: Throwable?, title: String? = null) {
        AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(errorFormatter.toHumanReadable(throwable))
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /** Makes [toolbar] the action bar of this page's activity, as [VectorBaseActivity2.setupToolbar] does. */
    fun setupToolbar(toolbar: com.google.android.material.appbar.MaterialToolbar): io.valleria.core.utils.ToolbarHelper =
        (requireActivity() as VectorBaseActivity2<*>).setupToolbar(toolbar)

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
