/*
 * Wires the font list to FontScaleSettingViewModel. The controller reports switch and radio
 * changes to this fragment, which turns them into actions. Each state is redrawn by invalidate,
 * and the view model's RestartActivity event restarts the host activity.
 */
package io.valleria.app.features.settings.font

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
import io.valleria.core.settings.SettingsConfig
import javax.inject.Inject

/** The font size list; a change restarts the screen so that it shows in the new size. */
@AndroidEntryPoint
class FontScaleSettingFragment : Hilt_FontScaleSettingFragment<RecyclerLayoutBinding>(), FontScaleSettingController.Callback {

    @Inject lateinit var fontListController: FontScaleSettingController

    private val viewModel: FontScaleSettingViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is set before the list is attached and cleared in onDestroyView, because
        // the injected controller outlives each view.
        fontListController.callback = this
        views.matrixProfileRecyclerView.configureWith(fontListController)
        viewModel.observeViewEvents {
            when (it) {
                // restartActivity is given the hosting activity; this event follows every handled
                // action.
                FontScaleSettingViewEvents.RestartActivity -> restartActivity(requireActivity())
            }
        }
    }

    override fun onDestroyView() {
        fontListController.callback = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { fontListController.setData(it) }

    /**
     * Each switch change, on or off, becomes one action. The view model handles it by writing the
     * preference and asking for a restart.
     */
    override fun onUseSystemSettingChanged(useSystemSettings: Boolean) =
        viewModel.handle(FontScaleSettingAction.UseSystemSettingChangedAction(useSystemSettings))

    override fun onFontScaleSelected(option: SettingsConfig) = viewModel.handle(FontScaleSettingAction.FontScaleChangedAction(option))
}
