/*
 * Hosts the help settings list in a recycler and acts as its controller's callback. Each
 * invalidate pushes the activity-scoped root settings state into the controller. Help opens a
 * localized, theme-aware help page, with rapid repeat taps throttled. Report opens the bug report
 * screen, and version shows the summary as a toast. The callback is attached in setupRecyclerView
 * and detached in onDestroyView, so the injected controller never calls into a torn-down view.
 */
package io.valleria.app.features.settings_v2.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerLayoutBinding
import app.resources.ResourceIds
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.core.utils.openUrl
import io.valleria.app.features.settings_v2.RootSettingsViewModel
import io.valleria.core.extensions.orEmpty
import io.valleria.core.extensions.configureWith
import io.valleria.core.extensions.cleanup
import io.valleria.core.rageshake.ReportType
import io.valleria.core.settings.VectorLocale
import io.valleria.core.utils.ThemeManager
import io.valleria.core.utils.showToast
import io.valleria.core.utils.Throttle
import io.valleria.app.features.rageshake.BugReporter
import javax.inject.Inject

@AndroidEntryPoint
class HelpSettingsFragment :
    Hilt_HelpSettingsFragment<RecyclerLayoutBinding>(),
    HelpSettingController.Callback {

    @Inject
    lateinit var helpSettingsController: HelpSettingController

    @Inject
    lateinit var vectorLocale: VectorLocale

    @Inject
    lateinit var bugReporter: BugReporter

    private val viewModel: RootSettingsViewModel by activityViewModel()

    /**
     * Only help clicks use this throttle, so rapid taps cannot open several pages.
     */
    private val firstThrottler = Throttle(1000)

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RecyclerLayoutBinding {
        return RecyclerLayoutBinding.inflate(inflater, container, false)
    }

    override fun invalidate() = withState(viewModel) { state ->
        super.invalidate()
        // setData rebuilds the models with the latest state through buildModels.
        helpSettingsController.setData(state)
    }

    override fun onDestroyView() {
        // Detaching before cleanup stops late clicks from reaching a fragment whose view is gone.
        helpSettingsController.callback = null
        views.matrixProfileRecyclerView.cleanup(
        )
        super.onDestroyView()
    }

    override fun onHelpClicked() {
        // Taps that do not get Ready are silently dropped.
        if (firstThrottler.tryAcquire() is Throttle.ThrottleResult.Ready) {
            val url = buildString {
                append("https://help.example/")
                val language = vectorLocale.locale.language
                append(language)
                if (language == "zh") {
                    append("-")
                    append(vectorLocale.locale.country)
                }
                append("/help?theme=")
                if (ThemeManager.isLightTheme(requireContext())) {
                    append("light")
                } else {
                    append("dark")
                }
            }
            requireContext().openUrl(null, url)
        }
    }

    override fun onReportClicked() {
        bugReporter.openBugReportScreen(requireActivity(), ReportType.BUG_REPORT)
    }

    override fun onVersionClicked() {
        // Reads the current state. A null summary is shown as an empty string.
        withState(viewModel) { state ->
            showToast(requireContext(), state.versionSummary.orEmpty())
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The waiting text is made visible before the recycler is configured.
        setupWaitingView()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The callback must be set before the controller is attached so that the first rendered
        // items forward their clicks.
        helpSettingsController.callback = this
        views.matrixProfileRecyclerView.configureWith(
            epoxyController = helpSettingsController,
            hasFixedSize = true,
            disableItemAnimation = false
        )

    }

    private fun setupWaitingView() {
        views.contentPanel.waitingStatusText.setText(ResourceIds.waiting_status)
        views.contentPanel.waitingStatusText.visibility = View.VISIBLE
    }
}
