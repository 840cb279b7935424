package io.valleria.core.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel

/**
 * Base of the app's dialogs: it inflates the dialog's view binding and hands it its view models'
 * events.
 */
abstract class VectorBaseDialogFragment<VB : ViewBinding> : DialogFragment(), MavericksView {
    private var binding: VB? = null

    /** The dialog's views, from [onCreateView] to [onDestroyView]. */
    val views: VB get() = checkNotNull(binding) { "${javaClass.simpleName} has no views now" }

    /** The view models shared by the screens of the host activity. */
    val activityViewModelProvider: ViewModelProvider by lazy { ViewModelProvider(requireActivity()) }

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getBinding(inflater, container)
        return views.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun <E : BaseMarker> observeViewEvents(viewModel: EventViewModel<*, *, E>, observer: (E) -> Unit) =
        viewModel.collectViewEvents(subscriptionLifecycleOwner, observer)
}
