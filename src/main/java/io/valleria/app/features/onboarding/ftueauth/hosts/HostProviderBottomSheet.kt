package io.valleria.app.features.onboarding.ftueauth.hosts

import error.ErrorFormatter
import history.HomeServerHistoryService
import app.binding.SettingsBinding3
import app.fontscale.clickBinder
import app.resources.ResourceIds
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import display.WindowUtils
import io.valleria.app.LayoutIds
import io.valleria.app.ViewIds
import io.valleria.app.core.utils.openUrlInExternalBrowser
import io.valleria.app.features.login.ServerType
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.app.features.onboarding.OnboardingViewEvents
import io.valleria.app.features.onboarding.OnboardingViewModel
import io.valleria.common.network.failure.isInvalidDefaultHomeserverConfig
import io.valleria.common.utils.UrlUtils
import io.valleria.core.extensions.setTextWithLink
import io.valleria.core.utils.ThemeManager
import io.valleria.core.utils.showToast
import io.valleria.core.utils.showToastResource
import javax.inject.Inject
import theme.ThemeAttrs
import url.toDisplayUrl

@AndroidEntryPoint
class HostProviderBottomSheet :
    Hilt_HostProviderBottomSheet<SettingsBinding3>() {
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SettingsBinding3 = SettingsBinding3.inflate(inflater, container, false)

    @Inject
    lateinit var errorFormatter: ErrorFormatter

    @Inject
    lateinit var homeServerHistoryService: HomeServerHistoryService

    private val viewModel: OnboardingViewModel by activityViewModel()

    private fun addLearnMore() {
        val learnMore = getString(ResourceIds.learnMore)
        views.hostInputDesc.setTextWithLink(
            getString(ResourceIds.hostInputDescription) + " " + learnMore,
            listOf(learnMore),
            ThemeManager.resolveThemeColor(context, ThemeAttrs.linkColor),
            false,
        ) {
            learnMore()
        }
    }

    private fun clearHistory() {
        homeServerHistoryService.clearHistory()
        updateHistory()
    }

    private fun hideHistory() {
        views.historyList.setVisibility(8)
        views.historyDelete.visibility = View.GONE
        views.historyClearAll.visibility = View.GONE
        views.historyDone.visibility = View.GONE
        views.historyLabel.visibility = View.GONE
    }

    /**
     * Set only by a submission from this sheet. The view model is shared with the activity, so
     * without this flag the sheet would also react to events from other screens.
     */
    private var awaitingHomeserverResult = false

    private fun learnMore() {
        requireActivity().openUrlInExternalBrowser(
            null,
            "https://element.io/matrix-services?utm_source=element-android&utm_medium=native&utm_campaign=element-android-authentication",
        )
    }

    /**
     * History edit mode is tracked only through the visibility of historyDelete and historyDone,
     * which updateHistory reads.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Fit the sheet to its content once it has been measured, capped at the screen height
        views.root.post {
            bottomSheetBehavior?.U0(
                views.root.measuredHeight.coerceAtMost(
                    WindowUtils.getScreenHeight(requireContext()),
                ),
            )
            bottomSheetBehavior?.S0(views.root.measuredHeight)
        }

        // Tapping the default option never unchecks it. It stays checked once picked.
        views.cbDefault.clickBinder {
            views.cbDefault.isChecked = true
        }
        views.tabGeneral.clickBinder {
            views.tabGeneral.isChecked = true
            views.tabCustom.isChecked = false
            // The hidden container is made INVISIBLE rather than GONE, so it keeps its layout
            // space and switching tabs does not change the sheet's height.
            views.generalHostContainer.setVisibility(0)
            views.customHostContainer.setVisibility(4)
        }
        views.tabCustom.clickBinder {
            views.tabGeneral.isChecked = false
            views.tabCustom.isChecked = true
            views.generalHostContainer.setVisibility(4)
            views.customHostContainer.setVisibility(0)
        }
        // The buttons must change before updateHistory runs, because it uses historyDelete's
        // visibility to decide whether to show the remove buttons.
        views.historyDelete.clickBinder {
            views.historyDelete.visibility = View.GONE
            views.historyClearAll.visibility = View.VISIBLE
            views.historyDone.visibility = View.VISIBLE
            updateHistory()
        }
        views.historyDone.clickBinder {
            views.historyDelete.visibility = View.VISIBLE
            views.historyClearAll.visibility = View.GONE
            views.historyDone.visibility = View.GONE
            updateHistory()
        }
        // Leave edit mode first. The rebuild that follows hides the whole section, since the
        // history is then empty.
        views.historyClearAll.clickBinder {
            views.historyDelete.visibility = View.VISIBLE
            views.historyClearAll.visibility = View.GONE
            views.historyDone.visibility = View.GONE
            clearHistory()
        }

        views
            .hostInputLayout
            .editText
            ?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                        // Ignore
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // Ignore
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // A previous error is cleared as soon as the user edits the URL.
                        views.hostInputLayout.error = null
                    }
                },
            )
        withState(viewModel) {
            views.cbDefault.text = it.defaultHomeServerUrl?.toDisplayUrl()
            // Only the MatrixOrg server type counts as the default choice. Any other type
            // pre-fills the custom field with the selected homeserver.
            views.cbDefault.isChecked = it.serverType == ServerType.MatrixOrg
            if (!views.cbDefault.isChecked) {
                views.hostInput.setText(it.selectedHomeserver.userFacingUrl.toString())
            }
        }
        updateHistory()

        viewModel.observeViewEvents { event ->
            if (!awaitingHomeserverResult) {
                return@observeViewEvents
            }
            if (event == OnboardingViewEvents.OnHomeserverEdited) {
                awaitingHomeserverResult = false
                // The result may arrive after state has been saved, so a plain dismiss could
                // throw.
                dismissAllowingStateLoss()
            } else if (event is OnboardingViewEvents.Failure) {
                awaitingHomeserverResult = false
                val errorMessage = if (event.throwable.isInvalidDefaultHomeserverConfig()) {
                    getString(ResourceIds.homeserverFailureMessage)
                } else {
                    errorFormatter.toHumanReadable(event.throwable)
                }
                // On the custom tab the error sits under the input field. The default tab has no
                // field, so the error is shown as a toast.
                if (views.tabCustom.isChecked) {
                    views.hostInputLayout.error = errorMessage
                } else {
                    requireContext().showToast(errorMessage)
                }
            }
        }

        views.buttonDone.clickBinder {
            if (views.tabCustom.isChecked) {
                submitCustomHomeserver()
            } else {
                submitDefaultHomeserver()
            }
        }
    }

    private fun submitCustomHomeserver() {
        views.hostInputLayout.error = null
        // The URL is trimmed, then given a scheme and a trailing slash.
        val inputUrl = views.hostInput.text
            .toString()
            .trim()
            .let(UrlUtils::ensureScheme)
            .let(UrlUtils::ensureTrailingSlash)
        if (inputUrl.isBlank()) {
            views.hostInputLayout.error = getString(ResourceIds.missingHomeserverUrl)
            return
        }
        // The normalized URL is written back so the field shows exactly what was submitted.
        views.hostInput.setText(inputUrl)
        awaitingHomeserverResult = true
        // The server type is switched to Other before the URL change is requested.
        viewModel.handle(OnboardingAction.UpdateServerType(ServerType.Other))
        viewModel.handle(OnboardingAction.HomeServerChange.EditHomeServer(inputUrl))
    }

    private fun submitDefaultHomeserver() {
        if (!views.cbDefault.isChecked) {
            requireContext().showToastResource(ResourceIds.noDefaultHomeserverSelected)
            return
        }
        withState(viewModel) { state ->
            val defaultHomeServerUrl = state.defaultHomeServerUrl
            if (defaultHomeServerUrl.isNullOrBlank()) {
                requireContext().showToastResource(ResourceIds.missingHomeserverUrl)
            } else {
                awaitingHomeserverResult = true
                viewModel.handle(OnboardingAction.HomeServerChange.EditHomeServer(defaultHomeServerUrl))
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun updateHistory() {
        val currentUrl = withState(viewModel) { it.defaultHomeServerUrl }
        // The default homeserver is left out, as it already has its own option.
        val list = homeServerHistoryService.getHistory().filter { it != currentUrl }

        views.historyList.removeAllViews()
        if (list.isEmpty()) {
            hideHistory()
            return
        }
        views.historyLabel.visibility = View.VISIBLE
        // Neither button is visible the first time history appears, or after it was hidden. This
        // resets it to the non-editing state.
        if (views.historyDelete.visibility != View.VISIBLE && views.historyDone.visibility != View.VISIBLE) {
            views.historyList.visibility = View.VISIBLE
            views.historyDelete.visibility = View.VISIBLE
            views.historyClearAll.visibility = View.GONE
            views.historyDone.visibility = View.GONE
        }
        var i = 0
        // Remove buttons are only shown while the history is being edited
        val h = views.historyDelete.visibility != View.VISIBLE
        list.forEach { url ->
            i += 1
            // Only the first six entries are shown
            if (i <= 6) {
                // The parent is null because the layout params are passed to addView instead.
                val view = LayoutInflater.from(requireContext()).inflate(LayoutIds.itemHomeserverHistory, null)
                val removeImageView =
                    view.findViewById<ImageView>(ViewIds.historyRemove)
                val historyLink =
                    view.findViewById<TextView>(ViewIds.historyLink)
                historyLink.text = url
                val layoutParms = GridLayout.LayoutParams().apply {
                    rowSpec = GridLayout.spec(GridLayout.UNDEFINED)
                    // Width 0 with column weight 1 makes every entry share the row's width
                    // equally.
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    width = 0
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setMargins(10, 10, 10, 10)
                }
                if (h) {
                    removeImageView.setVisibility(0)
                } else {
                    removeImageView.setVisibility(8)
                }
                // Each removal rebuilds the whole list, which hides the section once it is empty.
                removeImageView.setOnClickListener {
                    homeServerHistoryService.removeFromHistory(url)
                    updateHistory()
                }
                // Picking an entry only fills the input. Nothing is submitted until Done is
                // pressed.
                view.setOnClickListener {
                    views.hostInput.setText(url)
                }
                views.historyList.addView(view, layoutParms)
            }
        }
    }

    companion object {
        const val TAG = "HostProviderBottomSheet"

        fun show(fragmentManager: FragmentManager) {
            HostProviderBottomSheet().show(fragmentManager, TAG)
        }
    }
}
