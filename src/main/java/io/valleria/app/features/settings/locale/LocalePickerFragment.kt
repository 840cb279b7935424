/*
 * Hosts the language picker. LocalePickerViewModel's state goes to LocalePickerController on each
 * invalidate. A tap on a locale becomes SelectLocale. When the view model posts RestartActivity,
 * the fragment restarts its activity so the screens are rebuilt in the chosen language.
 */
package io.valleria.app.features.settings.locale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerLayoutBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import io.valleria.core.extensions.restartActivity
import java.util.Locale
import javax.inject.Inject

/** The language picker of the settings' Preferences page; a choice restarts the screen in the new language. */
@AndroidEntryPoint
class LocalePickerFragment : Hilt_LocalePickerFragment<RecyclerLayoutBinding>(), LocalePickerController.Listener {

    @Inject lateinit var controller: LocalePickerController

    private val viewModel: LocalePickerViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the list is configured and cleared in onDestroyView, so taps only reach a
        // fragment whose view exists.
        controller.listener = this
        views.matrixProfileRecyclerView.configureWith(controller)
        viewModel.observeViewEvents {
            when (it) {
                // By the time this event arrives, the view model has already saved and applied the
                // locale, so the restarted activity comes up in it.
                LocalePickerViewEvents.RestartActivity -> restartActivity(requireActivity())
            }
        }
    }

    override fun onDestroyView() {
        controller.listener = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun onLocaleClicked(locale: Locale) = viewModel.handle(LocalePickerAction.SelectLocale(locale))
}
