package io.valleria.core.platform

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.analytics.plan.MobileScreen
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.extensions.ArgsBundleKt
import kotlin.reflect.KClass

/**
 * Base of the app's bottom sheets: it inflates the sheet's view binding, opens the sheet expanded
 * or at its peek height, hands it its view models' events and reports it to analytics while shown.
 */
abstract class VectorBaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment(), MavericksView {
    lateinit var analyticsTracker: AnalyticsTracker

    private var binding: VB? = null

    /** The sheet's views, from [onCreateView] to [onDestroyView]. */
    val views: VB get() = checkNotNull(binding) { "${javaClass.simpleName} has no views now" }

    val vectorBaseActivity: VectorBaseActivity2<*> get() = requireActivity() as VectorBaseActivity2<*>

    /** The view models shared by the screens of the host activity. */
    val activityViewModelProvider: ViewModelProvider by lazy { ViewModelProvider(requireActivity()) }

    /** True opens the sheet fully expanded. */
    open val showExpanded: Boolean = false

    /** The height the collapsed sheet shows, as a fraction of the screen's height; 0 keeps the default. */
    open val peekHeigh: Float = 0f

    /** The behaviour of the shown sheet; null while no dialog is made. */
    val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? get() = (dialog as? BottomSheetDialog)?.behavior

    /** What the sheet ended with, for the screen that opened it. */
    var bottomSheetResult: Int = 0
        private set

    private val screenTimer = ScreenTimer()

    /** The name under which analytics records this sheet; null records nothing. */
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

    /** Sets [args] as the arguments that `by args()` reads. */
    fun setArguments(args: Parcelable?) {
        arguments = ArgsBundleKt.toArgsBundle(args)
    }

    fun setBottomSheetResult(result: Int) {
        bottomSheetResult = result
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        analyticsTracker = context.appComponent().getAnalytics()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val behavior = dialog.behavior
            if (peekHeigh > 0f) behavior.peekHeight = (resources.displayMetrics.heightPixels * peekHeigh).toInt()
            if (showExpanded) behavior.state = BottomSheetBehavior.STATE_EXPANDED
            if (getMaxHeight() > 0) behavior.maxHeight = getMaxHeight()
        }
        return dialog
    }

    /** The tallest the sheet may grow, in pixels; 0 leaves it to the sheet's behaviour. */
    open fun getMaxHeight(): Int = 0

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
        binding = null
        super.onDestroyView()
    }

    /** Called on each state change of the sheet's view models. */
    override fun invalidate() = Unit

    /** Shows a fragment of [fragmentClass] in the sheet's [containerId], unless one is there already. */
    fun showFragment(@IdRes containerId: Int, fragmentClass: KClass<out Fragment>, args: Bundle) {
        if (childFragmentManager.findFragmentById(containerId) == null) {
            childFragmentManager.beginTransaction().replace(containerId, fragmentClass.java, args).commit()
        }
    }

    fun <E : BaseMarker> observeViewEvents(viewModel: EventViewModel<*, *, E>, observer: (E) -> Unit) =
        viewModel.collectViewEvents(subscriptionLifecycleOwner, observer)

    @JvmName("observeEvents")
    fun <E : BaseMarker> EventViewModel<*, *, E>.observeViewEvents(observer: (E) -> Unit) =
        collectViewEvents(subscriptionLifecycleOwner, observer)
}
